/*
 * Startup task that gives a new ArcRecorder the shutdown context and the bean container, both read
 * from the startup context by key, so it can handle lifecycle events; nothing is stored back.
 */
package org.kie.kogito.trusty.service.startup;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent_858218658 implements StartupTask {
    public void deploy(StartupContext context) {
        // The one-slot array only holds the recorder, at index 0.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        out[0] = new ArcRecorder();
        ((ArcRecorder) out[0])
                .handleLifecycleEvents((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                        (BeanContainer) context.getValue("proxykey425"));
    }
}
