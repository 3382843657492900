// Stand-in for google.protobuf.Timestamp under its renamed name (at): the class every Timestamp is made as, with the renamed members.
package com.google.c;

import com.google.protobuf.Timestamp;

public final class at extends Timestamp {
    public at() {
    }

    public static a_2 c() {
        return newBuilder();
    }

    public static at d() {
        return (at) getDefaultInstance();
    }

    /** The default instance too: i.a(at.e(), registry) reads a Timestamp by it. */
    public static at e() {
        return d();
    }

    public static a_2 a(Timestamp prototype) {
        return newBuilder(prototype);
    }

    @Override
    public a_2 toBuilder() {
        return (a_2) super.toBuilder();
    }

    public static final class a_2 extends Timestamp.Builder {
        public a_2() {
        }

        public a_2 a(long seconds) {
            return setSeconds(seconds);
        }

        public a_2 a(int nanos) {
            setNanos(nanos);
            return this;
        }

        @Override
        public a_2 setSeconds(long value) {
            super.setSeconds(value);
            return this;
        }

        @Override
        public a_2 mergeFrom(Timestamp other) {
            super.mergeFrom(other);
            return this;
        }

        @Override
        public at buildPartial() {
            return (at) super.buildPartial();
        }

        @Override
        public at build() {
            return (at) super.build();
        }
    }
}
