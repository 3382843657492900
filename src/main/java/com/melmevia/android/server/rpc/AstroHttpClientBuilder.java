/*
 * Lazily builds one shared OkHttpClient under the class lock and hands the same instance to every
 * caller until clearCache drops it; the next getOkHttpClient call then builds a fresh one. The
 * attachment upload client is derived from that shared client with a longer write timeout.
 * OkHttp's newBuilder keeps the connection pool and dispatcher, so both clients use the same
 * connections and request limits. dumpOkHttpClientDetails logs those shared dispatcher and pool
 * counters.
 */
package com.melmevia.android.server.rpc;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class AstroHttpClientBuilder {

    public static final String LOG_TAG = "PexSync";
    private static HuskyMailLogger sLogger = new HuskyMailLogger(LOG_TAG, AstroHttpClientBuilder.class.getName());

    private static final int CONNECTION_COUNT = 8;
    private static final int DEFAULT_CONNECT_TIMEOUT_SECONDS = 60;
    private static final int DEFAULT_READ_TIMEOUT_SECONDS = 60;
    private static final int DEFAULT_WRITE_TIMEOUT_SECONDS = 60;
    private static final int ATTACHMENT_UPLOAD_WRITE_TIMEOUT_SECONDS = 300;


    private static OkHttpClient mClient = null;

    /**
     * Network interceptor that overwrites the User-Agent header on every outgoing request. The
     * string is read once, when the interceptor is created, which happens once per client build.
     */
    public static class UserAgentInterceptor implements Interceptor {
        private final String userAgent;

        public UserAgentInterceptor() {
            userAgent = HuskyMailUtils.getUserAgentString();
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(chain.request().newBuilder()
                    .header("User-Agent", userAgent)
                    .build());
        }
    }


    public static synchronized OkHttpClient getOkHttpClient() {
        if (null == mClient) {

            HttpLoggingInterceptor logger = new HttpLoggingInterceptor();

            logger.setLevel(HuskyMailConstants.HTTP_LOG_LEVEL);
            // Authorization header values are replaced in the HTTP log so credentials do not
            // appear in it.
            logger.redactHeader("Authorization");

            // Up to CONNECTION_COUNT idle connections are kept for ten minutes. The logger is an
            // application interceptor, so it logs each request before the network interceptors add
            // the User-Agent header.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    // TODO figure out how to configure this correctly
                    .connectionPool(new ConnectionPool(CONNECTION_COUNT, 10, TimeUnit.MINUTES))
                    .connectTimeout(DEFAULT_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .followRedirects(true)
                    .addNetworkInterceptor(new UserAgentInterceptor())
                    .addInterceptor(logger);

            // The Stetho preference is read only when the client is built, so a change takes
            // effect only after clearCache.
            if (HuskyMailSharedPreferences.getStethoEnabled()) {
                builder.addNetworkInterceptor(new StethoInterceptor());
            }

            // After the build, the per-host limit is raised from OkHttp's default of five to
            // CONNECTION_COUNT, so eight calls can run against one host at once.
            mClient = builder.build();

            // Configure the dispatcher to be less picky about the number of connections.
            mClient.dispatcher().setMaxRequestsPerHost(CONNECTION_COUNT);
        }

        if (null == mClient) {
            sLogger.logError("AstroHttpClientBuilder - failed to construct http client");
        }

        return mClient;
    }

    public static synchronized OkHttpClient getAttachmentUploadOkHttpClient() {
        //  The general client doesn't give you a long enough write timeout to upload large attachments over poor connections.  So, clone an existing
        // client and increase the write timeout.
        OkHttpClient okHttpClient = getOkHttpClient();
        if (null == okHttpClient) {
            sLogger.logError("getAttachmentUploadOkHttpClient - failed to construct base http client");
            return null;
        }
        // Builds a new client on each call. With 300 seconds instead of 60, a large upload on a
        // slow link gets five times as long for each write before it fails.
        okHttpClient = okHttpClient.newBuilder().writeTimeout(ATTACHMENT_UPLOAD_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS).build();

        if (null == okHttpClient) {
            sLogger.logError("getAttachmentUploadOkHttpClient - could not create clone client");
        }
        return okHttpClient;
    }

    /**
     * Reports only the cached general client; after clearCache, and until the next rebuild, only
     * the no-client line is logged.
     */
    synchronized public static void dumpOkHttpClientDetails() {
        String logMsg;
        if (mClient == null) {
            logMsg = "dumpOkHttpClientDetails - no OkHttp client";
            sLogger.logInfo(logMsg);
            return;
        }

        int queuedCount = mClient.dispatcher().queuedCallsCount();
        int runningCount = mClient.dispatcher().runningCallsCount();
        int maxRequests = mClient.dispatcher().getMaxRequests();
        int maxHostRequests = mClient.dispatcher().getMaxRequestsPerHost();
        int idleCount = mClient.connectionPool().idleConnectionCount();
        logMsg = String.format(
                "dumpOkHttpClientDetails - HttpClient Details\n" +
                        "RunningCount: %d\nQueuedCount: %d\nIdleCount:%d\n" +
                        "MaxRequests: %d\nMaxHostRequests: %d\n",
                runningCount, queuedCount, idleCount, maxRequests, maxHostRequests);
        sLogger.logInfo(logMsg);
    }

    /**
     * Clear the cached OkHttpClient.
     */
    public static synchronized void clearCache() {
        sLogger.logInfo("HTTP - clearing AstroHttpClientBuilder cache");
        // Clients already handed out keep working; only later getOkHttpClient calls get a newly
        // built client with its own pool and dispatcher.
        mClient = null;
    }
}
