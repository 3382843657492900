/*
 * Holds a request message whose only content is an account id string, with a nested Builder as the
 * only way to set it. A single default instance, made and frozen in the static block, is the
 * template for every parse, builder and parser. All the static parse methods pass that template
 * and the input to the base class. The base class calls back into dynamicMethod to create
 * instances, merge, read a stream or get the shared parser. Writing and size counting both skip an
 * empty id, so an empty id adds no bytes and reads back as empty.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class DeleteAccountRequest extends
        v<DeleteAccountRequest, DeleteAccountRequest.Builder> implements
        DeleteAccountRequestOrBuilder {
    /**
     * Shared empty message; clearAccountId resets a field by reading this instance's id.
     */
    private static final DeleteAccountRequest DEFAULT_INSTANCE;
    /**
     * Matches the literal 1 used in writeTo and getSerializedSize, and the key 10 matched while
     * parsing.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Created on the first GET_PARSER request; volatile so a thread that skips the lock still sees
     * the fully assigned reference.
     */
    private static volatile am<DeleteAccountRequest> PARSER;
    /**
     * Never null, because it starts as "" and both setters reject null.
     */
    private String accountId_;

    static {
        DEFAULT_INSTANCE = new DeleteAccountRequest();
        // Frozen right after construction, before any method can hand the instance out.
        DeleteAccountRequest.DEFAULT_INSTANCE.makeImmutable();
    }

    private DeleteAccountRequest() {
        this.accountId_ = "";
    }

    public static DeleteAccountRequest getDefaultInstance() {
        return DeleteAccountRequest.DEFAULT_INSTANCE;
    }

    /**
     * Each parseFrom overload gives the base class the default instance as the template; the
     * overloads that take a registry only pass it along.
     */
    public static DeleteAccountRequest parseFrom(final h data) throws ac {
        return v.parseFrom(DeleteAccountRequest.DEFAULT_INSTANCE, data);
    }

    public static DeleteAccountRequest parseFrom(final h data,
            final s extensionRegistry) throws ac {
        return v.parseFrom(DeleteAccountRequest.DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static DeleteAccountRequest parseFrom(final byte[] data)
            throws ac {
        return v.parseFrom(DeleteAccountRequest.DEFAULT_INSTANCE, data);
    }

    public static DeleteAccountRequest parseFrom(final byte[] data,
            final s extensionRegistry) throws ac {
        return v.parseFrom(DeleteAccountRequest.DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static DeleteAccountRequest parseFrom(final InputStream input)
            throws IOException {
        return v.parseFrom(DeleteAccountRequest.DEFAULT_INSTANCE, input);
    }

    public static DeleteAccountRequest parseFrom(final InputStream input,
            final s extensionRegistry) throws IOException {
        return v.parseFrom(DeleteAccountRequest.DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    /**
     * Unlike parseFrom, these overloads read a length prefix first, so several messages can sit
     * back to back in one stream.
     */
    public static DeleteAccountRequest parseDelimitedFrom(
            final InputStream input) throws IOException {
        return v
                .parseDelimitedFrom(DeleteAccountRequest.DEFAULT_INSTANCE,
                        input);
    }

    public static DeleteAccountRequest parseDelimitedFrom(
            final InputStream input, final s extensionRegistry)
            throws IOException {
        return v
                .parseDelimitedFrom(DeleteAccountRequest.DEFAULT_INSTANCE,
                        input, extensionRegistry);
    }

    public static DeleteAccountRequest parseFrom(final i input)
            throws IOException {
        return v.parseFrom(DeleteAccountRequest.DEFAULT_INSTANCE, input);
    }

    public static DeleteAccountRequest parseFrom(final i input,
            final s extensionRegistry) throws IOException {
        return v.parseFrom(DeleteAccountRequest.DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DeleteAccountRequest.DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and then merges the prototype, so a non-empty id in the
     * prototype replaces the empty one.
     */
    public static Builder newBuilder(final DeleteAccountRequest prototype) {
        return ((Builder) DeleteAccountRequest.DEFAULT_INSTANCE.toBuilder())
                .mergeFrom(prototype);
    }

    public static am<DeleteAccountRequest> parser() {
        return DeleteAccountRequest.DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getAccountId() {
        return this.accountId_;
    }

    @Override
    public h getAccountIdBytes() {
        // Builds the byte form from the string on every call.
        return h.a(this.accountId_);
    }

    /**
     * Reached only through Builder.setAccountId.
     */
    private void setAccountId(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    private void clearAccountId() {
        // The default instance's id is the "" set by the constructor, so this empties the field.
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(final h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The check runs before the assignment, so if it throws, the old id is kept.
        checkByteStringIsUtf8(value);
        this.accountId_ = value.c();
    }

    @Override
    public void writeTo(final com.google.c.j output) throws IOException {
        // Uses the same emptiness test as getSerializedSize, so the written bytes and the counted
        // size agree.
        if (!this.accountId_.isEmpty()) {
            output.a(1, this.getAccountId());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means not yet counted. After the first count, the stored total is returned without
        // recounting; an empty id gives 0.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.accountId_.isEmpty()) {
            size += com.google.c.j.b(1, this.getAccountId());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final v.k method, final Object arg0,
            final Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new DeleteAccountRequest();
        }
        case IS_INITIALIZED: {
            return DeleteAccountRequest.DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
            return null;
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case VISIT: {
            final v.l visitor = (v.l) arg0;
            final DeleteAccountRequest other = (DeleteAccountRequest) arg1;
            // The visitor gets a has-value flag and a value from each side and returns the id to
            // keep.
            this.accountId_ = visitor.a(!this.accountId_.isEmpty(),
                    this.accountId_, !other.accountId_.isEmpty(),
                    other.accountId_);
            if (visitor == (Object) v.j.a) {

            }
            return this;
        }
        case MERGE_FROM_STREAM: {
            final i input = (i) arg0;
            final s extensionRegistry = (s) arg1;
            boolean done = false;
            while (!done) {
                try {
                    final int tag = input.a();
                    switch (tag) {
                    // A tag of 0 means the input has ended.
                    case 0: {
                        done = true;
                        break;
                    }
                    // 10 is field number 1 shifted left by three bits, plus wire type 2 for
                    // length-delimited data.
                    case 10: {
                        final String s = input.l();
                        // A repeated field overwrites the earlier value, so the last id in the
                        // input wins.
                        this.accountId_ = s;
                        break;
                    }
                    default: {
                        // Tags that are not recognised go to input.b; a false result stops the
                        // loop.
                        if (!input.b(tag)) {
                            done = true;
                            break;
                        }
                        break;
                    }
                    }
                } catch (ac e) {
                    // Read errors are rethrown unchecked, and an IOException is first wrapped in
                    // an ac built from its message.
                    throw new RuntimeException(e.a(this));
                } catch (IOException e2) {
                    throw new RuntimeException(new ac(e2
                            .getMessage()).a(this));
                }
            }
            // falls through to return the default instance
        }
        case GET_DEFAULT_INSTANCE: {
            return DeleteAccountRequest.DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            // Double-checked locking creates one parser even when several threads ask at once.
            if (DeleteAccountRequest.PARSER == null) {
                synchronized (DeleteAccountRequest.class) {
                    if (DeleteAccountRequest.PARSER == null) {
                        DeleteAccountRequest.PARSER = new v.b_2<>(
                                DeleteAccountRequest.DEFAULT_INSTANCE);
                    }
                }
            }
            return DeleteAccountRequest.PARSER;
        }
        default: {
            // Any other method kind is rejected.
            throw new UnsupportedOperationException();
        }
        }
    }

    /**
     * The Builder calls copyOnWrite before each change, sends the change to the wrapped message's
     * private setter and returns itself so calls can be chained.
     */
    public static final class Builder extends
            v.a_2<DeleteAccountRequest, Builder> implements
            DeleteAccountRequestOrBuilder {
        private Builder() {
            // Starts out wrapping the shared default instance.
            super(DeleteAccountRequest.DEFAULT_INSTANCE);
        }

        @Override
        public String getAccountId() {
            return ((DeleteAccountRequest) this.instance).getAccountId();
        }

        @Override
        public h getAccountIdBytes() {
            return ((DeleteAccountRequest) this.instance)
                    .getAccountIdBytes();
        }

        /**
         * A null value throws NullPointerException from the message's setter.
         */
        public Builder setAccountId(final String value) {
            this.copyOnWrite();
            ((DeleteAccountRequest) this.instance).setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            this.copyOnWrite();
            ((DeleteAccountRequest) this.instance).clearAccountId();
            return this;
        }

        /**
         * Null or a value that fails the check throws from the message's setter after copyOnWrite
         * has run.
         */
        public Builder setAccountIdBytes(final h value) {
            this.copyOnWrite();
            ((DeleteAccountRequest) this.instance)
                    .setAccountIdBytes(value);
            return this;
        }
    }
}
