/*
 * Binds the header row's title TextView, found by the platform id android.R.id.title, into an
 * AliasHeaderViewHolder, and clears that field again when unbind is called.
 */
package com.melmevia.android.ux.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ManageAliasesFragment$AliasListAdapter$AliasHeaderViewHolder_ViewBinding implements Unbinder {
  private ManageAliasesFragment.AliasListAdapter.AliasHeaderViewHolder target;

  public ManageAliasesFragment$AliasListAdapter$AliasHeaderViewHolder_ViewBinding(ManageAliasesFragment.AliasListAdapter.AliasHeaderViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageAliasesFragment.AliasListAdapter.AliasHeaderViewHolder target = this.target;
    // Unbind works once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
