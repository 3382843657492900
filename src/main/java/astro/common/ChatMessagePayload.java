/*
 * Defines a chat message payload and five nested message types, each an immutable message with a
 * copy-on-write Builder. The payload holds a text, an optional ActionTemplate in a one-of slot
 * keyed by extensionCase_, a quick-reply id, a raw style number, and ordered lists of QuickReply
 * and ContextItem. An ActionTemplate holds Action entries, and each Action may carry a
 * Confirmation. Every class follows one scheme: private setters reached through its Builder after
 * copyOnWrite, writeTo and getSerializedSize sharing the same skip-if-default tests, and
 * dynamicMethod dispatching instance creation, list freezing, visiting, stream parsing and lazy
 * parser creation. Each class keeps one frozen DEFAULT_INSTANCE, built in a static block, that
 * newBuilder, the parse methods and the clear methods start from.
 */
package astro.common;

import com.google.c.am;
import com.google.c.v;

import java.util.Collections;
import java.util.List;

/**
 * The top-level message. Its fields live directly on the instance and are changed by the private
 * setters below, by the VISIT branch and by stream parsing in dynamicMethod; outside code changes
 * them only through Builder.
 */
public final class ChatMessagePayload extends
        com.google.c.v<ChatMessagePayload, ChatMessagePayload.Builder> implements
        ChatMessagePayloadOrBuilder {
    /**
     * Never set in this class except in VISIT, where other's bits are ORed in; no field here reads
     * or writes individual bits of it.
     */
    private int bitField0_;
    /**
     * Which member of the one-of slot is filled: 2 while extension_ holds an ActionTemplate, 0
     * while the slot is empty. No other number is ever assigned in this class, so getExtensionCase
     * never meets the null that forNumber returns for unknown numbers.
     */
    private int extensionCase_ = 0;
    /**
     * Typed as Object because it stores the one-of member. Code casts it to ActionTemplate only
     * after testing extensionCase_ == 2, and both clear paths set it to null in the same step that
     * sets the case to 0.
     */
    private Object extension_;

    /**
     * Starts strings as empty and both lists as the shared empty list, so no getter returns null
     * and writeTo can call isEmpty and size without checks; style_ stays 0, which is
     * Style.DEFAULT.
     */
    private ChatMessagePayload() {
        text_ = "";
        quickReplyId_ = "";
        quickReply_ = emptyProtobufList();
        contextItem_ = emptyProtobufList();
    }

    /**
     * The two states of the one-of slot. ACTION_TEMPLATE uses 2, matching
     * ACTION_TEMPLATE_FIELD_NUMBER, and EXTENSION_NOT_SET uses 0, the value extensionCase_ starts
     * with.
     */
    public enum ExtensionCase implements com.google.c.ab.c_2 {
        ACTION_TEMPLATE(2),
        EXTENSION_NOT_SET(0);
        private final int value;

        private ExtensionCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ExtensionCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Only 2 and 0 have constants; any other number, for example 5, gives null, so a caller
         * passing an unchecked number must handle a null result.
         */
        public static ExtensionCase forNumber(int value) {
            switch (value) {
                case 2:
                    return ACTION_TEMPLATE;
                case 0:
                    return EXTENSION_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    };

    /**
     * Computed on every call from extensionCase_ instead of being stored, so it cannot fall out of
     * step with the slot.
     */
    public ExtensionCase getExtensionCase() {
        return ExtensionCase.forNumber(extensionCase_);
    }

    /**
     * Resets the case number and the stored object together so they never disagree;
     * Builder.clearExtension reaches this after copyOnWrite.
     */
    private void clearExtension() {
        extensionCase_ = 0;
        extension_ = null;
    }

    /**
     * Field 1 on the wire; the parse loop matches it as tag 10, which is 1 shifted left three bits
     * plus wire type 2 for length-delimited data.
     */
    public static final int TEXT_FIELD_NUMBER = 1;
    private String text_;

    public String getText() {
        return text_;
    }

    /**
     * Calls h.a on text_ each time it is asked; the result is not kept in a field, so repeated
     * calls redo the work.
     */
    public com.google.c.h getTextBytes() {
        return com.google.c.h.a(text_);
    }

    /**
     * Refuses null so text_ stays non-null, which writeTo, getSerializedSize and VISIT rely on
     * when they call isEmpty on it.
     */
    private void setText(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        text_ = value;
    }

    /**
     * Copies the default instance's text, the empty string set by the constructor, so after
     * clearing the field is left out of writeTo and getSerializedSize.
     */
    private void clearText() {
        text_ = getDefaultInstance().getText();
    }

    /**
     * Rejects null first, then runs checkByteStringIsUtf8 before storing value.c(); if the check
     * throws, text_ keeps its previous value.
     */
    private void setTextBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        text_ = value.c();
    }

    /**
     * Shares its number 2 with ExtensionCase.ACTION_TEMPLATE and with the literal 2 tested against
     * extensionCase_ throughout the class; changing one means changing all of them.
     */
    public static final int ACTION_TEMPLATE_FIELD_NUMBER = 2;

    /**
     * Returns the shared default ActionTemplate when the slot is empty, never null. An empty slot
     * and a slot holding an empty template therefore look alike here; getExtensionCase tells them
     * apart.
     */
    public ActionTemplate getActionTemplate() {
        if (extensionCase_ == 2) {
            return (ActionTemplate) extension_;
        }
        return ActionTemplate.getDefaultInstance();
    }

    /**
     * Null is refused before anything changes; otherwise the object is stored and the case set to
     * 2, replacing any earlier template outright rather than merging.
     */
    private void setActionTemplate(ActionTemplate value) {
        if (value == null) {
            throw new NullPointerException();
        }
        extension_ = value;
        extensionCase_ = 2;
    }

    /**
     * The builder is built before either field is touched, so a throwing build leaves the slot
     * unchanged; a null builder fails with NullPointerException on that call, since no explicit
     * check is made.
     */
    private void setActionTemplate(
            ActionTemplate.Builder builderForValue) {
        extension_ = builderForValue.build();
        extensionCase_ = 2;
    }

    /**
     * Merges only when the slot already holds a template that is not the shared default object; in
     * that case a builder seeded from the current template takes mergeFrom(value) and buildPartial
     * produces the stored result. Otherwise, including an empty slot, value is stored as given.
     * Either way the case ends at 2. There is no null check, so a null value in the replace branch
     * is stored as is.
     */
    private void mergeActionTemplate(ActionTemplate value) {
        if (extensionCase_ == 2 &&
                extension_ != ActionTemplate.getDefaultInstance()) {
            extension_ = ActionTemplate.newBuilder((ActionTemplate) extension_)
                    .mergeFrom(value).buildPartial();
        } else {
            extension_ = value;
        }
        extensionCase_ = 2;
    }

    /**
     * Does nothing when the slot is empty, so repeated calls are harmless; with only one member in
     * the one-of, its effect when the slot is filled matches clearExtension.
     */
    private void clearActionTemplate() {
        if (extensionCase_ == 2) {
            extensionCase_ = 0;
            extension_ = null;
        }
    }

    /**
     * Field 6, matched in the parse loop as tag 50, which is 6 * 8 + 2.
     */
    public static final int QUICK_REPLY_ID_FIELD_NUMBER = 6;
    private String quickReplyId_;

    public String getQuickReplyId() {
        return quickReplyId_;
    }

    public com.google.c.h getQuickReplyIdBytes() {
        return com.google.c.h.a(quickReplyId_);
    }

    /**
     * Same null rule as setText: refusing null keeps quickReplyId_ usable by the isEmpty tests in
     * writeTo, getSerializedSize and VISIT.
     */
    private void setQuickReplyId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        quickReplyId_ = value;
    }

    /**
     * Resets to the default instance's empty id, so a cleared id is omitted from the output.
     */
    private void clearQuickReplyId() {
        quickReplyId_ = getDefaultInstance().getQuickReplyId();
    }

    /**
     * Null check, then checkByteStringIsUtf8, then the store; a failing check leaves the old id in
     * place.
     */
    private void setQuickReplyIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        quickReplyId_ = value.c();
    }

    /**
     * Field 10, matched in the parse loop as tag 80, which is 10 * 8 + 0, wire type 0 for a
     * varint.
     */
    public static final int STYLE_FIELD_NUMBER = 10;
    /**
     * Kept as the raw int rather than a Style, so a number outside the enum survives a round trip:
     * with 7 stored, getStyleValue returns 7, getStyle returns UNRECOGNIZED, and writeTo still
     * emits 7 because it differs from 0.
     */
    private int style_;

    public int getStyleValue() {
        return style_;
    }

    /**
     * Maps style_ through forNumber and replaces a null result with UNRECOGNIZED, so this getter
     * never returns null even for numbers like 7 or -3.
     */
    public Style getStyle() {
        Style result = Style.forNumber(style_);
        return result == null ? Style.UNRECOGNIZED : result;
    }

    /**
     * Accepts any int without checking it against Style; a value such as 9 is stored and later
     * written, while getStyle reports it as UNRECOGNIZED.
     */
    private void setStyleValue(int value) {
        style_ = value;
    }

    /**
     * Stores value.getNumber(). Because UNRECOGNIZED carries -1, passing it stores -1 rather than
     * throwing, and writeTo then emits -1 since it is not 0.
     */
    private void setStyle(Style value) {
        if (value == null) {
            throw new NullPointerException();
        }

        style_ = value.getNumber();
    }

    /**
     * 0 is DEFAULT's number, which writeTo and getSerializedSize treat as absent, so a cleared
     * style produces no output.
     */
    private void clearStyle() {

        style_ = 0;
    }

    public static final int QUICK_REPLY_FIELD_NUMBER = 11;
    /**
     * Starts as the shared empty list and is swapped for a copy by ensureQuickReplyIsMutable
     * before the first change; MAKE_IMMUTABLE calls b() on whichever list is held at that point.
     */
    private com.google.c.ab.i<QuickReply> quickReply_;

    /**
     * Hands back the field itself, not a copy; Builder.getQuickReplyList wraps it in an
     * unmodifiable view before passing it on.
     */
    public List<QuickReply> getQuickReplyList() {
        return quickReply_;
    }

    /**
     * The same list object typed for the read-only interface, so no conversion or copy happens.
     */
    public List<? extends QuickReplyOrBuilder>
    getQuickReplyOrBuilderList() {
        return quickReply_;
    }

    public int getQuickReplyCount() {
        return quickReply_.size();
    }

    /**
     * The index goes straight to get, so anything outside 0 to count minus 1 fails inside the list
     * with its own exception.
     */
    public QuickReply getQuickReply(int index) {
        return quickReply_.get(index);
    }

    public QuickReplyOrBuilder getQuickReplyOrBuilder(
            int index) {
        return quickReply_.get(index);
    }

    /**
     * Replaces the list with mutableCopy(quickReply_) whenever a() on it returns false. Every
     * setter, adder and remover for this list calls it first, so their writes land on the list
     * mutableCopy returns instead of the shared empty list or a list that b() has been called on.
     */
    private void ensureQuickReplyIsMutable() {
        if (!quickReply_.a()) {
            quickReply_ = com.google.c.v.mutableCopy(quickReply_);
        }
    }

    /**
     * Null is refused before the list is copied, so a failed call leaves the list as it was; set
     * replaces an existing position, so index must be below the count.
     */
    private void setQuickReply(
            int index, QuickReply value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureQuickReplyIsMutable();
        quickReply_.set(index, value);
    }

    /**
     * No null check on the builder itself; build() runs only after the list has been made mutable,
     * so a throwing build still leaves a copied list behind.
     */
    private void setQuickReply(
            int index, QuickReply.Builder builderForValue) {
        ensureQuickReplyIsMutable();
        quickReply_.set(index, builderForValue.build());
    }

    /**
     * Appends at the end without looking for duplicates, so adding the same reply twice yields two
     * entries, both written by writeTo.
     */
    private void addQuickReply(QuickReply value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureQuickReplyIsMutable();
        quickReply_.add(value);
    }

    /**
     * Inserts at index and shifts later entries right; under the List contract index may equal the
     * count, which appends. Example: inserting at 1 into replies A, B gives A, new, B.
     */
    private void addQuickReply(
            int index, QuickReply value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureQuickReplyIsMutable();
        quickReply_.add(index, value);
    }

    /**
     * Builds the reply and appends it; the builder can be changed afterwards without affecting the
     * stored reply only if build() returns a separate object, which is not decided here.
     */
    private void addQuickReply(
            QuickReply.Builder builderForValue) {
        ensureQuickReplyIsMutable();
        quickReply_.add(builderForValue.build());
    }

    private void addQuickReply(
            int index, QuickReply.Builder builderForValue) {
        ensureQuickReplyIsMutable();
        quickReply_.add(index, builderForValue.build());
    }

    /**
     * Makes the list mutable first, then hands values and the list to a_2.addAll, which does the
     * appending.
     */
    private void addAllQuickReply(
            Iterable<? extends QuickReply> values) {
        ensureQuickReplyIsMutable();
        com.google.c.a_2.addAll(
                values, quickReply_);
    }

    /**
     * Replaces the list with the shared empty list instead of clearing it in place, so a list
     * obtained earlier from getQuickReplyList keeps its entries.
     */
    private void clearQuickReply() {
        quickReply_ = emptyProtobufList();
    }

    /**
     * Removes by position and shifts later entries left; removing index 0 from A, B, C leaves B at
     * 0 and C at 1.
     */
    private void removeQuickReply(int index) {
        ensureQuickReplyIsMutable();
        quickReply_.remove(index);
    }

    /**
     * Field 12, matched in the parse loop as tag 98, which is 12 * 8 + 2.
     */
    public static final int CONTEXT_ITEM_FIELD_NUMBER = 12;
    /**
     * Handled exactly like quickReply_: shared empty list at first, copied before change, b()
     * called on it in MAKE_IMMUTABLE.
     */
    private com.google.c.ab.i<ContextItem> contextItem_;

    /**
     * Returns the stored list directly; Builder wraps it before exposing it.
     */
    public List<ContextItem> getContextItemList() {
        return contextItem_;
    }

    public List<? extends ContextItemOrBuilder>
    getContextItemOrBuilderList() {
        return contextItem_;
    }

    /**
     * Reads the size of whatever list is held, 0 for the shared empty one.
     */
    public int getContextItemCount() {
        return contextItem_.size();
    }

    public ContextItem getContextItem(int index) {
        return contextItem_.get(index);
    }

    public ContextItemOrBuilder getContextItemOrBuilder(
            int index) {
        return contextItem_.get(index);
    }

    /**
     * Copies the list when a() returns false; each context-item mutator calls this before writing,
     * keeping writes off the shared empty list.
     */
    private void ensureContextItemIsMutable() {
        if (!contextItem_.a()) {
            contextItem_ = com.google.c.v.mutableCopy(contextItem_);
        }
    }

    /**
     * Null check first so nothing is copied on bad input; index must point at an existing entry.
     */
    private void setContextItem(
            int index, ContextItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureContextItemIsMutable();
        contextItem_.set(index, value);
    }

    private void setContextItem(
            int index, ContextItem.Builder builderForValue) {
        ensureContextItemIsMutable();
        contextItem_.set(index, builderForValue.build());
    }

    /**
     * Appends without checking for duplicates; order of adds is the order writeTo emits.
     */
    private void addContextItem(ContextItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureContextItemIsMutable();
        contextItem_.add(value);
    }

    /**
     * Inserts at index, shifting the rest right; an index equal to the count appends.
     */
    private void addContextItem(
            int index, ContextItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureContextItemIsMutable();
        contextItem_.add(index, value);
    }

    private void addContextItem(
            ContextItem.Builder builderForValue) {
        ensureContextItemIsMutable();
        contextItem_.add(builderForValue.build());
    }

    private void addContextItem(
            int index, ContextItem.Builder builderForValue) {
        ensureContextItemIsMutable();
        contextItem_.add(index, builderForValue.build());
    }

    /**
     * Makes the list mutable and passes values and list to a_2.addAll.
     */
    private void addAllContextItem(
            Iterable<? extends ContextItem> values) {
        ensureContextItemIsMutable();
        com.google.c.a_2.addAll(
                values, contextItem_);
    }

    /**
     * Installs the shared empty list rather than emptying the current one in place.
     */
    private void clearContextItem() {
        contextItem_ = emptyProtobufList();
    }

    /**
     * Removes the entry at index; later entries move down by one.
     */
    private void removeContextItem(int index) {
        ensureContextItemIsMutable();
        contextItem_.remove(index);
    }

    /**
     * Emits fields in ascending field-number order 1, 2, 6, 10, 11, 12, leaving out each singular
     * field at its default, so a payload with every field at its default produces nothing. The
     * presence tests here must stay the same as in getSerializedSize, or the cached size and the
     * bytes emitted disagree.
     */
    public void writeTo(com.google.c.j output)
            throws java.io.IOException {
        if (!text_.isEmpty()) {
            output.a(1, getText());
        }
        // Presence comes from extensionCase_, not content, so a slot holding an empty template, or
        // the default template, is still emitted.
        if (extensionCase_ == 2) {
            output.a(2, (ActionTemplate) extension_);
        }
        if (!quickReplyId_.isEmpty()) {
            output.a(6, getQuickReplyId());
        }
        // Compares with DEFAULT's number 0; any other number, including negative or unnamed ones,
        // is emitted.
        if (style_ != Style.DEFAULT.getNumber()) {
            output.e(10, style_);
        }
        // One call per entry under the same field number, in list order, so an empty list emits
        // nothing.
        for (int i = 0; i < quickReply_.size(); i++) {
            output.a(11, quickReply_.get(i));
        }
        for (int i = 0; i < contextItem_.size(); i++) {
            output.a(12, contextItem_.get(i));
        }
    }

    /**
     * Returns the cached value when memoizedSerializedSize is not -1; otherwise sums the same
     * fields, under the same conditions, that writeTo emits and stores the total.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!text_.isEmpty()) {
            size += com.google.c.j
                    .b(1, getText());
        }
        // Counted whenever the slot holds a template, matching the test in writeTo.
        if (extensionCase_ == 2) {
            size += com.google.c.j
                    .c(2, (ActionTemplate) extension_);
        }
        if (!quickReplyId_.isEmpty()) {
            size += com.google.c.j
                    .b(6, getQuickReplyId());
        }
        // Same 0 test as writeTo, so an unnamed style number is counted exactly when it is
        // emitted.
        if (style_ != Style.DEFAULT.getNumber()) {
            size += com.google.c.j
                    .i(10, style_);
        }
        // Each entry adds its own size; with no entries both loops add 0.
        for (int i = 0; i < quickReply_.size(); i++) {
            size += com.google.c.j
                    .c(11, quickReply_.get(i));
        }
        for (int i = 0; i < contextItem_.size(); i++) {
            size += com.google.c.j
                    .c(12, contextItem_.get(i));
        }
        // Stores the total so later calls take the early return above.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload starts from DEFAULT_INSTANCE and differs only in the input type and
     * whether an extension registry is passed; the work is done by the static parseFrom of v.
     */
    public static ChatMessagePayload parseFrom(
            com.google.c.h data)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatMessagePayload parseFrom(
            com.google.c.h data,
            com.google.c.s extensionRegistry)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatMessagePayload parseFrom(byte[] data)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatMessagePayload parseFrom(
            byte[] data,
            com.google.c.s extensionRegistry)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Stream form of parseFrom; the whole stream is handed to v.parseFrom with the default
     * instance.
     */
    public static ChatMessagePayload parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatMessagePayload parseFrom(
            java.io.InputStream input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Delimited forms call parseDelimitedFrom with the default instance, for a stream holding one
     * or more messages each preceded by its length.
     */
    public static ChatMessagePayload parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatMessagePayload parseDelimitedFrom(
            java.io.InputStream input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Takes an already open input of type i, the same type the MERGE_FROM_STREAM branch reads tags
     * from.
     */
    public static ChatMessagePayload parseFrom(
            com.google.c.i input)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatMessagePayload parseFrom(
            com.google.c.i input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Begins from the default instance's builder, so every field starts at its default value.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Seeds a fresh builder from the default instance and then merges prototype into it with
     * mergeFrom.
     */
    public static Builder newBuilder(ChatMessagePayload prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a payload instance. Each mutator calls copyOnWrite and then the matching private
     * method on instance and returns this so calls chain; each getter reads instance without
     * copying.
     */
    public static final class Builder extends
            com.google.c.v.a_2<
                    ChatMessagePayload, Builder> implements
            ChatMessagePayloadOrBuilder {
        // Construct using ChatMessagePayload.newBuilder()
        private Builder() {
            // Hands the default instance to the base builder as its starting point.
            super(DEFAULT_INSTANCE);
        }

        /**
         * Reads the case of the instance the builder currently holds; no copy is needed for reads.
         */
        public ExtensionCase getExtensionCase() {
            return instance.getExtensionCase();
        }

        /**
         * Empties the whole one-of slot whatever member it holds.
         */
        public Builder clearExtension() {
            copyOnWrite();
            instance.clearExtension();
            return this;
        }


        public String getText() {
            return instance.getText();
        }

        public com.google.c.h getTextBytes() {
            return instance.getTextBytes();
        }

        /**
         * If value is null, copyOnWrite has already run before the instance setter throws
         * NullPointerException; the field itself keeps its old value.
         */
        public Builder setText(
                String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }

        public Builder clearText() {
            copyOnWrite();
            instance.clearText();
            return this;
        }

        /**
         * The UTF-8 check runs inside the instance setter after copyOnWrite, so an invalid value
         * throws without changing the text.
         */
        public Builder setTextBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setTextBytes(value);
            return this;
        }

        public ActionTemplate getActionTemplate() {
            return instance.getActionTemplate();
        }

        /**
         * Replaces any template already in the slot; use mergeActionTemplate to combine with it
         * instead.
         */
        public Builder setActionTemplate(ActionTemplate value) {
            copyOnWrite();
            instance.setActionTemplate(value);
            return this;
        }

        /**
         * Builds from builderForValue through the instance method, which does no null check on the
         * builder.
         */
        public Builder setActionTemplate(
                ActionTemplate.Builder builderForValue) {
            copyOnWrite();
            instance.setActionTemplate(builderForValue);
            return this;
        }

        /**
         * Follows the instance rule: merged onto an existing non-default template, otherwise
         * stored as given.
         */
        public Builder mergeActionTemplate(ActionTemplate value) {
            copyOnWrite();
            instance.mergeActionTemplate(value);
            return this;
        }

        /**
         * Leaves the slot alone when it is empty; otherwise empties it.
         */
        public Builder clearActionTemplate() {
            copyOnWrite();
            instance.clearActionTemplate();
            return this;
        }

        public String getQuickReplyId() {
            return instance.getQuickReplyId();
        }

        public com.google.c.h getQuickReplyIdBytes() {
            return instance.getQuickReplyIdBytes();
        }

        /**
         * Same null rule as setText: NullPointerException after copyOnWrite, field unchanged.
         */
        public Builder setQuickReplyId(
                String value) {
            copyOnWrite();
            instance.setQuickReplyId(value);
            return this;
        }

        public Builder clearQuickReplyId() {
            copyOnWrite();
            instance.clearQuickReplyId();
            return this;
        }

        /**
         * Runs the UTF-8 check through the instance setter; a failure leaves the id unchanged.
         */
        public Builder setQuickReplyIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setQuickReplyIdBytes(value);
            return this;
        }

        public int getStyleValue() {
            return instance.getStyleValue();
        }

        /**
         * The unchecked path for style: any int is stored, and getStyle later reports UNRECOGNIZED
         * for numbers forNumber does not name.
         */
        public Builder setStyleValue(int value) {
            copyOnWrite();
            instance.setStyleValue(value);
            return this;
        }

        public Style getStyle() {
            return instance.getStyle();
        }

        /**
         * Null is refused by the instance method; UNRECOGNIZED is accepted and stores -1.
         */
        public Builder setStyle(Style value) {
            copyOnWrite();
            instance.setStyle(value);
            return this;
        }

        public Builder clearStyle() {
            copyOnWrite();
            instance.clearStyle();
            return this;
        }

        /**
         * A read-only view of the list instance holds at this moment; changing it through the view
         * throws UnsupportedOperationException, so edits go through the add, set and remove
         * methods.
         */
        public List<QuickReply> getQuickReplyList() {
            return Collections.unmodifiableList(
                    instance.getQuickReplyList());
        }

        public int getQuickReplyCount() {
            return instance.getQuickReplyCount();
        }

        public QuickReply getQuickReply(int index) {
            return instance.getQuickReply(index);
        }

        /**
         * Replaces the reply at an existing index; an index at or past the count fails in the
         * list.
         */
        public Builder setQuickReply(
                int index, QuickReply value) {
            copyOnWrite();
            instance.setQuickReply(index, value);
            return this;
        }

        public Builder setQuickReply(
                int index, QuickReply.Builder builderForValue) {
            copyOnWrite();
            instance.setQuickReply(index, builderForValue);
            return this;
        }

        /**
         * Appends one reply at the end; duplicates are kept.
         */
        public Builder addQuickReply(QuickReply value) {
            copyOnWrite();
            instance.addQuickReply(value);
            return this;
        }

        public Builder addQuickReply(
                int index, QuickReply value) {
            copyOnWrite();
            instance.addQuickReply(index, value);
            return this;
        }

        public Builder addQuickReply(
                QuickReply.Builder builderForValue) {
            copyOnWrite();
            instance.addQuickReply(builderForValue);
            return this;
        }

        public Builder addQuickReply(
                int index, QuickReply.Builder builderForValue) {
            copyOnWrite();
            instance.addQuickReply(index, builderForValue);
            return this;
        }

        /**
         * Appends every element of values in iteration order after the existing replies.
         */
        public Builder addAllQuickReply(
                Iterable<? extends QuickReply> values) {
            copyOnWrite();
            instance.addAllQuickReply(values);
            return this;
        }

        /**
         * Leaves the builder's instance with the shared empty list.
         */
        public Builder clearQuickReply() {
            copyOnWrite();
            instance.clearQuickReply();
            return this;
        }

        /**
         * Shifts later replies down by one.
         */
        public Builder removeQuickReply(int index) {
            copyOnWrite();
            instance.removeQuickReply(index);
            return this;
        }

        /**
         * A read-only view, as for quick replies; edits must use the context-item mutators.
         */
        public List<ContextItem> getContextItemList() {
            return Collections.unmodifiableList(
                    instance.getContextItemList());
        }

        public int getContextItemCount() {
            return instance.getContextItemCount();
        }

        public ContextItem getContextItem(int index) {
            return instance.getContextItem(index);
        }

        public Builder setContextItem(
                int index, ContextItem value) {
            copyOnWrite();
            instance.setContextItem(index, value);
            return this;
        }

        public Builder setContextItem(
                int index, ContextItem.Builder builderForValue) {
            copyOnWrite();
            instance.setContextItem(index, builderForValue);
            return this;
        }

        /**
         * Appends at the end; order here is the order writeTo emits.
         */
        public Builder addContextItem(ContextItem value) {
            copyOnWrite();
            instance.addContextItem(value);
            return this;
        }

        public Builder addContextItem(
                int index, ContextItem value) {
            copyOnWrite();
            instance.addContextItem(index, value);
            return this;
        }

        public Builder addContextItem(
                ContextItem.Builder builderForValue) {
            copyOnWrite();
            instance.addContextItem(builderForValue);
            return this;
        }

        public Builder addContextItem(
                int index, ContextItem.Builder builderForValue) {
            copyOnWrite();
            instance.addContextItem(index, builderForValue);
            return this;
        }

        /**
         * Appends all of values after the current entries.
         */
        public Builder addAllContextItem(
                Iterable<? extends ContextItem> values) {
            copyOnWrite();
            instance.addAllContextItem(values);
            return this;
        }

        public Builder clearContextItem() {
            copyOnWrite();
            instance.clearContextItem();
            return this;
        }

        /**
         * Removes by position, shifting later entries left.
         */
        public Builder removeContextItem(int index) {
            copyOnWrite();
            instance.removeContextItem(index);
            return this;
        }
    }

    /**
     * One dispatch point keyed by method. Each branch returns its own result except
     * MERGE_FROM_STREAM, which has no return and falls through into GET_DEFAULT_INSTANCE once its
     * loop ends; kinds with no branch reach the UnsupportedOperationException at the end.
     */
    protected final Object dynamicMethod(
            com.google.c.v.k method,
            Object arg0, Object arg1) {
        switch (method) {
            // A fresh instance with every field at the constructor's defaults.
            case NEW_MUTABLE_INSTANCE: {
                return new ChatMessagePayload();
            }
            // No field is checked; the default instance is returned as a non-null result for every
            // call.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Calls b() on both lists; the string, int and one-of fields are not touched here.
            case MAKE_IMMUTABLE: {
                quickReply_.b();
                contextItem_.b();
                return null;
            }
            // A new Builder starting from the default instance.
            case NEW_BUILDER: {
                return new Builder();
            }
            // For each field, the visitor's a or f receives a presence flag and value for this
            // side and for other, and whatever it returns is stored back. String presence means
            // non-empty, style presence means non-zero, and the lists go through the two-argument
            // a with no flags.
            case VISIT: {
                com.google.c.v.l visitor = (com.google.c.v.l) arg0;
                ChatMessagePayload other = (ChatMessagePayload) arg1;
                text_ = visitor.a(
                        !text_.isEmpty(),
                        text_,
                        !other.text_.isEmpty(),
                        other.text_);
                quickReplyId_ = visitor.a(
                        !quickReplyId_.isEmpty(),
                        quickReplyId_,
                        !other.quickReplyId_.isEmpty(),
                        other.quickReplyId_);
                style_ = visitor.a(
                        style_ != 0,
                        style_,
                        other.style_ != 0,
                        other.style_);
                quickReply_ = visitor.a(
                        quickReply_, other.quickReply_);
                contextItem_ = visitor.a(
                        contextItem_, other.contextItem_);
                // The one-of is decided by other's case: if other holds a template, f gets whether
                // this side also does plus both objects; if other's slot is empty, a gets only
                // this side's presence flag and extension_ is left alone.
                switch (other.getExtensionCase()) {
                    case ACTION_TEMPLATE: {
                        extension_ = visitor.f(
                                extensionCase_ == 2,
                                extension_, other.extension_);
                        break;
                    }
                    case EXTENSION_NOT_SET: {
                        visitor.a(extensionCase_ != 0);
                        break;
                    }
                }
                // Only when visitor is the same object as v.j.a is other's case number copied, and
                // then only if it is non-zero, so an empty other never empties this slot;
                // bitField0_ is ORed on the same path.
                if (visitor == v.j.a) {
                    if (other.extensionCase_ != 0) {
                        extensionCase_ = other.extensionCase_;
                    }
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads tags until a tag of 0 or until b() returns false for an unmatched tag. Each
            // tag is field number times 8 plus wire type, so 10, 18 and 50 are fields 1, 2 and 6
            // length-delimited, 80 is field 10 as a varint, and 90 and 98 are entries of fields 11
            // and 12. A later occurrence of a string or the style replaces the earlier one, while
            // list entries are appended.
            case MERGE_FROM_STREAM: {
                com.google.c.i input =
                        (com.google.c.i) arg0;
                com.google.c.s extensionRegistry =
                        (com.google.c.s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 ends the loop in the first case below; example: 98 = 12 * 8 + 2
                        // selects the context-item branch.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // The string returned by l() overwrites text_, so if field 1 appears
                            // twice the second value wins.
                            case 10: {
                                String s = input.l();

                                text_ = s;
                                break;
                            }
                            // If the slot already holds a template, a builder of it is taken
                            // before the new one is read and the new one is merged onto it, so two
                            // occurrences of field 2 combine instead of the second replacing the
                            // first. The case is set to 2 afterwards either way.
                            case 18: {
                                ActionTemplate.Builder subBuilder = null;
                                if (extensionCase_ == 2) {
                                    subBuilder = ((ActionTemplate) extension_).toBuilder();
                                }
                                extension_ =
                                        input.a(ActionTemplate.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ActionTemplate) extension_);
                                    extension_ = subBuilder.buildPartial();
                                }
                                extensionCase_ = 2;
                                break;
                            }
                            // Field 6; a repeated occurrence overwrites the earlier id.
                            case 50: {
                                String s = input.l();

                                quickReplyId_ = s;
                                break;
                            }
                            // The raw number is stored without checking it against Style, the same
                            // as setStyleValue, so unnamed numbers survive parsing.
                            case 80: {
                                int rawValue = input.o();

                                style_ = rawValue;
                                break;
                            }
                            // Inline form of ensureQuickReplyIsMutable: copy if a() is false, then
                            // append the reply parsed with QuickReply's parser and the same
                            // registry.
                            case 90: {
                                if (!quickReply_.a()) {
                                    quickReply_ =
                                            com.google.c.v.mutableCopy(quickReply_);
                                }
                                quickReply_.add(
                                        input.a(QuickReply.parser(), extensionRegistry));
                                break;
                            }
                            // Same copy-then-append sequence for context items, in the order they
                            // occur in the input.
                            case 98: {
                                if (!contextItem_.a()) {
                                    contextItem_ =
                                            com.google.c.v.mutableCopy(contextItem_);
                                }
                                contextItem_.add(
                                        input.a(ContextItem.parser(), extensionRegistry));
                                break;
                            }
                            // Any other tag is handed to b(); true means keep reading, false ends
                            // the loop.
                            default: {
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.c.ac e) {
                        // The caught ac is passed through a(this) and rethrown inside
                        // RuntimeException; an IOException is first turned into a new ac carrying
                        // its message, then handled the same way.
                        throw new RuntimeException(e.a(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.c.ac(
                                        e.getMessage()).a(this));
                    }
                }
            }
            // Also reached by fall-through from MERGE_FROM_STREAM, which therefore returns the
            // default instance rather than this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // PARSER is volatile, so a thread seeing it non-null outside the lock also sees the
            // finished object; the second null test inside the lock keeps two threads that both
            // saw null from each creating one.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (ChatMessagePayload.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only by a method kind with no branch above.
        throw new UnsupportedOperationException();
    }

    /**
     * The single shared default for this class, used by the parse methods, newBuilder, the clear
     * methods and getDefaultInstance; it is frozen in the static block and must not be changed
     * afterwards.
     */
    private static final ChatMessagePayload DEFAULT_INSTANCE;

    static {
        // Stored in DEFAULT_INSTANCE before makeImmutable runs; class initialization completes
        // before other threads can use the class, so callers see only the frozen object.
        ChatMessagePayload defaultInstance = new ChatMessagePayload();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Returns the same object on every call; comparing against it by reference is how
     * mergeActionTemplate spots an unset template.
     */
    public static ChatMessagePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Left null until the first GET_PARSER request creates it.
     */
    private static volatile am<ChatMessagePayload> PARSER;

    /**
     * Goes through getParserForType on the default instance instead of reading PARSER, which can
     * still be null before the first request.
     */
    public static am<ChatMessagePayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Same parser as parser(), in the form astro.chat.Message uses for its payload.
     */
    public static am<ChatMessagePayload> getParser() {
        return parser();
    }

    /**
     * The message kept in the payload's one-of slot: an id string, an ordered list of Action and a
     * completed flag, using the same builder, parse and size scheme as the outer class.
     */
    public static final class ActionTemplate extends
            com.google.c.v<
                    ActionTemplate, ActionTemplate.Builder> implements
            ActionTemplateOrBuilder {
        /**
         * Only touched in VISIT, where other's bits are ORed in.
         */
        private int bitField0_;

        /**
         * Empty id and the shared empty list, with completed_ left false, so the default template
         * emits nothing.
         */
        private ActionTemplate() {
            id_ = "";
            action_ = emptyProtobufList();
        }

        /**
         * Field 1, tag 10 in the parse loop below (1 * 8 + 2).
         */
        public static final int ID_FIELD_NUMBER = 1;
        private String id_;

        public String getId() {
            return id_;
        }

        public com.google.c.h getIdBytes() {
            return com.google.c.h.a(id_);
        }

        /**
         * Refusing null keeps id_ safe for the isEmpty tests in writeTo and VISIT.
         */
        private void setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            id_ = value;
        }

        private void clearId() {
            id_ = getDefaultInstance().getId();
        }

        /**
         * Null check, then checkByteStringIsUtf8, then the store; a failing check leaves the old
         * id.
         */
        private void setIdBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            id_ = value.c();
        }

        /**
         * Field 2 of the template, tag 18 (2 * 8 + 2), one entry per occurrence.
         */
        public static final int ACTION_FIELD_NUMBER = 2;
        /**
         * Starts shared and empty, is copied by ensureActionIsMutable before change, and has b()
         * called on it in MAKE_IMMUTABLE.
         */
        private com.google.c.ab.i<Action> action_;

        /**
         * Returns the field directly; the Builder wraps it in an unmodifiable view.
         */
        public List<Action> getActionList() {
            return action_;
        }

        public List<? extends ActionOrBuilder>
        getActionOrBuilderList() {
            return action_;
        }

        public int getActionCount() {
            return action_.size();
        }

        public Action getAction(int index) {
            return action_.get(index);
        }

        public ActionOrBuilder getActionOrBuilder(
                int index) {
            return action_.get(index);
        }

        /**
         * Copies the list when a() returns false; every action mutator calls it before writing.
         */
        private void ensureActionIsMutable() {
            if (!action_.a()) {
                action_ = com.google.c.v.mutableCopy(action_);
            }
        }

        /**
         * Null is refused before the list is copied; index must name an existing action.
         */
        private void setAction(
                int index, Action value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureActionIsMutable();
            action_.set(index, value);
        }

        private void setAction(
                int index, Action.Builder builderForValue) {
            ensureActionIsMutable();
            action_.set(index, builderForValue.build());
        }

        /**
         * Appends without checking for duplicates.
         */
        private void addAction(Action value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureActionIsMutable();
            action_.add(value);
        }

        /**
         * Inserts at index; an index equal to the count appends.
         */
        private void addAction(
                int index, Action value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureActionIsMutable();
            action_.add(index, value);
        }

        private void addAction(
                Action.Builder builderForValue) {
            ensureActionIsMutable();
            action_.add(builderForValue.build());
        }

        private void addAction(
                int index, Action.Builder builderForValue) {
            ensureActionIsMutable();
            action_.add(index, builderForValue.build());
        }

        /**
         * Makes the list mutable and gives values and the list to a_2.addAll.
         */
        private void addAllAction(
                Iterable<? extends Action> values) {
            ensureActionIsMutable();
            com.google.c.a_2.addAll(
                    values, action_);
        }

        /**
         * Swaps in the shared empty list instead of emptying the current one.
         */
        private void clearAction() {
            action_ = emptyProtobufList();
        }

        /**
         * Removes by position; later actions shift down.
         */
        private void removeAction(int index) {
            ensureActionIsMutable();
            action_.remove(index);
        }

        /**
         * Field 3, tag 24 in the parse loop (3 * 8 + 0, a varint).
         */
        public static final int COMPLETED_FIELD_NUMBER = 3;
        /**
         * false counts as absent: writeTo and getSerializedSize skip it, so only true is ever
         * emitted.
         */
        private boolean completed_;

        public boolean getCompleted() {
            return completed_;
        }

        /**
         * Any boolean is accepted; setting false has the same effect on output as clearCompleted.
         */
        private void setCompleted(boolean value) {

            completed_ = value;
        }

        private void clearCompleted() {

            completed_ = false;
        }

        /**
         * Emits id, each action, then completed, in field-number order, skipping an empty id and a
         * false flag; keep these tests matched with getSerializedSize.
         */
        public void writeTo(com.google.c.j output)
                throws java.io.IOException {
            if (!id_.isEmpty()) {
                output.a(1, getId());
            }
            // One call per action in list order under field 2.
            for (int i = 0; i < action_.size(); i++) {
                output.a(2, action_.get(i));
            }
            if (completed_ != false) {
                output.a(3, completed_);
            }
        }

        /**
         * Cached after the first call through memoizedSerializedSize; the sum uses the same
         * conditions as writeTo.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!id_.isEmpty()) {
                size += com.google.c.j
                        .b(1, getId());
            }
            for (int i = 0; i < action_.size(); i++) {
                size += com.google.c.j
                        .c(2, action_.get(i));
            }
            if (completed_ != false) {
                size += com.google.c.j
                        .b(3, completed_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parse overloads start from this class's DEFAULT_INSTANCE and hand off to v.parseFrom
         * or parseDelimitedFrom.
         */
        public static ActionTemplate parseFrom(
                com.google.c.h data)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActionTemplate parseFrom(
                com.google.c.h data,
                com.google.c.s extensionRegistry)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActionTemplate parseFrom(byte[] data)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActionTemplate parseFrom(
                byte[] data,
                com.google.c.s extensionRegistry)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActionTemplate parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionTemplate parseFrom(
                java.io.InputStream input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Delimited form: a length precedes the message on the stream.
         */
        public static ActionTemplate parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionTemplate parseDelimitedFrom(
                java.io.InputStream input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ActionTemplate parseFrom(
                com.google.c.i input)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActionTemplate parseFrom(
                com.google.c.i input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A builder with every template field at its default.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * A fresh builder with prototype merged in by mergeFrom.
         */
        public static Builder newBuilder(ActionTemplate prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each mutator calls copyOnWrite, delegates to the private method on instance and returns
         * this for chaining.
         */
        public static final class Builder extends
                com.google.c.v.a_2<
                        ActionTemplate, Builder> implements
                ActionTemplateOrBuilder {
            // Construct using ActionTemplate.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public String getId() {
                return instance.getId();
            }

            public com.google.c.h getIdBytes() {
                return instance.getIdBytes();
            }

            /**
             * NullPointerException from the instance setter if value is null; copyOnWrite has
             * already run.
             */
            public Builder setId(
                    String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            public Builder setIdBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }

            /**
             * Read-only view of the current action list; edits go through the action mutators.
             */
            public List<Action> getActionList() {
                return Collections.unmodifiableList(
                        instance.getActionList());
            }

            public int getActionCount() {
                return instance.getActionCount();
            }

            public Action getAction(int index) {
                return instance.getAction(index);
            }

            /**
             * Replaces an existing action; the index must be below the count.
             */
            public Builder setAction(
                    int index, Action value) {
                copyOnWrite();
                instance.setAction(index, value);
                return this;
            }

            public Builder setAction(
                    int index, Action.Builder builderForValue) {
                copyOnWrite();
                instance.setAction(index, builderForValue);
                return this;
            }

            /**
             * Appends one action at the end.
             */
            public Builder addAction(Action value) {
                copyOnWrite();
                instance.addAction(value);
                return this;
            }

            public Builder addAction(
                    int index, Action value) {
                copyOnWrite();
                instance.addAction(index, value);
                return this;
            }

            public Builder addAction(
                    Action.Builder builderForValue) {
                copyOnWrite();
                instance.addAction(builderForValue);
                return this;
            }

            public Builder addAction(
                    int index, Action.Builder builderForValue) {
                copyOnWrite();
                instance.addAction(index, builderForValue);
                return this;
            }

            /**
             * Appends all of values after the existing actions, in iteration order.
             */
            public Builder addAllAction(
                    Iterable<? extends Action> values) {
                copyOnWrite();
                instance.addAllAction(values);
                return this;
            }

            public Builder clearAction() {
                copyOnWrite();
                instance.clearAction();
                return this;
            }

            public Builder removeAction(int index) {
                copyOnWrite();
                instance.removeAction(index);
                return this;
            }

            public boolean getCompleted() {
                return instance.getCompleted();
            }

            /**
             * Any boolean; false is treated as absent when the template is written.
             */
            public Builder setCompleted(boolean value) {
                copyOnWrite();
                instance.setCompleted(value);
                return this;
            }

            public Builder clearCompleted() {
                copyOnWrite();
                instance.clearCompleted();
                return this;
            }
        }

        /**
         * Same dispatch as the outer class; MERGE_FROM_STREAM again falls through to
         * GET_DEFAULT_INSTANCE after its loop.
         */
        protected final Object dynamicMethod(
                com.google.c.v.k method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ActionTemplate();
                }
                // No field is checked; the default instance is returned as a non-null result.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Calls b() on the only list field; id and flag are untouched.
                case MAKE_IMMUTABLE: {
                    action_.b();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Strings pass non-empty flags and the list uses the two-argument a.
                case VISIT: {
                    com.google.c.v.l visitor = (com.google.c.v.l) arg0;
                    ActionTemplate other = (ActionTemplate) arg1;
                    id_ = visitor.a(
                            !id_.isEmpty(),
                            id_,
                            !other.id_.isEmpty(),
                            other.id_);
                    action_ = visitor.a(
                            action_, other.action_);
                    // Unlike the strings, completed_ is passed as its own presence flag on each
                    // side, so false reads as not present.
                    completed_ = visitor.a(
                            completed_, completed_,
                            other.completed_, other.completed_);
                    // Only for the visitor object v.j.a are other's bits ORed into bitField0_.
                    if (visitor == v.j.a) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Tags 10, 18 and 24 carry fields 1, 2 and 3; 0 or a false result from b() ends
                // the loop.
                case MERGE_FROM_STREAM: {
                    com.google.c.i input =
                            (com.google.c.i) arg0;
                    com.google.c.s extensionRegistry =
                            (com.google.c.s) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // A repeated id overwrites the earlier one.
                                case 10: {
                                    String s = input.l();

                                    id_ = s;
                                    break;
                                }
                                // Copies the list if a() is false, then appends the Action parsed
                                // with Action's parser, so actions keep their input order.
                                case 18: {
                                    if (!action_.a()) {
                                        action_ =
                                                com.google.c.v.mutableCopy(action_);
                                    }
                                    action_.add(
                                            input.a(Action.parser(), extensionRegistry));
                                    break;
                                }
                                // j() supplies the flag; a repeated occurrence overwrites the
                                // earlier one.
                                case 24: {

                                    completed_ = input.j();
                                    break;
                                }
                                // Unmatched tags go to b(); a false result stops reading.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.c.ac e) {
                            // ac is passed through a(this) and wrapped in RuntimeException; an
                            // IOException becomes a new ac from its message first.
                            throw new RuntimeException(e.a(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.c.ac(
                                            e.getMessage()).a(this));
                        }
                    }
                }
                // Also the end point of MERGE_FROM_STREAM through fall-through.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked creation on the volatile PARSER, locked on ActionTemplate.class.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ActionTemplate.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Only for method kinds with no branch above.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared, frozen default template; getActionTemplate returns it for an empty slot.
         */
        private static final ActionTemplate DEFAULT_INSTANCE;

        static {
            // Stored before makeImmutable, and frozen before class initialization ends.
            ActionTemplate defaultInstance = new ActionTemplate();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static ActionTemplate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily in GET_PARSER.
         */
        private static volatile am<ActionTemplate> PARSER;

        /**
         * Goes through getParserForType so the lazy creation is used rather than a possibly null
         * PARSER.
         */
        public static am<ActionTemplate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only methods implemented by both ActionTemplate and its Builder, so code can accept
     * either one.
     */
    public interface ActionTemplateOrBuilder extends
            com.google.c.ak {


        String getId();

        com.google.c.h getIdBytes();

        List<Action>
        getActionList();

        Action getAction(int index);

        int getActionCount();

        boolean getCompleted();
    }

    /**
     * Numbers for the payload's field 10. forNumber returns null for anything outside 0 to 2, and
     * getStyle maps that null to UNRECOGNIZED.
     */
    public enum Style implements com.google.c.ab.c_2 {
        /**
         * <code>DEFAULT = 0;</code>
         */
        DEFAULT(0),
        /**
         * <code>WARNING = 1;</code>
         */
        WARNING(1),
        /**
         * <code>ERROR = 2;</code>
         */
        ERROR(2),
        /**
         * Carries -1 and is never returned by forNumber; it appears only through getStyle's
         * fallback.
         */
        UNRECOGNIZED(-1),;

        /**
         * <code>DEFAULT = 0;</code>
         */
        public static final int DEFAULT_VALUE = 0;
        /**
         * <code>WARNING = 1;</code>
         */
        public static final int WARNING_VALUE = 1;
        /**
         * <code>ERROR = 2;</code>
         */
        public static final int ERROR_VALUE = 2;


        /**
         * Returns the stored number for every constant, including -1 for UNRECOGNIZED, without
         * throwing.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Style valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Only 0, 1 and 2 map to constants; for example 3 or -1 gives null.
         */
        public static Style forNumber(int value) {
            switch (value) {
                case 0:
                    return DEFAULT;
                case 1:
                    return WARNING;
                case 2:
                    return ERROR;
                default:
                    return null;
            }
        }

        /**
         * Hands out the map below, whose lookups all go to forNumber.
         */
        public static com.google.c.ab.d_2<Style>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * A lookup object that delegates to forNumber, so unknown numbers give null here too.
         */
        private static final com.google.c.ab.d_2<
                Style> internalValueMap =
                new com.google.c.ab.d_2<Style>() {
                    public Style findValueByNumber(int number) {
                        return Style.forNumber(number);
                    }
                };


        /**
         * The number fixed per constant at declaration.
         */
        private final int value;

        private Style(int value) {
            this.value = value;
        }
    }

    /**
     * One quick reply in the payload's field 11 list: an id and a text, both strings, with no
     * lists or sub-messages.
     */
    public static final class QuickReply extends
            com.google.c.v<
                    QuickReply, QuickReply.Builder> implements
            QuickReplyOrBuilder {
        /**
         * Both strings start empty, so the default reply emits nothing.
         */
        private QuickReply() {
            id_ = "";
            text_ = "";
        }

        /**
         * Field 1, tag 10 in the parse loop.
         */
        public static final int ID_FIELD_NUMBER = 1;
        private String id_;

        public String getId() {
            return id_;
        }

        public com.google.c.h getIdBytes() {
            return com.google.c.h.a(id_);
        }

        /**
         * Refusing null keeps id_ usable by isEmpty in writeTo and VISIT.
         */
        private void setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            id_ = value;
        }

        private void clearId() {
            id_ = getDefaultInstance().getId();
        }

        /**
         * Null check, then checkByteStringIsUtf8, then the store; a failing check leaves the id as
         * it was.
         */
        private void setIdBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            id_ = value.c();
        }

        /**
         * Field 2, tag 18 (2 * 8 + 2).
         */
        public static final int TEXT_FIELD_NUMBER = 2;
        private String text_;

        public String getText() {
            return text_;
        }

        public com.google.c.h getTextBytes() {
            return com.google.c.h.a(text_);
        }

        /**
         * Same null rule as setId.
         */
        private void setText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            text_ = value;
        }

        private void clearText() {
            text_ = getDefaultInstance().getText();
        }

        /**
         * The UTF-8 check runs before the text is replaced.
         */
        private void setTextBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            text_ = value.c();
        }

        /**
         * Emits id then text, each only when non-empty; the same tests appear in
         * getSerializedSize.
         */
        public void writeTo(com.google.c.j output)
                throws java.io.IOException {
            if (!id_.isEmpty()) {
                output.a(1, getId());
            }
            if (!text_.isEmpty()) {
                output.a(2, getText());
            }
        }

        /**
         * Returns the cached size when set; otherwise sums id and text under writeTo's conditions
         * and caches the total.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!id_.isEmpty()) {
                size += com.google.c.j
                        .b(1, getId());
            }
            if (!text_.isEmpty()) {
                size += com.google.c.j
                        .b(2, getText());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parse overloads start from QuickReply's DEFAULT_INSTANCE and hand off to v.
         */
        public static QuickReply parseFrom(
                com.google.c.h data)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QuickReply parseFrom(
                com.google.c.h data,
                com.google.c.s extensionRegistry)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QuickReply parseFrom(byte[] data)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QuickReply parseFrom(
                byte[] data,
                com.google.c.s extensionRegistry)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QuickReply parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QuickReply parseFrom(
                java.io.InputStream input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QuickReply parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static QuickReply parseDelimitedFrom(
                java.io.InputStream input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QuickReply parseFrom(
                com.google.c.i input)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QuickReply parseFrom(
                com.google.c.i input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A builder with both strings empty.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(QuickReply prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each mutator calls copyOnWrite, delegates to instance and returns this.
         */
        public static final class Builder extends
                com.google.c.v.a_2<
                        QuickReply, Builder> implements
                QuickReplyOrBuilder {
            // Construct using QuickReply.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public String getId() {
                return instance.getId();
            }

            public com.google.c.h getIdBytes() {
                return instance.getIdBytes();
            }

            /**
             * Null value throws from the instance setter after copyOnWrite.
             */
            public Builder setId(
                    String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            public Builder setIdBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }

            public String getText() {
                return instance.getText();
            }

            public com.google.c.h getTextBytes() {
                return instance.getTextBytes();
            }

            /**
             * Same null rule as setId.
             */
            public Builder setText(
                    String value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }

            public Builder setTextBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setTextBytes(value);
                return this;
            }
        }

        /**
         * Same dispatch scheme; MERGE_FROM_STREAM falls through to GET_DEFAULT_INSTANCE after
         * reading.
         */
        protected final Object dynamicMethod(
                com.google.c.v.k method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new QuickReply();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There are no list fields, so nothing is frozen and null is returned.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Each string passes a non-empty flag for both sides; the visitor's result
                // replaces the field.
                case VISIT: {
                    com.google.c.v.l visitor = (com.google.c.v.l) arg0;
                    QuickReply other = (QuickReply) arg1;
                    id_ = visitor.a(
                            !id_.isEmpty(),
                            id_,
                            !other.id_.isEmpty(),
                            other.id_);
                    text_ = visitor.a(
                            !text_.isEmpty(),
                            text_,
                            !other.text_.isEmpty(),
                            other.text_);
                    // This class has no bitField0_, so the block for v.j.a holds no statements.
                    if (visitor == v.j.a) {
                    }
                    return this;
                }
                // Tags 10 and 18 carry id and text; a repeated occurrence overwrites the earlier
                // value.
                case MERGE_FROM_STREAM: {
                    com.google.c.i input =
                            (com.google.c.i) arg0;
                    com.google.c.s extensionRegistry =
                            (com.google.c.s) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    String s = input.l();

                                    id_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.l();

                                    text_ = s;
                                    break;
                                }
                                // Unmatched tags go to b(); false ends the loop.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.c.ac e) {
                            // ac is passed through a(this) and wrapped in RuntimeException; an
                            // IOException becomes a new ac from its message first.
                            throw new RuntimeException(e.a(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.c.ac(
                                            e.getMessage()).a(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked creation on the volatile PARSER, locked on QuickReply.class.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (QuickReply.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared, frozen default reply.
         */
        private static final QuickReply DEFAULT_INSTANCE;

        static {
            // Stored, then frozen by makeImmutable, during class initialization.
            QuickReply defaultInstance = new QuickReply();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static QuickReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile am<QuickReply> PARSER;

        /**
         * Uses getParserForType rather than reading PARSER directly.
         */
        public static am<QuickReply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only methods implemented by QuickReply and its Builder.
     */
    public interface QuickReplyOrBuilder extends
            com.google.c.ak {


        String getId();

        com.google.c.h getIdBytes();

        String getText();

        com.google.c.h getTextBytes();
    }

    /**
     * One action of an ActionTemplate: id, text and deeplinkUrl strings plus an optional
     * Confirmation, whose presence is tracked by a null reference rather than a case number.
     */
    public static final class Action extends
            com.google.c.v<
                    Action, Action.Builder> implements
            ActionOrBuilder {
        /**
         * All three strings start empty and confirmation_ starts null, so hasConfirmation is false
         * on the default action.
         */
        private Action() {
            id_ = "";
            text_ = "";
            deeplinkUrl_ = "";
        }

        public static final int ID_FIELD_NUMBER = 1;
        private String id_;

        public String getId() {
            return id_;
        }

        public com.google.c.h getIdBytes() {
            return com.google.c.h.a(id_);
        }

        /**
         * Refusing null keeps the isEmpty tests in writeTo and VISIT valid.
         */
        private void setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            id_ = value;
        }

        private void clearId() {
            id_ = getDefaultInstance().getId();
        }

        /**
         * Null check, then checkByteStringIsUtf8, then the store.
         */
        private void setIdBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            id_ = value.c();
        }

        public static final int TEXT_FIELD_NUMBER = 2;
        private String text_;

        public String getText() {
            return text_;
        }

        public com.google.c.h getTextBytes() {
            return com.google.c.h.a(text_);
        }

        private void setText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            text_ = value;
        }

        private void clearText() {
            text_ = getDefaultInstance().getText();
        }

        /**
         * The UTF-8 check runs before the text is replaced; a failure leaves the old text.
         */
        private void setTextBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            text_ = value.c();
        }

        /**
         * Field 3, tag 26 (3 * 8 + 2).
         */
        public static final int DEEPLINK_URL_FIELD_NUMBER = 3;
        private String deeplinkUrl_;

        public String getDeeplinkUrl() {
            return deeplinkUrl_;
        }

        public com.google.c.h getDeeplinkUrlBytes() {
            return com.google.c.h.a(deeplinkUrl_);
        }

        /**
         * Same null rule as the other string setters.
         */
        private void setDeeplinkUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            deeplinkUrl_ = value;
        }

        private void clearDeeplinkUrl() {
            deeplinkUrl_ = getDefaultInstance().getDeeplinkUrl();
        }

        /**
         * Null check, UTF-8 check, then the store; the old URL stays if either throws.
         */
        private void setDeeplinkUrlBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            deeplinkUrl_ = value.c();
        }

        /**
         * Field 4, tag 34 (4 * 8 + 2).
         */
        public static final int CONFIRMATION_FIELD_NUMBER = 4;
        /**
         * null means no confirmation; every reader below tests for null rather than comparing with
         * the default instance.
         */
        private Confirmation confirmation_;

        /**
         * True as soon as any Confirmation is stored, even the empty default one.
         */
        public boolean hasConfirmation() {
            return confirmation_ != null;
        }

        /**
         * Substitutes the shared default when nothing is stored, so callers never get null; use
         * hasConfirmation to tell the two apart.
         */
        public Confirmation getConfirmation() {
            return confirmation_ == null ? Confirmation.getDefaultInstance() : confirmation_;
        }

        /**
         * Refuses null; use clearConfirmation to remove the confirmation instead.
         */
        private void setConfirmation(Confirmation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            confirmation_ = value;
        }

        /**
         * Builds first and stores the result; there is no null check on the builder.
         */
        private void setConfirmation(
                Confirmation.Builder builderForValue) {
            confirmation_ = builderForValue.build();
        }

        /**
         * Merges only when a confirmation is stored and it is not the shared default object: a
         * builder seeded from the current one takes mergeFrom(value) and buildPartial gives the
         * stored result. With nothing stored, or with the default stored, value replaces it as
         * given.
         */
        private void mergeConfirmation(Confirmation value) {
            if (confirmation_ != null &&
                    confirmation_ != Confirmation.getDefaultInstance()) {
                confirmation_ =
                        Confirmation.newBuilder(confirmation_).mergeFrom(value).buildPartial();
            } else {
                confirmation_ = value;
            }
        }

        /**
         * Setting null is what makes hasConfirmation false and keeps field 4 out of the output.
         */
        private void clearConfirmation() {
            confirmation_ = null;
        }

        /**
         * Strings are emitted only when non-empty; the confirmation is emitted whenever the
         * reference is non-null, even if it holds only defaults. getSerializedSize uses the same
         * tests.
         */
        public void writeTo(com.google.c.j output)
                throws java.io.IOException {
            if (!id_.isEmpty()) {
                output.a(1, getId());
            }
            if (!text_.isEmpty()) {
                output.a(2, getText());
            }
            if (!deeplinkUrl_.isEmpty()) {
                output.a(3, getDeeplinkUrl());
            }
            // Presence is by reference, so an explicitly set empty confirmation still produces
            // field 4.
            if (confirmation_ != null) {
                output.a(4, getConfirmation());
            }
        }

        /**
         * Cached after the first call; the sum follows writeTo's conditions, including the null
         * test for the confirmation.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!id_.isEmpty()) {
                size += com.google.c.j
                        .b(1, getId());
            }
            if (!text_.isEmpty()) {
                size += com.google.c.j
                        .b(2, getText());
            }
            if (!deeplinkUrl_.isEmpty()) {
                size += com.google.c.j
                        .b(3, getDeeplinkUrl());
            }
            if (confirmation_ != null) {
                size += com.google.c.j
                        .c(4, getConfirmation());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parse overloads start from Action's DEFAULT_INSTANCE and hand off to v.
         */
        public static Action parseFrom(
                com.google.c.h data)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Action parseFrom(
                com.google.c.h data,
                com.google.c.s extensionRegistry)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Action parseFrom(byte[] data)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Action parseFrom(
                byte[] data,
                com.google.c.s extensionRegistry)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Action parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseFrom(
                java.io.InputStream input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Action parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseDelimitedFrom(
                java.io.InputStream input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Action parseFrom(
                com.google.c.i input)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseFrom(
                com.google.c.i input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A builder with empty strings and no confirmation.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Action prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each mutator calls copyOnWrite, delegates to instance and returns this for chaining.
         */
        public static final class Builder extends
                com.google.c.v.a_2<
                        Action, Builder> implements
                ActionOrBuilder {
            // Construct using Action.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public String getId() {
                return instance.getId();
            }

            public com.google.c.h getIdBytes() {
                return instance.getIdBytes();
            }

            /**
             * Null value throws from the instance setter after copyOnWrite.
             */
            public Builder setId(
                    String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            public Builder setIdBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }

            public String getText() {
                return instance.getText();
            }

            public com.google.c.h getTextBytes() {
                return instance.getTextBytes();
            }

            public Builder setText(
                    String value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }

            public Builder setTextBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setTextBytes(value);
                return this;
            }

            public String getDeeplinkUrl() {
                return instance.getDeeplinkUrl();
            }

            public com.google.c.h getDeeplinkUrlBytes() {
                return instance.getDeeplinkUrlBytes();
            }

            /**
             * Same null rule; the empty string, not null, is the way to leave the URL out of the
             * output.
             */
            public Builder setDeeplinkUrl(
                    String value) {
                copyOnWrite();
                instance.setDeeplinkUrl(value);
                return this;
            }

            public Builder clearDeeplinkUrl() {
                copyOnWrite();
                instance.clearDeeplinkUrl();
                return this;
            }

            public Builder setDeeplinkUrlBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setDeeplinkUrlBytes(value);
                return this;
            }

            /**
             * Reads presence from the builder's current instance.
             */
            public boolean hasConfirmation() {
                return instance.hasConfirmation();
            }

            public Confirmation getConfirmation() {
                return instance.getConfirmation();
            }

            /**
             * Replaces any stored confirmation; mergeConfirmation combines instead.
             */
            public Builder setConfirmation(Confirmation value) {
                copyOnWrite();
                instance.setConfirmation(value);
                return this;
            }

            public Builder setConfirmation(
                    Confirmation.Builder builderForValue) {
                copyOnWrite();
                instance.setConfirmation(builderForValue);
                return this;
            }

            /**
             * Follows the instance rule: merged onto a stored non-default confirmation, otherwise
             * stored as given.
             */
            public Builder mergeConfirmation(Confirmation value) {
                copyOnWrite();
                instance.mergeConfirmation(value);
                return this;
            }

            /**
             * Leaves the action with no confirmation.
             */
            public Builder clearConfirmation() {
                copyOnWrite();
                instance.clearConfirmation();
                return this;
            }
        }

        /**
         * Same dispatch scheme as the other classes; MERGE_FROM_STREAM falls through to
         * GET_DEFAULT_INSTANCE after reading.
         */
        protected final Object dynamicMethod(
                com.google.c.v.k method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Action();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // No list fields, so nothing is frozen here.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // The three strings pass non-empty flags; the confirmation goes through the
                // two-argument a with both references, which may be null.
                case VISIT: {
                    com.google.c.v.l visitor = (com.google.c.v.l) arg0;
                    Action other = (Action) arg1;
                    id_ = visitor.a(
                            !id_.isEmpty(),
                            id_,
                            !other.id_.isEmpty(),
                            other.id_);
                    text_ = visitor.a(
                            !text_.isEmpty(),
                            text_,
                            !other.text_.isEmpty(),
                            other.text_);
                    deeplinkUrl_ = visitor.a(
                            !deeplinkUrl_.isEmpty(),
                            deeplinkUrl_,
                            !other.deeplinkUrl_.isEmpty(),
                            other.deeplinkUrl_);
                    confirmation_ = visitor.a(
                            confirmation_, other.confirmation_);
                    // No bitField0_ in this class, so the block for v.j.a is empty.
                    if (visitor == v.j.a) {
                    }
                    return this;
                }
                // Tags 10, 18 and 26 carry the three strings; 34 carries the confirmation. A
                // repeated string overwrites the earlier one.
                case MERGE_FROM_STREAM: {
                    com.google.c.i input =
                            (com.google.c.i) arg0;
                    com.google.c.s extensionRegistry =
                            (com.google.c.s) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    String s = input.l();

                                    id_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.l();

                                    text_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.l();

                                    deeplinkUrl_ = s;
                                    break;
                                }
                                // If a confirmation is already stored, a builder of it is taken
                                // first and the newly read one merged onto it, so two occurrences
                                // of field 4 combine rather than the second replacing the first.
                                case 34: {
                                    Confirmation.Builder subBuilder = null;
                                    if (confirmation_ != null) {
                                        subBuilder = confirmation_.toBuilder();
                                    }
                                    confirmation_ = input.a(
                                            Confirmation.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(confirmation_);
                                        confirmation_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // Unmatched tags go to b(); false stops reading.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.c.ac e) {
                            // ac is passed through a(this) and wrapped in RuntimeException; an
                            // IOException becomes a new ac from its message first.
                            throw new RuntimeException(e.a(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.c.ac(
                                            e.getMessage()).a(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked creation on the volatile PARSER, locked on Action.class.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Action.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared, frozen default action.
         */
        private static final Action DEFAULT_INSTANCE;

        static {
            // Stored, then frozen by makeImmutable, during class initialization.
            Action defaultInstance = new Action();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static Action getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile am<Action> PARSER;

        /**
         * Goes through getParserForType so PARSER is created when first needed.
         */
        public static am<Action> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only methods implemented by Action and its Builder, including the presence test for the
     * confirmation.
     */
    public interface ActionOrBuilder extends
            com.google.c.ak {


        String getId();

        com.google.c.h getIdBytes();

        String getText();

        com.google.c.h getTextBytes();

        String getDeeplinkUrl();

        com.google.c.h getDeeplinkUrlBytes();

        boolean hasConfirmation();

        Confirmation getConfirmation();
    }

    /**
     * A message of four strings, title, text, okText and dismissText, fields 1 to 4, all
     * length-delimited with tags 10, 18, 26 and 34; it is held by Action's field 4.
     */
    public static final class Confirmation extends
            com.google.c.v<
                    Confirmation, Confirmation.Builder> implements
            ConfirmationOrBuilder {
        /**
         * All four strings start empty, so the default confirmation emits nothing even when Action
         * stores it.
         */
        private Confirmation() {
            title_ = "";
            text_ = "";
            okText_ = "";
            dismissText_ = "";
        }

        public static final int TITLE_FIELD_NUMBER = 1;
        private String title_;

        public String getTitle() {
            return title_;
        }

        public com.google.c.h getTitleBytes() {
            return com.google.c.h.a(title_);
        }

        /**
         * Refusing null keeps title_ usable by the isEmpty tests.
         */
        private void setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
        }

        private void clearTitle() {
            title_ = getDefaultInstance().getTitle();
        }

        /**
         * Null check, UTF-8 check, then the store; a failure leaves the old title.
         */
        private void setTitleBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            title_ = value.c();
        }

        public static final int TEXT_FIELD_NUMBER = 2;
        private String text_;

        public String getText() {
            return text_;
        }

        public com.google.c.h getTextBytes() {
            return com.google.c.h.a(text_);
        }

        /**
         * Same null rule as setTitle.
         */
        private void setText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            text_ = value;
        }

        private void clearText() {
            text_ = getDefaultInstance().getText();
        }

        /**
         * The UTF-8 check runs before the text is replaced.
         */
        private void setTextBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            text_ = value.c();
        }

        public static final int OK_TEXT_FIELD_NUMBER = 3;
        private String okText_;

        public String getOkText() {
            return okText_;
        }

        public com.google.c.h getOkTextBytes() {
            return com.google.c.h.a(okText_);
        }

        /**
         * Same null rule; the empty string leaves the field out of the output.
         */
        private void setOkText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            okText_ = value;
        }

        private void clearOkText() {
            okText_ = getDefaultInstance().getOkText();
        }

        /**
         * Null check, UTF-8 check, then the store.
         */
        private void setOkTextBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            okText_ = value.c();
        }

        public static final int DISMISS_TEXT_FIELD_NUMBER = 4;
        private String dismissText_;

        public String getDismissText() {
            return dismissText_;
        }

        public com.google.c.h getDismissTextBytes() {
            return com.google.c.h.a(dismissText_);
        }

        /**
         * Same null rule as the other string setters.
         */
        private void setDismissText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            dismissText_ = value;
        }

        private void clearDismissText() {
            dismissText_ = getDefaultInstance().getDismissText();
        }

        /**
         * Null check, UTF-8 check, then the store; the old text stays if either throws.
         */
        private void setDismissTextBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            dismissText_ = value.c();
        }

        /**
         * Emits the four strings in field order, each only when non-empty; getSerializedSize uses
         * the same tests.
         */
        public void writeTo(com.google.c.j output)
                throws java.io.IOException {
            if (!title_.isEmpty()) {
                output.a(1, getTitle());
            }
            if (!text_.isEmpty()) {
                output.a(2, getText());
            }
            if (!okText_.isEmpty()) {
                output.a(3, getOkText());
            }
            if (!dismissText_.isEmpty()) {
                output.a(4, getDismissText());
            }
        }

        /**
         * Cached after the first call; counts each non-empty string under writeTo's conditions.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!title_.isEmpty()) {
                size += com.google.c.j
                        .b(1, getTitle());
            }
            if (!text_.isEmpty()) {
                size += com.google.c.j
                        .b(2, getText());
            }
            if (!okText_.isEmpty()) {
                size += com.google.c.j
                        .b(3, getOkText());
            }
            if (!dismissText_.isEmpty()) {
                size += com.google.c.j
                        .b(4, getDismissText());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parse overloads start from Confirmation's DEFAULT_INSTANCE and hand off to v.
         */
        public static Confirmation parseFrom(
                com.google.c.h data)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Confirmation parseFrom(
                com.google.c.h data,
                com.google.c.s extensionRegistry)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Confirmation parseFrom(byte[] data)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Confirmation parseFrom(
                byte[] data,
                com.google.c.s extensionRegistry)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Confirmation parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Confirmation parseFrom(
                java.io.InputStream input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Confirmation parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Confirmation parseDelimitedFrom(
                java.io.InputStream input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Confirmation parseFrom(
                com.google.c.i input)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Confirmation parseFrom(
                com.google.c.i input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A builder with all four strings empty.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Confirmation prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each mutator calls copyOnWrite, delegates to instance and returns this.
         */
        public static final class Builder extends
                com.google.c.v.a_2<
                        Confirmation, Builder> implements
                ConfirmationOrBuilder {
            // Construct using Confirmation.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public String getTitle() {
                return instance.getTitle();
            }

            public com.google.c.h getTitleBytes() {
                return instance.getTitleBytes();
            }

            /**
             * Null value throws from the instance setter after copyOnWrite.
             */
            public Builder setTitle(
                    String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }

            public Builder setTitleBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }

            public String getText() {
                return instance.getText();
            }

            public com.google.c.h getTextBytes() {
                return instance.getTextBytes();
            }

            public Builder setText(
                    String value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }

            public Builder setTextBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setTextBytes(value);
                return this;
            }

            public String getOkText() {
                return instance.getOkText();
            }

            public com.google.c.h getOkTextBytes() {
                return instance.getOkTextBytes();
            }

            /**
             * Same null rule as the other setters.
             */
            public Builder setOkText(
                    String value) {
                copyOnWrite();
                instance.setOkText(value);
                return this;
            }

            public Builder clearOkText() {
                copyOnWrite();
                instance.clearOkText();
                return this;
            }

            public Builder setOkTextBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setOkTextBytes(value);
                return this;
            }

            public String getDismissText() {
                return instance.getDismissText();
            }

            public com.google.c.h getDismissTextBytes() {
                return instance.getDismissTextBytes();
            }

            public Builder setDismissText(
                    String value) {
                copyOnWrite();
                instance.setDismissText(value);
                return this;
            }

            public Builder clearDismissText() {
                copyOnWrite();
                instance.clearDismissText();
                return this;
            }

            public Builder setDismissTextBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setDismissTextBytes(value);
                return this;
            }
        }

        /**
         * Same dispatch scheme; MERGE_FROM_STREAM falls through to GET_DEFAULT_INSTANCE after
         * reading.
         */
        protected final Object dynamicMethod(
                com.google.c.v.k method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Confirmation();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // No list fields, so nothing is frozen.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Each of the four strings passes a non-empty flag for both sides; the visitor's
                // result replaces the field.
                case VISIT: {
                    com.google.c.v.l visitor = (com.google.c.v.l) arg0;
                    Confirmation other = (Confirmation) arg1;
                    title_ = visitor.a(
                            !title_.isEmpty(),
                            title_,
                            !other.title_.isEmpty(),
                            other.title_);
                    text_ = visitor.a(
                            !text_.isEmpty(),
                            text_,
                            !other.text_.isEmpty(),
                            other.text_);
                    okText_ = visitor.a(
                            !okText_.isEmpty(),
                            okText_,
                            !other.okText_.isEmpty(),
                            other.okText_);
                    dismissText_ = visitor.a(
                            !dismissText_.isEmpty(),
                            dismissText_,
                            !other.dismissText_.isEmpty(),
                            other.dismissText_);
                    // No bitField0_ in this class, so the block for v.j.a is empty.
                    if (visitor == v.j.a) {
                    }
                    return this;
                }
                // Tags 10, 18, 26 and 34 map to the four strings in field order; a repeated
                // occurrence overwrites the earlier value.
                case MERGE_FROM_STREAM: {
                    com.google.c.i input =
                            (com.google.c.i) arg0;
                    com.google.c.s extensionRegistry =
                            (com.google.c.s) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    String s = input.l();

                                    title_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.l();

                                    text_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.l();

                                    okText_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.l();

                                    dismissText_ = s;
                                    break;
                                }
                                // Unmatched tags go to b(); false ends the loop.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.c.ac e) {
                            // ac is passed through a(this) and wrapped in RuntimeException; an
                            // IOException becomes a new ac from its message first.
                            throw new RuntimeException(e.a(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.c.ac(
                                            e.getMessage()).a(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked creation on the volatile PARSER, locked on Confirmation.class.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Confirmation.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared, frozen default; getConfirmation returns it when Action stores none, and
         * mergeConfirmation checks against it by reference.
         */
        private static final Confirmation DEFAULT_INSTANCE;

        static {
            // Stored, then frozen by makeImmutable, during class initialization.
            Confirmation defaultInstance = new Confirmation();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static Confirmation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile am<Confirmation> PARSER;

        /**
         * Goes through getParserForType rather than reading PARSER directly.
         */
        public static am<Confirmation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only methods implemented by Confirmation and its Builder.
     */
    public interface ConfirmationOrBuilder extends
            com.google.c.ak {


        String getTitle();

        com.google.c.h getTitleBytes();

        String getText();

        com.google.c.h getTextBytes();

        String getOkText();

        com.google.c.h getOkTextBytes();

        String getDismissText();

        com.google.c.h getDismissTextBytes();
    }

    /**
     * An entry of the payload's field 12 list with the same three strings as Action, id, text and
     * deeplinkUrl, but no confirmation.
     */
    public static final class ContextItem extends
            com.google.c.v<
                    ContextItem, ContextItem.Builder> implements
            ContextItemOrBuilder {
        /**
         * All three strings start empty, so the default item emits nothing.
         */
        private ContextItem() {
            id_ = "";
            text_ = "";
            deeplinkUrl_ = "";
        }

        public static final int ID_FIELD_NUMBER = 1;
        private String id_;

        public String getId() {
            return id_;
        }

        public com.google.c.h getIdBytes() {
            return com.google.c.h.a(id_);
        }

        /**
         * Refusing null keeps id_ usable by the isEmpty tests.
         */
        private void setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            id_ = value;
        }

        private void clearId() {
            id_ = getDefaultInstance().getId();
        }

        /**
         * Null check, UTF-8 check, then the store; a failure leaves the old id.
         */
        private void setIdBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            id_ = value.c();
        }

        public static final int TEXT_FIELD_NUMBER = 2;
        private String text_;

        public String getText() {
            return text_;
        }

        public com.google.c.h getTextBytes() {
            return com.google.c.h.a(text_);
        }

        /**
         * Same null rule as setId.
         */
        private void setText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            text_ = value;
        }

        private void clearText() {
            text_ = getDefaultInstance().getText();
        }

        /**
         * The UTF-8 check runs before the text is replaced.
         */
        private void setTextBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            text_ = value.c();
        }

        public static final int DEEPLINK_URL_FIELD_NUMBER = 3;
        private String deeplinkUrl_;

        public String getDeeplinkUrl() {
            return deeplinkUrl_;
        }

        public com.google.c.h getDeeplinkUrlBytes() {
            return com.google.c.h.a(deeplinkUrl_);
        }

        /**
         * Same null rule; the empty string leaves the URL out of the output.
         */
        private void setDeeplinkUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            deeplinkUrl_ = value;
        }

        private void clearDeeplinkUrl() {
            deeplinkUrl_ = getDefaultInstance().getDeeplinkUrl();
        }

        /**
         * Null check, UTF-8 check, then the store.
         */
        private void setDeeplinkUrlBytes(com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            deeplinkUrl_ = value.c();
        }

        /**
         * Emits the three strings in field order, each only when non-empty; keep these tests
         * matched with getSerializedSize.
         */
        public void writeTo(com.google.c.j output)
                throws java.io.IOException {
            if (!id_.isEmpty()) {
                output.a(1, getId());
            }
            if (!text_.isEmpty()) {
                output.a(2, getText());
            }
            if (!deeplinkUrl_.isEmpty()) {
                output.a(3, getDeeplinkUrl());
            }
        }

        /**
         * Cached after the first call; the sum follows writeTo's conditions.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!id_.isEmpty()) {
                size += com.google.c.j
                        .b(1, getId());
            }
            if (!text_.isEmpty()) {
                size += com.google.c.j
                        .b(2, getText());
            }
            if (!deeplinkUrl_.isEmpty()) {
                size += com.google.c.j
                        .b(3, getDeeplinkUrl());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parse overloads start from ContextItem's DEFAULT_INSTANCE and hand off to v.
         */
        public static ContextItem parseFrom(
                com.google.c.h data)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContextItem parseFrom(
                com.google.c.h data,
                com.google.c.s extensionRegistry)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContextItem parseFrom(byte[] data)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContextItem parseFrom(
                byte[] data,
                com.google.c.s extensionRegistry)
                throws com.google.c.ac {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContextItem parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContextItem parseFrom(
                java.io.InputStream input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContextItem parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ContextItem parseDelimitedFrom(
                java.io.InputStream input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContextItem parseFrom(
                com.google.c.i input)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContextItem parseFrom(
                com.google.c.i input,
                com.google.c.s extensionRegistry)
                throws java.io.IOException {
            return com.google.c.v.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A builder with all three strings empty.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ContextItem prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each mutator calls copyOnWrite, delegates to instance and returns this.
         */
        public static final class Builder extends
                com.google.c.v.a_2<
                        ContextItem, Builder> implements
                ContextItemOrBuilder {
            // Construct using ContextItem.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public String getId() {
                return instance.getId();
            }

            public com.google.c.h getIdBytes() {
                return instance.getIdBytes();
            }

            /**
             * Null value throws from the instance setter after copyOnWrite.
             */
            public Builder setId(
                    String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            public Builder setIdBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }

            public String getText() {
                return instance.getText();
            }

            public com.google.c.h getTextBytes() {
                return instance.getTextBytes();
            }

            public Builder setText(
                    String value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }

            public Builder setTextBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setTextBytes(value);
                return this;
            }

            public String getDeeplinkUrl() {
                return instance.getDeeplinkUrl();
            }

            public com.google.c.h getDeeplinkUrlBytes() {
                return instance.getDeeplinkUrlBytes();
            }

            /**
             * Same null rule as the other setters.
             */
            public Builder setDeeplinkUrl(
                    String value) {
                copyOnWrite();
                instance.setDeeplinkUrl(value);
                return this;
            }

            public Builder clearDeeplinkUrl() {
                copyOnWrite();
                instance.clearDeeplinkUrl();
                return this;
            }

            public Builder setDeeplinkUrlBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setDeeplinkUrlBytes(value);
                return this;
            }
        }

        /**
         * Same dispatch scheme; MERGE_FROM_STREAM falls through to GET_DEFAULT_INSTANCE after
         * reading.
         */
        protected final Object dynamicMethod(
                com.google.c.v.k method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ContextItem();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // No list fields, so nothing is frozen.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // The three strings pass non-empty flags for each side; the visitor's result
                // replaces each field.
                case VISIT: {
                    com.google.c.v.l visitor = (com.google.c.v.l) arg0;
                    ContextItem other = (ContextItem) arg1;
                    id_ = visitor.a(
                            !id_.isEmpty(),
                            id_,
                            !other.id_.isEmpty(),
                            other.id_);
                    text_ = visitor.a(
                            !text_.isEmpty(),
                            text_,
                            !other.text_.isEmpty(),
                            other.text_);
                    deeplinkUrl_ = visitor.a(
                            !deeplinkUrl_.isEmpty(),
                            deeplinkUrl_,
                            !other.deeplinkUrl_.isEmpty(),
                            other.deeplinkUrl_);
                    // No bitField0_ in this class, so the block for v.j.a is empty.
                    if (visitor == v.j.a) {
                    }
                    return this;
                }
                // Tags 10, 18 and 26 carry id, text and deeplinkUrl; a repeated occurrence
                // overwrites the earlier value.
                case MERGE_FROM_STREAM: {
                    com.google.c.i input =
                            (com.google.c.i) arg0;
                    com.google.c.s extensionRegistry =
                            (com.google.c.s) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    String s = input.l();

                                    id_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.l();

                                    text_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.l();

                                    deeplinkUrl_ = s;
                                    break;
                                }
                                // Unmatched tags go to b(); false ends the loop.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.c.ac e) {
                            // ac is passed through a(this) and wrapped in RuntimeException; an
                            // IOException becomes a new ac from its message first.
                            throw new RuntimeException(e.a(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.c.ac(
                                            e.getMessage()).a(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked creation on the volatile PARSER, locked on ContextItem.class.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ContextItem.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared, frozen default context item.
         */
        private static final ContextItem DEFAULT_INSTANCE;

        static {
            // Stored, then frozen by makeImmutable, during class initialization.
            ContextItem defaultInstance = new ContextItem();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static ContextItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile am<ContextItem> PARSER;

        /**
         * Goes through getParserForType so the lazy creation in GET_PARSER is used.
         */
        public static am<ContextItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only methods implemented by ContextItem and its Builder, so code can accept either.
     */
    public interface ContextItemOrBuilder extends
            com.google.c.ak {


        String getId();

        com.google.c.h getIdBytes();

        String getText();

        com.google.c.h getTextBytes();

        String getDeeplinkUrl();

        com.google.c.h getDeeplinkUrlBytes();
    }
}
