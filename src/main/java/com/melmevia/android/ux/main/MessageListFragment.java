/*
 * Shows one mail thread as a scrolling list of messages, with a subject header, a starred
 * background, muted and snoozed status chips, a calendar card and an action-bar menu that reflects
 * the thread's state. A host calls updateDataSet with a thread and its messages; on a newly passed
 * thread object it marks the thread read or ends a snooze through EventBus events, then stores the
 * thread via setThreadInfo, fills the adapter, picks the floating action button and asks for a
 * menu rebuild. onCreateOptionsMenu inflates and tints the menu, and
 * tryConfigureActionBarMenuState then sets titles, icons and visibility from mThread and the
 * current folder type. Menu picks and chip taps record analytics and hand work to
 * MessageListPresenter, except star and read toggles, which change mThread directly and post
 * events. An inner EventHandlers subscriber, registered in onAttach and unregistered in onDetach,
 * swaps in a changed copy of the shown thread when it arrives.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import astro.common.SnoozeState;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AnalyticsManager.PageKeys;
import com.melmevia.android.common.AnalyticsManager.ThreadViewActionItems;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.MessageUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.ThreadEvent;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.rpc.AstroMessageDownloader;
import com.melmevia.android.server.rpc.PexDownloadManager;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.utils.ScheduleUtils;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.interfaces.MessageListView;
import com.melmevia.android.ux.main.adapters.MessageListAdapter;
import com.melmevia.android.ux.main.adapters.UIMessage;
import com.melmevia.android.ux.main.presenters.MessageListPresenter;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageListFragment  extends PexFragment implements View.OnClickListener  {
    private final static String LOG_TAG = "MainActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, MessageListFragment.class.getName());

    // UNSUBSCRIBE
    private String listUnsubscribeType;
    /**
     * Type and URL must both be non-null for the unsubscribe menu item to survive
     * tryConfigureActionBarMenuState. All four fields are overwritten only when updateDataSet gets
     * a non-empty message list, so an empty list keeps the previous values.
     */
    private String listUnsubscribeUrl;
    /**
     * Message id and account id come from the same first message as the type and URL and are only
     * forwarded to the presenter's unsubscribe action.
     */
    private String listUnsubscribeMessageId;
    private String listUnsubscribeAccountId;

    // Event handlers
    private final EventHandlers eventHandlers = new EventHandlers();

    /**
     * Stays null until setPresenter or onCreateView runs; onCreateView always builds a new
     * presenter, replacing any set earlier.
     */
    private MessageListPresenter mMessageListPresenter = null;

    /**
     * The thread on screen. It is null before the first setThreadInfo and again after onDetach,
     * and most handlers return early while it is null.
     */
    private DBThread mThread;
    /**
     * Bound to whichever presenter was current when it was built; only onCreateView attaches an
     * adapter to the RecyclerView.
     */
    private MessageListAdapter mAdapter;
    /**
     * Shown in the header when the thread's subject is null or empty.
     */
    private String mDefaultSubject;

    /**
     * Snooze state captured when updateDataSet first sees a thread object. The menu code compares
     * it with the live state so that the snooze chip is left unchanged when the state moves from 2
     * to 4.
     */
    private int mOriginalSnoozeState = SnoozeState.UNRECOGNIZED.getNumber();

    /**
     * Builds a fresh adapter for the new presenter so that adapter callbacks reach it.
     */
    public void setPresenter(MessageListPresenter presenter) {
        this.mMessageListPresenter = presenter;
        mAdapter = new MessageListAdapter(mMessageListPresenter);
    }

    // views
    @BindView(R.id.message_list_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.tooltip_snooze)
    TooltipTextView mSnoozeTooltip;

    @BindView(R.id.message_list_header)
    LinearLayout mHeaderLayout;

    @BindView(R.id.message_list_header_subject)
    TextView mHeaderSubjectTextView;

    /**
     * Header background for unstarred threads; setStarStatus swaps it with the gold colour below.
     */
    @BindColor(R.color.white)
    int headerBackgroundColor;

    @BindColor(R.color.gold50)
    int starredHeaderBackgroundColor;

    /**
     * Corner radius for the rounded outlines that styleChildViews gives to the muted and snoozed
     * chips.
     */
    @BindDimen(R.dimen.message_status_background_corner_radius)
    int statusCornerRadius;

    @BindView(R.id.message_list_muted_text)
    TextView mMutedText;

    @BindView(R.id.message_list_snoozed_text)
    TextView mSnoozedText;

    @BindView(R.id.event_card)
    CalendarEventCardView mCalendarEventCardView;

    /**
     * Tint for the menu icons, applied both after inflation and again wherever a menu item's icon
     * is replaced.
     */
    @BindColor(R.color.astroBlack500)
    int iconColor;

    /**
     * Set from the mark-read setting only when an unread thread is first opened; when true and
     * there are at least two messages, updateDataSet leaves the thread unread.
     */
    boolean mMarkReadOnScroll = false;

    public MessageListFragment() {
        // Resolved once at construction, so every later thread without a subject shares this text.
        this.mDefaultSubject = HuskyMailUtils.getString(R.string.default_thread_subject);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mLogger.logDebug("MessageListFragment.onCreateView()");

        // The host activity must implement MessageListView or this cast throws. A null activity is
        // only logged and reported; the method carries on below.
        MessageListView activity = (MessageListView) getActivity();
        if (activity == null) {
            String errorMessage = "MessageListFragment - onCreateView - can't get view!!!";
            mLogger.logError(errorMessage);
            HuskyMailTracker.getInstance().sendException(new IllegalStateException(errorMessage));
        }


        // Presenter and adapter are rebuilt on every view creation, and this must happen before
        // styleChildViews, which reads the presenter's context for fonts.
        mMessageListPresenter = new MessageListPresenter(activity);
        mAdapter = new MessageListAdapter(this.mMessageListPresenter);

        View fragView = inflater.inflate(R.layout.message_list_fragment, container, false);

        // Binding must come before styleChildViews and setAdapter, since both use the bound views
        // and resources.
        ButterKnife.bind(this, fragView);

        styleChildViews();

        mRecyclerView.setAdapter(mAdapter);

        notifyCreateViewListener(R.layout.message_list_fragment);
        HuskyMailTracker.getInstance().trackScreen("message-list");
        return fragView;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.tagPageLoadEvent(getActivity(), AstroState.getInstance().getCurrentAccountId(), AnalyticsManager.PageKeys.THREAD_VIEW);
        // A negative stored time means the snooze tooltip has not been seen yet. The time is
        // stored before showing it, so it appears at most once even if the user never taps it.
        if (HuskyMailSharedPreferences.getTooltipSeenTimeThreadSnooze() < 0){
            HuskyMailSharedPreferences.setTooltipSeenTimeThreadSnooze(System.currentTimeMillis());

            mSnoozeTooltip.setVisibility(View.VISIBLE);
            mSnoozeTooltip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSnoozeTooltip.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        // Hiding on pause means that, together with the saved timestamp, the tooltip does not come
        // back on the next resume.
        if (mSnoozeTooltip.getVisibility() == View.VISIBLE){
            mSnoozeTooltip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration is tied to attach and detach, not to the view, so thread updates still
        // reach setThreadInfo while the view is torn down; that method checks its views for null.
        eventHandlers.register();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter lives as long as the view because onCreateView creates a new one each
        // time.
        mMessageListPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the thread turns the null-guarded handlers into no-ops. Pending message
        // downloads are cleared and part downloads are cancelled when the fragment leaves.
        mThread = null;
        AstroMessageDownloader.getInstance().clear();
        PexDownloadManager.getInstance().cancelAllDownloadPart();
        // deregister eventbus
        eventHandlers.unregisterFromEventBus();
    }

    private void styleChildViews() {
        // One provider is shared by both chips; each outline is the view's own drawing rect
        // rounded by statusCornerRadius, so a chip of any size gets the same corners.
        ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect();
                view.getDrawingRect(rect);
                outline.setRoundRect(rect, statusCornerRadius);
            }
        };

        // Both chips use the same Gotham Medium face from FontCache, loaded with the presenter's
        // activity context.
        mMutedText.setTypeface(FontCache.gothamMedium(mMessageListPresenter.getActivityContext()));
        mMutedText.setOutlineProvider(outlineProvider);

        mSnoozedText.setTypeface(FontCache.gothamMedium(mMessageListPresenter.getActivityContext()));
        mSnoozedText.setOutlineProvider(outlineProvider);
    }

    private void setStarStatus(boolean isStarred) {
        // Checked because setThreadInfo may run before ButterKnife has bound the header view.
        if (mHeaderLayout != null) {
            mHeaderLayout.setBackgroundColor(isStarred ? starredHeaderBackgroundColor : headerBackgroundColor);
        }
    }

    // Tells the presenter what kind of FAB to display
    private void setFab(UIMessage uiMessage) {
        // An empty message list gives REPLY_ALL with no message attached. Otherwise the last
        // message is checked: if MessageUtils.canReplyAll allows it the button replies to all,
        // else it replies to the sender only.
        if (uiMessage == null) {
            mMessageListPresenter.updateFab(FabAction.REPLY_ALL);
        } else {
            DBMessage dbMessage = uiMessage.getUnderlyingMessage();
            if (MessageUtils.canReplyAll(dbMessage)) {
                mMessageListPresenter.updateFab(FabAction.REPLY_ALL.setMessage(dbMessage));
            } else {
                mMessageListPresenter.updateFab(FabAction.REPLY.setMessage(dbMessage));
            }
        }
    }

    // Action Bar
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        mLogger.logDebug("MessageListFragment.onCreateOptionsMenu()");

        // Clearing first keeps repeated rebuilds from invalidateOptionsMenu from stacking
        // duplicate items.
        menu.clear();
        inflater.inflate(R.menu.menu_message_list, menu);
        super.onCreateOptionsMenu(menu, inflater);

        // tint all menu icons
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                // mutate gives the icon its own state, so tinting it does not recolour the same
                // drawable where it is shared with other views.
                icon = icon.mutate();
                DrawableCompat.setTint(icon, iconColor);
            }
        }

        // Does nothing until a thread is set; setThreadInfo and updateDataSet later request a
        // rebuild that reaches this call again.
        tryConfigureActionBarMenuState(menu);
    }

    private void tryConfigureActionBarMenuState(Menu menu) {
        if (mThread == null || menu == null || menu.size() == 0) { // not initialized yet as there are no menu items, or no target
            return;
        }

        MenuItem starItem = menu.findItem(R.id.menu_star_action_item);
        // A starred thread shows the unstar title and the full star icon; an unstarred one shows
        // star and the outline icon.
        starItem.setTitle(mThread.getFlagged() ? R.string.unstar_swipe_action_text :
                R.string.star_swipe_action_text);
        starItem.setIcon(mThread.getFlagged() ? R.drawable.ic_star_full : R.drawable.ic_star);

        if (!mThread.getFlagged()) { // not full, we need to mutate before tinting
            Drawable icon = starItem.getIcon().mutate();
            DrawableCompat.setTint(icon, iconColor);
        }

        // get the current folder type
        DBFolderProvider.FolderType curFolderType = AstroState.getInstance().getCurrentFolderType();
        // depending on the state, we set the text for some of the menu items
        menu.findItem(R.id.menu_mute_item).setTitle((mThread.getMuted() ? R.string.message_list_menu_mute_thread_alternate :
                R.string.message_list_menu_mute_thread));
        // Inside the junk folder the item offers the alternate wording; in any other folder it
        // offers the normal junk wording.
        menu.findItem(R.id.menu_junk_item).setTitle((curFolderType == DBFolderProvider.FolderType.JUNK ? R.string.message_list_menu_junk_thread_alternate :
                R.string.message_list_menu_junk_thread));

        // Remove the unsubscribe option if there is no way to unsubscribe for this message
        if (listUnsubscribeType == null || listUnsubscribeUrl == null) {
            // Since the menu is cleared and re-inflated on each rebuild, the item returns as soon
            // as a message with both unsubscribe fields is loaded.
            menu.removeItem(R.id.menu_unsubscribe_item);
        }

        // priority inbox
        MenuItem priorityItem = menu.findItem(R.id.menu_priority_item);
        // Priority toggle is shown only in the inbox and only while the priority inbox setting is
        // on, and its title follows the thread's current priority.
        if (curFolderType == DBFolderProvider.FolderType.INBOX &&
                SettingsManager.getPriorityInboxSetting(this.mMessageListPresenter.getActivityContext())) {
            priorityItem.setVisible(true);
            priorityItem.setTitle((mThread.getPriority() ?
                    R.string.message_list_menu_priority_thread_alternate :
                    R.string.message_list_menu_priority_thread));
        } else {
            priorityItem.setVisible(false);
        }

        // archive, move and delete buttons transformations
        MenuItem moveItem = menu.findItem(R.id.menu_move_action_item);
        MenuItem archiveItem = menu.findItem(R.id.menu_archive_action_item);
        MenuItem deleteItem = menu.findItem(R.id.menu_delete_action_item);
        // Move and archive appear only for folder types that support moving out. Archive then
        // shows the archive text and icon for an inbox thread, or the alternate text with the
        // inbox icon otherwise.
        if (!curFolderType.isSupportedMoveSourceSpecialFolder()) {
            // hide any archive or move specific actions for this folder type
            moveItem.setVisible(false);
            archiveItem.setVisible(false);
        } else {
            moveItem.setVisible(true);
            archiveItem.setVisible(true);

            boolean isThreadInInbox = PexSyncUtils.isThreadInInbox(mThread);

            archiveItem.setTitle((isThreadInInbox ? R.string.archive_swipe_action_text :
                    R.string.archive_swipe_action_text_alternate));
            archiveItem.setIcon((isThreadInInbox ? R.drawable.ic_archive : R.drawable.ic_inbox));
            // setIcon with a resource id gives a new drawable without the tint from the loop in
            // onCreateOptionsMenu, so it is tinted again here; the same applies to the star icon
            // above.
            Drawable icon = archiveItem.getIcon().mutate();
            DrawableCompat.setTint(icon, iconColor);
        }

        // Delete is hidden inside the trash folder; elsewhere its icon is tinted again in case the
        // tint loop saw a shared drawable.
        if (curFolderType == DBFolderProvider.FolderType.TRASH) {
            deleteItem.setVisible(false);
        } else {
            deleteItem.setVisible(true);
            Drawable icon = deleteItem.getIcon().mutate();
            DrawableCompat.setTint(icon, iconColor);
        }

        // mark read/unread
        menu.findItem(R.id.menu_mark_unread_item).setTitle((mThread.getUnread() ?
                R.string.message_list_menu_mark_read :
                R.string.message_list_menu_mark_unread));

        // Null check covers menu rebuilds that happen while the view is not bound.
        if (mMutedText != null) {
            if (mThread.getMuted()) {
                mMutedText.setVisibility(View.VISIBLE);
                mMutedText.setText(HuskyMailUtils.getString(R.string.message_list_muted_button_text));
            } else {
                mMutedText.setVisibility(View.GONE);
            }
        }

        // Leave the snooze button as it is when the snooze state went from 2 (when opened) to 4
        if (mSnoozedText != null &&
                (!(mThread.getSnoozeState() == 4 && mOriginalSnoozeState == 2))) {
            // State 0 is tested first, so an unsnooze cause of 1 only counts when the thread is
            // not in state 0. Example: opened at state 2 and now 4, the whole block is skipped and
            // the chip keeps what it showed; opened at 0 and now 0, the snoozed text is shown.
            if (mThread.getSnoozeState() == 0) { // snoozed, display unsnooze button
                mSnoozedText.setVisibility(View.VISIBLE);

                // A snooze end that SchedulePickerDialog counts as snoozed to desktop shows the
                // desktop label; any other end shows the date text from DateUtils.
                String snoozedText = SchedulePickerDialog.isSnoozeToDesktop(mThread.getSnoozeEnd()) ?
                        HuskyMailUtils.getString(R.string.message_list_snoozed_button_text,
                                HuskyMailUtils.getString(R.string.schedule_desktop)) :
                        HuskyMailUtils.getString(R.string.message_list_snoozed_button_text,
                                DateUtils.getSnoozeString(mThread.getSnoozeEnd()));
                mSnoozedText.setText(snoozedText);
                // Tag -1 marks the chip as holding a current snooze, while the resnooze branch
                // stores the snooze end time instead.
                mSnoozedText.setTag(-1L);
            } else if (mThread.getUnsnoozeCause() == 1) { // resnoozed, display resnooze button
                mSnoozedText.setVisibility(View.VISIBLE);

                String resnoozeText = HuskyMailUtils.getString(R.string.message_list_resnooze_button_text,
                        DateUtils.getSnoozeString(mThread.getSnoozeEnd()));
                mSnoozedText.setText(resnoozeText);
                mSnoozedText.setTag(mThread.getSnoozeEnd()); // snooze end time of resnooze message
            }  else { // neither snoozed nor resnoozed
                mSnoozedText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every item ends with a false return, so selections are never reported as consumed here
        // and the home item falls through to the default back handling.
        mLogger.logDebug("MessageListFragment.onOptionsItemSelected() - forcing back button");

        // Returning before the switch means no action or analytics run while the fragment has no
        // thread.
        if (mThread == null) { // not ready, typically an error state
            return false;
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                break; // default back function

            case R.id.menu_mute_item:
                // Analytics tag is chosen from the state before the change, so a muted thread
                // records UNMUTE.
                tagEvent(mThread.getMuted() ? ThreadViewActionItems.UNMUTE :
                        ThreadViewActionItems.MUTE, AnalyticsManager.PageKeys.MARK_ACTION_DIALOG);
                mLogger.logDebug("MessageListFragment.onClick() - mute button pressed.");
                // Presenter receives the requested new mute state, the opposite of the current
                // one.
                mMessageListPresenter.muteThreadAction(mThread, !mThread.getMuted());
                break;

            case R.id.menu_junk_item:
                tagEvent((AstroState.getInstance().getCurrentFolderType() ==
                        DBFolderProvider.FolderType.JUNK ? ThreadViewActionItems.MOVE_FROM_JUNK_BUTTON :
                        ThreadViewActionItems.MOVE_TO_JUNK), AnalyticsManager.PageKeys.MARK_ACTION_DIALOG);
                mLogger.logDebug("MessageListFragment.onClick() - junk button pressed.");
                // Only the thread is passed, so the direction of the junk move is decided by the
                // presenter.
                mMessageListPresenter.junkThreadAction(mThread);
                break;

            case R.id.menu_delete_action_item:
                tagEvent(ThreadViewActionItems.DELETE_BUTTON, AnalyticsManager.PageKeys.THREAD_VIEW);
                mLogger.logDebug("MessageListFragment.onClick() - delete button pressed.");
                mMessageListPresenter.deleteThreadAction(mThread);
                break;

            case R.id.menu_star_action_item:
                tagEvent(AnalyticsManager.ThreadViewActionItems.FLAG_HEADER_BUTTON, AnalyticsManager.PageKeys.THREAD_VIEW);
                mLogger.logDebug("MessageListFragment.onClick() - star button pressed.");
                // Star is toggled locally here rather than through the presenter.
                handleStarAction();
                break;

            case R.id.menu_mark_unread_item:
                tagEvent(mThread.getUnread() ? AnalyticsManager.ThreadViewActionItems.MARK_READ_BUTTON :
                        AnalyticsManager.ThreadViewActionItems.MARK_UNREAD_BUTTON, AnalyticsManager.PageKeys.MARK_ACTION_DIALOG);
                mLogger.logDebug("MessageListFragment.onClick() - mark read button pressed");
                handleReadAction();
                break;

            case R.id.menu_archive_action_item:
                tagEvent(ThreadViewActionItems.ARCHIVE_BUTTON, AnalyticsManager.PageKeys.THREAD_VIEW);
                mLogger.logDebug("MessageListFragment.onClick() - archive button pressed.");
                // Passes the same inbox test that chose the archive item's label, so the action
                // matches what the user saw.
                mMessageListPresenter.archiveThreadAction(mThread, PexSyncUtils.isThreadInInbox(mThread));
                break;

            case R.id.menu_move_action_item:
                tagEvent(ThreadViewActionItems.MOVE_BUTTON, AnalyticsManager.PageKeys.THREAD_VIEW);
                mLogger.logDebug("MessageListFragment.onClick() - move button pressed.");
                // show move dialog and handle the result
                MoveThreadDialog moveThreadDialog = new MoveThreadDialog(mMessageListPresenter.getActivityContext(), mThread.getAccountId(), null, new MoveThreadDialog.MoveThreadCallback() {
                    @Override
                    public void onFolderSelected(String folderName, String folderId, DBFolderProvider.FolderType folderType) {
                        // Move is requested first, then tagged as a move to inbox or to another
                        // folder based on the chosen folder type.
                        mMessageListPresenter.moveThreadAction(mThread, folderId, mThread.getAccountId());
                        if (folderType == DBFolderProvider.FolderType.INBOX){
                            tagEvent(ThreadViewActionItems.MOVE_TO_INBOX, AnalyticsManager.PageKeys.THREAD_VIEW);
                        } else {
                            tagEvent(ThreadViewActionItems.MOVE_TO_FOLDER, AnalyticsManager.PageKeys.THREAD_VIEW);
                        }
                    }

                    @Override
                    public void onPriorityChanged(boolean priority, DBFolderProvider.FolderType folderType) {
                        // Priority change made inside the move dialog goes through the same
                        // presenter action as the priority menu item.
                        mMessageListPresenter.priorityThreadAction(mThread, priority);
                        tagEvent(ThreadViewActionItems.PRIORITY, PageKeys.THREAD_VIEW);
                    }
                });
                moveThreadDialog.show();
                break;

            case R.id.menu_unsubscribe_item:
                tagEvent(ThreadViewActionItems.UNSUBSCRIBE_BUTTON, AnalyticsManager.PageKeys.MARK_ACTION_DIALOG);
                mLogger.logDebug("MessageListFragment.onClick() - unsubscribe button pressed.");
                // Passes the fields captured from the first message of the last loaded list.
                mMessageListPresenter.unsubscribeMessageAction(listUnsubscribeType, listUnsubscribeUrl, listUnsubscribeMessageId, listUnsubscribeAccountId);
                break;

            case R.id.menu_snooze_action_item:
                tagEvent(AnalyticsManager.ThreadViewActionItems.SNOOZE_BUTTON, AnalyticsManager.PageKeys.THREAD_VIEW);
                mLogger.logDebug("MessageListFragment.onClick() - snooze button pressed in action bar");
                // Opening the snooze dialog also hides the tooltip, since the user has found the
                // action.
                showSnoozeDialog();
                if (mSnoozeTooltip.getVisibility() == View.VISIBLE){
                    mSnoozeTooltip.setVisibility(View.GONE);
                }
                break;

            case R.id.menu_priority_item:
                tagEvent(mThread.getPriority() ? ThreadViewActionItems.MOVE_TO_NONPRIORITY_BUTTON :
                        ThreadViewActionItems.MOVE_TO_PRIORITY, AnalyticsManager.PageKeys.MARK_ACTION_DIALOG);
                mLogger.logDebug("MessageListFragment.onClick() - priority button pressed.");
                // Sets the thread's priority to the opposite of its current value.
                mMessageListPresenter.priorityThreadAction(mThread, !mThread.getPriority());
                break;

            default: {
                mLogger.logDebug("MessageListFragment.onOptionsItemSelected() - default: " + item.getItemId());
                break;
            }
        }

        return false;
    }

    @Override
    @OnClick({R.id.message_list_muted_text, R.id.message_list_snoozed_text})
    public void onClick(View v) {
        switch (v.getId()) {
           case R.id.message_list_muted_text:
               mLogger.logDebug("MessageListFragment.onClick() - removing mute.");
               // Muted chip is shown only for muted threads, but the toggle still covers both
               // states and tags the matching event.
               if (mThread.getMuted()) {
                   tagEvent(ThreadViewActionItems.UNMUTE, PageKeys.THREAD_VIEW);
               } else {
                   tagEvent(ThreadViewActionItems.MUTE, PageKeys.THREAD_VIEW);
               }
               mMessageListPresenter.muteThreadAction(mThread, !mThread.getMuted());
               break;
           case R.id.message_list_snoozed_text:
               mLogger.logDebug("MessageListFragment.onClick() - processing snooze on message");
               tagEvent(AnalyticsManager.ThreadViewActionItems.SNOOZE_BUTTON, AnalyticsManager.PageKeys.THREAD_VIEW);
               // Snoozed chip opens the same dialog as the snooze menu item.
               showSnoozeDialog();
               break;
           default:
               mLogger.logWarn("MessageListFragment.onClick() - invalid id: " + v.getId());
        }
    }

    private void showSnoozeDialog(){
        // Text for the dialog's cancel option is built from the current thread's schedule by
        // SchedulePickerDialog.
        String cancelString = SchedulePickerDialog.getCancelSnoozeStringForThread(mThread);
        new SnoozeDialog(getActivity(), cancelString, true, new SchedulePickerDialog.ScheduleDialogCallback() {
            @Override
            public void pickedNewSchedule(long selectedTimeMillisecondUtc) {
                // Picked UTC time is handed to the presenter's snooze action for the thread
                // current when the user confirms.
                mMessageListPresenter.snoozeThreadAction(mThread, (int) selectedTimeMillisecondUtc);
            }

            @Override
            public void canceledExistingSchedule() {
                // Cancelling the existing schedule asks the presenter to unsnooze the thread.
                mMessageListPresenter.unsnoozeThreadAction(mThread);
            }

            @Override
            public void scheduleChoicePicked(ScheduleUtils.ScheduleChoice choice) {}

            @Override
            public String getAnalyticsPageKey(){
                // Locale.ENGLISH keeps the lowercase key the same on every device locale, so
                // THREAD_SNOOZE_VIEW always gives thread_snooze_view.
                return PageKeys.THREAD_SNOOZE_VIEW.name().toLowerCase(Locale.ENGLISH);
            }

            @Override
            public String getAnalyticsCustomTimePageKey(){
                return PageKeys.THREAD_SNOOZE_CUSTOM_VIEW.name().toLowerCase(Locale.ENGLISH);
            }

        }).show();
    }

    /**
     * Flips the flag on mThread at once, recolours the header, rebuilds the menu so the star icon
     * swaps, and posts a Star event carrying the new value.
     */
    private void handleStarAction() {
        if (mThread == null) {
            return;
        }

        boolean currentlyStarred = mThread.getFlagged();
        mThread.setFlagged(! currentlyStarred);

        setStarStatus(! currentlyStarred);

        // gotta re-render the menu
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }

        EventBus.getDefault().post(new ThreadEvent.Star(
                Collections.singletonList(mThread), ! currentlyStarred));

    }

    /**
     * The boolean in the posted event is the unread value before the toggle. Example: an unread
     * thread becomes read and posts true, matching the true that updateDataSet posts when it marks
     * a thread read; a read thread becomes unread and posts false.
     */
    private void handleReadAction() {
        if (mThread == null) {
            return;
        }

        boolean currentlyRead = mThread.getUnread();
        mThread.setUnread(! currentlyRead);

        // gotta re-render the menu
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }

        EventBus.getDefault().post(new ThreadEvent.MarkReadUnread(
                Collections.singletonList(mThread), currentlyRead));
    }

    /**
     * Ignored until an adapter exists.
     */
    public void refreshMessage(UIMessage data) {
        if (mAdapter != null) {
            mAdapter.fullRefreshMessage(data);
        }
    }

    /**
     * A null thread is reported and leaves the current thread in place. Otherwise the thread is
     * stored, its subject or the default subject goes in the header, the star background is set
     * and a menu rebuild is requested.
     */
    public void setThreadInfo(DBThread thread) {
        if (thread == null) {
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("MessageListFragment - setThreadInfo has a null threadId"));
            return;
        }
        mThread = thread;

        String subject = mThread.getSubject();
        if (TextUtils.isEmpty(subject)) {
            subject = mDefaultSubject;
        }
        if (mHeaderSubjectTextView != null) {
            mHeaderSubjectTextView.setText(subject);
        }

        setStarStatus(mThread.getFlagged());

        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    /**
     * Steps happen in a fixed order: checks, first-open work, storing the thread, capturing
     * unsubscribe data from the first message, filling the adapter, choosing the button from the
     * last message, then a menu rebuild.
     */
    public void updateDataSet(final DBThread thread,
                              List<UIMessage> messages) {
        mLogger.logDebug("MessageListFragment.updateDataSet()");

        // Without an adapter, no presenter has been set yet, so the call is silently dropped.
        if (mAdapter == null) {
            return;
        }

        if (thread == null || messages == null) {
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("MessageListFragment - updateDataSet has null arguments"));
            return;
        }

        // Threads whose account is not known to PexAccountManager are not displayed.
        DBAccount account = PexAccountManager.getInstance().getAccount(thread.getAccountId());
        if (account == null) {
            // no account for this thread
            return;
        }

        int elementCount = messages.size();
        mLogger.logDebug("MessageListFragment.updateDataSet() - num elements: " + elementCount);

        // Reference comparison: the first-open work runs whenever a different object arrives, even
        // one for the same thread id. It must run before setThreadInfo, which assigns mThread.
        if (mThread != thread) {
            // Set tracking analytics
            PexAccountType accountType = PexAccountType.fromString(account.getAccountType());
            HuskyMailTracker.getInstance().trackOpenThread(accountType.getValue(), thread.getAccountId());

            if (thread.getUnread()) {
                /* mark as read right away unless marking on scroll is enabled and there are at least 2 messages */
                mMarkReadOnScroll = SettingsManager.getMarkReadSetting(mMessageListPresenter.getActivityContext());
                // Example: with mark-on-scroll enabled and three messages, the thread stays unread
                // here; with the setting off, or only one message, it is marked read now and a
                // read event with true is posted.
                if (!mMarkReadOnScroll || messages.size() < 2) {
                    thread.setUnread(false);
                    EventBus.getDefault().post(new ThreadEvent.MarkReadUnread(Collections.singletonList(thread), true));
                }
            }

            // Captured before the unsnooze event below so that the menu code can still compare
            // against the state the thread was opened in.
            mOriginalSnoozeState = thread.getSnoozeState();

            // If the snooze state is 2 or 1, post an unsnooze event, since they opened the thread
            if (thread.getSnoozeState() == 2 ||
                    thread.getSnoozeState() == 1) {
                // Opening a thread in snooze state 1 or 2 posts a Snooze event with false, 0 and
                // null for it.
                EventBus.getDefault().post(new ThreadEvent.Snooze(Collections.singletonList(thread),
                        false, 0, null));
            }
        }

        this.setThreadInfo(thread);
        // Unsubscribe data is taken from the first message only.
        UIMessage possibleInviteMessage = messages.isEmpty() ? null : messages.get(0);
        if(possibleInviteMessage != null){
            this.listUnsubscribeType =  possibleInviteMessage.getUnderlyingMessage().getListUnsubscribeType();
            this.listUnsubscribeUrl = possibleInviteMessage.getUnderlyingMessage().getListUnsubscribeURL();
            this.listUnsubscribeMessageId = possibleInviteMessage.getUnderlyingMessage().getMessageId();
            this.listUnsubscribeAccountId = possibleInviteMessage.getUnderlyingMessage().getAccountId();
        }

        // set data
        mAdapter.updateDataSet(mThread.getAccountId(), mThread.getThreadId(), messages);
        // Last message in the list decides the button; an empty list gives the reply-all button
        // with no message.
        setFab(messages.isEmpty() ? null : messages.get(messages.size() - 1));
        // make sure the action bar updates
        FragmentActivity activity = getActivity();
        // Unsubscribe fields and the button change after setThreadInfo's own request, so another
        // rebuild is requested so the menu reflects them.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    public void scrollToMessage(String threadId, String messageId) {
        if (mAdapter != null) {
            mAdapter.scrollToMessage(threadId, messageId);
        }
    }

    public void showCalendarInviteCard(DBMessage message) {
        // Card is filled with the message data and shown; it is never hidden again in this class.
        mCalendarEventCardView.setData(message);
        mCalendarEventCardView.setVisibility(View.VISIBLE);
    }

    private void tagEvent(ThreadViewActionItems actionItem, PageKeys pageKey){
        // Action and page names are lowercased with Locale.ENGLISH, and the account id comes from
        // AstroState rather than the thread.
        AnalyticsManager.tagActionEvent(getContext(), actionItem.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP, AstroState.getInstance().getCurrentAccountId(), pageKey.name().toLowerCase(Locale.ENGLISH));
    }

    private class EventHandlers {
        public EventHandlers() {
            // no members to init
        }

        public void register() {
            EventBusHelper.safeRegister(this);
        }

        public void unregisterFromEventBus() {
            EventBusHelper.safeUnregister(this);
        }

        /**
         * MAIN thread mode lets this handler touch views and menus directly.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(UITriggerEvent.ContentChangesEvent event) {
             mLogger.logDebug("ContentChangesEvent received!");

             if (mThread == null) {
                 return;
             }

             PexAccountManager mgr = PexAccountManager.getInstance();
             // Only UpdatedThreadEvent entries are checked. The first one whose account id passes
             // isCurrentAccount and whose thread id equals the shown one is applied, and the loop
             // stops there.
             for (UITriggerEvent.ThreadChangedEvent threadTrigger : event.threadChanges) {
                 if (threadTrigger instanceof UITriggerEvent.UpdatedThreadEvent) {
                     UITriggerEvent.UpdatedThreadEvent updateEvent = (UITriggerEvent.UpdatedThreadEvent) threadTrigger;

                     // check for this thread being updated, if so than we should probably update ourselves
                     if (mgr.isCurrentAccount(mThread.getAccountId(), updateEvent.thread.getAccountId())) {
                         if (TextUtils.equals(mThread.getThreadId(), updateEvent.thread.getThreadId())) {
                             // Replaces mThread with the event's object and refreshes the header
                             // and menu; the adapter's messages are not reloaded here.
                             setThreadInfo(updateEvent.thread);
                             return;
                         }
                     }
                 }
             }
        }
    }
}
