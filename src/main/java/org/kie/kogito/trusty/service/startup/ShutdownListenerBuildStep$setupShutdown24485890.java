package org.kie.kogito.trusty.service.startup;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

/**
 * Startup task that registers shutdown listeners together with the shutdown configuration.
 */
public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        out[3] = new java.util.ArrayList();
        // The readiness listener is added first, so it comes before the listener from the context.
        out[1] = new ShutdownReadinessListener();
        out[2] = out[1];
        Object out0 = out[3];
        Object out0hint = out[2];
        ((java.util.Collection) out0)
                .add(out0hint);
        // A missing key adds a null element to the list, because the value is added without a
        // check.
        Object out0hint2 = context.getValue("proxykey442");
        ((java.util.Collection) out0)
                .add(out0hint2);
        out[4] = out0;
        // The configuration is read from a static generated field, not from the context.
        out[5] = Config.ShutdownConfig;
        out[0] = new ShutdownRecorder();
        Object out4 = out[4];
        Object out5 = out[5];
        ((ShutdownRecorder) out[0])
                .setListeners((java.util.List) out4, (ShutdownConfig) out5);
    }
}
