// Stand-in for the well-known type google.protobuf.Int32Value (wrappers.proto) as a lite message; every Int32Value is made as com.google.c.w, its renamed name.
package com.google.protobuf;

import com.google.c.w;
import com.google.c.v;

import java.io.IOException;

public class Int32Value extends v<Int32Value, Int32Value.Builder> {
    private static final Int32Value DEFAULT_INSTANCE = new w();
    private static final Parser<Int32Value> PARSER = new b_2<>(DEFAULT_INSTANCE);

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private int value_;

    protected Int32Value() {
    }

    public int getValue() {
        return value_;
    }

    public static w.a_2 newBuilder() {
        return new w.a_2();
    }

    public static Int32Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Int32Value> parser() {
        return PARSER;
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        if (value_ != 0) {
            output.writeInt32(1, value_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is recomputed on every call, whereas protobuf's generated messages cache it
        // after the first computation.
        return value_ != 0 ? CodedOutputStream.computeInt32Size(1, value_) : 0;
    }

    @Override
    protected final Object dynamicMethod(k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new w();
            case NEW_BUILDER:
                return new w.a_2();
            case VISIT: {
                Int32Value other = (Int32Value) arg1;
                value_ = ((l) arg0).a(value_ != 0, value_, other.value_ != 0, other.value_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                        if (tag == 8) {
                            value_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            break;
                        }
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

    public static class Builder extends a_2<Int32Value, Builder> {
        protected Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setValue(int value) {
            copyOnWrite();
            instance.value_ = value;
            return this;
        }
    }
}
