// Stand-in for protobuf's ProtobufArrayList: the list behind repeated fields, refusing changes once made immutable.
package com.google.protobuf;

import com.google.c.ab;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class ProtobufArrayList<E> extends AbstractList<E> implements ab.i<E> {
    private static final ProtobufArrayList<Object> EMPTY = new ProtobufArrayList<>(Collections.emptyList());

    static {
        EMPTY.makeImmutable();
    }

    private final ArrayList<E> list;
    private boolean modifiable = true;

    public ProtobufArrayList(Collection<? extends E> items) {
        list = new ArrayList<>(items);
    }

    @SuppressWarnings("unchecked")
    public static <E> ProtobufArrayList<E> empty() {
        return (ProtobufArrayList<E>) EMPTY;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public E set(int index, E element) {
        ensureModifiable();
        return list.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureModifiable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureModifiable();
        modCount++;
        return list.remove(index);
    }
}
