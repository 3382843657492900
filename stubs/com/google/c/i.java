// Stand-in for protobuf's CodedInputStream (renamed i).
package com.google.c;

public class i extends com.google.protobuf.CodedInputStream {
    protected i(byte[] buffer) {
        super(buffer);
    }
}
