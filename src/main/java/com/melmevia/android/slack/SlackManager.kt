/*
 * Routes Slack requests for an app account to a per-team cache, and relays preference requests
 * through the service interactor and an event bus. Each public call turns the account id into a
 * Slack object by parsing the account's stored Slack JSON. When that gives null, the handler gets
 * SLACK_NOT_CONFIGURED. Otherwise the call goes to the SlackTeamCache for that Slack object, which
 * is created on first use. Preferences take two steps: getPreferences stores the handler and asks
 * the interactor, and the GetPreferences event later completes or fails it.
 */
package com.melmevia.android.slack

import astro.account.Slack
import astro.slack.Preferences
import astro.slack.Team
import astro.slack.User
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melmevia.android.accounts.PexAccountManager
import com.melmevia.android.common.EventBusHelper
import com.melmevia.android.common.SlackUtils
import com.melmevia.android.events.SlackEvent
import com.melmevia.android.interactor.PexServiceInteractor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Singleton manager to support slack functionality.
 */
class SlackManager private constructor() {

    /**
     * Holds a single pending preferences request; a second getPreferences before the event arrives
     * replaces the earlier handler, which is then never called.
     */
    private var mPreferencesResultHandler : ResultHandler<Preferences>? = null
    /**
     * Keyed by a Slack object parsed again on each call, so hits depend on Slack's equals and
     * hashCode; entries stay until clearTeamCache removes them.
     */
    private val mTeamCache : HashMap<Slack, SlackTeamCache> = HashMap()

    init {
        // Registration is what lets on(GetPreferences) receive events; without it, getPreferences
        // handlers would never complete.
        EventBusHelper.safeRegister(this)
    }

    fun getCachedSlackConvItem(accountId: String, itemId: String) : SlackConvItem? {
        var acc : Slack? = getSlackAccountFromAccountId(accountId)

        return if (acc != null) { getTeamCache(acc).getCachedSlackConvItem(itemId) } else { null }
    }

    fun getSlackConvItem(accountId : String, itemId : String, handler : ResultHandler<SlackConvItem?>) {
        val acc : Slack? = getSlackAccountFromAccountId(accountId)

        if(acc != null) {
            getTeamCache(acc).getSlackConvItem(accountId, itemId, handler)
        } else {
            handler.error(SlackManagerError.SLACK_NOT_CONFIGURED)
        }
    }

    /**
     * Creates and stores one SlackTeamCache per Slack account on first use, so repeated calls
     * share its cached data.
     */
    private fun getTeamCache(acc : Slack) : SlackTeamCache {
        var cache : SlackTeamCache? = mTeamCache[acc]

        if(cache == null) {
            cache = SlackTeamCache(acc)
            mTeamCache.put(acc, cache)
        }

        return cache
    }

    /**
     * Returns true only if a cache existed; the next request for that account builds a fresh one.
     */
    fun clearTeamCache(slackAccount : Slack) : Boolean {
        return mTeamCache.remove(slackAccount) != null
    }

    fun getUsersAndChannels(accountId: String, useCached : Boolean, handler: ResultHandler<Array<SlackConvItem>>?) {
        val acc = getSlackAccountFromAccountId(accountId)

        if(acc != null) {
            getTeamCache(acc).cacheUsersAndChannels(accountId, useCached, handler)
        } else {
            handler?.error(SlackManagerError.SLACK_NOT_CONFIGURED)
        }
    }

    /**
     * Gets a list of SlackConvItems matching the query string provided.
     */
    fun getFilteredUsersAndChannels(query:String?, accountId: String, useCached: Boolean, handler: ResultHandler<Array<SlackConvItem>>?) {
        // A null query or an account without Slack both fall through to getUsersAndChannels, which
        // returns the unfiltered list or reports SLACK_NOT_CONFIGURED.
        if (query != null) {
            val acc = getSlackAccountFromAccountId(accountId)

            if (acc != null) {
                getTeamCache(acc).cacheUsersAndChannels(accountId, useCached, object : ResultHandler<Array<SlackConvItem>> {
                    override fun callback(result: Array<SlackConvItem>) {
                        // Case-insensitive substring match on the title, e.g. query "ann" keeps
                        // "Annie" and "joanne"; errors pass through unchanged.
                        handler?.callback(result.filter { it.title.contains(query, true) }.toTypedArray())
                    }

                    override fun error(error: SlackManagerError) {
                        handler?.error(error)
                    }
                })
                return
            }
        }

        getUsersAndChannels(accountId, useCached, handler)
    }

