// Stand-in for protobuf-lite's GeneratedMessageLite under its real name: real-named nested types and the renamed members some generated files call, over the runtime in com.google.c.v.
package com.google.protobuf;

import com.google.c.ab;

import java.io.IOException;

public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>,
        B extends GeneratedMessageLite.Builder<M, B>> extends com.google.c.v<M, B> {
    /** memoizedSerializedSize under its renamed name, for the files that cache their size here. */
    protected int f = -1;

    // Generated files override either dynamicMethod or its renamed a; each hands on to the other.
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // protobuf declares this method abstract, with no body.
        return a(method, arg0, arg1);
    }

    protected Object a(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method, arg0, arg1);
    }

    @Override
    protected final Object dynamicMethod(k method, Object arg0, Object arg1) {
        return dynamicMethod(MethodToInvoke.values()[method.ordinal()], arg0, arg1);
    }

    // Likewise writeTo and its renamed a, getSerializedSize and its renamed c.

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        a(output);
    }

    public void a(CodedOutputStream output) throws IOException {
        writeTo(output);
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        writeTo((CodedOutputStream) output);
    }

    @Override
    public int getSerializedSize() {
        return c();
    }

    public int c() {
        return getSerializedSize();
    }

    protected final void N() {
        makeImmutable();
    }

    public final com.google.c.Parser<M> K() {
        return getParserForType();
    }

    protected static <E> ab.i<E> R() {
        return emptyProtobufList();
    }

    protected static ab.f Q() {
        return emptyIntList();
    }

    protected static <E> ab.i<E> a(Internal.ProtobufList<E> list) {
        return mutableCopy(list);
    }

    protected static ab.f a(Internal.IntList list) {
        return mutableCopy(list);
    }

    public enum MethodToInvoke {
        IS_INITIALIZED,
        VISIT,
        MERGE_FROM_STREAM,
        MAKE_IMMUTABLE,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>>
            extends a_2<M, B> {
        protected Builder(M defaultInstance) {
            super(defaultInstance);
        }
    }

    /** A custom option declared on another message type (here the options astro.Error adds). */
    public static class GeneratedExtension<C extends MessageLite, T> {
        /**
         * The class only stores its arguments. It has no getters such as protobuf's getNumber or
         * getContainingTypeDefaultInstance. Its constructor takes a field type, where protobuf's
         * takes an extension descriptor and a value class.
         */
        final C containingTypeDefaultInstance;
        final T defaultValue;
        final int number;
        final WireFormat.FieldType type;

        public GeneratedExtension(C containingTypeDefaultInstance, T defaultValue, int number,
                WireFormat.FieldType type) {
            this.containingTypeDefaultInstance = containingTypeDefaultInstance;
            this.defaultValue = defaultValue;
            this.number = number;
            this.type = type;
        }
    }

    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> extends b_2<T> {
        public DefaultInstanceBasedParser(T defaultInstance) {
            super(defaultInstance);
        }
    }

    /**
     * Visits each field of a message together with the same field of another. The renamed members
     * that com.google.c code calls (see v.l) hand on to these.
     */
    public interface Visitor extends l {
        /**
         * Only these kinds are covered. protobuf's Visitor also has visits for doubles, floats,
         * lists of longs, booleans, doubles and floats, unknown fields and extensions.
         */
        boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other);

        int visitInt(boolean minePresent, int mine, boolean otherPresent, int other);

        long visitLong(boolean minePresent, long mine, boolean otherPresent, long other);

        String visitString(boolean minePresent, String mine, boolean otherPresent, String other);

        com.google.c.ByteString visitByteString(boolean minePresent, ByteString mine,
                boolean otherPresent, ByteString other);

        Object visitOneofBoolean(boolean minePresent, Object mine, Object other);

        Object visitOneofInt(boolean minePresent, Object mine, Object other);

        Object visitOneofLong(boolean minePresent, Object mine, Object other);

        Object visitOneofString(boolean minePresent, Object mine, Object other);

        Object visitOneofByteString(boolean minePresent, Object mine, Object other);

        Object visitOneofMessage(boolean minePresent, Object mine, Object other);

        void visitOneofNotSet(boolean minePresent);

        <T extends MessageLite> T visitMessage(T mine, T other);

        <T> ab.i<T> visitList(Internal.ProtobufList<T> mine, Internal.ProtobufList<T> other);

        ab.f visitIntList(Internal.IntList mine, Internal.IntList other);

        <K, V> com.google.c.MapFieldLite<K, V> visitMap(MapFieldLite<K, V> mine, MapFieldLite<K, V> other);

        default boolean a(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
            return visitBoolean(minePresent, mine, otherPresent, other);
        }

        default int a(boolean minePresent, int mine, boolean otherPresent, int other) {
            return visitInt(minePresent, mine, otherPresent, other);
        }

        default long a(boolean minePresent, long mine, boolean otherPresent, long other) {
            return visitLong(minePresent, mine, otherPresent, other);
        }

        default String a(boolean minePresent, String mine, boolean otherPresent, String other) {
            return visitString(minePresent, mine, otherPresent, other);
        }

        default com.google.c.ByteString a(boolean minePresent, ByteString mine, boolean otherPresent,
                ByteString other) {
            return visitByteString(minePresent, mine, otherPresent, other);
        }

        default Object a(boolean minePresent, Object mine, Object other) {
            return visitOneofBoolean(minePresent, mine, other);
        }

        default Object b(boolean minePresent, Object mine, Object other) {
            return visitOneofInt(minePresent, mine, other);
        }

        default Object c(boolean minePresent, Object mine, Object other) {
            return visitOneofLong(minePresent, mine, other);
        }

        default Object d(boolean minePresent, Object mine, Object other) {
            return visitOneofString(minePresent, mine, other);
        }

        default Object e(boolean minePresent, Object mine, Object other) {
            return visitOneofByteString(minePresent, mine, other);
        }

        default Object f(boolean minePresent, Object mine, Object other) {
            return visitOneofMessage(minePresent, mine, other);
        }

        default void a(boolean minePresent) {
            visitOneofNotSet(minePresent);
        }

        default <T extends MessageLite> T a(T mine, T other) {
            return visitMessage(mine, other);
        }

        default <T> ab.i<T> a(Internal.ProtobufList<T> mine, Internal.ProtobufList<T> other) {
            return visitList(mine, other);
        }

        default ab.f a(Internal.IntList mine, Internal.IntList other) {
            return visitIntList(mine, other);
        }

        default <K, V> com.google.c.MapFieldLite<K, V> a(MapFieldLite<K, V> mine, MapFieldLite<K, V> other) {
            return visitMap(mine, other);
        }
    }

    /**
     * Merging: a set field of the other message wins, messages merge field by field, lists are
     * appended and maps are added to.
     */
    public static class MergeFromVisitor extends j implements Visitor {
        @Override
        public boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
            return otherPresent ? other : mine;
        }

        @Override
        public int visitInt(boolean minePresent, int mine, boolean otherPresent, int other) {
            return otherPresent ? other : mine;
        }

        @Override
        public long visitLong(boolean minePresent, long mine, boolean otherPresent, long other) {
            return otherPresent ? other : mine;
        }

        @Override
        public String visitString(boolean minePresent, String mine, boolean otherPresent, String other) {
            return otherPresent ? other : mine;
        }

        @Override
        public com.google.c.ByteString visitByteString(boolean minePresent, ByteString mine,
                boolean otherPresent, ByteString other) {
            return (com.google.c.ByteString) (otherPresent ? other : mine);
        }

        @Override
        public Object visitOneofBoolean(boolean minePresent, Object mine, Object other) {
            return other;
        }

        @Override
        public Object visitOneofInt(boolean minePresent, Object mine, Object other) {
            return other;
        }

        @Override
        public Object visitOneofLong(boolean minePresent, Object mine, Object other) {
            return other;
        }

        @Override
        public Object visitOneofString(boolean minePresent, Object mine, Object other) {
            return other;
        }

        @Override
        public Object visitOneofByteString(boolean minePresent, Object mine, Object other) {
            return other;
        }

        @Override
        public Object visitOneofMessage(boolean minePresent, Object mine, Object other) {
            return minePresent ? visitMessage((MessageLite) mine, (MessageLite) other) : other;
        }

        @Override
        public void visitOneofNotSet(boolean minePresent) {
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T extends MessageLite> T visitMessage(T mine, T other) {
            if (mine == null || other == null) {
                return mine != null ? mine : other;
            }
            return (T) ((com.google.c.v) mine).toBuilder().mergeFrom((com.google.c.v) other).build();
        }

        @Override
        public <T> ab.i<T> visitList(Internal.ProtobufList<T> mine, Internal.ProtobufList<T> other) {
            if (other.isEmpty()) {
                return (ab.i<T>) mine;
            }
            if (mine.isEmpty()) {
                return (ab.i<T>) other;
            }
            ab.i<T> merged = mine.isModifiable() ? (ab.i<T>) mine : mutableCopy(mine);
            merged.addAll(other);
            return merged;
        }

        @Override
        public ab.f visitIntList(Internal.IntList mine, Internal.IntList other) {
            if (other.isEmpty()) {
                return (ab.f) mine;
            }
            if (mine.isEmpty()) {
                return (ab.f) other;
            }
            ab.f merged = mine.isModifiable() ? (ab.f) mine : mutableCopy(mine);
            merged.addAll(other);
            return merged;
        }

        @Override
        public <K, V> com.google.c.MapFieldLite<K, V> visitMap(MapFieldLite<K, V> mine, MapFieldLite<K, V> other) {
            com.google.c.MapFieldLite<K, V> merged = (com.google.c.MapFieldLite<K, V>) mine;
            if (!other.isEmpty()) {
                if (!merged.isMutable()) {
                    merged = merged.mutableCopy();
                }
                merged.mergeFrom(other);
            }
            return merged;
        }
    }
}
