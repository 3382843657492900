/*
 * Holds a voice card made of five text fields, a date and a numeric style, and turns it to and
 * from a tagged binary encoding. Callers read through the CardOrBuilder getters and change values
 * only through Builder, which forwards each call to a private mutator on its working instance.
 * writeTo and getSerializedSize walk the same fields under the same skip rules, leaving out any
 * field still at its default: an empty string, a null date, or a style equal to BUBBLE's number.
 * Parsing enters through the static parseFrom overloads, and dynamicMethod answers the requests
 * named by v.k, including reading fields from a stream by tag. The shared DEFAULT_INSTANCE is the
 * empty value, the seed for every new builder, the source of the cleared string values and the
 * prototype handed to parsing.
 */
package astro.api.voice;

import astro.common.VoiceCardStyle;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Every setter, clearer and merger on Card is private, so the nested Builder is the only route for
 * changing a message; outside code gets getters, serializers and parse entry points.
 */
public final class Card extends
        v<Card, Card.Builder> implements
        CardOrBuilder {
    /**
     * Every string field starts as "", date_ stays null and style_ keeps Java's default 0. This is
     * the state NEW_MUTABLE_INSTANCE hands out and the state of DEFAULT_INSTANCE, and writeTo
     * calls isEmpty on the strings directly, so they must not start null.
     */
    private Card() {
        speechOutput_ = "";
        title_ = "";
        content_ = "";
        link_ = "";
        footer_ = "";
    }

    /**
     * writeTo, getSerializedSize and the parse switch use literal numbers and tags rather than
     * these constants, so changing a constant alone does not change the encoding; keep them in
     * step by hand.
     */
    public static final int SPEECH_OUTPUT_FIELD_NUMBER = 1;
    private String speechOutput_;
    /**
     * <code>string speech_output = 1;</code>
     */
    public String getSpeechOutput() {
        return speechOutput_;
    }
    /**
     * <code>string speech_output = 1;</code>
     */
    public com.google.c.h getSpeechOutputBytes() {
        return com.google.c.h.a(speechOutput_);
    }
    /**
     * <code>string speech_output = 1;</code>
     */
    private void setSpeechOutput(
            String value) {
        // A null is rejected before the assignment, so the field keeps its old value; this keeps
        // setters from ever storing null where writeTo and VISIT later call isEmpty.
        if (value == null) {
            throw new NullPointerException();
        }

        speechOutput_ = value;
    }
    /**
     * <code>string speech_output = 1;</code>
     */
    private void clearSpeechOutput() {
        // Copies the default instance's value, which the constructor set to "", so a cleared field
        // counts as unset and writeTo leaves field 1 out.
        speechOutput_ = getDefaultInstance().getSpeechOutput();
    }
    /**
     * <code>string speech_output = 1;</code>
     */
    private void setSpeechOutputBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before the field is touched, so an exception from it leaves speechOutput_
        // unchanged.
        checkByteStringIsUtf8(value);

        speechOutput_ = value.c();
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    /**
     * <code>string title = 2;</code>
     */
    public String getTitle() {
        return title_;
    }
    /**
     * <code>string title = 2;</code>
     */
    public com.google.c.h getTitleBytes() {
        return com.google.c.h.a(title_);
    }
    /**
     * <code>string title = 2;</code>
     */
    private void setTitle(
            String value) {
        // Same null rule as speech output: the exception is thrown before title_ changes.
        if (value == null) {
            throw new NullPointerException();
        }

        title_ = value;
    }
    /**
     * <code>string title = 2;</code>
     */
    private void clearTitle() {
        title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>string title = 2;</code>
     */
    private void setTitleBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // As with speech output, validation comes first and the old title survives an exception
        // from the check.
        checkByteStringIsUtf8(value);

        title_ = value.c();
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    private String content_;
    /**
     * <code>string content = 3;</code>
     */
    public String getContent() {
        return content_;
    }
    /**
     * <code>string content = 3;</code>
     */
    public com.google.c.h getContentBytes() {
        return com.google.c.h.a(content_);
    }
    /**
     * <code>string content = 3;</code>
     */
    private void setContent(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        content_ = value;
    }
    /**
     * <code>string content = 3;</code>
     */
    private void clearContent() {
        // Resets to the default's "" so field 3 drops out of writeTo and out of
        // getSerializedSize's total.
        content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>string content = 3;</code>
     */
    private void setContentBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        content_ = value.c();
    }

    public static final int DATE_FIELD_NUMBER = 4;
    /**
     * Unlike the string fields, which use "" for unset, date_ marks unset with null; hasDate,
     * writeTo and getSerializedSize all test for null, not for an empty value.
     */
    private at date_;
    /**
     * <code>date = 4;</code>
     */
    public boolean hasDate() {
        return date_ != null;
    }
    /**
     * <code>date = 4;</code>
     */
    public at getDate() {
        return date_ == null ? at.d() : date_;
    }
    /**
     * <code>date = 4;</code>
     */
    private void setDate(at value) {
        // Rejects null so that setDate cannot unset the field; clearDate is the way to do that.
        if (value == null) {
            throw new NullPointerException();
        }

        date_ = value;

    }
    /**
     * <code>date = 4;</code>
     */
    private void setDate(
            at.a_2 builderForValue) {
        // There is no explicit null check here; a null builder fails with a NullPointerException
        // at the build call, before date_ changes.
        date_ = builderForValue.build();

    }
    /**
     * <code>date = 4;</code>
     */
    private void mergeDate(at value) {
        // When date_ is set and is not the same object that at.d() returns, value is merged into a
        // builder made from the current date; otherwise value is simply stored. In that else
        // branch a null value would leave date_ null, so the field reads as unset.
        if (date_ != null &&
                date_ != at.d()) {
            date_ =
                    at.a(date_).mergeFrom(value).buildPartial();
        } else {
            date_ = value;

        }
    }
    /**
     * <code>date = 4;</code>
     */
    private void clearDate() {
        // Sets null rather than copying from the default instance, so hasDate turns false and
        // field 4 is left out of writeTo.
        date_ = null;

    }

    public static final int LINK_FIELD_NUMBER = 5;
    private String link_;
    /**
     * <code>string link = 5;</code>
     */
    public String getLink() {
        return link_;
    }
    /**
     * <code>string link = 5;</code>
     */
    public com.google.c.h getLinkBytes() {
        return com.google.c.h.a(link_);
    }
    /**
     * <code>string link = 5;</code>
     */
    private void setLink(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Same null rule as the other string setters; the link stays as it was when null is
        // passed.
        link_ = value;
    }
    /**
     * <code>string link = 5;</code>
     */
    private void clearLink() {
        link_ = getDefaultInstance().getLink();
    }
    /**
     * <code>string link = 5;</code>
     */
    private void setLinkBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        // Reached only after the null check and the UTF-8 check have both passed.
        link_ = value.c();
    }

    public static final int FOOTER_FIELD_NUMBER = 6;
    private String footer_;
    /**
     * <code>string footer = 6;</code>
     */
    public String getFooter() {
        return footer_;
    }
    /**
     * <code>string footer = 6;</code>
     */
    public com.google.c.h getFooterBytes() {
        return com.google.c.h.a(footer_);
    }
    /**
     * <code>string footer = 6;</code>
     */
    private void setFooter(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // As with the other text fields, a null footer throws before footer_ is assigned.
        footer_ = value;
    }
    /**
     * <code>string footer = 6;</code>
     */
    private void clearFooter() {
        footer_ = getDefaultInstance().getFooter();
    }
    /**
     * <code>string footer = 6;</code>
     */
    private void setFooterBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        footer_ = value.c();
    }

    public static final int STYLE_FIELD_NUMBER = 7;
    /**
     * Holds the raw number, not an enum, so it can carry numbers that no VoiceCardStyle constant
     * has, whether they come from setStyleValue or from parsing.
     */
    private int style_;
    /**
     * <code>VoiceCardStyle style = 7;</code>
     */
    public int getStyleValue() {
        return style_;
    }
    /**
     * <code>VoiceCardStyle style = 7;</code>
     */
    public VoiceCardStyle getStyle() {
        // forNumber may give null for a number it does not know; getStyle then answers
        // UNRECOGNIZED, while getStyleValue still returns the stored int, so the raw value
        // survives a read and a rewrite.
        VoiceCardStyle result = VoiceCardStyle.forNumber(style_);
        return result == null ? VoiceCardStyle.UNRECOGNIZED : result;
    }
    /**
     * <code>VoiceCardStyle style = 7;</code>
     */
    private void setStyleValue(int value) {
        // No range check: any int is stored as is, and getStyle maps the ones it cannot name to
        // UNRECOGNIZED.
        style_ = value;
    }
    /**
     * <code>VoiceCardStyle style = 7;</code>
     */
    private void setStyle(VoiceCardStyle value) {
        if (value == null) {
            throw new NullPointerException();
        }

        style_ = value.getNumber();
    }
    /**
     * <code>VoiceCardStyle style = 7;</code>
     */
    private void clearStyle() {

        // Clearing stores 0, the number VISIT treats as unset; writeTo and getSerializedSize
        // decide whether to leave style out by comparing with VoiceCardStyle.BUBBLE's number.
        style_ = 0;
    }

    /**
     * Writes fields in ascending field number and skips each one still at its default. A card with
     * only title "Hi" set writes field 2 alone. Each condition here must match the one in
     * getSerializedSize, or the size reported ahead of writing will not match the bytes written.
     */
    public void writeTo(com.google.c.j output)
            throws IOException {
        if (!this.speechOutput_.isEmpty()) {
            output.a(1, getSpeechOutput());
        }
        if (!this.title_.isEmpty()) {
            output.a(2, getTitle());
        }
        if (!this.content_.isEmpty()) {
            output.a(3, getContent());
        }
        // A date is written whenever it is non-null, even one set to an empty value; only null
        // leaves field 4 out.
        if (this.date_ != null) {
            output.a(4, getDate());
        }
        if (!this.link_.isEmpty()) {
            output.a(5, getLink());
        }
        if (!this.footer_.isEmpty()) {
            output.a(6, getFooter());
        }
        // Style is left out when it equals BUBBLE's number, so a card with BUBBLE style writes no
        // field 7 at all.
        if (this.style_ != VoiceCardStyle.BUBBLE.getNumber()) {
            output.e(7, this.style_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until a size has been computed; after the first full
        // pass, later calls return the stored total without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each term below uses the sizing call paired with the write call writeTo uses for the
        // same field, under the same condition.
        size = 0;
        if (!this.speechOutput_.isEmpty()) {
            size += com.google.c.j
                    .b(1, getSpeechOutput());
        }
        if (!this.title_.isEmpty()) {
            size += com.google.c.j
                    .b(2, getTitle());
        }
        if (!this.content_.isEmpty()) {
            size += com.google.c.j
                    .b(3, getContent());
        }
        if (this.date_ != null) {
            size += com.google.c.j
                    .c(4, getDate());
        }
        if (!this.link_.isEmpty()) {
            size += com.google.c.j
                    .b(5, getLink());
        }
        if (!this.footer_.isEmpty()) {
            size += com.google.c.j
                    .b(6, getFooter());
        }
        if (this.style_ != VoiceCardStyle.BUBBLE.getNumber()) {
            size += com.google.c.j
                    .i(7, this.style_);
        }
        // The total is saved, so changes made to this object after this point are not reflected in
        // later calls.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom form passes DEFAULT_INSTANCE as the prototype. The forms that take bytes or
     * an h declare only ac, and the stream forms declare IOException.
     */
    public static Card parseFrom(
            com.google.c.h data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The extension registry is passed through unchanged; the overloads without one omit it.
     */
    public static Card parseFrom(
            com.google.c.h data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Card parseFrom(byte[] data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Card parseFrom(
            byte[] data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Card parseFrom(InputStream input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Card parseFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Goes through the inherited parseDelimitedFrom rather than v.parseFrom, with DEFAULT_INSTANCE
     * as the prototype.
     */
    public static Card parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Card parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Card parseFrom(
            com.google.c.i input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Card parseFrom(
            com.google.c.i input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Every builder starts from the shared default instance; the cast is needed because toBuilder
     * is declared with a wider return type.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default and merges prototype into it, so the builder begins with prototype's
     * values and never refers to prototype itself.
     */
    public static Builder newBuilder(Card prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            v.a_2<
                    Card, Builder> implements
            CardOrBuilder {
        /**
         * The constructor is private, so builders are created only inside Card, in the NEW_BUILDER
         * case of dynamicMethod, and each begins from DEFAULT_INSTANCE.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string speech_output = 1;</code>
         */
        public String getSpeechOutput() {
            // The getters read the working instance directly and do not call copyOnWrite, since
            // they change nothing.
            return instance.getSpeechOutput();
        }
        /**
         * <code>string speech_output = 1;</code>
         */
        public com.google.c.h getSpeechOutputBytes() {
            return instance.getSpeechOutputBytes();
        }
        /**
         * <code>string speech_output = 1;</code>
         */
        public Builder setSpeechOutput(
                String value) {
            // Each mutator calls copyOnWrite before it touches instance, and every mutator in this
            // builder keeps that order; keep that call first in any mutator added here.
            copyOnWrite();
            instance.setSpeechOutput(value);
            return this;
        }
        /**
         * <code>string speech_output = 1;</code>
         */
        public Builder clearSpeechOutput() {
            copyOnWrite();
            instance.clearSpeechOutput();
            return this;
        }
        /**
         * <code>string speech_output = 1;</code>
         */
        public Builder setSpeechOutputBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setSpeechOutputBytes(value);
            return this;
        }

        /**
         * <code>string title = 2;</code>
         */
        public String getTitle() {
            return instance.getTitle();
        }
        /**
         * <code>string title = 2;</code>
         */
        public com.google.c.h getTitleBytes() {
            return instance.getTitleBytes();
        }
        /**
         * <code>string title = 2;</code>
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
        /**
         * <code>string title = 2;</code>
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }
        /**
         * <code>string title = 2;</code>
         */
        public Builder setTitleBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <code>string content = 3;</code>
         */
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <code>string content = 3;</code>
         */
        public com.google.c.h getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <code>string content = 3;</code>
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <code>string content = 3;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <code>string content = 3;</code>
         */
        public Builder setContentBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <code>date = 4;</code>
         */
        public boolean hasDate() {
            return instance.hasDate();
        }
        /**
         * <code>date = 4;</code>
         */
        public at getDate() {
            return instance.getDate();
        }
        /**
         * <code>date = 4;</code>
         */
        public Builder setDate(at value) {
            copyOnWrite();
            instance.setDate(value);
            return this;
        }
        /**
         * <code>date = 4;</code>
         */
        public Builder setDate(
                at.a_2 builderForValue) {
            // Forwards the date builder; a null one fails inside Card.setDate when build is called
            // on it.
            copyOnWrite();
            instance.setDate(builderForValue);
            return this;
        }
        /**
         * <code>date = 4;</code>
         */
        public Builder mergeDate(at value) {
            // Combines value with any date already held, using the rules in Card.mergeDate rather
            // than replacing the date outright.
            copyOnWrite();
            instance.mergeDate(value);
            return this;
        }
        /**
         * <code>date = 4;</code>
         */
        public Builder clearDate() {
            copyOnWrite();
            instance.clearDate();
            return this;
        }

        /**
         * <code>string link = 5;</code>
         */
        public String getLink() {
            return instance.getLink();
        }
        /**
         * <code>string link = 5;</code>
         */
        public com.google.c.h getLinkBytes() {
            return instance.getLinkBytes();
        }
        /**
         * <code>string link = 5;</code>
         */
        public Builder setLink(
                String value) {
            copyOnWrite();
            instance.setLink(value);
            return this;
        }
        /**
         * <code>string link = 5;</code>
         */
        public Builder clearLink() {
            copyOnWrite();
            instance.clearLink();
            return this;
        }
        /**
         * <code>string link = 5;</code>
         */
        public Builder setLinkBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setLinkBytes(value);
            return this;
        }

        /**
         * <code>string footer = 6;</code>
         */
        public String getFooter() {
            return instance.getFooter();
        }
        /**
         * <code>string footer = 6;</code>
         */
        public com.google.c.h getFooterBytes() {
            return instance.getFooterBytes();
        }
        /**
         * <code>string footer = 6;</code>
         */
        public Builder setFooter(
                String value) {
            copyOnWrite();
            instance.setFooter(value);
            return this;
        }
        /**
         * <code>string footer = 6;</code>
         */
        public Builder clearFooter() {
            copyOnWrite();
            instance.clearFooter();
            return this;
        }
        /**
         * <code>string footer = 6;</code>
         */
        public Builder setFooterBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setFooterBytes(value);
            return this;
        }

        /**
         * <code>VoiceCardStyle style = 7;</code>
         */
        public int getStyleValue() {
            return instance.getStyleValue();
        }
        /**
         * <code>VoiceCardStyle style = 7;</code>
         */
        public Builder setStyleValue(int value) {
            // Passes any int through unchecked, which lets callers keep style numbers that
            // VoiceCardStyle has no constant for.
            copyOnWrite();
            instance.setStyleValue(value);
            return this;
        }
        /**
         * <code>VoiceCardStyle style = 7;</code>
         */
        public VoiceCardStyle getStyle() {
            return instance.getStyle();
        }
        /**
         * <code>VoiceCardStyle style = 7;</code>
         */
        public Builder setStyle(VoiceCardStyle value) {
            copyOnWrite();
            instance.setStyle(value);
            return this;
        }
        /**
         * <code>VoiceCardStyle style = 7;</code>
         */
        public Builder clearStyle() {
            // Resets style to 0, not to BUBBLE's number, as Card.clearStyle does.
            copyOnWrite();
            instance.clearStyle();
            return this;
        }
    }

    /**
     * Answers each request the base type names by a v.k constant; the constants not handled below
     * throw.
     */
    @Override
    protected final Object dynamicMethod(
            v.k method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with "" strings, a null date and style 0, the same state as the
                // default instance.
                return new Card();
            }
            case IS_INITIALIZED: {
                // Hands back the default instance for this request.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                // The only place in Card where a Builder is constructed.
                return new Builder();
            }
            // For each field, passes whether this and other hold a non-default value along with
            // the two values, and stores what the visitor returns. The strings count as set when
            // non-empty and style when not 0; the date is passed as its two objects, so null is
            // its unset case.
            case VISIT: {
                v.l visitor = (v.l) arg0;
                Card other = (Card) arg1;
                speechOutput_ = visitor.a(
                        !speechOutput_.isEmpty(), speechOutput_,
                        !other.speechOutput_.isEmpty(), other.speechOutput_);
                title_ = visitor.a(
                        !title_.isEmpty(), title_,
                        !other.title_.isEmpty(), other.title_);
                content_ = visitor.a(
                        !content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                date_ = visitor.a(date_, other.date_);
                link_ = visitor.a(
                        !link_.isEmpty(), link_,
                        !other.link_.isEmpty(), other.link_);
                footer_ = visitor.a(
                        !footer_.isEmpty(), footer_,
                        !other.footer_.isEmpty(), other.footer_);
                style_ = visitor.a(
                        style_ != 0, style_,
                        other.style_ != 0, other.style_);
                if (visitor == j.a) {

                }
                // Returns this, with its fields now replaced by the visitor's results.
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry =
                        (s) arg1;
                // Reads one tag per pass until a 0 tag, or a tag that input.b rejects, sets done.
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number times eight plus a wire type, 2 for the
                        // length-prefixed strings and the date and 0 for the style's varint. For
                        // example, 10 is 1*8+2 for speech output, 34 is 4*8+2 for date and 56 is
                        // 7*8+0 for style.
                        int tag = input.a();
                        switch (tag) {
                            // Tag 0 ends the loop, leaving the fields read so far in place.
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                String s = input.l();

                                // A repeated occurrence of the same string field overwrites the
                                // earlier one, so the last value in the input wins; the same holds
                                // for each string case below.
                                speechOutput_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.l();

                                title_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.l();

                                content_ = s;
                                break;
                            }
                            case 34: {
                                // When a date is already present, its builder is taken before the
                                // new date is read and the new one is merged into it, so two
                                // occurrences of field 4 combine instead of the later one
                                // replacing the earlier.
                                at.a_2 subBuilder = null;
                                if (date_ != null) {
                                    subBuilder = date_.toBuilder();
                                }
                                date_ = input.a(at.e(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(date_);
                                    date_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 42: {
                                String s = input.l();

                                link_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.l();

                                footer_ = s;
                                break;
                            }
                            case 56: {

                                // Stores the raw int without checking it against VoiceCardStyle,
                                // so unknown styles survive parsing and getStyle reports them as
                                // UNRECOGNIZED.
                                style_ = input.o();
                                break;
                            }
                            default: {
                                // Any other tag is handed to input.b; parsing stops when that call
                                // returns false and otherwise moves on to the next tag.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (ac e) {
                        // The parse exception is tagged with this partly filled message and
                        // wrapped in a RuntimeException, since this method declares no checked
                        // exceptions.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        // An I/O failure is first turned into an ac carrying the same message,
                        // then tagged and wrapped like the branch above.
                        throw new RuntimeException(
                                new ac(
                                        e.getMessage()).a(this));
                    }
                }
            }
            // When the read loop ends, control falls through from MERGE_FROM_STREAM into this
            // case, so that request also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The outer null check skips the lock once a parser exists; the inner check, made
                // under the lock, stops two threads that both saw null from each creating one.
                // PARSER being volatile makes the finished parser visible to threads that skip the
                // lock.
                if (PARSER == null) {              synchronized (Card.class) {
                    if (PARSER == null) {
                        PARSER = new b_2<Card>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default:
                // Any v.k constant with no case above ends here.
                throw new UnsupportedOperationException();
        }
    }


    /**
     * Shared by every builder, by the clearX methods through getDefaultInstance, and by all parse
     * entry points, so its field values must stay at their constructor defaults.
     */
    private static final Card DEFAULT_INSTANCE;
    static {
        Card defaultInstance = new Card();
        DEFAULT_INSTANCE = defaultInstance;
        // Passed to makeImmutable right after construction, before any getDefaultInstance or
        // newBuilder call can hand the instance out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the same shared object on every call, never a copy.
     */
    public static Card getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile am<Card> PARSER;

    /**
     * The parser is obtained from the default instance.
     */
    public static am<Card> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
