/*
 * Abstract base for the screen that lists mail threads: it builds a RecyclerView backed by a
 * ThreadListAdapter and a ThreadListPresenter, wires pull-to-refresh, search, filter chips and
 * multi-select action icons into the options menu, and leaves the screen-specific parts (empty
 * view, scroll reaction, filtering, refresh, search intents) to subclasses through abstract hooks.
 * The presenter and adapter are created in onCreateView, so menu and event code that runs later
 * relies on them. Search expansion and multi-select share the mIsFilterMode flag, which decides
 * whether the search view is restored after multi-select ends. Event-bus subscribers live in a
 * separate inner object that is registered only between onStart and onStop and route thread
 * selection, folder switches and database folder changes back into this fragment.
 */
package com.melmevia.android.ux.main;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.DBEvent;
import com.melmevia.android.events.FolderEvent;
import com.melmevia.android.events.ThreadEvent;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.interfaces.ThreadListView;
import com.melmevia.android.ux.main.adapters.ThreadListAdapter;
import com.melmevia.android.ux.main.presenters.ThreadListPresenter;

import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ThreadListBaseFragment extends PexFragment {

    protected static final String LOG_TAG = "ThreadList";

    /**
     * Reacts to the search action view opening or closing, switching filter mode and the adapter's
     * rendering with it. Both callbacks return true, which lets the menu item go ahead with the
     * expand or collapse.
     */
    private class SearchViewExpandListener implements MenuItem.OnActionExpandListener {

        @Override
        public boolean onMenuItemActionExpand(MenuItem item) {
            // Expansion is ignored until onCreateOptionsMenu has stored the menu, so filter mode
            // is never entered before the menu exists.
            if(mMenu != null) {
                mLogger.logDebug("SearchViewExpandListener.onMenuItemActionExpand()!!!!");
                mThreadListPresenter.maybePopulateSlackCacheForCurrentAccount();

                AnalyticsManager.tagActionEvent(getActivity(), AnalyticsManager.ThreadListActionItems.SEARCH.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        AstroState.getInstance().getCurrentAccountId(),
                        AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));

                setFilterModeStyling();

                // The flag is set only after the subclass styling hook has run, and the adapter is
                // then refreshed so every row rebinds in filter mode.
                mIsFilterMode = true;

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            return true;
        }

        @Override
        public boolean onMenuItemActionCollapse(MenuItem item) {
            // Filter options are hidden on every collapse, including the one made on entering
            // multi-select.
            mThreadListPresenter.getFilterOptionsManager().hideFilterOptions();

            // don't collapse the search view if we're hiding the UI and entering multi-select
            if (!isMultiSelectEnabled()) {
                mIsFilterMode = false;
                // Clearing the shared AstroState filters keeps them from applying to the list
                // after search closes.
                AstroState.getInstance().setActiveFilters(null);

                onSearchItemCollapse();

                // unset filter-mode styling
                mThreadListPresenter.setFilterStyling(false);

                // Analytics call
                AnalyticsManager.tagActionEvent(getActivity(), AnalyticsManager.ThreadListActionItems.CANCEL_SEARCH.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        AstroState.getInstance().getCurrentAccountId(),
                        AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            return true;
        }
    }

    /**
     * Keeps a running vertical offset across scroll callbacks and passes both the old and the new
     * total to the subclass hook.
     */
    public class OnVerticalScrollListener extends RecyclerView.OnScrollListener
    {
        /**
         * Sum of all dy values seen by this listener. A new listener is attached on each
         * onCreateView, so it starts again at 0 for each new view.
         */
        int totalY = 0;

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            // The hook gets the total before and after this step, e.g. totalY 100 and dy 20 gives
            // totalY=100 and newTotalY=120, and only then is the field updated to 120.
            handleOnScrolled(recyclerView, dx, dy, totalY, totalY + dy);
            totalY += dy;
        }
    }


    /**
     * Subscriber object for the event bus; registered in onStart and unregistered in onStop, so
     * events are only handled while the fragment is started.
     */
    protected EventHandlers eventHandlers = new EventHandlers();

    protected HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, ThreadListBaseFragment.class.getName());

    @BindView(R.id.thread_list_recycler_view) RecyclerView threadListRecyclerView;
    @BindView(R.id.thread_list_swipe_layout) SwipeRefreshLayout threadListSwipeLayout;

    @BindView(R.id.thread_list_empty_view) LinearLayout emptyView;
    @BindView(R.id.empty_button) Button emptyViewButton;
    @BindView(R.id.empty_message) TextView emptyViewMessage;
    @BindView(R.id.empty_illustration) ImageView emptyViewIllustration;
    @BindView(R.id.no_illustration_spacer) View emptyViewNoIllustrationSpacer;


    /**
     * Created in onCreateView; most menu, event and filter code dereferences it without a null
     * check, so it must not run before the view is created.
     */
    protected ThreadListPresenter mThreadListPresenter = null;
    protected ThreadListAdapter mAdapter = null;
    /**
     * Stored at the end of menu setup; a null value means the options menu has not been built yet.
     */
    protected Menu mMenu = null;
    /**
     * True while the search view is expanded for filtering; it stays true through multi-select so
     * search can be restored afterwards.
     */
    protected boolean mIsFilterMode = false;
    protected SearchView mSearchView = null;
    protected MenuItem mSearchItem = null;

    /**
     * Drawable resource ids for empty-state illustrations, indexes 0 to 2.
     */
    protected int[] emptyPriorityIllustrations = new int[]{
            R.drawable.ic_empty_states_inbox,
            R.drawable.ic_empty_states_priority_inbox_1,
            R.drawable.ic_empty_states_priority_inbox_2
    };

    /**
     * String resource ids for empty-state messages, indexes 0 to 3.
     */
    protected int[] emptyOtherStrings = new int[]{
            R.string.empty_inbox_message_other_0,
            R.string.empty_inbox_message_other_1,
            R.string.empty_inbox_message_other_2,
            R.string.empty_inbox_message_other_3
    };


    /**
     * Life Cycle Messages
     **/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requesting an options menu is what makes the framework call onCreateOptionsMenu, where
        // search and multi-select icons are wired.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop so the subscriber is never left registered after the
        // fragment stops.
        eventHandlers.register();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        eventHandlers.unregister();
    }

    public boolean isSearchExpanded() {
        // Reports false when the menu, and so the search item, has not been created yet.
        return mSearchItem != null ? mSearchItem.isActionViewExpanded() : false;
    }

    /**
     * Looks up the ThreadListView from the hosting MainActivity. A missing activity or view is
     * only logged and reported to the tracker; the presenter is still constructed in every case,
     * with a null view when the lookup fails.
     */
    private void tryCreatePresenter() {
        MainActivity activity = (MainActivity) getActivity();
        ThreadListView threadListView = null;

        if (activity != null) {
            threadListView = activity.getThreadListView();
            if (threadListView == null) {
                mLogger.logError("ThreadListBaseFragment - no view found in activity");
                HuskyMailTracker.getInstance().sendException(new IllegalStateException("ThreadListBaseFragment - no view found in activity"));
            }
        } else {
            mLogger.logError("ThreadListBaseFragment - no main activity found");
            HuskyMailTracker.getInstance().sendException(new IllegalStateException("ThreadListBaseFragment - no main activity found"));
        }

        mThreadListPresenter = new ThreadListPresenter(threadListView);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLogger.logDebug("ThreadListBaseFragment.onCreateView()");

        // The presenter must exist before the adapter, because the adapter is built from it.
        tryCreatePresenter();

        mAdapter = new ThreadListAdapter(mThreadListPresenter);
        View view = inflater.inflate(R.layout.thread_list_fragment, container, false);
        // Binding has to happen before any bound view is touched below.
        ButterKnife.bind(this, view);

        threadListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        threadListRecyclerView.setAdapter(mAdapter);
        threadListRecyclerView.addOnScrollListener(new OnVerticalScrollListener());

        HuskyMailTracker.getInstance().trackScreen("thread-list");

        // Set up the initial empty view
        updateEmptyViewInternal(false);

        threadListSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mLogger.logDebug("ThreadListBaseFragment - swipe refresh!");
                handleSwipeRefresh();
            }
        });
        threadListSwipeLayout.setColorSchemeResources(R.color.astroViolet500, R.color.blue500A, R.color.green500);

        // Subclass hook, called once the list and swipe layout are configured.
        ensureNavigationSection();

        notifyCreateViewListener(R.layout.thread_list_fragment);

        // When the presenter has a filter options manager, chip changes are forwarded to the
        // subclass through applyFilters; with no manager, no filter callback is installed.
        FilterOptionsManager manager = mThreadListPresenter.getFilterOptionsManager();

        if(manager != null) {
            manager.setCallback(new FilterOptionsManager.FilterOptionSelectCallback() {
                @Override public void onNewFiltersConfig(Set<FilterOptionsManager.FilterItem> newFilters) {
                    applyFilters(newFilters);
                }
            });
        }

        return view;
    }

    abstract void ensureNavigationSection();


    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.tagPageLoadEvent(getActivity(), AstroState.getInstance().getCurrentAccountId(),
                AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
    }

    /**
     * Tints the ImageButton with the given id inside an action view and attaches the click
     * listener. mutate() gives the button its own drawable state, so the tint does not spread to
     * other users of the same drawable resource.
     */
    private void setIconAndClickListener(View containerView, int buttonId, View.OnClickListener listener) {
        int iconColor = ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.astroBlack500);
        ImageButton button = (ImageButton) containerView.findViewById(buttonId);
        DrawableCompat.setTint(button.getDrawable().mutate(), iconColor);
        button.setOnClickListener(listener);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The folder title is refreshed before the menu is rebuilt.
        super.onCreateOptionsMenu(menu, inflater);

        mThreadListPresenter.ensureCurrentlySelectedFolderInTitle();

        // Clearing first keeps the inflated items from being added again each time the menu is
        // recreated.
        menu.clear();
        inflater.inflate(R.menu.menu_thread_list_fragment, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // Without a SearchManager the search view is left unconfigured and mSearchItem keeps
        // whatever value it had before.
        if(searchManager != null) {

            mSearchItem = menu.findItem(R.id.app_search);
            if(mSearchItem != null) {
                mSearchView = (SearchView) mSearchItem.getActionView();
                mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
                // An unbounded max width lets the expanded search view use all available toolbar
                // width.
                mSearchView.setMaxWidth(Integer.MAX_VALUE);
                mSearchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                mSearchItem.setOnActionExpandListener(new SearchViewExpandListener());
            }
        }

        // Hook up multi-select icons
        setIconAndClickListener(menu.findItem(R.id.menu_delete_action_item).getActionView(),  R.id.message_list_delete_button, mAdapter.getMultiSelectManager().new DeleteClickListener());
        // Each multi-select icon gets a listener created from the adapter's multi-select manager,
        // so the adapter must already exist when the menu is built.
        setIconAndClickListener(menu.findItem(R.id.menu_snooze_action_item).getActionView(),  R.id.message_list_snooze_button, mAdapter.getMultiSelectManager().new SnoozeClickListener());
        setIconAndClickListener(menu.findItem(R.id.menu_mark_action_item).getActionView(),    R.id.message_list_mark_button,   mAdapter.getMultiSelectManager().new MarkClickListener());
        setIconAndClickListener(menu.findItem(R.id.menu_move_action_item).getActionView(),    R.id.message_list_move_button,   mAdapter.getMultiSelectManager().new MoveClickListener());
        // mMenu is stored before tryConfigureActionBarMenuState, which does nothing while mMenu is
        // null.
        mMenu = menu;
        tryConfigureActionBarMenuState();

        // Set standard search button to white-icon
        int tintColor = ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.white);
        // mutate() keeps the white tint limited to this menu's search icon drawable.
        DrawableCompat.setTint(menu.findItem(R.id.app_search).getIcon().mutate(), tintColor);

        // Multi-select actions start hidden; configureMenuForMultiselect shows them when
        // multi-select turns on.
        menu.findItem(R.id.menu_delete_action_item).setVisible(false);
        menu.findItem(R.id.menu_snooze_action_item).setVisible(false);
        menu.findItem(R.id.menu_mark_action_item).setVisible(false);
        menu.findItem(R.id.menu_archive_action_item).setVisible(false);
        menu.findItem(R.id.menu_move_action_item).setVisible(false);
        menu.findItem(R.id.menu_delete_action_item).setVisible(false);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        // Filter state lives partly in the shared AstroState, so it is reset when the view goes
        // away; otherwise the active filters and filter styling would carry over to the next view.
        super.onDestroyView();

        if (mIsFilterMode) {
            mIsFilterMode = false;
            mThreadListPresenter.getFilterOptionsManager().hideFilterOptions();
            // The false argument is passed to clearChips here, while the ClearFilters event
            // handler passes true.
            mThreadListPresenter.getFilterOptionsManager().clearChips(false);
            AstroState.getInstance().setActiveFilters(null);

            mThreadListPresenter.setFilterStyling(false);
        }

    }

    /**
     * Sets up the archive action's button once the menu exists: in the ARCHIVE folder it shows the
     * inbox icon, elsewhere the archive icon, and either way clicks go to the multi-select
     * ArchiveClickListener.
     */
    public void tryConfigureActionBarMenuState() {
        if(mMenu != null) {
            MenuItem archiveItem = mMenu.findItem(R.id.menu_archive_action_item);
            if (archiveItem == null) {
                mLogger.logError("ThreadListBaseFragment - can't find the archive action!!!");
            } else {

                View actionView = archiveItem.getActionView();
                if (actionView != null) {
                    ImageButton archiveButton = (ImageButton) actionView.findViewById(R.id.message_list_archive_button);

                    Drawable drawable;
                    if (AstroState.getInstance().getCurrentFolderType() == DBFolderProvider.FolderType.ARCHIVE) {
                        drawable = ContextCompat.getDrawable(HuskyMailApplication.getAppContext(), R.drawable.ic_inbox);
                    } else {
                        drawable = ContextCompat.getDrawable(HuskyMailApplication.getAppContext(), R.drawable.ic_archive);
                    }
                    // Tint the icon with the multi-select icon color
                    int iconColor = ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.astroBlack500);
                    // The drawable is mutated before tinting so the tint stays on this copy.
                    DrawableCompat.setTint(drawable.mutate(), iconColor);

                    archiveButton.setImageDrawable(drawable);
                    archiveButton.setOnClickListener(mAdapter.getMultiSelectManager().new ArchiveClickListener());
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        String action = intent.getAction();
        // TextUtils.equals accepts a null action, so intents without an action are ignored instead
        // of failing.
        if (TextUtils.equals(action, Intent.ACTION_SEARCH)) {
            maybeHandleSearchIntent(intent);
        }
    }

    /**
     * Returns true for the home and search items and false for any other id, so unknown items stay
     * unconsumed by this fragment.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        String accountId = AstroState.getInstance().getCurrentAccountId();

        switch(item.getItemId()) {

            case android.R.id.home:
                mLogger.logDebug("ThreadListBaseFragment.onOptionsItemSelected() - home button");
                // The home button has two roles: it cancels multi-select when that is active and
                // otherwise opens the navigation drawer.
                if (isMultiSelectEnabled()) {
                    mLogger.logDebug("ThreadListBaseFragment.onOptionsItemSelected() - cancel multiselect");
                    cancelMultiSelectIfNeeded();

                    // cancel multi-select analytics
                    AnalyticsManager.tagActionEvent(getActivity(), AnalyticsManager.ThreadListActionItems.CANCEL_MULTISELECT.name().toLowerCase(Locale.ENGLISH),
                            AnalyticsManager.AnalyticsInteractionType.TAP,
                            accountId,
                            AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
                } else {
                    // We want to open the drawer
                    mLogger.logDebug("ThreadListBaseFragment.onOptionsItemSelected() - opening drawer");

                    // Drawer analytics
                    AnalyticsManager.tagActionEvent(getActivity(), AnalyticsManager.ThreadListActionItems.DRAWER.name().toLowerCase(Locale.ENGLISH),
                            AnalyticsManager.AnalyticsInteractionType.TAP,
                            accountId,
                            AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
                    mThreadListPresenter.openDrawer();
                }
                break;
            // Only analytics and a log are done here; expanding the search view is left to the
            // SearchView and its expand listener.
            case R.id.app_search:
                // search analytics
                AnalyticsManager.tagActionEvent(getContext(), AnalyticsManager.ThreadListActionItems.SEARCH.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        accountId,
                        AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));

                mLogger.logDebug("ThreadListBaseFragment.onOptionsItemSelected() - search button");

                // Do nothing for now... it'll be handled as a side-effect of the underlying SearchView
                break;


            default:
                mLogger.logDebug("ThreadListBaseFragment.onOptionsItemSelected() - unknown id: " + item.getItemId());
                handled = false;
                break;
        }

        return handled;
    }

    protected abstract void onSearchItemCollapse();

    protected abstract void maybeHandleSearchIntent(Intent intent);

    protected abstract void setFilterModeStyling();

    /**
     * Receives the scroll deltas plus the accumulated vertical offset before (totalY) and after
     * (newTotalY) this scroll step.
     */
    protected abstract void handleOnScrolled(RecyclerView recyclerView, int dx, int dy, int totalY, int newTotalY);

    protected abstract void applyFilters(Set<FilterOptionsManager.FilterItem> newFilters);

    protected abstract void handleSwipeRefresh();

    /**
     * Hides the soft keyboard by the search view's window token; does nothing before the menu has
     * created the search view.
     */
    public void tryHideFilterSoftKeyboard() {
        if(mSearchView != null) {
            IBinder token = mSearchView.getWindowToken();
            InputMethodManager imm = (InputMethodManager) mThreadListPresenter.getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are delegated entirely to the presenter, which decides whether they
        // were handled.
        return mThreadListPresenter.handleActivityResult(requestCode, resultCode, data);
    }



    /**
     * Thread List UI
     **/
    public boolean isEmpty() {
        // With no adapter yet, the list counts as empty.
        return mAdapter == null || mAdapter.getDataSetSize() == 0;
    }

    protected abstract void updateEmptyViewInternal(boolean enableSwipe);

    public void setSwipeLayoutEnabled(boolean swipeEnabled) {
        // Swipe-layout calls are ignored until the view has been bound.
        if(threadListSwipeLayout != null) {
            threadListSwipeLayout.setEnabled(swipeEnabled);
        }
    }

    public void setSwipeLayoutRefreshing(boolean swipeRefreshing) {
        if (threadListSwipeLayout != null) {
            threadListSwipeLayout.setRefreshing(swipeRefreshing);
        }
    }


    /**
     * Multiselect
     */
    public void cancelMultiSelectIfNeeded() {
        // Turning multi-select off is a no-op when the view has not created the adapter.
        if(mAdapter != null) {
            mAdapter.getMultiSelectManager().setIsMultiSelect(false);
        }
    }

    public boolean areAllThreadsSelected() {
        // Uses >= because the selection can hold threads picked from search results that are not
        // in the dataset, e.g. 5 rows with 6 selected still counts as all selected.
        return mAdapter != null && mAdapter.getMultiSelectManager().getCount() >= mAdapter.getDataSetSize();
    }

    public void deselectAllThreads() {
        if(mAdapter != null) {
            mAdapter.getMultiSelectManager().clear();
            // An empty title is the same value selectAllThreads uses for a selection of 0.
            mThreadListPresenter.setTitle("");
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects every thread that maps to a row position, joins them with the threads already
     * selected, and makes that union the new selection. ArraySet drops entries that its
     * equals/hashCode check treats as duplicates.
     */
    public void selectAllThreads() {
        if (mAdapter != null) {
            android.support.v4.util.ArraySet<DBThread> threads = new android.support.v4.util.ArraySet<>();
            for (int nextPosition = 0; nextPosition < mAdapter.getDataset().size(); ++nextPosition) {
                DBThread dbThreadAtPositionOrNull = mAdapter.getDBThreadAtPositionOrNull(nextPosition);

                // does not work on threads loaded via search
                if (dbThreadAtPositionOrNull == null) {
                    // Positions without a DBThread are skipped rather than failing the whole
                    // selection.
                    continue;
                }
                threads.add(dbThreadAtPositionOrNull);
            }

            // add threads that were selected from search, but may not have been
            // included in prior loop because they're not in dataSet
            threads.addAll(mAdapter.getMultiSelectManager().getSelected());

            // add all collected threads to multiselectManager
            mAdapter.getMultiSelectManager().clear();
            // Clearing and refilling replaces the selection with the merged set in one pass. For
            // example, 8 threads from rows plus 1 thread selected earlier from search and not in
            // the rows gives a count of 9, shown as the title.
            mAdapter.getMultiSelectManager().addAll(threads);

            // The title shows the selected count, or is empty when nothing ended up selected.
            mThreadListPresenter.setTitle(mAdapter.getMultiSelectManager().getCount() > 0 ? Integer.toString(mAdapter.getMultiSelectManager().getCount()) : "");
            mAdapter.notifyDataSetChanged();
        }
    }

    public boolean isMultiSelectEnabled() {
        // Reports false before the adapter exists.
        return mAdapter != null ? mAdapter.getMultiSelectManager().isMultiSelect() : false;
    }

    /**
     * Shows the multi-select actions and hides search while multi-select is on, and does the
     * reverse when it is off. It dereferences mMenu directly, so it must only run after
     * onCreateOptionsMenu.
     */
    public void configureMenuForMultiselect() {
        DBFolderProvider.FolderType currentFolderType = AstroState.getInstance().getCurrentFolderType();
        boolean isFolderTypeMoveArchiveSupported;
        // Move and archive are hidden only when a folder type is known and it is not a supported
        // move source; a null folder type keeps them available.
        if (currentFolderType != null && !currentFolderType.isSupportedMoveSourceSpecialFolder()) {
            isFolderTypeMoveArchiveSupported = false;
        } else {
            isFolderTypeMoveArchiveSupported = true;
        }

        // get menu items
        MenuItem searchMoveItem = mMenu.findItem(R.id.app_search);
        // Each item lookup may return null, so visibility is set only on the items that were
        // found.
        MenuItem deleteMoveItem = mMenu.findItem(R.id.menu_delete_action_item);
        MenuItem moveMoveItem = mMenu.findItem(R.id.menu_move_action_item);
        MenuItem archiveMoveItem = mMenu.findItem(R.id.menu_archive_action_item);
        MenuItem snoozeMoveItem = mMenu.findItem(R.id.menu_snooze_action_item);
        MenuItem markMoveItem = mMenu.findItem(R.id.menu_mark_action_item);

        if(isMultiSelectEnabled()) {
            // hide search icon, show trash icon
            if (searchMoveItem != null) searchMoveItem.setVisible(false);
            if (deleteMoveItem != null) deleteMoveItem.setVisible(true);
            if (snoozeMoveItem != null) snoozeMoveItem.setVisible(true);
            if  (markMoveItem != null) markMoveItem.setVisible(true);
            if (moveMoveItem != null) {
                moveMoveItem.setVisible(isFolderTypeMoveArchiveSupported);
            }
            if (archiveMoveItem != null) {
                archiveMoveItem.setVisible(isFolderTypeMoveArchiveSupported);
            }

            if (mIsFilterMode)
            {
                // Collapsing here goes through the expand listener, which leaves mIsFilterMode set
                // because multi-select is already enabled.
                mSearchItem.collapseActionView();
            }
        } else {
            // hide trash icon, show search icon
            if (searchMoveItem != null) searchMoveItem.setVisible(true);
            if (deleteMoveItem != null) deleteMoveItem.setVisible(false);
            if (snoozeMoveItem != null) snoozeMoveItem.setVisible(false);
            if  (markMoveItem != null) markMoveItem.setVisible(false);
            if (moveMoveItem != null) moveMoveItem.setVisible(false);
            if (archiveMoveItem != null) archiveMoveItem.setVisible(false);

            if (mIsFilterMode)
            {
                // Filter mode survived the collapse above, so search is expanded again when
                // multi-select ends.
                mSearchItem.expandActionView();
            }
        }
    }


    /**
     * Event Handlers
     **/

    private class EventHandlers {

        /**
         * Registration goes through EventBusHelper's safe wrappers for this inner object rather
         * than the fragment itself.
         */
        public void register() {
            EventBusHelper.safeRegister(this);
        }

        public void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        // This will hide the IME if need be
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(UITriggerEvent.LowerIme lowerIme) {
            // Forwarded to the fragment so the keyboard is hidden from the search view's window.
            tryHideFilterSoftKeyboard();
        }

        /**
         * In greenrobot EventBus a higher priority is delivered first, so this subscriber sees
         * thread selections before default-priority ones, and it marks the event handled before
         * opening the thread.
         */
        @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
        public void on(ThreadEvent.ThreadSelected threadSelectedEvent) {
            threadSelectedEvent.setHandled(true);
            handleSelectedThread(threadSelectedEvent.getThread(), threadSelectedEvent.getMessageId());
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(UITriggerEvent.ClearFilters clearFiltersEvent) {

            // Logs the clear action to analytics before asking the filter options manager to clear
            // its chips.
            FilterOptionsManager optionsMgr = mThreadListPresenter.getFilterOptionsManager();
            AnalyticsManager.tagActionEvent(getActivity(), AnalyticsManager.FilterActionItems.CLEAR_FILTER.name().toLowerCase(Locale.ENGLISH),
                    AnalyticsManager.AnalyticsInteractionType.TAP,
                    AstroState.getInstance().getCurrentAccountId(),
                    AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
            optionsMgr.clearChips(true);
        }

        /**
         * Switching folders collapses any open search first, then has the presenter load the
         * chosen account and folder and close the drawer.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(FolderEvent.NewFolderSelected newFolderSelectedEvent) {
            mLogger.logDebug("NewFolderSelected(TL) - event: " + newFolderSelectedEvent);
            DrawerManager.FolderSelection newSelection = newFolderSelectedEvent.getFolderSelection();

            if(mSearchItem != null) {
                // Collapse the search view when switching folders
                mSearchItem.collapseActionView();
            }

            mThreadListPresenter.selectFolder(newSelection.mAccountId, newSelection.mFolderId);
            mThreadListPresenter.closeDrawer();
        }

        /**
         * Only the account id of the changed folder is passed on to handleFolderChanged.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(DBEvent.DBFolderChangedEvent folderChangedEvent) {
            folderChangedEvent.getType();
            String accountId = folderChangedEvent.getAccountId();

            handleFolderChanged(accountId);
        }

    }

    /**
     * A null thread is ignored. Otherwise a message sync for the thread is requested before the
     * presenter opens it with the given message id.
     */
    protected void handleSelectedThread(DBThread thread, String messageId) {
        if ( thread != null) {
            mLogger.logDebug("handleSelectedThread() - threadId: " + thread.getThreadId());
            PexServiceInteractor.getInstance().syncMessagesForThread(thread.getAccountId(), thread.getThreadId());
            mThreadListPresenter.showMessageActivity(thread, messageId);
        }
    }

    /**
     * Unknown accounts are ignored and accounts that are not syncable are only logged; for the
     * rest the drawer manager, if present, refreshes that account's folders.
     */
    public void handleFolderChanged(String accountId) {
        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);

        if (account != null) {
            if (!account.getIsSyncable()) {
                mLogger.logDebug("onFolderChanged() - this account has been deleted.");
            } else {
                // get drawer manager to update mailbox counts
                DrawerManager mgr = mThreadListPresenter.getDrawerManager();
                if (mgr != null) {
                    mgr.maybeRefreshFoldersForAccount(accountId);
                }
            }
        }
    }
}
