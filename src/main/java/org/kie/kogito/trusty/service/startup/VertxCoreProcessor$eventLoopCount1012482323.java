/*
 * Computes the event-loop thread count from the Vert.x configuration and stores the result in the
 * startup context under proxykey405. The result depends only on that configuration, so a new
 * recorder per call is enough.
 */
package org.kie.kogito.trusty.service.startup;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    @Override
    public void deploy( final StartupContext context ) {
        deploy_0( context, new Object[2]);
    }

    public void deploy_0( final StartupContext context, final Object[] slots) {
        slots[1] = Config.VertxConfiguration;
        slots[0] = new VertxCoreRecorder();
        context.putValue("proxykey405", ((VertxCoreRecorder) slots[0]).calculateEventLoopThreads(
                (VertxConfiguration) slots[1] ) );
    }
}
