/*
 * Carries one integer count as a protocol-buffer message in field 1, where zero is the default and
 * is neither written nor sized. The Builder wraps a copy of the frozen DEFAULT_INSTANCE. After
 * copyOnWrite(), it forwards setCount and clearCount to the private mutators. dynamicMethod
 * answers the base class v with new instances, merging, stream parsing and a lazily built parser.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class SendBadgePushNotificationResponse extends v<SendBadgePushNotificationResponse, SendBadgePushNotificationResponse.Builder> implements SendBadgePushNotificationResponseOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 1;
    private static final SendBadgePushNotificationResponse DEFAULT_INSTANCE;
    private static volatile am<SendBadgePushNotificationResponse> PARSER;
    /**
     * Zero doubles as unset: writeTo skips it, getSerializedSize counts nothing for it, and VISIT
     * passes it as absent.
     */
    private int count_;

    public static final class Builder extends v.a_2<SendBadgePushNotificationResponse, Builder> implements SendBadgePushNotificationResponseOrBuilder {
        private Builder() {
            super(SendBadgePushNotificationResponse.DEFAULT_INSTANCE);
        }

        public int getCount() {
            return this.instance.getCount();
        }

        public Builder setCount(int value) {
            copyOnWrite();
            ((SendBadgePushNotificationResponse) this.instance).setCount(value);
            return this;
        }

        public Builder clearCount() {
            copyOnWrite();
            ((SendBadgePushNotificationResponse) this.instance).clearCount();
            return this;
        }
    }

    private SendBadgePushNotificationResponse() {
    }

    public int getCount() {
        return this.count_;
    }

    /**
     * Any int is accepted, including negatives; setting 0 gives the same encoding as clearCount.
     */
    private void setCount(int value) {
        this.count_ = value;
    }

    private void clearCount() {
        this.count_ = 0;
    }

    public void writeTo(com.google.c.j output) throws IOException {
        // Only a non-zero count is written, as field 1 through output.b; a zero count produces an
        // empty encoding.
        if (this.count_ != 0) {
            output.b(1, this.count_);
        }
    }

    /**
     * Cached in memoizedSerializedSize, where -1 means not yet computed; with count 0 the size
     * stays 0 and is cached as 0.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.count_ != 0) {
            size = 0 + com.google.c.j.f(1, this.count_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static SendBadgePushNotificationResponse parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendBadgePushNotificationResponse parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendBadgePushNotificationResponse parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendBadgePushNotificationResponse parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendBadgePushNotificationResponse parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendBadgePushNotificationResponse parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendBadgePushNotificationResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendBadgePushNotificationResponse parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendBadgePushNotificationResponse parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendBadgePushNotificationResponse parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SendBadgePushNotificationResponse prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        boolean z = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SendBadgePushNotificationResponse();
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                v.l visitor = (v.l) arg0;
                SendBadgePushNotificationResponse other = (SendBadgePushNotificationResponse) arg1;
                // The presence flags for visitor.a are count != 0 on each side: z starts true and
                // is cleared when other's count is 0, so a count of 0 on either side is passed as
                // absent.
                boolean z2 = this.count_ != 0;
                int i = this.count_;
                if (other.count_ == 0) {
                    z = false;
                }
                this.count_ = visitor.a(z2, i, z, other.count_);
                if (visitor == v.j.a) {
                    break;
                }
                break;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 8 is field 1 with wire type 0, that is 1 times 8 plus 0, and its
                        // value is read with input.g(); if field 1 repeats, the last value wins.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.count_ = input.g();
                                break;
                            default:
                                // Any other tag goes to input.b; a false result ends the loop like
                                // tag 0.
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
                // falls through: merging returns the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation: the volatile PARSER is tested before and inside the
                // class lock so only one parser is kept.
                if (PARSER == null) {
                    synchronized (SendBadgePushNotificationResponse.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // The only field is an int, so there is nothing to freeze and null is returned.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return this;
    }

    public static SendBadgePushNotificationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<SendBadgePushNotificationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Built once at class load and made immutable before any builder or parser uses it.
        DEFAULT_INSTANCE = new SendBadgePushNotificationResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }
}
