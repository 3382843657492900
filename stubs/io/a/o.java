// Adapter: gRPC's ServiceDescriptor under its renamed name; hands on to io.grpc.ServiceDescriptor.
package io.a;

import io.grpc.ServiceDescriptor;

public final class o {

    /** ServiceDescriptor.Builder. */
    public static final class Builder {
        private final ServiceDescriptor.Builder builder;

        private Builder(ServiceDescriptor.Builder builder) {
            this.builder = builder;
        }

        public Builder a(k<?, ?> method) {
            builder.addMethod(method.unwrap());
            return this;
        }

        public o a() {
            return new o(builder.build());
        }
    }

    private final ServiceDescriptor descriptor;

    private o(ServiceDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public static Builder a(String name) {
        return new Builder(ServiceDescriptor.newBuilder(name));
    }

    public ServiceDescriptor unwrap() {
        return descriptor;
    }
}
