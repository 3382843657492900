/*
 * Implements a gRPC Channel that sends each call as an HTTP POST of the serialized request proto
 * through OkHttp, instead of using a gRPC transport. newCall creates an RpcCall. Its start method
 * stores the listener and headers and merges any call credentials into them, so it must run before
 * sendMessage. sendMessage builds the URL from the method name, copies the Authorization value and
 * posts the body. handleResponse turns the HTTP reply into listener events. IOExceptions go
 * through AstroRpc.tryHandleSSLException, which chooses between closing the call and resending
 * with a cleared client cache.
 */
package com.melmevia.android.server;

import android.text.TextUtils;

import com.google.c.v;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.debug.MetricsReporter;
import com.melmevia.android.server.rpc.AstroHttpClientBuilder;
import com.melmevia.android.server.rpc.AstroRpc;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import io.grpc.CallCredentials;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.io.IOException;
import java.net.URI;

/**
 * Makes RPC calls to the server by posting protobuf messages over HTTP.
 * It acts as a gRPC channel, so calls can be made using generated
 * protobuf code.
 */
public final class  PexChannel extends Channel {

    /**
     * Content type for every POST body, taken from Guava's protobuf media type.
     */
    private static final MediaType PROTOBUF = MediaType.parse(com.google.common.net.MediaType.PROTOBUF.toString());

    /**
     * convention is to use a key name that ends in "-bin" for binary metadata
     */
    public static final String ERROR_KEY_NAME = "pex-error-bin";
    public static final String CONTENT_TYPE_NAME = "pex-content-type-bin";
    public static final String LOG_TAG = "PexSync";

