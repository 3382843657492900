/*
 * Shows the stored sync traces of one account as a scrolling list, with menu actions to switch
 * account and to delete that account's traces. Loading goes through SyncTraceTask.
 * tryPopulateTracesList starts a list task whose callback records the account id, sets the parent
 * activity's subtitle and replaces the adapter's data. A delete task's callback reloads the list
 * with force set. Rows are ViewTracesViewHolder instances that bind their own views and show
 * either a delta-sync layout or a fetch-task layout, coloured by the trace's failure reason.
 */
package com.melmevia.android.ux.settings;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.internal.Finder;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.dao.DBSyncTrace;
import com.melmevia.android.dbtasks.SyncTraceTask;
import com.melmevia.android.ux.common.AccountPickerPopupWindow;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The fragment to view sync traces for a user account.
 */
public class ViewSyncTracesFragment extends Fragment {
    /**
     * Color fields are filled in when the view binder runs in onCreateView. The view holders read
     * them too, so they hold valid values only after the fragment's view has been bound.
     */
    public static final String LOG_TAG = "SettingsActivity";

    /**
     * astroViolet tints both menu icons and fills the background of failed rows. astroWhite and
     * astroBlack are the two text colours a row switches between.
     */
    @BindColor(R.color.astroViolet) int astroViolet;
    @BindColor(R.color.white) int astroWhite;
    @BindColor(R.color.astroBlack) int astroBlack;

    /**
     * Gets a vertical LinearLayoutManager and mAdapter in onCreateView, right after binding.
     */
    @BindView(R.id.traces_recycler_view) RecyclerView mRecyclerView;

    /**
     * The adapter is created once in the constructor, so one adapter and its list serve every view
     * this fragment instance creates.
     */
    private ViewTracesListAdapter mAdapter;
    /**
     * Must be set through setParams before the view is created or a menu item is used, because
     * updateAccountDescription and the account picker dereference it.
     */
    private ViewSyncTracesActivity mParent;
    /**
     * Null until a list task's callback stores the account id that the task hands back; the first
     * load in onViewCreated passes this null value in.
     */
    private String mAccountId;

    public ViewSyncTracesFragment () {
        super();
        mAdapter = new ViewTracesListAdapter();
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public ViewSyncTracesFragment setParams(ViewSyncTracesActivity parent) {
        mParent = parent;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_view_traces_layout, container, false);
        // Binding has to come before the lines below, which use mRecyclerView. It also fills the
        // colour fields that onCreateOptionsMenu and the row holders read.
        new ViewSyncTracesFragment$$ViewBinder<ViewSyncTracesFragment>().bind(Finder.VIEW, this, view);

        getActivity().setTitle(HuskyMailUtils.getString(R.string.view_sync_traces_activity_title));
        view.setBackgroundColor(StyleSheet.defaultBackgroundColor);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // make sure to show the back button on the app bar
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // update the traces list
        tryPopulateTracesList(mAccountId, false);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_view_traces, menu);
        MenuItem item = menu.findItem(R.id.menu_switch_account);
        MenuItem deleteItem = menu.findItem(R.id.menu_delete_traces);
        Drawable icon = item.getIcon();
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same icon resource.
        DrawableCompat.setTint(icon.mutate(), astroViolet);
        item.setIcon(icon);

