/*
 * Handles the client side of server communication for one account. The new...Stub methods build
 * gRPC stubs with device-token credentials on one lazily created channel that all instances share.
 * Their futures go to processBlockingCall, which blocks for the result and sends failures through
 * handleGrpcException. That method updates PexConnectionManager, may change account rows and post
 * EventBus events, then calls back. Uploads, file and part downloads and ping use OkHttp clients
 * from AstroHttpClientBuilder instead. Each retries itself when tryHandleSSLException allows, and
 * clears the client cache before every retry. Static state (base URI, channel, logger) is shared,
 * while the account id and optional intent belong to each instance.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.account.AccountServiceGrpc;
import astro.api.voice.VoiceServiceGrpc;
import astro.calendar.CalendarServiceGrpc;
import astro.chat.ChatServiceGrpc;
import astro.iq.IQServiceGrpc;
import astro.mail.MailServiceGrpc;
import astro.mail.UploadResponse;
import astro.slack.SlackServiceGrpc;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.c.v;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.debug.MetricsReporter;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.PexChannel;
import com.melmevia.android.server.PexCredentials;
import com.melmevia.android.server.RpcError;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.utils.ImageUtil;
import com.melmevia.android.ux.main.HuskyMailApplication;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import io.grpc.Metadata;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.AbstractStub;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.SSLException;

import org.greenrobot.eventbus.EventBus;

/**
 * This class represents any client connection to the server.
 *
 * It knows how to handle all RPCs to the server as well as
 * spot serious errors that need to bubble up to the top
 * app layers (like shutting down sync).
 */
public class AstroRpc {

    /**
     * Result of a download attempt. The no-argument constructor means success. The two-argument
     * constructor always sets isError, so isFatalError separates fatal failures (client or
     * database trouble) from non-fatal ones such as a cancel or an exhausted SSL retry.
     */
    public static class FileDownloadResult {
        public boolean isError = false;
        public boolean isFatalError = false;
        /**
         * Stays SYNC_FAILURE_NONE for a success, so callers can log the reason without checking
         * isError first.
         */
        public DBSyncTraceProvider.SyncFailureReason reason =
                DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_NONE;

        public FileDownloadResult() {
        }

        /**
         * Every failure path in this class builds its result here; no code path sets isFatalError
         * without also setting isError.
         */
        public  FileDownloadResult(boolean isFatalError, DBSyncTraceProvider.SyncFailureReason reason) {
            this.isError = true;
            this.isFatalError = isFatalError;
            this.reason = reason;
        }
    }

    // Interface used to allow callers to indicate they want to cancel the download
    // while it's going on.
    public interface DownloadFileCancelAdapter {
        /**
         * Polled once per 4096-byte chunk in writeFileToDisk. Returning true stops the write and
         * leaves a partial file on disk.
         */
        public boolean shouldCancel();
    }

    // constants
    public static final String LOG_TAG = "PexSync";
    /**
     * retryCount starts at 0 and tryHandleSSLException allows a retry while it is below this
     * limit. So values 0 through 4 retry and 5 stops, which gives at most six attempts per
     * request.
     */
    static private final int NUM_REQUEST_RETRIES = 5;

    static private HuskyMailLogger sLogger = new HuskyMailLogger(LOG_TAG,
            AstroRpc.class.getName());

    /**
     * Checks whether an IOException is an SSL exception that the caller should retry,
     * logging and reporting it once the retries are used up.
     *
     * @param ioex IOException that occurred.
     * @return boolean - false if the caller should retry the request, true otherwise.
     */
    public static boolean tryHandleSSLException(IOException ioex, int retryCount) {
        // true means "do not retry"; the method returns its negation only when the caller should
        // try again. When the remote-config flag android_report_ssl_exception is off, no SSL retry
        // happens at all.
        boolean exceptionSkipped = true;
        // if not the Android SSL exception, don't retry
        if (!FirebaseRemoteConfig.getInstance().getBoolean("android_report_ssl_exception")
                || !(ioex instanceof SSLException)) {
            return exceptionSkipped;
        }

        // With the limit 5, a call at retryCount 5 logs and reports the exception and stops. Calls
        // at 0 through 4 return false so the caller recurses with retryCount + 1.
        if (retryCount >= NUM_REQUEST_RETRIES) {
            sLogger.logError("SSL_DEBUG - too many SSL exception retries for request", ioex);
            HuskyMailTracker.getInstance().sendException(new IOException(String.format(
                    "SSL_DEBUG - Too many SSL exceptions, ioex: %s - aborting",
                    HuskyMailUtils.buildStackTraceString(ioex.getStackTrace(), 15))));
            return exceptionSkipped;
        } else {
            // caller should retry
            return !exceptionSkipped;
        }
    }

