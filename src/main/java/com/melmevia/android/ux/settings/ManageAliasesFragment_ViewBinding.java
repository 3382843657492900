package com.melmevia.android.ux.settings;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.melmevia.android.R;

/**
 * Binds the fragment's views and routes empty-button clicks to the fragment's onClick, which
 * starts an add.
 */
public class ManageAliasesFragment_ViewBinding implements Unbinder {
  private ManageAliasesFragment target;

  private View emptyButtonView;

  public ManageAliasesFragment_ViewBinding(final ManageAliasesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = b_2.b(source, R.id.manage_alias_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentLayoutView = b_2.b(source, R.id.alias_list_layout, "field 'mContentLayoutView'", LinearLayout.class);
    target.mEmptyView = b_2.b(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mEmptyViewMessage = b_2.b(source, R.id.empty_message, "field 'mEmptyViewMessage'", TextView.class);
    target.mEmptyViewIllustration = b_2.b(source, R.id.empty_illustration, "field 'mEmptyViewIllustration'", ImageView.class);
    View view;
    view = b_2.a(source, R.id.empty_button, "field 'mEmptyViewButton' and method 'onClick'");
    target.mEmptyViewButton = b_2.c(view, R.id.empty_button, "field 'mEmptyViewButton'", Button.class);
    // Kept so unbind can detach the click listener after the fragment's own fields are cleared.
    emptyButtonView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mFab = b_2.b(source, R.id.alias_fab, "field 'mFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ManageAliasesFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContentLayoutView = null;
    target.mEmptyView = null;
    target.mEmptyViewMessage = null;
    target.mEmptyViewIllustration = null;
    target.mEmptyViewButton = null;
    target.mFab = null;

    emptyButtonView.setOnClickListener(null);
    emptyButtonView = null;
  }
}
