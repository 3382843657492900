/*
 * Looks up the icon, title, summary and root layout of a StandardPreference row and stores them in
 * the holder, then nulls them again on unbind(). The constructor runs while the holder is being
 * built, so every id must exist in the row layout with the expected view class or construction
 * fails.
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

public class SettingsFragmentAdapter$StandardPreference_ViewBinding implements Unbinder {
  private SettingsFragmentAdapter.StandardPreference target;

  @UiThread
  public SettingsFragmentAdapter$StandardPreference_ViewBinding(SettingsFragmentAdapter.StandardPreference target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.settings_icon, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.summary, "field 'mSubtitle'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.settings_item_root, "field 'mRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragmentAdapter.StandardPreference target = this.target;
    // Clearing this.target before the fields is what makes a repeated unbind() throw instead of
    // touching the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mRootLayout = null;
  }
}
