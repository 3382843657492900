/*
 * Runs a scripted bot chat that asks whether the user enjoys the app, then leads to a store rating
 * or to feedback. loadMessages shows the opening bot message with thumbs-up and thumbs-down quick
 * replies. A tap goes through onUserSelectedQuickReply, which echoes the choice as a user message.
 * After MESSAGE_DELAY_TIME, handleQuickReply either posts the next bot question or ends the flow.
 * Every terminal reply ends in finish, which sets the rating preference before closing the view.
 */
package com.melmevia.android.ux.chat

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper

import astro.common.ChatMessagePayload
import astro.common.ChatMessagePayload.QuickReply

import com.melmevia.android.R
import com.melmevia.android.accounts.PexAccountManager
import com.melmevia.android.common.AnalyticsManager
import com.melmevia.android.common.HuskyMailLogger
import com.melmevia.android.db.dao.DBChatMessage
import com.melmevia.android.settings.SettingsManager
import com.melmevia.android.ux.settings.StartFeedbackHelper
import com.melmevia.android.ux.settings.SubmitFeedbackDialog

import java.util.UUID

/**
 * Also acts as the StartFeedbackHelper.DialogUtils, supplying the context, the feedback dialog and
 * the activity's destroyed state.
 */
class AstrobotPlayStoreRatingPresenter(view: AstrobotView, logger: HuskyMailLogger) :
    AstrobotPresenter(
        view,
        null,
        SELF_DUMMY_ACCOUNT_ID,
        logger,
        PexAccountManager.getInstance()
    ), StartFeedbackHelper.DialogUtils {

    /**
     * Posts the delayed bot replies on the main looper, so the view is updated on the UI thread.
     */
    val mMainThreadHandler = Handler(Looper.getMainLooper())

    /**
     * Created only on first request, from the view's context.
     */
    val mSubmitFeedbackDialog: SubmitFeedbackDialog by lazy {
        SubmitFeedbackDialog(mView.context)
    }


    /**
     * The chat is driven only by quick replies, so voice input stays off.
     */
    override fun isVoiceEnabled(): Boolean {
        return false
    }

    override fun getSubmitFeedbackDialog(): SubmitFeedbackDialog {
        return mSubmitFeedbackDialog
    }

    override fun getContext(): Context {
        return mView.context
    }

    /**
     * Reads the destroyed flag of the activity that hosts the view.
     */
    override fun isDestroyed(): Boolean {
        return mView.asActivity().isDestroyed
    }

    override fun loadMessages() {
        // Nothing is loaded from storage; the opening message is built in memory under the fixed
        // dummy chat id.
        mChatId = ASTROBOT_DUMMY_CHAT_ID

        // Each emoji is passed as a format argument to its string resource; the ids set with a()
        // are the ones handleQuickReply matches.
        val quickReplies = listOf(
            QuickReply.d()
                .b(
                    mView.context.getString(
                        R.string.play_store_rating_quick_reply_thumbs_up,
                        "\ud83d\udc4d"
                    )
                )
                .a(QUICK_REPLY_THUMBS_UP).f(),
            QuickReply.d()
                .b(
                    mView.context.getString(
                        R.string.play_store_rating_quick_reply_thumbs_down,
                        "\ud83d\udc4e"
                    )
                )
                .a(QUICK_REPLY_THUMBS_DOWN).f()
        )

        // buildAstrobotMessage never returns null, so this list always holds exactly one message.
        val messages1 = listOfNotNull(
            buildAstrobotMessage(
                mView.context.getString(R.string.play_store_rating_message_1),
                quickReplies
            )
        )
        mView.displayMessages(messages = messages1, noRefForAstro = false)

        // Free text is disabled here, which leaves the quick replies as the only way to answer.
        mView.setNoInput()
        mView.hideTypingIndicator()
    }

    override fun createAndAddNewMessage(
        text: String,
        accountId: String,
        chatId: String,
        quickReplyId: String?,
        relatedMessageId: String?
    ) {
        // The message is tagged with the presenter's own mAccountId, and its creationId is
        // cleared.
        val userMessage = buildMessage(text, mAccountId, chatId)
        userMessage.creationId = null

        // The user's message is shown at once, while the bot's answer waits on the handler.
        mView.addMessageToEnd(userMessage)

        // The bot's answer follows the user's reply after a short delay
        mMainThreadHandler.postDelayed({
            handleQuickReply(quickReplyId)
        }, MESSAGE_DELAY_TIME)
    }

    override fun onUserSelectedQuickReply(
        message: DBChatMessage,
        quickReply: QuickReply
    ) {

        // The reply's label becomes the user's message text, and its id drives the delayed bot
        // answer.
        createAndAddNewMessage(
            text = quickReply.b(),
            accountId = message.accountId,
            chatId = message.chatId,
            quickReplyId = quickReply.a(),
            relatedMessageId = message.messageId
        )
        // This runs right after the reply is posted, so the typing indicator shows during the
        // delay. Only the two first-round answers show it; handleQuickReply hides it again.
        when (quickReply.a()) {
            QUICK_REPLY_THUMBS_UP, QUICK_REPLY_THUMBS_DOWN -> {
                mView.setNoInput()
                mView.showTypingIndicator()
            }
        }
    }


    /**
     * Thumbs up leads to a Sure/No thanks store question, and thumbs down to a Yes/No feedback
     * question. The other four ids end the flow. A null or unknown id only hides the typing
     * indicator.
     */
    private fun handleQuickReply(quickReplyId: String?) {
        when (quickReplyId) {
            QUICK_REPLY_THUMBS_UP -> {
                tagAnalyticEvent(AnalyticsManager.PlayStoreRatingActionItems.GOOD_EXPERIENCE_BUTTON)
                val quickReplies = listOf(
                    QuickReply.d()
                        .b(mView.context.getString(R.string.sure))
                        .a(QUICK_REPLY_PLAY_STORE_SURE).f(),
                    QuickReply.d()
                        .b(mView.context.getString(R.string.no_thanks))
                        .a(QUICK_REPLY_PLAY_STORE_NO_THANKS).f()
                )
                mView.addMessageToEnd(
                    buildAstrobotMessage(
                        mView.context.getString(R.string.play_store_rating_thanks_rate),
                        quickReplies
                    )
                )
            }
            QUICK_REPLY_THUMBS_DOWN -> {
                tagAnalyticEvent(AnalyticsManager.PlayStoreRatingActionItems.BAD_EXPERIENCE_BUTTON)
                val quickReplies = listOf(
                    QuickReply.d()
                        .b(mView.context.getString(R.string.yes))
                        .a(QUICK_REPLY_FEEDBACK_YES).f(),
                    QuickReply.d()
                        .b(mView.context.getString(R.string.no))
                        .a(QUICK_REPLY_FEEDBACK_NO).f()
                )
                mView.addMessageToEnd(
                    buildAstrobotMessage(
                        mView.context.getString(R.string.play_store_rating_not_enjoying_astro),
                        quickReplies
                    )
                )
            }
            QUICK_REPLY_FEEDBACK_YES -> {
                tagAnalyticEvent(AnalyticsManager.PlayStoreRatingActionItems.YES_FEEDBACK_BUTTON)
                launchSendFeedback()

            }
            QUICK_REPLY_FEEDBACK_NO -> {
                tagAnalyticEvent(AnalyticsManager.PlayStoreRatingActionItems.NO_FEEDBACK_BUTTON)
                finish()
            }
            QUICK_REPLY_PLAY_STORE_NO_THANKS -> {
                tagAnalyticEvent(AnalyticsManager.PlayStoreRatingActionItems.NO_APP_STORE_BUTTON)
                finish()
            }
            QUICK_REPLY_PLAY_STORE_SURE -> {
                tagAnalyticEvent(AnalyticsManager.PlayStoreRatingActionItems.SURE_APP_STORE_BUTTON)
                // The store opens after a further 400 ms.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The market: URI targets the store app. NO_HISTORY keeps the store activity
                    // out of the back stack, and MULTIPLE_TASK with NEW_DOCUMENT opens it as a
                    // separate document task.
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data =
                            Uri.parse("market://details?id=" + mView.context.packageName)
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    }
                    try {
                        mView.asActivity().startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // no store app: open the store's web page instead
                        mView.asActivity().startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + mView.context.packageName)))
                    }
                    // The flow closes once the store app or the web page has been started.
                    finish()
                }, 400)
            }
        }
        // This runs at once, even while the store launch above is still pending.
        mView.hideTypingIndicator()
    }

    private fun launchSendFeedback() {
        // The helper receives this presenter as its DialogUtils. finish follows as soon as
        // startFeedback returns.
        StartFeedbackHelper(this, null, null).startFeedback()
        finish()
    }

    /**
     * Both the event name and the page key are lowercased enum names. For example,
     * GOOD_EXPERIENCE_BUTTON is sent as "good_experience_button" on page "review_app_store".
     */
    private fun tagAnalyticEvent(eventLabel: AnalyticsManager.PlayStoreRatingActionItems) {
        AnalyticsManager.tagActionEvent(
            mView.context, eventLabel.name.toLowerCase(),
            AnalyticsManager.AnalyticsInteractionType.TAP, null,
            AnalyticsManager.PageKeys.REVIEW_APP_STORE.name.toLowerCase()
        )
    }

    /**
     * Builds a bot message in memory with a random UUID as its id, under the dummy bot account,
     * chat and user.
     */
    private fun buildAstrobotMessage(
        messageText: String,
        quickReplies: List<QuickReply>? = null
    ): DBChatMessage {
        val astrobotMessageId = UUID.randomUUID().toString()
        // The payload builder gets the text first and adds quick replies only when a list is
        // given.
        val chatMessagePayloadBuilder = ChatMessagePayload.i().a(messageText)
        quickReplies?.let {
            chatMessagePayloadBuilder.a(quickReplies)
        }
        val chatMessagePayload =
            chatMessagePayloadBuilder.f()

        // Sort the new message right after the last one shown
        val lastMessage = mView.getLastChatMessageInDataset()
        // If the last shown message was created at 1000, the new one gets 1001. An empty chat
        // falls back to the current time in milliseconds.
        val astrobotMessageSortKey =
            lastMessage?.let { it.created + 1 } ?: System.currentTimeMillis()

        val astrobotMessage = DBChatMessage(
            0L,
            astrobotMessageId,
            ASTROBOT_DUMMY_ACCOUNT_ID,
            astrobotMessageSortKey,
            ASTROBOT_DUMMY_CHAT_ID,
            null,
            null,
            null,
            null
        )
        astrobotMessage.creatorUser = ASTROBOT_DUMMY_USER
        astrobotMessage.chatMessagePayload = chatMessagePayload
        return astrobotMessage
    }

    /**
     * Stores true in PlayStoreRatingPreference before closing the view.
     */
    fun finish() {
        SettingsManager.PlayStoreRatingPreference(mView.context).value = true
        mView.finish()
    }
}
