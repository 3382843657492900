/*
 * Carries an account id, a thread id, a mute flag, an extra folder name and an expire choice that
 * is either a snooze-until number or a to-desktop flag, never both. Callers change it only through
 * the nested Builder, whose setters copy on write and then call the message's private setters; the
 * message itself exposes getters. writeTo and getSerializedSize emit a field only when it differs
 * from its default. dynamicMethod answers the runtime's requests for new instances, builders,
 * merging, stream parsing and the shared parser.
 */
package astro.mail;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable to outside code: all setters and clear methods are private and are reached only from
 * Builder.
 */
public final class SnoozeThreadRequest extends v<SnoozeThreadRequest, SnoozeThreadRequest.Builder> implements SnoozeThreadRequestOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    public static final int ALSO_SNOOZE_FROM_FOLDER_FIELD_NUMBER = 6;
    /**
     * Shared empty message, frozen in the static block; it is the prototype for parsing and
     * builders and the source of the values the clear methods restore.
     */
    private static final SnoozeThreadRequest DEFAULT_INSTANCE = new SnoozeThreadRequest();
    public static final int MUTE_FIELD_NUMBER = 5;
    /**
     * Created lazily under a class lock in the GET_PARSER branch; volatile so a thread that sees
     * it non-null also sees the finished parser.
     */
    private static volatile am<SnoozeThreadRequest> PARSER = null;
    public static final int SNOOZE_UNTIL_FIELD_NUMBER = 3;
    public static final int THREAD_ID_FIELD_NUMBER = 2;
    public static final int TO_DESKTOP_FIELD_NUMBER = 4;
    private String accountId_ = "";
    private String alsoSnoozeFromFolder_ = "";
    private boolean mute_;
    /**
     * Holds a Long while expireCase_ is 3, a Boolean while it is 4, and null while it is 0; the
     * case number always matches the field number of the value held.
     */
    private Object expire_;
    private int expireCase_ = 0;
    private String threadId_ = "";

    /**
     * Names the expire choice by field number, so getExpireCase can map expireCase_ straight
     * through forNumber.
     */
    public enum ExpireCase implements ab.c_2 {
        SNOOZE_UNTIL(3),
        TO_DESKTOP(4),
        EXPIRE_NOT_SET(0);
        
        private final int value;

        private ExpireCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static ExpireCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 0, 3 or 4; for example forNumber(5) gives null
         * rather than EXPIRE_NOT_SET.
         */
        public static ExpireCase forNumber(int value) {
            switch (value) {
                case 0:
                    return EXPIRE_NOT_SET;
                case 3:
                    return SNOOZE_UNTIL;
                case 4:
                    return TO_DESKTOP;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Each mutator calls copyOnWrite before touching instance, so a message already handed out is
     * not changed by later builder calls; getters read instance directly.
     */
    public static final class Builder extends v.a_2<SnoozeThreadRequest, Builder> implements SnoozeThreadRequestOrBuilder {
        private Builder() {
            super(SnoozeThreadRequest.DEFAULT_INSTANCE);
        }

        public ExpireCase getExpireCase() {
            return ((SnoozeThreadRequest) this.instance).getExpireCase();
        }

        /**
         * Clears whichever expire choice is set, unlike clearSnoozeUntil and clearToDesktop, which
         * act only on their own case.
         */
        public Builder clearExpire() {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).clearExpire();
            return this;
        }

        public String getAccountId() {
            return ((SnoozeThreadRequest) this.instance).getAccountId();
        }

        public h getAccountIdBytes() {
            return ((SnoozeThreadRequest) this.instance).getAccountIdBytes();
        }

        public Builder setAccountId(String value) {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(h value) {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).setAccountIdBytes(value);
            return this;
        }

        public String getThreadId() {
            return ((SnoozeThreadRequest) this.instance).getThreadId();
        }

        public h getThreadIdBytes() {
            return ((SnoozeThreadRequest) this.instance).getThreadIdBytes();
        }

        public Builder setThreadId(String value) {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).setThreadId(value);
            return this;
        }

        public Builder clearThreadId() {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).clearThreadId();
            return this;
        }

        public Builder setThreadIdBytes(h value) {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).setThreadIdBytes(value);
            return this;
        }

        public long getSnoozeUntil() {
            return ((SnoozeThreadRequest) this.instance).getSnoozeUntil();
        }

        /**
         * Because both choices share one slot, this also discards any to-desktop value set
         * earlier.
         */
        public Builder setSnoozeUntil(long value) {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).setSnoozeUntil(value);
            return this;
        }

        public Builder clearSnoozeUntil() {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).clearSnoozeUntil();
            return this;
        }

        public boolean getToDesktop() {
            return ((SnoozeThreadRequest) this.instance).getToDesktop();
        }

        public Builder setToDesktop(boolean value) {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).setToDesktop(value);
            return this;
        }

        public Builder clearToDesktop() {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).clearToDesktop();
            return this;
        }

        public boolean getMute() {
            return ((SnoozeThreadRequest) this.instance).getMute();
        }

        public Builder setMute(boolean value) {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).setMute(value);
            return this;
        }

        public Builder clearMute() {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).clearMute();
            return this;
        }

        public String getAlsoSnoozeFromFolder() {
            return ((SnoozeThreadRequest) this.instance).getAlsoSnoozeFromFolder();
        }

        public h getAlsoSnoozeFromFolderBytes() {
            return ((SnoozeThreadRequest) this.instance).getAlsoSnoozeFromFolderBytes();
        }

        public Builder setAlsoSnoozeFromFolder(String value) {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).setAlsoSnoozeFromFolder(value);
            return this;
        }

        public Builder clearAlsoSnoozeFromFolder() {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).clearAlsoSnoozeFromFolder();
            return this;
        }

        public Builder setAlsoSnoozeFromFolderBytes(h value) {
            copyOnWrite();
            ((SnoozeThreadRequest) this.instance).setAlsoSnoozeFromFolderBytes(value);
            return this;
        }
    }

    /**
     * Derived from expireCase_ on each call rather than stored as an enum.
     */
    public ExpireCase getExpireCase() {
        return ExpireCase.forNumber(this.expireCase_);
    }

    /**
     * Resets both the case and the value together so that the case-3 and case-4 casts in the
     * getters never meet a null or mismatched object.
     */
    private void clearExpire() {
        this.expireCase_ = 0;
        this.expire_ = null;
    }

    public String getAccountId() {
        return this.accountId_;
    }

    public h getAccountIdBytes() {
        return h.a(this.accountId_);
    }

    /**
     * Null is rejected here; an empty string is accepted and means the field is absent on the
     * wire.
     */
    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void clearAccountId() {
        // Restores the value the default instance holds, so a cleared field is skipped by writeTo.
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    /**
     * The bytes must pass checkByteStringIsUtf8 before the string that value.c() returns is
     * stored; failing input throws and leaves the field unchanged.
     */
    private void setAccountIdBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.accountId_ = value.c();
    }

    public String getThreadId() {
        return this.threadId_;
    }

    public h getThreadIdBytes() {
        return h.a(this.threadId_);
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

    private void setThreadIdBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.threadId_ = value.c();
    }

    /**
     * Returns 0 unless this choice is active; after setToDesktop(true), for example, this gives 0
     * and getToDesktop gives true.
     */
    public long getSnoozeUntil() {
        if (this.expireCase_ == 3) {
            return ((Long) this.expire_).longValue();
        }
        return 0;
    }

    /**
     * Switches the shared slot to case 3 and boxes the value, replacing any Boolean held for case
     * 4.
     */
    private void setSnoozeUntil(long value) {
        this.expireCase_ = 3;
        this.expire_ = Long.valueOf(value);
    }

    /**
     * Does nothing when the active choice is to-desktop, so clearing the wrong choice cannot wipe
     * the other one.
     */
    private void clearSnoozeUntil() {
        if (this.expireCase_ == 3) {
            this.expireCase_ = 0;
            this.expire_ = null;
        }
    }

    public boolean getToDesktop() {
        if (this.expireCase_ == 4) {
            return ((Boolean) this.expire_).booleanValue();
        }
        return false;
    }

    /**
     * Selecting to-desktop even with false still sets case 4, so writeTo emits field 4 with value
     * false.
     */
    private void setToDesktop(boolean value) {
        this.expireCase_ = 4;
        this.expire_ = Boolean.valueOf(value);
    }

    /**
     * Same guard as clearSnoozeUntil, keyed on case 4.
     */
    private void clearToDesktop() {
        if (this.expireCase_ == 4) {
            this.expireCase_ = 0;
            this.expire_ = null;
        }
    }

    public boolean getMute() {
        return this.mute_;
    }

    private void setMute(boolean value) {
        this.mute_ = value;
    }

    private void clearMute() {
        this.mute_ = false;
    }

    public String getAlsoSnoozeFromFolder() {
        return this.alsoSnoozeFromFolder_;
    }

    public h getAlsoSnoozeFromFolderBytes() {
        return h.a(this.alsoSnoozeFromFolder_);
    }

    private void setAlsoSnoozeFromFolder(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.alsoSnoozeFromFolder_ = value;
    }

    private void clearAlsoSnoozeFromFolder() {
        this.alsoSnoozeFromFolder_ = getDefaultInstance().getAlsoSnoozeFromFolder();
    }

    private void setAlsoSnoozeFromFolderBytes(h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.alsoSnoozeFromFolder_ = value.c();
    }

    /**
     * Writes fields in field-number order; empty strings and a false mute are omitted, while an
     * expire value is written whenever its case is set.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!this.threadId_.isEmpty()) {
            output.a(2, getThreadId());
        }
        // Only one of this check and the next can hold, since expireCase_ carries a single number.
        if (this.expireCase_ == 3) {
            output.a(3, ((Long) this.expire_).longValue());
        }
        if (this.expireCase_ == 4) {
            output.a(4, ((Boolean) this.expire_).booleanValue());
        }
        // A false mute is the default and is never written.
        if (this.mute_) {
            output.a(5, this.mute_);
        }
        if (!this.alsoSnoozeFromFolder_.isEmpty()) {
            output.a(6, getAlsoSnoozeFromFolder());
        }
    }

    /**
     * Uses the same skip rules as writeTo so the computed size matches the bytes written.
     */
    public int getSerializedSize() {
        // A value other than -1 is taken as already computed and returned without walking the
        // fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.accountId_.isEmpty()) {
            // The first counted field starts from zero, so adding to 0 here matches the += used
            // for later fields.
            size = 0 + com.google.c.j.b(1, getAccountId());
        }
        if (!this.threadId_.isEmpty()) {
            size += com.google.c.j.b(2, getThreadId());
        }
        if (this.expireCase_ == 3) {
            // Counts the case-3 value with j.d, whereas the case-4 flag and the mute flag are both
            // counted with j.b.
            size += com.google.c.j.d(3, ((Long) this.expire_).longValue());
        }
        if (this.expireCase_ == 4) {
            size += com.google.c.j.b(4, ((Boolean) this.expire_).booleanValue());
        }
        if (this.mute_) {
            size += com.google.c.j.b(5, this.mute_);
        }
        if (!this.alsoSnoozeFromFolder_.isEmpty()) {
            size += com.google.c.j.b(6, getAlsoSnoozeFromFolder());
        }
        // Cached so later calls return at once; the message has no public setters to change it
        // afterwards.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype and casts the
     * result back.
     */
    public static SnoozeThreadRequest parseFrom(h data) throws ac {
        return (SnoozeThreadRequest) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SnoozeThreadRequest parseFrom(h data, s extensionRegistry) throws ac {
        return (SnoozeThreadRequest) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SnoozeThreadRequest parseFrom(byte[] data) throws ac {
        return (SnoozeThreadRequest) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SnoozeThreadRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
        return (SnoozeThreadRequest) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SnoozeThreadRequest parseFrom(InputStream input) throws IOException {
        return (SnoozeThreadRequest) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SnoozeThreadRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return (SnoozeThreadRequest) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SnoozeThreadRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (SnoozeThreadRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SnoozeThreadRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return (SnoozeThreadRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SnoozeThreadRequest parseFrom(i input) throws IOException {
        return (SnoozeThreadRequest) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SnoozeThreadRequest parseFrom(i input, s extensionRegistry) throws IOException {
        return (SnoozeThreadRequest) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins empty, false or unset.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's fields into a fresh builder by merging them over the empty defaults.
     */
    public static Builder newBuilder(SnoozeThreadRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single dispatch point the runtime calls for each lifecycle step; arg0 and arg1 mean
     * different things per branch.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        // Reused by the expire branches of VISIT as the flag for whether this message holds the
        // relevant case.
        boolean z = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SnoozeThreadRequest();
            // Returns a non-null value because this message has no required fields to check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing to freeze: the fields are immutable strings, primitives and boxed values.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Combines this with other field by field; each visitor call gets whether each
                // side holds a non-default value plus both values, and its result replaces this
                // side's field.
                v.l visitor = (v.l) arg0;
                SnoozeThreadRequest other = (SnoozeThreadRequest) arg1;
                // The isEmpty() ^ true expressions equal !isEmpty(), marking a string as present
                // only when it is non-empty.
                this.accountId_ = visitor.a(this.accountId_.isEmpty() ^ true, this.accountId_, other.accountId_.isEmpty() ^ true, other.accountId_);
                this.threadId_ = visitor.a(this.threadId_.isEmpty() ^ true, this.threadId_, other.threadId_.isEmpty() ^ true, other.threadId_);
                this.mute_ = visitor.a(this.mute_, this.mute_, other.mute_, other.mute_);
                this.alsoSnoozeFromFolder_ = visitor.a(this.alsoSnoozeFromFolder_.isEmpty() ^ true, this.alsoSnoozeFromFolder_, other.alsoSnoozeFromFolder_.isEmpty() ^ true, other.alsoSnoozeFromFolder_);
                // Chosen by other's case; z ends true only when this already holds the same case,
                // for example false when this is TO_DESKTOP and other is SNOOZE_UNTIL.
                switch (other.getExpireCase()) {
                    case SNOOZE_UNTIL:
                        if (this.expireCase_ != 3) {
                            z = false;
                        }
                        this.expire_ = visitor.c(z, this.expire_, other.expire_);
                        break;
                    case TO_DESKTOP:
                        if (this.expireCase_ != 4) {
                            z = false;
                        }
                        this.expire_ = visitor.a(z, this.expire_, other.expire_);
                        break;
                    case EXPIRE_NOT_SET:
                        // Here z is inverted: it stays true when this has an expire value and
                        // other has none.
                        if (this.expireCase_ == 0) {
                            z = false;
                        }
                        visitor.a(z);
                        break;
                }
                // With the visitor held in v.j.a, this adopts other's case number, so in the
                // example above expireCase_ becomes 3 to match the value taken from other.
                if (visitor == v.j.a && other.expireCase_ != 0) {
                    this.expireCase_ = other.expireCase_;
                }
                return this;
            // Reads tags until input.a() returns 0 or an unhandled tag stops the loop; a repeated
            // field overwrites the earlier value, so the last one read wins.
            case MERGE_FROM_STREAM:
                i input = (i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left three bits plus the wire type.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 is (1 << 3) | 2, field 1 as length-delimited data; 18 and 50
                            // encode fields 2 and 6 the same way.
                            case 10:
                                this.accountId_ = input.l();
                                break;
                            case 18:
                                this.threadId_ = input.l();
                                break;
                            // 24 is (3 << 3) | 0, field 3 as a varint; reading it switches the
                            // case to 3 even if case 4 was read earlier.
                            case 24:
                                this.expireCase_ = 3;
                                this.expire_ = Long.valueOf(input.f());
                                break;
                            case 32:
                                this.expireCase_ = 4;
                                this.expire_ = Boolean.valueOf(input.j());
                                break;
                            // 40 is (5 << 3) | 0, the mute flag as a varint.
                            case 40:
                                this.mute_ = input.j();
                                break;
                            case 50:
                                this.alsoSnoozeFromFolder_ = input.l();
                                break;
                            // Any other tag goes to input.b; when that returns false the loop
                            // ends, otherwise reading continues.
                            default:
                                if (!input.b(tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (ac e) {
                        throw new RuntimeException(e.a((ak) this));
                    } catch (IOException e2) {
                        // Other I/O failures are first wrapped in a new ac carrying their message,
                        // then rethrown the same way.
                        throw new RuntimeException(new ac(e2.getMessage()).a((ak) this));
                    }
                }
            // The stream branch has no return of its own, so after the loop it falls into this
            // case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the second null test inside the lock stops two threads from
            // each creating a parser.
            case GET_PARSER:
                if (PARSER == null) {
                    Class cls = SnoozeThreadRequest.class;
                    synchronized (cls) {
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
        // Frozen once at class load, before any builder or parser can use it as a prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SnoozeThreadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through getParserForType, which leads to the GET_PARSER branch and its single shared
     * parser.
     */
    public static am<SnoozeThreadRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
