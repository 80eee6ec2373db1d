/*
 * Stores the value returned by VertxCoreRecorder.detector in the startup context under
 * proxykey407. The task takes no configuration, so a fresh recorder is all it needs.
 */
package org.kie.kogito.trusty.service.startup;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {
    @Override
    public void deploy( final StartupContext context ) {
        deploy_0( context, new Object[1]);
    }

    public void deploy_0( final StartupContext context, final Object[] slots) {
        slots[0] = new VertxCoreRecorder();
        context.putValue("proxykey407", ((VertxCoreRecorder) slots[0]).detector() );
    }
}
