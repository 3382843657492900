// Adapter: greenDAO's WhereCondition under its renamed name.
package org.greenrobot.a.e;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public interface i extends WhereCondition {

    /** The renamed type for one of greenDAO's conditions. */
    static i a(final WhereCondition condition) {
        return new i() {
            @Override
            public void appendTo(StringBuilder builder, String tableAlias) {
                condition.appendTo(builder, tableAlias);
            }

            @Override
            public void appendValuesTo(List<Object> values) {
                condition.appendValuesTo(values);
            }
        };
    }
}
