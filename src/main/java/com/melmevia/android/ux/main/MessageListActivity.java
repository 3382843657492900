/*
 * Hosts the message list fragment that shows one thread, and turns most user actions into a result
 * for the activity that started it. The intent must carry an account id and a thread id.
 * astroPostCreateAsync starts a GetThreadMessagesTask load, adds the fragment built in
 * astroPostCreate, and selects the matching account and folder in the drawer. The load callback
 * feeds the fragment only if the loaded thread is still the current one in AstroState. Mute,
 * snooze, move, delete, archive, reply, draft and outbox edits, and folder picks each set a result
 * code with id extras and finish, leaving the work to the caller; several event bus events just
 * finish.
 */
package com.melmevia.android.ux.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.dbtasks.GetThreadMessagesTask;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.events.FolderEvent;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.events.NotificationEvent;
import com.melmevia.android.events.ThreadEvent;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.ux.PexDrawerActivity;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.interfaces.MessageListView;
import com.melmevia.android.ux.main.adapters.UIMessage;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Thin activity wrapping the 'message list fragment'
 * Mainly action/state handling
 */

public class MessageListActivity extends PexDrawerActivity implements PexFragment.OnCreateViewListener, MessageListView {

    // Intent schema
    static final public String MESSAGE_LIST_ACCOUNT_ID_EXTRA = "accountId";
    /**
     * These keys also name the extras of the result intents built by the action methods below, so
     * the caller must read them with the same names.
     */
    static final public String MESSAGE_LIST_TARGET_ACCOUNT_ID_EXTRA = "targetAccountId";
    static final public String MESSAGE_LIST_THREAD_ID_EXTRA = "threadId";
    static final public String MESSAGE_LIST_MESSAGE_ID_EXTRA = "messageId";
    static final public String MESSAGE_LIST_FOLDER_ID_EXTRA = "folderId";
    static final public String MESSAGE_LIST_TARGET_FOLDER_ID_EXTRA = "targetFolderId";
    static final public String MESSAGE_LIST_SNOOZE_END_EXTRA = "snoozeEnd";
    /**
     * Carries a boolean, as does the mute extra; the snooze-end extra carries an int.
     */
    static final public String MESSAGE_LIST_TARGET_ARCHIVE_EXTRA = "archiveFlag";
    static final public String MESSAGE_LIST_MUTE_EXTRA = "muteFlag";
    static final public String MESSAGE_LIST_REPLY_TYPE_EXTRA = "replyType";


