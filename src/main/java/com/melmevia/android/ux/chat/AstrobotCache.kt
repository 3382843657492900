/*
 * Keeps the ordered chat history of one bot session as a list of request and response items, and
 * sends plain commands, OAuth outcomes and an unsupported-device error to the server, each on a
 * new thread. A plain command adds its request item before the send and removes it again if the
 * send fails. Every successful response, whether it comes through the inline handler or through
 * CacheBotResponseResultHandler, is appended and then handed on to the caller's handler. The list
 * is read by callers and written by worker threads, and initializeData replaces it outright, so it
 * should run before any sends.
 */
package com.melmevia.android.ux.chat

import astro.iq.BotRequest
import astro.iq.BotResponse

import java.util.Collections

import com.melmevia.android.common.HuskyMailLogger
import com.melmevia.android.server.rpc.AstrobotRpcManager

/**
 * Cache of chat items for one Astrobot session.
 */
class AstrobotCache(val mSessionId: String) {

    // *****
    // Inner classes, enums, companion objects, constants
    // *****

    data class AstrobotItem(val mRequest: BotRequest? = null, val mResponse: BotResponse? = null)


    // *****
    // Private instance vars
    // *****

    private val LOG_TAG = "Astrobot"
    private val mLogger = HuskyMailLogger(LOG_TAG, "javaClass")

    /**
     * Mutated from request callbacks as well as the UI calls below, so it is a synchronized list:
     * whichever thread delivers a result writes to it while the UI reads it.
     */
    private var mItems: MutableList<AstrobotItem> = Collections.synchronizedList(mutableListOf<AstrobotItem>())


    // *****
    // Public instance methods
    // *****

    fun getItems(resultHandler: AstrobotManager.ResultHandler<List<AstrobotItem>>) {
        // Hands over the live synchronized list, not a copy, so a receiver that iterates it while
        // a worker appends must synchronize on the list itself.
        resultHandler.callback(mItems)
    }

    /**
     * Items held in the previous list are dropped; from here on, every add goes into the caller's
     * list object.
     */
    fun initializeData(dataset: MutableList<AstrobotItem>) {
        // Wraps the caller's list object itself, so later changes by either side are shared.
        mItems = Collections.synchronizedList(dataset)
    }

    /**
     * Returns at once; the result or error arrives later on the worker thread that sendBotCommand
     * starts.
     */
    fun sendCommand(accountId: String?, command: String, optionId: String?,
                    resultHandler: AstrobotManager.ResultHandler<AstrobotItem>) {
        sendBotCommand(accountId, command, optionId, resultHandler)
    }

    fun sendOauthSuccess(accountId: String, resultHandler: AstrobotManager.ResultHandler<AstrobotItem>) {
        sendOauthCommand(OauthCommandType.SUCCESS, accountId = accountId, handler = resultHandler)
    }

    /**
     * No account id or error details are sent, so those parameters of sendOauthCommand stay null.
     */
    fun sendOauthCancelled(resultHandler: AstrobotManager.ResultHandler<AstrobotItem>) {
        sendOauthCommand(OauthCommandType.CANCELLED, handler = resultHandler)
    }

    fun sendOauthError(errorCode: String?, errorDescription: String?,
                       resultHandler: AstrobotManager.ResultHandler<AstrobotItem>) {
        sendOauthCommand(OauthCommandType.FAILURE, errorCode = errorCode,
                errorDescription = errorDescription, handler = resultHandler)
    }

    /**
     * Unlike sendBotCommand, no request item is added here; only the server's reply is appended,
     * through CacheBotResponseResultHandler.
     */
    fun sendUnsupportedDevice(resultHandler: AstrobotManager.ResultHandler<AstrobotItem>) {
        val r = AstrobotRpcManager.getSendErrorRunnable(BotRequest.Error.UNSUPPORTED_DEVICE,
                mSessionId, null, CacheBotResponseResultHandler(resultHandler))
        Thread(r).start()
    }

    /**
     * Passed to AstrobotRpcManager to say which OAuth outcome is being reported.
     */
    enum class OauthCommandType {
        SUCCESS, FAILURE, CANCELLED,
    }

    private fun sendOauthCommand(type: OauthCommandType, errorCode: String? = null,
                                 errorDescription: String? = null, accountId: String? = null,
                                 handler: AstrobotManager.ResultHandler<AstrobotItem>) {
        val r = AstrobotRpcManager.getOauthCommandRunnable(type, mSessionId, errorCode,
                errorDescription, accountId, CacheBotResponseResultHandler(handler))
        Thread(r).start()
    }

    private fun sendBotCommand(accountId: String?, text: String, optionId: String?,
                               resultHandler: AstrobotManager.ResultHandler<AstrobotItem>) {
        val builder: BotRequest.Builder = BotRequest.newBuilder()
                .setSessionId(mSessionId)
                .setText(text)

        accountId?.let{ builder.setAccountId(it) }

        // An option id is copied into the request only when it is non-null and not blank, so "  "
        // is left out.
        optionId?.let{
            if (it.isNotBlank()) {
                builder.setOptionId(optionId)
            }
        }

        // The built request is used only as the cache item; the send below receives the raw
        // arguments instead.
        val requestItem = AstrobotItem(mRequest = builder.build())
        // Added before the send so the request shows in the history at once; the error path below
        // removes it again.
        mItems.add(requestItem)

        val responseHandler = object : AstrobotManager.ResultHandler<BotResponse> {
            override fun callback(result: BotResponse) {
                val item = AstrobotItem(mResponse = result)
                // Each send runs on its own thread, so replies to overlapping commands are
                // appended in the order they arrive.
                mItems.add(item)
                resultHandler.callback(item)
            }

            override fun error(source: String?, sessionId: String, error: AstrobotManager.AstrobotManagerError) {
                // Remove current request item if there isn't a response yet
                mItems.remove(requestItem)
                resultHandler.error(source, sessionId, error)
            }
        }

        val r = AstrobotRpcManager.getSendCommandRunnable(accountId, mSessionId, text, optionId,
                responseHandler)
        Thread(r).start()
    }


    // *****
    // Private types
    // *****

    private inner class CacheBotResponseResultHandler(val mResultHandler: AstrobotManager.ResultHandler<AstrobotItem>): AstrobotManager.ResultHandler<BotResponse> {

        /**
         * Inner class so it can append to the outer cache's mItems; on error nothing needs
         * removing, because callers of this handler add no request item.
         */
        override fun callback(result: BotResponse) {
            val item = AstrobotItem(mResponse = result)
            mItems.add(item)
            mResultHandler.callback(item)
        }

        override fun error(source: String?, sessionId: String, error:AstrobotManager.AstrobotManagerError) {
            mResultHandler.error(source, sessionId, error)
        }
    }

}
