import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.server.hotrod.HotRodServer;
import org.infinispan.server.hotrod.configuration.HotRodServerConfigurationBuilder;

/**
 * Stand-in for the Hot Rod server that the service talks to: the real server library with a
 * local, in-memory cache manager that defines the caches the service uses and the cache the
 * client puts its protobuf schemas into. Host and port come from -Dhost and -Dport.
 */
public class HotRodLauncher {
    public static void main(String[] args) {
        DefaultCacheManager cacheManager = new DefaultCacheManager(
                new GlobalConfigurationBuilder().nonClusteredDefault().build());
        for (String cache : new String[] { "___protobuf_metadata", "decisions", "models", "explainability-results" }) {
            cacheManager.defineConfiguration(cache, new ConfigurationBuilder().build());
        }
        new HotRodServer().start(new HotRodServerConfigurationBuilder()
                .host(System.getProperty("host", "localhost"))
                .port(Integer.getInteger("port", 11222))
                .build(), cacheManager);
        System.out.println("Hot Rod server listening");
    }
}
