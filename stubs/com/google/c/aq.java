// Stand-in for google.protobuf.StringValue under its renamed name (aq): the class every StringValue is made as, with the renamed members.
package com.google.c;

import com.google.protobuf.StringValue;

public final class aq extends StringValue {
    public aq() {
    }

    public static a_2 b() {
        return newBuilder();
    }

    public static aq c() {
        // Protobuf's own StringValue default is a plain StringValue; this cast holds only where
        // the StringValue in use builds it as an aq.
        return (aq) getDefaultInstance();
    }

    public static am<aq> d() {
        return (am<aq>) (am<?>) parser();
    }

    public static a_2 a(StringValue prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public a_2 toBuilder() {
        return (a_2) super.toBuilder();
    }

    public static final class a_2 extends StringValue.Builder {
        public a_2() {
        }

        public a_2 a(String value) {
            return setValue(value);
        }

        @Override
        public a_2 setValue(String value) {
            super.setValue(value);
            return this;
        }

        @Override
        public a_2 mergeFrom(StringValue other) {
            super.mergeFrom(other);
            return this;
        }

        @Override
        public aq buildPartial() {
            return (aq) super.buildPartial();
        }

        @Override
        public aq build() {
            return (aq) super.build();
        }
    }
}
