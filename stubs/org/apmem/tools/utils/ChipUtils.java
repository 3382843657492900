// Stand-in: the chips widget's ChipUtils; keyboard and chip-position helpers.
package org.apmem.tools.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.apmem.tools.layouts.BaseFlowLayout;

public final class ChipUtils {

    private ChipUtils() {
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The chip's position in the layout, or -1 when it is in none (or not in this one). */
    public static int indexOfChip(BaseFlowLayout layout, View chip) {
        return layout == null ? -1 : layout.indexOfChild(chip);
    }
}
