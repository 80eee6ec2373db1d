/*
 * Takes traced decisions from the kogito-tracing-decision channel, binds each JSON event to a
 * Decision and saves it. Only after the save completes does it publish an explainability request
 * through the producer.
 */
package org.kie.kogito.trusty.service.messaging.incoming;

import java.io.IOException;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.trusty.service.messaging.outgoing.ExplainabilityRequestProducer;
import org.kie.kogito.trusty.storage.api.model.Decision;

/**
 * Stores each traced decision, then asks for its explanation.
 */
@ApplicationScoped
public class TraceEventConsumer extends JsonEventConsumer {
    @Inject
    ExplainabilityRequestProducer explainabilityRequestProducer;

    @Incoming("kogito-tracing-decision")
    public CompletionStage<Void> handleMessage(Message<byte[]> message) {
        return consume(message, "executionId");
    }

    @Override
    protected CompletionStage<?> store(JsonNode event) throws IOException {
        // A tree that won't bind to Decision throws an IOException, which consume logs before
        // acking and dropping the message.
        Decision decision = mapper.treeToValue(event, Decision.class);
        // thenRun skips the request when the store fails; e.g. execution e1 of model m in
        // namespace ns sends {"executionId":"e1","modelName":"m","modelNamespace":"ns"}.
        return storage.storeDecision(decision).thenRun(() -> explainabilityRequestProducer.sendEvent(
                mapper.createObjectNode()
                        .put("executionId", decision.getExecutionId())
                        .put("modelName", decision.getExecutedModelName())
                        .put("modelNamespace", decision.getExecutedModelNamespace())
                        .toString()));
    }
}
