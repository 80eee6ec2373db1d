/*
 * Converts TypedValue objects to and from ProtoStream messages for the Hot Rod caches. It reads
 * and writes the same three string fields (name, typeRef and value) by field name. Those field
 * names and the type name must match the message in the registered .proto schema, or marshalling
 * fails.
 */
package org.kie.kogito.trusty.storage.infinispan;

import java.io.IOException;

import org.infinispan.protostream.MessageMarshaller;
import org.kie.kogito.trusty.storage.api.model.TypedValue;

public class TypedValueMarshaller implements MessageMarshaller<TypedValue> {
    @Override
    public TypedValue readFrom(ProtoStreamReader reader) throws IOException {
        TypedValue value = new TypedValue();
        value.setName(reader.readString("name"));
        value.setTypeRef(reader.readString("typeRef"));
        value.setValue(reader.readString("value"));
        return value;
    }

    @Override
    public void writeTo(ProtoStreamWriter writer, TypedValue value) throws IOException {
        writer.writeString("name", value.getName());
        writer.writeString("typeRef", value.getTypeRef());
        writer.writeString("value", value.getValue());
    }

    @Override
    public Class<? extends TypedValue> getJavaClass() {
        return TypedValue.class;
    }

    @Override
    public String getTypeName() {
        // This is the fully qualified protobuf message name, package plus message, which the
        // schema must declare.
        return "org.kie.kogito.trusty.storage.api.model.TypedValue";
    }
}
