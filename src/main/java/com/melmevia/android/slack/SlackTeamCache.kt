/*
 * Keeps one Slack account's team, users and conversation list in memory and fills them from server
 * replies that arrive as bus events. Each get method answers at once from the cache when allowed;
 * otherwise it queues the handler, and only the first handler in a queue sends the server request,
 * so overlapping callers share one fetch. The matching bus handler, run on the main thread, stores
 * the reply, empties the queue and answers every waiting handler. Replies for another account are
 * ignored, because every instance registers on the same bus when it is built.
 */
package com.melmevia.android.slack

import astro.account.Slack
import astro.slack.Team
import astro.slack.User
import com.melmevia.android.common.EventBusHelper
import com.melmevia.android.events.SlackEvent
import com.melmevia.android.interactor.PexServiceInteractor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * What is known of one Slack team: the team, its users and its conversations. Missing data is
 * fetched from the server; handlers waiting for the same data are answered together when it
 * arrives (a null answer from the server is reported as SERVICE_ERROR).
 */
class SlackTeamCache(private val mSlack: Slack) {

    private var mTeam: Team? = null
    private val mUsers = HashMap<String, User>()
    /**
     * Stays null until the first channel reply that carries channels; a failed reply leaves the
     * last good list in place.
     */
    private var mConvItems: Array<SlackConvItem>? = null

    private val mTeamHandlers = mutableListOf<SlackManager.ResultHandler<Team>>()
    private val mUserHandlers = HashMap<String, MutableList<SlackManager.ResultHandler<User>>>()
    /**
     * Entries may be null: a caller that only wants the cache filled still joins the queue and can
     * start the fetch.
     */
    private val mConvHandlers = mutableListOf<SlackManager.ResultHandler<Array<SlackConvItem>>?>()

    init {
        EventBusHelper.safeRegister(this)
    }

    fun getCachedSlackConvItem(itemId: String): SlackConvItem? = mConvItems?.firstOrNull { it.id == itemId }

    /** The conversation of this id, or null when the team has none such (an unset id, a channel gone). */
    fun getSlackConvItem(accountId: String, itemId: String, handler: SlackManager.ResultHandler<SlackConvItem?>) {
        // Passing true means a loaded conversation list answers at once, and an id missing from it
        // yields null without asking the server again.
        cacheUsersAndChannels(accountId, true, object : SlackManager.ResultHandler<Array<SlackConvItem>> {
            override fun callback(result: Array<SlackConvItem>) = handler.callback(result.firstOrNull { it.id == itemId })

            override fun error(error: SlackManager.SlackManagerError) = handler.error(error)
        })
    }

    /**
     * Users are listed first, so conversation names can use them.
     */
    fun cacheUsersAndChannels(accountId: String, useCached: Boolean,
                              handler: SlackManager.ResultHandler<Array<SlackConvItem>>?) {
        val cached = mConvItems
        if (useCached && cached != null) {
            handler?.callback(cached)
            return
        }
        // With useCached false the cached list is skipped, but the call still joins any fetch
        // already running. For example, two calls before a reply leave the queue at size 2, so one
        // request is sent and the single reply answers both.
        mConvHandlers.add(handler)
        if (mConvHandlers.size == 1) {
            PexServiceInteractor.getInstance().listSlackUsers(accountId, true)
            PexServiceInteractor.getInstance().listSlackChannels(accountId)
        }
    }

    fun getTeam(accountId: String, useCached: Boolean, handler: SlackManager.ResultHandler<Team>) {
        val cached = mTeam
        if (useCached && cached != null) {
            handler.callback(cached)
            return
        }
        mTeamHandlers.add(handler)
        if (mTeamHandlers.size == 1) {
            PexServiceInteractor.getInstance().getSlackTeam(accountId)
        }
    }

    fun getUser(accountId: String, userId: String, useCached: Boolean, handler: SlackManager.ResultHandler<User>) {
        val cached = mUsers[userId]
        if (useCached && cached != null) {
            handler.callback(cached)
            return
        }
        // Queues are kept per user id, so requests for different users each send their own
        // request, while repeated requests for one id share it.
        val handlers = mUserHandlers.getOrPut(userId) { mutableListOf() }
        handlers.add(handler)
        if (handlers.size == 1) {
            PexServiceInteractor.getInstance().getSlackUser(accountId, userId)
        }
    }

    fun getCachedUserById(userId: String): User? = mUsers[userId]

    fun getCachedUserByName(userName: String): User? = mUsers.values.firstOrNull { it.name == userName }

    private fun isForThisTeam(event: SlackEvent): Boolean =
            SlackManager.instance.getSlackAccountFromAccountId(event.accountId) == mSlack

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(event: SlackEvent.GetTeam) {
        if (!isForThisTeam(event)) return
        val team: Team? = event.team
        // A null reply keeps the old team in the cache but still reports an error to the waiting
        // handlers.
        mTeam = team ?: mTeam
        // The queue is copied and emptied before any callback, so a handler that asks again starts
        // a fresh request instead of joining the queue that is being answered.
        val handlers = mTeamHandlers.toList()
        mTeamHandlers.clear()
        handlers.forEach { if (team != null) it.callback(team) else it.error(SlackManager.SlackManagerError.SERVICE_ERROR) }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(event: SlackEvent.GetUser) {
        if (!isForThisTeam(event)) return
        val user: User? = event.user
        if (user != null) mUsers[user.id] = user
        // A user reply that nobody is waiting for is still cached above. Removing the map entry
        // means the next request for that id fetches again.
        val handlers = mUserHandlers.remove(event.userId) ?: return
        handlers.forEach { if (user != null) it.callback(user) else it.error(SlackManager.SlackManagerError.SERVICE_ERROR) }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(event: SlackEvent.ListUsers) {
        if (!isForThisTeam(event)) return
        // The user list only fills the cache and answers no handler; the channel reply is what
        // answers conversation requests.
        event.users?.userList?.forEach { mUsers[it.id] = it }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(event: SlackEvent.ListChannels) {
        if (!isForThisTeam(event)) return
        val channels = event.channels
        val items: Array<SlackConvItem>? =
                if (channels != null) SlackConvItem.fromChannels(mSlack, event.accountId, channels) else null
        if (items != null) mConvItems = items
        val handlers = mConvHandlers.toList()
        mConvHandlers.clear()
        handlers.forEach { if (items != null) it?.callback(items) else it?.error(SlackManager.SlackManagerError.SERVICE_ERROR) }
    }
}
