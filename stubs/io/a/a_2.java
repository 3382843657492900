// Adapter: gRPC's Attributes under its renamed name; holds the io.grpc.Attributes of a call.
package io.a;

import io.grpc.Attributes;

public final class a_2 {

    private final Attributes attributes;

    public a_2(Attributes attributes) {
        this.attributes = attributes;
    }

    public Attributes unwrap() {
        return attributes;
    }
}
