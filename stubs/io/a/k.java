// Adapter: gRPC's MethodDescriptor under its renamed name; hands on to io.grpc.MethodDescriptor.
package io.a;

import io.grpc.MethodDescriptor;

import java.io.InputStream;

public final class k<ReqT, RespT> {

    /** The call types; the generated services declare only unary calls. */
    public enum b_2 {
        UNARY(MethodDescriptor.MethodType.UNARY);

        final MethodDescriptor.MethodType type;

        b_2(MethodDescriptor.MethodType type) {
            this.type = type;
        }
    }

    private final MethodDescriptor<ReqT, RespT> descriptor;

    public k(MethodDescriptor<ReqT, RespT> descriptor) {
        this.descriptor = descriptor;
    }

    public static <ReqT, RespT> k<ReqT, RespT> a(b_2 type, String fullMethodName,
            MethodDescriptor.Marshaller<ReqT> requestMarshaller,
            MethodDescriptor.Marshaller<RespT> responseMarshaller) {
        return new k<>(MethodDescriptor.create(type.type, fullMethodName, requestMarshaller, responseMarshaller));
    }

    public static String a(String fullServiceName, String methodName) {
        return MethodDescriptor.generateFullMethodName(fullServiceName, methodName);
    }

    public String a() {
        return descriptor.getFullMethodName();
    }

    public RespT a(InputStream input) {
        return descriptor.parseResponse(input);
    }

    public MethodDescriptor<ReqT, RespT> unwrap() {
        return descriptor;
    }
}
