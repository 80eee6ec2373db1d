package org.kie.kogito.trusty.service.startup;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.ClientProxyUnwrapper;
import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that builds the RESTEasy injector factory from the bean container and a list of
 * unwrappers.
 */
public class ResteasyCommonProcessor$setupResteasyInjection_1799175235 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        out[3] = new java.util.ArrayList();
        // This list has exactly one element, a ClientProxyUnwrapper.
        out[1] = new ClientProxyUnwrapper();
        out[2] = out[1];
        ((java.util.Collection) out[3])
                .add(out[2]);
        out[4] = out[3];
        out[0] = new ResteasyInjectorFactoryRecorder();
        // The "proxykey425" bean container must already be published by an earlier task.
        // The result is stored under "proxykey432" for later tasks to read.
        context.putValue("proxykey432",
                ((ResteasyInjectorFactoryRecorder) out[0]).setup((BeanContainer) context.getValue("proxykey425"), (java.util.List) out[4]));
    }
}
