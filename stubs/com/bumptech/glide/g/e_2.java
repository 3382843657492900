// Adapter: Glide's RequestOptions factories under their renamed names; hands on to com.bumptech.glide.request.RequestOptions.
package com.bumptech.glide.g;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

public final class e_2 {

    private e_2() {
    }

    /** placeholderOf */
    public static RequestOptions a(Drawable placeholder) {
        return RequestOptions.placeholderOf(placeholder);
    }

    /** errorOf */
    public static RequestOptions b(Drawable error) {
        return RequestOptions.errorOf(error);
    }

    /** circleCropTransform: the avatar and icon loads */
    public static RequestOptions a() {
        return RequestOptions.circleCropTransform();
    }

    /** centerCropTransform: the card image loads */
    public static RequestOptions b() {
        return RequestOptions.centerCropTransform();
    }
}
