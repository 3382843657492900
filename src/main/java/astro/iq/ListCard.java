/*
 * Defines an immutable card message holding a title and an ordered list of items, plus the nested
 * Item message (id, title, subtitle, content, date, image, response, url), each with a Builder for
 * changes. Builders never set fields themselves: every Builder mutator calls copyOnWrite() and
 * then the matching private setter on its `instance`. Output runs through writeTo and
 * getSerializedSize, which skip empty strings, null messages and, for the list, write nothing when
 * it is empty. Input runs through dynamicMethod's MERGE_FROM_STREAM case, reached by the static
 * parseFrom overloads and by a parser that is created lazily. Each class keeps one shared,
 * immutable DEFAULT_INSTANCE that serves as the prototype for parsing and builders and as the
 * source of cleared values.
 */
package astro.iq;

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

/** Card that displays a list of items */
public final class ListCard extends v<ListCard, ListCard.Builder> implements ListCardOrBuilder{
    /**
     * Starts with an empty title and the shared empty list, so neither field is ever null; writeTo
     * and getSerializedSize call title_.isEmpty() and item_.size() without null checks.
     */
    private ListCard() {
        title_ = "";
        item_ = emptyProtobufList();
    }

    /**
     * Read-only view shared by Item and Item.Builder, so code that only reads can accept either.
     * Strings read as "" when unset, while date and image have has-methods to tell unset apart
     * from a default value.
     */
    public interface ItemOrBuilder extends
            ak {

        String getId();

        com.google.c.h
        getIdBytes();

        String getTitle();

        com.google.c.h
        getTitleBytes();

        String getSubtitle();

        com.google.c.h
        getSubtitleBytes();

        String getContent();

        com.google.c.h
        getContentBytes();

        boolean hasDate();

        at getDate();

        boolean hasImage();

        Image getImage();

        String getResponse();

        com.google.c.h
        getResponseBytes();

        String getUrl();

        com.google.c.h
        getUrlBytes();
    }

    /** List item. */
    public static final class Item extends
            v<Item, Item.Builder> implements ItemOrBuilder {
        /**
         * Every string starts as "", and date_ and image_ start as null, which is how "absent" is
         * represented for the two message fields.
         */
        private Item() {
            id_ = "";
            title_ = "";
            subtitle_ = "";
            content_ = "";
            response_ = "";
            url_ = "";
        }

        /**
         * These numbers label the fields in writeTo and getSerializedSize, and each is tied to a
         * parser case label: the label is the number times eight plus two, so id (1) is case 10
         * and url (8) is case 66.
         */
        public static final int ID_FIELD_NUMBER = 1;
        private String id_;

        @Override
        public String getId() {
            return id_;
        }

        @Override
        public com.google.c.h
        getIdBytes() {
            // Built from id_ on every call and not cached, so it always matches the current
            // string.
            return com.google.c.h.a(id_);
        }

        /**
         * Private and reachable only through Builder.setId, which runs copyOnWrite() first. Null
         * is rejected; "" is accepted but counts as unset, because writeTo skips empty strings.
         */
        private void setId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            id_ = value;
        }

        private void clearId() {

            // The default instance's id is the "" assigned by the constructor, so after clearing,
            // the id is left out of writeTo output.
            id_ = getDefaultInstance().getId();
        }

        private void setIdBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes are checked before they are converted and stored, so a failing check leaves
            // id_ unchanged.
            checkByteStringIsUtf8(value);

