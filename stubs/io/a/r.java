// Adapter: gRPC's StatusRuntimeException under its renamed name.
package io.a;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

public class r extends StatusRuntimeException {

    public r(Status status) {
        super(status);
    }
}
