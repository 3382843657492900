/*
 * Holds a message with two string fields, text and speech, numbered 1 and 2. Values are set
 * through the nested Builder, whose mutators call the private setters, or produced by the static
 * parseFrom overloads, which all start from the immutable DEFAULT_INSTANCE. writeTo and
 * getSerializedSize skip empty strings, and parsing, merging, builder creation and parser lookup
 * all go through the dynamicMethod switch. The parser is created lazily and shared through the
 * volatile PARSER field.
 */
package astro.iq;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class Bubble extends v<Bubble, Bubble.Builder> implements
        BubbleOrBuilder {
    /**
     * Starts both fields at the empty string so they are never null; the isEmpty checks in
     * writeTo, getSerializedSize and VISIT depend on that.
     */
    private Bubble() {
        text_ = "";
        speech_ = "";
    }

    public static final int TEXT_FIELD_NUMBER = 1;
    private String text_;

    @Override
    public String getText() {
        return text_;
    }

    @Override
    public h getTextBytes() {
        return h.a(text_);
    }

    /**
     * Rejects null so text_ stays non-null; only Builder.setText calls this.
     */
    private void setText(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        text_ = value;
    }

    /**
     * Resets to the default instance's text, which its constructor set to the empty string, so a
     * cleared field is skipped when writing.
     */
    private void clearText() {

        text_ = getDefaultInstance().getText();
    }

    /**
     * Null is rejected before the byte check runs, and the field then holds the String that c()
     * returns.
     */
    private void setTextBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        text_ = value.c();
    }

    public static final int SPEECH_FIELD_NUMBER = 2;
    private String speech_;

    @Override
    public String getSpeech() {
        return speech_;
    }

    @Override
    public h getSpeechBytes() {
        return h.a(speech_);
    }

    /**
     * Same null rule as setText, keeping speech_ non-null.
     */
    private void setSpeech(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        speech_ = value;
    }

    /**
     * Resets to the default instance's empty speech value.
     */
    private void clearSpeech() {

        speech_ = getDefaultInstance().getSpeech();
    }

    /**
     * Same order as setTextBytes: null check, byte check, then store.
     */
    private void setSpeechBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        speech_ = value.c();
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        // Empty strings are not written, so the default instance writes nothing; field 1 is always
        // written before field 2.
        if (!text_.isEmpty()) {
            output.a(1, getText());
        }
        if (!speech_.isEmpty()) {
            output.a(2, getSpeech());
        }
    }

    @Override
    public int getSerializedSize() {
        // Any value other than -1 is a size stored by an earlier call and is returned without
        // recounting.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        // Example: with text and speech both empty, neither branch runs and 0 is stored and
        // returned.
        size = 0;
        if (!text_.isEmpty()) {
            size += com.google.c.j.b(1, getText());
        }
        if (!speech_.isEmpty()) {
            size += com.google.c.j.b(2, getSpeech());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Bubble parseFrom(h data) throws ac {
        // Every parseFrom overload passes DEFAULT_INSTANCE so the shared parse code knows which
        // message type to build.
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bubble parseFrom(
            h data, s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bubble parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bubble parseFrom(
            byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bubble parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Bubble parseFrom(
            InputStream input, s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Bubble parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Bubble parseDelimitedFrom(
            InputStream input, s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Bubble parseFrom(i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Bubble parseFrom(
            i input, s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A fresh builder begins from the default instance, so both fields start empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Bubble prototype) {
        // Copies the prototype's fields into a fresh builder instead of wrapping the prototype
        // itself.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            v.a_2<Bubble, Builder>
            implements BubbleOrBuilder {
        // Construct using astro.iq.Bubble.newBuilder()
        private Builder() {
            // The builder starts out pointing at the shared default instance.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getText() {
            return instance.getText();
        }

        @Override
        public h getTextBytes() {
            return instance.getTextBytes();
        }

        public Builder setText(String value) {
            // Each mutator calls copyOnWrite before changing instance and returns this so calls
            // can be chained.
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        public Builder clearText() {
            copyOnWrite();
            instance.clearText();
            return this;
        }

        public Builder setTextBytes(h value) {
            copyOnWrite();
            instance.setTextBytes(value);
            return this;
        }

        @Override
        public String getSpeech() {
            return instance.getSpeech();
        }

        @Override
        public h getSpeechBytes() {
            return instance.getSpeechBytes();
        }

        public Builder setSpeech(String value) {
            copyOnWrite();
            instance.setSpeech(value);
            return this;
        }

        public Builder clearSpeech() {
            copyOnWrite();
            instance.clearSpeech();
            return this;
        }

        public Builder setSpeechBytes(h value) {
            copyOnWrite();
            instance.setSpeechBytes(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            v.k method,
            Object arg0, Object arg1) {
        // Dispatches on the requested operation; any constant without a case falls to the throw at
        // the end.
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new Bubble();
        }
        case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
            return null;
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case VISIT: {
            // Presence of each field is judged by non-emptiness on both sides; those flags and
            // both values go to the visitor, whose return becomes the field's new value.
            v.l visitor = (v.l) arg0;
            Bubble other = (Bubble) arg1;
            text_ = visitor.a(!text_.isEmpty(), text_,
                    !other.text_.isEmpty(), other.text_);
            speech_ = visitor.a(!speech_.isEmpty(), speech_,
                    !other.speech_.isEmpty(), other.speech_);
            if (visitor == v.j.a) {
                
            }
            return this;
        }
        case MERGE_FROM_STREAM: {
            i input = (i) arg0;
            s extensionRegistry = (s) arg1;
            boolean done = false;
            // Reads tags until a zero tag or an unmatched tag that b rejects ends the loop; when
            // it ends, control runs on into the next case.
            while (!done) {
                try {
                    int tag = input.a();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!input.b(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 shifted left three bits with wire type 2, i.e. (1 << 3) |
                    // 2.
                    case 10: {
                        text_ = input.l();
                        break;
                    }
                    // Tag 18 is (2 << 3) | 2, field 2 as a length-delimited value.
                    case 18: {
                        speech_ = input.l();
                        break;
                    }
                    }
                } catch (ac e) {
                    // dynamicMethod declares no checked exceptions, so both failures are rethrown
                    // unchecked; an IOException is first wrapped in an ac carrying its message.
                    throw new RuntimeException(e.a(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new ac(e.getMessage()).a(this));
                }
            }
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            // Double-checked locking: the unsynchronized check skips the lock once PARSER exists,
            // and the second check inside the lock stops two threads from each creating one.
            if (PARSER == null) {
                synchronized (Bubble.class) {
                    if (PARSER == null) {
                        PARSER = new v.b_2<Bubble>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        }
        // Reached only for operation values that none of the cases above return for.
        throw new UnsupportedOperationException();
    }

    private static final Bubble DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and then made immutable; builders, parsers and the clear
        // methods all start from it.
        DEFAULT_INSTANCE = new Bubble();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Bubble getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser published inside the lock is seen fully built by threads that take the
     * unlocked path.
     */
    private static volatile am<Bubble> PARSER;

    public static am<Bubble> parser() {
        // Returns the default instance's parser rather than reading PARSER directly.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
