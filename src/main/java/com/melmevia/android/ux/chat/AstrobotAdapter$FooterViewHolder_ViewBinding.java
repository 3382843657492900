/*
 * Binds the footer holder's suggestion view from its item layout and lets unbind clear it again;
 * the lookup throws if the view is missing or is of another type.
 */
package com.melmevia.android.ux.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AstrobotAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private AstrobotAdapter.FooterViewHolder target;

  public AstrobotAdapter$FooterViewHolder_ViewBinding(AstrobotAdapter.FooterViewHolder target, View source) {
    this.target = target;

    target.mSuggestionView = Utils.findRequiredViewAsType(source, R.id.suggestion_view, "field 'mSuggestionView'", ChatReplySuggestionRecyclerView.class);
  }

  @Override
  public void unbind() {
    AstrobotAdapter.FooterViewHolder target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuggestionView = null;
  }
}
