/*
 * Binds the Slack settings fragment's three layout fields by id and routes taps on empty_button to
 * openLearnMorePage. The clicked view is kept in view2131296660 so that unbind can detach its
 * listener. unbind clears the fields and the listener in the same binding.
 */
package com.melmevia.android.ux.settings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class SlackSettingsFragment_ViewBinding implements Unbinder {
  private SlackSettingsFragment target;

  private View view2131296660;

  public SlackSettingsFragment_ViewBinding(final SlackSettingsFragment target, View source) {
    this.target = target;

    target.mNoConnectedAccountsInfo = Utils.findRequiredViewAsType(source, R.id.not_connected_info, "field 'mNoConnectedAccountsInfo'", LinearLayout.class);
    target.mOneAccountConnectButton = Utils.findRequiredViewAsType(source, R.id.one_account_connect, "field 'mOneAccountConnectButton'", Button.class);
    target.mMultipleAccountsConnectLayout = Utils.findRequiredViewAsType(source, R.id.multiple_accounts_connect, "field 'mMultipleAccountsConnectLayout'", LinearLayout.class);
    // The view is looked up here but never stored in a fragment field. Only the listener and this
    // binding's own field hold it.
    View view = Utils.findRequiredView(source, R.id.empty_button, "method 'openLearnMorePage'");
    view2131296660 = view;
    // DebouncingOnClickListener suppresses repeat taps that arrive in quick succession, so one
    // burst opens the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openLearnMorePage();
      }
    });
  }

  public void unbind() {
    SlackSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoConnectedAccountsInfo = null;
    target.mOneAccountConnectButton = null;
    target.mMultipleAccountsConnectLayout = null;

    // Removing the listener drops its reference to the fragment from the view.
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
  }
}
