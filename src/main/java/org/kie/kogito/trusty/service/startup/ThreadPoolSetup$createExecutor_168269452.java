/*
 * Builds the runtime executor from the ThreadPoolConfig settings in NORMAL launch mode and stores
 * what setupRunTime returns in the startup context under proxykey396, where later startup tasks
 * can read it.
 */
package org.kie.kogito.trusty.service.startup;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor_168269452 implements StartupTask {
    @Override
    public void deploy( final StartupContext context ) {
        deploy_0( context, new Object[2]);
    }

    public void deploy_0( final StartupContext context, final Object[] slots) {
        slots[1] = Config.ThreadPoolConfig;
        slots[0] = new ExecutorRecorder();
        // The shutdown context has to be stored under its class name before this task runs, since
        // it is read and passed straight to setupRunTime.
        context.putValue("proxykey396", ((ExecutorRecorder) slots[0]).setupRunTime(
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (ThreadPoolConfig) slots[1], LaunchMode.valueOf("NORMAL") ) );
    }
}
