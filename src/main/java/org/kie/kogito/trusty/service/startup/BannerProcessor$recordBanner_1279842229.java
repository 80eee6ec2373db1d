package org.kie.kogito.trusty.service.startup;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that publishes the banner supplier under "proxykey399"; the runtime logging task
 * reads it. The service has no banner text of its own.
 */
public class BannerProcessor$recordBanner_1279842229 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        // The static field is cast to BannerRuntimeConfig below. The task reads it from the field,
        // not from the context.
        out[1] = Config.BannerRuntimeConfig;
        out[0] = new BannerRecorder();
        // The supplier must be stored before the runtime logging task runs. In doStart that task
        // comes later in the list.
        context.putValue("proxykey399",
                ((BannerRecorder) out[0]).provideBannerSupplier("", (BannerRuntimeConfig) out[1]));
    }
}