    /**
     * The two factory methods are the only builders used here. A success carries a non-null
     * uploadId with retryableError false; a failure always has a null uploadId, so callers can
     * test uploadId to tell the two apart.
     */
    public static class UploadResult {

        // factory methods
        static public UploadResult success(String uploadId) {
            UploadResult uploadResult = new UploadResult();
            uploadResult.uploadId = uploadId;
            return uploadResult;
        }
        static public UploadResult failure(boolean retryableError) {
            UploadResult uploadResult = new UploadResult();
            uploadResult.retryableError = retryableError;
            return uploadResult;
        }

        // properties
        public String uploadId = null;
        public boolean retryableError = false;

    }

    /**
     * Base URI for server requests; the server URL setting overrides the default.
     */
    public static String baseUri;

    static {
        // Runs once when the class loads, so a later change to the server URL setting does not
        // reach baseUri, the gRPC channel or ping. uploadFileWithRetry reads the setting again on
        // each call instead.
        String serverURL = new SettingsManager.ServerUrlPreference(
                HuskyMailApplication.getAppContext()).getSettingValue();
        if (TextUtils.isEmpty(serverURL)) {
            baseUri = "https://api.mail-service.example/api/";
        } else {
            // let DB override if set
            baseUri = serverURL;
        }


    }

    /**
     * Grpc communication channel to the server. Will be initialized
     * lazily
     */
    static private volatile PexChannel pexChannel = null;

    /**
     * Lazily initializes and returns a channel
     *
     * @return {@link PexChannel}
     */
    static private synchronized PexChannel getPexChannel() {
        // Synchronized creation plus the volatile field means only one channel is built, and it is
        // then reused by every instance and every stub.
        if (pexChannel == null) {
            // Returning null here caches nothing, so a later call can still create the channel
            // once an OkHttp client exists. Meanwhile the new...Stub methods pass the null channel
            // on.
            if (AstroHttpClientBuilder.getOkHttpClient() == null) {
                return null;
            }
            // The channel URI is baseUri followed by "v2", so a baseUri ending in "api/" yields
            // one ending in "api/v2".
            pexChannel = new PexChannel(URI.create(baseUri + "v2"));
        }
        return pexChannel;
    }

    // keys
    private String accountId = null;
    /**
     * Registered with PexConnectionManager for retry when a call fails with a retryable error and
     * alertOnError is set. Null disables that path.
     */
    private Intent intent = null;

    // Notifies clients about the results of RPC calls.
    protected interface RpcCallback<T> {
        /**
         * Called upon successful completion of the RPC
         *
         * @param status object with meta information about the result
         */
        void onCompletion(T status);
    }

    /**
     * After a failed blocking call, handleGrpcException calls exactly one of these methods.
     */
    protected interface RpcErrorCallback {
        /**
         * An error requires an automatic retry by the client.
         */
        void onRetryableError();

        /**
         * A fatal, unrecoverable error was encountered.
         */
        void onFatalError();

        /**
         * The RPC led to a server-defined error
         *
         * @param rpcError Packaged error details
         */
        void onRequestError(RpcError rpcError);
    }

    /**
     * accountId is used for upload URLs, error reports and account updates after credential or
     * not-found errors. intent may be null.
     */
    public AstroRpc(String accountId, Intent intent) {
        this.accountId = accountId;
        this.intent = intent;
    }

    /**
     * Builds the Authorization header value for the OkHttp requests. A missing token is only
     * reported, and the header is still returned and sent.
     */
    protected String authorization() {
        String deviceToken = SecureDeviceTokenManager.getDeviceToken();
        if (TextUtils.isEmpty(deviceToken)) {
            HuskyMailTracker.getInstance().sendException(new IllegalStateException(
                    "Asking for authorization with no device token for account: " + accountId));
        }

        return "Bearer " + deviceToken;
    }

    /**
     * Each stub factory uses the shared channel and attaches per-call credentials through
     * stubWithCredentials, so a token stored later is picked up by stubs created after it.
     */
    protected AccountServiceGrpc.AccountServiceFutureStub newAccountServiceStub() {
        return stubWithCredentials(AccountServiceGrpc.newFutureStub(getPexChannel()));
    }

    public MailServiceGrpc.MailServiceFutureStub newMailServiceStub() {
        return stubWithCredentials(MailServiceGrpc.newFutureStub(getPexChannel()));
    }

    protected MailServiceGrpc.MailServiceStub newMailServiceStreamingStub() {
        return stubWithCredentials(MailServiceGrpc.newStub(getPexChannel()));
    }

    protected IQServiceGrpc.IQServiceFutureStub newIqServiceStub() {
        return stubWithCredentials(IQServiceGrpc.newFutureStub(getPexChannel()));
    }

