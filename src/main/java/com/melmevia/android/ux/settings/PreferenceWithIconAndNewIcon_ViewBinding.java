/*
 * Finds the icon and badge views of a PreferenceWithIconAndNewIcon inside a bound row view and
 * stores them in its fields. unbind clears those fields again.
 */
package com.melmevia.android.ux.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class PreferenceWithIconAndNewIcon_ViewBinding implements Unbinder {
  private PreferenceWithIconAndNewIcon target;

  public PreferenceWithIconAndNewIcon_ViewBinding(PreferenceWithIconAndNewIcon target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.newIcon = Utils.findRequiredViewAsType(source, com.melmevia.android.R.id.new_icon, "field 'newIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    PreferenceWithIconAndNewIcon target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.newIcon = null;
  }
}
