/*
 * Binds the help-link TextView of the adapter's trailing info row to the view found in the
 * inflated layout, and nulls that field again on unbind; unbind works once, and a second call
 * throws because the target has already been cleared.
 */
package com.melmevia.android.ux.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AstrobotSettingsAdapter$AstrobotInfoViewHolder_ViewBinding implements Unbinder {
  private AstrobotSettingsAdapter.AstrobotInfoViewHolder target;

  public AstrobotSettingsAdapter$AstrobotInfoViewHolder_ViewBinding(AstrobotSettingsAdapter.AstrobotInfoViewHolder target,
      View source) {
    this.target = target;

    target.hypertextLink = Utils.findRequiredViewAsType(source, R.id.astrobot_learn_more_link, "field 'hypertextLink'", TextView.class);
  }

  @Override
  public void unbind() {
    AstrobotSettingsAdapter.AstrobotInfoViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hypertextLink = null;
  }
}
