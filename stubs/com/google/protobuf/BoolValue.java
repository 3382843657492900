// Stand-in for the well-known type google.protobuf.BoolValue (wrappers.proto) as a lite message; every BoolValue is made as com.google.c.d_2, its renamed name.
package com.google.protobuf;

import com.google.c.d_2;
import com.google.c.v;

import java.io.IOException;

public class BoolValue extends v<BoolValue, BoolValue.Builder> {
    /**
     * Unlike protobuf, where these are plain BoolValue objects, the default and every message made
     * here are d_2, and builders are d_2.a_2.
     */
    private static final BoolValue DEFAULT_INSTANCE = new d_2();
    private static final Parser<BoolValue> PARSER = new b_2<>(DEFAULT_INSTANCE);

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private boolean value_;

    protected BoolValue() {
    }

    public boolean getValue() {
        return value_;
    }

    public static d_2.a_2 newBuilder() {
        return new d_2.a_2();
    }

    public static BoolValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BoolValue> parser() {
        return PARSER;
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        if (value_) {
            output.writeBool(1, value_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Unlike protobuf, the size is not memoized but worked out on each call: true takes 2
        // bytes (tag 8, then 1), false 0.
        return value_ ? CodedOutputStream.computeBoolSize(1, value_) : 0;
    }

    @Override
    protected final Object dynamicMethod(k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new d_2();
            case NEW_BUILDER:
                return new d_2.a_2();
            case VISIT: {
                BoolValue other = (BoolValue) arg1;
                value_ = ((l) arg0).a(value_, value_, other.value_, other.value_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                        if (tag == 8) {
                            value_ = input.readBool();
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

    public static class Builder extends a_2<BoolValue, Builder> {
        protected Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setValue(boolean value) {
            copyOnWrite();
            instance.value_ = value;
            return this;
        }
    }
}
