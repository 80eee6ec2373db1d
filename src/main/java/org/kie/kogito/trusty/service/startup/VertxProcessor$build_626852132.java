/*
 * Configures Vert.x through VertxRecorder with two new empty HashMaps. It then calls forceStart
 * and stores the returned instance under proxykey421 for later tasks. Both calls read the supplier
 * under proxykey411, so that key must be in the StartupContext before this task runs.
 */
package org.kie.kogito.trusty.service.startup;

public class VertxProcessor$build_626852132 implements io.quarkus.runtime.StartupTask {


    public VertxProcessor$build_626852132() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] values) {
        // Both maps start empty. configureVertx receives the same map instances that slots 2 and 4
        // hold.
        values[1] = new java.util.HashMap();
        Object firstMap = values[1];
        values[2] = firstMap;
        values[3] = new java.util.HashMap();
        Object secondMap = values[3];
        values[4] = secondMap;
        values[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        Object vertx = context.getValue("proxykey411");
        Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object recorder = values[0];
        ((io.quarkus.vertx.runtime.VertxRecorder)recorder).configureVertx((java.util.function.Supplier)vertx,(java.util.Map)firstMap,(io.quarkus.runtime.LaunchMode)launchMode,(io.quarkus.runtime.ShutdownContext)shutdownContext,(java.util.Map)secondMap);
        // The supplier is looked up again, not reused from vertx, but both lookups read the same
        // key, proxykey411.
        Object vertxSupplier = context.getValue("proxykey411");
        // forceStart is called only after configureVertx, on the same recorder instance.
        Object startedVertx = ((io.quarkus.vertx.runtime.VertxRecorder)recorder).forceStart((java.util.function.Supplier)vertxSupplier);
        context.putValue("proxykey421", startedVertx);
    }
}
