/*
 * Data holder for one outcome. The outcome marshaller reads and writes each field under the same
 * name and nests TypedValue and Message through their own marshallers.
 */
package org.kie.kogito.trusty.storage.api.model;

import java.util.List;

/**
 * One outcome of a decision, as decision.proto's DecisionOutcome.
 */
public class DecisionOutcome {
    private String outcomeId;
    private String outcomeName;
    /**
     * Kept as free text; this class sets no limit on its values.
     */
    private String evaluationStatus;
    /**
     * A single result value, whereas outcomeInputs can hold many values.
     */
    private TypedValue outcomeResult;
    private List<TypedValue> outcomeInputs;
    /**
     * Messages raised for this outcome; each can carry an exception chain.
     */
    private List<Message> messages;

    public String getOutcomeId() {
        return outcomeId;
    }

    public void setOutcomeId(String outcomeId) {
        this.outcomeId = outcomeId;
    }

    public String getOutcomeName() {
        return outcomeName;
    }

    public void setOutcomeName(String outcomeName) {
        this.outcomeName = outcomeName;
    }

    public String getEvaluationStatus() {
        return evaluationStatus;
    }

    public void setEvaluationStatus(String evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    public TypedValue getOutcomeResult() {
        return outcomeResult;
    }

    public void setOutcomeResult(TypedValue outcomeResult) {
        this.outcomeResult = outcomeResult;
    }

    public List<TypedValue> getOutcomeInputs() {
        // Like the other list getters, returns the held list, not a copy.
        return outcomeInputs;
    }

    public void setOutcomeInputs(List<TypedValue> outcomeInputs) {
        this.outcomeInputs = outcomeInputs;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }
}