    // views
    @BindColor(R.color.astroBlack500)
    int iconColor;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_container)
    LinearLayout mTitleContainer;
    @BindView(R.id.toolbar_custom_title)
    TextView mTitleView;
    @BindView(R.id.toolbar_custom_subtitle)
    TextView mSubtitleView;

    // Fab handler..
    public OnFabClickListenerImpl mOnFabClickListener = new OnFabClickListenerImpl();

    /**
     * Created in astroPostCreate but added to the layout only after the intent is checked. It must
     * be set before refreshMessage, showCalendarInviteCard or isTooltipShowing is called, since
     * they use it directly.
     */
    private MessageListFragment mMessageListFragment;

    /**
     * Tied to the activity layout in astroPostCreate; the snack bar event handler skips showing
     * while this is null.
     */
    private AstroSnackbar mSnackBar;

    @Override
    protected boolean needsEventBus() {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {

        super.onSaveInstanceState(savedInstanceState);

        // nop
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    /**
     * Sets RESULT_OK with no data intent, unlike the action results below, which each carry their
     * own code and id extras.
     */
    @Override
    public void exitMessageList() {
        // resume
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {

        mLogger.logDebug("MainActivity - LifeCycle - astroPostCreate()");

        // lay out behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // need to do here for the title views
        setContentView(R.layout.message_list_main);
        // Binding must follow setContentView, since ButterKnife looks up the annotated views in
        // the layout just set; the bound fields are null before this.
        ButterKnife.bind(this);

        // shift to the left
        mTitleContainer.setTranslationX(HuskyMailUtils.dp2px(-8));

        mToolbar.setBackgroundResource(R.color.astroBlack50);

        // toolbar overflow icon
        Drawable icon = mToolbar.getOverflowIcon();
        if (null != icon) {
            // mutate gives this drawable its own state, so the color filter does not tint other
            // users of the same shared drawable.
            icon = icon.mutate();
            icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        }
        setSupportActionBar(mToolbar);
        // The built-in title is off because the custom title and subtitle views are used instead,
        // and both start hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // staring point
        mTitleView.setVisibility(View.GONE);
        mSubtitleView.setVisibility(View.GONE);

        mSnackBar = new AstroSnackbar(this, HuskyMailConstants.SNACKBAR_TIMEOUT_MILLIS);
        mSnackBar.initialize(R.id.message_list_activity_layout);

        // setup fab
        tryUpdateFab(FabAction.COMPOSE);

        // message list fragment, added once the intent data is checked
        mMessageListFragment = new MessageListFragment();
        // Lets this activity hear, through onViewCreated, when the fragment's view is built.
        mMessageListFragment.setOnCreateViewListener(this);

        setupDrawer();
    }

    /**
     * Adds the fragment to the main container. executePendingTransactions runs the commit at once
     * instead of later on the main thread. Any exception from the transaction is logged and
     * swallowed, leaving the screen without the list.
     */
    private void tryAddMessageListFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (null == fragmentManager) {
            mLogger.logError("Fragments - tryAddMessageListFragment - could not get fragment manager");
        }
        else {
            try {

                // put directly in the main container
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.main_activity_fragment, mMessageListFragment);
                transaction.commit();
                fragmentManager.executePendingTransactions();
            }
            catch (Exception e) {
                mLogger.logError("Fragments - tryAddMessageListFragment() - exception on commit: " + e, e);
            }
        }
    }

    /**
     * With an empty account or thread id this only logs: no load starts, the fragment is never
     * added, and the back icon and drawer selection are left unset, though the fab is shown either
     * way. A missing message id is passed on as null.
     */
    @Override
    protected void astroPostCreateAsync() {

        // fab handling
        mFab.setVisibility(View.VISIBLE);
        mFab.setOnClickListener(mOnFabClickListener);

        Intent intent = getIntent();
        mLogger.logDebug("intent:" + intent);
        String accountId = intent.getStringExtra(MESSAGE_LIST_ACCOUNT_ID_EXTRA);
        String threadId = intent.getStringExtra(MESSAGE_LIST_THREAD_ID_EXTRA);
        String messageId = intent.getStringExtra(MESSAGE_LIST_MESSAGE_ID_EXTRA);

        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(threadId)) {
            mLogger.logError("MessageListActivity - incomplete data: " + intent);
        }
        else {

            // kick off load
            tryGetThreadData(accountId, threadId, messageId);

            // put the resource message list into the view heirarchy and show it
            tryAddMessageListFragment();

            initializeDrawer();

            // set up the back nav icon
            Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.ic_back);
            DrawableCompat.setTint(backIcon.mutate(), iconColor);
            getSupportActionBar().setHomeAsUpIndicator(backIcon);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // visibly select the drawer account/folder - the folder comes from the state holder
            String folderId = AstroState.getInstance().getCurrentFolderId();

            // The placeholder ids fall back to the first account's inbox for the drawer only; the
            // thread load above already started with the original account id. For example, an
            // intent with account DEFAULT_ACCOUNT_ID selects the first account and its inbox
            // folder; if there is no account, nothing is selected.
            if (TextUtils.equals(accountId, "DEFAULT_ACCOUNT_ID") || TextUtils.equals
                    (folderId, "DEFAULT_FOLDER_ID")) {

                // just fall back to the first primary account
                accountId = PexAccountManager.getInstance().getFirstAccountId();
                if (!TextUtils.isEmpty(accountId)) {

                    // go with the inbox
                    folderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider
                            .FolderType.INBOX);
                    if (null != mDrawerManager) {
                        mDrawerManager.selectDrawerAccount(accountId, folderId);
                    }
                }
            }
            else {
                if (null != mDrawerManager) {
                    mDrawerManager.selectDrawerAccount(accountId, folderId);
                }
            }
        }
    }

    /**
     * Covers the list with the cover-up and progress views until the task calls back. The callback
     * hides both before checking the result, so they are removed on failure too. The
     * ThreadSelected handler calls this again to reload in place.
     */
    private void tryGetThreadData(String accountId, String threadId, String messageId) {

        showCoverUpView();
        showProgressView();
        GetThreadMessagesTask.OnCompleteCallback callback = new GetThreadMessagesTask.OnCompleteCallback() {

            @Override
            public void onComplete(DBThread thread,
                                   List<UIMessage> messages, Object result) {

                hideCoverUpView();
                hideProgressView();

                // A missing thread closes the activity with RESULT_OK through exitMessageList.
                if (null == thread) {
                    mLogger.logWarn("MessageListActivity - no thread on lookup");
                    exitMessageList();
                }
                else {
                    // Results are dropped unless the loaded thread id matches AstroState's current
                    // thread id, so a load for a thread that is no longer current leaves the list
                    // alone.
                    if (TextUtils.equals(AstroState.getInstance().getCurrentThreadId(), thread.getThreadId())) {
                        mMessageListFragment.updateDataSet(thread, messages);
                        // A non-null result is taken as the String id of the message to scroll to;
                        // any other type would fail the cast.
                        if (null != result) {
                            mMessageListFragment.scrollToMessage((String) result, thread.getAccountId());
                        }
                    }
                }
            }
        };

        // load the thread messages
        new GetThreadMessagesTask(accountId, threadId, true, callback,
                messageId).invoke();
    }

    /**
     * listener function hooked up to the OnCreate view listener interface of the
     * PexFragment framework
     */
    @Override
    public void onViewCreated(int resId) {
        // Only logs; resId is the layout id reported by the fragment.
        switch (resId) {
            // messages
            case R.layout.message_list_fragment:
                mLogger.logDebug("onViewCreated() - message list fragment");
                break;
            default:
                mLogger.logWarn("onViewCreated() - some random fragment just initialized: " + resId);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home arrow acts like back, which just finishes; false is returned for every item,
        // including home.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return false;
    }

    /**
     * Back press just closes the activity
     */
    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so the caller gets whatever result was set last, or
        // RESULT_CANCELED if none was.
        finish();
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {

        // Logs the page-load event only while the fragment is visible and a menu exists, using the
        // account from AstroState rather than the intent.
        if (null != mMessageListFragment && mMessageListFragment.isVisible()) {
            if (null != menu) {
                AnalyticsManager.tagPageLoadEvent(this,
                        AstroState.getInstance().getCurrentAccountId(),
                        AnalyticsManager.PageKeys.MARK_ACTION_DIALOG);
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    /**
     * message list view interface
     * Updates the fab for the given action
     */
    @Override
    public void tryUpdateFab(FabAction fabAction) {

        // Does nothing while mFab is null.
        if (null != mFab) {
            updateFab(mFab, fabAction);
        }
    }

    /**
     * interface method from message list view
     */
    @Override
    public void refreshMessage(UIMessage message) {
        mMessageListFragment.refreshMessage(message);
    }

    /**
     * interface method from the message list view
     */
    @Override
    public void muteThreadAction(DBThread thread, boolean isMuted) {

        // just send it on
        Intent intent = new Intent();
        // Each thread action follows the same shape: the account and thread ids, plus any
        // action-specific value, go back to the caller under that action's own result code, then
        // the activity finishes.
        intent.putExtra(MESSAGE_LIST_ACCOUNT_ID_EXTRA, thread.getAccountId());
        intent.putExtra(MESSAGE_LIST_THREAD_ID_EXTRA, thread.getThreadId());
        intent.putExtra(MESSAGE_LIST_MUTE_EXTRA, isMuted);
        setResult(HuskyMailConstants.MESSAGE_LIST_THREAD_MUTE_ACTION, intent);
        finish();
    }

    /**
     * interface method from the message list view
     */
    @Override
    public void snoozeThreadAction(DBThread thread, int snoozeEnd) {

        // just send it on
        Intent intent = new Intent();
        intent.putExtra(MESSAGE_LIST_ACCOUNT_ID_EXTRA, thread.getAccountId());
        intent.putExtra(MESSAGE_LIST_THREAD_ID_EXTRA, thread.getThreadId());
        // snoozeEnd is stored as an int extra, so the caller must read it as an int.
        intent.putExtra(MESSAGE_LIST_SNOOZE_END_EXTRA, snoozeEnd);
        setResult(HuskyMailConstants.MESSAGE_LIST_THREAD_SNOOZE_ACTION, intent);
        finish();
    }

    /**
     * interface method from the message list view
     */
    @Override
    public void moveThreadAction(DBThread thread, String targetFolderId, String targetAccountId) {

        // just send it on
        Intent intent = new Intent();
        intent.putExtra(MESSAGE_LIST_ACCOUNT_ID_EXTRA, thread.getAccountId());
        intent.putExtra(MESSAGE_LIST_THREAD_ID_EXTRA, thread.getThreadId());
        // Both the thread's own ids and the target ids are sent, so the caller has the source and
        // the destination.
        intent.putExtra(MESSAGE_LIST_TARGET_FOLDER_ID_EXTRA, targetFolderId);
        intent.putExtra(MESSAGE_LIST_TARGET_ACCOUNT_ID_EXTRA, targetAccountId);
        setResult(HuskyMailConstants.MESSAGE_LIST_THREAD_MOVE_ACTION, intent);
        finish();
    }

    @Override
    public void deleteThreadAction(DBThread thread) {

        // just send it on
        Intent intent = new Intent();
        intent.putExtra(MESSAGE_LIST_ACCOUNT_ID_EXTRA, thread.getAccountId());
        intent.putExtra(MESSAGE_LIST_THREAD_ID_EXTRA, thread.getThreadId());
        // Delete sends only the two ids; the result code alone names the action.
        setResult(HuskyMailConstants.MESSAGE_LIST_THREAD_DELETE_ACTION, intent);
        finish();
    }

    @Override
    public void archiveThreadAction(DBThread thread, boolean isArchived) {

        // just send it on
        Intent intent = new Intent();
        intent.putExtra(MESSAGE_LIST_ACCOUNT_ID_EXTRA, thread.getAccountId());
        intent.putExtra(MESSAGE_LIST_THREAD_ID_EXTRA, thread.getThreadId());
        intent.putExtra(MESSAGE_LIST_TARGET_ARCHIVE_EXTRA, isArchived);
        setResult(HuskyMailConstants.MESSAGE_LIST_THREAD_ARCHIVE_ACTION, intent);
        finish();
    }

    @Override
    public void showCalendarInviteCard(DBMessage message) {
        mMessageListFragment.showCalendarInviteCard(message);
    }

    @Override
    public boolean isTooltipShowing() {
        // Reads the fragment's snooze tooltip view directly, so the fragment must have created its
        // view first.
        return mMessageListFragment.mSnoozeTooltip.getVisibility() == View.VISIBLE;
    }

    @Override
    public void replyMessage(DBMessage message, String replyType) {

        // just send it on
        Intent intent = new Intent();
        intent.putExtra(MESSAGE_LIST_ACCOUNT_ID_EXTRA, message.getAccountId());
        // Sends the message id, not a thread id; replyType is the string chosen by the caller,
        // e.g. "reply" or "reply-all" from the event handlers below.
        intent.putExtra(MESSAGE_LIST_MESSAGE_ID_EXTRA, message.getMessageId());
        intent.putExtra(MESSAGE_LIST_REPLY_TYPE_EXTRA, replyType);
        setResult(HuskyMailConstants.MESSAGE_LIST_REPLY_MESSAGE_ACTION, intent);
        finish();
    }

    @Override
    public void editDraftMessage(DBMessage message) {

        // just send it on
        Intent intent = new Intent();
        intent.putExtra(MESSAGE_LIST_ACCOUNT_ID_EXTRA, message.getAccountId());
        intent.putExtra(MESSAGE_LIST_MESSAGE_ID_EXTRA, message.getMessageId());
        setResult(HuskyMailConstants.MESSAGE_LIST_EDIT_DRAFT_MESSAGE_ACTION, intent);
        finish();
    }

    @Override
    public void editOutboxMessage(DBMessage message) {

        // just send it on
        Intent intent = new Intent();
        intent.putExtra(MESSAGE_LIST_ACCOUNT_ID_EXTRA, message.getAccountId());
        intent.putExtra(MESSAGE_LIST_MESSAGE_ID_EXTRA, message.getMessageId());
        // Same extras as editDraftMessage; only the result code tells the caller which kind of
        // message to edit.
        setResult(HuskyMailConstants.MESSAGE_LIST_EDIT_OUTBOX_MESSAGE_ACTION, intent);
        finish();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(FolderEvent.NewFolderSelected e) {

        if (null != e) {
            // A folder picked in the drawer ends this screen and hands the account and folder ids
            // to the caller.
            DrawerManager.FolderSelection folderSelection = e.getFolderSelection();
            if (null != folderSelection) {

                // just send it on
                Intent intent = new Intent();
                intent.putExtra(MESSAGE_LIST_ACCOUNT_ID_EXTRA, folderSelection
                        .mAccountId);
                intent.putExtra(MESSAGE_LIST_FOLDER_ID_EXTRA, folderSelection
                        .mFolderId);
                setResult(HuskyMailConstants.MESSAGE_LIST_SELECT_FOLDER_ACTION, intent);
                finish();
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(NotificationEvent.NotificationActionEvent.ShowThread e) {
        // Notification events close this screen without setting a result; the same holds for the
        // account events below.
        finish();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(NotificationEvent.NotificationActionEvent.ShowMessage e) {
        finish();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(NotificationEvent.NotificationActionEvent.ShowInbox e) {
        finish();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(AccountEvent.AccountAdded e) {
        finish();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(AccountEvent.AccountDeleted e) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(MessageEvent.Reply e) {
        mLogger.logDebug("onReplyEvent() - event: " + e);
        // Reply events reuse replyMessage, so they also end the activity with a reply result.
        replyMessage(e.getMessage(), "reply");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(MessageEvent.ReplyAll e) {
        mLogger.logDebug("onReplyAllEvent() - event: " + e);
        replyMessage(e.getMessage(), "reply-all");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(ThreadEvent.ThreadSelected e) {

        DBThread thread = e.getThread();
        String messageId = e.getMessageId();
        // A thread selected while this screen is open is loaded in place, and the fragment is not
        // added again. A null thread is ignored.
        if (null != thread) {
            tryGetThreadData(thread.getAccountId(), thread.getThreadId(), messageId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(MessageEvent.SupportMessageSent e) {
        // Sending a support message closes this screen without setting a result.
        finish();
    }

    /**
     * Just display a message in the snack bar here
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(UITriggerEvent.ShowMessageSnackBar e) {
        mLogger.logDebug("onShowSnackBar - event: " + e);
        // Skips the message if the snack bar was never set up.
        if (null != mSnackBar) {
            mSnackBar.showMessage(e.getType(), e.getMessage());
        }
    }
}
