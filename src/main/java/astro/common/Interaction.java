/*
 * Holds one record of nine fields (three strings, three long counts, a deprecated fourth count and
 * three nested at values) in a message whose setters are all private, so values change only
 * through its Builder. Each Builder mutator calls copyOnWrite and then the matching private setter
 * on the message it holds. writeTo and getSerializedSize emit the same fields under the same skip
 * rules, and dynamicMethod's MERGE_FROM_STREAM case reads them back by wire tag. A single
 * DEFAULT_INSTANCE, passed to makeImmutable in the static block, seeds builders, parsers and the
 * defaults that the clear methods restore.
 */
package astro.common;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implements InteractionOrBuilder, as Builder does, so callers can read fields through one
 * interface whether they hold a message or a builder.
 */
public final class Interaction extends
        v<Interaction, Interaction.Builder> implements InteractionOrBuilder {
    /**
     * Private, so instances come only from DEFAULT_INSTANCE and the NEW_MUTABLE_INSTANCE case of
     * dynamicMethod, each starting with every field at its default.
     */
    private Interaction() {
    }

    /**
     * Field numbers name each value on the wire, and each parse tag in MERGE_FROM_STREAM is built
     * from one of them, so changing a number means changing writeTo, getSerializedSize and that
     * tag together.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Starts as "" rather than null, and every setter rejects null, so the isEmpty checks in
     * writeTo, getSerializedSize and VISIT never meet a null string.
     */
    private String accountId_ = "";

    public String getAccountId() {
        return accountId_;
    }

    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(accountId_);
    }

    /**
     * Private and reached only through Builder; a null argument throws before the assignment, so
     * the field keeps its previous value.
     */
    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        accountId_ = value;
    }

    private void clearAccountId() {

        // Restores whatever the default instance holds, which is "" because DEFAULT_INSTANCE comes
        // from the private constructor with no field set.
        accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before the assignment, so if it throws on the bytes, accountId_ keeps its
        // old value.
        checkByteStringIsUtf8(value);

        accountId_ = value.c();
    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    /**
     * Follows the same null-rejecting, empty-by-default rules as accountId_, and is read back
     * under tag 18 (field 2 times eight, plus two).
     */
    private String displayName_ = "";

    public String getDisplayName() {
        return displayName_;
    }

    public com.google.c.h getDisplayNameBytes() {
        return com.google.c.h.a(displayName_);
    }

    private void setDisplayName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        displayName_ = value;
    }

    private void clearDisplayName() {

        displayName_ = getDefaultInstance().getDisplayName();
    }

    private void setDisplayNameBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        displayName_ = value.c();
    }

    public static final int EMAIL_FIELD_NUMBER = 3;
    /**
     * Follows the same rules as accountId_ and displayName_, and is read back under tag 26.
     */
    private String email_ = "";

    public String getEmail() {
        return email_;
    }

    public com.google.c.h getEmailBytes() {
        return com.google.c.h.a(email_);
    }

    private void setEmail(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        email_ = value;
    }

    private void clearEmail() {

        email_ = getDefaultInstance().getEmail();
    }

    private void setEmailBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        email_ = value.c();
    }

    public static final int TO_COUNT_FIELD_NUMBER = 4;
    /**
     * A plain long with 0L meaning unset and no has method, so a count set to 0 cannot be told
     * apart from one never set and is never written; for example, setToCount(0) followed by
     * writeTo emits nothing for field 4.
     */
    private long toCount_;

    public long getToCount() {
        return toCount_;
    }

    /**
     * Accepts any long, negatives included, with no range check.
     */
    private void setToCount(long value) {

        toCount_ = value;
    }

    private void clearToCount() {

        toCount_ = 0L;
    }

    public static final int CC_COUNT_FIELD_NUMBER = 5;
    /**
     * Same zero-means-absent rule as toCount_; read back under tag 40 (field 5 times eight, plus
     * zero).
     */
    private long ccCount_;

    public long getCcCount() {
        return ccCount_;
    }

    private void setCcCount(long value) {

        ccCount_ = value;
    }

    private void clearCcCount() {

        ccCount_ = 0L;
    }

    public static final int LAST_INTERACTION_FIELD_NUMBER = 6;
    /**
     * Null means absent; hasLastInteraction tests exactly this, while getLastInteraction never
     * returns null.
     */
    private at lastInteraction_;

    public boolean hasLastInteraction() {
        return lastInteraction_ != null;
    }

    public at getLastInteraction() {
        // Unset reads return at.d() instead of null, so only hasLastInteraction tells an unset
        // field from one holding that value.
        return lastInteraction_ == null ? at.d() : lastInteraction_;
    }

    private void setLastInteraction(at value) {
        if (value == null) {
            throw new NullPointerException();
        }
        lastInteraction_ = value;

    }

    /**
     * Builds the value immediately; a null builderForValue throws NullPointerException from the
     * build call itself, without a separate check.
     */
    private void setLastInteraction(at.a_2 builderForValue) {
        lastInteraction_ = builderForValue.build();

    }

    /**
     * Compares by reference with the same at.d() object that getLastInteraction falls back to:
     * when the field is null or holds that very object, value replaces it, and otherwise value is
     * merged over a builder made from the current value.
     */
    private void mergeLastInteraction(at value) {
        if (lastInteraction_ != null &&
                lastInteraction_ != at.d()) {
            lastInteraction_ =
                    at.a(lastInteraction_).mergeFrom(value).buildPartial();
        } else {
            lastInteraction_ = value;
        }

    }

    private void clearLastInteraction() {
        // Sets null rather than at.d(), so hasLastInteraction turns false and writeTo omits field
        // 6 altogether.
        lastInteraction_ = null;
    }

    public static final int LAST_MODIFIED_FIELD_NUMBER = 7;
    /**
     * Follows the same null-means-absent rules as lastInteraction_; read back under tag 58.
     */
    private at lastModified_;

    public boolean hasLastModified() {
        return lastModified_ != null;
    }

    public at getLastModified() {
        return lastModified_ == null ? at.d() : lastModified_;
    }

    private void setLastModified(at value) {
        if (value == null) {
            throw new NullPointerException();
        }
        lastModified_ = value;

    }

    private void setLastModified(at.a_2 builderForValue) {
        lastModified_ = builderForValue.build();

    }

    /**
     * Uses the same reference comparison with at.d() as mergeLastInteraction to choose between
     * replacing the value and merging into it.
     */
    private void mergeLastModified(at value) {
        if (lastModified_ != null &&
                lastModified_ != at.d()) {
            lastModified_ =
                    at.a(lastModified_).mergeFrom(value).buildPartial();
        } else {
            lastModified_ = value;
        }

    }

    private void clearLastModified() {
        lastModified_ = null;
    }

    public static final int DELETED_FIELD_NUMBER = 9;
    /**
     * Declared before fromCount_ but numbered 9, after it; field numbers, not declaration order,
     * set the write order, so writeTo emits field 8 before field 9.
     */
    private at deleted_;

    public boolean hasDeleted() {
        return deleted_ != null;
    }

    public at getDeleted() {
        return deleted_ == null ? at.d() : deleted_;
    }

    private void setDeleted(at value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deleted_ = value;

    }

    private void setDeleted(at.a_2 builderForValue) {
        deleted_ = builderForValue.build();

    }

    private void mergeDeleted(at value) {
        if (deleted_ != null &&
                deleted_ != at.d()) {
            deleted_ =
                    at.a(deleted_).mergeFrom(value).buildPartial();
        } else {
            deleted_ = value;
        }

    }

    private void clearDeleted() {
        deleted_ = null;
    }

    /**
     * Its accessors are marked deprecated, yet the field is still written, sized, visited and
     * parsed (tag 64) like the other counts.
     */
    public static final int FROM_COUNT_FIELD_NUMBER = 8;
    private long fromCount_;

    @Override
    @Deprecated
    public long getFromCount() {
        return fromCount_;
    }

    private void setFromCount(long value) {

        fromCount_ = value;
    }

    private void clearFromCount() {

        fromCount_ = 0L;
    }


    /**
     * Writes fields in ascending field number and skips any field at its default (an empty string,
     * a zero count, a null nested value); a message with only email "a" and ccCount 3 emits field
     * 3, then field 5, and nothing else.
     */
    public void writeTo(com.google.c.j output)
            throws IOException {
        if (!accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!displayName_.isEmpty()) {
            output.a(2, getDisplayName());
        }
        if (!email_.isEmpty()) {
            output.a(3, getEmail());
        }
        if (toCount_ != 0L) {
            output.a(4, toCount_);
        }
        if (ccCount_ != 0L) {
            output.a(5, ccCount_);
        }
        // Tests the raw field for null rather than calling getLastInteraction, which never returns
        // null; once the field is known to be non-null, the getter returns the stored value.
        if (lastInteraction_ != null) {
            output.a(6, getLastInteraction());
        }
        if (lastModified_ != null) {
            output.a(7, getLastModified());
        }
        if (fromCount_ != 0L) {
            output.a(8, fromCount_);
        }
        if (deleted_ != null) {
            output.a(9, getDeleted());
        }
    }

    /**
     * Sums per-field sizes under exactly the same skip conditions as writeTo, so the two must
     * change together or the reported size won't match the bytes written.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A memoizedSerializedSize of -1 means not yet computed; any other value is returned at
        // once, so the sum is built only on the first call.
        if (size != -1) return size;

        size = 0;
        if (!accountId_.isEmpty()) {
            size += com.google.c.j
                    .b(1, getAccountId());
        }
        if (!displayName_.isEmpty()) {
            size += com.google.c.j
                    .b(2, getDisplayName());
        }
        if (!email_.isEmpty()) {
            size += com.google.c.j
                    .b(3, getEmail());
        }
        if (toCount_ != 0L) {
            size += com.google.c.j
                    .d(4, toCount_);
        }
        if (ccCount_ != 0L) {
            size += com.google.c.j
                    .d(5, ccCount_);
        }
        if (lastInteraction_ != null) {
            size += com.google.c.j
                    .c(6, getLastInteraction());
        }
        if (lastModified_ != null) {
            size += com.google.c.j
                    .c(7, getLastModified());
        }
        if (fromCount_ != 0L) {
            size += com.google.c.j
                    .d(8, fromCount_);
        }
        if (deleted_ != null) {
            size += com.google.c.j
                    .c(9, getDeleted());
        }
        // Caches the sum so later calls take the early return above.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to v.parseFrom as the type template, and the
     * overloads differ only in input form and in whether an extension registry is passed along.
     */
    public static Interaction parseFrom(
            com.google.c.h data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Interaction parseFrom(
            com.google.c.h data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Interaction parseFrom(byte[] data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Interaction parseFrom(
            byte[] data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Interaction parseFrom(InputStream input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Interaction parseFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited variants go through the inherited parseDelimitedFrom, again with
     * DEFAULT_INSTANCE as the template.
     */
    public static Interaction parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Interaction parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Interaction parseFrom(com.google.c.i input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Interaction parseFrom(
            com.google.c.i input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so a fresh builder reads every field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Interaction prototype) {
        // Copies prototype by merging it into a fresh builder instead of calling toBuilder on
        // prototype.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Answers each v.k request through one switch; a request with no case reaches the
     * UnsupportedOperationException at the end.
     */
    protected final Object dynamicMethod(
            v.k method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Interaction();
            }
            case IS_INITIALIZED: {
                // Returns the non-null default instance without inspecting any field.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Returns null and does no work; the class has no list or map fields.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Each scalar is passed to the visitor with presence flags computed as non-empty
                // or non-zero, so "" and 0 count as absent; nested values go as raw references,
                // nulls included, and every result is written back into this object.
                v.l visitor = (v.l) arg0;
                Interaction other = (Interaction) arg1;
                accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
                        !other.accountId_.isEmpty(), other.accountId_);
                displayName_ = visitor.a(!displayName_.isEmpty(), displayName_,
                        !other.displayName_.isEmpty(), other.displayName_);
                email_ = visitor.a(!email_.isEmpty(), email_,
                        !other.email_.isEmpty(), other.email_);
                toCount_ = visitor.a(toCount_ != 0L, toCount_,
                        other.toCount_ != 0L, other.toCount_);
                ccCount_ = visitor.a(ccCount_ != 0L, ccCount_,
                        other.ccCount_ != 0L, other.ccCount_);
                lastInteraction_ = visitor.a(lastInteraction_, other.lastInteraction_);
                lastModified_ = visitor.a(lastModified_, other.lastModified_);
                deleted_ = visitor.a(deleted_, other.deleted_);
                fromCount_ = visitor.a(fromCount_ != 0L, fromCount_,
                        other.fromCount_ != 0L, other.fromCount_);
                if (visitor == v.j.a) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Reads tags until input.a() returns 0 or input.b(tag) returns false; each tag is
                // the field number times eight plus a wire type (2 for strings and nested values,
                // 0 for counts), e.g. 10 = 1*8+2 for accountId_ and 32 = 4*8+0 for toCount_, and a
                // repeated scalar tag overwrites the earlier value.
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry =
                        (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Listed before the known tags, but the switch matches by value, so
                            // the case order doesn't matter; a tag with no case goes to input.b,
                            // and false from it stops the loop.
                            default: {
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {

                                accountId_ = input.l();
                                break;
                            }
                            case 18: {

                                displayName_ = input.l();
                                break;
                            }
                            case 26: {

                                email_ = input.l();
                                break;
                            }
                            case 32: {

                                toCount_ = input.f();
                                break;
                            }
                            case 40: {

                                ccCount_ = input.f();
                                break;
                            }
                            case 50: {
                                // If the field already holds a value, a builder is taken from it
                                // and the newly parsed value is merged on top, so two occurrences
                                // of field 6 combine; if the field is unset, the parsed value is
                                // kept as is.
                                at.a_2 subBuilder = null;
                                if (lastInteraction_ != null) {
                                    subBuilder = lastInteraction_.toBuilder();
                                }
                                lastInteraction_ = input.a(at.e(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(lastInteraction_);
                                    lastInteraction_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 58: {
                                // Same merge-on-repeat handling as field 6, for tag 58.
                                at.a_2 subBuilder = null;
                                if (lastModified_ != null) {
                                    subBuilder = lastModified_.toBuilder();
                                }
                                lastModified_ = input.a(at.e(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(lastModified_);
                                    lastModified_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 64: {

                                fromCount_ = input.f();
                                break;
                            }
                            case 74: {
                                // Same merge-on-repeat handling, for tag 74.
                                at.a_2 subBuilder = null;
                                if (deleted_ != null) {
                                    subBuilder = deleted_.toBuilder();
                                }
                                deleted_ = input.a(at.e(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(deleted_);
                                    deleted_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    } catch (ac e) {
                        // Failures leave this case only as unchecked RuntimeException: an ac is
                        // wrapped after e.a(this), and an IOException is first turned into a new
                        // ac built from its message.
                        throw new RuntimeException(e.a(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new ac(
                                        e.getMessage()).a(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so once its loop ends, control falls
            // through into this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the second null check inside the class lock stops
                // concurrent first callers from each building a parser.
                if (PARSER == null) {
                    synchronized (Interaction.class) {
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
     * Static initializers run in textual order, so DEFAULT_INSTANCE exists before the static block
     * passes it to makeImmutable; PARSER stays null until the first GET_PARSER request.
     */
    private static final Interaction DEFAULT_INSTANCE = new Interaction();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Interaction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile, so the parser written inside the lock is visible to threads that read it without
     * taking the lock.
     */
    private static volatile am<Interaction> PARSER;

    public static am<Interaction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Every getter reads from the held instance, and every mutator calls copyOnWrite, then the
     * message's private setter, then returns this for chaining.
     */
    public static final class Builder extends
            v.a_2<
                    Interaction, Builder> implements
            InteractionOrBuilder {
        private Builder() {
            // Starts out holding the shared DEFAULT_INSTANCE, which is why no mutator touches
            // instance before calling copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        public String getAccountId() {
            return instance.getAccountId();
        }

        public com.google.c.h getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }

        /**
         * With a null value, copyOnWrite has already run when the private setter throws
         * NullPointerException.
         */
        public Builder setAccountId(String value) {
            copyOnWrite();
            instance.setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            instance.clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            instance.setAccountIdBytes(value);
            return this;
        }


        public String getDisplayName() {
            return instance.getDisplayName();
        }

        public com.google.c.h getDisplayNameBytes() {
            return instance.getDisplayNameBytes();
        }

        public Builder setDisplayName(String value) {
            copyOnWrite();
            instance.setDisplayName(value);
            return this;
        }

        public Builder clearDisplayName() {
            copyOnWrite();
            instance.clearDisplayName();
            return this;
        }

        public Builder setDisplayNameBytes(com.google.c.h value) {
            copyOnWrite();
            instance.setDisplayNameBytes(value);
            return this;
        }


        public String getEmail() {
            return instance.getEmail();
        }

        public com.google.c.h getEmailBytes() {
            return instance.getEmailBytes();
        }

        public Builder setEmail(String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        public Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }

        public Builder setEmailBytes(com.google.c.h value) {
            copyOnWrite();
            instance.setEmailBytes(value);
            return this;
        }


        public long getToCount() {
            return instance.getToCount();
        }

        public Builder setToCount(long value) {
            copyOnWrite();
            instance.setToCount(value);
            return this;
        }

        public Builder clearToCount() {
            copyOnWrite();
            instance.clearToCount();
            return this;
        }


        public long getCcCount() {
            return instance.getCcCount();
        }

        public Builder setCcCount(long value) {
            copyOnWrite();
            instance.setCcCount(value);
            return this;
        }

        public Builder clearCcCount() {
            copyOnWrite();
            instance.clearCcCount();
            return this;
        }


        public boolean hasLastInteraction() {
            return instance.hasLastInteraction();
        }

        public at getLastInteraction() {
            return instance.getLastInteraction();
        }

        public Builder setLastInteraction(at value) {
            copyOnWrite();
            instance.setLastInteraction(value);
            return this;
        }

        public Builder setLastInteraction(
                at.a_2 builderForValue) {
            copyOnWrite();
            instance.setLastInteraction(builderForValue);
            return this;
        }

        /**
         * Uses the private merge, so the outcome depends on whether the current value is null or
         * is the at.d() object.
         */
        public Builder mergeLastInteraction(at value) {
            copyOnWrite();
            instance.mergeLastInteraction(value);
            return this;
        }

        public Builder clearLastInteraction() {
            copyOnWrite();
            instance.clearLastInteraction();
            return this;
        }


        public boolean hasLastModified() {
            return instance.hasLastModified();
        }

        public at getLastModified() {
            return instance.getLastModified();
        }

        public Builder setLastModified(at value) {
            copyOnWrite();
            instance.setLastModified(value);
            return this;
        }

        public Builder setLastModified(
                at.a_2 builderForValue) {
            copyOnWrite();
            instance.setLastModified(builderForValue);
            return this;
        }

        public Builder mergeLastModified(at value) {
            copyOnWrite();
            instance.mergeLastModified(value);
            return this;
        }

        public Builder clearLastModified() {
            copyOnWrite();
            instance.clearLastModified();
            return this;
        }


        public boolean hasDeleted() {
            return instance.hasDeleted();
        }

        public at getDeleted() {
            return instance.getDeleted();
        }

        public Builder setDeleted(at value) {
            copyOnWrite();
            instance.setDeleted(value);
            return this;
        }

        public Builder setDeleted(
                at.a_2 builderForValue) {
            copyOnWrite();
            instance.setDeleted(builderForValue);
            return this;
        }

        public Builder mergeDeleted(at value) {
            copyOnWrite();
            instance.mergeDeleted(value);
            return this;
        }

        public Builder clearDeleted() {
            copyOnWrite();
            instance.clearDeleted();
            return this;
        }


        /**
         * Deprecated on the read and write sides alike, but still fully stored, serialized and
         * parsed.
         */
        @Override
        @Deprecated
        public long getFromCount() {
            return instance.getFromCount();
        }

        @Deprecated
        public Builder setFromCount(long value) {
            copyOnWrite();
            instance.setFromCount(value);
            return this;
        }

        @Deprecated
        public Builder clearFromCount() {
            copyOnWrite();
            instance.clearFromCount();
            return this;
        }

    }

}
