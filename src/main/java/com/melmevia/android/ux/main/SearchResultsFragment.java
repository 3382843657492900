/*
 * Shows server search results for one account and query as a paged thread list. onCreateView, a
 * swipe refresh or a new search intent each cancel any pending request, reset paging state and
 * call newSearch. newSearch clears stored results, then has tryGetMoreThreads ask the service for
 * a first batch under a fresh request GUID. Scrolling near the end asks for further batches. The
 * SearchDone handler accepts only the reply whose GUID matches mSearchGuid, then updates the
 * paging flags, the adapter's load-complete flag and the empty view.
 */
package com.melmevia.android.ux.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.dbtasks.ClearSearchResultsTask;
import com.melmevia.android.dbtasks.GetThreadsForFolderTask;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.PexAccountType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Displays search results for a given query.
 */
public class SearchResultsFragment extends ThreadListBaseFragment {

    /**
     * Argument keys read in onCreateView; BUNDLE_QUERY_KEY is also the intent extra read by
     * maybeHandleSearchIntent.
     */
    public static final String BUNDLE_QUERY_KEY = "query";
    public static final String BUNDLE_ACCOUNT_ID_KEY = "accountId";

    protected EventHandlers eventHandlers = new EventHandlers();
    protected String mAccountId = null;
    /**
     * Either the fixed unified search id or the account's SEARCH special folder; it stays null
     * when onCreateView returns early, and then no search is started.
     */
    protected String mFolderId = null;
    protected String mQuery = null;

    /**
     * Set by the first back press that collapses the search action, so later back presses go to
     * the base class.
     */
    protected boolean mIsDone = false;
    /**
     * GUID of the outstanding search request, or null when none is pending. Replies carrying any
     * other GUID are ignored, and cancelSyncRequests clears it so a late reply to a cancelled
     * search is dropped.
     */
    protected String mSearchGuid = null;

    /**
     * True while a continuation page is being requested. It blocks scroll-triggered and repeated
     * paging until the reply, a failed call, a cancel or onStop clears it.
     */
    protected boolean mFetchingFromServer = false;
    /**
     * Sum of the limits of successful requests since the last reset; zero means the next
     * tryGetMoreThreads starts a new query. For example, a first batch of 25 sets it to 25 and the
     * next page raises it to 50.
     */
    protected int mNumMoreThreadsFetched = 0;
    /**
     * Set once the server reports no more results; continuation requests then return early until
     * paging is reset.
     */
    protected boolean mSearchThreadsDone = false;

    @Override
    public void onStart() {
        super.onStart();

        cancelMultiSelectIfNeeded();
        eventHandlers.register();
        mThreadListPresenter.startupForSearch();
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelMultiSelectIfNeeded();
        // A SearchDone that arrives while stopped is dropped, so paging must not wait for it.
        mFetchingFromServer = false;
        eventHandlers.unregister();
        mThreadListPresenter.shutdown();
    }

    @Override
    public void onResume() {
        super.onResume();

        mThreadListPresenter.ensureSearchNavigationTab(this);
    }

    /**
     * Returns paging to its initial state so the next tryGetMoreThreads issues a fresh query
     * rather than a continuation, and asks the account manager to drop its page tokens.
     */
    private void resetPagingState() {
        mLogger.logInfo("resetPagingState(SRL)");
        mFetchingFromServer = false;
        mNumMoreThreadsFetched = 0;
        mSearchThreadsDone = false;
        PexAccountManager.getInstance().clearAllPageTokens();
    }

