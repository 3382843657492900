/*
 * Holds a request with three string ids and an optional aq value under field numbers 1 to 4, and
 * converts it to and from a tagged byte encoding. The message itself exposes only getters, and all
 * changes go through the nested Builder, which calls copyOnWrite and then one of the private
 * setters on its instance. writeTo and getSerializedSize skip empty strings and an unset text, and
 * the stream case of dynamicMethod reads those fields back by tag. A single frozen
 * DEFAULT_INSTANCE, built in the static block, seeds newBuilder, every parse call and the lazily
 * created parser.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.aq;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class UpdateCommentRequest extends v<UpdateCommentRequest, UpdateCommentRequest.Builder> implements
    UpdateCommentRequestOrBuilder {
    /**
     * Starts every string field at "" rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT need no null test; text_ is left null, which means unset.
     */
    private UpdateCommentRequest() {
        accountId_ = "";
        teamId_ = "";
        commentId_ = "";
    }

    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Holds field 1; the setters reject null, and clearAccountId restores the default instance's
     * value, which the constructor set to "".
     */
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
    public com.google.c.h getAccountIdBytes() {
        // The message keeps no cached h copy, so each call converts accountId_ again.
        return com.google.c.h.a(accountId_);
    }
    /**
     * <code>string account_id = 1;</code>
     */
    private void setAccountId(
            String value) {
        // Private so that only the Builder, after its copyOnWrite call, changes a field; null is
        // refused because writeTo and getSerializedSize call isEmpty on this field.
        if (value == null) { throw new NullPointerException(); }

        accountId_ = value;
    }
    /**
     * <code>string account_id = 1;</code>
     */
    private void clearAccountId() {

        // Reads the value from the frozen default instead of using a literal; that value is ""
        // because the constructor set it there.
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
        // The check runs before value.c() is stored, so if it throws, accountId_ keeps its
        // previous value.
        checkByteStringIsUtf8(value);

        accountId_ = value.c();
    }

    public static final int TEAM_ID_FIELD_NUMBER = 2;
    /**
     * Field 2, kept under the same rules as accountId_: null refused, "" when cleared, omitted
     * from output when empty.
     */
    private String teamId_;
    /**
     * <code>string team_id = 2;</code>
     */
    public String getTeamId() {
        return teamId_;
    }
    /**
     * <code>string team_id = 2;</code>
     */
    public com.google.c.h getTeamIdBytes() {
        return com.google.c.h.a(teamId_);
    }
    /**
     * <code>string team_id = 2;</code>
     */
    private void setTeamId(
            String value) {
        if (value == null) { throw new NullPointerException(); }

        teamId_ = value;
    }
    /**
     * <code>string team_id = 2;</code>
     */
    private void clearTeamId() {

        teamId_ = getDefaultInstance().getTeamId();
    }
    /**
     * <code>string team_id = 2;</code>
     */
    private void setTeamIdBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        teamId_ = value.c();
    }

    public static final int COMMENT_ID_FIELD_NUMBER = 3;
    /**
     * Field 3, kept under the same rules as accountId_ and teamId_.
     */
    private String commentId_;
    /**
     * <code>string comment_id = 3;</code>
     */
    public String getCommentId() {
        return commentId_;
    }
    /**
     * <code>string comment_id = 3;</code>
     */
    public com.google.c.h getCommentIdBytes() {
        return com.google.c.h.a(commentId_);
    }
    /**
     * <code>string comment_id = 3;</code>
     */
    private void setCommentId(
            String value) {
        if (value == null) { throw new NullPointerException(); }

        commentId_ = value;
    }
    /**
     * <code>string comment_id = 3;</code>
     */
    private void clearCommentId() {

        commentId_ = getDefaultInstance().getCommentId();
    }
    /**
     * <code>string comment_id = 3;</code>
     */
    private void setCommentIdBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        commentId_ = value.c();
    }

    public static final int TEXT_FIELD_NUMBER = 4;
    /**
     * Null means field 4 is absent: hasText tests it, writeTo and getSerializedSize skip it, and
     * clearText sets it back to null.
     */
    private aq text_;
    /**
     * <code>text = 4;</code>
     */
    public boolean hasText() {
        return text_ != null;
    }
    /**
     * <code>text = 4;</code>
     */
    public aq getText() {
        // Never returns null; an unset field reads as aq.c(), so a caller that must tell absence
        // apart from that value has to call hasText.
        return text_ == null ? aq.c() : text_;
    }
    /**
     * <code>text = 4;</code>
     */
    private void setText(aq value) {
        if (value == null) {
            throw new NullPointerException();
        }
        text_ = value;

    }
    /**
     * <code>text = 4;</code>
     */
    private void setText(
            aq.a_2 builderForValue) {
        text_ = builderForValue.build();

    }
    /**
     * <code>text = 4;</code>
     */
    private void mergeText(aq value) {
        // Merges only when a distinct value is already present: the current value goes into a
        // builder through aq.a, value is merged on top and buildPartial gives the result. If text_
        // is null or is the very aq.c() instance, value simply takes its place, so mergeText on an
        // unset field acts like setText.
        if (text_ != null &&
                text_ != aq.c()) {
            text_ =
                    aq.a(text_).mergeFrom(value).buildPartial();
        } else {
            text_ = value;
        }

    }
    /**
     * <code>text = 4;</code>
     */
    private void clearText() {  text_ = null;

    }

    /**
     * Emits fields in ascending number order and skips empty strings and an unset text, so a
     * default-valued field costs no bytes; on reading, skipped strings stay "" from the
     * constructor. Example: with only commentId_ set to "c", just field 3 is written.
     */
    public void writeTo(com.google.c.j output)
            throws IOException {
        if (!accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!teamId_.isEmpty()) {
            output.a(2, getTeamId());
        }
        if (!commentId_.isEmpty()) {
            output.a(3, getCommentId());
        }
        if (text_ != null) {
            output.a(4, getText());
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; after that the stored sum
        // is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // The conditions below must match writeTo field for field, or the reported size would
        // differ from the bytes actually written.
        size = 0;
        if (!accountId_.isEmpty()) {
            size += com.google.c.j
                    .b(1, getAccountId());
        }
        if (!teamId_.isEmpty()) {
            size += com.google.c.j
                    .b(2, getTeamId());
        }
        if (!commentId_.isEmpty()) {
            size += com.google.c.j
                    .b(3, getCommentId());
        }
        if (text_ != null) {
            size += com.google.c.j
                    .c(4, getText());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every overload parses against DEFAULT_INSTANCE; the h and byte array forms declare ac, while
     * the stream and i forms declare IOException.
     */
    public static UpdateCommentRequest parseFrom(
            com.google.c.h data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpdateCommentRequest parseFrom(
            com.google.c.h data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateCommentRequest parseFrom(byte[] data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpdateCommentRequest parseFrom(
            byte[] data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateCommentRequest parseFrom(InputStream input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateCommentRequest parseFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateCommentRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateCommentRequest parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateCommentRequest parseFrom(
            com.google.c.i input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateCommentRequest parseFrom(
            com.google.c.i input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the shared default, so a new builder reads "" for each id and false from
        // hasText until a setter runs.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UpdateCommentRequest prototype) {
        // Starts from the default and merges prototype into it, so the builder begins with
        // prototype's field values.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite before touching instance and returns this so calls can be
     * chained; the getters read instance directly.
     */
    public static final class Builder extends
            v.a_2<
                    UpdateCommentRequest, Builder> implements
            UpdateCommentRequestOrBuilder {
        // Construct using astro.api.team.UpdateCommentRequest.newBuilder()
        private Builder() {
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
        public com.google.c.h getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }
        /**
         * <code>string account_id = 1;</code>
         */
        public Builder setAccountId(
                String value) {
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
         * <code>string team_id = 2;</code>
         */
        public String getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <code>string team_id = 2;</code>
         */
        public com.google.c.h getTeamIdBytes() {
            return instance.getTeamIdBytes();
        }
        /**
         * <code>string team_id = 2;</code>
         */
        public Builder setTeamId(
                String value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <code>string team_id = 2;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }
        /**
         * <code>string team_id = 2;</code>
         */
        public Builder setTeamIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setTeamIdBytes(value);
            return this;
        }


        /**
         * <code>string comment_id = 3;</code>
         */
        public String getCommentId() {
            return instance.getCommentId();
        }
        /**
         * <code>string comment_id = 3;</code>
         */
        public com.google.c.h getCommentIdBytes() {
            return instance.getCommentIdBytes();
        }
        /**
         * <code>string comment_id = 3;</code>
         */
        public Builder setCommentId(
                String value) {
            copyOnWrite();
            instance.setCommentId(value);
            return this;
        }
        /**
         * <code>string comment_id = 3;</code>
         */
        public Builder clearCommentId() {
            copyOnWrite();
            instance.clearCommentId();
            return this;
        }
        /**
         * <code>string comment_id = 3;</code>
         */
        public Builder setCommentIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setCommentIdBytes(value);
            return this;
        }


        /**
         * <code>text = 4;</code>
         */
        public boolean hasText() {
            return instance.hasText();
        }
        /**
         * <code>text = 4;</code>
         */
        public aq getText() {
            return instance.getText();
        }
        /**
         * <code>text = 4;</code>
         */
        public Builder setText(aq value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }
        /**
         * <code>text = 4;</code>
         */
        public Builder setText(
                aq.a_2 builderForValue) {
            copyOnWrite();
            instance.setText(builderForValue);
            return this;
        }
        /**
         * <code>text = 4;</code>
         */
        public Builder mergeText(aq value) {
            copyOnWrite();
            instance.mergeText(value);
            return this;
        }
        /**
         * <code>text = 4;</code>
         */
        public Builder clearText() {  copyOnWrite();
            instance.clearText();
            return this;
        }
    }


    protected final Object dynamicMethod(
            v.k method,
            Object arg0, Object arg1) {
        // Dispatches on method; any value without a case here reaches the
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateCommentRequest();
            }
            case IS_INITIALIZED: {
                // Performs no per-field check and returns DEFAULT_INSTANCE whichever fields are
                // set.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Does no work: every field is a String or a single aq reference, with no list or
                // map that would need freezing.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                v.l visitor = (v.l) arg0;
                UpdateCommentRequest other = (UpdateCommentRequest) arg1;
                // Each string is passed with a flag that is true when it is non-empty, so visitor
                // can decide from presence which side's value to keep; text_ passes only the two
                // references, where null marks absence.
                accountId_ = visitor.a(!accountId_.isEmpty(),
                        accountId_, !other.accountId_.isEmpty(), other.accountId_);
                teamId_ = visitor.a(!teamId_.isEmpty(),
                        teamId_, !other.teamId_.isEmpty(), other.teamId_);
                commentId_ = visitor.a(!commentId_.isEmpty(),
                        commentId_, !other.commentId_.isEmpty(), other.commentId_);
                text_ = visitor.a(text_, other.text_);
                if (visitor == v.j.a) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // A tag packs field number and wire type as number*8+type; all four fields
                        // use type 2, so field 1 gives 10, field 2 gives 18, field 3 gives 26 and
                        // field 4 gives 34. Tag 0 ends the loop.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // An unknown tag is handed to input.b; when it returns false the
                                // loop stops just as for tag 0.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                String s = input.l();

                                // If field 1 appears more than once in the input, each read
                                // overwrites the last, so the final occurrence wins; the same
                                // holds for fields 2 and 3.
                                accountId_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.l();

                                teamId_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.l();

                                commentId_ = s;
                                break;
                            }
                            case 34: {
                                aq.a_2 subBuilder = null;
                                // If field 4 is already set, from an earlier occurrence or from
                                // prior state, the newly read value is merged onto the old one
                                // instead of replacing it; with no prior value the read value is
                                // kept as it is.
                                if (text_ != null) {
                                    subBuilder = text_.toBuilder();
                                }
                                text_ = input.a(aq.d(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(text_);
                                    text_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (ac e) {
                    // Parse and I/O failures both leave as unchecked RuntimeExceptions carrying
                    // the result of a(this); an IOException is first wrapped in an ac built from
                    // its message.
                    throw new RuntimeException(e.a(this));
                } catch (IOException e) {
                    throw new RuntimeException(new ac(e.getMessage()).a(this));
                }
            }
            // Also reached when the stream loop finishes, since MERGE_FROM_STREAM has no return of
            // its own and falls through here, returning DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is tested outside and again inside
                // the class lock, so concurrent first calls create just one parser.
                if (PARSER == null) {    synchronized (UpdateCommentRequest.class) {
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


    private static final UpdateCommentRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UpdateCommentRequest();
        // Freezes the shared default once it is built; newBuilder, every parseFrom and the clear
        // methods rely on it, so its fields must stay empty.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UpdateCommentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile am<UpdateCommentRequest> PARSER;

    public static am<UpdateCommentRequest> parser() {
        // Goes through DEFAULT_INSTANCE instead of reading PARSER, which stays null until the
        // GET_PARSER case first runs.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
