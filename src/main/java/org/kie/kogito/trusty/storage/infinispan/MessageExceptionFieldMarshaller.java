/*
 * Converts one exception link to and from its Protobuf message. The cause is read and written with
 * this same marshaller, so recursion handles the whole chain.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;

import org.infinispan.protostream.MessageMarshaller;
import org.kie.kogito.trusty.storage.api.model.MessageExceptionField;

public class MessageExceptionFieldMarshaller implements MessageMarshaller<MessageExceptionField> {
    @Override
    public MessageExceptionField readFrom(ProtoStreamReader reader) throws IOException {
        MessageExceptionField exception = new MessageExceptionField();
        exception.setClassName(reader.readString("className"));
        exception.setMessage(reader.readString("message"));
        // Recurses once per cause; e.g. an exception with two nested causes is read as three
        // objects, three calls deep.
        exception.setCause(reader.readObject("cause", MessageExceptionField.class));
        return exception;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, MessageExceptionField exception) throws IOException {
        writer.writeString("className", exception.getClassName());
        writer.writeString("message", exception.getMessage());
        // Written the same way, as one nested message per cause.
        writer.writeObject("cause", exception.getCause(), MessageExceptionField.class);
    }

    @Override
    public Class<? extends MessageExceptionField> getJavaClass() {
        return MessageExceptionField.class;
    }

    @Override
    public String getTypeName() {
        // Must equal the message's full name in the registered schema.
        return "org.kie.kogito.trusty.storage.api.model.MessageExceptionField";
    }
}
