package org.kie.kogito.trusty.service.startup;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;

/**
 * Startup task that creates the bean container, hands it the listener published under
 * "proxykey418" and publishes the result under "proxykey425" for the tasks that read it.
 */
public class ArcProcessor$generateResources_1120260799 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        try {
            out[0] = new ArcRecorder();
            // The ShutdownContext is read from the shared context. If it is absent, getContainer
            // receives null.
            out[1] = ((ArcRecorder) out[0]).getContainer((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
            // The Infinispan listener must have been published by its task before this one runs.
            out[2] = new java.util.ArrayList();
            ((java.util.Collection) out[2]).add(context.getValue("proxykey418"));
            // The container is stored under proxykey425 during static init. The RESTEasy,
            // messaging, lifecycle and context propagation tasks read it later.
            context.putValue("proxykey425",
                    ((ArcRecorder) out[0]).initBeanContainer((ArcContainer) out[1], (java.util.List) out[2], new HashSet<>()));
        } catch (Throwable th) {
            // Checked exceptions leave unwrapped, so deploy needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        throw (T) x;
    }
}
