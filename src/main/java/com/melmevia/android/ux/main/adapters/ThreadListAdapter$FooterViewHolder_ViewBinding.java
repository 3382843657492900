/*
 * Binds the footer holder's two text views by resource id and clears them on unbind. The
 * constructor fills the holder's fields from the given view. unbind releases them once; a second
 * call throws.
 */
package com.melmevia.android.ux.main.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class ThreadListAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private ThreadListAdapter.FooterViewHolder target;

  public ThreadListAdapter$FooterViewHolder_ViewBinding(ThreadListAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.endOfSearchTextView = Utils.findRequiredViewAsType(source, R.id.end_of_search_text, "field 'endOfSearchTextView'", TextView.class);
    target.clearFiltersView = Utils.findRequiredViewAsType(source, R.id.clear_filters_text, "field 'clearFiltersView'", TextView.class);
  }

  @Override
  public void unbind() {
    ThreadListAdapter.FooterViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endOfSearchTextView = null;
    target.clearFiltersView = null;
  }
}
