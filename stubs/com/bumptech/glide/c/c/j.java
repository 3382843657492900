// Adapter: Glide's LazyHeaders (Builder) under its renamed names; hands on to com.bumptech.glide.load.model.LazyHeaders.
package com.bumptech.glide.c.c;

import com.bumptech.glide.load.model.LazyHeaders;

public final class j {

    private j() {
    }

    /** LazyHeaders.Builder */
    public static final class a_2 {
        private final LazyHeaders.Builder builder = new LazyHeaders.Builder();

        /** addHeader */
        public a_2 a(String key, String value) {
            builder.addHeader(key, value);
            return this;
        }

        /** build */
        public LazyHeaders a() {
            return builder.build();
        }
    }
}
