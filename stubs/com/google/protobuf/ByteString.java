// Stand-in for protobuf's ByteString: immutable bytes with UTF-8 helpers; instances are made as com.google.c.ByteString so every flavour's type fits.
package com.google.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ByteString {
    private final byte[] bytes;

    protected ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    static com.google.c.ByteString wrap(byte[] bytes) {
        return new com.google.c.ByteString(bytes);
    }

    public static ByteString copyFromUtf8(String text) {
        return wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return bytes.length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public String c() {
        return toStringUtf8();
    }

    public boolean isValidUtf8() {
        return isValidUtf8(bytes, 0, bytes.length);
    }

    static boolean isValidUtf8(byte[] bytes, int offset, int length) {
        try {
            StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes, offset, length));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }

    void writeTo(CodedOutputStream output) {
        output.writeRawBytes(bytes);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        // Equal contents hash alike, but the values differ from protobuf's ByteString, whose sum
        // starts from the length, not from 1.
        return Arrays.hashCode(bytes);
    }
}
