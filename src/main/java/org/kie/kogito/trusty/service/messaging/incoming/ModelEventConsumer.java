/*
 * Takes messages from the kogito-tracing-model channel and saves each one's full JSON text under
 * the pair of its name and namespace.
 */
package org.kie.kogito.trusty.service.messaging.incoming;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.JsonNode;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;

/**
 * Stores each model event's JSON by the model's name and namespace.
 */
@ApplicationScoped
public class ModelEventConsumer extends JsonEventConsumer {
    @Incoming("kogito-tracing-model")
    public CompletionStage<Void> handleMessage(Message<byte[]> message) {
        return consume(message, "name", "namespace");
    }

    @Override
    protected CompletionStage<?> store(JsonNode event) {
        // consume checked both keys as text fields, so neither get returns null; e.g.
        // {"name":"loan","namespace":"bank"} is stored under loan and bank.
        return storage.storeModel(event.get("name").asText(), event.get("namespace").asText(), event.toString());
    }
}