    @Override
    protected void handleSwipeRefresh() {
        mLogger.logDebug("handleSwipeRefresh(SR)");
        // Cancelling first clears the GUID, so a reply to the previous search fails the match in
        // the event handler. Resetting paging makes newSearch run as a fresh query.
        cancelSyncRequests();
        resetPagingState();
        updateEmptyViewInternal(false);
        mLogger.logDebug("handleSwipeRefresh(SR) - tryGetMoreThreads");
        newSearch();

        // Turns the refresh spinner off after two seconds whether or not the search reply has
        // arrived.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setSwipeLayoutRefreshing(false);
            }
        }, 2000L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLogger.logDebug("onCreateView(SR)");

        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Each early return below leaves the list empty and starts no search.
        final Bundle args = getArguments();
        if (args == null) {
            mLogger.logError("onCreateView(SR) - no args?!?");
            return rootView;
        }

        mAccountId = args.getString(BUNDLE_ACCOUNT_ID_KEY);
        mQuery = args.getString(BUNDLE_QUERY_KEY);

        if (TextUtils.isEmpty(mAccountId) || TextUtils.isEmpty(mQuery)) {
            mLogger.logError("onCreateView(SR) - args not provided.");
            return rootView;
        }

        // The unified account uses a fixed search folder id; other accounts look up their SEARCH
        // special folder, which may be missing.
        if (UnifiedAccountUtils.isUnifiedAccount(mAccountId)) {
            mFolderId = "unified+search";
        } else {
            mFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(mAccountId,
                    DBFolderProvider.FolderType.SEARCH);
        }

        if (TextUtils.isEmpty(mFolderId)) {
            mLogger.logError("onCreateView(SR) - no search folder for accountId: " + mAccountId);
            return rootView;
        }

        mLogger.logDebug("onCreateView(SR) - setting current account: " + mAccountId + " current folder: "
                + mFolderId);


        // start with an empty list; the results arrive asynchronously from the server search
        mLogger.logDebug("onCreateView(SR) - newSearch");
        mAdapter.updateDataSet(new ArrayList<DBThread>(), mAccountId, mFolderId,
                DBFolderProvider.FolderType.SEARCH, new HashSet<FilterOptionsManager.FilterItem>(), true);
        // Same sequence as handleSwipeRefresh and maybeHandleSearchIntent: cancel any request,
        // reset paging, hide the empty view, then search.
        cancelSyncRequests();
        resetPagingState();
        updateEmptyViewInternal(false);
        newSearch();

        return rootView;
    }

    @Override
    void ensureNavigationSection() {
        mThreadListPresenter.ensureSearchNavigationTab(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Keeps the search field expanded and showing the current query. Passing false leaves it
        // unsubmitted, and clearFocus takes focus off the field.
        mSearchItem.expandActionView();
        mSearchView.setQuery(mQuery, false /* submit */);
        mSearchView.clearFocus();
    }

    @Override
    public boolean onBackPressed() {
        // Back is handled in up to three steps: first leave multi-select, then collapse the search
        // action once, and only after that defer to the base class. eaten stays true unless the
        // base class reports otherwise.
        boolean eaten = true;

        // do multiselect first
        if (this.isMultiSelectEnabled()) {
            mLogger.logDebug("onBackPressed(SR) - cancelling multi select mode");
            this.cancelMultiSelectIfNeeded();
        } else if (!mIsDone) {
            mIsDone = true;
            mLogger.logDebug("onBackPressed(SR) - collapsing search action");
            mSearchItem.collapseActionView();
        } else {
            eaten = super.onBackPressed();
        }

        return eaten;
    }


    /**
     * Requests a batch of at most limit results. A first call after a reset sends the query text;
     * later calls send a null query to continue the same search. Continuations are guarded so only
     * one is in flight and none is sent after the server has reported the end. Threads are not
     * returned here; completion arrives as a SearchDone event.
     */
    private void tryGetMoreThreads(final int limit) {
        final String token;
        final String queryToRun;

        AnalyticsManager.tagActionEvent(getActivity(),
                AnalyticsManager.ThreadListActionItems.VIEW_MORE.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.SCROLL,
                AstroState.getInstance().getCurrentAccountId(),
                AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));


        // note - currentAccountId might be the unified account id
        final String currentAccountId = AstroState.getInstance().getCurrentAccountId();

        mLogger.logDebug("tryGetMoreThreads(SR) - tryGetMoreThreads, search folder.");

        // With the count at zero this is a new query, so paging state is reset and the query is
        // saved as the last search summary.
        if (mNumMoreThreadsFetched < 1) {
            token = null;
            queryToRun = mQuery;
            mLogger.logDebug("tryGetMoreThreads(SR) - new query for: " + token);
            HuskyMailSharedPreferences.saveLastSearchSummary(mQuery);
            // new search
            resetPagingState();
        } else {
            // need more results?
            token = null;
            mLogger.logDebug("tryGetMoreThreads(SR) - more results for query: " + token);
            queryToRun = null;
            // Both guards also stop the refresh spinner, since no reply will come to do it.
            if (mFetchingFromServer) {
                mLogger.logDebug("tryGetMoreThreads(SR) - we are already paging...");
                setSwipeLayoutRefreshing(false);
                return;
            }
            if (mSearchThreadsDone) {
                mLogger.logDebug("tryGetMoreThreads(SR) - got everything from the server already");
                setSwipeLayoutRefreshing(false);
                return;
            }
            // more results (from the server)
            mFetchingFromServer = true;
        }

        // Each request gets a new GUID that the SearchDone handler matches against, so any reply
        // to an earlier request is ignored.
        mSearchGuid = UUID.randomUUID().toString();

        // The account comes from the app-wide current account, which may be the unified account,
        // not from mAccountId.
        boolean success = PexServiceInteractor.getInstance().search(
                currentAccountId, mSearchGuid, queryToRun, limit);
        // On failure no reply will arrive, so the paging flag and the spinner are cleared here.
        if (!success) {
            mLogger.logError("tryGetMoreThreads(SR) - paged search failed.");
            mFetchingFromServer = false;
            setSwipeLayoutRefreshing(false);
        } else {
            // interactor will broadcast done
            if (mAdapter != null) {
                mAdapter.setIsLoadComplete(false);
            }
            // The requested limit is counted, not the rows returned, and this moves the scroll
            // threshold forward. Two successful 25-row requests give 50, so loading resumes when
            // the last visible position reaches 47.
            mNumMoreThreadsFetched += limit;
        }
    }

    /**
     * Loads the search folder's threads that match the given filters and shows them in the list.
     *
     * @param filterItems the filters to apply
     */
    @Override
    public void applyFilters(Set<FilterOptionsManager.FilterItem> filterItems) {
        mLogger.logDebug("SearchResultsFragment - applyFilters - accountId: " + mAccountId +
                " folderId: " + mFolderId);

        // Replaces the adapter contents with the filtered threads from the local search folder. If
        // that leaves the list empty while the load is not complete, it asks the server for 25
        // more results instead of showing the empty view.
        GetThreadsForFolderTask.OnCompleteCallback onComplete =
                new GetThreadsForFolderTask.OnCompleteCallback() {
            @Override
            public void onComplete(DBFolderProvider.FolderType folderType, List<DBThread> threads, String
                    threadListGuid, Object nextPageToken) {

                if (mAdapter == null) {
                    mLogger.logError("SearchResultsFragment - applyFilters - null adapter!");
                    return;
                }

                if (AstroState.getInstance().getVerbosePrioritySliderLogging()) {
                    mLogger.logInfo("PrioritySliderDebug - applyFilters done -  " +
                            "folderType: "+ folderType + " isPriority: " + true);
                }

                mAdapter.updateDataSet(threads, mAccountId, mFolderId,
                            DBFolderProvider.FolderType.SEARCH, filterItems,
                        false /*already filtered*/);
                mAdapter.notifyDataSetChanged();
                updateEmptyViewInternal(mAdapter.isDataSetEmpty() && mAdapter.isLoadComplete());

                if (mAdapter.isDataSetEmpty() &&
                    !mAdapter.isLoadComplete()) {
                    tryGetMoreThreads(25);
                }
            }

            @Override
            public void onFolderDoesNotExist() {
                mLogger.logError("SearchResultsFragment - applyFilters - could not get threads " +
                        "for folder.");
            }
        };

        // Reads up to 50 threads from the search folder under a fresh list GUID, passing through
        // the priority selection from the app state.
        new GetThreadsForFolderTask(mAccountId, mFolderId, AstroState.getInstance().isPrioritySelected(),
                50, null, onComplete,
                UUID.randomUUID().toString(),filterItems, true).invoke();
    }

    @Override
    public void updateEmptyViewInternal(boolean show) {
        // A request to show the empty view is ignored while the adapter holds rows; hiding always
        // proceeds when the view exists. In both cases the contents are rebuilt before visibility
        // is set.
        if ((emptyView != null) && ((mAdapter == null) || !show || (mAdapter.getDataSetSize() <= 0))) {
            // With filters active only the filter message is shown, without the illustration or
            // the button.
            if (AstroState.getInstance().areFiltersActive()) {
                emptyViewNoIllustrationSpacer.setVisibility(View.VISIBLE);
                emptyViewIllustration.setVisibility(View.GONE);
                emptyViewMessage.setVisibility(View.VISIBLE);
                emptyViewButton.setVisibility(View.GONE);
                emptyViewMessage.setText(R.string.empty_filters_message);
            } else {
                String accountId = AstroState.getInstance().getCurrentAccountId();

                emptyViewMessage.setVisibility(View.VISIBLE);
                emptyViewNoIllustrationSpacer.setVisibility(View.GONE);
                emptyViewIllustration.setVisibility(View.VISIBLE);
                emptyViewButton.setVisibility(View.VISIBLE);
                emptyViewIllustration.setImageResource(R.drawable.ic_empty_states_search);

                // the message names either the unified account or the account's email
                String accountValue = null;
                // accountValue stays null if the account is not found.
                if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
                    accountValue = HuskyMailUtils.getString(R.string.empty_search_message_unified_param);
                } else {
                    DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
                    if (account != null) {
                        accountValue = account.getAccountEmail();
                    } else {
                        accountValue = null;
                    }
                }

                emptyViewMessage.setText(HuskyMailUtils.getString(R.string.empty_search_message, accountValue));

                emptyViewButton.setText(R.string.empty_search_button_text);
                // The button opens the search help page through the presenter.
                emptyViewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mThreadListPresenter.tryOpenLink(HuskyMailUtils.getUtmTaggedUrl("search_help_url"));
                    }
                });
            }
            emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Asks the sync layer to cancel the outstanding search, then clears the GUID so a late
     * SearchDone for it fails the match. Clearing the paging flag lets a new request start.
     */
    protected void cancelSyncRequests() {
        if (!TextUtils.isEmpty(mSearchGuid)) {
            mLogger.logDebug("cancelSyncRequests(SR) - list threads guid: " + mSearchGuid);
            EventBus.getDefault().post(new SyncEvent.CancelSearchRequest(mSearchGuid));
        } else {
            mLogger.logDebug("cancelSyncRequests(SR) - no current request");
        }

        mSearchGuid = null;
        mFetchingFromServer = false;
    }

    @Override
    public void handleOnScrolled(RecyclerView recyclerView,
            int dx, int dy, int x, int y) {

        // find out where we are:
        final LinearLayoutManager manager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager == null) {
            mLogger.logError("handleOnScrolled(SR) - could not get search list layout manager");
            return;
        }

        // check to see if we're paging from the server and if so, punt.
        if (mFetchingFromServer) {
            mLogger.logDebug("handleOnScrolled(SR) - we are already paging, exit.");
            return;
        }

        // if the recycler view can't scroll down any further we are at the bottom.
        // dy > 0 - we are scrolling down.
        int position = manager.findLastVisibleItemPosition();
        // Loading starts three rows before the end of what has been requested. With 25 requested
        // the threshold is 22, so a last visible position of 22 triggers the next page; position 0
        // never triggers this branch.
        int loadMoreThreshold = Math.max(0, (mNumMoreThreadsFetched - 3));

        if ((position > 0) && (position >= loadMoreThreshold)) {
            mLogger.logDebug("handleOnScrolled(SR) - getting more threads from server (scroll)");
            tryGetMoreThreads(25);//do not use default DB count here, we ABSOLUTELY want to ask the server whenever we scroll.
        } else if (!recyclerView.canScrollVertically(1) && (dy > 0)) {
            mLogger.logDebug("handleOnScrolled(SR) - getting more threads from server (end)");
            tryGetMoreThreads(25);//do not use default DB count here, we ABSOLUTELY want to ask the server whenever we scroll to the bottom.
        }

        // This runs on every scroll callback that gets past the guards above, in addition to the
        // tag in tryGetMoreThreads.
        AnalyticsManager.tagActionEvent(getActivity(),
                AnalyticsManager.ThreadListActionItems.VIEW_MORE.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.SCROLL,
                AstroState.getInstance().getCurrentAccountId(),
                AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));

    }

    @Override
    public void onSearchItemCollapse() {
        mLogger.logDebug("onSearchItemCollapse(SR) - going back to thread list fragment");

        // Leaving search switches back to the regular thread list through the presenter.
        mThreadListPresenter.addThreadListFragment();
    }

    @Override
    public void maybeHandleSearchIntent(Intent intent) {
        mLogger.logDebug("maybeHandleSearchIntent(SR)");

        // pick up the query text and see if it's something we want to handle
        String newQuery = intent.getStringExtra(BUNDLE_QUERY_KEY);

        // same query so ignore
        if (TextUtils.equals(newQuery, mQuery)) {
            mLogger.logDebug("maybeHandleSearchIntent(SR) - nothing to do, same query");
            return;
        }

        // start a new search
        mQuery = newQuery;
        mLogger.logDebug("maybeHandleSearchIntent(SR) - newSearch()");
        // TextUtils.equals treats two nulls as equal, so a missing extra is ignored when no query
        // is set.
        cancelSyncRequests();
        resetPagingState();
        updateEmptyViewInternal(false);
        newSearch();
    }

    private void newSearch() {
        mLogger.logDebug("newSearch(SR) - newSearch()");

        // The adapter is cleared at once so old results disappear before the stored results are
        // deleted.
        if(mAdapter != null) {
            mAdapter.clearDataset();
        }

        AnalyticsManager.tagActionEvent(getActivity(),
                AnalyticsManager.ThreadListActionItems.SEARCH.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP,
                AstroState.getInstance().getCurrentAccountId(),
                AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));

        // clear the previous search results, then start fetching the new ones.
        new ClearSearchResultsTask(new ClearSearchResultsTask.OnCompleteCallback() {
            @Override
            public void onComplete(Object folderSynchState) {
                // The batch size is 25 except for Office 365 and Exchange accounts, which use
                // OFFICE_SEARCH_BATCH_SIZE; the unified account and an unknown account keep 25.
                int numThreads = 25;//use defaults FOR NON MS/OFFICE 365!

                if (!UnifiedAccountUtils.isUnifiedAccount(mAccountId)) {
                    PexAccountManager accountManager = PexAccountManager.getInstance();
                    if (accountManager != null) {
                        DBAccount account = accountManager.getAccount(mAccountId);
                        if (account != null) {
                            PexAccountType accountType = PexAccountType.fromString(account.getAccountType());

                            if ((accountType == PexAccountType.OFFICE_365_ACCOUNT_TYPE || accountType == PexAccountType.EXCHANGE_ACCOUNT_TYPE)) {
                                numThreads = HuskyMailConstants.OFFICE_SEARCH_BATCH_SIZE;
                            }
                        }
                    }
                }

                // Every caller of newSearch resets paging first, so unless a page was requested in
                // between, this sends the query as a new search.
                tryGetMoreThreads(numThreads);
            }
        }, null).invoke();
    }

    /**
     * Subscriber object registered in onStart and unregistered in onStop.
     */
    private class EventHandlers {
        public void register() {
            EventBusHelper.safeRegister(this);
        }

        public void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(SyncEvent.SearchDone event) {
            // only handle the search request we are currently waiting for
            if (!TextUtils.equals(event.getRequestGuid(), mSearchGuid)) {
                return;
            }

            mLogger.logDebug("tryGetMoreThreads(SR) - request done - event: " + event);

            // 1. End the swipe refresh spinny.
            setSwipeLayoutRefreshing(false);

            // 2. Update state - both locally and if the server has no more results to provide.
            if (!event.moreResults()) {
                mLogger.logDebug("tryGetMoreThreads(SR) - no more results on the server");
                mSearchThreadsDone = true;

                // the adapter's "load complete" flag marks this as well
                if (mAdapter != null) {
                    mAdapter.setIsLoadComplete(true);
                }
            }

            // Clearing the flag and the GUID ends this request, so a repeated delivery of the same
            // event is ignored.
            mFetchingFromServer = false;
            mSearchGuid = null;

            // 3. Do some empty view listing work; for search fragments, we start with empty
            // view gone and then go from there.
            if (mAdapter == null) {
                updateEmptyViewInternal(false);
            } else if (mAdapter.getDataSetSize() > 0) {
                updateEmptyViewInternal(false);
            } else if (mAdapter.areFiltersActive()) {
                if (mAdapter.isLoadComplete()) {
                    updateEmptyViewInternal(true);
                } else {
                    tryGetMoreThreads(25);
                }
            } else {
                updateEmptyViewInternal(event.getNumNewResults() < 1);
            }
        }
    }

    /**
     * Search results show the filter options with the active filters and hide the priority tab.
     */
    @Override
    protected void setFilterModeStyling() {
        //show the filter options
        mThreadListPresenter.getFilterOptionsManager().showFilterOptions(AstroState.getInstance().getActiveFilters(), true);
        //hide the priority tab
        mThreadListPresenter.showPriorityTab(false);
        mThreadListPresenter.setFilterStyling(true);
    }
}
