/*
 * Holds an account id, a thread id and a from-desktop flag as fields 1, 2 and 3 of a message, and
 * converts it to and from the protocol buffer wire format. Callers assemble a value through
 * Builder, whose mutators run copyOnWrite and then the private setters on the held instance, while
 * readers use the public getters. Output goes through writeTo and the cached getSerializedSize,
 * and every parseFrom overload hands DEFAULT_INSTANCE to the base class v, which calls
 * dynamicMethod for creation, merging and stream decoding. DEFAULT_INSTANCE is built and made
 * immutable once in the static block and then serves as reset source, builder seed and parser
 * template.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class UnsnoozeThreadRequest extends v<UnsnoozeThreadRequest, UnsnoozeThreadRequest.Builder> implements UnsnoozeThreadRequestOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Shared empty message: the clear methods copy their reset values from it, and builders,
     * parsers and every parseFrom overload start from it.
     */
    private static final UnsnoozeThreadRequest DEFAULT_INSTANCE;
    public static final int FROM_DESKTOP_FIELD_NUMBER = 3;
    /**
     * Created lazily on the first GET_PARSER request; volatile so that the double-checked locking
     * there hands other threads a fully constructed parser.
     */
    private static volatile am<UnsnoozeThreadRequest> PARSER;
    public static final int THREAD_ID_FIELD_NUMBER = 2;
    /**
     * An empty value counts as unset: writeTo and getSerializedSize skip the field while isEmpty()
     * is true, so an empty id is never put on the wire.
     */
    private String accountId_ = "";
    /**
     * False is the default and is not serialized; only true is written as field 3.
     */
    private boolean fromDesktop_;
    private String threadId_ = "";

    /**
     * Getters read the held instance directly, while each mutator calls copyOnWrite before
     * changing it and returns this so calls can be chained.
     */
    public static final class Builder extends v.a_2<UnsnoozeThreadRequest, Builder> implements UnsnoozeThreadRequestOrBuilder {
        private Builder() {
            super(UnsnoozeThreadRequest.DEFAULT_INSTANCE);
        }

        public String getAccountId() {
            return this.instance.getAccountId();
        }

        public com.google.c.h getAccountIdBytes() {
            return this.instance.getAccountIdBytes();
        }

        /**
         * A null value is not checked here; the message setter throws NullPointerException for it.
         */
        public Builder setAccountId(String value) {
            copyOnWrite();
            ((UnsnoozeThreadRequest)this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((UnsnoozeThreadRequest)this.instance).clearAccountId();
            return this;
        }

        /**
         * The bytes must pass the UTF-8 check in the message setter, or the call fails there.
         */
        public Builder setAccountIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((UnsnoozeThreadRequest)this.instance).setAccountIdBytes(value);
            return this;
        }

        public String getThreadId() {
            return this.instance.getThreadId();
        }

        public com.google.c.h getThreadIdBytes() {
            return this.instance.getThreadIdBytes();
        }

        public Builder setThreadId(String value) {
            copyOnWrite();
            ((UnsnoozeThreadRequest)this.instance).setThreadId(value);
            return this;
        }

        public Builder clearThreadId() {
            copyOnWrite();
            ((UnsnoozeThreadRequest)this.instance).clearThreadId();
            return this;
        }

        public Builder setThreadIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((UnsnoozeThreadRequest)this.instance).setThreadIdBytes(value);
            return this;
        }

        public boolean getFromDesktop() {
            return this.instance.getFromDesktop();
        }

        public Builder setFromDesktop(boolean value) {
            copyOnWrite();
            ((UnsnoozeThreadRequest)this.instance).setFromDesktop(value);
            return this;
        }

        public Builder clearFromDesktop() {
            copyOnWrite();
            ((UnsnoozeThreadRequest)this.instance).clearFromDesktop();
            return this;
        }
    }

    private UnsnoozeThreadRequest() {
    }

    public String getAccountId() {
        return this.accountId_;
    }

    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(this.accountId_);
    }

    private void setAccountId(String value) {
        // Null is refused outright; clearAccountId is the way back to the empty default.
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void clearAccountId() {
        // Reads the default instance rather than writing a literal, so the reset value always
        // matches what a freshly constructed message holds.
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validated before conversion, so a byte sequence that fails the UTF-8 check never becomes
        // the stored string.
        checkByteStringIsUtf8(value);
        this.accountId_ = value.c();
    }

    public String getThreadId() {
        return this.threadId_;
    }

    public com.google.c.h getThreadIdBytes() {
        return com.google.c.h.a(this.threadId_);
    }

    private void setThreadId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.threadId_ = value;
    }

    private void clearThreadId() {
        this.threadId_ = getDefaultInstance().getThreadId();
    }

    /**
     * Same null and UTF-8 checks as setAccountIdBytes, applied to the thread id.
     */
    private void setThreadIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.threadId_ = value.c();
    }

    public boolean getFromDesktop() {
        return this.fromDesktop_;
    }

    private void setFromDesktop(boolean value) {
        this.fromDesktop_ = value;
    }

    private void clearFromDesktop() {
        // Resetting to false means writeTo will omit field 3 again.
        this.fromDesktop_ = false;
    }

    /**
     * Emits fields in ascending field-number order and leaves out each one still at its default,
     * so a message with all defaults writes zero bytes.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!this.threadId_.isEmpty()) {
            output.a(2, getThreadId());
        }
        if (this.fromDesktop_) {
            output.a(3, this.fromDesktop_);
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until a size has been computed; after that the cached
        // total is returned without recounting.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.accountId_.isEmpty()) {
            // The account id is the first field that can add to the sum, so 0 + here is a plain
            // assignment.
            size = 0 + com.google.c.j.b(1, getAccountId());
        }
        if (!this.threadId_.isEmpty()) {
            size += com.google.c.j.b(2, getThreadId());
        }
        if (this.fromDesktop_) {
            size += com.google.c.j.b(3, this.fromDesktop_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE to the base class as the type template; bad
     * input surfaces as ac or IOException, as declared.
     */
    public static UnsnoozeThreadRequest parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnsnoozeThreadRequest parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnsnoozeThreadRequest parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnsnoozeThreadRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnsnoozeThreadRequest parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnsnoozeThreadRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited variants read a length-prefixed message, so several messages can follow one
     * another in one stream.
     */
    public static UnsnoozeThreadRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UnsnoozeThreadRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnsnoozeThreadRequest parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnsnoozeThreadRequest parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Every builder starts from the empty default; the prototype overload then merges the given
     * message into that fresh builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UnsnoozeThreadRequest prototype) {
        return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single dispatch point the base class calls for each lifecycle step; arg0 and arg1 mean
     * different things in each case, and any operation not listed throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UnsnoozeThreadRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                v.l visitor = (v.l) arg0;
                UnsnoozeThreadRequest other = (UnsnoozeThreadRequest) arg1;
                // isEmpty() ^ true equals !isEmpty(), the presence flag for each side; the
                // visitor's result replaces the field.
                this.accountId_ = visitor.a(this.accountId_.isEmpty() ^ true, this.accountId_, other.accountId_.isEmpty() ^ true, other.accountId_);
                this.threadId_ = visitor.a(this.threadId_.isEmpty() ^ true, this.threadId_, other.threadId_.isEmpty() ^ true, other.threadId_);
                // For the boolean, the value itself also serves as its presence flag.
                this.fromDesktop_ = visitor.a(this.fromDesktop_, this.fromDesktop_, other.fromDesktop_, other.fromDesktop_);
                if (visitor == v.j.a) {
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 ends the loop, as does an unknown tag that input.b does not
                        // accept.
                        int tag = input.a();
                        // Each tag packs field number and wire type as (field << 3) | type: 10 =
                        // (1 << 3) | 2 and 18 = (2 << 3) | 2 are the length-delimited ids, and 24
                        // = (3 << 3) | 0 is the varint flag.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.accountId_ = input.l();
                                break;
                            case 18:
                                this.threadId_ = input.l();
                                break;
                            case 24:
                                this.fromDesktop_ = input.j();
                                break;
                            default:
                                // Any other tag goes to input.b; when it returns true the loop
                                // reads the next tag, and when it returns false decoding stops.
                                if (input.b(tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (ac e) {
                        // Both failure kinds leave as RuntimeException; an IOException is first
                        // turned into an ac carrying its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
            // MERGE_FROM_STREAM has no return after its loop, so once decoding ends control falls
            // through to here and the case returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The first test skips the lock once the parser exists; the second, inside the
                // lock, keeps two racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (UnsnoozeThreadRequest.class) {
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

    static {
        // Runs once at class load, before any builder or parser can use DEFAULT_INSTANCE;
        // makeImmutable fixes it as the shared template.
        DEFAULT_INSTANCE = new UnsnoozeThreadRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UnsnoozeThreadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Obtained from DEFAULT_INSTANCE, whose GET_PARSER case builds the parser at most once.
     */
    public static am<UnsnoozeThreadRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
