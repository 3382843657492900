// Adapter: Guava's MediaType constants under their renamed names; the values are com.google.common.net.MediaType's.
package com.google.a.e;

import com.google.common.net.MediaType;

public final class a_2 {

    public static final MediaType aF = MediaType.PROTOBUF;

    private a_2() {
    }
}