    protected SlackServiceGrpc.SlackServiceFutureStub newSlackServiceStub() {
        return stubWithCredentials(SlackServiceGrpc.newFutureStub(getPexChannel()));
    }

    protected VoiceServiceGrpc.VoiceServiceFutureStub newVoiceServiceStub() {
        return stubWithCredentials(VoiceServiceGrpc.newFutureStub(getPexChannel()));
    }

    CalendarServiceGrpc.CalendarServiceFutureStub newCalendarFutureStub() {
        return stubWithCredentials(CalendarServiceGrpc.newFutureStub(getPexChannel()));
    }

    protected ChatServiceGrpc.ChatServiceFutureStub newChatServiceStub() {
        return stubWithCredentials(ChatServiceGrpc.newFutureStub(getPexChannel()));
    }

    /**
     * Public entry point. It does not ask for an account-recreate request and does send a re-auth
     * request on invalid credentials.
     */
    public <T, R extends v> T processBlockingCall(
            R request,
            ListenableFuture<T> futureResult,
            RpcErrorCallback errorCallback,
            boolean alertOnError,
            String logPrefix) {

        return processBlockingCall(request, futureResult, errorCallback,
                alertOnError, false, logPrefix, true);
    }
    /**
     * Keeps the recreate flag false and lets the caller choose whether invalid credentials trigger
     * re-authentication.
     */
    protected <T, R extends v> T processBlockingCall(
            R request,
            ListenableFuture<T> futureResult,
            RpcErrorCallback errorCallback,
            boolean alertOnError,
            String logPrefix,
            boolean shouldSendReAuthRequest) {

        return processBlockingCall(request, futureResult, errorCallback,
                alertOnError, false, logPrefix, shouldSendReAuthRequest);
    }

    /**
     * Blocks the calling thread until the future finishes. A success tells PexConnectionManager
     * and returns the value. Any failure is handled and null is returned, so callers must treat
     * null as failure.
     */
    protected <T, R extends v> T processBlockingCall(
            R request,
            ListenableFuture<T> futureResult,
            RpcErrorCallback errorCallback,
            boolean alertOnError,
            boolean shouldSendRecreateAccountRequest,
            String logPrefix,
            boolean shouldSendReAuthRequest) {
        sLogger.logDebug(logPrefix + " processBlockingCall - attempting request");
        try {
            // get() wraps RPC failures in ExecutionException; the catch below unwraps the cause so
            // a StatusRuntimeException with its trailers reaches the handler.
            T result = futureResult.get();
            PexConnectionManager.getInstance().processRpcSuccess();
            sLogger.logDebug(logPrefix + " processBlockingCall - complete");
            return result;
        } catch (InterruptedException ie) {
            sLogger.logWarn(logPrefix + " - blocking call interruption: " + ie);
            // fall through
            handleGrpcException(ie, errorCallback, alertOnError, shouldSendRecreateAccountRequest, logPrefix, shouldSendReAuthRequest);
        } catch (ExecutionException ee) {
            sLogger.logWarn(logPrefix + " - blocking call exception: " + ee);
            // fall through
            handleGrpcException(ee.getCause(), errorCallback, alertOnError, shouldSendRecreateAccountRequest, logPrefix, shouldSendReAuthRequest);
        }
        // Reached only after handleGrpcException has run its callbacks and connection-manager
        // bookkeeping.
        return null;
    }

