// Stand-in for protobuf-lite's MapEntryLite (renamed ah).
package com.google.c;

import com.google.protobuf.WireFormat;

public class ah<K, V> extends com.google.protobuf.MapEntryLite<K, V> {
    protected ah(WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
        super(keyType, defaultKey, valueType, defaultValue);
    }
}
