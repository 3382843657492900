// Stand-in for protobuf's InvalidProtocolBufferException; the runtime throws it as its renamed subclass com.google.c.ac.
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    /** Generated code hands over the partly parsed message; nothing here reads it back. */
    public InvalidProtocolBufferException setUnfinishedMessage(MessageLite message) {
        return this;
    }

    public InvalidProtocolBufferException a(MessageLiteOrBuilder message) {
        return this;
    }
}
