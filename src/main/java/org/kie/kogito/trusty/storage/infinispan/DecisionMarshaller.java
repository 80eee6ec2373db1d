/*
 * Converts a Decision to and from the Protobuf message that the store keeps, one named field at a
 * time. The nested inputs and outcomes go to the TypedValue and DecisionOutcome marshallers.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;
import java.util.ArrayList;

import org.infinispan.protostream.MessageMarshaller;
import org.kie.kogito.trusty.storage.api.model.Decision;
import org.kie.kogito.trusty.storage.api.model.DecisionOutcome;
import org.kie.kogito.trusty.storage.api.model.TypedValue;

/**
 * Produced as a bean by the marshaller producer and matched to its schema type by the name it
 * reports.
 */
public class DecisionMarshaller implements MessageMarshaller<Decision> {
    @Override
    public Decision readFrom(ProtoStreamReader reader) throws IOException {
        Decision decision = new Decision();
        decision.setExecutionType(reader.readString("executionType"));
        decision.setExecutionId(reader.readString("executionId"));
        decision.setExecutionTimestamp(reader.readLong("executionTimestamp"));
        decision.setHasSucceeded(reader.readBoolean("hasSucceeded"));
        decision.setExecutorName(reader.readString("executorName"));
        decision.setExecutedModelName(reader.readString("executedModelName"));
        // Each list is read into a fresh ArrayList, so the decision owns a mutable list.
        decision.setInputs(reader.readCollection("inputs", new ArrayList<>(), TypedValue.class));
        decision.setOutcomes(reader.readCollection("outcomes", new ArrayList<>(), DecisionOutcome.class));
        decision.setExecutedModelNamespace(reader.readString("executedModelNamespace"));
        return decision;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, Decision decision) throws IOException {
        writer.writeString("executionType", decision.getExecutionType());
        writer.writeString("executionId", decision.getExecutionId());
        writer.writeLong("executionTimestamp", decision.getExecutionTimestamp());
        writer.writeBoolean("hasSucceeded", decision.getHasSucceeded());
        writer.writeString("executorName", decision.getExecutorName());
        writer.writeString("executedModelName", decision.getExecutedModelName());
        writer.writeCollection("inputs", decision.getInputs(), TypedValue.class);
        writer.writeCollection("outcomes", decision.getOutcomes(), DecisionOutcome.class);
        writer.writeString("executedModelNamespace", decision.getExecutedModelNamespace());
    }

    @Override
    public Class<? extends Decision> getJavaClass() {
        return Decision.class;
    }

    @Override
    public String getTypeName() {
        // Must equal the message's full name in the registered schema, because this name ties the
        // Java class to that message.
        return "org.kie.kogito.trusty.storage.api.model.Decision";
    }
}
