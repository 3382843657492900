// Adapter: greenDAO's Property under its renamed name and members; the conditions are greenDAO's.
package org.greenrobot.a;

import java.util.Collection;

import org.greenrobot.a.e.i;

public class g extends org.greenrobot.greendao.Property {

    public g(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }

    public i a(Object value) {
        return i.a(eq(value));
    }

    public i a(Collection<?> values) {
        return i.a(in(values));
    }

    public i a(Object value1, Object value2) {
        return i.a(between(value1, value2));
    }

    public i b(Object value) {
        return i.a(notEq(value));
    }

    public i c(Object value) {
        return i.a(gt(value));
    }

    public i e(Object value) {
        return i.a(lt(value));
    }

    public i a() {
        return i.a(isNull());
    }

    public i b() {
        return i.a(isNotNull());
    }
}
