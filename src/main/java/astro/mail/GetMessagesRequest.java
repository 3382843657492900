/*
 * Carries one account id and an ordered list of message ids, writing each list element as its own
 * field 2 entry. The nested Builder forwards to private mutators on its wrapped instance. Every
 * mutator that changes the list in place first calls ensureMessageIdIsMutable, which may swap in a
 * mutable copy. Parsing follows the same route: the static methods hand DEFAULT_INSTANCE and the
 * input to inherited routines, and dynamicMethod's MERGE_FROM_STREAM appends each id it reads.
 * writeTo and getSerializedSize must agree on which entries appear.
 */
package astro.mail;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class GetMessagesRequest extends
        v<GetMessagesRequest, GetMessagesRequest.Builder> implements
        GetMessagesRequestOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Empty means unset; writeTo leaves field 1 out in that case.
     */
    private String accountId_ = "";
    public static final int MESSAGE_ID_FIELD_NUMBER = 2;
    /**
     * Begins as the list from emptyProtobufList; nothing is added to it until
     * ensureMessageIdIsMutable, or the same check inline in MERGE_FROM_STREAM, has run.
     */
    private ab.i<String> messageId_ = emptyProtobufList();
    private static final GetMessagesRequest DEFAULT_INSTANCE = new GetMessagesRequest();
    private static volatile am<GetMessagesRequest> PARSER;
    /**
     * Read and written only in VISIT, where other's bits are ORed in for the v.j.a visitor.
     */
    private int bitField0_;

    private GetMessagesRequest() {
    }

    /**
     * Reads go straight to the wrapped instance; each change calls copyOnWrite first and then
     * returns this for chaining.
     */
    public static final class Builder extends
            v.a_2<GetMessagesRequest, Builder> implements
            GetMessagesRequestOrBuilder {
        private Builder() {
            super(GetMessagesRequest.DEFAULT_INSTANCE);
        }

        public String getAccountId() {
            return ((GetMessagesRequest) this.instance).getAccountId();
        }

        public com.google.c.h getAccountIdBytes() {
            return ((GetMessagesRequest) this.instance)
                    .getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            copyOnWrite();
            ((GetMessagesRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((GetMessagesRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((GetMessagesRequest) this.instance)
                    .setAccountIdBytes(value);
            return this;
        }

        /**
         * Hands callers a read-only wrapper so the list can't be edited without going through
         * copyOnWrite; the message's own getMessageIdList returns the list itself.
         */
        public List<String> getMessageIdList() {
            return Collections
                    .unmodifiableList(((GetMessagesRequest) this.instance).getMessageIdList());
        }

        public int getMessageIdCount() {
            return ((GetMessagesRequest) this.instance)
                    .getMessageIdCount();
        }

        public String getMessageId(int index) {
            return ((GetMessagesRequest) this.instance)
                    .getMessageId(index);
        }

        public com.google.c.h getMessageIdBytes(int index) {
            return ((GetMessagesRequest) this.instance)
                    .getMessageIdBytes(index);
        }

        /**
         * Replaces the entry at index; what happens for an index outside 0 to count minus one is
         * up to the list's set.
         */
        public Builder setMessageId(int index, String value) {
            copyOnWrite();
            ((GetMessagesRequest) this.instance)
                    .setMessageId(index, value);
            return this;
        }

        public Builder addMessageId(String value) {
            copyOnWrite();
            ((GetMessagesRequest) this.instance).addMessageId(value);
            return this;
        }

        public Builder addAllMessageId(Iterable<String> values) {
            copyOnWrite();
            ((GetMessagesRequest) this.instance)
                    .addAllMessageId(values);
            return this;
        }

        public Builder clearMessageId() {
            copyOnWrite();
            ((GetMessagesRequest) this.instance).clearMessageId();
            return this;
        }

        public Builder addMessageIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((GetMessagesRequest) this.instance)
                    .addMessageIdBytes(value);
            return this;
        }
    }

    public String getAccountId() {
        return this.accountId_;
    }

    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(this.accountId_);
    }

    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void clearAccountId() {
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.accountId_ = value.c();
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getMessageIdList() {
        return this.messageId_;
    }

    public int getMessageIdCount() {
        return this.messageId_.size();
    }

    /**
     * Valid indexes run from 0 to getMessageIdCount() minus one; the list's get decides what
     * happens for any other value.
     */
    public String getMessageId(int index) {
        return (String) this.messageId_.get(index);
    }

    public com.google.c.h getMessageIdBytes(int index) {
        return com.google.c.h.a((String) this.messageId_.get(index));
    }

    /**
     * When a() is false, the list is replaced by mutableCopy of itself so the write lands on the
     * copy; when true, it is used as it is.
     */
    private void ensureMessageIdIsMutable() {
        if (!this.messageId_.a()) {
            this.messageId_ = mutableCopy(this.messageId_);
        }
    }

    private void setMessageId(int index, String value) {
        // The null check comes before the mutable copy, so a null value throws before the list is
        // touched.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMessageIdIsMutable();
        this.messageId_.set(index, value);
    }

    private void addMessageId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMessageIdIsMutable();
        this.messageId_.add(value);
    }

    private void addAllMessageId(Iterable<String> values) {
        ensureMessageIdIsMutable();
        // The list is made mutable first, then values and the list are handed to addAll.
        com.google.c.a_2.addAll(values, this.messageId_);
    }

    private void clearMessageId() {
        // Swaps in emptyProtobufList() instead of removing entries, so the next add goes through
        // ensureMessageIdIsMutable again.
        this.messageId_ = emptyProtobufList();
    }

    private void addMessageIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Both the UTF-8 check and the mutable copy happen before the converted String is
        // appended.
        checkByteStringIsUtf8(value);
        ensureMessageIdIsMutable();
        this.messageId_.add(value.c());
    }

    /**
     * Field 1 appears only when non-empty, then one field 2 entry per element in list order; empty
     * strings in the list are still written, so count and order carry through a round trip.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        int i = 0;
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        while (i < this.messageId_.size()) {
            output.a(2, (String) this.messageId_.get(i));
            i++;
        }
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed; otherwise the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i;
        size = 0;
        if (!this.accountId_.isEmpty()) {
            size = 0 + com.google.c.j.b(1, getAccountId());
        }
        // Each element's j.b result is added whether or not the string is empty, matching writeTo,
        // which writes every element.
        int dataSize = 0;
        for (i = 0; i < this.messageId_.size(); i++) {
            dataSize += com.google.c.j
                    .b((String) this.messageId_.get(i));
        }
        // Adds one per element on top of dataSize, since field 2's tag value 18 is below 128 and
        // fits in one varint byte; for three ids the extra is 3.
        size = (size + dataSize) + (getMessageIdList().size() * 1);
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parse variants pass DEFAULT_INSTANCE as the type prototype to the inherited parse
     * method.
     */
    public static GetMessagesRequest parseFrom(com.google.c.h data)
            throws ac {
        return (GetMessagesRequest) parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static GetMessagesRequest parseFrom(com.google.c.h data,
            s extensionRegistry)
                    throws ac {
        return (GetMessagesRequest) parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static GetMessagesRequest parseFrom(byte[] data)
            throws ac {
        return (GetMessagesRequest) parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static GetMessagesRequest parseFrom(byte[] data,
            s extensionRegistry)
                    throws ac {
        return (GetMessagesRequest) parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static GetMessagesRequest parseFrom(InputStream input)
            throws IOException {
        return (GetMessagesRequest) parseFrom(DEFAULT_INSTANCE,
                input);
    }

    public static GetMessagesRequest parseFrom(InputStream input,
            s extensionRegistry)
                    throws IOException {
        return (GetMessagesRequest) parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static GetMessagesRequest parseDelimitedFrom(
            InputStream input) throws IOException {
        return (GetMessagesRequest) parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetMessagesRequest parseDelimitedFrom(
            InputStream input, s extensionRegistry)
                    throws IOException {
        return (GetMessagesRequest) parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMessagesRequest parseFrom(com.google.c.i input)
            throws IOException {
        return (GetMessagesRequest) parseFrom(DEFAULT_INSTANCE,
                input);
    }

    public static GetMessagesRequest parseFrom(com.google.c.i input,
            s extensionRegistry)
                    throws IOException {
        return (GetMessagesRequest) parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetMessagesRequest prototype) {
        // Starts from the default and merges the prototype's account id and list in through
        // mergeFrom.
        return (Builder) ((Builder) DEFAULT_INSTANCE
                .toBuilder()).mergeFrom(prototype);
    }

    /**
     * Answers each v.k operation with the object it calls for; unknown operations throw
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(v.k method, Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetMessagesRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Calls b() on the id list; this is the only work done for MAKE_IMMUTABLE.
                this.messageId_.b();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                v.l visitor = (v.l) arg0;
                GetMessagesRequest other = (GetMessagesRequest) arg1;
                this.accountId_ = visitor.a(!this.accountId_.isEmpty(),
                        this.accountId_, !other.accountId_.isEmpty(),
                        other.accountId_);
                // The two lists go to the two-argument visitor overload, whereas accountId_ also
                // passes non-empty flags.
                this.messageId_ = visitor.a(this.messageId_,
                        other.messageId_);
                if (visitor == v.j.a) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 ends the loop. 10 (1<<3|2) sets accountId_, overwriting any
                        // earlier value. 18 (2<<3|2) appends, so repeated entries build the list
                        // in stream order.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.accountId_ = input.l();
                                break;
                            case 18:
                                String value = input.l();
                                // Same mutable-copy step as ensureMessageIdIsMutable, written
                                // inline.
                                if (!this.messageId_.a()) {
                                    this.messageId_ = mutableCopy(this.messageId_);
                                }
                                this.messageId_.add(value);
                                break;
                            default:
                                // Other tags go to input.b; a false result stops the loop.
                                if (!input.b(tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (ac e) {
                        // Parse errors and I/O failures both leave as a RuntimeException, with an
                        // I/O failure first turned into an ac that carries its message text.
                        throw new RuntimeException(
                                e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(
                                new ac(e2.getMessage())
                                        .a(this));
                    }
                }
                // falls through: merging returns the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked: the outer test avoids the lock once the parser is set, and the
                // inner one stops a second parser from being created.
                if (PARSER == null) {
                    synchronized (GetMessagesRequest.class) {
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

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so makeImmutable is applied to the shared
        // default before anyone can obtain it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetMessagesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<GetMessagesRequest> parser() {
        // Returns the default instance's getParserForType result.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
