// Adapter: gRPC's CallCredentials under its renamed name; a real io.grpc.CallCredentials.
package io.a;

import io.grpc.Attributes;
import io.grpc.CallCredentials;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.util.concurrent.Executor;

public interface b_2 extends CallCredentials {

    /** CallCredentials.MetadataApplier under its renamed name. */
    interface a_2 {
        void apply(j headers);

        void fail(p status);
    }

    void applyRequestMetadata(k<?, ?> method, io.a.a_2 attributes, Executor executor, a_2 applier);

    @Override
    default void applyRequestMetadata(MethodDescriptor<?, ?> method, Attributes attributes, Executor executor,
            final MetadataApplier applier) {
        applyRequestMetadata(new k<>(method), new io.a.a_2(attributes), executor, new a_2() {
            @Override
            public void apply(j headers) {
                applier.apply(headers.unwrap());
            }

            @Override
            public void fail(p status) {
                applier.fail(status.unwrap());
            }
        });
    }
}
