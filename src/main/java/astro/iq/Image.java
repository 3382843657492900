/*
 * Holds an image message with a URL string, a description string and an optional nested gradient
 * of two colour strings, and converts it to and from the protobuf binary wire format through the
 * protobuf lite runtime. Callers see messages as immutable. Each change goes through a Builder,
 * which copies its held instance before writing and then calls the message's private setters.
 * Parsing enters dynamicMethod's MERGE_FROM_STREAM case, and output goes through writeTo, whose
 * lengths come from the cached getSerializedSize. One frozen default instance per class backs
 * empty values, fresh builders and the lazily created parser.
 */
package astro.iq;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image, with an optional gradient.
 *
 * Protobuf type {@code astro.iq.Image}
 */
public final  class Image extends
        GeneratedMessageLite<
        Image, Image.Builder> implements
        ImageOrBuilder {
    /**
     * Starts both strings as empty rather than null, which the isEmpty checks in writeTo,
     * getSerializedSize and the VISIT case depend on; the gradient starts null, which hasGradient
     * reads as unset.
     */
    private Image() {
        url_ = "";
        description_ = "";
    }

    /**
     * Field number 1 combines with wire type 2 (length-delimited) into the tag value that
     * MERGE_FROM_STREAM matches: 1 << 3 | 2 = 10.
     */
    public static final int URL_FIELD_NUMBER = 1;
    /**
     * Kept non-null: the constructor sets it empty, the setters refuse null, and the parser and
     * visitor only ever store non-null strings.
     */
    private String url_;
    /**
     * <pre>
     * The URL of the image.
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    @Override
    public String getUrl() {
        // Returns the empty string, not null, when the URL was never set or was cleared, so
        // callers cannot tell unset from set-to-empty.
        return url_;
    }
    /**
     * <pre>
     * The URL of the image.
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getUrlBytes() {
        // Encodes the string as UTF-8 into a new ByteString on every call, so repeated calls
        // repeat the encoding work.
        return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     * The URL of the image.
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void setUrl(
            String value) {
        // Null is refused up front so that url_ stays non-null for the isEmpty checks in writeTo
        // and getSerializedSize; clearUrl is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }

        url_ = value;
    }
    /**
     * <pre>
     * The URL of the image.
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void clearUrl() {

        // Resets to the default instance's value, the empty string, which writeTo then leaves off
        // the wire entirely.
        url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     * The URL of the image.
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void setUrlBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so a malformed sequence is not
        // silently turned into replacement characters by toStringUtf8.
        checkByteStringIsUtf8(value);

        url_ = value.toStringUtf8();
    }

    /**
     * The tag for this field is 2 << 3 | 2 = 18, the value matched in MERGE_FROM_STREAM.
     */
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private String description_;
    /**
     * <pre>
     * A description of the image.
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    @Override
    public String getDescription() {
        return description_;
    }
    /**
     * <pre>
     * A description of the image.
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }
    /**
     * <pre>
     * A description of the image.
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    private void setDescription(
            String value) {
        // Same rule as setUrl: the field must stay non-null, so null is refused rather than
        // treated as clearing.
        if (value == null) {
            throw new NullPointerException();
        }

        description_ = value;
    }
    /**
     * <pre>
     * A description of the image.
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    private void clearDescription() {

        // The default's description is empty, so after clearing, the field no longer appears in
        // serialised output.
        description_ = getDefaultInstance().getDescription();
    }
    /**
     * <pre>
     * A description of the image.
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    private void setDescriptionBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is refused before decoding, as in setUrlBytes.
        checkByteStringIsUtf8(value);

        description_ = value.toStringUtf8();
    }

    /**
     * The tag is 3 << 3 | 2 = 26; the nested message is length-delimited just like the strings.
     */
    public static final int GRADIENT_FIELD_NUMBER = 3;
    /**
     * Null means unset; hasGradient, writeTo and getSerializedSize all test for null, while
     * getGradient hides it behind the default.
     */
    private Gradient gradient_;
    /**
     * <pre>
     * Gradient for the image.
     * </pre>
     *
     * <code>.astro.iq.Image.Gradient gradient = 3;</code>
     */
    @Override
    public boolean hasGradient() {
        // Presence is tracked by reference, so a gradient that was set but has two empty strings
        // still counts as present and is still written.
        return gradient_ != null;
    }
    /**
     * <pre>
     * Gradient for the image.
     * </pre>
     *
     * <code>.astro.iq.Image.Gradient gradient = 3;</code>
     */
    @Override
    public Gradient getGradient() {
        // Never returns null: an unset gradient reads as the shared default, which callers can
        // only tell apart from a set empty one through hasGradient.
        return gradient_ == null ? Gradient.getDefaultInstance() : gradient_;
    }
    /**
     * <pre>
     * Gradient for the image.
     * </pre>
     *
     * <code>.astro.iq.Image.Gradient gradient = 3;</code>
     */
    private void setGradient(Gradient value) {
        if (value == null) {
            throw new NullPointerException();
        }
        gradient_ = value;

    }
    /**
     * <pre>
     * Gradient for the image.
     * </pre>
     *
     * <code>.astro.iq.Image.Gradient gradient = 3;</code>
     */
    private void setGradient(
            Gradient.Builder builderForValue) {
        // build() freezes the builder's current state, so later edits to builderForValue do not
        // reach this field; a null builder fails on the call itself.
        gradient_ = builderForValue.build();

    }
    /**
     * <pre>
     * Gradient for the image.
     * </pre>
     *
     * <code>.astro.iq.Image.Gradient gradient = 3;</code>
     */
    private void mergeGradient(Gradient value) {
        // Merges only onto a real earlier value: when the field is unset or holds the shared
        // default, the incoming gradient is stored as it is. Otherwise each non-empty string in
        // value overwrites the matching one, e.g. existing start "red", end "blue" merged with
        // start "", end "green" gives start "red", end "green".
        if (gradient_ != null &&
                gradient_ != Gradient.getDefaultInstance()) {
            // buildPartial yields a new message from the merged builder, leaving the previous
            // gradient_ object unchanged for anything else that holds it.
            gradient_ =
                    Gradient.newBuilder(gradient_).mergeFrom(value).buildPartial();
        } else {
            gradient_ = value;
        }

    }
    /**
     * <pre>
     * Gradient for the image.
     * </pre>
     *
     * <code>.astro.iq.Image.Gradient gradient = 3;</code>
     */
    private void clearGradient() {  gradient_ = null;

    }

    /**
     * Writes fields in number order and skips empty strings, so a message with only a description
     * becomes just tag 18, a length and the bytes. The gradient is written whenever it is
     * non-null, even if empty, costing two bytes: tag 26 and length 0.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (!url_.isEmpty()) {
            output.writeString(1, getUrl());
        }
        if (!description_.isEmpty()) {
            output.writeString(2, getDescription());
        }
        if (gradient_ != null) {
            // The length prefix written before the nested bytes comes from the gradient's own
            // getSerializedSize.
            output.writeMessage(3, getGradient());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until first computed; after that the cached total is
        // returned without walking the fields again, which relies on a message seen by callers not
        // changing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!url_.isEmpty()) {
            // For url "ab" this adds 4: one tag byte, one length byte and two data bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getUrl());
        }
        if (!description_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getDescription());
        }
        if (gradient_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getGradient());
        }
        // Cached so that length prefixes in an enclosing message and repeated size queries reuse
        // the result.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands the default instance to the runtime, which asks it for a fresh
     * mutable Image and fills it through MERGE_FROM_STREAM; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static Image parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed down to the nested gradient read in MERGE_FROM_STREAM.
     */
    public static Image parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Parses the whole array as one message; an empty array yields an Image with empty strings and
     * no gradient.
     */
    public static Image parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Image parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so a stream carrying several messages needs
     * parseDelimitedFrom instead.
     */
    public static Image parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Image parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream; at end of stream it returns null rather than throwing.
     */
    public static Image parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Image parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Image parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Image parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders start from the shared default and copy it before their first change, so the default
     * itself is never modified.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Image prototype) {
        // Merging onto an empty message copies every non-empty string and any gradient from
        // prototype, giving a builder equal to it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * An image, with an optional gradient.
     *
     * Protobuf type {@code astro.iq.Image}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Image, Builder> implements
            ImageOrBuilder {
        // Construct using astro.iq.Image.newBuilder()
        private Builder() {
            // Holds DEFAULT_INSTANCE as its starting instance until copyOnWrite swaps in a mutable
            // copy before a setter runs.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * The URL of the image.
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        @Override
        public String getUrl() {
            // Reads go straight to the held instance with no copy.
            return instance.getUrl();
        }
        /**
         * <pre>
         * The URL of the image.
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }
        /**
         * <pre>
         * The URL of the image.
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        public Builder setUrl(
                String value) {
            // copyOnWrite must run before the private setter: a message already built from this
            // builder shares the instance, and writing without a copy would change that message.
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }
        /**
         * <pre>
         * The URL of the image.
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        public Builder clearUrl() {
            // Also copies first, so a message built earlier keeps its URL.
            copyOnWrite();
            instance.clearUrl();
            return this;
        }
        /**
         * <pre>
         * The URL of the image.
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        public Builder setUrlBytes(
                com.google.protobuf.ByteString value) {
            // Null or non-UTF-8 bytes throw only after the copy, leaving the builder's visible
            // values as they were.
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         * A description of the image.
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        @Override
        public String getDescription() {
            return instance.getDescription();
        }
        /**
         * <pre>
         * A description of the image.
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }
        /**
         * <pre>
         * A description of the image.
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        public Builder setDescription(
                String value) {
            // Same copy-before-write order as setUrl, protecting messages already built from this
            // builder.
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }
        /**
         * <pre>
         * A description of the image.
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        public Builder clearDescription() {
            copyOnWrite();
            // Leaves the description empty, which drops field 2 from the next serialisation.
            instance.clearDescription();
            return this;
        }
        /**
         * <pre>
         * A description of the image.
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        public Builder setDescriptionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDescriptionBytes(value);
            return this;
        }

        /**
         * <pre>
         * Gradient for the image.
         * </pre>
         *
         * <code>.astro.iq.Image.Gradient gradient = 3;</code>
         */
        @Override
        public boolean hasGradient() {
            // Reports presence on the held instance, so it turns false after clearGradient even
            // though getGradient still returns a value.
            return instance.hasGradient();
        }
        /**
         * <pre>
         * Gradient for the image.
         * </pre>
         *
         * <code>.astro.iq.Image.Gradient gradient = 3;</code>
         */
        @Override
        public Gradient getGradient() {
            return instance.getGradient();
        }
        /**
         * <pre>
         * Gradient for the image.
         * </pre>
         *
         * <code>.astro.iq.Image.Gradient gradient = 3;</code>
         */
        public Builder setGradient(Gradient value) {
            // Replaces any earlier gradient outright; mergeGradient is the call that keeps earlier
            // non-empty colours.
            copyOnWrite();
            instance.setGradient(value);
            return this;
        }
        /**
         * <pre>
         * Gradient for the image.
         * </pre>
         *
         * <code>.astro.iq.Image.Gradient gradient = 3;</code>
         */
        public Builder setGradient(
                Gradient.Builder builderForValue) {
            copyOnWrite();
            instance.setGradient(builderForValue);
            return this;
        }
        /**
         * <pre>
         * Gradient for the image.
         * </pre>
         *
         * <code>.astro.iq.Image.Gradient gradient = 3;</code>
         */
        public Builder mergeGradient(Gradient value) {
            // Delegates to the message's mergeGradient, so an unset field takes value as it is
            // while a set one is merged string by string.
            copyOnWrite();
            instance.mergeGradient(value);
            return this;
        }
        /**
         * <pre>
         * Gradient for the image.
         * </pre>
         *
         * <code>.astro.iq.Image.Gradient gradient = 3;</code>
         */
        public Builder clearGradient() {
            // Sets the field back to null, so the next writeTo leaves tag 26 out entirely.
            copyOnWrite();
            instance.clearGradient();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:astro.iq.Image)
    }
    /**
     * Single entry point through which the protobuf lite runtime asks for creation, merging,
     * parsing and parser lookup, picking the action from method; arg0 and arg1 carry a visitor and
     * the other message, or an input stream and extension registry.
     */
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Gives the runtime a fresh, empty, mutable Image to fill while parsing or to copy
            // into for a builder.
            case NEW_MUTABLE_INSTANCE: {
                return new Image();
            }
            // Image has no required fields, so nothing is checked and a non-null answer is always
            // given.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing to freeze: the fields are strings and a message reference, none of them
            // mutable collections.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Combines this message with other field by field; each string goes in with a flag
            // saying whether it is non-empty, so a merging visitor keeps this value when other's
            // string is empty and takes other's otherwise.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor =
                        (GeneratedMessageLite.Visitor) arg0;
                Image other = (Image) arg1;
                url_ = visitor.visitString(
                        !url_.isEmpty(), url_,
                        !other.url_.isEmpty(), other.url_);
                description_ = visitor.visitString(
                        !description_.isEmpty(), description_,
                        !other.description_.isEmpty(), other.description_);
                // visitMessage covers the null cases for the gradient; when merging, two present
                // gradients are combined rather than one replacing the other.
                gradient_ = visitor.visitMessage(
                        gradient_, other.gradient_);
                if (visitor ==
                        GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            // Reads tags until the input ends; each tag packs a field number and wire type, e.g.
            // 10 is field 1 with wire type 2.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 once the input is exhausted, which case 0 turns into
                        // the end of the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with other tags are skipped and dropped, not stored;
                                // skipField returns false on an end-group tag, which also ends
                                // this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Invalid UTF-8 makes this throw InvalidProtocolBufferException,
                                // caught below; a repeated field 1 overwrites the earlier value,
                                // so the last URL in the input wins.
                                String s = input.readStringRequireUtf8();

                                url_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                description_ = s;
                                break;
                            }
                            case 26: {
                                // When a gradient was already read from an earlier tag 26, the new
                                // one is merged onto it instead of replacing it: start "a" in the
                                // first and end "b" in the second give a gradient holding both.
                                Gradient.Builder subBuilder = null;
                                if (gradient_ != null) {
                                    subBuilder = gradient_.toBuilder();
                                }
                                gradient_ = input.readMessage(Gradient.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(gradient_);
                                    gradient_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled message to the exception and wraps it unchecked,
                    // since dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are recast as InvalidProtocolBufferException carrying the
                    // same text, so callers meet one exception type either way.
                    throw new RuntimeException(new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls into this case after its loop,
            // so its result is the default instance while the parsed data sits in this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates one parser lazily; the
                // second null test stops two threads that both saw null from each creating one.
                if (PARSER == null) {    synchronized (Image.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Image>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached for any method value that no case above handles.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:astro.iq.Image)
    private static final Image DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and frozen with makeImmutable; getDefaultInstance,
        // builders, the parser and the clear methods all share this object.
        DEFAULT_INSTANCE = new Image();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Image getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser published under the lock is seen fully built by threads reading it
     * without the lock.
     */
    private static volatile Parser<Image> PARSER;

    /**
     * Routes through getParserForType, which ends in dynamicMethod's GET_PARSER case.
     */
    public static Parser<Image> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <pre>
     * Gradient for an image.
     * </pre>
     *
     * Protobuf type {@code astro.iq.Image.Gradient}
     */
    public static final  class Gradient extends
            GeneratedMessageLite<
                    Gradient, Gradient.Builder> implements
            GradientOrBuilder {
        /**
         * Both colours start as empty strings, which keeps the isEmpty checks in writeTo,
         * getSerializedSize and VISIT from meeting null.
         */
        private Gradient() {
            start_ = "";
            end_ = "";
        }

        /**
         * Tag values follow the same rule as in Image: start is 1 << 3 | 2 = 10 and end is 2 << 3
         * | 2 = 18.
         */
        public static final int START_FIELD_NUMBER = 1;
        private String start_;
        /**
         * <pre>
         * Gradient starting color.
         * </pre>
         *
         * <code>string start = 1;</code>
         */
        @Override
        public String getStart() {
            // Empty string when unset; neither colour has a separate presence flag.
            return start_;
        }
        /**
         * <pre>
         * Gradient starting color.
         * </pre>
         *
         * <code>string start = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getStartBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(start_);
        }
        /**
         * <pre>
         * Gradient starting color.
         * </pre>
         *
         * <code>string start = 1;</code>
         */
        private void setStart(
                String value) {
            // Null is refused so start_ stays non-null; clearStart is the way to empty it.
            if (value == null) {
                throw new NullPointerException();
            }

            start_ = value;
        }
        /**
         * <pre>
         * Gradient starting color.
         * </pre>
         *
         * <code>string start = 1;</code>
         */
        private void clearStart() {

            // The shared default's start is empty, so clearing removes the field from the wire.
            start_ = getDefaultInstance().getStart();
        }
        /**
         * <pre>
         * Gradient starting color.
         * </pre>
         *
         * <code>string start = 1;</code>
         */
        private void setStartBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is refused before decoding.
            checkByteStringIsUtf8(value);

            start_ = value.toStringUtf8();
        }

        public static final int END_FIELD_NUMBER = 2;
        private String end_;
        /**
         * <pre>
         * Gradient ending color.
         * </pre>
         *
         * <code>string end = 2;</code>
         */
        @Override
        public String getEnd() {
            // Returns the empty string, never null, for an unset end colour.
            return end_;
        }
        /**
         * <pre>
         * Gradient ending color.
         * </pre>
         *
         * <code>string end = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getEndBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(end_);
        }
        /**
         * <pre>
         * Gradient ending color.
         * </pre>
         *
         * <code>string end = 2;</code>
         */
        private void setEnd(
                String value) {
            // Null is refused so end_ stays non-null for the isEmpty checks.
            if (value == null) {
                throw new NullPointerException();
            }

            end_ = value;
        }
        /**
         * <pre>
         * Gradient ending color.
         * </pre>
         *
         * <code>string end = 2;</code>
         */
        private void clearEnd() {

            end_ = getDefaultInstance().getEnd();
        }
        /**
         * <pre>
         * Gradient ending color.
         * </pre>
         *
         * <code>string end = 2;</code>
         */
        private void setEndBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is refused before decoding, as for start.
            checkByteStringIsUtf8(value);

            end_ = value.toStringUtf8();
        }

        /**
         * Only non-empty colours are written, so a gradient with both empty serialises to zero
         * bytes, which is why Image's tag 26 can carry a length of 0.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (!start_.isEmpty()) {
                output.writeString(1, getStart());
            }
            if (!end_.isEmpty()) {
                output.writeString(2, getEnd());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; later calls return the cached total.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!start_.isEmpty()) {
                // For start "red" this adds 5: a tag byte, a length byte and three data bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getStart());
            }
            if (!end_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getEnd());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same parse path as Image.parseFrom, here filling a fresh Gradient through its own
         * MERGE_FROM_STREAM.
         */
        public static Gradient parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Gradient parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Gradient parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Gradient parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Gradient parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Gradient parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed form for reading one Gradient among several in a stream; returns null at
         * end of stream.
         */
        public static Gradient parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Gradient parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Gradient parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Gradient parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default, which copyOnWrite copies before the first change.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Gradient prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * Gradient for an image.
         * </pre>
         *
         * Protobuf type {@code astro.iq.Image.Gradient}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Gradient, Builder> implements
                GradientOrBuilder {
            // Construct using astro.iq.Image.Gradient.newBuilder()
            private Builder() {
                // Starts on the shared default; copyOnWrite swaps in a private copy before the
                // first write.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * Gradient starting color.
             * </pre>
             *
             * <code>string start = 1;</code>
             */
            @Override
            public String getStart() {
                return instance.getStart();
            }
            /**
             * <pre>
             * Gradient starting color.
             * </pre>
             *
             * <code>string start = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getStartBytes() {
                return instance.getStartBytes();
            }
            /**
             * <pre>
             * Gradient starting color.
             * </pre>
             *
             * <code>string start = 1;</code>
             */
            public Builder setStart(
                    String value) {
                // Copy first so a Gradient already built from this builder, possibly already
                // stored in an Image, keeps its old start.
                copyOnWrite();
                instance.setStart(value);
                return this;
            }
            /**
             * <pre>
             * Gradient starting color.
             * </pre>
             *
             * <code>string start = 1;</code>
             */
            public Builder clearStart() {
                copyOnWrite();
                instance.clearStart();
                return this;
            }
            /**
             * <pre>
             * Gradient starting color.
             * </pre>
             *
             * <code>string start = 1;</code>
             */
            public Builder setStartBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStartBytes(value);
                return this;
            }

            /**
             * <pre>
             * Gradient ending color.
             * </pre>
             *
             * <code>string end = 2;</code>
             */
            @Override
            public String getEnd() {
                return instance.getEnd();
            }
            /**
             * <pre>
             * Gradient ending color.
             * </pre>
             *
             * <code>string end = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getEndBytes() {
                return instance.getEndBytes();
            }
            /**
             * <pre>
             * Gradient ending color.
             * </pre>
             *
             * <code>string end = 2;</code>
             */
            public Builder setEnd(
                    String value) {
                // Same copy-before-write order as setStart.
                copyOnWrite();
                instance.setEnd(value);
                return this;
            }
            /**
             * <pre>
             * Gradient ending color.
             * </pre>
             *
             * <code>string end = 2;</code>
             */
            public Builder clearEnd() {
                copyOnWrite();
                instance.clearEnd();
                return this;
            }
            /**
             * <pre>
             * Gradient ending color.
             * </pre>
             *
             * <code>string end = 2;</code>
             */
            public Builder setEndBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setEndBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:astro.iq.Image.Gradient)
        }
        /**
         * Same dispatch as Image.dynamicMethod, with two string fields and no nested message.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Gradient();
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
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    Gradient other = (Gradient) arg1;
                    // A merging visitor takes other's colour only where it is non-empty, which is
                    // what Image.mergeGradient relies on.
                    start_ = visitor.visitString(
                            !start_.isEmpty(), start_,
                            !other.start_.isEmpty(), other.start_);
                    end_ = visitor.visitString(
                            !end_.isEmpty(), end_,
                            !other.end_.isEmpty(), other.end_);
                    if (visitor ==
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Same tag loop as Image: 10 sets start, 18 sets end, 0 ends the input
                            // and others are skipped; a repeated tag keeps the last value.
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
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    start_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    end_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial Gradient travels with the wrapped exception, as in Image.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM falls through to here once its loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily creates one parser for this class, with the same double-checked
                    // locking as Image.
                    if (PARSER == null) {    synchronized (Gradient.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Gradient>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:astro.iq.Image.Gradient)
        private static final Gradient DEFAULT_INSTANCE;
        static {
            // Frozen default that Image.getGradient returns whenever no gradient is set.
            DEFAULT_INSTANCE = new Gradient();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Gradient getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Gradient> PARSER;

        /**
         * Reaches the GET_PARSER case through getParserForType.
         */
        public static Parser<Gradient> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view shared by Gradient and its Builder, so code can read start and end from
     * either without knowing which it holds.
     */
    public interface GradientOrBuilder extends

            MessageLiteOrBuilder {

        /**
         * <pre>
         * Gradient starting color.
         * </pre>
         *
         * <code>string start = 1;</code>
         */
        String getStart();
        /**
         * <pre>
         * Gradient starting color.
         * </pre>
         *
         * <code>string start = 1;</code>
         */
        com.google.protobuf.ByteString
        getStartBytes();

        /**
         * <pre>
         * Gradient ending color.
         * </pre>
         *
         * <code>string end = 2;</code>
         */
        String getEnd();
        /**
         * <pre>
         * Gradient ending color.
         * </pre>
         *
         * <code>string end = 2;</code>
         */
        com.google.protobuf.ByteString
        getEndBytes();
    }
}
