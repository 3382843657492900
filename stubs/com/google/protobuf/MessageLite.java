// Stand-in for protobuf-lite's MessageLite: what a message offers its writers and readers (gRPC included).
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public interface MessageLite extends MessageLiteOrBuilder {
    void writeTo(CodedOutputStream output) throws IOException;

    int getSerializedSize();

    Parser<? extends MessageLite> getParserForType();

    byte[] toByteArray();

    void writeTo(OutputStream output) throws IOException;
}
