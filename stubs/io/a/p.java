// Adapter: gRPC's Status under its renamed name; hands on to io.grpc.Status.
package io.a;

import io.grpc.Metadata;
import io.grpc.Status;

public final class p {

    public static final p a = new p(Status.OK);
    public static final p c = new p(Status.UNKNOWN);
    public static final p o_2 = new p(Status.INTERNAL);

    private final Status status;

    public p(Status status) {
        this.status = status;
    }

    public static p a(Throwable t) {
        return new p(Status.fromThrowable(t));
    }

    public static j b(Throwable t) {
        Metadata trailers = Status.trailersFromThrowable(t);
        return trailers == null ? null : new j(trailers);
    }

    public Status unwrap() {
        return status;
    }
}
