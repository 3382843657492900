// Stand-in for protobuf-lite's MapFieldLite: the map behind map fields, refusing changes once made immutable; instances are made as com.google.c.MapFieldLite.
package com.google.protobuf;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapFieldLite<K, V> extends LinkedHashMap<K, V> {
    private static final com.google.c.MapFieldLite<?, ?> EMPTY = new com.google.c.MapFieldLite<>();

    static {
        EMPTY.makeImmutable();
    }

    private boolean isMutable = true;

    protected MapFieldLite() {
    }

    protected MapFieldLite(Map<K, V> items) {
        super(items);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> com.google.c.MapFieldLite<K, V> emptyMapField() {
        return (com.google.c.MapFieldLite<K, V>) EMPTY;
    }

    public static <K, V> com.google.c.MapFieldLite<K, V> a() {
        return emptyMapField();
    }

    public boolean isMutable() {
        return isMutable;
    }

    public boolean d() {
        return isMutable();
    }

    public void makeImmutable() {
        isMutable = false;
    }

    public void c() {
        makeImmutable();
    }

    public com.google.c.MapFieldLite<K, V> mutableCopy() {
        return new com.google.c.MapFieldLite<>(this);
    }

    public com.google.c.MapFieldLite<K, V> b() {
        return mutableCopy();
    }

    public void mergeFrom(MapFieldLite<K, V> other) {
        putAll(other);
    }

    private void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public V put(K key, V value) {
        // This stub accepts and stores null keys and values; protobuf's MapFieldLite rejects them
        // with a NullPointerException.
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> items) {
        ensureMutable();
        super.putAll(items);
    }

    @Override
    public V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
