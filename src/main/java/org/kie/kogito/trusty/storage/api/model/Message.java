/*
 * Data holder for one evaluation message. The ExecutionMessage marshaller moves its six fields and
 * passes the exception to the exception-field marshaller.
 */
package org.kie.kogito.trusty.storage.api.model;

/**
 * A message raised while a decision was evaluated; decision.proto names its type ExecutionMessage.
 */
public class Message {
    /**
     * Free text, like category and type, so this class enforces no set of values.
     */
    private String level;
    private String category;
    private String type;
    private String sourceId;
    private String text;
    /**
     * Left null unless set; otherwise it is the head of a cause chain.
     */
    private MessageExceptionField exception;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public MessageExceptionField getException() {
        return exception;
    }

    public void setException(MessageExceptionField exception) {
        this.exception = exception;
    }
}