        icon = deleteItem.getIcon();
        DrawableCompat.setTint(icon.mutate(), astroViolet);
        deleteItem.setIcon(icon);
    }


    /**
     * Sets the parent's subtitle to "Unknown" while no account id is known, and otherwise to the
     * account manager's description for mAccountId.
     */
    private void updateAccountDescription() {
        String description = "Unknown";
        if (TextUtils.isEmpty(mAccountId)) {
            mParent.setSubtitle(description);
        } else {
            PexAccountManager accountManager = PexAccountManager.getInstance();
            description = accountManager.getDescription(mAccountId);
        }
        mParent.setSubtitle(description);
    }

    /**
     * Runs the list task for accountId and passes force as the task context; the callback casts it
     * back to Boolean.
     */
    private void tryPopulateTracesList(String accountId, boolean force) {
        SyncTraceTask.SyncTraceListTask theTask = new SyncTraceTask.SyncTraceListTask(accountId,
                new SyncTraceTask.SyncTraceListTask.OnCompleteCallback() {
                    @Override
                    public void onComplete(String accountId, List<DBSyncTrace> traces, Object context) {
                        final Boolean force = (Boolean) context;
                        // did the trace list actually change?
                        if (force  || !TextUtils.equals(mAccountId, accountId)) {
                            // mAccountId is updated before updateAccountDescription, which reads
                            // it.
                            mAccountId = accountId;

                            // update the UX for the new account
                            updateAccountDescription();
                            mAdapter.updateDataSet(traces);
                        }
                    }
                },
                force); // add the force parameter to the context
        theTask.invoke();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Stays true for every item handled here; only the default branch replaces it.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes the hosting activity.
                getActivity().finish();
                break;
            case R.id.menu_switch_account:
                AccountPickerPopupWindow popupWindow =
                        new AccountPickerPopupWindow(mAccountId, mParent.getAnchorView(),
                                new AccountPickerPopupWindow.AccountPickerClickListener() {
                            @Override
                            public void onAccountSelected(String accountId) {
                                // Picking the account already shown does nothing. Picking another
                                // reloads without force, which the callback applies because the
                                // ids differ.
                                if (!TextUtils.equals(mAccountId, accountId)) {
                                    tryPopulateTracesList(accountId, false);
                                }
                            }
                        });
                popupWindow.show();
                break;
            case R.id.menu_delete_traces:
                // Both dialog buttons share this listener; only the positive button triggers a
                // delete.
                DialogInterface.OnClickListener btnClick = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which){
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                deleteSyncTraces();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The confirmation text names the account by the email looked up for mAccountId.
                builder.setMessage(HuskyMailUtils.getString(R.string.menu_delete_traces_confirmation,
                        PexAccountManager.getInstance().getEmail(mAccountId)))
                        .setPositiveButton(HuskyMailUtils.getString(R.string.ok), btnClick)
                        .setNegativeButton(HuskyMailUtils.getString(R.string.cancel), btnClick).show();
                break;
            default:
                // Unhandled items go to the superclass, and its answer is returned unchanged.
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * Deletes the traces for mAccountId as it stands now. The callback reloads with force true, so
     * the emptied list replaces the old one even though the account has not changed.
     */
    private void deleteSyncTraces() {
        SyncTraceTask.DeleteSyncTraceTask task = new SyncTraceTask.DeleteSyncTraceTask(
                mAccountId,
                new SyncTraceTask.DeleteSyncTraceTask.OnCompleteCallback() {
                    @Override
                    public void onComplete(String accountId, Object context) {
                        tryPopulateTracesList(accountId, true);
                    }
                });
        task.invoke();
    }




    /**
     * Keeps its own list, so later changes to the list passed into updateDataSet do not change
     * what is shown.
     */
    public class ViewTracesListAdapter extends RecyclerView.Adapter<ViewTracesViewHolder> {
        private List<DBSyncTrace> mDataSet = new ArrayList<>();

        public void updateDataSet(List<DBSyncTrace> dataset) {
            // Clearing and then adding replaces the contents. A null dataset makes addAll throw
            // after the clear, which leaves the list empty.
            mDataSet.clear();
            mDataSet.addAll(dataset);
            // Redraws every row, since no finer change information is kept.
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so the same trace gets a different id after its position
            // changes.
            return position;
        }

        @Override
        public int getItemCount() {
            return mDataSet.size();
        }

        public List<DBSyncTrace> getDataSet() {
            // return a duplicate of the dataset
            List<DBSyncTrace> newList = new ArrayList<>();
            // Callers get a separate list they can modify without affecting the adapter.
            newList.addAll(mDataSet);
            return newList;
        }

        public DBSyncTrace getItemAtPosition(int position) {
            // A position at or past the end returns null; a negative position still throws from
            // get.
            return (position < mDataSet.size()) ? mDataSet.get(position) : null;
        }

        @Override
        public ViewTracesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_traces_item, parent, false);
            // Each row gets its own listener, which finds the holder again through the view tag
            // set below.
            RecyclerItemClickListener clickListener = new RecyclerItemClickListener();
            view.setOnClickListener(clickListener);
            ViewTracesViewHolder viewHolder = new ViewTracesViewHolder(view);

            // make the view point to the viewholder
            view.setTag(viewHolder);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewTracesViewHolder viewHolder, int position) {
            // get the trace at the current position
            final DBSyncTrace trace = mDataSet.get(position);
            // set the views with this sync item data
            viewHolder.setSyncTrace(trace);
        }
    }

    /**
     * As an inner class, the holder reads the fragment's colour fields, so its rows are coloured
     * correctly only after the fragment's view has been bound.
     */
    class ViewTracesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delta_sync_trace_layout) LinearLayout deltaSyncLayout;
        @BindView(R.id.view_traces_sync_type) TextView syncTypeView;
        @BindView(R.id.view_traces_delta_summary) TextView deltaSummaryView;
        @BindView(R.id.view_traces_start) TextView startView;
        @BindView(R.id.view_traces_end) TextView endView;
        @BindView(R.id.view_traces_sync_reason) TextView syncReasonView;

        @BindView(R.id.fetch_task_trace_layout) LinearLayout fetchTaskLayout;
        @BindView(R.id.view_traces_fetch_sync_type) TextView fetchTypeView;
        @BindView(R.id.view_traces_fetch_item_type) TextView fetchItemTypeView;
        @BindView(R.id.view_traces_fetch_start) TextView fetchStartView;
        @BindView(R.id.view_traces_fetch_end) TextView fetchEndView;
        @BindView(R.id.view_traces_sync_fetch_item_id) TextView fetchItemIdView;
        @BindView(R.id.view_traces_sync_fetch_parent_id) TextView fetchParentItemIdView;
        @BindView(R.id.view_traces_sync_fetch_reason) TextView fetchFetchReasonView;

        /**
         * The whole row view; its background colour changes with the trace's failure reason.
         */
        View baseView;

        public ViewTracesViewHolder(View itemView) {
            super(itemView);
            baseView = itemView;
            // Binding in the constructor ensures every view field is set before setSyncTrace can
            // run.
            new ViewSyncTracesFragment$ViewTracesViewHolder$$ViewBinder<ViewTracesViewHolder>().bind(Finder.VIEW, this, itemView);
        }

        /**
         * Any sync type other than delta or fetch changes nothing, so the row keeps whatever it
         * showed for the trace bound to it before.
         */
        public void setSyncTrace(DBSyncTrace trace) {
            // what type of trace is this?
            DBSyncTraceProvider.SyncType syncType =
                    DBSyncTraceProvider.SyncType.fromValue(trace.getSyncType());
            if (syncType == DBSyncTraceProvider.SyncType.SYNC_TYPE_DELTA) {
                populateDeltaSyncViews(trace);
            } else if (syncType == DBSyncTraceProvider.SyncType.SYNC_TYPE_FETCH) {
                populateFetchTaskViews(trace);
            }
        }

        private void populateDeltaSyncViews(DBSyncTrace trace) {
            // we're about to populate a sync trace, so make the sync-trace layout visible
            fetchTaskLayout.setVisibility(View.GONE);
            deltaSyncLayout.setVisibility(View.VISIBLE);

            DBSyncTraceProvider.SyncFailureReason failureReason =
                    DBSyncTraceProvider.SyncFailureReason.fromValue(trace.getSyncFailureReason());
            // No failure and in-progress are both shown as normal, with the default background and
            // black text. Every other reason gives a violet row with white text. Each branch sets
            // all the colours, so a reused holder never keeps the previous trace's colours.
            if (failureReason == DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_NONE ||
                    failureReason == DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_IN_PROGRESS) {
                baseView.setBackgroundColor(StyleSheet.defaultBackgroundColor);
                syncTypeView.setTextColor(astroBlack);
                deltaSummaryView.setTextColor(astroBlack);
                startView.setTextColor(astroBlack);
                endView.setTextColor(astroBlack);
                syncReasonView.setTextColor(astroBlack);
            } else {
                baseView.setBackgroundColor(astroViolet);
                syncTypeView.setTextColor(astroWhite);
                deltaSummaryView.setTextColor(astroWhite);
                startView.setTextColor(astroWhite);
                endView.setTextColor(astroWhite);
                syncReasonView.setTextColor(astroWhite);
            }

            // update the initialization reason
            syncTypeView.setText(DBSyncTraceProvider.SyncInitReason.fromValue(trace.getSyncInitReason()).toString());

            // A negative total hides the summary. For example, 3 complete out of 10 shows "Deltas:
            // 3 of 10", and a total of 0 still shows "Deltas: 0 of 0".
            if (trace.getNumDeltas() >= 0) {
                deltaSummaryView.setText("Deltas: " + Integer.toString(trace.getNumDeltasComplete()) + " of " +
                        Integer.toString(trace.getNumDeltas()));
            } else {
                deltaSummaryView.setText("");
            }

            // Start and end are read as millisecond timestamps through Date, and DateUtils formats
            // them.
            String startString = DateUtils.formatForSyncTrace(new Date(trace.getSyncStart()));
            String endString = DateUtils.formatForSyncTrace(new Date(trace.getSyncEnd()));

            StringBuffer startBuffer = new StringBuffer();
            startBuffer.append("Start:").append(startString);
            // A token is appended in parentheses only when it is present, for example
            // "Start:<time> (abc)".
            if (trace.getTokenBefore() != null) {
                startBuffer.append(" (").append(trace.getTokenBefore()).append(")");
            }
            startView.setText(startBuffer.toString());

            StringBuffer endBuffer = new StringBuffer();
            endBuffer.append("End:").append(endString);
            if (trace.getTokenAfter() != null) {
                endBuffer.append(" (").append(trace.getTokenAfter()).append(")");
            }
            endView.setText(endBuffer.toString());
            // The failure reason's name appears on the last line of the delta layout.
            syncReasonView.setText(failureReason.toString());
        }

        /**
         * Follows the delta case for the fetch layout, applying the same colour rule to its seven
         * text views.
         */
        private void populateFetchTaskViews(DBSyncTrace trace) {
            // we're about to populate a fetch task trace, so make the fetch-task layout visible
            deltaSyncLayout.setVisibility(View.GONE);
            fetchTaskLayout.setVisibility(View.VISIBLE);

            DBSyncTraceProvider.SyncFailureReason failureReason =
                    DBSyncTraceProvider.SyncFailureReason.fromValue(trace.getSyncFailureReason());
            if (failureReason == DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_NONE ||
                    failureReason == DBSyncTraceProvider.SyncFailureReason.SYNC_FAILURE_IN_PROGRESS) {
                baseView.setBackgroundColor(StyleSheet.defaultBackgroundColor);
                fetchTypeView.setTextColor(astroBlack);
                fetchItemTypeView.setTextColor(astroBlack);
                fetchStartView.setTextColor(astroBlack);
                fetchEndView.setTextColor(astroBlack);
                fetchItemIdView.setTextColor(astroBlack);
                fetchParentItemIdView.setTextColor(astroBlack);
                fetchFetchReasonView.setTextColor(astroBlack);
            } else {
                baseView.setBackgroundColor(astroViolet);
                fetchTypeView.setTextColor(astroWhite);
                fetchItemTypeView.setTextColor(astroWhite);
                fetchStartView.setTextColor(astroWhite);
                fetchEndView.setTextColor(astroWhite);
                fetchItemIdView.setTextColor(astroWhite);
                fetchParentItemIdView.setTextColor(astroWhite);
                fetchFetchReasonView.setTextColor(astroWhite);
            }

            // update the initialization reason
            fetchTypeView.setText(DBSyncTraceProvider.SyncInitReason.fromValue(trace.getSyncInitReason()).toString());

            // update the type of item we're sync'ing
            fetchItemTypeView.setText(DBFetchTaskProvider.TaskType.fromValue(trace.getItemType()).toString());
            // Concatenation turns a null item id into the text "Id: null".
            fetchItemIdView.setText("Id: " + trace.getItemId());
            // if there's a parent id, then show the parent id
            if (trace.getItemParentId() != null) {
                // Visibility is set in both branches because holders are reused: a row that hid
                // the parent line must show it again for a trace that has a parent.
                fetchParentItemIdView.setVisibility(View.VISIBLE);
                fetchParentItemIdView.setText("Parent: " + trace.getItemParentId());
            } else {
                fetchParentItemIdView.setVisibility(View.GONE);
            }

            String startString = DateUtils.formatForSyncTrace(new Date(trace.getSyncStart()));
            String endString = DateUtils.formatForSyncTrace(new Date(trace.getSyncEnd()));


            // Unlike the delta layout, the fetch times carry no token text.
            fetchStartView.setText("Start:" + startString);
            fetchEndView.setText(" End:" + endString);
            fetchFetchReasonView.setText(failureReason.toString());
        }
    }

    /**
     * Every row's click arrives here, and the holder is recovered from the view tag set in
     * onCreateViewHolder.
     */
    private class RecyclerItemClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {

            // get the viewholder
            ViewTracesViewHolder viewHolder = (ViewTracesViewHolder)v.getTag();

            // what was the position when we set up the listener?
            viewHolder.getAdapterPosition();
        }
    }
}
