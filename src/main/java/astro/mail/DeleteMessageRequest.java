/*
 * Holds a request with two string fields, accountId_ and messageId_, which a Builder edits and
 * which writeTo, getSerializedSize and the MERGE_FROM_STREAM branch turn to and from bytes.
 * Builders start from the shared DEFAULT_INSTANCE and call copyOnWrite before passing each change
 * to the private setters on the instance they hold. The static parseFrom overloads pass
 * DEFAULT_INSTANCE to the base class, and dynamicMethod answers the base class's requests for
 * instances, builders, merging and the parser. An empty string counts as unset, so it is neither
 * written nor counted in the size.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implements the same OrBuilder interface as its Builder, so callers can read accountId and
 * messageId through either one.
 */
public final class DeleteMessageRequest extends v<DeleteMessageRequest, DeleteMessageRequest.Builder> implements DeleteMessageRequestOrBuilder {
    /**
     * Field numbers 1 and 2 match the numbers passed to output.a in writeTo and to j.b in
     * getSerializedSize; keep them in step with tags 10 and 18 in MERGE_FROM_STREAM.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Shared starting point for every builder, for every parseFrom call and for clearAccountId and
     * clearMessageId; both of its fields stay at "".
     */
    private static final DeleteMessageRequest DEFAULT_INSTANCE = new DeleteMessageRequest();
    public static final int MESSAGE_ID_FIELD_NUMBER = 2;
    /**
     * Volatile so that the double-checked locking in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile am<DeleteMessageRequest> PARSER;
    private String accountId_ = "";
    private String messageId_ = "";

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // this block runs.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Reads go straight to this.instance, while each write first calls copyOnWrite and then calls
     * the private setter on the message.
     */
    public static final class Builder extends v.a_2<DeleteMessageRequest, Builder> implements DeleteMessageRequestOrBuilder {
        /**
         * Private, so builders come only from the NEW_BUILDER case, which newBuilder reaches
         * through toBuilder.
         */
        private Builder() {
            super(DeleteMessageRequest.DEFAULT_INSTANCE);
        }

        public String getAccountId() {
            return this.instance.getAccountId();
        }

        public com.google.c.h getAccountIdBytes() {
            return this.instance.getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            // Every mutating builder method calls copyOnWrite before touching this.instance, which
            // starts as the shared DEFAULT_INSTANCE; keep that order in any new setter.
            copyOnWrite();
            ((DeleteMessageRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((DeleteMessageRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((DeleteMessageRequest) this.instance).setAccountIdBytes(value);
            return this;
        }

        public String getMessageId() {
            return this.instance.getMessageId();
        }

        public com.google.c.h getMessageIdBytes() {
            return this.instance.getMessageIdBytes();
        }

        public Builder setMessageId(String value) {
            copyOnWrite();
            ((DeleteMessageRequest) this.instance).setMessageId(value);
            return this;
        }

        public Builder clearMessageId() {
            copyOnWrite();
            ((DeleteMessageRequest) this.instance).clearMessageId();
            return this;
        }

        public Builder setMessageIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((DeleteMessageRequest) this.instance).setMessageIdBytes(value);
            return this;
        }
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case or
     * parsing.
     */
    private DeleteMessageRequest() {
    }

    public String getAccountId() {
        return this.accountId_;
    }

    /**
     * Calls h.a on accountId_ every time; this class stores no byte form of the field.
     */
    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(this.accountId_);
    }

    /**
     * Reachable only through the Builder. A null value throws NullPointerException, so the field
     * never holds null, which the isEmpty calls in writeTo, getSerializedSize and VISIT rely on.
     */
    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void clearAccountId() {
        // Resets the field to the default instance's value, "" as initialised, so writeTo omits it
        // from then on.
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before the assignment, so the field is stored only after
        // checkByteStringIsUtf8 returns.
        checkByteStringIsUtf8(value);
        this.accountId_ = value.c();
    }

    public String getMessageId() {
        return this.messageId_;
    }

    public com.google.c.h getMessageIdBytes() {
        return com.google.c.h.a(this.messageId_);
    }

    private void setMessageId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.messageId_ = value;
    }

    private void clearMessageId() {
        this.messageId_ = getDefaultInstance().getMessageId();
    }

    private void setMessageIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.messageId_ = value.c();
    }

    /**
     * Writes only non-empty fields, field 1 before field 2. For example, accountId "" with
     * messageId "m7" writes only field 2.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!this.messageId_.isEmpty()) {
            output.a(2, getMessageId());
        }
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet; the first call computes it and stores it
        // for later calls.
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if (!this.accountId_.isEmpty()) {
                // Adding to 0 amounts to a plain assignment. With only messageId set, size is just
                // the j.b(2, ...) term.
                size = 0 + com.google.c.j.b(1, getAccountId());
            }
            if (!this.messageId_.isEmpty()) {
                size += com.google.c.j.b(2, getMessageId());
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    /**
     * Each parseFrom overload passes its input, and the extension registry where given, to
     * v.parseFrom along with DEFAULT_INSTANCE.
     */
    public static DeleteMessageRequest parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteMessageRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteMessageRequest parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteMessageRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteMessageRequest parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteMessageRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Uses the inherited parseDelimitedFrom helper with DEFAULT_INSTANCE, in place of v.parseFrom.
     */
    public static DeleteMessageRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteMessageRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteMessageRequest parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteMessageRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from a builder over the default instance and then applies mergeFrom with the
     * prototype.
     */
    public static Builder newBuilder(DeleteMessageRequest prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single dispatch point the base class calls with a v.k constant; values it does not handle
     * throw UnsupportedOperationException.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteMessageRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // For each field, passes both sides' values to visitor.a, each with a non-empty
                // flag, and stores the result; emptiness is the only presence signal.
                v.l visitor = (v.l) arg0;
                DeleteMessageRequest other = (DeleteMessageRequest) arg1;
                this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
                this.messageId_ = visitor.a(!this.messageId_.isEmpty(), this.messageId_, !other.messageId_.isEmpty(), other.messageId_);
                if (visitor == v.j.a) {}
                return this;
            case MERGE_FROM_STREAM:
                // Reads tags until input.a returns 0 or input.b returns false for an unknown tag.
                // Tags 10 and 18 are field numbers 1 and 2 shifted left by three with wire type 2
                // (length-delimited), so a repeated tag overwrites the earlier value.
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.accountId_ = input.l();
                            } else if (tag == 18) {
                                this.messageId_ = input.l();
                            } else if (!input.b(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (ac e) {
                        // ac errors are rethrown wrapped in RuntimeException after e.a(this);
                        // other IOExceptions become an ac with the same message first.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            // MERGE_FROM_STREAM has no return of its own, so when its loop ends control falls into
            // this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the second null check inside the lock stops two threads
                // that both saw null from creating two parsers.
                if (PARSER == null) {
                    synchronized (DeleteMessageRequest.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DeleteMessageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<DeleteMessageRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
