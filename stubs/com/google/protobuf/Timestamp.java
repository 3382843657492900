// Stand-in for the well-known type google.protobuf.Timestamp as a lite message; every Timestamp is made as com.google.c.at, its renamed name.
package com.google.protobuf;

import com.google.c.at;
import com.google.c.v;

import java.io.IOException;

public class Timestamp extends v<Timestamp, Timestamp.Builder> {
    private static final Timestamp DEFAULT_INSTANCE = new at();
    private static final Parser<Timestamp> PARSER = new b_2<>(DEFAULT_INSTANCE);

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private long seconds_;
    private int nanos_;

    protected Timestamp() {
    }

    public long getSeconds() {
        return seconds_;
    }

    public int getNanos() {
        return nanos_;
    }

    public long a() {
        return seconds_;
    }

    public int b() {
        return nanos_;
    }

    public static at.a_2 newBuilder() {
        return new at.a_2();
    }

    public static at.a_2 newBuilder(Timestamp prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Timestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Timestamp e() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Timestamp> parser() {
        return PARSER;
    }

    public static Parser<Timestamp> f() {
        return PARSER;
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        if (seconds_ != 0) {
            output.writeInt64(1, seconds_);
        }
        if (nanos_ != 0) {
            output.writeInt32(2, nanos_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Both fields are summed afresh on every call, whereas protobuf's generated messages cache
        // the size after the first computation.
        int size = 0;
        if (seconds_ != 0) {
            size += CodedOutputStream.computeInt64Size(1, seconds_);
        }
        if (nanos_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, nanos_);
        }
        return size;
    }

    @Override
    protected final Object dynamicMethod(k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new at();
            case NEW_BUILDER:
                return new at.a_2();
            case VISIT: {
                l visitor = (l) arg0;
                Timestamp other = (Timestamp) arg1;
                seconds_ = visitor.a(seconds_ != 0, seconds_, other.seconds_ != 0, other.seconds_);
                nanos_ = visitor.a(nanos_ != 0, nanos_, other.nanos_ != 0, other.nanos_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                        if (tag == 8) {
                            seconds_ = input.readInt64();
                        } else if (tag == 16) {
                            nanos_ = input.readInt32();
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

    public static class Builder extends a_2<Timestamp, Builder> {
        protected Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeconds(long value) {
            copyOnWrite();
            instance.seconds_ = value;
            return this;
        }

        public Builder setNanos(int value) {
            copyOnWrite();
            instance.nanos_ = value;
            return this;
        }
    }
}
