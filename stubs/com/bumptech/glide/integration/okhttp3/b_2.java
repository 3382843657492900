// Adapter: Glide's OkHttpUrlLoader (Factory) under its renamed names; hands on to com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.
package com.bumptech.glide.integration.okhttp3;

import okhttp3.Call;

public final class b_2 {

    private b_2() {
    }

    /** OkHttpUrlLoader.Factory */
    public static class a_2 extends OkHttpUrlLoader.Factory {

        public a_2(Call.Factory client) {
            super(client);
        }
    }
}