    /**
     * Classifies a failure from processBlockingCall. It reads the server's error from the gRPC
     * trailers when it can, updates account state for credential and not-found errors, registers
     * the failure, and picks one callback.
     */
    private void handleGrpcException(Throwable t,
                                     RpcErrorCallback errorCallback,
                                     boolean alertOnError,
                                     boolean shouldSendRecreateAccountRequest,
                                     String logPrefix,
                                     boolean shouldSendReAuthRequest) {
        // Stays null unless the ERROR_KEY trailer exists and parses as a protobuf.
        astro.Error lastError = null;  // parsed from the trailers of the Throwable
        PexConnectionManager pexConnectionMgr = PexConnectionManager.getInstance();
        RpcError rpcError = new RpcError();
        // The code stays unknown unless a server error is parsed. An unknown code later sends the
        // failure to onRetryableError or onFatalError instead of onRequestError.
        rpcError.setCode(RpcError.Code.unknown);

        // error handling
        boolean errorIsRetryable = true;
        // This branch is reached when an ExecutionException has no cause. It reports through
        // onRequestError with code unknown, and it skips the retry and fatal callbacks.
        if (t == null) {
            sLogger.logWarn(logPrefix + " handleGrpcException - registering request error");
            // Unlike the branch below, this never registers the intent for retry and calls
            // errorCallback without a null check.
            pexConnectionMgr.registerRequestError();
            errorCallback.onRequestError(rpcError);
        } else {
            // some error occurred. Let's figure out what it is.
            if (t instanceof StatusRuntimeException) {
                StatusRuntimeException sre = (StatusRuntimeException) t;
                // Trailers carry the server's content type and its serialized error.
                Metadata metadata = sre.getTrailers();
                String contentType = null;
                if (metadata != null) {
                    byte[] bcontentType = metadata.get(PexChannel.CONTENT_TYPE_KEY);
                    if (bcontentType == null) {
                        //unexpected
                        HuskyMailTracker.getInstance().sendException(
                                new IllegalStateException(
                                        "StatusRuntimeException has metadata, but missing CONTENT_TYPE_KEY: " +
                                                sre.getStatus().getCode()
                                ));
                    } else {
                        try {
                            // Decodes with the platform default charset; the only accepted value
                            // checked later is "application/protobuf".
                            contentType = new String(bcontentType);
                        } catch (Exception e) {
                            HuskyMailTracker.getInstance().sendException(
                                    new IllegalStateException(
                                            "StatusRuntimeException has metadata, but invalid content type!"
                                    ));
                        }
                    }
                    if (TextUtils.isEmpty(contentType)) {
                        sLogger.logWarn(logPrefix + "- no content type in response");
                    }

                    // ERROR_KEY holds an astro.Error message in protobuf form, parsed just below.
                    byte[] berror = metadata.get(PexChannel.ERROR_KEY);
                    if (berror == null) {
                        //unexpected
                        HuskyMailTracker.getInstance().sendException(
                                new IllegalStateException(
                                        "StatusRuntimeException has metadata, but missing ERROR_KEY: " +
                                                sre.getStatus().getCode()
                                ));
                    } else {
                        try {
                            lastError = astro.Error.parseFrom(berror);
                        } catch (InvalidProtocolBufferException e) {
                            //unexpected
                            HuskyMailTracker.getInstance().sendException(
                                    new IllegalStateException(
                                            "StatusRuntimeException has metadata, but invalid error data!"
                                    ));
                        }
                    }

                    // Both are needed: a parsed error and a content type of exactly
                    // "application/protobuf". Either missing sends the failure to the generic
                    // retryable path.
                    if (lastError != null &&
                            TextUtils.equals(contentType, "application/protobuf")) {
                        rpcError = RpcError.fromErrorResponse(lastError);
                        RpcError.Code code = rpcError.getCode();
                        // From here on, retryability comes from the server's error rather than the
                        // default of true.
                        errorIsRetryable = rpcError.isRetryable();
                        sLogger.logError(logPrefix + "- received error code: " + code + " message: " + rpcError.getMessage());

                        // Current policy: a credential error leads to demands to user to re-authenticate account
                        if (code == RpcError.Code.invalid_credentials) {
                            // The account is marked un-syncable and the BadCredentials event is
                            // posted only when the caller asked for it. Otherwise the error only
                            // flows to the callback.
                            if(shouldSendReAuthRequest) {
                                // Mark the whole account as un-syncable
                                markAccountHasInvalidCredentials(accountId);

                                // Send notification(s) to UI
                                sendReauthRequest(accountId);
                            }
                        } else if (code == RpcError.Code.account_not_found) {
                            // Done regardless of the caller's flags: the account row is marked
                            // gone on the server, then an AccountNotFound event is posted.
                            markAccountDeletedOnServer(accountId);

                            sendRecreateAccountRequest(accountId);
                        }
                    } else {
                        // Covers a missing or unparseable error trailer and any content type other
                        // than protobuf.
                        sLogger.logWarn(logPrefix + " handleGrpcException - not actionable error, contentType: " + contentType);

                        // Current policy: any error that isn't understood is treated as retryable
                        errorIsRetryable = true;
                    }
                } else {
                    // A status with no trailers carries no server error, so rpcError keeps the
                    // unknown code.
                    sLogger.logWarn(logPrefix + " handleGrpcException - status exception with no trailers: " + sre);
                    errorIsRetryable = true;
                }
            } else if (t instanceof InterruptedException) {
                // errorIsRetryable keeps its default of true here and in the unexpected-exception
                // branch below.
                sLogger.logWarn(logPrefix + " handleGrpcException - interrupted exception encountered: " + t);
            } else {
                sLogger.logWarn(logPrefix + " handleGrpcException - unexpected exception encountered: " + t);
            }

            // The intent is requeued only when all three hold. For example, a server error whose
            // RpcError is not retryable, or a null intent, falls to registerRequestError.
            if (alertOnError && intent != null && errorIsRetryable) {
                sLogger.logWarn(logPrefix + " handleGrpcException - retrying intent: " + intent);
                pexConnectionMgr.registerIntentError(intent);
            } else {
                sLogger.logWarn(logPrefix + " handleGrpcException - registering request error");
                pexConnectionMgr.registerRequestError();
            }

            // in any case, we'll invoke the callback, with the error when the server gave one
            if (errorCallback != null) {
                // Any code the server gave wins, even a retryable one, and goes to onRequestError.
                // Only an unknown code is split into retryable and fatal callbacks, for instance a
                // non-protobuf trailer gives onRetryableError.
                if (rpcError.getCode() != RpcError.Code.unknown) {
                    errorCallback.onRequestError(rpcError);
                } else if (errorIsRetryable) {
                    errorCallback.onRetryableError();
                } else {
                    errorCallback.onFatalError();
                }
            }
        }
    }

