// Adapter: gRPC's ServerServiceDefinition under its renamed name; hands on to io.grpc.ServerServiceDefinition.
package io.a;

import io.grpc.ServerCallHandler;
import io.grpc.ServerServiceDefinition;

public final class n {

    /** ServerServiceDefinition.Builder. */
    public static final class Builder {
        private final ServerServiceDefinition.Builder builder;

        private Builder(ServerServiceDefinition.Builder builder) {
            this.builder = builder;
        }

        public <ReqT, RespT> Builder a(k<ReqT, RespT> method, ServerCallHandler<ReqT, RespT> handler) {
            builder.addMethod(method.unwrap(), handler);
            return this;
        }

        public n a() {
            return new n(builder.build());
        }
    }

    private final ServerServiceDefinition definition;

    private n(ServerServiceDefinition definition) {
        this.definition = definition;
    }

    public static Builder a(o service) {
        return new Builder(ServerServiceDefinition.builder(service.unwrap()));
    }

    public ServerServiceDefinition unwrap() {
        return definition;
    }
}
