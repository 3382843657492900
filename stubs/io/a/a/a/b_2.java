// Adapter: grpc-protobuf-lite's ProtoLiteUtils under its renamed name; hands on to io.grpc.protobuf.lite.ProtoLiteUtils.
package io.a.a.a;

import com.google.protobuf.MessageLite;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

public final class b_2 {

    private b_2() {
    }

    public static <T extends MessageLite> MethodDescriptor.Marshaller<T> a(T defaultInstance) {
        return ProtoLiteUtils.marshaller(defaultInstance);
    }
}
