// Stand-in for MapEntryLite under its real name in the renamed package; every map entry type the runtime makes is one.
package com.google.c;

import com.google.protobuf.WireFormat;

public class MapEntryLite<K, V> extends ah<K, V> {
    public MapEntryLite(WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
        super(keyType, defaultKey, valueType, defaultValue);
    }
}
