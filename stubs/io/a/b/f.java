// Adapter: gRPC's ServerCalls under its renamed name; hands on to io.grpc.stub.ServerCalls.
package io.a.b;

import io.a.k;
import io.grpc.ServerCallHandler;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public final class f {

    /** ServerCalls.UnaryMethod, invoked with the renamed observer type. */
    public interface a_2<ReqT, RespT> extends ServerCalls.UnaryMethod<ReqT, RespT> {
        void invoke(ReqT request, g<RespT> responseObserver);

        @Override
        default void invoke(ReqT request, final StreamObserver<RespT> responseObserver) {
            invoke(request, responseObserver instanceof g ? (g<RespT>) responseObserver : new g<RespT>() {
                @Override
                public void onNext(RespT value) {
                    responseObserver.onNext(value);
                }

                @Override
                public void onError(Throwable t) {
                    responseObserver.onError(t);
                }

                @Override
                public void onCompleted() {
                    responseObserver.onCompleted();
                }
            });
        }
    }

    /** The streaming-method interface; the generated services have no streaming calls. */
    public interface b_2<ReqT, RespT> {
        g<ReqT> invoke(g<RespT> responseObserver);
    }

    private f() {
    }

    public static void a(k<?, ?> method, StreamObserver<?> responseObserver) {
        ServerCalls.asyncUnimplementedUnaryCall(method.unwrap(), responseObserver);
    }

    public static <ReqT, RespT> ServerCallHandler<ReqT, RespT> a(a_2<ReqT, RespT> method) {
        return ServerCalls.asyncUnaryCall(method);
    }
}
