// Stand-in for GeneratedMessageLite under its real name in the renamed package (one generated file extends it); the nested types are protobuf's.
package com.google.c;

import java.io.IOException;

public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>,
        B extends com.google.protobuf.GeneratedMessageLite.Builder<M, B>>
        extends com.google.protobuf.GeneratedMessageLite<M, B> {
    public abstract void writeTo(CodedOutputStream output) throws IOException;

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        writeTo((CodedOutputStream) output);
    }
}
