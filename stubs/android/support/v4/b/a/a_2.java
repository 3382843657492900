// Adapter: the support library's DrawableCompat under its renamed name; hands on to android.support.v4.graphics.drawable.DrawableCompat.
package android.support.v4.b.a;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public final class a_2 {

    private a_2() {
    }

    /** setTint */
    public static void a(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }

    /** setTintList */
    public static void a(Drawable drawable, ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }
}
