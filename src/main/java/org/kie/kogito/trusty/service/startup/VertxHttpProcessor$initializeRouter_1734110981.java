/*
 * Creates the HTTP router and registers five blocking routes on it: the OpenAPI handler at
 * /openapi, and the SmallRye health handlers at /health, /health/live, /health/ready and
 * /health/group. The router that initializeRouter returns is stored under proxykey437. Each
 * addRoute call then reads it back from the context, so all five routes land on that one router,
 * and finalizeRouter can later read it by the same key. The task needs the supplier under
 * proxykey411 and the ShutdownContext to be in the StartupContext already.
 */
package org.kie.kogito.trusty.service.startup;

public class VertxHttpProcessor$initializeRouter_1734110981 implements io.quarkus.runtime.StartupTask {


    public VertxHttpProcessor$initializeRouter_1734110981() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // 21 slots: slot 0 for the recorder plus four per route for five routes (route, route
        // copy, handler, handler copy), 1 + 4 × 5 = 21.
        deploy_0(context, new Object[21]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] values) {
        values[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        Object vertx = context.getValue("proxykey411");
        Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object recorder = values[0];
        Object router = ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).initializeRouter((java.util.function.Supplier)vertx,(io.quarkus.runtime.LaunchMode)launchMode,(io.quarkus.runtime.ShutdownContext)shutdownContext);
        // The router must be stored here, before the addRoute calls, because each call reads the
        // router from the context by this key and does not use the local variable.
        context.putValue("proxykey437", router);
        // BasicRoute is passed to addRoute cast to java.util.function.Function, and its path must
        // be set before that call.
        values[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object openApiRoute = values[1];
        String openApiPath = "/openapi";
        ((io.quarkus.vertx.http.runtime.BasicRoute)openApiRoute).setPath(openApiPath);
        values[2] = openApiRoute;
        values[3] = new io.quarkus.smallrye.openapi.runtime.OpenApiHandler();
        Object openApiHandler = values[3];
        values[4] = openApiHandler;
        Object openApiRouter = context.getValue("proxykey437");
        Object openApiRouteRef = values[2];
        Object openApiHandlerRef = values[4];
        // BLOCKING is resolved by name like the launch mode. It tells the recorder the handler may
        // block, so it does not run on the event loop.
        Object openApiType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)openApiRouter,(java.util.function.Function)openApiRouteRef,(io.vertx.core.Handler)openApiHandlerRef,(io.quarkus.vertx.http.runtime.HandlerType)openApiType);
        values[5] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object healthRoute = values[5];
        String healthPath = "/health";
        ((io.quarkus.vertx.http.runtime.BasicRoute)healthRoute).setPath(healthPath);
        values[6] = healthRoute;
        values[7] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        Object healthHandler = values[7];
        values[8] = healthHandler;
        Object healthRouter = context.getValue("proxykey437");
        Object healthRouteRef = values[6];
        Object healthHandlerRef = values[8];
        Object healthType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)healthRouter,(java.util.function.Function)healthRouteRef,(io.vertx.core.Handler)healthHandlerRef,(io.quarkus.vertx.http.runtime.HandlerType)healthType);
        // The liveness route follows the same four steps as the others: create a BasicRoute, set
        // its path, create its handler, then call addRoute.
        values[9] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object liveRoute = values[9];
        String livePath = "/health/live";
        ((io.quarkus.vertx.http.runtime.BasicRoute)liveRoute).setPath(livePath);
        values[10] = liveRoute;
        values[11] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        Object liveHandler = values[11];
        values[12] = liveHandler;
        Object liveRouter = context.getValue("proxykey437");
        Object liveRouteRef = values[10];
        Object liveHandlerRef = values[12];
        Object liveType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)liveRouter,(java.util.function.Function)liveRouteRef,(io.vertx.core.Handler)liveHandlerRef,(io.quarkus.vertx.http.runtime.HandlerType)liveType);
        values[13] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object readyRoute = values[13];
        String readyPath = "/health/ready";
        ((io.quarkus.vertx.http.runtime.BasicRoute)readyRoute).setPath(readyPath);
        values[14] = readyRoute;
        values[15] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        Object readyHandler = values[15];
        values[16] = readyHandler;
        Object readyRouter = context.getValue("proxykey437");
        Object readyRouteRef = values[14];
        Object readyHandlerRef = values[16];
        Object readyType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)readyRouter,(java.util.function.Function)readyRouteRef,(io.vertx.core.Handler)readyHandlerRef,(io.quarkus.vertx.http.runtime.HandlerType)readyType);
        // Adding another endpoint in this pattern means four more values slots, so the array size
        // in deploy must grow by four.
        values[17] = new io.quarkus.vertx.http.runtime.BasicRoute();
        Object groupRoute = values[17];
        String groupPath = "/health/group";
        ((io.quarkus.vertx.http.runtime.BasicRoute)groupRoute).setPath(groupPath);
        values[18] = groupRoute;
        values[19] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        Object groupHandler = values[19];
        values[20] = groupHandler;
        Object groupRouter = context.getValue("proxykey437");
        Object groupRouteRef = values[18];
        Object groupHandlerRef = values[20];
        Object groupType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).addRoute((io.quarkus.runtime.RuntimeValue)groupRouter,(java.util.function.Function)groupRouteRef,(io.vertx.core.Handler)groupHandlerRef,(io.quarkus.vertx.http.runtime.HandlerType)groupType);
    }
}
