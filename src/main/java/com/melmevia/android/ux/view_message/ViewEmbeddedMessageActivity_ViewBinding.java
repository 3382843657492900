/*
 * Binds ViewEmbeddedMessageActivity's view fields, each of them required, under a root view, and
 * resolves its tint colour and back drawable from that root's context. unbind may run once and
 * clears only the view fields.
 */
package com.melmevia.android.ux.view_message;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.RoundedImageView;

public class ViewEmbeddedMessageActivity_ViewBinding implements Unbinder {
  private ViewEmbeddedMessageActivity target;

  public ViewEmbeddedMessageActivity_ViewBinding(ViewEmbeddedMessageActivity target) {
    // The decor view covers the custom action bar as well as the content, which the title text and
    // title container need.
    this(target, target.getWindow().getDecorView());
  }

  public ViewEmbeddedMessageActivity_ViewBinding(ViewEmbeddedMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view is of another type, so the
    // layout and the action bar must together contain every id listed here.
    target.senderAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar_image, "field 'senderAvatar'", RoundedImageView.class);
    target.senderAvatarLabel = Utils.findRequiredViewAsType(source, R.id.user_avatar_label, "field 'senderAvatarLabel'", TextView.class);
    target.sender = Utils.findRequiredViewAsType(source, R.id.sender, "field 'sender'", TextView.class);
    target.senderEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'senderEmail'", TextView.class);
    target.recipients = Utils.findRequiredViewAsType(source, R.id.recipients, "field 'recipients'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.bodyContainer = Utils.findRequiredViewAsType(source, R.id.body_container, "field 'bodyContainer'", LinearLayout.class);
    target.attachmentContainer = Utils.findRequiredViewAsType(source, R.id.attachment_container, "field 'attachmentContainer'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.action_bar_title_text, "field 'titleText'", TextView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);

    // The colour and drawable are resources rather than views, loaded once from the root's context
    // at binding time.
    Context context = source.getContext();
    target.astroBlack500 = ContextCompat.getColor(context, R.color.astroBlack500);
    target.backIcon = ContextCompat.getDrawable(context, R.drawable.ic_back);
  }

  @Override
  public void unbind() {
    ViewEmbeddedMessageActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // astroBlack500 and backIcon are not views and are left set.
    target.senderAvatar = null;
    target.senderAvatarLabel = null;
    target.sender = null;
    target.senderEmail = null;
    target.recipients = null;
    target.date = null;
    target.bodyContainer = null;
    target.attachmentContainer = null;
    target.titleText = null;
    target.titleContainer = null;
  }
}
