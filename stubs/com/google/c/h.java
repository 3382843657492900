// Stand-in for protobuf's ByteString (renamed h).
package com.google.c;

public class h extends com.google.protobuf.ByteString {
    public static final h a = new ByteString(new byte[0]);

    protected h(byte[] bytes) {
        super(bytes);
    }

    public static ByteString a(String text) {
        // Protobuf's own copyFromUtf8 returns no com.google.c.ByteString, so with it this cast
        // would throw.
        return (ByteString) copyFromUtf8(text);
    }
}
