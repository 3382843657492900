// Stand-in for WireFormat under its real name in the renamed package; its FieldType is protobuf's.
package com.google.c;

public class WireFormat extends com.google.protobuf.WireFormat {
    private WireFormat() {
    }
}
