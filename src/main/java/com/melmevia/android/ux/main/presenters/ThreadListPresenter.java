/*
 * Presenter that sits between a thread list screen and the rest of the app. Most public methods
 * forward straight to the ThreadListView. A few pair view calls, such as the cover-up view hiding
 * the priority tab. Others go past the view to app-wide singletons for account state, preferences,
 * Slack and user thread actions. Calling startup or startupForSearch registers the inner
 * EventHandlers on the event bus, and shutdown unregisters them. While registered, the handlers
 * tag analytics for priority slider events and, for Slack events, open a thread activity or show
 * an error dialog through the view's activity context.
 */
package com.melmevia.android.ux.main.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.dao.DBActivity;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.dbtasks.GetLatestActivityTask;
import com.melmevia.android.events.AnalyticEvent;
import com.melmevia.android.events.SlackEvent;
import com.melmevia.android.mail.DraftMessage;
import com.melmevia.android.server.RpcError;
import com.melmevia.android.server.rpc.AstroUserActionManager;
import com.melmevia.android.slack.SlackManager;
import com.melmevia.android.slack.SlackThreadActivity;
import com.melmevia.android.slack.SlackThreadActivityKt;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.interfaces.ThreadListView;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.DrawerManager;
import com.melmevia.android.ux.main.FilterOptionsManager;
import com.melmevia.android.ux.main.PriorityTabManager;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps no thread data of its own. Every request reads its state either from the view or from the
 * shared singletons at the moment it is made.
 */
public class ThreadListPresenter {

    /**
     * Passed to the logger as its tag, so this presenter's output is grouped under this tag rather
     * than under a presenter-specific one.
     */
    protected static final String LOG_TAG = "MainActivity";

