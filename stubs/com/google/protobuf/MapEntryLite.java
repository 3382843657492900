// Stand-in for protobuf-lite's MapEntryLite: writes, sizes and reads one map entry (key field 1, value field 2); instances are made as com.google.c.MapEntryLite.
package com.google.protobuf;

import java.io.IOException;

public class MapEntryLite<K, V> {
    private final WireFormat.FieldType keyType;
    private final K defaultKey;
    private final WireFormat.FieldType valueType;
    private final V defaultValue;

    protected MapEntryLite(WireFormat.FieldType keyType, K defaultKey,
            WireFormat.FieldType valueType, V defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    public static <K, V> com.google.c.MapEntryLite<K, V> newDefaultInstance(
            WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
        return new com.google.c.MapEntryLite<>(keyType, defaultKey, valueType, defaultValue);
    }

    public static <K, V> com.google.c.MapEntryLite<K, V> a(
            WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
        return newDefaultInstance(keyType, defaultKey, valueType, defaultValue);
    }

    public void serializeTo(CodedOutputStream output, int fieldNumber, K key, V value)
            throws IOException {
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(entrySize(key, value));
        writeField(output, 1, keyType, key);
        writeField(output, 2, valueType, value);
    }

    public void a(CodedOutputStream output, int fieldNumber, K key, V value) throws IOException {
        serializeTo(output, fieldNumber, key, value);
    }

    public int computeMessageSize(int fieldNumber, K key, V value) {
        int size = entrySize(key, value);
        return CodedOutputStream.computeTagSize(fieldNumber)
                + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public int a(int fieldNumber, K key, V value) {
        return computeMessageSize(fieldNumber, key, value);
    }

    /** Reads one length-delimited entry and puts it in the map; absent key or value take the defaults. */
    @SuppressWarnings("unchecked")
    public void parseInto(MapFieldLite<K, V> map, CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        // The registry is ignored here, whereas protobuf's MapEntryLite passes it on when it reads
        // a message-typed value.
        int oldLimit = input.pushLimit(input.readRawVarint32());
        K key = defaultKey;
        V value = defaultValue;
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (tag == (1 << 3 | keyType.wireType)) {
                key = (K) readField(input, keyType);
            } else if (tag == (2 << 3 | valueType.wireType)) {
                value = (V) readField(input, valueType);
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        input.checkLastTagWas(0);
        input.popLimit(oldLimit);
        map.put(key, value);
    }

    public void a(MapFieldLite<K, V> map, CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        parseInto(map, input, registry);
    }

    private int entrySize(K key, V value) {
        return fieldSize(1, keyType, key) + fieldSize(2, valueType, value);
    }

    /**
     * Only INT32 and BOOL are sized as such, and every other type is cast to String, whereas
     * protobuf's MapEntryLite handles each field type, messages and enums included.
     */
    private static int fieldSize(int fieldNumber, WireFormat.FieldType type, Object value) {
        switch (type) {
            case INT32:
                return CodedOutputStream.computeInt32Size(fieldNumber, (Integer) value);
            case BOOL:
                return CodedOutputStream.computeBoolSize(fieldNumber, (Boolean) value);
            default:
                return CodedOutputStream.computeStringSize(fieldNumber, (String) value);
        }
    }

    private static void writeField(CodedOutputStream output, int fieldNumber, WireFormat.FieldType type,
            Object value) {
        switch (type) {
            case INT32:
                output.writeInt32(fieldNumber, (Integer) value);
                break;
            case BOOL:
                output.writeBool(fieldNumber, (Boolean) value);
                break;
            default:
                output.writeString(fieldNumber, (String) value);
        }
    }

    /**
     * As in fieldSize, any type but INT32 and BOOL is read as a UTF-8 string, so message or enum
     * values cannot be read by this stub.
     */
    private static Object readField(CodedInputStream input, WireFormat.FieldType type)
            throws IOException {
        switch (type) {
            case INT32:
                return input.readInt32();
            case BOOL:
                return input.readBool();
            default:
                return input.readStringRequireUtf8();
        }
    }
}
