/*
 * Binds the fourteen views of one trace row to the fields of a ViewTracesViewHolder: six for the
 * delta-sync group and eight for the fetch-task group. For each view, bind looks it up by id
 * inside the row view and casts it into its field. Both groups are bound on every row, even though
 * a row shows only one of them, so the row layout must contain all fourteen ids. The returned
 * InnerUnbinder keeps the holder until unbind nulls each bound field once.
 */
package com.melmevia.android.ux.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melmevia.android.R;

public class ViewSyncTracesFragment$ViewTracesViewHolder$$ViewBinder<T extends com.melmevia.android.ux.settings.ViewSyncTracesFragment.ViewTracesViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and returned at the end. It refers to the same
    // target whose fields are filled below.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each pair of lines finds a view by id and casts it to the field's declared type. The quoted
    // field name labels the error when the id is missing or the type does not match.
    view = finder.findRequiredView(source, R.id.delta_sync_trace_layout, "field 'deltaSyncLayout'");
    target.deltaSyncLayout = finder.castView(view, R.id.delta_sync_trace_layout, "field 'deltaSyncLayout'");
    view = finder.findRequiredView(source, R.id.view_traces_sync_type, "field 'syncTypeView'");
    target.syncTypeView = finder.castView(view, R.id.view_traces_sync_type, "field 'syncTypeView'");
    view = finder.findRequiredView(source, R.id.view_traces_delta_summary, "field 'deltaSummaryView'");
    target.deltaSummaryView = finder.castView(view, R.id.view_traces_delta_summary, "field 'deltaSummaryView'");
    view = finder.findRequiredView(source, R.id.view_traces_start, "field 'startView'");
    target.startView = finder.castView(view, R.id.view_traces_start, "field 'startView'");
    view = finder.findRequiredView(source, R.id.view_traces_end, "field 'endView'");
    target.endView = finder.castView(view, R.id.view_traces_end, "field 'endView'");
    view = finder.findRequiredView(source, R.id.view_traces_sync_reason, "field 'syncReasonView'");
    target.syncReasonView = finder.castView(view, R.id.view_traces_sync_reason, "field 'syncReasonView'");
    // The fetch-task group starts here: first its container layout, then the text views inside it.
    view = finder.findRequiredView(source, R.id.fetch_task_trace_layout, "field 'fetchTaskLayout'");
    target.fetchTaskLayout = finder.castView(view, R.id.fetch_task_trace_layout, "field 'fetchTaskLayout'");
    view = finder.findRequiredView(source, R.id.view_traces_fetch_sync_type, "field 'fetchTypeView'");
    target.fetchTypeView = finder.castView(view, R.id.view_traces_fetch_sync_type, "field 'fetchTypeView'");
    view = finder.findRequiredView(source, R.id.view_traces_fetch_item_type, "field 'fetchItemTypeView'");
    target.fetchItemTypeView = finder.castView(view, R.id.view_traces_fetch_item_type, "field 'fetchItemTypeView'");
    view = finder.findRequiredView(source, R.id.view_traces_fetch_start, "field 'fetchStartView'");
    target.fetchStartView = finder.castView(view, R.id.view_traces_fetch_start, "field 'fetchStartView'");
    view = finder.findRequiredView(source, R.id.view_traces_fetch_end, "field 'fetchEndView'");
    target.fetchEndView = finder.castView(view, R.id.view_traces_fetch_end, "field 'fetchEndView'");
    view = finder.findRequiredView(source, R.id.view_traces_sync_fetch_item_id, "field 'fetchItemIdView'");
    target.fetchItemIdView = finder.castView(view, R.id.view_traces_sync_fetch_item_id, "field 'fetchItemIdView'");
    // The parent id view is bound like the others, even though setSyncTrace hides it for traces
    // without a parent id.
    view = finder.findRequiredView(source, R.id.view_traces_sync_fetch_parent_id, "field 'fetchParentItemIdView'");
    target.fetchParentItemIdView = finder.castView(view, R.id.view_traces_sync_fetch_parent_id, "field 'fetchParentItemIdView'");
    view = finder.findRequiredView(source, R.id.view_traces_sync_fetch_reason, "field 'fetchFetchReasonView'");
    target.fetchFetchReasonView = finder.castView(view, R.id.view_traces_sync_fetch_reason, "field 'fetchFetchReasonView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.melmevia.android.ux.settings.ViewSyncTracesFragment.ViewTracesViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled after the first one finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field bound above, so the holder drops its references to the row's child views.
     * baseView is set by the holder's constructor, not here, so it stays.
     */
    protected void unbind(T target) {
      target.deltaSyncLayout = null;
      target.syncTypeView = null;
      target.deltaSummaryView = null;
      target.startView = null;
      target.endView = null;
      target.syncReasonView = null;
      target.fetchTaskLayout = null;
      target.fetchTypeView = null;
      target.fetchItemTypeView = null;
      target.fetchStartView = null;
      target.fetchEndView = null;
      target.fetchItemIdView = null;
      target.fetchParentItemIdView = null;
      target.fetchFetchReasonView = null;
    }
  }
}
