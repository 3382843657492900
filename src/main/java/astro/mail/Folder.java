/*
 * Holds one mail folder record as a protocol buffer message with eleven fields: five strings, an
 * int version, a folder role kept as its raw int, and four booleans. The outer class exposes only
 * getters, and its setters are private; changes go through the nested Builder, whose public
 * methods call copyOnWrite and then the matching private setter on its instance. writeTo and
 * getSerializedSize walk the fields in field-number order under identical skip conditions, so the
 * bytes written and the size reported stay in step. Every parse starts from the shared
 * DEFAULT_INSTANCE and ends up in dynamicMethod, whose MERGE_FROM_STREAM branch maps each wire tag
 * back to a field.
 */
package astro.mail;

import astro.common.FolderRole;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implements FolderOrBuilder, the getter set that the Builder also implements, so code that only
 * reads can take either a built message or a builder still in progress.
 */
public final class Folder extends v<Folder, Folder.Builder> implements FolderOrBuilder {
    /**
     * Private, so instances come only from the DEFAULT_INSTANCE setup and the NEW_MUTABLE_INSTANCE
     * branch of dynamicMethod; the instance initializer below runs for each of them.
     */
    private Folder() {
    }

    /**
     * <code>string id = 1;</code>
     */
    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public com.google.c.h getIdBytes() {
        // The result is computed from id_ on every call through com.google.c.h.a; no second copy
        // of the value is kept in a field.
        return com.google.c.h.a(this.id_);
    }

    /**
     * <code>string id = 1;</code>
     */
    private void setId(String value) {
        // Rejecting null here matters because writeTo, getSerializedSize and the VISIT branch all
        // call isEmpty() on id_ without a null check, so a stored null would fail later, far from
        // its cause.
        if (value == null) {
            throw new NullPointerException();
        }

        id_ = value;
    }

    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

