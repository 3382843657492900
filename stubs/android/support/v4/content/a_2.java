// Adapter: the support library's ContextCompat under its renamed name; hands on to android.support.v4.content.ContextCompat.
package android.support.v4.content;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class a_2 {

    private a_2() {
    }

    /** getDrawable */
    public static Drawable a(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** getColorStateList */
    public static ColorStateList b(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    /** getColor */
    public static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