            id_ = value.c();
        }

        public static final int TITLE_FIELD_NUMBER = 2;
        private String title_;

        @Override
        public String getTitle() {
            return title_;
        }

        @Override
        public com.google.c.h
        getTitleBytes() {
            return com.google.c.h.a(title_);
        }

        private void setTitle(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
        }

        private void clearTitle() {

            title_ = getDefaultInstance().getTitle();
        }

        private void setTitleBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            title_ = value.c();
        }

        public static final int SUBTITLE_FIELD_NUMBER = 3;
        private String subtitle_;

        @Override
        public String getSubtitle() {
            return subtitle_;
        }

        @Override
        public com.google.c.h
        getSubtitleBytes() {
            return com.google.c.h.a(subtitle_);
        }

        private void setSubtitle(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            subtitle_ = value;
        }

        private void clearSubtitle() {

            subtitle_ = getDefaultInstance().getSubtitle();
        }

        private void setSubtitleBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            subtitle_ = value.c();
        }

        public static final int CONTENT_FIELD_NUMBER = 4;
        private String content_;

        @Override
        public String getContent() {
            return content_;
        }

        @Override
        public com.google.c.h
        getContentBytes() {
            return com.google.c.h.a(content_);
        }

        private void setContent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            content_ = value;
        }

        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }

        private void setContentBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            content_ = value.c();
        }

        public static final int DATE_FIELD_NUMBER = 5;
        /**
         * Null means the date was never set; hasDate() and writeTo both test for that.
         */
        private at date_;

        @Override
        public boolean hasDate() {
            return date_ != null;
        }

        @Override
        public at getDate() {
            // Never returns null: with no date set, callers get at.d() instead, and hasDate() is
            // the only way to tell the two cases apart.
            return date_ == null ? at.d() : date_;
        }

        private void setDate(at value) {
            if (value == null) {
                throw new NullPointerException();
            }
            date_ = value;

        }

        private void setDate(
                at.a_2 builderForValue) {
            // The builder is built at once, so later changes to builderForValue do not reach this
            // item.
            date_ = builderForValue.build();

        }

        /**
         * Merges only when a date is already set and is not the at.d() object itself (compared by
         * reference). In that case the existing date is copied into a builder, value is merged
         * over it, and the result is stored. Otherwise value simply replaces the field; for
         * example, with date_ null the field becomes value unchanged.
         */
        private void mergeDate(at value) {
            if (date_ != null &&
                    date_ != at.d()) {
                date_ =
                        at.a(date_).mergeFrom(value).buildPartial();
            } else {
                date_ = value;
            }

        }

        /**
         * Setting the field back to null, rather than to a default object, makes hasDate() false
         * and leaves field 5 out of writeTo.
         */
        private void clearDate() {
            date_ = null;
        }

        public static final int IMAGE_FIELD_NUMBER = 6;
        private Image image_;

        @Override
        public boolean hasImage() {
            return image_ != null;
        }

        @Override
        public Image getImage() {
            // With no image set, the shared empty Image is returned, so callers can read its
            // fields without a null check.
            return image_ == null ? Image.getDefaultInstance() : image_;
        }

        private void setImage(Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            image_ = value;

        }

        private void setImage(
                Image.Builder builderForValue) {
            image_ = builderForValue.build();

        }

        /**
         * Same rule as mergeDate: merge into the existing image only when one is set and is not
         * Image's default instance; otherwise value replaces it outright.
         */
        private void mergeImage(Image value) {
            if (image_ != null &&
                    image_ != Image.getDefaultInstance()) {
                image_ =
                        Image.newBuilder(image_).mergeFrom(value).buildPartial();
            } else {
                image_ = value;
            }

        }

        /**
         * Null is the "absent" state; hasImage() then returns false and field 6 is skipped when
         * writing.
         */
        private void clearImage() {
            image_ = null;
        }

        public static final int RESPONSE_FIELD_NUMBER = 7;
        private String response_;

        @Override
        public String getResponse() {
            return response_;
        }

        @Override
        public com.google.c.h
        getResponseBytes() {
            return com.google.c.h.a(response_);
        }

        private void setResponse(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            response_ = value;
        }

        private void clearResponse() {

            response_ = getDefaultInstance().getResponse();
        }

        private void setResponseBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            response_ = value.c();
        }

        public static final int URL_FIELD_NUMBER = 8;
        private String url_;

        @Override
        public String getUrl() {
            return url_;
        }

        @Override
        public com.google.c.h
        getUrlBytes() {
            return com.google.c.h.a(url_);
        }

        private void setUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            url_ = value;
        }

        private void clearUrl() {

            url_ = getDefaultInstance().getUrl();
        }

        private void setUrlBytes(
                com.google.c.h value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            url_ = value.c();
        }

        /**
         * Fields go out in ascending field-number order. A string set to "" is never written, so
         * after a round trip it reads the same as a string that was never set.
         */
        @Override
        public void writeTo(com.google.c.j output)
                throws IOException {
            if (!id_.isEmpty()) {
                output.a(1, getId());
            }
            if (!title_.isEmpty()) {
                output.a(2, getTitle());
            }
            if (!subtitle_.isEmpty()) {
                output.a(3, getSubtitle());
            }
            if (!content_.isEmpty()) {
                output.a(4, getContent());
            }
            if (date_ != null) {
                output.a(5, getDate());
            }
            if (image_ != null) {
                output.a(6, getImage());
            }
            if (!response_.isEmpty()) {
                output.a(7, getResponse());
            }
            if (!url_.isEmpty()) {
                output.a(8, getUrl());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed. Once stored, the sum is returned on later calls
            // without looking at the fields again, so the cached value only holds while the fields
            // do not change.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Each condition here must match the one in writeTo; if they differ, the reported size
            // will not equal the number of bytes written.
            size = 0;
            if (!id_.isEmpty()) {
                size += com.google.c.j
                        .b(1, getId());
            }
            if (!title_.isEmpty()) {
                size += com.google.c.j
                        .b(2, getTitle());
            }
            if (!subtitle_.isEmpty()) {
                size += com.google.c.j
                        .b(3, getSubtitle());
            }
            if (!content_.isEmpty()) {
                size += com.google.c.j
                        .b(4, getContent());
            }
            if (date_ != null) {
                size += com.google.c.j
                        .c(5, getDate());
            }
            if (image_ != null) {
                size += com.google.c.j
                        .c(6, getImage());
            }
            if (!response_.isEmpty()) {
                size += com.google.c.j
                        .b(7, getResponse());
            }
            if (!url_.isEmpty()) {
                size += com.google.c.j
                        .b(8, getUrl());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload hands DEFAULT_INSTANCE to the inherited parseFrom as the
         * prototype; that path ends in dynamicMethod. The byte-based forms declare ac, the stream
         * forms IOException.
         */
        public static Item parseFrom(
                com.google.c.h data)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Item parseFrom(
                com.google.c.h data,
                s extensionRegistry)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Item parseFrom(byte[] data)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Item parseFrom(
                byte[] data,
                s extensionRegistry)
                throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Item parseFrom(InputStream input)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Item parseFrom(
                InputStream input,
                s extensionRegistry)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Same delegation as parseFrom, through the inherited parseDelimitedFrom with
         * DEFAULT_INSTANCE as the prototype.
         */
        public static Item parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Item parseDelimitedFrom(
                InputStream input,
                s extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Item parseFrom(com.google.c.i input)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Item parseFrom(
                com.google.c.i input,
                s extensionRegistry)
                throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, so every string is "" and date and image are unset
         * until the builder sets them.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype's fields into a fresh builder through mergeFrom. Under the VISIT rules,
         * only the prototype's non-empty strings and non-null messages are taken.
         */
        public static Builder newBuilder(Item prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /** Builder for {@link Item}. */
        public static final class Builder extends
                v.a_2<
                        Item, Builder> implements
                ItemOrBuilder {
            // Construct using astro.iq.ListCard.Item.newBuilder()
            private Builder() {
                // The builder's `instance` starts as the shared DEFAULT_INSTANCE; copyOnWrite() in
                // each mutator comes before the private setter changes anything.
                super(DEFAULT_INSTANCE);
            }


            /**
             * Reads go straight to `instance` with no copyOnWrite(), because they change nothing.
             */
            @Override
            public String getId() {
                return instance.getId();
            }

            @Override
            public com.google.c.h
            getIdBytes() {
                return instance.getIdBytes();
            }

            public Builder setId(
                    String value) {
                // copyOnWrite() runs before every private setter in this builder; a mutator that
                // skipped it would change whatever object `instance` currently refers to, which
                // may be DEFAULT_INSTANCE.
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


            @Override
            public String getTitle() {
                return instance.getTitle();
            }

            @Override
            public com.google.c.h
            getTitleBytes() {
                return instance.getTitleBytes();
            }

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


            @Override
            public String getSubtitle() {
                return instance.getSubtitle();
            }

            @Override
            public com.google.c.h
            getSubtitleBytes() {
                return instance.getSubtitleBytes();
            }

            public Builder setSubtitle(
                    String value) {
                copyOnWrite();
                instance.setSubtitle(value);
                return this;
            }

            public Builder clearSubtitle() {
                copyOnWrite();
                instance.clearSubtitle();
                return this;
            }

            public Builder setSubtitleBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setSubtitleBytes(value);
                return this;
            }


            @Override
            public String getContent() {
                return instance.getContent();
            }

            @Override
            public com.google.c.h
            getContentBytes() {
                return instance.getContentBytes();
            }

            public Builder setContent(
                    String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            public Builder setContentBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }


            @Override
            public boolean hasDate() {
                return instance.hasDate();
            }

            @Override
            public at getDate() {
                return instance.getDate();
            }

            public Builder setDate(at value) {
                copyOnWrite();
                instance.setDate(value);
                return this;
            }

            /**
             * The passed builder is built at once in Item.setDate, so later edits to it are not
             * seen.
             */
            public Builder setDate(
                    at.a_2 builderForValue) {
                copyOnWrite();
                instance.setDate(builderForValue);
                return this;
            }

            /**
             * Follows Item.mergeDate: merges into a date already set, or simply stores value when
             * none is set.
             */
            public Builder mergeDate(at value) {
                copyOnWrite();
                instance.mergeDate(value);
                return this;
            }

            public Builder clearDate() {
                copyOnWrite();
                instance.clearDate();
                return this;
            }

            @Override
            public boolean hasImage() {
                return instance.hasImage();
            }

            @Override
            public Image getImage() {
                return instance.getImage();
            }

            public Builder setImage(Image value) {
                copyOnWrite();
                instance.setImage(value);
                return this;
            }

            public Builder setImage(
                    Image.Builder builderForValue) {
                copyOnWrite();
                instance.setImage(builderForValue);
                return this;
            }

            /**
             * Follows Item.mergeImage: merges into a non-default image already present, otherwise
             * replaces.
             */
            public Builder mergeImage(Image value) {
                copyOnWrite();
                instance.mergeImage(value);
                return this;
            }

            public Builder clearImage() {
                copyOnWrite();
                instance.clearImage();
                return this;
            }

            @Override
            public String getResponse() {
                return instance.getResponse();
            }

            @Override
            public com.google.c.h
            getResponseBytes() {
                return instance.getResponseBytes();
            }

            public Builder setResponse(
                    String value) {
                copyOnWrite();
                instance.setResponse(value);
                return this;
            }

            public Builder clearResponse() {
                copyOnWrite();
                instance.clearResponse();
                return this;
            }

            public Builder setResponseBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setResponseBytes(value);
                return this;
            }


            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            @Override
            public com.google.c.h
            getUrlBytes() {
                return instance.getUrlBytes();
            }

            public Builder setUrl(
                    String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }

            public Builder setUrlBytes(
                    com.google.c.h value) {
                copyOnWrite();
                instance.setUrlBytes(value);
                return this;
            }
        }

        /**
         * The single dispatch point the base class v calls to create instances and builders,
         * freeze, merge, parse, and fetch the default instance or the parser. Values of v.k not
         * listed here reach the exception at the end.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                v.k method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Item();
                }
                // Returns DEFAULT_INSTANCE for this query; none of Item's fields is checked.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Item holds no list, so there is nothing to freeze here; ListCard's version of
                // this case acts on its item list.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Each string goes to the visitor with "is non-empty" flags for this value and the
                // other, and the visitor's result replaces the field. The two message fields are
                // passed as plain references, since null already marks them absent.
                case VISIT: {
                    v.l visitor = (v.l) arg0;
                    Item other = (Item) arg1;
                    id_ = visitor.a(!id_.isEmpty(), id_, !other.id_.isEmpty(), other.id_);
                    title_ = visitor.a(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                    subtitle_ = visitor.a(!subtitle_.isEmpty(), subtitle_, !other.subtitle_.isEmpty(), other.subtitle_);
                    content_ = visitor.a(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                    date_ = visitor.a(date_, other.date_);
                    image_ = visitor.a(image_, other.image_);
                    response_ = visitor.a(!response_.isEmpty(), response_, !other.response_.isEmpty(), other.response_);
                    url_ = visitor.a(!url_.isEmpty(), url_, !other.url_.isEmpty(), other.url_);
                    // The block is empty because Item has no bitField0_ to combine, unlike
                    // ListCard.
                    if (visitor == v.j.a) {
                    }
                    return this;
                }
                // Fills this instance in place from input; each case label encodes a field number,
                // such as 42 = 5 × 8 + 2 for date.
                case MERGE_FROM_STREAM: {
                    com.google.c.i input = (com.google.c.i) arg0;
                    s extensionRegistry = (s) arg1;
                    boolean done = false;
                    // Reads fields until tag 0 (end of input) or an end-group tag
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // The string cases store whatever input.l() returns, so a field
                                // that appears twice in the input keeps its last value.
                                case 10:
                                    id_ = input.l();
                                    break;
                                case 18:
                                    title_ = input.l();
                                    break;
                                case 26:
                                    subtitle_ = input.l();
                                    break;
                                case 34:
                                    content_ = input.l();
                                    break;
                                // If a date was already read, the new one is merged over a copy of
                                // the old one instead of replacing it, so repeated field-5 entries
                                // are combined.
                                case 42: {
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
                                // Same combining rule as the date case: a second image entry is
                                // merged into the first.
                                case 50: {
                                    Image.Builder subBuilder = null;
                                    if (image_ != null) {
                                        subBuilder = image_.toBuilder();
                                    }
                                    image_ = input.a(Image.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(image_);
                                        image_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 58:
                                    response_ = input.l();
                                    break;
                                case 66:
                                    url_ = input.l();
                                    break;
                                // Any other tag, including a known field number with a different
                                // low three bits, goes to input.b(tag); a false result stops the
                                // loop.
                                default:
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (ac e) {
                            // Parse failures leave as unchecked exceptions that wrap an ac, with
                            // this partly filled instance attached through e.a(this); an
                            // IOException is first converted to ac using its message.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new ac(e.getMessage()).a(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // A finished stream merge falls through to here and returns DEFAULT_INSTANCE;
                    // the parsed data is in `this`, not in the value returned.
                    return DEFAULT_INSTANCE;
                }
                // Double-checked locking: the unlocked read of the volatile PARSER is the fast
                // path, and the second read inside the lock keeps two racing threads from each
                // creating a parser, so every caller receives the same object.
                case GET_PARSER: {
                    am<
                            Item> parser = PARSER;
                    if (parser == null) {
                        synchronized (Item.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new v.b_2<
                                                Item>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Reached for any v.k value not handled above.
            throw new UnsupportedOperationException();
        }


        /**
         * The shared empty Item, frozen in the static block; it is the prototype for parsing and
         * newBuilder, the source of cleared string values, and the starting `instance` of each
         * Builder.
         */
        private static final Item DEFAULT_INSTANCE;

        static {
            Item defaultInstance = new Item();
            DEFAULT_INSTANCE = defaultInstance;
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile so that a parser published inside the lock is fully visible to threads taking
         * the unlocked fast path.
         */
        private static volatile am<Item> PARSER;

        /**
         * Goes through getParserForType on the default instance, which reaches the GET_PARSER
         * case.
         */
        public static am<Item> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    private int bitField0_;
    /**
     * Field numbers are counted per message, so ListCard's title is 1 while Item's title is 2.
     */
    public static final int TITLE_FIELD_NUMBER = 1;
    private String title_;

    @Override
    public String getTitle() {
        return title_;
    }

    @Override
    public com.google.c.h
    getTitleBytes() {
        return com.google.c.h.a(title_);
    }

    private void setTitle(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        title_ = value;
    }

    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        title_ = value.c();
    }

    public static final int ITEM_FIELD_NUMBER = 2;
    /**
     * Never null. It starts as the shared empty list from emptyProtobufList(), and every path that
     * changes it in place first calls ensureItemIsMutable() or performs the same check inline.
     */
    private ab.i<Item> item_;

    @Override
    public List<Item> getItemList() {
        // Returns the internal list itself, not a copy; Builder.getItemList wraps it in an
        // unmodifiable view before handing it out.
        return item_;
    }

    public List<
            ? extends ItemOrBuilder> getItemOrBuilderList() {
        return item_;
    }

    @Override
    public int getItemCount() {
        return item_.size();
    }

    @Override
    public Item getItem(int index) {
        // index must be between 0 and getItemCount() - 1, following the List.get contract.
        return item_.get(index);
    }

    public ItemOrBuilder getItemOrBuilder(
            int index) {
        return item_.get(index);
    }

    /**
     * When tmp.a() is false, item_ is replaced by v.mutableCopy(tmp) before any change, so a
     * shared list such as the one from emptyProtobufList() is never altered in place.
     */
    private void ensureItemIsMutable() {
        ab.i<Item> tmp = item_;
        if (!tmp.a()) {
            item_ =
                    v.mutableCopy(tmp);
        }
    }

    private void setItem(
            int index, Item value) {
        // The null check comes before the copy, so a rejected value leaves item_ exactly as it
        // was.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemIsMutable();
        item_.set(index, value);
    }

    private void setItem(
            int index, Item.Builder builderForValue) {
        ensureItemIsMutable();
        // Built at once; later edits to builderForValue do not change the stored item.
        item_.set(index, builderForValue.build());
    }

    private void addItem(Item value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemIsMutable();
        item_.add(value);
    }

    private void addItem(
            int index, Item value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemIsMutable();
        // Inserts at index and shifts later items right; index may range from 0 to getItemCount(),
        // where the upper end appends.
        item_.add(index, value);
    }

    private void addItem(
            Item.Builder builderForValue) {
        ensureItemIsMutable();
        item_.add(builderForValue.build());
    }

    private void addItem(
            int index, Item.Builder builderForValue) {
        ensureItemIsMutable();
        item_.add(index, builderForValue.build());
    }

    private void addAllItem(
            Iterable<? extends Item> values) {
        // The list is made mutable once, before any of the values are added.
        ensureItemIsMutable();
        com.google.c.a_2.addAll(
                values, item_);
    }

    private void clearItem() {
        // Assigns the empty list instead of clearing in place, so the old list object, which
        // another instance may still hold, is left untouched.
        item_ = emptyProtobufList();
    }

    private void removeItem(int index) {
        ensureItemIsMutable();
        // Removes the item at index and shifts the ones after it left; index must be in
        // 0..getItemCount() - 1.
        item_.remove(index);
    }

    /**
     * The title is written as field 1 only when non-empty. Each item is then written as its own
     * field-2 entry in list order, and the parser appends them in the order read, so order
     * survives a round trip; an empty list writes nothing.
     */
    @Override
    public void writeTo(com.google.c.j output)
            throws IOException {
        if (!title_.isEmpty()) {
            output.a(1, getTitle());
        }
        for (int i = 0; i < item_.size(); i++) {
            output.a(2, item_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached the same way as in Item: -1 means not yet computed, and later calls return the
        // stored sum without recomputing it.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!title_.isEmpty()) {
            size += com.google.c.j
                    .b(1, getTitle());
        }
        // One term per item, matching the one field-2 entry per item in writeTo.
        for (int i = 0; i < item_.size(); i++) {
            size += com.google.c.j
                    .c(2, item_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ListCard parseFrom(
            com.google.c.h data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListCard parseFrom(
            com.google.c.h data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListCard parseFrom(byte[] data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListCard parseFrom(
            byte[] data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListCard parseFrom(InputStream input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListCard parseFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListCard parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListCard parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListCard parseFrom(com.google.c.i input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListCard parseFrom(
            com.google.c.i input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-empty title and its items into a fresh builder through mergeFrom.
     */
    public static Builder newBuilder(ListCard prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /** Builder for {@link ListCard}. */
    public static final class Builder extends
            v.a_2<
                    ListCard, Builder> implements
            ListCardOrBuilder {
        // Construct using astro.iq.ListCard.newBuilder()
        private Builder() {
            // Starts from the shared DEFAULT_INSTANCE, so title is "" and the list is empty until
            // a mutator runs copyOnWrite() and changes it.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getTitle() {
            return instance.getTitle();
        }

        @Override
        public com.google.c.h
        getTitleBytes() {
            return instance.getTitleBytes();
        }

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


        @Override
        public List<Item> getItemList() {
            // Wrapped as unmodifiable so callers cannot change the list directly, which would
            // bypass copyOnWrite(); changes must go through setItem, addItem, removeItem and the
            // like.
            return Collections.unmodifiableList(
                    instance.getItemList());
        }

        @Override
        public int getItemCount() {
            return instance.getItemCount();
        }

        @Override
        public Item getItem(int index) {
            return instance.getItem(index);
        }

        public Builder setItem(
                int index, Item value) {
            copyOnWrite();
            instance.setItem(index, value);
            return this;
        }

        public Builder setItem(
                int index, Item.Builder builderForValue) {
            copyOnWrite();
            instance.setItem(index, builderForValue);
            return this;
        }

        public Builder addItem(Item value) {
            copyOnWrite();
            instance.addItem(value);
            return this;
        }

        public Builder addItem(
                int index, Item value) {
            copyOnWrite();
            instance.addItem(index, value);
            return this;
        }

        public Builder addItem(
                Item.Builder builderForValue) {
            copyOnWrite();
            instance.addItem(builderForValue);
            return this;
        }

        public Builder addItem(
                int index, Item.Builder builderForValue) {
            copyOnWrite();
            instance.addItem(index, builderForValue);
            return this;
        }

        /**
         * Appends the values in iteration order after the existing items.
         */
        public Builder addAllItem(
                Iterable<? extends Item> values) {
            copyOnWrite();
            instance.addAllItem(values);
            return this;
        }

        /**
         * Leaves an empty list in the builder's instance; items already built into an earlier
         * ListCard keep their own list.
         */
        public Builder clearItem() {
            copyOnWrite();
            instance.clearItem();
            return this;
        }

        public Builder removeItem(int index) {
            copyOnWrite();
            instance.removeItem(index);
            return this;
        }
    }

    /**
     * Same dispatch scheme as Item.dynamicMethod; the differences are the repeated item list in
     * MAKE_IMMUTABLE, VISIT and parsing.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            v.k method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ListCard();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The item list is the only field handled on freezing; item_.b() is called on it
                // before returning.
                item_.b();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The title follows the non-empty rule. Both item lists are passed to the visitor, and
            // the result replaces item_. Only when the visitor is v.j.a are the other message's
            // bitField0_ bits OR-ed into this one.
            case VISIT: {
                v.l visitor = (v.l) arg0;
                ListCard other = (ListCard) arg1;
                title_ = visitor.a(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                item_ = visitor.a(item_, other.item_);
                if (visitor == v.j.a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                // Reads fields until tag 0 (end of input) or an end-group tag
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Label 10 is field 1 × 8 + 2; a repeated title keeps the last
                                // value read.
                                title_ = input.l();
                                break;
                            // Label 18 is field 2 × 8 + 2. Each occurrence parses one Item and
                            // appends it, so items keep their stream order. The list is first
                            // copied when item_.a() is false, for example while it is still the
                            // shared empty list from the constructor.
                            case 18: {
                                if (!item_.a()) {
                                    item_ = v.mutableCopy(item_);
                                }
                                item_.add(input.a(Item.parser(), extensionRegistry));
                                break;
                            }
                            default:
                                // Any unrecognised tag is passed to input.b(tag); a false result
                                // ends the loop.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (ac e) {
                        // Failures are wrapped the same way as in Item, with this partly filled
                        // card attached.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ac(e.getMessage()).a(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a stream merge, control falls through to here; the result is in `this`,
                // and DEFAULT_INSTANCE is only the return value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Created once under the class lock with double-checked locking on the volatile
                // field, so all callers share one parser.
                am<ListCard> parser = PARSER;
                if (parser == null) {
                    synchronized (ListCard.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new v.b_2<ListCard>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * The frozen, empty card used as the parsing prototype, the starting `instance` for builders,
     * and the source of the cleared title.
     */
    private static final ListCard DEFAULT_INSTANCE;

    static {
        ListCard defaultInstance = new ListCard();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ListCard getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile am<ListCard> PARSER;

    /**
     * Reaches GET_PARSER through getParserForType on the default instance.
     */
    public static am<ListCard> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
