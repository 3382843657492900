/*
 * Binds the views of one thread-list row and reads three date colours from the row's context. The
 * constructor assigns every view field and colour on the holder. unbind clears only the view
 * references. The colours are plain ints, so they stay set. As with the other bindings, unbind may
 * run once.
 */
package com.melmevia.android.ux.main.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.GothamTextView;
import com.melmevia.android.ux.main.RoundedImageView;

public class ThreadListAdapter$ThreadListItemViewHolder_ViewBinding implements Unbinder {
  private ThreadListAdapter.ThreadListItemViewHolder target;

  public ThreadListAdapter$ThreadListItemViewHolder_ViewBinding(ThreadListAdapter.ThreadListItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that error message.
    target.userAvatarLayout = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatarLayout'", FrameLayout.class);
    target.userAvatarImage = Utils.findRequiredViewAsType(source, R.id.user_avatar_image, "field 'userAvatarImage'", RoundedImageView.class);
    target.userAvatarLabel = Utils.findRequiredViewAsType(source, R.id.user_avatar_label, "field 'userAvatarLabel'", GothamTextView.class);
    target.sender = Utils.findRequiredViewAsType(source, R.id.sender, "field 'sender'", TextView.class);
    target.draftLabel = Utils.findRequiredViewAsType(source, R.id.draft_label, "field 'draftLabel'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.thread_list_item_date, "field 'date'", TextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.expanded_message_status, "field 'statusIcon'", ImageView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.attachmentIcon = Utils.findRequiredViewAsType(source, R.id.attachment_icon, "field 'attachmentIcon'", ImageView.class);
    target.messageCount = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'messageCount'", FrameLayout.class);
    target.messageCountText = Utils.findRequiredViewAsType(source, R.id.message_count_text, "field 'messageCountText'", TextView.class);
    target.messageSnippet = Utils.findRequiredViewAsType(source, R.id.message_snippet, "field 'messageSnippet'", TextView.class);
    target.vipBadge = Utils.findRequiredViewAsType(source, R.id.vip_badge, "field 'vipBadge'", ImageView.class);
    target.slackChannelToken = Utils.findRequiredViewAsType(source, R.id.slack_channel_token, "field 'slackChannelToken'", ImageView.class);

    // The colours are resolved once per bound row, using the context of the row's own view, so
    // they follow that context's resources and theme.
    Context context = source.getContext();
    // The snooze, normal and unread date colours are kept on the holder as ready-to-use ints, and
    // it chooses between them.
    target.snoozeDateTextColor = ContextCompat.getColor(context, R.color.orange);
    target.normalDateTextColor = ContextCompat.getColor(context, R.color.astroBlack500);
    target.unreadDateTextColor = ContextCompat.getColor(context, R.color.blue500A);
  }

  @Override
  public void unbind() {
    ThreadListAdapter.ThreadListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind call fails the null check above.
    this.target = null;

    // Only the view fields are nulled; the three colour ints keep their values.
    target.userAvatarLayout = null;
    target.userAvatarImage = null;
    target.userAvatarLabel = null;
    target.sender = null;
    target.draftLabel = null;
    target.date = null;
    target.statusIcon = null;
    target.subject = null;
    target.attachmentIcon = null;
    target.messageCount = null;
    target.messageCountText = null;
    target.messageSnippet = null;
    target.vipBadge = null;
    target.slackChannelToken = null;
  }
}
