// Adapter: Guava's ListenableFuture under its renamed name; a real com.google.common.util.concurrent.ListenableFuture.
package com.google.a.g.a;

import com.google.common.util.concurrent.ListenableFuture;

public interface e_2<V> extends ListenableFuture<V> {
}
