// Stand-in for the well-known type google.protobuf.Empty as a lite message; every Empty is made as com.google.c.o, its renamed name.
package com.google.protobuf;

import com.google.c.o;
import com.google.c.v;

import java.io.IOException;

public class Empty extends v<Empty, Empty.Builder> {
    private static final Empty DEFAULT_INSTANCE = new o();
    private static final Parser<Empty> PARSER = new b_2<>(DEFAULT_INSTANCE);

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    protected Empty() {
    }

    public static Empty getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static o b() {
        return (o) DEFAULT_INSTANCE;
    }

    public static Parser<Empty> parser() {
        return PARSER;
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        return 0;
    }

    /** Has no fields: parsing skips whatever fields the input holds. */
    @Override
    protected final Object dynamicMethod(k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new o();
            case NEW_BUILDER:
                return new o.a_2();
            case VISIT:
                return this;
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    // In this stub, fields in the input are skipped and dropped, so parsing always
                    // returns the shared default, and writing it back gives zero bytes;
                    // protobuf-lite keeps unknown fields and writes them out again.
                    for (int tag = input.readTag(); tag != 0 && input.skipField(tag); tag = input.readTag()) {
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
                return PARSER;
            case MAKE_IMMUTABLE:
                return null;
            default:
                return DEFAULT_INSTANCE;
        }
    }

    public static class Builder extends a_2<Empty, Builder> {
        protected Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
