package org.kie.kogito.trusty.storage.infinispan;

import java.util.concurrent.CompletableFuture;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.kie.kogito.trusty.storage.api.model.Decision;

/**
 * Stores what the consumers receive through the Hot Rod client: decisions by execution id as
 * decision.proto values, models by name and namespace and explainability results by execution
 * id as their JSON text. The server must define the three caches named here.
 */
@ApplicationScoped
public class TrustyStorageService {
    private static final String DECISIONS = "decisions";
    private static final String MODELS = "models";
    private static final String EXPLAINABILITY_RESULTS = "explainability-results";

    @Inject
    RemoteCacheManager cacheManager;

    public CompletableFuture<Decision> storeDecision(Decision decision) {
        // The execution id is the key, so a decision stored again under the same id replaces the
        // earlier one.
        return this.<Decision>cache(DECISIONS).putAsync(decision.getExecutionId(), decision);
    }

    public Decision getDecision(String executionId) {
        // Gives null when nothing is stored under the id.
        return this.<Decision>cache(DECISIONS).get(executionId);
    }

    public CompletableFuture<String> storeModel(String name, String namespace, String model) {
        return this.<String>cache(MODELS).putAsync(modelKey(name, namespace), model);
    }

    public String getModel(String name, String namespace) {
        return this.<String>cache(MODELS).get(modelKey(name, namespace));
    }

    public CompletableFuture<String> storeExplainabilityResult(String executionId, String result) {
        return this.<String>cache(EXPLAINABILITY_RESULTS).putAsync(executionId, result);
    }

    public String getExplainabilityResult(String executionId) {
        return this.<String>cache(EXPLAINABILITY_RESULTS).get(executionId);
    }

    private static String modelKey(String name, String namespace) {
        return namespace + ":" + name;
    }

    /**
     * V is whatever the caller names, and nothing checks it here. decisions holds Decision and the
     * other caches hold String; a mismatch fails only where a value is used.
     */
    private <V> RemoteCache<String, V> cache(String name) {
        return cacheManager.getCache(name);
    }
}
