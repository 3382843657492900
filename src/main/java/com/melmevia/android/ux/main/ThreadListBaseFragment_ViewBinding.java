/*
 * Copies the fragment's thread list views out of an inflated layout into the fragment's fields,
 * and clears those fields again on unbind. The constructor looks up each view by id under source
 * and checks its type. Each lookup fails with an exception naming the field when the view is
 * missing or has another type. unbind nulls both the held fragment and every field it set, so the
 * fragment stops holding views after teardown. A second unbind throws, because the held fragment
 * is already null.
 */
package com.melmevia.android.ux.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class ThreadListBaseFragment_ViewBinding implements Unbinder {
  private ThreadListBaseFragment target;

  public ThreadListBaseFragment_ViewBinding(ThreadListBaseFragment target, View source) {
    this.target = target;

    target.threadListSwipeLayout = Utils.findRequiredViewAsType(source, R.id.thread_list_swipe_layout, "field 'threadListSwipeLayout'", SwipeRefreshLayout.class);
    target.threadListRecyclerView = Utils.findRequiredViewAsType(source, R.id.thread_list_recycler_view, "field 'threadListRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.thread_list_empty_view, "field 'emptyView'", LinearLayout.class);
    target.emptyViewMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyViewMessage'", TextView.class);
    // The spacer is bound as a plain View, so only its presence is checked, not its type.
    target.emptyViewNoIllustrationSpacer = Utils.findRequiredView(source, R.id.no_illustration_spacer, "field 'emptyViewNoIllustrationSpacer'");
    target.emptyViewIllustration = Utils.findRequiredViewAsType(source, R.id.empty_illustration, "field 'emptyViewIllustration'", ImageView.class);
    target.emptyViewButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'emptyViewButton'", Button.class);
  }

  @Override
  public void unbind() {
    ThreadListBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.threadListSwipeLayout = null;
    target.threadListRecyclerView = null;
    target.emptyView = null;
    target.emptyViewMessage = null;
    target.emptyViewNoIllustrationSpacer = null;
    target.emptyViewIllustration = null;
    target.emptyViewButton = null;
  }
}