    /**
     * Returns a new stub configured with credentials based on the stored device token. If
     * there is no token stored, the stub will be returned unchanged.
     *
     * @param stub base stub
     * @param <T>  typeof(stub)
     * @return configured stub
     */
    @SuppressWarnings("unchecked")
    private <T> T stubWithCredentials(T stub) {
        // The token is read on each call, so stubs built before a token exists carry no
        // credentials.
        String authorization = SecureDeviceTokenManager.getDeviceToken();
        if (TextUtils.isEmpty(authorization)) {
            return stub;
        }

        PexCredentials credentials = new PexCredentials(authorization);
        // The generated stubs extend AbstractStub, whose withCallCredentials returns a new stub
        // with the credentials attached; the cast restores the caller's type.
        return (T) ((AbstractStub<?>) stub).withCallCredentials(credentials);
    }

    //
    // ***** EXTERNAL UTILITIES API *****
    //
    protected UploadResult uploadFile(File uploadFile, String mimeType) {
        // Starts at retry count 0; only SSL exceptions lead to further attempts.
        return uploadFileWithRetry(uploadFile, mimeType, 0);
    }

    /**
     * Posts the file's bytes to the upload endpoint and maps the outcome to an UploadResult. SSL
     * exceptions are retried by recursion with retryCount + 1.
     */
    protected UploadResult uploadFileWithRetry(File uploadFile, String mimetype, int retryCount) {

        if (retryCount>0) {
            // clear the client cache before retrying
            AstroHttpClientBuilder.clearCache();
        }

        // Uploads use a separate attachment-upload client, but the retry path clears the same
        // AstroHttpClientBuilder cache as the other requests.
        OkHttpClient client = AstroHttpClientBuilder.getAttachmentUploadOkHttpClient();
        if (client == null) {
            sLogger.logError("uploadFile - error getting HttpClient");
            return UploadResult.failure(false);
        }

        // Read again on every call, unlike baseUri; an empty setting falls back to the same
        // default used by the static initializer.
        String serverURL = new SettingsManager.ServerUrlPreference(
                HuskyMailApplication.getAppContext()).getSettingValue();
        if (TextUtils.isEmpty(serverURL)) {
            serverURL = "https://api.mail-service.example/api/";
        }

        // A serverURL ending in "api/" and accountId "a1" gives an endpoint ending in
        // "api/v2/upload?account_id=a1". serverURL must end with a slash for the path to join
        // correctly.
        final String endpoint = String.format("%sv2/upload?account_id=%s",
                serverURL, accountId);

        // The file is the request body, with a media type parsed from the caller's mimetype; the
        // account is identified both by the query string and by the bearer token.
        Request request = new Request.Builder()
                    .url(endpoint)
                    .header("Authorization", authorization())
                    .post(RequestBody.create(MediaType.parse(mimetype), uploadFile))
                    .build();
        Response response;

        try {
            response = client.newCall(request).execute();
            if (response.isSuccessful()) {

                // A successful body is an UploadResponse protobuf whose id becomes the uploadId.
                UploadResponse uploadResponse = UploadResponse.parseFrom(response.body().bytes());
                return UploadResult.success(uploadResponse.getId());
            } else {
                // error case of successful network call

                MediaType bodyType = response.body().contentType();
                String contentType = bodyType == null ? null : bodyType.toString();
                // Only protobuf error bodies are parsed; anything else is closed and ends as a
                // non-retryable failure.
                if (TextUtils.equals(contentType, "application/protobuf")) {
                    astro.Error serverError = astro.Error.parseFrom(response.body().bytes());
                    final String errorString = "uploadFile - error response uploading file " +
                            uploadFile.getAbsolutePath() + ": " + serverError.getDetail();
                    sLogger.logError(errorString);

                    // parse out retryable exceptions
                    if (serverError.getCode() == astro.Error.Code.BAD_GATEWAY ||
                            serverError.getCode() == astro.Error.Code.DEADLINE_EXCEEDED ||
                            serverError.getCode() == astro.Error.Code.UNAVAILABLE) {
                        // Only these three server codes count as transient; every other server
                        // error falls through to failure(false).
                        return UploadResult.failure(true);
                    }
                } else {
                    // Closed here because no parse consumed it; the protobuf branches read it with
                    // bytes().
                    response.body().close();
                }
            }
        } catch (IOException ioex) {
            sLogger.logWarn("SSL_DEBUG - uploadFile - caught IOException: " + ioex.getMessage());
            // report metric
            MetricsReporter.getInstance().createMetricFromIOException(ioex);
            // An SSL exception with retries left recurses. A non-SSL IOException, or an SSL one
            // with retries used up, returns a retryable failure so the caller can try again later.
            if (!tryHandleSSLException(ioex, retryCount)) {
                sLogger.logWarn("SSL_DEBUG - syncJsonRpcRetry() - retrying request");
                return uploadFileWithRetry(uploadFile, mimetype, retryCount+1);
            }
            return  UploadResult.failure(true);
        }

        // Reached for a non-retryable server error or any unsuccessful response that was not
        // protobuf.
        return  UploadResult.failure(false);
    }

