/*
 * Binds the views of a VIP settings fragment's layout to that fragment's fields, and wires both
 * the empty-state button and the floating action button to the same addVIPActivity call. The
 * constructor does the lookups and sets up the listeners, and unbind reverses both. unbind may run
 * only once, because it clears the target and a second call then throws.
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

public class VIPSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private VIPSettingsFragment target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View emptyButtonView;

  private View fabView;

  public VIPSettingsFragment_ViewBinding(final VIPSettingsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mEmptyViewMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'mEmptyViewMessage'", TextView.class);
    target.mEmptyViewIllustration = Utils.findRequiredViewAsType(source, R.id.empty_illustration, "field 'mEmptyViewIllustration'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.empty_button, "field 'mEmptyViewButton' and method 'addVIPActivity'");
    target.mEmptyViewButton = Utils.castView(view, R.id.empty_button, "field 'mEmptyViewButton'", Button.class);
    emptyButtonView = view;
    // The debouncing listener ignores clicks that arrive before its re-enable step runs on the
    // main thread, so a rapid double tap calls addVIPActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVIPActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'addVIPActivity'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVIPActivity();
      }
    });
  }

  @Override
  public void unbind() {
    VIPSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mEmptyViewMessage = null;
    target.mEmptyViewIllustration = null;
    target.mEmptyViewButton = null;
    target.mFab = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the fragment.
    emptyButtonView.setOnClickListener(null);
    emptyButtonView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
