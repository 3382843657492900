/*
 * Holds a request that identifies an event by an account id string and a 64-bit numeric id, and
 * converts it to and from the protocol buffer wire format. Changes go through the nested Builder,
 * which calls copyOnWrite and then the private setters. The parseFrom overloads all start from one
 * immutable default instance built at class load. An empty account id and an id of 0 both count as
 * unset and are not written, so the default instance writes no bytes.
 */
package astro.calendar;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class DeleteLocalEventRequest extends
        v<DeleteLocalEventRequest, DeleteLocalEventRequest.Builder> implements
        DeleteLocalEventRequestOrBuilder {
    /**
     * Sets the account id here rather than where it is declared. id_ keeps the Java default 0L,
     * which is the value the serializer treats as unset.
     */
    private DeleteLocalEventRequest() {
        accountId_ = "";
    }

    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Non-null after construction, because the constructor assigns it and both setters reject
     * null.
     */
    private String accountId_;

    /**
     * <code>string account_id = 1;</code>
     */
    @Override
    public String getAccountId() {
        return accountId_;
    }

    /**
     * <code>string account_id = 1;</code>
     */
    @Override
    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(accountId_);
    }

    /**
     * <code>string account_id = 1;</code>
     */
    private void setAccountId(
            String value) {
        // Rejecting null keeps accountId_ usable by the isEmpty calls in writeTo,
        // getSerializedSize and VISIT.
        if (value == null) {
            throw new NullPointerException();
        }

        accountId_ = value;
    }

    /**
     * <code>string account_id = 1;</code>
     */
    private void clearAccountId() {

        // The default instance's account id is the empty string set in its constructor, so
        // clearing drops the field from the output.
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
        // The UTF-8 check comes before the assignment, so if it throws, the old value stays.
        checkByteStringIsUtf8(value);

        accountId_ = value.c();
    }

    /**
     * Field number 2, seen on the wire as tag 16: 2 × 8 plus varint wire type 0.
     */
    public static final int ID_FIELD_NUMBER = 2;
    /**
     * Any long is accepted, negatives included; only 0 is treated as unset.
     */
    private long id_;

    /**
     * <code>int64 id = 2;</code>
     */
    @Override
    public long getId() {
        return id_;
    }

    /**
     * <code>int64 id = 2;</code>
     */
    private void setId(long value) {

        // Unlike the string setter, there is no null case to reject for a primitive.
        id_ = value;
    }

    /**
     * <code>int64 id = 2;</code>
     */
    private void clearId() {

        // Sets 0L directly instead of reading the default instance; both give the same value,
        // since the constructor leaves id_ at 0.
        id_ = 0L;
    }


    /**
     * Writes the account id, then the id. With id 0 and an empty account id, nothing is written.
     */
    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        if (!accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (id_ != 0L) {
            output.a(2, id_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value other than -1 means the size was already computed and stored, so it is returned
        // without recounting.
        if (size != -1) return size;

        size = 0;
        if (!accountId_.isEmpty()) {
            size += com.google.c.j
                    .b(1, getAccountId());
        }
        // Uses the same id_ != 0L test as writeTo so the cached size matches the bytes written.
        if (id_ != 0L) {
            size += com.google.c.j
                    .d(2, id_);
        }
        // Cached so later calls skip the sums; this assumes the message does not change
        // afterwards.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload starts from DEFAULT_INSTANCE and passes the input, plus the
     * extension registry where given, to the base class.
     */
    public static DeleteLocalEventRequest parseFrom(
            com.google.c.h data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteLocalEventRequest parseFrom(
            com.google.c.h data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteLocalEventRequest parseFrom(byte[] data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteLocalEventRequest parseFrom(
            byte[] data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteLocalEventRequest parseFrom(InputStream input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteLocalEventRequest parseFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads one message preceded by its length, so several can be read in turn from one stream.
     */
    public static DeleteLocalEventRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteLocalEventRequest parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteLocalEventRequest parseFrom(
            com.google.c.i input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteLocalEventRequest parseFrom(
            com.google.c.i input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The new builder starts from the default, with an empty account id and id 0.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DeleteLocalEventRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Getters read the wrapped instance. Each mutator calls copyOnWrite before the private setter,
     * so the shared default instance passed to the constructor is not changed, and returns this
     * for chaining.
     */
    public static final class Builder extends
            v.a_2<DeleteLocalEventRequest, Builder> implements
            DeleteLocalEventRequestOrBuilder {
        // Construct using astro.calendar.DeleteLocalEventRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string account_id = 1;</code>
         */
        @Override
        public String getAccountId() {
            return instance.getAccountId();
        }

        /**
         * <code>string account_id = 1;</code>
         */
        @Override
        public com.google.c.h getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }

        /**
         * <code>string account_id = 1;</code>
         */
        public Builder setAccountId(
                String value) {
            // copyOnWrite must precede the setter; a null value still throws, but only after the
            // copy is made.
            copyOnWrite();
            instance.setAccountId(value);
            return this;
        }

        /**
         * <code>string account_id = 1;</code>
         */
        public Builder clearAccountId() {
            copyOnWrite();
            instance.clearAccountId();
            return this;
        }

        /**
         * <code>string account_id = 1;</code>
         */
        public Builder setAccountIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setAccountIdBytes(value);
            return this;
        }

        /**
         * <code>int64 id = 2;</code>
         */
        @Override
        public long getId() {
            return instance.getId();
        }

        /**
         * <code>int64 id = 2;</code>
         */
        public Builder setId(long value) {
            // Copies first, then assigns; a long has no null case, so this cannot throw at the
            // setter.
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>int64 id = 2;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
    }

    /**
     * Handles each operation selected by method; any value not matched by a case throws
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(
            v.k method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteLocalEventRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // For each field, the visitor gets whether this and other hold a non-default value,
            // plus both values. The account id tests for non-empty and the id tests for non-zero,
            // and the result replaces this message's field.
            case VISIT: {
                v.l visitor = (v.l) arg0;
                DeleteLocalEventRequest other = (DeleteLocalEventRequest) arg1;
                accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
                        !other.accountId_.isEmpty(), other.accountId_);
                id_ = visitor.a(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                if (visitor == v.j.a) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input =
                        (com.google.c.i) arg0;
                s extensionRegistry =
                        (s) arg1;
                // Reads tags until tag 0 or a false result from the default branch. A field that
                // appears twice keeps its later value.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        // Tag 10 is field 1 with wire type 2 (1 × 8 + 2). Tag 16 is field 2 with
                        // varint wire type 0 (2 × 8 + 0).
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                String s = input.l();

                                accountId_ = s;
                                break;
                            }
                            case 16: {

                                id_ = input.f();
                                break;
                            }
                        }
                    } catch (ac e) {
                        // Failures leave as RuntimeException; an IOException is first wrapped in a
                        // new ac carrying its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new ac(
                                        e.getMessage()).a(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class object: the volatile PARSER is created at
                // most once, and later callers skip the lock.
                if (PARSER == null) {
                    synchronized (DeleteLocalEventRequest.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Built by the private constructor, so the account id is empty and the id is 0; frozen in the
     * static block that follows.
     */
    private static final DeleteLocalEventRequest DEFAULT_INSTANCE = new DeleteLocalEventRequest();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeleteLocalEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request creates it.
     */
    private static volatile am<DeleteLocalEventRequest> PARSER;

    /**
     * Asks the default instance for its parser rather than reading PARSER, which may still be
     * null.
     */
    public static am<DeleteLocalEventRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
