/*
 * Holds a repeated list of User messages as a protocol-buffer message, with a nested Builder for
 * editing it. Readers go straight to the getters. The Builder calls copyOnWrite and then one of
 * the private mutators on its instance, and each in-place mutator calls ensureUserIsMutable before
 * touching user_. Parsing enters through the static parseFrom overloads, which hand
 * DEFAULT_INSTANCE to v's parsing routines; dynamicMethod answers their requests for a new
 * instance, the parser or a stream merge. Serialization writes each element as field 1, and
 * getSerializedSize caches its total.
 */
package astro.slack;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class Users extends v<Users, Users.Builder> implements UsersOrBuilder {
    /**
     * Shared empty message, made immutable in the static block; the Builder constructor, the
     * parseFrom overloads and newBuilder all start from it.
     */
    private static final Users DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod under a lock on Users.class; volatile so that the unlocked
     * first check sees a fully published parser.
     */
    private static volatile am<Users> PARSER;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Elements in wire order; clearUser and ensureUserIsMutable replace this list rather than edit
     * it in place.
     */
    private ab.i<User> user_;

    /**
     * Edits a private Users instance: each mutator calls copyOnWrite first so the instance it
     * changes is the builder's own, then forwards to the private method of Users with the same
     * name.
     */
    public static final class Builder extends v.a_2<Users, Builder> implements UsersOrBuilder {
        private Builder() {
            super(Users.DEFAULT_INSTANCE);
        }

        @Override
        public List<User> getUserList() {
            // Wrapped so callers cannot change the list past copyOnWrite; every change has to go
            // through the builder methods.
            return Collections.unmodifiableList(((Users) this.instance).getUserList());
        }

        @Override
        public int getUserCount() {
            return ((Users) this.instance).getUserCount();
        }

        @Override
        public User getUser(int index) {
            return ((Users) this.instance).getUser(index);
        }

        public Builder setUser(int index, User value) {
            copyOnWrite();
            ((Users) this.instance).setUser(index, value);
            return this;
        }

        public Builder setUser(int index, User.Builder builderForValue) {
            copyOnWrite();
            ((Users) this.instance).setUser(index, builderForValue);
            return this;
        }

        public Builder addUser(User value) {
            copyOnWrite();
            ((Users) this.instance).addUser(value);
            return this;
        }

        public Builder addUser(int index, User value) {
            copyOnWrite();
            ((Users) this.instance).addUser(index, value);
            return this;
        }

        public Builder addUser(User.Builder builderForValue) {
            copyOnWrite();
            ((Users) this.instance).addUser(builderForValue);
            return this;
        }

        public Builder addUser(int index, User.Builder builderForValue) {
            copyOnWrite();
            ((Users) this.instance).addUser(index, builderForValue);
            return this;
        }

        public Builder addAllUser(Iterable<? extends User> values) {
            copyOnWrite();
            ((Users) this.instance).addAllUser(values);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((Users) this.instance).clearUser();
            return this;
        }

        public Builder removeUser(int index) {
            copyOnWrite();
            ((Users) this.instance).removeUser(index);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new Users();
        // Done in the static block, before any builder or parser can reach the instance;
        // MAKE_IMMUTABLE freezes user_ on it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private Users() {
        this.user_ = emptyProtobufList();
    }

    @Override
    public List<User> getUserList() {
        return this.user_;
    }

    public List<? extends UserOrBuilder> getUserOrBuilderList() {
        return this.user_;
    }

    @Override
    public int getUserCount() {
        return this.user_.size();
    }

    @Override
    public User getUser(int index) {
        return (User) this.user_.get(index);
    }

    public UserOrBuilder getUserOrBuilder(int index) {
        return (UserOrBuilder) this.user_.get(index);
    }

    /**
     * Runs before every in-place edit: when user_.a() is false the list is swapped for
     * v.mutableCopy of it, so a list frozen by MAKE_IMMUTABLE is never written to.
     */
    private void ensureUserIsMutable() {
        if (!this.user_.a()) {
            this.user_ = v.mutableCopy(this.user_);
        }
    }

    private void setUser(int index, User value) {
        // Null is refused before the list is touched; the overloads taking a User.Builder call
        // build() on it instead of checking.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUserIsMutable();
        this.user_.set(index, value);
    }

    private void setUser(int index, User.Builder builderForValue) {
        ensureUserIsMutable();
        this.user_.set(index, builderForValue.build());
    }

    private void addUser(User value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUserIsMutable();
        this.user_.add(value);
    }

    private void addUser(int index, User value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUserIsMutable();
        this.user_.add(index, value);
    }

    private void addUser(User.Builder builderForValue) {
        ensureUserIsMutable();
        this.user_.add(builderForValue.build());
    }

    private void addUser(int index, User.Builder builderForValue) {
        ensureUserIsMutable();
        this.user_.add(index, builderForValue.build());
    }

    private void addAllUser(Iterable<? extends User> values) {
        ensureUserIsMutable();
        com.google.c.a_2.addAll(values, this.user_);
    }

    private void clearUser() {
        // Assigns a fresh empty list instead of clearing, so no mutable copy is needed and a
        // frozen list is left as it is.
        this.user_ = emptyProtobufList();
    }

    private void removeUser(int index) {
        ensureUserIsMutable();
        this.user_.remove(index);
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        // Each element goes out as field 1 in list order, so a list of three users yields three
        // field-1 entries.
        for (int i = 0; i < this.user_.size(); i++) {
            output.a(1, this.user_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means no cached size: the first call sums each element's field-1 size and stores the
        // total, and later calls return the stored total.
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.user_.size(); i++) {
            size += com.google.c.j.c(1, this.user_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Users parseFrom(com.google.c.h data) throws ac {
        return (Users) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Users parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return (Users) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Users parseFrom(byte[] data) throws ac {
        return (Users) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Users parseFrom(byte[] data, s extensionRegistry) throws ac {
        return (Users) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Users parseFrom(InputStream input) throws IOException {
        return (Users) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Users parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return (Users) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Users parseDelimitedFrom(InputStream input) throws IOException {
        return (Users) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Users parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return (Users) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Users parseFrom(com.google.c.i input) throws IOException {
        return (Users) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Users parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return (Users) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Users prototype) {
        // Starts from an empty builder and merges prototype into it, so the builder's list begins
        // as a copy of prototype's users.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Users();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list, so later edits must first pass through ensureUserIsMutable and
                // work on a copy.
                this.user_.b();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Combines this list with arg1's through the visitor in arg0 and keeps the result.
                this.user_ = ((v.l) arg0).a(this.user_, ((Users) arg1).user_);
                if (arg0 == v.j.a) {
                return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                // Reads tags until a tag of 0 or an unhandled tag stops the loop; tag 10 is field
                // 1 with wire type 2 (1 << 3 | 2 = 10), one length-delimited User.
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Same mutability step as ensureUserIsMutable, inlined before
                                // appending the parsed User.
                                if (!this.user_.a()) {
                                    this.user_ = v.mutableCopy(this.user_);
                                }
                                this.user_.add(input.a(User.parser(), extensionRegistry));
                                break;
                            default:
                                // Any other tag goes to input.b; when that returns false the loop
                                // stops, otherwise reading goes on with the next tag.
                                if (input.b(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (ac e) {
                        // Both failure kinds leave as a RuntimeException; an I/O failure is first
                        // wrapped in a new ac carrying its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ac(e.getMessage()).a(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked: the unlocked test skips the lock once PARSER is set, and the
                // second test inside the lock keeps two racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (Users.class) {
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

    public static Users getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<Users> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
