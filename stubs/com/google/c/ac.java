// Stand-in for protobuf's InvalidProtocolBufferException (renamed ac); the runtime throws every parse failure as one, so each flavour's catch sees it.
package com.google.c;

public class ac extends InvalidProtocolBufferException {
    public ac(String description) {
        super(description);
    }

    public static ac truncated() {
        return new ac("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    static ac of(com.google.protobuf.InvalidProtocolBufferException e) {
        return e instanceof ac ? (ac) e : new ac(e.getMessage());
    }
}