    // Utility: grab attachment from the server & do needed file system prep.
    // On success, stores the download location of the part in the db.
    // Caller needs to cleanup file system entries in case of error.
    FileDownloadResult downloadPart(String accountId, String partId, DownloadFileCancelAdapter cancelTest) {
        // Uses its own accountId argument rather than the instance's field for the lookup and the
        // file path.
        sLogger.logDebug("AstroRpc_Attachment - accountId: " + accountId + " partGuid: " + partId);

        // we will need to lookup the url in the database for this part.
        // part must be a guid in string format
        DBPartProvider partProvider = DBPartProvider.writingProvider();
        // Part ids are GUID strings; a missing part is a fatal error, since retrying cannot create
        // it.
        DBPart part = partProvider.getPartByGuid(accountId, partId);
        if (part==null) {
            return new FileDownloadResult(
                    true,
                    DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_OBJECT_DOES_NOT_EXIST);
        }
        // Nothing to do counts as success, with no file written and the database left unchanged.
        if (DBPartProvider.isDownloaded(part) ||
                part.getUrl() == null) {
            sLogger.logDebug("AstroRpc_Attachment - this part has already been downloaded or has no url");
            return new FileDownloadResult();
        }

        sLogger.logDebug("AstroRpc_Attachment - this part needs downloading, partGuid: " + partId);

        // The destination path depends only on account and part ids, so a retry overwrites the
        // same file.
        final String downloadedFilePath =
                HuskyMailApplication.getDownloadFilePath(accountId, partId);
        File downloadedFile = new File(downloadedFilePath);
        sLogger.logDebug("AstroRpc_Attachment - saving file to: " + downloadedFile);
        FileDownloadResult errorDuringDownload =
                downloadFile(part.getUrl(), downloadedFile, cancelTest);

        // Verify success and exit if failure
        if (errorDuringDownload.isError) {
            sLogger.logError("AstroRpc_Attachment - could not download partGuid: " + partId +
                    " to outputFile: " + downloadedFile.getAbsolutePath() + " because: " + errorDuringDownload.toString());
            // The download's own result is passed through unchanged, and any partial file stays
            // for the caller to remove.
            return errorDuringDownload;
        }

        sLogger.logDebug("AstroRpc_Attachment - done pulling file to: " + downloadedFile.getAbsolutePath());

        // and persist the new file storage location to db
        part.setDownloadLocation(downloadedFile.getAbsolutePath());
        // The file is already on disk at this point; a failed update is reported as fatal but the
        // file is not deleted.
        if (!partProvider.updatePart(part)) {
            sLogger.logWarn("AstroRpc_Attachment - could not submit DB transaction");
            return new FileDownloadResult(true,
                    DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_CLIENT_ERROR_FATAL);
        }

        // Runs only after the location is saved, so the image step sees a part whose download
        // location is set.
        ImageUtil.tryCreateViewableImage(HuskyMailApplication.getAppContext(), part, sLogger);

        sLogger.logDebug("AstroRpc_Attachment - all done!");
        return new FileDownloadResult();
    }

    /**
     * Utility: Download file from url to output file, garbage can be generated for caller to clean up
     * if exception happen. Caller must manage directory up to and including file name.
     *
     * @param fromUrl        Url to download
     * @param outputDir      File to write the download to
     * @param cancelCallback method to allow clients to cancel the download
     * @return result telling whether the download failed, whether fatally, and why.
     */
    public FileDownloadResult downloadFile(String fromUrl, File outputDir, DownloadFileCancelAdapter cancelCallback) {
        // Starts at retry count 0, like the other retrying helpers.
        return downloadFileWithRetry(fromUrl, outputDir, cancelCallback, 0);
    }

