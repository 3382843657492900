// Adapter: greenDAO's Property under the renamed package.
package org.greenrobot.a;

public class Property extends g {

    public Property(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }
}
