package com.melmevia.android.ux.main;

import android.app.Activity;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.FolderListUtils;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.MessageUtils;
import com.melmevia.android.common.UndoManager;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBChatProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBObjectChangedEvent;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBChat;
import com.melmevia.android.db.dao.DBChatMessageDao;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.dbtasks.GetThreadMessagesTask;
import com.melmevia.android.dbtasks.GetThreadsForFolderTask;
import com.melmevia.android.dbtasks.SaveAttachmentTask;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.events.AnalyticEvent;
import com.melmevia.android.events.AttachmentEvent;
import com.melmevia.android.events.DBEvent;
import com.melmevia.android.events.FolderEvent;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.events.NotificationEvent;
import com.melmevia.android.events.PriorityEvent;
import com.melmevia.android.events.SlackEvent;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.events.ThreadEvent;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.events.WelcomeEvent;
import com.melmevia.android.interactor.NotificationInteractor;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.mail.ComposeHelper;
import com.melmevia.android.notifications.AccountNotificationMap;
import com.melmevia.android.notifications.PexNotificationManager;
import com.melmevia.android.server.RpcError;
import com.melmevia.android.server.rpc.AstroTaskService;
import com.melmevia.android.server.rpc.PexConnectionManager;
import com.melmevia.android.server.rpc.PexDownloadManager;
import com.melmevia.android.server.rpc.PexServiceMessageManager;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.slack.SlackManager;
import com.melmevia.android.slack.SlackThreadActivity;
import com.melmevia.android.slack.SlackThreadActivityKt;
import com.melmevia.android.ux.chat.AstrobotActivity;
import com.melmevia.android.ux.login.AccountReauthActivity;
import com.melmevia.android.ux.login.AccountReauthActivityKt;
import com.melmevia.android.ux.main.adapters.UIMessage;
import com.melmevia.android.ux.settings.SettingsActivity;
import com.melmevia.android.ux.settings.StartFeedbackHelper;
import com.melmevia.android.ux.view_message.ViewEmbeddedMessageActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presentation layer for MainActivity
 */
public class MainActivityPresenter {
    private static final String LOG_TAG = "MainActivity";

