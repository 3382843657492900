/*
 * Shows a calendar agenda in one of two modes: a scrolling list with sticky date headers, or a
 * horizontal day view whose column list drives a separate header list and a "now" line that is
 * refreshed each minute. Data comes from an AgendaPresenter, which calls setEventsData and the
 * show/hide methods. The fragment sends list paging requests and month changes back to the
 * presenter. A nested EventHandlers object listens on the event bus between onCreateView and
 * onDestroyView, and reloads the presenter when sync results or calendar edits arrive. The
 * presenter is created in onCreate, started in onStart and shut down in onStop, while onResume
 * locks portrait and onPause restores the orientation it saved.
 */
package com.melmevia.android.ux.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderListener;
import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBLocalEvent;
import com.melmevia.android.events.CalendarEvent;
import com.melmevia.android.events.FolderEvent;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.bottom_navigation.AstroBottomNavigationView;
import com.melmevia.android.ux.interfaces.AgendaView;
import com.melmevia.android.ux.main.adapters.AgendaAdapter;
import com.melmevia.android.ux.main.adapters.AgendaDayBaseAdapter;
import com.melmevia.android.ux.main.adapters.AgendaDayHeaderViewAdapter;
import com.melmevia.android.ux.main.adapters.AgendaDayViewAdapter;
import com.melmevia.android.ux.main.presenters.AgendaPresenter;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapters' callbacks so that agenda list paging and day-view month changes are
 * passed on to the presenter.
 */
public class AgendaFragment extends PexFragment implements AgendaAdapter.LoadMoreListener, AgendaDayBaseAdapter.AgendaMonthChangeListener {
    private static final String LOG_TAG = "MainActivity";

    @BindView(R.id.agenda_list_view)
    RecyclerView mAgendaListView;
    @BindView(R.id.empty_layout)
    ConstraintLayout mEmptyLayout;
    @BindView(R.id.fte_layout)
    ConstraintLayout mWelcomeLayout;
    @BindView(R.id.agenda_day_view)
    ConstraintLayout mAgendaDayView;
    @BindView(R.id.day_header_list)
    RecyclerView mDayHeaderList;
    @BindView(R.id.day_view_list)
    RecyclerView mDayViewList;
    @BindView(R.id.day_view_scroller)
    ScrollView mDayViewScrollView;
    @BindView(R.id.now_indicator)
    View mDayViewNowIndicator;
    @BindView(R.id.create_fab)
    FloatingActionButton mCreateFab;
    @BindView(R.id.calendar_refreshing_layout)
    FrameLayout mRefreshingDBLayout;
    @BindView(R.id.tooltip_drawer)
    TooltipTextView mDrawerTooltip;
    @BindView(R.id.tooltip_view_options)
    TooltipTextView mViewsTooltip;
    @BindView(R.id.timeline)
    CalendarTimelineView mTimelineView;

