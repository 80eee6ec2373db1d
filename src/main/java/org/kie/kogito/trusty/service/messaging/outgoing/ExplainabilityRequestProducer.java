/*
 * Pushes each text given to sendEvent into a processor, which the messaging framework subscribes
 * to as the outgoing channel.
 */
package org.kie.kogito.trusty.service.messaging.outgoing;

import javax.enterprise.context.ApplicationScoped;

import io.smallrye.mutiny.operators.multi.processors.UnicastProcessor;
import org.eclipse.microprofile.reactive.messaging.Outgoing;
import org.reactivestreams.Publisher;

/**
 * Publishes explainability requests, as JSON text, on the trusty-explainability-request channel.
 */
@ApplicationScoped
public class ExplainabilityRequestProducer {
    /**
     * Allows a single subscriber and queues items sent before it subscribes.
     */
    private final UnicastProcessor<String> eventSubject = UnicastProcessor.create();

    @Outgoing("trusty-explainability-request")
    public Publisher<String> getEventPublisher() {
        return eventSubject;
    }

    public void sendEvent(String request) {
        // The text is emitted as it is, with no check that it is JSON.
        eventSubject.onNext(request);
    }
}
