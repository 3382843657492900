/*
 * Defines a protocol-buffer-lite message that carries an ordered list of Item messages, where each
 * Item holds four strings (id, title, content, response) and an optional Image. Public Builder
 * methods call copyOnWrite and then forward to private mutators on the wrapped instance, so every
 * change goes through one small set of setters that reject null. Output goes through writeTo and
 * getSerializedSize, which skip empty strings and an absent image. Input goes through the static
 * parseFrom methods into dynamicMethod's MERGE_FROM_STREAM branch, which decodes tags one at a
 * time. Each class keeps an immutable DEFAULT_INSTANCE, built in a static block, that serves as
 * the prototype for builders and parsing, plus a lazily created shared PARSER.
 */
package astro.iq;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Protobuf type {@code astro.iq.CarouselCard}
 */
public final class CarouselCard extends
        com.google.protobuf.GeneratedMessageLite<CarouselCard, CarouselCard.Builder> implements
        CarouselCardOrBuilder {
    /**
     * Starts with the empty list from emptyProtobufList rather than a new list; every mutator
     * calls ensureItemIsMutable first, so the first add replaces this list with a modifiable copy.
     */
    private CarouselCard() {
        item_ = emptyProtobufList();
    }

    /**
     * Read-only accessors shared by Item and Item.Builder, so code that only reads an item can
     * accept either a built message or a builder in progress.
     */
    public interface ItemOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string id = 1;</code>
         */
        String getId();

        /**
         * <code>string id = 1;</code>
         */
        com.google.protobuf.ByteString
        getIdBytes();

        /**
         * <code>string title = 2;</code>
         */
        String getTitle();

        /**
         * <code>string title = 2;</code>
         */
        com.google.protobuf.ByteString
        getTitleBytes();

        /**
         * <code>string content = 3;</code>
         */
        String getContent();

        /**
         * <code>string content = 3;</code>
         */
        com.google.protobuf.ByteString
        getContentBytes();

        /**
         * <code>.astro.iq.Image image = 4;</code>
         */
        boolean hasImage();

        /**
         * <code>.astro.iq.Image image = 4;</code>
         */
        Image getImage();

        /**
         * <code>string response = 5;</code>
         */
        String getResponse();

        /**
         * <code>string response = 5;</code>
         */
        com.google.protobuf.ByteString
        getResponseBytes();
    }

    /**
     * Protobuf type {@code astro.iq.CarouselCard.Item}
     */
    public static final class Item extends
            com.google.protobuf.GeneratedMessageLite<Item, Item.Builder> implements
            ItemOrBuilder {
        /**
         * Every string field starts as "" and not null; writeTo, getSerializedSize and the VISIT
         * branch call isEmpty on these fields with no null guard, which is why each setter below
         * throws on null.
         */
        private Item() {
            id_ = "";
            title_ = "";
            content_ = "";
            response_ = "";
        }

        /**
         * On the wire this field's tag is (1 << 3) | 2 = 10, wire type 2 being length-delimited;
         * MERGE_FROM_STREAM matches on that value.
         */
        public static final int ID_FIELD_NUMBER = 1;
        private String id_;

        /**
         * <code>string id = 1;</code>
         */
        public String getId() {
            return id_;
        }

        /**
         * <code>string id = 1;</code>
         */
        public com.google.protobuf.ByteString
        getIdBytes() {
            // Encodes the string anew on each call, so repeated calls each allocate a fresh
            // ByteString.
            return com.google.protobuf.ByteString.copyFromUtf8(id_);
        }

        /**
         * <code>string id = 1;</code>
         */
        private void setId(
                String value) {
            // Rejecting null here keeps id_ non-null, which the isEmpty calls in writeTo and
            // getSerializedSize depend on.
            if (value == null) {
                throw new NullPointerException();
            }

            id_ = value;
        }

        /**
         * <code>string id = 1;</code>
         */
        private void clearId() {

            // The default instance's id is "", so clearing leaves an empty string and writeTo then
            // omits field 1.
            id_ = getDefaultInstance().getId();
        }

        /**
         * <code>string id = 1;</code>
         */
        private void setIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws before decoding if the bytes are not valid UTF-8, so id_ is left unchanged on
            // bad input.
            checkByteStringIsUtf8(value);

            id_ = value.toStringUtf8();
        }

        /**
         * Tag for this field is (2 << 3) | 2 = 18.
         */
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
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(title_);
        }

        /**
         * <code>string title = 2;</code>
         */
        private void setTitle(
                String value) {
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
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as for id; invalid bytes leave title_ untouched.
            checkByteStringIsUtf8(value);

            title_ = value.toStringUtf8();
        }

        /**
         * Tag for this field is (3 << 3) | 2 = 26.
         */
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
        public com.google.protobuf.ByteString
        getContentBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(content_);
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

            content_ = getDefaultInstance().getContent();
        }

        /**
         * <code>string content = 3;</code>
         */
        private void setContentBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            content_ = value.toStringUtf8();
        }

        /**
         * Tag for this field is (4 << 3) | 2 = 34; embedded messages are length-delimited, as
         * strings are.
         */
        public static final int IMAGE_FIELD_NUMBER = 4;
        /**
         * Null means the image is absent; unlike the string fields, presence is tracked separately
         * from the value.
         */
        private Image image_;

        /**
         * <code>.astro.iq.Image image = 4;</code>
         */
        public boolean hasImage() {
            // Presence is judged by null, not content, so an image set to an empty Image still
            // reports true and is still written.
            return image_ != null;
        }

        /**
         * <code>.astro.iq.Image image = 4;</code>
         */
        public Image getImage() {
            // Substitutes the shared default Image when absent, so callers never receive null from
            // this getter.
            return image_ == null ? Image.getDefaultInstance() : image_;
        }

        /**
         * <code>.astro.iq.Image image = 4;</code>
         */
        private void setImage(Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Storing a non-null value marks field 4 present for hasImage and writeTo.
            image_ = value;

        }

        /**
         * <code>.astro.iq.Image image = 4;</code>
         */
        private void setImage(
                Image.Builder builder) {
            // No explicit null check here; a null builder fails when build() is called on it.
            image_ = builder.build();

        }

        /**
         * <code>.astro.iq.Image image = 4;</code>
         */
        private void mergeImage(Image value) {
            // Merges only when a real image is already held; if the field is absent or holds the
            // shared default instance, the incoming value simply replaces it. For example, an
            // existing image with one field set merged with a value that sets another field ends
            // up with both fields set.
            if (image_ != null &&
                    image_ != Image.getDefaultInstance()) {
                image_ =
                        Image.newBuilder(image_).mergeFrom(value).buildPartial();
            } else {
                image_ = value;
            }

        }

        /**
         * <code>.astro.iq.Image image = 4;</code>
         */
        private void clearImage() {
            // Resetting to null, rather than to the default Image, is what makes hasImage false
            // and makes writeTo skip field 4.
            image_ = null;

        }

        /**
         * Tag for this field is (5 << 3) | 2 = 42.
         */
        public static final int RESPONSE_FIELD_NUMBER = 5;
        private String response_;

        /**
         * <code>string response = 5;</code>
         */
        public String getResponse() {
            return response_;
        }

        /**
         * <code>string response = 5;</code>
         */
        public com.google.protobuf.ByteString
        getResponseBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(response_);
        }

        /**
         * <code>string response = 5;</code>
         */
        private void setResponse(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            response_ = value;
        }

        /**
         * <code>string response = 5;</code>
         */
        private void clearResponse() {

            response_ = getDefaultInstance().getResponse();
        }

        /**
         * <code>string response = 5;</code>
         */
        private void setResponseBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as the other byte setters.
            checkByteStringIsUtf8(value);

            response_ = value.toStringUtf8();
        }

        /**
         * Writes fields in ascending field-number order and skips empty strings and an absent
         * image. For example, an Item with only title "A" produces a single length-delimited
         * record under tag 18.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (!id_.isEmpty()) {
                output.writeString(1, getId());
            }
            if (!title_.isEmpty()) {
                output.writeString(2, getTitle());
            }
            if (!content_.isEmpty()) {
                output.writeString(3, getContent());
            }
            // Tested by null, not by content, so a present but empty Image is still written as a
            // zero-length record.
            if (image_ != null) {
                output.writeMessage(4, getImage());
            }
            if (!response_.isEmpty()) {
                output.writeString(5, getResponse());
            }
        }

        /**
         * Must count exactly the fields that writeTo emits, under the same conditions, or any
         * length prefix computed from this size would disagree with the bytes actually written.
         */
        @Override
        public int getSerializedSize() {
            // A cached value of -1 means the size has not been computed yet; any other value is
            // returned as is.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!id_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getId());
            }
            if (!title_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getTitle());
            }
            if (!content_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getContent());
            }
            if (image_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getImage());
            }
            if (!response_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(5, getResponse());
            }
            // Caches the total so later calls, such as when this Item is nested inside a
            // CarouselCard, skip the recomputation.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and the
         * library fills a new mutable instance through dynamicMethod's MERGE_FROM_STREAM branch.
         */
        public static Item parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Item parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Item parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Item parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Item parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Item parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several Items can be
         * read one after another from a single stream.
         */
        public static Item parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Item parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Item parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Item parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the immutable default instance, so the new builder's fields all begin empty
         * and the image begins absent.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-empty fields onto a fresh default-based builder; fields that
         * are empty in the prototype stay at their defaults.
         */
        public static Builder newBuilder(Item prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code astro.iq.CarouselCard.Item}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Item, Builder> implements
                ItemOrBuilder {
            /**
             * The builder wraps a working instance taken from DEFAULT_INSTANCE; the shared default
             * itself is never modified.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string id = 1;</code>
             */
            public String getId() {
                // Getters read straight from the wrapped instance and do not trigger a copy.
                return instance.getId();
            }

            /**
             * <code>string id = 1;</code>
             */
            public com.google.protobuf.ByteString
            getIdBytes() {
                return instance.getIdBytes();
            }

            /**
             * <code>string id = 1;</code>
             */
            public Builder setId(
                    String value) {
                // copyOnWrite runs before each mutation, so a message already returned by build()
                // keeps its old values when this builder is changed afterwards.
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            /**
             * <code>string id = 1;</code>
             */
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            /**
             * <code>string id = 1;</code>
             */
            public Builder setIdBytes(
                    com.google.protobuf.ByteString value) {
                // The null and UTF-8 checks happen inside instance.setIdBytes, after the copy has
                // been made.
                copyOnWrite();
                instance.setIdBytes(value);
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
            public com.google.protobuf.ByteString
            getTitleBytes() {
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
                    com.google.protobuf.ByteString value) {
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
            public com.google.protobuf.ByteString
            getContentBytes() {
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
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }

            /**
             * <code>.astro.iq.Image image = 4;</code>
             */
            public boolean hasImage() {
                return instance.hasImage();
            }

            /**
             * <code>.astro.iq.Image image = 4;</code>
             */
            public Image getImage() {
                return instance.getImage();
            }

            /**
             * <code>.astro.iq.Image image = 4;</code>
             */
            public Builder setImage(Image value) {
                // Null is rejected inside the private setter, which throws NullPointerException.
                copyOnWrite();
                instance.setImage(value);
                return this;
            }

            /**
             * <code>.astro.iq.Image image = 4;</code>
             */
            public Builder setImage(
                    Image.Builder builderForValue) {
                copyOnWrite();
                instance.setImage(builderForValue);
                return this;
            }

            /**
             * <code>.astro.iq.Image image = 4;</code>
             */
            public Builder mergeImage(Image value) {
                // Delegates to the instance's merge, which replaces an absent or default image and
                // merges into one that is already present.
                copyOnWrite();
                instance.mergeImage(value);
                return this;
            }

            /**
             * <code>.astro.iq.Image image = 4;</code>
             */
            public Builder clearImage() {
                // Clears presence: afterwards hasImage returns false and getImage returns the
                // default Image.
                copyOnWrite();
                instance.clearImage();
                return this;
            }

            /**
             * <code>string response = 5;</code>
             */
            public String getResponse() {
                return instance.getResponse();
            }

            /**
             * <code>string response = 5;</code>
             */
            public com.google.protobuf.ByteString
            getResponseBytes() {
                return instance.getResponseBytes();
            }

            /**
             * <code>string response = 5;</code>
             */
            public Builder setResponse(
                    String value) {
                copyOnWrite();
                instance.setResponse(value);
                return this;
            }

            /**
             * <code>string response = 5;</code>
             */
            public Builder clearResponse() {
                copyOnWrite();
                instance.clearResponse();
                return this;
            }

            /**
             * <code>string response = 5;</code>
             */
            public Builder setResponseBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setResponseBytes(value);
                return this;
            }
        }

        /**
         * Single dispatch point the lite runtime uses for construction, freezing, merging, stream
         * parsing and parser lookup; any selector not listed throws UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a blank mutable Item, used as the target for parsing and for builder
                    // copies.
                    return new Item();
                }
                case IS_INITIALIZED: {
                    // Returns a non-null result without inspecting any field.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: every field is an immutable String or a message
                    // reference, and there are no lists.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Combines this instance with another field by field through the supplied visitor.
                // A string counts as present when non-empty, and the image is handed over as a
                // pair of references for the visitor to resolve.
                case VISIT: {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    Item other = (Item) arg1;
                    id_ = visitor.visitString(
                            !id_.isEmpty(), id_,
                            !other.id_.isEmpty(), other.id_);
                    title_ = visitor.visitString(
                            !title_.isEmpty(), title_,
                            !other.title_.isEmpty(), other.title_);
                    content_ = visitor.visitString(
                            !content_.isEmpty(), content_,
                            !other.content_.isEmpty(), other.content_);
                    image_ = visitor.visitMessage(image_, other.image_);
                    response_ = visitor.visitString(
                            !response_.isEmpty(), response_,
                            !other.response_.isEmpty(), other.response_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                    }
                    return this;
                }
                // Reads tags until the end of input (tag 0) or until skipField reports a group
                // end; tags that match no field are skipped, not stored.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 as a length-delimited string;
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    // A later occurrence of the same field overwrites an earlier
                                    // one, so the last value in the stream wins.
                                    id_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    title_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    content_ = s;
                                    break;
                                }
                                // If field 4 occurs more than once in the same stream, the newly
                                // read image is merged into the one already held rather than
                                // replacing it. For example, two occurrences that each set a
                                // different Image field yield one Image with both set.
                                case 34: {
                                    Image.Builder subBuilder = null;
                                    if (image_ != null) {
                                        subBuilder = image_.toBuilder();
                                    }
                                    image_ = input.readMessage(Image.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(image_);
                                        image_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    response_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches this partly filled instance to the exception and wraps it
                        // unchecked, because dynamicMethod cannot declare IOException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into an InvalidProtocolBufferException
                        // carrying the original message, so both failure kinds leave in the same
                        // wrapped form.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // MERGE_FROM_STREAM has no return of its own and falls through to here, so a
                // successful parse returns DEFAULT_INSTANCE while the decoded fields stay on this
                // instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile PARSER is read without a lock, and the
                    // lock is taken only while it is still null, so one parser is created and then
                    // shared by all threads.
                    if (PARSER == null) {
                        synchronized (Item.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final Item DEFAULT_INSTANCE;

        static {
            // Built in the static initializer so it exists before any parseFrom or newBuilder call
            // can use it as a prototype.
            DEFAULT_INSTANCE = new Item();
            // Freezing the shared default keeps builders and parsers that start from it from
            // changing it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Item> PARSER;

        /**
         * Reaches the parser through the default instance, which ends in the GET_PARSER branch and
         * its lazily created PARSER.
         */
        public static Parser<Item> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Tag for the repeated item field is (1 << 3) | 2 = 10, and each element is written under its
     * own tag.
     */
    public static final int ITEM_FIELD_NUMBER = 1;
    /**
     * Either the shared empty list, a list frozen by makeImmutable, or a modifiable copy made by
     * ensureItemIsMutable.
     */
    private Internal.ProtobufList<Item> item_;

    /**
     * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
     */
    public List<Item> getItemList() {
        // Returns the message's own list with no copy; on a built message that list has been
        // frozen by MAKE_IMMUTABLE.
        return item_;
    }

    /**
     * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
     */
    public List<? extends ItemOrBuilder>
    getItemOrBuilderList() {
        return item_;
    }

    /**
     * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
     */
    public int getItemCount() {
        // For a new message this is 0, since item_ starts as the empty list.
        return item_.size();
    }

    /**
     * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
     */
    public Item getItem(int index) {
        // Follows List.get, so an index outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return item_.get(index);
    }

    /**
     * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
     */
    public ItemOrBuilder getItemOrBuilder(
            int index) {
        return item_.get(index);
    }

    /**
     * Copies on first write when the current list cannot be modified, which covers the shared
     * empty list and frozen lists. For example, on a new message the first addItem swaps the empty
     * list for a modifiable copy and then appends to it.
     */
    private void ensureItemIsMutable() {
        if (!item_.isModifiable()) {
            item_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(item_);
        }
    }

    /**
     * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
     */
    private void setItem(
            int index, Item value) {
        // Null elements are rejected before the list is touched, so the list never holds null.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemIsMutable();
        // Replaces an existing position only; setting index equal to the size throws rather than
        // appending.
        item_.set(index, value);
    }

    /**
     * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
     */
    private void setItem(
            int index, Item.Builder builderForValue) {
        ensureItemIsMutable();
        // The builder's current state is built into an immutable Item before it is stored; later
        // changes to that builder do not affect the list.
        item_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
     */
    private void addItem(Item value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemIsMutable();
        item_.add(value);
    }

    /**
     * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
     */
    private void addItem(
            int index, Item value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemIsMutable();
        // Inserts at the index and shifts later items up by one; valid indexes run from 0 to size,
        // where size appends.
        item_.add(index, value);
    }

    /**
     * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
     */
    private void addItem(
            Item.Builder builderForValue) {
        ensureItemIsMutable();
        item_.add(builderForValue.build());
    }

    /**
     * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
     */
    private void addItem(
            int index, Item.Builder builderForValue) {
        ensureItemIsMutable();
        item_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
     */
    private void addAllItem(
            Iterable<? extends Item> values) {
        ensureItemIsMutable();
        // Appends every element of values in iteration order after the existing items.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, item_);
    }

    /**
     * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
     */
    private void clearItem() {
        // Swaps in the shared empty list instead of clearing the current one, so no copy is made
        // and any list already handed out keeps its contents.
        item_ = emptyProtobufList();
    }

    /**
     * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
     */
    private void removeItem(int index) {
        ensureItemIsMutable();
        // Removes by position and shifts later items down by one; an out-of-range index throws.
        item_.remove(index);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Writes each Item as a separate length-delimited record under tag 10, in list order; an
        // empty list writes nothing.
        for (int i = 0; i < item_.size(); i++) {
            output.writeMessage(1, item_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means not yet computed; otherwise the cached total is returned.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < item_.size(); i++) {
            // Each term includes the tag byte, the varint length prefix and the Item's own
            // serialized size.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, item_.get(i));
        }
        // Caches the total for later calls.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload delegates with DEFAULT_INSTANCE as the prototype, so parsing ends in
     * MERGE_FROM_STREAM below.
     */
    public static CarouselCard parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarouselCard parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarouselCard parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarouselCard parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarouselCard parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CarouselCard parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CarouselCard parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then a CarouselCard of exactly that many bytes.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CarouselCard parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CarouselCard parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CarouselCard parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts from the default instance, with no items.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CarouselCard prototype) {
        // Copies the prototype's items onto a fresh builder that starts from the default instance.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code astro.iq.CarouselCard}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CarouselCard, Builder> implements
            CarouselCardOrBuilder {
        /**
         * The builder's working instance is taken from DEFAULT_INSTANCE; the shared default itself
         * is left unchanged.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
         */
        public List<Item> getItemList() {
            // Wraps the list as read-only, since the builder's working list may be modifiable;
            // callers must use the add, set and remove methods to change it.
            return java.util.Collections.unmodifiableList(
                    instance.getItemList());
        }

        /**
         * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
         */
        public int getItemCount() {
            return instance.getItemCount();
        }

        /**
         * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
         */
        public Item getItem(int index) {
            // Reads through to the instance without copying; out-of-range indexes throw.
            return instance.getItem(index);
        }

        /**
         * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
         */
        public Builder setItem(
                int index, Item value) {
            // copyOnWrite comes first, so a card already built from this builder keeps its old
            // list.
            copyOnWrite();
            instance.setItem(index, value);
            return this;
        }

        /**
         * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
         */
        public Builder setItem(
                int index, Item.Builder builderForValue) {
            copyOnWrite();
            instance.setItem(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
         */
        public Builder addItem(Item value) {
            copyOnWrite();
            instance.addItem(value);
            return this;
        }

        /**
         * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
         */
        public Builder addItem(
                int index, Item value) {
            copyOnWrite();
            instance.addItem(index, value);
            return this;
        }

        /**
         * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
         */
        public Builder addItem(
                Item.Builder builderForValue) {
            copyOnWrite();
            instance.addItem(builderForValue);
            return this;
        }

        /**
         * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
         */
        public Builder addItem(
                int index, Item.Builder builderForValue) {
            copyOnWrite();
            instance.addItem(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
         */
        public Builder addAllItem(
                Iterable<? extends Item> values) {
            // The list is copied if needed, then each element of values is appended.
            copyOnWrite();
            instance.addAllItem(values);
            return this;
        }

        /**
         * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
         */
        public Builder clearItem() {
            // Resets the working instance to the shared empty list.
            copyOnWrite();
            instance.clearItem();
            return this;
        }

        /**
         * <code>repeated .astro.iq.CarouselCard.Item item = 1;</code>
         */
        public Builder removeItem(int index) {
            // Copies first, then removes by position.
            copyOnWrite();
            instance.removeItem(index);
            return this;
        }
    }

    /**
     * Same dispatch scheme as Item's, with freezing and merging applied to the repeated item list.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CarouselCard();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so getItemList on a built card returns a list that cannot be
                // modified; the Items in it are already immutable messages.
                item_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                CarouselCard other = (CarouselCard) arg1;
                // Lets the visitor combine the two lists; when merging, the other card's items are
                // added to this one's.
                item_ = visitor.visitList(item_, other.item_);
                // Equality check on the merge visitor's singleton instance.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            // Reads tags until end of input or a group end; every tag-10 record is appended, so
            // repeated occurrences accumulate. For example, three tag-10 records produce a list of
            // three Items in stream order.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags other than 10 are skipped and not kept.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Same copy-on-first-write rule as ensureItemIsMutable, applied
                                // inline while parsing.
                                if (!item_.isModifiable()) {
                                    item_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(item_);
                                }
                                // Each element is decoded by Item's parser, which runs Item's own
                                // MERGE_FROM_STREAM on the nested bytes.
                                item_.add(
                                        input.readMessage(Item.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the partly filled card, including any items read so far, to the
                    // exception and rethrows it unchecked.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Converts a plain I/O failure into the same wrapped protocol exception form.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // Reached by fallthrough from MERGE_FROM_STREAM as well as by direct request.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so a single parser is created
                // once and then shared.
                if (PARSER == null) {
                    synchronized (CarouselCard.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Thrown for any selector not handled above.
        throw new UnsupportedOperationException();
    }


    private static final CarouselCard DEFAULT_INSTANCE;

    static {
        // Created in the static initializer so it exists before any parseFrom or newBuilder call
        // uses it.
        DEFAULT_INSTANCE = new CarouselCard();
        // Freezes the default instance, including its empty item list, so it can be shared safely
        // as a prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CarouselCard getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CarouselCard> PARSER;

    /**
     * Returns the shared parser, which is created on first use through the GET_PARSER branch.
     */
    public static Parser<CarouselCard> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
