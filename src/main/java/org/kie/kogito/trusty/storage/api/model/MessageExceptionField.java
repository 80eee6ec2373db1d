/*
 * Data holder for one link of an exception chain. Each cause is itself a MessageExceptionField, so
 * a chain of n exceptions nests n objects.
 */
package org.kie.kogito.trusty.storage.api.model;

/**
 * The exception attached to a message, with its cause, as decision.proto's MessageExceptionField.
 */
public class MessageExceptionField {
    private String className;
    private String message;
    /**
     * Null ends the chain; e.g. an exception with one cause takes two objects, and the second has
     * a null cause.
     */
    private MessageExceptionField cause;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public MessageExceptionField getCause() {
        return cause;
    }

    public void setCause(MessageExceptionField cause) {
        this.cause = cause;
    }
}
