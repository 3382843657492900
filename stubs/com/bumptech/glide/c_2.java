// Adapter: Glide's entry points under their renamed names; hands on to com.bumptech.glide.Glide.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class c_2 {

    private c_2() {
    }

    /** get(context) */
    public static Glide a(Context context) {
        return Glide.get(context);
    }

    /** with(activity) */
    public static RequestManager a(Activity activity) {
        return Glide.with(activity);
    }

    /** with(context) */
    public static RequestManager b(Context context) {
        return Glide.with(context);
    }
}
