// Stand-in for protobuf-lite's Internal: the enum and repeated-field interfaces generated code names, with their renamed members.
package com.google.protobuf;

import java.util.List;

public final class Internal {
    private Internal() {
    }

    /** Generated enums implement either getNumber or its renamed a; each hands on to the other. */
    public interface EnumLite {
        default int getNumber() {
            return a();
        }

        default int a() {
            return getNumber();
        }
    }

    public interface EnumLiteMap<T extends EnumLite> {
        T findValueByNumber(int number);
    }

    /** A repeated field's list; read-only once its message is built. */
    public interface ProtobufList<E> extends List<E> {
        boolean isModifiable();

        void makeImmutable();

        default boolean a() {
            return isModifiable();
        }

        default void b() {
            makeImmutable();
        }
    }

    public interface IntList extends ProtobufList<Integer> {
        int getInt(int index);

        void addInt(int value);

        int setInt(int index, int value);

        default int c(int index) {
            return getInt(index);
        }

        default void d(int value) {
            addInt(value);
        }

        default int a(int index, int value) {
            return setInt(index, value);
        }
    }
}
