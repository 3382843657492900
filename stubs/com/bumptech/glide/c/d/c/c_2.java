// Adapter: Glide's DrawableTransitionOptions under its renamed name; hands on to com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.
package com.bumptech.glide.c.d.c;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class c_2 {

    private c_2() {
    }

    /** withCrossFade() */
    public static DrawableTransitionOptions c() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
