/*
 * Holds one delta-sync reply as a message with six fields: start and end token strings, a repeated
 * list of Delta entries, a hasMore flag, an optional SyncState and a pending item count. It also
 * converts that reply to and from the protocol buffers wire format. Outside code reads through the
 * public getters and changes values only through Builder, whose methods call copyOnWrite and then
 * the private mutators of the message they wrap. Decoding goes through the static parseFrom
 * overloads, which all pass DEFAULT_INSTANCE along, while dynamicMethod answers requests by v.k
 * kind. writeTo and getSerializedSize walk the same fields in field-number order and skip any
 * field still at its default.
 */
package astro.mail;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class DeltaSyncResponse extends
        v<DeltaSyncResponse, DeltaSyncResponse.Builder> implements
        DeltaSyncResponseOrBuilder {
    /**
     * Shared empty message: the static block makes it immutable, the clear methods for the strings
     * copy their defaults from it, and every parseFrom, parseDelimitedFrom and newBuilder call
     * starts from it.
     */
    private static final DeltaSyncResponse DEFAULT_INSTANCE = new DeltaSyncResponse();
    /**
     * Created lazily in GET_PARSER under a class lock; volatile so a thread that passes the
     * unlocked null check sees a fully constructed parser.
     */
    private static volatile am<DeltaSyncResponse> PARSER;
    /**
     * In the shown code this is changed only in VISIT, where the other message's bits are ORed in.
     */
    private int bitField0_;
    /**
     * The parse switch matches tags, not field numbers: tag = field number * 8 + wire type, so
     * this string field (wire type 2) arrives as 1 * 8 + 2 = 10.
     */
    public static final int TOKEN_START_FIELD_NUMBER = 1;
    private String tokenStart_;

    public String getTokenStart() {
        return this.tokenStart_;
    }

    public com.google.c.h getTokenStartBytes() {
        return com.google.c.h.a(this.tokenStart_);
    }

    /**
     * Null is rejected because writeTo, getSerializedSize and VISIT all call isEmpty on this field
     * and would fail later instead.
     */
    private void setTokenStart(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.tokenStart_ = str;
    }

    private void clearTokenStart() {
        // Resets to the value in DEFAULT_INSTANCE, which the constructor set to the empty string,
        // so writeTo omits field 1 again.
        this.tokenStart_ = getDefaultInstance().getTokenStart();
    }

    private void setTokenStartBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // If checkByteStringIsUtf8 throws, the assignment below is never reached and the previous
        // token stays in place.
        checkByteStringIsUtf8(value);
        this.tokenStart_ = value.c();
    }

    public static final int TOKEN_END_FIELD_NUMBER = 2;
    private String tokenEnd_;

    public String getTokenEnd() {
        return this.tokenEnd_;
    }

    public com.google.c.h getTokenEndBytes() {
        return com.google.c.h.a(this.tokenEnd_);
    }

    /**
     * Same rule as setTokenStart: null would break the isEmpty calls made when writing, sizing and
     * visiting.
     */
    private void setTokenEnd(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.tokenEnd_ = str;
    }

    private void clearTokenEnd() {
        this.tokenEnd_ = getDefaultInstance().getTokenEnd();
    }

    private void setTokenEndBytes(com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // As with the start token, a failing check leaves the old tokenEnd_ untouched.
        checkByteStringIsUtf8(value);
        this.tokenEnd_ = value.c();
    }

    public static final int DELTA_FIELD_NUMBER = 3;
    /**
     * Starts as emptyProtobufList(). It is swapped for a mutableCopy by ensureDeltaIsMutable or
     * while parsing, and clearDelta swaps in a new empty list rather than emptying this one.
     */
    private ab.i<Delta> delta_;

    /**
     * Returns the internal list itself; the Builder's version wraps it so callers cannot change it
     * without copyOnWrite.
     */
    public List<Delta> getDeltaList() {
        return this.delta_;
    }

    public List<? extends DeltaOrBuilder> getDeltaOrBuilderList() {
        return this.delta_;
    }

    public int getDeltaCount() {
        return this.delta_.size();
    }

    public Delta getDelta(int index) {
        return this.delta_.get(index);
    }

    public DeltaOrBuilder getDeltaOrBuilder(int index) {
        return this.delta_.get(index);
    }

    /**
     * Every mutator below calls this first, so writes land on a list from mutableCopy rather than
     * on the list that the constructor or clearDelta installed, unless a() on the current list
     * already returns true.
     */
    private void ensureDeltaIsMutable() {
        if (!this.delta_.a()) {
            this.delta_ = v.mutableCopy(this.delta_);
        }
    }

    private void setDelta(int index, Delta value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDeltaIsMutable();
        this.delta_.set(index, value);
    }

    /**
     * There is no explicit null check here: a null builder fails with NullPointerException at
     * build().
     */
    private void setDelta(int index, Delta.Builder builderForValue) {
        ensureDeltaIsMutable();
        this.delta_.set(index, builderForValue.build());
    }

    private void addDelta(Delta value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDeltaIsMutable();
        this.delta_.add(value);
    }

    private void addDelta(int index, Delta value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDeltaIsMutable();
        this.delta_.add(index, value);
    }

    private void addDelta(Delta.Builder builderForValue) {
        ensureDeltaIsMutable();
        this.delta_.add(builderForValue.build());
    }

    private void addDelta(int index, Delta.Builder builderForValue) {
        ensureDeltaIsMutable();
        this.delta_.add(index, builderForValue.build());
    }

    private void addAllDelta(Iterable<? extends Delta> values) {
        ensureDeltaIsMutable();
        com.google.c.a_2.addAll(values, this.delta_);
    }

    private void clearDelta() {
        // Replaces the list object instead of removing its elements, so a list previously returned
        // by getDeltaList keeps what it held.
        this.delta_ = emptyProtobufList();
    }

    private void removeDelta(int index) {
        ensureDeltaIsMutable();
        this.delta_.remove(index);
    }

    public static final int HAS_MORE_FIELD_NUMBER = 4;
    /**
     * Defaults to false; writeTo and getSerializedSize emit field 4 only when it is true.
     */
    private boolean hasMore_;

    public boolean getHasMore() {
        return this.hasMore_;
    }

    private void setHasMore(boolean value) {
        this.hasMore_ = value;
    }

    private void clearHasMore() {
        this.hasMore_ = false;
    }

    /**
     * Field 6 is declared ahead of field 5, but the encoding order comes from writeTo, which goes
     * 1 through 6.
     */
    public static final int PENDING_ITEM_COUNT_FIELD_NUMBER = 6;
    private int pendingItemCount_;

    public int getPendingItemCount() {
        return this.pendingItemCount_;
    }

    private void setPendingItemCount(int value) {
        this.pendingItemCount_ = value;
    }

    private void clearPendingItemCount() {
        this.pendingItemCount_ = 0;
    }

    public static final int SYNC_STATE_FIELD_NUMBER = 5;
    /**
     * Null means absent: hasSyncState tests for null, while getSyncState substitutes SyncState's
     * default instance so readers never receive null.
     */
    private SyncState syncState_;

    public boolean hasSyncState() {
        return this.syncState_ != null;
    }

    public SyncState getSyncState() {
        return this.syncState_ == null ? SyncState.getDefaultInstance() : this.syncState_;
    }

    private void setSyncState(SyncState value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.syncState_ = value;
    }

    private void setSyncState(SyncState.Builder builderForValue) {
        this.syncState_ = builderForValue.build();
    }

    private void mergeSyncState(SyncState value) {
        // With no current state, or only the shared default, the given value is stored as is.
        // Otherwise a builder seeded with the current state merges value over it, and buildPartial
        // yields the combined result.
        if (this.syncState_ == null || this.syncState_ == SyncState.getDefaultInstance()) {
            this.syncState_ = value;
        } else {
            this.syncState_ = SyncState.newBuilder(this.syncState_).mergeFrom(value).buildPartial();
        }
    }

    private void clearSyncState() {
        // Unlike the string fields, this resets to null rather than to a default value, so
        // hasSyncState turns false and writeTo skips field 5.
        this.syncState_ = null;
    }

    /**
     * Reached only through DEFAULT_INSTANCE and NEW_MUTABLE_INSTANCE. Strings start as "" and the
     * list as empty so the isEmpty and size calls elsewhere never meet null.
     */
    private DeltaSyncResponse() {
        this.tokenStart_ = "";
        this.tokenEnd_ = "";
        this.delta_ = emptyProtobufList();
    }

    /**
     * Example: a message with tokenEnd "abc", two deltas and hasMore false writes field 2 once and
     * field 3 twice, and nothing else.
     */
    public void writeTo(com.google.c.j output) throws IOException {
        if (!this.tokenStart_.isEmpty()) {
            output.a(1, getTokenStart());
        }
        if (!this.tokenEnd_.isEmpty()) {
            output.a(2, getTokenEnd());
        }
        // Each element becomes its own field-3 entry, so three deltas yield three entries, and
        // parse case 26 appends each one back.
        for (int i = 0; i < this.delta_.size(); i++) {
            output.a(3, this.delta_.get(i));
        }
        if (this.hasMore_) {
            output.a(4, this.hasMore_);
        }
        if (this.syncState_ != null) {
            output.a(5, getSyncState());
        }
        if (this.pendingItemCount_ != 0) {
            output.c(6, this.pendingItemCount_);
        }
    }

    /**
     * The value -1 marks a size not yet computed; after that, the cached total is returned. The
     * conditions and field helpers here must mirror writeTo exactly, or the cached size will
     * disagree with the bytes written.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.tokenStart_.isEmpty()) {
            size = 0 + com.google.c.j.b(1, getTokenStart());
        }
        if (!this.tokenEnd_.isEmpty()) {
            size += com.google.c.j.b(2, getTokenEnd());
        }
        for (int i = 0; i < this.delta_.size(); i++) {
            size += com.google.c.j.c(3, this.delta_.get(i));
        }
        if (this.hasMore_) {
            size += com.google.c.j.b(4, this.hasMore_);
        }
        if (this.syncState_ != null) {
            size += com.google.c.j.c(5, getSyncState());
        }
        if (this.pendingItemCount_ != 0) {
            size += com.google.c.j.g(6, this.pendingItemCount_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE and its input to the matching static
     * v.parseFrom; the overloads taking s also forward that argument.
     */
    public static DeltaSyncResponse parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeltaSyncResponse parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeltaSyncResponse parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeltaSyncResponse parseFrom(byte[] data, s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeltaSyncResponse parseFrom(InputStream input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeltaSyncResponse parseFrom(InputStream input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Uses the inherited parseDelimitedFrom with DEFAULT_INSTANCE, which differs from
     * parseFrom(InputStream) only in the helper it calls.
     */
    public static DeltaSyncResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeltaSyncResponse parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeltaSyncResponse parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeltaSyncResponse parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's fields into it.
     */
    public static Builder newBuilder(DeltaSyncResponse prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * z and i are scratch values: z carries presence flags in VISIT, and i serves as the stop flag
     * of the stream loop in MERGE_FROM_STREAM.
     */
    protected final Object dynamicMethod(v.k method, Object arg1, Object arg2) {
        boolean z = true;
        int i = 0;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeltaSyncResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the delta list is acted on here; the other fields hold strings, primitives
                // or a single message reference.
                this.delta_.b();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                v.l visitor = (v.l) arg1;
                DeltaSyncResponse other = (DeltaSyncResponse) arg2;
                // Each scalar goes to the visitor with a presence flag per side: strings count as
                // present when non-empty, the count when non-zero. Example: an empty tokenStart_
                // here and "x" in other give flags false and true.
                z = !this.tokenStart_.isEmpty();
                this.tokenStart_ = visitor.a(z, this.tokenStart_, !other.tokenStart_.isEmpty(), other.tokenStart_);
                z = !this.tokenEnd_.isEmpty();
                this.tokenEnd_ = visitor.a(z, this.tokenEnd_, !other.tokenEnd_.isEmpty(), other.tokenEnd_);
                this.delta_ = visitor.a(this.delta_, other.delta_);
                this.hasMore_ = visitor.a(this.hasMore_, this.hasMore_, other.hasMore_, other.hasMore_);
                z = this.pendingItemCount_ != 0;
                this.pendingItemCount_ = visitor.a(z, this.pendingItemCount_, other.pendingItemCount_ != 0, other.pendingItemCount_);
                this.syncState_ = visitor.a(this.syncState_, other.syncState_);
                // The other message's bits are ORed in only when the visitor is v.j.a.
                if (visitor == v.j.a) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg1;
                s extensionRegistry = (s) arg2;
                // The loop runs until tag 0 is read or input.b(tag) returns false for a tag not
                // listed below.
                while (i == 0) {
                    try {
                        int tag = input.a();
                        SyncState.Builder syncState;
                        switch (tag) {
                            case 0:
                                i = 1;
                                break;
                            case 10:
                                this.tokenStart_ = input.l();
                                break;
                            case 18:
                                this.tokenEnd_ = input.l();
                                break;
                            // A repeated field: each occurrence appends. The list is first made
                            // mutable in the same way as in ensureDeltaIsMutable.
                            case 26:
                                if (!this.delta_.a()) {
                                    this.delta_ = v.mutableCopy(this.delta_);
                                }
                                this.delta_.add(input.a(Delta.parser(), extensionRegistry));
                                break;
                            // 4 * 8 + 0 = 32: the boolean uses wire type 0.
                            case 32:
                                this.hasMore_ = input.j();
                                break;
                            case 42:
                                // If a SyncState is already set, the newly parsed one is merged
                                // over a builder of it, so several field-5 entries combine instead
                                // of the last one replacing the rest.
                                syncState = this.syncState_ != null ? this.syncState_.toBuilder() : null;
                                this.syncState_ = input.a(SyncState.parser(), extensionRegistry);
                                if (syncState == null) {
                                    break;
                                }
                                syncState.mergeFrom(this.syncState_);
                                this.syncState_ = syncState.buildPartial();
                                break;
                            // 6 * 8 + 0 = 48, read with input.n() to match the c and g helpers
                            // used for field 6 when writing and sizing.
                            case 48:
                                this.pendingItemCount_ = input.n();
                                break;
                            default:
                                if (input.b(tag)) {
                                    break;
                                }
                                i = 1;
                                break;
                        }
                    } catch (ac e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in RuntimeException; an IOException is first turned into an ac
                        // carrying its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ac(e2.getMessage()).a(this));
                    }
                }
                // falls through: a finished merge yields the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the second null test under the lock stops two threads
                // from both creating a parser.
                if (PARSER == null) {
                    synchronized (DeltaSyncResponse.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Any v.k kind not listed here is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs at class load, before any parse or builder can use DEFAULT_INSTANCE as its starting
        // point.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeltaSyncResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<DeltaSyncResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutating methods call copyOnWrite, change the wrapped instance through its private mutators,
     * and return this for chaining; the getters read instance directly without copying.
     */
    public static final class Builder extends v.a_2<DeltaSyncResponse, Builder> implements
            DeltaSyncResponseOrBuilder {
        private Builder() {
            super(DeltaSyncResponse.DEFAULT_INSTANCE);
        }

        public String getTokenStart() {
            return instance.getTokenStart();
        }

        public com.google.c.h getTokenStartBytes() {
            return instance.getTokenStartBytes();
        }

        public Builder setTokenStart(String value) {
            // Every mutating method calls copyOnWrite before touching instance, in the same way as
            // here.
            copyOnWrite();
            ((DeltaSyncResponse) instance).setTokenStart(value);
            return this;
        }

        public Builder clearTokenStart() {
            copyOnWrite();
            ((DeltaSyncResponse) instance).clearTokenStart();
            return this;
        }

        public Builder setTokenStartBytes(com.google.c.h value) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).setTokenStartBytes(value);
            return this;
        }

        public String getTokenEnd() {
            return instance.getTokenEnd();
        }

        public com.google.c.h getTokenEndBytes() {
            return instance.getTokenEndBytes();
        }

        public Builder setTokenEnd(String value) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).setTokenEnd(value);
            return this;
        }

        public Builder clearTokenEnd() {
            copyOnWrite();
            ((DeltaSyncResponse) instance).clearTokenEnd();
            return this;
        }

        public Builder setTokenEndBytes(com.google.c.h value) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).setTokenEndBytes(value);
            return this;
        }

        public List<Delta> getDeltaList() {
            // Wrapped read-only because the message getter returns its internal list, which could
            // otherwise be changed without copyOnWrite.
            return Collections.unmodifiableList(((DeltaSyncResponse) instance).getDeltaList());
        }

        public int getDeltaCount() {
            return instance.getDeltaCount();
        }

        public Delta getDelta(int index) {
            return instance.getDelta(index);
        }

        public Builder setDelta(int index, Delta value) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).setDelta(index, value);
            return this;
        }

        public Builder setDelta(int index, Delta.Builder builderForValue) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).setDelta(index, builderForValue);
            return this;
        }

        public Builder addDelta(Delta value) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).addDelta(value);
            return this;
        }

        public Builder addDelta(int index, Delta value) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).addDelta(index, value);
            return this;
        }

        public Builder addDelta(Delta.Builder builderForValue) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).addDelta(builderForValue);
            return this;
        }

        public Builder addDelta(int index, Delta.Builder builderForValue) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).addDelta(index, builderForValue);
            return this;
        }

        public Builder addAllDelta(Iterable<? extends Delta> values) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).addAllDelta(values);
            return this;
        }

        public Builder clearDelta() {
            copyOnWrite();
            ((DeltaSyncResponse) instance).clearDelta();
            return this;
        }

        public Builder removeDelta(int index) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).removeDelta(index);
            return this;
        }

        public boolean getHasMore() {
            return instance.getHasMore();
        }

        public Builder setHasMore(boolean value) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).setHasMore(value);
            return this;
        }

        public Builder clearHasMore() {
            copyOnWrite();
            ((DeltaSyncResponse) instance).clearHasMore();
            return this;
        }

        public int getPendingItemCount() {
            return instance.getPendingItemCount();
        }

        public Builder setPendingItemCount(int value) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).setPendingItemCount(value);
            return this;
        }

        public Builder clearPendingItemCount() {
            copyOnWrite();
            ((DeltaSyncResponse) instance).clearPendingItemCount();
            return this;
        }

        public boolean hasSyncState() {
            return instance.hasSyncState();
        }

        public SyncState getSyncState() {
            return instance.getSyncState();
        }

        public Builder setSyncState(SyncState value) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).setSyncState(value);
            return this;
        }

        public Builder setSyncState(SyncState.Builder builderForValue) {
            copyOnWrite();
            ((DeltaSyncResponse) instance).setSyncState(builderForValue);
            return this;
        }

        public Builder mergeSyncState(SyncState value) {
            // Follows the merge rule of DeltaSyncResponse.mergeSyncState: the value is stored
            // directly when no state is set, and merged over it otherwise.
            copyOnWrite();
            ((DeltaSyncResponse) instance).mergeSyncState(value);
            return this;
        }

        public Builder clearSyncState() {
            copyOnWrite();
            ((DeltaSyncResponse) instance).clearSyncState();
            return this;
        }
    }
}