    /**
     * Added to the "now" Y coordinate so the indicator lines up with the day grid, which sits
     * below this top margin.
     */
    @BindDimen(R.dimen.calendar_day_list_top_margin)
    int mDayViewTopMargin;
    @BindColor(R.color.white)
    int mWhite;

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, AgendaFragment.class.getName());

    /**
     * Only this helper object is registered on the event bus. It is registered at the end of
     * onCreateView and unregistered in onDestroyView, so bus events are handled only while the
     * bound views exist.
     */
    private EventHandlers eventHandlers = new EventHandlers();

    /**
     * Set in onCreate by tryCreatePresenter. onCreateView, onViewCreated and every later lifecycle
     * method dereference it without a null check.
     */
    private AgendaPresenter mAgendaPresenter = null;
    /**
     * Holds the orientation the activity requested before onResume forced portrait, so onPause can
     * restore it. The initial -1 equals ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
     */
    private int mOrientation = -1;
    /**
     * Kept so onDestroy can detach the menu listener if it has not already removed itself.
     */
    private ActionBar.OnMenuVisibilityListener mMenuVisibilityListener = null;

    /**
     * The adapters are fields, so their data outlives a destroyed view; onCreateView attaches them
     * to the newly bound RecyclerViews each time.
     */
    private AgendaAdapter mAgendaAdapter = new AgendaAdapter(this);
    private AgendaDayViewAdapter mAgendaDayViewAdapter = new AgendaDayViewAdapter(this, this);
    private AgendaDayHeaderViewAdapter mAgendaDayHeaderViewAdapter = new AgendaDayHeaderViewAdapter();

    /**
     * True while a show or hide fade is running. onScrolled skips its visibility check during the
     * 300 ms fade, so a burst of scroll callbacks cannot start overlapping animations.
     */
    private boolean mNowIndicatorAnimating;

    /**
     * Moves the now line to the current time, then reschedules itself for the start of the next
     * minute. Example: at 125,400 ms past a minute boundary base, getNextMinuteMs gives 180,000,
     * so the next run is 54,600 ms later. The chain only stops through removeCallbacks in onStop
     * or showAllView.
     */
    private Runnable mRefreshNowIndicatorRunnable = new Runnable() {
        @Override
        public void run() {
            int pos = (int) CalendarDayView.Companion.getNowYCoordinate(mDayViewScrollView.getContext());
            int top = pos + mDayViewTopMargin;
            mDayViewNowIndicator.setY(top);
            // The timeline is redrawn so that its own now marker follows the indicator's new
            // position.
            mTimelineView.invalidate();
            mMainThreadHandler.postDelayed(mRefreshNowIndicatorRunnable, getNextMinuteMs() - new Date().getTime());
        }
    };

    /**
     * Adds a one-shot menu visibility listener. The first time the overflow menu opens while the
     * views tooltip is showing, the listener hides the tooltip and removes itself.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Assumes the host is MainActivity; the cast fails for any other activity.
        final ActionBar actionBar = ((MainActivity)getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.addOnMenuVisibilityListener(mMenuVisibilityListener = new ActionBar.OnMenuVisibilityListener() {
                @Override
                public void onMenuVisibilityChanged(boolean isVisible) {
                    if (isVisible && mActiveTooltip == mViewsTooltip) {
                        maybeHideActiveTooltip();
                        actionBar.removeOnMenuVisibilityListener(this);
                    }
                }
            });
        }

        // Runs after the listener setup, so the presenter exists before onCreateView uses it.
        tryCreatePresenter();
    }

    /**
     * Logs and reports a missing activity or a missing AgendaView, but still builds the presenter,
     * possibly with a null view. Because of this, mAgendaPresenter is never left null after
     * onCreate.
     */
    private void tryCreatePresenter() {
        MainActivity activity = (MainActivity) getActivity();

        AgendaView view = null;
        if (activity != null) {
            view = activity.getAgendaView();
            if (view == null) {
                String errString = "tryCreatePresenter - no view found in activity";
                mLogger.logError(errString);
                HuskyMailTracker.getInstance().sendException(new IllegalStateException(errString));
            }
        }
        else {
            String errString = "tryCreatePresenter - no activity found";
            mLogger.logError(errString);
            HuskyMailTracker.getInstance().sendException(new IllegalStateException(errString));
        }

        mAgendaPresenter = new AgendaPresenter(view);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the one_day, three_day and all items that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_agenda_fragment, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Binds the views and wires the agenda list and the two day-view lists. It then lets the
     * presenter select the navigation tab, requests an agenda sync and registers the bus handlers
     * last, after the views they touch are bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLogger.logDebug("AgendaFragment.onCreateView()");
        View rootView = inflater.inflate(R.layout.agenda_fragment, container, /* attachToRoot */ false);
        ButterKnife.bind(this, rootView);

        HuskyMailTracker.getInstance().trackScreen("agenda");

        mAgendaListView.setAdapter(mAgendaAdapter);
        // The sticky layout manager gets the adapter so it can tell which positions are headers to
        // pin.
        StickyLayoutManager stickyLayoutManager = new StickyLayoutManager(getActivity(), mAgendaAdapter);
        // A pinned header gets an opaque white background, a visible bottom shadow and a hidden
        // top divider so list rows do not show through it. headerDetached reverses each of these
        // changes.
        stickyLayoutManager.setStickyHeaderListener(new StickyHeaderListener() {
            @Override
            public void headerAttached(View headerView, int adapterPosition) {
                headerView.setBackgroundResource(R.color.white);
                View bottomShadow = headerView.findViewById(2131296422);
                View topDivider = headerView.findViewById(R.id.top_divider);
                if (bottomShadow != null) {
                    bottomShadow.setVisibility(View.VISIBLE);
                }
                if (topDivider != null) {
                    topDivider.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void headerDetached(View headerView, int adapterPosition) {
                headerView.setBackgroundResource(android.R.color.transparent);
                View bottomShadow = headerView.findViewById(2131296422);
                View topDivider = headerView.findViewById(R.id.top_divider);
                if (bottomShadow != null) {
                    bottomShadow.setVisibility(View.INVISIBLE);
                }
                if (topDivider != null) {
                    topDivider.setVisibility(View.VISIBLE);
                }
            }
        });
        mAgendaListView.setLayoutManager(stickyLayoutManager);

        // The day columns scroll horizontally. The snap helper makes a fling settle with a column
        // aligned instead of between two columns.
        LinearLayoutManager dayViewLinearLayoutManager = new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false);
        SnapHelper dayViewSnapHelper = new LinearSnapHelper();
        dayViewSnapHelper.attachToRecyclerView(mDayViewList);
        mDayViewList.setAdapter(mAgendaDayViewAdapter);
        mDayViewList.setLayoutManager(dayViewLinearLayoutManager);

        // Keeps the header list in step with the day columns and fades the now indicator in or out
        // as today's column scrolls into or out of view.
        mDayViewList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the header is snapped to the day list's first visible
                // position at that day's own offset. This corrects any drift left by mirroring dx
                // pixel by pixel.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager itemsLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int offset = itemsLayoutManager.findFirstVisibleItemPosition();
                    View first = itemsLayoutManager.findViewByPosition(offset);
                    LinearLayoutManager headerLayoutManager = (LinearLayoutManager) mDayHeaderList.getLayoutManager();
                    headerLayoutManager.scrollToPositionWithOffset(offset, first == null ? 0 : first.getLeft());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Visibility is only checked while no fade is running; otherwise a scroll during a
                // fade would queue a second animation.
                if (!mNowIndicatorAnimating) {
                    LinearLayoutManager itemsLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = itemsLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = itemsLayoutManager.findLastVisibleItemPosition();

                    // Today counts as visible when its index lies within the visible range.
                    // Example: if columns 10 to 12 are visible and today is 11, the indicator is
                    // shown; if today is 14, it fades out.
                    boolean isNowVisible = firstVisibleItemPosition <= mAgendaDayViewAdapter.getTodaysDateIndex()
                            && lastVisibleItemPosition >= mAgendaDayViewAdapter.getTodaysDateIndex();

                    if (isNowVisible) {
                        // An animation only starts when the current visibility differs from the
                        // wanted one, so scrolling within the same state does nothing.
                        if (mDayViewNowIndicator.getVisibility() != View.VISIBLE) {
                            showNowIndicator();
                        }
                    } else {
                        if (mDayViewNowIndicator.getVisibility() == View.VISIBLE) {
                            hideNowIndicator();
                        }
                    }
                }

                ((DayViewHeaderLayoutManager) mDayHeaderList.getLayoutManager()).setProgrammaticallyScrolling(true);
                // Applies the same dx to the header list. The flag on its
                // DayViewHeaderLayoutManager is set only for the length of this mirrored scrollBy.
                mDayHeaderList.scrollBy(dx, dy);
                ((DayViewHeaderLayoutManager) mDayHeaderList.getLayoutManager()).setProgrammaticallyScrolling(false);
            }
        });

        DayViewHeaderLayoutManager dayViewHeaderLayoutManager = new DayViewHeaderLayoutManager(inflater.getContext());

        mDayHeaderList.setAdapter(mAgendaDayHeaderViewAdapter);
        mDayHeaderList.setLayoutManager(dayViewHeaderLayoutManager);

        // Also called in onResume, so the tab is selected both on view creation and on each return
        // to the foreground.
        mAgendaPresenter.ensureNavigationTab(this);

        notifyCreateViewListener(R.layout.agenda_fragment);

        // Requests an agenda sync for the current account each time the view is created. The
        // results come back as SyncEvents, which EventHandlers handles.
        PexServiceInteractor.getInstance().syncAgenda(AstroState.getInstance().getCurrentAccountId(), null, true, false);

        eventHandlers.register();

        return rootView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads data only after the view exists, because the presenter's callbacks write to the
        // bound adapters and layouts.
        mAgendaPresenter.loadAgendaItemsOrShowWelcome(AstroState.getInstance().getCurrentAccountId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Matches the register call in onCreateView, so handlers never run against views that have
        // been destroyed.
        eventHandlers.unregister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        // The instanceof test also rejects a null activity. Clearing the field afterwards keeps
        // the removal from running twice.
        if (mMenuVisibilityListener != null && activity instanceof MainActivity) {
            ActionBar actionBar = ((MainActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.removeOnMenuVisibilityListener(mMenuVisibilityListener);
            }
            mMenuVisibilityListener = null;
        }
    }

    /**
     * Starts the presenter. The per-minute runnable is restarted only when the day view is
     * showing, because onStop removed it; otherwise showDayView schedules it later.
     */
    @Override
    public void onStart() {
        super.onStart();
        mAgendaPresenter.startup();

        if (mAgendaDayView.getVisibility() == View.VISIBLE) {
            mMainThreadHandler.postDelayed(mRefreshNowIndicatorRunnable, getNextMinuteMs() - System.currentTimeMillis());
        }
    }

    /**
     * Restores the orientation saved in onResume and hides any tooltip so it does not persist
     * across the pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(mOrientation);
        }

        maybeHideActiveTooltip();
    }

    /**
     * Reads the current requested orientation before forcing portrait; reversing these two steps
     * would save portrait and make onPause restore portrait.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.tagPageLoadEvent(getActivity(), AstroState.getInstance().getCurrentAccountId(), AnalyticsManager.PageKeys.AGENDA);
        mAgendaPresenter.ensureNavigationTab(this);
        Activity activity = getActivity();
        if (activity!= null) {
            mOrientation = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The presenter decides whether a tooltip is due on each resume.
        mAgendaPresenter.maybeShowTooltip();
    }

    void maybeShowDrawerTooltip() {
        maybeShowTooltip(mDrawerTooltip);
    }

    void maybeShowViewsTooltip() {
        maybeShowTooltip(mViewsTooltip);
    }

    /**
     * Home opens the drawer, hides the drawer tooltip if it is the active one, and returns true to
     * consume the event. The view-mode items go to the presenter and fall through to return false,
     * as do unknown ids, which are only logged.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                mAgendaPresenter.openDrawer();
                if (mActiveTooltip == mDrawerTooltip) {
                    maybeHideActiveTooltip();
                }
                return true;
            case R.id.one_day:
                mAgendaPresenter.oneDayViewButtonClicked();
                break;
            case R.id.three_day:
                mAgendaPresenter.threeDayViewButtonClicked();
                break;
            case R.id.all:
                mAgendaPresenter.allViewButtonClicked();
                break;
            default:
                mLogger.logDebug("AgendaFragment.onOptionsItemSelected() - unknown id: " + item.getItemId());
        }

        return false;
    }

    /**
     * Deselects the agenda tab in the bottom navigation. Like onCreate, this assumes a non-null
     * MainActivity host.
     */
    @Override
    public boolean onBackPressed() {

        MainActivity activity = (MainActivity) getActivity();

        activity.deselectTab(AstroBottomNavigationView.Tab.AGENDA);
        return false;
    }

    /**
     * Shuts down the presenter and breaks the per-minute refresh chain that onStart or showDayView
     * started.
     */
    @Override
    public void onStop() {
        super.onStop();
        mAgendaPresenter.shutdown();
        mMainThreadHandler.removeCallbacks(mRefreshNowIndicatorRunnable);
    }

    /**
     * Bound to the main looper, so the now-indicator runnable always moves views on the UI thread.
     */
    private Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * The tooltip currently showing, or null. Only one tooltip is shown at a time.
     */
    private TooltipTextView mActiveTooltip = null;
    /**
     * Does nothing while another tooltip is active. Otherwise it stores the seen time for the
     * drawer or views tooltip in preferences, shows the tooltip and makes a tap on it hide it.
     */
    private void maybeShowTooltip(final TooltipTextView tooltip) {
        if (mActiveTooltip == null) {
            if (tooltip == mDrawerTooltip) {
                HuskyMailSharedPreferences.setTooltipSeenTimeCalendarDrawer(System.currentTimeMillis());
            }
            else if (tooltip == mViewsTooltip) {
                HuskyMailSharedPreferences.setTooltipSeenTimeCalendarViews(System.currentTimeMillis());
            }
            mActiveTooltip = tooltip;

            tooltip.setVisibility(View.VISIBLE);
            tooltip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    maybeHideActiveTooltip();
                }
            });
        }

    }

    /**
     * Clears the field after hiding, so a later maybeShowTooltip call can show a tooltip again.
     */
    private void maybeHideActiveTooltip() {
        if (mActiveTooltip != null) {
            mActiveTooltip.setVisibility(View.GONE);
            mActiveTooltip = null;
        }
    }

    public boolean isDayViewActive() {
        return mAgendaDayView.getVisibility() == View.VISIBLE;
    }

    /**
     * More than 3 items always counts as non-empty. With 1 to 3 items, the agenda is empty only if
     * every item is a HeaderAgendaItem or a GenericDateItem. Zero items counts as empty. Example:
     * [header, date] gives true; [header, event] gives false.
     */
    public boolean isEmpty() {
        boolean isEmpty = true;

        if (mAgendaAdapter.getItemCount() > 3) {
            isEmpty = false;
        }
        else if (mAgendaAdapter.getItemCount() > 0) {
            for (AgendaItem item : mAgendaAdapter.getAdapterData()) {
                if (item instanceof HeaderAgendaItem || item instanceof GenericDateItem) {
                    continue;
                }

                isEmpty = false;
                break;
            }
        }

        return isEmpty;
    }

    private class EventHandlers
    {
        public void register() {
            EventBusHelper.safeRegister(this);
        }

        public void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        /**
         * For a relevant account, shows the refreshing overlay. Its touch listener returns true,
         * consuming every touch so the agenda beneath cannot be used during the database wipe.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        @SuppressLint("ClickableViewAccessibility")
        public void on(SyncEvent.AgendaSyncDBWipeStarted event) {
            String relevantAccountId = event.getAccountId();
            if (AstroState.getInstance().isRelevantAccount(relevantAccountId)) {
                mRefreshingDBLayout.setVisibility(View.VISIBLE);
                mRefreshingDBLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        @SuppressLint("ClickableViewAccessibility")
        public void on(SyncEvent.AgendaSyncCancelledOrFailed event) {
            String relevantAccountId = event.getAccountId();
            if (AstroState.getInstance().isRelevantAccount(relevantAccountId)) {
                mRefreshingDBLayout.setVisibility(View.GONE);
                mRefreshingDBLayout.setOnTouchListener(null);
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        @SuppressLint("ClickableViewAccessibility")
        public void on(SyncEvent.AgendaSynced event) {

            String relevantAccountId = event.getAccountId();
            if (AstroState.getInstance().isRelevantAccount(relevantAccountId)) {
                mLogger.logDebug("SyncAgendaTask - got done event!!! accountId: " + AstroState.getInstance().getCurrentAccountId());
                refreshData();
            }

        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(SyncEvent.AgendaBackfilled event) {
            String relevantAccountId = event.getAccountId();
            if (AstroState.getInstance().isRelevantAccount(relevantAccountId)) {
                Date startDate = event.getStartDate();
                mAgendaPresenter.onAgendaBackfilled(startDate);
                refreshData();
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(SyncEvent.AgendaFrontfilled event) {
            String relevantAccountId = event.getAccountId();
            if (AstroState.getInstance().isRelevantAccount(relevantAccountId)) {
                Date endDate = event.getEndDate();
                mAgendaPresenter.onAgendaFrontfilled(endDate);
                refreshData();
            }
        }

        /**
         * Always clears the overlay first. It reloads only when the current account id is not the
         * literal "DEFAULT_ACCOUNT_ID"; in that case it reports an exception and leaves the shown
         * data unchanged.
         */
        private void refreshData() {
            mRefreshingDBLayout.setVisibility(View.GONE);
            mRefreshingDBLayout.setOnTouchListener(null);
            final String currentAccountId = AstroState.getInstance().getCurrentAccountId();
            if (!"DEFAULT_ACCOUNT_ID".equals(currentAccountId)) {
                mAgendaPresenter.loadAgendaItemsOrShowWelcome(currentAccountId);
            }
            else {
                HuskyMailTracker.getInstance().sendException(new IllegalStateException("Default account ID found in AstroState when AgendaSynced event received"));
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(CalendarEvent.EventCreated event) {
            mLogger.logDebug("EventCreated - got create event " + event.getAccountId());
            if (event.getAccountId() != null) {
                mAgendaPresenter.loadSelectedAgendaItemsOrShowWelcome(Collections.singletonList(event.getAccountId()));
            }
            else {
                HuskyMailTracker.getInstance().sendException(new IllegalStateException("Null account ID found in EventCreated event in AgendaFragment"));
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(CalendarEvent.EventDeleted event) {
            mLogger.logDebug("EventDeleted - got delete event " + event.getAccountId());
            if (event.getAccountId() != null) {
                mAgendaPresenter.loadSelectedAgendaItemsOrShowWelcome(Collections.singletonList(event.getAccountId()));
            }
            else {
                HuskyMailTracker.getInstance().sendException(new IllegalStateException("Null account ID found in EventDeleted event in AgendaFragment"));
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(CalendarEvent.EventUpdated event) {
            mLogger.logDebug("EventUpdated - got update event " + event.getAccountId());
            if (event.getAccountId() != null) {
                mAgendaPresenter.loadSelectedAgendaItemsOrShowWelcome(Collections.singletonList(event.getAccountId()));
            }
            else {
                HuskyMailTracker.getInstance().sendException(new IllegalStateException("Null account ID found in EventUpdated event in AgendaFragment"));
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(CalendarEvent.RefreshCalendarEvent event) {
            mLogger.logDebug("RefreshCalendarEvent - got refresh event " + event.getAccountIds());
            // Reloads every listed account. A null list is reported as an exception and causes no
            // reload.
            if (event.getAccountIds() != null) {
                mAgendaPresenter.loadSelectedAgendaItemsOrShowWelcome(event.getAccountIds());
            }
            else {
                HuskyMailTracker.getInstance().sendException(new IllegalStateException("Null account ID found in RefreshCalendarEvent event in AgendaFragment"));
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(FolderEvent.NewFolderSelected event) {

            mLogger.logDebug("AgendaFragment - NewFolderSelected - event: " + event);

            DrawerManager.FolderSelection folderSelection = event.getFolderSelection();
            ((MainActivity)getActivity()).setCurrentAccount(folderSelection.mAccountId);
            mAgendaPresenter.loadAgendaItems(folderSelection.mAccountId);
            mAgendaPresenter.closeDrawer();
        }

    }

    /**
     * Converts the events relative to the current time, gives the result to the list adapter, and
     * then works out the date range that both day-view adapters use.
     */
    public void setEventsData(List<DBCalendar> calendars, List<DBEvent> events, List<DBLocalEvent> localEvents) {
        AgendaUtils.AgendaItemsResult eventsResult = AgendaUtils.Companion.eventsToAgendaItems(new Date(), events, localEvents);

        mAgendaAdapter.setData(calendars, eventsResult);

        boolean isEmpty = false;
        // The same emptiness rule as isEmpty, applied to the fresh result. When isEmpty stays
        // false, the list has at least one item, so the get(0) and last-index lookups below are
        // valid.
        if (eventsResult.getItems().size() <= 3) {
            isEmpty = true;
            for (AgendaItem item : eventsResult.getItems()) {
                if (!(item instanceof GenericDateItem) && !(item instanceof HeaderAgendaItem)) {
                    isEmpty = false;
                }
            }
        }

        Date oldestSyncedDate = mAgendaPresenter.getOldestSyncedDate();
        Date today = new Date();

        // With no synced start date from the presenter, an empty agenda starts 30 days back (30 ×
        // 86,400,000 = 2,592,000,000 ms before now); otherwise it starts at the first item's start
        // date.
        if (oldestSyncedDate == null) {
            if (isEmpty) {
                oldestSyncedDate = new Date(today.getTime() - (30 * DateUtils.DAY_IN_MILLIS));
            }
            else {
                oldestSyncedDate = eventsResult.getItems().get(0).getStartDate();
            }
        }

        Date newestSyncedDate = mAgendaPresenter.getNewestSyncedDate();
        // With no synced end date, an empty agenda ends 60 days ahead (5,184,000,000 ms after
        // now); otherwise it ends at the last item's start date.
        if (newestSyncedDate == null) {
            if (isEmpty) {
                newestSyncedDate = new Date(today.getTime() + (60 * DateUtils.DAY_IN_MILLIS));
            }
            else {
                newestSyncedDate = eventsResult.getItems().get(eventsResult.getItems().size() - 1).getStartDate();
            }
        }

        // Both day adapters get the same range and result, so the header columns and day columns
        // line up index for index.
        mAgendaDayHeaderViewAdapter.setData(calendars, oldestSyncedDate, newestSyncedDate, eventsResult);
        mAgendaDayViewAdapter.setData(calendars, oldestSyncedDate, newestSyncedDate, eventsResult);
    }

    /**
     * Acts only when neither the list nor the day view is visible. It applies the saved mode
     * through the activity's AgendaView when there is one, and falls back to this fragment's own
     * methods otherwise. Any value other than "threeDay" or "oneDay", including null, selects the
     * all view.
     */
    public void setViewModeIfNeeded() {
        if (mAgendaListView.getVisibility() == View.GONE && mAgendaDayView.getVisibility() == View.GONE) {
            String agendaViewMode = HuskyMailSharedPreferences.getAgendaViewMode();

            FragmentActivity activity = getActivity();
            AgendaView agendaView = null;
            if (activity instanceof MainActivity) {
                agendaView = ((MainActivity)activity).getAgendaView();
            }
            if ("threeDay".equals(agendaViewMode)) {
                if (agendaView != null) {
                    agendaView.showDayView();
                    agendaView.setThreeDayMode();
                }
                else {
                    showDayView();
                    setThreeDayMode();
                }
            }
            else if ("oneDay".equals(agendaViewMode)) {
                if (agendaView != null) {
                    agendaView.showDayView();
                    agendaView.setOneDayMode();
                }
                else {
                    showDayView();
                    setOneDayMode();
                }
            }
            else {
                if (agendaView != null) {
                    agendaView.showAllView();
                }
                else {
                    showAllView();
                }
            }
        }
    }

    /**
     * Also hides the activity's header view, which only the all view shows.
     */
    public void showEmptyView() {

        View header = getActivity().findViewById(R.id.header_view);
        if (header != null) {
            header.setVisibility(View.GONE);
        }
        mEmptyLayout.setVisibility(View.VISIBLE);

        mAgendaListView.setVisibility(View.GONE);
        mAgendaDayView.setVisibility(View.GONE);
    }

    public void hideEmptyView() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    /**
     * Hides every content view and the create button. hideWelcomeView brings back the button but
     * no content view, so the caller must load data afterwards.
     */
    public void showWelcomeView() {
        mWelcomeLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        mAgendaListView.setVisibility(View.GONE);
        mAgendaDayView.setVisibility(View.GONE);
        mCreateFab.setVisibility(View.GONE);
    }

    public void hideWelcomeView() {
        mWelcomeLayout.setVisibility(View.GONE);
        mCreateFab.setVisibility(View.VISIBLE);
    }

    /**
     * The visibility guard keeps repeated calls from posting the per-minute runnable more than
     * once, which would run several refresh chains side by side.
     */
    public void showDayView() {
        if (mAgendaDayView.getVisibility() != View.VISIBLE) {
            mAgendaDayView.setVisibility(View.VISIBLE);
            mAgendaListView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);

            View header = getActivity().findViewById(R.id.header_view);
            if (header != null) {
                header.setVisibility(View.GONE);
            }
            mMainThreadHandler.postDelayed(mRefreshNowIndicatorRunnable, getNextMinuteMs() - new Date().getTime());
            // Posted so that it runs after layout. The scroll leaves the current time 48 dp below
            // the top of the viewport, and the indicator is placed at the same time position plus
            // the top margin.
            mDayViewScrollView.post(new Runnable() {
                @Override
                public void run() {
                    float pos = CalendarDayView.Companion.getNowYCoordinate(mDayViewScrollView.getContext());
                    mDayViewScrollView.scrollTo(0, (int) (pos - HuskyMailUtils.dp2px(48)));
                    mDayViewNowIndicator.setY(pos + mDayViewTopMargin);
                }
            });
        }
    }

    /**
     * Both day adapters always get the same mode, so the headers and columns keep the same width.
     */
    public void setOneDayMode() {
        mAgendaDayHeaderViewAdapter.setMode(AgendaDayBaseAdapter.ViewMode.ONE_DAY);
        mAgendaDayViewAdapter.setMode(AgendaDayBaseAdapter.ViewMode.ONE_DAY);
    }

    public void setThreeDayMode() {
        mAgendaDayHeaderViewAdapter.setMode(AgendaDayBaseAdapter.ViewMode.THREE_DAY);
        mAgendaDayViewAdapter.setMode(AgendaDayBaseAdapter.ViewMode.THREE_DAY);
    }

    /**
     * The indicator becomes visible when the fade-in starts, so the fade can be seen. In
     * hideNowIndicator, it goes GONE only after the fade-out ends.
     */
    public void showNowIndicator() {
        mNowIndicatorAnimating = true;
        mDayViewNowIndicator.animate().alpha(1f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mDayViewNowIndicator.setVisibility(View.VISIBLE);
                mTimelineView.setShowNowIndicator(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mNowIndicatorAnimating = false;
            }
        }).start();
    }

    public void hideNowIndicator() {
        mNowIndicatorAnimating = true;
        mDayViewNowIndicator.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mNowIndicatorAnimating = false;
                mDayViewNowIndicator.setVisibility(View.GONE);
                mTimelineView.setShowNowIndicator(false);
            }
        }).start();
    }

    /**
     * Switching to the list cancels the per-minute refresh, because the now indicator is hidden
     * along with the day view.
     */
    public void showAllView() {
        mAgendaDayView.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mMainThreadHandler.removeCallbacks(mRefreshNowIndicatorRunnable);

        mAgendaListView.setVisibility(View.VISIBLE);

        View header = getActivity().findViewById(R.id.header_view);
        if (header != null) {
            header.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Integer division drops the part of the current minute already passed, and adding one minute
     * gives the next boundary. Example: 125,400 becomes 120,000 + 60,000 = 180,000.
     */
    private Long getNextMinuteMs() {
        Long msPerMinute = 60000L;
        return System.currentTimeMillis() / msPerMinute * msPerMinute + msPerMinute;
    }

    /**
     * Stores that the welcome screen was seen, hides it and loads the current account's agenda.
     */
    @OnClick(R.id.button_go)
    public void launchFromWelcome() {
        HuskyMailSharedPreferences.setHasSeenAgendaWelcome(true);
        hideWelcomeView();
        mAgendaPresenter.loadAgendaItems(AstroState.getInstance().getCurrentAccountId());
    }

    @OnClick(R.id.create_fab)
    public void createEventButtonClicked() {
        mAgendaPresenter.createEventButtonClicked();
    }

    public void scrollAgendaViewToDate(Date date) {
        mAgendaAdapter.scrollToDate(date);
    }

    /**
     * Both day lists are scrolled together so the header and day columns stay aligned.
     */
    public void scrollDayViewToToday() {
        mAgendaDayViewAdapter.scrollToToday();
        mAgendaDayHeaderViewAdapter.scrollToToday();
    }

    /**
     * Called by the day adapters when the visible month changes; the presenter updates the title.
     */
    @Override
    public void onMonthChanged(Calendar date) {
        mAgendaPresenter.updateTitleDate(date);
    }

    @Override
    public void loadMoreBefore(Date referenceDate) {
        mAgendaPresenter.loadMoreAgendaItemsBefore(referenceDate);
    }

    @Override
    public void loadMoreAfter(Date referenceDate) {
        mAgendaPresenter.loadMoreAgendaItemsAfter(referenceDate);
    }

}
