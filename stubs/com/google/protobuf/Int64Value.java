// Stand-in for the well-known type google.protobuf.Int64Value (wrappers.proto) as a lite message.
package com.google.protobuf;

import com.google.c.v;

import java.io.IOException;

public class Int64Value extends v<Int64Value, Int64Value.Builder> {
    private static final Int64Value DEFAULT_INSTANCE = new Int64Value();
    private static final Parser<Int64Value> PARSER = new b_2<>(DEFAULT_INSTANCE);

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private long value_;

    protected Int64Value() {
    }

    public long getValue() {
        return value_;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Int64Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Int64Value> parser() {
        return PARSER;
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        if (value_ != 0) {
            output.writeInt64(1, value_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is recomputed on every call, whereas protobuf's generated messages cache it
        // after the first computation.
        return value_ != 0 ? CodedOutputStream.computeInt64Size(1, value_) : 0;
    }

    @Override
    protected final Object dynamicMethod(k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Int64Value();
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Int64Value other = (Int64Value) arg1;
                value_ = ((l) arg0).a(value_ != 0, value_, other.value_ != 0, other.value_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                        if (tag == 8) {
                            value_ = input.readInt64();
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

    public static class Builder extends a_2<Int64Value, Builder> {
        protected Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setValue(long value) {
            copyOnWrite();
            instance.value_ = value;
            return this;
        }
    }
}
