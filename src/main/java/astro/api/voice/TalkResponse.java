/*
 * Holds one voice reply as an immutable message with seven fields: a repeated list of cards, a
 * reprompt string, an end-of-session flag, an input transcript string, and three optional nested
 * directive messages for switching account, eliciting a slot and pausing. Callers build one
 * through the nested Builder, whose setters call copyOnWrite and then hand the change to a private
 * mutator on the message it holds. writeTo and getSerializedSize walk the same fields in
 * field-number order and skip default values. dynamicMethod handles creating instances and
 * builders, merging two messages, reading fields from a stream and creating the shared parser.
 * Each nested directive class follows the same pattern on a smaller scale.
 */
package astro.api.voice;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class TalkResponse extends v<TalkResponse, TalkResponse.Builder> implements TalkResponseOrBuilder {
    /**
     * Field numbers 1 to 7 are the numbers passed to the writes in writeTo, and they line up with
     * the tags read in dynamicMethod as number times eight plus wire type. For example, field 5
     * with the length-delimited type 2 gives 5*8+2 = 42.
     */
    public static final int CARD_FIELD_NUMBER = 1;
    /**
     * Shared empty message, frozen by the static block at the end of the class. Builders start
     * from it, parse calls use it as their prototype, and the clear methods read their reset
     * values from it. Static initializers run in textual order, so it already exists when
     * makeImmutable is called on it.
     */
    private static final TalkResponse DEFAULT_INSTANCE = new TalkResponse();
    public static final int ELICIT_SLOT_DIRECTIVE_FIELD_NUMBER = 6;
    public static final int END_OF_SESSION_FIELD_NUMBER = 3;
    public static final int INPUT_TRANSCRIPT_FIELD_NUMBER = 4;
    /**
     * Filled lazily under the class lock in the GET_PARSER branch. It is volatile so that a
     * reference written by one thread is seen fully built by the others.
     */
    private static volatile am<TalkResponse> PARSER = null;
    public static final int PAUSE_DIRECTIVE_FIELD_NUMBER = 7;
    public static final int REPROMPT_FIELD_NUMBER = 2;
    public static final int SWITCH_ACCOUNT_DIRECTIVE_FIELD_NUMBER = 5;
    /**
     * Only the VISIT branch of dynamicMethod touches this, OR-ing in the other message's bits when
     * the visitor is v.j.a.
     */
    private int bitField0_;
    /**
     * Starts as the list from emptyProtobufList. Before any change it is swapped for a mutable
     * copy, and MAKE_IMMUTABLE calls b() on it when the message is frozen.
     */
    private ab.i<Card> card_;
    /**
     * Null means the directive is absent: hasElicitSlotDirective tests for null, and writeTo emits
     * field 6 only when this is non-null.
     */
    private ElicitSlotDirective elicitSlotDirective_;
    /**
     * False by default. writeTo and getSerializedSize leave field 3 out while it is false.
     */
    private boolean endOfSession_;
    /**
     * Starts as the empty string. An empty transcript is never written, so after a round trip an
     * empty value and an unset one look the same.
     */
    private String inputTranscript_;
    /**
     * Null means absent. PauseDirective has no fields, so whether this is set is the only
     * information it carries.
     */
    private PauseDirective pauseDirective_;
    private String reprompt_;
    /**
     * Null means absent, in the same way as the other two directive fields.
     */
    private SwitchAccountDirective switchAccountDirective_;

    /**
     * Mutable front end for building a TalkResponse. Each setter calls copyOnWrite first and only
     * then calls the matching private method on this.instance, then returns this so calls can be
     * chained. Getters read this.instance directly without calling copyOnWrite.
     */
    public static final class Builder extends v.a_2<TalkResponse, Builder> implements TalkResponseOrBuilder {
        private Builder() {
            // The builder begins from the shared default instance, so a fresh builder reports no
            // cards, empty strings, false and absent directives.
            super(TalkResponse.DEFAULT_INSTANCE);
        }

        public List<Card> getCardList() {
            // Wraps the instance's list in an unmodifiable view, so callers cannot change the
            // cards behind the builder's back. Every change has to go through the set, add, remove
            // and clear methods.
            return Collections.unmodifiableList(((TalkResponse) this.instance).getCardList());
        }

        public int getCardCount() {
            return ((TalkResponse) this.instance).getCardCount();
        }

        /**
         * The index must lie in 0 to getCardCount()-1. The list lookup on the instance decides
         * what happens outside that range.
         */
        public Card getCard(int index) {
            return ((TalkResponse) this.instance).getCard(index);
        }

        /**
         * Replaces the card at index. A null value reaches the instance's setCard, which throws
         * NullPointerException.
         */
        public Builder setCard(int index, Card value) {
            copyOnWrite();
            ((TalkResponse) this.instance).setCard(index, value);
            return this;
        }

        /**
         * Stores the result of builderForValue.build() at the time of this call. The instance
         * method does no null check of its own, so a null builder fails when build is called on
         * it.
         */
        public Builder setCard(int index, Card.Builder builderForValue) {
            copyOnWrite();
            ((TalkResponse) this.instance).setCard(index, builderForValue);
            return this;
        }

        /**
         * Appends to the end of the list. A null card throws NullPointerException in the instance
         * method.
         */
        public Builder addCard(Card value) {
            copyOnWrite();
            ((TalkResponse) this.instance).addCard(value);
            return this;
        }

        /**
         * Inserts at index and shifts the card already there and all later cards up by one. For
         * example, adding at 0 to a two-card list makes the old first card index 1.
         */
        public Builder addCard(int index, Card value) {
            copyOnWrite();
            ((TalkResponse) this.instance).addCard(index, value);
            return this;
        }

        public Builder addCard(Card.Builder builderForValue) {
            copyOnWrite();
            ((TalkResponse) this.instance).addCard(builderForValue);
            return this;
        }

        public Builder addCard(int index, Card.Builder builderForValue) {
            copyOnWrite();
            ((TalkResponse) this.instance).addCard(index, builderForValue);
            return this;
        }

        /**
         * Appends every element of values, in iteration order, after the cards already present.
         */
        public Builder addAllCard(Iterable<? extends Card> values) {
            copyOnWrite();
            ((TalkResponse) this.instance).addAllCard(values);
            return this;
        }

        /**
         * Puts a fresh empty list on the instance rather than emptying the current list.
         */
        public Builder clearCard() {
            copyOnWrite();
            ((TalkResponse) this.instance).clearCard();
            return this;
        }

        /**
         * Removes the card at index and shifts later cards down by one.
         */
        public Builder removeCard(int index) {
            copyOnWrite();
            ((TalkResponse) this.instance).removeCard(index);
            return this;
        }

        /**
         * Returns the empty string, not null, when no reprompt has been set.
         */
        public String getReprompt() {
            return ((TalkResponse) this.instance).getReprompt();
        }

        public com.google.c.h getRepromptBytes() {
            return ((TalkResponse) this.instance).getRepromptBytes();
        }

        /**
         * A null value makes the instance method throw NullPointerException before anything is
         * stored.
         */
        public Builder setReprompt(String value) {
            copyOnWrite();
            ((TalkResponse) this.instance).setReprompt(value);
            return this;
        }

        public Builder clearReprompt() {
            copyOnWrite();
            ((TalkResponse) this.instance).clearReprompt();
            return this;
        }

        /**
         * The bytes must pass checkByteStringIsUtf8 in the instance method before they are turned
         * into the stored String.
         */
        public Builder setRepromptBytes(com.google.c.h value) {
            copyOnWrite();
            ((TalkResponse) this.instance).setRepromptBytes(value);
            return this;
        }

        public boolean getEndOfSession() {
            return ((TalkResponse) this.instance).getEndOfSession();
        }

        /**
         * Setting false leaves the same state as clearEndOfSession, since false is also the value
         * that writeTo skips.
         */
        public Builder setEndOfSession(boolean value) {
            copyOnWrite();
            ((TalkResponse) this.instance).setEndOfSession(value);
            return this;
        }

        public Builder clearEndOfSession() {
            copyOnWrite();
            ((TalkResponse) this.instance).clearEndOfSession();
            return this;
        }

        public String getInputTranscript() {
            return ((TalkResponse) this.instance).getInputTranscript();
        }

        public com.google.c.h getInputTranscriptBytes() {
            return ((TalkResponse) this.instance).getInputTranscriptBytes();
        }

        /**
         * A null value throws NullPointerException in the instance method.
         */
        public Builder setInputTranscript(String value) {
            copyOnWrite();
            ((TalkResponse) this.instance).setInputTranscript(value);
            return this;
        }

        public Builder clearInputTranscript() {
            copyOnWrite();
            ((TalkResponse) this.instance).clearInputTranscript();
            return this;
        }

        /**
         * The bytes are checked with checkByteStringIsUtf8 before they are stored as a String.
         */
        public Builder setInputTranscriptBytes(com.google.c.h value) {
            copyOnWrite();
            ((TalkResponse) this.instance).setInputTranscriptBytes(value);
            return this;
        }

        /**
         * True whenever a directive object is set, even one with an empty account id.
         */
        public boolean hasSwitchAccountDirective() {
            return ((TalkResponse) this.instance).hasSwitchAccountDirective();
        }

        /**
         * Returns the directive's shared default instance when none is set, so the caller never
         * gets null.
         */
        public SwitchAccountDirective getSwitchAccountDirective() {
            return ((TalkResponse) this.instance).getSwitchAccountDirective();
        }

        public Builder setSwitchAccountDirective(SwitchAccountDirective value) {
            copyOnWrite();
            ((TalkResponse) this.instance).setSwitchAccountDirective(value);
            return this;
        }

        public Builder setSwitchAccountDirective(SwitchAccountDirective.Builder builderForValue) {
            copyOnWrite();
            ((TalkResponse) this.instance).setSwitchAccountDirective(builderForValue);
            return this;
        }

        /**
         * Combines value with any directive already set. The exact rules are in the instance
         * method mergeSwitchAccountDirective further down.
         */
        public Builder mergeSwitchAccountDirective(SwitchAccountDirective value) {
            copyOnWrite();
            ((TalkResponse) this.instance).mergeSwitchAccountDirective(value);
            return this;
        }

        /**
         * Sets the field back to null, so hasSwitchAccountDirective returns false and field 5 is
         * no longer written.
         */
        public Builder clearSwitchAccountDirective() {
            copyOnWrite();
            ((TalkResponse) this.instance).clearSwitchAccountDirective();
            return this;
        }

        public boolean hasElicitSlotDirective() {
            return ((TalkResponse) this.instance).hasElicitSlotDirective();
        }

        public ElicitSlotDirective getElicitSlotDirective() {
            return ((TalkResponse) this.instance).getElicitSlotDirective();
        }

        /**
         * A null value throws NullPointerException in the instance method.
         */
        public Builder setElicitSlotDirective(ElicitSlotDirective value) {
            copyOnWrite();
            ((TalkResponse) this.instance).setElicitSlotDirective(value);
            return this;
        }

        public Builder setElicitSlotDirective(ElicitSlotDirective.Builder builderForValue) {
            copyOnWrite();
            ((TalkResponse) this.instance).setElicitSlotDirective(builderForValue);
            return this;
        }

        /**
         * Replaces an absent or default directive outright, and otherwise merges value into a copy
         * of the current one.
         */
        public Builder mergeElicitSlotDirective(ElicitSlotDirective value) {
            copyOnWrite();
            ((TalkResponse) this.instance).mergeElicitSlotDirective(value);
            return this;
        }

        public Builder clearElicitSlotDirective() {
            copyOnWrite();
            ((TalkResponse) this.instance).clearElicitSlotDirective();
            return this;
        }

        public boolean hasPauseDirective() {
            return ((TalkResponse) this.instance).hasPauseDirective();
        }

        public PauseDirective getPauseDirective() {
            return ((TalkResponse) this.instance).getPauseDirective();
        }

        /**
         * Storing any PauseDirective, even the empty default, makes hasPauseDirective true.
         */
        public Builder setPauseDirective(PauseDirective value) {
            copyOnWrite();
            ((TalkResponse) this.instance).setPauseDirective(value);
            return this;
        }

        public Builder setPauseDirective(PauseDirective.Builder builderForValue) {
            copyOnWrite();
            ((TalkResponse) this.instance).setPauseDirective(builderForValue);
            return this;
        }

        public Builder mergePauseDirective(PauseDirective value) {
            copyOnWrite();
            ((TalkResponse) this.instance).mergePauseDirective(value);
            return this;
        }

        /**
         * Sets the field back to null, which removes field 7 from the output.
         */
        public Builder clearPauseDirective() {
            copyOnWrite();
            ((TalkResponse) this.instance).clearPauseDirective();
            return this;
        }
    }

    /**
     * Read-only view shared by ElicitSlotDirective and its Builder, so code can read the flag from
     * either one.
     */
    public interface ElicitSlotDirectiveOrBuilder extends ak {
        boolean getInterpretAsIs();
    }

    /**
     * Declares no accessors, matching PauseDirective, which has no fields.
     */
    public interface PauseDirectiveOrBuilder extends ak {
    }

    /**
     * Read-only view shared by SwitchAccountDirective and its Builder, offering the account id as
     * a String or in the bytes form.
     */
    public interface SwitchAccountDirectiveOrBuilder extends ak {
        String getAccountId();

        com.google.c.h getAccountIdBytes();
    }

    /**
     * Message with no fields. Its meaning in a TalkResponse comes only from being present, and it
     * writes zero bytes.
     */
    public static final class PauseDirective extends v<PauseDirective, PauseDirective.Builder> implements PauseDirectiveOrBuilder {
        private static final PauseDirective DEFAULT_INSTANCE = new PauseDirective();
        private static volatile am<PauseDirective> PARSER = null;

        public static final class Builder extends v.a_2<PauseDirective, Builder> implements PauseDirectiveOrBuilder {
            private Builder() {
                super(PauseDirective.DEFAULT_INSTANCE);
            }
        }

        private PauseDirective() {
        }

        /**
         * Writes nothing, because there are no fields.
         */
        public void writeTo(com.google.c.j output) throws IOException {
        }

        /**
         * A memoized value of -1 means the size has not been worked out yet. Otherwise the cached
         * number comes back, and for this class it is 0.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            this.memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * Each parseFrom overload hands DEFAULT_INSTANCE to the shared parsing code as the
         * prototype, together with the input and, where given, the extension registry. The result
         * is cast back to this class.
         */
        public static PauseDirective parseFrom(com.google.c.h data) throws ac {
            return (PauseDirective) v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PauseDirective parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
            return (PauseDirective) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PauseDirective parseFrom(byte[] data) throws ac {
            return (PauseDirective) v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PauseDirective parseFrom(byte[] data, s extensionRegistry) throws ac {
            return (PauseDirective) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PauseDirective parseFrom(InputStream input) throws IOException {
            return (PauseDirective) v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PauseDirective parseFrom(InputStream input, s extensionRegistry) throws IOException {
            return (PauseDirective) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one message whose length comes before it in the stream, instead of reading to the
         * end of the stream.
         */
        public static PauseDirective parseDelimitedFrom(InputStream input) throws IOException {
            return (PauseDirective) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PauseDirective parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
            return (PauseDirective) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PauseDirective parseFrom(com.google.c.i input) throws IOException {
            return (PauseDirective) v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PauseDirective parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
            return (PauseDirective) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder comes from toBuilder on the frozen default instance.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and then merges prototype into it.
         */
        public static Builder newBuilder(PauseDirective prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Single dispatch point for generic message operations, selected by method. arg0 and arg1
         * mean different things for each operation.
         */
        protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PauseDirective();
                // Returns DEFAULT_INSTANCE without checking any field.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze, because there is no list field.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Returns this unchanged, because there are no fields to combine with arg1.
                case VISIT:
                    return this;
                // Reads tags until tag 0 or until input.b returns false for a tag. Every tag is
                // unknown here, so every tag other than 0 goes to input.b. An ac is rethrown
                // unchecked, and an IOException is first wrapped in an ac built from its message.
                case MERGE_FROM_STREAM:
                    com.google.c.i input = (com.google.c.i) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (ac e) {
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new ac(e2.getMessage()).a(this));
                        }
                    }
                    // fall through
                case GET_DEFAULT_INSTANCE:
                    // Reached both for GET_DEFAULT_INSTANCE and by falling through after the parse
                    // loop. In the second case the parsed data stays in this, and the caller is
                    // given the shared default back.
                    return DEFAULT_INSTANCE;
                // Double-checked locking: the first null test avoids taking the lock once the
                // parser exists, and the second test inside the lock stops two threads that both
                // saw null from each creating one.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (PauseDirective.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any operation without a case above is rejected with
                    // UnsupportedOperationException.
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Runs once at class load, after DEFAULT_INSTANCE has been created, so every later
            // user of the default sees it frozen.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PauseDirective getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through getParserForType on the default instance instead of reading PARSER
         * directly, so the lazy creation in GET_PARSER still applies.
         */
        public static am<PauseDirective> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message with a single boolean, field 1. It is placed in a TalkResponse as field 6.
     */
    public static final class ElicitSlotDirective extends v<ElicitSlotDirective, ElicitSlotDirective.Builder> implements ElicitSlotDirectiveOrBuilder {
        private static final ElicitSlotDirective DEFAULT_INSTANCE = new ElicitSlotDirective();
        public static final int INTERPRET_AS_IS_FIELD_NUMBER = 1;
        private static volatile am<ElicitSlotDirective> PARSER = null;
        /**
         * False unless it is set or parsed from tag 8.
         */
        private boolean interpretAsIs_;

        public static final class Builder extends v.a_2<ElicitSlotDirective, Builder> implements ElicitSlotDirectiveOrBuilder {
            private Builder() {
                super(ElicitSlotDirective.DEFAULT_INSTANCE);
            }

            public boolean getInterpretAsIs() {
                return ((ElicitSlotDirective) this.instance).getInterpretAsIs();
            }

            public Builder setInterpretAsIs(boolean value) {
                copyOnWrite();
                ((ElicitSlotDirective) this.instance).setInterpretAsIs(value);
                return this;
            }

            public Builder clearInterpretAsIs() {
                copyOnWrite();
                ((ElicitSlotDirective) this.instance).clearInterpretAsIs();
                return this;
            }
        }

        private ElicitSlotDirective() {
        }

        public boolean getInterpretAsIs() {
            return this.interpretAsIs_;
        }

        private void setInterpretAsIs(boolean value) {
            this.interpretAsIs_ = value;
        }

        /**
         * Resets to false, which is also the value that writeTo leaves out.
         */
        private void clearInterpretAsIs() {
            this.interpretAsIs_ = false;
        }

        /**
         * Writes field 1 only when the flag is true. A false flag produces zero bytes, so a parsed
         * message cannot tell false apart from unset.
         */
        public void writeTo(com.google.c.j output) throws IOException {
            boolean z = this.interpretAsIs_;
            if (z) {
                output.a(1, z);
            }
        }

        /**
         * Follows the same condition as writeTo, so the cached size matches the bytes written: 0
         * when the flag is false, otherwise the size from com.google.c.j.b for field 1.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            boolean z = this.interpretAsIs_;
            if (z) {
                size2 = 0 + com.google.c.j.b(1, z);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static ElicitSlotDirective parseFrom(com.google.c.h data) throws ac {
            return (ElicitSlotDirective) v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ElicitSlotDirective parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
            return (ElicitSlotDirective) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ElicitSlotDirective parseFrom(byte[] data) throws ac {
            return (ElicitSlotDirective) v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ElicitSlotDirective parseFrom(byte[] data, s extensionRegistry) throws ac {
            return (ElicitSlotDirective) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ElicitSlotDirective parseFrom(InputStream input) throws IOException {
            return (ElicitSlotDirective) v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ElicitSlotDirective parseFrom(InputStream input, s extensionRegistry) throws IOException {
            return (ElicitSlotDirective) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ElicitSlotDirective parseDelimitedFrom(InputStream input) throws IOException {
            return (ElicitSlotDirective) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ElicitSlotDirective parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
            return (ElicitSlotDirective) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ElicitSlotDirective parseFrom(com.google.c.i input) throws IOException {
            return (ElicitSlotDirective) v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ElicitSlotDirective parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
            return (ElicitSlotDirective) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ElicitSlotDirective prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Dispatch point like PauseDirective's, with real VISIT and parse cases for the single
         * field.
         */
        protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ElicitSlotDirective();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Each side's boolean is passed twice. The first and third arguments sit where
                    // the string fields in this file pass their !isEmpty() checks, so here a false
                    // flag takes the place of an empty string.
                    v.l visitor = (v.l) arg0;
                    ElicitSlotDirective other = (ElicitSlotDirective) arg1;
                    this.interpretAsIs_ = visitor.a(this.interpretAsIs_, this.interpretAsIs_, other.interpretAsIs_, other.interpretAsIs_);
                    return this;
                case MERGE_FROM_STREAM:
                    com.google.c.i input = (com.google.c.i) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 with wire type 0, since 1*8+0 = 8. A later tag
                                // 8 in the same stream overwrites the earlier value.
                                case 8:
                                    this.interpretAsIs_ = input.j();
                                    break;
                                // Any other tag goes to input.b, and a false result from it ends
                                // the loop.
                                default:
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (ac e) {
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new ac(e2.getMessage()).a(this));
                        }
                    }
                    // fall through
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ElicitSlotDirective.class) {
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
            // Freezes the shared default once, when the class is first loaded.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ElicitSlotDirective getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<ElicitSlotDirective> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Message carrying one string, the account id as field 1. It is placed in a TalkResponse as
     * field 5.
     */
    public static final class SwitchAccountDirective extends v<SwitchAccountDirective, SwitchAccountDirective.Builder> implements SwitchAccountDirectiveOrBuilder {
        public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
        private static final SwitchAccountDirective DEFAULT_INSTANCE = new SwitchAccountDirective();
        private static volatile am<SwitchAccountDirective> PARSER = null;
        /**
         * Never null. The constructor sets it to the empty string, and both setters reject null.
         */
        private String accountId_;

        public static final class Builder extends v.a_2<SwitchAccountDirective, Builder> implements SwitchAccountDirectiveOrBuilder {
            private Builder() {
                super(SwitchAccountDirective.DEFAULT_INSTANCE);
            }

            public String getAccountId() {
                return ((SwitchAccountDirective) this.instance).getAccountId();
            }

            public com.google.c.h getAccountIdBytes() {
                return ((SwitchAccountDirective) this.instance).getAccountIdBytes();
            }

            public Builder setAccountId(String value) {
                copyOnWrite();
                ((SwitchAccountDirective) this.instance).setAccountId(value);
                return this;
            }

            public Builder clearAccountId() {
                copyOnWrite();
                ((SwitchAccountDirective) this.instance).clearAccountId();
                return this;
            }

            public Builder setAccountIdBytes(com.google.c.h value) {
                copyOnWrite();
                ((SwitchAccountDirective) this.instance).setAccountIdBytes(value);
                return this;
            }
        }

        private SwitchAccountDirective() {
            // Starting from the empty string lets writeTo and the VISIT branch use isEmpty() as
            // the test for whether the field is set.
            this.accountId_ = "";
        }

        public String getAccountId() {
            return this.accountId_;
        }

        /**
         * Built from the stored String on every call; no bytes form is kept alongside it.
         */
        public com.google.c.h getAccountIdBytes() {
            return com.google.c.h.a(this.accountId_);
        }

        /**
         * Rejects null with NullPointerException so that accountId_ can never become null.
         */
        private void setAccountId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.accountId_ = value;
        }

        /**
         * Copies the default instance's value, which the constructor set to the empty string.
         */
        private void clearAccountId() {
            this.accountId_ = getDefaultInstance().getAccountId();
        }

        /**
         * Rejects null, checks the bytes with checkByteStringIsUtf8, then stores value.c() as the
         * String.
         */
        private void setAccountIdBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.accountId_ = value.c();
        }

        /**
         * An empty id is not written, so a message with an empty id serializes to zero bytes.
         */
        public void writeTo(com.google.c.j output) throws IOException {
            if (!this.accountId_.isEmpty()) {
                output.a(1, getAccountId());
            }
        }

        /**
         * Uses the same isEmpty() test as writeTo, so the cached size agrees with the bytes
         * actually written.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.accountId_.isEmpty()) {
                size2 = 0 + com.google.c.j.b(1, getAccountId());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static SwitchAccountDirective parseFrom(com.google.c.h data) throws ac {
            return (SwitchAccountDirective) v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SwitchAccountDirective parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
            return (SwitchAccountDirective) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SwitchAccountDirective parseFrom(byte[] data) throws ac {
            return (SwitchAccountDirective) v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SwitchAccountDirective parseFrom(byte[] data, s extensionRegistry) throws ac {
            return (SwitchAccountDirective) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SwitchAccountDirective parseFrom(InputStream input) throws IOException {
            return (SwitchAccountDirective) v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SwitchAccountDirective parseFrom(InputStream input, s extensionRegistry) throws IOException {
            return (SwitchAccountDirective) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SwitchAccountDirective parseDelimitedFrom(InputStream input) throws IOException {
            return (SwitchAccountDirective) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SwitchAccountDirective parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
            return (SwitchAccountDirective) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SwitchAccountDirective parseFrom(com.google.c.i input) throws IOException {
            return (SwitchAccountDirective) v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SwitchAccountDirective parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
            return (SwitchAccountDirective) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SwitchAccountDirective prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SwitchAccountDirective();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    v.l visitor = (v.l) arg0;
                    SwitchAccountDirective other = (SwitchAccountDirective) arg1;
                    // Passes !isEmpty() as the presence flag for each side, alongside that side's
                    // string.
                    this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
                    return this;
                case MERGE_FROM_STREAM:
                    com.google.c.i input = (com.google.c.i) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with the length-delimited wire type 2, since
                                // 1*8+2 = 10. A repeated occurrence replaces the earlier id.
                                case 10:
                                    this.accountId_ = input.l();
                                    break;
                                default:
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (ac e) {
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new ac(e2.getMessage()).a(this));
                        }
                    }
                    // fall through
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (SwitchAccountDirective.class) {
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
            // Freezes the shared default once, when the class is first loaded.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static SwitchAccountDirective getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<SwitchAccountDirective> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    private TalkResponse() {
        // The cards start as the list from emptyProtobufList, and the two strings start as empty
        // strings. This is what lets the getters and writeTo skip null checks for these three
        // fields.
        this.card_ = emptyProtobufList();
        this.reprompt_ = "";
        this.inputTranscript_ = "";
    }

    /**
     * Returns the stored list itself, not a copy. The Builder wraps this same list in an
     * unmodifiable view before handing it out.
     */
    public List<Card> getCardList() {
        return this.card_;
    }

    /**
     * The same list object as getCardList, typed so that callers can read it through the
     * CardOrBuilder interface.
     */
    public List<? extends CardOrBuilder> getCardOrBuilderList() {
        return this.card_;
    }

    public int getCardCount() {
        return this.card_.size();
    }

    public Card getCard(int index) {
        return (Card) this.card_.get(index);
    }

    public CardOrBuilder getCardOrBuilder(int index) {
        return (CardOrBuilder) this.card_.get(index);
    }

    /**
     * Every method that changes the list calls this first. Whenever card_.a() returns false, card_
     * is replaced by mutableCopy(card_) before the change is made.
     */
    private void ensureCardIsMutable() {
        if (!this.card_.a()) {
            this.card_ = mutableCopy(this.card_);
        }
    }

    /**
     * The null check comes before ensureCardIsMutable, so a rejected call leaves card_ as it was.
     */
    private void setCard(int index, Card value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCardIsMutable();
        this.card_.set(index, value);
    }

    /**
     * Builds the card before storing it. No null check is made here; a null builderForValue throws
     * NullPointerException on the build() call.
     */
    private void setCard(int index, Card.Builder builderForValue) {
        ensureCardIsMutable();
        this.card_.set(index, (Card) builderForValue.build());
    }

    private void addCard(Card value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCardIsMutable();
        this.card_.add(value);
    }

    /**
     * The null check runs before the list is made mutable, so a null card changes nothing.
     */
    private void addCard(int index, Card value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCardIsMutable();
        this.card_.add(index, value);
    }

    private void addCard(Card.Builder builderForValue) {
        ensureCardIsMutable();
        this.card_.add((Card) builderForValue.build());
    }

    private void addCard(int index, Card.Builder builderForValue) {
        ensureCardIsMutable();
        this.card_.add(index, (Card) builderForValue.build());
    }

    /**
     * Makes the list mutable, then passes values and card_ to com.google.c.a_2.addAll.
     */
    private void addAllCard(Iterable<? extends Card> values) {
        ensureCardIsMutable();
        com.google.c.a_2.addAll(values, this.card_);
    }

    /**
     * Assigns a new empty list instead of clearing the current one in place. A list obtained
     * earlier from getCardList therefore keeps its old cards.
     */
    private void clearCard() {
        this.card_ = emptyProtobufList();
    }

    /**
     * Copies the list first if needed, then removes the card at index.
     */
    private void removeCard(int index) {
        ensureCardIsMutable();
        this.card_.remove(index);
    }

    public String getReprompt() {
        return this.reprompt_;
    }

    public com.google.c.h getRepromptBytes() {
        return com.google.c.h.a(this.reprompt_);
    }

    private void setReprompt(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.reprompt_ = value;
    }

    private void clearReprompt() {
        // Resets to the default instance's reprompt, which the constructor set to the empty
        // string.
        this.reprompt_ = getDefaultInstance().getReprompt();
    }

    /**
     * Rejects null, checks the bytes with checkByteStringIsUtf8, then stores value.c().
     */
    private void setRepromptBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.reprompt_ = value.c();
    }

    public boolean getEndOfSession() {
        return this.endOfSession_;
    }

    private void setEndOfSession(boolean value) {
        this.endOfSession_ = value;
    }

    /**
     * False is the default, so after this call field 3 is left out of writeTo.
     */
    private void clearEndOfSession() {
        this.endOfSession_ = false;
    }

    public String getInputTranscript() {
        return this.inputTranscript_;
    }

    public com.google.c.h getInputTranscriptBytes() {
        return com.google.c.h.a(this.inputTranscript_);
    }

    private void setInputTranscript(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.inputTranscript_ = value;
    }

    /**
     * Resets to the default instance's transcript, the empty string.
     */
    private void clearInputTranscript() {
        this.inputTranscript_ = getDefaultInstance().getInputTranscript();
    }

    /**
     * Same order as setRepromptBytes: null check, then the UTF-8 check, then store.
     */
    private void setInputTranscriptBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.inputTranscript_ = value.c();
    }

    /**
     * Presence depends only on the field not being null. After
     * setSwitchAccountDirective(SwitchAccountDirective.getDefaultInstance()) this returns true,
     * and writeTo emits field 5 with an empty body.
     */
    public boolean hasSwitchAccountDirective() {
        return this.switchAccountDirective_ != null;
    }

    /**
     * Never returns null. An absent directive reads as the shared default, whose account id is the
     * empty string.
     */
    public SwitchAccountDirective getSwitchAccountDirective() {
        return this.switchAccountDirective_ == null ? SwitchAccountDirective.getDefaultInstance() : this.switchAccountDirective_;
    }

    private void setSwitchAccountDirective(SwitchAccountDirective value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.switchAccountDirective_ = value;
    }

    /**
     * Stores builderForValue.build() with no null check of its own.
     */
    private void setSwitchAccountDirective(SwitchAccountDirective.Builder builderForValue) {
        this.switchAccountDirective_ = (SwitchAccountDirective) builderForValue.build();
    }

    /**
     * If nothing is set, or the stored object is the very same default instance, value is taken as
     * it is. Otherwise a builder is made from the current directive, value is merged into it, and
     * the result of buildPartial replaces the field.
     */
    private void mergeSwitchAccountDirective(SwitchAccountDirective value) {
        if (this.switchAccountDirective_ == null || this.switchAccountDirective_ == SwitchAccountDirective.getDefaultInstance()) {
            this.switchAccountDirective_ = value;
        } else {
            this.switchAccountDirective_ = (SwitchAccountDirective) SwitchAccountDirective.newBuilder(this.switchAccountDirective_).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Sets the field back to null, so the directive is absent again.
     */
    private void clearSwitchAccountDirective() {
        this.switchAccountDirective_ = null;
    }

    public boolean hasElicitSlotDirective() {
        return this.elicitSlotDirective_ != null;
    }

    /**
     * Returns ElicitSlotDirective's default, whose flag is false, when this field is null.
     */
    public ElicitSlotDirective getElicitSlotDirective() {
        return this.elicitSlotDirective_ == null ? ElicitSlotDirective.getDefaultInstance() : this.elicitSlotDirective_;
    }

    private void setElicitSlotDirective(ElicitSlotDirective value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.elicitSlotDirective_ = value;
    }

    private void setElicitSlotDirective(ElicitSlotDirective.Builder builderForValue) {
        this.elicitSlotDirective_ = (ElicitSlotDirective) builderForValue.build();
    }

    /**
     * Works like mergeSwitchAccountDirective: an absent or identical default is replaced outright,
     * and anything else is merged through a builder.
     */
    private void mergeElicitSlotDirective(ElicitSlotDirective value) {
        if (this.elicitSlotDirective_ == null || this.elicitSlotDirective_ == ElicitSlotDirective.getDefaultInstance()) {
            this.elicitSlotDirective_ = value;
        } else {
            this.elicitSlotDirective_ = (ElicitSlotDirective) ElicitSlotDirective.newBuilder(this.elicitSlotDirective_).mergeFrom(value).buildPartial();
        }
    }

    private void clearElicitSlotDirective() {
        this.elicitSlotDirective_ = null;
    }

    public boolean hasPauseDirective() {
        return this.pauseDirective_ != null;
    }

    /**
     * Returns PauseDirective's shared default when the field is null.
     */
    public PauseDirective getPauseDirective() {
        return this.pauseDirective_ == null ? PauseDirective.getDefaultInstance() : this.pauseDirective_;
    }

    private void setPauseDirective(PauseDirective value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.pauseDirective_ = value;
    }

    private void setPauseDirective(PauseDirective.Builder builderForValue) {
        this.pauseDirective_ = (PauseDirective) builderForValue.build();
    }

    /**
     * Same rule as the other two merge methods. A PauseDirective has no fields, so the merge
     * branch still leaves an empty directive.
     */
    private void mergePauseDirective(PauseDirective value) {
        if (this.pauseDirective_ == null || this.pauseDirective_ == PauseDirective.getDefaultInstance()) {
            this.pauseDirective_ = value;
        } else {
            this.pauseDirective_ = (PauseDirective) PauseDirective.newBuilder(this.pauseDirective_).mergeFrom(value).buildPartial();
        }
    }

    private void clearPauseDirective() {
        this.pauseDirective_ = null;
    }

    /**
     * Writes fields in ascending number order. Each card is written as its own field-1 entry,
     * empty strings and a false flag are skipped, and a directive is written whenever it is
     * non-null. For example, two cards plus endOfSession set to true produce field 1, field 1,
     * then field 3.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        for (int i = 0; i < this.card_.size(); i++) {
            output.a(1, (ak) this.card_.get(i));
        }
        if (!this.reprompt_.isEmpty()) {
            output.a(2, getReprompt());
        }
        boolean z = this.endOfSession_;
        if (z) {
            output.a(3, z);
        }
        if (!this.inputTranscript_.isEmpty()) {
            output.a(4, getInputTranscript());
        }
        if (this.switchAccountDirective_ != null) {
            output.a(5, getSwitchAccountDirective());
        }
        if (this.elicitSlotDirective_ != null) {
            output.a(6, getElicitSlotDirective());
        }
        if (this.pauseDirective_ != null) {
            output.a(7, getPauseDirective());
        }
    }

    /**
     * Cached in memoizedSerializedSize, where -1 means the size has not been worked out yet. Each
     * branch must keep the same condition as its write in writeTo, or the reported size and the
     * bytes written would differ.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Each card adds its own field-1 size, so an empty list adds 0.
        for (int i = 0; i < this.card_.size(); i++) {
            size2 += com.google.c.j.c(1, (ak) this.card_.get(i));
        }
        if (!this.reprompt_.isEmpty()) {
            size2 += com.google.c.j.b(2, getReprompt());
        }
        boolean z = this.endOfSession_;
        if (z) {
            size2 += com.google.c.j.b(3, z);
        }
        if (!this.inputTranscript_.isEmpty()) {
            size2 += com.google.c.j.b(4, getInputTranscript());
        }
        if (this.switchAccountDirective_ != null) {
            size2 += com.google.c.j.c(5, getSwitchAccountDirective());
        }
        if (this.elicitSlotDirective_ != null) {
            size2 += com.google.c.j.c(6, getElicitSlotDirective());
        }
        if (this.pauseDirective_ != null) {
            size2 += com.google.c.j.c(7, getPauseDirective());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every overload passes DEFAULT_INSTANCE as the prototype to the shared parsing code and casts
     * the result back to TalkResponse.
     */
    public static TalkResponse parseFrom(com.google.c.h data) throws ac {
        return (TalkResponse) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TalkResponse parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return (TalkResponse) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TalkResponse parseFrom(byte[] data) throws ac {
        return (TalkResponse) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TalkResponse parseFrom(byte[] data, s extensionRegistry) throws ac {
        return (TalkResponse) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TalkResponse parseFrom(InputStream input) throws IOException {
        return (TalkResponse) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TalkResponse parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return (TalkResponse) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads one length-prefixed TalkResponse, so several messages can be read one after another
     * from a single stream.
     */
    public static TalkResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (TalkResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TalkResponse parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return (TalkResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TalkResponse parseFrom(com.google.c.i input) throws IOException {
        return (TalkResponse) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TalkResponse parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return (TalkResponse) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and then merges prototype into it.
     */
    public static Builder newBuilder(TalkResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        // z is shared by two branches. In VISIT it holds the other message's endOfSession flag,
        // and in MERGE_FROM_STREAM it is the flag that ends the loop. Only one branch runs per
        // call, so each starts from false.
        boolean z = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TalkResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // card_ is the only collection field, and the strings and booleans cannot be
                // changed in place, so the list is the only field touched here.
                this.card_.b();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                v.l visitor = (v.l) arg0;
                TalkResponse other = (TalkResponse) arg1;
                // The card lists are handed to the visitor together, rather than one field
                // replacing the other.
                this.card_ = visitor.a(this.card_, other.card_);
                this.reprompt_ = visitor.a(!this.reprompt_.isEmpty(), this.reprompt_, !other.reprompt_.isEmpty(), other.reprompt_);
                // The arguments become this flag, this flag, the other flag, the other flag. This
                // is the same pattern ElicitSlotDirective uses, where a boolean serves as its own
                // presence test.
                boolean z2 = this.endOfSession_;
                boolean z3 = this.endOfSession_;
                boolean z4 = other.endOfSession_;
                if (other.endOfSession_) {
                    z = true;
                }
                this.endOfSession_ = visitor.a(z2, z3, z4, z);
                // Uses !isEmpty() as the presence test for each transcript, as the reprompt line
                // above does.
                this.inputTranscript_ = visitor.a(!this.inputTranscript_.isEmpty(), this.inputTranscript_, !other.inputTranscript_.isEmpty(), other.inputTranscript_);
                // The directive fields are passed as they are, possibly null, and each result is
                // cast back to its own directive class.
                this.switchAccountDirective_ = (SwitchAccountDirective) visitor.a(this.switchAccountDirective_, other.switchAccountDirective_);
                this.elicitSlotDirective_ = (ElicitSlotDirective) visitor.a(this.elicitSlotDirective_, other.elicitSlotDirective_);
                this.pauseDirective_ = (PauseDirective) visitor.a(this.pauseDirective_, other.pauseDirective_);
                // The bits are combined only when the visitor is the v.j.a instance. Other
                // visitors leave bitField0_ alone.
                if (visitor == v.j.a) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                // The registry is passed on to the nested parses for cards and directives.
                s extensionRegistry = (s) arg1;
                while (!z) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                z = true;
                                break;
                            // Tag 10 is field 1, length-delimited, since 1*8+2 = 10. Each
                            // occurrence appends one parsed card, so cards build up in stream
                            // order, and the list is copied first if the check on it fails.
                            case 10:
                                if (!this.card_.a()) {
                                    this.card_ = mutableCopy(this.card_);
                                }
                                this.card_.add(input.a(Card.parser(), extensionRegistry));
                                break;
                            // Tag 18 is field 2, since 2*8+2 = 18. A later reprompt in the same
                            // stream replaces an earlier one.
                            case 18:
                                this.reprompt_ = input.l();
                                break;
                            // Tag 24 is field 3 with wire type 0, since 3*8+0 = 24.
                            case 24:
                                this.endOfSession_ = input.j();
                                break;
                            // Tag 34 is field 4, since 4*8+2 = 34. The last transcript in the
                            // stream wins.
                            case 34:
                                this.inputTranscript_ = input.l();
                                break;
                            // Tag 42 is field 5. When a directive is already present, the newly
                            // parsed one is merged into a builder made from the old one. Two
                            // field-5 entries in one stream are therefore combined instead of the
                            // second simply replacing the first.
                            case 42:
                                SwitchAccountDirective.Builder subBuilder = null;
                                if (this.switchAccountDirective_ != null) {
                                    subBuilder = this.switchAccountDirective_.toBuilder();
                                }
                                this.switchAccountDirective_ = (SwitchAccountDirective) input.a(SwitchAccountDirective.parser(), extensionRegistry);
                                if (subBuilder == null) {
                                    break;
                                }
                                subBuilder.mergeFrom(this.switchAccountDirective_);
                                this.switchAccountDirective_ = (SwitchAccountDirective) subBuilder.buildPartial();
                                break;
                            // Tag 50 is field 6, handled the same way: a second occurrence is
                            // merged into the first through subBuilder2.
                            case 50:
                                ElicitSlotDirective.Builder subBuilder2 = null;
                                if (this.elicitSlotDirective_ != null) {
                                    subBuilder2 = this.elicitSlotDirective_.toBuilder();
                                }
                                this.elicitSlotDirective_ = (ElicitSlotDirective) input.a(ElicitSlotDirective.parser(), extensionRegistry);
                                if (subBuilder2 == null) {
                                    break;
                                }
                                subBuilder2.mergeFrom(this.elicitSlotDirective_);
                                this.elicitSlotDirective_ = (ElicitSlotDirective) subBuilder2.buildPartial();
                                break;
                            // Tag 58 is field 7. Merging a repeat still yields an empty
                            // PauseDirective, but it keeps the field present.
                            case 58:
                                PauseDirective.Builder subBuilder3 = null;
                                if (this.pauseDirective_ != null) {
                                    subBuilder3 = this.pauseDirective_.toBuilder();
                                }
                                this.pauseDirective_ = (PauseDirective) input.a(PauseDirective.parser(), extensionRegistry);
                                if (subBuilder3 == null) {
                                    break;
                                }
                                subBuilder3.mergeFrom(this.pauseDirective_);
                                this.pauseDirective_ = (PauseDirective) subBuilder3.buildPartial();
                                break;
                            // Unknown tags go to input.b. The loop goes on while it returns true
                            // and stops when it returns false.
                            default:
                                if (input.b(tag)) {
                                    break;
                                }
                                z = true;
                                break;
                        }
                    } catch (ac e) {
                        // An ac is rethrown inside a RuntimeException, and an IOException is first
                        // turned into an ac built from its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
                // fall through
            case GET_DEFAULT_INSTANCE:
                // Reached for GET_DEFAULT_INSTANCE and also by falling through after parsing. In
                // the second case the parsed fields stay in this, and the shared default is what
                // gets returned.
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so only one parser is stored even
                // if several threads ask at once.
                if (PARSER == null) {
                    synchronized (TalkResponse.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Operations without a case above are rejected with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is created, because static initializers run in textual
        // order, and freezes the shared default, including its card list, once at class load.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TalkResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<TalkResponse> parser() {
        // Goes through getParserForType, so the lazy creation in GET_PARSER still applies on first
        // use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
