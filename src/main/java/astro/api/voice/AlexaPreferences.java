/*
 * Holds a list of quick replies, each carrying four strings (key, command, default text, custom
 * text), and turns them to and from a tagged byte stream. Public getters read fields directly,
 * while every mutator is private and reached only through the nested Builder classes, which call
 * copyOnWrite() and then delegate to the wrapped instance. Output goes through writeTo and
 * getSerializedSize, which skip empty strings. Input goes through the MERGE_FROM_STREAM branch of
 * dynamicMethod, where each outer tag 10 hands one nested entry to QuickReply's parser and appends
 * it. Each class keeps one static default instance that seeds builders and parse calls and backs
 * its lazily created parser.
 */
package astro.api.voice;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Outer message whose only state is the quickReply_ list; the static factories below all start
 * from DEFAULT_INSTANCE.
 */
public final class AlexaPreferences extends v<AlexaPreferences, AlexaPreferences.Builder>
        implements AlexaPreferencesOrBuilder {
    /**
     * Created during class initialization, before the static block below runs makeImmutable() on
     * it; builders, parseFrom calls and the parser are all seeded from this one object.
     */
    private static final AlexaPreferences DEFAULT_INSTANCE = new AlexaPreferences();
    public static final int QUICK_REPLY_FIELD_NUMBER = 1;
    /**
     * Created lazily in the GET_PARSER branch of dynamicMethod; it is volatile so that the
     * unlocked first null check there sees a parser that another thread has fully assigned.
     */
    private static volatile am<AlexaPreferences> PARSER;
    /**
     * Starts as the value of emptyProtobufList(). Every in-place change first passes through
     * ensureQuickReplyIsMutable, which may replace this reference, so read the field again rather
     * than holding on to an earlier list.
     */
    private ab.i<QuickReply> quickReply_ = emptyProtobufList();

    /**
     * One quick reply entry, nested inside the outer message as repeated field 1 and encoded with
     * its own field numbers 1 to 4.
     */
    public static final class QuickReply extends v<QuickReply, QuickReply.Builder> implements QuickReplyOrBuilder {
        /**
         * Each stream tag in MERGE_FROM_STREAM is the field number times 8 plus 2. Command is 2,
         * so its tag is 2 * 8 + 2 = 18; key gives 10, default text 26 and custom text 34. Changing
         * a number here means changing the matching case label and the writeTo and
         * getSerializedSize calls too.
         */
        public static final int COMMAND_FIELD_NUMBER = 2;
        public static final int CUSTOM_TEXT_FIELD_NUMBER = 4;
        public static final int DEFAULT_TEXT_FIELD_NUMBER = 3;
        private static final QuickReply DEFAULT_INSTANCE = new QuickReply();
        public static final int KEY_FIELD_NUMBER = 1;
        private static volatile am<QuickReply> PARSER;
        /**
         * All four strings start empty and every setter rejects null; an empty string counts as
         * unset and is left out of writeTo and getSerializedSize.
         */
        private String command_ = "";
        private String customText_ = "";
        private String defaultText_ = "";
        private String key_ = "";

        /**
         * Wraps a QuickReply instance. Getters read it directly, while each set and clear call
         * runs copyOnWrite() first and then the private mutator of the same name.
         */
        public static final class Builder extends com.google.c.v.a_2<QuickReply, Builder> implements QuickReplyOrBuilder {
            private Builder() {
                // Starts every builder from the shared default instance, so a fresh builder
                // reports all four fields as empty strings.
                super(QuickReply.DEFAULT_INSTANCE);
            }

            public String getKey() {
                return this.instance.getKey();
            }

            public h getKeyBytes() {
                return this.instance.getKeyBytes();
            }

            public Builder setKey(String value) {
                copyOnWrite();
                ((QuickReply) this.instance).setKey(value);
                return this;
            }

            public Builder clearKey() {
                copyOnWrite();
                ((QuickReply) this.instance).clearKey();
                return this;
            }

            public Builder setKeyBytes(h value) {
                copyOnWrite();
                ((QuickReply) this.instance).setKeyBytes(value);
                return this;
            }

            public String getCommand() {
                return this.instance.getCommand();
            }

            public h getCommandBytes() {
                return this.instance.getCommandBytes();
            }

            public Builder setCommand(String value) {
                copyOnWrite();
                ((QuickReply) this.instance).setCommand(value);
                return this;
            }

            public Builder clearCommand() {
                copyOnWrite();
                ((QuickReply) this.instance).clearCommand();
                return this;
            }

            public Builder setCommandBytes(h value) {
                copyOnWrite();
                ((QuickReply) this.instance).setCommandBytes(value);
                return this;
            }

            public String getDefaultText() {
                return this.instance.getDefaultText();
            }

            public h getDefaultTextBytes() {
                return this.instance.getDefaultTextBytes();
            }

            public Builder setDefaultText(String value) {
                copyOnWrite();
                ((QuickReply) this.instance).setDefaultText(value);
                return this;
            }

            public Builder clearDefaultText() {
                copyOnWrite();
                ((QuickReply) this.instance).clearDefaultText();
                return this;
            }

            public Builder setDefaultTextBytes(h value) {
                copyOnWrite();
                ((QuickReply) this.instance).setDefaultTextBytes(value);
                return this;
            }

            public String getCustomText() {
                return this.instance.getCustomText();
            }

            public h getCustomTextBytes() {
                return this.instance.getCustomTextBytes();
            }

            public Builder setCustomText(String value) {
                copyOnWrite();
                ((QuickReply) this.instance).setCustomText(value);
                return this;
            }

            public Builder clearCustomText() {
                copyOnWrite();
                ((QuickReply) this.instance).clearCustomText();
                return this;
            }

            public Builder setCustomTextBytes(h value) {
                copyOnWrite();
                ((QuickReply) this.instance).setCustomTextBytes(value);
                return this;
            }
        }

        static {
            // Runs after DEFAULT_INSTANCE is assigned because Java runs static initializers in
            // textual order; moving that field below this block would make this line throw
            // NullPointerException.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Private, so instances come only from DEFAULT_INSTANCE and the NEW_MUTABLE_INSTANCE
         * branch of dynamicMethod.
         */
        private QuickReply() {
        }

        public String getKey() {
            return this.key_;
        }

        public h getKeyBytes() {
            // Computed from the current key_ string by h.a on each call; nothing is stored in the
            // message.
            return h.a(this.key_);
        }

        private void setKey(String value) {
            // Null is rejected before the assignment, so a failed call leaves the previous key
            // intact; the other three setters follow the same rule.
            if (value == null) {
                throw new NullPointerException();
            }
            this.key_ = value;
        }

        private void clearKey() {
            // Resets to the default instance's key, initially the empty string, so a cleared key
            // is skipped by writeTo.
            this.key_ = getDefaultInstance().getKey();
        }

        private void setKeyBytes(h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The check runs before key_ is touched, so if it throws, the old value stays; the
            // other Bytes setters use the same order.
            checkByteStringIsUtf8(value);
            this.key_ = value.c();
        }

        public String getCommand() {
            return this.command_;
        }

        public h getCommandBytes() {
            return h.a(this.command_);
        }

        private void setCommand(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.command_ = value;
        }

        private void clearCommand() {
            this.command_ = getDefaultInstance().getCommand();
        }

        private void setCommandBytes(h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.command_ = value.c();
        }

        public String getDefaultText() {
            return this.defaultText_;
        }

        public h getDefaultTextBytes() {
            return h.a(this.defaultText_);
        }

        private void setDefaultText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.defaultText_ = value;
        }

        private void clearDefaultText() {
            this.defaultText_ = getDefaultInstance().getDefaultText();
        }

        private void setDefaultTextBytes(h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.defaultText_ = value.c();
        }

        public String getCustomText() {
            return this.customText_;
        }

        public h getCustomTextBytes() {
            return h.a(this.customText_);
        }

        private void setCustomText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.customText_ = value;
        }

        private void clearCustomText() {
            this.customText_ = getDefaultInstance().getCustomText();
        }

        private void setCustomTextBytes(h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.customText_ = value.c();
        }

        public void writeTo(com.google.c.j output) throws IOException {
            // Fields are written in field-number order and only when non-empty. For key "" and
            // command "go", only field 2 is written and the other three produce no output.
            if (!this.key_.isEmpty()) {
                output.a(1, getKey());
            }
            if (!this.command_.isEmpty()) {
                output.a(2, getCommand());
            }
            if (!this.defaultText_.isEmpty()) {
                output.a(3, getDefaultText());
            }
            if (!this.customText_.isEmpty()) {
                output.a(4, getCustomText());
            }
        }

        public int getSerializedSize() {
            // A stored value other than -1 is returned at once; -1 means the size has not been
            // computed yet.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // These four conditions must match writeTo exactly, or the size reported here will
            // differ from the bytes actually written.
            if (!this.key_.isEmpty()) {
                size = com.google.c.j.b(1, getKey()) + 0;
            }
            if (!this.command_.isEmpty()) {
                size += com.google.c.j.b(2, getCommand());
            }
            if (!this.defaultText_.isEmpty()) {
                size += com.google.c.j.b(3, getDefaultText());
            }
            if (!this.customText_.isEmpty()) {
                size += com.google.c.j.b(4, getCustomText());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static QuickReply parseFrom(h data) throws ac {
            // Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE to the
            // inherited helper of the same name, which fixes the message type; only the input form
            // and the optional extension registry differ.
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QuickReply parseFrom(h data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QuickReply parseFrom(byte[] data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QuickReply parseFrom(byte[] data, s extensionRegistry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QuickReply parseFrom(InputStream input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QuickReply parseFrom(InputStream input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QuickReply parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static QuickReply parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QuickReply parseFrom(i input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QuickReply parseFrom(i input, s extensionRegistry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // toBuilder() on the default instance gives a builder whose fields are all empty.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(QuickReply prototype) {
            // Starts from an empty builder and then applies mergeFrom(prototype) to it.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Dispatches on method. Branches that break instead of returning fall through to the final
         * return of DEFAULT_INSTANCE.
         */
        protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new QuickReply();
                case IS_INITIALIZED:
                    // Answers IS_INITIALIZED with the non-null default instance, without
                    // inspecting any field.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    v.l visitor = (v.l) arg0;
                    QuickReply other = (QuickReply) arg1;
                    // For each field the visitor receives whether this message's value is
                    // non-empty, that value, whether other's value is non-empty, and other's
                    // value; its result replaces the field.
                    this.key_ = visitor.a(!this.key_.isEmpty(), this.key_, !other.key_.isEmpty(), other.key_);
                    this.command_ = visitor.a(!this.command_.isEmpty(), this.command_, !other.command_.isEmpty(), other.command_);
                    this.defaultText_ = visitor.a(!this.defaultText_.isEmpty(), this.defaultText_, !other.defaultText_.isEmpty(), other.defaultText_);
                    this.customText_ = visitor.a(!this.customText_.isEmpty(), this.customText_, !other.customText_.isEmpty(), other.customText_);
                    if (visitor == v.j.a) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    i input = (i) arg0;
                    boolean done = false;
                    // Reads tags until tag 0 or an unhandled tag stops it. A field seen twice is
                    // overwritten, so if key tags carry "a" and then "b", the key ends as "b".
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.key_ = input.l();
                                    break;
                                case 18:
                                    this.command_ = input.l();
                                    break;
                                case 26:
                                    this.defaultText_ = input.l();
                                    break;
                                case 34:
                                    this.customText_ = input.l();
                                    break;
                                default:
                                    // Any other tag is passed to input.b(tag); a true result keeps
                                    // the loop going, while false sets done and ends the merge.
                                    if (input.b(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (ac e) {
                            // dynamicMethod declares no checked exceptions, so failures leave as
                            // RuntimeException, after e.a(this) is applied with this message.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e2) {
                            // An IOException is first turned into a new ac that carries the same
                            // message, so both kinds of failure reach the caller in the same
                            // wrapped shape.
                            throw new RuntimeException(new ac(e2.getMessage()).a(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    // GET_DEFAULT_INSTANCE, like a finished merge, breaks out of the switch and
                    // reaches the return of DEFAULT_INSTANCE below.
                    break;
                case GET_PARSER:
                    // The null check is repeated inside the lock on the class, so threads racing
                    // here create at most one parser; once PARSER is set, later calls skip the
                    // lock.
                    if (PARSER == null) {
                        synchronized (QuickReply.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static QuickReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<QuickReply> parser() {
            // Returns whatever getParserForType() gives for the default instance.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by QuickReply and its Builder, so code can read either one through
     * this type.
     */
    public interface QuickReplyOrBuilder extends ak {
        String getCommand();

        h getCommandBytes();

        String getCustomText();

        h getCustomTextBytes();

        String getDefaultText();

        h getDefaultTextBytes();

        String getKey();

        h getKeyBytes();
    }

    /**
     * Outer builder: list reads go to the wrapped instance, and each list change runs
     * copyOnWrite() before the instance's private mutator of the same name.
     */
    public static final class Builder extends com.google.c.v.a_2<AlexaPreferences, Builder> implements AlexaPreferencesOrBuilder {
        public List<QuickReply> getQuickReplyList() {
            // Wrapped in Collections.unmodifiableList, so a caller that adds or removes through
            // the returned view gets UnsupportedOperationException and must use the builder
            // methods instead.
            return Collections.unmodifiableList(((AlexaPreferences) this.instance).getQuickReplyList());
        }

        public int getQuickReplyCount() {
            return ((AlexaPreferences) this.instance).getQuickReplyCount();
        }

        public QuickReply getQuickReply(int index) {
            return ((AlexaPreferences) this.instance).getQuickReply(index);
        }

        public Builder setQuickReply(int index, QuickReply value) {
            copyOnWrite();
            ((AlexaPreferences) this.instance).setQuickReply(index, value);
            return this;
        }

        /**
         * The builder-taking overloads skip the null check. A null builderForValue throws
         * NullPointerException when build() is called on it, after copyOnWrite() has already run.
         */
        public Builder setQuickReply(int index, QuickReply.Builder builderForValue) {
            copyOnWrite();
            ((AlexaPreferences) this.instance).setQuickReply(index, builderForValue);
            return this;
        }

        public Builder addQuickReply(QuickReply value) {
            copyOnWrite();
            ((AlexaPreferences) this.instance).addQuickReply(value);
            return this;
        }

        public Builder addQuickReply(int index, QuickReply value) {
            copyOnWrite();
            ((AlexaPreferences) this.instance).addQuickReply(index, value);
            return this;
        }

        public Builder addQuickReply(QuickReply.Builder builderForValue) {
            copyOnWrite();
            ((AlexaPreferences) this.instance).addQuickReply(builderForValue);
            return this;
        }

        public Builder addQuickReply(int index, QuickReply.Builder builderForValue) {
            copyOnWrite();
            ((AlexaPreferences) this.instance).addQuickReply(index, builderForValue);
            return this;
        }

        public Builder addAllQuickReply(Iterable<? extends QuickReply> values) {
            copyOnWrite();
            ((AlexaPreferences) this.instance).addAllQuickReply(values);
            return this;
        }

        public Builder clearQuickReply() {
            copyOnWrite();
            ((AlexaPreferences) this.instance).clearQuickReply();
            return this;
        }

        public Builder removeQuickReply(int index) {
            copyOnWrite();
            ((AlexaPreferences) this.instance).removeQuickReply(index);
            return this;
        }

        /**
         * Private, so builders come only from the NEW_BUILDER branch of dynamicMethod, and each
         * one starts from DEFAULT_INSTANCE.
         */
        private Builder() {
            super(AlexaPreferences.DEFAULT_INSTANCE);
        }
    }

    static {
        // Depends on DEFAULT_INSTANCE being declared above this block, as in QuickReply.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private AlexaPreferences() {
    }

    public List<QuickReply> getQuickReplyList() {
        // Returns the field itself, not a wrapped view; the builder's version adds the
        // unmodifiable wrapper.
        return this.quickReply_;
    }

    public List<? extends QuickReplyOrBuilder> getQuickReplyOrBuilderList() {
        return this.quickReply_;
    }

    public int getQuickReplyCount() {
        return this.quickReply_.size();
    }

    public QuickReply getQuickReply(int index) {
        // The index must be between 0 and getQuickReplyCount() - 1; values outside that range are
        // left to the list's own get.
        return this.quickReply_.get(index);
    }

    public QuickReplyOrBuilder getQuickReplyOrBuilder(int index) {
        return this.quickReply_.get(index);
    }

    /**
     * Replaces quickReply_ with mutableCopy(quickReply_) whenever quickReply_.a() is false. Every
     * set, add, addAll and remove calls this first, and the stream merge repeats the same check
     * inline.
     */
    private void ensureQuickReplyIsMutable() {
        if (!this.quickReply_.a()) {
            this.quickReply_ = mutableCopy(this.quickReply_);
        }
    }

    /**
     * Rejects null before touching the list, so a failed call neither replaces the list nor
     * changes any entry.
     */
    private void setQuickReply(int index, QuickReply value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureQuickReplyIsMutable();
        this.quickReply_.set(index, value);
    }

    private void setQuickReply(int index, QuickReply.Builder builderForValue) {
        ensureQuickReplyIsMutable();
        // Stores the value returned by builderForValue.build() at index. The list is made mutable
        // before build() runs, so a build() that throws can still leave quickReply_ replaced.
        this.quickReply_.set(index, builderForValue.build());
    }

    private void addQuickReply(QuickReply value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureQuickReplyIsMutable();
        this.quickReply_.add(value);
    }

    private void addQuickReply(int index, QuickReply value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureQuickReplyIsMutable();
        // Inserts at index and shifts later entries up by one; an index equal to the current count
        // appends.
        this.quickReply_.add(index, value);
    }

    private void addQuickReply(QuickReply.Builder builderForValue) {
        ensureQuickReplyIsMutable();
        this.quickReply_.add(builderForValue.build());
    }

    private void addQuickReply(int index, QuickReply.Builder builderForValue) {
        ensureQuickReplyIsMutable();
        this.quickReply_.add(index, builderForValue.build());
    }

    private void addAllQuickReply(Iterable<? extends QuickReply> values) {
        ensureQuickReplyIsMutable();
        // Hands values and the now-mutable list to the static addAll helper of com.google.c.a_2.
        com.google.c.a_2.addAll(values, this.quickReply_);
    }

    private void clearQuickReply() {
        // Assigns a new empty list instead of emptying the current one, so no mutability check is
        // needed.
        this.quickReply_ = emptyProtobufList();
    }

    private void removeQuickReply(int index) {
        ensureQuickReplyIsMutable();
        // Removes by position and shifts later entries down by one; for entries [A, B, C],
        // removing index 1 leaves [A, C].
        this.quickReply_.remove(index);
    }

    public void writeTo(com.google.c.j output) throws IOException {
        // Each entry is written as field 1 in list order, so order survives a write followed by a
        // merge; an empty list writes nothing.
        for (int i = 0; i < this.quickReply_.size(); i++) {
            output.a(1, this.quickReply_.get(i));
        }
    }

    public int getSerializedSize() {
        // Uses the same -1 sentinel as QuickReply.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.quickReply_.size(); i++) {
            // Each entry adds com.google.c.j.c(1, entry). The total is cached the same way as in QuickReply.
            size += com.google.c.j.c(1, this.quickReply_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static AlexaPreferences parseFrom(h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlexaPreferences parseFrom(h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlexaPreferences parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlexaPreferences parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlexaPreferences parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlexaPreferences parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlexaPreferences parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AlexaPreferences parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlexaPreferences parseFrom(i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlexaPreferences parseFrom(i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AlexaPreferences prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Same dispatch as in QuickReply; only the list handling in MAKE_IMMUTABLE, VISIT and
     * MERGE_FROM_STREAM differs.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AlexaPreferences();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Unlike QuickReply, which holds only strings and returns at once, this branch
                // also calls b() on the list before returning null.
                this.quickReply_.b();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // The visitor gets both whole lists, this message's and arg1's, and its result
                // becomes quickReply_; both paths after the check return this.
                this.quickReply_ = ((v.l) arg0).a(this.quickReply_, ((AlexaPreferences) arg1).quickReply_);
                if (arg0 != v.j.a) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                i input = (i) arg0;
                // Unlike the nested merge, this one uses arg1 as the extension registry and passes
                // it to each nested parse.
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Same check as ensureQuickReplyIsMutable, repeated inline before
                                // appending.
                                if (!this.quickReply_.a()) {
                                    this.quickReply_ = mutableCopy(this.quickReply_);
                                }
                                // Each tag 10 (field 1 * 8 + 2) appends one parsed QuickReply.
                                // Three such tags therefore yield three entries in stream order,
                                // where QuickReply's string fields would keep only the last value.
                                this.quickReply_.add(input.a(QuickReply.parser(), extensionRegistry));
                                break;
                            default:
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac e) {
                        // Failures are wrapped the same way as in QuickReply's merge.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Creates a single parser lazily, with the same double check as QuickReply.
                if (PARSER == null) {
                    synchronized (AlexaPreferences.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static AlexaPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<AlexaPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
