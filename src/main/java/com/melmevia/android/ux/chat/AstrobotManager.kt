/*
 * Process-wide singleton that maps session ids to AstrobotCache instances and sends each call to
 * the matching cache. Calling getItems with a null session id starts a new session on a background
 * thread. When that succeeds, a cache seeded with the first response is handed to the caller and
 * then stored under the returned id. Every other call looks up the cache and reports
 * SESSION_UNINITIALIZED when the lookup fails, so a session must be started through getItems
 * before anything is sent to it. mCaches is a plain HashMap that the start-session thread writes
 * and caller threads read.
 */
package com.melmevia.android.ux.chat

import astro.iq.BotResponse

import com.melmevia.android.server.rpc.AstrobotRpcManager

class AstrobotManager private constructor() {


    // *****
    // Inner classes, enums, companion objects, constants
    // *****

    interface ResultHandler<in T> {
        /**
         * Gets the successful result; a single call reports either this or error.
         */
        fun callback(result: T)
        fun error(source: String?, sessionId: String, error: AstrobotManagerError)
    }

    interface Callback<in T> {
        fun call(value: T)
    }
    /**
     * Here AstrobotManagerError is a type parameter that hides the enum of the same name, so
     * onError takes whatever type the implementer chooses.
     */
    interface ErrorCallback<in AstrobotManagerError> {
        fun onError(error: AstrobotManagerError)
    }
    enum class AstrobotManagerError {
        SERVICE_ERROR,
        INVALID_INPUT,
        SESSION_UNINITIALIZED
    }


    // *****
    // Static vars/methods
    // *****

    // The singleton class which is fully lazy and synchronized
    companion object {
        /**
         * Holder builds the one instance the first time it is read, and lazy adds synchronized
         * first access.
         */
        val instance: AstrobotManager by lazy { Holder.INSTANCE }
    }

    // The helper class
    private object Holder { val INSTANCE = AstrobotManager() }


    // *****
    // Private instance vars
    // *****

    private val mCaches = HashMap<String, AstrobotCache>()


    // *****
    // Public instance methods
    // *****

    fun getItems(source: String?, sessionId: String?, intent: String? = null, resultHandler: ResultHandler<List<AstrobotCache.AstrobotItem>>) {
        if (sessionId != null) {

            // A null or empty source becomes "ONBOARDING"; this value is only used for the error
            // report below, and the start path gets the original source.
            val actualSource = if (source != null && source.isNotEmpty()) source else "ONBOARDING"

            val cache = mCaches.get(sessionId)
            if (cache != null) {
                cache.getItems(resultHandler)
            } else {
                resultHandler.error(actualSource, sessionId, AstrobotManagerError.SESSION_UNINITIALIZED)
            }
        } else {
            // No session id yet: a new session is started, and the response that opens it becomes
            // the first item.
            startSession(source, intent, object : ResultHandler<BotResponse> {
                override fun callback(result: BotResponse) {
                    val sessionId = result.sessionId
                    val newCache = AstrobotCache(sessionId)
                    val list = mutableListOf<AstrobotCache.AstrobotItem>(
                            AstrobotCache.AstrobotItem(mResponse = result)
                    )
                    newCache.initializeData(list)
                    // The caller gets the list before the cache is stored, so a send made from
                    // inside resultHandler.callback finds no cache and gets SESSION_UNINITIALIZED.
                    newCache.getItems(resultHandler)
                    mCaches.put(result.sessionId, newCache)
                }

                override fun error(source: String?, sessionId: String, error: AstrobotManagerError) {
                    resultHandler.error(source, sessionId, error)
                }
            })
        }
    }

    fun sendCommand(accountId: String?, sessionId: String, command: String, optionId: String?,
                    resultHandler: ResultHandler<AstrobotCache.AstrobotItem>) {
        val cache = mCaches.get(sessionId)
        if (cache != null) {
            cache.sendCommand(accountId, command, optionId, resultHandler)
        } else {
            // Here the account id is passed in the source slot, whereas the OAuth and device paths
            // pass "ONBOARDING".
            resultHandler.error(accountId, sessionId, AstrobotManagerError.SESSION_UNINITIALIZED)
        }
    }

    fun sendOauthSuccess(accountId: String, sessionId: String,
                         resultHandler: ResultHandler<AstrobotCache.AstrobotItem>) {
        val cache = mCaches.get(sessionId)
        if (cache != null) {
            cache.sendOauthSuccess(accountId, resultHandler)
        } else {
            resultHandler.error(accountId, sessionId, AstrobotManagerError.SESSION_UNINITIALIZED)
        }
    }

    fun sendOauthCancelled(sessionId: String,
                           resultHandler: ResultHandler<AstrobotCache.AstrobotItem>) {
        val cache = mCaches.get(sessionId)
        if (cache != null) {
            cache.sendOauthCancelled(resultHandler)
        } else {
            resultHandler.error("ONBOARDING", sessionId,
                    AstrobotManagerError.SESSION_UNINITIALIZED)
        }
    }

    fun sendOauthFailed(sessionId: String, errorCode: String, errorDescription: String,
                        resultHandler: ResultHandler<AstrobotCache.AstrobotItem>) {
        val cache = mCaches.get(sessionId)
        if (cache != null) {
            cache.sendOauthError(errorCode, errorDescription, resultHandler)
        } else {
            resultHandler.error("ONBOARDING", sessionId,
                    AstrobotManagerError.SESSION_UNINITIALIZED)
        }
    }

    fun sendUnsupportedDevice(sessionId: String,
                              resultHandler: ResultHandler<AstrobotCache.AstrobotItem>) {
        val cache = mCaches.get(sessionId)
        if (cache != null) {
            cache.sendUnsupportedDevice(resultHandler)
        } else {
            resultHandler.error("ONBOARDING", sessionId,
                    AstrobotManagerError.SESSION_UNINITIALIZED)
        }
    }

    private fun startSession(source: String?, intent: String?, handler: ResultHandler<BotResponse>) {
        // The runnable runs on a fresh thread, so the handler's callbacks come back off the
        // caller's thread.
        val r = AstrobotRpcManager.getStartInteractionRunnable(source, intent, handler)
        Thread(r).start()
    }

}
