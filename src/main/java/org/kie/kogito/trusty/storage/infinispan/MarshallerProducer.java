package org.kie.kogito.trusty.storage.infinispan;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import io.quarkus.arc.Unremovable;
import org.infinispan.protostream.MessageMarshaller;

/**
 * The marshallers of decision.proto's types, as beans. The Hot Rod client registers every bean of
 * the raw type BaseMarshaller, which a class's parameterized marshaller type does not match, so
 * they are produced under the raw type; nothing injects them, hence unremovable.
 */
@ApplicationScoped
public class MarshallerProducer {
    /**
     * Every marshaller that a nested field refers to must be produced here too. A Decision cannot
     * be read or written without the outcome, message, exception and typed value marshallers.
     */
    @Produces
    @Unremovable
    MessageMarshaller decisionMarshaller() {
        return new DecisionMarshaller();
    }

    @Produces
    @Unremovable
    MessageMarshaller decisionOutcomeMarshaller() {
        return new DecisionOutcomeMarshaller();
    }

    @Produces
    @Unremovable
    MessageMarshaller executionMessageMarshaller() {
        return new ExecutionMessageMarshaller();
    }

    @Produces
    @Unremovable
    MessageMarshaller messageExceptionFieldMarshaller() {
        return new MessageExceptionFieldMarshaller();
    }

    @Produces
    @Unremovable
    MessageMarshaller typedValueMarshaller() {
        return new TypedValueMarshaller();
    }
}
