/*
 * Holds a response made of an ordered, repeated list of Message values, with protobuf-lite style
 * parsing, serialization and a copy-on-write Builder. Callers build instances through newBuilder.
 * The Builder's public mutators call copyOnWrite and then the message's private mutators, which
 * call ensureMessageIsMutable before touching message_. Field decoding lives in dynamicMethod's
 * MERGE_FROM_STREAM branch, which appends one Message per field-1 tag. writeTo and
 * getSerializedSize both walk message_ in list order, so the encoded form keeps the list's order
 * and any duplicates.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class GetMessagesResponse extends com.google.c.v<GetMessagesResponse, GetMessagesResponse.Builder> implements GetMessagesResponseOrBuilder
{
    /**
     * Shared prototype, made immutable in the static block. Every static parse method, newBuilder
     * and parser() start from it, and the Builder constructor hands it to its base class.
     */
    private static final GetMessagesResponse DEFAULT_INSTANCE;
    /**
     * Field number of the repeated list. writeTo and getSerializedSize pass the literal 1, and its
     * wire tag (1 << 3) | 2 = 10 is the value MERGE_FROM_STREAM matches.
     */
    public static final int MESSAGE_FIELD_NUMBER = 1;
    /**
     * Created lazily under a class lock in the GET_PARSER branch. It is volatile so that the
     * unlocked null test in that branch sees a fully assigned parser.
     */
    private static volatile com.google.c.am<GetMessagesResponse> PARSER;
    /**
     * Starts as emptyProtobufList(). No mutator edits it in place until ensureMessageIsMutable (or
     * the inlined copy in MERGE_FROM_STREAM) has swapped in mutableCopy(message_) whenever its a()
     * check is false.
     */
    private com.google.c.ab.i<Message> message_;
    
    static {
        (DEFAULT_INSTANCE = new GetMessagesResponse()).makeImmutable();
    }
    
    /**
     * Private, so within this file new instances arise only in the static block and the
     * NEW_MUTABLE_INSTANCE branch. Each one starts with zero entries.
     */
    private GetMessagesResponse() {
        this.message_ = emptyProtobufList();
    }
    
    /**
     * Appends the iterable's elements after the mutable-copy guard, delegating the element loop to
     * a_2.addAll.
     */
    private void addAllMessage(final Iterable<? extends Message> iterable) {
        this.ensureMessageIsMutable();
        com.google.c.a_2.addAll(iterable, this.message_);
    }
    
    /**
     * Inserts at index, shifting later entries right. A null message throws before the guard runs,
     * so the list is neither copied nor changed.
     */
    private void addMessage(final int index, final Message message) {
        if (message == null) {
            throw new NullPointerException();
        }
        this.ensureMessageIsMutable();
        this.message_.add(index, message);
    }
    
    /**
     * Calls builder.build() and inserts the result at index, after the mutable-copy guard.
     */
    private void addMessage(final int index, final Message.Builder builder) {
        this.ensureMessageIsMutable();
        this.message_.add(index, builder.build());
    }
    
    /**
     * Appends at the end of the list. Null is rejected up front, before any copy is made.
     */
    private void addMessage(final Message message) {
        if (message == null) {
            throw new NullPointerException();
        }
        this.ensureMessageIsMutable();
        this.message_.add(message);
    }
    
    private void addMessage(final Message.Builder builder) {
        this.ensureMessageIsMutable();
        this.message_.add(builder.build());
    }
    
    /**
     * Swaps in a new empty list instead of clearing in place. This is why it needs no
     * ensureMessageIsMutable call, unlike the other mutators.
     */
    private void clearMessage() {
        this.message_ = emptyProtobufList();
    }
    
    /**
     * Copy-on-first-write guard called by every private mutator except clearMessage. When
     * message_.a() is false, the list is replaced by mutableCopy(message_), so the add, set and
     * remove that follow act on that copy.
     */
    private void ensureMessageIsMutable() {
        if (!this.message_.a()) {
            this.message_ = mutableCopy(this.message_);
        }
    }
    
    public static GetMessagesResponse getDefaultInstance() {
        return GetMessagesResponse.DEFAULT_INSTANCE;
    }
    
    public static Builder newBuilder() {
        return (Builder)GetMessagesResponse.DEFAULT_INSTANCE.toBuilder();
    }
    
    /**
     * Starts from the default builder and merges the given response into it with mergeFrom.
     */
    public static Builder newBuilder(final GetMessagesResponse getMessagesResponse) {
        return (Builder)GetMessagesResponse.DEFAULT_INSTANCE.toBuilder().mergeFrom(getMessagesResponse);
    }
    
    /**
     * Delimited variants pass DEFAULT_INSTANCE as the prototype to the inherited helpers, which
     * read a length prefix before the message bytes.
     */
    public static GetMessagesResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return (GetMessagesResponse)parseDelimitedFrom(GetMessagesResponse.DEFAULT_INSTANCE, inputStream);
    }
    
    public static GetMessagesResponse parseDelimitedFrom(final InputStream inputStream, final com.google.c.s extensionRegistry) throws IOException {
        return (GetMessagesResponse)parseDelimitedFrom(GetMessagesResponse.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    /**
     * Each parseFrom overload only forwards its input, with or without an extension registry, to
     * the inherited helper along with DEFAULT_INSTANCE.
     */
    public static GetMessagesResponse parseFrom(final com.google.c.h data) throws com.google.c.ac {
        return parseFrom(GetMessagesResponse.DEFAULT_INSTANCE, data);
    }
    
    public static GetMessagesResponse parseFrom(final com.google.c.h data, final com.google.c.s extensionRegistry) throws com.google.c.ac {
        return parseFrom(GetMessagesResponse.DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static GetMessagesResponse parseFrom(final com.google.c.i input) throws IOException {
        return parseFrom(GetMessagesResponse.DEFAULT_INSTANCE, input);
    }
    
    public static GetMessagesResponse parseFrom(final com.google.c.i input, final com.google.c.s extensionRegistry) throws IOException {
        return parseFrom(GetMessagesResponse.DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static GetMessagesResponse parseFrom(final InputStream inputStream) throws IOException {
        return parseFrom(GetMessagesResponse.DEFAULT_INSTANCE, inputStream);
    }
    
    public static GetMessagesResponse parseFrom(final InputStream inputStream, final com.google.c.s extensionRegistry) throws IOException {
        return parseFrom(GetMessagesResponse.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static GetMessagesResponse parseFrom(final byte[] array) throws com.google.c.ac {
        return parseFrom(GetMessagesResponse.DEFAULT_INSTANCE, array);
    }
    
    public static GetMessagesResponse parseFrom(final byte[] array, final com.google.c.s extensionRegistry) throws com.google.c.ac {
        return parseFrom(GetMessagesResponse.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static com.google.c.am<GetMessagesResponse> parser() {
        return GetMessagesResponse.DEFAULT_INSTANCE.getParserForType();
    }
    
    /**
     * Removes the entry at index after the mutable-copy guard, shifting later entries left.
     */
    private void removeMessage(final int index) {
        this.ensureMessageIsMutable();
        this.message_.remove(index);
    }
    
    /**
     * Replaces the entry at index without changing the count. A null message throws before the
     * guard runs.
     */
    private void setMessage(final int index, final Message message) {
        if (message == null) {
            throw new NullPointerException();
        }
        this.ensureMessageIsMutable();
        this.message_.set(index, message);
    }
    
    private void setMessage(final int index, final Message.Builder builder) {
        this.ensureMessageIsMutable();
        this.message_.set(index, builder.build());
    }
    
    /**
     * Dispatches on the operation kind. arg0 and arg1 mean different things in each branch, and
     * any kind without a case throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(final v.k method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetMessagesResponse();
            }
            case IS_INITIALIZED: {
                return GetMessagesResponse.DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                this.message_.b();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Both lists go to visitor.a, and its result replaces message_. Both outcomes of the
            // identity test return this.
            case VISIT: {
                final v.l visitor = (v.l)arg0;
                final GetMessagesResponse other = (GetMessagesResponse)arg1;
                this.message_ = visitor.a(this.message_, other.message_);
                if (visitor == com.google.c.v.j.a) {
                    return this;
                }
                return this;
            }
            // Reads tags until input.a() returns 0 or input.b rejects one. Each tag 10 appends one
            // parsed Message, so repeated occurrences accumulate in stream order. For example,
            // three field-1 entries give a count of 3.
            case MERGE_FROM_STREAM: {
                final com.google.c.i input = (com.google.c.i)arg0;
                final s extensionRegistry = (s)arg1;
                boolean done = false;
                while (!done) {
                    try {
                        final int tag = input.a();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                // Same guard as ensureMessageIsMutable, inlined. The first parsed
                                // element triggers the copy, and later elements reuse it.
                                if (!this.message_.a()) {
                                    this.message_ = mutableCopy(this.message_);
                                }
                                this.message_.add(input.a(Message.parser(), extensionRegistry));
                                break;
                            }
                            // Any other tag is handed to input.b. A false result ends the loop,
                            // and a true one keeps reading.
                            default: {
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                    catch (ac e) {
                        // dynamicMethod declares no checked exceptions, so an ac is passed through
                        // e.a(this) and rethrown inside a RuntimeException.
                        throw new RuntimeException(e.a(this));
                    }
                    catch (IOException ex) {
                        // An IOException first becomes a new ac carrying its message, then is
                        // wrapped the same way.
                        throw new RuntimeException(new ac(ex.getMessage()).a(this));
                    }
                }
                // after merging, falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return GetMessagesResponse.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. The unlocked test skips the lock once PARSER is set, and
                // the second test under the class lock keeps two threads from each assigning a
                // parser.
                if (GetMessagesResponse.PARSER == null) {
                    synchronized (GetMessagesResponse.class) {
                        if (GetMessagesResponse.PARSER == null) {
                            GetMessagesResponse.PARSER = new v.b_2<>(GetMessagesResponse.DEFAULT_INSTANCE);
                        }
                    }
                }
                return GetMessagesResponse.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    @Override
    public Message getMessage(final int index) {
        return this.message_.get(index);
    }
    
    @Override
    public int getMessageCount() {
        return this.message_.size();
    }
    
    @Override
    public List<Message> getMessageList() {
        return this.message_;
    }
    
    public MessageOrBuilder getMessageOrBuilder(final int index) {
        return this.message_.get(index);
    }
    
    public List<? extends MessageOrBuilder> getMessageOrBuilderList() {
        return this.message_;
    }
    
    @Override
    public void writeTo(final com.google.c.j output) throws IOException {
        // Writes one field-1 entry per element, in list order. An empty list writes nothing, which
        // matches a computed size of 0.
        for (int i = 0; i < this.message_.size(); ++i) {
            output.a(1, this.message_.get(i));
        }
    }
    
    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. After that, the stored
        // total is returned without walking the list.
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int computeMessageSize = 0;
        for (int i = 0; i < this.message_.size(); ++i) {
            // Each element adds j.c(1, element), and the sum is stored in memoizedSerializedSize.
            // For example, an empty list stores and returns 0.
            computeMessageSize += com.google.c.j.c(1, this.message_.get(i));
        }
        return this.memoizedSerializedSize = computeMessageSize;
    }
    
    /**
     * Each mutator calls copyOnWrite, forwards to the same-named private mutator on instance, and
     * returns this for chaining. Getters read instance without copying.
     */
    public static final class Builder extends com.google.c.v.a_2<GetMessagesResponse, Builder> implements GetMessagesResponseOrBuilder
    {
        /**
         * Passes DEFAULT_INSTANCE to the base builder. Because the constructor is private, within
         * this file builders are created only in the NEW_BUILDER branch.
         */
        private Builder() {
            super(GetMessagesResponse.DEFAULT_INSTANCE);
        }
        
        public Builder addAllMessage(final Iterable<? extends Message> iterable) {
            this.copyOnWrite();
            ((GetMessagesResponse)this.instance).addAllMessage(iterable);
            return this;
        }
        
        public Builder addMessage(final int index, final Message message) {
            this.copyOnWrite();
            ((GetMessagesResponse)this.instance).addMessage(index, message);
            return this;
        }
        
        public Builder addMessage(final int index, final Message.Builder builder) {
            this.copyOnWrite();
            ((GetMessagesResponse)this.instance).addMessage(index, builder);
            return this;
        }
        
        public Builder addMessage(final Message message) {
            this.copyOnWrite();
            ((GetMessagesResponse)this.instance).addMessage(message);
            return this;
        }
        
        public Builder addMessage(final Message.Builder builder) {
            this.copyOnWrite();
            ((GetMessagesResponse)this.instance).addMessage(builder);
            return this;
        }
        
        /**
         * Forwards to the private clearMessage, which swaps in a new empty list rather than
         * editing the current one.
         */
        public Builder clearMessage() {
            this.copyOnWrite();
            ((GetMessagesResponse)this.instance).clearMessage();
            return this;
        }
        
        @Override
        public Message getMessage(final int index) {
            return ((GetMessagesResponse)this.instance).getMessage(index);
        }
        
        @Override
        public int getMessageCount() {
            return ((GetMessagesResponse)this.instance).getMessageCount();
        }
        
        /**
         * Wraps the list in Collections.unmodifiableList, so callers cannot edit instance's list
         * without going through the Builder's copyOnWrite mutators.
         */
        @Override
        public List<Message> getMessageList() {
            return Collections.unmodifiableList(((GetMessagesResponse)this.instance).getMessageList());
        }
        
        public Builder removeMessage(final int index) {
            this.copyOnWrite();
            ((GetMessagesResponse)this.instance).removeMessage(index);
            return this;
        }
        
        public Builder setMessage(final int index, final Message message) {
            this.copyOnWrite();
            ((GetMessagesResponse)this.instance).setMessage(index, message);
            return this;
        }
        
        public Builder setMessage(final int index, final Message.Builder builder) {
            this.copyOnWrite();
            ((GetMessagesResponse)this.instance).setMessage(index, builder);
            return this;
        }
    }
}
