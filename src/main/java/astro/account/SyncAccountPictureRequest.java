/*
 * Carries one account id string as an immutable protobuf request to sync an account picture, with
 * the nested Builder as the way to set it. Builder setters call copyOnWrite and then private
 * setters that reject null, so accountId_ is never null. writeTo and getSerializedSize skip the id
 * when it is empty, so an empty id and a missing one read back alike. The parseFrom overloads and
 * the MERGE_FROM_STREAM case of dynamicMethod fill a fresh instance from wire data, matching only
 * tag 10 for the id. The static block creates DEFAULT_INSTANCE, which builders, the parser and
 * clearAccountId all start from.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * Request to sync account picture.
 * </p>
 * <p>
 * Protobuf type {@code astro.account.SyncAccountPictureRequest}
 * </p>
 */
public final class SyncAccountPictureRequest extends
        v<SyncAccountPictureRequest, SyncAccountPictureRequest.Builder> implements
        SyncAccountPictureRequestOrBuilder {
    /**
     * The empty string is the default that every isEmpty test below relies on; null would throw
     * there.
     */
    private SyncAccountPictureRequest() {
        accountId_ = "";
    }

    /**
     * account_id is length-delimited, so its tag is (1 << 3) | 2 = 10.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    private String accountId_;

    /**
     * <code>string account_id = 1;</code>
     */
    public String getAccountId() {
        return accountId_;
    }

    /**
     * <code>string account_id = 1;</code>
     */
    public com.google.c.h
    getAccountIdBytes() {
        return com.google.c.h.a(accountId_);
    }

    /**
     * <code>string account_id = 1;</code>
     */
    private void setAccountId(
            String value) {
        // Null is refused; an unset id is represented by the empty string instead.
        if (value == null) {
            throw new NullPointerException();
        }

        accountId_ = value;
    }

    /**
     * <code>string account_id = 1;</code>
     */
    private void clearAccountId() {

        // Copies the default instance's empty string, so a cleared id is not serialized.
        accountId_ = getDefaultInstance().getAccountId();
    }

    /**
     * <code>string account_id = 1;</code>
     */
    private void setAccountIdBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The assignment happens only after the UTF-8 check has returned.
        checkByteStringIsUtf8(value);

        accountId_ = value.c();
    }

    /**
     * The only field is written only when non-empty, so a request with an empty id serializes to
     * zero bytes.
     */
    public void writeTo(com.google.c.j output)
            throws IOException {
        if (!accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; otherwise the stored count is returned without recomputing.
        if (size != -1) return size;

        size = 0;
        if (!accountId_.isEmpty()) {
            size += com.google.c.j
                    .b(1, getAccountId());
        }
        // Stores the sum, which is 0 for an empty id, in the cache that the -1 test reads.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every overload delegates to the base class with DEFAULT_INSTANCE as the type's prototype.
     */
    public static SyncAccountPictureRequest parseFrom(
            com.google.c.h data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncAccountPictureRequest parseFrom(
            com.google.c.h data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncAccountPictureRequest parseFrom(byte[] data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncAccountPictureRequest parseFrom(
            byte[] data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncAccountPictureRequest parseFrom(InputStream input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncAccountPictureRequest parseFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a length prefix ahead of the message bytes.
     */
    public static SyncAccountPictureRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncAccountPictureRequest parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncAccountPictureRequest parseFrom(
            com.google.c.i input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncAccountPictureRequest parseFrom(
            com.google.c.i input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The new builder's id starts as the default's empty string.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype into a builder whose starting values are the defaults.
     */
    public static Builder newBuilder(SyncAccountPictureRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <p>
     * Request to sync account picture.
     * </p>
     * <p>
     * Protobuf type {@code astro.account.SyncAccountPictureRequest}
     * </p>
     */
    public static final class Builder extends
            v.a_2<
                        SyncAccountPictureRequest, Builder> implements
            SyncAccountPictureRequestOrBuilder {
        // Construct using SyncAccountPictureRequest.newBuilder()
        private Builder() {
            // The working instance starts as the shared default, which copyOnWrite in the mutators
            // keeps unchanged.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string account_id = 1;</code>
         */
        public String getAccountId() {
            return instance.getAccountId();
        }

        /**
         * <code>string account_id = 1;</code>
         */
        public com.google.c.h
        getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }

        /**
         * <code>string account_id = 1;</code>
         */
        public Builder setAccountId(
                String value) {
            // Copies before setting, then returns this so calls can chain; a null id throws from
            // the private setter.
            copyOnWrite();
            instance.setAccountId(value);
            return this;
        }

        /**
         * <code>string account_id = 1;</code>
         */
        public Builder clearAccountId() {
            // Clears on the builder's own copy, not on the shared default.
            copyOnWrite();
            instance.clearAccountId();
            return this;
        }

        /**
         * <code>string account_id = 1;</code>
         */
        public Builder setAccountIdBytes(
                com.google.c.h value) {
            // Byte variant: null and UTF-8 checks happen in the private setAccountIdBytes.
            copyOnWrite();
            instance.setAccountIdBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:astro.account.SyncAccountPictureRequest)
    }

    /**
     * Dispatches per-type operations on method; unhandled values reach the
     * UnsupportedOperationException at the end.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected final Object
    dynamicMethod(
            k method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SyncAccountPictureRequest();
            }
            case IS_INITIALIZED: {
                // A non-null return with no field checks; the single string field is not required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // A lone String field has nothing to freeze, so this returns null.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                l visitor = (l) arg0;
                SyncAccountPictureRequest other = (SyncAccountPictureRequest) arg1;
                // The set flag for each side is whether its id is non-empty; the value visitor.a
                // returns replaces accountId_.
                accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
                                               !other.accountId_.isEmpty(), other.accountId_);
                if (visitor == v.j.a) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                // Repeats until tag 0 or until the skip call for an unknown tag returns false; a
                // repeated tag 10 overwrites, so the last id wins.
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Anything but tag 10 and 0 is handed to input.b, including field
                                // 1 sent as a varint (tag 8).
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Assigns the string read for tag 10 directly, without setAccountId's
                            // null check.
                            case 10: {
                                String s = input.l();

                                accountId_ = s;
                                break;
                            }
                        }
                    } catch (ac e) {
                        // Rethrown unchecked, since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new ac(e.getMessage()).a(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so after its loop execution continues into this
            // case.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Generated parseFrom for v types is ThreadSafe.
                if (PARSER == null) {
                    // The second null check under the class lock keeps two threads from each
                    // creating a parser.
                    synchronized (SyncAccountPictureRequest.class) {
                        if (PARSER == null) {
                            PARSER = new b_2<>(
                                                        DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Thrown for any method value without a matching case.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:astro.account.SyncAccountPictureRequest)
    private static final SyncAccountPictureRequest DEFAULT_INSTANCE;

    static {
        // All defaults come from the private constructor, so the default's id is the empty string.
        DEFAULT_INSTANCE = new SyncAccountPictureRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SyncAccountPictureRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so the unlocked first read in GET_PARSER sees a fully built parser.
     */
    private static volatile am<SyncAccountPictureRequest> PARSER;

    public static am<SyncAccountPictureRequest> parser() {
        // Goes through the default instance to the GET_PARSER case, sharing one parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
