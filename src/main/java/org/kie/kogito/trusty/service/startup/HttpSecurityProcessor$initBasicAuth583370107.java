/*
 * Reads the HTTP build-time configuration from the static config class and stores the recorder's
 * result in the shared startup context.
 */
package org.kie.kogito.trusty.service.startup;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Startup task that publishes the basic authentication supplier under "proxykey402"; the
 * synthetic beans task reads it.
 */
public class HttpSecurityProcessor$initBasicAuth583370107 implements StartupTask {
    public void deploy(StartupContext context) {
        // Slot 0 of the two-slot array holds the recorder and slot 1 the configuration.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        // The field is declared Object, so the cast below needs it to hold an HttpBuildTimeConfig.
        out[1] = Config.HttpBuildTimeConfig;
        out[0] = new HttpSecurityRecorder();
        context.putValue("proxykey402",
                ((HttpSecurityRecorder) out[0]).setupBasicAuth((HttpBuildTimeConfig) out[1]));
    }
}
