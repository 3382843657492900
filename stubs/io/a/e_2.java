// Adapter: gRPC's ClientCall under its renamed name; a real io.grpc.ClientCall started through start(a_2, j).
package io.a;

import io.grpc.ClientCall;
import io.grpc.Metadata;

public abstract class e_2<ReqT, RespT> extends ClientCall<ReqT, RespT> {

    /** ClientCall.Listener under its renamed name: a(message) is onMessage, a(status, trailers) is onClose. */
    public static class a_2<T> {
        private final ClientCall.Listener<T> listener;

        public a_2(ClientCall.Listener<T> listener) {
            this.listener = listener;
        }

        public void a(T message) {
            listener.onMessage(message);
        }

        public void a(p status, j trailers) {
            listener.onClose(status.unwrap(), trailers == null ? null : trailers.unwrap());
        }
    }

    public abstract void start(a_2<RespT> responseListener, j headers);

    @Override
    public final void start(ClientCall.Listener<RespT> responseListener, Metadata headers) {
        start(new a_2<>(responseListener), new j(headers));
    }
}
