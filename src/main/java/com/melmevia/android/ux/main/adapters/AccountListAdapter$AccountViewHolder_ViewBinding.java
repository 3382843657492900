/*
 * Fills an account row holder's fields from its row view and clears them on unbind.
 * AccountViewHolder's constructor calls ButterKnife.bind, which creates this binding for the
 * holder and its view. Each lookup fails with an exception naming the field if the id is missing
 * or the view has another type. The unread indicator and the checkmark are plain Views, so only
 * their presence is checked.
 */
package com.melmevia.android.ux.main.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.RoundedImageView;

public class AccountListAdapter$AccountViewHolder_ViewBinding implements Unbinder {
  private AccountListAdapter.AccountViewHolder target;

  public AccountListAdapter$AccountViewHolder_ViewBinding(AccountListAdapter.AccountViewHolder target,
      View source) {
    this.target = target;

    target.accountTextIcon = Utils.findRequiredViewAsType(source, R.id.drawer_account_list_text_icon, "field 'accountTextIcon'", TextView.class);
    target.accountText = Utils.findRequiredViewAsType(source, R.id.drawer_account_list_text, "field 'accountText'", TextView.class);
    target.accountAvatar = Utils.findRequiredViewAsType(source, R.id.account_avatar, "field 'accountAvatar'", RoundedImageView.class);
    target.unreadIndicator = Utils.findRequiredView(source, R.id.unread_indicator, "field 'unreadIndicator'");
    target.selectedCheckmark = Utils.findRequiredView(source, R.id.account_selected_check, "field 'selectedCheckmark'");
  }

  @Override
  public void unbind() {
    AccountListAdapter.AccountViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared the held holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountTextIcon = null;
    target.accountText = null;
    target.accountAvatar = null;
    target.unreadIndicator = null;
    target.selectedCheckmark = null;
  }
}
