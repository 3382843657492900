/*
 * Call credentials that attach a bearer token. Each applyRequestMetadata call builds fresh
 * metadata holding the Authorization value and hands it to the applier synchronously. PexChannel
 * merges that value into its headers and later copies it to the HTTP request.
 */
package com.melmevia.android.server;

import io.grpc.Attributes;
import io.grpc.CallCredentials;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import java.util.concurrent.Executor;

/**
 * Provides authentication credentials for a request to api
 */
public final class PexCredentials implements CallCredentials {

    public static final Metadata.Key<String> AUTH_HEADER =
            Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);
    private final String token;

    public PexCredentials(String token) {
        this.token = token;
    }

    @Override
    public void applyRequestMetadata(MethodDescriptor<?, ?> methodDescriptor, Attributes attributes, Executor executor, MetadataApplier applier) {
        Metadata headers = new Metadata();
        // A null token produces the literal text "Bearer null".
        headers.put(AUTH_HEADER, "Bearer " + this.token);
        applier.apply(headers);
    }
}
