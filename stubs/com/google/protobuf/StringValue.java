// Stand-in for the well-known type google.protobuf.StringValue (wrappers.proto) as a lite message; every StringValue is made as com.google.c.aq, its renamed name.
package com.google.protobuf;

import com.google.c.aq;
import com.google.c.v;

import java.io.IOException;

public class StringValue extends v<StringValue, StringValue.Builder> {
    private static final StringValue DEFAULT_INSTANCE = new aq();
    private static final Parser<StringValue> PARSER = new b_2<>(DEFAULT_INSTANCE);

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private String value_ = "";

    protected StringValue() {
    }

    public String getValue() {
        return value_;
    }

    public static aq.a_2 newBuilder() {
        return new aq.a_2();
    }

    public static StringValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StringValue> parser() {
        return PARSER;
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        if (!value_.isEmpty()) {
            output.writeString(1, value_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is recomputed on every call, whereas protobuf's generated messages cache it
        // after the first computation.
        return !value_.isEmpty() ? CodedOutputStream.computeStringSize(1, value_) : 0;
    }

    @Override
    protected final Object dynamicMethod(k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new aq();
            case NEW_BUILDER:
                return new aq.a_2();
            case VISIT: {
                StringValue other = (StringValue) arg1;
                value_ = ((l) arg0).a(!value_.isEmpty(), value_, !other.value_.isEmpty(), other.value_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                        if (tag == 10) {
                            value_ = input.readStringRequireUtf8();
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

    public static class Builder extends a_2<StringValue, Builder> {
        protected Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setValue(String value) {
            copyOnWrite();
            // A null value is stored as is, whereas generated protobuf setters for string fields
            // throw NullPointerException on null.
            instance.value_ = value;
            return this;
        }
    }
}
