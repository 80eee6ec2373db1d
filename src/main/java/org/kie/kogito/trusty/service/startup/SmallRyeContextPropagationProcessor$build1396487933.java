/*
 * Startup task that configures SmallRye context propagation at runtime from two values in the
 * startup context: the bean container under proxykey425 and the ExecutorService under proxykey396.
 */
package org.kie.kogito.trusty.service.startup;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1396487933 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        // Both keys must already be stored by earlier tasks.
        out[0] = new SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) out[0])
                .configureRuntime((BeanContainer) context.getValue("proxykey425"), (ExecutorService) context.getValue("proxykey396"));
    }
}
