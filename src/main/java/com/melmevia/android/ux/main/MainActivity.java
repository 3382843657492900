/*
 * Hosts the app's main screen: a toolbar, a drawer, a bottom tab bar and one swappable fragment
 * slot that shows the inbox thread list, search results, agenda, activity feed or settings. Tab
 * taps, EventBus events, new intents and activity results all end up in the tryAdd*Fragment
 * helpers. Each helper runs an AddFragmentRunnable that replaces the fragment, records the section
 * in mNavigationSection and fires a pending callback once the new fragment reports that its view
 * exists. The fragments call back through four inner view bridges that restyle the shared toolbar,
 * drawer and buttons and store mCurrentFragment, which the get*Fragment accessors cast back by
 * section. Around this the activity handles startup, sync restarts on foregrounding, account add
 * and remove, first-account onboarding, one-at-a-time tooltips, and AsyncTasks that badge the
 * activity tab and pick the inbox hero item.
 */
package com.melmevia.android.ux.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import astro.common.ActivityType;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.ActivityTypeExtensionsKt;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.FolderListUtils;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.MessageUtils;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBActivityProvider;
import com.melmevia.android.db.DBFolderProvider.FolderType;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBActivity;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBLocalEvent;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.dbtasks.GetDBThreadTask;
import com.melmevia.android.dbtasks.GetMessageTask;
import com.melmevia.android.dbtasks.UpdateCalendarsTask;
import com.melmevia.android.debug.DeveloperToolsActivity;
import com.melmevia.android.debug.MetricsReporter;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.events.ActivityEvent;
import com.melmevia.android.events.CalendarEvent;
import com.melmevia.android.events.FolderEvent;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.events.NotificationEvent;
import com.melmevia.android.events.PriorityEvent;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.events.ThreadEvent;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.mail.ComposeHelper;
import com.melmevia.android.mail.DraftMessage;
import com.melmevia.android.notifications.PexNotificationManager;
import com.melmevia.android.server.rpc.AstroTaskService;
import com.melmevia.android.server.rpc.AstroUserActionManager;
import com.melmevia.android.server.rpc.NetworkStateReceiver;
import com.melmevia.android.server.rpc.PexConnectionManager;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.utils.DeeplinkUtil;
import com.melmevia.android.utils.Timezone;
import com.melmevia.android.ux.PexDrawerActivity;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.bottom_navigation.AstroBottomNavigationView;
import com.melmevia.android.ux.chat.AstrobotActivity;
import com.melmevia.android.ux.compose.ComposeActivity;
import com.melmevia.android.ux.event.EventDetailsActivity;
import com.melmevia.android.ux.interfaces.ActivityView;
import com.melmevia.android.ux.interfaces.AgendaView;
import com.melmevia.android.ux.interfaces.BottomTabInteractor;
import com.melmevia.android.ux.interfaces.SettingsView;
import com.melmevia.android.ux.interfaces.ThreadListView;
import com.melmevia.android.ux.login.AccountReauthActivity;
import com.melmevia.android.ux.login.AccountReauthActivityKt;
import com.melmevia.android.ux.settings.AccountSettingsActivity;
import com.melmevia.android.ux.settings.AlexaSettingsActivity;
import com.melmevia.android.ux.settings.CalendarSettingsActivity;
import com.melmevia.android.ux.settings.ComposeSettingsActivity;
import com.melmevia.android.ux.settings.GeneralSettingsActivity;
import com.melmevia.android.ux.settings.HelpSettingsActivity;
import com.melmevia.android.ux.settings.NotificationSettingsActivity;
import com.melmevia.android.ux.settings.SearchSettingsActivity;
import com.melmevia.android.ux.settings.SettingsFragment;
import com.melmevia.android.ux.settings.SlackSettingsActivity;
import com.melmevia.android.ux.settings.SnoozeSettingsActivity;
import com.melmevia.android.ux.settings.StartFeedbackHelper;
import com.melmevia.android.ux.settings.SubmitFeedbackDialog;
import com.melmevia.android.ux.settings.SwipeSettingsActivity;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements OnCreateViewListener so every fragment added through AddFragmentRunnable reports back
 * to onViewCreated, which is where a pending FragmentChangeCallback gets run.
 */
public class MainActivity extends PexDrawerActivity implements PexFragment.OnCreateViewListener {

    /**
     * Work to run once a requested fragment is in place. It fires at once when the requested
     * section is already showing; otherwise it fires from onViewCreated after the new fragment has
     * built its view.
     */
    public interface FragmentChangeCallback {
        void onComplete();
    }

    private static final int ACTIVITY_BOTTOM_TAB_POSITION = 3;
    /**
     * Intent action that onNewIntent answers by switching the fragment slot to settings, ahead of
     * any deep link or notification handling.
     */
    public static final String SHOW_SETTINGS_ACTION = "astro_show_settings";

    /**
     * Which screen currently owns the fragment slot. ASTROBOT is the one value set without adding
     * a fragment, because that tab starts a separate activity.
     */
    public enum ActiveNavigationSection {
        INBOX,
        SEARCH,
        AGENDA,
        ASTROBOT,
        ACTIVITY,
        SETTINGS
    }

    /**
     * Template for one switch of the main fragment slot. Subclasses supply the target section, a
     * freshly built fragment and the bottom tab id to check. When the caller is already on the UI
     * thread, runOnUiThread runs it immediately, so the switch is done when tryAdd*Fragment
     * returns; from any other thread it is queued on the main looper.
     */
    private abstract class AddFragmentRunnable implements Runnable {
        /**
         * Null means nothing has to run after the switch.
         */
        private FragmentChangeCallback mCallback = null;

        public AddFragmentRunnable(FragmentChangeCallback callback) {
            mCallback = callback;
        }

        @Override
        public void run() {
            // Checked before anything else so that a missing manager leaves the section, the tab
            // and the pending callback all untouched.
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager == null) {
                mLogger.logError("Fragments - AddFragmentRunnable - could not get fragment manager");
                return;
            }
            // If the target section already shows, no fragment is built and the callback runs
            // right away. For example, selecting a folder while the inbox is showing calls
            // selectFolder on the existing ThreadListFragment. The same rule means a second search
            // while results are showing keeps the old SearchResultsFragment.
            if (mNavigationSection == getNavigationSection()) {
                if (mCallback != null) {
                    mCallback.onComplete();
                }
                return;
            }
            // Stored before the commit so that onViewCreated, which runs when the new fragment
            // creates its view, finds it and fires it. Any older pending callback is replaced.
            setFragmentTransactionCallback(mCallback);

            // Dismiss any dialogs that are currently being shown
            dismissDialogs();

            PexFragment fragment = createFragment();
            if (fragment == null) {
                mLogger.logError("Fragments - AddFragmentRunnable - could not create fragment: " +
                        getNavigationSection());
                return;
            }

            // Hooks the fragment's view creation to this activity's onViewCreated, which releases
            // the callback stored above.
            fragment.setOnCreateViewListener(MainActivity.this);

            // The old section and tab are kept so that a failed commit can put both back.
            ActiveNavigationSection oldSection = mNavigationSection;
            int oldTab = mBottomTabs.getSelectedItemId();
            // Section and tab change before the transaction, so code reached during the commit
            // already sees the new section. mCurrentFragment is not changed here; it follows when
            // the fragment calls ensureNavigationTab.
            mNavigationSection = getNavigationSection();
            mBottomTabs.checkItemById(getNavigationId(), true);
            try {
                FragmentTransaction ftx = fragmentManager.beginTransaction();
                ftx.replace(R.id.main_activity_fragment, fragment);
                // Every switch becomes a back stack entry. isLastFragment treats fewer than two
                // entries as the root, so pressing back on the first fragment finishes the
                // activity instead of popping to an empty container.
                ftx.addToBackStack(null);
                // commitAllowingStateLoss lets the switch go through even after the activity state
                // has been saved, for example when an event arrives in the background. The change
                // can then be lost if the activity is later restored.
                ftx.commitAllowingStateLoss();
                // Runs the queued transaction now instead of on a later main-loop pass, so the
                // fragment is attached before this runnable returns.
                fragmentManager.executePendingTransactions();
                mLogger.logInfo("CalendarTabDebug MainActivity - AddFragmentRunnable - fragment added successfully");
            } catch (Exception exc) {
                // Rolls back section and tab so that both still match the fragment left on screen.
                mNavigationSection = oldSection;
                mBottomTabs.checkItemById(oldTab, true);
                mLogger.logError("Fragments - AddFragmentRunnable - exception on commit: " + exc, exc);
            }
            // Runs after both the success path and the rollback path.
            mBottomTabs.setEnabled();
        }

