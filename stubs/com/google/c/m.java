// Stand-in for google.protobuf.Duration under its renamed name (m): the class every Duration is made as, with the renamed members.
package com.google.c;

import com.google.protobuf.Duration;

public final class m extends Duration {
    public m() {
    }

    public long a() {
        return getSeconds();
    }

    public static a_2 b() {
        return newBuilder();
    }

    public static m c() {
        // Protobuf's own Duration default is a plain Duration; this cast holds only where the
        // Duration in use builds it as an m.
        return (m) getDefaultInstance();
    }

    public static am<m> d() {
        return (am<m>) (am<?>) parser();
    }

    public static a_2 a(Duration prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public a_2 toBuilder() {
        return (a_2) super.toBuilder();
    }

    public static final class a_2 extends Duration.Builder {
        public a_2() {
        }

        public a_2 a(long seconds) {
            return setSeconds(seconds);
        }

        @Override
        public a_2 setSeconds(long value) {
            super.setSeconds(value);
            return this;
        }

        @Override
        public a_2 mergeFrom(Duration other) {
            super.mergeFrom(other);
            return this;
        }

        @Override
        public m buildPartial() {
            return (m) super.buildPartial();
        }

        @Override
        public m build() {
            return (m) super.build();
        }
    }
}
