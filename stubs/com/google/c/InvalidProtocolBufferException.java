// Stand-in for InvalidProtocolBufferException under its real name in the renamed package (one generated file uses it).
package com.google.c;

public class InvalidProtocolBufferException extends com.google.protobuf.InvalidProtocolBufferException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }
}
