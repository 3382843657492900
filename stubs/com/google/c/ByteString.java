// Stand-in for ByteString under its real name in the renamed package; every ByteString the runtime makes is one.
package com.google.c;

public class ByteString extends h {
    public ByteString(byte[] bytes) {
        super(bytes);
    }
}
