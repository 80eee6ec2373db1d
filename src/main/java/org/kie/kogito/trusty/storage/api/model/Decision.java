/*
 * Plain data holder with a getter and setter for each field. Jackson fills it from a traced
 * decision event, and the Decision marshaller moves the same fields to and from the store.
 */
package org.kie.kogito.trusty.storage.api.model;

import java.util.List;

/**
 * A traced decision evaluation, as decision.proto's Decision; its execution id is its key.
 */
public class Decision {
    private String executionType;
    private String executionId;
    /**
     * Boxed, so an event without this field leaves it null.
     */
    private Long executionTimestamp;
    /**
     * Also boxed. Jackson derives the JSON property hasSucceeded from the getter name
     * getHasSucceeded.
     */
    private Boolean hasSucceeded;
    private String executorName;
    /**
     * Together with executedModelNamespace, becomes modelName and modelNamespace in the
     * explainability request that the trace consumer sends.
     */
    private String executedModelName;
    private List<TypedValue> inputs;
    private List<DecisionOutcome> outcomes;
    /**
     * Declared last here and written last by the marshaller.
     */
    private String executedModelNamespace;

    public String getExecutionType() {
        return executionType;
    }

    public void setExecutionType(String executionType) {
        this.executionType = executionType;
    }

    public String getExecutionId() {
        return executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public Long getExecutionTimestamp() {
        return executionTimestamp;
    }

    public void setExecutionTimestamp(Long executionTimestamp) {
        this.executionTimestamp = executionTimestamp;
    }

    public Boolean getHasSucceeded() {
        return hasSucceeded;
    }

    public void setHasSucceeded(Boolean hasSucceeded) {
        this.hasSucceeded = hasSucceeded;
    }

    public String getExecutorName() {
        return executorName;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public String getExecutedModelName() {
        return executedModelName;
    }

    public void setExecutedModelName(String executedModelName) {
        this.executedModelName = executedModelName;
    }

    public List<TypedValue> getInputs() {
        // Returns the held list itself, so changes made through it change this decision.
        return inputs;
    }

    public void setInputs(List<TypedValue> inputs) {
        this.inputs = inputs;
    }

    public List<DecisionOutcome> getOutcomes() {
        return outcomes;
    }

    public void setOutcomes(List<DecisionOutcome> outcomes) {
        this.outcomes = outcomes;
    }

    public String getExecutedModelNamespace() {
        return executedModelNamespace;
    }

    public void setExecutedModelNamespace(String executedModelNamespace) {
        this.executedModelNamespace = executedModelNamespace;
    }
}
