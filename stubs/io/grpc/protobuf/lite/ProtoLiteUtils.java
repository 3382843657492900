// Stand-in for grpc-protobuf-lite's ProtoLiteUtils (its jar would bring a second protobuf runtime): marshals lite messages as their bytes.
package io.grpc.protobuf.lite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class ProtoLiteUtils {

    private ProtoLiteUtils() {
    }

    /**
     * Writes a message as its bytes and parses one with the default instance's parser. A stream
     * that does not hold a valid message fails the call with status INTERNAL.
     */
    public static <T extends MessageLite> MethodDescriptor.Marshaller<T> marshaller(final T defaultInstance) {
        return new MethodDescriptor.Marshaller<T>() {
            @Override
            public InputStream stream(T value) {
                return new ByteArrayInputStream(value.toByteArray());
            }

            @Override
            @SuppressWarnings("unchecked")
            public T parse(InputStream stream) {
                try {
                    return (T) defaultInstance.getParserForType().parseFrom(stream);
                } catch (InvalidProtocolBufferException e) {
                    throw new StatusRuntimeException(Status.INTERNAL.withDescription("Invalid protobuf byte sequence").withCause(e));
                }
            }
        };
    }
}
