// Stand-in for protobuf-lite's GeneratedMessageLite (renamed v): the runtime every generated message, of every flavour, rests on.
package com.google.c;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtobufArrayList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public abstract class v<M extends v<M, B>, B extends v.a_2<M, B>> extends com.google.c.a_2 {
    protected int memoizedSerializedSize = -1;

    /** What each generated class does for each step; the runtime below only calls this. */
    protected abstract Object dynamicMethod(k method, Object arg0, Object arg1);

    public abstract void writeTo(com.google.c.j output) throws IOException;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        writeTo((com.google.c.j) output);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Parser<M> getParserForType() {
        return (Parser<M>) dynamicMethod(k.GET_PARSER, null, null);
    }

    @SuppressWarnings("unchecked")
    public B toBuilder() {
        B builder = (B) dynamicMethod(k.NEW_BUILDER, null, null);
        builder.mergeFrom((M) this);
        return builder;
    }

    /** Proto3 messages have no required fields; the generated IS_INITIALIZED says so. */
    public final boolean isInitialized() {
        return dynamicMethod(k.IS_INITIALIZED, Boolean.TRUE, null) != null;
    }

    public final B P() {
        return toBuilder();
    }

    protected void makeImmutable() {
        dynamicMethod(k.MAKE_IMMUTABLE, null, null);
    }

    void visit(l visitor, Object other) {
        dynamicMethod(k.VISIT, visitor, other);
    }

    /** Messages are equal by value, as in protobuf-lite: VISIT walks each field beside the other message's. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        FieldsVisitor fields = new FieldsVisitor();
        visit(fields, other);
        return fields.equal;
    }

    @Override
    public int hashCode() {
        FieldsVisitor fields = new FieldsVisitor();
        fields.hash = getClass().getName().hashCode();
        visit(fields, this);
        return fields.hash;
    }

    /** Compares each field with the other message's and hashes its own; leaves every field as it is. */
    private static final class FieldsVisitor implements GeneratedMessageLite.Visitor {
        boolean equal = true;
        int hash;

        private <T> T see(boolean minePresent, T mine, boolean otherPresent, Object other) {
            equal &= minePresent == otherPresent && Objects.equals(mine, other);
            hash = 53 * hash + Objects.hashCode(mine);
            return mine;
        }

        public boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
            return see(minePresent, mine, otherPresent, other);
        }

        public int visitInt(boolean minePresent, int mine, boolean otherPresent, int other) {
            return see(minePresent, mine, otherPresent, other);
        }

        public long visitLong(boolean minePresent, long mine, boolean otherPresent, long other) {
            return see(minePresent, mine, otherPresent, other);
        }

        public String visitString(boolean minePresent, String mine, boolean otherPresent, String other) {
            return see(minePresent, mine, otherPresent, other);
        }

        public com.google.c.ByteString visitByteString(boolean minePresent, ByteString mine, boolean otherPresent, ByteString other) {
            return (com.google.c.ByteString) see(minePresent, mine, otherPresent, other);
        }

        // A oneof: the other message's case drives the visit; minePresent says this one holds the same case.
        public Object visitOneofBoolean(boolean minePresent, Object mine, Object other) {
            return see(minePresent, mine, true, other);
        }

        public Object visitOneofInt(boolean minePresent, Object mine, Object other) {
            return see(minePresent, mine, true, other);
        }

        public Object visitOneofLong(boolean minePresent, Object mine, Object other) {
            return see(minePresent, mine, true, other);
        }

        public Object visitOneofString(boolean minePresent, Object mine, Object other) {
            return see(minePresent, mine, true, other);
        }

        public Object visitOneofByteString(boolean minePresent, Object mine, Object other) {
            return see(minePresent, mine, true, other);
        }

        public Object visitOneofMessage(boolean minePresent, Object mine, Object other) {
            return see(minePresent, mine, true, other);
        }

        public void visitOneofNotSet(boolean minePresent) {
            see(minePresent, null, false, null);
        }

        public <T extends MessageLite> T visitMessage(T mine, T other) {
            return see(mine != null, mine, other != null, other);
        }

        public <T> ab.i<T> visitList(Internal.ProtobufList<T> mine, Internal.ProtobufList<T> other) {
            return (ab.i<T>) see(true, mine, true, other);
        }

        public ab.f visitIntList(Internal.IntList mine, Internal.IntList other) {
            return (ab.f) see(true, mine, true, other);
        }

        public <K, V> com.google.c.MapFieldLite<K, V> visitMap(com.google.protobuf.MapFieldLite<K, V> mine,
                com.google.protobuf.MapFieldLite<K, V> other) {
            return (com.google.c.MapFieldLite<K, V>) see(true, mine, true, other);
        }
    }

    protected static void checkByteStringIsUtf8(ByteString value) {
        if (!value.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
    }

    protected static <E> ab.i<E> emptyProtobufList() {
        return ProtobufArrayList.empty();
    }

    protected static ab.f emptyIntList() {
        return IntArrayList.EMPTY;
    }

    protected static <E> ab.i<E> mutableCopy(Internal.ProtobufList<E> list) {
        return new ProtobufArrayList<E>(list);
    }

    protected static ab.f mutableCopy(Internal.IntList list) {
        return new IntArrayList(list);
    }

    public static <C extends MessageLite, T> GeneratedMessageLite.GeneratedExtension<C, T>
            newSingularGeneratedExtension(C containingTypeDefaultInstance, T defaultValue,
            MessageLite messageDefaultInstance, ab.d_2<?> enumTypeMap, int number,
            WireFormat.FieldType type, Class<?> singularType) {
        // Only the containing type, default value, number and field type are kept; the message
        // default instance, enum map and singular type are dropped, whereas protobuf-lite keeps
        // them to parse message and enum extension values.
        return new GeneratedMessageLite.GeneratedExtension<>(containingTypeDefaultInstance,
                defaultValue, number, type);
    }

    @SuppressWarnings("unchecked")
    static <T extends v<?, ?>> T parsePartialFrom(T defaultInstance, CodedInputStream input,
            ExtensionRegistryLite registry) throws ac {
        T result = (T) defaultInstance.dynamicMethod(k.NEW_MUTABLE_INSTANCE, null, null);
        try {
            result.dynamicMethod(k.MERGE_FROM_STREAM, input,
                    registry == null ? ExtensionRegistryLite.getEmptyRegistry() : registry);
            result.makeImmutable();
        } catch (RuntimeException e) {
            // MERGE_FROM_STREAM hands parse failures out wrapped; callers catch the checked kind.
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw ac.of((InvalidProtocolBufferException) e.getCause());
            }
            throw e;
        }
        return result;
    }

    protected static <T extends v<?, ?>> T parseFrom(T defaultInstance, CodedInputStream input,
            ExtensionRegistryLite registry) throws ac {
        // No initialization check follows, while protobuf-lite's parseFrom throws
        // InvalidProtocolBufferException when the parsed message is not initialized.
        return parsePartialFrom(defaultInstance, input, registry);
    }

    protected static <T extends v<?, ?>> T parseFrom(T defaultInstance, CodedInputStream input)
            throws ac {
        return parseFrom(defaultInstance, input, null);
    }

    protected static <T extends v<?, ?>> T parseFrom(T defaultInstance, byte[] data,
            ExtensionRegistryLite registry) throws ac {
        CodedInputStream input = CodedInputStream.newInstance(data);
        T result = parseFrom(defaultInstance, input, registry);
        try {
            input.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            throw ac.of(e);
        }
        return result;
    }

    protected static <T extends v<?, ?>> T parseFrom(T defaultInstance, byte[] data) throws ac {
        return parseFrom(defaultInstance, data, null);
    }

    protected static <T extends v<?, ?>> T parseFrom(T defaultInstance, ByteString data,
            ExtensionRegistryLite registry) throws ac {
        return parseFrom(defaultInstance, data.toByteArray(), registry);
    }

    protected static <T extends v<?, ?>> T parseFrom(T defaultInstance, ByteString data) throws ac {
        return parseFrom(defaultInstance, data, null);
    }

    protected static <T extends v<?, ?>> T parseFrom(T defaultInstance, InputStream input,
            ExtensionRegistryLite registry) throws IOException {
        return parseFrom(defaultInstance, readAll(input), registry);
    }

    protected static <T extends v<?, ?>> T parseFrom(T defaultInstance, InputStream input)
            throws IOException {
        return parseFrom(defaultInstance, input, null);
    }

    /** Reads one varint length and then that many bytes; null when the stream is already at its end. */
    protected static <T extends v<?, ?>> T parseDelimitedFrom(T defaultInstance, InputStream input,
            ExtensionRegistryLite registry) throws IOException {
        int first = input.read();
        if (first == -1) {
            return null;
        }
        int size = first & 0x7F;
        // Up to four more bytes are read here, at shifts 7, 14, 21 and 28, so a sixth length byte
        // throws; protobuf reads a length varint of up to ten bytes and drops the high bits.
        for (int shift = 7, b = first; (b & 0x80) != 0; shift += 7) {
            b = input.read();
            if (b == -1 || shift > 28) {
                throw new ac("CodedInputStream encountered a malformed varint.");
            }
            size |= (b & 0x7F) << shift;
        }
        byte[] data = new byte[size];
        for (int n = 0; n < size; ) {
            int read = input.read(data, n, size - n);
            if (read == -1) {
                throw ac.truncated();
            }
            n += read;
        }
        return parseFrom(defaultInstance, data, registry);
    }

    protected static <T extends v<?, ?>> T parseDelimitedFrom(T defaultInstance, InputStream input)
            throws IOException {
        return parseDelimitedFrom(defaultInstance, input, null);
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = input.read(chunk)) != -1; ) {
            bytes.write(chunk, 0, n);
        }
        return bytes.toByteArray();
    }

    /** GeneratedMessageLite.Builder: edits a private copy of the message, copied again after a build. */
    public abstract static class a_2<M extends v<M, B>, B extends a_2<M, B>> implements ak {
        private final M defaultInstance;
        protected M instance;
        /** instance under its renamed name; always the same object. */
        protected M a;
        private boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected a_2(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (M) defaultInstance.dynamicMethod(k.NEW_MUTABLE_INSTANCE, null, null);
            this.a = instance;
        }

        @SuppressWarnings("unchecked")
        protected void copyOnWrite() {
            if (isBuilt) {
                M copy = (M) defaultInstance.dynamicMethod(k.NEW_MUTABLE_INSTANCE, null, null);
                copy.visit(j.a, instance);
                instance = copy;
                a = copy;
                isBuilt = false;
            }
        }

        protected final void c() {
            copyOnWrite();
        }

        public final M e() {
            return buildPartial();
        }

        public final B b(M message) {
            return mergeFrom(message);
        }

        public M buildPartial() {
            if (!isBuilt) {
                instance.makeImmutable();
                isBuilt = true;
            }
            return instance;
        }

        /** Proto3 has no required fields, so every message is complete. */
        public M build() {
            // isInitialized is never called here, while protobuf-lite's build throws
            // UninitializedMessageException when it returns false.
            return buildPartial();
        }

        public B mergeFrom(byte[] data) throws ac {
            return mergeFrom(v.parseFrom(defaultInstance, data));
        }

        @SuppressWarnings("unchecked")
        public B mergeFrom(M message) {
            copyOnWrite();
            instance.visit(j.a, message);
            return (B) this;
        }
    }

    /** GeneratedMessageLite.DefaultInstanceBasedParser: parses into new copies of one default instance. */
    public static class b_2<T extends v<?, ?>> implements Parser<T> {
        private final T defaultInstance;

        public b_2(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return v.parsePartialFrom(defaultInstance, input, registry);
        }

        @Override
        public T parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return v.parseFrom(defaultInstance, data);
        }

        @Override
        public T parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return v.parseFrom(defaultInstance, data);
        }

        @Override
        public T parseFrom(InputStream input) throws InvalidProtocolBufferException {
            try {
                return parseFrom(readAll(input));
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new ac(e.getMessage());
            }
        }
    }

    /** GeneratedMessageLite.MergeFromVisitor: holds the one merging visitor, also reached as MergeFromVisitor.INSTANCE. */
    public static class j {
        public static final l a = new GeneratedMessageLite.MergeFromVisitor();
        public static final l INSTANCE = a;

        protected j() {
        }
    }

    /** GeneratedMessageLite.MethodToInvoke; same constants, in the same order, as the real-named enum. */
    public enum k {
        IS_INITIALIZED,
        VISIT,
        MERGE_FROM_STREAM,
        MAKE_IMMUTABLE,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /**
     * GeneratedMessageLite.Visitor under the renamed member names: a(4 args) scalar fields,
     * a(2 args) messages, lists and maps, a/b/c/d/e/f(3 args) oneof boolean/int/long/string/bytes/message,
     * a(1 arg) an unset oneof.
     */
    public interface l {
        boolean a(boolean minePresent, boolean mine, boolean otherPresent, boolean other);

        int a(boolean minePresent, int mine, boolean otherPresent, int other);

        long a(boolean minePresent, long mine, boolean otherPresent, long other);

        String a(boolean minePresent, String mine, boolean otherPresent, String other);

        com.google.c.ByteString a(boolean minePresent, ByteString mine, boolean otherPresent, ByteString other);

        Object a(boolean minePresent, Object mine, Object other);

        Object b(boolean minePresent, Object mine, Object other);

        Object c(boolean minePresent, Object mine, Object other);

        Object d(boolean minePresent, Object mine, Object other);

        Object e(boolean minePresent, Object mine, Object other);

        Object f(boolean minePresent, Object mine, Object other);

        void a(boolean minePresent);

        <T extends MessageLite> T a(T mine, T other);

        <T> ab.i<T> a(Internal.ProtobufList<T> mine, Internal.ProtobufList<T> other);

        ab.f a(Internal.IntList mine, Internal.IntList other);

        <K, V> com.google.c.MapFieldLite<K, V> a(com.google.protobuf.MapFieldLite<K, V> mine,
                com.google.protobuf.MapFieldLite<K, V> other);
    }
}
