/*
 * Collects four values from the startup context into a map keyed by bean identifier strings and
 * passes the map to ArcRecorder.initRuntimeSupplierBeans. Three of those values, under
 * proxykey411, proxykey414 and proxykey415, are written by the VertxCoreProcessor build task, so
 * that task has to run before this one.
 */
package org.kie.kogito.trusty.service.startup;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    @Override
    public void deploy( final StartupContext context ) {
        deploy_0( context, new Object[3]);
    }

    public void deploy_0( final StartupContext context, final Object[] slots) {
        slots[1] = new HashMap();
        ((Map) slots[1]).put( "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                context.getValue("proxykey415") );
        ((Map) slots[1]).put( "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey411") );
        ((Map) slots[1]).put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey402") );
        ((Map) slots[1]).put( "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                context.getValue("proxykey414") );
        slots[2] = slots[1];
        // A fresh recorder is created on each call, and the map is its only input, so nothing
        // carries over from earlier tasks.
        slots[0] = new ArcRecorder();
        ((ArcRecorder) slots[0]).initRuntimeSupplierBeans( (Map) slots[2] );
    }
}
