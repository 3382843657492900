/*
 * Holds a two-field request message, an account id string as field 1 and a presence flag as field
 * 2, and converts it to and from the protobuf wire format. Instances come from the nested Builder,
 * whose setters forward to private setters on a held instance, or from the static parseFrom and
 * parseDelimitedFrom overloads, each of which passes the shared immutable DEFAULT_INSTANCE as the
 * template. Serialization and size computation skip fields at their defaults. dynamicMethod is the
 * one dispatch point for creating instances and builders, visiting fields, stream merging and
 * parser lookup.
 */
package astro.slack;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class ListUsersRequest extends
        v<ListUsersRequest, ListUsersRequest.Builder> implements
        ListUsersRequestOrBuilder {
    /**
     * Setting accountId_ to the empty string here lets the isEmpty checks in writeTo,
     * getSerializedSize and the VISIT case run on a fresh instance without a null check.
     */
    private ListUsersRequest() {
        accountId_ = "";
    }

    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Starts empty, and both setters reject null input.
     */
    private String accountId_;

    @Override
    public String getAccountId() {
        return accountId_;
    }

    @Override
    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(accountId_);
    }

    private void setAccountId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        accountId_ = value;
    }

    private void clearAccountId() {

        // Resets to the default instance's value, which its constructor set to the empty string.
        accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validation runs before the assignment, so a rejected byte sequence leaves accountId_
        // unchanged.
        checkByteStringIsUtf8(value);

        accountId_ = value.c();
    }

    public static final int PRESENCE_FIELD_NUMBER = 2;
    private boolean presence_;

    @Override
    public boolean getPresence() {
        return presence_;
    }

    private void setPresence(boolean value) {

        presence_ = value;
    }

    private void clearPresence() {

        presence_ = false;
    }

    @Override
    public
    void writeTo(com.google.c.j output)
            throws IOException {
        // Fields at their default value are not written at all, so accountId "" with presence
        // false serializes to zero bytes.
        if (!accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (presence_ != false) {
            output.a(2, presence_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; any other value is returned as is, so the cached
        // size matches only if no field changes after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Uses the same skip conditions as writeTo so the computed size agrees with the bytes
        // written.
        if (!accountId_.isEmpty()) {
            size += com.google.c.j
                    .b(1, getAccountId());
        }
        if (presence_ != false) {
            size += com.google.c.j
                    .b(2, presence_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ListUsersRequest parseFrom(
            com.google.c.h data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListUsersRequest parseFrom(
            com.google.c.h data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListUsersRequest parseFrom(byte[] data)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListUsersRequest parseFrom(
            byte[] data,
            s extensionRegistry)
            throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListUsersRequest parseFrom(InputStream input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListUsersRequest parseFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListUsersRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListUsersRequest parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListUsersRequest parseFrom(
            com.google.c.i input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListUsersRequest parseFrom(
            com.google.c.i input,
            s extensionRegistry)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Builders start from the default instance, so fields never set read as "" and false.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ListUsersRequest prototype) {
        // Starts from default values and then applies the prototype's fields through mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            v.a_2<
                    ListUsersRequest, Builder> implements
            ListUsersRequestOrBuilder {
        // Construct using astro.slack.ListUsersRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getAccountId() {
            return instance.getAccountId();
        }

        @Override
        public com.google.c.h getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }

        public Builder setAccountId(
                String value) {
            // Each builder mutator calls copyOnWrite before touching instance and returns this for
            // chaining; the getters read instance directly without that call.
            copyOnWrite();
            instance.setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            instance.clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setAccountIdBytes(value);
            return this;
        }

        @Override
        public boolean getPresence() {
            return instance.getPresence();
        }

        public Builder setPresence(boolean value) {
            copyOnWrite();
            instance.setPresence(value);
            return this;
        }

        public Builder clearPresence() {
            copyOnWrite();
            instance.clearPresence();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            v.k method,
            Object arg0, Object arg1) {
        // Unlike the other cases, MERGE_FROM_STREAM has no return of its own and relies on the
        // fallthrough below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ListUsersRequest();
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
                // For each field the visitor receives whether this and other hold a non-default
                // value, plus both values, and its result replaces this message's field.
                v.l visitor = (v.l) arg0;
                ListUsersRequest other = (ListUsersRequest) arg1;
                accountId_ = visitor.a(
                        !accountId_.isEmpty(), accountId_,
                        !other.accountId_.isEmpty(), other.accountId_);
                presence_ = visitor.a(
                        presence_ != false, presence_,
                        other.presence_ != false, other.presence_);
                if (visitor == v.j.a) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left three bits plus the wire type: 10
                        // is field 1 (8) with type 2 for length-delimited strings, 16 is field 2
                        // (16) with type 0 for varints, and 0 ends the loop.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Any other tag is handed to input.b; the loop stops when that
                                // returns false and otherwise goes on to the next tag.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // If field 1 appears more than once in the stream, each occurrence
                                // overwrites the last, so the final value wins.
                                String s = input.l();

                                accountId_ = s;
                                break;
                            }
                            case 16: {
                                // Field 2 is handled the same way, so a later occurrence replaces
                                // an earlier one.
                                presence_ = input.j();

                                break;
                            }
                        }
                    }
                } catch (ac e) {
                    // Both parse errors and I/O errors leave as unchecked RuntimeException; an I/O
                    // error is first wrapped in a new ac built from its message.
                    throw new RuntimeException(e.a(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new ac(
                                    e.getMessage()).a(this));
                } finally {
                }
            }
            // after merging, falls through to return the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily created with double-checked locking; PARSER is volatile so a thread that
                // sees it non-null also sees the finished object.
                if (PARSER == null) {
                    synchronized (ListUsersRequest.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method kind not matched above is rejected.
        throw new UnsupportedOperationException();
    }

    private static final ListUsersRequest DEFAULT_INSTANCE;

    static {
        // Built once when the class loads and made immutable before any parse call or builder can
        // use it as a template.
        DEFAULT_INSTANCE = new ListUsersRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ListUsersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request.
     */
    private static volatile am<ListUsersRequest> PARSER;

    public static am<ListUsersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
