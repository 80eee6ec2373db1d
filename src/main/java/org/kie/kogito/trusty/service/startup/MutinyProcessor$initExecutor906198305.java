/*
 * Startup task that configures Mutiny with the ExecutorService read under proxykey396, the same
 * executor the REST and context propagation tasks read.
 */
package org.kie.kogito.trusty.service.startup;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$initExecutor906198305 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        // The key must already be stored by an earlier task.
        out[0] = new MutinyInfrastructure();
        ((MutinyInfrastructure) out[0])
                .configureMutinyInfrastructure((ExecutorService) context.getValue("proxykey396"));
    }
}