        // The default instance's id is the "" set by the instance initializer, so a cleared id is
        // treated as absent and is skipped by writeTo.
        id_ = getDefaultInstance().getId();
    }

    /**
     * <code>string id = 1;</code>
     */
    private void setIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before the assignment, so if it throws, id_ keeps its old value.
        checkByteStringIsUtf8(value);
        id_ = value.c();
    }

    /**
     * These numbers must agree with the case tags in MERGE_FROM_STREAM, where tag = number * 8 +
     * wire type; NAME_FIELD_NUMBER 5 as a length-delimited string gives 5 * 8 + 2 = 42, and
     * PINNED_FIELD_NUMBER 14 as a varint gives 14 * 8 + 0 = 112.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ACCOUNT_ID_FIELD_NUMBER = 2;
    public static final int CREATION_ID_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 5;
    public static final int PARENT_ID_FIELD_NUMBER = 6;
    public static final int SPECIAL_USE_FIELD_NUMBER = 10;
    public static final int IMMUTABLE_FIELD_NUMBER = 11;
    public static final int ALLOWS_MESSAGES_FIELD_NUMBER = 12;
    public static final int ALLOWS_SUBFOLDERS_FIELD_NUMBER = 13;
    public static final int PINNED_FIELD_NUMBER = 14;
    private static final Folder DEFAULT_INSTANCE;

    static {
        // Built once at class load and passed to makeImmutable; getDefaultInstance, every
        // parseFrom overload, newBuilder and the Builder constructor all start from this one
        // object.
        DEFAULT_INSTANCE = new Folder();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Fields hold plain values with no separate presence bits, so a field set to its default value
     * ("", 0 or false) cannot be told apart from one that was never set.
     */
    private String id_;
    private String accountId_;
    private String creationId_;
    private int version_;
    private String name_;
    private String parentId_;
    /**
     * Kept as the raw number rather than a FolderRole, so a number with no matching constant is
     * still stored and written back out unchanged.
     */
    private int specialUse_;
    private boolean immutable_;
    private boolean allowsMessages_;
    private boolean allowsSubfolders_;
    private boolean pinned_;

    {
        // Runs for every instance, DEFAULT_INSTANCE included, so each string field starts
        // non-null; the isEmpty() checks throughout the class depend on this.
        id_ = "";
        accountId_ = "";
        creationId_ = "";
        name_ = "";
        parentId_ = "";
    }

    /**
     * <code>string accountId = 2;</code>
     */
    @Override
    public String getAccountId() {
        return this.accountId_;
    }

    @Override
    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(this.accountId_);
    }

    /**
     * <code>string accountId = 2;</code>
     */
    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        accountId_ = value;
    }

    /**
     * <code>string accountId = 2;</code>
     */
    private void clearAccountId() {

        // Like clearId, this resets to the default instance's "" so the field drops out of the
        // serialized form.
        accountId_ = getDefaultInstance().getAccountId();
    }

    /**
     * <code>string accountId = 2;</code>
     */
    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        accountId_ = value.c();
    }

    /**
     * <code>string creationId = 3;</code>
     */
    @Override
    public String getCreationId() {
        return creationId_;
    }

    @Override
    public com.google.c.h getCreationIdBytes() {
        return com.google.c.h.a(this.creationId_);
    }

    /**
     * <code>string creationId = 3;</code>
     */
    private void setCreationId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        creationId_ = value;
    }

    /**
     * <code>string creationId = 3;</code>
     */
    private void clearCreationId() {

        creationId_ = getDefaultInstance().getCreationId();
    }

    /**
     * <code>string creationId = 3;</code>
     */
    private void setCreationIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        creationId_ = value.c();
    }

    /**
     * <code>int32 version = 4;</code>
     */
    @Override
    public int getVersion() {
        // Backed by a plain int; the value 0 is the default and is never written.
        return version_;
    }

    /**
     * <code>int32 version = 4;</code>
     */
    private void setVersion(int value) {

        // Any int is accepted, negatives included; setting 0 has the same effect as clearVersion
        // because writeTo omits a zero version.
        version_ = value;
    }

    /**
     * <code>int32 version = 4;</code>
     */
    private void clearVersion() {

        version_ = 0;
    }

    /**
     * <code>string name = 5;</code>
     */
    @Override
    public String getName() {
        return name_;
    }

    @Override
    public com.google.c.h getNameBytes() {
        return com.google.c.h.a(this.name_);
    }

    /**
     * <code>string name = 5;</code>
     */
    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Same null rule as the other string setters, for the same isEmpty() reason.
        name_ = value;
    }

    /**
     * <code>string name = 5;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 5;</code>
     */
    private void setNameBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        name_ = value.c();
    }

    /**
     * <code>string parentId = 6;</code>
     */
    @Override
    public String getParentId() {
        return parentId_;
    }

    @Override
    public com.google.c.h getParentIdBytes() {
        return com.google.c.h.a(this.parentId_);
    }

    /**
     * <code>string parentId = 6;</code>
     */
    private void setParentId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        parentId_ = value;
    }

    /**
     * <code>string parentId = 6;</code>
     */
    private void clearParentId() {

        parentId_ = getDefaultInstance().getParentId();
    }

    /**
     * <code>string parentId = 6;</code>
     */
    private void setParentIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        // The UTF-8 check precedes the assignment, so a rejected value leaves parentId_ as it was.
        parentId_ = value.c();
    }

    /**
     * <code>astro.common.FolderRole specialUse = 10;</code>
     */
    @Override
    public int getSpecialUseValue() {
        return specialUse_;
    }

    /**
     * <code>astro.common.FolderRole specialUse = 10;</code>
     */
    @Override
    public FolderRole getSpecialUse() {
        // When forNumber yields null for the stored number, UNRECOGNIZED is returned instead,
        // while getSpecialUseValue still gives back the raw int; a number read from the stream
        // that has no FolderRole constant ends up on this path.
        FolderRole result = FolderRole.forNumber(specialUse_);
        return result == null ? FolderRole.UNRECOGNIZED : result;
    }

    /**
     * <code>astro.common.FolderRole specialUse = 10;</code>
     */
    private void setSpecialUseValue(int value) {
        // Takes any int with no check against FolderRole, unlike setSpecialUse, which rejects null
        // and stores value.getNumber().
        specialUse_ = value;
    }

    /**
     * <code>astro.common.FolderRole specialUse = 10;</code>
     */
    private void setSpecialUse(FolderRole value) {
        if (value == null) {
            throw new NullPointerException();
        }

        specialUse_ = value.getNumber();
    }

    /**
     * <code>astro.common.FolderRole specialUse = 10;</code>
     */
    private void clearSpecialUse() {

        // Clears to raw 0 rather than to a named FolderRole constant.
        specialUse_ = 0;
    }

    /**
     * <code>bool immutable = 11;</code>
     */
    @Override
    public boolean getImmutable() {
        return immutable_;
    }

    /**
     * <code>bool immutable = 11;</code>
     */
    private void setImmutable(boolean value) {

        // Setting false is the same as clearImmutable, since writeTo and getSerializedSize emit a
        // boolean only when it is true.
        immutable_ = value;
    }

    /**
     * <code>bool immutable = 11;</code>
     */
    private void clearImmutable() {

        immutable_ = false;
    }

    /**
     * <code>bool allowsMessages = 12;</code>
     */
    @Override
    public boolean getAllowsMessages() {
        return allowsMessages_;
    }

    /**
     * <code>bool allowsMessages = 12;</code>
     */
    private void setAllowsMessages(boolean value) {

        allowsMessages_ = value;
    }

    /**
     * <code>bool allowsMessages = 12;</code>
     */
    private void clearAllowsMessages() {

        allowsMessages_ = false;
    }

    /**
     * <code>bool allowsSubfolders = 13;</code>
     */
    @Override
    public boolean getAllowsSubfolders() {
        return allowsSubfolders_;
    }

    /**
     * <code>bool allowsSubfolders = 13;</code>
     */
    private void setAllowsSubfolders(boolean value) {

        allowsSubfolders_ = value;
    }

    /**
     * <code>bool allowsSubfolders = 13;</code>
     */
    private void clearAllowsSubfolders() {

        allowsSubfolders_ = false;
    }

    /**
     * <code>bool pinned = 14;</code>
     */
    @Override
    public boolean getPinned() {
        return pinned_;
    }

    /**
     * <code>bool pinned = 14;</code>
     */
    private void setPinned(boolean value) {

        pinned_ = value;
    }

    /**
     * <code>bool pinned = 14;</code>
     */
    private void clearPinned() {

        pinned_ = false;
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        // Each condition here must match the one in getSerializedSize; if one side writes a field
        // the other does not count, the reported size and the written bytes disagree.
        if (!id_.isEmpty()) {
            output.a(ID_FIELD_NUMBER, getId());
        }
        if (!accountId_.isEmpty()) {
            output.a(ACCOUNT_ID_FIELD_NUMBER, getAccountId());
        }
        if (!creationId_.isEmpty()) {
            output.a(CREATION_ID_FIELD_NUMBER, getCreationId());
        }
        if (version_ != 0) {
            output.b(VERSION_FIELD_NUMBER, version_);
        }


        if (!name_.isEmpty()) {
            output.a(NAME_FIELD_NUMBER, getName());
        }


        if (!parentId_.isEmpty()) {
            output.a(PARENT_ID_FIELD_NUMBER, getParentId());
        }
        // The role is written unless it equals FOLDER_NONE's number, so a folder with no special
        // use adds nothing to the output.
        if (specialUse_ != FolderRole.FOLDER_NONE.getNumber()) {
            output.e(SPECIAL_USE_FIELD_NUMBER, specialUse_);
        }
        // Booleans are emitted only when true; false is the default and is left out.
        if (immutable_) {
            output.a(IMMUTABLE_FIELD_NUMBER, immutable_);
        }
        if (allowsMessages_) {
            output.a(ALLOWS_MESSAGES_FIELD_NUMBER, allowsMessages_);
        }
        if (allowsSubfolders_) {
            output.a(ALLOWS_SUBFOLDERS_FIELD_NUMBER, allowsSubfolders_);
        }
        if (pinned_) {
            output.a(PINNED_FIELD_NUMBER, pinned_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; after the first computation the stored value is
        // returned directly, and nothing in this class resets it.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // With every field at its default, none of these branches adds anything and the size is 0,
        // matching writeTo writing nothing.
        if (!id_.isEmpty()) {
            size += com.google.c.j.b(ID_FIELD_NUMBER, getId());
        }
        if (!accountId_.isEmpty()) {
            size += com.google.c.j.b(ACCOUNT_ID_FIELD_NUMBER, getAccountId());
        }
        if (!creationId_.isEmpty()) {
            size += com.google.c.j.b(CREATION_ID_FIELD_NUMBER, getCreationId());
        }
        if (version_ != 0) {
            // Uses the same version_ != 0 test as writeTo, so a zero version adds nothing here
            // either.
            size += com.google.c.j.f(VERSION_FIELD_NUMBER, version_);
        }
        if (!name_.isEmpty()) {
            size += com.google.c.j.b(NAME_FIELD_NUMBER, getName());
        }
        if (!parentId_.isEmpty()) {
            size += com.google.c.j.b(PARENT_ID_FIELD_NUMBER, getParentId());
        }
        if (specialUse_ != FolderRole.FOLDER_NONE.getNumber()) {
            size += com.google.c.j.i(SPECIAL_USE_FIELD_NUMBER, specialUse_);
        }
        if (immutable_) {
            size += com.google.c.j.b(IMMUTABLE_FIELD_NUMBER, immutable_);
        }
        if (allowsMessages_) {
            size += com.google.c.j.b(ALLOWS_MESSAGES_FIELD_NUMBER, allowsMessages_);
        }
        if (allowsSubfolders_) {
            size += com.google.c.j.b(ALLOWS_SUBFOLDERS_FIELD_NUMBER, allowsSubfolders_);
        }
        if (pinned_) {
            size += com.google.c.j.b(PINNED_FIELD_NUMBER, pinned_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Folder parseFrom(com.google.c.h data)
            throws ac {
        // Every parseFrom overload hands DEFAULT_INSTANCE to v.parseFrom as the prototype and
        // differs only in input type and in whether an extension registry s is passed along.
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Folder parseFrom(com.google.c.h data, s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Folder parseFrom(byte[] data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Folder parseFrom(
            byte[] data, s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Folder parseFrom(InputStream input)
            throws IOException {
        // The InputStream and com.google.c.i overloads declare IOException, while the byte-based
        // ones above declare only ac.
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Folder parseFrom(
            InputStream input, s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Folder parseDelimitedFrom(InputStream input)
            throws IOException {
        // Calls the inherited two- and three-argument parseDelimitedFrom with DEFAULT_INSTANCE,
        // not these one- and two-argument statics, so there is no self-recursion.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Folder parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Folder parseFrom(com.google.c.i input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Folder parseFrom(
            com.google.c.i input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance, so every field begins at "", 0 or false.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Folder prototype) {
        // The prototype is merged into a builder taken from the default instance, not from the
        // prototype itself.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        // The meaning of arg0 and arg1 depends on method: VISIT receives a visitor and another
        // Folder, MERGE_FROM_STREAM receives an input and an extension registry, and the other
        // branches ignore both.
        switch (method) {
            case VISIT: {
                v.l visitor = (v.l) arg0;
                Folder other = (Folder) arg1;
                // For each field, visitor.a receives whether this message's value differs from the
                // default, this value, the same test for other, and other's value, and the result
                // replaces the field; strings test for non-empty, version and specialUse for
                // nonzero, and each boolean serves as its own flag.
                id_ = visitor.a(!id_.isEmpty(), id_,
                        !other.id_.isEmpty(), other.id_);
                accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
                        !other.accountId_.isEmpty(), other.accountId_);
                creationId_ = visitor.a(!creationId_.isEmpty(), creationId_,
                        !other.creationId_.isEmpty(), other.creationId_);
                version_ = visitor.a(version_ != 0, version_,
                        other.version_ != 0, other.version_);
                name_ = visitor.a(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                parentId_ = visitor.a(!parentId_.isEmpty(), parentId_,
                        !other.parentId_.isEmpty(), other.parentId_);
                specialUse_ = visitor.a(specialUse_ != 0, specialUse_,
                        other.specialUse_ != 0, other.specialUse_);
                immutable_ = visitor.a(immutable_, immutable_,
                        other.immutable_, other.immutable_);
                allowsMessages_ = visitor.a(allowsMessages_, allowsMessages_,
                        other.allowsMessages_, other.allowsMessages_);
                allowsSubfolders_ = visitor.a(allowsSubfolders_, allowsSubfolders_,
                        other.allowsSubfolders_, other.allowsSubfolders_);
                pinned_ = visitor.a(pinned_, pinned_,
                        other.pinned_, other.pinned_);
                // This comparison leads to an empty block, so after the visit every visitor takes
                // the same path to return this.
                if (visitor == v.j.a) {
                }
                // Returns this, so the visited message is the one updated in place.
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                // Reads tags until tag 0 is seen or input.b(tag) returns false for a tag with no
                // case; each case value is field number * 8 + wire type.
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 = 1 * 8 + 2: field 1 as a length-delimited string.
                            case 10: {
                                String value = input.l();

                                // A repeated tag simply overwrites the earlier value, so the last
                                // occurrence wins, while fields absent from the input keep their
                                // current values.
                                id_ = value;
                                break;
                            }
                            case 18: {
                                String value = input.l();

                                accountId_ = value;
                                break;
                            }
                            case 26: {
                                String value = input.l();

                                creationId_ = value;
                                break;
                            }
                            case 32: {

                                // 32 = 4 * 8 + 0: field 4 as a varint.
                                version_ = input.g();
                                break;
                            }
                            case 42: {
                                String value = input.l();

                                name_ = value;
                                break;
                            }
                            case 50: {
                                String value = input.l();

                                parentId_ = value;
                                break;
                            }
                            // 80 = 10 * 8 + 0; the raw number is stored without looking it up in
                            // FolderRole, which keeps unknown roles intact.
                            case 80: {
                                int rawValue = input.o();

                                specialUse_ = rawValue;
                                break;
                            }
                            case 88: {

                                // 88 = 11 * 8 + 0; cases 96, 104 and 112 follow the same pattern
                                // for fields 12, 13 and 14.
                                immutable_ = input.j();
                                break;
                            }
                            case 96: {

                                allowsMessages_ = input.j();
                                break;
                            }
                            case 104: {

                                allowsSubfolders_ = input.j();
                                break;
                            }
                            case 112: {

                                pinned_ = input.j();
                                break;
                            }
                            default: {
                                // Every tag without a case lands here, including fields 7 to 9 and
                                // a known field sent with another wire type, for example 8 = 1 * 8
                                // + 0, which is field 1 as a varint.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (ac e) {
                        // A parse error goes through e.a(this) and is wrapped; an IOException is
                        // first turned into an ac carrying its message. Either way the caller of
                        // dynamicMethod gets an unchecked RuntimeException.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new ac(e.getMessage()).a(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so once its loop ends control falls into this case
            // and DEFAULT_INSTANCE is returned, while the parsed values remain in this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unlocked test skips the monitor once PARSER exists,
                // and the volatile declaration of PARSER makes the fully built parser visible to
                // other threads.
                if (PARSER == null) {
                    synchronized (Folder.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case IS_INITIALIZED: {
                // Returns the non-null default instance whatever this message holds.
                return getDefaultInstance();
            }
            case MAKE_IMMUTABLE: {
                // Does nothing and returns null; every field is a String, int or boolean, so there
                // are no nested collections to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case NEW_MUTABLE_INSTANCE: {
                // Fresh instances get their "" strings from the instance initializer, like
                // DEFAULT_INSTANCE.
                return new Folder();
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Protobuf type {@code astro.mail.Folder}
     */
    public static final class Builder extends v.a_2<Folder, Builder>
            implements FolderOrBuilder {
        // Construct using Folder.newBuilder()
        private Builder() {
            // Private, so builders are made only through newBuilder or the NEW_BUILDER branch, and
            // each starts from DEFAULT_INSTANCE.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string id = 1;</code>
         */
        @Override
        public String getId() {
            // Builder getters read instance directly, so they reflect every change made so far on
            // this builder.
            return instance.getId();
        }

        @Override
        public com.google.c.h getIdBytes() {
            return instance.getIdBytes();
        }

        /**
         * <code>string id = 1;</code>
         */
        public Builder setId(String value) {
            // copyOnWrite runs before the private setter; if the setter throws on null, the
            // exception reaches the caller and the field keeps its previous value. Returning this
            // allows chained calls.
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>string id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>string id = 1;</code>
         */
        public Builder setIdBytes(com.google.c.h value) {
            copyOnWrite();
            // Invalid bytes throw from instance.setIdBytes after copyOnWrite has already run, and
            // the field stays unchanged.
            instance.setIdBytes(value);
            return this;
        }


        /**
         * <code>string accountId = 2;</code>
         */
        @Override
        public String getAccountId() {
            return instance.getAccountId();
        }

        @Override
        public com.google.c.h getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }

        /**
         * <code>string accountId = 2;</code>
         */
        public Builder setAccountId(String value) {
            copyOnWrite();
            instance.setAccountId(value);
            return this;
        }

        /**
         * <code>string accountId = 2;</code>
         */
        public Builder clearAccountId() {
            copyOnWrite();
            instance.clearAccountId();
            return this;
        }

        /**
         * <code>string accountId = 2;</code>
         */
        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            instance.setAccountIdBytes(value);
            return this;
        }


        /**
         * <code>string creationId = 3;</code>
         */
        @Override
        public String getCreationId() {
            return instance.getCreationId();
        }

        @Override
        public com.google.c.h getCreationIdBytes() {
            return instance.getCreationIdBytes();
        }

        /**
         * <code>string creationId = 3;</code>
         */
        public Builder setCreationId(String value) {
            copyOnWrite();
            instance.setCreationId(value);
            return this;
        }

        /**
         * <code>string creationId = 3;</code>
         */
        public Builder clearCreationId() {
            copyOnWrite();
            instance.clearCreationId();
            return this;
        }

        /**
         * <code>string creationId = 3;</code>
         */
        public Builder setCreationIdBytes(com.google.c.h value) {
            copyOnWrite();
            instance.setCreationIdBytes(value);
            return this;
        }


        /**
         * <code>int32 version = 4;</code>
         */
        @Override
        public int getVersion() {
            return instance.getVersion();
        }

        /**
         * <code>int32 version = 4;</code>
         */
        public Builder setVersion(int value) {
            // Forwards any int unchanged; there is no range check at either level.
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        /**
         * <code>int32 version = 4;</code>
         */
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }


        /**
         * <code>string name = 5;</code>
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        @Override
        public com.google.c.h getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>string name = 5;</code>
         */
        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>string name = 5;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string name = 5;</code>
         */
        public Builder setNameBytes(com.google.c.h value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }


        /**
         * <code>string parentId = 6;</code>
         */
        @Override
        public String getParentId() {
            return instance.getParentId();
        }

        @Override
        public com.google.c.h getParentIdBytes() {
            return instance.getParentIdBytes();
        }

        /**
         * <code>string parentId = 6;</code>
         */
        public Builder setParentId(String value) {
            copyOnWrite();
            instance.setParentId(value);
            return this;
        }

        /**
         * <code>string parentId = 6;</code>
         */
        public Builder clearParentId() {
            copyOnWrite();
            instance.clearParentId();
            return this;
        }

        /**
         * <code>string parentId = 6;</code>
         */
        public Builder setParentIdBytes(com.google.c.h value) {
            copyOnWrite();
            instance.setParentIdBytes(value);
            return this;
        }


        /**
         * <code>astro.common.FolderRole specialUse = 10;</code>
         */
        @Override
        public int getSpecialUseValue() {
            return instance.getSpecialUseValue();
        }

        /**
         * <code>astro.common.FolderRole specialUse = 10;</code>
         */
        public Builder setSpecialUseValue(int value) {
            // Any raw number passes through, so values unknown to FolderRole can be set here, and
            // getSpecialUse will then return UNRECOGNIZED.
            copyOnWrite();
            instance.setSpecialUseValue(value);
            return this;
        }

        /**
         * <code>astro.common.FolderRole specialUse = 10;</code>
         */
        @Override
        public FolderRole getSpecialUse() {
            return instance.getSpecialUse();
        }

        /**
         * <code>astro.common.FolderRole specialUse = 10;</code>
         */
        public Builder setSpecialUse(FolderRole value) {
            copyOnWrite();
            // A null role throws NullPointerException from the private setter before anything is
            // assigned.
            instance.setSpecialUse(value);
            return this;
        }

        /**
         * <code>astro.common.FolderRole specialUse = 10;</code>
         */
        public Builder clearSpecialUse() {
            copyOnWrite();
            instance.clearSpecialUse();
            return this;
        }


        /**
         * <code>bool immutable = 11;</code>
         */
        @Override
        public boolean getImmutable() {
            return instance.getImmutable();
        }

        /**
         * <code>bool immutable = 11;</code>
         */
        public Builder setImmutable(boolean value) {
            copyOnWrite();
            // Like the other boolean setters, passing false leaves the same state as calling
            // clearImmutable.
            instance.setImmutable(value);
            return this;
        }

        /**
         * <code>bool immutable = 11;</code>
         */
        public Builder clearImmutable() {
            copyOnWrite();
            instance.clearImmutable();
            return this;
        }


        /**
         * <code>bool allowsMessages = 12;</code>
         */
        @Override
        public boolean getAllowsMessages() {
            return instance.getAllowsMessages();
        }

        /**
         * <code>bool allowsMessages = 12;</code>
         */
        public Builder setAllowsMessages(boolean value) {
            copyOnWrite();
            instance.setAllowsMessages(value);
            return this;
        }

        /**
         * <code>bool allowsMessages = 12;</code>
         */
        public Builder clearAllowsMessages() {
            copyOnWrite();
            instance.clearAllowsMessages();
            return this;
        }


        /**
         * <code>bool allowsSubfolders = 13;</code>
         */
        @Override
        public boolean getAllowsSubfolders() {
            return instance.getAllowsSubfolders();
        }

        /**
         * <code>bool allowsSubfolders = 13;</code>
         */
        public Builder setAllowsSubfolders(boolean value) {
            copyOnWrite();
            instance.setAllowsSubfolders(value);
            return this;
        }

        /**
         * <code>bool allowsSubfolders = 13;</code>
         */
        public Builder clearAllowsSubfolders() {
            copyOnWrite();
            instance.clearAllowsSubfolders();
            return this;
        }


        /**
         * <code>bool pinned = 14;</code>
         */
        @Override
        public boolean getPinned() {
            return instance.getPinned();
        }

        /**
         * <code>bool pinned = 14;</code>
         */
        public Builder setPinned(boolean value) {
            copyOnWrite();
            // The last mutator pair; it follows the same copyOnWrite, set, return this pattern as
            // the rest.
            instance.setPinned(value);
            return this;
        }

        /**
         * <code>bool pinned = 14;</code>
         */
        public Builder clearPinned() {
            copyOnWrite();
            instance.clearPinned();
            return this;
        }
    }

    public static Folder getDefaultInstance() {
        // The clearX methods read their reset values from this same instance.
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile am<Folder> PARSER;

    public static am<Folder> parser() {
        // Goes through getParserForType on the default instance rather than reading PARSER
        // directly.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
