// Adapter: Glide's RequestOptions factories under a second renamed name (as in com.bumptech.glide.g.e_2).
package com.bumptech.glide.g;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

public final class e {

    private e() {
    }

    /** placeholderOf */
    public static RequestOptions a(Drawable placeholder) {
        return e_2.a(placeholder);
    }

    /** centerCropTransform */
    public static RequestOptions b() {
        return e_2.b();
    }
}
