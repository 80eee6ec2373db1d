/*
 * Boots the service in two phases that share one context. Class loading runs the static tasks.
 * main goes through the lifecycle manager to doStart, which stores the arguments and runs the
 * runtime tasks, and doStop closes the context. A failure in either phase closes the context and
 * ends the start with a RuntimeException.
 */
package org.kie.kogito.trusty.service.startup;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ApplicationLifecycleManager;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;

import org.jboss.logging.Logger;

/**
 * The service's start: runs the static-init tasks when the class loads and the runtime tasks at
 * start, all through one StartupContext, in the order in which each task finds the values that
 * the tasks before it publish. Tasks that the framework's build generates, and that read and write
 * no proxykey, are reached by name, since their names hold a '-'.
 */
public class ApplicationImpl extends Application {
    /**
     * Set once in the static block and used by every task and by doStop.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // Set before any task runs, because java.util.logging reads this property only once, when
        // its LogManager first loads.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        // Fixes the launch mode, and so the profile, before any task reads it.
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        Timing.staticInitStarted();
        STARTUP_CONTEXT = new StartupContext();
        try {
            // Listed with publishers before readers; e.g. the Infinispan task comes before the
            // ArcProcessor task, which reads the listener that the Infinispan task publishes.
            deploy("LoggingResourceProcessor$setupLoggingStaticInit-1235809433",
                    "SmallRyeHealthProcessor$build1867133836",
                    new VertxCoreProcessor$ioThreadDetector_1463825589(),
                    new BlockingOperationControlBuildStep$blockingOP558072755(),
                    "SmallRyeContextPropagationProcessor$buildStatic-850855720",
                    new InfinispanClientProcessor$build_708837760(),
                    "SyntheticBeansProcessor$initStatic1190120725",
                    new ArcProcessor$generateResources_1120260799(),
                    new ResteasyCommonProcessor$setupResteasyInjection_1799175235(),
                    "ResteasyStandaloneBuildStep$staticInit-210558872",
                    new SmallRyeReactiveMessagingProcessor$build_1203041350());
        } catch (Throwable t) {
            STARTUP_CONTEXT.close();
            // Thrown from a static initializer, this makes the class fail to initialize, so main
            // is never reached.
            throw new RuntimeException("Failed to start the service", t);
        }
    }

    public static void main(String... args) {
        ApplicationLifecycleManager.run(new ApplicationImpl(), args);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        // Stored before any runtime task runs, so tasks that read the arguments find them.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        try {
            // Again publishers come first: the banner task precedes runtime logging, which reads
            // its supplier, and basic auth precedes the runtime synthetic beans, which read its
            // supplier.
            deploy("BootstrapConfigSetup",
                    "RuntimeConfigSetup",
                    new VertxCoreProcessor$eventLoopCount1012482323(),
                    new VertxCoreProcessor$build_956362597(),
                    new HttpSecurityProcessor$initBasicAuth583370107(),
                    new BannerProcessor$recordBanner_1279842229(),
                    new VertxHttpProcessor$cors_1956812358(),
                    new LoggingResourceProcessor$setupLoggingRuntimeInit2028700189(),
                    new ThreadPoolSetup$createExecutor_168269452(),
                    new MutinyProcessor$initExecutor906198305(),
                    new VertxHttpProcessor$bodyHandler1204734842(),
                    new VertxProcessor$build_626852132(),
                    new SyntheticBeansProcessor$initRuntime_975230615(),
                    new SmallRyeContextPropagationProcessor$build1396487933(),
                    new ResteasyStandaloneBuildStep$boot_614950547(),
                    new VertxHttpProcessor$initializeRouter_1734110981(),
                    new VertxHttpProcessor$finalizeRouter749274288(),
                    new LifecycleEventsBuildStep$startupEvent_858218658(),
                    new ShutdownListenerBuildStep$setupShutdown24485890(),
                    new VertxHttpProcessor$openSocket_2064782366());
            // Reached only when every task succeeded; prints the start time with the name, version
            // strings, feature list and active profile.
            Timing.printStartupTime(getName(), "1.0-SNAPSHOT", "1.6.0.Final", "cdi, infinispan-client, mutiny, resteasy, "
                    + "resteasy-jackson, smallrye-context-propagation, smallrye-health, smallrye-openapi, "
                    + "smallrye-reactive-messaging, smallrye-reactive-messaging-mqtt, vertx",
                    ProfileManager.getActiveProfile(), false);
        } catch (Throwable t) {
            // Logged here as well as rethrown, and the context is closed before the rethrow, as in
            // the static block.
            Logger.getLogger(ApplicationImpl.class).error("Failed to start the service", t);
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start the service", t);
        }
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "trusty-service";
    }

    private static void deploy(Object... tasks) throws ReflectiveOperationException {
        // Each task is a StartupTask, or a class name under io.quarkus.deployment.steps built with
        // its no-argument constructor; e.g. "RuntimeConfigSetup" loads
        // io.quarkus.deployment.steps.RuntimeConfigSetup. Tasks run in argument order, and the
        // first failure stops the rest.
        for (Object task : tasks) {
            if (task instanceof String) {
                task = Class.forName("io.quarkus.deployment.steps." + task).getDeclaredConstructor().newInstance();
            }
            ((StartupTask) task).deploy(STARTUP_CONTEXT);
        }
    }
}
