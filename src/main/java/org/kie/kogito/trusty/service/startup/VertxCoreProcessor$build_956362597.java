/*
 * Configures Vert.x and publishes three values into the startup context: the configureVertx result
 * under proxykey411, then the main and boss suppliers under proxykey414 and proxykey415. The
 * SyntheticBeansProcessor task reads all three keys, so this task must run first.
 */
package org.kie.kogito.trusty.service.startup;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;

public class VertxCoreProcessor$build_956362597 implements StartupTask {
    @Override
    public void deploy( final StartupContext context ) {
        deploy_0( context, new Object[4]);
    }

    public void deploy_0( final StartupContext context, final Object[] slots) {
        slots[1] = Config.VertxConfiguration;
        // An empty list is passed as the last configureVertx argument, so it receives no extra
        // entries.
        slots[2] = new ArrayList();
        slots[3] = slots[2];
        slots[0] = new VertxCoreRecorder();
        context.putValue("proxykey411", ((VertxCoreRecorder) slots[0]).configureVertx(
                (VertxConfiguration) slots[1], LaunchMode.valueOf("NORMAL"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (List) slots[3] ) );
        // Both suppliers come from the same recorder instance that configured Vert.x, and are
        // fetched only after configureVertx has returned.
        context.putValue("proxykey414", ((VertxCoreRecorder) slots[0]).mainSupplier() );
        context.putValue("proxykey415", ((VertxCoreRecorder) slots[0]).bossSupplier() );
    }
}
