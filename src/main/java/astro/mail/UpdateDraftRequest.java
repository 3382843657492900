/*
 * Carries an account id, a message id and a nested Draft as fields 1, 2 and 3, and converts the
 * request to and from the protocol buffer wire format. Builder mutators call copyOnWrite and then
 * the private setters, so every change passes through the message's null and UTF-8 checks. The
 * nested Draft is held by reference: null means absent, hasDraft reports that, and getDraft
 * substitutes Draft's default instance so readers never receive null. Output goes through writeTo
 * and the cached getSerializedSize; parsing runs through dynamicMethod, where a draft field that
 * appears more than once is merged into the one already read.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class UpdateDraftRequest extends v<UpdateDraftRequest, UpdateDraftRequest.Builder> implements UpdateDraftRequestOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Shared empty message used as reset source, builder seed and parser template; it holds no
     * draft.
     */
    private static final UpdateDraftRequest DEFAULT_INSTANCE;
    public static final int DRAFT_FIELD_NUMBER = 3;
    public static final int MESSAGE_ID_FIELD_NUMBER = 2;
    /**
     * Built lazily under double-checked locking in GET_PARSER; volatile so other threads see it
     * only once it is fully constructed.
     */
    private static volatile am<UpdateDraftRequest> PARSER;
    /**
     * Empty means unset; writeTo and getSerializedSize skip both id fields while they are empty.
     */
    private String accountId_ = "";
    /**
     * Null means no draft was set, which is kept apart from an empty Draft so that hasDraft can
     * tell the two cases apart.
     */
    private Draft draft_;
    private String messageId_ = "";

    /**
     * Besides the id setters, offers four ways to change the draft: replace it with a Draft,
     * replace it with the result of a Draft.Builder, merge into the current one, or clear it.
     */
    public static final class Builder extends v.a_2<UpdateDraftRequest, Builder> implements UpdateDraftRequestOrBuilder {
        private Builder() {
            super(UpdateDraftRequest.DEFAULT_INSTANCE);
        }

        public String getAccountId() {
            return this.instance.getAccountId();
        }

        public com.google.c.h getAccountIdBytes() {
            return this.instance.getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            copyOnWrite();
            ((UpdateDraftRequest)this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((UpdateDraftRequest)this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((UpdateDraftRequest)this.instance).setAccountIdBytes(value);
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
            ((UpdateDraftRequest)this.instance).setMessageId(value);
            return this;
        }

        public Builder clearMessageId() {
            copyOnWrite();
            ((UpdateDraftRequest)this.instance).clearMessageId();
            return this;
        }

        public Builder setMessageIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((UpdateDraftRequest)this.instance).setMessageIdBytes(value);
            return this;
        }

        public boolean hasDraft() {
            return this.instance.hasDraft();
        }

        public Draft getDraft() {
            return this.instance.getDraft();
        }

        /**
         * A null Draft is rejected by the message setter with NullPointerException.
         */
        public Builder setDraft(Draft value) {
            copyOnWrite();
            ((UpdateDraftRequest)this.instance).setDraft(value);
            return this;
        }

        public Builder setDraft(Draft.Builder builderForValue) {
            copyOnWrite();
            ((UpdateDraftRequest)this.instance).setDraft(builderForValue);
            return this;
        }

        public Builder mergeDraft(Draft value) {
            copyOnWrite();
            ((UpdateDraftRequest)this.instance).mergeDraft(value);
            return this;
        }

        public Builder clearDraft() {
            copyOnWrite();
            ((UpdateDraftRequest)this.instance).clearDraft();
            return this;
        }
    }

    private UpdateDraftRequest() {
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

    /**
     * Checked for null and UTF-8 before conversion, so a failing byte sequence never becomes the
     * stored account id.
     */
    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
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
        // Reads the reset value from the default instance, so it always matches a fresh message's
        // message id.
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
     * Presence is only a null test, so a draft set to an empty Draft still makes this return true.
     */
    public boolean hasDraft() {
        return this.draft_ != null;
    }

    public Draft getDraft() {
        // Never returns null: an absent draft reads as Draft's default instance, so use hasDraft
        // to tell an absent draft from an empty one.
        return this.draft_ == null ? Draft.getDefaultInstance() : this.draft_;
    }

    private void setDraft(Draft value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.draft_ = value;
    }

    private void setDraft(Draft.Builder builderForValue) {
        // Builds on the spot; there is no explicit null check, so a null builder throws
        // NullPointerException when build is called on it.
        this.draft_ = builderForValue.build();
    }

    private void mergeDraft(Draft value) {
        // With no draft, or only Draft's default instance, held, value is stored as it is;
        // otherwise a builder over the current draft merges value in and buildPartial makes the
        // result, so fields set in either end up combined. With no current draft a null value is
        // stored without a check, leaving the draft absent.
        if (this.draft_ == null || this.draft_ == Draft.getDefaultInstance()) {
            this.draft_ = value;
        } else {
            this.draft_ = Draft.newBuilder(this.draft_).mergeFrom(value).buildPartial();
        }
    }

    private void clearDraft() {
        // Back to absent; getDraft then returns Draft's default instance and writeTo omits field
        // 3.
        this.draft_ = null;
    }

    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!this.messageId_.isEmpty()) {
            output.a(2, getMessageId());
        }
        // Written whenever a draft is held, even an empty one, because presence is a null test
        // rather than an emptiness test.
        if (this.draft_ != null) {
            output.a(3, getDraft());
        }
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed; the first call totals the same three fields that
        // writeTo emits and caches the sum.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.accountId_.isEmpty()) {
            size = 0 + com.google.c.j.b(1, getAccountId());
        }
        if (!this.messageId_.isEmpty()) {
            size += com.google.c.j.b(2, getMessageId());
        }
        if (this.draft_ != null) {
            size += com.google.c.j.c(3, getDraft());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static UpdateDraftRequest parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateDraftRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateDraftRequest parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateDraftRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateDraftRequest parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateDraftRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateDraftRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateDraftRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateDraftRequest parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateDraftRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each builder starts from the empty default; the prototype overload merges the given request
     * into it.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UpdateDraftRequest prototype) {
        return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        // z starts true and is cleared below when other's message id is empty, so it ends up as
        // other's presence flag.
        boolean z = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateDraftRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                v.l visitor = (v.l) arg0;
                UpdateDraftRequest other = (UpdateDraftRequest) arg1;
                this.accountId_ = visitor.a(this.accountId_.isEmpty() ^ true, this.accountId_, other.accountId_.isEmpty() ^ true, other.accountId_);
                String str = this.messageId_;
                // isEmpty() ^ true equals !isEmpty(), the same presence test used for the account
                // id line above.
                boolean z2 = this.messageId_.isEmpty() ^ true;
                if (other.messageId_.isEmpty()) {
                    z = false;
                }
                this.messageId_ = visitor.a(z2, str, z, other.messageId_);
                // The draft uses the two-argument visitor call on the references themselves, with
                // null standing for absent.
                this.draft_ = visitor.a(this.draft_, other.draft_);
                if (visitor == v.j.a) {
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        // Tags are (field << 3) | wire type: 10 and 18 carry the two ids, and 26 =
                        // (3 << 3) | 2 carries the draft, length-delimited like the strings.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.accountId_ = input.l();
                                break;
                            case 18:
                                this.messageId_ = input.l();
                                break;
                            case 26:
                                // If a draft was read earlier, a builder over it is kept before
                                // the new one is parsed and the new draft is then merged into it,
                                // so two occurrences of field 3 combine instead of the last
                                // replacing the first.
                                Draft.Builder subBuilder = this.draft_ != null ? this.draft_.toBuilder() : null;
                                this.draft_ = input.a(Draft.parser(), extensionRegistry);
                                if (subBuilder == null) {
                                    break;
                                }
                                subBuilder.mergeFrom(this.draft_);
                                this.draft_ = subBuilder.buildPartial();
                                break;
                            default:
                                // Any other tag goes to input.b; a false result ends decoding, a
                                // true one moves on to the next tag.
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac e) {
                        // Both failure kinds leave as RuntimeException; an IOException is first
                        // rewrapped as an ac carrying its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
            // MERGE_FROM_STREAM has no return after its loop, so once decoding ends control falls
            // through to this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The outer test skips the lock once the parser exists; the inner one keeps two
                // racing threads from each building one.
                if (PARSER == null) {
                    synchronized (UpdateDraftRequest.class) {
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
        // Runs once at class load so DEFAULT_INSTANCE exists before any builder or parser refers
        // to it; makeImmutable fixes it as shared.
        DEFAULT_INSTANCE = new UpdateDraftRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UpdateDraftRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Obtained through DEFAULT_INSTANCE, whose GET_PARSER case creates the parser at most once.
     */
    public static am<UpdateDraftRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
