/*
 * Holds one event on a thread as a message with five fields (id, thread id, creation time, a
 * numeric type and text) and converts it to and from a tagged binary form. Outside this class the
 * fields are set through the nested Builder, whose public setters call copyOnWrite and then the
 * message's private setters. writeTo and getSerializedSize handle fields 1 to 5 in order and skip
 * any field still at its default. dynamicMethod answers the base class v with new instances, the
 * parser, visitor-driven merging and stream decoding. Every parseFrom overload uses the shared
 * DEFAULT_INSTANCE as its template.
 */
package astro.api.team;

import astro.common.TeamEventType;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.at;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class ThreadEvent extends v<ThreadEvent, ThreadEvent.Builder> implements ThreadEventOrBuilder {
    /**
     * Field numbers passed as the first argument to the writes in writeTo and getSerializedSize;
     * they also appear, shifted, inside the tag values matched in MERGE_FROM_STREAM.
     */
    public static final int CREATED_TIME_FIELD_NUMBER = 3;
    /**
     * Shared template for parsing and building; the clear methods reset a field by reading it back
     * from this instance.
     */
    private static final ThreadEvent DEFAULT_INSTANCE = new ThreadEvent();
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Created lazily under a lock in the GET_PARSER case; volatile so a thread that reads it as
     * non-null also sees the fully built parser.
     */
    private static volatile am<ThreadEvent> PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 5;
    public static final int THREAD_ID_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 4;
    /**
     * Null means unset: hasCreatedTime reports false, writeTo skips field 3 and getCreatedTime
     * substitutes at.d().
     */
    private at createdTime_;
    private String id_ = "";
    private String text_ = "";
    private String threadId_ = "";
    /**
     * Raw enum number, kept even when TeamEventType has no constant for it, so such a value is
     * written back out unchanged.
     */
    private int type_;

    /**
     * Private, so new instances come only from the DEFAULT_INSTANCE initializer and the
     * NEW_MUTABLE_INSTANCE case.
     */
    private ThreadEvent() {
    }

    public String getId() {
        return this.id_;
    }

    public h getIdBytes() {
        return h.a(this.id_);
    }

    /**
     * Rejects null with NullPointerException; an empty string is accepted and just makes writeTo
     * omit field 1.
     */
    private void setId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.id_ = value;
    }

    private void clearId() {
        // Reads the value from the default instance rather than assigning a literal, so the
        // cleared value always matches the default that writeTo skips.
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // If this check throws, id_ keeps its old value because the assignment comes after it.
        checkByteStringIsUtf8(value);
        this.id_ = value.c();
    }

    public String getThreadId() {
        return this.threadId_;
    }

    public h getThreadIdBytes() {
        return h.a(this.threadId_);
    }

    private void setThreadId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same null rule as setId; an empty value makes writeTo omit field 2.
        this.threadId_ = value;
    }

    private void clearThreadId() {
        this.threadId_ = getDefaultInstance().getThreadId();
    }

    private void setThreadIdBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check precedes the assignment, so a rejected value leaves threadId_ unchanged.
        checkByteStringIsUtf8(value);
        this.threadId_ = value.c();
    }

    public boolean hasCreatedTime() {
        return this.createdTime_ != null;
    }

    public at getCreatedTime() {
        // Never returns null; callers must use hasCreatedTime to tell an unset field from a stored
        // value.
        return this.createdTime_ == null ? at.d() : this.createdTime_;
    }

    private void setCreatedTime(at value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.createdTime_ = value;
    }

    /**
     * Stores the result of builderForValue.build() at call time; there is no explicit null check,
     * so a null builder throws NullPointerException on the dereference.
     */
    private void setCreatedTime(at.a_2 builderForValue) {
        this.createdTime_ = builderForValue.build();
    }

    /**
     * When nothing is stored, or the stored object is the very instance at.d() returns, value
     * replaces it outright; otherwise a builder seeded from the current value merges value on top
     * and buildPartial gives the result. The test is by identity (==), so a separate object equal
     * to that default still takes the merge path.
     */
    private void mergeCreatedTime(at value) {
        if (this.createdTime_ == null || this.createdTime_ == at.d()) {
            this.createdTime_ = value;
        } else {
            this.createdTime_ = at.a(this.createdTime_).mergeFrom(value).buildPartial();
        }
    }

    private void clearCreatedTime() {
        // Sets null rather than a default value, so hasCreatedTime turns false and writeTo skips
        // field 3.
        this.createdTime_ = null;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public TeamEventType getType() {
        // forNumber yields null for a number with no constant, for example one stored through
        // setTypeValue; that case maps to UNRECOGNIZED, while getTypeValue still returns the raw
        // number.
        TeamEventType result = TeamEventType.forNumber(this.type_);
        return result == null ? TeamEventType.UNRECOGNIZED : result;
    }

    /**
     * Accepts any int without checking it against TeamEventType.
     */
    private void setTypeValue(int value) {
        this.type_ = value;
    }

    private void setType(TeamEventType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.type_ = value.getNumber();
    }

    private void clearType() {
        // VISIT treats 0 as the unset state for this field.
        this.type_ = 0;
    }

    public String getText() {
        return this.text_;
    }

    public h getTextBytes() {
        return h.a(this.text_);
    }

    /**
     * Null is rejected; an empty string makes writeTo omit field 5.
     */
    private void setText(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.text_ = value;
    }

    private void clearText() {
        this.text_ = getDefaultInstance().getText();
    }

    private void setTextBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.text_ = value.c();
    }

    /**
     * Writes fields in ascending number order and skips each one at its default: empty strings, a
     * null createdTime and a type equal to TEAM_EVENT_DEFAULT's number.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.id_.isEmpty()) {
            output.a(1, getId());
        }
        if (!this.threadId_.isEmpty()) {
            output.a(2, getThreadId());
        }
        if (this.createdTime_ != null) {
            output.a(3, getCreatedTime());
        }
        // Compared by raw number, so a value with no matching constant is still written.
        if (this.type_ != TeamEventType.TEAM_EVENT_DEFAULT.getNumber()) {
            output.e(4, this.type_);
        }
        if (!this.text_.isEmpty()) {
            output.a(5, getText());
        }
    }

    /**
     * Sums per-field sizes under the same conditions as writeTo, so the two must change together.
     * The total is memoized in memoizedSerializedSize, where -1 means not yet computed; later
     * calls return the cached number without walking the fields again.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.id_.isEmpty()) {
            // Starts from 0 because id is the first field that can contribute.
            size = 0 + com.google.c.j.b(1, getId());
        }
        if (!this.threadId_.isEmpty()) {
            size += com.google.c.j.b(2, getThreadId());
        }
        if (this.createdTime_ != null) {
            size += com.google.c.j.c(3, getCreatedTime());
        }
        if (this.type_ != TeamEventType.TEAM_EVENT_DEFAULT.getNumber()) {
            size += com.google.c.j.i(4, this.type_);
        }
        if (!this.text_.isEmpty()) {
            size += com.google.c.j.b(5, getText());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * The parseFrom overloads differ only in input source and whether an extension registry s is
     * passed; parse failures surface as ac or IOException.
     */
    public static ThreadEvent parseFrom(h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThreadEvent parseFrom(h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThreadEvent parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ThreadEvent parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ThreadEvent parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ThreadEvent parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Uses the inherited parseDelimitedFrom with the same template.
     */
    public static ThreadEvent parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ThreadEvent parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ThreadEvent parseFrom(i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ThreadEvent parseFrom(i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins empty, zero or unset.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype into a builder that starts from the default instance.
     */
    public static Builder newBuilder(ThreadEvent prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Entry point through which the base class v requests per-type operations; method selects the
     * operation and arg0 and arg1 carry its inputs. MAKE_IMMUTABLE returns null and any unlisted
     * kind throws UnsupportedOperationException.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ThreadEvent();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Each field is replaced by what the visitor returns when given both messages' values
            // and, for scalars, whether each side is set: a string counts as set when non-empty,
            // the type when non-zero; createdTime is passed as two possibly null references.
            case VISIT:
                v.l visitor = (v.l) arg0;
                ThreadEvent other = (ThreadEvent) arg1;
                this.id_ = visitor.a(!this.id_.isEmpty(), this.id_, !other.id_.isEmpty(), other.id_);
                this.threadId_ = visitor.a(!this.threadId_.isEmpty(), this.threadId_, !other.threadId_.isEmpty(), other.threadId_);
                this.createdTime_ = visitor.a(this.createdTime_, other.createdTime_);
                this.type_ = visitor.a(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                this.text_ = visitor.a(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
                if (visitor == v.j.a) {
                }
                return this;
            // Reads tags until tag 0 or an unknown tag that input.b refuses; an unknown tag
            // input.b accepts is passed over and reading continues. Each tag is the field number
            // times eight plus a wire kind, e.g. 10 = 1*8+2 for id and 32 = 4*8+0 for the type.
            case MERGE_FROM_STREAM:
                boolean done = false;
                i input = (i) arg0;
                s extensionRegistry = (s) arg1;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // A repeated occurrence simply overwrites, so the last one read
                                // wins; the same holds for fields 2, 4 and 5.
                                this.id_ = input.l();
                                break;
                            case 18:
                                this.threadId_ = input.l();
                                break;
                            // When a createdTime is already present, the newly read value is
                            // merged into a builder of the old one, so repeated occurrences of
                            // field 3 combine instead of replacing each other.
                            case 26:
                                at.a_2 subBuilder;
                                if (this.createdTime_ != null) {
                                    subBuilder = this.createdTime_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.createdTime_ = input.a(at.e(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.createdTime_);
                                    this.createdTime_ = subBuilder.buildPartial();
                                    break;
                                }
                                break;
                            case 32:
                                // Stored unchecked; getType maps numbers with no constant to
                                // UNRECOGNIZED.
                                this.type_ = input.o();
                                break;
                            case 42:
                                this.text_ = input.l();
                                break;
                            default:
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac e) {
                        // Decoding errors leave the loop as an unchecked RuntimeException wrapping
                        // the result of e.a(this); an IOException is first turned into an ac that
                        // carries its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException ioe) {
                        throw new RuntimeException(new ac(ioe.getMessage()).a(this));
                    }
                }
            // MERGE_FROM_STREAM has no return, so after its loop ends control falls into this case
            // and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read skips the lock once the parser exists,
                // and the second read inside the lock keeps two racing threads from each creating
                // one.
                if (PARSER == null) {
                    synchronized (ThreadEvent.class) {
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
        // Runs during class initialization after the DEFAULT_INSTANCE initializer, so the shared
        // instance is prepared before any static method here can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ThreadEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<ThreadEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Reads go straight to the wrapped instance; each write first calls copyOnWrite, then the
     * message's private setter of the same name, and returns this for chaining. The private
     * setters hold the null and UTF-8 checks, so a rejected value throws from the builder call.
     */
    public static final class Builder extends v.a_2<ThreadEvent, Builder> implements ThreadEventOrBuilder {
        private Builder() {
            super(ThreadEvent.DEFAULT_INSTANCE);
        }

        public String getId() {
            return this.instance.getId();
        }

        public h getIdBytes() {
            return this.instance.getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((ThreadEvent) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((ThreadEvent) this.instance).clearId();
            return this;
        }

        public Builder setIdBytes(h value) {
            copyOnWrite();
            ((ThreadEvent) this.instance).setIdBytes(value);
            return this;
        }

        public String getThreadId() {
            return this.instance.getThreadId();
        }

        public h getThreadIdBytes() {
            return this.instance.getThreadIdBytes();
        }

        public Builder setThreadId(String value) {
            copyOnWrite();
            ((ThreadEvent) this.instance).setThreadId(value);
            return this;
        }

        public Builder clearThreadId() {
            copyOnWrite();
            ((ThreadEvent) this.instance).clearThreadId();
            return this;
        }

        public Builder setThreadIdBytes(h value) {
            copyOnWrite();
            ((ThreadEvent) this.instance).setThreadIdBytes(value);
            return this;
        }

        public boolean hasCreatedTime() {
            return this.instance.hasCreatedTime();
        }

        public at getCreatedTime() {
            return this.instance.getCreatedTime();
        }

        public Builder setCreatedTime(at value) {
            copyOnWrite();
            ((ThreadEvent) this.instance).setCreatedTime(value);
            return this;
        }

        /**
         * A null builderForValue throws NullPointerException once the message calls build on it.
         */
        public Builder setCreatedTime(at.a_2 builderForValue) {
            copyOnWrite();
            ((ThreadEvent) this.instance).setCreatedTime(builderForValue);
            return this;
        }

        public Builder mergeCreatedTime(at value) {
            copyOnWrite();
            ((ThreadEvent) this.instance).mergeCreatedTime(value);
            return this;
        }

        public Builder clearCreatedTime() {
            copyOnWrite();
            ((ThreadEvent) this.instance).clearCreatedTime();
            return this;
        }

        public int getTypeValue() {
            return this.instance.getTypeValue();
        }

        /**
         * No range check; any number is stored and read back unchanged through getTypeValue.
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((ThreadEvent) this.instance).setTypeValue(value);
            return this;
        }

        public TeamEventType getType() {
            return this.instance.getType();
        }

        public Builder setType(TeamEventType value) {
            copyOnWrite();
            ((ThreadEvent) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((ThreadEvent) this.instance).clearType();
            return this;
        }

        public String getText() {
            return this.instance.getText();
        }

        public h getTextBytes() {
            return this.instance.getTextBytes();
        }

        public Builder setText(String value) {
            copyOnWrite();
            ((ThreadEvent) this.instance).setText(value);
            return this;
        }

        public Builder clearText() {
            copyOnWrite();
            ((ThreadEvent) this.instance).clearText();
            return this;
        }

        public Builder setTextBytes(h value) {
            copyOnWrite();
            ((ThreadEvent) this.instance).setTextBytes(value);
            return this;
        }
    }
}
