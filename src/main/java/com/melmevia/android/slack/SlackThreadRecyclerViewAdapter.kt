/*
 * Shows a Slack thread as a list of rows, each with a username, a coloured avatar holding the
 * name's first letter, a date, and either a short preview or the full message text.
 * onBindViewHolder fills the text at once, then asks SlackManager for the author's User. The
 * callback may switch to the real name and then loads the avatar image through Glide, hiding the
 * initial once the picture is ready. Each row's tag holds the bound message ts, so replies meant
 * for a recycled row are dropped. ViewHolder keeps the expanded flag, and setupViews switches the
 * row's views to match it.
 */
package com.melmevia.android.slack

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import astro.slack.Message
import astro.slack.User
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.melmevia.android.R
import com.melmevia.android.common.DateUtils
import com.melmevia.android.common.HuskyMailLogger
import com.melmevia.android.common.HuskyMailUtils
import com.melmevia.android.settings.SettingsManager
import com.melmevia.android.ux.chat.ChatMessageFormatter
import com.melmevia.android.ux.main.HuskyMailApplication
import com.melmevia.android.ux.main.RoundedImageView
import com.melmevia.android.ux.style.StyleSheet

/**
 * [RecyclerView.Adapter] that displays the messages of a Slack thread; the message matching
 * the current one is shown expanded.
 */
class SlackThreadRecyclerViewAdapter(private val mMessages: List<Message>,
                                     private val mCurrent: Message,
                                     val mAccountId: String
)
    : RecyclerView.Adapter<SlackThreadRecyclerViewAdapter.ViewHolder>() {

    /**
     * Used only to log avatar loads that fail.
     */
    val mLogger = HuskyMailLogger("Slack")
    /**
     * One formatter instance is shared by every row this adapter binds.
     */
    val messageMapper = ChatMessageFormatter.SpannableMessageMapper()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.slack_thread_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the row whose ts equals mCurrent.ts starts expanded, and any bind resets the flag,
        // so a row the user tapped open closes again after it is recycled.
        holder.setExpanded(mMessages[position].ts == mCurrent.ts)

        val username = mMessages[position].username
        bindUsername(username, holder)
        val messageText = mMessages[position].messageBody()
        // Both the preview (flag false) and the full text (flag true) are formatted on every bind,
        // so expanding a row needs no rebind.
        holder.mMessagePreview.setText(messageMapper.mapSlackMessage(messageText, false, mAccountId))
        holder.mMessageText.setText(messageMapper.mapSlackMessage(messageText, true, mAccountId))

        holder.mDate.text = DateUtils.formatForSlackMessage(mMessages[position].date())
        // The ts is captured here and stored as the tag before the asynchronous request, so the
        // callback below has a value to compare against.
        val boundTs = mMessages[position].ts
        holder.itemView.tag = boundTs
        SlackManager.instance.getUser(mAccountId,
                mMessages[position].user, object: SlackManager.ResultHandler<User> {
            override fun callback(result: User) {
                // The holder may have been rebound to another message before the reply arrived.
                if (holder.itemView.tag != boundTs) return
                // The full name replaces the message's username only when the per-account setting
                // is on; bindUsername also recolours the placeholder for the new name.
                if (SettingsManager.areSlackRealNamesEnabled(HuskyMailApplication.getAppContext(), mAccountId))
                    bindUsername(result.fullName, holder)
                // The placeholder is the avatar's current ColorDrawable, so the cross-fade starts
                // from the coloured circle rather than a blank view.
                Glide.with(holder.itemView)
                        .load(result.image)
                        .apply(RequestOptions.placeholderOf(holder.mAvatar.drawable))
                        .apply(RequestOptions.circleCropTransform())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .listener(object: RequestListener<Drawable> {
                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                // Returning false lets Glide still put the image into mAvatar; the
                                // initial is hidden only once a picture is actually shown.
                                holder.mAvatarInitial.visibility = View.GONE
                                return false
                            }

                            // On failure the initial stays visible over the coloured background.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                mLogger.logError("Failed to load avatar image - " + e)
                                return false
                            }
                        })
                        .into(holder.mAvatar)
            }

            // Errors are ignored, and the row keeps the username and initial placeholder.
            override fun error(error: SlackManager.SlackManagerError) {
            }
        })
        // Toggling changes only this holder's state and is not stored per message.
        holder.itemView.setOnClickListener {
            holder.setExpanded(! holder.mExpanded)
        }
    }

    /**
     * The colour is derived from the name, and the initial is its first character upper-cased,
     * e.g. "alice" gives "A"; an empty name gives a blank initial.
     */
    fun bindUsername(username: String, holder: ViewHolder) {
        holder.mUsername.text = username
        holder.mAvatar.setImageDrawable(ColorDrawable(StyleSheet.getColorForEmail(username)))
        holder.mAvatarInitial.setTextColor(HuskyMailUtils.getColor(R.color.white))
        if (username.length > 0)
            holder.mAvatarInitial.text = username.substring(0,1).toUpperCase()
        else
            holder.mAvatarInitial.text = ""
        // The initial is made visible again in case a previous bind's image had hidden it.
        holder.mAvatarInitial.visibility = View.VISIBLE
    }
    override fun getItemCount(): Int = mMessages.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mAvatar: RoundedImageView
        val mAvatarInitial: TextView
        val mUsername: TextView
        val mMessagePreview: TextView
        val mDate: TextView
        val mMessageText: TextView
        /**
         * Change this only through setExpanded, so that the views are updated along with it.
         */
        var mExpanded: Boolean = false
        private val blackColor: Int
        private val greyColor: Int

        init {
            mAvatar =  view.findViewById(R.id.avatar)
            mAvatarInitial = view.findViewById(R.id.avatar_initial)
            mUsername = view.findViewById(R.id.username)
            mMessagePreview = view.findViewById(R.id.message_preview)
            mDate = view.findViewById(R.id.date)
            mMessageText = view.findViewById(R.id.message_text)
            blackColor = ContextCompat.getColor(view.context, R.color.astroBlack)
            greyColor = ContextCompat.getColor(view.context, R.color.astroBlack600)
        }

        private fun setupViews() {
            mMessagePreview.visibility = if (mExpanded) View.GONE else View.VISIBLE
            // The date's layout params must be LinearLayout.LayoutParams, or the cast throws;
            // assigning them back makes the new gravity take effect.
            val layoutParams = mDate.layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = if (mExpanded) Gravity.CENTER_VERTICAL else Gravity.TOP
            mDate.layoutParams = layoutParams
            mUsername.setTextColor(if (mExpanded) blackColor else greyColor)
            mMessageText.visibility = if (mExpanded) View.VISIBLE else View.GONE
        }
        fun setExpanded(expanded: Boolean) {
            mExpanded = expanded
            setupViews()
        }
    }
}