    /**
     * Metadata.Key.of rejects a binary key whose name lacks the -bin suffix, so any renamed key
     * must keep that suffix.
     */
    public static final Metadata.Key<byte[]> ERROR_KEY =
            Metadata.Key.of(ERROR_KEY_NAME, Metadata.BINARY_BYTE_MARSHALLER);
    /**
     * Carries the content-type header of failed responses inside the trailers built by
     * handleResponse.
     */
    public static final Metadata.Key<byte[]> CONTENT_TYPE_KEY =
            Metadata.Key.of(CONTENT_TYPE_NAME, Metadata.BINARY_BYTE_MARSHALLER);

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, PexChannel.class.getName());

    /**
     * Every call URL is this base plus the single segment produced by pathName.
     */
    private final HttpUrl baseUrl;

    public PexChannel(URI endpoint) {
        this.baseUrl = HttpUrl.get(endpoint);
        HttpLoggingInterceptor loggr = new HttpLoggingInterceptor();
        loggr.setLevel(HuskyMailConstants.HTTP_LOG_LEVEL);
    }

    /**
     * Each invocation gets its own RpcCall, so listener and headers are not shared between calls.
     */
    @Override
    public <REQ, RESP> ClientCall<REQ, RESP> newCall(MethodDescriptor<REQ, RESP> method, CallOptions callOptions) {
        return new RpcCall(method, callOptions);
    }

    @Override
    public String authority() {
        // Returns the whole base URL, path included, not just host and port.
        return baseUrl.toString();
    }

    /**
     * Holds per-call state. The whole exchange happens inside sendMessage, which reads headers and
     * reports every outcome to responseListener, so start must have run first.
     */
    private class RpcCall<REQ extends v, RESP extends v> extends ClientCall<REQ, RESP> {
        private final MethodDescriptor<REQ, RESP> method;
        private final CallOptions options;
        private ClientCall.Listener<RESP> responseListener;
        private Metadata headers;

        RpcCall(MethodDescriptor<REQ, RESP> method, CallOptions options) {
            this.method = method;
            this.options = options;
        }

        @Override
        public void start(final ClientCall.Listener<RESP> responseListener, final Metadata headers) {
            this.responseListener = responseListener;
            this.headers = headers;
            // Credentials are applied with null attributes and a null executor. With
            // PexCredentials, apply runs before this call returns, so the Authorization value is
            // already in headers when sendMessage reads it.
            CallCredentials creds = options.getCredentials();
            if (creds != null) {
                // apply the credentials straight to the request headers
                creds.applyRequestMetadata(method, null, null, new CallCredentials.MetadataApplier() {
                    @Override
                    public void apply(Metadata metadata) {
                        headers.merge(metadata);
                    }

                    @Override
                    public void fail(Status status) {
                        // no-op
                    }
                });
            }
        }

        /**
         * Flow control is not applied; the single response is delivered as soon as it arrives.
         */
        @Override
        public void request(int numMessages) {
        }

        /**
         * Nothing to flush, because sendMessage has already posted the request.
         */
        @Override
        public void halfClose() {
        }

        /**
         * Closes the listener with the status and trailers that gRPC derives from cause; nothing
         * here touches the HTTP request.
         */
        @Override
        public void cancel(String message, Throwable cause) {
            responseListener.onClose(Status.fromThrowable(cause), Status.trailersFromThrowable(cause));
        }

        @Override
        public void sendMessage(REQ message) {
            // The first attempt starts with a retry count of zero.
            sendMessageWithRetryIfNeeded(message, 0);
        }

        /**
         * numRetries counts earlier attempts and is passed to AstroRpc.tryHandleSSLException. A
         * true result gives up; a false result sends again with the count plus one. Example: a
         * first failure calls it with 0, and if that returns false, the cache is cleared and a
         * second attempt runs with 1.
         */
        public void sendMessageWithRetryIfNeeded(REQ message, final int numRetries) {
            // on a retry, clear the cached client first
            if (numRetries > 0) {
                AstroHttpClientBuilder.clearCache();
            }
            final OkHttpClient okHttpClient = AstroHttpClientBuilder.getOkHttpClient();
            // Without a client nothing is sent and the listener is closed with an error.
            if (okHttpClient != null) {
                // Example: method pkg.Mail/Sync appends one path segment, Mail.Sync, to baseUrl.
                HttpUrl url = baseUrl.newBuilder()
                        .addPathSegments(pathName(method))
                        .build();

                // Only the Authorization value is carried from the gRPC headers to HTTP; other
                // metadata is not sent.
                String authValue = headers.get(PexCredentials.AUTH_HEADER);
                Request.Builder reqBuilder = new Request.Builder()
                        .url(url)
                        .post(RequestBody.create(PROTOBUF, message.toByteArray()));
                if (authValue != null) {
                    // originalName keeps the header name in the case it was declared with.
                    reqBuilder.header(PexCredentials.AUTH_HEADER.originalName(), authValue);
                }

                // A non-null options.getExecutor() makes the call block on the current thread.
                // Otherwise the call is enqueued and finishes in the callback below.
                boolean synchronousRequest = options.getExecutor() != null;
                if (synchronousRequest) {
                    Response okResponse = null;
                    try {
                        // execute blocks the calling thread until a response arrives or an
                        // IOException is thrown.
                        okResponse = okHttpClient.newCall(reqBuilder.build()).execute();
                        // handleResponse can throw IOException while reading the body, and that is
                        // handled like a transport failure, retry included.
                        handleResponse(okResponse, responseListener, headers, method);
                    } catch (IOException ioe) {
                        MetricsReporter.getInstance().createMetricFromIOException(ioe);
                        mLogger.logWarn("SSL_DEBUG - PexChannel - IOException: " + ioe.getMessage());
                        // A true result means give up, and the call closes with a status built
                        // from the exception.
                        if (AstroRpc.tryHandleSSLException(ioe, numRetries)) {
                            responseListener.onClose(Status.fromThrowable(ioe), Status.trailersFromThrowable(ioe));
                        } else {
                            mLogger.logWarn("SSL_DEBUG - PexChannel - retrying request");
                            // The retry runs on this same thread, nested inside the current call.
                            sendMessageWithRetryIfNeeded(message, numRetries + 1);
                        }
                    } catch (StatusRuntimeException sre) {
                        // A StatusRuntimeException, such as one from method.parseResponse on a
                        // malformed body, closes the call without a retry.
                        mLogger.logError("PexChannel() - StatusRuntimeException: " + sre.getMessage());
                        responseListener.onClose(Status.fromThrowable(sre), Status.trailersFromThrowable(sre));
                    } finally {
                        // The response is released whether handling succeeded, failed or retried.
                        if (okResponse != null) {
                            okResponse.close();
                        }
                    }


                } else {
                    // On this path OkHttp runs the callbacks on its dispatcher thread, so listener
                    // events arrive off the caller's thread.
                    Callback callback = new Callback () {
                        @Override
                        public void onFailure(Call call, IOException ioe) {
                            MetricsReporter.getInstance().createMetricFromIOException(ioe);
                            mLogger.logWarn("SSL_DEBUG - PexChannel - IOException: " + ioe.getMessage());
                            if (AstroRpc.tryHandleSSLException(ioe, numRetries)) {
                                responseListener.onClose(Status.fromThrowable(ioe), Status.trailersFromThrowable(ioe));
                            } else {
                                mLogger.logWarn("SSL_DEBUG - PexChannel - retrying request");
                                // The retry is made from this callback thread and, with no
                                // executor, is enqueued again.
                                sendMessageWithRetryIfNeeded(message, numRetries + 1);
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                handleResponse(response, responseListener, headers, method);
                            } catch (IOException ioe) {
                                MetricsReporter.getInstance().createMetricFromIOException(ioe);
                                mLogger.logWarn("SSL_DEBUG - PexChannel - IOException: " + ioe.getMessage());
                                if (AstroRpc.tryHandleSSLException(ioe, numRetries)) {
                                    responseListener.onClose(Status.fromThrowable(ioe), Status.trailersFromThrowable(ioe));
                                } else {
                                    mLogger.logWarn("SSL_DEBUG - PexChannel - retrying request");
                                    sendMessageWithRetryIfNeeded(message, numRetries + 1);
                                }
                            } catch (StatusRuntimeException sre) {
                                mLogger.logError("PexChannel() - StatusRuntimeException: " + sre.getMessage());
                                responseListener.onClose(Status.fromThrowable(sre), Status.trailersFromThrowable(sre));
                            } finally {
                                if (response != null) {
                                    response.close();
                                }
                            }
                        }
                    };
                    // Returns at once; every outcome reaches responseListener from the callback.
                    okHttpClient.newCall(reqBuilder.build()).enqueue(callback);
                }
            } else {
                // With no client, the call fails with a synthetic IOException, without consulting
                // tryHandleSSLException or retrying.
                mLogger.logError("PexChannel() - could no get an http client!!!!");
                IOException noClient = new IOException("no http client");
                responseListener.onClose(Status.fromThrowable(noClient), Status.trailersFromThrowable(noClient));
            }
        }
    }

    /**
     * On success it delivers one onMessage and then onClose(OK), passing the request headers as
     * the trailers argument. On failure it closes with INTERNAL when the body parses as
     * astro.Error and with UNKNOWN otherwise. Trailers are passed only in the INTERNAL case;
     * otherwise the trailers argument is null.
     */
    private <REQ, RESP> void handleResponse(Response response, ClientCall.Listener<RESP> responseListener, Metadata headers, MethodDescriptor<REQ, RESP> method) throws IOException {
        // Every HTTP response, success or not, is recorded by status code and full method name.
        MetricsReporter.getInstance().createStatusMetric(response.code(), method.getFullMethodName());
        if (response.isSuccessful()) {
            // A body that does not parse raises an exception that the caller's catch blocks
            // handle.
            responseListener.onMessage(method.parseResponse(response.body().byteStream()));
            responseListener.onClose(Status.OK, headers);
        } else {
            mLogger.logError("PexChannel() - error status code: " + response.code());
            // a non-empty body holds a serialized Error proto; pass it on in the trailers
            Metadata trailers = new Metadata();
            boolean foundError = false;
            Status grpcStatus = Status.UNKNOWN;

            // bytes() reads the whole body into memory; the caller closes the response afterwards.
            byte[] body = response.body().bytes();
            if (body.length > 0) {
                // The result is unused; this only checks the body. A body that is not a valid
                // Error is treated as carrying no error details.
                try {
                    astro.Error.parseFrom(body);
                    grpcStatus = Status.INTERNAL;
                    // The raw bytes, not the parsed object, go into the trailers, so a receiver
                    // must parse ERROR_KEY again.
                    trailers.put(ERROR_KEY, body);
                    foundError = true;
                } catch (IOException parseError) {
                    mLogger.logWarn("PexChannel() - error body is not an Error proto: " + parseError.getMessage());
                }
            }
            // pass the content type on as well
            String contentType = response.header("content-type");
            if (!TextUtils.isEmpty(contentType)) {
                // getBytes encodes with the platform default charset.
                byte[] value = contentType.getBytes();
                if (value.length > 0) {
                    trailers.put(CONTENT_TYPE_KEY, value);
                }
            }
            // The content type is added even when no Error was found, but in that case those
            // trailers are dropped and null is passed instead.
            if (foundError) {
                responseListener.onClose(grpcStatus, trailers);
            } else {
                responseListener.onClose(grpcStatus, null);
            }
        }
    }

    /**
     * turns a full method name like "pkg.Service/Method" into "Service.Method"
     */
    private static String pathName(MethodDescriptor method) {
        // Example: for astro.mail.MailService/Sync, serviceEnd is the slash and serviceStart the
        // dot before MailService, giving MailService.Sync. With no dot, serviceStart is -1 and the
        // copy starts at 0, so Svc/Go gives Svc.Go. A name without '/' makes serviceEnd -1, and
        // the append throws.
        String fullName = method.getFullMethodName();
        int serviceEnd = fullName.lastIndexOf('/');
        int serviceStart = fullName.lastIndexOf('.', serviceEnd - 1);
        StringBuilder result = new StringBuilder();
        result.append(fullName, serviceStart >= 0 ? serviceStart + 1 : 0, serviceEnd)
                .append('.')
                .append(fullName, serviceEnd + 1, fullName.length());
        return result.toString();
    }
}