    /**
     * Used for the debug lines in activityResult handling and event handling, and for the
     * swallowed exception in tryOpenLink.
     */
    protected HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, ThreadListPresenter.class.getName());

    /**
     * Created once per presenter, so register and unregister always act on the same subscriber
     * object, and shutdown removes exactly what startup added.
     */
    protected EventHandlers mEventHandlers = new EventHandlers();

    /**
     * Assigned by the constructor. Nearly every method dereferences it without a null check, so
     * the presenter needs a non-null view before any other call.
     */
    protected ThreadListView mView = null;

    /**
     * Does not subscribe to events. The caller must still call startup or startupForSearch before
     * the handlers receive anything.
     */
    public ThreadListPresenter(ThreadListView view) {
        mView = view;
    }

    /**
     * Registration comes first, so any event posted while the view configures itself already
     * reaches the handlers.
     */
    public void startup() {
        mEventHandlers.register();
        mView.configureView();
    }

    /**
     * Same ordering as startup, but the view sets itself up for search instead of the normal list.
     */
    public void startupForSearch() {
        mEventHandlers.register();
        mView.configureSearchView();
    }

    /**
     * Without this call the event bus keeps referencing the handlers object. Because that object
     * is an inner class, it also keeps this presenter and its view alive.
     */
    public void shutdown() {
        mEventHandlers.unregister();
    }

    // ========== View trampoline methods
    public void ensureNavigationTab(PexFragment fragment) {
        mView.ensureNavigationTab(fragment);
    }

    public void ensureSearchNavigationTab(PexFragment fragment) {
        mView.ensureSearchNavigationTab(fragment);
    }

    public Context getActivityContext() {
        return mView.getActivityContext();
    }

    public DrawerManager getDrawerManager() {
        return mView.getDrawerManager();
    }

    public PriorityTabManager getPriorityTabManager() {
        return mView.getPriorityTabManager();
    }

    public FilterOptionsManager getFilterOptionsManager() {
        return mView.getFilterOptionsManager();
    }

    public void tryHideFilterSoftKeyboard() {
        mView.tryHideFilterSoftKeyboard();
    }

    public void addThreadListFragment() {
        mView.addThreadListFragment();
    }

    public void showMessageActivity(DBThread targetThread, String originatingLabelName) {
        mView.showMessageActivity(targetThread, originatingLabelName);
    }

    public void setTitle (String titleText) {
        mView.setTitle(titleText);
    }

    public void showPriorityTab(boolean visible) {
        mView.showPriorityTab(visible);
    }

    public void lockDrawerClosed() {
        mView.lockDrawerClosed();
    }

    /**
     * Resets the label to select_all each time the button is shown, so a leftover deselect_all
     * label from an earlier selection does not carry over.
     */
    public void showSelectAllButton() {
        mView.showSelectAllButton();
        mView.setSelectAllButtonText(R.string.select_all);
    }

    public void hideClearButton() {
        mView.hideClearButton();
    }

    public void unlockDrawer() {
        mView.unlockDrawer();
    }

    public void hideSelectAllButton() {
        mView.hideSelectAllButton();
    }

    public void maybeShowClearButton() {
        mView.maybeShowClearButton();
    }

    public void openDrawer() {
        mView.openDrawer();
    }

    public void closeDrawer() {
        mView.closeDrawer();
    }

    /**
     * The priority tab is hidden whenever the cover-up view is shown, and hideCoverUpView brings
     * it back.
     */
    public void showCoverUpView() {
        mView.showCoverUpView();
        mView.showPriorityTab(false);
    }

    public void hideCoverUpView() {
        mView.hideCoverUpView();
        // Shows the priority tab without checking whether it was visible before the cover-up
        // appeared.
        mView.showPriorityTab(true);
    }

    public void tooltipScrollThresholdReached() {
        mView.tooltipScrollThresholdReached();
    }

    public void itemSwiped() {
        mView.threadListItemSwiped();
    }

    public void selectPriorityTab(boolean shouldSelect) {
        mView.selectPriorityTab(shouldSelect);
    }

    public void selectOtherTab(boolean shouldSelect) {
        mView.selectOtherTab(shouldSelect);
    }

    public void maybeShowHeroItem() {
        mView.notifyActivityMaybeShowHeroItem();
    }

    public void swipeRefreshDisable() {
        mView.swipeRefreshDisable();
    }

    public void swipeRefreshEnable() {
        mView.swipeRefreshEnable();
    }

    public void cancelRefreshProgressSpinner() {
        mView.cancelRefreshProgressSpinner();
    }

    public void updateEmptyView(boolean isVisible) {
        mView.updateEmptyView(isVisible);
    }

    public void configureMenuForMultiselect() {
        mView.configureMenuForMultiselect();
    }

    public void setMultiSelectStyling(boolean enabled) {
        mView.setMultiSelectStyling(enabled);
    }

    public void setFilterStyling(boolean enabled) {
        mView.setFilterStyling(enabled);
    }

    public void refreshHomeIconUnreadState() {
        mView.refreshHomeIconUnreadState();
    }

    public void refreshPrioritySliderCounts() {
        mView.refreshPrioritySliderCounts();
    }

    public void snoozeThreadsAction(List<DBThread> threads, int snoozeUntil) {
        mView.snoozeThreadsAction(threads, snoozeUntil);
    }

    public void moveThreadsAction(List<DBThread> threads, String srcFolderId, String destFolderId) {
        mView.moveThreadsAction(threads, srcFolderId, destFolderId);
    }

    public void deleteThreadsAction(List<DBThread> threadsForAction) {
        mView.deleteThreadsAction(threadsForAction);
    }

    public void archiveThreadsAction(List<DBThread> threadsForAction, boolean isMultiSelectEnabled) {
        mView.archiveThreadsAction(threadsForAction, isMultiSelectEnabled);
    }

    public void updateLastDismissedActivityTimestamp() {
        // Captured once and reused in the callback. If the current account changes before the task
        // finishes, the timestamp is still written for this account.
        final String activityAccountId = AstroState.getInstance().getCurrentAccountId();
        // get the latest activity for the account id and store its timestamp in local storage
        (new GetLatestActivityTask(activityAccountId, new GetLatestActivityTask.Callback() {
            @Override
            public void onComplete(DBActivity activity) {
                // When the account has no latest activity, no timestamp is written at all.
                if (activity != null) {
                    // for a unified account, the timestamp goes into the preferences
                    //  of every constituent account
                    if (UnifiedAccountUtils.isUnifiedAccount(activityAccountId)) {
                        PexAccountManager instance = PexAccountManager.getInstance();
                        // When the account manager instance is null, a unified account gets no
                        // update.
                        if (instance != null) {
                            List<String> unifiedAccountIds = instance.getUnifiedAccountIdList();
                            for (String thisUnifiedAccountId : unifiedAccountIds) {
                                // Every constituent account receives the same created time taken
                                // from the single latest activity.
                                HuskyMailSharedPreferences.setLastDismissedActivityTimeStamp(thisUnifiedAccountId, activity.getCreatedTime());
                            }
                        }
                    } else {
                        HuskyMailSharedPreferences.setLastDismissedActivityTimeStamp(activityAccountId, activity.getCreatedTime());
                    }
                }
            }
        })).invoke();
    }

    public void sendMessage(DraftMessage draftMessage) {
        mView.sendMessage(draftMessage);
    }

    public void replyMessage(String threadId, String messageId, String originatingAccountId) {
        mView.replyMessage(threadId, messageId, originatingAccountId);
    }

    public void editDraftMessage(String draftMessageId, String originatingAccountId) {
        mView.editDraftMessage(draftMessageId, originatingAccountId);
    }

    public void editOutboxMessage(String outboxMessageId, String originatingAccountId) {
        mView.editOutboxMessage(outboxMessageId, originatingAccountId);
    }

    /**
     * Returns true only when the activity was finished. This lets a caller such as a back handler
     * tell whether there is anything left to do.
     */
    public boolean closeActivityIfNeeded() {
        // if the thread list tab fragment is the only one remaining, close the activity
        boolean closedActivity = false;
        if (mView.isLastFragment()) {
            ((Activity) mView.getActivityContext()).finish();
            closedActivity = true;
        }

        return closedActivity;
    }

    public void selectFolder(String folderId, String folderName) {
        mView.selectFolderInThreadListFragment(folderId, folderName);
    }

    /**
     * Goes straight to the user action manager rather than through the view, unlike the snooze,
     * move, delete and archive actions.
     */
    public void priorityThreadsAction(List<DBThread> threads, boolean isPriority) {
        AstroUserActionManager.getInstance().userPriorityThreadsAction(threads, isPriority);
    }

    public void unsnoozeThreadsAction(List<DBThread> selectedThreads) {
        AstroUserActionManager.getInstance().userThreadsUnsnoozeAction(selectedThreads);
    }

    /**
     * Loads Slack users and channels for the current account. For a unified account, it does this
     * for every constituent account that has a Slack team.
     */
    public void maybePopulateSlackCacheForCurrentAccount() {
        String originalAccountId = AstroState.getInstance().getCurrentAccountId();
        if (UnifiedAccountUtils.isUnifiedAccount(originalAccountId)) {
            // if a unified account, we need to check if any of the constituents are connected to slack
            // and load users and channels for any of the connected accounts
            PexAccountManager instance = PexAccountManager.getInstance();
            // If no account is Slack-connected, the loop is skipped entirely. Otherwise
            // hasSlackTeam still filters each constituent account.
            if (instance != null && instance.areAnyAccountsSlackConnected()) {
                List<String> accountIds = instance.getUnifiedAccountIdList();
                for (String accountId : accountIds) {
                    if (SlackManager.Companion.getInstance().hasSlackTeam(accountId)) {
                        SlackManager.Companion.getInstance().getUsersAndChannels(accountId, false, null);
                    }
                }
            }
        } else {
            // single account route -- check if connected and populate
            if (SlackManager.Companion.getInstance().hasSlackTeam(originalAccountId)) {
                SlackManager.Companion.getInstance().getUsersAndChannels(originalAccountId, false, null);
            }

        }
    }

    /**
     * Reads the folder display text from shared state, so the title follows whatever folder is
     * currently selected rather than a value the caller passes in.
     */
    public void ensureCurrentlySelectedFolderInTitle() {
        setTitle(AstroState.getInstance().getCurrentFolderDisplay());
    }

    /**
     * If all threads are selected, the button offers deselect_all. Otherwise, including when only
     * some threads are selected, it offers select_all.
     */
    public void maybeUpdateSelectAllButton() {
        if (mView.areAllThreadsSelected()) {
            mView.setSelectAllButtonText(R.string.deselect_all);
        } else {
            mView.setSelectAllButtonText(R.string.select_all);
        }
    }

    /**
     * Any exception thrown while parsing the link or starting the activity is logged and
     * swallowed, so a failed open never reaches the caller. An example is no app being able to
     * handle the URI.
     */
    public void tryOpenLink(final String link) {
        try {
            Intent openLink = new Intent(Intent.ACTION_VIEW);
            openLink.setData(Uri.parse(link));
            // NEW_TASK lets the view start from a context that is not guaranteed to be an
            // Activity.
            openLink.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mView.getActivityContext().startActivity(openLink);
        } catch (Exception e) {
            mLogger.logError("tryOpenLink: Exception: " + e, e);
        }
    }

    /**
     * Only logs the request code, result code and data, then returns false for every request.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        mLogger.logDebug("onActivityResult - request: " + requestCode + " result: " + resultCode + " data: " + data);

        return false;
    }

    /**
     * Non-static, so the subscriber methods can reach mView and mLogger of the enclosing
     * presenter.
     */
    private class EventHandlers {

        public void register() {
            EventBusHelper.safeRegister(this);
        }

        public void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        /**
         * Default thread mode, so the event bus calls this on whichever thread posted the event.
         */
        @Subscribe
        public void on(AnalyticEvent.PrioritySliderClicked event) {
            mLogger.logDebug("onPrioritySliderClickedEvent() - event: " + event);

            // Tag analytics event.
            AnalyticsManager.tagActionEvent(mView.getActivityContext(),
                    event.wasPriority() ? AnalyticsManager.ThreadListActionItems.PRIORITY_SEGMENTED.name().toLowerCase(Locale.ENGLISH) : AnalyticsManager.ThreadListActionItems.OTHER_SEGMENTED.name().toLowerCase(Locale.ENGLISH),
                    AnalyticsManager.AnalyticsInteractionType.TAP,
                    AstroState.getInstance().getCurrentAccountId(),
                    AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
        }

        /**
         * Tags the same action names and page as the click handler. Only the interaction type
         * differs, SLIDE instead of TAP.
         */
        @Subscribe
        public void on(AnalyticEvent.PrioritySliderSlid event) {
            mLogger.logDebug("onPrioritySliderClickedEvent() - event: " + event);

            // Tag analytics event.
            AnalyticsManager.tagActionEvent(mView.getActivityContext(),
                    event.wasPriority() ? AnalyticsManager.ThreadListActionItems.PRIORITY_SEGMENTED.name().toLowerCase(Locale.ENGLISH) : AnalyticsManager.ThreadListActionItems.OTHER_SEGMENTED.name().toLowerCase(Locale.ENGLISH),
                    AnalyticsManager.AnalyticsInteractionType.SLIDE,
                    AstroState.getInstance().getCurrentAccountId(),
                    AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
        }

        /**
         * MAIN thread mode, because this handler starts an activity from the view's context.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(final SlackEvent.OpenThread threadEvent) {
            final Intent intent = new Intent(mView.getActivityContext(), SlackThreadActivity.class);
            intent.putExtra(SlackThreadActivityKt.getARG_ACCOUNT_ID(), threadEvent.getAccountId());
            // Forwards the event's message match bytes unchanged, for the Slack thread screen to
            // read back.
            intent.putExtra(SlackThreadActivityKt.getARG_SLACK_MESSAGE_MATCH(), threadEvent.getMessageMatchBytes());
            // REORDER_TO_FRONT brings an existing SlackThreadActivity forward rather than stacking
            // a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mView.getActivityContext().startActivity(intent);
        }

        /**
         * MAIN thread mode, because building and showing the dialog needs the UI thread.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(final SlackEvent.ShareFailed shareFailedEvent) {
            // Create the share failed dialog.
            AstroAlertDialog.Builder builder = new AstroAlertDialog.Builder((Activity) mView.getActivityContext())
                    .setTitleBackgroundColorResource(R.color.negative)
                    .setButtonBackgroundColorResource(R.color.negative50)
                    .setTitleResource(R.string.error)
                    .setBodyTextResource(R.string.slack_share_failed)
                    .setPositiveButtonTextResource(R.string.ok);

            RpcError error = shareFailedEvent.getError();
            // The secondary line is added only when an error is present and its message is
            // non-empty. Otherwise the dialog shows just the generic share-failed text.
            if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                builder.setSecondaryBodyText(error.getMessage());
            }

            // Build and show.
            builder.buildAndShow();
        }
    }

    /**
     * A success result carries the chosen folder id and name, and a failure carries nothing.
     */
    public interface SelectFolderCallback {
        void onSelectFolderSuccess(String folderId, String folderName);

        void onSelectFolderFailure();
    }
}
