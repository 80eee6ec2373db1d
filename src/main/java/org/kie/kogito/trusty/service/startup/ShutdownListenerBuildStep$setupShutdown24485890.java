/*
 * Startup task that registers shutdown listeners by passing a list and the runtime ShutdownConfig
 * to ShutdownRecorder.setListeners.
 */
package org.kie.kogito.trusty.service.startup;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        // The list order follows the add calls: the new ShutdownReadinessListener comes first,
        // then the value read under proxykey442. That value is added without a cast, so the task
        // that stores it must run earlier.
        out[3] = new java.util.ArrayList();
        out[1] = new ShutdownReadinessListener();
        out[2] = out[1];
        ((java.util.Collection) out[3])
                .add(out[2]);
        ((java.util.Collection) out[3])
                .add(context.getValue("proxykey442"));
        out[4] = out[3];
        out[5] = Config.ShutdownConfig;
        out[0] = new ShutdownRecorder();
        ((ShutdownRecorder) out[0])
                .setListeners((java.util.List) out[4], (ShutdownConfig) out[5]);
    }
}