    /**
     * Fetches fromUrl with the bearer header and streams it into outputDir, recursing with
     * retryCount + 1 on SSL exceptions that still have retries left.
     */
    private FileDownloadResult downloadFileWithRetry(String fromUrl, File outputDir, DownloadFileCancelAdapter cancelCallback, int retryCount) {
        // clear the client cache before retrying
        if (retryCount>0) {
            AstroHttpClientBuilder.clearCache();
        }

        sLogger.logDebug("AstroRpc_File - pulling: " + fromUrl + " to: " + outputDir.getAbsolutePath() +
                " retryCount: " + retryCount);

        OkHttpClient httpClient = AstroHttpClientBuilder.getOkHttpClient();
        if (httpClient == null) {
            sLogger.logError("AstroRpc_File - could not get an http client");
            return new FileDownloadResult(
                    true, DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_CLIENT_ERROR_FATAL);
        }

        Request request = new Request.Builder()
                    .url(fromUrl)
                    .header("Authorization", authorization())
                    .build();
        Response response = null;
        try {
            response = httpClient.newCall(request).execute();

            // If error indicated, abort now.
            if (!response.isSuccessful()) {
                // A non-2xx status is fatal and is not retried.
                return new FileDownloadResult(
                        true, DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_SERVER_RESPONSE);
            }

            // writeFileToDisk closes the body itself, and the finally block below also closes it.
            return writeFileToDisk(response, outputDir, cancelCallback);

        } catch (IOException ioex) {
            // if this occurred after the call was initiated, it likely
            // means a connectivity issue.
            MetricsReporter.getInstance().createMetricFromIOException(ioex);
            sLogger.logWarn("SSL_DEBUG - downloadFileWithRetry - IOException: " + ioex.getMessage());
            // A non-SSL IOException or an exhausted SSL retry gives a non-fatal SERVER_CONNECT
            // error, so the caller may try again later.
            if (tryHandleSSLException(ioex, retryCount)) {
                return new FileDownloadResult(false, DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_SERVER_CONNECT);
            } else {
                sLogger.logWarn("SSL_DEBUG - downloadFileWithRetry - retrying request");
                return downloadFileWithRetry(fromUrl, outputDir, cancelCallback, retryCount + 1);
            }
        } catch (Exception ex) {
            // Any other exception inside the try is reported as a fatal server-response failure.
            sLogger.logError("downloadFileWithRetry - exception!", ex);
            return new FileDownloadResult(true,
                    DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_SERVER_RESPONSE);
        } finally {
            // Runs on every exit, including the recursive retry, so each attempt's response is
            // released before the next result is returned.
            if (response != null && response.body()!=null) {
                response.body().close();
            }
        }
    }