    fun getTeam(accountId: String, useCached : Boolean, resultHandler: ResultHandler<Team>) {
        val acc = getSlackAccountFromAccountId(accountId)

        if(acc != null) {
            getTeamCache(acc).getTeam(accountId, useCached, resultHandler)
        } else {
            resultHandler.error(SlackManagerError.SLACK_NOT_CONFIGURED)
        }

    }

    fun getSelfUser(accountId: String, useCached : Boolean, resultHandler: ResultHandler<User>) {
        val acc = getSlackAccountFromAccountId(accountId)

        if(acc != null) {
            // The self user is looked up by the userId stored in the parsed Slack account.
            getTeamCache(acc).getUser(accountId, acc.userId, useCached, resultHandler)
        } else {
            resultHandler.error(SlackManagerError.SLACK_NOT_CONFIGURED)
        }

    }

    fun getCachedUser(accountId: String, userId: String) : User? {
        val acc = getSlackAccountFromAccountId(accountId)

        return if (acc != null) { getTeamCache(acc).getCachedUserById(userId) } else { null }
    }

    fun getCachedUserByName(accountId: String, userName: String) : User? {
        val acc = getSlackAccountFromAccountId(accountId)

        return if (acc != null) { getTeamCache(acc).getCachedUserByName(userName) } else { null }
    }

    fun getUser(accountId : String, userId: String, handler: ResultHandler<User>) {
        val acc : Slack? = getSlackAccountFromAccountId(accountId)

        if(acc != null) {
            // Always allows cached data, unlike getSelfUser, which lets the caller choose.
            getTeamCache(acc).getUser(accountId, userId, true, handler)
        } else {
            handler.error(SlackManagerError.SLACK_NOT_CONFIGURED)
        }
    }

    fun getPreferences(accountId: String, handler: ResultHandler<Preferences>) {
        val acc : Slack? = getSlackAccountFromAccountId(accountId)

        if(acc != null) {
            // The result arrives later through on(GetPreferences), not from this interactor call.
            mPreferencesResultHandler = handler
            PexServiceInteractor.getInstance().getSlackPreferences(accountId)
        } else {
            handler.error(SlackManagerError.SLACK_NOT_CONFIGURED)
        }
    }

    fun getSlackAccountFromAccountId(accountId: String) : Slack? {
        // A missing manager, account or Slack JSON passes null to SlackUtils.jsonToSlack; the
        // parsing runs again on every call.
        return SlackUtils.jsonToSlack(PexAccountManager.getInstance()?.getAccount(accountId)?.slackAccount)
    }

    fun hasSlackTeam(accountId : String) : Boolean {
        return getSlackAccountFromAccountId(accountId) != null
    }

    enum class SlackManagerError {
        SLACK_NOT_CONFIGURED,
        UNSUPPORTED_SHARE_TYPE,
        SERVICE_ERROR
    }

    interface Callback<in T> {
        fun call(response : T)
    }

    interface ResultHandler <in T> {
        fun callback(result : T)
        fun error(error: SlackManagerError)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(event: SlackEvent.GetPreferences) {
        val prefs: Preferences? = event.preferences
        // Runs on the main thread. A missing preferences payload, or an event with no pending
        // request, goes to the else branch, which reports SERVICE_ERROR only if a handler is
        // waiting.
        if (prefs != null && mPreferencesResultHandler != null) {
            mPreferencesResultHandler?.callback(prefs)
            mPreferencesResultHandler = null
        } else {
            mPreferencesResultHandler?.error(SlackManagerError.SERVICE_ERROR)
            mPreferencesResultHandler = null
        }
    }

    /**
     * Holder plus lazy delay construction, and with it event bus registration, until instance is
     * first read.
     */
    private object Holder { val INSTANCE = SlackManager() }

    companion object {
        val instance : SlackManager by lazy { Holder.INSTANCE }

        /*
         * Quick check to see if slack is enabled for this account or not...
         */
        fun isSlackEnabledForAccount(accountId: String) : Boolean {
            // feature flag it
            if(isSlackEnabled()) {
                // Checks only that the Slack JSON field is present, without parsing it as
                // hasSlackTeam does.
                val account = PexAccountManager.getInstance()?.getAccount(accountId)
                return account?.slackAccount != null
            }

            return false
        }

        fun isSlackEnabled() : Boolean {
            // feature flag it
            val remoteConfig : FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val isSlackEnabled = remoteConfig.getBoolean("android_slack_enabled")
            return isSlackEnabled
        }
    }
}
