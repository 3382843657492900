/*
 * Looks up the display name, email and default-indicator TextViews in an alias row and assigns
 * them to an AliasListViewHolder; unbind nulls all three and drops its reference to the holder.
 */
package com.melmevia.android.ux.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class ManageAliasesFragment$AliasListAdapter$AliasListViewHolder_ViewBinding implements Unbinder {
  private ManageAliasesFragment.AliasListAdapter.AliasListViewHolder target;

  public ManageAliasesFragment$AliasListAdapter$AliasListViewHolder_ViewBinding(ManageAliasesFragment.AliasListAdapter.AliasListViewHolder target,
      View source) {
    this.target = target;

    // The row's name view uses the app's R.id.title, unlike the header row, which uses the
    // platform title id.
    target.displayName = Utils.findRequiredViewAsType(source, R.id.title, "field 'displayName'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, com.melmevia.android.R.id.email_address, "field 'email'", TextView.class);
    target.defaultIndicator = Utils.findRequiredViewAsType(source, com.melmevia.android.R.id.default_alias_indicator, "field 'defaultIndicator'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageAliasesFragment.AliasListAdapter.AliasListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of repeating the
    // work.
    this.target = null;

    target.displayName = null;
    target.email = null;
    target.defaultIndicator = null;
  }
}
