/*
 * Connects an AccountPreference holder to the five views of its account row and later disconnects
 * them. The constructor looks each view up by id in the inflated row, checks its class and stores
 * it in the holder's field; ButterKnife.bind in the SettingsViewHolder constructor is what builds
 * this binder. unbind() may run only once, since it drops the target before nulling each field it
 * set.
 */
package com.melmevia.android.ux.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.RoundedImageView;

public class SettingsFragmentAdapter$AccountPreference_ViewBinding implements Unbinder {
  private SettingsFragmentAdapter.AccountPreference target;

  @UiThread
  public SettingsFragmentAdapter$AccountPreference_ViewBinding(SettingsFragmentAdapter.AccountPreference target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another class, so a layout change here stops the holder from being built.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.settings_account_avatar, "field 'userAvatar'", RoundedImageView.class);
    target.userAvatarLabel = Utils.findRequiredViewAsType(source, R.id.settings_account_list_text_icon, "field 'userAvatarLabel'", TextView.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.settings_menu_account_display_email, "field 'emailView'", TextView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.settings_menu_account_dragger, "field 'dragView'", ImageView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.account_item_root_layout, "field 'mRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragmentAdapter.AccountPreference target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userAvatarLabel = null;
    target.emailView = null;
    target.dragView = null;
    target.mRootLayout = null;
  }
}
