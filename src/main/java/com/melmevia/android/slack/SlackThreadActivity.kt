package com.melmevia.android.slack

import android.os.Bundle
import com.melmevia.android.ux.settings.SecondaryActivity

/** Intent extra and fragment argument: the account the Slack thread belongs to. */
val ARG_ACCOUNT_ID = "accountId"

/** Intent extra and fragment argument: the MessageMatch of the thread, as protobuf bytes. */
val ARG_SLACK_MESSAGE_MATCH = "slackMessageMatch"

/**
 * Hosts SlackThreadFragment, which shows one Slack thread found in search or in the inbox.
 */
class SlackThreadActivity : SecondaryActivity() {

    override fun needsEventBus(): Boolean = false

    override fun astroPostCreateAsync() {
        val fragment = SlackThreadFragment()
        val args = Bundle()
        args.putString(ARG_ACCOUNT_ID, intent.getStringExtra(ARG_ACCOUNT_ID))
        args.putByteArray(ARG_SLACK_MESSAGE_MATCH, intent.getByteArrayExtra(ARG_SLACK_MESSAGE_MATCH))
        fragment.arguments = args
        fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