    /**
     * Copies the response body to outputDir in 4096-byte chunks, creating parent directories
     * first, and honours cancelCallback between chunks.
     */
    private FileDownloadResult writeFileToDisk(Response response, File outputDir, DownloadFileCancelAdapter cancelCallback) {
        BufferedInputStream input = null;
        FileOutputStream output = null;
        sLogger.logDebug("AstroRpc_File - All Done");
        ResponseBody body = response.body();
        try {

            // Missing parents are created. If that fails, the result is a fatal client error and
            // no file is opened.
            File outputFolder = outputDir.getParentFile();
            if (!outputFolder.exists()) {
                // create the parent directories
                if (!outputFolder.mkdirs()) {
                    sLogger.logError("AstroRpc_File - download failed, couldn't create parent");
                    return new FileDownloadResult(
                            true, DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_CLIENT_ERROR_FATAL);
                }
            }

            // Opening the stream truncates any existing file at that path, so an earlier partial
            // download is replaced.
            output = new FileOutputStream(outputDir);
            input = new BufferedInputStream(body.byteStream());
            final byte data[] = new byte[4096];
            int count;
            while (-1 != (count = input.read(data))) {
                // check if we've been cancelled
                if (cancelCallback != null && cancelCallback.shouldCancel()) {
                    sLogger.logInfo("AstroRpc_File - download cancelled");
                    return new FileDownloadResult(
                            false, DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_CLIENT_CANCEL);
                }

                output.write(data, 0, count);
            }
            return new FileDownloadResult();
        } catch (IOException ex) {
            sLogger.logError("AstroRpc_File - IO Exception thrown! " + ex.getMessage());
            // Read or write failures while streaming are fatal client errors; the partial file is
            // left in place.
            return new FileDownloadResult(true, DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_CLIENT_ERROR_FATAL);
        } finally {
            // Output is closed before input and body, and any exception from closing is ignored so
            // it cannot replace the result already returned.
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
                if (body != null) {
                    body.close();
                }
            } catch (Exception ex) {
                // best effort cleanup.
            }
        }
    }

    /**
     * Download and cache the profile picture for the account.
     *
     * @param urlString URL for the cloud-based image
     * @return Downloaded file or null if the file could not be downloaded
     */
    File downloadProfilePictureForAccountId(String accountId, String urlString) {
        // Returns null on any failure, so callers need only a null check.
        File downloadedFile = null;
        String deviceToken = SecureDeviceTokenManager.getDeviceToken();
        // Gives up before any network call when no device token is stored, unlike downloadFile,
        // which still sends the header.
        if (TextUtils.isEmpty(deviceToken)) {
            sLogger.logError("downloadProfilePictureForAccountId - no device token!?!");
            return downloadedFile;
        }

        // The account id is passed as both arguments, so each account has one fixed
        // profile-picture path that each download overwrites.
        final String downloadedFilePath =
                HuskyMailApplication.getDownloadFilePathFullName(accountId, accountId);
        File file = new File(downloadedFilePath);
        // No cancel adapter is passed, so this download cannot be cancelled and blocks until it
        // finishes or fails.
        final FileDownloadResult result = downloadFile(urlString, file, null);
        if (!result.isError) {
            downloadedFile = file;
        } else {
            sLogger.logError("downloadProfilePictureForAccount - couldn't download file.");
        }

        return downloadedFile;
    }

    public boolean ping() {
        return pingWithRetry(0);
    }

    /**
     * Sends an unauthenticated GET to baseUri + "ping" and reports whether the status was 2xx. SSL
     * exceptions recurse with retryCount + 1 while retries remain.
     */
    private boolean pingWithRetry(int retryCount) {
        // clear the client cache before retrying
        if (retryCount>0) {
            AstroHttpClientBuilder.clearCache();
        }

        OkHttpClient okHttpClient = AstroHttpClientBuilder.getOkHttpClient();
        boolean ok = false;
        if (okHttpClient == null) {
            sLogger.logError("pingWithRetry() - could not get an http client");
            return ok;
        }

        Request request = new Request.Builder()
                .url(baseUri + "ping")
                .build();

        Response response = null;
        try {
            response = okHttpClient.newCall(request).execute();
            // Any non-2xx status gives false without a retry.
            ok = response.isSuccessful();
        } catch (IOException ioex) {
            MetricsReporter.getInstance().createMetricFromIOException(ioex);
            sLogger.logWarn("SSL_DEBUG - pingWithRetry - IOException: " + ioex.getMessage());
            // A non-SSL IOException, or an SSL one with retries used up, leaves ok false.
            if (!tryHandleSSLException(ioex, retryCount)) {
                sLogger.logWarn("SSL_DEBUG - pingWithRetry - retrying request");
                return pingWithRetry(retryCount+1);
            }
        } catch (Exception ignored) {

        } finally {
            if (response!=null && response.body()!=null) {
                response.body().close();
            }
        }
        // Still false after an ignored non-IO exception or when no client was available.
        return ok;
    }

    // ** internal utilities **
    private void markAccountHasInvalidCredentials(String accountId) {
        // Mark the whole account as un-syncable
        DBAccountProvider dbAccountProvider = DBAccountProvider.writingProvider();
        // A null accountId skips the lookup and makes this a no-op, as does an id with no stored
        // account.
        DBAccount account = accountId == null ? null : dbAccountProvider.getAccountById(accountId);
        if (account != null) {
            account.setIsSyncable(false);

            // The account is both un-syncable and flagged for bad credentials, and these changes
            // are written in one updateAccount call.
            DBAccountProvider.setHasValidCredentials(account, false);
            dbAccountProvider.updateAccount(account, true);
        }
    }

    /**
     * Marks the account as un-syncable and as no longer existing on the server.
     * @param accountId
     */
    private void markAccountDeletedOnServer(String accountId) {
        // Mark the whole account as un-syncable
        DBAccountProvider dbAccountProvider = DBAccountProvider.writingProvider();
        // Mirrors markAccountHasInvalidCredentials but records that the account no longer exists
        // on the server.
        DBAccount account = dbAccountProvider.getAccountById(accountId);
        if (account != null) {
            account.setIsSyncable(false);

            DBAccountProvider.setExistsOnServer(account, false);
            dbAccountProvider.updateAccount(account, true);
        }
    }

    private void sendReauthRequest(String accountId) {
        // Posted on the default EventBus for subscribers to prompt re-authentication; it is called
        // only after the account row has been marked.
        EventBus.getDefault().post(new AccountEvent.BadCredentials(accountId));
    }

    private void sendRecreateAccountRequest(String accountId) {
        // Posted after the account is marked deleted on the server, so subscribers that read the
        // row see the updated state.
        EventBus.getDefault().post(new AccountEvent.AccountNotFound(accountId));
    }
}
