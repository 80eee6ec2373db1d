package org.kie.kogito.trusty.service.messaging.incoming;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.jboss.logging.Logger;
import org.kie.kogito.trusty.storage.infinispan.TrustyStorageService;

/**
 * Reads a message's payload as a JSON object with the given text keys and stores it. The message
 * is acked whatever happens, since a failed stage would end the channel: a payload that isn't
 * such JSON, or a failed store, is only logged.
 */
public abstract class JsonEventConsumer {
    private static final Logger LOGGER = Logger.getLogger(JsonEventConsumer.class);

    @Inject
    ObjectMapper mapper;

    @Inject
    TrustyStorageService storage;

    protected CompletionStage<Void> consume(Message<byte[]> message, String... keys) {
        CompletionStage<?> stored;
        try {
            JsonNode event = mapper.readTree(message.getPayload());
            for (String key : keys) {
                // The null check runs first. path never returns null, so an absent key, or a
                // payload that is an array or a scalar, fails isTextual and the message is
                // dropped.
                if (event == null || !event.path(key).isTextual()) {
                    throw new IOException("the payload is no JSON object with the text field " + key);
                }
            }
            stored = store(event);
        } catch (IOException e) {
            LOGGER.errorf("%s dropped a message: %s", getClass().getSimpleName(), e.getMessage());
            return message.ack();
        } catch (RuntimeException e) {
            // A store that throws instead of returning a failed stage is turned into a failed
            // stage. It is then logged and acked like any other store failure.
            stored = CompletableFuture.failedFuture(e);
        }
        // handle absorbs the error, so the ack always follows the store, whether it succeeded or
        // failed.
        return stored.handle((result, error) -> {
            if (error != null) {
                LOGGER.errorf(error, "%s could not store a message", getClass().getSimpleName());
            }
            return null;
        }).thenCompose(x -> message.ack());
    }

    protected abstract CompletionStage<?> store(JsonNode event) throws IOException;
}
