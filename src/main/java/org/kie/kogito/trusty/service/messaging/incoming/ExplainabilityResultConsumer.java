/*
 * Takes messages from the trusty-explainability-result channel. Once the base class has parsed and
 * checked a message, this class saves its whole JSON text.
 */
package org.kie.kogito.trusty.service.messaging.incoming;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.JsonNode;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;

/**
 * Stores each explainability result's JSON by its execution id.
 */
@ApplicationScoped
public class ExplainabilityResultConsumer extends JsonEventConsumer {
    @Incoming("trusty-explainability-result")
    public CompletionStage<Void> handleMessage(Message<byte[]> message) {
        return consume(message, "executionId");
    }

    @Override
    protected CompletionStage<?> store(JsonNode event) {
        // consume has already checked that executionId is a text field, so get cannot return null
        // here.
        return storage.storeExplainabilityResult(event.get("executionId").asText(), event.toString());
    }
}
