/*
 * Builds an HTTP body handler from the runtime HttpConfiguration and stores it in the
 * StartupContext under proxykey409, where later tasks can look it up by that key.
 */
package org.kie.kogito.trusty.service.startup;

public class VertxHttpProcessor$bodyHandler1204734842 implements io.quarkus.runtime.StartupTask {


    public VertxHttpProcessor$bodyHandler1204734842() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] values) {
        // The values array comes from deploy with two slots: slot 0 holds the recorder and slot 1
        // the configuration.
        values[1] = io.quarkus.runtime.generated.Config.HttpConfiguration;
        values[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        Object httpConfig = values[1];
        Object bodyHandler = ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)values[0]).createBodyHandler((io.quarkus.vertx.http.runtime.HttpConfiguration)httpConfig);
        // The key string is the only link to consumers, so their getValue calls must use exactly
        // this key.
        context.putValue("proxykey409", bodyHandler);
    }
}