        /**
         * Compared with mNavigationSection to detect a no-op switch, and assigned to it on
         * success.
         */
        protected abstract ActiveNavigationSection getNavigationSection();
        protected abstract PexFragment createFragment();
        protected abstract int getNavigationId();
    }

    /**
     * Bridge that ThreadListFragment and SearchResultsFragment use to drive UI the activity owns:
     * FAB, drawer, priority slider, toolbar styling, select-all and clear buttons, hero item and
     * tooltips. Calls aimed at a list go to whichever of the two fragments matches
     * mNavigationSection and are silently dropped in any other section.
     */
    protected class ThreadListViewImpl implements ThreadListView {

        /**
         * Last title set through setTitle. ensureNavigationTab puts it back when the inbox or
         * search section becomes current again.
         */
        private String mFragmentTitle = "";

        /**
         * Built by a field initializer, so it subscribes to EventBus as soon as the activity
         * object exists, before onCreate. onDestroy unregisters it.
         */
        public ThreadListViewImpl() {
            // Register with the EventBus
            EventBusHelper.safeRegister(this);
        }

        @Override
        public Context getActivityContext() {
            return MainActivity.this;
        }

        @Override
        public AstroSnackbar getSnackbar() {
            return mSnackBar;
        }


        @Override
        public DrawerManager getDrawerManager() { return mDrawerManager; }

        @Override
        public PriorityTabManager getPriorityTabManager() { return mPriorityTabManager; }

        @Override
        public FilterOptionsManager getFilterOptionsManager() { return mFilterOptionsManager; }

        @Override
        public boolean isLastFragment() {
            return MainActivity.this.isLastFragment();
        }

        /**
         * Despite the name, this goes back. onBackPressed lets the current fragment consume the
         * press, finishes the activity on the root entry, and otherwise pops the back stack.
         */
        @Override
        public void addThreadListFragment() {
            onBackPressed();
        }

        @Override
        public void selectFolderInThreadListFragment(final String selectedAccountId, final String selectedFolderId) {
            mLogger.logInfo("CalendarTabDebug - selectFolderInThreadListFragment() - trying to add ThreadListFragment.");
            // Reaches the inbox first, then clears the hero item and selects the folder in
            // whichever ThreadListFragment is current once the switch completes.
            tryAddThreadListFragment(new FragmentChangeCallback() {
                @Override
                public void onComplete() {
                    ThreadListFragment threadListFragment = getThreadListFragment();
                    if (threadListFragment != null) {
                        threadListFragment.clearHeroItem();
                        threadListFragment.selectFolder(selectedAccountId, selectedFolderId);
                    }
                }
            });
        }

        @Override
        public void tryHideFilterSoftKeyboard() {
            // Like most methods below, this routes by section: INBOX goes to the thread list,
            // SEARCH goes to the search results, and any other section ignores the call.
            if (mNavigationSection == ActiveNavigationSection.INBOX) {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.tryHideFilterSoftKeyboard();
                }
            } else if (mNavigationSection == ActiveNavigationSection.SEARCH) {
                SearchResultsFragment searchResultsFragment = getSearchResultsFragment();
                if (searchResultsFragment != null) {
                    searchResultsFragment.tryHideFilterSoftKeyboard();
                }
            }
        }

        /**
         * Inbox layout: the FAB composes, the drawer is unlocked and closed with its folder list
         * showing, unread breadcrumbs and the subtitle are visible, and a clear button appears for
         * folders that support one.
         */
        @Override
        public void configureView() {
            mFab.setVisibility(View.VISIBLE);
            mFab.setOnClickListener(mOnFabClickListener);
            mDrawerManager.unlockDrawer();
            mDrawerManager.closeDrawer();
            mDrawerManager.setAccountsOnlyMode(false);
            showUnreadBreadCrumbs(true);
            mSubtitleView.setVisibility(View.VISIBLE);
            maybeShowClearButton();
            // Shifts the title 8dp left while the home icon is visible. SettingsViewImpl uses 0
            // because it hides the home button.
            mTitleContainer.setTranslationX(HuskyMailUtils.dp2px(-8));
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            refreshHomeIconUnreadState();

            // Starts true. Only an expanded search inside the inbox thread list turns it off.
            boolean showPriorityTab = true;
            if (mNavigationSection == ActiveNavigationSection.INBOX) {
                // If we are in search, there is no need to show the priority tab
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    if (threadListFragment.isSearchExpanded()) {
                        showPriorityTab = false;
                    }
                }
            }

            // Read from the application context, so the user's setting is checked on every
            // configureView call.
            boolean isPriorityInboxSettingEnabled = SettingsManager.getPriorityInboxSetting(
                    HuskyMailApplication.getAppContext());
            // Both conditions are needed to show the tab. When either fails, nothing is hidden
            // here, so a tab that is already visible stays as it was.
            if (showPriorityTab && isPriorityInboxSettingEnabled) {
                mPriorityTabManager.showPriorityTab();
            }

            mDrawerManager.setFolderListVisibility(View.VISIBLE);
            mDrawerManager.setCalendarListVisibility(View.GONE);
            mDrawerManager.hideRefreshCalendarContainer();
            mDrawerManager.showListContainer();
        }

        /**
         * Search layout: the same FAB and drawer folder list as the inbox, but the priority tab is
         * hidden and the drawer is not closed.
         */
        @Override
        public void configureSearchView() {
            mFab.setVisibility(View.VISIBLE);
            mFab.setOnClickListener(mOnFabClickListener);
            mDrawerManager.unlockDrawer();
            mDrawerManager.setAccountsOnlyMode(false);
            mPriorityTabManager.hidePriorityTab();
            mDrawerManager.setFolderListVisibility(View.VISIBLE);
            mDrawerManager.setCalendarListVisibility(View.GONE);
            mDrawerManager.hideRefreshCalendarContainer();
        }

        /**
         * Called with the fragment that now fills the slot. This method and its counterparts in
         * the other view bridges are the only places mCurrentFragment is assigned, and every
         * get*Fragment accessor depends on it.
         */
        @Override
        public void ensureNavigationTab(PexFragment fragment) {
            mNavigationSection = ActiveNavigationSection.INBOX;
            mCurrentFragment = fragment;
            mBottomTabs.checkItemById(R.id.action_inbox, true);
            setTitle(mFragmentTitle);
        }

        @Override
        public void ensureSearchNavigationTab(PexFragment fragment) {
            mNavigationSection = ActiveNavigationSection.SEARCH;
            mCurrentFragment = fragment;
            // Search has no tab of its own, so the inbox tab stays checked while results are
            // showing.
            mBottomTabs.checkItemById(R.id.action_inbox, true);
            setTitle(mFragmentTitle);
        }

        /**
         * Switches the list between the priority and other views. It then waits 200 ms on the main
         * looper before recomputing the hero item, because maybeShowHeroItem chooses its task from
         * AstroState.isPrioritySelected.
         */
        @Override
        public void threadListPriorityChange(boolean isPrioritySelected) {
            if (mNavigationSection == ActiveNavigationSection.INBOX) {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.clearHeroItem();
                    threadListFragment.threadListPriorityChange(isPrioritySelected);
                }
                new Handler(getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        maybeShowHeroItem();
                    }
                }, 200);
            }
        }

        /**
         * Despite the parameter name, false hides the tab rather than leaving it unchanged.
         */
        @Override
        public void showPriorityTab(boolean force) {
            if (force) {
                mPriorityTabManager.showPriorityTab();
            } else {
                mPriorityTabManager.hidePriorityTab();
            }
        }

        @Override
        public void selectPriorityTab(boolean animate) {
            mPriorityTabManager.selectPriorityTab(animate);
        }

        @Override
        public void selectOtherTab(boolean animate) {
            mPriorityTabManager.selectOtherTab(animate);
        }

        /**
         * Reacts to the list scrolling past the tooltip threshold. Whatever tooltip is up goes
         * away, and the drawer hint may take its place.
         */
        @Override
        public void tooltipScrollThresholdReached() {
            // Computed before any hiding, because maybeHideActiveTooltip nulls mActiveTooltip. The
            // drawer tooltip follows only when the astrobot tooltip was the one showing and the
            // drawer tooltip has a negative seen time, meaning it was never shown.
            boolean shouldShowDrawerTooltip = (HuskyMailSharedPreferences.getTooltipSeenTimeMainActivityDrawer() < 0 &&
                    mActiveTooltip == mTooltipAstrobot);
            // The drawer tooltip itself is left in place if it is the one showing.
            if (mActiveTooltip != mTooltipDrawer) {
                maybeHideActiveTooltip();
            }
            if (shouldShowDrawerTooltip) {
                maybeShowTooltip(mTooltipDrawer);
            }
        }

        /**
         * A swipe completes the swipe hint. It also offers the swipe-settings hint, which
         * maybeShowTooltip still refuses if another tooltip is up or the section isn't INBOX.
         */
        @Override
        public void threadListItemSwiped() {
            if (mActiveTooltip == mTooltipSwipe) {
                maybeHideActiveTooltip();
            }
            if (HuskyMailSharedPreferences.getTooltipSeenTimeMainActivitySwipeSettings() < 0) {
                maybeShowTooltip(mTooltipSettingsSwipes);
            }
        }

        @Override
        public void openDrawer() {
            if (!MainActivity.this.isDrawerOpen()) {
                MainActivity.this.openDrawer();
            }
        }

        @Override
        public void closeDrawer() {
            MainActivity.this.closeDrawer();
        }

        @Override
        public void lockDrawerClosed() {
            MainActivity.this.lockDrawerClosed();
        }

        @Override
        public void unlockDrawer() {
            mDrawerManager.unlockDrawer();
        }

        @Override
        public void showSelectAllButton() {
            mSelectAllButtonContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideSelectAllButton() {
            mSelectAllButtonContainer.setVisibility(View.GONE);
        }

        @Override
        public void setSelectAllButtonText(int textResource) {
            mSelectAllButton.setText(textResource);
        }

        /**
         * Caches the current folder type for emptyFolder's analytics label. This only ever shows
         * the button; hiding is done by hideClearButton.
         */
        @Override
        public void maybeShowClearButton() {
            mEmptyFolderType = AstroState.getInstance().getCurrentFolderType();
            if (mEmptyFolderType.hasClearButton()) {
                showClearButton(mEmptyFolderType.getClearButtonTextResource());
            }
        }

        @Override
        public void showCoverUpView() {
            MainActivity.this.showCoverUpView();
        }

        @Override
        public void hideCoverUpView() {
            MainActivity.this.hideCoverUpView();
        }

        @Override
        public void notifyActivityMaybeShowHeroItem() {
            MainActivity.this.maybeShowHeroItem();
        }

        @Override
        public void clearHeroItem() {
            if (mNavigationSection == ActiveNavigationSection.INBOX) {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.clearHeroItem();
                }
            }
        }

        /**
         * Hero items appear only in the inbox section; calls from any other section are dropped.
         */
        @Override
        public void showHeroItem(int titleResourceId, int imageResourceId, int count, String text,
                                 View.OnClickListener clickListener) {
            if (mNavigationSection == ActiveNavigationSection.INBOX) {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.showInboxHeroItem(titleResourceId, imageResourceId, count, text, clickListener);
                }
            }
        }

        @Override
        public void refreshHomeIconUnreadState() {
            MainActivity.this.refreshHomeIconUnreadState();
        }

        /**
         * Entering multiselect means the multi-select hint has done its job, so that tooltip is
         * hidden first.
         */
        @Override
        public void configureMenuForMultiselect() {
            if (mActiveTooltip == mTooltipMultiSelect) {
                maybeHideActiveTooltip();
            }
            if (mNavigationSection == ActiveNavigationSection.INBOX) {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.configureMenuForMultiselect();
                }
            } else if (mNavigationSection == ActiveNavigationSection.SEARCH) {
                SearchResultsFragment searchResultsFragment = getSearchResultsFragment();
                if (searchResultsFragment != null) {
                    searchResultsFragment.configureMenuForMultiselect();
                }
            }
        }

        @Override
        public void showMessageActivity(DBThread dbThread, String messageId) {
            startMessageActivity(dbThread, messageId);
        }

        /**
         * Multiselect uses a light toolbar with dark text, a grey back arrow and no subtitle.
         * Leaving it restores the violet toolbar, white title and the current home icon.
         */
        @Override
        public void setMultiSelectStyling(boolean isMultiselect) {
            if (isMultiselect) {
                mToolbar.setBackgroundResource(R.color.astroBlack50);
                mTitleView.setTextColor(ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.astroBlack));
                mSubtitleView.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.astroBlack700));
                // mutate() gives this drawable its own state, so the tint does not change other
                // users of the same resource.
                Drawable drawable = ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_back).mutate();
                DrawableCompat.setTint(drawable, ContextCompat.getColor(MainActivity.this, R.color.astroBlack500));
                getSupportActionBar().setHomeAsUpIndicator(drawable);
                mTitleView.setVisibility(View.VISIBLE);
                mSubtitleView.setVisibility(View.GONE);
            } else {
                mToolbar.setBackgroundResource(R.color.astroViolet);
                mTitleView.setTextColor(ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.white));
                mSubtitleView.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.astroViolet100));
                Drawable drawable;
                // The alert menu icon keeps its own colours. Any other home icon is tinted white
                // to sit on the violet toolbar.
                if (MainActivity.this.mHomeIconResId == R.drawable.ic_menu_alert) {
                    drawable = ContextCompat.getDrawable(MainActivity.this, MainActivity.this.mHomeIconResId).mutate();
                } else {
                    drawable = ContextCompat.getDrawable(MainActivity.this, MainActivity.this.mHomeIconResId).mutate();
                    DrawableCompat.setTint(drawable, ContextCompat.getColor(MainActivity.this, R.color.white));
                }
                getSupportActionBar().setHomeAsUpIndicator(drawable);
                mTitleView.setVisibility(View.VISIBLE);
                mSubtitleView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * An active filter greys the toolbar and hides the subtitle. It also expands the app bar
         * so that the toolbar is fully on screen.
         */
        @Override
        public void setFilterStyling(boolean isFilterActive) {
            if (isFilterActive) {
                mToolbar.setBackgroundResource(R.color.astroBlack50);
                mTitleView.setVisibility(View.VISIBLE);
                mSubtitleView.setVisibility(View.GONE);
                appBarLayout.setExpanded(true);
            } else {
                mToolbar.setBackgroundResource(R.color.astroViolet);
                mTitleView.setVisibility(View.VISIBLE);
                mSubtitleView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Used to stop pull-to-refresh on whichever list is current. It has no effect outside the
         * inbox and search sections.
         */
        @Override
        public void swipeRefreshDisable() {
            if (mNavigationSection == ActiveNavigationSection.INBOX) {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.setSwipeLayoutEnabled(false);
                }
            } else if (mNavigationSection == ActiveNavigationSection.SEARCH) {
                SearchResultsFragment searchResultsFragment = getSearchResultsFragment();
                if (searchResultsFragment != null) {
                    searchResultsFragment.setSwipeLayoutEnabled(false);
                }
            }
        }

        @Override
        public void swipeRefreshEnable() {
            if (mNavigationSection == ActiveNavigationSection.INBOX) {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.setSwipeLayoutEnabled(true);
                }
            } else if (mNavigationSection == ActiveNavigationSection.SEARCH) {
                SearchResultsFragment searchResultsFragment = getSearchResultsFragment();
                if (searchResultsFragment != null) {
                    searchResultsFragment.setSwipeLayoutEnabled(true);
                }
            }
        }

        @Override
        public void updateEmptyView(boolean showEmptyView) {
            if (mNavigationSection == ActiveNavigationSection.INBOX) {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.updateEmptyViewInternal(showEmptyView);
                }
            } else if (mNavigationSection == ActiveNavigationSection.SEARCH) {
                SearchResultsFragment searchResultsFragment = getSearchResultsFragment();
                if (searchResultsFragment != null) {
                    searchResultsFragment.updateEmptyViewInternal(showEmptyView);
                }
            }
        }

        public void startRefreshProgressSpinner() {
            if (mNavigationSection == ActiveNavigationSection.INBOX) {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.setSwipeLayoutRefreshing(true);
                }
            } else if (mNavigationSection == ActiveNavigationSection.SEARCH) {
                SearchResultsFragment searchResultsFragment = getSearchResultsFragment();
                if (searchResultsFragment != null) {
                    searchResultsFragment.setSwipeLayoutRefreshing(true);
                }
            }
        }

        @Override
        public void cancelRefreshProgressSpinner() {
            if (mNavigationSection == ActiveNavigationSection.INBOX) {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.setSwipeLayoutRefreshing(false);
                }
            } else if (mNavigationSection == ActiveNavigationSection.SEARCH) {
                SearchResultsFragment searchResultsFragment = getSearchResultsFragment();
                if (searchResultsFragment != null) {
                    searchResultsFragment.setSwipeLayoutRefreshing(false);
                }
            }
        }

        /**
         * Returns false when neither list fragment is current, so selectAll then takes its select
         * branch.
         */
        @Override
        public boolean areAllThreadsSelected() {
            if (mNavigationSection == ActiveNavigationSection.INBOX) {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    return threadListFragment.areAllThreadsSelected();
                }
            } else if (mNavigationSection == ActiveNavigationSection.SEARCH) {
                SearchResultsFragment searchResultsFragment = getSearchResultsFragment();
                if (searchResultsFragment != null) {
                    return searchResultsFragment.areAllThreadsSelected();
                }
            }
            return false;
        }

        @Override
        public void deselectAllThreads() {
            if (mNavigationSection == ActiveNavigationSection.INBOX) {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.deselectAllThreads();
                }
            } else if (mNavigationSection == ActiveNavigationSection.SEARCH) {
                SearchResultsFragment searchResultsFragment = getSearchResultsFragment();
                if (searchResultsFragment != null) {
                    searchResultsFragment.deselectAllThreads();
                }
            }
        }

        @Override
        public void selectAllThreads() {
            if (mNavigationSection == ActiveNavigationSection.INBOX) {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.selectAllThreads();
                }
            } else if (mNavigationSection == ActiveNavigationSection.SEARCH) {
                SearchResultsFragment searchResultsFragment = getSearchResultsFragment();
                if (searchResultsFragment != null) {
                    searchResultsFragment.selectAllThreads();
                }
            }
        }

        /**
         * Stores the title before applying it, so ensureNavigationTab can restore it after another
         * section has used the toolbar.
         */
        @Override
        public void setTitle(String title) {
            mFragmentTitle = title;
            MainActivity.this.setTitle(mFragmentTitle);
        }

        /**
         * Shows the clear button and re-enables it, since hideClearButton disables it and blanks
         * its text.
         */
        public void showClearButton(int buttonTextResourceId) {
            mEmptyFolderButtonContainer.setVisibility(View.VISIBLE);
            mEmptyFolderButton.setText(buttonTextResourceId);
            mEmptyFolderButton.setEnabled(true);
        }

        /**
         * Toggles the selection. It tags DESELECT_ALL or SELECT_ALL for analytics, changes the
         * selection, and sets the button label to the next action. For example, after selecting
         * all threads the button reads deselect_all.
         */
        @Override
        public void selectAll() {
            String accountId = AstroState.getInstance().getCurrentAccountId();
            if (areAllThreadsSelected()) {
                AnalyticsManager.tagActionEvent(MainActivity.this,
                        AnalyticsManager.ThreadListActionItems.DESELECT_ALL.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        accountId,
                        AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
                deselectAllThreads();
                setSelectAllButtonText(R.string.select_all);
            } else {
                AnalyticsManager.tagActionEvent(MainActivity.this,
                        AnalyticsManager.ThreadListActionItems.SELECT_ALL.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        accountId,
                        AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
                selectAllThreads();
                setSelectAllButtonText(R.string.deselect_all);
            }
        }

        @Override
        public void emptyFolder() {
            emptyCurrentFolder();
        }

        /**
         * Posts a ClearFolder event for the current folder type and account. Folder types without
         * a clear button are refused with a warning, and no event is posted.
         */
        void emptyCurrentFolder() {
            FolderType type = AstroState.getInstance().getCurrentFolderType();
            if (!type.hasClearButton()) {
                mLogger.logWarn("Attempting to clear a folder that doesn't support clearing!");
                return;
            }
            EventBus.getDefault().post(new FolderEvent.ClearFolder(type,
                    AstroState.getInstance().getCurrentAccountId()));
        }

        /**
         * Only folder types that support priority update the slider counts; for other folder types
         * the slider keeps its last numbers.
         */
        @Override
        public void refreshPrioritySliderCounts() {
            if (FolderListUtils.doesFolderTypeSupportPriority(AstroState.getInstance().getCurrentFolderType())) {
                String accountId = AstroState.getInstance().getCurrentAccountId();
                // The account manager's counts are narrowed to int here.
                int priorityDisplayCount = (int)PexAccountManager.getInstance().getInboxPriorityDisplayCount(accountId);
                int fullDisplayCount = (int)PexAccountManager.getInstance().getInboxFullDisplayCount(accountId);
                mLogger.logDebug("refreshPrioritySliderCounts() - priorityCount: " + priorityDisplayCount +
                        " totalCont: " + fullDisplayCount);
                mPriorityTabManager.setPriorityCount(priorityDisplayCount);
                // The "other" count is whatever is not priority. For example, a full count of 12
                // with a priority count of 5 gives 7.
                mPriorityTabManager.setOtherCount(fullDisplayCount - priorityDisplayCount);
            }
        }

        /**
         * Keeps the priority tab's folder type in step with AstroState when the priority setting
         * changes.
         */
        private void handlePriorityInboxChange() {
            // Only update the priority tab's folder type when the settings fragment isn't showing
            if (!(mCurrentFragment instanceof SettingsFragment)) {
                mPriorityTabManager.setFolderType(AstroState.getInstance().getCurrentFolderType());
            }
        }

        /**
         * Besides hiding the button, blanks its text and disables it so it cannot be tapped.
         */
        @Override
        public void hideClearButton() {
            mEmptyFolderButtonContainer.setVisibility(View.GONE);
            mEmptyFolderButton.setText("");
            mEmptyFolderButton.setEnabled(false);
        }

        /**
         * These four thread actions all go through AstroUserActionManager together with the
         * activity snackbar. onActivityResult also sends message-list results here, wrapped as
         * one-thread lists.
         */
        @Override
        public void snoozeThreadsAction(List<DBThread> threads, int snoozeEnd) {
            AstroUserActionManager.getInstance().userThreadsSnoozeAction(threads, snoozeEnd, mSnackBar);
        }

        @Override
        public void moveThreadsAction(List<DBThread> threads, String destinationFolderId, String destinationAccountId) {
            AstroUserActionManager.getInstance().userThreadsMoveAction(threads, destinationFolderId, destinationAccountId, mSnackBar);
        }

        @Override
        public void deleteThreadsAction(List<DBThread> threads) {
            AstroUserActionManager.getInstance().userDeleteThreadsAction(threads, mSnackBar);
        }

        @Override
        public void archiveThreadsAction(List<DBThread> threads, boolean archiveFlag) {
            AstroUserActionManager.getInstance().userArchiveThreadsAction(threads, archiveFlag, mSnackBar);
        }

        @Override
        public void sendMessage(DraftMessage draftMessage) {
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // Undo-send needs both the remote config flag and the user setting. If either one is
            // false, the draft is posted straight away as a Send event with null as its second
            // argument.
            boolean currentUndoSendSetting = firebaseRemoteConfig.getBoolean("android_undo_send_enabled") && // Check remote kill switch
                    SettingsManager.getUndoSendSetting(MainActivity.this); // Check user setting
            if (currentUndoSendSetting) {
                AstroUserActionManager.getInstance().userSendMessageAction(draftMessage, mSnackBar);
            } else {
                EventBus.getDefault().post(new MessageEvent.DraftEvent.Send(draftMessage, null));
            }
        }

        @Override
        public void replyMessage(String accountId, String messageId, String replyType) {
            mLogger.logDebug("replyMessage - accountId: " + accountId + " messageId: " + messageId + " replyType: " + replyType);
            // Loads the message first. A missing message only logs an error, so the reply silently
            // does nothing.
            new GetMessageTask(accountId, messageId, new GetMessageTask.Callback() {
                @Override
                public void onComplete(final DBMessage message, DBThread thread, Object data) {
                    if (message == null) {
                        mLogger.logError("replyMessage - could not find the message, accountId: " + accountId + " messageId: " + messageId);
                        return;
                    }

                    // When the message has an attachment, the user is asked whether to include it.
                    // Yes passes true to replyMessage, and No passes false. Messages without
                    // attachments reply at once with false.
                    if (message.getAttachment()) {
                        new AstroAlertDialog.Builder(MainActivity.this)
                                .setTitleBackgroundColorResource(R.color.orange)
                                .setButtonBackgroundColorResource(R.color.orange50)
                                .setTitleResource(R.string.composer_forward_include_attachments)
                                .setBodyTextResource(R.string.composer_forward_include_part_title)
                                .setNegativeButtonTextResource(R.string.no)
                                .setPositiveButtonTextResource(R.string.yes)
                                .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                                    @Override
                                    public void onPositiveButtonSelected() {
                                        // ComposeHelper work runs through
                                        // ThreadUtils.runBackgroundTask, here and in every other
                                        // compose path in this class.
                                        ThreadUtils.runBackgroundTask(new Runnable() {
                                            @Override
                                            public void run() {
                                                ComposeHelper composeHelper = new ComposeHelper();
                                                composeHelper.replyMessage(message, replyType, true, mLogger);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onNegativeButtonSelected() {
                                        ThreadUtils.runBackgroundTask(new Runnable() {
                                            @Override
                                            public void run() {
                                                ComposeHelper composeHelper = new ComposeHelper();
                                                composeHelper.replyMessage(message, replyType, false, mLogger);
                                            }
                                        });
                                    }
                                }).buildAndShow();
                    } else {
                        ThreadUtils.runBackgroundTask(new Runnable() {
                            @Override
                            public void run() {
                                ComposeHelper composeHelper = new ComposeHelper();
                                composeHelper.replyMessage(message, replyType, false, mLogger);
                            }
                        });
                    }
                }
            }, null).invoke();
        }

        @Override
        public void editDraftMessage(final String accountId, final String messageId) {
            mLogger.logDebug("editDraftMessage - accountId: " + accountId + " messageId: " + messageId);
            AnalyticsManager.tagActionEvent(MainActivity.this,
                    AnalyticsManager.ThreadListActionItems.EDIT_DRAFT.name().toLowerCase(Locale.ENGLISH),
                    AnalyticsManager.AnalyticsInteractionType.TAP,
                    accountId,
                    mNavigationSection.name().toLowerCase(Locale.ENGLISH));
            // The message is read on a background thread. If it is not found, nothing happens: no
            // error is logged and no compose starts.
            ThreadUtils.runBackgroundTask(new Runnable() {
                @Override
                public void run() {
                    DBMessage message = DBMessageProvider.readingProvider().getMessage(accountId, messageId, null);
                    if (message != null) {
                        ComposeHelper composeHelper = new ComposeHelper();
                        composeHelper.editDraftMessageForResult(message, mLogger);
                    }
                }
            });
        }

        @Override
        public void editOutboxMessage(final String accountId, final String messageId) {
            mLogger.logDebug("editOutboxMessage - accountId: " + accountId + " messageId: " + messageId);
            new GetMessageTask(accountId, messageId, new GetMessageTask.Callback() {
                @Override
                public void onComplete(final DBMessage message, DBThread thread, Object data) {
                    if (message == null) {
                        mLogger.logError("editOutboxMessage - could not find the message, accountId: " + accountId + " messageId: " + messageId);
                        return;
                    }

                    // Editing an outbox message first goes through ConvertDraftDialog. Only onOk
                    // starts the compose activity; no other choice does anything here.
                    new ConvertDraftDialog(
                            MainActivity.this,
                            new ConvertDraftDialog.Callback() {
                        @Override
                        public void onOk() {
                            ThreadUtils.runBackgroundTask(new Runnable() {
                                @Override
                                public void run() {
                                    // Start the compose activity
                                    new ComposeHelper().editOutboxMessageForResult(message, mLogger);
                                }
                            });
                        }
                    }).show();
                }
            }, null).invoke();
        }

        /**
         * Priority 5 means this is delivered before default-priority subscribers of the same event
         * on the same thread mode.
         */
        @Subscribe(priority = 5, threadMode = ThreadMode.MAIN)
        public void on(UITriggerEvent.DisplayCountChangedEvent displayCountChangedEvent) {
            refreshPrioritySliderCounts();
        }

        /**
         * A priority-inbox setting change updates the priority tab's folder type and lets the
         * drawer react. The drawer is skipped while it is still null.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(PriorityEvent.SettingsChanged prioritySettingsChangedEvent) {
            mLogger.logDebug("onPrioritySettingsChangedEvent() - event: " + prioritySettingsChangedEvent);
            handlePriorityInboxChange();
            if (mDrawerManager != null) {
                mDrawerManager.onPrioritySettingsChange();
            }
        }

        /**
         * Opens feedback tied to the message's account and id. The dialog is created lazily in
         * mSubmitFeedbackDialog and shared, so dismissDialogs can close it during a fragment
         * switch.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(MessageEvent.MessageSupport supportEvent) {
            mLogger.logDebug("User Action Event: MessageSupport - event: " + supportEvent);
            final DBMessage message = supportEvent.getMessage();
            if (message != null) {
                new StartFeedbackHelper(new StartFeedbackHelper.DialogUtils() {
                    @Override
                    public SubmitFeedbackDialog getSubmitFeedbackDialog() {
                        if (mSubmitFeedbackDialog == null) {
                            mSubmitFeedbackDialog = new SubmitFeedbackDialog(MainActivity.this);
                        }
                        return mSubmitFeedbackDialog;
                    }

                    @Override
                    public Context getContext() {
                        return MainActivity.this;
                    }

                    @Override
                    public boolean isDestroyed() {
                        return false;
                    }
                }, message.getAccountId(), message.getMessageId()).startFeedback();
            }
        }
    }

    /**
     * Bridge for ActivityFragment. It hides the inbox-only controls and puts the drawer into
     * accounts-only mode, with the folder, calendar and list containers hidden.
     */
    protected class ActivityViewImpl implements ActivityView {
        /**
         * Resolved once, when the activity object is built.
         */
        private String mFragmentTitle = HuskyMailUtils.getString(R.string.activity_fragment_title);

        public ActivityViewImpl() {}

        @Override
        public Context getActivityContext() {
            return MainActivity.this;
        }

        @Override
        public void configureView() {
            mFab.setVisibility(View.GONE);
            mPriorityTabManager.hidePriorityTab();
            mEmptyFolderButtonContainer.setVisibility(View.GONE);
            mSelectAllButtonContainer.setVisibility(View.GONE);
            mSubtitleView.setVisibility(View.VISIBLE);
            mTitleContainer.setTranslationX(HuskyMailUtils.dp2px(-8));
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mDrawerManager.unlockDrawer();
            mDrawerManager.closeDrawer();
            // Accounts-only mode is set here and undone by configureView in the thread list and
            // agenda bridges.
            mDrawerManager.setAccountsOnlyMode(true);
            showUnreadBreadCrumbs(false);
            mDrawerManager.setCalendarListVisibility(View.GONE);
            mDrawerManager.hideRefreshCalendarContainer();
            mDrawerManager.hideListContainer();
        }

        @Override
        public void ensureNavigationTab(PexFragment fragment) {
            mNavigationSection = ActiveNavigationSection.ACTIVITY;
            mCurrentFragment = fragment;
            mBottomTabs.checkItemById(R.id.action_activity, true);
            setTitle(mFragmentTitle);
        }

        @Override
        public void openDrawer() {
            if (!MainActivity.this.isDrawerOpen()) {
                MainActivity.this.openDrawer();
            }
        }

        @Override
        public void closeDrawer() {
            MainActivity.this.closeDrawer();
        }

        /**
         * Lets the activity feed change account through the same path the drawer uses, which also
         * resets AstroState to that account's inbox.
         */
        @Override
        public void setCurrentAccount(String accountId) {
            MainActivity.this.setCurrentAccount(accountId);
        }
    }

    /**
     * Bridge for AgendaFragment. The toolbar title is the formatted mTitleDate while day view is
     * active and the generic agenda title otherwise, and tapping the title or subtitle jumps the
     * list to today.
     */
    protected class AgendaViewImpl implements AgendaView {

        /**
         * Starts at the current time. updateTitleDate replaces it as the day view reports the date
         * it is showing.
         */
        private Calendar mTitleDate = Calendar.getInstance();
        private String mFragmentTitle;

        /**
         * Runs during activity construction, when mNavigationSection is still null.
         * getAgendaFragment therefore returns null, isDayViewActive is false, and the first title
         * is the agenda_fragment_title string.
         */
        public AgendaViewImpl() {
            updateTitle();
        }

        @Override
        public Context getActivityContext() {
            return MainActivity.this;
        }

        @Override
        public void configureView() {
            mFab.setVisibility(View.GONE);
            mPriorityTabManager.hidePriorityTab();
            mSubtitleView.setVisibility(View.VISIBLE);
            mEmptyFolderButtonContainer.setVisibility(View.GONE);
            mSelectAllButtonContainer.setVisibility(View.GONE);
            mTitleContainer.setTranslationX(HuskyMailUtils.dp2px(-8));
            // Unlike the other bridges, this one guards against a missing action bar.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            mDrawerManager.unlockDrawer();
            // Swaps the drawer from folders to calendars and leaves accounts-only mode, which
            // ActivityViewImpl turns on.
            mDrawerManager.setCalendarListVisibility(View.VISIBLE);
            mDrawerManager.setFolderListVisibility(View.GONE);
            mDrawerManager.showListContainer();
            mDrawerManager.setAccountsOnlyMode(false);
            showUnreadBreadCrumbs(false);
            mBottomTabs.setChecked(AstroBottomNavigationView.Tab.AGENDA, true);
        }

        @Override
        public void ensureNavigationTab(PexFragment fragment) {
            mNavigationSection = ActiveNavigationSection.AGENDA;
            mCurrentFragment = fragment;
            mBottomTabs.checkItemById(R.id.action_agenda, true);

            // Uses the two-argument setTitle so the title has a click listener. Any later
            // one-argument setTitle clears that listener again.
            setTitle(mFragmentTitle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpAgendaListToDate(new Date());
                }
            });
        }

        @Override
        public void setViewModeIfNeeded() {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                agendaFragment.setViewModeIfNeeded();
            }
        }

        /**
         * Needs the fragment's current view mode, so it must run after any switch between day view
         * and list view.
         */
        private void updateTitle() {
            mFragmentTitle = isDayViewActive() ? DateUtils.formatForAgendaTitle(mTitleDate.getTime()) :
                    HuskyMailUtils.getString(R.string.agenda_fragment_title);
        }

        @Override
        public void setEventsData(List<DBCalendar> calendars, List<DBEvent> events, List<DBLocalEvent> localEvents) {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                agendaFragment.setEventsData(calendars, events, localEvents);
            }
        }

        @Override
        public void jumpAgendaListToDate(Date date) {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                agendaFragment.scrollAgendaViewToDate(date);
            }
        }

        @Override
        public void showWelcome() {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                agendaFragment.showWelcomeView();
            }
        }

        @Override
        public void hideWelcome() {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                agendaFragment.hideWelcomeView();
            }
        }

        @Override
        public void showEmptyView() {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                agendaFragment.showEmptyView();
            }
        }

        @Override
        public void hideEmptyView() {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                agendaFragment.hideEmptyView();
            }
        }

        @Override
        public boolean isDayViewActive() {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                return agendaFragment.isDayViewActive();
            }
            return false;
        }

        /**
         * The title is recomputed after the switch because updateTitle reads isDayViewActive from
         * the fragment. Going from list to day view changes the title from the generic text to the
         * formatted date.
         */
        @Override
        public void showDayView() {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                agendaFragment.showDayView();
            }
            updateTitle();
            setTitle(mFragmentTitle);
        }

        @Override
        public void setOneDayMode() {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                agendaFragment.setOneDayMode();
            }
        }

        @Override
        public void setThreeDayMode() {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                agendaFragment.setThreeDayMode();
            }
        }

        @Override
        public void showAllView() {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                agendaFragment.showAllView();
            }
            updateTitle();
            setTitle(mFragmentTitle);
        }

        @Override
        public boolean isEmpty() {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                return agendaFragment.isEmpty();
            }
            return false;
        }

        @Override
        public void launchCreateEvent() {
        }

        @Override
        public void openDrawer() {
            if (!MainActivity.this.isDrawerOpen()) {
                MainActivity.this.openDrawer();
            }
        }

        /**
         * Unlike the other bridges, closes the drawer only when it is open.
         */
        @Override
        public void closeDrawer() {
            if (MainActivity.this.isDrawerOpen()) {
                MainActivity.this.closeDrawer();
            }
        }

        /**
         * Stores the date the day view reports. The title shows it only while day view is active;
         * otherwise the generic agenda title stays.
         */
        @Override
        public void updateTitleDate(Calendar date) {
            mTitleDate = date;
            updateTitle();
            setTitle(mFragmentTitle);
        }

        /**
         * Scrolls both the agenda list and the day view to today, so whichever one is visible
         * lands on the current date.
         */
        @Override
        public void jumpToCurrentDate() {
            jumpAgendaListToDate(new Date());
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                agendaFragment.scrollDayViewToToday();
            }
        }

        @Override
        public void maybeShowDrawerTooltip() {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                agendaFragment.maybeShowDrawerTooltip();
            }
        }

        @Override
        public void maybeShowViewsTooltip() {
            AgendaFragment agendaFragment = getAgendaFragment();
            if (agendaFragment != null) {
                agendaFragment.maybeShowViewsTooltip();
            }
        }
    }

    /**
     * Bridge for SettingsFragment. It hides the FAB, subtitle, priority tab and both buttons,
     * locks the drawer closed and removes the home button. Most entries simply start a dedicated
     * settings activity.
     */
    protected class SettingsViewImpl implements SettingsView {

        private String mFragmentTitle = HuskyMailUtils.getString(R.string.settings_fragment_title);

        public SettingsViewImpl() {
        }

        @Override
        public Context getActivityContext() {
            return MainActivity.this;
        }

        @Override
        public void configureView() {
            mFab.setVisibility(View.GONE);
            mSubtitleView.setVisibility(View.GONE);
            mPriorityTabManager.hidePriorityTab();
            mDrawerManager.lockDrawerClosed();
            mDrawerManager.closeDrawer();
            mEmptyFolderButtonContainer.setVisibility(View.GONE);
            mSelectAllButtonContainer.setVisibility(View.GONE);
            // 0 instead of the -8dp used elsewhere, because the home button is hidden in this
            // section.
            mTitleContainer.setTranslationX(HuskyMailUtils.dp2px(0));
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        @Override
        public void ensureNavigationTab(PexFragment fragment) {
            mNavigationSection = ActiveNavigationSection.SETTINGS;
            mCurrentFragment = fragment;
            mBottomTabs.checkItemById(R.id.action_settings, true);
            setTitle(mFragmentTitle);
        }

        @Override
        public void addAccount() {
            launchAstrobot(true);
        }

        @Override
        public void submitFeedback() {
            // Feedback from settings is not tied to any message, so null is passed for both the
            // account and the message id.
            new StartFeedbackHelper(new StartFeedbackHelper.DialogUtils() {
                @Override
                public SubmitFeedbackDialog getSubmitFeedbackDialog() {
                    if (mSubmitFeedbackDialog == null) {
                        mSubmitFeedbackDialog = new SubmitFeedbackDialog(MainActivity.this);
                    }
                    return mSubmitFeedbackDialog;
                }

                @Override
                public Context getContext() {
                    return MainActivity.this;
                }

                @Override
                public boolean isDestroyed() {
                    return false;
                }
            }, null, null).startFeedback();
        }

        @Override
        public void inviteFriends() {
            // Uses the account behind the default From address. If there is none, only an error is
            // logged and no invite is composed.
            String accountId = PexAccountManager.getInstance().getAccountIdDefaultFromAddress();
            if (TextUtils.isEmpty(accountId)) {
                mLogger.logError("SettingsViewImpl - inviteFriends() - no default account id!!!");
            } else {
                ComposeHelper composeHelper = new ComposeHelper();
                composeHelper.inviteFriendsMessage(accountId);
            }
        }

        @Override
        public void reviewAstro() {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // The store page opens without staying in history and as a separate document task,
            // apart from this app's task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // If no app handles the market scheme, ActivityNotFoundException is caught and the
                // same package page is opened through a web URL instead.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }

        @Override
        public void accountPage(String accountId) {
            Intent intent = new Intent(MainActivity.this, AccountSettingsActivity.class);
            // The account settings activity reads the account from the "accountId" extra.
            intent.putExtra("accountId", accountId);
            startActivity(intent);
        }

        @Override
        public void slackSettings() {
            Intent intent = new Intent(MainActivity.this, SlackSettingsActivity.class);
            startActivity(intent);
        }

        @Override
        public void generalSettings() {
            Intent intent = new Intent(MainActivity.this, GeneralSettingsActivity.class);
            startActivity(intent);
        }

        @Override
        public void calendarSettings() {
            Intent intent = new Intent(MainActivity.this, CalendarSettingsActivity.class);
            startActivity(intent);
        }

        @Override
        public void notificationSettings() {
            Intent intent = new Intent(MainActivity.this, NotificationSettingsActivity.class);
            startActivity(intent);
        }

        @Override
        public void composeSettings() {
            Intent intent = new Intent(MainActivity.this, ComposeSettingsActivity.class);
            startActivity(intent);
        }

        @Override
        public void swipeSettings() {
            Intent intent = new Intent(MainActivity.this, SwipeSettingsActivity.class);
            startActivity(intent);
        }

        @Override
        public void snoozeSettings() {
            Intent intent = new Intent(MainActivity.this, SnoozeSettingsActivity.class);
            startActivity(intent);
        }

        @Override
        public void searchSettings() {
            Intent intent = new Intent(MainActivity.this, SearchSettingsActivity.class);
            startActivity(intent);
        }

        @Override
        public void helpSettings() {
            Intent intent = new Intent(MainActivity.this, HelpSettingsActivity.class);
            startActivity(intent);
        }

        @Override
        public void alexaSettings() {
            Intent intent = new Intent(MainActivity.this, AlexaSettingsActivity.class);
            startActivity(intent);
        }

        @Override
        public void devTools() {
            Intent i = new Intent(MainActivity.this, DeveloperToolsActivity.class);
            startActivity(i);
        }
    }

    /**
     * These view fields are filled by ButterKnife.bind in astroPostCreate and stay null before
     * that call.
     */
    @BindView(R.id.welcome_splash_screen)
    FrameLayout mWelcomeSplashScreen;
    @BindView(R.id.welcome_splash_screen_background)
    ImageView mWelcomeSplashScreenBackgrond;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.empty_folder_button_container)
    LinearLayout mEmptyFolderButtonContainer;
    @BindView(R.id.search_options_container)
    LinearLayout mSearchOptionsLayout;
    @BindView(R.id.select_all_button_container)
    LinearLayout mSelectAllButtonContainer;
    @BindView(R.id.title_container)
    LinearLayout mTitleContainer;
    @BindView(R.id.select_all_button)
    Button mSelectAllButton;
    @BindView(R.id.empty_folder_button)
    Button mEmptyFolderButton;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_custom_title)
    TextView mTitleView;
    @BindView(R.id.toolbar_custom_subtitle)
    TextView mSubtitleView;
    @BindColor(R.color.astroBlack500)
    int iconColor;
    /**
     * Also used, through weak references, by the badge and hero-item AsyncTasks further down.
     */
    @BindView(R.id.bottom_tabs)
    AstroBottomNavigationView mBottomTabs;
    @BindView(R.id.priority_tab)
    AstroPrioritySlider prioritySlider;
    /**
     * Hint views for first-run tips. At most one is visible at a time, tracked through
     * mActiveTooltip.
     */
    @BindView(R.id.tooltip_astrobot)
    TooltipTextView mTooltipAstrobot;
    @BindView(R.id.tooltip_drawer)
    TooltipTextView mTooltipDrawer;
    @BindView(R.id.tooltip_multi_select)
    TooltipTextView mTooltipMultiSelect;
    @BindView(R.id.tooltip_search)
    TooltipTextView mTooltipSearch;
    @BindView(R.id.tooltip_swipe)
    TooltipTextView mTooltipSwipe;
    @BindView(R.id.tooltip_settings_notifications)
    TooltipTextView mTooltipSettingsNotifications;
    @BindView(R.id.tooltip_settings_swipes)
    TooltipTextView mTooltipSettingsSwipes;
    @BindDimen(R.dimen.tooltip_scroll_threshold)
    int mTooltipScrollThreshold;

    @Override
    protected boolean needsEventBus() { return true; }

    /**
     * The four view bridges are built with the activity object, before onCreate. At that point
     * ThreadListViewImpl subscribes to EventBus and AgendaViewImpl computes its first title.
     */
    private ThreadListView mThreadListView = new ThreadListViewImpl();
    private ActivityView mActivityView = new ActivityViewImpl();
    private AgendaView mAgendaView = new AgendaViewImpl();
    private SettingsView mSettingsView = new SettingsViewImpl();

    /**
     * Created in astroPostCreate; bottom-tab clicks and the activity hero item both go through it.
     */
    private BottomTabInteractor mBottomTabInteractor;

    /**
     * Both managers are built in astroPostCreate around mThreadListView and initialized in
     * doInitStuff.
     */
    private PriorityTabManager mPriorityTabManager;
    private FilterOptionsManager mFilterOptionsManager;

    /**
     * Shared by every user action that offers undo, such as snooze, move, delete, archive, mute
     * and undo-send.
     */
    private AstroSnackbar mSnackBar;

    /**
     * Intent passed to PexNotificationManager on foregrounding. It is the launch intent until
     * onNewIntent stores one that none of its earlier branches handled.
     */
    private Intent mLatestIntent = null;
    /**
     * Intent whose data goes to the Branch session in onStart. It is the launch intent unless
     * onNewIntent replaced it.
     */
    private Intent branchIntent = null;

    /**
     * Makes the no-accounts case start the first-account flow only once per activity instance. A
     * forced call ignores it.
     */
    private boolean mHasLaunchedInitialAccountCreation = false;
    /**
     * Set when the last account is deleted while the activity is inactive. onResume then starts
     * account creation and clears it.
     */
    private boolean mLastAccountRemoved = false;
    /**
     * Makes doInitStuff run once, even if it is called again.
     */
    private boolean mIsStartupComplete = false;

    /**
     * Shared by the inbox and search configureView methods, which both show the FAB.
     */
    private PexDrawerActivity.OnFabClickListenerImpl mOnFabClickListener = new OnFabClickListenerImpl();

    /**
     * Created on the first send sound and reused afterwards; onDestroy releases it.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Registered in doInitStuff for connectivity changes and unregistered in onDestroy.
     */
    private NetworkStateReceiver mNetworkReceiver;

    /**
     * Folder type captured by maybeShowClearButton. emptyFolder uses it to choose the junk or
     * trash analytics label.
     */
    private FolderType mEmptyFolderType;
    /**
     * Null until the first fragment switch. It is written only by AddFragmentRunnable, the
     * ensure*NavigationTab methods and onAstrobotSelected, and read by nearly every routing
     * method.
     */
    private ActiveNavigationSection mNavigationSection = null;
    /**
     * Fragment currently in the slot, as reported through ensureNavigationTab. It may briefly lag
     * mNavigationSection during a switch.
     */
    private PexFragment mCurrentFragment = null;
    /**
     * One account-problem dialog at a time. Its dismiss listener nulls it, and dismissDialogs also
     * drops it.
     */
    private AstroBadgedDialog mActiveDialog;

    /**
     * Holds at most one pending callback; a newer request replaces an older one. onViewCreated
     * fires and clears it.
     */
    private FragmentChangeCallback mFragmentTransactionCallback = null;
    private SubmitFeedbackDialog mSubmitFeedbackDialog;

    /**
     * The tooltip currently showing, or null. While it is set, maybeShowTooltip refuses any other
     * tooltip.
     */
    private TooltipTextView mActiveTooltip = null;

    /**
     * True from onResume, once startup is done, until onPause. handleDeletedAccount uses it to
     * decide whether to start account creation now or later.
     */
    private boolean mIsActive;

    /**
     * Most recent instance that ran astroPostCreate.
     */
    private static MainActivity sInstance;

    /**
     * Returns null before astroPostCreate and after that instance's onDestroy.
     */
    public static MainActivity getInstance() { return sInstance; }

    public void setFragmentTransactionCallback(FragmentChangeCallback callback) {
        mFragmentTransactionCallback = callback;
    }

    /**
     * Synchronous setup after creation: layout, bound views, toolbar, managers, snackbar, drawer,
     * bottom tabs and the first-run welcome screen. Work that needs accounts or the network
     * happens in doInitStuff.
     */
    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        mLogger.logDebug("MainActivity - LifeCycle - astroPostCreate()");
        // Set first so that static callers can reach this activity during the rest of setup.
        sInstance = this;

        mBottomTabInteractor = new BottomTabInteractorImpl();

        // Lay the content out behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        mTitleContainer.setTranslationX(HuskyMailUtils.dp2px(-8));

        // While the welcome preference is false the first run is not finished yet. The preference
        // becomes true once an account exists or the first-account flow returns without being
        // canceled.
        SettingsManager.WelcomeScreenPreference welcomeScreenPreference = new SettingsManager.WelcomeScreenPreference(this);
        if (!welcomeScreenPreference.getValue()) {
            PexAccountManager pexAccountManager = PexAccountManager.getInstance();
            // Existing accounts mean onboarding is already behind the user, so the preference is
            // set and no splash is shown.
            if (pexAccountManager != null && pexAccountManager.getNumAccounts() > 0) {
                // If we already have an account, just turn off the welcome screen preference
                welcomeScreenPreference.setValue(true);
            } else {
                mWelcomeSplashScreenBackgrond.setImageResource(R.drawable.illustration_splash_background);
                mWelcomeSplashScreen.setVisibility(View.VISIBLE);
                // Shows the splash for 1500 ms, then starts AstrobotActivity for
                // ADD_FIRST_ACCOUNT_REQUEST_CODE. onActivityResult finishes the activity if that
                // flow is canceled.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLogger.logInfo("CalendarTabDebug - Starting AstrobotActivity");
                        // Start the Astrobot workflow
                        Intent intent = new Intent(MainActivity.this, AstrobotActivity.class);
                        // The "addAccount" extra asks the chat to start in account-adding mode.
                        intent.putExtra("addAccount", true);
                        startActivityForResult(intent, HuskyMailConstants.ADD_FIRST_ACCOUNT_REQUEST_CODE);
                    }
                }, 1500);
            }
        }

        mToolbar.setBackgroundResource(R.color.astroViolet);
        setSupportActionBar(mToolbar);
        // The toolbar shows mTitleView and mSubtitleView instead, so the built-in title is turned
        // off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (mFab != null) {
            updateFab(mFab, FabAction.COMPOSE);
        }

        mEmptyFolderButton.setTypeface(FontCache.gothamMedium(this));
        mEmptyFolderButtonContainer.setVisibility(View.GONE);

        // Both managers call back into the thread list bridge. For that reason they are built
        // after ButterKnife has bound prioritySlider and mSearchOptionsLayout.
        mPriorityTabManager = new PriorityTabManager(mThreadListView, prioritySlider);
        mFilterOptionsManager = new FilterOptionsManager(mThreadListView, mSearchOptionsLayout);

        // Initialize the snackbar
        mSnackBar = new AstroSnackbar(this, HuskyMailConstants.SNACKBAR_TIMEOUT_MILLIS);
        // The snackbar is anchored to the main layout and times out after SNACKBAR_TIMEOUT_MILLIS.
        mSnackBar.initialize(R.id.main_activity_layout);

        // Initialize the styling
        mTitleView.setTextColor(ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.white));
        mTitleView.setVisibility(View.VISIBLE);
        mSubtitleView.setTextColor(ContextCompat.getColor(this, R.color.astroViolet100));
        mSubtitleView.setVisibility(View.VISIBLE);

        // Disable dragging on the appbar
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        // canDrag returning false means a drag on the app bar itself never collapses or expands
        // it; scrolling content can still move it.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return false;
            }
        });

        // Takes care of the drawer
        setupDrawer();

        // Default is no filters active, this should also be the default state in astro state
        AstroState.getInstance().setActiveFilters(null);

        // Setup the bottom tab
        mBottomTabs.setOnTabClickListener(new AstroBottomNavigationView.OnTabClickListener() {
            @Override
            public void onTabClicked(View v) {
                // Each tab goes to the interactor, which itself ignores taps on the section
                // already showing, except for agenda, which jumps to today.
                switch (v.getId()) {
                    case R.id.action_activity:
                        mBottomTabInteractor.onActivitySelected();
                        break;
                    case R.id.action_agenda:

                        mLogger.logInfo("CalendarTabDebug - clicked on agenda tab!");
                        mBottomTabInteractor.onAgendaSelected();
                        break;
                    case R.id.action_astrobot:
                        mBottomTabInteractor.onAstrobotSelected();
                        // The astrobot tab is unchecked right away because the chat opens as its
                        // own activity and this screen keeps its current fragment.
                        mBottomTabs.setChecked(AstroBottomNavigationView.Tab.ASTROBOT, false);
                        break;
                    case R.id.action_inbox:
                        mBottomTabInteractor.onInboxSelected();
                        mLogger.logInfo("CalendarTabDebug - clicked on inbox tab!");
                        break;
                    case R.id.action_settings:
                        mBottomTabInteractor.onSettingsSelected();
                        break;
                }
                // Tooltips show only in the inbox section, so leaving it hides any tooltip that is
                // up.
                if (v.getId() != R.id.action_inbox) {
                    maybeHideActiveTooltip();
                }
                // Any tab other than activity re-checks the activity icon, since only a
                // non-selected tab shows the unread variant.
                if (v.getId() != R.id.action_activity) {
                    new MaybeBadgeActivityIconTask(AstroState.getInstance().getCurrentAccountId(), mBottomTabs).execute();
                }
            }
        });
    }

    @Override
    protected void astroPostCreateAsync() {
        mLogger.logDebug("MainActivity - LifeCycle - astroPostCreateAsync()");
        // Startup work that needs accounts and services, which doInitStuff runs at most once.
        doInitStuff();
    }

    /**
     * Public, and guarded by mIsStartupComplete, so extra calls only log a warning. The flag is
     * set before any work, so a call made during the work also returns early.
     */
    public void doInitStuff() {
        mLogger.logDebug("MainActivity - LifeCycle - doInitStuff()");

        if (mIsStartupComplete) {
            mLogger.logWarn("MainActivity - LifeCycle - doInitStuff() - already done");
            return;
        }
        mIsStartupComplete = true;

        // True when the first-account flow was entered. The tooltips at the end are skipped in
        // that case.
        boolean hasCreatedAccount = createInitialAccountIfNeeded(false);

        // Initialize the drawer
        initializeDrawer();

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The drawer's menu icon, mutated and tinted white for the violet toolbar.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_menu).mutate();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white));
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        mPriorityTabManager.initialize();
        mFilterOptionsManager.initialize();
        Timezone.getTimezones();

        // Record the WebView user agent
        WebView webview = new WebView(this);
        if (webview != null) {
            // The user agent of a throwaway WebView is stored in AstroState. If it is empty, a
            // placeholder built from the device model is stored instead.
            String userAgent = webview.getSettings().getUserAgentString();
            if (!TextUtils.isEmpty(userAgent)) {
                AstroState.getInstance().setWebViewUserAgent(userAgent);
            } else {
                mLogger.logError("doInitStuff() - empty webview version!");
                AstroState.getInstance().setWebViewUserAgent("Empty user agent: " +
                    HuskyMailUtils.getDeviceModel());
            }
        } else {
            mLogger.logError("doInitStuff() - cannot create a webview object.");
            AstroState.getInstance().setWebViewUserAgent("No user agent: " +
                HuskyMailUtils.getDeviceModel());
        }

        // Try to show the inbox
        mLogger.logInfo("CalendarTabDebug - doInitStuff() - trying to add ThreadListFragment.");
        // Shows the inbox as the first fragment. mNavigationSection is still null here, so the
        // switch always goes ahead.
        tryAddThreadListFragment(null);

        registerConnectivityChangeReceiver();

        // Badge the activity icon
        new MaybeBadgeActivityIconTask(AstroState.getInstance().getCurrentAccountId(), mBottomTabs).execute();

        // Mark us as being in the foreground
        PexNotificationManager.getInstance().onForegrounded(null);

        // Same restart that onAppForegrounded performs.
        tryRestartSyncForAllUsers();

        boolean wasStartedByLink = false;
        Uri uri = getIntent().getData();
        // Only launch intents whose data DeeplinkUtil recognizes count as a deep link. Any other
        // data goes through the tooltip branch.
        if (uri != null && DeeplinkUtil.isDeeplink(uri.toString())) {
            // App was opened by deep link
            wasStartedByLink = true;
        }

        if (wasStartedByLink) {
            // The activity is registered with EventBus before the link is processed with the
            // default bus. safeRegister is used for the call, here and in onNewIntent.
            EventBusHelper.safeRegister(this);
            DeeplinkUtil.processDeeplink(uri.toString(), this, null, EventBus.getDefault());
        } else if (!hasCreatedAccount) {
            // Maybe display the welcome tooltip
            if (HuskyMailSharedPreferences.getTooltipSeenTimeMainActivityAstrobot() < 0) {
                // Shows the first tooltip never seen, in this order: astrobot, drawer,
                // multi-select, search, swipe. Exactly one of them can appear per start.
                maybeShowTooltip(mTooltipAstrobot);
            } else if (HuskyMailSharedPreferences.getTooltipSeenTimeMainActivityDrawer() < 0) {
                maybeShowTooltip(mTooltipDrawer);
            } else if (HuskyMailSharedPreferences.getTooltipSeenTimeMainActivityMultiSelect() < 0) {
                maybeShowTooltip(mTooltipMultiSelect);
            } else if (HuskyMailSharedPreferences.getTooltipSeenTimeMainActivitySearch() < 0) {
                maybeShowTooltip(mTooltipSearch);
            } else if (HuskyMailSharedPreferences.getTooltipSeenTimeMainActivitySwipe() < 0) {
                maybeShowTooltip(mTooltipSwipe);
            }
        }
    }

    public AgendaView getAgendaView() {
        return mAgendaView;
    }

    public ActivityView getActivityView() { return mActivityView; }
    
    public ThreadListView getThreadListView() {
        return mThreadListView;
    }

    public SettingsView getSettingsView() {
        return mSettingsView;
    }

    private void registerConnectivityChangeReceiver() {
        // Register for any network change events
        mNetworkReceiver = new NetworkStateReceiver();
        // CONNECTIVITY_ACTION broadcasts go to NetworkStateReceiver until onDestroy unregisters
        // it.
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Only dialogs that are showing are dismissed and dropped. A dialog that exists but is not
     * showing is kept.
     */
    public void dismissDialogs() {
        if (mSubmitFeedbackDialog != null) {
            if (mSubmitFeedbackDialog.isShowing()) {
                mSubmitFeedbackDialog.dismiss();
                mSubmitFeedbackDialog = null;
            }
        }
        if (mActiveDialog != null) {
            if (mActiveDialog.isShowing()) {
                mActiveDialog.dismiss();
                mActiveDialog = null;
            }
        }
    }

    /**
     * Makes the account current and resets to its inbox. The AstroState account, description,
     * folder id and folder type change together, then the subtitle and drawer follow.
     */
    void setCurrentAccount(String accountId) {
        AstroState.getInstance().setCurrentAccountId(accountId);
        AstroState.getInstance().setCurrentAccountDescription(HuskyMailUtils.getDescriptionForAccount(accountId));

        // The unified account has a fixed inbox id. Any other account's inbox id comes from the
        // account manager, which may return null.
        String unifiedInboxId = "unified+inbox";
        String folderId = unifiedInboxId;
        if (!UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            PexAccountManager accountManager = PexAccountManager.getInstance();
            folderId = accountManager.getFolderIdForSpecialFolder(accountId, FolderType.INBOX);
        }
        AstroState.getInstance().setCurrentFolderId(folderId);
        AstroState.getInstance().setCurrentFolderType(FolderType.INBOX);
        mSubtitleView.setText(AstroState.getInstance().getCurrentAccountDescription());

        if (mDrawerManager != null) {
            mDrawerManager.selectDrawerAccount(accountId, folderId);
        }
    }

    /**
     * Fires the pending callback once and clears it. Views created later, with nothing pending, do
     * nothing here.
     */
    @Override
    public void onViewCreated(int res) {
        if (mFragmentTransactionCallback != null) {
            mFragmentTransactionCallback.onComplete();
            mFragmentTransactionCallback = null;
        }
    }

    /**
     * Returns true only when the tooltip was actually shown. That requires no tooltip already
     * showing and the inbox section being current.
     */
    private boolean maybeShowTooltip(TooltipTextView tooltipTextView) {
        if (mActiveTooltip == null && mNavigationSection == ActiveNavigationSection.INBOX) {
            mActiveTooltip = tooltipTextView;
            mActiveTooltip.setVisibility(View.VISIBLE);
            mActiveTooltip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    maybeHideActiveTooltip();
                }
            });
            // The seen time is stored when the tooltip appears, not when it is dismissed, so a
            // tooltip counts as seen once it has been displayed.
            long timeStamp = System.currentTimeMillis();
            switch (mActiveTooltip.getId()) {
                case R.id.tooltip_astrobot:
                    HuskyMailSharedPreferences.setTooltipSeenTimeMainActivityAstrobot(timeStamp);
                    break;
                case R.id.tooltip_drawer:
                    HuskyMailSharedPreferences.setTooltipSeenTimeMainActivityDrawer(timeStamp);
                    break;
                case R.id.tooltip_multi_select:
                    HuskyMailSharedPreferences.setTooltipSeenTimeMainActivityMultiSelect(timeStamp);
                    break;
                case R.id.tooltip_search:
                    HuskyMailSharedPreferences.setTooltipSeenTimeMainActivitySearch(timeStamp);
                    break;
                case R.id.tooltip_swipe:
                    HuskyMailSharedPreferences.setTooltipSeenTimeMainActivitySwipe(timeStamp);
                    break;
                case R.id.tooltip_settings_notifications:
                    HuskyMailSharedPreferences.setTooltipSeenTimeMainActivityNotificationSettings(timeStamp);
                    break;
                case R.id.tooltip_settings_swipes:
                    HuskyMailSharedPreferences.setTooltipSeenTimeMainActivitySwipeSettings(timeStamp);
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * Safe to call with nothing showing. The next maybeShowTooltip call can then show a new
     * tooltip.
     */
    private void maybeHideActiveTooltip() {
        if (mActiveTooltip != null) {
            mActiveTooltip.setVisibility(View.GONE);
            mActiveTooltip = null;
        }
    }

    /**
     * Returns null unless the section is INBOX. A null mCurrentFragment casts to null. A
     * ClassCastException, for example right after AddFragmentRunnable changed the section and
     * before ensureNavigationTab updated mCurrentFragment, is logged and also gives null.
     */
    protected ThreadListFragment getThreadListFragment() {
        if (mNavigationSection == ActiveNavigationSection.INBOX) {
            try {
                return (ThreadListFragment) mCurrentFragment;
            } catch (Exception exc) {
                mLogger.logError("getThreadListFragment - exception on cast - fragment: " +
                    mCurrentFragment + " navigation section: " + mNavigationSection);
            }
        }
        return null;
    }

    protected SearchResultsFragment getSearchResultsFragment() {
        if (mNavigationSection == ActiveNavigationSection.SEARCH) {
            try {
                return (SearchResultsFragment) mCurrentFragment;
            } catch (Exception exc) {
                mLogger.logError("getSearchResultsFragment - exception on cast - fragment: " +
                        mCurrentFragment + " navigation section: " + mNavigationSection);
            }
        }
        return null;
    }

    /**
     * Every inbox request ends up here. Callers pass the follow-up work, such as selecting a
     * folder, as the callback.
     */
    private void tryAddThreadListFragment(FragmentChangeCallback callback) {
        runOnUiThread(new AddFragmentRunnable(callback) {
            @Override
            protected ActiveNavigationSection getNavigationSection() {
                return ActiveNavigationSection.INBOX;
            }

            @Override
            protected PexFragment createFragment() {
                return new ThreadListFragment();
            }

            @Override
            protected int getNavigationId() {
                return R.id.action_inbox;
            }
        });
    }

    private void tryAddSearchResultsFragment(String accountId, String searchQuery, FragmentChangeCallback callback) {
        final String fAccountId = accountId;
        final String fSearchQuery = searchQuery;
        runOnUiThread(new AddFragmentRunnable(callback) {
            @Override
            protected ActiveNavigationSection getNavigationSection() {
                return ActiveNavigationSection.SEARCH;
            }

            @Override
            protected PexFragment createFragment() {
                // Account and query travel as fragment arguments under "accountId" and "query", so
                // they are still there if the fragment is recreated.
                SearchResultsFragment searchResultsFragment = new SearchResultsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("accountId", fAccountId);
                bundle.putString("query", fSearchQuery);
                searchResultsFragment.setArguments(bundle);
                return searchResultsFragment;
            }

            @Override
            protected int getNavigationId() {
                return R.id.action_inbox;
            }
        });
    }

    /**
     * Same pattern as getThreadListFragment: null outside AGENDA or when the cast fails.
     */
    protected AgendaFragment getAgendaFragment() {
        if (mNavigationSection == ActiveNavigationSection.AGENDA) {
            try {
                return (AgendaFragment) mCurrentFragment;
            } catch (Exception exc) {
                mLogger.logError("getAgendaFragment - exception on cast - mCurrentFragment: " +
                        mCurrentFragment + " navigation section: " + mNavigationSection);
            }
        }
        return null;
    }

    private void tryAddAgendaFragment(FragmentChangeCallback callback) {
        runOnUiThread(new AddFragmentRunnable(callback) {
            @Override
            protected ActiveNavigationSection getNavigationSection() {
                return ActiveNavigationSection.AGENDA;
            }

            @Override
            protected PexFragment createFragment() {
                return new AgendaFragment();
            }

            @Override
            protected int getNavigationId() {
                return R.id.action_agenda;
            }
        });
    }

    /**
     * Same pattern again, for the ACTIVITY section.
     */
    protected ActivityFragment getActivityFragment() {
        if (mNavigationSection == ActiveNavigationSection.ACTIVITY) {
            try {
                return (ActivityFragment) mCurrentFragment;
            } catch (Exception exc) {
                mLogger.logError("getActivityFragment - exception on cast - mCurrentFragment: " +
                        mCurrentFragment + " navigation section: " + mNavigationSection);
            }
        }
        return null;
    }

    private void tryAddActivityFragment(FragmentChangeCallback callback) {
        runOnUiThread(new AddFragmentRunnable(callback) {
            @Override
            protected ActiveNavigationSection getNavigationSection() {
                return ActiveNavigationSection.ACTIVITY;
            }

            @Override
            protected PexFragment createFragment() {
                return new ActivityFragment();
            }

            @Override
            protected int getNavigationId() {
                return R.id.action_activity;
            }
        });
    }

    /**
     * Reached from the settings tab and from an intent carrying SHOW_SETTINGS_ACTION.
     */
    private void tryAddSettingsFragment(FragmentChangeCallback callback) {
        runOnUiThread(new AddFragmentRunnable(callback) {
            @Override
            protected ActiveNavigationSection getNavigationSection() {
                return ActiveNavigationSection.SETTINGS;
            }

            @Override
            protected PexFragment createFragment() {
                return new SettingsFragment();
            }

            @Override
            protected int getNavigationId() {
                return R.id.action_settings;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        checkForUpdate();

        // Each start opens a Branch session with the data of the latest relevant intent.
        Branch branch = Branch.getInstance();
        // Use the intent from onNewIntent if there was one, otherwise the launch intent
        if (branchIntent == null) {
            branchIntent = getIntent();
        }

        Uri referrerUri = branchIntent.getData();

        // Uri.EMPTY stands in for intents without data, so the session always gets a Uri object.
        if (referrerUri == null) {
            referrerUri = Uri.EMPTY;
        }

        // Branch init
        branch.initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error != null) {
                    mLogger.logInfo(error.getMessage());
                }
            }
        }, referrerUri, this);
    }

    /**
     * Closes the drawer, then registers push notifications when at least one account exists.
     * Before StartupManager is initialized, only the drawer is closed.
     */
    @Override
    public void onAppBackgrounded() {
        super.onAppBackgrounded();

        mLogger.logDebug("MainActivity - LifeCycle - onAppBackgrounded()");

        closeDrawer();

        if (!StartupManager.isInitialized()) {
            mLogger.logWarn("MainActivity - LifeCycle - onAppBackgrounded() - not inited");
            return;
        }

        // Make sure we are registered for push notifications
        if (PexAccountManager.getInstance().getAllAccountIds().size() > 0) {
            // Push registration is skipped when no account exists.
            PexServiceInteractor.getInstance().registerPushNotifications();
        }
    }

    /**
     * After startup, foregrounding tells the notification manager, asks for a connection retry
     * with 0, refreshes the home icon's unread state and restarts sync.
     */
    @Override
    public void onAppForegrounded() {
        super.onAppForegrounded();

        mLogger.logDebug("MainActivity - LifeCycle - onAppForegrounded()");

        if (!StartupManager.isInitialized()) {
            mLogger.logDebug("MainActivity - LifeCycle - onAppForegrounded() - not inited yet");
            return;
        }

        // Let the PexNotificationManager know that the account is in the foreground
        if (mLatestIntent == null) {
            // Falls back to the launch intent when onNewIntent has not stored a newer one.
            mLatestIntent = getIntent();
        }
        PexNotificationManager.getInstance().onForegrounded(mLatestIntent);

        // Try to connect now
        PexConnectionManager.getInstance().requestConnectionRetry(0L);

        // Refresh the unread indicator on the home icon
        refreshHomeIconUnreadState();

        // Try restarting sync
        tryRestartSyncForAllUsers();
    }

    /**
     * Called from doInitStuff and onAppForegrounded. It starts AstroTaskService, posts a fetch
     * Kick, and then, for each active account, pushes local changes before a delta sync.
     */
    protected void tryRestartSyncForAllUsers() {

        mLogger.logDebug("MainActivity - LifeCycle - tryRestartSyncForAllUsers()");

        // Make sure that the message fetch task is running
        try {
            Intent intent = new Intent(this, AstroTaskService.class);
            startService(intent);
        } catch (Exception exc) {
            // A failed startService is reported to the tracker as an IllegalStateException instead
            // of being thrown, so the rest of the restart still runs.
            HuskyMailTracker.getInstance().sendException(
                    new IllegalStateException("Exception starting the AstroTaskService: " + exc));
        }

        // Give ourselves a kick
        EventBus.getDefault().post(new SyncEvent.FetchTaskEvent.Kick());

        // Try to restart the delta sync for each account
        PexAccountManager accountManager = PexAccountManager.getInstance();
        for (String accountId : accountManager.getActiveAccountsIds()) {
            PexServiceInteractor.getInstance().pushLocalChanges(accountId);
            // The sync is tagged with SYNC_REASON_APP_RESUME, whether it came from first start or
            // from foregrounding.
            PexServiceInteractor.getInstance().deltaSync(accountId, DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_RESUME);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        mLogger.logDebug("MainActivity - LifeCycle - onNewIntent() - intent: " + intent);

        // Before startup the whole intent is dropped, including the branchIntent update below.
        if (!StartupManager.isInitialized()) {
            mLogger.logWarn("MainActivity - LifeCycle - onNewIntent() - not initted");
            return;
        }

        // Stored so that the next onStart hands this intent's data to Branch.
        branchIntent = intent;
        Uri uri = intent.getData();
        // Checked in this order: the settings action, then deep links, then an inbox link's
        // account, then the notification manager while the main activity is active. Anything left
        // over is kept as the latest intent and passed to the current fragment.
        if (TextUtils.equals(intent.getAction(), SHOW_SETTINGS_ACTION)) {
            // Show settings
            tryAddSettingsFragment(null);
        } else if (uri != null && DeeplinkUtil.isDeeplink(uri.toString())) {
            // Handle a deeplink
            EventBusHelper.safeRegister(this);
            DeeplinkUtil.processDeeplink(uri.toString(), this, null, EventBus.getDefault());
        } else if (intent.hasExtra("account_id")) {
            // An inbox link handled outside the Astrobot chat names its account here
            showInboxOfAccount(intent.getStringExtra("account_id"));
        } else if (AstroState.getInstance().isMainActivityActive() && PexNotificationManager.getInstance().maybeHandleIncomingIntent(intent)) {
            // The notification manager handled the intent in the running activity

        } else {
            // All other cases
            mLatestIntent = intent;
            // Intents no branch claimed go to the current fragment, if there is one.
            if (mCurrentFragment != null) {
                mCurrentFragment.onNewIntent(intent);
            }
        }
    }

    /**
     * After startup it hides the splash if onboarding is done and creates an account if the last
     * one went away in the background. It also flushes metrics, badges the activity tab, refreshes
     * the hero item and priority tab, and marks the activity active.
     */
    @Override
    protected void onResume() {
        super.onResume();

        mLogger.logDebug("MainActivity - LifeCycle - onResume()");

        // Returning here leaves mIsActive false, so a deleted-last-account event during this time
        // is deferred.
        if (!StartupManager.isInitialized()) {
            mLogger.logDebug("MainActivity - LifeCycle - onResume() - not initialized yet");
            return;
        }

        // Maybe dismiss the welcome screen
        SettingsManager.WelcomeScreenPreference welcomeScreenPreference = new SettingsManager.WelcomeScreenPreference(MainActivity.this);
        // The splash is hidden once the welcome preference has turned true, for example after the
        // first-account flow returned.
        if (welcomeScreenPreference.getValue()) {
            if (mWelcomeSplashScreen.getVisibility() == View.VISIBLE) {
                mWelcomeSplashScreen.setVisibility(View.GONE);
            }
        }

        // Maybe recover if the last account was removed while we were in the background
        if (mLastAccountRemoved) {
            mLogger.logError("AccountStuff - onResume - processing lastAccount removed");

            // Forced, because the once-per-instance guard in createInitialAccountIfNeeded may
            // already have been used.
            createInitialAccountIfNeeded(true);
            mLastAccountRemoved = false;
        }

        // Try to potentially send up metrics states that were being accumulated
        MetricsReporter.getInstance().pushMetrics(0);

        // Maybe badge the activity icon
        new MaybeBadgeActivityIconTask(AstroState.getInstance().getCurrentAccountId(), mBottomTabs).execute();

        // Check if we need to show a hero item in the inbox
        maybeShowHeroItem();

        // Check if we should show the priority tab
        maybeShowPriorityTab();

        // Set last, after the deferred account creation has been handled.
        mIsActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        mLogger.logDebug("MainActivity - LifeCycle - onPause()");

        // Tooltips do not survive leaving the screen; they are hidden on every pause.
        maybeHideActiveTooltip();

        mIsActive = false;
    }

    @Override
    protected void onDestroy() {
        mLogger.logDebug("MainActivity - LifeCycle - onDestroy()");
        // Cleared only when it still points here, since a newer instance may already have replaced
        // it.
        if (sInstance == this) sInstance = null;

        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
        }

        // Matches the registration done in the ThreadListViewImpl constructor.
        if (EventBus.getDefault().isRegistered(mThreadListView)) {
            EventBus.getDefault().unregister(mThreadListView);
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        // Teardown happens before super.onDestroy while the activity is still intact.
        super.onDestroy();
    }

    /**
     * Only tooltip bookkeeping happens here. Returning false lets normal menu handling, including
     * fragments' onOptionsItemSelected, still process the item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hide the drawer or search tooltip when its menu item is tapped
        if (item.getItemId() == android.R.id.home && mActiveTooltip == mTooltipDrawer) {
            maybeHideActiveTooltip();
        } else if (item.getItemId() == R.id.app_search && mActiveTooltip == mTooltipSearch) {
            maybeHideActiveTooltip();
        }
        return false;
    }

    private boolean isLastFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int fragmentCount = fragmentManager.getBackStackEntryCount();
        // With each fragment switch adding one back stack entry, a count of 0 or 1 means only the
        // first fragment is on the stack.
        return (fragmentCount < 2);
    }

    public void deselectTab(AstroBottomNavigationView.Tab tab) {
        mBottomTabs.setChecked(tab, false);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance. Otherwise the root entry finishes the activity, and
        // deeper entries pop through super.
        if (mCurrentFragment != null && mCurrentFragment.onBackPressed()) {
            // Consume the back press
        } else if (isLastFragment()) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Clears the hero item and starts one of two tasks, only for the inbox folder type and only
     * while a thread list is the current fragment.
     */
    void maybeShowHeroItem() {
        if (mThreadListView == null) {
            return;
        }

        ThreadListFragment threadListFragment = getThreadListFragment();
        if (threadListFragment == null) {
            return;
        }

        // Cleared before the task runs, so an old hero item is gone even if the task finds nothing
        // to show.
        mThreadListView.clearHeroItem();

        if (mNavigationSection == ActiveNavigationSection.INBOX) {
            FolderType type = AstroState.getInstance().getCurrentFolderType();
            if (type != FolderType.INBOX) {
                // For now, only display for inbox
                return;
            }

            // The priority tab looks for new activity, while the other tab looks for unread
            // priority threads since they were last seen.
            if (AstroState.getInstance().isPrioritySelected()) {
                // Only maybe display if on the priority tab
                new MaybeShowNewActivityHeroItemTask(AstroState.getInstance().getCurrentAccountId(),
                        getThreadListView(), mBottomTabs, mBottomTabInteractor).execute();
            } else {
                // Only display if on the other tab
                new MaybeShowNewPriorityMessagesHeroItemTask(AstroState.getInstance().getCurrentAccountId(),
                        AstroState.getInstance().getCurrentFolderId(), getThreadListView(), mPriorityTabManager).execute();
            }
        }
    }

    /**
     * Leaves the priority tab alone while the thread list's search is expanded.
     */
    void maybeShowPriorityTab() {
        if (mThreadListView == null) {
            return;
        }

        ThreadListFragment threadListFragment = getThreadListFragment();
        if (threadListFragment == null) {
            return;
        }

        // Check if we are on the thread list SCREEN, we don't care about search, so make sure
        // that the search is dismissed.
        if (!threadListFragment.isSearchExpanded()) {
            mPriorityTabManager.ensurePriorityState();
        }
    }

    /**
     * Handles results from onboarding, compose and the message list by request and result code.
     * Anything unmatched goes to the current fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mLogger.logDebug("onActivityResult - request: " + requestCode + " result: " + resultCode + " data: " + data);

        if (requestCode == HuskyMailConstants.ADD_FIRST_ACCOUNT_REQUEST_CODE) {
            // Canceling the first-account flow closes the main screen, since there is no account
            // to show.
            if (resultCode == RESULT_CANCELED) {
                // The Astrobot activity was canceled
                finish();
            } else {
                // Update the welcome screen preference
                SettingsManager.WelcomeScreenPreference welcomeScreenPreference = new SettingsManager.WelcomeScreenPreference(this);
                welcomeScreenPreference.setValue(true);
            }
        } else if (requestCode == HuskyMailConstants.COMPOSE_HELPER_MESSAGE_CODE) {
            mLogger.logDebug("onActivityResult - COMPOSE_HELPER_MESSAGE_CODE");
            // Tests bit 0 of the result code. RESULT_OK (-1), 1 and 3 pass; 0 (RESULT_CANCELED)
            // and 2 do not. A pass sends the draft left in AstroState.
            if ((resultCode & 1) > 0) {
                mLogger.logDebug("onActivityResult - COMPOSE_HELPER_RESULT_SENT_MESSAGE");
                DraftMessage dm = AstroState.getInstance().getDraftMessage();
                if (dm != null) {
                    mThreadListView.sendMessage(dm);
                }
            }
        } else if (requestCode == HuskyMailConstants.COMPOSE_HELPER_EDIT_DRAFT) {
            mLogger.logDebug("onActivityResult() - COMPOSE_HELPER_EDIT_DRAFT");
            if ((resultCode & 1) > 0) {
                mLogger.logDebug("onActivityResult - COMPOSE_HELPER_RESULT_SENT_MESSAGE");
                DraftMessage dm = AstroState.getInstance().getDraftMessage();
                if (dm != null) {
                    mThreadListView.sendMessage(dm);
                }
            }
        } else if (requestCode == HuskyMailConstants.COMPOSE_HELPER_EDIT_OUTBOX) {
            mLogger.logDebug("onActivityResult() - COMPOSE_HELPER_EDIT_OUTBOX");
            if ((resultCode & 1) > 0) {
                mLogger.logDebug("onActivityResult - COMPOSE_HELPER_RESULT_SENT_MESSAGE");
                DraftMessage dm = AstroState.getInstance().getDraftMessage();
                if (dm != null) {
                    mThreadListView.sendMessage(dm);
                }
            }
        } else if (requestCode == HuskyMailConstants.MESSAGE_LIST_REQUEST_CODE && resultCode == HuskyMailConstants.MESSAGE_LIST_THREAD_MUTE_ACTION) {
            mLogger.logDebug("onActivityResult - MESSAGE_LIST_THREAD_MUTE_ACTION");
            if (data == null) {
                mLogger.logError("onActivityResult - no data for MESSAGE_LIST_THREAD_MUTE_ACTION");
                return;
            }

            final String accountId = data.getStringExtra("accountId");
            final String threadId = data.getStringExtra("threadId");
            if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(threadId)) {
                mLogger.logError("onActivityResult - no account or thread info for MESSAGE_LIST_THREAD_MUTE_ACTION");
                return;
            }

            new GetDBThreadTask(accountId, threadId, new GetDBThreadTask.Callback() {
                @Override
                public void onComplete(final DBThread dbThread, Object userData) {
                    // The mute flag defaults to true when the extra is absent.
                    final boolean muteFlag = data.getBooleanExtra("muteFlag", true);
                    AstroUserActionManager.getInstance().userMuteThreadsAction(HuskyMailUtils.
                            threadIntoThreads(dbThread), muteFlag, mSnackBar);
                }
            }, null).invoke();
        } else if (requestCode == HuskyMailConstants.MESSAGE_LIST_REQUEST_CODE && resultCode == HuskyMailConstants.MESSAGE_LIST_THREAD_SNOOZE_ACTION) {
            mLogger.logDebug("onActivityResult - MESSAGE_LIST_THREAD_SNOOZE_ACTION");
            if (data == null) {
                mLogger.logError("onActivityResult - no data for MESSAGE_LIST_THREAD_SNOOZE_ACTION");
                return;
            }
            final String accountId = data.getStringExtra("accountId");
            final String threadId = data.getStringExtra("threadId");
            if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(threadId)) {
                mLogger.logError("onActivityResult - no account or thread info for MESSAGE_LIST_THREAD_SNOOZE_ACTION");
                return;
            }

            new GetDBThreadTask(accountId, threadId, new GetDBThreadTask.Callback() {
                @Override
                public void onComplete(final DBThread dbThread, Object userData) {
                    // The snooze end defaults to -1 when the extra is absent.
                    final int snoozeEnd = data.getIntExtra("snoozeEnd", -1);
                    mThreadListView.snoozeThreadsAction(HuskyMailUtils.threadIntoThreads(dbThread), snoozeEnd);
                }
            }, null).invoke();
        } else if (requestCode == HuskyMailConstants.MESSAGE_LIST_REQUEST_CODE && resultCode == HuskyMailConstants.MESSAGE_LIST_THREAD_MOVE_ACTION) {
            mLogger.logDebug("onActivityResult - MESSAGE_LIST_THREAD_MOVE_ACTION");
            if (data == null) {
                mLogger.logError("onActivityResult - no data for MESSAGE_LIST_THREAD_MOVE_ACTION");
                return;
            }

            final String accountId = data.getStringExtra("accountId");
            final String threadId = data.getStringExtra("threadId");
            if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(threadId)) {
                mLogger.logError("onActivityResult - no account or thread info for MESSAGE_LIST_THREAD_MOVE_ACTION");
                return;
            }

            new GetDBThreadTask(accountId, threadId, new GetDBThreadTask.Callback() {
                @Override
                public void onComplete(DBThread dbThread, Object userData) {
                    final String targetFolderId = data.getStringExtra("targetFolderId");
                    final String targetAccountId = data.getStringExtra("targetAccountId");
                    // A move needs both a target folder and a target account; if either is empty
                    // the move is dropped with an error.
                    if (TextUtils.isEmpty(targetFolderId) || TextUtils.isEmpty(targetAccountId)) {
                        mLogger.logError("onActivityResult - no move info for MESSAGE_LIST_THREAD_MOVE_ACTION");
                        return;
                    }

                    mThreadListView.moveThreadsAction(HuskyMailUtils.threadIntoThreads(dbThread), targetFolderId, targetAccountId);
                }
            }, null).invoke();
        } else if (requestCode == HuskyMailConstants.MESSAGE_LIST_REQUEST_CODE && resultCode == HuskyMailConstants.MESSAGE_LIST_THREAD_DELETE_ACTION) {
            mLogger.logDebug("onActivityResult - MESSAGE_LIST_THREAD_DELETE_ACTION");
            if (data == null) {
                mLogger.logError("onActivityResult - no data for MESSAGE_LIST_THREAD_DELETE_ACTION");
                return;
            }

            final String accountId = data.getStringExtra("accountId");
            final String threadId = data.getStringExtra("threadId");
            if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(threadId)) {
                mLogger.logError("onActivityResult - no account or thread info for MESSAGE_LIST_THREAD_DELETE_ACTION");
                return;
            }

            new GetDBThreadTask(accountId, threadId, new GetDBThreadTask.Callback() {
                @Override
                public void onComplete(final DBThread dbThread, Object userData) {
                    mThreadListView.deleteThreadsAction(HuskyMailUtils.threadIntoThreads(dbThread));
                }
            }, null).invoke();
        } else if (requestCode == HuskyMailConstants.MESSAGE_LIST_REQUEST_CODE && resultCode == HuskyMailConstants.MESSAGE_LIST_THREAD_ARCHIVE_ACTION) {
            mLogger.logDebug("onActivityResult - MESSAGE_LIST_THREAD_ARCHIVE_ACTION");
            if (data == null) {
                mLogger.logError("onActivityResult - no data for MESSAGE_LIST_THREAD_ARCHIVE_ACTION");
                return;
            }

            final String accountId = data.getStringExtra("accountId");
            final String threadId = data.getStringExtra("threadId");
            if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(threadId)) {
                mLogger.logError("onActivityResult - no account or thread info for MESSAGE_LIST_THREAD_ARCHIVE_ACTION");
                return;
            }

            new GetDBThreadTask(accountId, threadId, new GetDBThreadTask.Callback() {
                @Override
                public void onComplete(final DBThread dbThread, Object userData) {
                    // The archive flag defaults to true when the extra is absent.
                    final boolean archiveFlag = data.getBooleanExtra("archiveFlag", true);
                    mThreadListView.archiveThreadsAction(HuskyMailUtils.threadIntoThreads(dbThread), archiveFlag);
                }
            }, null).invoke();
        } else if (requestCode == HuskyMailConstants.MESSAGE_LIST_REQUEST_CODE && resultCode == HuskyMailConstants.MESSAGE_LIST_REPLY_MESSAGE_ACTION) {
            mLogger.logDebug("onActivityResult - MESSAGE_LIST_REPLY_MESSAGE_ACTION");
            if (data == null) {
                mLogger.logError("onActivityResult - no data for MESSAGE_LIST_REPLY_MESSAGE_ACTION");
                return;
            }

            String accountId = data.getStringExtra("accountId");
            String messageId = data.getStringExtra("messageId");
            String replyType = data.getStringExtra("replyType");
            // replyType is not checked and may be null when it reaches replyMessage.
            if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(messageId)) {
                mLogger.logError("onActivityResult - no account or message info for MESSAGE_LIST_REPLY_MESSAGE_ACTION");
                return;
            }

            mThreadListView.replyMessage(accountId, messageId, replyType);
        } else if (requestCode == HuskyMailConstants.MESSAGE_LIST_REQUEST_CODE && resultCode == HuskyMailConstants.MESSAGE_LIST_EDIT_DRAFT_MESSAGE_ACTION) {
            mLogger.logDebug("onActivityResult - MESSAGE_LIST_EDIT_DRAFT_MESSAGE_ACTION");
            if (data == null) {
                mLogger.logError("onActivityResult - no data for MESSAGE_LIST_EDIT_DRAFT_MESSAGE_ACTION");
                return;
            }

            String accountId = data.getStringExtra("accountId");
            String messageId = data.getStringExtra("messageId");
            if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(messageId)) {
                mLogger.logError("onActivityResult - no account or message info for MESSAGE_LIST_EDIT_DRAFT_MESSAGE_ACTION");
                return;
            }

            mThreadListView.editDraftMessage(accountId, messageId);
        } else if (requestCode == HuskyMailConstants.MESSAGE_LIST_REQUEST_CODE && resultCode == HuskyMailConstants.MESSAGE_LIST_EDIT_OUTBOX_MESSAGE_ACTION) {
            mLogger.logDebug("onActivityResult - MESSAGE_LIST_EDIT_OUTBOX_MESSAGE_ACTION");
            if (data == null) {
                mLogger.logError("onActivityResult - no data for MESSAGE_LIST_EDIT_OUTBOX_MESSAGE_ACTION");
                return;
            }

            String accountId = data.getStringExtra("accountId");
            String messageId = data.getStringExtra("messageId");
            if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(messageId)) {
                mLogger.logError("onActivityResult - no account or message info for MESSAGE_LIST_EDIT_OUTBOX_MESSAGE_ACTION");
                return;
            }

            mThreadListView.editOutboxMessage(accountId, messageId);
        } else if (requestCode == HuskyMailConstants.MESSAGE_LIST_REQUEST_CODE && resultCode == HuskyMailConstants.MESSAGE_LIST_SELECT_FOLDER_ACTION) {
            mLogger.logDebug("onActivityResult - MESSAGE_LIST_SELECT_FOLDER_ACTION");
            if (data == null) {
                mLogger.logError("onActivityResult - no data for MESSAGE_LIST_SELECT_FOLDER_ACTION");
                return;
            }

            final String accountId = data.getStringExtra("accountId");
            final String folderId = data.getStringExtra("folderId");
            if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(folderId)) {
                mLogger.logError("onActivityResult - no account or message info for MESSAGE_LIST_SELECT_FOLDER_ACTION");
                return;
            }

            mLogger.logInfo("CalendarTabDebug onActivityResult() - 1. trying to add ThreadListFragment.");
            // Switches to the inbox, then selects the folder the message list asked for.
            tryAddThreadListFragment(new FragmentChangeCallback() {
                @Override
                public void onComplete() {
                    ThreadListFragment threadListFragment = getThreadListFragment();
                    if (threadListFragment != null) {
                        threadListFragment.selectFolder(accountId, folderId);
                    }
                }
            });
        } else if (requestCode == HuskyMailConstants.ASTROBOT_REQUEST_CODE && resultCode == AstrobotActivity.RESULT_OPEN_INBOX) {
            // An inbox link from the chat comes back as this result and is handled the same way as
            // an intent carrying "account_id".
            showInboxOfAccount(data.getStringExtra("account_id"));
        } else if (mCurrentFragment != null) {
            // The fragment reports whether it used the result; an unused result is only logged.
            if (mCurrentFragment.handleActivityResult(requestCode, resultCode, data)) {
                mLogger.logDebug("onActivityResult - the current fragment handled it");
            } else {
                mLogger.logWarn("onActivityResult - request: " + requestCode + " result: " + resultCode + " data: " + data +
                    " was not handled by the current fragment: " + mCurrentFragment);
            }
        }
    }

    /**
     * Shows the inbox of the account an inbox link names (from the Astrobot chat's result or an
     * intent); without an account or its inbox folder the thread list shows with no folder selected.
     */
    private void showInboxOfAccount(final String accountId) {
        final String inboxFolderId;

        if (!TextUtils.isEmpty(accountId)) {
            PexAccountManager accountManager = PexAccountManager.getInstance();
            if (accountManager != null) {
                inboxFolderId = accountManager.getFolderIdForSpecialFolder(accountId, FolderType.INBOX);
            } else {
                inboxFolderId = null;
            }
        } else {
            inboxFolderId = null;
        }

        mLogger.logInfo("CalendarTabDebug - onActivityResult() - 2. trying to add ThreadListFragment.");
        tryAddThreadListFragment(new FragmentChangeCallback() {
            @Override
            public void onComplete() {
                // Checked inside the callback, so the switch to the inbox still happens when there
                // is no account or inbox folder to select.
                if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(inboxFolderId)) {
                    mLogger.logWarn("Missing data for Astrobot RESULT_OPEN_INBOX, accountId: " +
                            accountId + " inbox folder id: " + inboxFolderId);
                    return;
                }

                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.selectFolder(accountId, inboxFolderId);
                }
            }
        });
        // The settings tab is unchecked because the inbox is shown.
        deselectTab(AstroBottomNavigationView.Tab.SETTINGS);
    }

    /**
     * Every ordinary setTitle call, including the ones from the view bridges, ends up in the
     * two-argument form with a null listener. That clears any click listener set earlier, such as
     * the agenda's jump to today.
     */
    @Override
    public final void setTitle(CharSequence title) {
        setTitle(title.toString(), null);
    }

    public void setTitle(String title, View.OnClickListener titleClickListener) {
        String subtitle = AstroState.getInstance().getCurrentAccountDescription();
        // An empty title also blanks the subtitle, so the toolbar never shows an account
        // description alone.
        if (TextUtils.isEmpty(title)) {
            // If there is no title specified, then remove the subtitle too
            subtitle = "";
        }
        mTitleView.setText(title);
        mSubtitleView.setText(subtitle);
        // The same listener is attached to both lines of the title.
        mTitleView.setOnClickListener(titleClickListener);
        mSubtitleView.setOnClickListener(titleClickListener);
    }

    /**
     * Does nothing when called before ButterKnife has bound the app bar.
     */
    public void addAppBarLayoutListener(AppBarLayout.OnOffsetChangedListener listener) {
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(listener);
        }
    }

    /**
     * A non-empty action together with a Uri builds an implicit intent; anything else opens
     * ComposeActivity. A negative request code becomes COMPOSE_HELPER_MESSAGE_CODE, so the result
     * takes the bit-test path in onActivityResult.
     */
    private void handleComposeRequest(String action, Uri uril, int requestCode) {
        mLogger.logDebug("handleComposeRequest - action: " + action + " uril: " + uril + " startCode: " + requestCode);

        Intent composeIntent = null;
        if (!TextUtils.isEmpty(action) && uril != null) {
            // Edit or compose from the given uri
            composeIntent = new Intent(action, uril);
            if (requestCode < 0) {
                requestCode = HuskyMailConstants.COMPOSE_HELPER_MESSAGE_CODE;
            }
        } else {
            // Just plain compose
            composeIntent = new Intent(this, ComposeActivity.class);
            if (requestCode < 0) {
                requestCode = HuskyMailConstants.COMPOSE_HELPER_MESSAGE_CODE;
            }
        }

        // REORDER_TO_FRONT brings a running compose activity forward instead of stacking another
        // one.
        composeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(composeIntent, requestCode);
    }

    /**
     * Lists, by description, the accounts that were recreated.
     */
    public void showRecreateAccountsDialog(List<String> accountDescriptions) {
        String title = HuskyMailUtils.getString(R.string.recreated_accounts_title);
        String message = HuskyMailUtils.getString(R.string.recreated_accounts_description);
        AccountsRecreatedDialog signoutDialog = new AccountsRecreatedDialog(
                this, title, message, accountDescriptions);
        signoutDialog.show();
    }

    public boolean createInitialAccountIfNeeded(boolean forceCreateAccount) {
        boolean createdAccount = false;
        int numAccounts = PexAccountManager.getInstance().getNumAccounts();
        SettingsManager.WelcomeScreenPreference welcomeScreenPreference = new SettingsManager.WelcomeScreenPreference(this);
        // Enters the flow when there are no accounts and it has not run yet in this instance, or
        // whenever it is forced. For example, with 0 accounts the first call enters and a second
        // unforced call does not.
        if ((numAccounts < 1 && !mHasLaunchedInitialAccountCreation) || forceCreateAccount) {
            mHasLaunchedInitialAccountCreation = true;
            // Clears AstroState and the drawer so that nothing from a removed account stays on
            // screen.
            AstroState.getInstance().resetState();

            if (mDrawerManager != null) {
                mDrawerManager.reset();
            }

            mLogger.logDebug("createInitialAccountIfNeeded() - no accounts, prompting user to create one");

            // The chat starts here only after the welcome preference is true. While it is still
            // false, the delayed launch posted by astroPostCreate starts it.
            if (welcomeScreenPreference.getValue()) {
                launchAstrobot(HuskyMailConstants.ADD_FIRST_ACCOUNT_REQUEST_CODE, true);
            }
            // Reports true whenever the flow was entered, even if no activity was started.
            createdAccount = true;
        } else {
            mLogger.logDebug("createInitialAccountIfNeeded() - number of existing accounts: " + numAccounts);
            if (numAccounts > 0) {
                // If we already have an account, hide the welcome splash screen
                if (welcomeScreenPreference.getValue() == false) {
                    // Existing accounts while the preference is still false hide the splash here.
                    mWelcomeSplashScreen.setVisibility(View.GONE);
                }
            }
        }
        return createdAccount;
    }

    /**
     * Adds the account to the drawer, starts a delta sync tagged SYNC_REASON_APP_LONGPOLL and, if
     * the inbox id resolves, opens that inbox on the priority tab.
     */
    public void handleNewAccount(final String accountId) {
        if (mDrawerManager != null) {
            mDrawerManager.addAccountToDrawer(accountId);
        }

        PexServiceInteractor.getInstance().deltaSync(accountId, DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_LONGPOLL);

        // Select the inbox for the newly created account
        PexAccountManager accountManager = PexAccountManager.getInstance();
        final String inboxFolderId = accountManager.getFolderIdForSpecialFolder(accountId, FolderType.INBOX);
        // Without a known inbox folder, the account is only added to the drawer and synced; the
        // screen does not move.
        if (inboxFolderId != null) {
            // The priority tab is set to INBOX and selected before the switch, so the new inbox
            // opens on it.
            mPriorityTabManager.setFolderType(FolderType.INBOX);
            mPriorityTabManager.selectPriorityTab(true);

            mLogger.logInfo("CalendarTabDebug - handleNewAccount() - trying to add ThreadListFragment.");
            tryAddThreadListFragment(new FragmentChangeCallback() {
                @Override
                public void onComplete() {
                    ThreadListFragment threadListFragment = getThreadListFragment();
                    if (threadListFragment != null) {
                        threadListFragment.selectFolder(accountId, inboxFolderId);
                    }
                }
            });
        }
    }

    public void handleDeletedAccount(final String deletedAccountId) {
        // Try to get the first account id, we'll use that to select the first account if we need to,
        // and if there is no first account id to be had, then we'll fire off the create account process
        String firstAccountId = PexAccountManager.getInstance().getFirstAccountId();
        // No accounts left: the launcher badge, drawer and account-creation flow are handled here;
        // otherwise the next branch moves to the first remaining account.
        if (TextUtils.isEmpty(firstAccountId)) {
            // ShortcutBadger.removeCount clears the unread count on the launcher icon.
            ShortcutBadger.removeCount(this);

            if (mDrawerManager != null) {
                mDrawerManager.clearAccountsFromDrawer();
            }

            // We need to create the initial account, now or later when we are in the foreground
            if (mIsActive) {
                mLastAccountRemoved = false;
                createInitialAccountIfNeeded(true);
            } else {
                // Deferred until onResume, because mIsActive is false while paused or still
                // starting up.
                mLastAccountRemoved = true;
            }
        } else {
            // Because the account has been removed, we want to remove it from the list in the drawer
            if (mDrawerManager != null) {
                mDrawerManager.removeAccount(deletedAccountId);
            }

            if (TextUtils.equals(firstAccountId, AstroState.getInstance().getCurrentAccountId())) {
                // The first account is already the current account, nothing more to do
            } else {
                PexAccountManager accountManager = PexAccountManager.getInstance();
                // Switches to the first account's inbox only if its folder id resolves; otherwise
                // the screen is left as it is.
                final String inboxFolderId = accountManager.getFolderIdForSpecialFolder(firstAccountId, FolderType.INBOX);
                if (inboxFolderId != null) {
                    final String finalFirstAccountId = firstAccountId;
                    tryAddThreadListFragment(new FragmentChangeCallback() {
                        @Override
                        public void onComplete() {
                            ThreadListFragment threadListFragment = getThreadListFragment();
                            if (threadListFragment != null) {
                                threadListFragment.selectFolder(finalFirstAccountId, inboxFolderId);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows the account-deleted dialog only when no other account dialog is up and an id is given.
     * Events that arrive meanwhile are dropped.
     */
    private void handleInvalidAccount(String accountId) {
        mLogger.logDebug("handleInvalidAccount - accountId: " + accountId);

        if (mActiveDialog == null && accountId != null) {

            mActiveDialog = HuskyMailUtils.showAccountDeletedDialog(this, accountId);
            if (mActiveDialog != null) {
                // The dismiss listener frees the slot so that a later event can show a new dialog.
                mActiveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mActiveDialog = null;
                    }
                });
            }
        }
    }

    /**
     * Same one-dialog rule as handleInvalidAccount, for invalid credentials.
     */
    private void handleRefreshCredentials(String accountId) {
        mLogger.logDebug("handleRefreshCredentials - accountId: " + accountId);

        if (mActiveDialog == null && accountId != null) {
            mActiveDialog = HuskyMailUtils.showInvalidCredentialsDialog(this, accountId);
            if (mActiveDialog != null) {
                mActiveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mActiveDialog = null;
                    }
                });
            }
        }
    }

    /**
     * Opens MessageListActivity for a thread, optionally at one message. Its actions come back
     * through onActivityResult under MESSAGE_LIST_REQUEST_CODE.
     */
    private void startMessageActivity(DBThread dbThread, String messageId) {
        // Record that the thread is shown
        AstroState.getInstance().setCurrentThreadId(dbThread.getThreadId());

        // Clear focus from the toolbar
        mToolbar.clearFocus();

        // Show the message view
        Intent messageList = new Intent(this, MessageListActivity.class);
        // Account and thread ids always go along; "messageId" is added only when a message was
        // given.
        messageList.putExtra("accountId", dbThread.getAccountId());
        messageList.putExtra("threadId", dbThread.getThreadId());
        if (messageId != null) {
            messageList.putExtra("messageId", messageId);
        }
        messageList.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(messageList, HuskyMailConstants.MESSAGE_LIST_REQUEST_CODE);
        // Slide-from-bottom animation for the message list.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
    }

    /**
     * Button click goes through the same toggle that fragments use.
     */
    @OnClick(R.id.select_all_button)
    public void selectAll() {
        mThreadListView.selectAll();
    }

    @OnClick(R.id.empty_folder_button)
    public void emptyFolder() {
        String clearButtonAction = "";
        // The analytics label is EMPTY_JUNK or EMPTY_TRASH according to the type cached by
        // maybeShowClearButton.
        if (FolderType.JUNK == mEmptyFolderType) {
            clearButtonAction = AnalyticsManager.EmptyActionItems.EMPTY_JUNK.name();
        } else if (FolderType.TRASH == mEmptyFolderType) {
            clearButtonAction = AnalyticsManager.EmptyActionItems.EMPTY_TRASH.name();
        }
        AnalyticsManager.tagActionEvent(this,
                clearButtonAction.toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP,
                AstroState.getInstance().getCurrentAccountId(),
                mNavigationSection.name().toLowerCase(Locale.ENGLISH));
        // The clear is done from the current AstroState folder type, not from mEmptyFolderType.
        mThreadListView.emptyFolder();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(AccountEvent.AccountAdded newHuskyAccountEvent) {
        mLogger.logDebug("onNewHuskyAccountEvent() - event: " + newHuskyAccountEvent);
        // Account events arrive on the main thread, so the drawer and fragment changes can run
        // directly.
        handleNewAccount(newHuskyAccountEvent.getAccountId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(AccountEvent.AccountDeleted deletedHuskyAccountEvent) {
        mLogger.logDebug("onDeletedHuskyAccountEvent() - event: " + deletedHuskyAccountEvent);
        handleDeletedAccount(deletedHuskyAccountEvent.getAccountId());
    }

    /**
     * Refreshes one account's entry in the drawer, then recomputes the current account's
     * description, using "" when there is none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(AccountEvent.RefreshDescription refreshAccountDescriptionEvent) {
        mLogger.logDebug("onRefreshAccountDescriptionEvent() - event: " + refreshAccountDescriptionEvent);
        if (mDrawerManager != null) {
            mDrawerManager.refreshAccountDescription(refreshAccountDescriptionEvent.getAccountId());
        }
        String accountDescription = HuskyMailUtils.getDescriptionForAccount(AstroState.getInstance().getCurrentAccountId());
        if (accountDescription == null) {
            accountDescription = "";
        }
        AstroState.getInstance().setCurrentAccountDescription(accountDescription);
        // The subtitle is changed only when it is visible and the description is non-empty, so
        // sections that hide the subtitle are left alone.
        if (!TextUtils.isEmpty(accountDescription) && mSubtitleView.getVisibility() == View.VISIBLE) {
            mSubtitleView.setText(accountDescription);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(UITriggerEvent.ReauthAccount reauthAccountEvent) {
        mLogger.logDebug("ReauthAccountEvent - event: " + reauthAccountEvent);
        Intent intent = new Intent(MainActivity.this, AccountReauthActivity.class);
        // The reauth activity's keys come from AccountReauthActivityKt, and the account type is
        // passed as its string form.
        intent.putExtra(AccountReauthActivityKt.getKEY_ACCOUNT_ID(), reauthAccountEvent.getAccountId());
        intent.putExtra(AccountReauthActivityKt.getKEY_ACCOUNT_TYPE(), reauthAccountEvent.getAccountType().toString());
        intent.putExtra(AccountReauthActivityKt.getKEY_EMAIL(), reauthAccountEvent.getEmail());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(UITriggerEvent.LaunchResyncAccounts showResyncAccountsUIEvent) {
        mLogger.logDebug("onShowResyncAccountsUIEvent() - event: " + showResyncAccountsUIEvent);
        showRecreateAccountsDialog(showResyncAccountsUIEvent.getAccountDescriptions());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(AccountEvent.AccountNotFound accountNotFoundEvent) {
        mLogger.logDebug("onAccountNotFoundEvent() - event: " + accountNotFoundEvent);
        handleInvalidAccount(accountNotFoundEvent.getAccountId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(AccountEvent.BadCredentials badAccountCredentialsEvent) {
        mLogger.logDebug("onBadAccountCredentialsEvent() - event: " + badAccountCredentialsEvent);
        handleRefreshCredentials(badAccountCredentialsEvent.getAccountId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(UITriggerEvent.ShowProgressBar showProgressBarEvent) {
        mLogger.logDebug("onShowProgressBarEvent() - event: " + showProgressBarEvent);
        showProgressView();
        // A positive timeout schedules a HideProgressBar event; 0 or less keeps the progress view
        // until a HideProgressBar event arrives. For example, 5 seconds becomes a 5000 ms delay.
        final int timeoutInSeconds = showProgressBarEvent.getProgressBarTimeoutSeconds();
        if (timeoutInSeconds > 0) {
            // new Handler() binds to the current looper, which is the main one because this
            // subscriber runs on the MAIN thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new UITriggerEvent.HideProgressBar());
                }
            }, TimeUnit.SECONDS.toMillis(timeoutInSeconds));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(UITriggerEvent.HideProgressBar hideProgressBarEvent) {
        mLogger.logDebug("onHideProgressBarEvent() - event: " + hideProgressBarEvent);
        hideProgressView();
    }

    /**
     * Without a threadMode, EventBus delivers this on the posting thread.
     */
    @Subscribe
    public void on(UITriggerEvent.PlayEmailSendSound uiTriggerEvent) {
        mLogger.logDebug("onPlaySoundOnEmailSend - event: " + uiTriggerEvent);
        try {
            Context context = HuskyMailApplication.getAppContext();
            // The raw sound resource is opened as a file descriptor and fed to the shared
            // MediaPlayer.
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(R.raw.astro_soundfx_send);
            if (mMediaPlayer == null) {
                // Create the media player on first use
                mMediaPlayer = new MediaPlayer();
            } else {
                // A reused player has to be reset before it accepts a new data source.
                mMediaPlayer.reset();
            }
            try {
                mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                // The descriptor is closed right after setDataSource, whether or not that call
                // succeeded.
                afd.close();
            }
            // prepare() is synchronous, so start() follows directly.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IOException e) {
            // Only IOException is caught; the sound is skipped and the send is unaffected.
            mLogger.logError("ComposeFragment:playSendSoundEffectIfEnabled:IOException");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(MessageEvent.ComposeMessage composeEvent) {
        // The event's action, Uri and request code go straight to handleComposeRequest, where a
        // negative code picks the default.
        handleComposeRequest(composeEvent.getAction(), composeEvent.getUri(), composeEvent.getCode());
    }

    /**
     * Runs on an EventBus worker thread, so ComposeHelper work stays off the main thread. The new
     * message is for the current account.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void on(MessageEvent.Compose compose) {
        mToolbar.clearFocus();
        ComposeHelper composeHelper = new ComposeHelper();
        composeHelper.newMessage(AstroState.getInstance().getCurrentAccountId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(UITriggerEvent.ClearHomeIconUnread clearHomeIconUnreadEvent) {
        String accountId = clearHomeIconUnreadEvent.getAccountId();
        // With an account id, only that account's unread state is cleared; without one, all of it
        // is cleared.
        if (!TextUtils.isEmpty(accountId)) {
            clearHomeIconUnreadStateForAccount(accountId);
        } else {
            clearHomeIconUnreadState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(UITriggerEvent.RefreshHomeIconUnread clearHomeIconUnreadEvent) {
        refreshHomeIconUnreadState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(ThreadEvent.SearchThreads searchThreadsEvent) {
        mLogger.logInfo("Searching threads...");
        // Opens search results for the account and query; no callback is needed.
        tryAddSearchResultsFragment(searchThreadsEvent.getAccountId(), searchThreadsEvent.getSearchQuery(), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(NotificationEvent.NotificationActionEvent.ShowThread showThreadEvent) {
        mLogger.logDebug("ShowThread(TL) - event: " + showThreadEvent);
        final PexNotificationManager.NotificationActionInfo notificationActionInfo =
                showThreadEvent.getNotificationActionInfo();
        final DBThread dbThread = notificationActionInfo.mThread;
        // Without a thread the notification action is ignored.
        if (dbThread == null) {
            mLogger.logWarn("ShowThread(TL) - no thread specified");
            return;
        }

        // Notifications open the thread from the inbox, so the inbox is reached first and the
        // thread opened from there.
        tryAddThreadListFragment(new FragmentChangeCallback() {
            @Override
            public void onComplete() {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.handleNotificationActionShowThread(dbThread, notificationActionInfo.mMessageId);
                }
            }
        });
    }

    /**
     * Handled exactly as ShowThread, passing the notification's message id to the same thread list
     * call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(NotificationEvent.NotificationActionEvent.ShowMessage showMessageEvent) {
        mLogger.logDebug("ShowMessage(TL) - event: " + showMessageEvent);
        final PexNotificationManager.NotificationActionInfo notificationActionInfo =
                showMessageEvent.getNotificationActionInfo();
        final DBThread dbThread = notificationActionInfo.mThread;
        if (dbThread == null) {
            mLogger.logWarn("ShowMessage(TL) - no thread specified");
            return;
        }

        tryAddThreadListFragment(new FragmentChangeCallback() {
            @Override
            public void onComplete() {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.handleNotificationActionShowThread(dbThread, notificationActionInfo.mMessageId);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(NotificationEvent.NotificationActionEvent.ShowInbox showInboxEvent) {
        mLogger.logDebug("ShowInbox() - event: " + showInboxEvent);
        final String accountId = showInboxEvent.accountId;

        // After the inbox shows, a notification opened to an inbox also offers the
        // notification-settings hint if it was never shown.
        tryAddThreadListFragment(new FragmentChangeCallback() {
            @Override
            public void onComplete() {
                ThreadListFragment threadListFragment = getThreadListFragment();
                if (threadListFragment != null) {
                    threadListFragment.handleNotificationActionShowInbox(accountId);
                }
                if (HuskyMailSharedPreferences.getTooltipSeenTimeMainActivityNotificationSettings() < 0) {
                    maybeShowTooltip(mTooltipSettingsNotifications);
                }
            }
        });
    }

    /**
     * Opens event details by account id and event id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(NotificationEvent.NotificationActionEvent.ShowEventDetails showEventEvent) {
        mLogger.logDebug("ShowEventDetails() - event: " + showEventEvent);
        Intent intent = new Intent(this, EventDetailsActivity.class);
        intent.putExtra(EventDetailsActivity.Companion.getACCOUNT_ID_KEY(), showEventEvent.accountId);
        intent.putExtra(EventDetailsActivity.Companion.getEVENT_ID_KEY(), showEventEvent.eventId);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(ActivityEvent.ActivityLinkClicked activityLinkClickedEvent) {
        mLogger.logDebug("ActivityLinkClicked - event: " + activityLinkClickedEvent);

        String url = activityLinkClickedEvent.getUrl();

        // Links the app recognizes stay inside it with the event's account. Anything else is
        // viewed by whichever app handles the URL.
        if (DeeplinkUtil.isDeeplink(url)) {
            // If the URL is a Deeplink, process it
            DeeplinkUtil.processDeeplink(url, this, activityLinkClickedEvent.getAccountId(),
                    EventBus.getDefault());
        } else {
            // It's not a Deeplink, so we open it with a view intent
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(final ThreadEvent.ThreadSelected threadSelected) {
        // Events already handled elsewhere are ignored; otherwise the thread opens from the inbox.
        if (!threadSelected.wasHandled()) {
            mLogger.logInfo("CalendarTabDebug - on ThreadEvent.ThreadSelected() - trying to add ThreadListFragment.");
            tryAddThreadListFragment(new FragmentChangeCallback() {
                @Override
                public void onComplete() {
                    ThreadListFragment threadListFragment = getThreadListFragment();
                    if (threadListFragment != null) {
                        threadListFragment.handleSelectedThread(threadSelected.getThread(), threadSelected.getMessageId());
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(ThreadEvent.ThreadSelectedDeepLink threadSelected) {
        // Deep-linked threads skip the inbox. A message sync is requested for the thread, and the
        // message list opens directly.
        if (!threadSelected.wasHandled()) {
            final String messageId = threadSelected.getMessageId();
            DBThread dbThread = threadSelected.getThread();
            PexServiceInteractor.getInstance().syncMessagesForThread(dbThread.getAccountId(), dbThread.getThreadId());
            AstroState.getInstance().setCurrentThreadId(dbThread.getThreadId());
            startMessageActivity(dbThread, messageId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(AgendaUtils.LaunchEventDetails launchEventDetailsEvent) {
        Intent intent = new Intent(this, EventDetailsActivity.class);
        intent.putExtra(EventDetailsActivity.Companion.getACCOUNT_ID_KEY(), launchEventDetailsEvent.getAccountId());
        intent.putExtra(EventDetailsActivity.Companion.getEVENT_ID_KEY(), launchEventDetailsEvent.getEventId());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(AgendaUtils.HandleLocalEventLink handleLocalEventLinkEvent) {
        String uri = handleLocalEventLinkEvent.getUri();
        // Empty links do nothing beyond a warning.
        if (TextUtils.isEmpty(uri)) {
            mLogger.logWarn("Attempt to handle empty local event link, no-op");
            return;
        }

        // Same split as ActivityLinkClicked: deep links are processed in the app, and other links
        // go out as ACTION_VIEW.
        if (DeeplinkUtil.isDeeplink(uri)) {
            // If the URI is a Deeplink, process it
            DeeplinkUtil.processDeeplink(handleLocalEventLinkEvent.getUri(), this, handleLocalEventLinkEvent.getAccountId(),
                    EventBus.getDefault());
        } else {
            // It's not a Deeplink, so we open it with a view intent
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void on(SyncEvent.ActivitiesSynced event) {
        // Activity sync events re-badge the tab only for accounts AstroState treats as relevant.
        // They run on a worker thread.
        if (AstroState.getInstance().isRelevantAccount(event.getAccountId())) {
            mLogger.logDebug("MainActivity - ActivitiesSynced accountId: " +
                    AstroState.getInstance().getCurrentAccountId());
            new MaybeBadgeActivityIconTask(event.getAccountId(), mBottomTabs).execute();
        }
    }

    /**
     * Same re-badge rule as ActivitiesSynced, driven by a single updated activity.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void on(SyncEvent.ActivityUpdated event) {
        DBActivity activity = event.getActivity();

        if (AstroState.getInstance().isRelevantAccount(activity.getAccountId())) {
            mLogger.logDebug("MainActivity - ActivityUpdated - accountId: " + activity.getAccountId() +
                    " activityId: " + activity.getActivityId());

            new MaybeBadgeActivityIconTask(activity.getAccountId(), mBottomTabs).execute();
        }
    }

    /**
     * A deleted activity may have been the last unread one, so the badge is checked again.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void on(SyncEvent.ActivityDeleted event) {
        DBActivity activity = event.getActivity();

        if (AstroState.getInstance().isRelevantAccount(activity.getAccountId())) {
            mLogger.logDebug("MainActivity - ActivityDeleted - accountId: " + activity.getAccountId() +
                    " activityId: " + activity.getActivityId());

            new MaybeBadgeActivityIconTask(activity.getAccountId(), mBottomTabs).execute();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(ActivityEvent.ClearActivityBadge event) {
        // Drops the unread variant straight away: the active icon when the tab is selected, the
        // plain icon otherwise.
        ImageView imageView = mBottomTabs.findImageViewOfId(R.id.action_activity);
        if (imageView != null) {
            boolean isActivitySelected = mBottomTabs.getSelectedItemId() == R.id.action_activity;
            if (isActivitySelected) {
                imageView.setImageDrawable(getApplicationContext().getDrawable(R.drawable.ic_tab_insights_active));
            } else {
                imageView.setImageDrawable(getApplicationContext().getDrawable(R.drawable.ic_tab_insights));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(final AgendaUtils.LaunchAgenda launchAgenda) {
        // The launch's account is selected in the drawer first. Events around the requested date
        // are synced for the account AstroState then holds.
        mDrawerManager.selectAccount(new DrawerManager.AccountSummary(launchAgenda.getAccountId()));
        // Make sure we have most recent events
        PexServiceInteractor.getInstance().syncAgendaAroundDate(AstroState.getInstance().getCurrentAccountId(), null, launchAgenda.getDate(), false, true);
        // The agenda shows the full list view, scrolled to the launch date; this also happens when
        // the agenda was already showing.
        tryAddAgendaFragment(new FragmentChangeCallback() {
            @Override
            public void onComplete() {
                AgendaFragment agendaFragment = getAgendaFragment();
                if (agendaFragment != null) {
                    agendaFragment.showAllView();
                    agendaFragment.scrollAgendaViewToDate(launchAgenda.getDate());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(ActivityEvent.LaunchActivity launchActivityEvent) {
        // Selects the account in the drawer, then shows the activity feed.
        mDrawerManager.selectAccount(new DrawerManager.AccountSummary(launchActivityEvent.getAccountId()));
        tryAddActivityFragment(null);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void on(UITriggerEvent.OpenUndoDraftMessage openUndoDraftMessageEvent) {
        String accountId = openUndoDraftMessageEvent.getAccountId();
        String messageId = openUndoDraftMessageEvent.getCreationId();
        // Looked up by creation id, passed as the third argument, rather than by message id.
        DBMessage dbMessage = DBMessageProvider.readingProvider().getMessage(accountId, null, messageId);
        if (dbMessage == null) {
            mLogger.logError("MainActivity - OpenUndoDraftMessage can't find message");
            return;
        }
        new ComposeHelper().editDraftMessageForResult(dbMessage, mLogger);
    }

    /**
     * Runs on a background thread because UpdateCalendarsTask is invoked directly here. Unified
     * accounts are refused.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void on(CalendarEvent.SelectEvent selectEvent) {
        // Unified accounts do not support this type of update, so we must bail out
        if (UnifiedAccountUtils.isUnifiedAccount(selectEvent.getAccountId())) {
            mLogger.logError("MainActivity - UpdateCalendarTask does not support unified accounts");
            return;
        }

        new UpdateCalendarsTask(selectEvent.getAccountId(), selectEvent.getCalendarId(),
                selectEvent.isSelected(), selectEvent.isAstroEvent(), new UpdateCalendarsTask.Callback() {
            @Override
            public void onComplete(String accountId, DBCalendar dbCalendar, boolean selected, boolean astroEvent) {
                // Only selections with a calendar post an update; deselects and missing calendars
                // post nothing.
                if (selected && dbCalendar != null) {
                    EventBus.getDefault().post(
                            new CalendarEvent.CalendarSelectionUpdateEvent(accountId, dbCalendar.getCalendarId(), dbCalendar, selected, astroEvent));
                }
            }
        }).invoke();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(SyncEvent.AgendaSynced agendaSyncEvent) {
        // For relevant accounts, stops the drawer's calendar loading animation and reloads the
        // calendar list for the current account.
        if (AstroState.getInstance().isRelevantAccount(agendaSyncEvent.getAccountId())) {
            // Stop the calendar loading animation
            mDrawerManager.stopCalendarImageAnimation();
            // Refresh the calendar list
            mDrawerManager.loadCalendarsForAccount(AstroState.getInstance().getCurrentAccountId(), false);
        }
    }

    /**
     * Handles bottom tab taps. Each method ignores a tap on the section already showing, except
     * agenda, which jumps to today instead.
     */
    private class BottomTabInteractorImpl implements BottomTabInteractor {
        @Override
        public void onInboxSelected() {
            if (mNavigationSection != ActiveNavigationSection.INBOX) {
                final String accountId = AstroState.getInstance().getCurrentAccountId();
                String folderId;
                // The unified account uses the fixed unified inbox id; any other account's inbox
                // id comes from the account manager.
                if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
                    folderId = "unified+inbox";
                } else {
                    folderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, FolderType.INBOX);
                }
                final String finalFolderId = folderId;
                mLogger.logInfo("CalendarTabDebug - onInboxSelected() - trying to add ThreadListFragment.");
                // After the switch, the current account's inbox folder is selected in the new
                // thread list.
                tryAddThreadListFragment(new FragmentChangeCallback() {
                    @Override
                    public void onComplete() {
                        ThreadListFragment threadListFragment = getThreadListFragment();
                        if (threadListFragment != null) {
                            threadListFragment.selectFolder(accountId, finalFolderId);
                        }
                    }
                });
                // The drawer is set for folders right away, without waiting for the fragment
                // switch.
                mDrawerManager.setFolderListVisibility(View.VISIBLE);
                mDrawerManager.hideRefreshCalendarContainer();
            }
        }

        @Override
        public void onAgendaSelected() {
            // Besides switching fragments, this puts the drawer into agenda mode: refresh button
            // shown, calendars listed, folders hidden.
            if (mNavigationSection != ActiveNavigationSection.AGENDA) {
                // Navigate to agenda tab
                tryAddAgendaFragment(null);
                // Refresh button should be visible in drawer
                mDrawerManager.showRefreshCalendarContainer();
                // Set drawer in three sections mode
                mDrawerManager.setAccountsOnlyMode(false);
                // Make sure calendar list is visible
                mDrawerManager.setCalendarListVisibility(View.VISIBLE);
                // Disable folder list visibility
                mDrawerManager.setFolderListVisibility(View.GONE);
                String currentAccountId = AstroState.getInstance().getCurrentAccountId();
                AnalyticsManager.tagActionEvent(MainActivity.this,
                        AnalyticsManager.AgendaActionItems.AGENDA.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        currentAccountId,
                        mNavigationSection.name().toLowerCase(Locale.ENGLISH));
                mLogger.logInfo("CalendarTabDebug - MainActivity - onAgendaSelected() completed!");
            } else {
                // Agenda is already in view, jump to the current date
                mAgendaView.jumpToCurrentDate();
            }
        }

        @Override
        public void onAstrobotSelected() {
            if (mNavigationSection != ActiveNavigationSection.ASTROBOT) {
                // Marked without adding a fragment, so a later inbox tap is not treated as the
                // inbox already showing.
                mNavigationSection = ActiveNavigationSection.ASTROBOT;
                // For a result: an inbox link in the chat comes back as request 21's result.
                launchAstrobot(HuskyMailConstants.ASTROBOT_REQUEST_CODE, false);
            }
        }

        @Override
        public void onActivitySelected() {
            // The activity fragment also hides the calendar refresh container in the drawer.
            if (mNavigationSection != ActiveNavigationSection.ACTIVITY) {
                tryAddActivityFragment(null);
                // No refresh calendar container
                mDrawerManager.hideRefreshCalendarContainer();
            }
        }

        @Override
        public void onSettingsSelected() {
            // The settings hints are hidden once the user has reached settings.
            if (mActiveTooltip == mTooltipSettingsNotifications || mActiveTooltip == mTooltipSettingsSwipes) {
                maybeHideActiveTooltip();
            }
            if (mNavigationSection != ActiveNavigationSection.SETTINGS) {
                tryAddSettingsFragment(null);
            }
        }
    }
    /**
     * Sets the activity tab icon. The unread check runs on a background thread, and the icon is
     * set back on the UI thread.
     */
    static class MaybeBadgeActivityIconTask extends AsyncTask<Void, Void, Void> {

        private String mAccountId;
        private boolean mHasUnreadActivities = false;
        /**
         * Held weakly so that a task finishing after the view is gone does not keep it alive and
         * simply does nothing.
         */
        private WeakReference<AstroBottomNavigationView> mBottomNavigationView;

        MaybeBadgeActivityIconTask(String accountId, AstroBottomNavigationView bottomNavigationView) {
            mAccountId = accountId;
            mBottomNavigationView = new WeakReference<>(bottomNavigationView);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Quit early if empty or the default account
            if (TextUtils.isEmpty(mAccountId) || "DEFAULT_ACCOUNT_ID".equals(mAccountId)) {
                return null;
            }
            // For an empty id or "DEFAULT_ACCOUNT_ID" the query is skipped, the flag stays false,
            // and the plain icon is used.
            mHasUnreadActivities = DBActivityProvider.hasUnreadActivities(mAccountId);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            AstroBottomNavigationView bottomNavigationView = mBottomNavigationView.get();
            if (bottomNavigationView != null) {
                // Grab the activity menu item if it exists
                ImageView imageView = bottomNavigationView.findImageViewOfId(R.id.action_activity);
                // A selected tab always shows the active icon, whatever the unread state.
                if (imageView != null) {
                    // Check if the activity tab is currently selected
                    boolean isActivitySelected = bottomNavigationView.getSelectedItemId() == R.id.action_activity;
                    if (isActivitySelected) {
                        // Set drawable to the active tab insights icon
                        imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.ic_tab_insights_active));
                    } else {
                        // Use the unread icon if there are unread activities, otherwise the plain one
                        imageView.setImageDrawable(imageView.getContext().getDrawable(mHasUnreadActivities ?
                                R.drawable.ic_tab_insights_unread :
                                R.drawable.ic_tab_insights));
                    }
                }
            }
        }
    }

    /**
     * Looks for activity to feature as the inbox hero item on the priority tab. Tapping the item
     * moves to the activity tab.
     */
    static class MaybeShowNewActivityHeroItemTask extends AsyncTask<Void, Void, Void> {

        DBActivity mNewActivity;
        String mAccountId;
        WeakReference<ThreadListView> mThreadListViewRef;
        WeakReference<BottomTabInteractor> mBottomTabInteractorRef;
        WeakReference<AstroBottomNavigationView> mBottomTabsRef;
        /**
         * The count comes from all unseen activities, not only those after the dismiss time.
         */
        int mNewActivitiesCount = 0;

        public MaybeShowNewActivityHeroItemTask(String accountId, ThreadListView threadListView,
                                                AstroBottomNavigationView bottomTabs, BottomTabInteractor bottomTabInteractor) {
            mAccountId = accountId;
            mBottomTabsRef = new WeakReference<>(bottomTabs);
            mBottomTabInteractorRef = new WeakReference<>(bottomTabInteractor);
            mThreadListViewRef = new WeakReference<>(threadListView);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Check if there is an unseen activity
            DBActivityProvider provider = DBActivityProvider.readingProvider();
            // The unseen list supplies the count, and its first entry is a provisional hero.
            List<DBActivity> unseenActivities = provider.getUnseenActivitiesWithUnifiedSupport(mAccountId);
            if (unseenActivities != null && !unseenActivities.isEmpty()) {
                mNewActivity = unseenActivities.get(0);
                mNewActivitiesCount = unseenActivities.size();
            }
            long dismissedTimestamp = HuskyMailSharedPreferences.getLastDismissedActivityTimeStamp(mAccountId);
            List<DBActivity> activitiesAfterDismissedTimestamp =
                    provider.getActivitiesAfterDismissTimeWithUnifiedSupport(mAccountId, dismissedTimestamp);
            // The hero is the first activity after the last dismissal. With none after it, the
            // hero is cleared even if unseen activities exist. For example, 3 unseen and 2 after
            // the dismissal show the first of the 2 with a count of 3; 3 unseen and 0 after show
            // nothing.
            if (activitiesAfterDismissedTimestamp != null && !activitiesAfterDismissedTimestamp.isEmpty()) {
                if (unseenActivities != null && !unseenActivities.isEmpty()) {
                    mNewActivitiesCount = unseenActivities.size();
                }
                mNewActivity = activitiesAfterDismissedTimestamp.get(0);
            } else {
                mNewActivity = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            ThreadListView threadListView = mThreadListViewRef.get();
            if (threadListView != null) {
                // Clearing as well as showing happens here, so a stale hero item goes away when
                // nothing qualifies.
                if (mNewActivity == null) {
                    threadListView.clearHeroItem();
                } else {
                    View.OnClickListener clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AstroBottomNavigationView bottomNavigationView = mBottomTabsRef.get();
                            BottomTabInteractor bottomTabInteractor = mBottomTabInteractorRef.get();
                            // If either weak reference has cleared by the time of the tap, the tap
                            // does nothing.
                            if (bottomTabInteractor != null && bottomNavigationView != null) {
                                // Switch to the activity tab
                                bottomNavigationView.checkItemById(R.id.action_activity, true);
                                // The tab checks change by hand before onActivitySelected switches
                                // the fragment.
                                bottomNavigationView.checkItemById(R.id.action_inbox, false);
                                bottomTabInteractor.onActivitySelected();
                            }
                        }
                    };
                    // The icon comes from the activity's numeric type through
                    // ActivityType.forNumber.
                    threadListView.showHeroItem(
                            R.string.inbox_hero_new_activity,
                            ActivityTypeExtensionsKt.getIconResource(ActivityType.forNumber(mNewActivity.getActivityType())),
                            mNewActivitiesCount,
                            mNewActivity.getText(),
                            clickListener
                    );
                }
            }
        }
    }

    // This task checks if there is a priority message the user either hasn't seen or hasn't acted
    // upon and displays the hero item otherwise we clear it.
    static class MaybeShowNewPriorityMessagesHeroItemTask extends AsyncTask<Void, Void, Void> {

        /**
         * A nested static class cannot reach the activity's mLogger, so it keeps its own logger.
         */
        HuskyMailLogger mLogger = new HuskyMailLogger(MaybeShowNewPriorityMessagesHeroItemTask.class.getName());

        DBThread mNewThread = null;
        /**
         * Stays null when the latest message or thread has no messages, in which case the snippet
         * alone is shown.
         */
        String mLatestMessageSender = null;

        String mAccountId;
        int mNewThreadsCount = 0;
        String mFolderId;
        /**
         * Both targets are held weakly so the task does not keep the view bridge or the slider
         * alive.
         */
        WeakReference<ThreadListView> mThreadListViewRef;
        WeakReference<PriorityTabManager> mPriorityTabManagerRef;

        public MaybeShowNewPriorityMessagesHeroItemTask(String accountId, String folderId,
                                                        ThreadListView threadListView, PriorityTabManager priorityTabManager) {
            mAccountId = accountId;
            mFolderId = folderId;
            mThreadListViewRef = new WeakReference<>(threadListView);
            mPriorityTabManagerRef = new WeakReference<>(priorityTabManager);
        }

        /**
         * Collects unread priority threads newer than each account's last-seen priority time.
         * Unified account and folder merge across accounts; a plain pair queries once; any mix of
         * the two logs an error and shows no hero.
         */
        @Override
        protected Void doInBackground(Void... params) {
            List<DBThread> dbThreadsList = new ArrayList<>();
            DBThreadProvider provider = DBThreadProvider.readingProvider();
            if (UnifiedAccountUtils.isUnifiedAccount(mAccountId) &&
                    UnifiedAccountUtils.isUnifiedFolder(mFolderId)) {
                PexAccountManager acctMgr = PexAccountManager.getInstance();
                if (acctMgr == null) {
                    return null;
                }
                // The unified folder id maps back to a folder type. Each account's folder of that
                // type is queried; accounts without such a folder are skipped.
                FolderType folderType = UnifiedAccountUtils.getTypeForUnifiedFolderId(mFolderId);
                for (String acctId : acctMgr.getUnifiedAccountIdList()) {
                    // Each account uses its own last-seen time, so threads already seen in one
                    // account do not hide new ones in another.
                    long lastSeenTimeStamp = HuskyMailSharedPreferences.getLastSeenPriorityTimestamp(acctId);
                    String folderId = acctMgr.getFolderIdForSpecialFolder(acctId, folderType);
                    if (folderId != null) {
                        List<DBThread> threadList =
                                provider.getUnreadPriorityThreadsForFolderAfterTime(acctId, folderId,
                                        lastSeenTimeStamp);
                        if (threadList != null) {
                            dbThreadsList.addAll(threadList);
                        }
                    }
                }
                // Sort threads by date
                Collections.sort(dbThreadsList, new DateComparator());
            } else if ((!UnifiedAccountUtils.isUnifiedAccount(mAccountId)) &&
                    (!UnifiedAccountUtils.isUnifiedFolder(mFolderId))) {
                // Non-unified accounts query a single folder with a single timestamp.
                long lastSeenTimeStamp = HuskyMailSharedPreferences.getLastSeenPriorityTimestamp(mAccountId);
                dbThreadsList = provider.getUnreadPriorityThreadsForFolderAfterTime(mAccountId, mFolderId,
                        lastSeenTimeStamp);
            } else {
                // mNewThread stays null here, so onPostExecute clears the hero item.
                mLogger.logError("MaybeShowNewPriorityMessagesHeroItemTask - Account ID or Folder ID is " +
                        "unified but not both, bailing out. accountId: " + mAccountId + " folderId: " + mFolderId);
                return null;
            }
            // Check if empty
            if (!dbThreadsList.isEmpty()) {
                // The first thread in the list supplies the hero, and the list size supplies the
                // count.
                mNewThread = dbThreadsList.get(0);
                mNewThreadsCount = dbThreadsList.size();
                // Get the sender from the latest message
                List<DBMessage> dbMessages = DBMessageProvider.readingProvider().getMessagesByThreadIdSorted(
                        mNewThread.getAccountId(), mNewThread.getThreadId(), false);
                // Grab the top message if not empty
                if (!dbMessages.isEmpty()) {
                    DBMessage dbMessage = dbMessages.get(0);
                    // The sender text is built from the first message of the thread's sorted list,
                    // as seen by that message's account.
                    mLatestMessageSender = MessageUtils.generateFromStringForAccount(dbMessage,
                            dbMessage.getAccountId());
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            ThreadListView threadListView = mThreadListViewRef.get();
            if (threadListView != null) {
                if (mNewThread == null) {
                    threadListView.clearHeroItem();
                } else {
                    // The tap switches the list to priority and selects the priority tab. The
                    // priority manager reference is only used to check that it is still alive.
                    View.OnClickListener clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PriorityTabManager priorityTabManager = mPriorityTabManagerRef.get();
                            if (priorityTabManager != null) {
                                threadListView.threadListPriorityChange(true);
                                threadListView.selectPriorityTab(true);
                            }
                        }
                    };
                    // With a sender, the text is formatted from the sender and snippet; without
                    // one, only the snippet is shown.
                    String messageText = mLatestMessageSender == null ? mNewThread.getSnippet() :
                            threadListView.getActivityContext().getString(R.string.inbox_hero_new_activity_message,
                                    mLatestMessageSender, mNewThread.getSnippet());
                    threadListView.showHeroItem(
                            R.string.inbox_hero_new_priority,
                            R.drawable.ic_inline_unread,
                            mNewThreadsCount,
                            messageText,
                            clickListener
                    );
                }
            }
        }

        // Comparator object to help sort array list
        private class DateComparator implements Comparator<DBThread> {

            /**
             * Orders threads by getDate ascending, returning 0 on ties, so after the sort the
             * first thread has the smallest date.
             */
            @Override
            public int compare(DBThread dbThread, DBThread t1) {
                return dbThread.getDate() < t1.getDate() ? -1 :
                        dbThread.getDate() == t1.getDate() ? 0 : 1;
            }
        }
    }
}
