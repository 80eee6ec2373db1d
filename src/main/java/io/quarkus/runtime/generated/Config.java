package io.quarkus.runtime.generated;

/**
 * Compile-time declaration of the configuration roots that the startup tasks read. The Quarkus
 * build generates the real class of this name, filled from application.properties, and it
 * replaces this one in the runner jar.
 */
public class Config {
    /**
     * Every field is null in this class. Tasks cast a field to the config type they expect, and a
     * null passes that cast unchanged.
     */
    public static Object BannerRuntimeConfig;
    public static Object HttpBuildTimeConfig;
    public static Object HttpConfiguration;
    public static Object LiveReloadConfig;
    public static Object LogConfig;
    public static Object ShutdownConfig;
    public static Object ThreadPoolConfig;
    public static Object VertxConfiguration;
}
