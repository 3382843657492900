/*
 * Shows one matched Slack message thread: onCreate restores the serialized match and an account
 * id, and onViewCreated builds the header and message list from them. The header starts with a
 * loading label and the match date, then two asynchronous SlackManager lookups fill in the channel
 * name and icon and the team name. Those callbacks also store channelId and teamId, which are
 * fields shared with the open-in-Slack click handler. The list shows the match's messages through
 * SlackThreadRecyclerViewAdapter, and each resume logs a page-load event.
 */
package com.melmevia.android.slack

import android.app.Fragment
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import astro.slack.MessageMatch
import astro.slack.Team
import com.melmevia.android.R
import com.melmevia.android.common.AnalyticsManager
import com.melmevia.android.common.DateUtils
import com.melmevia.android.utils.letMultiple
import com.melmevia.android.ux.main.FontCache
import com.melmevia.android.ux.main.HuskyMailApplication
import java.util.Locale

class SlackThreadFragment : Fragment() {

    var mSlackMessageMatch: MessageMatch? = null
    private var channelId : String? = null
    private var teamId : String? = null
    var mAccountId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is preferred over the fragment arguments, and both are read under the same
        // key that newInstance writes.
        val byteArg = savedInstanceState?.getByteArray(ARG_SLACK_MESSAGE_MATCH) ?: arguments.getByteArray(ARG_SLACK_MESSAGE_MATCH)
        mSlackMessageMatch = MessageMatch.parseFrom(byteArg)
        mAccountId = savedInstanceState?.getString(ARG_ACCOUNT_ID) ?: arguments.getString(ARG_ACCOUNT_ID)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_slack_thread_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header setup passes the account id and match to letMultiple in that order, while the
        // list setup below passes them in the reverse order.
        letMultiple(mAccountId, mSlackMessageMatch) { accountId, messageMatch ->
            val slackManager = SlackManager.instance
            // This placeholder stays until the channel lookup below answers with either a title or
            // an error.
            getView()!!.findViewById<TextView>(R.id.channel_name).setText(R.string.menu_loading)
            getView()!!.findViewById<TextView>(R.id.date).setText(DateUtils.formatForSlackThread(messageMatch.date()))

            // show the open-in-Slack button only when an app can handle the permalink
            val slackLink = mSlackMessageMatch?.current?.permalink
            // The button is wired and shown only when some installed activity resolves the
            // permalink, and it is hidden otherwise.
            if (canHandleSlackIntent(slackLink)) {
                val slackButton = view.findViewById<Button>(R.id.open_in_slack_button)
                slackButton.typeface = FontCache.gothamMedium(slackButton.context)

                slackButton.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        // log event as a button tap
                        AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                                AnalyticsManager.SlackActionItems.OPEN_IN_SLACK_BUTTON.name.lowercase(Locale.ENGLISH),
                                AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId,
                                AnalyticsManager.PageKeys.SLACK_THREAD_VIEW.name.lowercase(Locale.ENGLISH))

                        // channelId and teamId are assigned only in the lookup callbacks further
                        // down, so what they hold here depends on whether those lookups had
                        // answered by the time of the tap.
                        letMultiple(channelId, teamId) { _, _ ->
                            val slackLink = mSlackMessageMatch?.current?.permalink
                            // A null or blank permalink skips the launch entirely.
                            if (!slackLink.isNullOrBlank()) {
                                val childIntent = Intent(Intent.ACTION_VIEW)
                                childIntent.data = Uri.parse(slackLink)
                                val packageManager = activity?.packageManager
                                val queryResults = packageManager?.queryIntentActivities(childIntent, 0)
                                // Resolution is checked again at tap time, and startActivity runs
                                // only if at least one activity matches the intent.
                                if (queryResults != null && queryResults.isNotEmpty()) {
                                    activity?.startActivity(childIntent)
                                }

                            }
                        }
                    }
                })

                slackButton.visibility = View.VISIBLE
            } else {
                getView()!!.findViewById<Button>(R.id.open_in_slack_button).visibility = View.GONE
            }

            //Channel
            slackManager.getSlackConvItem(accountId, messageMatch.channel.id, object : SlackManager.ResultHandler<SlackConvItem?> {
                // On failure, the channel name carried inside the match replaces the loading
                // label.
                override fun error(error: SlackManager.SlackManagerError) {
                    getView()?.findViewById<TextView>(R.id.channel_name)?.setText(messageMatch.channel.name)
                }

                override fun callback(item: SlackConvItem?) {
                    // Safe calls on getView() keep a late callback from touching a view that has
                    // already been torn down.
                    getView()?.findViewById<TextView>(R.id.channel_name)?.setText(item?.title)
                    // The channel icon arrives through a second callback after the title has been
                    // set.
                    item?.getItemDecoration(HuskyMailApplication.getAppContext(), object : SlackManager.Callback<Drawable> {
                        override fun call(result: Drawable) {
                            getView()?.findViewById<ImageView>(R.id.channel_token)?.setImageDrawable(result)
                        }
                    })
                    // This becomes null when the lookup succeeds with a null item.
                    channelId = item?.id
                }
            })
            //Team
            slackManager.getTeam(accountId, true, object : SlackManager.ResultHandler<Team> {
                // A failed team lookup leaves the team name unchanged and teamId unset.
                override fun error(error: SlackManager.SlackManagerError) {
                }

                override fun callback(result: Team) {
                    getView()?.findViewById<TextView>(R.id.team_name)?.setText(result.name)
                    teamId = result.id
                }
            })
        }

        // The layout manager is attached even when the match or account id is missing, so the list
        // is then simply empty.
        val recyclerView = getView()!!.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // The adapter receives the full message list together with the best-matching message.
        letMultiple(mSlackMessageMatch, mAccountId) { messageMatch, accountId ->
            getView()!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = SlackThreadRecyclerViewAdapter(messageMatch.listOfMessages(), messageMatch.bestMessageMatch(), accountId)
        }
    }

    override fun onResume() {
        // The page-load event fires on every resume, including each return from another app such
        // as Slack.
        AnalyticsManager.tagPageLoadEvent(activity, mAccountId, AnalyticsManager.PageKeys.SLACK_THREAD_VIEW)
        super.onResume()
    }

    companion object {
        /**
         * Either argument may be null; each is stored under the key that onCreate reads back.
         */
        fun newInstance(slackMessageMatchBytes: ByteArray?, accountIdArg: String?): SlackThreadFragment {
            val fragment = SlackThreadFragment()
            val args = Bundle()
            args.putByteArray(ARG_SLACK_MESSAGE_MATCH, slackMessageMatchBytes)
            args.putString(ARG_ACCOUNT_ID, accountIdArg)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns false when the fragment is detached, because activity and its packageManager are
     * then null, and also when no activity answers an ACTION_VIEW for the parsed link.
     */
    internal fun canHandleSlackIntent(slackLink: String?): Boolean {
        val childIntent = Intent(Intent.ACTION_VIEW)
        childIntent.data = Uri.parse(slackLink)
        val packageManager = activity?.packageManager
        val queryResults = packageManager?.queryIntentActivities(childIntent, 0)
        val queryResultsNotEmpty = queryResults != null && queryResults.isNotEmpty()
        return queryResultsNotEmpty
    }
}
