/*
 * Fills the four view fields of a mentions row holder (a default message, name, email and avatar
 * frame) from that row's view. unbind clears them again, and a second unbind call throws.
 */
package com.melmevia.android.ux.compose;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class ComposeFragment$MentionsViewHolder_ViewBinding implements Unbinder {
  private ComposeFragment.MentionsViewHolder target;

  public ComposeFragment$MentionsViewHolder_ViewBinding(ComposeFragment.MentionsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its ID is missing from the row layout or the view has a different
    // type.
    target.mDefaultMessage = Utils.findRequiredViewAsType(source, R.id.default_message, "field 'mDefaultMessage'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.autocomplete_name, "field 'mName'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.autocomplete_email, "field 'mEmail'", TextView.class);
    target.mUserAvatarLayout = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatarLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ComposeFragment.MentionsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind fail the null check above.
    this.target = null;

    target.mDefaultMessage = null;
    target.mName = null;
    target.mEmail = null;
    target.mUserAvatarLayout = null;
  }
}
