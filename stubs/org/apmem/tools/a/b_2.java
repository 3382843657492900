// Stand-in: the chips widget's ChipListener under its renamed name.
package org.apmem.tools.a;

import org.apmem.tools.listeners.ChipListener;

public interface b_2 extends ChipListener {
}
