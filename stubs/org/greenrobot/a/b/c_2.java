// Adapter: greenDAO's DatabaseStatement under its renamed name and members.
package org.greenrobot.a.b;

public interface c_2 extends DatabaseStatement {

    default void d() {
        clearBindings();
    }

    default void a(int index, long value) {
        bindLong(index, value);
    }

    default void a(int index, String value) {
        bindString(index, value);
    }

    default void a(int index, double value) {
        bindDouble(index, value);
    }

    default void a(int index, byte[] value) {
        bindBlob(index, value);
    }
}
