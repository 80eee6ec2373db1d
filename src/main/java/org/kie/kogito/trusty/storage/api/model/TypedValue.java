/*
 * Data holder for one named value. The value is kept as text whatever typeRef names, and its
 * marshaller stores the three fields under these names.
 */
package org.kie.kogito.trusty.storage.api.model;

/**
 * A named value with its type reference, as decision.proto's TypedValue.
 */
public class TypedValue {
    private String name;
    private String typeRef;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeRef() {
        return typeRef;
    }

    public void setTypeRef(String typeRef) {
        this.typeRef = typeRef;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
