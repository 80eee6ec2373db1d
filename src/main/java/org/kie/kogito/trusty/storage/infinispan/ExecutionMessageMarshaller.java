/*
 * Converts Message objects to and from the store's Protobuf form field by field and passes the
 * nested exception to the exception-field marshaller.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;

import org.infinispan.protostream.MessageMarshaller;
import org.kie.kogito.trusty.storage.api.model.Message;
import org.kie.kogito.trusty.storage.api.model.MessageExceptionField;

/**
 * Marshals {@link Message} as decision.proto's ExecutionMessage.
 */
public class ExecutionMessageMarshaller implements MessageMarshaller<Message> {
    @Override
    public Message readFrom(ProtoStreamReader reader) throws IOException {
        Message message = new Message();
        message.setLevel(reader.readString("level"));
        message.setCategory(reader.readString("category"));
        message.setType(reader.readString("type"));
        message.setSourceId(reader.readString("sourceId"));
        message.setText(reader.readString("text"));
        // The exception-field marshaller reads this field and recurses through its causes.
        message.setException(reader.readObject("exception", MessageExceptionField.class));
        return message;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, Message message) throws IOException {
        writer.writeString("level", message.getLevel());
        writer.writeString("category", message.getCategory());
        writer.writeString("type", message.getType());
        writer.writeString("sourceId", message.getSourceId());
        writer.writeString("text", message.getText());
        writer.writeObject("exception", message.getException(), MessageExceptionField.class);
    }

    @Override
    public Class<? extends Message> getJavaClass() {
        return Message.class;
    }

    @Override
    public String getTypeName() {
        // The Java class is Message but the schema type is ExecutionMessage; lookups go by this
        // name, so it must not follow the class name.
        return "org.kie.kogito.trusty.storage.api.model.ExecutionMessage";
    }
}
