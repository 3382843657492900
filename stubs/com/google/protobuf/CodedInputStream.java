// Stand-in for protobuf's CodedInputStream: reads the wire format from a byte array, under real and renamed member names; instances are made as com.google.c.CodedInputStream.
package com.google.protobuf;

import com.google.c.ac;

import java.nio.charset.StandardCharsets;

public class CodedInputStream {
    private final byte[] buffer;
    private int pos;
    private int limit;
    private int lastTag;

    protected CodedInputStream(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    public static CodedInputStream newInstance(byte[] buffer) {
        return new com.google.c.CodedInputStream(buffer);
    }

    /** The next tag, or 0 at the end of the input or of the current limit. */
    public int readTag() throws InvalidProtocolBufferException {
        if (pos == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if ((lastTag >>> 3) == 0) {
            throw new ac("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public int a() throws InvalidProtocolBufferException {
        return readTag();
    }

    public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (lastTag != value) {
            throw new ac("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** Skips one field; false when the tag ends a group, which ends the message being read. */
    public boolean skipField(int tag) throws InvalidProtocolBufferException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip(readRawVarint32());
                return true;
            case 3:
                for (int next = readTag(); next != 0 && skipField(next); next = readTag()) {
                }
                checkLastTagWas((tag & ~7) | 4);
                return true;
            case 4:
                return false;
            case 5:
                skip(4);
                return true;
            default:
                throw new ac("Protocol message tag had invalid wire type.");
        }
    }

    public boolean b(int tag) throws InvalidProtocolBufferException {
        return skipField(tag);
    }

    private void skip(int size) throws InvalidProtocolBufferException {
        checkAvailable(size);
        pos += size;
    }

    private void checkAvailable(int size) throws InvalidProtocolBufferException {
        // A negative size is reported here as a truncated message, while protobuf's
        // CodedInputStream throws its negative-size error for it.
        if (size < 0 || size > limit - pos) {
            throw ac.truncated();
        }
    }

    public long readRawVarint64() throws InvalidProtocolBufferException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos == limit) {
                throw ac.truncated();
            }
            byte b = buffer[pos++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ac("CodedInputStream encountered a malformed varint.");
    }

    public int readRawVarint32() throws InvalidProtocolBufferException {
        return (int) readRawVarint64();
    }

    public int t() throws InvalidProtocolBufferException {
        return readRawVarint32();
    }

    public int readInt32() throws InvalidProtocolBufferException {
        return readRawVarint32();
    }

    public int g() throws InvalidProtocolBufferException {
        return readInt32();
    }

    public int readUInt32() throws InvalidProtocolBufferException {
        return readRawVarint32();
    }

    public int n() throws InvalidProtocolBufferException {
        return readUInt32();
    }

    public int readEnum() throws InvalidProtocolBufferException {
        return readRawVarint32();
    }

    public int o() throws InvalidProtocolBufferException {
        return readEnum();
    }

    public long readInt64() throws InvalidProtocolBufferException {
        return readRawVarint64();
    }

    public long f() throws InvalidProtocolBufferException {
        return readInt64();
    }

    public boolean readBool() throws InvalidProtocolBufferException {
        return readRawVarint64() != 0;
    }

    public boolean j() throws InvalidProtocolBufferException {
        return readBool();
    }

    public String readStringRequireUtf8() throws InvalidProtocolBufferException {
        int size = readRawVarint32();
        checkAvailable(size);
        if (!ByteString.isValidUtf8(buffer, pos, size)) {
            throw new ac("Protocol message had invalid UTF-8.");
        }
        String result = new String(buffer, pos, size, StandardCharsets.UTF_8);
        pos += size;
        return result;
    }

    public String l() throws InvalidProtocolBufferException {
        return readStringRequireUtf8();
    }

    public ByteString readBytes() throws InvalidProtocolBufferException {
        int size = readRawVarint32();
        checkAvailable(size);
        byte[] bytes = new byte[size];
        System.arraycopy(buffer, pos, bytes, 0, size);
        pos += size;
        return ByteString.wrap(bytes);
    }

    public com.google.c.ByteString m() throws InvalidProtocolBufferException {
        return (com.google.c.ByteString) readBytes();
    }

    public <T> T readMessage(Parser<T> parser, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // Nesting depth is not counted here, while protobuf's readMessage throws once its
        // recursion limit, 100 by default, is exceeded.
        int oldLimit = pushLimit(readRawVarint32());
        T result = parser.parsePartialFrom(this, registry);
        checkLastTagWas(0);
        popLimit(oldLimit);
        return result;
    }

    public <T> T a(Parser<T> parser, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return readMessage(parser, registry);
    }

    /** Reads a message of the type of the given default instance. */
    @SuppressWarnings("unchecked")
    public <T extends MessageLite> T readMessage(T defaultInstance, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return readMessage((Parser<T>) defaultInstance.getParserForType(), registry);
    }

    public <T extends MessageLite> T a(T defaultInstance, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return readMessage(defaultInstance, registry);
    }

    /** Ends reading after the next byteLimit bytes; returns the limit to restore with popLimit. */
    public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        checkAvailable(byteLimit);
        int oldLimit = limit;
        limit = pos + byteLimit;
        return oldLimit;
    }

    public int e(int byteLimit) throws InvalidProtocolBufferException {
        return pushLimit(byteLimit);
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    public void f(int oldLimit) {
        popLimit(oldLimit);
    }

    public int getBytesUntilLimit() {
        // Never -1 here, since limit starts at the buffer length; protobuf returns -1 while no
        // limit has been pushed.
        return limit - pos;
    }

    public int y() {
        return getBytesUntilLimit();
    }
}
