// Stand-in: the chips widget's ChipTextObject under its renamed name.
package org.apmem.tools.b;

import org.apmem.tools.models.ChipTextObject;

public class a_2 extends ChipTextObject {

    /** An address-book entry, offered as an auto-complete suggestion. */
    public a_2(String label, String text) {
        super(label, text, true);
    }

    public a_2(String label, String text, boolean autoCompleted) {
        super(label, text, autoCompleted);
    }
}
