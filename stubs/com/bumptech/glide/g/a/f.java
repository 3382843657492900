// Adapter: Glide's SimpleTarget under its renamed name; a real com.bumptech.glide.request.target.SimpleTarget.
package com.bumptech.glide.g.a;

import com.bumptech.glide.request.target.SimpleTarget;

public abstract class f<Z> extends SimpleTarget<Z> {
}
