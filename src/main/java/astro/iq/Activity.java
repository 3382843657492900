/*
 * Defines an activity record and its two nested record types, Button and Actor, each paired with a
 * Builder, together with their binary encoding and decoding. Outside code reads through the public
 * getters and changes values only through a Builder, which calls copyOnWrite and then one of the
 * message's private setters on the instance it holds. writeTo and getSerializedSize both skip any
 * field left at its default: zero, empty, false, null, or the ACTIVITY_DEFAULT type. dynamicMethod
 * answers the base class's requests: new instances, builders, field-by-field visiting, stream
 * merging and a parser made on first use. Each type keeps one shared DEFAULT_INSTANCE that every
 * new Builder and every parse call starts from.
 */
package astro.iq;

import astro.common.ActivityType;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * 事件
 */
public final class Activity extends
        v<Activity, Activity.Builder> implements ActivityOrBuilder {
    /**
     * Sets every string to "" and the button list to emptyProtobufList(), so these fields are
     * non-null from construction, and every setter here rejects null. writeTo, getSerializedSize
     * and VISIT call isEmpty() and size() on them with no null check. The numeric and boolean
     * fields keep Java's 0 and false defaults.
     */
    private Activity() {
        text_ = "";
        url_ = "";
        button_ = emptyProtobufList();
    }

    private int bitField0_;

    /**
     * Each FIELD_NUMBER constant gives the number this field carries on the wire, but writeTo and
     * the parser use literal numbers, not these constants. For id the parser's tag 8 is that
     * number shifted left three bits with wire type 0 (1 << 3 | 0 = 8). Renumbering a constant
     * alone would leave the encoding unchanged.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * 事件 ID
     */
    @Override
    public long getId() {
        return id_;
    }
    /**
     * 事件 ID
     */
    private void setId(long value) {
        
        // No range check is made: any long, negatives included, is stored. 0 is the value writeTo
        // treats as unset and leaves out of the output.
        id_ = value;
    }
    /**
     * 事件 ID
     */
    private void clearId() {
        
        // Resetting to 0 makes writeTo and getSerializedSize drop field 1 entirely, so after
        // encoding an id of 0 and an absent id cannot be told apart.
        id_ = 0L;
    }

    public static final int HISTORY_ID_FIELD_NUMBER = 2;
    /**
     * Follows the same rules as id_: 0 means absent on the wire. The value is written as field 2
     * and read back from tag 16 (2 << 3 | 0).
     */
    private long historyId_;
    /**
     * 事件归档 ID
     */
    @Override
    public long getHistoryId() {
        return historyId_;
    }
    /**
     * 事件归档 ID
     */
    private void setHistoryId(long value) {
        
        historyId_ = value;
    }
    /**
     * 事件归档 ID
     */
    private void clearHistoryId() {
        
        historyId_ = 0L;
    }

    public static final int CREATED_TIME_FIELD_NUMBER = 3;
    /**
     * Holds null when unset. hasCreatedTime reports that null, while getCreatedTime returns at.d()
     * in its place, so only hasCreatedTime tells an unset time from one equal to that value.
     */
    private at createdTime_;
    /**
     * 创建时间
     */
    @Override
    public boolean hasCreatedTime() {
        return createdTime_ != null;
    }
    /**
     * 创建时间
     */
    @Override
    public at getCreatedTime() {
        return createdTime_ == null ? at.d() : createdTime_;
    }
    /**
     * 创建时间
     */
    private void setCreatedTime(at value) {
        // Null is refused here. clearCreatedTime is the method in this class that sets the field
        // back to null, and writeTo decides whether field 3 is present by checking for that null.
        if (value == null) {
            throw new NullPointerException();
        }
        createdTime_ = value;
        
    }
    /**
     * 创建时间
     */
    private void setCreatedTime(
            at.a_2 builderForValue) {
        // Stores the result of builderForValue.build() as it is at the time of the call. There is
        // no null check on the argument, so a null builder fails with a NullPointerException on
        // the build() call.
        createdTime_ = builderForValue.build();
        
    }
    /**
     * 创建时间
     */
    private void mergeCreatedTime(at value) {
        // Merges instead of replacing only when a value is already held and it is not the very
        // object at.d() returns. This is a reference check, not equality. The merged result is
        // built from the held value with value merged onto it, via buildPartial. An unset field,
        // or one holding that exact object, simply takes value.
        if (createdTime_ != null &&
                createdTime_ != at.d()) {
            createdTime_ =
                at.a(createdTime_).mergeFrom(value).buildPartial();
        } else {
            createdTime_ = value;
        }
        
    }
    /**
     * 创建时间
     */
    private void clearCreatedTime() {  
        // Setting null, not at.d(), is what makes hasCreatedTime false and keeps field 3 out of
        // writeTo and getSerializedSize.
        createdTime_ = null;
        
    }

    public static final int UPDATED_TIME_FIELD_NUMBER = 4;
    /**
     * Follows the same null-means-unset rule as createdTime_, written as field 4 and read from tag
     * 34 (4 << 3 | 2).
     */
    private at updatedTime_;
    /**
     * 更新时间
     */
    @Override
    public boolean hasUpdatedTime() {
        return updatedTime_ != null;
    }
    /**
     * 更新时间
     */
    @Override
    public at getUpdatedTime() {
        return updatedTime_ == null ? at.d() : updatedTime_;
    }
    /**
     * 更新时间
     */
    private void setUpdatedTime(at value) {
        if (value == null) {
            throw new NullPointerException();
        }
        updatedTime_ = value;
        
    }
    /**
     * 更新时间
     */
    private void setUpdatedTime(
            at.a_2 builderForValue) {
        updatedTime_ = builderForValue.build();
        
    }
    /**
     * 更新时间
     */
    private void mergeUpdatedTime(at value) {
        // Same merge rule as mergeCreatedTime: a held value other than the at.d() object is merged
        // with value; otherwise value replaces it.
        if (updatedTime_ != null &&
                updatedTime_ != at.d()) {
            updatedTime_ =
                at.a(updatedTime_).mergeFrom(value).buildPartial();
        } else {
            updatedTime_ = value;
        }
        
    }
    /**
     * 更新时间
     */
    private void clearUpdatedTime() {  
        updatedTime_ = null;
        
    }

    public static final int DELETED_TIME_FIELD_NUMBER = 5;
    /**
     * Follows the same null-means-unset rule, as field 5 and tag 42 (5 << 3 | 2). getDeletedTime
     * still returns at.d() when nothing is set, so code that needs to know whether a deletion time
     * exists must ask hasDeletedTime.
     */
    private at deletedTime_;
    /**
     * 删除时间
     */
    @Override
    public boolean hasDeletedTime() {
        return deletedTime_ != null;
    }
    /**
     * 删除时间
     */
    @Override
    public at getDeletedTime() {
        return deletedTime_ == null ? at.d() : deletedTime_;
    }
    /**
     * 删除时间
     */
    private void setDeletedTime(at value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deletedTime_ = value;
        
    }
    /**
     * 删除时间
     */
    private void setDeletedTime(
            at.a_2 builderForValue) {
        deletedTime_ = builderForValue.build();
        
    }
    /**
     * 删除时间
     */
    private void mergeDeletedTime(at value) {
        if (deletedTime_ != null &&
                deletedTime_ != at.d()) {
            deletedTime_ =
                at.a(deletedTime_).mergeFrom(value).buildPartial();
        } else {
            deletedTime_ = value;
        }
        
    }
    /**
     * 删除时间
     */
    private void clearDeletedTime() {  
        deletedTime_ = null;
        
    }

    public static final int TEXT_FIELD_NUMBER = 6;
    /**
     * Never set to null here: the constructor uses "", and setText and setTextBytes reject null.
     * An empty string counts as unset and is left out of writeTo.
     */
    private String text_;
    /**
     * 文本
     */
    @Override
    public String getText() {
        return text_;
    }
    /**
     * 文本
     */
    @Override
    public com.google.c.h
        getTextBytes() {
        // Builds the byte form fresh from text_ on every call through com.google.c.h.a. Nothing is
        // cached, so the result follows the current string.
        return com.google.c.h.a(text_);
    }
    /**
     * 文本
     */
    private void setText(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        
        text_ = value;
    }
    /**
     * 文本
     */
    private void clearText() {
        
        // Restores the default instance's text, which its constructor set to "". After clearing,
        // field 6 is omitted from the encoding.
        text_ = getDefaultInstance().getText();
    }
    /**
     * 文本
     */
    private void setTextBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before text_ is assigned, so the field changes only after that
        // check has returned.
        checkByteStringIsUtf8(value);
        text_ = value.c();
        
    }

    public static final int URL_FIELD_NUMBER = 7;
    /**
     * Follows the same string rules as text_, encoded as field 7 and read from tag 58 (7 << 3 |
     * 2).
     */
    private String url_;
    /**
     * 地址
     */
    @Override
    public String getUrl() {
        return url_;
    }
    /**
     * 地址
     */
    @Override
    public com.google.c.h
        getUrlBytes() {
        return com.google.c.h.a(url_);
    }
    /**
     * 地址
     */
    private void setUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        
        url_ = value;
    }
    /**
     * 地址
     */
    private void clearUrl() {
        
        url_ = getDefaultInstance().getUrl();
    }
    /**
     * 地址
     */
    private void setUrlBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        url_ = value.c();
        
    }

    public static final int READ_FIELD_NUMBER = 8;
    /**
     * Only true is encoded, as field 8 with tag 64 (8 << 3 | 0). false is the unset value and
     * writes nothing.
     */
    private boolean read_;
    /**
     * 是否已读
     */
    @Override
    public boolean getRead() {
        return read_;
    }
    /**
     * 是否已读
     */
    private void setRead(boolean value) {
        
        read_ = value;
    }
    /**
     * 是否已读
     */
    private void clearRead() {
        
        read_ = false;
    }

    public static final int BUTTON_FIELD_NUMBER = 9;
    /**
     * A repeated field. Its order is the order of the add calls and of the tag-74 records in the
     * input, and writeTo emits one field-9 entry per element in that order. It starts as
     * emptyProtobufList() and is swapped for a copy before the first change.
     */
    private ab.i<Button> button_;
    /**
     * 按钮列表
     */
    @Override
    public List<Button> getButtonList() {
        // Returns the field itself, not a wrapped view. The Builder's getButtonList adds
        // Collections.unmodifiableList on top of it.
        return button_;
    }
    /**
     * 按钮列表
     */
    public List<? extends ButtonOrBuilder> 
            getButtonOrBuilderList() {
        return button_;
    }
    /**
     * 按钮列表
     */
    @Override
    public int getButtonCount() {
        return button_.size();
    }
    /**
     * 按钮列表
     */
    @Override
    public Button getButton(int index) {
        // The index must be within 0 to getButtonCount() - 1. The list's own get decides what an
        // out-of-range index throws.
        return button_.get(index);
    }
    /**
     * 按钮列表
     */
    public ButtonOrBuilder getButtonOrBuilder(
            int index) {
        return button_.get(index);
    }
    private void ensureButtonIsMutable() {
        // When the check on button_ fails, the field is replaced by the list v.mutableCopy
        // returns, and later set, add and remove calls act on that copy. The list held before the
        // swap is left as it was. Every list mutator below calls this first.
        if (!button_.a()) {
          button_ = 
              v.mutableCopy(button_);
         }
    }

    /**
     * 按钮列表
     */
    private void setButton(
            int index, Button value) {
        // The null check comes before ensureButtonIsMutable, so a rejected call leaves button_
        // untouched, not even copied.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureButtonIsMutable();
        button_.set(index, value);
    }
    /**
     * 按钮列表
     */
    private void setButton(
            int index, Button.Builder builderForValue) {
        ensureButtonIsMutable();
        // There is no null check on the Button.Builder itself. build() runs after the list may
        // have been copied, so a failing build can leave button_ copied but with unchanged
        // contents.
        button_.set(index, builderForValue.build());
    }
    /**
     * 按钮列表
     */
    private void addButton(Button value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureButtonIsMutable();
        button_.add(value);
    }
    /**
     * 按钮列表
     */
    private void addButton(
            int index, Button value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureButtonIsMutable();
        // Inserts at index and shifts later buttons right. For example, with [A, B], addButton(1,
        // C) gives [A, C, B]. Valid indexes run from 0 to getButtonCount().
        button_.add(index, value);
    }
    /**
     * 按钮列表
     */
    private void addButton(
            Button.Builder builderForValue) {
        ensureButtonIsMutable();
        button_.add(builderForValue.build());
    }
    /**
     * 按钮列表
     */
    private void addButton(
            int index, Button.Builder builderForValue) {
        ensureButtonIsMutable();
        button_.add(index, builderForValue.build());
    }
    /**
     * 按钮列表
     */
    private void addAllButton(
            Iterable<? extends Button> values) {
        // Passes values and the now changeable list to com.google.c.a_2.addAll. The elements are
        // appended after the existing buttons.
        ensureButtonIsMutable();
        com.google.c.a_2.
            addAll(values, button_);
    }
    /**
     * 按钮列表
     */
    private void clearButton() {
        // Replaces the list with a fresh empty one instead of clearing it in place. No copy is
        // needed first, and a list obtained earlier from getButtonList keeps its contents.
        button_ = emptyProtobufList();
    }
    /**
     * 按钮列表
     */
    private void removeButton(int index) {
        ensureButtonIsMutable();
        // Removes the element at index and shifts later ones left. For example, removing index 0
        // from [A, B, C] leaves [B, C].
        button_.remove(index);
    }

    public static final int ACTOR_FIELD_NUMBER = 10;
    /**
     * Follows the same null-means-unset rule as the time fields. When unset, getActor returns
     * Actor.getDefaultInstance(), whose email and name are both empty.
     */
    private Actor actor_;
    /**
     * 操作人
     */
    @Override
    public boolean hasActor() {
        return actor_ != null;
    }
    /**
     * 操作人
     */
    @Override
    public Actor getActor() {
        return actor_ == null ? Actor.getDefaultInstance() : actor_;
    }
    /**
     * 操作人
     */
    private void setActor(Actor value) {
        if (value == null) {
            throw new NullPointerException();
        }
        actor_ = value;
        
    }
    /**
     * 操作人
     */
    private void setActor(
            Actor.Builder builderForValue) {
        actor_ = builderForValue.build();
        
    }
    /**
     * 操作人
     */
    private void mergeActor(Actor value) {
        // Merges into a copy of the held actor only when one is set and it is not the very
        // Actor.getDefaultInstance() object. For example, a held {email "a", name ""} merged with
        // {name "b"} gives {email "a", name "b"}. An unset actor simply takes value.
        if (actor_ != null &&
                actor_ != Actor.getDefaultInstance()) {
            actor_ =
                Actor.newBuilder(actor_).mergeFrom(value).buildPartial();
        } else {
            actor_ = value;
        }
        
    }
    /**
     * 操作人
     */
    private void clearActor() {  
        actor_ = null;
        
    }

    public static final int TYPE_FIELD_NUMBER = 11;
    /**
     * Stored as a raw int rather than an ActivityType, so a number with no matching constant
     * survives parsing and re-encoding unchanged.
     */
    private int type_;
    /**
     * 事件类型
     */
    @Override
    public int getTypeValue() {
        return type_;
    }
    /**
     * 事件类型
     */
    @Override
    public ActivityType getType() {
        // forNumber gives null for a number with no constant, and that case is reported as
        // UNRECOGNIZED. getTypeValue still returns the raw number.
        ActivityType result = ActivityType.forNumber(type_);
        return result == null ? ActivityType.UNRECOGNIZED : result;
    }
    /**
     * 事件类型
     */
    private void setTypeValue(int value) {
        // Accepts any int without checking it against ActivityType.
        type_ = value;
    }
    /**
     * 事件类型
     */
    private void setType(ActivityType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        
        // Only value.getNumber() is kept, not the enum constant itself. getType recomputes the
        // constant from it on every read.
        type_ = value.getNumber();
    }
    /**
     * 事件类型
     */
    private void clearType() {
        
        type_ = 0;
    }

    /**
     * 按钮
     */
    public static final class Button extends
            v<
                Button, Button.Builder> implements
            ButtonOrBuilder {
        /**
         * Starts all three strings at "", as the outer constructor does, so they are non-null.
         * disabled_ starts false.
         */
        private Button() {
            action_ = "";
            text_ = "";
            url_ = "";
        }
        /**
         * Field numbers 1 to 4 here are separate from the outer Activity's numbering. The parser
         * reads them as tags 10, 18, 26 and 32.
         */
        public static final int ACTION_FIELD_NUMBER = 1;
        private String action_;
        /**
         * 按钮动作名
         */
        @Override
        public String getAction() {
            return action_;
        }
        /**
         * 按钮动作名
         */
        @Override
        public com.google.c.h
            getActionBytes() {
            return com.google.c.h.a(action_);
        }
        /**
         * 按钮动作名
         */
        private void setAction(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            action_ = value;
        }
        /**
         * 按钮动作名
         */
        private void clearAction() {
            
            // Resets to the default Button's action, which its constructor set to "", so field 1
            // is no longer written.
            action_ = getDefaultInstance().getAction();
        }
        /**
         * 按钮动作名
         */
        private void setActionBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            action_ = value.c();
            
        }

        public static final int TEXT_FIELD_NUMBER = 2;
        private String text_;
        /**
         * 按钮上的显示文字
         */
        @Override
        public String getText() {
            return text_;
        }
        /**
         * 按钮上的显示文字
         */
        @Override
        public com.google.c.h
            getTextBytes() {
            return com.google.c.h.a(text_);
        }
        /**
         * 按钮上的显示文字
         */
        private void setText(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            text_ = value;
        }
        /**
         * 按钮上的显示文字
         */
        private void clearText() {
            
            text_ = getDefaultInstance().getText();
        }
        /**
         * 按钮上的显示文字
         */
        private void setTextBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            text_ = value.c();
            
        }

        public static final int URL_FIELD_NUMBER = 3;
        private String url_;
        /**
         * 按钮的网页链接
         */
        @Override
        public String getUrl() {
            return url_;
        }
        /**
         * 按钮的网页链接
         */
        @Override
        public com.google.c.h
            getUrlBytes() {
            return com.google.c.h.a(url_);
        }
        /**
         * 按钮的网页链接
         */
        private void setUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            url_ = value;
        }
        /**
         * 按钮的网页链接
         */
        private void clearUrl() {
            
            url_ = getDefaultInstance().getUrl();
        }
        /**
         * 按钮的网页链接
         */
        private void setUrlBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            url_ = value.c();
            
        }

        public static final int DISABLED_FIELD_NUMBER = 4;
        /**
         * Only true is written, as field 4. A disabled button encodes as tag 32 followed by the
         * boolean.
         */
        private boolean disabled_;
        /**
         * 是否禁用此按钮
         */
        @Override
        public boolean getDisabled() {
            return disabled_;
        }
        /**
         * 是否禁用此按钮
         */
        private void setDisabled(boolean value) {
            
            disabled_ = value;
        }
        /**
         * 是否禁用此按钮
         */
        private void clearDisabled() {
            
            disabled_ = false;
        }

        /**
         * Writes fields in ascending number order and skips empty strings and false. A Button with
         * every field at its default writes nothing at all.
         */
        @Override
        public void writeTo(com.google.c.j output)
                            throws IOException {
            if (!action_.isEmpty()) {
                output.a(1, getAction());
            }
            if (!text_.isEmpty()) {
                output.a(2, getText());
            }
            if (!url_.isEmpty()) {
                output.a(3, getUrl());
            }
            if (disabled_ != false) {
                output.a(4, disabled_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the size is first computed. After that the
            // cached total is returned without recounting. The conditions below must match writeTo
            // field by field, or the size would disagree with the bytes actually written.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!action_.isEmpty()) {
                size += com.google.c.j
                    .b(1, getAction());
            }
            if (!text_.isEmpty()) {
                size += com.google.c.j
                    .b(2, getText());
            }
            if (!url_.isEmpty()) {
                size += com.google.c.j
                    .b(3, getUrl());
            }
            if (disabled_ != false) {
                size += com.google.c.j
                    .b(4, disabled_);
            }
            // Caches the total. None of the private setters in this class touch
            // memoizedSerializedSize.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to v.parseFrom. The
         * byte-array and h forms declare ac, and the stream forms declare IOException.
         */
        public static Button parseFrom(
                com.google.c.h data)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Button parseFrom(
                com.google.c.h data,
                s extensionRegistry)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Button parseFrom(byte[] data)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Button parseFrom(
                byte[] data,
                s extensionRegistry)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Button parseFrom(InputStream input)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Button parseFrom(
                InputStream input, 
                s extensionRegistry)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * The delimited forms call the inherited parseDelimitedFrom with the same default
         * instance.
         */
        public static Button parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Button parseDelimitedFrom(
                InputStream input,
                s extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Button parseFrom(
                com.google.c.i input)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Button parseFrom(
                com.google.c.i input,
                s extensionRegistry)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from DEFAULT_INSTANCE.toBuilder(), so a new builder reads as all fields empty
            // or false.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Button prototype) {
            // Merges prototype onto a fresh builder taken from the default instance, so the fields
            // set in prototype are laid over the defaults.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 按钮
         */
        public static final class Builder extends
                v.a_2<
                    Button, Builder> implements
                ButtonOrBuilder {
            // Construct using astro.iq.Activity.Button.newBuilder()
            private Builder() {
                // The builder's state lives in the inherited instance field, begun from
                // DEFAULT_INSTANCE. The getters read through instance, and the setters change it.
                super(DEFAULT_INSTANCE);
            }


            /**
             * 按钮动作名
             */
            @Override
            public String getAction() {
                return instance.getAction();
            }
            /**
             * 按钮动作名
             */
            @Override
            public com.google.c.h
                getActionBytes() {
                return instance.getActionBytes();
            }
            /**
             * 按钮动作名
             */
            public Builder setAction(
                    String value) {
                // copyOnWrite runs before each private setter call on instance. The message's own
                // setters do no copying, so any new mutator added here must keep this order.
                copyOnWrite();
                instance.setAction(value);
                return this;
            }
            /**
             * 按钮动作名
             */
            public Builder clearAction() {
                copyOnWrite();
                instance.clearAction();
                return this;
            }
            /**
             * 按钮动作名
             */
            public Builder setActionBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setActionBytes(value);
                return this;
            }

            /**
             * 按钮上的显示文字
             */
            @Override
            public String getText() {
                return instance.getText();
            }
            /**
             * 按钮上的显示文字
             */
            @Override
            public com.google.c.h
                getTextBytes() {
                return instance.getTextBytes();
            }
            /**
             * 按钮上的显示文字
             */
            public Builder setText(
                    String value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }
            /**
             * 按钮上的显示文字
             */
            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }
            /**
             * 按钮上的显示文字
             */
            public Builder setTextBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setTextBytes(value);
                return this;
            }

            /**
             * 按钮的网页链接
             */
            @Override
            public String getUrl() {
                return instance.getUrl();
            }
            /**
             * 按钮的网页链接
             */
            @Override
            public com.google.c.h
                getUrlBytes() {
                return instance.getUrlBytes();
            }
            /**
             * 按钮的网页链接
             */
            public Builder setUrl(
                    String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }
            /**
             * 按钮的网页链接
             */
            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }
            /**
             * 按钮的网页链接
             */
            public Builder setUrlBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setUrlBytes(value);
                return this;
            }

            /**
             * 是否禁用此按钮
             */
            @Override
            public boolean getDisabled() {
                return instance.getDisabled();
            }
            /**
             * 是否禁用此按钮
             */
            public Builder setDisabled(boolean value) {
                copyOnWrite();
                instance.setDisabled(value);
                return this;
            }
            /**
             * 是否禁用此按钮
             */
            public Builder clearDisabled() {
                copyOnWrite();
                instance.clearDisabled();
                return this;
            }
        }
        /**
         * Answers the base class's requests for this type in one switch. The cases that return
         * leave at once, while MERGE_FROM_STREAM has no return and falls through into
         * GET_DEFAULT_INSTANCE. The fallthrough suppression allows this.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                v.k method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Button();
                }
                // Answers with DEFAULT_INSTANCE whatever this message holds. No field is checked.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There is no per-field work here. Activity calls button_.b() in the same case,
                // but Button holds no list.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // For each field the visitor receives whether each side differs from its default
                // (non-empty, or true), plus both values. The result is stored back into this
                // message.
                case VISIT: {
                    v.l visitor = 
                        (v.l) arg0;
                    Button other = (Button) arg1;
                    action_ = visitor.a(
                        !action_.isEmpty(), action_,
                        !other.action_.isEmpty(), other.action_);
                    text_ = visitor.a(
                        !text_.isEmpty(), text_,
                        !other.text_.isEmpty(), other.text_);
                    url_ = visitor.a(
                        !url_.isEmpty(), url_,
                        !other.url_.isEmpty(), other.url_);
                    disabled_ = visitor.a(
                        disabled_ != false, disabled_,
                        other.disabled_ != false, other.disabled_);
                    if (visitor == v.j.a) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.c.i input = 
                        (com.google.c.i) arg0;
                    s extensionRegistry = 
                        (s) arg1;
                    // Reads tags until it meets tag 0 or input.b rejects one. Each string or
                    // boolean tag overwrites its field, so when a tag repeats, the last value read
                    // wins.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                // Tag 0 ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                // Any tag not matched below, including one for a field this class
                                // does not know, is passed to input.b. A false return stops the
                                // loop.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): the action
                                // string.
                                case 10: {
                                    String s = input.l();
                                    action_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.l();
                                    text_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.l();
                                    url_ = s;
                                    break;
                                }
                                // Tag 32 is field 4 with wire type 0 (4 << 3 | 0): the disabled
                                // flag.
                                case 32: {

                                    disabled_ = input.j();
                                    break;
                                }
                            }
                        }
                        catch (ac e) {
                            // A parse error leaves dynamicMethod as a RuntimeException wrapping
                            // the ac, after e.a(this) is called with this message.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            // A plain I/O failure is first turned into a new ac built from its
                            // message and then wrapped the same way. Callers therefore see one
                            // exception shape for both kinds of failure.
                            throw new RuntimeException(
                                new ac(
                                    e.getMessage()).a(this));
                        } finally {
                        }
                    }
                }
                // Reached both by request and by fallthrough from MERGE_FROM_STREAM once its loop
                // ends, so a stream merge returns DEFAULT_INSTANCE, not this.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation. The unlocked test skips the lock once PARSER
                    // exists, and the second test under the class lock stops two threads from each
                    // making a parser. PARSER is volatile, so other threads see the finished
                    // object.
                    if (PARSER == null) {    synchronized (Button.class) {
                        if (PARSER == null) {
                            PARSER = 
                                new v.b_2<
                                    Button>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * The shared default Button. getDefaultInstance, newBuilder, every parse entry point and
         * the clear methods all start from it.
         */
        private static final Button DEFAULT_INSTANCE;

        static {
            // The constructor's defaults set here are what clearAction, clearText and clearUrl
            // read back through getDefaultInstance.
            Button newdefaultInstance = new Button();
            DEFAULT_INSTANCE = newdefaultInstance;
            newdefaultInstance.makeImmutable();
        }

        public static Button getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until the first GET_PARSER request creates it.
         */
        private static volatile am<Button> PARSER;

        public static am<Button> parser() {
            // Goes through the default instance's getParserForType instead of reading PARSER,
            // which may still be null.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * A read-side view implemented by both Button and Button.Builder, so code that only reads can
     * accept either one.
     */
    public interface ButtonOrBuilder extends
            ak {

        /**
         * 按钮动作名
         */
        String getAction();
        /**
         * 按钮动作名
         */
        com.google.c.h
            getActionBytes();

        /**
         * 按钮上的显示文字
         */
        String getText();
        /**
         * 按钮上的显示文字
         */
        com.google.c.h
            getTextBytes();

        /**
         * 按钮的网页链接
         */
        String getUrl();
        /**
         * 按钮的网页链接
         */
        com.google.c.h
            getUrlBytes();

        /**
         * 是否禁用此按钮
         */
        boolean getDisabled();
    }

    /**
     * 操作人
     */
    public static final class Actor extends
            v<
                Actor, Actor.Builder> implements
            ActorOrBuilder {
        /**
         * Email and name start as "", so an Actor with nothing set encodes to zero bytes.
         */
        private Actor() {
            email_ = "";
            name_ = "";
        }
        public static final int EMAIL_FIELD_NUMBER = 1;
        private String email_;
        /**
         * 邮箱
         */
        @Override
        public String getEmail() {
            return email_;
        }
        /**
         * 邮箱
         */
        @Override
        public com.google.c.h
            getEmailBytes() {
            return com.google.c.h.a(email_);
        }
        /**
         * 邮箱
         */
        private void setEmail(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            email_ = value;
        }
        /**
         * 邮箱
         */
        private void clearEmail() {
            
            email_ = getDefaultInstance().getEmail();
        }
        /**
         * 邮箱
         */
        private void setEmailBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            email_ = value.c();
            
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private String name_;
        /**
         * 姓名
         */
        @Override
        public String getName() {
            return name_;
        }
        /**
         * 姓名
         */
        @Override
        public com.google.c.h
            getNameBytes() {
            return com.google.c.h.a(name_);
        }
        /**
         * 姓名
         */
        private void setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            name_ = value;
        }
        /**
         * 姓名
         */
        private void clearName() {
            
            name_ = getDefaultInstance().getName();
        }
        /**
         * 姓名
         */
        private void setNameBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            name_ = value.c();
            
        }

        /**
         * Writes field 1 and then field 2, each only when non-empty.
         */
        @Override
        public void writeTo(com.google.c.j output)
                            throws IOException {
            if (!email_.isEmpty()) {
                output.a(1, getEmail());
            }
            if (!name_.isEmpty()) {
                output.a(2, getName());
            }
        }

        @Override
        public int getSerializedSize() {
            // Uses the same -1-means-not-yet-computed cache as Button, with the same two
            // conditions as writeTo.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!email_.isEmpty()) {
                size += com.google.c.j
                    .b(1, getEmail());
            }
            if (!name_.isEmpty()) {
                size += com.google.c.j
                    .b(2, getName());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Actor parseFrom(
                com.google.c.h data)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Actor parseFrom(
                com.google.c.h data,
                s extensionRegistry)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Actor parseFrom(byte[] data)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Actor parseFrom(
                byte[] data,
                s extensionRegistry)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Actor parseFrom(InputStream input)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Actor parseFrom(
                InputStream input, 
                s extensionRegistry)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Actor parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Actor parseDelimitedFrom(
                InputStream input,
                s extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Actor parseFrom(
                com.google.c.i input)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Actor parseFrom(
                com.google.c.i input,
                s extensionRegistry)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Actor prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 操作人
         */
        public static final class Builder extends
                v.a_2<
                    Actor, Builder> implements
                ActorOrBuilder {
            // Construct using astro.iq.Activity.Actor.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * 邮箱
             */
            @Override
            public String getEmail() {
                return instance.getEmail();
            }
            /**
             * 邮箱
             */
            @Override
            public com.google.c.h
                getEmailBytes() {
                return instance.getEmailBytes();
            }
            /**
             * 邮箱
             */
            public Builder setEmail(
                    String value) {
                // Uses the same copyOnWrite-then-set order as every builder mutator here. It
                // returns this so calls can be chained, for example
                // newBuilder().setEmail(x).setName(y).build().
                copyOnWrite();
                instance.setEmail(value);
                return this;
            }
            /**
             * 邮箱
             */
            public Builder clearEmail() {
                copyOnWrite();
                instance.clearEmail();
                return this;
            }
            /**
             * 邮箱
             */
            public Builder setEmailBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setEmailBytes(value);
                return this;
            }

            /**
             * 姓名
             */
            @Override
            public String getName() {
                return instance.getName();
            }
            /**
             * 姓名
             */
            @Override
            public com.google.c.h
                getNameBytes() {
                return instance.getNameBytes();
            }
            /**
             * 姓名
             */
            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            /**
             * 姓名
             */
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            /**
             * 姓名
             */
            public Builder setNameBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                v.k method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Actor();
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
                    v.l visitor = 
                        (v.l) arg0;
                    Actor other = (Actor) arg1;
                    // Only the two string fields are visited, each with a non-empty flag for both
                    // sides.
                    email_ = visitor.a(
                        !email_.isEmpty(), email_,
                        !other.email_.isEmpty(), other.email_);
                    name_ = visitor.a(
                        !name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                    if (visitor == v.j.a) {

                    }
                    return this;
                }
                // Tags 10 and 18 are fields 1 (email) and 2 (name), each with wire type 2. Every
                // other tag goes to input.b.
                case MERGE_FROM_STREAM: {
                    com.google.c.i input = 
                        (com.google.c.i) arg0;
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
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    String s = input.l();
                                    email_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.l();
                                    name_ = s;
                                    break;
                                }
                            }
                        }
                        catch (ac e) {
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                new ac(
                                    e.getMessage()).a(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (Actor.class) {
                        if (PARSER == null) {
                            PARSER = 
                                new v.b_2<
                                    Actor>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private static final Actor DEFAULT_INSTANCE;

        static {
            Actor newdefaultInstance = new Actor();
            DEFAULT_INSTANCE = newdefaultInstance;
            newdefaultInstance.makeImmutable();
        }

        public static Actor getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile am<Actor> PARSER;

        public static am<Actor> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * A read-side view implemented by both Actor and Actor.Builder.
     */
    public interface ActorOrBuilder extends
            ak {

        /**
         * 邮箱
         */
        String getEmail();
        /**
         * 邮箱
         */
        com.google.c.h
            getEmailBytes();

        /**
         * 姓名
         */
        String getName();
        /**
         * 姓名
         */
        com.google.c.h
            getNameBytes();
    }

    /**
     * Emits fields in number order, 1 to 11, each only when set: nonzero ids, non-null times and
     * actor, non-empty strings, true for read_, a type other than ACTIVITY_DEFAULT, and one entry
     * per button.
     */
    @Override
    public void writeTo(com.google.c.j output)
                        throws IOException {
        if (id_ != 0L) {
            output.a(1, id_);
        }
        if (historyId_ != 0L) {
            output.a(2, historyId_);
        }
        if (createdTime_ != null) {
            // Message fields are written through their getters, which at this point return the
            // held non-null value.
            output.a(3, getCreatedTime());
        }
        if (updatedTime_ != null) {
            output.a(4, getUpdatedTime());
        }
        if (deletedTime_ != null) {
            output.a(5, getDeletedTime());
        }
        if (!text_.isEmpty()) {
            output.a(6, getText());
        }
        if (!url_.isEmpty()) {
            output.a(7, getUrl());
        }
        if (read_ != false) {
            output.a(8, read_);
        }
        // An empty list writes nothing. Each Button is written by its own output.a call as a
        // separate field-9 entry.
        for (int i = 0; i < button_.size(); i++) {
            output.a(9, button_.get(i));
        }
        if (actor_ != null) {
            output.a(10, getActor());
        }
        // The type is compared with the ACTIVITY_DEFAULT number rather than with a literal 0, and
        // it is written through output.e, unlike every other field here.
        if (type_ != ActivityType.ACTIVITY_DEFAULT
                .getNumber()) {
            output.e(11, type_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Uses the same -1-means-unknown cache as Button. Each size helper here must stay matched
        // to the writer call in writeTo, for example j.d for the two longs, j.c for each message
        // and j.i for the type.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (id_ != 0L) {
            size += com.google.c.j
                .d(1, id_);
        }
        if (historyId_ != 0L) {
            size += com.google.c.j
                .d(2, historyId_);
        }
        if (createdTime_ != null) {
            size += com.google.c.j
                .c(3, getCreatedTime());
        }
        if (updatedTime_ != null) {
            size += com.google.c.j
                .c(4, getUpdatedTime());
        }
        if (deletedTime_ != null) {
            size += com.google.c.j
                .c(5, getDeletedTime());
        }
        if (!text_.isEmpty()) {
            size += com.google.c.j
                .b(6, getText());
        }
        if (!url_.isEmpty()) {
            size += com.google.c.j
                .b(7, getUrl());
        }
        if (read_ != false) {
            size += com.google.c.j
                .b(8, read_);
        }
        // Adds one entry per button, so the total grows with each element. An empty list adds 0.
        for (int i = 0; i < button_.size(); i++) {
            size += com.google.c.j
                .c(9, button_.get(i));
        }
        if (actor_ != null) {
            size += com.google.c.j
                .c(10, getActor());
        }
        if (type_ != ActivityType.ACTIVITY_DEFAULT
                .getNumber()) {
            size += com.google.c.j
                .i(11, type_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Offers the same parse entry points as Button, all starting from Activity's DEFAULT_INSTANCE.
     */
    public static Activity parseFrom(
            com.google.c.h data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Activity parseFrom(
            com.google.c.h data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Activity parseFrom(byte[] data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Activity parseFrom(
            byte[] data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Activity parseFrom(InputStream input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Activity parseFrom(
            InputStream input, 
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Activity parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Activity parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Activity parseFrom(
            com.google.c.i input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Activity parseFrom(
            com.google.c.i input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Activity prototype) {
        // Copies the set fields of prototype onto a fresh builder. The prototype's buttons end up
        // in the builder's list, which starts empty from the default.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * 事件
     */
    public static final class Builder extends
            v.a_2<
                Activity, Builder> implements
            ActivityOrBuilder {
        // Construct using astro.iq.Activity.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * 事件 ID
         */
        @Override
        public long getId() {
            return instance.getId();
        }
        /**
         * 事件 ID
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * 事件 ID
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * 事件归档 ID
         */
        @Override
        public long getHistoryId() {
            return instance.getHistoryId();
        }
        /**
         * 事件归档 ID
         */
        public Builder setHistoryId(long value) {
            copyOnWrite();
            instance.setHistoryId(value);
            return this;
        }
        /**
         * 事件归档 ID
         */
        public Builder clearHistoryId() {
            copyOnWrite();
            instance.clearHistoryId();
            return this;
        }

        /**
         * 创建时间
         */
        @Override
        public boolean hasCreatedTime() {
            return instance.hasCreatedTime();
        }
        /**
         * 创建时间
         */
        @Override
        public at getCreatedTime() {
            return instance.getCreatedTime();
        }
        /**
         * 创建时间
         */
        public Builder setCreatedTime(at value) {
            copyOnWrite();
            instance.setCreatedTime(value);
            return this;
            }
        /**
         * 创建时间
         */
        public Builder setCreatedTime(
                at.a_2 builderForValue) {
            // Passes the builder on to the message's private setter, which calls build() on it.
            // The builder itself is not stored.
            copyOnWrite();
            instance.setCreatedTime(builderForValue);
            return this;
        }
        /**
         * 创建时间
         */
        public Builder mergeCreatedTime(at value) {
            // Uses the message's merge rule: value is merged onto a held time unless the field is
            // unset or holds the at.d() object.
            copyOnWrite();
            instance.mergeCreatedTime(value);
            return this;
        }
        /**
         * 创建时间
         */
        public Builder clearCreatedTime() {  copyOnWrite();
            instance.clearCreatedTime();
            return this;
        }

        /**
         * 更新时间
         */
        @Override
        public boolean hasUpdatedTime() {
            return instance.hasUpdatedTime();
        }
        /**
         * 更新时间
         */
        @Override
        public at getUpdatedTime() {
            return instance.getUpdatedTime();
        }
        /**
         * 更新时间
         */
        public Builder setUpdatedTime(at value) {
            copyOnWrite();
            instance.setUpdatedTime(value);
            return this;
            }
        /**
         * 更新时间
         */
        public Builder setUpdatedTime(
                at.a_2 builderForValue) {
            copyOnWrite();
            instance.setUpdatedTime(builderForValue);
            return this;
        }
        /**
         * 更新时间
         */
        public Builder mergeUpdatedTime(at value) {
            copyOnWrite();
            instance.mergeUpdatedTime(value);
            return this;
        }
        /**
         * 更新时间
         */
        public Builder clearUpdatedTime() {  copyOnWrite();
            instance.clearUpdatedTime();
            return this;
        }

        /**
         * 删除时间
         */
        @Override
        public boolean hasDeletedTime() {
            return instance.hasDeletedTime();
        }
        /**
         * 删除时间
         */
        @Override
        public at getDeletedTime() {
            return instance.getDeletedTime();
        }
        /**
         * 删除时间
         */
        public Builder setDeletedTime(at value) {
            copyOnWrite();
            instance.setDeletedTime(value);
            return this;
            }
        /**
         * 删除时间
         */
        public Builder setDeletedTime(
                at.a_2 builderForValue) {
            copyOnWrite();
            instance.setDeletedTime(builderForValue);
            return this;
        }
        /**
         * 删除时间
         */
        public Builder mergeDeletedTime(at value) {
            copyOnWrite();
            instance.mergeDeletedTime(value);
            return this;
        }
        /**
         * 删除时间
         */
        public Builder clearDeletedTime() {  copyOnWrite();
            instance.clearDeletedTime();
            return this;
        }

        /**
         * 文本
         */
        @Override
        public String getText() {
            return instance.getText();
        }
        /**
         * 文本
         */
        @Override
        public com.google.c.h
            getTextBytes() {
            return instance.getTextBytes();
        }
        /**
         * 文本
         */
        public Builder setText(
                String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }
        /**
         * 文本
         */
        public Builder clearText() {
            copyOnWrite();
            instance.clearText();
            return this;
        }
        /**
         * 文本
         */
        public Builder setTextBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setTextBytes(value);
            return this;
        }

        /**
         * 地址
         */
        @Override
        public String getUrl() {
            return instance.getUrl();
        }
        /**
         * 地址
         */
        @Override
        public com.google.c.h
            getUrlBytes() {
            return instance.getUrlBytes();
        }
        /**
         * 地址
         */
        public Builder setUrl(
                String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }
        /**
         * 地址
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }
        /**
         * 地址
         */
        public Builder setUrlBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * 是否已读
         */
        @Override
        public boolean getRead() {
            return instance.getRead();
        }
        /**
         * 是否已读
         */
        public Builder setRead(boolean value) {
            copyOnWrite();
            instance.setRead(value);
            return this;
        }
        /**
         * 是否已读
         */
        public Builder clearRead() {
            copyOnWrite();
            instance.clearRead();
            return this;
        }

        /**
         * 按钮列表
         */
        @Override
        public List<Button> getButtonList() {
            // Wraps the instance's list so callers cannot add or remove through it; changes must
            // go through addButton, removeButton and the rest. The view wraps the list held at
            // call time, so after a later copy by ensureButtonIsMutable it no longer shows the
            // builder's changes.
            return Collections.unmodifiableList(
                instance.getButtonList());
        }
        /**
         * 按钮列表
         */
        @Override
        public int getButtonCount() {
            return instance.getButtonCount();
        }
        /**
         * 按钮列表
         */
        @Override
        public Button getButton(int index) {
            // Reads from the builder's current instance. An index outside 0 to getButtonCount() -
            // 1 fails in the list's get.
            return instance.getButton(index);
        }
        /**
         * 按钮列表
         */
        public Builder setButton(
                int index, Button value) {
            copyOnWrite();
            instance.setButton(index, value);
            return this;
        }
        /**
         * 按钮列表
         */
        public Builder setButton(
                int index, Button.Builder builderForValue) {
            copyOnWrite();
            instance.setButton(index, builderForValue);
            return this;
        }
        /**
         * 按钮列表
         */
        public Builder addButton(Button value) {
            copyOnWrite();
            instance.addButton(value);
            return this;
        }
        /**
         * 按钮列表
         */
        public Builder addButton(
                int index, Button value) {
            copyOnWrite();
            instance.addButton(index, value);
            return this;
        }
        /**
         * 按钮列表
         */
        public Builder addButton(
                Button.Builder builderForValue) {
            copyOnWrite();
            instance.addButton(builderForValue);
            return this;
        }
        /**
         * 按钮列表
         */
        public Builder addButton(
                int index, Button.Builder builderForValue) {
            copyOnWrite();
            instance.addButton(index, builderForValue);
            return this;
        }
        /**
         * 按钮列表
         */
        public Builder addAllButton(
                Iterable<? extends Button> values) {
            // Appends all values in their iteration order after any existing buttons. For example,
            // [A] plus [B, C] gives [A, B, C].
            copyOnWrite();
            instance.addAllButton(values);
            return this;
        }
        /**
         * 按钮列表
         */
        public Builder clearButton() {
            copyOnWrite();
            instance.clearButton();
            return this;
        }
        /**
         * 按钮列表
         */
        public Builder removeButton(int index) {
            copyOnWrite();
            instance.removeButton(index);
            return this;
        }

        /**
         * 操作人
         */
        @Override
        public boolean hasActor() {
            return instance.hasActor();
        }
        /**
         * 操作人
         */
        @Override
        public Actor getActor() {
            return instance.getActor();
        }
        /**
         * 操作人
         */
        public Builder setActor(Actor value) {
            copyOnWrite();
            instance.setActor(value);
            return this;
            }
        /**
         * 操作人
         */
        public Builder setActor(
                Actor.Builder builderForValue) {
            copyOnWrite();
            instance.setActor(builderForValue);
            return this;
        }
        /**
         * 操作人
         */
        public Builder mergeActor(Actor value) {
            copyOnWrite();
            instance.mergeActor(value);
            return this;
        }
        /**
         * 操作人
         */
        public Builder clearActor() {  copyOnWrite();
            instance.clearActor();
            return this;
        }

        /**
         * 事件类型
         */
        @Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }
        /**
         * 事件类型
         */
        public Builder setTypeValue(int value) {
            // Allows storing a number with no ActivityType constant. getType then returns
            // UNRECOGNIZED for it, while getTypeValue returns the number.
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }
        /**
         * 事件类型
         */
        @Override
        public ActivityType getType() {
            return instance.getType();
        }
        /**
         * 事件类型
         */
        public Builder setType(ActivityType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * 事件类型
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }
    }
    /**
     * Uses the same request switch as the nested types. The parts specific to Activity are the
     * button_ step on MAKE_IMMUTABLE, the message-typed fields in VISIT and the merging of
     * sub-messages in MERGE_FROM_STREAM.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            v.k method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Activity();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // button_.b() is the only per-field step. It acts on whichever list button_ holds
                // at that moment.
                button_.b();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                v.l visitor = 
                    (v.l) arg0;
                Activity other = (Activity) arg1;
                // Scalars and strings pass presence flags as in Button, with 0, empty and false as
                // the unset values.
                id_ = visitor.a(
                    id_ != 0L, id_,
                    other.id_ != 0L, other.id_);
                historyId_ = visitor.a(
                    historyId_ != 0L, historyId_,
                    other.historyId_ != 0L, other.historyId_);
                // Message fields and the list are passed to the visitor as the two values alone,
                // with no presence flags.
                createdTime_ = visitor.a(
                    createdTime_, other.createdTime_);
                updatedTime_ = visitor.a(
                    updatedTime_, other.updatedTime_);
                deletedTime_ = visitor.a(
                    deletedTime_, other.deletedTime_);
                text_ = visitor.a(
                    !text_.isEmpty(), text_,
                    !other.text_.isEmpty(), other.text_);
                url_ = visitor.a(
                    !url_.isEmpty(), url_,
                    !other.url_.isEmpty(), other.url_);
                read_ = visitor.a(
                    read_ != false, read_,
                    other.read_ != false, other.read_);
                button_= visitor.a(
                    button_, other.button_);
                actor_ = visitor.a(
                    actor_, other.actor_);
                type_ = visitor.a(
                    type_ != 0, type_,
                    other.type_ != 0, other.type_);
                // bitField0_ is combined only for the v.j.a visitor, as an OR of both sides' bits.
                if (visitor == v.j.a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input = 
                    (com.google.c.i) arg0;
                s extensionRegistry = 
                    (s) arg1;
                boolean done = false;
                // Reads until tag 0 or until input.b rejects a tag. Scalars and strings keep the
                // last value read, message fields merge repeated occurrences, and buttons are
                // appended.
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
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). Tag 16 below is
                            // field 2 (2 << 3 | 0).
                            case 8: {

                                id_ = input.f();
                                break;
                            }
                            case 16: {

                                historyId_ = input.f();
                                break;
                            }
                            // Tag 26 is field 3 (3 << 3 | 2). If a created time is already held,
                            // it is turned into a builder first; the new time is read and then
                            // merged onto that builder. Two field-3 records in one input therefore
                            // combine, rather than the second replacing the first.
                            case 26: {
                                at.a_2 subBuilder = null;
                                if (createdTime_ != null) {
                                    subBuilder = createdTime_.toBuilder();
                                }
                                // The freshly read value is stored before the merge step. With no
                                // earlier value, it stays exactly as read.
                                createdTime_ = input.a(at.e(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(createdTime_);
                                    createdTime_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 34 is field 4 (4 << 3 | 2), with the same read-then-merge steps
                            // as tag 26. Tag 42 below does the same for field 5.
                            case 34: {
                                at.a_2 subBuilder = null;
                                if (updatedTime_ != null) {
                                    subBuilder = updatedTime_.toBuilder();
                                }
                                updatedTime_ = input.a(at.e(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(updatedTime_);
                                    updatedTime_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 42: {
                                at.a_2 subBuilder = null;
                                if (deletedTime_ != null) {
                                    subBuilder = deletedTime_.toBuilder();
                                }
                                deletedTime_ = input.a(at.e(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(deletedTime_);
                                    deletedTime_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 50: {
                                String s = input.l();
                                text_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.l();
                                url_ = s;
                                break;
                            }
                            case 64: {

                                read_ = input.j();
                                break;
                            }
                            // Tag 74 is field 9 (9 << 3 | 2). Each record is one Button, read with
                            // Button.parser() and appended, so three records give three buttons in
                            // input order.
                            case 74: {
                                // Repeats the copy step of ensureButtonIsMutable inline before
                                // adding.
                                if (!button_.a()) {
                                    button_ = 
                                        v.mutableCopy(button_);
                                }
                                button_.add(
                                    input.a(Button.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 82 is field 10 (10 << 3 | 2). An already held actor is merged
                            // with the new one, as for the time fields.
                            case 82: {
                                Actor.Builder subBuilder = null;
                                if (actor_ != null) {
                                    subBuilder = actor_.toBuilder();
                                }
                                actor_ = input.a(Actor.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(actor_);
                                    actor_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 88 is field 11 (11 << 3 | 0). The raw number is stored without
                            // checking it against ActivityType, so unknown numbers are kept.
                            case 88: {
                                int rawValue = input.o();

                                type_ = rawValue;
                                break;
                            }
                        }
                    }
                    catch (ac e) {
                        // A failure leaves this method as a RuntimeException around an ac, the
                        // same as in Button and Actor.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                            new ac(
                                e.getMessage()).a(this));
                    } finally {
                    }
                }
            }
            // Also where control lands after the stream loop, by fallthrough, so a stream merge
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Makes the Activity parser on first use, guarded by the same double-checked lock
                // on the class.
                if (PARSER == null) {    synchronized (Activity.class) {
                    if (PARSER == null) {
                        PARSER = 
                            new v.b_2<
                                Activity>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The shared default, used by getDefaultInstance, every newBuilder, each parse entry point and
     * the clear methods for text_ and url_.
     */
    private static final Activity DEFAULT_INSTANCE;

    static {
        // The constructor's "" strings and empty button list become the values that the clear
        // methods and the unset getters fall back to.
        Activity newdefaultInstance = new Activity();
        DEFAULT_INSTANCE = newdefaultInstance;
        newdefaultInstance.makeImmutable();
    }

    public static Activity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile am<Activity> PARSER;

    public static am<Activity> parser() {
        // Goes through getParserForType on the default instance rather than reading PARSER, which
        // stays null until GET_PARSER first runs.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
