/*
 * Connects ActivityFragment's four annotated view fields to the views with matching ids inside a
 * root view, and nulls them again on unbind.
 */
package com.melmevia.android.ux.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class ActivityFragment_ViewBinding implements Unbinder {
  private ActivityFragment target;

  public ActivityFragment_ViewBinding(ActivityFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", ScrollView.class);
    target.mEmptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'mEmptyButton'", Button.class);
    target.mSwipeTooltip = Utils.findRequiredViewAsType(source, R.id.tooltip_swipe, "field 'mSwipeTooltip'", TooltipTextView.class);
  }

  @Override
  public void unbind() {
    ActivityFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mEmptyButton = null;
    target.mSwipeTooltip = null;
  }
}
