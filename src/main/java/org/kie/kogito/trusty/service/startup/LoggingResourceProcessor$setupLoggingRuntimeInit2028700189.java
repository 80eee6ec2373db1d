/*
 * Startup task that initializes logging from the runtime LogConfig, passing three new lists and
 * the RuntimeValue read under proxykey399 to LoggingSetupRecorder.initializeLogging.
 */
package org.kie.kogito.trusty.service.startup;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

public class LoggingResourceProcessor$setupLoggingRuntimeInit2028700189 implements StartupTask {
    public void deploy(StartupContext context) {
        // Eight slots: index 0 is the recorder, 1 the config, and 2 through 7 hold three lists,
        // each stored twice.
        deploy_0(context, new Object[8]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        out[1] = Config.LogConfig;
        // Nothing is added to these lists here, so initializeLogging receives three empty lists.
        out[2] = new java.util.ArrayList();
        out[3] = out[2];
        out[4] = new java.util.ArrayList();
        out[5] = out[4];
        out[6] = new java.util.ArrayList();
        out[7] = out[6];
        out[0] = new LoggingSetupRecorder();
        ((LoggingSetupRecorder) out[0])
                .initializeLogging((LogConfig) out[1], (java.util.List) out[3], (java.util.List) out[5], (java.util.List) out[7],
                        (RuntimeValue) context.getValue("proxykey399"));
    }
}
