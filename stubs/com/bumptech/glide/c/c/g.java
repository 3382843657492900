// Adapter: Glide's GlideUrl under its renamed name; a real com.bumptech.glide.load.model.GlideUrl.
package com.bumptech.glide.c.c;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

public class g extends GlideUrl {

    public g(String url, Headers headers) {
        super(url, headers);
    }
}
