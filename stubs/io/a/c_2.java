// Adapter: gRPC's CallOptions under its renamed name; hands on to io.grpc.CallOptions.
package io.a;

import io.grpc.CallOptions;

import java.util.concurrent.Executor;

public final class c_2 {

    private final CallOptions options;

    public c_2(CallOptions options) {
        this.options = options;
    }

    /** The call's credentials; the app sets only its own b_2 (PexCredentials). */
    public b_2 b() {
        return (b_2) options.getCredentials();
    }

    /** Set by the blocking stubs only. */
    public Executor c() {
        return options.getExecutor();
    }

    public CallOptions unwrap() {
        return options;
    }
}
