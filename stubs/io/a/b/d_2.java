// Adapter: gRPC's ClientCalls under its renamed name; hands on to io.grpc.stub.ClientCalls.
package io.a.b;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

import io.a.c_2;
import io.a.e_2;
import io.a.k;
import io.grpc.stub.ClientCalls;

public final class d_2 {

    private d_2() {
    }

    /** The future of a unary call, under the renamed ListenableFuture name as well. */
    private static final class UnaryFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
            implements com.google.a.g.a.e_2<V> {
        UnaryFuture(ListenableFuture<V> future) {
            super(future);
        }
    }

    public static <ReqT, RespT> void a(e_2<ReqT, RespT> call, ReqT request, g<RespT> responseObserver) {
        ClientCalls.asyncUnaryCall(call, request, responseObserver);
    }

    public static <ReqT, RespT> RespT a(io.a.d_2 channel, k<ReqT, RespT> method, c_2 callOptions, ReqT request) {
        return ClientCalls.blockingUnaryCall(channel, method.unwrap(), callOptions.unwrap(), request);
    }

    public static <ReqT, RespT> com.google.a.g.a.e_2<RespT> a(e_2<ReqT, RespT> call, ReqT request) {
        return new UnaryFuture<>(ClientCalls.futureUnaryCall(call, request));
    }
}
