package org.kie.kogito.trusty.service.startup;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Startup task that starts standalone RESTEasy and publishes the result under "proxykey435".
 */
public class ResteasyStandaloneBuildStep$boot_614950547 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        out[1] = Config.HttpConfiguration;
        out[0] = new ResteasyStandaloneRecorder();
        // Inputs are read from the context by key, so the tasks that publish "proxykey411",
        // "proxykey425" and "proxykey396" must run first.
        // The two Boolean arguments are fixed: false, then true, in the order start declares them.
        // The same executor is also given to the Mutiny and context propagation tasks.
        context.putValue("proxykey435",
                ((ResteasyStandaloneRecorder) out[0])
                        .start((Supplier) context.getValue("proxykey411"),
                                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                                (BeanContainer) context.getValue("proxykey425"), false, true,
                                (Executor) context.getValue("proxykey396"), (HttpConfiguration) out[1]));
    }
}
