// Adapter: gRPC's StreamObserver under its renamed name; a real io.grpc.stub.StreamObserver.
package io.a.b;

import io.grpc.stub.StreamObserver;

public interface g<V> extends StreamObserver<V> {
}
