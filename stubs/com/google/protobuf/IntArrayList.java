// Stand-in for protobuf's IntArrayList: the list behind repeated int and enum fields.
package com.google.protobuf;

import com.google.c.ab;

import java.util.Collection;
import java.util.Collections;

/**
 * Keeps boxed Integers, where protobuf's IntArrayList keeps an int array.
 */
public class IntArrayList extends ProtobufArrayList<Integer> implements ab.f {
    public static final IntArrayList EMPTY = new IntArrayList(Collections.<Integer>emptyList());

    static {
        EMPTY.makeImmutable();
    }

    public IntArrayList(Collection<Integer> items) {
        super(items);
    }

    @Override
    public int getInt(int index) {
        return get(index);
    }

    @Override
    public void addInt(int value) {
        add(value);
    }

    @Override
    public int setInt(int index, int value) {
        return set(index, value);
    }
}
