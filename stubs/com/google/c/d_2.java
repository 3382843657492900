// Stand-in for google.protobuf.BoolValue under its renamed name (d_2): the class every BoolValue is made as, with the renamed members.
package com.google.c;

import com.google.protobuf.BoolValue;

public final class d_2 extends BoolValue {
    public d_2() {
    }

    public boolean a() {
        return getValue();
    }

    public static d_2 c() {
        return (d_2) getDefaultInstance();
    }

    public static am<d_2> d() {
        return (am<d_2>) (am<?>) parser();
    }

    public static a_2 a(BoolValue prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public a_2 toBuilder() {
        // Protobuf's own BoolValue.toBuilder gives a BoolValue.Builder; this cast relies on this
        // stub's BoolValue making its builders as d_2.a_2.
        return (a_2) super.toBuilder();
    }

    public static final class a_2 extends BoolValue.Builder {
        public a_2() {
        }

        @Override
        public a_2 setValue(boolean value) {
            super.setValue(value);
            return this;
        }

        @Override
        public a_2 mergeFrom(BoolValue other) {
            super.mergeFrom(other);
            return this;
        }

        @Override
        public d_2 buildPartial() {
            return (d_2) super.buildPartial();
        }

        @Override
        public d_2 build() {
            return (d_2) super.build();
        }
    }
}
