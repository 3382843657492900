// Adapter: gRPC's AbstractStub under its renamed name, for stubs built on a renamed channel (io.a.d_2).
package io.a.b;

import io.a.c_2;
import io.a.d_2;
import io.grpc.CallCredentials;
import io.grpc.CallOptions;

public abstract class a_2<S extends a_2<S>> {

    private final d_2 channel;
    private final c_2 callOptions;

    protected a_2(d_2 channel) {
        this(channel, new c_2(CallOptions.DEFAULT));
    }

    protected a_2(d_2 channel, c_2 callOptions) {
        this.channel = channel;
        this.callOptions = callOptions;
    }

    protected abstract S build(d_2 channel, c_2 callOptions);

    public final d_2 getChannel() {
        return channel;
    }

    public final c_2 getCallOptions() {
        return callOptions;
    }

    public final S withCallCredentials(CallCredentials credentials) {
        return build(channel, new c_2(callOptions.unwrap().withCallCredentials(credentials)));
    }
}