    public static final int REAUTH_ACCOUNT_LOGIN_ACTIVITY_REQUEST_CODE = 2;
    public static final int ADD_FIRST_ACCOUNT_REQUEST_CODE = 3;
    public static final int WELCOME_SCREEN_REQUEST_CODE = 4;

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, MainActivityPresenter.class.getName());

    private MainActivity mParent; // activity record for this object

    private ThreadListFragment mThreadListFragment;

    public void setThreadListFragment(ThreadListFragment fragment) {
        mThreadListFragment = fragment;
    }

    private MessageListFragment mMessageListFragment;

    public void setMessageListFragment(MessageListFragment fragment) {
        mMessageListFragment = fragment;
    }

    private DrawerManager mDrawerManager;
    private PriorityTabManager mPriorityTabManager;
    private ActionBarTextManager mActionBarTextManager;
    private AccountNotificationMap mAccountNotificationMap = new AccountNotificationMap();

    /**
     * Each call builds new managers and a new snackbar and runs every step. The managers and
     * snackbar are created before anything is initialized, and event registration comes last. This
     * means no handler can run against a null manager.
     */
    public void performInitializationTasksIfNeeded(LinearLayout drawerInnerLayout, AstroPrioritySlider prioritySlider, TextView actionBarTextView) {
        mDrawerManager = new DrawerManager(this, drawerInnerLayout);
        mPriorityTabManager = new PriorityTabManager(mParent, this, prioritySlider);
        mActionBarTextManager = new ActionBarTextManager(this, actionBarTextView);
        mSnackBar = new AstroSnackbar(mParent, 3000);

        // clean traces first
        List<String> accounts = PexAccountManager.getInstance().getAllAccountIds();
        // Sync traces are pruned against the current account ids before any sync starts below.
        DBSyncTraceProvider.pruneSyncTraces(accounts);

        // refresh the linked accounts and push registration
        if (accounts.size() > 0) {
            PexServiceInteractor.getInstance().listLinkedAccounts();
            PexServiceInteractor.getInstance().registerPushNotifications();
        }

        // clear any pending undos
        UndoManager.Companion.getInstance().clearUndos();

        mDrawerManager.initializeAccountInfo();
        mPriorityTabManager.initialize();
        mActionBarTextManager.initialize();
        mSnackBar.initialize(R.id.main_activity_layout);

        // start up background tasks
        mParent.startService(new Intent(mParent, AstroTaskService.class));

        // begin listening for events
        mEventHandlers.register();

        // let the notification manager handle the foregrounding
        PexNotificationManager.getInstance().onForegrounded(null);
    }

    /**
     * The notification manager gets the raw intent first, then the connection is reset and the
     * home icon recomputed from the updated notification map.
     */
    public void onForegrounded(Intent intent) {
        mLogger.logDebug("onForegrounded() - presenter housekeeping");

        // give notification manager a chance to handle any offline notifications
        // that need processing
        PexNotificationManager.getInstance().onForegrounded(intent);

        // reset our connection
        PexConnectionManager.getInstance().requestConnectionRetry(0L);

        // (re-)set the home icon state.
        setHomeIconUnreadState();
    }

    public void onBackgrounded() {
        // re-register for push notifications while there are accounts
        if (PexAccountManager.getInstance().getAllAccountIds().size() > 0)
            PexServiceInteractor.getInstance().registerPushNotifications();
    }

    /**
     * Unregisters before stopping the service that performInitializationTasksIfNeeded started.
     */
    public void onDestroy() {
        mEventHandlers.unregisterFromEventBus();
        mParent.stopService(new Intent(mParent, AstroTaskService.class));
    }

    public void showToolbarTitles(boolean haveTitle, boolean haveSubTitle) {
        mParent.showToolbarTitles(haveTitle, haveSubTitle);
    }

    public void setBackIndicatorEnabled(boolean backIndicatorEnabled) {
        mParent.setBackIndicatorEnabled(backIndicatorEnabled);
    }

    /**
     * Tolerates a null parent because this is reached from event and notification paths.
     */
    public void setHomeIconUnread(boolean unread) {
        if (mParent != null)
            mParent.setHomeIconUnread(unread);
    }

    // Keep track of this so that we can ignore results of old requests
    private String mSelectFolderRequestGuid = null;

    /**
     * Tagged onto the FAB view. The click listener casts the view tag back to this type, so
     * anything that sets the FAB tag must store a FabAction.
     */
    enum FabAction {
        COMPOSE(null), REPLY(null), REPLY_ALL(null);

        private DBMessage message;

        FabAction(DBMessage message) {
            this.message = message;
        }

        /**
         * Enum constants are singletons, so this mutates the one shared constant. The last message
         * set on REPLY or REPLY_ALL is what every holder of that constant sees. The method returns
         * this only to allow chaining.
         */
        public FabAction setMessage(DBMessage message) {
            this.message = message;
            return this;
        }

        public DBMessage getMessage() {
            return message;
        }
    }

    ;

    // Do we have an active modal dialog up?
    private AstroBadgedDialog mActiveDialog;

    // Callback models
    public interface SelectFolderCallback {
        void onSelectFolderSuccess(String accountId, String folderId);

        void onSelectFolderFailure();
    }

    // Filters
    private AstroFilterDialog.FilterItem[] mActiveFilters;
    private String mSearchGuid;
    // A single place to hold all relevant event handlers.
    private final EventHandlers mEventHandlers = new EventHandlers();
    private class EventHandlers {
        public void register() {
            // EventBus rejects registering the same subscriber twice. Both
            // performInitializationTasksIfNeeded and onResume call this, so the check is needed.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        }

        public void unregisterFromEventBus() {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
        }

        /**
         * An unknown account id counts as deleted, the same as an account that is no longer
         * syncable.
         */
        private boolean wasAccountDeleted(String accountId, String caller) {
            DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
            if (account != null) {
                if (!account.getIsSyncable()) {
                    mLogger.logDebug(caller + " - this account has been deleted.");
                    return true;
                }
                return false;
            }
            // an unknown account counts as deleted
            return true;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onNewHuskyAccountEvent(AccountEvent.AccountAdded event) {
            mLogger.logDebug("onNewHuskyAccountEvent() - event: " + event);
            handleNewAccount(event.getAccountId());
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onDeletedHuskyAccountEvent(AccountEvent.AccountDeleted event) {
            mLogger.logDebug("onDeletedHuskyAccountEvent() - event: " + event);
            handleDeletedAccount(event.getAccountId());
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onAccountNotFoundEvent(AccountEvent.AccountNotFound event) {
            mLogger.logDebug("onAccountNotFoundEvent() - event: " + event);
            handleInvalidAccount(event.getAccountId());
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onBadAccountCredentialsEvent(AccountEvent.BadCredentials event) {
            mLogger.logDebug("onBadAccountCredentialsEvent() - event: " + event);
            handleRefreshCredentials(event.getAccountId());
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onRefreshAccountDescriptionEvent(AccountEvent.RefreshDescription event) {
            mLogger.logDebug("onRefreshAccountDescriptionEvent() - event: " + event);
            // update the account list in the drawer
            mDrawerManager.refreshAccountDescription(event.getAccountId());
            // AstroState needs to know a new account description
            String desc = HuskyMailUtils.getDescriptionForAccount(AstroState.getInstance().getCurrentAccountId());
            AstroState.getInstance().setCurrentAccountDescription(desc);
            if (!TextUtils.isEmpty(desc)) {
                setTitle(AstroState.getInstance().getCurrentFolderDisplay());
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onFolderChangedEvent(DBEvent.DBFolderChangedEvent event) {
            mLogger.logDebug("onFolderChangedEvent() - event: " + event);

            DBObjectChangedEvent.ChangeType changeType = event.getType();
            String accountId = event.getAccountId();
            handleFolderChanged(changeType, accountId);
        }

        /**
         * Priority 5 makes EventBus deliver this before lower-priority subscribers in the same
         * thread mode.
         */
        @Subscribe(priority = 5, threadMode = ThreadMode.MAIN)
        public void on(UITriggerEvent.DisplayCountChangedEvent event) {
            refreshPrioritySliderCounts();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(NotificationEvent.MessageNotificationEvent.Notify event) {
            String accountId = event.mAccountId;
            String messageId = event.mMessageId;

            if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(messageId)) {
                mAccountNotificationMap.addId(accountId, messageId);
                setHomeIconUnreadState();
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(NotificationEvent.MessageNotificationEvent.Unnotify event) {
            String accountId = event.mAccountId;
            String messageId = event.mMessageId;

            if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(messageId)) {
                // Removal is skipped when the map holds no ids, which also skips the icon refresh.
                if (mAccountNotificationMap.getNumIds() >= 1) {
                    mAccountNotificationMap.removeId(accountId, messageId);
                    setHomeIconUnreadState();
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onPartDownloadedEvent(PexDownloadManager.DownloadCompleteEvent event) {
            mLogger.logDebug("onPartDownloadedEvent() - event: " + event);

            DBPart part = event.mPart;
            // A missing part and a failed download show the same dialog. Only a successful
            // download with a part reaches the save or view branches.
            if (part == null) {
                // This is bad
                AstroAlertDialog.Builder builder = new AstroAlertDialog.Builder(mParent)
                        .setTitleResource(R.string.error_download_failed)
                        .setBodyTextResource(R.string.download_attachment_failed_filename)
                        .setPositiveButtonTextResource(R.string.error_dismiss)
                        .setTitleBackgroundColorResource(R.color.red500)
                        .setButtonBackgroundColorResource(R.color.red50);

                builder.buildAndShow();
            } else if (!event.mSuccess) { // We did not successfully download the attachment
                AstroAlertDialog.Builder builder = new AstroAlertDialog.Builder(mParent)
                        .setTitleResource(R.string.error_download_failed)
                        .setBodyTextResource(R.string.download_attachment_failed_filename)
                        .setPositiveButtonTextResource(R.string.error_dismiss)
                        .setTitleBackgroundColorResource(R.color.red500)
                        .setButtonBackgroundColorResource(R.color.red50);

                builder.buildAndShow();
            } else if (!event.mLaunchViewer) {
                // we're not going to open this but we DID successfully download

                // save it to disk, this should just be a file open
                new SaveAttachmentTask(part.getAccountId(), part.getGuid(),
                        null, null).invoke();
            } else {
                handleViewAttachment(part);
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onThreadSelectedEvent(ThreadEvent.ThreadSelected event) {
            mLogger.logDebug("onThreadSelectedEvent() - event: " + event);
            handleSelectedThread(event.getThread(), event.getMessageId());
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(ThreadEvent.LoadingThread event) {
            mLogger.logDebug("onLoadingThreadEvent() - event:" + event);
            // clear the data before showing it
            mMessageListFragment.clearDataset();

            // disable the priority slider
            mPriorityTabManager.setIsMessageViewEnabled(true);

            mParent.tryAddMessageListFragment();

            mParent.supportInvalidateOptionsMenu();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onNewFolderSelectedEvent(FolderEvent.NewFolderSelected event) {
            mLogger.logDebug("onNewFolderSelectedEvent() - event: " + event);
            DrawerManager.FolderSelection folderSelected = event.getFolderSelection();
            selectFolder(folderSelected.mAccountId, folderSelected.mFolderId);
            mParent.closeFolderDrawer();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onRefreshCurrentFolderEvent(FolderEvent.RefreshCurrentFolder event) {
            mLogger.logDebug("onRefreshCurrentFolderEvent() - event: " + event);
            mParent.closeFolderDrawer();
            selectFolder(AstroState.getInstance().getCurrentAccountId(),
                    AstroState.getInstance().getCurrentFolderId());
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onComposeMessageEvent(MessageEvent.ComposeMessage event) {
            mLogger.logDebug("onComposeMessageEvent() - event: " + event);
            handleComposeMessage();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onUnsubscribeCompleteEvent(MessageEvent.UnsubscribeComplete event) {
            mLogger.logDebug("onUnsubscribeCompleteEvent() - event: " + event);
            final boolean success = event.wasSuccessful();
            final String accountId = AstroState.getInstance().getCurrentAccountId();

            new AstroAlertDialog.Builder(mParent)
                    .setTitleBackgroundColorResource(success ? R.color.positive : R.color.negative)
                    .setButtonBackgroundColorResource(success ? R.color.positive50 : R.color.negative50)
                    .setTitleResource(success ? R.string.message_unsubscribe_sent_alert_title
                            : R.string.message_unsubscribe_unable_alert_title)
                    .setBodyTextResource(success ? R.string.message_unsubscribe_sent_alert_informative_text
                            : R.string.message_unsubscribe_unable_alert_informative_text)
                    .setPositiveButtonTextResource(R.string.ok)
                    .setAnalyticsPageKey(success ? AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_SENT_DIALOG
                            : AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_FAILED_DIALOG, accountId)
                    .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                        @Override
                        public void onPositiveButtonSelected() {
                            AnalyticsManager.tagActionEvent(mParent,
                                    AnalyticsManager.ThreadViewActionItems.CONTINUE_BUTTON.name().toLowerCase(),
                                    AnalyticsManager.AnalyticsInteractionType.TAP,
                                    accountId,
                                    (success ? AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_SENT_DIALOG
                                            : AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_FAILED_DIALOG).name().toLowerCase());
                        }

                        @Override
                        public void onNegativeButtonSelected() {
                            // Do nothing.
                        }
                    }).buildAndShow();
        }

        /**
         * Runs on a background thread so the part lookup in handleViewAttachment stays off the
         * main thread. The UI launch there is posted back with runOnUiThread, and the snackbar
         * goes through a MAIN-mode event.
         */
        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        public void onViewAttachmentEvent(AttachmentEvent.ViewAttachment event) {
            mLogger.logDebug("onViewAttachmentEvent() - event: " + event);
            DBPart targetPart = event.getPart();
            if (targetPart != null) {
                handleViewAttachment(targetPart);
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onLaunchAddAccountEvent(UITriggerEvent.LaunchAddAccount event) {
            mLogger.logDebug("onLaunchAddAccountEvent() - event: " + event);
            launchAstrobot(true);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(UITriggerEvent.ReauthAccount event) {
            mLogger.logDebug("ReauthAccountEvent - event: " + event);
            Intent reauthIntent = new Intent(mParent, AccountReauthActivity.class);
            reauthIntent.putExtra(AccountReauthActivityKt.getKEY_ACCOUNT_ID(), event.getAccountId());
            reauthIntent.putExtra(AccountReauthActivityKt.getKEY_ACCOUNT_TYPE(), event.getAccountType().toString());
            reauthIntent.putExtra(AccountReauthActivityKt.getKEY_EMAIL(), event.getEmail());
            mParent.startActivity(reauthIntent);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onShowToastEvent(UITriggerEvent.ShowToast event) {
            mLogger.logDebug("onShowToastEvent() - event: " + event);
            showToast(event.getText(), false);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onShowShortToastEvent(UITriggerEvent.ShowShortToast event) {
            mLogger.logDebug("onShowShortToastEvent() - event: " + event);
            showToast(event.getText(), true);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onRefreshMessageViewEvent(UITriggerEvent.RefreshMessageView event) {
            mLogger.logDebug("onRefreshMessageViewEvent() - event: " + event);
            handleReloadMessage(event.getMessageInfo());
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onShowProgressBarEvent(UITriggerEvent.ShowProgressBar event) {
            mLogger.logDebug("onShowProgressBarEvent() - event: " + event);
            mParent.showProgressView();

            int seconds = event.getProgressBarTimeoutSeconds();
            // A timeout of zero or less shows the progress view with no automatic hide. Something
            // must post HideProgressBar later.
            if (seconds > 0) {
                // new Handler() binds to the current thread's looper, the main one since this
                // handler runs in MAIN mode. The delayed hide is posted as an event so it goes
                // through the normal hide handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new UITriggerEvent.HideProgressBar());
                    }
                }, TimeUnit.SECONDS.toMillis(seconds));
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onHideProgressBarEvent(UITriggerEvent.HideProgressBar event) {
            mLogger.logDebug("onHideProgressBarEvent() - event: " + event);
            mParent.hideProgressView();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onShowResyncAccountsUIEvent(UITriggerEvent.LaunchResyncAccounts event) {
            mLogger.logDebug("onShowResyncAccountsUIEvent() - event: " + event);
            mParent.showRecreateAccountsDialog(event.getAccountDescriptions());
        }

        /**
         * No thread mode means EventBus delivers on the posting thread. prepare() below is
         * synchronous and blocks that thread until ready.
         */
        @Subscribe
        public void on(UITriggerEvent.PlayEmailSendSound sound) {
            mLogger.logDebug("onPlaySoundOnEmailSend - event: " + sound);
            try {
                // openFd only works for assets stored uncompressed. A compressed asset fails with
                // an IOException, which the catch below logs.
                AssetFileDescriptor assetFileDescriptor = HuskyMailApplication.getAppContext().getAssets().openFd("rocketSound.wav");

                // One player is reused across sends. reset() returns it to the idle state, because
                // setDataSource is only accepted there and a second call on a used player would
                // fail.
                if (mMediaPlayer == null)
                    mMediaPlayer = new MediaPlayer();
                else
                    mMediaPlayer.reset();

                try {
                    mMediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                } finally {
                    assetFileDescriptor.close();
                }
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } catch (IOException e) {
                mLogger.logError("ComposeFragment:playSendSoundEffectIfEnabled:IOException");
            }
        }


        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(UITriggerEvent.ShowMessageSnackBar event) {
            mLogger.logDebug("onShowSnackBar - event: " + event);
            mSnackBar.showMessage(event.getType(), event.getMessage());

        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onShowMessageNotificationActionEvent(NotificationEvent.NotificationActionEvent.ShowMessage event) {
            mLogger.logDebug("onShowMessageNotificationActionEvent() - event: " + event);
            PexNotificationManager.NotificationActionInfo actionInfo = event.getNotificationActionInfo();
            DBThread thread = actionInfo.mThread;
            if (thread != null)
                handleNotificationActionShowThread(thread, actionInfo.mMessageId);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onShowThreadNotificationActionEvent(NotificationEvent.NotificationActionEvent.ShowThread event) {
            mLogger.logDebug("onShowtThreadNotificationActionEvent() - event: " + event);
            PexNotificationManager.NotificationActionInfo actionInfo = event.getNotificationActionInfo();

            DBThread thread = actionInfo.mThread;
            if (thread != null)
                handleNotificationActionShowThread(thread, null);
        }


        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onShowInboxNotificationActionEvent(NotificationEvent.NotificationActionEvent.ShowInbox event) {
            mLogger.logDebug("onShowInboxNotificationActionEvent() - event: " + event);

            String accountId = event.accountId;
            handleNotificationActionShowInbox(accountId);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onPrioritySettingsChangedEvent(PriorityEvent.SettingsChanged event) {
            mLogger.logDebug("onPrioritySettingsChangedEvent() - event: " + event);
            handlePriorityInboxChange();
            mDrawerManager.onPrioritySettingsChange();
        }

        @Subscribe
        public void on(AnalyticEvent.PrioritySliderClicked event) {
            mLogger.logDebug("onPrioritySliderClickedEvent() - event: " + event);
            AnalyticsManager.tagActionEvent(
                    mParent,
                    event.wasPriority()
                            ? AnalyticsManager.ThreadListActionItems.PRIORITY_SEGMENTED.name().toLowerCase()
                            : AnalyticsManager.ThreadListActionItems.OTHER_SEGMENTED.name().toLowerCase(),
                    AnalyticsManager.AnalyticsInteractionType.TAP,
                    AstroState.getInstance().getCurrentAccountId(),
                    AnalyticsManager.PageKeys.THREAD_LIST.name().toLowerCase());
        }

        @Subscribe
        public void on(AnalyticEvent.PrioritySliderSlid event) {
            mLogger.logDebug("onPrioritySliderClickedEvent() - event: " + event);
            AnalyticsManager.tagActionEvent(
                    mParent,
                    event.wasPriority()
                            ? AnalyticsManager.ThreadListActionItems.PRIORITY_SEGMENTED.name().toLowerCase()
                            : AnalyticsManager.ThreadListActionItems.OTHER_SEGMENTED.name().toLowerCase(),
                    AnalyticsManager.AnalyticsInteractionType.SLIDE,
                    AstroState.getInstance().getCurrentAccountId(),
                    AnalyticsManager.PageKeys.THREAD_LIST.name().toLowerCase());
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(MessageEvent.MessageSupport event) {
            mLogger.logDebug("User Action Event: MessageSupport - event: " + event);

            DBMessage targetMessage = event.getMessage();
            if (targetMessage != null) {
                handleSupportMessage(targetMessage.getAccountId(), targetMessage.getMessageId());
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(ThreadEvent.SendNowArchive event) {
            mParent.tryAddThreadListFragment();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(SlackEvent.OpenThread event) {
            Intent intent = new Intent(mParent, SlackThreadActivity.class);
            intent.putExtra(SlackThreadActivityKt.getARG_ACCOUNT_ID(), event.getAccountId());
            intent.putExtra(SlackThreadActivityKt.getARG_SLACK_MESSAGE_MATCH(), event.getMessageMatchBytes());
            mParent.startActivity(intent);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(SlackEvent.ShareFailed event) {
            AstroAlertDialog.Builder builder = new AstroAlertDialog.Builder(mParent)
                    .setTitleBackgroundColorResource(R.color.negative)
                    .setButtonBackgroundColorResource(R.color.negative50)
                    .setTitleResource(R.string.error)
                    .setBodyTextResource(R.string.slack_share_failed)
                    .setPositiveButtonTextResource(R.string.ok);

            RpcError error = event.getError();
            if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                builder.setSecondaryBodyText(error.getMessage());
            }

            builder.buildAndShow();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(SyncEvent.SearchDone event) {
            String requestGuid = event.getRequestGuid();

            // Results arrive only for searches this presenter started. A result with a different
            // guid, from a cancelled or superseded search, is ignored and leaves the spinner
            // running.
            if (!TextUtils.isEmpty(mSearchGuid)) {
                // We only care about processing search results if we actually started one.
                if (TextUtils.equals(requestGuid, mSearchGuid)) {
                    // The result belongs to our latest search request.
                    mSearchGuid = null;
                    mThreadListFragment.cancelRefreshProgressSpinner();
                    mThreadListFragment.updateEmptyView(!event.foundMatches());
                }
            }
        }

    }

    class OnFabLongClickListenerImpl implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            String currentAccountId = AstroState.getInstance().getCurrentAccountId();

            switch (v.getId()) {
                case R.id.astrobot_fab:
                    AnalyticsManager.tagActionEvent(v.getContext(),
                            AnalyticsManager.ThreadListActionItems.ASTROBOT_BUTTON.name().toLowerCase(),
                            AnalyticsManager.AnalyticsInteractionType.LONG_PRESS,
                            currentAccountId,
                            AnalyticsManager.PageKeys.THREAD_LIST.name().toLowerCase());
                    if (isVoiceEnabled()) {
                        launchAstrobotVoice();
                    }

                    break;
            }
            // Always consumes the long press, even for view ids with no case here.
            return true;
        }
    }

    ;

    public OnFabClickListenerImpl mOnFabClickListener = new OnFabClickListenerImpl();
    public OnFabLongClickListenerImpl mOnFabLongClickListener = new OnFabLongClickListenerImpl();

    public class OnFabClickListenerImpl implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            String currentAccountId = AstroState.getInstance().getCurrentAccountId();

            switch (v.getId()) {
                case R.id.astrobot_fab:
                    AnalyticsManager.tagActionEvent(v.getContext(),
                            AnalyticsManager.ThreadListActionItems.ASTROBOT_BUTTON.name().toLowerCase(),
                            AnalyticsManager.AnalyticsInteractionType.TAP,
                            currentAccountId,
                            AnalyticsManager.PageKeys.THREAD_LIST.name().toLowerCase());
                    launchAstrobot(false);
                    break;

                case R.id.fab:
                    // The tag must be a FabAction. A null tag would fail on getMessage. A null
                    // message still tags analytics but posts no reply event.
                    FabAction action = (FabAction) v.getTag();
                    DBMessage message = action.getMessage();
                    switch (action) {
                        case REPLY:
                            AnalyticsManager.tagActionEvent(mParent,
                                    AnalyticsManager.ThreadViewActionItems.REPLY_FAB.name().toLowerCase(),
                                    AnalyticsManager.AnalyticsInteractionType.TAP,
                                    currentAccountId,
                                    AnalyticsManager.PageKeys.THREAD_VIEW.name().toLowerCase(),
                                    Collections.singletonMap(AnalyticsManager.AnalyticsParametersKey.TYPE.name().toLowerCase(), AnalyticsManager.ReplyOptions.REPLY.name().toLowerCase()));
                            if (message != null)
                                EventBus.getDefault().post(new MessageEvent.Reply(message));
                            break;
                        case REPLY_ALL:
                            AnalyticsManager.tagActionEvent(mParent,
                                    AnalyticsManager.ThreadViewActionItems.REPLY_FAB.name().toLowerCase(),
                                    AnalyticsManager.AnalyticsInteractionType.TAP,
                                    currentAccountId,
                                    AnalyticsManager.PageKeys.THREAD_VIEW.name().toLowerCase(),
                                    Collections.singletonMap(AnalyticsManager.AnalyticsParametersKey.TYPE.name().toLowerCase(), AnalyticsManager.ReplyOptions.REPLY_ALL.name().toLowerCase()));
                            if (message != null)
                                EventBus.getDefault().post(new MessageEvent.ReplyAll(message));
                            break;
                        case COMPOSE:
                        // Any value not matched above, including COMPOSE, falls through to a new
                        // compose.
                        default:
                            AnalyticsManager.tagActionEvent(v.getContext(),
                                    AnalyticsManager.ThreadListActionItems.COMPOSE_BUTTON.name().toLowerCase(),
                                    AnalyticsManager.AnalyticsInteractionType.TAP,
                                    currentAccountId,
                                    AnalyticsManager.PageKeys.THREAD_LIST.name().toLowerCase());
                            EventBus.getDefault().post(new MessageEvent.ComposeMessage());

                    }
                    break;
            }
        }
    }

    /**
     * volatile is required by the double-checked locking in getInstance. Without it, another
     * thread could see a non-null reference before construction is visible.
     */
    private static volatile MainActivityPresenter sInstance = null;

    private MainActivityPresenter(MainActivity parent) {
        mParent = parent;
    }

    /**
     * A null parent is reported and returns null, leaving any previous instance in place.
     * Otherwise the new presenter replaces the static instance.
     */
    public static MainActivityPresenter createInstance(MainActivity parent) {
        if (parent == null) {
            // This is a pretty bad state to be in.
            HuskyMailTracker.getInstance().sendException(
                    new IllegalStateException("No main activity?"));
            return null;
        }
        sInstance = new MainActivityPresenter(parent);
        return sInstance;
    }

    /**
     * Lazily builds the presenter from the live MainActivity and runs its initialization. Returns
     * null, after reporting, when there is no activity, so callers must handle null.
     * createInstance already stores the instance, so the assignment below stores the same object
     * again.
     */
    public static MainActivityPresenter getInstance() {
        if (sInstance == null) {
            synchronized (MainActivityPresenter.class) {
                if (sInstance == null) {
                    MainActivity parent = MainActivity.getInstance();
                    if (parent == null) {
                        // This is a pretty bad state to be in.
                        HuskyMailTracker.getInstance().sendException(
                                new IllegalStateException("No main activity?"));
                        return null;
                    }
                    MainActivityPresenter presenter = MainActivityPresenter.createInstance(parent);
                    if (presenter != null) {
                        presenter.performInitializationTasksIfNeeded(
                                parent.mDrawerInnerLayout,
                                parent.prioritySlider,
                                parent.actionBarTextView);
                        sInstance = presenter;
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * responds to received intents - most typically search!
     */
    public void maybeHandleSearchIntent(Intent intent) {
        if (TextUtils.equals(intent.getAction(), Intent.ACTION_SEARCH)) {

            mThreadListFragment.collapseSearchActionView();

            // Any running search is cancelled before a new guid is issued. A late result from the
            // old request then fails the guid match in the SearchDone handler.
            EventBus.getDefault().post(new SyncEvent.CancelSearchRequest());

            String searchText = intent.getStringExtra(SearchManager.QUERY);

            // Set up the search guid so that we can check against it in-operation
            mSearchGuid = UUID.randomUUID().toString();

            String currentAccountId = AstroState.getInstance().getCurrentAccountId();

            // this will fail if it happens w/out an account selected...
            // which should be impossible...
            if (!PexServiceInteractor.getInstance().search(currentAccountId,
                    mSearchGuid, searchText, 25)) {
                // There was an error in search, probably that we don't have any accounts.
                AstroAlertDialog.Builder builder = new AstroAlertDialog.Builder(mParent)
                        .setTitleResource(R.string.error_search_error)
                        .setBodyTextResource(R.string.search_error)
                        .setPositiveButtonTextResource(R.string.error_dismiss)
                        .setTitleBackgroundColorResource(R.color.red500)
                        .setButtonBackgroundColorResource(R.color.red50);

                builder.buildAndShow();

            } else {
                // successful search, next step - show results
                String folderId = UnifiedAccountUtils.isUnifiedAccount(currentAccountId ) ?
                        "unified+search" :
                        PexAccountManager.getInstance().getFolderIdForSpecialFolder(
                                currentAccountId, DBFolderProvider.FolderType.SEARCH);

                HuskyMailSharedPreferences.saveLastSearchSummary(searchText);
                // loadFromDB is false here, so the spinner keeps running until SearchDone.
                // Repeating a search while in the search folder takes selectFolder's short path.
                selectFolder(currentAccountId, folderId, true, null, true, false, false);
            }
        }
    }

    // Delegation methods to make the abstraction a little stronger.
    public boolean isPrioritySelected() {
        return mPriorityTabManager.isPrioritySelected();
    }

    public void showPriorityTab(boolean show) {
        if (show)
            mPriorityTabManager.showPriorityTab();
        else
            mPriorityTabManager.hidePriorityTab();
    }

    public void cancelSearch() {
        hideCoverUpView();
        // Attempt to clear the SearchView.
        mThreadListFragment.collapseSearchActionView();
    }

    /**
     * bottleneck method for setting title in the toolbar of MainActivity
     *
     * @param title
     */
    public void setTitle(String title) {
        String subtitle = AstroState.getInstance().getCurrentAccountDescription(); // set for when needed

        // An empty title also drops the subtitle, so the toolbar never shows an account
        // description alone.
        if (TextUtils.isEmpty(title)) {
            subtitle = ""; // if no title right now, don't set it...
        }
        mParent.setTitles(title, subtitle);
    }

    /**
     * Ensures we have the right title in place
     */
    public void ensureCurrentlySelectedFolderInTitle() {
        // Only retitles while the thread list is visible, so a message view's title is left alone.
        if (mThreadListFragment.isVisible()) {
            setTitle(AstroState.getInstance().getCurrentFolderDisplay());
        }
    }

    /**
     * They have changed in the background.  Could be that the account is no longer valid, or
     * the server folders for that account have been refreshed.
     * Route to the appropriate place
     *
     * @param changeType types of changes
     * @param accountId  account that's been affected
     */
    public void handleFolderChanged(DBObjectChangedEvent.ChangeType changeType, String accountId) {
        DBAccount account = PexAccountManager.getInstance().getAccount(accountId);

        // An unknown account is ignored silently. A non-syncable one only logs. The change type is
        // not used for routing.
        if (account != null) {
            if (!account.getIsSyncable()) {
                mLogger.logDebug("onFolderChanged() - this account has been deleted.");
            } else {
                mDrawerManager.maybeRefreshFoldersForAccount(accountId);
            }
        }
    }

    public void onPause() {
        // While paused the handlers are unregistered. Events posted in that window are not
        // delivered to them unless sticky.
        mEventHandlers.unregisterFromEventBus();
    }

    public void onResume() {
        mEventHandlers.register();
    }

    /**
     * handle the use click on the notification
     *
     * @param thread
     */
    private void handleNotificationActionShowThread(final DBThread thread, final String messageId) {
        mLogger.logDebug("handleNotificationActionShowMessage - threadId: " + thread.getThreadId() +
                " messageId: " + messageId);

        String threadAccountId = thread.getAccountId();
        String currentAccountId = AstroState.getInstance().getCurrentAccountId();

        String inboxFolder;
        String currentAccount = threadAccountId;

        // A thread opened from a notification stays in unified mode when the current account is
        // unified and includes the thread's account. Otherwise the thread's own account inbox is
        // used.
        if(UnifiedAccountUtils.isUnifiedAccount(currentAccountId ) &&
                UnifiedAccountUtils.isAccountIncludedInUnifiedMailbox(threadAccountId)){
            inboxFolder = "unified+inbox";
            currentAccount = "unified+mailbox";
        }
        else {
            inboxFolder = PexAccountManager.getInstance().getFolderIdForSpecialFolder(threadAccountId, DBFolderProvider.FolderType.INBOX);
        }

        if (inboxFolder == null) {
            mLogger.logError("handleNotificationActionShowMessage - no inbox for account: " + thread.getAccountId());
            return;
        }

        // The thread is opened only after the folder load completes, from the success callback. On
        // failure nothing opens.
        selectFolder(currentAccount, inboxFolder, thread.getPriority(), new SelectFolderCallback() {
            @Override
            public void onSelectFolderSuccess(String accountId, String folderId) {
                // we successfully selected the appropriate folder for this thread
                // now open the thread itself
                handleSelectedThread(thread, null);
            }

            @Override
            public void onSelectFolderFailure() {

            }
        }, false, false, true);
    }

    /**
     * handle the use click on the notification
     */
    private void handleNotificationActionShowInbox(String accountId) {
        mLogger.logDebug("handleNotificationActionShowInbox - accountId: " + accountId);

        if (TextUtils.isEmpty(accountId)) {
            // nothing we can do about this, bail out
            mLogger.logError("handleNotificationActionShowInbox - invalid parameters");
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("handleNotificationActionShowMessage - invalid parameters, accountId: " + accountId));
            return;
        }

        String inboxFolder = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.INBOX);

        if (inboxFolder == null) {
            mLogger.logError("handleNotificationActionShowMessage - no inbox for account: " + accountId);
            return;
        }

        // The priority tab is chosen when the account has any priority items. Example: a count of
        // 3 opens the priority tab, and 0 opens the other tab.
        long inboxCount = PexAccountManager.getInstance().getInboxPriorityDisplayCount(accountId);
        boolean isSelectPriorityTab = inboxCount > 0L;

        // kick off a selectFolder on the specified account
        selectFolder(accountId, inboxFolder, isSelectPriorityTab, null, true, false, true);
    }

    /**
     * Handles the action on a new account event
     *
     * @param accountId the add account event ID
     */
    public void handleNewAccount(String accountId) {
        mDrawerManager.addAccountToDrawer(accountId);

        // kick off a new read all for the new account
        PexServiceInteractor.getInstance().deltaSync(accountId, DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_LONGPOLL);
        PexServiceInteractor.getInstance().pollForNewChatEvents(accountId);

        String currentAccountId = AstroState.getInstance().getCurrentAccountId();
        // "DEFAULT_ACCOUNT_ID" is the sentinel for no account selected. When a real account is
        // already displayed, the view jumps to the new account's inbox if it has one. Otherwise
        // the startup selection decides.
        if(!TextUtils.equals(currentAccountId, "DEFAULT_ACCOUNT_ID")) {
            // an account is already displayed, switch to the new account's inbox
            String inboxFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.INBOX);
            if(inboxFolderId != null) {
                // there is an inbox folder display it..
                selectFolder(accountId, inboxFolderId);
                return;
            }
        }

        trySelectStartupFolder();
    }

    /**
     * Handle the delete of an account
     * Get the default folder of another account
     *
     * @param accountId
     */
    public void handleDeletedAccount(String accountId) {
        // pull the default account and make sure it is visible
        String defaultAccountId = PexAccountManager.getInstance().getFirstAccountId();
        // With no accounts left, the drawer and both lists are cleared. Account creation is
        // offered only while the activity is active.
        if (TextUtils.isEmpty(defaultAccountId)) {
            // we have no accounts remaining, clear everything from the UI
            mDrawerManager.clearAccountsFromDrawer();
            mThreadListFragment.clearDataset();
            mMessageListFragment.clearDataset();

            // if we have no accounts, we need to launch AddAccount to create one
            if (mParent != null && mParent.isActive())
                createInitialAccountIfNeeded();
        } else {
            // remove the account from the drawer
            mDrawerManager.removeAccount(accountId);

            // is it the current displayed account?
            String displayedAccountId = AstroState.getInstance().getCurrentAccountId();
            // The lists are cleared only when the deleted account was on screen.
            if (TextUtils.equals(displayedAccountId, accountId)) {
                // the current displayed account is the one that was deleted
                // reset and clear the list
                mThreadListFragment.clearDataset();
                mMessageListFragment.clearDataset();
            }

            // ensure that there is another account displayed
            if (!TextUtils.equals(defaultAccountId, displayedAccountId)) {
                String defaultAccountFolderId =
                    PexAccountManager.getInstance().getFolderIdForSpecialFolder(
                        defaultAccountId, DBFolderProvider.FolderType.INBOX);
                if(defaultAccountFolderId != null) {
                    selectFolder(defaultAccountId, defaultAccountFolderId);
                }
            }
        }
    }

    /**
     * Handle invalid account message. This is due to a Deleted Account message coming in.
     *
     * @param accountId the add account event ID
     */
    private void handleInvalidAccount(String accountId) {
        mLogger.logDebug("handleInvalidAccount - accountId: " + accountId);
        // don't show multiple dialogs
        if (mActiveDialog == null && accountId != null) {

            // let the user know the account was deleted
            mActiveDialog = HuskyMailUtils.showAccountDeletedDialog(mParent, accountId);
            // If no dialog was returned, mActiveDialog stays null and the next event may try
            // again.
            if (mActiveDialog != null) {
                mActiveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // release the dialog for next use
                        mActiveDialog = null;
                    }
                });
            }
        }
    }

    /**
     * Handle the refresh credentials message. This is when we get a request back from
     * the server that our credentials are bad. Warn the user that they need to recreate
     * the account
     *
     * @param accountId
     */
    private void handleRefreshCredentials(String accountId) {
        mLogger.logDebug("handleRefreshCredentials - accountId: " + accountId);

        // don't show multiple dialogs
        if (mActiveDialog == null && accountId != null) {

            mActiveDialog = HuskyMailUtils.showInvalidCredentialsDialog(mParent, accountId);
            if (mActiveDialog != null) {
                mActiveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // release the dialog for next use
                        mActiveDialog = null;
                    }
                });
            }
        }
    }

    /**
     * Posting the device registration to the server failed.
     * Warn the user.
     *
     * @param error error
     * @param caller caller description
     */
    public void onPostRegistrationsError(RpcError error, Activity caller) {
        // The message is the resource text, then " - " and the error message when an error is
        // given.
        StringBuffer message = new StringBuffer();

        message.append(HuskyMailUtils.getString(R.string.error_register_device_url));

        if (error != null) {
            message.append(" - ");
            message.append(error.getMessage());
        }

        new AstroAlertDialog.Builder(mParent)
                .setTitleBackgroundColorResource(R.color.negative)
                .setButtonBackgroundColorResource(R.color.negative50)
                .setTitleResource(R.string.error_account_creation_title)
                .setBodyText(message.toString())
                .setPositiveButtonTextResource(R.string.ok)
                .buildAndShow();
    }

    /**
     * select an account folder to be viewed
     * assuming the message list is already cleared if necessary
     */
    public void trySelectStartupFolder() {
        mLogger.logDebug("trySelectStartupFolder()");

        // Maybe do a Slack cache-warm before we do
        // anything else in this call.
        maybePopulateSlackCacheForCurrentAccount();

        // if there is a current folder/account selected
        // then use that
        String currentAccountId = AstroState.getInstance().getCurrentAccountId();
        String currentFolderId = AstroState.getInstance().getCurrentFolderId();
        if (!TextUtils.equals(currentAccountId, "DEFAULT_ACCOUNT_ID") &
                !TextUtils.equals(currentAccountId, "DEFAULT_ACCOUNT_ID")) {

            // display the account and folder
            mDrawerManager.selectDrawerAccount(currentAccountId, currentFolderId);
            // The saved account and folder are reused with the current priority tab. With the
            // sentinel account, the first account's inbox is chosen below.
            selectFolder(currentAccountId, currentFolderId, isPrioritySelected(), null, true, false, true);
            return;
        }

        // otherwise select the inbox of the first account
        String defaultAccountId = PexAccountManager.getInstance().getFirstAccountId();
        // No accounts means nothing is selected here.
        if (!TextUtils.isEmpty(defaultAccountId)) {
            String defaultAccountFolderId =
                PexAccountManager.getInstance().getFolderIdForSpecialFolder(
                defaultAccountId, DBFolderProvider.FolderType.INBOX);
            selectFolder(defaultAccountId, defaultAccountFolderId);
        }
    }

    /**
     * entry point to select account and folder with the default options
     *
     * @param accountId      account of folder to select
     * @param folderId       folder to select
     */
    public void selectFolder(String accountId, String folderId) {
        // Defaults: priority tab, no callback, show the thread list, no forced refresh, load from
        // DB. Because loadFromDB is true, this always takes the full load path.
        selectFolder(accountId, folderId, true, null, true, false, true);
    }

    // Update the floating action button in MainActivity.
    public void updateFab(FabAction action) {
        mParent.updateFab(action);
    }

    /**
     * Checks the Astrobot chat of the current account and decides whether to animate the astrobot fab
     * or show its plain image
     */
    public void animateAstrobotFabIfNecessary() {
        final String currentAccountId = AstroState.getInstance().getCurrentAccountId();
        // The sentinel account skips the check entirely, so the FAB image is left unchanged.
        if (!TextUtils.equals(currentAccountId, "DEFAULT_ACCOUNT_ID")) {
            new AsyncTask<String, Void, Void>() {
                // Written in doInBackground and read in onPostExecute. AsyncTask makes background
                // results visible to onPostExecute on the main thread.
                boolean shouldAnimate = false;

                @Override
                protected Void doInBackground(String... accountIds) {
                    // Exactly one account id is passed to execute.
                    String accountId = accountIds[0];

                    DBChatProvider chatProvider = DBChatProvider.readingProvider();
                    if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {

                        PexAccountManager accountManager = PexAccountManager.getInstance();
                        if (accountManager != null) {
                            List<String> accountList = accountManager.getUnifiedAccountIdList();
                            for (String checkAccountId : accountList) {
                                DBChat chat = chatProvider.getAstroChatForAccount(checkAccountId);

                                // A chat counts as unseen only when its last read time is strictly
                                // before its last message time. Equal times count as read. The
                                // first unseen chat in a unified list ends the scan.
                                if (chat != null && chat.getLastRead() < chat.getLastMessageTime()) {
                                    // found a account with chat to be seen.  That's all we need to animate the FAB
                                    shouldAnimate = true;
                                    return null;
                                }
                            }
                        }
                    } else {
                        DBChat chat = chatProvider.getAstroChatForAccount(accountId);
                        if (chat != null && chat.getLastRead() < chat.getLastMessageTime()) {
                            shouldAnimate = true;
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    if (shouldAnimate) {
                        mParent.animateAstrobotFab();
                    } else {
                        mParent.mAstrobotFab.setImageResource(R.drawable.astrobot_64);
                    }
                }
            }.execute(currentAccountId);
        }
    }

    /**
     * Do the appropriate color transition for the toolbar background
     * and the styling for the title
     * It is based on if we are in or out of search state
     *
     * @param searchActive on or off
     * @return did we change the view
     */
    public boolean maybeChangeToolbarColor(boolean searchActive, int overflowIconColor) {
        return mParent.maybeChangeToolbarColor(searchActive, overflowIconColor);
    }

    /**
     * attempt to tint the overflow if we have it
     *
     * @param tintColor
     * @return true if we actually tinted (there is an overflow icon to tint)
     */
    public boolean maybeTintOverflowIcon(int tintColor) {
        Drawable overflowIconImage = mParent.mToolbar.getOverflowIcon();
        if (overflowIconImage == null) {
            return false;
        }
        // SRC_IN replaces the icon's colour with the tint while keeping its alpha shape.
        overflowIconImage.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        return true;
    }

    // Housekeeping for the selector view (select all, deselect all, etc.).

    boolean areAllThreadsSelected() {
        return mThreadListFragment.areAllThreadsSelected();
    }

    void selectOrDeselectAllThreads() {
        String currentAccountId = AstroState.getInstance().getCurrentAccountId();

        // The analytics tag records the action about to happen, chosen from the state before the
        // toggle. The button text is updated afterwards from the new state.
        if (areAllThreadsSelected()) {
            AnalyticsManager.tagActionEvent(
                    mParent,
                    AnalyticsManager.ThreadListActionItems.DESELECT_ALL.name().toLowerCase(),
                    AnalyticsManager.AnalyticsInteractionType.TAP,
                    currentAccountId,
                    AnalyticsManager.PageKeys.THREAD_LIST.name().toLowerCase());
            deselectAllThreads();
        } else {
            AnalyticsManager.tagActionEvent(
                    mParent,
                    AnalyticsManager.ThreadListActionItems.SELECT_ALL.name().toLowerCase(),
                    AnalyticsManager.AnalyticsInteractionType.TAP,
                    currentAccountId,
                    AnalyticsManager.PageKeys.THREAD_LIST.name().toLowerCase());
            selectAllThreads();
        }
        maybeUpdateSelectAllButton();
    }

    void selectAllThreads() {
        mThreadListFragment.selectAllThreads();
    }

    void deselectAllThreads() {
        mThreadListFragment.deselectAllThreads();
    }

    void showSelectAllButton() {
        mParent.showSelectAllButton();
    }

    void hideSelectAllButton() {
        mParent.hideSelectAllButton();
    }

    public void maybeUpdateSelectAllButton() {
        if (areAllThreadsSelected()) {
            mParent.setSelectAllButtonText(R.string.deselect_all);
        } else {
            mParent.setSelectAllButtonText(R.string.select_all);
        }
    }

    void emptyCurrentFolder() {
        DBFolderProvider.FolderType currentFolderType = AstroState.getInstance().getCurrentFolderType();

        // Only folder types with a clear button may be emptied. Other types log and return without
        // posting.
        if (!currentFolderType.hasClearButton()) {
            // This should not happen.
            mLogger.logWarn("Attempting to clear a folder that doesn't support clearing!");
            return;
        }

        EventBus.getDefault().post(new FolderEvent.ClearFolder(
                currentFolderType,
                AstroState.getInstance().getCurrentAccountId()));
        return;
    }

    public void showClearButton() {
        DBFolderProvider.FolderType currentFolderType = AstroState.getInstance().getCurrentFolderType();
        if (currentFolderType.hasClearButton()) {
            mParent.showClearButton(currentFolderType.getClearButtonTextResource());
        }
    }

    public void hideClearButton() {
        mParent.hideClearButton();
    }

    /**
     * select an account and folder, clearing the current list and loading the folder's threads
     *
     * @param accountId
     * @param folderId
     * @param priority
     * @param postOpCallback notified on success or failure of the select, may be null
     * @param selectThreadList
     * @param forceRefresh
     * @param loadFromDB
     */
    public void selectFolder(final String accountId, final String folderId,
                             final boolean priority, final SelectFolderCallback postOpCallback,
                             final boolean selectThreadList,
                             final boolean forceRefresh,
                             final boolean loadFromDB) {

        mLogger.logDebug("selectFolder() - folder selection, accountId: " + accountId + " folderId: " + folderId);

        final String currentAccountId = AstroState.getInstance().getCurrentAccountId();
        final String currentAccountDescription = AstroState.getInstance().getCurrentAccountDescription();
        final String currentFolderId = AstroState.getInstance().getCurrentFolderId();
        final DBFolderProvider.FolderType currentFolderType = AstroState.getInstance().getCurrentFolderType();

        // loadFromDB false means new data is expected from elsewhere, so the spinner is started. A
        // DB-only load cancels any spinner left from an earlier request.
        if (!loadFromDB) {
            // Start the refresh icon to show that the app is "doing stuff".
            mThreadListFragment.startRefreshProgressSpinner();
        } else {
            mThreadListFragment.cancelRefreshProgressSpinner();
        }

        if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            try {
                // The returned type is discarded. The call serves only as a check that a unified
                // account was paired with a unified folder id, which the catch below turns into an
                // early return.
                UnifiedAccountUtils.getTypeForUnifiedFolderId(folderId);
            } catch (IllegalArgumentException e) {
                mLogger.logError("selectFolder() - unified account w/o unified folder...");
                HuskyMailTracker.getInstance().sendException(
                        new IllegalArgumentException("selectFolder - accountId: " + accountId + " folderId: " + folderId));
                return;
            }
        } else {
            // make sure the account is valid
            DBAccount dbAccount = PexAccountManager.getInstance().getAccount(accountId);
            if (dbAccount == null) {
                mLogger.logWarn("selectFolder() - the selected account is not valid.");
                return;
            }
            boolean hasServerRecord = DBAccountProvider.doesAccountExistOnServer(dbAccount);

            // A local account with no server record still loads its folder. Only a dialog is
            // shown.
            if (!hasServerRecord) {
                mLogger.logWarn("selectFolder() - the selected account does not exist on server.");
                // display an error dialog
                HuskyMailUtils.showAccountDeletedDialog(mParent, accountId);
            }
        }
        final String accountDescription = HuskyMailUtils.getDescriptionForAccount(accountId);

        // Three outcomes. With a null current description, only the warning is logged: no load
        // starts and the callback is not called. Re-selecting the same account and folder without
        // forceRefresh and with loadFromDB false takes the short path below. Anything else runs a
        // full DB load. Example: a second search while already in the search folder arrives with
        // loadFromDB false, so it only retitles and clears the list. The search results then come
        // through the search request.
        if (currentAccountDescription == null) {
            // this is a bad sign, we could not look up the account description
            mLogger.logWarn("selectFolder() - could not look up account description, error!");
        } else if (TextUtils.equals(currentAccountId, accountId) &&
                TextUtils.equals(currentFolderId, folderId) && !forceRefresh && !loadFromDB) {

            if (currentFolderType == DBFolderProvider.FolderType.SEARCH) {
                // processing a search, update title
                String folderNameToDisplay = HuskyMailUtils.getString(R.string.search_summary,
                        HuskyMailSharedPreferences.getLastSearchSummary());

                AstroState.getInstance().setCurrentFolderDisplay(folderNameToDisplay);

                setTitle(folderNameToDisplay);

                mThreadListFragment.clearDataset();
            }

            if (postOpCallback != null) {
                postOpCallback.onSelectFolderSuccess(accountId, folderId);
            }
        } else {

            // clear the list that is being displayed
            // this does not clear the persisted db state
            mThreadListFragment.clearDataset();

            // Cancel any active searches when changing folders.
            if (currentFolderType == DBFolderProvider.FolderType.SEARCH) {
                EventBus.getDefault().post(new SyncEvent.CancelSearchRequest());
            }

            // query the DB for threads matching this account & folder to display

            mSelectFolderRequestGuid = UUID.randomUUID().toString();

            // Get display name of folder, and update with that.
            GetThreadsForFolderTask.OnCompleteCallback onDisplayThreadsCallback = new GetThreadsForFolderTask.OnCompleteCallback() {
                @Override
                public void onComplete(
                        DBFolderProvider.FolderType folderType,
                        List<DBThread> resultThreadList,
                        String folderNameToDisplay,
                        Object requestGuid) {
                    // A result with no request guid cannot be matched to a select. It is reported
                    // and handled like a missing folder, which resets the selection and falls back
                    // to the startup folder.
                    if (requestGuid == null) {
                        HuskyMailTracker.getInstance().sendException(
                                new IllegalArgumentException("selectFolder() - no request guid in GetThreadsForFolderTask"));
                        onFolderDoesNotExist();
                        return;
                    }

                    // Every full select stores a fresh guid, and only the latest one is honoured.
                    // If folder A is selected and then folder B before A's query returns, A's
                    // result carries a stale guid and is dropped here. This leaves B's load to
                    // fill the list and update AstroState.
                    if (!TextUtils.equals((String) requestGuid, mSelectFolderRequestGuid)) {
                        // We have since made another call to select a folder, so do nothing here.
                        // The new folder select will take care of filling the thread list.
                        mLogger.logWarn("selectFolder() - selected a new folder while processing a select");
                        return;
                    }

                    AstroState.getInstance().setCurrentFolderType(folderType);

                    List<DBThread> threadsToShow = new ArrayList<>();
                    threadsToShow.addAll(resultThreadList);

                    // maintain the account, folder, name in app state for display
                    AstroState.getInstance().setCurrentFolderId(folderId);

                    // This compares against the account captured when selectFolder was called, not
                    // the state at completion. The drawer, home icon and astrobot FAB are
                    // refreshed only when the account actually changes.
                    if (!TextUtils.equals(currentAccountId, accountId)) {
                        AstroState.getInstance().setCurrentAccountId(accountId);
                        AstroState.getInstance().setCurrentAccountDescription(accountDescription);

                        // select the appropriate account in the drawer
                        mDrawerManager.selectDrawerAccount(accountId, folderId);
                        // reset the tab unreads indicator based on this account
                        setHomeIconUnreadState();

                        // now see if we need to animate the astrobot FAB (with unreads)
                        animateAstrobotFabIfNecessary();
                    }

                    // The clear button needs both a folder type that supports clearing and at
                    // least one thread. An empty folder hides it.
                    if(folderType.hasClearButton() && !resultThreadList.isEmpty()) {
                        mParent.showClearButton(folderType.getClearButtonTextResource());
                    } else {
                        mParent.hideClearButton();
                    }

                    if (folderType == DBFolderProvider.FolderType.SEARCH) {
                        String searchDescription = HuskyMailUtils.getString(R.string.search_summary,
                                HuskyMailSharedPreferences.getLastSearchSummary());

                        AstroState.getInstance().setCurrentFolderDisplay(searchDescription);

                        setTitle(searchDescription);
                    } else {
                        AstroState.getInstance().setCurrentFolderDisplay(folderNameToDisplay);

                        setTitle(folderNameToDisplay);
                    }

                    // set folder type, to manage behavior of priority slider
                    mPriorityTabManager.setFolderType(folderType);

                    if (priority) {
                        mPriorityTabManager.selectPriorityTab();
                    } else {
                        mPriorityTabManager.selectOtherTab();
                    }

                    refreshPrioritySliderCounts();

                    // update the view
                    mThreadListFragment.updateDataSet(
                        resultThreadList, accountId, folderId, folderType, priority, mActiveFilters, loadFromDB);

                    // create the thread list fragment if needed
                    if (selectThreadList) {
                        mParent.tryAddThreadListFragment();

                        // if that was the case:
                        // collapse the open view
                        mParent.supportInvalidateOptionsMenu();
                    }

                    // select the appropriate folder in the UI
                    mDrawerManager.selectFolder(folderId);

                    if (folderType == DBFolderProvider.FolderType.INBOX) {
                        NotificationInteractor.getInstance()
                                .clearAllNewMessageNotificationsForAccount(accountId);
                    } else if (folderType == DBFolderProvider.FolderType.DRAFTS) {
                        // They went to the drafts folder.
                        // Reset all failed draft notifications.
                        NotificationInteractor.getInstance()
                                .clearAllFailedDraftNotifications(accountId);
                    }

                    if (postOpCallback != null) {
                        // notify the caller that the folder was successfully selected.
                        postOpCallback.onSelectFolderSuccess(accountId, folderId);
                    }

                }

                @Override
                public void onFolderDoesNotExist() {
                    // Both ids are reset to the sentinels before falling back.
                    // trySelectStartupFolder re-selects the current account and folder whenever
                    // the current account is not "DEFAULT_ACCOUNT_ID". Without this reset it would
                    // ask for the same missing folder again and land back here.
                    AstroState.getInstance().setCurrentAccountId("DEFAULT_ACCOUNT_ID");
                    AstroState.getInstance().setCurrentFolderId("DEFAULT_FOLDER_ID");
                    // fall back to the startup folder
                    trySelectStartupFolder();

                    if (postOpCallback != null) {
                        // notify the caller on the failure to select folder
                        postOpCallback.onSelectFolderFailure();
                    }
                }
            };
            // 50 is the page size passed to the thread query. The guid passed here is the one
            // checked in onComplete above.
            GetThreadsForFolderTask displayTask = new GetThreadsForFolderTask(accountId, folderId, priority, 50, null, onDisplayThreadsCallback, mSelectFolderRequestGuid, mActiveFilters, loadFromDB);
            displayTask.invoke();
        }
    }

    public void applyFilters(AstroFilterDialog.FilterItem[] filters) {
        // A null filter array leaves the filter text as it was and hides the bar. An empty array
        // shows the bar with empty text while areFiltersActive reports false.
        if (filters != null) {
            List<String> filterStrings = new ArrayList<>();
            for (AstroFilterDialog.FilterItem filter : filters) {
                filterStrings.add(mParent.getString(filter.getLabel()));
            }
            mParent.mFilterTextView.setText(TextUtils.join(", ", filterStrings));
        }
        mActiveFilters = filters;
        String accountId = AstroState.getInstance().getCurrentAccountId();
        String folderId = AstroState.getInstance().getCurrentFolderId();
        boolean isPriority = isPrioritySelected();

        // forceRefresh is true so the same folder reloads with the new filters instead of taking
        // selectFolder's short path.
        selectFolder(accountId, folderId, isPriority, null,
                true, true, true);

        mParent.mFilterBar.setVisibility(filters == null ? View.GONE : View.VISIBLE);
    }

    public boolean areFiltersActive() {
        return mActiveFilters != null && mActiveFilters.length > 0;
    }

    /**
     * Returns a new set each call. Duplicate filter items collapse into one entry.
     */
    public Set<AstroFilterDialog.FilterItem> getActiveFilters() {
        Set<AstroFilterDialog.FilterItem> toReturn = new HashSet<>();

        if (areFiltersActive()) {
            toReturn.addAll(Arrays.asList(mActiveFilters));
        }

        return toReturn;
    }

    public PriorityTabManager.PriorityState getPriorityState() {
        return mPriorityTabManager.getPriorityState();
    }


    /**
     * do an in-place reload of the thread list for the priority or other tab
     */
    public void threadListPriorityChange(final boolean isPriority) {
        // This reload passes no request guid, so its callback does no staleness check against
        // mSelectFolderRequestGuid.
        mActionBarTextManager.hideView();

        final String accountId = AstroState.getInstance().getCurrentAccountId();
        final String folderId = AstroState.getInstance().getCurrentFolderId();

        GetThreadsForFolderTask.OnCompleteCallback onDisplayThreadsCallback = new GetThreadsForFolderTask.OnCompleteCallback() {
            @Override
            public void onComplete(DBFolderProvider.FolderType folderType,
                                   List<DBThread> resultThreadList,
                                   String folderNameToDisplay,
                                   Object requestGuid) {

                List<DBThread> threadsToShow = new ArrayList<>();
                threadsToShow.addAll(resultThreadList);

                // set the priority button in the slider
                if (isPriority)
                    mPriorityTabManager.selectPriorityTab();
                else
                    mPriorityTabManager.selectOtherTab();

                // update the view
                mThreadListFragment.updateDataSet(
                        threadsToShow,
                        accountId,
                        folderId,
                        folderType,
                        isPriority,
                        mActiveFilters, true);
            }

            @Override
            public void onFolderDoesNotExist() {
                AstroState.getInstance().setCurrentAccountId("DEFAULT_ACCOUNT_ID");
                AstroState.getInstance().setCurrentFolderId("DEFAULT_FOLDER_ID");
                // fall back to the startup folder
                trySelectStartupFolder();
            }
        };
        mThreadListFragment.clearDataset();
        GetThreadsForFolderTask displayTask = new GetThreadsForFolderTask(accountId, folderId, isPriority, 50, null, onDisplayThreadsCallback, null, mActiveFilters, true);
        displayTask.invoke();
    }

    /**
     * force the message view to refresh
     *
     * @param reloadMessageInfo
     */
    private void handleReloadMessage(PexServiceMessageManager.ReloadMessageInfo reloadMessageInfo) {
        UIMessage uiMessage = reloadMessageInfo.uiMessage;
        if (uiMessage == null) {
            mLogger.logError("handleReloadMessage() - no UIMessage");
            return;
        }

        DBMessage message = uiMessage.getUnderlyingMessage();
        if (message == null) {
            mLogger.logError("handleReloadMessage() - no DBMessage");
            return;
        }

        String messageAccountId = message.getAccountId();
        String messageId = message.getMessageId();
        String threadId = message.getThreadId();

        mLogger.logDebug("handleReloadMessage - accountId: " + messageAccountId + "messageId: " + messageId);

        // only process refresh view messages for the current account and thread
        String currentAccountId = AstroState.getInstance().getCurrentAccountId();
        // In unified mode a message from any account refreshes the view when its thread id
        // matches. Otherwise both the account and the thread must match.
        if ((TextUtils.equals(currentAccountId, messageAccountId) ||
                UnifiedAccountUtils.isUnifiedAccount(currentAccountId))
                && TextUtils.equals(AstroState.getInstance().getCurrentThreadId(), threadId)) {
            mMessageListFragment.refreshMessage(uiMessage);
        }
    }

    boolean isVoiceEnabled() {
        // Voice needs both on-device speech recognition and the remote config flag.
        return SpeechRecognizer.isRecognitionAvailable(HuskyMailApplication.getAppContext()) &&
                FirebaseRemoteConfig.getInstance().getBoolean("android_voice_enabled");
    }

    void maybeShowVoiceCoachmark() {
        if (isVoiceEnabled() && !HuskyMailSharedPreferences.hasSeenMainActivityVoiceCoachmark()) {
            mParent.showVoiceCoachmark();
            // The flag is saved as soon as the coachmark is shown, so it appears at most once even
            // if no dismissal listener fires.
            HuskyMailSharedPreferences.setHasSeenMainActivityVoiceCoachmark(true);

            // Hide the coachmark once the app bar moves
            mParent.addAppBarLayoutListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Offset 0 means the app bar has not moved. The listener removes itself on the
                    // first move.
                    if (verticalOffset != 0) {
                        mParent.hideVoiceCoachmark();
                        appBarLayout.removeOnOffsetChangedListener(this);
                    }
                }
            });

            // Hide the coachmark once the thread list scrolls
            if (mThreadListFragment != null) {
                mThreadListFragment.addRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Any scroll in either axis hides the coachmark. The listener removes
                        // itself after the first scroll.
                        if (dx != 0 || dy != 0) {
                            mParent.hideVoiceCoachmark();
                            recyclerView.removeOnScrollListener(this);
                        }
                    }
                });
            }
        }

    }

    /**
     * Ensure we have cached the slack users and channels for the current account (all unified accounts if unified).
     */
    public void maybePopulateSlackCacheForCurrentAccount() {
        String accountId = AstroState.getInstance().getCurrentAccountId();

        if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            PexAccountManager manager = PexAccountManager.getInstance();
            if (manager != null) {
                // In unified mode Slack caching runs only if some account is Slack connected. It
                // then runs for each unified account that has a team.
                if (manager.areAnyAccountsSlackConnected()) {
                    List<String> accountIds = manager.getUnifiedAccountIdList();

                    for (String id : accountIds) {
                        if (SlackManager.Companion.getInstance().hasSlackTeam(id)) {
                            SlackManager.Companion.getInstance().getUsersAndChannels(id, false, null);
                        }
                    }
                }
            }
        } else if (SlackManager.Companion.getInstance().hasSlackTeam(accountId)) {
            SlackManager.Companion.getInstance().getUsersAndChannels(accountId, false, null);
        }
    }

    /**
     * We have received a settings change. Pick up the state values after the change and consider how to present ourselves
     */
    private void handlePriorityInboxChange() {
        // set folder type, to manage behavior of priority slider
        mPriorityTabManager.setFolderType(AstroState.getInstance().getCurrentFolderType());
    }

    /**
     * fetch the priority counts from the PexAccountManager for current account
     */
    public void refreshPrioritySliderCounts() {
        DBFolderProvider.FolderType folderType = AstroState.getInstance().getCurrentFolderType();

        // Counts are refreshed only for folder types that support priority. Otherwise the slider
        // keeps its old numbers.
        if (FolderListUtils.doesFolderTypeSupportPriority(folderType)) {
            String currentAccountId = AstroState.getInstance().getCurrentAccountId();
            PexAccountManager acctManager = PexAccountManager.getInstance();

            int priorityUnreadInboxCount = (int) acctManager.getInboxPriorityDisplayCount(currentAccountId);
            int totalUnreadCount = (int) acctManager.getInboxFullDisplayCount(currentAccountId);

            mLogger.logDebug("refreshPrioritySliderCounts() - priorityCount: " + priorityUnreadInboxCount + " totalCont: " + totalUnreadCount);

            mPriorityTabManager.setPriorityCount(priorityUnreadInboxCount);
            // The other count is the full count minus the priority count. Example: total 12 and
            // priority 5 gives other 7.
            mPriorityTabManager.setOtherCount(totalUnreadCount - priorityUnreadInboxCount);
        }
    }

    /******************************************************************************************************
     * Open thread (as part of a user tapping on a thread in the list)
     *
     * @param thread
     *****************************************************************************************************/

    private void handleSelectedThread(DBThread thread, final String handleScrollToMessageId) {
        if (thread == null) {
            return;
        }

        mLogger.logDebug("handleSelectedThread() - threadId: " + thread.getThreadId());

        // trigger a sync of this thread
        // at that time - use whatever we have in the db.
        PexServiceInteractor.getInstance().syncMessagesForThread(thread.getAccountId(), thread.getThreadId());

        // clear the dataset
        mMessageListFragment.clearDataset();

        // set that we have a thread being viewed
        AstroState.getInstance().setCurrentThreadId(thread.getThreadId());

        // disable the priority slider
        mPriorityTabManager.setIsMessageViewEnabled(true);

        mParent.tryAddMessageListFragment();

        // if that was the case:
        // collapse the open view
        mParent.supportInvalidateOptionsMenu();

        GetThreadMessagesTask.OnCompleteCallback onDisplayMessagesCallback = new GetThreadMessagesTask.OnCompleteCallback() {
            @Override
            public void onComplete(DBThread dbThread, List<UIMessage> messages, Object callbackParam) {
                // ignore the result if another thread is being viewed by now
                if (TextUtils.equals(AstroState.getInstance().getCurrentThreadId(), dbThread.getThreadId())) {
                    // there are threads to display populate the list quickly while sync take care of the rest
                    mMessageListFragment.updateDataSet(dbThread, messages);
                    // callbackParam is the scroll-to message id passed as the task's last
                    // argument. It is null when no scroll was requested.
                    if (callbackParam != null)
                        mMessageListFragment.scrollToMessage((String) callbackParam, dbThread.getAccountId());
                }
            }
        };
        GetThreadMessagesTask displayTask = new GetThreadMessagesTask(thread, true, onDisplayMessagesCallback, handleScrollToMessageId);
        displayTask.invoke();

    }

    /******************************************************************************************************
     * Leave the currently displayed message views and return to the thread list
     * This is happening as a component teardown, the case where the message list fragment has been
     * removed.
     *****************************************************************************************************/

    public void exitMessageListFragment() {
        DBFolderProvider.FolderType currentFolderType = AstroState.getInstance().getCurrentFolderType();

        // enable the priority slider
        mPriorityTabManager.setIsMessageViewEnabled(false);
        mPriorityTabManager.showPriorityTab();

        // The clear button returns only for folder types that support it and a non-empty thread
        // list.
        if (currentFolderType.hasClearButton() && !mThreadListFragment.isEmpty()) {
            mParent.showClearButton(currentFolderType.getClearButtonTextResource());
        } else {
            mParent.hideClearButton();
        }
    }

    private void handleViewAttachment(DBPart part) {
        mLogger.logDebug("handleViewAttachment - accountId: " + part.getAccountId() + " partGuid: " + part.getGuid());

        // make sure we have a good part
        final DBPart refreshedPart = DBPartProvider.readingProvider().getPartByGuid(part.getAccountId(), part.getGuid());
        if (refreshedPart == null) {
            mLogger.logError("handleViewAttachment - could not view attachment because  it doesn't exist anymore.");
            return;
        }

        // Three paths: an embedded message opens its own activity, a downloaded part is viewed
        // directly, and anything else is downloaded. The download's completion event then routes
        // back through onPartDownloadedEvent.
        if (DBPartProvider.isEmbeddedMessage(refreshedPart)) {
            mLogger.logDebug("handleViewAttachment() - embedded message");

            Intent intent = new Intent(mParent, ViewEmbeddedMessageActivity.class);
            intent.putExtra("accountId", refreshedPart.getAccountId());
            intent.putExtra("messageId", refreshedPart.getParentMessageId());
            intent.putExtra("partGuid", refreshedPart.getGuid());

            mParent.startActivity(intent);
        } else if (DBPartProvider.isDownloaded(refreshedPart)) {
            // it's already downloaded, we'll take it from here...
            MainActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MessageUtils.launchViewAttachmentActivity(mParent, refreshedPart,
                            mLogger);
                }
            });
        } else {
            PexDownloadManager downloadMgr = PexDownloadManager.getInstance();

            // check that we are not already downloading this attachment
            if (downloadMgr.isDownloading(refreshedPart)) {
                mLogger.logWarn("handleViewAttachment - already processing attachment: " +
                        refreshedPart.getGuid());
            } else {
                EventBus.getDefault().post(new UITriggerEvent.ShowMessageSnackBar(
                        AstroSnackbar.SnackbarType.DisplayMessage,
                        HuskyMailUtils.getString(R.string.composer_message_loading_preview)));

                mLogger.logDebug("handleViewAttachment - downloading attachment for " +
                        " accountId: " + refreshedPart.getAccountId() +
                        " partGuid: " + refreshedPart.getGuid());
                mLogger.logDebug("handleViewAttachment - file to view is: " +
                        part.getContentFilename());
                mLogger.logDebug("handleViewAttachment - content type is: " +
                        part.getContentType());

                // kick off the download and look for response event
                downloadMgr.downloadPart(refreshedPart, true);
            }
        }
    }

    /****************************************************************************************** *
     * Track whether the initial account screen has been launched in order to
     * avoid launching it repeatedly
     */
    private boolean mHasLaunchedInitialAccountCreation = false;

    public boolean createInitialAccountIfNeeded() {
        int numAccounts = PexAccountManager.getInstance().getNumAccounts();

        SettingsManager.WelcomeScreenPreference welcomeScreenPreference =
            new SettingsManager.WelcomeScreenPreference(mParent);

        // The flag keeps the prompt to a single launch per presenter. This returns true whenever
        // there are no accounts and no prior launch, even when the welcome preference skips
        // launching.
        if (numAccounts < 1 && !mHasLaunchedInitialAccountCreation) {
            mHasLaunchedInitialAccountCreation = true;
            mLogger.logDebug("createInitialAccountIfNeeded() - no accounts, prompting user to create one");
            if(welcomeScreenPreference.getValue()) {
                launchAstrobot(ADD_FIRST_ACCOUNT_REQUEST_CODE, true);
            }
            return true;
        } else {
            mLogger.logDebug("createInitialAccountIfNeeded() - number of existing accounts: "+numAccounts);
            if(numAccounts > 0 && !welcomeScreenPreference.getValue()) {
                // Close the welcome screen (if it's around).
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new WelcomeEvent.CloseWelcomeScreen());
                    }
                }, 1000L);
            }
            return false;
        }
    }

    public void setHasLaunchedInitialAccountCreation(boolean hasLaunched) {
        mHasLaunchedInitialAccountCreation = hasLaunched;
    }

    public boolean launchOnboardingWizardIfNeeded() {
        return false;
    }

    /****************************************************************************************** *
     * MessageEvent Handlers
     ******************************************************************************************/

    /**
     * start composing a new message from the current account
     */
    private void handleComposeMessage() {
        String currentAccountId = AstroState.getInstance().getCurrentAccountId();

        ComposeHelper composeHelper = new ComposeHelper(mParent);
        // An empty current account composes from the unified mailbox.
        composeHelper.newMessage(TextUtils.isEmpty(currentAccountId) ? "unified+mailbox" : currentAccountId);
    }

    /**
     * Open the Astrobot chat, optionally in add-account mode
     * and for a result when a request code is given
     */

    private void launchAstrobot(Integer requestCode, boolean addAccount) {
        String currentAccount = AstroState.getInstance().getCurrentAccountId();

        Intent intent = new Intent(mParent, AstrobotActivity.class);
        intent.putExtra(DBChatMessageDao.Properties.AccountId.name, currentAccount);

        if (addAccount) {
            intent.putExtra("addAccount", true);
        }

        // With a request code the activity reports a result to MainActivity. With null it starts
        // without one.
        if(requestCode != null) {
            mParent.startActivityForResult(intent, requestCode);
        } else {
            mParent.startActivity(intent);
        }

        // overridePendingTransition must follow the start call to apply to that transition.
        mParent.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
    }

    private void launchAstrobotVoice() {
        String currentAccount = AstroState.getInstance().getCurrentAccountId();

        Intent intent = new Intent(mParent, AstrobotActivity.class);
        intent.putExtra(DBChatMessageDao.Properties.AccountId.name, currentAccount);
        intent.putExtra("launchVoice", true);

        mParent.startActivity(intent);

        mParent.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
    }

    private void launchAstrobot(boolean addAccount) {
        launchAstrobot(null, addAccount);
    }

    /**
     * Handle marking the set of threads as muted or unmuted
     *
     * @param threads array of threads to either mute or unmute
     * @param muted set to true if we are muting thread, false otherwise
     */
    public void userMuteThreadsAction(List<DBThread> threads, boolean muted) {
        mLogger.logDebug("userMuteThreadsAction()");

        if (threads.size() < 1) {
            // nothing to do
            return;
        }

        // either trim off threads that are already muted or unmuted, depending on whether we're muting them or unmuting them
        List<DBThread> shouldBeProcessedThreads = new ArrayList<>();
        // Muting drops threads that are already muted from shouldBeProcessedThreads. Unmuting
        // keeps only muted ones, and that list can be empty when posted.
        if (muted) {
            for (DBThread thread : threads) {
                if (!thread.getMuted()) {
                    shouldBeProcessedThreads.add(thread);
                }
            }

            mParent.tryAddThreadListFragment();
            // pull up an undo option to undo the mute operation
            UndoManager.Companion.getInstance().muteThreads(mSnackBar, shouldBeProcessedThreads);
        } else {
            // our filter function skips threads that aren't already muted
            for (DBThread thread : threads) {
                if (thread.getMuted()) {
                    shouldBeProcessedThreads.add(thread);
                }
            }
            mParent.tryAddThreadListFragment();
            EventBus.getDefault().post(new ThreadEvent.Mute(shouldBeProcessedThreads, false, null));
        }
    }

    /**
     * Handle marking the set of threads as junk or not junk
     *
     * @param threads array of threads to either junk or un-junk
     */
    public void userJunkThreadsAction(List<DBThread> threads) {
        mLogger.logDebug("userSetJunkThread()");
        if (threads.size() < 1) {
            // nothing to do
            return;
        }

        // we should be moving to junk unless we're currently residing within the junk folder
        boolean moveToJunk = (!(AstroState.getInstance().getCurrentFolderType() == DBFolderProvider.FolderType.JUNK));

        mParent.tryAddThreadListFragment();
        EventBus.getDefault().post(new ThreadEvent.Junk(threads, moveToJunk));
    }

    /**
     * Handle marking the set of threads as priority on or off
     *
     * @param threads array of threads to either set or unset priority on
     * @param priority priority should be enabled if priority is true
     *                 priority is disabled if priority is false
     */
    public void userPriorityThreadsAction(List<DBThread> threads, final boolean priority) {
        mLogger.logDebug("userPriorityThreadAction()");
        if (threads.size() < 1) {
            // nothing to do
            return;
        }

        mParent.tryAddThreadListFragment();
        EventBus.getDefault().post(new ThreadEvent.Priority(threads, priority));
    }

    /**
     * Handle marking the set of threads as snoozed until the future
     *
     * @param threads
     * @param threadSnoozeEnd
     */
    public void userThreadsSnoozeAction(List<DBThread> threads, int threadSnoozeEnd) {
        mLogger.logDebug("setCurrentThreadSnooze()");

        if (threads.size() < 1) {
            // nothing to do
            return;
        }

        // calculate string to display in the snackbar
        String snackbarText;
        // The snackbar text is either the desktop label or a formatted snooze end.
        if (SchedulePickerDialog.isSnoozeToDesktop(threadSnoozeEnd)) {
            snackbarText = HuskyMailUtils.getString(R.string.schedule_desktop);
        } else {
            snackbarText = DateUtils.getSnackbarSnoozeString(threadSnoozeEnd);
        }
        mLogger.logDebug("setCurrentThreadSnooze() - setting snooze to: " + snackbarText);

        mParent.tryAddThreadListFragment();
        // pull up an undo option to undo the snooze operation
        UndoManager.Companion.getInstance().snoozeThreads(mSnackBar, threads, threadSnoozeEnd, snackbarText);
    }

    /**
     * Handle marking the set of threads as unsnoozed
     *
     * @param threads
     */
    public void userThreadsUnsnoozeAction(List<DBThread> threads) {
        mLogger.logDebug("userThreadUnsnoozeAction()");

        if (threads.size() < 1) {
            // nothing to do
            return;
        }

        List<DBThread> filteredThreadList = new ArrayList<>();
        for (DBThread thread : threads) {
            // Only threads with snooze state 0, which this class treats as snoozed, are kept for
            // the unsnooze event. If none remain, no event is posted.
            if (thread.getSnoozeState() != 0) {
                // thread isn't snoozed, nothing for us to do here
                continue;
            }

            filteredThreadList.add(thread);
        }

        if (filteredThreadList.size() < 1) {
            // nothing to do here
            return;
        }

        mParent.tryAddThreadListFragment();
        EventBus.getDefault().post(new ThreadEvent.Snooze(filteredThreadList, false, 0, null));
    }

    /**
     * Handle moving a set of threads to the specified folder
     *
     * @param targetFolderId
     * @param targetFolderName
     */
    public void userThreadsMoveAction(List<DBThread> threads, String targetFolderId, String targetFolderName) {
        mLogger.logDebug("userThreadsMoveAction()");
        if (threads.size() < 1) {
            // nothing to do
            return;
        }

        mParent.tryAddThreadListFragment();
        UndoManager.Companion.getInstance().moveThreads(mSnackBar, threads, AstroState.getInstance().getCurrentFolderId(), targetFolderId, targetFolderName);
    }

    /**
     * Perform an action to delete / trash the given threads
     */
    public void userDeleteThreadsAction(List<DBThread> threads) {
        mLogger.logDebug("deleteCurrentThread()");
        if (threads.size() < 1) {
            // nothing to do
            return;
        }

        mParent.tryAddThreadListFragment();
        // In Trash the delete is permanent. Elsewhere it is a soft delete with an undo.
        if (AstroState.getInstance().getCurrentFolderType() == DBFolderProvider.FolderType.TRASH) {
            // in the Trash folder, delete actions are permanent
            UndoManager.Companion.getInstance().hardDeleteThreads(mSnackBar, threads);
        } else {
            // we have an undo for this move action
            UndoManager.Companion.getInstance().softDeleteThreads(mSnackBar, threads);
        }
    }

    /**
     * Handle archiving or unarchiving the specified threads
     *
     * @param threads
     */
    public void userArchiveThreadsAction(List<DBThread> threads, boolean archive) {
        if (AstroState.getInstance().getVerboseArchiveLogging())
            mLogger.logInfo("ArchiveDebug - userArchiveThreadsAction() - numThreads: " + threads.size());
        mLogger.logDebug("userArchiveThreadsAction()");
        if (threads.size() < 1)
            // nothing to do
            return;

        List<DBThread> threadsForAction = new ArrayList<>();
        // Threads whose account is unknown are dropped. For multifolder accounts the thread's own
        // inbox membership decides. For single-folder accounts the current folder type decides.
        for (DBThread thread : threads) {
            DBAccount account = PexAccountManager.getInstance().getAccount(thread.getAccountId());
            if (account != null) {
                boolean isMultiAccount = account.getMultifolder();
                boolean isInInbox = PexSyncUtils.isThreadInInbox(thread);
                DBFolderProvider.FolderType folderType = AstroState.getInstance().getCurrentFolderType();

                // Example: archiving from the ARCHIVE folder in a single-folder account, or
                // unarchiving a multifolder thread already in the inbox, selects nothing, which
                // the empty-list branch below handles.
                if (archive) {
                    // we are asking to archive
                    if (isMultiAccount) {
                        // the account is a multifolder account,
                        // archive only if the thread is in the inbox
                        if (isInInbox)
                            threadsForAction.add(thread);
                    } else {
                        // we want to execute a move if folder is not archive
                        if (folderType != DBFolderProvider.FolderType.ARCHIVE)
                            threadsForAction.add(thread);
                    }
                } else {
                    // we are unarchiving
                    if (isMultiAccount) {
                        // we want execute a move to inbox if the thread is not in the inbox
                        if (!isInInbox)
                            threadsForAction.add(thread);
                    } else {
                        // we want to execute a move if folder is not inbox
                        if (folderType != DBFolderProvider.FolderType.INBOX)
                            threadsForAction.add(thread);
                    }
                }
            }
        }

        if (threadsForAction.size() < 1) {
            // this can happen as if we are attempting to un-archive or archive
            // a number of threads but the folder type is a no-op - inbox with un-archive option
            // or archive folder with archive option.
            if (AstroState.getInstance().getVerboseArchiveLogging()) {
                mLogger.logInfo("ArchiveDebug - userArchiveThreadsAction() - " +
                        "nothing to process");
            }
        } else {
            mParent.tryAddThreadListFragment();
            if (archive) {
                if (AstroState.getInstance().getVerboseArchiveLogging()) {
                    mLogger.logInfo("ArchiveDebug - userArchiveThreadsAction() - " +
                            "archive");
                }
                UndoManager.Companion.getInstance().archiveThreads(mSnackBar, threadsForAction);
            } else {
                if (AstroState.getInstance().getVerboseArchiveLogging()) {
                    mLogger.logInfo("ArchiveDebug - userArchiveThreadsAction() - " +
                            "unarchive");
                }
                UndoManager.Companion.getInstance().unarchiveThreads(mSnackBar, threadsForAction);
            }
        }
    }

    public void userUnsubscribeMessageAction(String unsubscribeMethod,
                                             final String unsubscribeUrl,
                                             final String messageId,
                                             final String accountId) {
        if (unsubscribeMethod == null || unsubscribeUrl == null) {
            // this should not happen
            mLogger.logWarn("Trying to unsubscribe from a list that " +
                    "doesn't have an unsubscribetype or URL, bailing out");
            return;
        }

        int unsubscribeType;
        // A non-numeric type is rejected before any dialog is shown. A numeric type other than 0
        // or 1, such as "2", passes here, and continueUnsubscribe then shows the failure alert
        // after confirmation.
        try {
            unsubscribeType = Integer.parseInt(unsubscribeMethod);
        } catch (NumberFormatException e) {
            mLogger.logWarn("Trying to unsubscribe from a list but the " +
                    "unsubscribe type '" + unsubscribeMethod + "'" +
                    "is not a number, giving up");
            return;
        }
        final int intType = unsubscribeType;

        if (mParent == null) {
            // this really shouldn't happen
            mLogger.logWarn("Attempting to unsubscribe but we don't have an activity");
            return;
        }

        new AstroAlertDialog.Builder(mParent)
                .setTitleBackgroundColorResource(R.color.astroViolet)
                .setButtonBackgroundColorResource(R.color.astroViolet50)
                .setTitleResource(R.string.message_unsubscribe_button_title)
                .setBodyTextResource(R.string.message_unsubscribe_confirm)
                .setNegativeButtonTextResource(R.string.cancel)
                .setPositiveButtonTextResource(R.string.message_unsubscribe_button_title)
                .setAnalyticsPageKey(AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_DIALOG, AstroState.getInstance().getCurrentAccountId())
                .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                    @Override
                    public void onPositiveButtonSelected() {
                        AnalyticsManager.tagActionEvent(
                                mParent,
                                AnalyticsManager.ThreadViewActionItems.CONTINUE_BUTTON.name().toLowerCase(),
                                AnalyticsManager.AnalyticsInteractionType.TAP,
                                accountId,
                                AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_DIALOG.name().toLowerCase());
                        continueUnsubscribe(intType, unsubscribeUrl, messageId, accountId);
                    }

                    @Override
                    public void onNegativeButtonSelected() {
                        AnalyticsManager.tagActionEvent(
                                mParent,
                                AnalyticsManager.ThreadViewActionItems.CANCEL_BUTTON.name().toLowerCase(),
                                AnalyticsManager.AnalyticsInteractionType.TAP,
                                accountId,
                                AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_DIALOG.name().toLowerCase());
                        mLogger.logDebug("cancelled unsubscribing link");
                    }
                })
                .buildAndShow();
    }

    private void continueUnsubscribe(int unsubscribeType,
                                     String unsubscribeUrl,
                                     final String messageId,
                                     final String accountId) {
        // Type 1 opens the unsubscribe link in a viewer after a second prompt. Type 0 sends the
        // unsubscribe request through an event.
        if (unsubscribeType == 1) {
            promptToOpenUnsubscribeLink(unsubscribeUrl, mParent, mLogger, AstroState.getInstance().getCurrentAccountId());
        } else if (unsubscribeType == 0) {
            sendUnsubscribe(messageId, accountId);
        } else {
            mLogger.logWarn("Invalid unsubscribe type '" + unsubscribeType + "'. Giving up");
            unableToUnsubscribeAlert();
        }
    }

    private void unableToUnsubscribeAlert() {
        new AstroAlertDialog.Builder(mParent)
                .setTitleBackgroundColorResource(R.color.negative)
                .setButtonBackgroundColorResource(R.color.negative50)
                .setTitleResource(R.string.message_unsubscribe_unable_alert_title)
                .setBodyTextResource(R.string.message_unsubscribe_unable_alert_informative_text)
                .setPositiveButtonTextResource(R.string.ok)
                .buildAndShow();
    }

    private void sendUnsubscribe(String messageId, String accountId) {
        EventBus.getDefault().post(new MessageEvent.Unsubscribe(messageId, accountId));
    }

    /**
     * Static so it can be called without a presenter. The caller supplies the activity and logger.
     * A null activity only logs.
     */
    public static void promptToOpenUnsubscribeLink(final String unsubscribeUrl,
                                                   final Activity activity,
                                                   final HuskyMailLogger logger,
                                                   final String accountId) {
        if (activity == null) {
            logger.logWarn("Attempting to launch an unsubscribe link but we don't have an activity");
            return;
        }

        new AstroAlertDialog.Builder(activity)
                .setTitleBackgroundColorResource(R.color.astroViolet)
                .setButtonBackgroundColorResource(R.color.astroViolet50)
                .setTitleResource(R.string.message_unsubscribe_button_title)
                .setBodyTextResource(R.string.message_unsubscribe_open_alert_informative_text)
                .setNegativeButtonTextResource(R.string.cancel)
                .setPositiveButtonTextResource(R.string.message_unsubscribe_open_button_title)
                .setAnalyticsPageKey(AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_OPEN_DIALOG, accountId)
                .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                    @Override
                    public void onPositiveButtonSelected() {
                        AnalyticsManager.tagActionEvent(
                                activity,
                                AnalyticsManager.ThreadViewActionItems.OPEN_BUTTON.name().toLowerCase(),
                                AnalyticsManager.AnalyticsInteractionType.TAP,
                                accountId,
                                AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_OPEN_DIALOG.name().toLowerCase());
                        logger.logDebug("opened unsubscribe link");
                        Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(unsubscribeUrl));
                        activity.startActivity(launchIntent);
                    }

                    @Override
                    public void onNegativeButtonSelected() {
                        AnalyticsManager.tagActionEvent(
                                activity,
                                AnalyticsManager.ThreadViewActionItems.CANCEL_BUTTON.name().toLowerCase(),
                                AnalyticsManager.AnalyticsInteractionType.TAP,
                                accountId,
                                AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_OPEN_DIALOG.name().toLowerCase());
                        logger.logDebug("cancelled opening unsubscribe link");
                    }
                })
                .buildAndShow();
    }

    /**
     * The cover-up view and the priority tab are toggled as a pair, and hideCoverUpView reverses
     * both.
     */
    public void showCoverUpView() {
        mParent.showCoverUpView();
        mPriorityTabManager.hidePriorityTab();
    }

    public void hideCoverUpView() {
        mParent.hideCoverUpView();
        mPriorityTabManager.showPriorityTab();
    }

    /**
     * look up the thread's snooze string value
     * we have this function since we want to lean on it from multiple sources.
     *
     * @param thread thread to look up
     * @return the snooze end description, or null if the thread isn't snoozed
     */
    public static String getCancelSnoozeStringForThread(DBThread thread) {
        String snoozeString = null;
        // In this class a snooze state of 0 means snoozed. userThreadsUnsnoozeAction keeps only
        // threads in that state for the same reason. Any other state returns null here.
        if (thread.getSnoozeState() == 0) {
            // the thread is snoozed
            if (SchedulePickerDialog.isSnoozeToDesktop(thread.getSnoozeEnd())) {
                snoozeString = HuskyMailUtils.getString(R.string.schedule_desktop);
            } else {
                // The snooze end is in seconds. The long literal makes the multiply run in long
                // arithmetic. With an int seconds value such as 1,500,000,000, multiplying by an
                // int 1000 would overflow int before reaching Date.
                Date date = new Date(thread.getSnoozeEnd() * 1000L);
                // SimpleDateFormat uses the default locale and time zone, so the text follows the
                // device settings.
                SimpleDateFormat formatter = new SimpleDateFormat("M/d/yy h:mm a");

                snoozeString = formatter.format(date);
            }
        }
        return snoozeString;
    }

    private MediaPlayer mMediaPlayer;

    // Snackbar to be used for the rest of the lifetime of this activity.
    private AstroSnackbar mSnackBar;

    /**
     * present a toast in-line
     *
     * @param message
     * @param shortDuration
     */
    private void showToast(String message, boolean shortDuration) {
        // Toasts are shown only while the main activity is active. Others are dropped.
        if (AstroState.getInstance().isMainActivityActive()) {
            Toast toast = Toast.makeText(
                    mParent,
                    message,
                    shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * launch the settings activity
     */
    public void launchSettingsActivity() {
        // The drawer is closed after launching, so it is shut when the user returns from settings.
        Intent settingsActivity = new Intent(mParent, SettingsActivity.class);
        mParent.startActivity(settingsActivity);
        // make sure the drawer is closed before returning after settings change.
        mParent.closeFolderDrawer();
    }

    public void collapseAccountList() {
        // go collapse
        mDrawerManager.collapseAccountsList(0);
        // ensure that the list is set to collapsed state
        mDrawerManager.setAccountsListMargins();
    }

    public void onDrawerClosed() {
        // once the drawer has been closed
        // the home indicates state unread directly
        setHomeIconUnreadState();
        // reset the state of the account list drop down to reflect
        // unread state (accounts)
        mDrawerManager.trySetAccountListDropDownUnreadStatus();
    }

    public void onDrawerOpened() {
        // clear out the state indicator on the home icon
        clearHomeIconUnreadState();
        // trigger a reset of the drawer unread indicator
        mDrawerManager.trySetAccountListDropDownUnreadStatus();
    }

    void lockDrawerClosed() {
        mParent.lockDrawerClosed();
    }

    void unlockDrawer() {
        mParent.unlockDrawer();
    }

    void maybeShowDrawerFeatureBanner() {
        mDrawerManager.maybeShowNewFeatureBanner();
    }

    /**
     * Clear all related indicators of unread (or new message visual indication)
     * clears the known unread map and updates the toolbar indicator
     */
    public void clearHomeIconUnreadState() {
        // clear it out
        mAccountNotificationMap.clearAll();
        setHomeIconUnreadState();
    }

    /**
     * clear the unread indicator in the toolbar and multi-account drawer view
     * for a specified account
     * @param accountId
     */
    public void clearHomeIconUnreadStateForAccount(String accountId) {
        // clear it out
        mAccountNotificationMap.clearForAccount(accountId);
        setHomeIconUnreadState();
    }

    /**
     * set the unread indicator, include the Slack and Alexa Skill drawer banners as
     * something we consider to be a "new thing".
     */
    public void setHomeIconUnreadState() {

        final SettingsManager.SlackDrawerBannerPreference slackDrawerBannerPreference =
        new SettingsManager.SlackDrawerBannerPreference(HuskyMailApplication.getAppContext());

        final SettingsManager.AlexaDrawerBannerPreference alexaDrawerBannerPreference =
                new SettingsManager.AlexaDrawerBannerPreference(HuskyMailApplication.getAppContext());

        // The icon is forced to unread unless both banner preferences read true. Example: Slack
        // true and Alexa false gives unread, whatever the notification map holds.
        final boolean showBanner = !(slackDrawerBannerPreference.getValue() &&
                alexaDrawerBannerPreference.getValue());

        if(showBanner) {
            setHomeIconUnread(true);
        } else {
            // With no tracked notification ids the icon is cleared.
            if (mAccountNotificationMap.getNumIds() < 1) {
                setHomeIconUnread(false);
            } else {
                String currentAccount = AstroState.getInstance().getCurrentAccountId();
                // In a single account, only notifications for other accounts light the icon,
                // because the current account's are already on screen. Example: two ids for the
                // current account and none elsewhere gives no badge. In unified mode the icon is
                // cleared even when ids exist.
                if(!UnifiedAccountUtils.isUnifiedAccount(currentAccount ) &&
                        mAccountNotificationMap.getNumIdsExcludeAccount(currentAccount) > 0) {
                    setHomeIconUnread(true);
                } else {
                    setHomeIconUnread(false);
                }
            }
        }
    }

    /**
     * User has requested to send feedback for a given message.
     */
    private void handleSupportMessage(final String accountId, final String messageId) {
        StartFeedbackHelper helper = new StartFeedbackHelper(mParent, accountId, messageId);
        helper.startFeedback();
    }
}
