/*
 * Wires the fragment's layout into ManageAliasesFragment: each required view is looked up in the
 * inflated root and stored in its matching field, and the empty-state button is routed to the
 * fragment's onClick. unbind reverses this, nulling every field and removing the button's
 * listener, and may run only once.
 */
package com.melmevia.android.ux.settings;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class ManageAliasesFragment_ViewBinding implements Unbinder {
  private ManageAliasesFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View emptyButtonView;

  public ManageAliasesFragment_ViewBinding(final ManageAliasesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.manage_alias_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentLayoutView = Utils.findRequiredViewAsType(source, R.id.alias_list_layout, "field 'mContentLayoutView'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mEmptyViewMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'mEmptyViewMessage'", TextView.class);
    target.mEmptyViewIllustration = Utils.findRequiredViewAsType(source, R.id.empty_illustration, "field 'mEmptyViewIllustration'", ImageView.class);
    View view;
    // Fetched as a plain View first so the same object can be cast into the field and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.empty_button, "field 'mEmptyViewButton' and method 'onClick'");
    target.mEmptyViewButton = Utils.castView(view, R.id.empty_button, "field 'mEmptyViewButton'", Button.class);
    emptyButtonView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mFab = Utils.findRequiredViewAsType(source, R.id.alias_fab, "field 'mFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ManageAliasesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContentLayoutView = null;
    target.mEmptyView = null;
    target.mEmptyViewMessage = null;
    target.mEmptyViewIllustration = null;
    target.mEmptyViewButton = null;
    target.mFab = null;

    // Removing the listener stops a later tap from calling into a fragment whose fields are
    // already null.
    emptyButtonView.setOnClickListener(null);
    emptyButtonView = null;
  }
}
