/*
 * Holds one channel record: an id, a name, and public, member and archived flags. The only setters
 * are private, so Builder is the way to change values; each Builder setter calls copyOnWrite and
 * then the private setter on the instance it holds. writeTo and getSerializedSize emit only fields
 * that differ from the empty default. dynamicMethod dispatches creation, merging, stream parsing
 * and parser lookup.
 */
package astro.slack;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class Channel extends v<Channel, Channel.Builder> implements ChannelOrBuilder {
    /**
     * These field numbers are the first argument of each write and size call.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_ARCHIVED_FIELD_NUMBER = 5;
    public static final int IS_MEMBER_FIELD_NUMBER = 4;
    public static final int IS_PUBLIC_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile am<Channel> PARSER = null;
    /**
     * Shared empty instance, with both strings "" and all flags false. It is the prototype for
     * parsing and builders, and the clear methods restore its values.
     */
    private static final Channel DEFAULT_INSTANCE = new Channel();
    private boolean isArchived_;
    private boolean isMember_;
    private boolean isPublic_;
    /**
     * Strings start empty rather than null, and the setters reject null. That lets writeTo and
     * getSerializedSize call isEmpty without a null check.
     */
    private String id_ = "";
    private String name_ = "";

    /**
     * Getters read the held instance directly. Each setter and clear calls copyOnWrite before the
     * private Channel method and returns this, so calls can chain.
     */
    public static final class Builder extends v.a_2<Channel, Builder> implements ChannelOrBuilder {
        /**
         * The constructor is private, so builders come only from newBuilder or the NEW_BUILDER
         * case.
         */
        private Builder() {
            super(Channel.DEFAULT_INSTANCE);
        }

        public String getId() {
            return ((Channel) this.instance).getId();
        }

        public com.google.c.h getIdBytes() {
            return ((Channel) this.instance).getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((Channel) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Channel) this.instance).clearId();
            return this;
        }

        public Builder setIdBytes(com.google.c.h value) {
            copyOnWrite();
            ((Channel) this.instance).setIdBytes(value);
            return this;
        }

        public String getName() {
            return ((Channel) this.instance).getName();
        }

        public com.google.c.h getNameBytes() {
            return ((Channel) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Channel) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Channel) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(com.google.c.h value) {
            copyOnWrite();
            ((Channel) this.instance).setNameBytes(value);
            return this;
        }

        public boolean getIsPublic() {
            return ((Channel) this.instance).getIsPublic();
        }

        public Builder setIsPublic(boolean value) {
            copyOnWrite();
            ((Channel) this.instance).setIsPublic(value);
            return this;
        }

        public Builder clearIsPublic() {
            copyOnWrite();
            ((Channel) this.instance).clearIsPublic();
            return this;
        }

        public boolean getIsMember() {
            return ((Channel) this.instance).getIsMember();
        }

        public Builder setIsMember(boolean value) {
            copyOnWrite();
            ((Channel) this.instance).setIsMember(value);
            return this;
        }

        public Builder clearIsMember() {
            copyOnWrite();
            ((Channel) this.instance).clearIsMember();
            return this;
        }

        public boolean getIsArchived() {
            return ((Channel) this.instance).getIsArchived();
        }

        public Builder setIsArchived(boolean value) {
            copyOnWrite();
            ((Channel) this.instance).setIsArchived(value);
            return this;
        }

        public Builder clearIsArchived() {
            copyOnWrite();
            ((Channel) this.instance).clearIsArchived();
            return this;
        }
    }

    static {
        // Runs once at class load, so the shared default is marked immutable before any builder or
        // parser uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private Channel() {
    }

    public String getId() {
        return this.id_;
    }

    /**
     * Derived from id_ on each call; no converted form is stored on the instance.
     */
    public com.google.c.h getIdBytes() {
        return com.google.c.h.a(this.id_);
    }

    /**
     * Null is rejected with NullPointerException, which keeps id_ non-null. An empty string is
     * accepted and means the field is not written.
     */
    private void setId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    /**
     * Null is rejected first. checkByteStringIsUtf8 runs before the assignment, so if it throws,
     * id_ keeps its old value.
     */
    private void setIdBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.id_ = value.c();
    }

    public String getName() {
        return this.name_;
    }

    public com.google.c.h getNameBytes() {
        return com.google.c.h.a(this.name_);
    }

    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.name_ = value.c();
    }

    public boolean getIsPublic() {
        return this.isPublic_;
    }

    private void setIsPublic(boolean value) {
        this.isPublic_ = value;
    }

    /**
     * False is the default, so a cleared flag is left out by writeTo.
     */
    private void clearIsPublic() {
        this.isPublic_ = false;
    }

    public boolean getIsMember() {
        return this.isMember_;
    }

    private void setIsMember(boolean value) {
        this.isMember_ = value;
    }

    private void clearIsMember() {
        this.isMember_ = false;
    }

    public boolean getIsArchived() {
        return this.isArchived_;
    }

    private void setIsArchived(boolean value) {
        this.isArchived_ = value;
    }

    private void clearIsArchived() {
        this.isArchived_ = false;
    }

    /**
     * Fields are written in field-number order, and any field holding its default is skipped, so
     * an all-default Channel writes nothing. Example: name "general" with only isMember true
     * writes field 2, then field 4.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.id_.isEmpty()) {
            output.a(1, getId());
        }
        if (!this.name_.isEmpty()) {
            output.a(2, getName());
        }
        if (this.isPublic_) {
            output.a(3, this.isPublic_);
        }
        if (this.isMember_) {
            output.a(4, this.isMember_);
        }
        if (this.isArchived_) {
            output.a(5, this.isArchived_);
        }
    }

    /**
     * memoizedSerializedSize is -1 until the size is computed. The first call sums the same
     * conditional terms as writeTo and stores the total. The conditions must match writeTo one for
     * one.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.id_.isEmpty()) {
            size = 0 + com.google.c.j.b(1, getId());
        }
        if (!this.name_.isEmpty()) {
            size += com.google.c.j.b(2, getName());
        }
        if (this.isPublic_) {
            size += com.google.c.j.b(3, this.isPublic_);
        }
        if (this.isMember_) {
            size += com.google.c.j.b(4, this.isMember_);
        }
        if (this.isArchived_) {
            size += com.google.c.j.b(5, this.isArchived_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to v.parseFrom as the prototype. The
     * overloads differ only in the input source and whether an extension registry is passed.
     */
    public static Channel parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Channel parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Channel parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Channel parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Channel parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Channel parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Channel parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Channel parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Channel parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Channel parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from a builder of the empty default and merges prototype into it, so the builder
     * carries prototype's values.
     */
    public static Builder newBuilder(Channel prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Per-type operations are selected by method; any kind not listed throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(v.k method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Channel();
            // Returns a non-null value whatever the fields hold; no per-field check is made.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this, one field at a time. Each visitor.a call gets whether this
            // side is set, its value, whether other is set, and other's value; the result is
            // stored back. A string counts as set when non-empty, a flag when true.
            case VISIT:
                v.l visitor = (v.l) arg1;
                Channel other = (Channel) arg2;
                this.id_ = visitor.a(!this.id_.isEmpty(), this.id_, !other.id_.isEmpty(), other.id_);
                this.name_ = visitor.a(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.isPublic_ = visitor.a(this.isPublic_, this.isPublic_, other.isPublic_, other.isPublic_);
                this.isMember_ = visitor.a(this.isMember_, this.isMember_, other.isMember_, other.isMember_);
                this.isArchived_ = visitor.a(this.isArchived_, this.isArchived_, other.isArchived_, other.isArchived_);
                if (visitor != v.j.a) {
                    return this;
                }
                return this;
            // Reads tags until input.a() returns 0. Known tags overwrite their field, so a field
            // repeated in the stream keeps its last value.
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg1;
                s extensionRegistry = (s) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Each tag is the field number times eight plus a type code. For the
                            // strings, 10 = 1*8+2 and 18 = 2*8+2. For the flags, 24, 32 and 40 are
                            // 3, 4 and 5 times 8, plus 0.
                            case 10:
                                this.id_ = input.l();
                                break;
                            case 18:
                                this.name_ = input.l();
                                break;
                            case 24:
                                this.isPublic_ = input.j();
                                break;
                            case 32:
                                this.isMember_ = input.j();
                                break;
                            case 40:
                                this.isArchived_ = input.j();
                                break;
                            // Any other tag goes to input.b. If b returns false the loop stops;
                            // otherwise reading continues.
                            default:
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
            // After the stream loop ends, control falls through to this case and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is created lazily and is volatile. The unlocked check skips the lock once
                // it is set, and the second check inside the lock stops two threads from both
                // creating one.
                if (PARSER == null) {
                    synchronized (Channel.class) {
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
     * clearId and clearName read their reset values from this shared default.
     */
    public static Channel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<Channel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
