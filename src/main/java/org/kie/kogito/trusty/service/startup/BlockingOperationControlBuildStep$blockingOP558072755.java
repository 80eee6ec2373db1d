package org.kie.kogito.trusty.service.startup;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that hands the I/O thread detector published under "proxykey407" to the blocking
 * operation control.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] out) {
        // This is a one-element list holding the detector from proxykey407. The task that stores
        // that detector runs earlier in static init.
        out[1] = new java.util.ArrayList();
        ((java.util.Collection) out[1]).add(context.getValue("proxykey407"));
        out[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) out[0]).control((java.util.List) out[1]);
    }
}
