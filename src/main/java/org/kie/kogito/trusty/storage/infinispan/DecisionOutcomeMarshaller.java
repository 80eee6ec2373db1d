/*
 * Converts a DecisionOutcome to and from its Protobuf message by field name. The single result and
 * each input go through the TypedValue marshaller, and each message goes through the one for
 * Message.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;
import java.util.ArrayList;

import org.infinispan.protostream.MessageMarshaller;
import org.kie.kogito.trusty.storage.api.model.DecisionOutcome;
import org.kie.kogito.trusty.storage.api.model.Message;
import org.kie.kogito.trusty.storage.api.model.TypedValue;

public class DecisionOutcomeMarshaller implements MessageMarshaller<DecisionOutcome> {
    @Override
    public DecisionOutcome readFrom(ProtoStreamReader reader) throws IOException {
        DecisionOutcome outcome = new DecisionOutcome();
        outcome.setOutcomeId(reader.readString("outcomeId"));
        outcome.setOutcomeName(reader.readString("outcomeName"));
        outcome.setEvaluationStatus(reader.readString("evaluationStatus"));
        // outcomeResult is one nested message, read with readObject; outcomeInputs and messages
        // are repeated fields, read with readCollection into fresh lists.
        outcome.setOutcomeResult(reader.readObject("outcomeResult", TypedValue.class));
        outcome.setOutcomeInputs(reader.readCollection("outcomeInputs", new ArrayList<>(), TypedValue.class));
        outcome.setMessages(reader.readCollection("messages", new ArrayList<>(), Message.class));
        return outcome;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, DecisionOutcome outcome) throws IOException {
        writer.writeString("outcomeId", outcome.getOutcomeId());
        writer.writeString("outcomeName", outcome.getOutcomeName());
        writer.writeString("evaluationStatus", outcome.getEvaluationStatus());
        writer.writeObject("outcomeResult", outcome.getOutcomeResult(), TypedValue.class);
        writer.writeCollection("outcomeInputs", outcome.getOutcomeInputs(), TypedValue.class);
        // Message here is the model class; its marshaller reports the type name ExecutionMessage.
        writer.writeCollection("messages", outcome.getMessages(), Message.class);
    }

    @Override
    public Class<? extends DecisionOutcome> getJavaClass() {
        return DecisionOutcome.class;
    }

    @Override
    public String getTypeName() {
        // Must equal the message's full name in the registered schema.
        return "org.kie.kogito.trusty.storage.api.model.DecisionOutcome";
    }
}
