/*
 * Binds the title, subtitle and root layout of one VIP list row to VIPItemHolder's fields.
 * VIPSettingsViewHolder's constructor calls ButterKnife.bind, which finds this class by the
 * holder's nested class name. A missing or wrongly typed view fails when the holder is built.
 * unbind clears the three fields and throws if it is called twice.
 */
package com.melmevia.android.ux.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class VIPSettingsFragment$VIPItemHolder_ViewBinding implements Unbinder {
  private VIPSettingsFragment.VIPItemHolder target;

  public VIPSettingsFragment$VIPItemHolder_ViewBinding(VIPSettingsFragment.VIPItemHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, com.melmevia.android.R.id.subtitle, "field 'mSubtitle'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, com.melmevia.android.R.id.vip_root_layout, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VIPSettingsFragment.VIPItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubtitle = null;
    target.mLayout = null;
  }
}
