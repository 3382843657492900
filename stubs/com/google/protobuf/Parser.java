// Stand-in for protobuf-lite's Parser: turns wire bytes into a message.
package com.google.protobuf;

import java.io.InputStream;

public interface Parser<M> {
    M parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException;

    M parseFrom(byte[] data) throws InvalidProtocolBufferException;

    M parseFrom(ByteString data) throws InvalidProtocolBufferException;

    /** Reads the stream to its end. */
    M parseFrom(InputStream input) throws InvalidProtocolBufferException;
}
