/*
 * Completes router setup with VertxHttpRecorder.finalizeRouter. It first creates a graceful
 * shutdown handler and wraps the CORS handler stored under proxykey413 in a single filter of
 * priority 300. It then gathers three configuration objects and several values that earlier tasks
 * left in the StartupContext, and passes them all to finalizeRouter with the root path "/". These
 * values are proxykey425, proxykey435, proxykey411, the router under proxykey437 and proxykey396,
 * so every task that stores them must run before this one.
 */
package org.kie.kogito.trusty.service.startup;

public class VertxHttpProcessor$finalizeRouter749274288 implements io.quarkus.runtime.StartupTask {


    public VertxHttpProcessor$finalizeRouter749274288() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[8]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] values) {
        values[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        Object recorder = values[0];
        Object gracefulShutdownHandler = ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).createGracefulShutdownHandler();
        // The handler is stored under proxykey442 and read back below as gracefulShutdownFilter,
        // so finalizeRouter receives this same object.
        context.putValue("proxykey442", gracefulShutdownHandler);
        // The filter list gets only the CORS filter. No other filter is added before it is passed
        // to finalizeRouter.
        values[3] = new java.util.ArrayList();
        values[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        Object corsFilter = values[1];
        Object corsHandler = context.getValue("proxykey413");
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)corsFilter).setHandler((io.vertx.core.Handler)corsHandler);
        Integer priority = 300;
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)corsFilter).setPriority((java.lang.Integer)priority);
        values[2] = corsFilter;
        Object filterList = values[3];
        Object filter = values[2];
        ((java.util.Collection)filterList).add(filter);
        values[4] = filterList;
        values[5] = io.quarkus.runtime.generated.Config.LiveReloadConfig;
        values[6] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        values[7] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey425");
        Object routeConsumer = context.getValue("proxykey435");
        Object filters = values[4];
        Object vertx = context.getValue("proxykey411");
        Object liveReloadConfig = values[5];
        Object router = context.getValue("proxykey437");
        // The launch mode is resolved by name, so if no NORMAL constant exists, valueOf throws
        // IllegalArgumentException at startup.
        Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The false flag and the null argument are passed through by position, so their order in
        // the call must match finalizeRouter's parameter list.
        Object flag = false;
        Object httpConfig = values[6];
        Object gracefulShutdownFilter = context.getValue("proxykey442");
        Object shutdownConfig = values[7];
        Object executor = context.getValue("proxykey396");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).finalizeRouter((io.quarkus.arc.runtime.BeanContainer)beanContainer,(java.util.function.Consumer)routeConsumer,(java.util.List)filters,(java.util.function.Supplier)vertx,(io.quarkus.runtime.LiveReloadConfig)liveReloadConfig,(io.quarkus.runtime.RuntimeValue)router,"/",(io.quarkus.runtime.LaunchMode)launchMode,(java.lang.Boolean)flag,null,(io.quarkus.vertx.http.runtime.HttpConfiguration)httpConfig,(io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter)gracefulShutdownFilter,(io.quarkus.runtime.shutdown.ShutdownConfig)shutdownConfig,(java.util.concurrent.Executor)executor);
    }
}
