/*
 * Starts the HTTP server through VertxHttpRecorder.startServer in NORMAL launch mode. It passes
 * the build-time and runtime HTTP configuration, the ShutdownContext, the supplier under
 * proxykey411 and a supplier under proxykey405, so whatever stores those keys must run first. Any
 * throwable from these steps leaves deploy unchanged, so callers see the original exception, not a
 * wrapper.
 */
package org.kie.kogito.trusty.service.startup;

public class VertxHttpProcessor$openSocket_2064782366 implements io.quarkus.runtime.StartupTask {


    public VertxHttpProcessor$openSocket_2064782366() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Three slots: the recorder in 0, the build-time configuration in 1 and the runtime
        // configuration in 2.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] values) {
        // Everything is wrapped so any throwable, checked or not, leaves deploy_0 through sneakyThrow
        // without a throws clause.
        try {values[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        values[2] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        values[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        Object vertx = context.getValue("proxykey411");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object buildTimeConfig = values[1];
        Object httpConfig = values[2];
        Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The two Boolean flags and the empty string are matched to startServer only by position.
        // Swapping firstFlag and secondFlag would still compile, because both are Boolean.
        Object firstFlag = false;
        Object secondFlag = true;
        Object supplier = context.getValue("proxykey405");
        Object emptyValue = "";
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)values[0]).startServer((java.util.function.Supplier)vertx,(io.quarkus.runtime.ShutdownContext)shutdownContext,(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)buildTimeConfig,(io.quarkus.vertx.http.runtime.HttpConfiguration)httpConfig,(io.quarkus.runtime.LaunchMode)launchMode,(java.lang.Boolean)firstFlag,(java.lang.Boolean)secondFlag,(java.util.function.Supplier)supplier,(java.lang.String)emptyValue);
        } catch (java.lang.Throwable th) {throw sneakyThrow(th);}
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable ex) throws T {throw (T)ex;}
}
