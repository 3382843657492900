// Stand-in for protobuf's CodedOutputStream: writes the wire format into a growing byte array, under real and renamed member names; instances are made as com.google.c.CodedOutputStream.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class CodedOutputStream {
    private static final int VARINT = 0;
    private static final int LENGTH_DELIMITED = 2;

    /**
     * All output is buffered in memory with no size bound, while protobuf's array-backed streams
     * have fixed room and throw OutOfSpaceException when it runs out.
     */
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    protected CodedOutputStream() {
    }

    static CodedOutputStream newInstance() {
        return new com.google.c.CodedOutputStream();
    }

    byte[] toByteArray() {
        return bytes.toByteArray();
    }

    // Writing

    public void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public void writeUInt32NoTag(int value) {
        writeUInt64NoTag(value & 0xFFFFFFFFL);
    }

    public void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            bytes.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bytes.write((int) value);
    }

    /** Negative values take ten bytes, as int64 does, so readers of either type get them back. */
    public void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    void writeRawBytes(byte[] value) {
        bytes.write(value, 0, value.length);
    }

    public void writeString(int fieldNumber, String value) {
        writeTag(fieldNumber, LENGTH_DELIMITED);
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        writeUInt32NoTag(utf8.length);
        writeRawBytes(utf8);
    }

    public void a(int fieldNumber, String value) {
        writeString(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, LENGTH_DELIMITED);
        writeUInt32NoTag(value.size());
        value.writeTo(this);
    }

    public void a(int fieldNumber, ByteString value) {
        writeBytes(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, MessageLite value) throws java.io.IOException {
        writeTag(fieldNumber, LENGTH_DELIMITED);
        writeUInt32NoTag(value.getSerializedSize());
        value.writeTo(this);
    }

    public void a(int fieldNumber, MessageLiteOrBuilder value) throws java.io.IOException {
        writeMessage(fieldNumber, (MessageLite) value);
    }

    public void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, VARINT);
        bytes.write(value ? 1 : 0);
    }

    public void a(int fieldNumber, boolean value) {
        writeBool(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, VARINT);
        writeUInt64NoTag(value);
    }

    public void a(int fieldNumber, long value) {
        writeInt64(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, VARINT);
        writeInt32NoTag(value);
    }

    public void b(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, VARINT);
        writeUInt32NoTag(value);
    }

    public void c(int fieldNumber, int value) {
        writeUInt32(fieldNumber, value);
    }

    public void writeEnum(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    public void e(int fieldNumber, int value) {
        writeEnum(fieldNumber, value);
    }

    // Sizes

    public static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeUInt32SizeNoTag(int value) {
        return computeUInt64SizeNoTag(value & 0xFFFFFFFFL);
    }

    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    public static int h(int value) {
        return computeInt32SizeNoTag(value);
    }

    public static int computeTagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    private static int lengthDelimitedSize(int length) {
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeStringSizeNoTag(String value) {
        return lengthDelimitedSize(value.getBytes(StandardCharsets.UTF_8).length);
    }

    public static int b(String value) {
        return computeStringSizeNoTag(value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
    }

    public static int b(int fieldNumber, String value) {
        return computeStringSize(fieldNumber, value);
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeTagSize(fieldNumber) + lengthDelimitedSize(value.size());
    }

    public static int b(int fieldNumber, ByteString value) {
        return computeBytesSize(fieldNumber, value);
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return computeTagSize(fieldNumber) + 1;
    }

    public static int b(int fieldNumber, boolean value) {
        return computeBoolSize(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, MessageLite value) {
        return computeTagSize(fieldNumber) + lengthDelimitedSize(value.getSerializedSize());
    }

    public static int c(int fieldNumber, MessageLiteOrBuilder value) {
        return computeMessageSize(fieldNumber, (MessageLite) value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    public static int d(int fieldNumber, long value) {
        return computeInt64Size(fieldNumber, value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int f(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
    }

    public static int g(int fieldNumber, int value) {
        return computeUInt32Size(fieldNumber, value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public static int i(int fieldNumber, int value) {
        return computeEnumSize(fieldNumber, value);
    }

    public static int computeEnumSizeNoTag(int value) {
        return computeInt32SizeNoTag(value);
    }

    public static int n(int value) {
        return computeEnumSizeNoTag(value);
    }
}
