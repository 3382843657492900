/*
 * Shows the current account's activity list in a RecyclerView, swapping in an empty-state view
 * when there is nothing to show. onCreateView builds the presenter and asks the service to sync
 * activities. onViewCreated wires the adapter, swipe-to-dismiss and the animation decoration, then
 * asks the presenter to load, with results arriving through mCallback. While the fragment is
 * started, EventHandlers listens on the event bus and reloads, updates or removes rows as sync and
 * folder-selection events arrive. The presenter, adapter and bound views are shared by the
 * callback, the swipe callback and the event handlers, so the presenter must exist before
 * onViewCreated and onStart use it.
 */
package com.melmevia.android.ux.main;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBActivity;
import com.melmevia.android.events.ActivityEvent;
import com.melmevia.android.events.FolderEvent;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.rpc.AstroUserActionManager;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.bottom_navigation.AstroBottomNavigationView;
import com.melmevia.android.ux.interfaces.ActivityView;
import com.melmevia.android.ux.main.presenters.ActivityPresenter;
import com.melmevia.android.ux.main.presenters.ActivityTasksRepositoryImpl;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityFragment extends PexFragment {

    private static final String LOG_TAG = "MainActivity";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, ActivityFragment.class.getName());

    @BindView(R.id.activity_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    ScrollView mEmptyView;

    @BindView(R.id.empty_button)
    Button mEmptyButton;

    @BindView(R.id.tooltip_swipe)
    TooltipTextView mSwipeTooltip;

    /**
     * Event bus subscriber registered in onStart and unregistered in onStop, so sync and folder
     * events reach this fragment only while it is started.
     */
    private EventHandlers eventHandlers = new EventHandlers();
    /**
     * Set by tryCreatePresenter from onCreateView. onViewCreated, onStart, onResume and the event
     * handlers call it without a null check, so they rely on onCreateView having run first.
     */
    private ActivityPresenter mActivityPresenter = null;
    /**
     * Created in onViewCreated. The load callback and the row update and delete handlers skip
     * their work while it is null.
     */
    private ActivityAdapter mAdapter = null;

    public ActivityFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Builds the presenter from the hosting MainActivity's ActivityView. If the activity or its
     * view is missing, it logs and reports an IllegalStateException but still constructs the
     * presenter with a null view, so mActivityPresenter itself is never left null.
     */
    private void tryCreatePresenter() {
        ActivityView activityView = null;
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activityView = activity.getActivityView();
            if (activityView == null) {
                mLogger.logError("tryCreatePresenter - no view found in activity");
                HuskyMailTracker.getInstance().sendException(new IllegalStateException("tryCreatePresenter - no view found in activity"));
            }
        } else {
            mLogger.logError("tryCreatePresenter - no activity found");
            HuskyMailTracker.getInstance().sendException(new IllegalStateException("tryCreatePresenter - no activity found"));
        }
        mActivityPresenter = new ActivityPresenter(activityView, new ActivityTasksRepositoryImpl());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mLogger.logDebug("ActivityFragment.onCreateView()");

        // Must run before onViewCreated, which calls loadActivities on the presenter.
        tryCreatePresenter();

        View rootView = inflater.inflate(R.layout.activity_fragment, container, false);
        ButterKnife.bind(this, rootView);

        HuskyMailTracker.getInstance().trackScreen("activity");

        notifyCreateViewListener(R.layout.activity_fragment);

        // Starts a sync for the current account. When it finishes, the ActivitiesSynced handler
        // reloads the list, provided the fragment is started by then.
        PexServiceInteractor.getInstance().syncActivities(AstroState.getInstance().getCurrentAccountId(), null);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        mAdapter = new ActivityAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        // Both helpers use mRecyclerView, and the swipe callback uses mAdapter, so they run after
        // the adapter is attached.
        setupSwipeHandler();
        setupAnimationDecoratorHelper();

        mEmptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLogger.logDebug("Activity Learn More Clicked");

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the empty-state "learn more" URL that HuskyMailUtils builds for the
                // "astro_activity_url" key, as an ACTION_VIEW intent for whatever app handles it.
                intent.setData(Uri.parse(HuskyMailUtils.getEmptyStateUtmUrl("astro_activity_url")));
                view.getContext().startActivity(intent);
            }
        });


        // Initial load. Results go to mCallback, which also receives every later reload from the
        // event handlers.
        mActivityPresenter.loadActivities(AstroState.getInstance().getCurrentAccountId(), mCallback, null);
    }

    /**
     * Receives the loaded list and a map from account id to that account's newest event value. It
     * fills the adapter, toggles the empty view, shows the swipe tooltip the first time a
     * non-empty list arrives, records each account's newest event, and posts ClearActivityBadge.
     * The whole body is skipped if the adapter does not exist yet.
     */
    ActivityPresenter.LoadActivitiesCallback mCallback = (list, maxEventState) -> {
        if (mAdapter != null) {
            mAdapter.setActivities(list);

            if (list != null && !list.isEmpty()) {
                hideEmptyView();

                // A negative stored time means the swipe tooltip has never been shown. The current
                // time is stored before showing it, so this branch runs once per install even if
                // the user never dismisses the tooltip.
                long mSwipeTooltipSeenTime = HuskyMailSharedPreferences.getTooltipSeenTimeInsightsSwipe();
                if (mSwipeTooltipSeenTime < 0) {
                    HuskyMailSharedPreferences.setTooltipSeenTimeInsightsSwipe(System.currentTimeMillis());
                    mSwipeTooltip.setVisibility(View.VISIBLE);
                    mSwipeTooltip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mSwipeTooltip.setVisibility(View.GONE);
                        }
                    });
                    // Hides the tooltip once the total vertical scroll reaches the threshold, then
                    // removes itself. For example, with a 48 px threshold, scrolls of 20 and 30 px
                    // bring the total to 50 and hide it on the second call. Upward scrolls
                    // subtract from the total.
                    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        private int totalDy = 0;
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            totalDy += dy;
                            if (totalDy >= HuskyMailApplication.getAppContext().getResources().
                                    getDimensionPixelSize(R.dimen.tooltip_scroll_threshold)) {
                                mSwipeTooltip.setVisibility(View.GONE);
                                mRecyclerView.removeOnScrollListener(this);
                            }
                        }
                    });
                }
            } else {
                showEmptyView();
            }

            // Update the per-account maximum update values
            long nowMillis = System.currentTimeMillis();
            // Accounts whose value is null are skipped. Every other account is stamped with the
            // same nowMillis, so all updates from one load share one time.
            for(String accountId : maxEventState.keySet()) {
                Long maxEvent = maxEventState.get(accountId);
                if (maxEvent != null) {
                    mActivityPresenter.updateAccountActivityState(accountId, maxEvent, nowMillis);
                }
            }

            // Posted after every load result, including empty ones, so the badge clears whenever
            // this fragment receives data.
            EventBus.getDefault().post(new ActivityEvent.ClearActivityBadge());
        }
    };

    /**
     * Only the home/up item is handled: it tags an analytics tap, opens the drawer through the
     * presenter and returns true. Any other id is logged and returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;

        // Handle item selection
        String currentAccountId = AstroState.getInstance().getCurrentAccountId();
        switch (item.getItemId()) {
            case android.R.id.home:
                mLogger.logDebug("ActivityFragment.onOptionsItemSelected() - opening drawer");
                AnalyticsManager.tagActionEvent(getActivity(), AnalyticsManager.ActivityActionItems.DRAWER.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, currentAccountId, AnalyticsManager.PageKeys.ACTIVITY_VIEW.name().toLowerCase(Locale.ENGLISH));
                mActivityPresenter.openDrawer();
                ret = true;
                break;

            default:
                mLogger.logDebug("ActivityFragment.onOptionsItemSelected() - unknown id: " + item.getItemId());
                break;
        }
        return ret;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes before the presenter starts up. onStop undoes the subscription, which keeps
        // registrations balanced across start and stop cycles.
        eventHandlers.register();
        mActivityPresenter.startup();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.tagPageLoadEvent(getActivity(), AstroState.getInstance().getCurrentAccountId(), AnalyticsManager.PageKeys.ACTIVITY_VIEW);
        mActivityPresenter.ensureNavigationTab(this);
    }

    /**
     * Clears the INSIGHTS tab selection on the host MainActivity and returns false.
     */
    @Override
    public boolean onBackPressed() {
        ((MainActivity) getActivity()).deselectTab(AstroBottomNavigationView.Tab.INSIGHTS);
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        eventHandlers.unregister();
    }

    /**
     * The empty view and the list are never visible together: this helper and hideEmptyView each
     * set both views.
     */
    private void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Attaches an ItemTouchHelper that lets rows be swiped toward the end edge, with no dragging.
     * A swiped row is removed from the adapter at once and a delete is requested for its
     * DBActivity. While the row moves, a background and a dismiss label are painted behind it.
     */
    private void setupSwipeHandler() {
        // 32: swipe toward the end edge
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback =
                new ItemTouchHelper.SimpleCallback(0, 32) {
                    // Resources are resolved once, when the callback is created, and reused on
                    // every onChildDraw frame. The Paint and Rects are likewise reused rather than
                    // allocated per frame.
                    Drawable greyBackground = ContextCompat.getDrawable(HuskyMailApplication.getAppContext(), R.drawable.swipe_action_red);
                    int white = ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.white);
                    String text = HuskyMailUtils.getString(R.string.activity_dismiss);
                    int textMargin = HuskyMailApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.sixteen_dp);
                    int textSize = HuskyMailApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.activity_swipe_text_size);
                    Paint textPaint = new Paint();
                    Rect textSizeRect = new Rect();
                    RectF textRenderRect = new RectF();

                    @Override
                    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                        // disable swipe for view type 1
                        return (viewHolder.getItemViewType() == 1 ? 0 : super.getSwipeDirs(recyclerView, viewHolder));
                    }

                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                        // Drag flags are 0, so moves never start and this is never asked to
                        // reorder.
                        return false;
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                        // The position is read before removal. The adapter is updated first, so
                        // the row disappears immediately, independent of the backend request.
                        int position = viewHolder.getAdapterPosition();
                        mAdapter.removeActivityAtPosition(position);
                        if (mSwipeTooltip.getVisibility() == View.VISIBLE)
                            mSwipeTooltip.setVisibility(View.GONE);
                        // delete in the backend
                        DBActivity dbActivity = (DBActivity) ((ActivityAdapter.ViewHolder)viewHolder).itemView.getTag();
                        // The DBActivity comes from the row's itemView tag. With no tag, the row
                        // is still removed locally, but no delete is sent and the empty view is
                        // not checked.
                        if (dbActivity == null) {
                            mLogger.logError("ActivityFragment - no DBActivity in view holder.");
                        } else {
                            AstroUserActionManager.getInstance().handleActivityDelete(dbActivity.getAccountId(), dbActivity.getActivityId());
                            if (mAdapter.isEmpty()) {
                                showEmptyView();
                            }
                        }
                    }

                    @Override
                    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                            RecyclerView.ViewHolder viewHolder,
                                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
                        View itemView = viewHolder.itemView;

                        // only draw for views still bound to an adapter position
                        int adapterPosition = viewHolder.getAdapterPosition();
                        // The background runs from the row's left edge to left + dX, so it grows
                        // with the swipe. For example, a row at left 0 swiped 120 px gets a
                        // background over x 0..120 at the row's full height.
                        if (adapterPosition != RecyclerView.NO_POSITION) {

                            // Draw background.
                            greyBackground.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int)dX, itemView.getBottom());
                            greyBackground.draw(c);

                            // Draw text
                            textPaint.setTypeface(FontCache.gothamMedium(itemView.getContext()));
                            textPaint.setTextSize(textSize);

                            // A LightingColorFilter with multiply 0 and add white turns every
                            // drawn text pixel white, whatever colour the paint itself has.
                            LightingColorFilter colorFilter = new LightingColorFilter(0, white);
                            textPaint.setColorFilter(colorFilter);

                            // Adjust starting point such that the text is centered within the space.
                            textPaint.getTextBounds(text, 0, text.length(), textSizeRect);
                            float heightFromBottom = (float) itemView.getBottom() - itemView.getTop();
                            // The baseline is the row's vertical centre plus half the text bounds
                            // height, which centres the glyphs. For a row from 100 to 200 with
                            // text bounds 20 px tall, yPoint = 200 - 50 + 10 = 160.
                            float yPoint = (float) itemView.getBottom() - heightFromBottom/2 + (textSizeRect.bottom - textSizeRect.top)/2;

                            // Set up a RectF for the text box
                            textRenderRect.left = textMargin;
                            textRenderRect.top = (float) itemView.getTop() + heightFromBottom/2 - textSizeRect.height()/2;

                            // OK, finally draw it.
                            textRenderRect.right = textRenderRect.left + textSizeRect.width();
                            textRenderRect.bottom = textRenderRect.top + textSizeRect.height();
                            // The label's x position is fixed at textMargin rather than tied to
                            // dX. super.onChildDraw, which applies the swipe translation to the
                            // row, is skipped, like the background, for holders with no adapter
                            // position.
                            c.drawText(text, textMargin, yPoint, textPaint);
                            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                        }
                    }
                };

        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    /**
     * Adds a decoration that fills the gap between rows sliding into place with the grey gradient
     * drawable, but only while the item animator is running, for example after a swipe removal.
     * ItemDecoration.onDraw runs before the children draw, so the rows paint over it.
     */
    private void setupAnimationDecoratorHelper() {
        Drawable background = ContextCompat.getDrawable(HuskyMailApplication.getAppContext(), R.drawable.grey_gradient);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (parent.getItemAnimator().isRunning()) {
                    // draw background over the gap left while items animate through the list
                    int width = parent.getWidth();

                    int left = 0;
                    int right = width;

                    int top = 0;
                    int bottom = 0;

                    int childCount = parent.getLayoutManager().getChildCount();
                    View topView = null;
                    View bottomView = null;
                    // After the loop, topView is the last child with a negative translation and
                    // bottomView is the first with a positive one. Together they bracket the gap
                    // being closed.
                    for (int i = 0; i < childCount; ++i) {
                        final View child = parent.getLayoutManager().getChildAt(i);
                        if (child.getTranslationY() < 0.0F) {
                            // view is coming down
                            topView = child;
                        } else if (child.getTranslationY() > 0.0F) {
                            // view is going up
                            if (bottomView == null) {
                                bottomView = child;
                            }
                        }
                    }
                    // Example: topView with bottom 300 and translation -40, and bottomView with
                    // top 400 and translation 60, give a band from 260 to 460.
                    if (bottomView != null && topView != null) {
                        // views are coming down AND views are going up to fill void
                        top = topView.getBottom() + (int) topView.getTranslationY();
                        bottom = bottomView.getTop() + (int) bottomView.getTranslationY();
                    } else if (topView != null) {
                        // views are going down to fill void
                        top = topView.getBottom() + (int) topView.getTranslationY();
                        bottom = topView.getBottom();
                    } else if (bottomView != null) {
                        // views are coming up to fill void
                        top = bottomView.getTop();
                        bottom = bottomView.getTop() + (int) bottomView.getTranslationY();
                    }
                    // If no child is translated, top and bottom stay 0 and the drawn band is
                    // empty.
                    background.setBounds(left, top, right, bottom);
                    background.draw(c);

                }
                super.onDraw(c, parent, state);
            }

        });
    }

    /**
     * All handlers run on the main thread, so they touch the adapter and views directly.
     * Registration goes through EventBusHelper's register and unregister helpers.
     */
    private class EventHandlers {
        public void register() {
            EventBusHelper.safeRegister(this);
        }

        public void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        /**
         * Reloads only when AstroState treats the synced account as relevant. The reload always
         * uses the current account id, not the event's id.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(SyncEvent.ActivitiesSynced event) {

            String accountId = event.getAccountId();

            if (AstroState.getInstance().isRelevantAccount(accountId)) {
                mLogger.logDebug("SyncActivitiesTask - got done event!!! accountId: " + AstroState.getInstance().getCurrentAccountId());
                mActivityPresenter.loadActivities(AstroState.getInstance().getCurrentAccountId(), mCallback, null);
            }
        }

        /**
         * Updates one row in place without reloading the list.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(SyncEvent.ActivityUpdated event) {

            DBActivity activity = event.getActivity();
            String accountId = activity.getAccountId();

            if (AstroState.getInstance().isRelevantAccount(accountId)) {
                mLogger.logDebug("SyncActivitiesTask - ActivityUpdated - accountId: " + activity.getAccountId() + " activityId: " + activity.getActivityId());
                if (mAdapter != null) {
                    mAdapter.updateActivity(activity);
                }
            }
        }

        /**
         * Removes one row, and shows the empty view if that was the last one.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(SyncEvent.ActivityDeleted event) {

            DBActivity activity = event.getActivity();
            String accountId = activity.getAccountId();

            if (AstroState.getInstance().isRelevantAccount(accountId)) {
                mLogger.logDebug("SyncActivitiesTask - ActivityDeleted - accountId: " + activity.getAccountId() + " activityId: " + activity.getActivityId());
                if (mAdapter != null) {
                    mAdapter.removeActivity(activity);
                    if (mAdapter.isEmpty())
                        showEmptyView();
                }
            }
        }

        /**
         * Points the presenter at the newly selected account, reloads that account's activities
         * into the same callback and closes the drawer. Unlike the sync handlers, it makes no
         * relevance check.
         */
        @SuppressWarnings("unused")
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(FolderEvent.NewFolderSelected event) {
            mLogger.logDebug("ActivityFragment - NewFolderSelected - event: " + event);
            DrawerManager.FolderSelection newFolderSelection = event.getFolderSelection();

            mActivityPresenter.setCurrentAccount(newFolderSelection.mAccountId);
            mActivityPresenter.loadActivities(newFolderSelection.mAccountId, mCallback, null);

            mActivityPresenter.closeDrawer();
        }

    }

}
