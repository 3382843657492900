// Stand-in: the chips widget's chip object under its renamed name; ChipObject extends it, so the two names are one type.
package org.apmem.tools.b;

public interface b_2 {

    /** getValue. */
    Object a();

    /** getLabel. */
    String d();

    /** getInputText. */
    String e();
}
