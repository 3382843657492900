package com.melmevia.android.server;

import io.a.b_2;
import io.a.j;
import io.a.k;

import java.util.concurrent.Executor;

/**
 * Provides authentication credentials for a request to api
 */
public final class PexCredentials implements b_2 {

    public static final j.e_2<String> AUTH_HEADER =
            j.e_2.a("Authorization", j.b);
    private final String token;

    public PexCredentials(String token) {
        this.token = token;
    }

    /**
     * The attributes and executor arguments are ignored, so callers may pass null. The headers are
     * applied before this returns, always as "Bearer " + token.
     */
    @Override
    public void applyRequestMetadata(k<?, ?> methodDescriptor, io.a.a_2 attributes, Executor executor, b_2.a_2 applier) {
        j headers = new j();
        headers.a(AUTH_HEADER, "Bearer " + this.token);
        applier.apply(headers);
    }
}
