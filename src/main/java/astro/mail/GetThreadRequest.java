/*
 * Holds a request naming an account and a thread by two string ids, with protobuf-lite style
 * parsing, serialization and a copy-on-write Builder. Both fields start as empty strings, and an
 * empty value counts as unset: writeTo and getSerializedSize skip it, and VISIT passes a non-empty
 * flag for each side. The Builder's public setters and clearers call copyOnWrite and then the
 * private ones here. Those setters reject null, and the Bytes setters first call
 * checkByteStringIsUtf8. Field decoding lives in dynamicMethod's MERGE_FROM_STREAM branch.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class GetThreadRequest extends com.google.c.v<GetThreadRequest, GetThreadRequest.Builder> implements GetThreadRequestOrBuilder
{
    /**
     * Field number 1. Its wire tag (1 << 3) | 2 = 10 is the value MERGE_FROM_STREAM reads into
     * accountId_.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Immutable prototype built in the static block. It is the starting point for parsing,
     * newBuilder, parser() and the clear methods.
     */
    private static final GetThreadRequest DEFAULT_INSTANCE;
    /**
     * Field number 2. Its wire tag (2 << 3) | 2 = 18 is the value MERGE_FROM_STREAM reads into
     * threadId_.
     */
    public static final int THREAD_ID_FIELD_NUMBER = 2;
    /**
     * Assigned lazily in GET_PARSER under the class lock. It is volatile for the unlocked null
     * test.
     */
    private static volatile com.google.c.am<GetThreadRequest> PARSER;
    /**
     * Starts as "". Both setters refuse null, and an empty value is left out on write.
     */
    private String accountId_;
    private String threadId_;
    
    static {
        (DEFAULT_INSTANCE = new GetThreadRequest()).makeImmutable();
    }
    
    /**
     * Both ids start empty, so a fresh request serializes to zero bytes.
     */
    private GetThreadRequest() {
        this.accountId_ = "";
        this.threadId_ = "";
    }
    
    /**
     * Resets to the default instance's value, which its constructor set to "". A cleared id is
     * therefore skipped by writeTo.
     */
    private void clearAccountId() {
        this.accountId_ = getDefaultInstance().getAccountId();
    }
    
    private void clearThreadId() {
        this.threadId_ = getDefaultInstance().getThreadId();
    }
    
    public static GetThreadRequest getDefaultInstance() {
        return GetThreadRequest.DEFAULT_INSTANCE;
    }
    
    public static Builder newBuilder() {
        return (Builder)GetThreadRequest.DEFAULT_INSTANCE.toBuilder();
    }
    
    public static Builder newBuilder(final GetThreadRequest getThreadRequest) {
        return (Builder)GetThreadRequest.DEFAULT_INSTANCE.toBuilder().mergeFrom(getThreadRequest);
    }
    
    public static GetThreadRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return (GetThreadRequest)parseDelimitedFrom(GetThreadRequest.DEFAULT_INSTANCE, inputStream);
    }
    
    public static GetThreadRequest parseDelimitedFrom(final InputStream inputStream, final com.google.c.s extensionRegistry) throws IOException {
        return (GetThreadRequest)parseDelimitedFrom(GetThreadRequest.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static GetThreadRequest parseFrom(final com.google.c.h data) throws com.google.c.ac {
        return parseFrom(GetThreadRequest.DEFAULT_INSTANCE, data);
    }
    
    public static GetThreadRequest parseFrom(final com.google.c.h data, final com.google.c.s extensionRegistry) throws com.google.c.ac {
        return parseFrom(GetThreadRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static GetThreadRequest parseFrom(final com.google.c.i input) throws IOException {
        return parseFrom(GetThreadRequest.DEFAULT_INSTANCE, input);
    }
    
    public static GetThreadRequest parseFrom(final com.google.c.i input, final com.google.c.s extensionRegistry) throws IOException {
        return parseFrom(GetThreadRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static GetThreadRequest parseFrom(final InputStream inputStream) throws IOException {
        return parseFrom(GetThreadRequest.DEFAULT_INSTANCE, inputStream);
    }
    
    public static GetThreadRequest parseFrom(final InputStream inputStream, final com.google.c.s extensionRegistry) throws IOException {
        return parseFrom(GetThreadRequest.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static GetThreadRequest parseFrom(final byte[] array) throws com.google.c.ac {
        return parseFrom(GetThreadRequest.DEFAULT_INSTANCE, array);
    }
    
    public static GetThreadRequest parseFrom(final byte[] array, final com.google.c.s extensionRegistry) throws com.google.c.ac {
        return parseFrom(GetThreadRequest.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static com.google.c.am<GetThreadRequest> parser() {
        return GetThreadRequest.DEFAULT_INSTANCE.getParserForType();
    }
    
    /**
     * Stores the string after a null check. An empty string is accepted and then behaves the same
     * as a cleared id.
     */
    private void setAccountId(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }
    
    /**
     * After the null check, checkByteStringIsUtf8(value) runs before the field changes. If it
     * throws, accountId_ keeps its old value; otherwise value.c() becomes the new id.
     */
    private void setAccountIdBytes(final com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.accountId_ = value.c();
    }
    
    private void setThreadId(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.threadId_ = value;
    }
    
    /**
     * Same order as setAccountIdBytes: null check, then the UTF-8 check, then the assignment, so a
     * failure leaves threadId_ as it was.
     */
    private void setThreadIdBytes(final com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.threadId_ = value.c();
    }
    
    @Override
    protected final Object dynamicMethod(final v.k method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetThreadRequest();
            }
            case IS_INITIALIZED: {
                return GetThreadRequest.DEFAULT_INSTANCE;
            }
            // Nothing to freeze here: both fields are Strings, which Java never lets change.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                final v.l visitor = (v.l)arg0;
                final GetThreadRequest other = (GetThreadRequest)arg1;
                // For each field, visitor.a gets this side's non-empty flag and value plus the
                // other side's. isEmpty() ^ true is just !isEmpty(), so for example "" on this
                // side and "t1" on the other pass false, "", true, "t1".
                this.accountId_ = visitor.a(this.accountId_.isEmpty() ^ true, this.accountId_, other.accountId_.isEmpty() ^ true, other.accountId_);
                this.threadId_ = visitor.a(this.threadId_.isEmpty() ^ true, this.threadId_, other.threadId_.isEmpty() ^ true, other.threadId_);
                if (visitor == com.google.c.v.j.a) {
                    return this;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final com.google.c.i input = (com.google.c.i)arg0;
                final s extensionRegistry = (s)arg1;
                boolean done = false;
                // Loops until tag 0 or a false input.b. A repeated tag overwrites the field, so
                // the last value in the stream wins.
                while (!done) {
                    try {
                        final int tag = input.a();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                this.accountId_ = input.l();
                                break;
                            }
                            case 18: {
                                this.threadId_ = input.l();
                                break;
                            }
                            default: {
                                // Unknown tags go to input.b. A false result stops the loop, and a
                                // true one continues.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                    catch (ac e) {
                        // Checked parse errors cannot leave dynamicMethod, so the ac is passed
                        // through e.a(this) and wrapped in a RuntimeException.
                        throw new RuntimeException(e.a(this));
                    }
                    catch (IOException ex) {
                        // An IOException is first turned into a new ac carrying its message.
                        throw new RuntimeException(new ac(ex.getMessage()).a(this));
                    }
                }
                // after merging, falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return GetThreadRequest.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: once PARSER is set, later calls skip the lock, and the
                // locked re-test keeps a second parser from being assigned.
                if (GetThreadRequest.PARSER == null) {
                    synchronized (GetThreadRequest.class) {
                        if (GetThreadRequest.PARSER == null) {
                            GetThreadRequest.PARSER = new v.b_2<>(GetThreadRequest.DEFAULT_INSTANCE);
                        }
                    }
                }
                return GetThreadRequest.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    @Override
    public String getAccountId() {
        return this.accountId_;
    }
    
    @Override
    public com.google.c.h getAccountIdBytes() {
        // Computed from accountId_ through h.a on each call. No result is stored on the object.
        return com.google.c.h.a(this.accountId_);
    }
    
    @Override
    public String getThreadId() {
        return this.threadId_;
    }
    
    @Override
    public com.google.c.h getThreadIdBytes() {
        return com.google.c.h.a(this.threadId_);
    }
    
    @Override
    public void writeTo(final com.google.c.j output) throws IOException {
        // Only non-empty ids are written, field 1 before field 2. For example, accountId "a" with
        // an empty threadId writes only field 1.
        if (!this.accountId_.isEmpty()) {
            output.a(1, this.getAccountId());
        }
        if (!this.threadId_.isEmpty()) {
            output.a(2, this.getThreadId());
        }
    }
    
    @Override
    public int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        // -1 means not yet computed. Any other value is returned as the cached size.
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        if (!this.accountId_.isEmpty()) {
            // Each non-empty id adds j.b(n, value) for its field number. With both ids empty, the
            // stored size is 0, matching writeTo writing nothing.
            size = 0 + com.google.c.j.b(1, this.getAccountId());
        }
        int total = size;
        if (!this.threadId_.isEmpty()) {
            total = size + com.google.c.j.b(2, this.getThreadId());
        }
        return this.memoizedSerializedSize = total;
    }
    
    /**
     * Each setter and clearer calls copyOnWrite, forwards to the same-named private method on
     * instance, and returns this for chaining. Getters read instance directly.
     */
    public static final class Builder extends com.google.c.v.a_2<GetThreadRequest, Builder> implements GetThreadRequestOrBuilder
    {
        private Builder() {
            super(GetThreadRequest.DEFAULT_INSTANCE);
        }
        
        public Builder clearAccountId() {
            this.copyOnWrite();
            ((GetThreadRequest)this.instance).clearAccountId();
            return this;
        }
        
        public Builder clearThreadId() {
            this.copyOnWrite();
            ((GetThreadRequest)this.instance).clearThreadId();
            return this;
        }
        
        @Override
        public String getAccountId() {
            return ((GetThreadRequest)this.instance).getAccountId();
        }
        
        @Override
        public com.google.c.h getAccountIdBytes() {
            return ((GetThreadRequest)this.instance).getAccountIdBytes();
        }
        
        @Override
        public String getThreadId() {
            return ((GetThreadRequest)this.instance).getThreadId();
        }
        
        @Override
        public com.google.c.h getThreadIdBytes() {
            return ((GetThreadRequest)this.instance).getThreadIdBytes();
        }
        
        public Builder setAccountId(final String accountId) {
            this.copyOnWrite();
            ((GetThreadRequest)this.instance).setAccountId(accountId);
            return this;
        }
        
        /**
         * Forwards to the private setAccountIdBytes, so the null and UTF-8 checks run after
         * copyOnWrite.
         */
        public Builder setAccountIdBytes(final com.google.c.h accountIdBytes) {
            this.copyOnWrite();
            ((GetThreadRequest)this.instance).setAccountIdBytes(accountIdBytes);
            return this;
        }
        
        public Builder setThreadId(final String threadId) {
            this.copyOnWrite();
            ((GetThreadRequest)this.instance).setThreadId(threadId);
            return this;
        }
        
        /**
         * Forwards to the private setThreadIdBytes, so the same null and UTF-8 checks apply.
         */
        public Builder setThreadIdBytes(final com.google.c.h threadIdBytes) {
            this.copyOnWrite();
            ((GetThreadRequest)this.instance).setThreadIdBytes(threadIdBytes);
            return this;
        }
    }
}
