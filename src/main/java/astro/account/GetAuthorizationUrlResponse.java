/*
 * Holds a response made of one URL string (field 1) and an ordered list of redirect URI strings
 * (field 2), encoded in the protocol buffer wire format. Callers read values through the public
 * getters. Changes go only through the nested Builder, whose mutators call copyOnWrite and then
 * the private setters on the instance it holds. writeTo and getSerializedSize produce and measure
 * the encoding, and the static parseFrom and parseDelimitedFrom overloads delegate to v with
 * DEFAULT_INSTANCE. dynamicMethod dispatches the per-message operations: stream merging, visiting,
 * builder creation and lazy parser creation.
 */
package astro.account;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class GetAuthorizationUrlResponse extends v<GetAuthorizationUrlResponse, GetAuthorizationUrlResponse.Builder> implements GetAuthorizationUrlResponseOrBuilder {
    /**
     * Shared empty instance used as the prototype for parsing, for builders and for clearUrl; the
     * static block below calls makeImmutable on it once the class loads.
     */
    private static final GetAuthorizationUrlResponse DEFAULT_INSTANCE = new GetAuthorizationUrlResponse();
    /**
     * Field 2 with the length-delimited wire type gives tag 2 << 3 | 2 = 18, the value matched in
     * MERGE_FROM_STREAM.
     */
    public static final int REDIRECT_URI_FIELD_NUMBER = 2;
    /**
     * Created lazily in the GET_PARSER case; volatile so that the unlocked null test there sees a
     * fully constructed parser.
     */
    private static volatile am<GetAuthorizationUrlResponse> PARSER;
    /**
     * Field 1 with the length-delimited wire type gives tag 1 << 3 | 2 = 10.
     */
    public static final int URL_FIELD_NUMBER = 1;
    /**
     * Only touched in VISIT, where it is OR'd with the other message's bits when the visitor is
     * v.j.a; no accessor reads it.
     */
    private int bitField0_;
    /**
     * Starts as emptyProtobufList() and is replaced by a mutable copy before the first write;
     * clearRedirectUri assigns a fresh emptyProtobufList() instead of emptying the list in place.
     */
    private ab.i<String> redirectUri_ = emptyProtobufList();
    /**
     * Empty means unset: writeTo and getSerializedSize skip the field when it is empty, and VISIT
     * passes non-emptiness as its presence flag.
     */
    private String url_ = "";

    private GetAuthorizationUrlResponse() {
    }

    public static GetAuthorizationUrlResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<GetAuthorizationUrlResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public String getUrl() {
        return this.url_;
    }

    public com.google.c.h getUrlBytes() {
        return com.google.c.h.a(this.url_);
    }

    /**
     * Reached only through Builder.setUrl; rejecting null keeps the isEmpty checks in writeTo and
     * getSerializedSize from failing on a value set here.
     */
    private void setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.url_ = value;
    }

    private void clearUrl() {
        // Resets to the default instance's value, so a cleared field encodes the same as one never
        // set.
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before the assignment, so if it throws, url_ keeps its previous value.
        checkByteStringIsUtf8(value);
        this.url_ = value.c();
    }

    /**
     * Returns the live internal list, not a copy; the Builder's version wraps it in
     * Collections.unmodifiableList.
     */
    public List<String> getRedirectUriList() {
        return this.redirectUri_;
    }

    public int getRedirectUriCount() {
        return this.redirectUri_.size();
    }

    public String getRedirectUri(int index) {
        return this.redirectUri_.get(index);
    }

    public com.google.c.h getRedirectUriBytes(int index) {
        return com.google.c.h.a(this.redirectUri_.get(index));
    }

    /**
     * Runs before every in-place write below. When the list's a() check returns false, the field
     * is first replaced with v.mutableCopy of the current list, and only then does the write go
     * ahead.
     */
    private void ensureRedirectUriIsMutable() {
        if (!this.redirectUri_.a()) {
            this.redirectUri_ = v.mutableCopy(this.redirectUri_);
        }
    }

    /**
     * Replaces an existing element; set does not grow the list, so index must already be in range.
     */
    private void setRedirectUri(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureRedirectUriIsMutable();
        this.redirectUri_.set(index, value);
    }

    private void addRedirectUri(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureRedirectUriIsMutable();
        this.redirectUri_.add(value);
    }

    /**
     * Makes the list mutable first, then hands the whole iterable to a_2.addAll.
     */
    private void addAllRedirectUri(Iterable<String> values) {
        ensureRedirectUriIsMutable();
        com.google.c.a_2.addAll(values, this.redirectUri_);
    }

    private void clearRedirectUri() {
        this.redirectUri_ = emptyProtobufList();
    }

    /**
     * The UTF-8 check runs before ensureRedirectUriIsMutable, so a rejected value neither adds an
     * element nor triggers a list copy.
     */
    private void addRedirectUriBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        ensureRedirectUriIsMutable();
        this.redirectUri_.add(value.c());
    }

    /**
     * Writes fields in field-number order. url is skipped when empty, but every redirect URI is
     * written, empty ones included, as one record per element in list order.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.url_.isEmpty()) {
            output.a(1, getUrl());
        }
        for (int i = 0; i < this.redirectUri_.size(); i++) {
            output.a(2, this.redirectUri_.get(i));
        }
    }

    public int getSerializedSize() {
        int size;
        int size2;
        int dataSize;
        // -1 marks the size as not yet computed; any other value is the cached result.
        int size3 = this.memoizedSerializedSize;
        if (size3 != -1) {
            return size3;
        }
        size = 0;
        if (!this.url_.isEmpty()) {
            // Counted only when url_ is non-empty, matching the condition in writeTo.
            size2 = 0 + com.google.c.j.b(1, getUrl());
        } else {
            size2 = 0;
        }
        dataSize = 0;
        for (size = 0; size < this.redirectUri_.size(); size++) {
            // This overload takes no field number, so the tag bytes for field 2 are added
            // separately below.
            dataSize += com.google.c.j.b(this.redirectUri_.get(size));
        }
        // Each element adds one tag byte, because tag 18 is below 128 and fits in a single varint
        // byte. For example, two URIs add 2 bytes on top of their summed data sizes.
        size = (size2 + dataSize) + (getRedirectUriList().size() * 1);
        this.memoizedSerializedSize = size;
        return size;
    }

    public static GetAuthorizationUrlResponse parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAuthorizationUrlResponse parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAuthorizationUrlResponse parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAuthorizationUrlResponse parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAuthorizationUrlResponse parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAuthorizationUrlResponse parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAuthorizationUrlResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAuthorizationUrlResponse parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAuthorizationUrlResponse parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAuthorizationUrlResponse parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetAuthorizationUrlResponse prototype) {
        // Starts from the default instance's builder and then calls mergeFrom with the prototype.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Dispatches on the requested v.k operation; any value without a case here throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAuthorizationUrlResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the repeated list needs a step here (its b() call); the string field needs
                // none.
                this.redirectUri_.b();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                v.l visitor = (v.l) arg0;
                GetAuthorizationUrlResponse other = (GetAuthorizationUrlResponse) arg1;
                // Each field is passed along with a presence flag (non-empty means present) for
                // both this and the other message, and the visitor's result replaces the field.
                this.url_ = visitor.a(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                this.redirectUri_ = visitor.a(this.redirectUri_, other.redirectUri_);
                // Bit fields are combined only for the v.j.a visitor.
                if (visitor == v.j.a) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                // Reads tags until tag 0, or until input.b returns false for an unrecognized tag.
                // continue restarts this loop, while break only leaves the inner switch, after
                // which done ends the loop.
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            // Tag 10 is field 1 << 3 | wire type 2; a repeated occurrence
                            // overwrites the field, so the last url read wins.
                            case 10:
                                this.url_ = input.l();
                                continue;
                            // Tag 18 is field 2 << 3 | 2; each occurrence appends to the list,
                            // copying it first when its a() check is false, the same step as
                            // ensureRedirectUriIsMutable.
                            case 18:
                                String value = input.l();
                                if (!this.redirectUri_.a()) {
                                    this.redirectUri_ = v.mutableCopy(this.redirectUri_);
                                }
                                this.redirectUri_.add(value);
                                continue;
                            default:
                                // Tags other than 0, 10 and 18 go to input.b; a false result ends
                                // the merge, a true one keeps reading.
                                if (!input.b(tag)) {
                                    done = true;
                                    break;
                                }
                                continue;
                        }
                    } catch (ac e) {
                        // Both failure kinds surface as RuntimeException, and an IOException is
                        // first turned into an ac carrying its message. Fields already read stay
                        // set on this instance.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
            // Once the merge loop ends, control falls through from MERGE_FROM_STREAM into this
            // case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation: the second test inside the class lock stops two threads
                // that both saw null from each building a parser.
                if (PARSER == null) {
                    synchronized (GetAuthorizationUrlResponse.class) {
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

    /**
     * Starts from DEFAULT_INSTANCE. Getters read the held instance directly, and each mutator
     * calls copyOnWrite first, then the instance's private setter, and returns this for chaining.
     */
    public static final class Builder extends v.a_2<GetAuthorizationUrlResponse, Builder> implements GetAuthorizationUrlResponseOrBuilder {
        private Builder() {
            super(GetAuthorizationUrlResponse.DEFAULT_INSTANCE);
        }

        public String getUrl() {
            return this.instance.getUrl();
        }

        public com.google.c.h getUrlBytes() {
            return this.instance.getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ((GetAuthorizationUrlResponse) this.instance).setUrl(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((GetAuthorizationUrlResponse) this.instance).clearUrl();
            return this;
        }

        public Builder setUrlBytes(com.google.c.h value) {
            copyOnWrite();
            ((GetAuthorizationUrlResponse) this.instance).setUrlBytes(value);
            return this;
        }

        public List<String> getRedirectUriList() {
            // Read-only view over the held instance's list, so callers can change it only through
            // the add, set and clear methods.
            return Collections.unmodifiableList(((GetAuthorizationUrlResponse) this.instance).getRedirectUriList());
        }

        public int getRedirectUriCount() {
            return this.instance.getRedirectUriCount();
        }

        public String getRedirectUri(int index) {
            return this.instance.getRedirectUri(index);
        }

        public com.google.c.h getRedirectUriBytes(int index) {
            return this.instance.getRedirectUriBytes(index);
        }

        public Builder setRedirectUri(int index, String value) {
            copyOnWrite();
            ((GetAuthorizationUrlResponse) this.instance).setRedirectUri(index, value);
            return this;
        }

        public Builder addRedirectUri(String value) {
            copyOnWrite();
            ((GetAuthorizationUrlResponse) this.instance).addRedirectUri(value);
            return this;
        }

        public Builder addAllRedirectUri(Iterable<String> values) {
            copyOnWrite();
            ((GetAuthorizationUrlResponse) this.instance).addAllRedirectUri(values);
            return this;
        }

        public Builder clearRedirectUri() {
            copyOnWrite();
            ((GetAuthorizationUrlResponse) this.instance).clearRedirectUri();
            return this;
        }

        public Builder addRedirectUriBytes(com.google.c.h value) {
            copyOnWrite();
            ((GetAuthorizationUrlResponse) this.instance).addRedirectUriBytes(value);
            return this;
        }
    }
}
