/*
 * Holds a search request made of account id, query, sort, count, page and highlight fields. Its
 * setters are private, so values change only through the nested Builder. writeTo emits a field
 * under its field number only when it differs from its default (empty string, zero or false), and
 * getSerializedSize applies the same checks and caches its total. Parsing runs through the
 * MERGE_FROM_STREAM case of dynamicMethod, which reads tags until tag 0 or a tag it cannot go
 * past. The Builder answers reads from its wrapped instance and sends writes to the private
 * setters after calling copyOnWrite.
 */
package astro.slack;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class SearchMessagesRequest extends
        v<SearchMessagesRequest, SearchMessagesRequest.Builder> implements
        SearchMessagesRequestOrBuilder {
    /**
     * Each field number here must match both the number passed in writeTo and getSerializedSize
     * and the tag case in dynamicMethod.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    private String accountId_;
    public static final int COUNT_FIELD_NUMBER = 4;
    private int count_;
    /**
     * This shared prototype is made immutable in the static block. parseFrom, newBuilder, clear
     * methods and the parser all start from it.
     */
    private static final SearchMessagesRequest DEFAULT_INSTANCE = new SearchMessagesRequest();
    public static final int HIGHLIGHT_FIELD_NUMBER = 6;
    private boolean highlight_;
    public static final int PAGE_FIELD_NUMBER = 5;
    /**
     * The field is volatile because GET_PARSER creates it lazily with double-checked locking.
     */
    private static volatile am<SearchMessagesRequest> PARSER;
    private int page_;
    public static final int QUERY_FIELD_NUMBER = 2;
    private String query_;
    public static final int SORT_FIELD_NUMBER = 3;
    private String sort_;

    /**
     * Strings start as "" rather than null, because writeTo, getSerializedSize and VISIT call
     * isEmpty on them without a null check.
     */
    private SearchMessagesRequest() {
        this.accountId_ = "";
        this.query_ = "";
        this.sort_ = "";
    }

    public String getAccountId() {
        return this.accountId_;
    }

    public h getAccountIdBytes() {
        return h.a(this.accountId_);
    }

    /**
     * Rejecting null keeps the invariant that string fields are never null.
     */
    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    /**
     * This restores the default instance's value, which the constructor sets to "".
     */
    private void clearAccountId() {
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    /**
     * The UTF-8 check runs before the assignment, so if the check throws, the old value stays in
     * place.
     */
    private void setAccountIdBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.accountId_ = value.c();
    }

    public String getQuery() {
        return this.query_;
    }

    public h getQueryBytes() {
        return h.a(this.query_);
    }

    private void setQuery(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.query_ = value;
    }

    private void clearQuery() {
        this.query_ = getDefaultInstance().getQuery();
    }

    private void setQueryBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.query_ = value.c();
    }

    public String getSort() {
        return this.sort_;
    }

    public h getSortBytes() {
        return h.a(this.sort_);
    }

    private void setSort(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sort_ = value;
    }

    private void clearSort() {
        this.sort_ = getDefaultInstance().getSort();
    }

    private void setSortBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.sort_ = value.c();
    }

    public int getCount() {
        return this.count_;
    }

    /**
     * Any int is accepted, including negatives. Zero behaves the same as a cleared value and is
     * not serialized.
     */
    private void setCount(int value) {
        this.count_ = value;
    }

    private void clearCount() {
        this.count_ = 0;
    }

    public int getPage() {
        return this.page_;
    }

    private void setPage(int value) {
        this.page_ = value;
    }

    private void clearPage() {
        this.page_ = 0;
    }

    public boolean getHighlight() {
        return this.highlight_;
    }

    private void setHighlight(boolean value) {
        this.highlight_ = value;
    }

    private void clearHighlight() {
        this.highlight_ = false;
    }

    /**
     * Fields are written in field-number order from 1 to 6, and default values are skipped. A
     * request with all defaults therefore writes nothing.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!this.query_.isEmpty()) {
            output.a(2, getQuery());
        }
        if (!this.sort_.isEmpty()) {
            output.a(3, getSort());
        }
        if (this.count_ != 0) {
            // Count and page are written with output.c. getSerializedSize sizes them with j.g, so
            // the two calls must change together.
            output.c(4, this.count_);
        }
        if (this.page_ != 0) {
            output.c(5, this.page_);
        }
        if (this.highlight_) {
            output.a(6, this.highlight_);
        }
    }

    /**
     * A memoized value of -1 means no size has been computed yet.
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
        if (!this.query_.isEmpty()) {
            size2 += com.google.c.j.b(2, getQuery());
        }
        if (!this.sort_.isEmpty()) {
            size2 += com.google.c.j.b(3, getSort());
        }
        if (this.count_ != 0) {
            size2 += com.google.c.j.g(4, this.count_);
        }
        if (this.page_ != 0) {
            size2 += com.google.c.j.g(5, this.page_);
        }
        if (this.highlight_) {
            size2 += com.google.c.j.b(6, this.highlight_);
        }
        // The total is cached, so later calls return it without re-reading the fields.
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to v.parseFrom as the prototype, and passes
     * the extension registry along when one is given.
     */
    public static SearchMessagesRequest parseFrom(h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchMessagesRequest parseFrom(h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchMessagesRequest parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchMessagesRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchMessagesRequest parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchMessagesRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited variants also start from DEFAULT_INSTANCE.
     */
    public static SearchMessagesRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchMessagesRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchMessagesRequest parseFrom(i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchMessagesRequest parseFrom(i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the default instance, so every field begins empty, zero or false.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SearchMessagesRequest prototype) {
        // Only the prototype's non-default fields take effect, because the merge starts from the
        // all-default instance.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    static {
        // The default instance is frozen once at class load, before any builder or parser can use
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * A single dispatcher serves the base class for creation, merging, parsing, the default
     * instance and the parser, chosen by the v.k value.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        v.l visitor;
        SearchMessagesRequest other;
        boolean z = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchMessagesRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // For each field, the visitor gets a presence flag and value for this message and for
            // other, and its result replaces this field. Presence means non-empty for strings,
            // non-zero for ints and true for the boolean.
            case VISIT:
                visitor = (v.l) arg0;
                other = (SearchMessagesRequest) arg1;
                boolean z2 = !this.accountId_.isEmpty();
                String str = this.accountId_;
                boolean z3 = other.accountId_.isEmpty() ? false : true;
                this.accountId_ = visitor.a(z2, str, z3, other.accountId_);
                this.query_ = visitor.a(!this.query_.isEmpty(), this.query_, !other.query_.isEmpty(), other.query_);
                this.sort_ = visitor.a(!this.sort_.isEmpty(), this.sort_, !other.sort_.isEmpty(), other.sort_);
                this.count_ = visitor.a(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                this.page_ = visitor.a(this.page_ != 0, this.page_, other.page_ != 0, other.page_);
                // Here z ends up equal to this.highlight_, since it started true and is cleared
                // only when highlight is false.
                if (!this.highlight_) {
                    z = false;
                }
                // For a boolean, the value also serves as its presence flag, so other.highlight_
                // is passed twice.
                this.highlight_ = visitor.a(z, this.highlight_, other.highlight_, other.highlight_);
                if (visitor == v.j.a) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                i input = (i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                // The loop reads one tag per pass and overwrites the matching field, so if a field
                // appears twice, the later value wins.
                while (!done) {
                    try {
                        int tag = input.a();
                        // Each tag is the field number times 8 plus the wire type. For example, 10
                        // = 1×8+2 is the length-delimited accountId and 32 = 4×8+0 is the varint
                        // count.
                        switch (tag) {
                            // Tag 0 marks the end of input and stops the loop.
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.accountId_ = input.l();
                                break;
                            case 18:
                                this.query_ = input.l();
                                break;
                            case 26:
                                this.sort_ = input.l();
                                break;
                            case 32:
                                this.count_ = input.n();
                                break;
                            case 40:
                                this.page_ = input.n();
                                break;
                            case 48:
                                this.highlight_ = input.j();
                                break;
                            default:
                                // For an unknown tag, reading continues when input.b(tag) returns
                                // true. Otherwise the loop stops and keeps the fields read so far.
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac e) {
                        // Parse errors are rethrown unchecked, after e.a(this) is applied with
                        // this message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        // Other I/O errors are first turned into an ac carrying the same message
                        // and then wrapped the same way.
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
            // Once the read loop ends, control falls into this case, so MERGE_FROM_STREAM returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The second null check inside the lock ensures only one parser is created when
                // threads race.
                if (PARSER == null) {
                    synchronized (SearchMessagesRequest.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any method value not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static SearchMessagesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<SearchMessagesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The builder wraps a SearchMessagesRequest in this.instance. Each setter and clear method
     * calls copyOnWrite before changing the instance and returns this so calls can be chained.
     */
    public static final class Builder extends v.a_2<SearchMessagesRequest, Builder> implements
            SearchMessagesRequestOrBuilder {
        /**
         * The builder is seeded with the shared default instance.
         */
        private Builder() {
            super(SearchMessagesRequest.DEFAULT_INSTANCE);
        }

        public String getAccountId() {
            return this.instance.getAccountId();
        }

        public h getAccountIdBytes() {
            return this.instance.getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            // Null handling comes from the message's own setter, which throws
            // NullPointerException.
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(h value) {
            // The UTF-8 check happens inside the message setter, after copyOnWrite has already
            // run.
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).setAccountIdBytes(value);
            return this;
        }

        public String getQuery() {
            return this.instance.getQuery();
        }

        public h getQueryBytes() {
            return this.instance.getQueryBytes();
        }

        public Builder setQuery(String value) {
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).setQuery(value);
            return this;
        }

        public Builder clearQuery() {
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).clearQuery();
            return this;
        }

        public Builder setQueryBytes(h value) {
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).setQueryBytes(value);
            return this;
        }

        public String getSort() {
            return this.instance.getSort();
        }

        public h getSortBytes() {
            return this.instance.getSortBytes();
        }

        public Builder setSort(String value) {
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).setSort(value);
            return this;
        }

        public Builder clearSort() {
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).clearSort();
            return this;
        }

        public Builder setSortBytes(h value) {
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).setSortBytes(value);
            return this;
        }

        public int getCount() {
            return this.instance.getCount();
        }

        public Builder setCount(int value) {
            // The count is stored as given, and 0 is the same as clearCount.
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).setCount(value);
            return this;
        }

        public Builder clearCount() {
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).clearCount();
            return this;
        }

        public int getPage() {
            return this.instance.getPage();
        }

        public Builder setPage(int value) {
            // The page is stored unchecked, and 0 is the same as clearPage.
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).setPage(value);
            return this;
        }

        public Builder clearPage() {
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).clearPage();
            return this;
        }

        public boolean getHighlight() {
            return this.instance.getHighlight();
        }

        public Builder setHighlight(boolean value) {
            // Setting false matches clearHighlight and leaves field 6 out of the output.
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).setHighlight(value);
            return this;
        }

        public Builder clearHighlight() {
            copyOnWrite();
            ((SearchMessagesRequest) this.instance).clearHighlight();
            return this;
        }
    }
}
