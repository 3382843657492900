// Stand-in for protobuf's WireFormat: only the field types that map entries and extensions name.
package com.google.protobuf;

public class WireFormat {
    protected WireFormat() {
    }

    public enum FieldType {
        INT32(0),
        BOOL(0),
        STRING(2);

        final int wireType;

        FieldType(int wireType) {
            this.wireType = wireType;
        }
    }
}
