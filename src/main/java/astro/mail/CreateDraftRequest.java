/*
 * Holds a request that pairs an account id, parent id and creation id with an optional Draft, and
 * converts it to and from a tagged binary form. The static parse methods all hand DEFAULT_INSTANCE
 * to inherited helpers as the prototype, and the nested Builder is the only outside route to
 * change fields, since every setter on the message is private. writeTo and getSerializedSize both
 * skip empty strings and a null draft. dynamicMethod supplies the inherited machinery with new
 * instances, builders, field-by-field merging, stream parsing and a lazily created shared parser.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class CreateDraftRequest extends v<CreateDraftRequest, CreateDraftRequest.Builder>
        implements CreateDraftRequestOrBuilder {
    /**
     * Field numbers match the tags read in MERGE_FROM_STREAM and the numbers passed in writeTo;
     * the declaration order is alphabetical, not numeric, so draft is 3 and creation id is 4.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    public static final int CREATION_ID_FIELD_NUMBER = 4;
    public static final int DRAFT_FIELD_NUMBER = 3;
    public static final int PARENT_ID_FIELD_NUMBER = 2;
    /**
     * Shared prototype for parsing, builders and cleared values; the clear methods copy their
     * empty strings from it.
     */
    private static final CreateDraftRequest DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile am<CreateDraftRequest> PARSER;
    /**
     * String fields start as "" rather than null, and an empty string counts as unset, so it is
     * neither written nor counted in the size.
     */
    private String accountId_ = "";
    private String parentId_ = "";
    /**
     * Null means no draft; hasDraft tests this, while getDraft hides it by returning the default
     * Draft.
     */
    private Draft draft_;
    private String creationId_ = "";

    static {
        DEFAULT_INSTANCE = new CreateDraftRequest();
        // Frozen before any caller can reach it through getDefaultInstance or newBuilder.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private, so instances come only from the default instance, parsing, the Builder or
     * NEW_MUTABLE_INSTANCE.
     */
    private CreateDraftRequest() {
    }

    public static CreateDraftRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CreateDraftRequest parseFrom(com.google.c.i codedInputStream) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CreateDraftRequest parseFrom(com.google.c.i codedInputStream, s extensionRegistryLite) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CreateDraftRequest parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateDraftRequest parseFrom(byte[] data, s extensionRegistryLite) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static CreateDraftRequest parseFrom(com.google.c.h bytes) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static CreateDraftRequest parseFrom(com.google.c.h bytes, s extensionRegistryLite) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static CreateDraftRequest parseFrom(InputStream inputStream) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreateDraftRequest parseFrom(InputStream inputStream, s extensionRegistryLite) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CreateDraftRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreateDraftRequest parseDelimitedFrom(InputStream inputStream, s extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts a builder from the empty default and merges the given message into it, so the builder
     * begins with that message's set fields.
     */
    public static Builder newBuilder(CreateDraftRequest createDraftRequest) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(createDraftRequest);
    }

    public static am<CreateDraftRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getAccountId() {
        return this.accountId_;
    }

    /**
     * Encodes the current string on each call; nothing is cached.
     */
    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(this.accountId_);
    }

    /**
     * Reached only through Builder.setAccountId; null is rejected with NullPointerException and
     * the old value stays.
     */
    private void setAccountId(String value) {
        if (value != null) {
            this.accountId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Resets to the default instance's value, which is "" because the default is never given an
     * account id.
     */
    private void clearAccountId() {
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(com.google.c.h bytes) {
        if (bytes != null) {
            // The inherited UTF-8 check runs before the bytes are decoded into the field.
            checkByteStringIsUtf8(bytes);
            this.accountId_ = bytes.c();
            return;
        }
        throw new NullPointerException();
    }

    public String getParentId() {
        return this.parentId_;
    }

    public com.google.c.h getParentIdBytes() {
        return com.google.c.h.a(this.parentId_);
    }

    private void setParentId(String value) {
        if (value != null) {
            this.parentId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearParentId() {
        this.parentId_ = getDefaultInstance().getParentId();
    }

    private void setParentIdBytes(com.google.c.h bytes) {
        if (bytes != null) {
            checkByteStringIsUtf8(bytes);
            this.parentId_ = bytes.c();
            return;
        }
        throw new NullPointerException();
    }

    public boolean hasDraft() {
        return this.draft_ != null;
    }

    /**
     * Never returns null, so callers that must tell absence from an empty draft use hasDraft.
     */
    public Draft getDraft() {
        return this.draft_ == null ? Draft.getDefaultInstance() : this.draft_;
    }

    private void setDraft(Draft draft) {
        if (draft != null) {
            this.draft_ = draft;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The builder is built at call time; a null builder fails on build() with
     * NullPointerException.
     */
    private void setDraft(Draft.Builder builder) {
        this.draft_ = builder.build();
    }

    /**
     * Replaces the draft when none is set or when the current one is the default Draft itself (a
     * reference test); otherwise merges the argument over a builder copy of the current draft and
     * stores buildPartial's result.
     */
    private void mergeDraft(Draft draft) {
        if (this.draft_ == null || this.draft_ == Draft.getDefaultInstance()) {
            this.draft_ = draft;
        } else {
            this.draft_ = Draft.newBuilder(this.draft_).mergeFrom(draft).buildPartial();
        }
    }

    private void clearDraft() {
        this.draft_ = null;
    }

    public String getCreationId() {
        return this.creationId_;
    }

    public com.google.c.h getCreationIdBytes() {
        return com.google.c.h.a(this.creationId_);
    }

    private void setCreationId(String value) {
        if (value != null) {
            this.creationId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCreationId() {
        this.creationId_ = getDefaultInstance().getCreationId();
    }

    private void setCreationIdBytes(com.google.c.h bytes) {
        if (bytes != null) {
            checkByteStringIsUtf8(bytes);
            this.creationId_ = bytes.c();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Writes fields in numeric order 1 to 4, so a message with every string empty and no draft
     * writes nothing.
     */
    public void writeTo(com.google.c.j codedOutputStream) throws IOException {
        if (!this.accountId_.isEmpty()) {
            codedOutputStream.a(1, getAccountId());
        }
        if (!this.parentId_.isEmpty()) {
            codedOutputStream.a(2, getParentId());
        }
        if (this.draft_ != null) {
            codedOutputStream.a(3, getDraft());
        }
        if (!this.creationId_.isEmpty()) {
            codedOutputStream.a(4, getCreationId());
        }
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is returned at once.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.accountId_.isEmpty()) {
            // The first term assigns rather than adds, since size was just reset to 0.
            size = 0 + com.google.c.j.b(1, getAccountId());
        }
        if (!this.parentId_.isEmpty()) {
            size += com.google.c.j.b(2, getParentId());
        }
        if (this.draft_ != null) {
            size += com.google.c.j.c(3, getDraft());
        }
        if (!this.creationId_.isEmpty()) {
            size += com.google.c.j.b(4, getCreationId());
        }
        // Stored so later calls return at once without walking the fields again.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Single entry point the inherited base class calls for each operation, chosen by the method
     * value; unknown values throw UnsupportedOperationException.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateDraftRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Merging goes field by field: each string pairs this side's non-empty flag and
                // value with the other message's, and the draft passes both references.
                v.l visitor = (v.l) arg0;
                CreateDraftRequest createDraftRequest = (CreateDraftRequest) arg1;
                this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !createDraftRequest.accountId_.isEmpty(), createDraftRequest.accountId_);
                this.parentId_ = visitor.a(!this.parentId_.isEmpty(), this.parentId_, !createDraftRequest.parentId_.isEmpty(), createDraftRequest.parentId_);
                this.draft_ = visitor.a(this.draft_, createDraftRequest.draft_);
                this.creationId_ = visitor.a(!this.creationId_.isEmpty(), this.creationId_, !createDraftRequest.creationId_.isEmpty(), createDraftRequest.creationId_);
                if (visitor == v.j.a) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s registry = (s) arg1;
                boolean done = false;
                // Each tag is the field number shifted left three bits plus 2, so 10, 18, 26 and
                // 34 are fields 1 to 4; tag 0 ends the input.
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.accountId_ = input.l();
                        } else if (tag == 18) {
                            this.parentId_ = input.l();
                        } else if (tag == 26) {
                            // Keeps any draft already present so a repeated field 3 is merged over
                            // it instead of replacing it.
                            Draft.Builder builder = this.draft_ != null ? this.draft_.toBuilder() : null;
                            this.draft_ = input.a(Draft.parser(), registry);
                            if (builder != null) {
                                builder.mergeFrom(this.draft_);
                                this.draft_ = builder.buildPartial();
                            }
                        } else if (tag == 34) {
                            this.creationId_ = input.l();
                        } else if (!input.b(tag)) {
                            done = true;
                        }
                    } catch (ac e) {
                        // Parse failures leave this method only as RuntimeException; an
                        // IOException is first wrapped in ac with its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ac(e.getMessage()).a(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking creates the parser at most once and skips the lock after
                // that.
                if (PARSER == null) {
                    synchronized (CreateDraftRequest.class) {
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

    /**
     * Getters read the wrapped instance directly; every mutator calls copyOnWrite, then the
     * message's private setter of the same name, and returns this for chaining.
     */
    public static final class Builder extends v.a_2<CreateDraftRequest, Builder> implements CreateDraftRequestOrBuilder {
        private Builder() {
            // Each new builder starts from the shared empty prototype.
            super(CreateDraftRequest.DEFAULT_INSTANCE);
        }

        public String getAccountId() {
            return this.instance.getAccountId();
        }

        public com.google.c.h getAccountIdBytes() {
            return this.instance.getAccountIdBytes();
        }

        /**
         * A null value throws NullPointerException from the private setter after copyOnWrite has
         * run.
         */
        public Builder setAccountId(String value) {
            copyOnWrite();
            ((CreateDraftRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((CreateDraftRequest) this.instance).clearAccountId();
            return this;
        }

        /**
         * Bytes are validated as UTF-8 by the message's setter before being stored.
         */
        public Builder setAccountIdBytes(com.google.c.h bytes) {
            copyOnWrite();
            ((CreateDraftRequest) this.instance).setAccountIdBytes(bytes);
            return this;
        }

        public String getParentId() {
            return this.instance.getParentId();
        }

        public com.google.c.h getParentIdBytes() {
            return this.instance.getParentIdBytes();
        }

        public Builder setParentId(String value) {
            copyOnWrite();
            ((CreateDraftRequest) this.instance).setParentId(value);
            return this;
        }

        public Builder clearParentId() {
            copyOnWrite();
            ((CreateDraftRequest) this.instance).clearParentId();
            return this;
        }

        public Builder setParentIdBytes(com.google.c.h bytes) {
            copyOnWrite();
            ((CreateDraftRequest) this.instance).setParentIdBytes(bytes);
            return this;
        }

        public boolean hasDraft() {
            return this.instance.hasDraft();
        }

        public Draft getDraft() {
            return this.instance.getDraft();
        }

        public Builder setDraft(Draft draft) {
            copyOnWrite();
            ((CreateDraftRequest) this.instance).setDraft(draft);
            return this;
        }

        /**
         * The given builder is built immediately by the private setter.
         */
        public Builder setDraft(Draft.Builder builder) {
            copyOnWrite();
            ((CreateDraftRequest) this.instance).setDraft(builder);
            return this;
        }

        /**
         * Merge rules follow the message's mergeDraft: an unset or default draft is replaced, any
         * other is merged into.
         */
        public Builder mergeDraft(Draft draft) {
            copyOnWrite();
            ((CreateDraftRequest) this.instance).mergeDraft(draft);
            return this;
        }

        /**
         * Clearing makes hasDraft false again and getDraft return the default Draft.
         */
        public Builder clearDraft() {
            copyOnWrite();
            ((CreateDraftRequest) this.instance).clearDraft();
            return this;
        }

        public String getCreationId() {
            return this.instance.getCreationId();
        }

        public com.google.c.h getCreationIdBytes() {
            return this.instance.getCreationIdBytes();
        }

        public Builder setCreationId(String value) {
            copyOnWrite();
            ((CreateDraftRequest) this.instance).setCreationId(value);
            return this;
        }

        /**
         * Resets to "", so the creation id is left out of later serialization.
         */
        public Builder clearCreationId() {
            copyOnWrite();
            ((CreateDraftRequest) this.instance).clearCreationId();
            return this;
        }

        /**
         * Bytes are decoded as UTF-8 by the message's setter after its validity check.
         */
        public Builder setCreationIdBytes(com.google.c.h bytes) {
            copyOnWrite();
            ((CreateDraftRequest) this.instance).setCreationIdBytes(bytes);
            return this;
        }
    }
}
