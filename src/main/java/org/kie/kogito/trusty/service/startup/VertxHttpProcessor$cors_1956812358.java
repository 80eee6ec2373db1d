/*
 * Builds a CORS handler from the runtime HttpConfiguration and stores it in the StartupContext
 * under proxykey413 for the finalizeRouter task to read.
 */
package org.kie.kogito.trusty.service.startup;

public class VertxHttpProcessor$cors_1956812358 implements io.quarkus.runtime.StartupTask {


    public VertxHttpProcessor$cors_1956812358() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] values) {
        values[1] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        values[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
        Object httpConfig = values[1];
        Object corsHandler = ((io.quarkus.vertx.http.runtime.cors.CORSRecorder)values[0]).corsHandler((io.quarkus.vertx.http.runtime.HttpConfiguration)httpConfig);
        // finalizeRouter reads this key and wraps the handler in a filter, so this task has to run
        // before finalizeRouter.
        context.putValue("proxykey413", corsHandler);
    }
}
