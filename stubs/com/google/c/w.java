// Stand-in for google.protobuf.Int32Value under its renamed name (w): the class every Int32Value is made as, with the renamed members.
package com.google.c;

import com.google.protobuf.Int32Value;

public final class w extends Int32Value {
    public w() {
    }

    public static w a() {
        // Protobuf's own Int32Value default is a plain Int32Value, which would fail this cast.
        return (w) getDefaultInstance();
    }

    public static am<w> b() {
        return (am<w>) (am<?>) parser();
    }

    public static a_2 a(Int32Value prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public a_2 toBuilder() {
        return (a_2) super.toBuilder();
    }

    public static final class a_2 extends Int32Value.Builder {
        public a_2() {
        }

        @Override
        public a_2 setValue(int value) {
            super.setValue(value);
            return this;
        }

        @Override
        public a_2 mergeFrom(Int32Value other) {
            super.mergeFrom(other);
            return this;
        }

        @Override
        public w buildPartial() {
            return (w) super.buildPartial();
        }

        @Override
        public w build() {
            return (w) super.build();
        }
    }
}
