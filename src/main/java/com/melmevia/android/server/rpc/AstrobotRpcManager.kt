/*
 * Turns chat-bot actions into Runnables that each build one BotRequest, send it to the bot service
 * through AstroRpc and report the outcome. The companion's factory functions only construct the
 * runnables; nothing is sent until run is called. Every run method follows the same steps: fill a
 * builder, make a blocking call, tag analytics for the response, then call the result handler's
 * callback with a non-null response or its error method with SERVICE_ERROR. The four runnables
 * differ only in what they put in the request: a session launch, a text command, an OAuth outcome
 * or an error code.
 */
package com.melmevia.android.server.rpc

import astro.iq.BotRequest
import astro.iq.BotResponse
import com.melmevia.android.accounts.PexAccountManager
import com.melmevia.android.common.AnalyticsManager
import com.melmevia.android.common.HuskyMailLogger
import com.melmevia.android.db.DBAccountProvider
import com.melmevia.android.ux.chat.AstrobotCache
import com.melmevia.android.ux.chat.AstrobotManager
import com.melmevia.android.ux.main.HuskyMailApplication
import java.util.Locale

class AstrobotRpcManager {

    companion object {
        /**
         * Shared by the companion and all four runnables, so every log line here carries the same
         * tag and class name.
         */
        val sLogger = HuskyMailLogger("Astrobot", AstrobotRpcManager::class.java.name)

        /**
         * Only constructs the runnable. The caller decides where and when to run it, since run
         * waits for the network response.
         */
        fun getStartInteractionRunnable(accountId: String?, initialQuery: String?, resultHandler: AstrobotManager.ResultHandler<BotResponse>): StartInteractionRunnable {
            return StartInteractionRunnable(accountId, initialQuery, resultHandler)
        }

        fun getSendCommandRunnable(accountId: String?, sessionId: String, command: String,
                                 optionId: String?, resultHandler: AstrobotManager.ResultHandler<BotResponse>): SendBotCommandRunnable {
            return SendBotCommandRunnable(accountId, sessionId, command, optionId, resultHandler)
        }

        /**
         * errorCode and errorDescription are read only when type is FAILURE. The other types
         * ignore them.
         */
        fun getOauthCommandRunnable(type: AstrobotCache.OauthCommandType,
                                    sessionId: String,
                                    errorCode: String? = null,
                                    errorDescription: String? = null,
                                    accountId: String? = null,
                                    resultHandler: AstrobotManager.ResultHandler<BotResponse>): SendOauthCommandRunnable {
            return SendOauthCommandRunnable(type, sessionId, errorCode, errorDescription, accountId, resultHandler)
        }

        fun getSendErrorRunnable(type: BotRequest.Error, sessionId: String,
                                 accountId: String? = null, resultHandler: AstrobotManager.ResultHandler<BotResponse>): SendErrorRunnable {
            return SendErrorRunnable(type, sessionId, accountId, resultHandler)
        }

        /**
         * Tags an event only when the response is non-null and its resolvedIntent is non-null and
         * not blank. A response with resolvedIntent "  " produces no event. The page key is
         * lowercased with Locale.ENGLISH so the key does not change with the device's language.
         */
        fun maybeTagBotResponseAnalytics(botAccountId: String?, response: BotResponse?) {
            response?.let { notNullResponse ->
                notNullResponse.resolvedIntent?.let { resolvedIntentString ->
                    if (resolvedIntentString.isNotBlank()) {
                        AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                            notNullResponse.resolvedIntent?:"",
                            AnalyticsManager.AnalyticsInteractionType.BOT,
                            botAccountId,
                            AnalyticsManager.PageKeys.ASTROBOT_VIEW.name.lowercase(Locale.ENGLISH)
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens a bot session. It chooses one of three launch forms, depending on whether an account
     * was given and whether any accounts exist.
     */
    class StartInteractionRunnable constructor (accountId : String?, initialQuery : String?,
                       resultHandler: AstrobotManager.ResultHandler<BotResponse>) : Runnable {
        /**
         * Built when the runnable is constructed, using the constructor's accountId, which may be
         * null or empty.
         */
        val mRpc = AstroRpc(accountId, null)
        private val mAccountId = accountId
        private val mResultHandler = resultHandler
        private val mInitialQuery = initialQuery

        override fun run() {
            // Takes account IDs from the account manager. It reads the database only when the
            // manager or its list is null.
            var accountIds = PexAccountManager.getInstance()?.allAccountIds
            if (accountIds == null) {
                accountIds = DBAccountProvider.readingProvider().allAccounts.map { it.accountId }
            }
            val requestBuilder = BotRequest.newBuilder()
            // A non-empty account ID launches for that account. Every known account ID is
            // attached, and initialQuery is sent as a link query when it is non-null.
            if ((mAccountId != null) && (mAccountId.isNotEmpty())) {
                requestBuilder.setAccountId(mAccountId)
                val launchBuilder = BotRequest.Launch.newBuilder().addAllAccountId(accountIds)
                mInitialQuery?.let { query ->
                    launchBuilder.setLink(
                        BotRequest.Link.newBuilder().setQuery(query).build()
                    )
                }
                requestBuilder.setLaunch(launchBuilder.build())
            } else {
                // With no account given and no accounts known, the request carries no account ID
                // and launches onboarding.
                if (accountIds.isEmpty()) {
                    requestBuilder.setLaunch(BotRequest.Launch.newBuilder().setOnboarding(true))
                } else {
                    // For example, with accounts [a, b] and no mAccountId, the request uses
                    // account a, sets addAccount and lists [a, b].
                    requestBuilder.setAccountId(accountIds.first())
                    requestBuilder.setLaunch(BotRequest.Launch.newBuilder().setAddAccount(true).addAllAccountId(accountIds))
                }
            }
            val request = requestBuilder.build()
            sLogger.logDebug("StartInteractionRunnable - sending request")
            // A null response is treated as a service failure below.
            val response = mRpc.processBlockingCall(request, mRpc.newIqServiceStub().bot(request), null, false, "StartBotInteractionRunnable")
            maybeTagBotResponseAnalytics(mAccountId, response)
            // No session exists yet, so the error is keyed by "NEW_SESSION" and by the account ID,
            // or by "ONBOARDING" when the ID is null or empty.
            val accountIdOrOnboarding = if (mAccountId?.isNotEmpty() == true) mAccountId else "ONBOARDING"
            response?.let {
                mResultHandler.callback(it)
            } ?: run {
                mResultHandler.error(accountIdOrOnboarding, "NEW_SESSION", AstrobotManager.AstrobotManagerError.SERVICE_ERROR)
            }
        }
    }

    /**
     * Sends a user's text, and optionally a chosen option, into an existing session.
     */
    class SendBotCommandRunnable constructor (accountId : String?, sessionId : String, command: String,
                                              optionId: String?,
                                              resultHandler: AstrobotManager.ResultHandler<BotResponse>) : Runnable {
        val mRpc = AstroRpc(accountId, null)
        private val mAccountId = accountId
        private val mResultHandler = resultHandler
        private val mSessionId = sessionId
        private val mCommand = command
        private val mOptionId = optionId
        override fun run() {
            // A blank command such as "  " is rejected before any network call. The result handler
            // gets INVALID_INPUT and the runnable returns.
            if (mCommand.isBlank()) {
                sLogger.logError("SendBotCommandRunnable - empty command")
                mResultHandler.error(mAccountId, mSessionId, AstrobotManager.AstrobotManagerError.INVALID_INPUT)
                return
            }
            val requestBuilder = BotRequest.newBuilder().setSessionId(mSessionId).setText(mCommand)
            // Account ID is optional here. When it is null, the request carries only session and
            // text.
            if (mAccountId != null) {
                requestBuilder.setAccountId(mAccountId)
            }
            // Null and empty option IDs are treated the same way: both leave the field unset.
            if ((mOptionId?.isNotEmpty())==true) {
                requestBuilder.setOptionId(mOptionId)
            }
            val request = requestBuilder.build()
            sLogger.logDebug("SendBotCommandRunnable - sending request accountId: $mAccountId")
            val response = mRpc.processBlockingCall(request, mRpc.newIqServiceStub().bot(request), null, false, "SendBotCommandRunnable")
            maybeTagBotResponseAnalytics(mAccountId, response)
            response?.let {
                mResultHandler.callback(it)
            } ?: run {
                // Unlike the other runnables, this passes mAccountId unchanged to error, so the
                // handler can receive null.
                mResultHandler.error(mAccountId, mSessionId, AstrobotManager.AstrobotManagerError.SERVICE_ERROR)
            }
        }
    }

    /**
     * Reports how an OAuth step ended, within an existing session.
     */
    class SendOauthCommandRunnable constructor (type: AstrobotCache.OauthCommandType,
                                                sessionId: String,
                                                errorCode: String? = null,
                                                errorDescription: String? = null,
                                                accountId : String? = null,
                                                resultHandler: AstrobotManager.ResultHandler<BotResponse>) : Runnable {
        val mRpc = AstroRpc(accountId, null)
        private val mType = type
        private val mResultHandler = resultHandler
        private val mSessionId = sessionId
        private val mAccountId = accountId
        private val mErrorCode = errorCode
        private val mErrorDescription = errorDescription

        override fun run() {
            val requestBuilder = BotRequest.newBuilder().setSessionId(mSessionId)
            if (mAccountId != null) {
                requestBuilder.setAccountId(mAccountId)
            }
            // SUCCESS and CANCELLED attach empty default messages. FAILURE copies only the
            // non-null error fields. Any other type sends just the session ID and the optional
            // account ID.
            when (mType) {
                AstrobotCache.OauthCommandType.SUCCESS -> requestBuilder.setOauthSuccess(BotRequest.OAuthSuccess.getDefaultInstance())
                AstrobotCache.OauthCommandType.CANCELLED -> requestBuilder.setOauthCancel(BotRequest.OAuthCancel.getDefaultInstance())
                AstrobotCache.OauthCommandType.FAILURE -> requestBuilder.setOauthError(BotRequest.OAuthError.newBuilder().apply { mErrorCode?.let { setErrorCode(it) }; mErrorDescription?.let { setErrorDescription(it) } }.build())
                else -> {
                }
            }
            val request = requestBuilder.build()
            sLogger.logDebug("SendOauthCommandRunnable - sending request type $mType")
            val response = mRpc.processBlockingCall(request, mRpc.newIqServiceStub().bot(request), null, false, "SendOauthCommandRunnable")
            maybeTagBotResponseAnalytics(mAccountId, response)
            // A null account ID is reported to the error handler as "ONBOARDING".
            val accountIdOrOnboarding = mAccountId ?: "ONBOARDING"
            response?.let {
                mResultHandler.callback(it)
            } ?: run {
                mResultHandler.error(accountIdOrOnboarding, mSessionId, AstrobotManager.AstrobotManagerError.SERVICE_ERROR)
            }
        }
    }

    /**
     * Sends a BotRequest.Error value for an existing session. Its response goes to the handler
     * like any other bot reply.
     */
    class SendErrorRunnable constructor (type: BotRequest.Error, sessionId: String,
                                         accountId: String?,
                                         resultHandler: AstrobotManager.ResultHandler<BotResponse>) : Runnable {
        val mRpc = AstroRpc(accountId, null)
        private val mType = type
        private val mResultHandler = resultHandler
        private val mSessionId = sessionId
        private val mAccountId = accountId

        override fun run() {
            val requestBuilder = BotRequest.newBuilder().setSessionId(mSessionId)
            if (mAccountId != null) {
                requestBuilder.setAccountId(mAccountId)
            }
            // Kotlin property syntax for the builder's error setter. The value is passed through
            // unchanged from the constructor.
            requestBuilder.error = mType
            val request = requestBuilder.build()
            sLogger.logDebug("SendErrorRunnable - sending error $mType")
            val response = mRpc.processBlockingCall(request, mRpc.newIqServiceStub().bot(request), null, false, "SendErrorRunnable")
            maybeTagBotResponseAnalytics(mAccountId, response)
            // The same null fallback as the OAuth runnable: errors without an account are keyed by
            // "ONBOARDING".
            val accountIdOrOnboarding = mAccountId ?: "ONBOARDING"
            response?.let {
                mResultHandler.callback(it)
            } ?: run {
                mResultHandler.error(accountIdOrOnboarding, mSessionId, AstrobotManager.AstrobotManagerError.SERVICE_ERROR)
            }
        }
    }

}
