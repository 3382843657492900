// Stand-in: the chips widget's ChipListener; told when a chip joins or leaves a field.
package org.apmem.tools.listeners;

import org.apmem.tools.b.b_2;

public interface ChipListener {

    void onChipAdded(b_2 chip);

    void onChipRemoved(b_2 chip);
}
