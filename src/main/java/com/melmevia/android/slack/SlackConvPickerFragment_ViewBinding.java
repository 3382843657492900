/*
 * Finds the recycler view and loading spinner by id in the given root view and assigns them to the
 * fragment's fields. unbind nulls those fields so the fragment no longer holds the views.
 */
package com.melmevia.android.slack;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class SlackConvPickerFragment_ViewBinding implements Unbinder {
  private SlackConvPickerFragment target;

  public SlackConvPickerFragment_ViewBinding(SlackConvPickerFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'mLoadingSpinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SlackConvPickerFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadingSpinner = null;
  }
}
