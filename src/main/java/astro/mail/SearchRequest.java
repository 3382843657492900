/*
 * Carries the parameters of one search: an account id string, a query string, an int limit, a page
 * token string and a boolean include-junk-trash flag, and converts them to and from a tagged
 * binary encoding. Values are set through the nested Builder, whose mutators call copyOnWrite and
 * then the private setter of the same name, or read in by the static parse methods starting from
 * DEFAULT_INSTANCE. dynamicMethod switches on its method argument to create instances and
 * builders, merge, parse a stream and hand out the shared parser. writeTo and getSerializedSize
 * both skip any field still at its default ("", 0 or false), so such values are never written and
 * read back as defaults.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class SearchRequest extends v<SearchRequest, SearchRequest.Builder> implements SearchRequestOrBuilder {
    /**
     * Field numbers; each parse tag below is number << 3 plus wire type, e.g. limit 3 << 3 | 0 =
     * 24 and includeJunkTrash 5 << 3 | 0 = 40, while the three string fields use type 2 and give
     * 10, 18 and 34.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    public static final int INCLUDE_JUNK_TRASH_FIELD_NUMBER = 5;
    public static final int LIMIT_FIELD_NUMBER = 3;
    public static final int PAGE_TOKEN_FIELD_NUMBER = 4;
    /**
     * Shared empty instance set up once in the static block; newBuilder and every parse method
     * start from it, and the string clear methods read their values from it.
     */
    private static final SearchRequest DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER case; volatile so the double-checked lock there publishes a
     * fully built parser to other threads.
     */
    private static volatile am<SearchRequest> PARSER = null;
    public static final int QUERY_FIELD_NUMBER = 2;
    /**
     * String fields start as "" and their setters reject null, so they are never null; "" means
     * unset.
     */
    private String accountId_ = "";
    private boolean includeJunkTrash_;
    /**
     * Zero is the unset value: it is neither written nor counted in the size, and setLimit accepts
     * any int, negatives included.
     */
    private int limit_;
    private String pageToken_ = "";
    private String query_ = "";

    /**
     * Mutable front end over the request held in this.instance; each mutator calls copyOnWrite
     * before delegating, while the getters only read and skip it.
     */
    public static final class Builder extends v.a_2<SearchRequest, Builder> implements SearchRequestOrBuilder {
        /**
         * Private; within this file it is created only in the NEW_BUILDER case of dynamicMethod,
         * starting from DEFAULT_INSTANCE.
         */
        private Builder() {
            super(SearchRequest.DEFAULT_INSTANCE);
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((SearchRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder clearIncludeJunkTrash() {
            copyOnWrite();
            ((SearchRequest) this.instance).clearIncludeJunkTrash();
            return this;
        }

        public Builder clearLimit() {
            copyOnWrite();
            ((SearchRequest) this.instance).clearLimit();
            return this;
        }

        public Builder clearPageToken() {
            copyOnWrite();
            ((SearchRequest) this.instance).clearPageToken();
            return this;
        }

        public Builder clearQuery() {
            copyOnWrite();
            ((SearchRequest) this.instance).clearQuery();
            return this;
        }

        public String getAccountId() {
            return ((SearchRequest) this.instance).getAccountId();
        }

        public com.google.c.h getAccountIdBytes() {
            return ((SearchRequest) this.instance).getAccountIdBytes();
        }

        public boolean getIncludeJunkTrash() {
            return ((SearchRequest) this.instance).getIncludeJunkTrash();
        }

        public int getLimit() {
            return ((SearchRequest) this.instance).getLimit();
        }

        public String getPageToken() {
            return ((SearchRequest) this.instance).getPageToken();
        }

        public com.google.c.h getPageTokenBytes() {
            return ((SearchRequest) this.instance).getPageTokenBytes();
        }

        public String getQuery() {
            return ((SearchRequest) this.instance).getQuery();
        }

        public com.google.c.h getQueryBytes() {
            return ((SearchRequest) this.instance).getQueryBytes();
        }

        public Builder setAccountId(String value) {
            copyOnWrite();
            ((SearchRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder setAccountIdBytes(com.google.c.h bytes) {
            copyOnWrite();
            ((SearchRequest) this.instance).setAccountIdBytes(bytes);
            return this;
        }

        /**
         * Setting false has the same effect on the encoding as clearing: the flag is then left out
         * when written.
         */
        public Builder setIncludeJunkTrash(boolean z) {
            copyOnWrite();
            ((SearchRequest) this.instance).setIncludeJunkTrash(z);
            return this;
        }

        /**
         * No range check here or in setLimit; 0 behaves as unset when written.
         */
        public Builder setLimit(int i) {
            copyOnWrite();
            ((SearchRequest) this.instance).setLimit(i);
            return this;
        }

        public Builder setPageToken(String value) {
            copyOnWrite();
            ((SearchRequest) this.instance).setPageToken(value);
            return this;
        }

        public Builder setPageTokenBytes(com.google.c.h bytes) {
            copyOnWrite();
            ((SearchRequest) this.instance).setPageTokenBytes(bytes);
            return this;
        }

        public Builder setQuery(String value) {
            copyOnWrite();
            ((SearchRequest) this.instance).setQuery(value);
            return this;
        }

        public Builder setQueryBytes(com.google.c.h bytes) {
            copyOnWrite();
            ((SearchRequest) this.instance).setQueryBytes(bytes);
            return this;
        }
    }

    static {
        // Built once at class load and passed to makeImmutable before any builder or parser in
        // this file can use it.
        DEFAULT_INSTANCE = new SearchRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Field initializers give "", 0 and false, the same values the clear methods restore.
     */
    private SearchRequest() {
    }

    private void clearAccountId() {
        // Takes the default instance's value, which is the "" its field initializer gives.
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void clearIncludeJunkTrash() {
        this.includeJunkTrash_ = false;
    }

    private void clearLimit() {
        this.limit_ = 0;
    }

    private void clearPageToken() {
        this.pageToken_ = getDefaultInstance().getPageToken();
    }

    private void clearQuery() {
        this.query_ = getDefaultInstance().getQuery();
    }

    public static SearchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SearchRequest searchRequest) {
        // Merges the given request into a builder made from the empty default, so the builder's
        // instance holds the values and not the argument itself.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(searchRequest);
    }

    public static SearchRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads one length-prefixed request from the stream, so several can sit back to back in
        // the same stream.
        return (SearchRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchRequest parseDelimitedFrom(InputStream inputStream, s registry) throws IOException {
        return (SearchRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static SearchRequest parseFrom(com.google.c.h bytes) throws ac {
        // All parseFrom overloads start from DEFAULT_INSTANCE and differ only in input type and
        // whether an s registry is passed; the byte forms declare ac, the stream forms
        // IOException.
        return (SearchRequest) v.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SearchRequest parseFrom(com.google.c.h bytes, s registry) throws ac {
        return (SearchRequest) v.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static SearchRequest parseFrom(com.google.c.i input) throws IOException {
        return (SearchRequest) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchRequest parseFrom(com.google.c.i input, s registry) throws IOException {
        return (SearchRequest) v.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SearchRequest parseFrom(InputStream inputStream) throws IOException {
        return (SearchRequest) v.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchRequest parseFrom(InputStream inputStream, s registry) throws IOException {
        return (SearchRequest) v.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static SearchRequest parseFrom(byte[] data) throws ac {
        return (SearchRequest) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchRequest parseFrom(byte[] data, s registry) throws ac {
        return (SearchRequest) v.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static am<SearchRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAccountId(String value) {
        // Null is rejected so the field stays non-null; "" is accepted and then counts as unset.
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void setAccountIdBytes(com.google.c.h bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        // Runs before the field changes, so bytes that fail the check leave the old value in
        // place; the same order holds in the other Bytes setters.
        checkByteStringIsUtf8(bytes);
        this.accountId_ = bytes.c();
    }

    private void setIncludeJunkTrash(boolean z) {
        this.includeJunkTrash_ = z;
    }

    private void setLimit(int i) {
        // Stored as given; the sign and size of the value are not checked.
        this.limit_ = i;
    }

    private void setPageToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.pageToken_ = value;
    }

    private void setPageTokenBytes(com.google.c.h bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(bytes);
        this.pageToken_ = bytes.c();
    }

    private void setQuery(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.query_ = value;
    }

    private void setQueryBytes(com.google.c.h bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(bytes);
        this.query_ = bytes.c();
    }

    /**
     * One switch serves every operation this class supports; any method value not listed throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no list fields here, so nothing needs extra work for this case.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                l visitor = (l) arg0;
                SearchRequest searchRequest = (SearchRequest) arg1;
                // Each string counts as present when non-empty and the limit when non-zero; these
                // flags go to visitor.a along with both values.
                this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !searchRequest.accountId_.isEmpty(), searchRequest.accountId_);
                this.query_ = visitor.a(!this.query_.isEmpty(), this.query_, !searchRequest.query_.isEmpty(), searchRequest.query_);
                this.limit_ = visitor.a(this.limit_ != 0, this.limit_, searchRequest.limit_ != 0, searchRequest.limit_);
                this.pageToken_ = visitor.a(!this.pageToken_.isEmpty(), this.pageToken_, !searchRequest.pageToken_.isEmpty(), searchRequest.pageToken_);
                // A boolean has no separate presence, so its value doubles as its own flag and
                // false counts as absent.
                this.includeJunkTrash_ = visitor.a(this.includeJunkTrash_, this.includeJunkTrash_, searchRequest.includeJunkTrash_, searchRequest.includeJunkTrash_);
                if (visitor == j.a) {
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s registry = (s) arg1;
                // done stays 0 while fields remain; tag 0, or a tag for which input.b(tag) returns
                // false, ends the loop.
                int done = 0;
                while (done == 0) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = 1;
                                break;
                            // Tags 10, 18 and 34 are the length-delimited string fields 1, 2 and
                            // 4; a repeated tag overwrites the earlier value, so the last one read
                            // wins.
                            case 10:
                                this.accountId_ = input.l();
                                break;
                            case 18:
                                this.query_ = input.l();
                                break;
                            // Tag 24 is field 3 with varint wire type (3 << 3 | 0), read through
                            // input.g().
                            case 24:
                                this.limit_ = input.g();
                                break;
                            case 34:
                                this.pageToken_ = input.l();
                                break;
                            // Tag 40 is field 5 with varint wire type (5 << 3 | 0), read through
                            // input.j().
                            case 40:
                                this.includeJunkTrash_ = input.j();
                                break;
                            default:
                                // Any other tag is passed to input.b; parsing continues when it
                                // returns true and stops when it returns false.
                                if (input.b(tag)) {
                                    break;
                                }
                                done = 1;
                                break;
                        }
                    } catch (ac e) {
                        // Failures leave as a RuntimeException around the ac returned by
                        // e.a(this); an IOException is first turned into an ac from its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ac(e.getMessage()).a(this));
                    }
                }
                // falls through: merging returns the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The outer test avoids locking once PARSER is set; the inner one keeps two
                // threads that both saw null from each creating a b_2.
                if (PARSER == null) {
                    synchronized (SearchRequest.class) {
                        if (PARSER == null) {
                            PARSER = new b_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAccountId() {
        return this.accountId_;
    }

    public com.google.c.h getAccountIdBytes() {
        // Built from the stored String on each call through com.google.c.h.a; the other Bytes
        // getters work the same way.
        return com.google.c.h.a(this.accountId_);
    }

    public boolean getIncludeJunkTrash() {
        return this.includeJunkTrash_;
    }

    public int getLimit() {
        return this.limit_;
    }

    public String getPageToken() {
        return this.pageToken_;
    }

    public com.google.c.h getPageTokenBytes() {
        return com.google.c.h.a(this.pageToken_);
    }

    public String getQuery() {
        return this.query_;
    }

    public com.google.c.h getQueryBytes() {
        return com.google.c.h.a(this.query_);
    }

    /**
     * Writes fields in field-number order, each only when not at its default, so a request left
     * entirely at defaults writes nothing.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!this.query_.isEmpty()) {
            output.a(2, getQuery());
        }
        if (this.limit_ != 0) {
            output.b(3, this.limit_);
        }
        if (!this.pageToken_.isEmpty()) {
            output.a(4, getPageToken());
        }
        if (this.includeJunkTrash_) {
            output.a(5, this.includeJunkTrash_);
        }
    }

    /**
     * Applies the same skip rules as writeTo and caches the sum in memoizedSerializedSize, where
     * -1 means not yet computed; e.g. a request with only includeJunkTrash set sums just j.b(5,
     * true).
     */
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size;
        i = 0;
        if (!this.accountId_.isEmpty()) {
            // i starts at 0, so when accountId is empty the later checks add onto 0.
            i = 0 + com.google.c.j.b(1, getAccountId());
        }
        if (!this.query_.isEmpty()) {
            i += com.google.c.j.b(2, getQuery());
        }
        if (this.limit_ != 0) {
            i += com.google.c.j.f(3, this.limit_);
        }
        if (!this.pageToken_.isEmpty()) {
            i += com.google.c.j.b(4, getPageToken());
        }
        if (this.includeJunkTrash_) {
            // size only holds the sum for this step before it is copied back into i.
            size = com.google.c.j.b(5, this.includeJunkTrash_) + i;
            i = size;
        }
        this.memoizedSerializedSize = i;
        return i;
    }
}
