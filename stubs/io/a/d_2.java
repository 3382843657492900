// Adapter: gRPC's Channel under its renamed name; a real io.grpc.Channel whose calls are made by newCall(k, c_2).
package io.a;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;

public abstract class d_2 extends Channel {

    public abstract <ReqT, RespT> e_2<ReqT, RespT> newCall(k<ReqT, RespT> method, c_2 callOptions);

    @Override
    public final <ReqT, RespT> e_2<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions) {
        return newCall(new k<>(method), new c_2(callOptions));
    }
}
