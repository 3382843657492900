// Stand-in for protobuf-lite's Internal (renamed ab): enum and repeated-field interfaces under their renamed names.
package com.google.c;

import com.google.protobuf.Internal;

import java.util.AbstractList;
import java.util.List;

public final class ab {
    private ab() {
    }

    /** Internal.EnumLite */
    public interface c_2 extends Internal.EnumLite {
    }

    /** Internal.EnumLiteMap */
    public interface d_2<T extends Internal.EnumLite> extends Internal.EnumLiteMap<T> {
    }

    /** Internal.IntList */
    public interface f extends Internal.IntList, i<Integer> {
    }

    /** Internal.ProtobufList */
    public interface i<E> extends Internal.ProtobufList<E> {
    }

    /** Internal.ListAdapter: a read-only view of a list through a converter. */
    public static class g<F, T> extends AbstractList<T> {
        private final List<F> from;
        private final a_2<F, T> converter;

        public g(List<F> from, a_2<F, T> converter) {
            this.from = from;
            this.converter = converter;
        }

        @Override
        public T get(int index) {
            return converter.convert(from.get(index));
        }

        @Override
        public int size() {
            return from.size();
        }

        /** Internal.ListAdapter.Converter */
        public interface a_2<F, T> {
            T convert(F from);
        }
    }
}
