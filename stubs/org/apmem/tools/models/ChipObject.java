// Stand-in: the chips widget's ChipObject; what a chip shows (label) and stands for (input text, value).
package org.apmem.tools.models;

import org.apmem.tools.b.b_2;

public interface ChipObject extends b_2 {

    String getLabel();

    /** The text the chip came from, given back for editing when the chip is clicked. */
    String getInputText();

    /** The object the chip stands for, matched by identity. */
    Object getValue();

    /** Whether the chip came from an auto-complete suggestion. */
    boolean isAutoCompleted();

    @Override
    default Object a() {
        return getValue();
    }

    @Override
    default String d() {
        return getLabel();
    }

    @Override
    default String e() {
        return getInputText();
    }
}
