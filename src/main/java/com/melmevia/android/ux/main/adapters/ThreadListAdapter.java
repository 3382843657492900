/*
 * Backs a RecyclerView listing mail threads and Slack search results for one account and folder. A
 * hero row sits at index 0 and a footer row at the end of mDataset; both are placeholder DBThread
 * objects told apart by negative IDs. The presenter fills the list through updateDataSet,
 * appendToDataSet and clearDataset. Content-change events arrive on the main thread and
 * processContentChanges turns them into date-ordered inserts, in-place updates and removals. Taps
 * go through RecyclerItemClickListener, which opens a thread or drives MultiSelectManager, and
 * swipes go through an ItemTouchHelper that rebuilds each row's handlers from the settings, draws
 * the reveal and runs the chosen action through processItemSwiped.
 */
package com.melmevia.android.ux.main.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import astro.mail.Message;
import astro.slack.MessageMatch;
import astro.slack.User;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.FolderListUtils;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.MessageUtils;
import com.melmevia.android.common.TrackingUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.SlackEvent;
import com.melmevia.android.events.ThreadEvent;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.slack.SlackConvItem;
import com.melmevia.android.slack.SlackManager;
import com.melmevia.android.slack.SlackManagerKt;
import com.melmevia.android.utils.ScheduleUtils;
import com.melmevia.android.ux.chat.ChatMessageFormatter;
import com.melmevia.android.ux.interfaces.SwipeAdapter;
import com.melmevia.android.ux.main.FilterOptionsManager;
import com.melmevia.android.ux.main.FilterOptionsManager.FilterItem;
import com.melmevia.android.ux.main.FontCache;
import com.melmevia.android.ux.main.GothamTextView;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.MarkActionPopupWindow;
import com.melmevia.android.ux.main.MoveThreadDialog;
import com.melmevia.android.ux.main.RoundedImageView;
import com.melmevia.android.ux.main.SchedulePickerDialog;
import com.melmevia.android.ux.main.SnoozeDialog;
import com.melmevia.android.ux.main.presenters.ThreadListPresenter;
import com.melmevia.android.ux.main.swipehandlers.ArchiveSwipeHandler;
import com.melmevia.android.ux.main.swipehandlers.DeleteSwipeHandler;
import com.melmevia.android.ux.main.swipehandlers.DismissSwipeHandler;
import com.melmevia.android.ux.main.swipehandlers.EmptySwipeHandler;
import com.melmevia.android.ux.main.swipehandlers.MoveSwipeHandler;
import com.melmevia.android.ux.main.swipehandlers.ReadSwipeHandler;
import com.melmevia.android.ux.main.swipehandlers.SnoozeSwipeHandler;
import com.melmevia.android.ux.main.swipehandlers.StarSwipeHandler;
import com.melmevia.android.ux.main.swipehandlers.SwipeHandler;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The raw RecyclerView.Adapter type lets onCreateViewHolder return three unrelated holder classes,
 * and onBindViewHolder casts each one back by its view type.
 */
public class ThreadListAdapter extends RecyclerView.Adapter {
    private static final String LOG_TAG = "ThreadList";

    /**
     * These values are returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder, so a new kind of row needs a case in all three places.
     */
    private static final int VIEW_TYPE_INBOX_HERO = 0;
    private static final int VIEW_TYPE_INBOX_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    /**
     * Resolved once, when the class loads, and shown by bindItemViewHolder for any thread whose
     * subject is null or empty.
     */
    private static String mDefaultSubject = HuskyMailUtils.getString(R.string.default_thread_subject);

    /**
     * Negative IDs mark the two placeholder rows. getItemViewType, getDBThreadAtPositionOrNull and
     * the stable IDs from getItemId use these values to tell them apart from real threads.
     */
    private static final long THREAD_ID_FOOTER = -1;
    private static final long THREAD_ID_INBOX_HERO = -2;

    /**
     * The main recycler view showing which threads exist
     */
    private RecyclerView mRecyclerView;
    /**
     * Set in onAttachedToRecyclerView. redrawVisibleItems reads it, so that method needs the
     * adapter to be attached first.
     */
    private LinearLayoutManager mLayoutManager;

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, ThreadListAdapter.class.getName());

    /**
     * Registered at the end of the constructor and unregistered only in destroy, so events keep
     * arriving until destroy is called.
     */
    private final EventHandlers eventHandlers = new EventHandlers();

    /** Contains a set of the active filters at the time this list was last updated */
    private Set<FilterItem> mActiveFilters = new HashSet<>();
    /**
     * Static and stateless, so every footer holder shares this one instance. The clearing itself
     * is done by whatever subscribes to ClearFilters on the event bus.
     */
    private static ClearFiltersClickListener mClearFiltersClickListener = new ClearFiltersClickListener();
    /** Metadata for the optional Inbox Hero slot */
    private InboxHeroItem mInboxHeroItem = null;

    /**
     * Plain holder for the hero row's title, icon, count, message and click action.
     * bindInboxHeroViewHolder reads it, and while mInboxHeroItem is null that row is collapsed to
     * zero height.
     */
    class InboxHeroItem {
        private int mTitleRes;
        private int mIconRes;
        private int mCount = 0;
        private String mMessage;
        private View.OnClickListener mOnClickListener;

        public InboxHeroItem(int titleRes, int iconRes, int count, String message,
                             View.OnClickListener clickListener) {
            mTitleRes = titleRes;
            mIconRes = iconRes;
            mCount = count;
            mMessage = message;
            mOnClickListener = clickListener;
        }
        public int getTitleRes() {
            return mTitleRes;
        }
        public int getIconRes() {
            return mIconRes;
        }
        public int getCount() {
            return mCount;
        }
        public String getMessage() {
            return mMessage;
        }
        public View.OnClickListener getClickListener() {
            return mOnClickListener;
        }
    }

    public static class ClearFiltersClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(new UITriggerEvent.ClearFilters());
        }
    }

    /**
     * Tracks which threads are selected while multi-select mode is active
     */
    public class MultiSelectManager {
        /**
         * mSelected is a CopyOnWriteArrayList, so its iterators never throw
         * ConcurrentModificationException. The mark loops below walk a snapshot even if a click
         * changes the selection meanwhile. contains and remove match threads by DBThread.equals.
         */
        private boolean mEnabled = false;
        private List<DBThread> mSelected = new CopyOnWriteArrayList<>();

        /**
         * Acts only when the mode really changes, so repeated calls with the same value keep the
         * current selection. A change in either direction empties the selection before the
         * presenter restyles the screen.
         */
        public void setIsMultiSelect(boolean enabled) {
            if (enabled != mEnabled) {
                mEnabled = enabled;
                mSelected.clear();
                mThreadListPresenter.setMultiSelectStyling(mEnabled);
                if (!mEnabled) {
                    mThreadListPresenter.showPriorityTab(true);
                    mThreadListPresenter.unlockDrawer();
                    mThreadListPresenter.hideSelectAllButton();
                    mThreadListPresenter.maybeShowClearButton();
                    mThreadListPresenter.ensureCurrentlySelectedFolderInTitle();
                    mThreadListPresenter.configureMenuForMultiselect();
                    mThreadListPresenter.swipeRefreshEnable();
                    mThreadListPresenter.tryHideFilterSoftKeyboard();
                } else {
                    mThreadListPresenter.showPriorityTab(false);
                    mThreadListPresenter.lockDrawerClosed();
                    mThreadListPresenter.showSelectAllButton();
                    mThreadListPresenter.hideClearButton();
                    // The title starts at 1 because the long-press path adds the pressed thread
                    // right after switching the mode on. Later taps set the count in
                    // RecyclerItemClickListener.onClick.
                    mThreadListPresenter.setTitle(Integer.toString(1));
                    mThreadListPresenter.configureMenuForMultiselect();
                    mThreadListPresenter.swipeRefreshDisable();
                }
                // Rebinds every row so that selected backgrounds and check-mark avatars appear
                // when the mode starts and are removed when it ends.
                notifyDataSetChanged();
            }
        }

        /**
         * Returns a new list, so the presenter's actions work on a list that is not touched when
         * setIsMultiSelect(false) later clears mSelected.
         */
        private List<DBThread> getSelectedThreads() {
            List<DBThread> result = new ArrayList<>(mSelected);

            return result;
        }

        public boolean isMultiSelect() {
            return mEnabled;
        }

        public boolean isSelected(DBThread data) {
            return mSelected.contains(data);
        }

        public void addAll(Set<DBThread> forceSelectedSet) {
            mSelected.addAll(forceSelectedSet);
        }

        public void clear() {
            mSelected.clear();
        }

        /**
         * A thread that is already selected is ignored, which keeps getCount at the number of
         * distinct threads added through this method.
         */
        public void add(DBThread addedData) {
            if (!mSelected.contains(addedData)) {
                mSelected.add(addedData);
            }
        }

        public void remove(DBThread addedData) {
            mSelected.remove(addedData);
        }

        public int getCount() {
            return mSelected.size();
        }

        public List<DBThread> getSelected() {
            return new ArrayList<>(mSelected);
        }

        /**
         * Marks all of the given threads as read
         * Posts up changes to eventbus too
         */
        private void tryMarkSelectedThreadsRead() {
            List<DBThread> threadList = new ArrayList<>();

            // mark all messages as read
            for (DBThread data : mSelected) {
                // Only threads whose flag actually changes are changed, redrawn and listed. So the
                // one event carries exactly the changed set, and no event is posted when nothing
                // changed.
                if (data.getUnread()) {
                    // iterate through to change the read status and re-draw
                    data.setUnread(false);
                    // The flag is changed on the DBThread object itself. The row is looked up by
                    // equals and rebound on a later main-loop turn through notifyItemChangedAsync.
                    int position = getThreadPosition(data);
                    notifyItemChangedAsync(position);
                    threadList.add(data);
                }
            }

            // The true argument marks the listed threads as read; the unread path below posts
            // false for the same event type.
            if (threadList.size() > 0) {
                // then publish the read event to be sorted out appropriately
                EventBus.getDefault().post(new ThreadEvent.MarkReadUnread(threadList, true));
            }
        }

        /**
         * Marks all of the given threads as unread
         * Posts up changes to eventbus too
         */
        private void tryMarkSelectedThreadsUnread() {
            List<DBThread> threadList = new ArrayList<>();

            // mark all messages as unread
            for (DBThread data : mSelected) {
                // Mirrors the read loop: only threads that are currently read are switched to
                // unread and listed.
                if (!data.getUnread()) {
                    // iterate through to change the read status and re-draw
                    data.setUnread(true);
                    int position = getThreadPosition(data);
                    notifyItemChangedAsync(position);
                    threadList.add(data);
                }
            }

            if (threadList.size() > 0) {
                // then publish the read event to be sorted out appropriately
                EventBus.getDefault().post(new ThreadEvent.MarkReadUnread(threadList, false));
            }
        }

        private void tryStarSelectedThreads() {
            List<DBThread> threadList = new ArrayList<>();

            // mark all messages as starred
            for (DBThread data : mSelected) {
                // Same pattern for stars: only unflagged threads are flagged and listed, and the
                // Star event carries true as the new state.
                if (!data.getFlagged()) {
                    // iterate through to change the star status and re-draw
                    data.setFlagged(true);
                    int position = getThreadPosition(data);
                    notifyItemChangedAsync(position);
                    threadList.add(data);
                }
            }

            if (threadList.size() > 0) {
                // then publish the star event to be sorted out appropriately
                EventBus.getDefault().post(new ThreadEvent.Star(threadList, true));
            }
        }

        private void tryUnstarSelectedThreads() {
            List<DBThread> threadList = new ArrayList<>();

            // mark all messages as unstarred
            for (DBThread data : mSelected) {
                // Only flagged threads are unflagged and listed, and the Star event below carries
                // false as the new state.
                if (data.getFlagged()) {
                    // iterate through to change the star status and re-draw
                    data.setFlagged(false);
                    int position = getThreadPosition(data);
                    notifyItemChangedAsync(position);
                    threadList.add(data);
                }
            }

            if (threadList.size() > 0) {
                // then publish the star event to be sorted out appropriately
                EventBus.getDefault().post(new ThreadEvent.Star(threadList, false));
            }
        }

        /**
         * This click listener is only for when multiselect is active
         */
        public class DeleteClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                // Analytics are tagged before the empty check, so a tap with nothing selected is
                // still counted but changes no threads.
                tagEvent(AnalyticsManager.ThreadListActionItems.DELETE, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
                List<DBThread> threadList = getSelectedThreads();
                if (threadList == null || threadList.size() < 1) {
                    return;
                }

                // send it off to do the deleting
                mThreadListPresenter.deleteThreadsAction(threadList);

                // Leaving multi-select clears mSelected. The presenter already holds its own copy,
                // taken by getSelectedThreads above.
                setIsMultiSelect(false);
            }
        }

        public class ArchiveClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                tagEvent(AnalyticsManager.ThreadListActionItems.ARCHIVE, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
                List<DBThread> threadList = getSelectedThreads();
                if (threadList == null || threadList.size() < 1) {
                    return;
                }
                // in the archive folder the threads are un-archived, otherwise they are archived
                boolean archive = true;
                // Any other folder type, including a null one, takes the archive path.
                if (mFolderType == DBFolderProvider.FolderType.ARCHIVE) {
                    archive = false;
                }
                // then send it off to do the work
                mThreadListPresenter.archiveThreadsAction(threadList, archive);
                setIsMultiSelect(false);
            }
        }

        public class SnoozeClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                tagEvent(AnalyticsManager.ThreadListActionItems.SNOOZE, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
                // The whole selection gets the generic cancel-all text, where
                // ThreadSwipeAdapter.snoozeThread asks SchedulePickerDialog for a string built
                // from the one thread.
                String snoozeCancelString = HuskyMailUtils.getString(R.string.snooze_cancel_all);
                // this is multiselect so we always enable the 'cancel snooze' option
                SnoozeDialog snoozeDialog = new SnoozeDialog(mThreadListPresenter.getActivityContext(), snoozeCancelString, true,
                        new SchedulePickerDialog.ScheduleDialogCallback() {
                            @Override
                            public void pickedNewSchedule(long snoozeUntilSeconds) {
                                // The selection is read when a time is picked, not when the dialog
                                // opened, so it reflects the selection at that moment.
                                List<DBThread> threadList = getSelectedThreads();
                                if (threadList == null || threadList.size() < 1) {
                                    return;
                                }
                                // The picked time in seconds is narrowed to int to fit the
                                // presenter's parameter.
                                mThreadListPresenter.snoozeThreadsAction(threadList, (int)snoozeUntilSeconds);
                                setIsMultiSelect(false);
                            }
                            @Override
                            public void scheduleChoicePicked(ScheduleUtils.ScheduleChoice scheduleChoice) {
                                // N/A
                            }
                            @Override
                            public void canceledExistingSchedule() {
                                mThreadListPresenter.unsnoozeThreadsAction(getSelectedThreads());
                                setIsMultiSelect(false);
                            }

                            @Override
                            public String getAnalyticsPageKey() {
                                return AnalyticsManager.PageKeys.THREAD_SNOOZE_VIEW.name().toLowerCase(Locale.ENGLISH);
                            }

                            @Override
                            public String getAnalyticsCustomTimePageKey() {
                                return AnalyticsManager.PageKeys.THREAD_SNOOZE_CUSTOM_VIEW.name().toLowerCase(Locale.ENGLISH);
                            }
                        });
                snoozeDialog.show();
            }
        }

        public class MoveClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                tagEvent(AnalyticsManager.ThreadListActionItems.MOVE, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
                // Reads mSelected directly because the account scan below reads its first element
                // and needs at least one thread.
                if (mSelected.isEmpty()) {
                    return;
                }

                String accountIdToMove;
                // It's either the current account ID or, if it's a unified account, try
                // to find a common account ID in the selection
                if (UnifiedAccountUtils.isUnifiedAccount(mAccountId)) {
                    boolean singleAccount = true;
                    // Example: threads from accounts a, a and b make the loop stop at index 2, so
                    // the unified mAccountId is used instead. For a and a it stays a, and the
                    // dialog opens on that account.
                    accountIdToMove = mSelected.get(0).getAccountId();
                    for (int i = 1; i < mSelected.size(); i++) {
                        if (!TextUtils.equals(accountIdToMove,
                                mSelected.get(i).getAccountId())) {
                            singleAccount = false;
                            break;
                        }
                    }
                    if (!singleAccount) {
                        accountIdToMove = mAccountId;
                    }

                } else {
                    accountIdToMove = mAccountId;
                }

                // Copied before the dialog opens, so the callbacks act on the threads selected at
                // that moment even though they run later and setIsMultiSelect(false) then clears
                // mSelected.
                final List<DBThread> threadsToMove = getSelectedThreads();
                MoveThreadDialog mtd = new MoveThreadDialog(
                        mThreadListPresenter.getActivityContext(), accountIdToMove,
                            null, new MoveThreadDialog.MoveThreadCallback() {

                        @Override
                        public void onFolderSelected(String folderId, String accountId, DBFolderProvider.FolderType folderType) {
                            // The account ID passed on is the one the dialog reports for the
                            // chosen folder, not accountIdToMove.
                            mThreadListPresenter.moveThreadsAction(threadsToMove, accountId, folderId);
                            setIsMultiSelect(false);
                            if (folderType == DBFolderProvider.FolderType.INBOX) {
                                tagEvent(AnalyticsManager.ThreadListActionItems.MOVE_TO_INBOX, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);

                            } else {
                                tagEvent(AnalyticsManager.ThreadListActionItems.MOVE_TO_FOLDER, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
                            }
                        }

                        @Override
                        public void onPriorityChanged(boolean newPriority, DBFolderProvider.FolderType folderType) {
                            // A priority change from the dialog applies to the same captured
                            // threads and also ends multi-select.
                            mThreadListPresenter.priorityThreadsAction(threadsToMove, newPriority);
                            setIsMultiSelect(false);
                            tagEvent(AnalyticsManager.ThreadListActionItems.PRIORITY, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
                        }
                    });

                mtd.show();
            }
        }

        public class MarkClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                // Tags MARK_FLAG and a page-load event when the popup opens; each choice below
                // tags its own item again before acting.
                tagEvent(AnalyticsManager.ThreadListActionItems.MARK_FLAG, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
                AnalyticsManager.tagPageLoadEvent(mThreadListPresenter.getActivityContext(), mAccountId, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
                new MarkActionPopupWindow(v, new MarkActionPopupWindow.MarkActionClickListener() {
                    @Override
                    public void onReadSelected() {
                        tagEvent(AnalyticsManager.ThreadListActionItems.MARK_AS_READ, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
                        tryMarkSelectedThreadsRead();
                        setIsMultiSelect(false);
                    }

                    @Override
                    public void onUnreadSelected() {
                        tagEvent(AnalyticsManager.ThreadListActionItems.MARK_AS_UNREAD, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
                        tryMarkSelectedThreadsUnread();
                        setIsMultiSelect(false);
                    }

                    @Override
                    public void onStarSelected() {
                        tagEvent(AnalyticsManager.ThreadListActionItems.MARK_FLAG, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
                        tryStarSelectedThreads();
                        setIsMultiSelect(false);

                    }

                    @Override
                    public void onUnstarSelected() {
                        tagEvent(AnalyticsManager.ThreadListActionItems.MARK_FLAG, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
                        tryUnstarSelectedThreads();
                        setIsMultiSelect(false);
                    }
                }).show();
            }
        }
    }

    /**
     * One instance serves the adapter for its whole life. The click listener, the bind code and
     * the swipe callback all check it.
     */
    private MultiSelectManager mMultiSelectManager = new MultiSelectManager();
    /**
     * Set once in the constructor. Actions from clicks, dialogs and swipes reach the rest of the
     * screen through it.
     */
    private ThreadListPresenter mThreadListPresenter = null;

    /**
     * This swipe adapter is passed to the swipe handlers and performs the actions
     */
    public class ThreadSwipeAdapter implements SwipeAdapter {

        /**
         * Single-thread actions are wrapped by HuskyMailUtils.threadIntoThreads so that they reuse
         * the presenter's list-based actions.
         */
        @Override
        public void archiveThread(DBThread data, boolean archive) {
            // Tell the presenter to archive this item
            mThreadListPresenter.archiveThreadsAction(HuskyMailUtils.threadIntoThreads(data), archive);
        }

        @Override
        public void deleteThread(DBThread data) {
            // Tell the presenter to delete this item
            mThreadListPresenter.deleteThreadsAction(HuskyMailUtils.threadIntoThreads(data));
        }

        @Override
        public void moveThread(final DBThread data) {
            // Open a folder selection dialog
            MoveThreadDialog mtd = new MoveThreadDialog(
                    mThreadListPresenter.getActivityContext(), data.getAccountId(), null,
                        new MoveThreadDialog.MoveThreadCallback() {

                    @Override
                    public void onFolderSelected(String folderId, String accountId, DBFolderProvider.FolderType folderType) {
                        // Tell the view to move this data to the given folder
                        mThreadListPresenter.moveThreadsAction(HuskyMailUtils.threadIntoThreads(data), accountId, folderId);
                        if (folderType == DBFolderProvider.FolderType.INBOX) {
                            tagEvent(AnalyticsManager.ThreadListActionItems.MOVE_TO_INBOX, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);

                        } else {
                            tagEvent(AnalyticsManager.ThreadListActionItems.MOVE_TO_FOLDER, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
                        }
                    }

                    @Override
                    public void onPriorityChanged(boolean newPriority, DBFolderProvider.FolderType folderType) {
                        mThreadListPresenter.priorityThreadsAction(HuskyMailUtils.threadIntoThreads(data), newPriority);
                        tagEvent(AnalyticsManager.ThreadListActionItems.PRIORITY, AnalyticsManager.PageKeys.THREAD_LIST_VIEW);

                    }
                });
            mtd.show();
        }

        @Override
        public void markThreadRead(DBThread data) {
            // update our owner
            int position = getThreadPosition(data);
            // The event carries the old unread value, which equals the new read state. An unread
            // thread becomes read and posts true, matching tryMarkSelectedThreadsRead.
            boolean unread = data.getUnread();
            data.setUnread(!unread);
            // update the view
            if (position != -1) {
                notifyItemChangedAsync(position);
            }
            // then publish the read event to be sorted out appropriately
            EventBus.getDefault().post(
                    new ThreadEvent.MarkReadUnread(Collections.singletonList(data), unread));
        }

        @Override
        public void snoozeThread(final DBThread data) {
            // Here the cancel text comes from SchedulePickerDialog for this one thread, while the
            // multi-select path uses the generic cancel-all string.
            String snoozeCancelString = SchedulePickerDialog.getCancelSnoozeStringForThread(data);

            SnoozeDialog snoozeDialog = new SnoozeDialog(
                    mThreadListPresenter.getActivityContext(), snoozeCancelString, true,
                        new SchedulePickerDialog.ScheduleDialogCallback() {
                        @Override
                        public void pickedNewSchedule(long snoozeUntilSeconds) {
                            mThreadListPresenter.snoozeThreadsAction(HuskyMailUtils.threadIntoThreads(data), (int)snoozeUntilSeconds);
                        }
                        @Override
                        public void scheduleChoicePicked(ScheduleUtils.ScheduleChoice scheduleChoice) {
                            // N/A
                        }
                        @Override
                        public void canceledExistingSchedule() {
                            mThreadListPresenter.unsnoozeThreadsAction(HuskyMailUtils.threadIntoThreads(data));
                        }

                        @Override
                        public String getAnalyticsPageKey() {
                            return AnalyticsManager.PageKeys.THREAD_SNOOZE_VIEW.name().toLowerCase(Locale.ENGLISH);
                        }

                        @Override
                        public String getAnalyticsCustomTimePageKey() {
                            return AnalyticsManager.PageKeys.THREAD_SNOOZE_CUSTOM_VIEW.name().toLowerCase(Locale.ENGLISH);
                        }
                        });
            snoozeDialog.show();
        }

        @Override
        public void starThread(DBThread data) {
            // update our owner
            int position = getThreadPosition(data);
            // The Star event carries !starred, the new state: a flagged thread is unflagged and
            // sends false.
            boolean starred = data.getFlagged();
            data.setFlagged(!starred);
            // update flagged state in the view
            if (position != -1) {
                notifyItemChangedAsync(position);
            }
            // then publish the star event to be sorted out appropriately
            EventBus.getDefault().post(
                    new ThreadEvent.Star(Collections.singletonList(data), !starred));
        }

        @Override
        public void dismissHeroSlot() {
            // Update our datamodel
            mInboxHeroItem = null;
            // Rebinds position 0, the hero row, which then collapses because mInboxHeroItem is now
            // null.
            notifyItemChanged(VIEW_TYPE_INBOX_HERO);
            mThreadListPresenter.updateLastDismissedActivityTimestamp();
        }
    }

    /**
     * The same instance is handed to every swipe handler, which calls back into it to run its
     * action.
     */
    private SwipeAdapter mSwipeAdapter = new ThreadSwipeAdapter();

    /**
     * The current view context: set from AstroState in the constructor and replaced in
     * updateDataSet. processContentChanges and isCurrentFolderInSet filter incoming events against
     * these values.
     */
    private String mAccountId;
    private DBFolderProvider.FolderType mFolderType;
    private String mFolderId;

    /**
     * The database threads which make up this list
     */
    private final List<DBThread> mDataset = new ArrayList<>();

    /**
     * Acts only on a real change. After storing the value, it does a full refresh only when the
     * end-of-search footer should now show.
     */
    public void setIsLoadComplete(boolean isLoadComplete) {
        if (mIsLoadComplete != isLoadComplete) {
            mIsLoadComplete = isLoadComplete;

            if (shouldShowEndOfSearchRow()) {
                notifyDataSetChanged();
            }
        }
    }

    public boolean isLoadComplete() {
        return mIsLoadComplete;
    }

    /**
     * Read by shouldShowEndOfSearchRow; updateDataSet sets it back to false when
     * shouldResetLoadComplete is true.
     */
    private boolean mIsLoadComplete = false;

    /**
     * The paint and pixel sizes for swipe labels are prepared once here, because drawSwipeReveal
     * uses them on every frame of a swipe.
     */
    public ThreadListAdapter(ThreadListPresenter mThreadListPresenter) {
        this.mThreadListPresenter = mThreadListPresenter;

        mIconPaint = new Paint();
        StyleSheet.threadListViewSwipeLabelFont.setPaintFont(mIconPaint, StyleSheet.swipeCellLabelColor);
        mSwipeImagePixels =  HuskyMailApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.swipe_action_icon_size);
        mSwipeTextMarginPixels =  HuskyMailApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.swipe_action_text_margin);
        mSwipeImageMarginPixels =  HuskyMailApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.swipe_action_icon_margin);

        // The starting account, folder, folder type and filters come from AstroState;
        // updateDataSet replaces all of them later.
        mAccountId = AstroState.getInstance().getCurrentAccountId();
        mFolderId = AstroState.getInstance().getCurrentFolderId();
        if (AstroState.getInstance().getVerbosePrioritySliderLogging()) {
            mLogger.logInfo("PrioritySliderDebug - thread adapter folder type defaults to: " + AstroState.getInstance().getCurrentFolderType());
        }
        mFolderType = AstroState.getInstance().getCurrentFolderType();
        if (AstroState.getInstance().getVerbosePrioritySliderLogging()) {
            mLogger.logInfo("PrioritySliderDebug - thread adapter defaults to priority");
        }

        mActiveFilters.addAll(AstroState.getInstance().getActiveFilters());

        // add inbox hero item
        mDataset.add(new DBThread(THREAD_ID_INBOX_HERO));
        // add footer item
        mDataset.add(new DBThread(THREAD_ID_FOOTER));
        // Stable IDs come from getItemId, using the placeholder IDs -2 and -1 for the hero and
        // footer. RecyclerView accepts this call only while no observer is registered, which holds
        // during construction.
        setHasStableIds(true);

        // Registration comes last, after every field the event handler reads has been set.
        eventHandlers.register();
    }

    /**
     * All three must hold: filters are visible, at least one real thread is present, and loading
     * has finished. bindFooterViewHolder uses this to give the footer a real height.
     */
    public boolean shouldShowEndOfSearchRow() {
        return mThreadListPresenter.getFilterOptionsManager().areFiltersVisible() && !isDataSetEmpty() && mIsLoadComplete;
    }

    /**
     * Called from the swipe callback's getSwipeDirs at the start of each gesture, so a changed
     * setting takes effect on the next swipe without rebinding the row.
     */
    void setSwipeHandlers(SwipableItemViewHolder viewHolder) {
        // if its a 'dismiss' type of item then we use a special handler which does this
        if (viewHolder.shouldHaveDismissHandler()) {
            // One dismiss handler fills all four slots, so a short or long swipe in either
            // direction on this row dismisses it.
            DismissSwipeHandler dismissHandler = new DismissSwipeHandler(mSwipeAdapter, null);
            viewHolder.leftSwipeHandlerShort = dismissHandler;
            viewHolder.rightSwipeHandlerShort = dismissHandler;
            viewHolder.leftSwipeHandlerLong = dismissHandler;
            viewHolder.rightSwipeHandlerLong = dismissHandler;
            return;
        }

        // get the user settings
        SettingsManager.SwipeAction preferredLeftShort = SettingsManager.getLeftShortSwipeSetting(HuskyMailApplication.getAppContext());
        SettingsManager.SwipeAction preferredRightShort = SettingsManager.getRightShortSwipeSetting(HuskyMailApplication.getAppContext());

        SettingsManager.SwipeAction preferredLeftLong = SettingsManager.getLeftLongSwipeSetting(HuskyMailApplication.getAppContext());
        SettingsManager.SwipeAction preferredRightLong = SettingsManager.getRightLongSwipeSetting(HuskyMailApplication.getAppContext());

        // folders that aren't a supported move source don't offer move or archive
        if (!mFolderType.isSupportedMoveSourceSpecialFolder()) {
            // short move and archive become none, long ones fall back to the short action
            if (preferredLeftShort == SettingsManager.SwipeAction.MOVE || preferredLeftShort == SettingsManager.SwipeAction.ARCHIVE ) {
                preferredLeftShort = SettingsManager.SwipeAction.NONE;
            }
            if (preferredRightShort == SettingsManager.SwipeAction.MOVE || preferredRightShort == SettingsManager.SwipeAction.ARCHIVE ) {
                preferredRightShort = SettingsManager.SwipeAction.NONE;
            }
            if (preferredLeftLong == SettingsManager.SwipeAction.MOVE || preferredLeftLong == SettingsManager.SwipeAction.ARCHIVE ) {
                // Example: in such a folder, left short ARCHIVE and left long MOVE give short NONE
                // and then long NONE, so both slots end up as empty handlers.
                preferredLeftLong = preferredLeftShort;
            }
            if (preferredRightLong == SettingsManager.SwipeAction.MOVE || preferredRightLong == SettingsManager.SwipeAction.ARCHIVE ) {
                preferredRightLong = preferredRightShort;
            }
        }

        // if the config for long is "NONE" then we re-use the SHORT swipe feature
        // otherwise we use the long swipe action.
        if (preferredLeftLong == SettingsManager.SwipeAction.NONE) {
            preferredLeftLong = preferredLeftShort;
        }
        if (preferredRightLong == SettingsManager.SwipeAction.NONE) {
             preferredRightLong = preferredRightShort;
        }

        // now create the handlers for each of the actions
        viewHolder.leftSwipeHandlerLong = getThreadSwipeHandlerForAction(viewHolder, preferredLeftLong, null, mFolderType);
        viewHolder.leftSwipeHandlerShort = getThreadSwipeHandlerForAction(viewHolder, preferredLeftShort, viewHolder.leftSwipeHandlerLong, mFolderType);

        viewHolder.rightSwipeHandlerLong = getThreadSwipeHandlerForAction(viewHolder,preferredRightLong, null, mFolderType);
        viewHolder.rightSwipeHandlerShort = getThreadSwipeHandlerForAction(viewHolder,preferredRightShort, viewHolder.rightSwipeHandlerLong, mFolderType);
    }

    /**
     * Unregisters the event handler; until this is called the event bus keeps delivering content
     * changes to this adapter.
     */
    public void destroy() {
        eventHandlers.unregister();
    }

    /** Receives content change events from the event bus */
    private class EventHandlers {

        EventHandlers() {
        }

        public void register() {
            // The inner EventHandlers object, not the adapter, is the subscriber, registered and
            // unregistered through EventBusHelper.
            EventBusHelper.safeRegister(this);
        }

        public void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        /**
         * ThreadMode.MAIN delivers on the main thread, where mDataset is changed and the notify
         * calls are made.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(final UITriggerEvent.ContentChangesEvent event) {
            if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                mLogger.logInfo("BadNetworkingDebug - ContentChangesEvent received!");
            }
            processContentChanges(event);
        }
    }

    /**
     * Inserts the given threads that aren't already in the dataset.
     */
    public void appendToDataSet(final List<DBThread> objects) {
        // Threads already present by equals are skipped. The rest go one by one through
        // insertThread, which keeps date order and sends one notifyItemInserted each.
        for (DBThread newItem : objects) {
            int indexOf = mDataset.indexOf(newItem);
            if (indexOf < 0) {
                insertThread(newItem);
            }
        }
        // Called once after the whole batch, so the select-all button is refreshed a single time.
        mThreadListPresenter.maybeUpdateSelectAllButton();
    }

    public boolean areFiltersActive() {
        return !mActiveFilters.isEmpty();
    }

    /**
     * Replaces the dataset with the given threads and updates the current account, folder
     * and filters.
     *
     * If shouldResetLoadComplete is true then the "isLoadComplete" flag will be set false.
     */
    public void updateDataSet(final List<DBThread> objects, final String newAccountId, final String newFolderId, final DBFolderProvider.FolderType newFolderType, Set<FilterItem> newFilters, boolean shouldResetLoadComplete) {
        // update our lookup tables
        mAccountId = newAccountId;
        // The view context is replaced before the diff. The diff callback reads only mDataset and
        // objects, not these fields.
        mFolderId = newFolderId;
        mFolderType = newFolderType;
        mActiveFilters.clear();
        mActiveFilters.addAll(newFilters);

        if (AstroState.getInstance().getVerbosePrioritySliderLogging()) {
            mLogger.logInfo(String.format("PrioritySliderDebug - thread adapter, updating dataset - priority: %b and folderType: %s", AstroState.getInstance().isPrioritySelected(), newFolderType));
        }

        // When shouldResetLoadComplete is false, the current load-complete flag carries over to
        // the new list.
        if (shouldResetLoadComplete) {
            mIsLoadComplete = false;
        }

        // calculate the changes between the old and new lists
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            // Both lists are compared from the hero row at position 0, as the adapter holds them,
            // so the updates land on adapter positions. The footer after them stays last.
            @Override
            public int getOldListSize() {
                // Old list: the hero plus the threads, without the footer. getDataSetSize() + 1
                // equals mDataset.size() - 1, so [hero, A, B, footer] gives 3.
                return getDataSetSize() + 1;
            }

            @Override
            public int getNewListSize() {
                // New list: the hero plus the incoming threads, so objects [C, A] gives 3.
                return objects.size() + 1;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPos, int newItemPos) {
                DBThread oldThread = mDataset.get(oldItemPos);
                // New position 0 reuses the old hero object, so the hero matches itself, and new
                // position n reads objects[n - 1]. In the example, new 1 is C and new 2 is A, so A
                // moves from old 1 to new 2 and B is removed.
                DBThread newThread = newItemPos == 0 ? mDataset.get(0) : objects.get(newItemPos - 1);
                return oldThread.equals(newThread);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPos, int newItemPos) {
                DBThread oldThread = mDataset.get(oldItemPos);
                DBThread newThread = newItemPos == 0 ? mDataset.get(0) : objects.get(newItemPos - 1);
                // The tracking JSON on both sides is parsed so that open times are compared
                // through TrackingUtils rather than as raw strings.
                Message.Tracking oldTracking = TrackingUtils.trackingFromJson(oldThread.getTracking());
                Message.Tracking newTracking = TrackingUtils.trackingFromJson(newThread.getTracking());
                // Any differing field here marks the row as changed so it is rebound. Fields left
                // out, such as VIP or message count, do not by themselves mark a change.
                return newThread.getAttachment() == oldThread.getAttachment() &&
                        newThread.getUnread() == oldThread.getUnread() &&
                        newThread.getDate() == oldThread.getDate() &&
                        newThread.getDraft() == oldThread.getDraft() &&
                        newThread.getSnoozeStart() == oldThread.getSnoozeStart() &&
                        newThread.getSnoozeEnd() == oldThread.getSnoozeEnd() &&
                        newThread.getSnoozeExpired() == oldThread.getSnoozeExpired() &&
                        newThread.getSnoozeState() == oldThread.getSnoozeState() &&
                        newThread.getMuted() == oldThread.getMuted() &&
                        newThread.getFlagged() == oldThread.getFlagged() &&
                        newThread.getHasAlert() == oldThread.getHasAlert() &&
                        TextUtils.equals(newThread.getSnippet(), oldThread.getSnippet()) &&
                        TextUtils.equals(newThread.getSubject(), oldThread.getSubject()) &&
                        TextUtils.equals(newThread.getParticipants(), oldThread.getParticipants()) &&
                        TrackingUtils.areTrackingOpenTimesEqual(oldTracking, newTracking);
            }
        }, true);

        // The first fully visible position is read before the swap. If it was 0 the user was at
        // the top, and the list is scrolled back there after new rows arrive above.
        int firstVisibleItemPos = RecyclerView.NO_POSITION;
        if (mRecyclerView != null) {
            final LinearLayoutManager lm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            firstVisibleItemPos = lm.findFirstCompletelyVisibleItemPosition();
        }

        // clear existing data before resetting the dataset
        mDataset.clear();

        // we first add our fixed header item
        mDataset.add(new DBThread(THREAD_ID_INBOX_HERO));
        // then add items as appropriate
        mDataset.addAll(objects);
        // then add thread list footer
        mDataset.add(new DBThread(THREAD_ID_FOOTER));

        // then update the views
        diffResult.dispatchUpdatesTo(ThreadListAdapter.this);
        // mRecyclerView was non-null when firstVisibleItemPos was read, since the position only
        // leaves NO_POSITION when a view is attached.
        if (firstVisibleItemPos == 0) {
            mRecyclerView.smoothScrollToPosition(0);
        }
        // The select-all button is refreshed after the new rows are in place, so it sees the new
        // dataset.
        mThreadListPresenter.maybeUpdateSelectAllButton();
    }

    /**
     * Counts real threads by subtracting the two placeholder rows: 5 rows give 3.
     */
    public int getDataSetSize() {
        int result = 0;

        if (mDataset.size() < 1) {
            mLogger.logError("ThreadListAdapter - the underlying dataset is empty!!!!");
        } else {
            result = mDataset.size() - 2;
        }

        return result;
    }

    /**
     * Stays true while only the hero and footer exist; a single real thread makes the size exceed
     * 2.
     */
    public boolean isDataSetEmpty() {
        boolean result = true;

        if (mDataset.isEmpty()) {
            mLogger.logError("ThreadListAdapter - the underlying dataset is empty!!!!");
        } else if (mDataset.size() > 2) {
            result = false;
        }

        return result;
    }

    /**
     * Resets the list to the two placeholder rows and rebinds everything. The hero and the footer
     * then collapse, since there are zero threads and the footer needs at least one.
     */
    public void clearDataset() {
        if (mDataset != null) {
            mDataset.clear();

            // add inbox hero item
            mDataset.add(new DBThread(THREAD_ID_INBOX_HERO));
            // add footer item
            mDataset.add(new DBThread(THREAD_ID_FOOTER));

            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gets ID 0 and is treated as an ordinary thread row.
        DBThread data = mDataset.get(position);
        long id = 0;
        if (data != null) {
            id = data.getId();
        }

        if (id == THREAD_ID_INBOX_HERO) {
            return VIEW_TYPE_INBOX_HERO;
        } else if (id == THREAD_ID_FOOTER) {
            return VIEW_TYPE_FOOTER;
        } else {
            return VIEW_TYPE_INBOX_ITEM;
        }
    }

    @Override
    public long getItemId(int position) {
        // Positions outside the dataset report ID 0 instead of throwing.
        if (position < 0 || position >= mDataset.size()) {
            return 0;
        }
        return mDataset.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Copies every row except the last, so the footer is dropped and the hero placeholder stays at
     * index 0 of the returned list.
     */
    public List<DBThread> getDataset() {
        List<DBThread> dataset = new ArrayList<>();
        dataset.addAll(mDataset);
        dataset.remove(mDataset.size() - 1);
        return dataset;
    }

    /**
     * Matched by DBThread.equals; gives -1 when the thread is not in the dataset.
     */
    public int getThreadPosition(DBThread threadData) {
        return mDataset.indexOf(threadData);
    }

    /**
     * Returns null for out-of-range positions and for both placeholder rows, so callers can treat
     * null as "not a real thread".
     */
    public DBThread getDBThreadAtPositionOrNull(int inPos) {
        // first check that the position given is inside the range of our data contents
        DBThread result = null;
        if (inPos >= 0 && inPos < mDataset.size()) {
            result = mDataset.get(inPos);
            // Make sure result is not the 'Inbox Hero' or footer row
            if (result == null || result.getId() == THREAD_ID_INBOX_HERO || result.getId() == THREAD_ID_FOOTER) {
                result = null;
            }
        }

        return result;
    }

    /**
     * Linear scan by thread ID string. It returns the adapter position, which counts the hero row,
     * or -1 when nothing matches.
     */
    public int getThreadPosition(String threadId) {
        int result = 0;

        for (DBThread data : mDataset) {
            if (TextUtils.equals(threadId, data.getThreadId())) {
                return result;
            }

            result++;
        }

        return -1;
    }

    /**
     * Called by RecyclerView when this adapter is attached; keeps a reference to the view
     * and sets up swiping.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The layout manager is cast to LinearLayoutManager here, and updateDataSet and
        // insertThread cast it the same way, so the view must use one.
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

        // initSwipe attaches an ItemTouchHelper to mRecyclerView, which must be assigned first, as
        // it is just above.
        initSwipe();
    }

    /**
     * Called by RecyclerView when new ViewHolders need to be made.
     * Use the viewType to know which type of item is being displayed and have the correct resources loaded
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // Each view type inflates its own layout into its own holder, and onBindViewHolder casts
        // back by the same type.
        switch (viewType) {
            case VIEW_TYPE_INBOX_HERO:
                // create a new view
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.inbox_hero, parent, false);
                vh = new InboxHeroViewHolder(view);
                break;

            case VIEW_TYPE_FOOTER:
                // create a new view
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.thread_list_end_of_search, parent, false);
                vh = new FooterViewHolder(view);
                break;

            default:
                // create a new view
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.thread_list_item, parent, false);
                vh = new ThreadListItemViewHolder(view);
                break;
        }

        return vh;
    }

    /**
     * Creates the SwipeHandler for a specific action chosen in the settings.
     * For an unsupported action an empty handler is returned which shows the text and
     * icon of the given default handler, if there is one.
     */
    SwipeHandler getThreadSwipeHandlerForAction(SwipableItemViewHolder viewHolder, SettingsManager.SwipeAction action, SwipeHandler defaultSwipeHandler, DBFolderProvider.FolderType folderType) {
        // The thread is read from the holder's current adapter position. NO_POSITION and
        // placeholder rows leave threadData null, and the handler is built with null.
        SwipeHandler result = null;
        int pos = viewHolder.getAdapterPosition();
        DBThread threadData = null;
        if (pos != RecyclerView.NO_POSITION) {
            threadData = getDBThreadAtPositionOrNull(pos);
        }
        // NONE, and any action without its own case, falls to the default branch and gets an empty
        // handler.
        switch (action) {
            case ARCHIVE:
                result = new ArchiveSwipeHandler(mSwipeAdapter, folderType, threadData);
                break;
            case TRASH:
                result = new DeleteSwipeHandler(mSwipeAdapter, folderType, threadData);
                break;
            case STAR_UNSTAR:
                result = new StarSwipeHandler(mSwipeAdapter, folderType, threadData);
                break;
            case READ_UNREAD:
                result = new ReadSwipeHandler(mSwipeAdapter, folderType, threadData);
                break;
            case SNOOZE_UNSNOOZE:
                result = new SnoozeSwipeHandler(mSwipeAdapter, folderType, threadData);
                break;
            case MOVE:
                result = new MoveSwipeHandler(mSwipeAdapter, folderType, threadData);
                break;
            default:
                mLogger.logDebug("getThreadSwipeHandlerForAction - unsupported swipe action");
                EmptySwipeHandler emptyResult = new EmptySwipeHandler(mSwipeAdapter, folderType, threadData);
                // reuse the text and icon of the default handler, if one was given
                if (defaultSwipeHandler != null) {
                    emptyResult.setDisplayName(defaultSwipeHandler.getText());
                    emptyResult.setBitmap(defaultSwipeHandler.getIconBitmap());
                }
                result = emptyResult;
                break;
        }

        return result;
    }

    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The view type is recomputed from the row's ID, so the casts below always pair a holder
        // with the type that created it.
        int itemType = getItemViewType(position);

        if (itemType == VIEW_TYPE_INBOX_HERO) {
            bindInboxHeroViewHolder((InboxHeroViewHolder)holder);
        } else if (itemType == VIEW_TYPE_FOOTER) {
            bindFooterViewHolder((FooterViewHolder)holder);
        } else {
            ThreadListItemViewHolder threadListItemViewHolder = (ThreadListItemViewHolder) holder;
            bindItemViewHolder(threadListItemViewHolder, position);

        }
    }

    /**
     * The hero is hidden by giving it zero height rather than removing it, so position 0 stays the
     * hero and thread positions never shift.
     */
    private void bindInboxHeroViewHolder(InboxHeroViewHolder viewHolder) {
        // set the height of the hero view
        ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
        // hide the hero row if there is no hero item or no threads
        if (mInboxHeroItem == null || getDataSetSize() == 0) {
            // Collapses the row when there is no hero item, or when there are zero threads even if
            // an item is set.
            lp.height = 0;
            viewHolder.itemView.setLayoutParams(lp);
            // The listener is removed so a collapsed row cannot run the hero action.
            viewHolder.itemView.setOnClickListener(null);
            return;
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.itemView.setLayoutParams(lp);
        }

        viewHolder.titleView.setText((mInboxHeroItem.getTitleRes()));
        viewHolder.iconView.setImageResource(mInboxHeroItem.getIconRes());
        // A count of 0 or 1 hides the badge; 2 or more shows the number.
        if (mInboxHeroItem.getCount() < 2) {
            viewHolder.countView.setVisibility(View.GONE);
        } else {
            viewHolder.countView.setVisibility(View.VISIBLE);
            viewHolder.countView.setText(String.format(Locale.getDefault(), "%d", mInboxHeroItem.getCount()));
        }
        // The hero message goes through the shared chat message mapper for the current account
        // before it is shown.
        viewHolder.messageView.setText(mMessageMapper.mapMessage(viewHolder.itemView.getContext(), null, mAccountId, mInboxHeroItem.getMessage()));

        viewHolder.itemView.setOnClickListener(mInboxHeroItem.getClickListener());

    }

    private void bindFooterViewHolder(FooterViewHolder viewHolder) {
        final FilterOptionsManager filterOptionsManager = mThreadListPresenter.getFilterOptionsManager();

        ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
        // Zero height collapses the footer unless shouldShowEndOfSearchRow holds.
        lp.height = shouldShowEndOfSearchRow() ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        viewHolder.itemView.setLayoutParams(lp);

        // Clear filters button hidden when no filters selected
        if (filterOptionsManager == null || filterOptionsManager.areAnyChipsSelected()) {
            viewHolder.clearFiltersView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.clearFiltersView.setVisibility(View.GONE);
        }
    }

    /**
     * Holders are recycled between mail and Slack rows, so each binder sets every view the other
     * may have changed. For example, slackChannelToken is hidden here because the Slack path may
     * have shown it.
     */
    private void bindItemViewHolder(ThreadListItemViewHolder viewHolder, int position) {
        DBThread threadData = getDBThreadAtPositionOrNull(position);
        // Returns for placeholder positions; onBindViewHolder only sends item-type rows here.
        if (threadData == null) {
            return;
        }

        // slack results are bound separately
        if (threadData.getSlackMessage() != null) {
            bindViewHolderSlack(viewHolder, threadData, position);
            return;
        }

        // Reset so getSwipeDirs allows swipes again on a holder that last showed a Slack row.
        viewHolder.isSlackThread = false;
        boolean flagged = threadData.getFlagged();
        boolean unread = threadData.getUnread();
        // Unread threads get the medium font weight for both sender and subject.
        viewHolder.sender.setTypeface(unread ? FontCache.robotoMedium() : FontCache.roboto());
        viewHolder.subject.setTypeface(unread ? FontCache.robotoMedium() : FontCache.roboto());
        // Participants are parsed from the stored JSON and cleaned by PexSyncUtils; the first one
        // supplies the avatar.
        List<HuskyMailAddress> participants = PexSyncUtils.sanitizeAddresses(HuskyMailAddress.listFromJson(threadData.getParticipants()), false);
        viewHolder.userAvatarImage.setMode(RoundedImageView.Mode.CIRCLE);
        viewHolder.slackChannelToken.setVisibility(View.GONE);

        // avatar: a check mark for selected threads, otherwise the first participant
        if (mMultiSelectManager.isMultiSelect() && mMultiSelectManager.isSelected(threadData)) {
            // Selected rows get the dark background and the check mark. The other branch sets
            // white explicitly because a reused holder may still carry the selected look.
            viewHolder.itemView.setBackgroundResource(R.color.astroBlack50);
            viewHolder.userAvatarImage.setImageResource(R.drawable.ic_image_avatar_check);
            viewHolder.userAvatarLabel.setText("");
        } else {
            viewHolder.itemView.setBackgroundResource(R.color.white);
            if (participants != null && participants.size() > 0) {
                HuskyMailAddress address = participants.get(0);
                String initials = address.getInitials();
                // The presenter's context is cast to Activity here, so it must supply an Activity.
                MessageUtils.tryLoadEmailAvatarIntoDrawable((Activity) mThreadListPresenter.getActivityContext(),
                        address.mEmail, new ColorDrawable(StyleSheet.getColorForEmail(address.mEmail)),
                        initials.toUpperCase(), viewHolder.userAvatarLayout, mLogger);
            } else {
                // With no participants, a fixed placeholder letter is shown on the color derived
                // from it.
                viewHolder.userAvatarImage.setImageDrawable(new ColorDrawable(StyleSheet.getColorForEmail("A")));
                viewHolder.userAvatarLabel.setTextColor(HuskyMailUtils.getColor(R.color.white));
                viewHolder.userAvatarLabel.setText("A".toUpperCase());
            }
        }

        // status icon: alert, snoozed, muted, star/unread, then open tracking
        Message.Tracking tracking = TrackingUtils.trackingFromJson(threadData.getTracking());
        boolean hasTracking = tracking != null;
        boolean wasOpened = hasTracking && TrackingUtils.wasMessageOpened(tracking);
        if (threadData.getHasAlert()) {
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
            viewHolder.statusIcon.setImageResource(R.drawable.ic_inline_alert);
        } else if (threadData.getSnoozeState() == 0 || threadData.getSnoozeState() == 1) {
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
            viewHolder.statusIcon.setImageResource(R.drawable.ic_inline_snoozed);
        } else if (threadData.getMuted()) {
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
            viewHolder.statusIcon.setImageResource(R.drawable.ic_inline_mute);
        } else if (flagged || unread) {
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
            // Flagged and unread gives the unread-star icon, flagged alone gives the star, and
            // unread alone gives the unread icon.
            viewHolder.statusIcon.setImageResource(threadData.getFlagged()
                    ? (threadData.getUnread() ? R.drawable.ic_inline_star_unread : R.drawable.ic_inline_star)
                    : R.drawable.ic_inline_unread);
        } else if (hasTracking) {
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
            viewHolder.statusIcon.setImageResource(wasOpened ? R.drawable.ic_inline_track_opens_opened
                    : R.drawable.ic_inline_track_opens_unopened);
        } else {
            viewHolder.statusIcon.setVisibility(View.GONE);
        }

        // The VIP badge needs both VIP and unread, so a read VIP thread shows none.
        viewHolder.vipBadge.setVisibility(threadData.getVip() && unread ? View.VISIBLE : View.GONE);
        viewHolder.attachmentIcon.setVisibility(threadData.getAttachment() ? View.VISIBLE : View.GONE);

        int messageCount = threadData.getMessageCount();
        // A thread of one message or fewer hides the counter.
        if (messageCount < 2) {
            viewHolder.messageCount.setVisibility(View.GONE);
        } else {
            viewHolder.messageCount.setVisibility(View.VISIBLE);
            viewHolder.messageCountText.setText(Integer.toString(messageCount));
        }

        // The visible sender line joins the participants with " & " through MessageUtils, for this
        // thread's own account.
        String senderText = MessageUtils.generateVisibleParticipantListForAccount(participants, " & ",
                threadData.getAccountId(), true);
        viewHolder.sender.setText(senderText);

        // The draft label follows PexSyncUtils.isThreadInDrafts, not the thread's draft flag.
        boolean threadInDrafts = PexSyncUtils.isThreadInDrafts(threadData);
        viewHolder.draftLabel.setVisibility(threadInDrafts ? View.VISIBLE : View.GONE);

        // snoozed threads show when the snooze ends instead of the thread date
        String dateText;
        // State 0 shows the snooze end in the snooze color instead of the thread date. Times are
        // stored in seconds and multiplied by 1000 for Date, so 90 seconds becomes 90000 ms.
        if (threadData.getSnoozeState() == 0) {
            viewHolder.date.setTextColor(viewHolder.snoozeDateTextColor);
            long snoozeEnd = threadData.getSnoozeEnd();
            // When isSnoozeToDesktop holds for the end time, a fixed string replaces the formatted
            // date.
            dateText = SchedulePickerDialog.isSnoozeToDesktop(snoozeEnd)
                    ? HuskyMailUtils.getString(R.string.snooze_to_desktop_date)
                    : DateUtils.formatForThreadList(new Date(snoozeEnd * 1000L));
        } else {
            viewHolder.date.setTextColor(unread ? viewHolder.unreadDateTextColor : viewHolder.normalDateTextColor);
            dateText = DateUtils.formatForThreadList(new Date(threadData.getDate() * 1000L));
        }
        viewHolder.date.setText(dateText);

        String subject = threadData.getSubject();
        // Null or empty subjects fall back to mDefaultSubject.
        viewHolder.subject.setText(TextUtils.isEmpty(subject) ? mDefaultSubject : subject);
        // The snippet view is hidden when empty, but its text is still set, so a recycled holder
        // never keeps an old snippet.
        viewHolder.messageSnippet.setVisibility(TextUtils.isEmpty(threadData.getSnippet()) ? View.GONE : View.VISIBLE);
        viewHolder.messageSnippet.setText(threadData.getSnippet());
    }

    private void bindViewHolderSlack(final ThreadListItemViewHolder viewHolder, DBThread threadData, final int position) {
        SlackManager slackManager = SlackManager.Companion.getInstance();
        MessageMatch messageMatch;
        try {
            // The stored Slack message is Gson JSON of a byte array, and those bytes are a
            // serialized MessageMatch, so they are decoded in that order.
            messageMatch = MessageMatch.parseFrom(new Gson().fromJson(threadData.getSlackMessage(), byte[].class));
        } catch (InvalidProtocolBufferException e) {
            mLogger.logError("Error parsing MessageMatch from json");
            // On a parse error nothing else is set and the row keeps whatever it showed from its
            // last bind.
            return;
        }

        // Marks the holder so its getSwipeDirs returns no directions for Slack rows.
        viewHolder.isSlackThread = true;
        viewHolder.userAvatarImage.setMode(RoundedImageView.Mode.ROUND_RECT);
        // Every mail-only view is reset here because the holder may last have shown a mail thread.
        viewHolder.statusIcon.setVisibility(View.VISIBLE);
        viewHolder.statusIcon.setImageResource(R.drawable.ic_inline_slack);
        viewHolder.vipBadge.setVisibility(View.GONE);
        viewHolder.draftLabel.setVisibility(View.GONE);
        viewHolder.attachmentIcon.setVisibility(View.GONE);
        viewHolder.sender.setTypeface(FontCache.roboto());
        viewHolder.subject.setTypeface(FontCache.roboto());
        viewHolder.messageCount.setVisibility(View.GONE);
        viewHolder.date.setTextColor(viewHolder.normalDateTextColor);
        viewHolder.date.setText(DateUtils.formatForThreadList(new Date(threadData.getDate() * 1000L)));

        // One message is chosen from the match, and its snippet becomes the row's snippet after
        // going through the mapper.
        astro.slack.Message message = SlackManagerKt.bestMessageMatch(messageMatch);
        viewHolder.messageSnippet.setText(mMessageMapper.mapSlackMessage(SlackManagerKt.threadSnippet(message), false,
                threadData.getAccountId()));

        // show placeholders until the user and channel are loaded
        viewHolder.sender.setText(R.string.menu_loading);
        viewHolder.userAvatarImage.setImageDrawable(new ColorDrawable(StyleSheet.getColorForEmail("")));
        viewHolder.userAvatarLabel.setText("");
        viewHolder.subject.setText(R.string.menu_loading);

        final String userId = message.getUser();
        final String username = message.getUsername();
        // Without a user ID, the message's own username is bound at once; otherwise placeholders
        // stay until the user lookup answers.
        if (TextUtils.isEmpty(userId)) {
            bindUserName(viewHolder, username);
        } else {
            viewHolder.sender.setText(R.string.menu_loading);
            viewHolder.userAvatarImage.setImageDrawable(new ColorDrawable(StyleSheet.getColorForEmail("A")));
            viewHolder.userAvatarLabel.setText("");
            final String accountId = threadData.getAccountId();
            // The lookup answers later through the callback, after this method has returned and
            // possibly after the holder was rebound.
            slackManager.getUser(accountId, userId, new SlackManager.ResultHandler<User>() {
                @Override
                public void callback(User user) {
                    // only bind if the view holder still shows this row
                    int currentPosition = mRecyclerView.getChildAdapterPosition(viewHolder.itemView);
                    // Writes only if the holder is still at the original position, at 0, or
                    // detached (-1). It skips when the holder has been recycled to another row.
                    if (currentPosition <= 0 || currentPosition == position) {
                        boolean realNamesEnabled = SettingsManager.areSlackRealNamesEnabled(mRecyclerView.getContext(),
                                accountId);
                        // The per-account setting decides between the full name and the short user
                        // name.
                        bindUserName(viewHolder, realNamesEnabled ? user.getFullName() : user.getName());
                    }
                }

                @Override
                public void error(SlackManager.SlackManagerError e) {
                    mLogger.logError("Error fetching slack user " + userId);
                    // A failed lookup falls back to the username carried by the message.
                    bindUserName(viewHolder, username);
                }
            });
        }

        // The channel title and decoration come from a second asynchronous lookup, separate from
        // the user lookup.
        slackManager.getSlackConvItem(threadData.getAccountId(), messageMatch.getChannel().getId(),
                new SlackManager.ResultHandler<SlackConvItem>() {
            @Override
            public void callback(SlackConvItem convItem) {
                // only bind if the view holder still shows this row
                int currentPosition = mRecyclerView.getChildAdapterPosition(viewHolder.itemView);
                // Same position check as the user callback, plus a null check on the conversation
                // item.
                if (convItem != null && (currentPosition <= 0 || currentPosition == position)) {
                    viewHolder.subject.setText(convItem.getTitle());
                    convItem.getItemDecoration(viewHolder.itemView.getContext(), new SlackManager.Callback<Drawable>() {
                        @Override
                        public void call(Drawable drawable) {
                            viewHolder.slackChannelToken.setImageDrawable(drawable);
                            viewHolder.slackChannelToken.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }

            @Override
            public void error(SlackManager.SlackManagerError e) {
                mLogger.logError("Error fetching slack channel");
            }
        });
    }

    /**
     * Takes the first character as both the avatar letter and the color key, and falls back to "A"
     * for an empty name. For example, "dev" shows "D".
     */
    private void bindUserName(ThreadListItemViewHolder viewHolder, String name) {
        viewHolder.sender.setText(name);
        String initial = "A";
        if (name.length() > 0) {
            initial = name.substring(0, 1);
        }
        viewHolder.userAvatarImage.setImageDrawable(new ColorDrawable(StyleSheet.getColorForEmail(initial)));
        viewHolder.userAvatarLabel.setTextColor(HuskyMailUtils.getColor(R.color.white));
        viewHolder.userAvatarLabel.setText(initial.toUpperCase());
    }

    /**
     * Both horizontal directions. They are given to SimpleCallback as its default swipe directions
     * and returned by the hero holder.
     */
    private static final int SWIPE_ACTION_HORIZONTAL = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

    // we don't support up/down swipes
    private static final int SWIPE_ACTION_VERTICAL = 0;

    /**
     * Holds the four handlers that setSwipeHandlers fills, plus the handler and thread picked
     * during a drag, which clearView and onSwiped read and then clear.
     */
    abstract class SwipableItemViewHolder extends RecyclerView.ViewHolder {

        public SwipableItemViewHolder(View itemView) {
            super(itemView);

            activeSwipeHandler = null;
        }

        abstract int getSwipeDirs(MultiSelectManager multiSelectManager);

        abstract SwipeHandler getActiveSwipeHandler();
        abstract DBThread getActiveSwipeHandlerThread();
        abstract boolean shouldHaveDismissHandler();

        /**
         * Stores the thread found when the handler was picked, so the action runs on that thread
         * even if positions change before release.
         */
        protected void setActiveSwipeHandler(SwipeHandler swipeHandler, DBThread threadSwiped) {
            activeSwipeHandler = swipeHandler;
            activeSwipeHandlerThread = threadSwiped;
        }
        protected void clearActiveSwipeHandler() {
            activeSwipeHandler = null;
            activeSwipeHandlerThread = null;
        }

        protected SwipeHandler leftSwipeHandlerLong;
        protected SwipeHandler leftSwipeHandlerShort;
        protected SwipeHandler rightSwipeHandlerLong;
        protected SwipeHandler rightSwipeHandlerShort;

        protected SwipeHandler activeSwipeHandler = null;
        protected DBThread activeSwipeHandlerThread = null;
    }

    class InboxHeroViewHolder extends SwipableItemViewHolder {
        @BindView(R.id.icon)
        ImageView iconView;
        @BindView(R.id.title)
        TextView titleView;
        @BindView(R.id.count)
        TextView countView;
        @BindView(R.id.message)
        TextView messageView;

        public InboxHeroViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        @Override
        int getSwipeDirs(MultiSelectManager multiSelectManager) {
            // Always both horizontal directions; the vertical part is zero and adds nothing.
            return SWIPE_ACTION_HORIZONTAL | SWIPE_ACTION_VERTICAL;
        }

        @Override
        public SwipeHandler getActiveSwipeHandler() {
            return this.activeSwipeHandler;
        }

        @Override
        public DBThread getActiveSwipeHandlerThread() {
            return this.activeSwipeHandlerThread;
        }

        @Override
        boolean shouldHaveDismissHandler() {
            // Makes setSwipeHandlers put the dismiss handler in all four slots.
            return true;
        }
    }

    /**
     * Not a SwipableItemViewHolder, so the swipe callback's getSwipeDirs returns 0 for it and the
     * footer cannot be swiped.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clear_filters_text)
        TextView clearFiltersView;
        @BindView(R.id.end_of_search_text)
        TextView endOfSearchTextView;

        public FooterViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Every footer shares the static clear-filters listener.
            clearFiltersView.setOnClickListener(mClearFiltersClickListener);
        }
    }

    class ThreadListItemViewHolder extends SwipableItemViewHolder {
        @BindView(R.id.user_avatar_image)
        RoundedImageView userAvatarImage;
        @BindView(R.id.user_avatar)
        FrameLayout userAvatarLayout;
        @BindView(R.id.user_avatar_label)
        GothamTextView userAvatarLabel;
        @BindView(R.id.thread_list_item_date)
        TextView date;
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.message_snippet)
        TextView messageSnippet;
        @BindView(R.id.draft_label)
        TextView draftLabel;
        @BindView(R.id.sender)
        TextView sender;
        @BindView(R.id.message_count)
        FrameLayout messageCount;
        @BindView(R.id.message_count_text)
        TextView messageCountText;
        @BindView(R.id.expanded_message_status)
        ImageView statusIcon;
        @BindView(R.id.vip_badge)
        ImageView vipBadge;
        @BindView(R.id.attachment_icon)
        ImageView attachmentIcon;
        @BindColor(R.color.astroBlack500)
        int normalDateTextColor;
        @BindColor(R.color.blue500A)
        int unreadDateTextColor;
        @BindColor(R.color.orange)
        int snoozeDateTextColor;
        @BindView(R.id.slack_channel_token)
        ImageView slackChannelToken;

        /**
         * Set on each bind pass; while true, getSwipeDirs allows no swipe.
         */
        boolean isSlackThread;
        public boolean isSlackThread() { return isSlackThread; }

        ThreadListItemViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);

            // A single listener object handles both the click and the long click for this row.
            RecyclerItemClickListener clickListener = new RecyclerItemClickListener();
            v.setOnLongClickListener(clickListener);
            v.setOnClickListener(clickListener);
            // Returns false so the touch still reaches click, long-click and swipe handling; it
            // only asks the presenter to hide the filter keyboard.
            v.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mThreadListPresenter.tryHideFilterSoftKeyboard();
                    return false;
                }
            });
        }

        @Override
        int getSwipeDirs(MultiSelectManager multiSelectManager) {
            // A direction is allowed when either its short or its long handler is not empty. For
            // example, left short NONE with left long TRASH still allows LEFT, while two empty
            // handlers block it.
            int result = 0;

            if (!isSlackThread()) {
                if (!(leftSwipeHandlerLong instanceof EmptySwipeHandler) ||
                        !(leftSwipeHandlerShort instanceof EmptySwipeHandler)) {
                    result |= ItemTouchHelper.LEFT;
                }

                if (!(rightSwipeHandlerLong instanceof EmptySwipeHandler) ||
                        !(rightSwipeHandlerShort instanceof EmptySwipeHandler)) {
                    result |= ItemTouchHelper.RIGHT;
                }
            }

            return result;
        }

        @Override
        public SwipeHandler getActiveSwipeHandler() { return this.activeSwipeHandler; }
        @Override
        public DBThread getActiveSwipeHandlerThread() { return this.activeSwipeHandlerThread; }
        @Override
        boolean shouldHaveDismissHandler() {
            return false;
        }
    }

    /**
     * Drops the hero contents and rebinds position 0, which collapses the row.
     */
    public void clearInboxHeroItem() {
        mInboxHeroItem = null;
        notifyItemChanged(VIEW_TYPE_INBOX_HERO);
    }

    /**
     * Replaces the hero contents and rebinds position 0; the row still stays collapsed while there
     * are no threads.
     */
    public void setInboxHeroItem(int titleRes, int iconRes, int count, String message, View.OnClickListener onClickListener) {
        mInboxHeroItem = new InboxHeroItem(titleRes, iconRes, count, message, onClickListener);
        notifyItemChanged(VIEW_TYPE_INBOX_HERO);
    }

    /**
     * Rebinds every row from the first to the last partly visible position, each through the
     * posted notify.
     */
    public void redrawVisibleItems() {
        int startPos = mLayoutManager.findFirstVisibleItemPosition();
        int endPos = mLayoutManager.findLastVisibleItemPosition();
        for (int posToChange = startPos; posToChange <= endPos; posToChange++) {
            notifyItemChangedAsync(posToChange);
        }
    }

    public MultiSelectManager getMultiSelectManager() { return mMultiSelectManager; }

    /**
     * Posting defers the notify to a later main-loop message, outside any layout or scroll pass
     * now running. The position is fixed when this is called, so a row that moves in between is
     * not followed.
     */
    private void notifyItemChangedAsync(final int i) {
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(i);
            }
        });
    }

    /**
     * Enum names are lower-cased with the English locale before being sent, and the current
     * mAccountId is attached.
     */
    private void tagEvent(AnalyticsManager.ThreadListActionItems threadListActionItem, AnalyticsManager.PageKeys pageKey) {
        AnalyticsManager.tagActionEvent(mThreadListPresenter.getActivityContext(),
                threadListActionItem.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP,
                mAccountId, pageKey.name().toLowerCase(Locale.ENGLISH));
    }

    /**
     * Picks the handler for the current drag distance: the direction comes from the sign of dX,
     * short or long from two screen-based thresholds, and activation from the first threshold.
     * Returns null when dX is 0.
     */
    private SwipeHandler getActiveSwipeHandler(SwipableItemViewHolder viewHolder, float dX) {
        SwipeHandler result = null;

        if (dX != 0) {
            // Placeholder rows give a null thread here, and the check below then keeps the handler
            // only if it reports supportsNullThreads.
            DBThread threadData = getDBThreadAtPositionOrNull(viewHolder.getAdapterPosition());
            final boolean isSwipeRight = (dX > 0);
            float swipeThreshold = calculateSwipeThreshold();
            final boolean shouldActivate = Math.abs(dX) >= swipeThreshold;
            // The short slot is used until activation or below the second threshold; the long slot
            // only once the distance passes both. For example, a left drag past the first
            // threshold but not the second gives leftSwipeHandlerShort, activated.
            final boolean shouldShortSwipe = (!shouldActivate || (Math.abs(dX) < calculateSecondarySwipeThreshold()));

            if (shouldShortSwipe) {
                if (isSwipeRight) {
                    result = viewHolder.rightSwipeHandlerShort;
                } else {
                    result = viewHolder.leftSwipeHandlerShort;
                }
            } else {
                if (isSwipeRight) {
                    result = viewHolder.rightSwipeHandlerLong;
                } else {
                    result = viewHolder.leftSwipeHandlerLong;
                }
            }

            // If the swipeHandler doesn't support a null thread then we bail out
            if (threadData != null || result.supportsNullThreads()) {
                // Activation decides the reveal color in drawSwipeReveal and whether clearView or
                // onSwiped runs the action.
                result.setActivated(shouldActivate);
                // store the current swipe progress for later
                viewHolder.setActiveSwipeHandler(result, threadData);
            } else {
                result = null;
            }
        }

        return result;
    }

    // code from here on is related to the swipe feature implementation
    private float calculateSwipeThreshold() {
        // The pixel distance uses the shorter screen side; a 1920 by 1080 landscape screen uses
        // 1080, the same as portrait.
        Point screenDimensions = HuskyMailUtils.getScreenDimensions();
        if (screenDimensions.x > screenDimensions.y) {
            // we are in landscape, so act like we're in portrait mode so the user can actually swipe something
            return screenDimensions.y * HuskyMailConstants.SWIPE_ENGAGE_PERCENT;
        }
        return screenDimensions.x * HuskyMailConstants.SWIPE_ENGAGE_PERCENT;
    }

    /**
     * Same shorter-side rule as calculateSwipeThreshold, but scaled by the secondary percentage,
     * to separate long swipes from short ones.
     */
    private float calculateSecondarySwipeThreshold() {
        Point screenDimensions = HuskyMailUtils.getScreenDimensions();
        if (screenDimensions.x > screenDimensions.y) {
            // we are in landscape, so act like we're in portrait mode so the user can actually swipe something
            return screenDimensions.y * HuskyMailConstants.SECONDARY_SWIPE_ENGAGE_PERCENT;
        }
        return screenDimensions.x * HuskyMailConstants.SECONDARY_SWIPE_ENGAGE_PERCENT;
    }

    /**
     * ItemTouchHelper reads its threshold as a fraction of row width, so this scales the fraction
     * by short side over long side. On 1920 by 1080 the ratio is 0.5625, and SWIPE_ENGAGE_PERCENT
     * × 0.5625 × 1920 equals SWIPE_ENGAGE_PERCENT × 1080 for a screen-wide row.
     */
    private float calculateSwipeRatio() {
        Point screenDimensions = HuskyMailUtils.getScreenDimensions();
        float result = 1.0f;

        if (screenDimensions.x > screenDimensions.y) {
            // we are in landscape, so act like we're in portrait mode so the user can actually swipe something
            result = screenDimensions.y/(float)screenDimensions.x;
        }

        return result;
    }

    /**
     * Handles clicks and long clicks on thread rows; a long click starts multi-select mode
     */
    private class RecyclerItemClickListener implements View.OnClickListener, View.OnLongClickListener {
        /**
         * Slack rows open, rows in multi-select toggle, and any other row posts ThreadSelected.
         * Placeholder rows and unbound views do nothing.
         */
        @Override
        public void onClick(View v) {
            final int position = mRecyclerView.getChildAdapterPosition(v);

            // A negative position means the view is not bound to an adapter position any more.
            if (position < 0) {
                return;
            }

            // Any tap on a bound row stops the refresh spinner, before the thread is even looked
            // up.
            mThreadListPresenter.cancelRefreshProgressSpinner();

            DBThread threadData = getDBThreadAtPositionOrNull(position);
            // it's possible we just got a link to a footer
            if (threadData == null) {
                return;
            }
            mLogger.logDebug("ThreadListAdapter - clicked position: " + position);
            // Slack rows are checked before multi-select, so tapping one in multi-select neither
            // selects it nor, because handleSlackClick checks the mode, opens it.
            if (threadData.getSlackMessage() != null) {
                // if it's slack then we open the slack thread
                mLogger.logDebug("ThreadListAdapter - clicked slack message");
                handleSlackClick(threadData);
            } else if (mMultiSelectManager.isMultiSelect()) {
                if (mMultiSelectManager.isSelected(threadData)) {
                    mMultiSelectManager.remove(threadData);
                    AnalyticsManager.tagActionEvent(mRecyclerView.getContext(),
                            AnalyticsManager.ThreadListActionItems.UNSELECT_MESSAGE.name().toLowerCase(Locale.ENGLISH),
                            AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId,
                            AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
                } else {
                    mMultiSelectManager.add(threadData);
                    AnalyticsManager.tagActionEvent(mRecyclerView.getContext(),
                            AnalyticsManager.ThreadListActionItems.SELECT_MESSAGE.name().toLowerCase(Locale.ENGLISH),
                            AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId,
                            AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
                }
                mThreadListPresenter.maybeUpdateSelectAllButton();
                // An empty selection gives an empty title rather than "0", and multi-select stays
                // on.
                mThreadListPresenter.setTitle((mMultiSelectManager.getCount() > 0) ? Integer.toString(mMultiSelectManager.getCount()) : "");

                notifyItemChangedAsync(position);
            } else {
                String analyticsItem = ((threadData.getSlackMessage() != null)
                        ? AnalyticsManager.SlackActionItems.SLACK_RESULT.name().toLowerCase(Locale.ENGLISH)
                        : AnalyticsManager.ThreadListActionItems.MESSAGE_CELL.name().toLowerCase(Locale.ENGLISH));
                AnalyticsManager.tagActionEvent(v.getContext(), analyticsItem,
                        AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId,
                        AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
                // Outside multi-select a tap only posts ThreadSelected; opening the thread is up
                // to its subscribers.
                EventBus.getDefault().post(new ThreadEvent.ThreadSelected(threadData));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returns true only for real thread rows, so a long press on a placeholder row is not
            // consumed.
            boolean result = false;
            int position = mRecyclerView.getChildAdapterPosition(v);
            DBThread threadData = getDBThreadAtPositionOrNull(position);
            // it's possible we just tried to long click on a non-thread row
            if (threadData != null) {
                mLogger.logDebug("ThreadListAdapter - long clicked position: " + position);
                // Returning true consumes the long press, so Android does not also deliver a click
                // for it.
                result = true;
                // check if we are in multiselect mode and if so we DON't go any further
                if (!mMultiSelectManager.isMultiSelect()) {
                    AnalyticsManager.tagActionEvent(v.getContext(),
                            AnalyticsManager.ThreadListActionItems.MESSAGE_CELL.name().toLowerCase(Locale.ENGLISH),
                            AnalyticsManager.AnalyticsInteractionType.LONG_PRESS, mAccountId,
                            AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
                    // not yet in multiselect mode so we do it now
                    mMultiSelectManager.setIsMultiSelect(true);
                    // Must follow setIsMultiSelect(true), because switching the mode on empties
                    // the selection.
                    mMultiSelectManager.add(threadData);
                    // re-draw it all
                    redrawVisibleItems();
                }
            }

            return result;
        }
    }

    /**
     * Does nothing in multi-select mode, which is what makes Slack taps inert there.
     */
    private void handleSlackClick(DBThread data) {
        if (!mMultiSelectManager.isMultiSelect()) {
            Gson gson = new Gson();
            // The byte array decoded from the stored JSON is passed on unchanged in the OpenThread
            // event.
            byte[] msgBytes = gson.fromJson(data.getSlackMessage(), byte[].class);
            EventBus.getDefault().post(new SlackEvent.OpenThread(data.getAccountId(), msgBytes));
        }
    }

    /**
     * Runs on every attach. The callback has no drag directions and both horizontal swipe
     * directions, though getSwipeDirs decides per row which of them apply.
     */
    private void initSwipe() {
        ItemTouchHelper.SimpleCallback itemTouch =
                new ItemTouchHelper.SimpleCallback(SWIPE_ACTION_VERTICAL, SWIPE_ACTION_HORIZONTAL) {
                    // Shared by all rows: getSwipeThreshold clears it and onChildDraw sets it, so
                    // it holds the handler for the row now being swiped.
                    SwipeHandler activeSwipeHandler = null;

                    // Drag-to-reorder is not used, so moves are always refused.
                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder1, RecyclerView.ViewHolder viewHolder2) {
                        return false;
                    }

                    // Runs when a row's gesture ends, whether or not it was swiped away. Handlers
                    // that keep the row in place run their action here, and only if the drag
                    // reached activation.
                    @Override
                    public void clearView(RecyclerView recyclerView,
                                          RecyclerView.ViewHolder viewHolder) {
                        super.clearView(recyclerView, viewHolder);
                        // Re-enables pull-to-refresh, which getMovementFlags switched off when the
                        // row was touched.
                        mThreadListPresenter.swipeRefreshEnable();

                        SwipableItemViewHolder castViewHolder =((SwipableItemViewHolder)viewHolder);
                        if (castViewHolder.getActiveSwipeHandler() != null) {
                            int position = viewHolder.getAdapterPosition();
                            SwipeHandler activeSwipeHandler = castViewHolder.getActiveSwipeHandler();
                            if (activeSwipeHandler != null) {
                                if (!activeSwipeHandler.doesRowDismiss() && activeSwipeHandler.isActivated()) {
                                    mLogger.logDebug("Launching action on clearView");
                                    // perform the swipe action for rows that stay in place
                                    processItemSwiped(position, castViewHolder.getActiveSwipeHandlerThread(), activeSwipeHandler, castViewHolder);
                                }
                                // Cleared after every gesture so the next one starts without a
                                // stale handler or thread.
                                castViewHolder.clearActiveSwipeHandler();
                            }
                        }
                    }

                    // Reached when a row crosses the swipe threshold or is flung. Dismissing
                    // handlers run here, and any other handler also runs here if activated, after
                    // its row is animated back.
                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder1, int direction) {
                        final int position = viewHolder1.getAdapterPosition();
                        final SwipableItemViewHolder castViewHolder =((SwipableItemViewHolder)viewHolder1);
                        mThreadListPresenter.swipeRefreshEnable();

                        if (castViewHolder.getActiveSwipeHandler() != null) {
                            // if the row simply 'dismisses' then we don't translate it back
                            // into position as it won't be there anymore
                            if (!castViewHolder.getActiveSwipeHandler().doesRowDismiss()) {
                                // animate it back into position
                                viewHolder1.itemView.animate().translationX(0).setDuration(getAnimationDuration(mRecyclerView, ItemTouchHelper.ANIMATION_TYPE_SWIPE_CANCEL, Math.signum(viewHolder1.itemView.getTranslationX())*mRecyclerView.getWidth(), 0)).start();
                            }

                            SwipeHandler activeSwipeHandler = castViewHolder.getActiveSwipeHandler();
                            // perform the swipe action if the handler was activated
                            if (activeSwipeHandler != null && activeSwipeHandler.isActivated()) {
                                mLogger.logDebug("Launching action on onSwiped");
                                processItemSwiped(position, castViewHolder.getActiveSwipeHandlerThread(), activeSwipeHandler, castViewHolder);
                            }
                            // Cleared here too, so clearView, which follows, finds no handler and
                            // does not run the action a second time.
                            castViewHolder.clearActiveSwipeHandler();
                        }
                    }

                    // Besides choosing directions, this is where each gesture rebuilds the row's
                    // handlers from the current settings.
                    @Override
                    public int getSwipeDirs(RecyclerView recyclerView,
                                            RecyclerView.ViewHolder viewHolder) {
                        // The footer and any row in multi-select mode get 0, which blocks swiping.
                        if (!(viewHolder instanceof SwipableItemViewHolder) ||
                                mMultiSelectManager.isMultiSelect()) {
                            return 0;
                        }

                        // refresh the swipe handlers from the current settings
                        setSwipeHandlers((SwipableItemViewHolder) viewHolder);

                        SwipableItemViewHolder itemViewHolder = (SwipableItemViewHolder) viewHolder;
                        return itemViewHolder.getSwipeDirs(mMultiSelectManager);
                    }

                    // Dividing by 50 lowers the fling speed needed: a default of 5000 becomes 100.
                    @Override
                    public float getSwipeVelocityThreshold(float defaultValue) {
                        // lower the fling velocity needed to swipe a row
                        return defaultValue/50.0f;
                    }

                    @Override
                    public int getMovementFlags(RecyclerView recyclerView,
                                                RecyclerView.ViewHolder viewHolder) {
                        // disable pull-to-refresh while a row is being touched
                        mThreadListPresenter.swipeRefreshDisable();
                        return super.getMovementFlags(recyclerView, viewHolder);
                    }

                    // Besides the threshold, this resets the shared activeSwipeHandler so
                    // onChildDraw picks a fresh one for the gesture.
                    @Override
                    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
                        activeSwipeHandler = null;
                        // a threshold above 1.0 means the row is never swiped away
                        SwipeHandler swipeHandler = ((SwipableItemViewHolder)viewHolder).getActiveSwipeHandler();
                        if (swipeHandler != null && !swipeHandler.doesRowDismiss()) {
                            return 100;
                        }
                        // For dismissing rows or before any handler is picked, the fraction is
                        // SWIPE_ENGAGE_PERCENT scaled by calculateSwipeRatio, which is 1.0 in
                        // portrait.
                        return (HuskyMailConstants.SWIPE_ENGAGE_PERCENT * calculateSwipeRatio());
                    }

                    // The reveal is drawn before super translates the row, so the row slides over
                    // the colored background.
                    @Override
                    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                            int actionState, boolean isCurrentlyActive) {
                        // bail out early if we may be swiping on some invalid item (i.e. one
                        // being animated out) or there's no movement
                        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION ||
                                dX == 0) {
                            return;
                        }

                        // cast it for convenience
                        SwipableItemViewHolder swipableViewHolder = ((SwipableItemViewHolder) viewHolder);

                        // only draw the swipe reveal while swiping
                        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                            // After release, isCurrentlyActive is false and the last handler is
                            // kept, so the reveal does not change during the settle animation.
                            SwipeHandler swipeHandler = null;
                            // pick the handler for the current swipe distance while the user is
                            // still touching the row, or if none has been picked yet
                            if (activeSwipeHandler == null || isCurrentlyActive) {
                                activeSwipeHandler = getActiveSwipeHandler(swipableViewHolder, dX);
                            }
                            swipeHandler = activeSwipeHandler;
                            drawSwipeReveal(viewHolder.itemView, c, dX, swipeHandler);
                        }

                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState,
                                isCurrentlyActive);
                    }
                };
        // and then we setup the swipe behavior for this adapter
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouch);
        // Binds the touch helper to mRecyclerView, so it needs the view assigned first.
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    /** dual-purpose buffer var used to hold the rect we want to draw
     * or a destination rect for a draw call */
    private RectF mRectF = new RectF();
    /** dual-purpose buffer used to get the bounding rect on some text for drawing purposes */
    private Rect mRect = new Rect();

    /** Paint for the swipe icon and label text */
    private Paint mIconPaint = null;

    /** Paint for the swipe background */
    private Paint mPaint = new Paint();
    /**
     * Pixel sizes read from dimension resources in the constructor: the icon box, the gap between
     * text and icon, and the icon's inset from the row edge.
     */
    private int mSwipeImagePixels;
    private int mSwipeTextMarginPixels;
    private int mSwipeImageMarginPixels;

    /**
     * One mapper is shared by hero messages and Slack snippets.
     */
    private ChatMessageFormatter.SpannableMessageMapper mMessageMapper = new ChatMessageFormatter.SpannableMessageMapper();

    /**
     * Paints the strip that the sliding row uncovers: the background color, the handler's icon
     * near the edge, and its upper-cased label beside the icon. The reusable rect buffers are
     * overwritten on each call.
     */
    private void drawSwipeReveal(View rowView, Canvas c, float dX, SwipeHandler swipeHandler) {
        if (swipeHandler == null || dX == 0) { return; }

        // imageHeight is the full row height, used to center both the icon and the text.
        float imageHeight = rowView.getBottom()-rowView.getTop();
        // background is grey until the handler is activated
        int backgroundColor = swipeHandler.getColor(R.color.astroBlack300);
        // The inactive grey comes from the handler's getColor given a color resource; activated
        // handlers use their own background color.
        if (swipeHandler.isActivated()) {
            backgroundColor = swipeHandler.getBackgroundColor();
        }
        mPaint.setColor(backgroundColor);

        // get the drawable for the icon and the label text
        Bitmap iconBitmap = swipeHandler.getIconBitmap();
        String text = swipeHandler.getText();
        // A handler without text gets a fixed fallback label, upper-cased like every label.
        if (text == null) {
            text = "Unknown";
        }
        text = text.toUpperCase();

        // pull the text size
        mIconPaint.getTextBounds(text, 0, text.length(), mRect);

        // we'll vertically center the text
        float textY = (float) rowView.getBottom() - imageHeight / 2 + (mRect.bottom - mRect.top) / 2;

        // textY puts the baseline half the text height below the row's middle: bottom 300, height
        // 200 and 20-pixel-high text give 300 - 100 + 10 = 210.
        if (dX < 0) {
            // draw the background
            mRectF.left = dX;
            mRectF.top = rowView.getTop();
            mRectF.right = rowView.getRight();
            mRectF.bottom = rowView.getBottom();
            c.drawRect(mRectF, mPaint);

            // draw icon near the right edge
            mRectF.left = rowView.getRight() - mSwipeImageMarginPixels - mSwipeImagePixels;
            // Centers the icon vertically: top 100, height 200 and a 48-pixel icon give 100 + 100
            // - 24 = 176. mSwipeImagePixels / 2 is integer division.
            mRectF.top = imageHeight / 2 + rowView.getTop() - mSwipeImagePixels / 2;
            mRectF.right = mRectF.left + mSwipeImagePixels;
            mRectF.bottom = mRectF.top + mSwipeImagePixels;
            // A handler without a bitmap still gets its background and text.
            if (iconBitmap != null) {
                c.drawBitmap(iconBitmap, null, mRectF, mIconPaint);
            }

            // draw text to the left of the icon
            float textX = mRectF.left - mRect.right-mSwipeTextMarginPixels;
            // textX puts the text's right edge one margin left of the icon, using the bounds
            // measured into mRect.
            if (!TextUtils.isEmpty(text)) {
                c.drawText(text, textX, textY, mIconPaint);
            }
        } else {
            // draw the background
            mRectF.left = rowView.getLeft();
            mRectF.top = rowView.getTop();
            // On a right swipe the background runs from the row's left edge to dX.
            mRectF.right = dX;
            mRectF.bottom = rowView.getBottom();
            c.drawRect(mRectF, mPaint);

            // draw icon near the left edge
            mRectF.left = rowView.getLeft() + mSwipeImageMarginPixels;
            mRectF.top = imageHeight / 2 + rowView.getTop() - mSwipeImagePixels / 2;
            mRectF.right = mRectF.left + mSwipeImagePixels;
            mRectF.bottom = mRectF.top + mSwipeImagePixels;
            if (iconBitmap != null) {
                c.drawBitmap(iconBitmap, null, mRectF, mIconPaint);
            }

            // draw text to the right of the icon
            if (!TextUtils.isEmpty(text)) {
                // The text starts one margin to the right of the icon's right edge.
                c.drawText(text, mRectF.right + mSwipeTextMarginPixels, textY, mIconPaint);
            }
        }
    }

    /**
     * Runs once per completed swipe with the thread picked when the handler was chosen. It tells
     * the presenter, schedules any list follow-up, tags analytics with the swipe direction, and
     * then runs the handler's action.
     */
    private void processItemSwiped(final int position, DBThread threadData, SwipeHandler activeSwipeHandler, SwipableItemViewHolder castViewHolder) {
        mLogger.logDebug("processItemSwiped - position: " + position + " handler: " + activeSwipeHandler);
        mThreadListPresenter.itemSwiped();
        if (activeSwipeHandler == null) {
            mLogger.logError("processItemSwiped - no swipe handler provided!");
        } else {
            // For a row that goes away, the list is kept scrolled to the swiped position once the
            // action has run.
            if (activeSwipeHandler.doesRowDismiss()) {
                // keep the list scrolled to the swiped position
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerView.scrollToPosition(position);
                    }
                });
            } else if (activeSwipeHandler.doesUpdateViewHolder()) {
                // Handlers that change the row in place get the row rebound once the current work
                // is done.
                mLogger.logDebug("processItemSwiped - posting notify to RecyclerView");
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChangedAsync(position);
                    }
                });
            }
            AnalyticsManager.SwipeDirection direction = null;
            // The direction comes from comparing the handler with the holder's four slots by
            // equals, and the first match wins. A hero dismiss, which fills all four slots,
            // reports LEFT_LONG.
            if (activeSwipeHandler.equals(castViewHolder.leftSwipeHandlerLong)) {
                direction = AnalyticsManager.SwipeDirection.LEFT_LONG;
            } else if (activeSwipeHandler.equals(castViewHolder.leftSwipeHandlerShort)) {
                direction = AnalyticsManager.SwipeDirection.LEFT_SHORT;
            } else if (activeSwipeHandler.equals(castViewHolder.rightSwipeHandlerLong)) {
                direction = AnalyticsManager.SwipeDirection.RIGHT_LONG;
            } else if (activeSwipeHandler.equals(castViewHolder.rightSwipeHandlerShort)) {
                direction = AnalyticsManager.SwipeDirection.RIGHT_SHORT;
            }
            // params stays null when no slot matched, and the event is then sent without a
            // direction.
            HashMap<String, String> params = null;
            if (direction != null) {
                params = new HashMap<>();
                params.put(AnalyticsManager.AnalyticsParametersKey.DIRECTION.name().toLowerCase(Locale.ENGLISH), direction.name().toLowerCase(Locale.ENGLISH));
            }
            // The account ID here comes from AstroState, while tagEvent uses mAccountId.
            AnalyticsManager.tagActionEvent(mRecyclerView.getContext(),
                    AnalyticsManager.ThreadListActionItems.MESSAGE_CELL.name().toLowerCase(Locale.ENGLISH),
                    AnalyticsManager.AnalyticsInteractionType.SWIPE, AstroState.getInstance().getCurrentAccountId(),
                    AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH), params);
            // The scroll or rebind posted above runs on a later main-loop turn, after this action.
            activeSwipeHandler.performActionOnThread(threadData);
        }
    }

    /**
     * @return If the given folder IDs contain the currently viewed folder
     */
    private boolean isCurrentFolderInSet(Set<String> ids) {
        // In a unified view, the folder matches if any folder ID of this special folder type,
        // across accounts, is in the set. For example, ids {x, y} and unified ids {y, z} share y
        // and match.
        if (UnifiedAccountUtils.isUnifiedAccount(mAccountId)) {
            Set<String> unifiedIdsForFolder = PexAccountManager.getInstance().getFolderIdsForUnifiedSpecialFolder(mFolderType);

            Set<String> intersection = new HashSet<>(unifiedIdsForFolder);
            intersection.retainAll(ids);
            // An empty intersection means none of the view's folders is listed.
            if (intersection.size() < 1) {
                return false;
            }
        } else if (!ids.contains(mFolderId)) {
            // A single account matches only on its exact folder ID.
            return false;
        }
        return true;
    }

    /**
     * Tests the active filters to see if this thread should be visible
     */
    public boolean doesThreadPassFilter(DBThread currentThread) {
        // no filters means no checks
        if (mActiveFilters.isEmpty()) {
            return true;
        }

        // for each of our filters we make sure it's consistent
        for (FilterItem filterItem : mActiveFilters) {
            // All active filters must pass: UNREAD plus STARRED rejects a thread that is starred
            // but read.
            switch(filterItem) {
                case UNREAD:
                    if (!currentThread.getUnread()) {
                        return false;
                    }
                    break;
                case ATTACHMENTS:
                    if (!currentThread.getAttachment()) {
                        return false;
                    }
                    break;
                case STARRED:
                    if (!currentThread.getFlagged()) {
                        return false;
                    }
                    break;
                case VIP:
                    if (!currentThread.getVip()) {
                        return false;
                    }
                    break;
                case SLACK:
                    if (TextUtils.isEmpty(currentThread.getSlackMessage())) {
                        return false;
                    }
                    break;
                default:
                    // An unknown filter is reported to the tracker, but it does not reject the
                    // thread.
                    HuskyMailTracker.getInstance().sendException(
                            new IllegalStateException("doesThreadPassFilter() - unknown thread list filter."));
            }
        }

        return true;
    }

    /**
     * In folders that support priority, drops threads whose priority differs from the selected
     * tab, then drops any that fail the filters. A thread that is already present is either
     * re-inserted by date or replaced in place.
     */
    public void tryPriorityAwareInsert(DBThread newThread, boolean forceReplace) {
        if (AstroState.getInstance().getVerbosePrioritySliderLogging()) {
            mLogger.logInfo("PrioritySliderDebug - tryPriorityAwareInsert - folderType: " + mFolderType + " isPriority: " + AstroState.getInstance().isPrioritySelected() + " threadPriority: " + newThread.getPriority() + " subject: " + newThread.getSubject());
        }

        // Some folder types don't support the priority filter
        // so we do not enforce it if they are selected
        if (FolderListUtils.doesFolderTypeSupportPriority(mFolderType) && newThread.getPriority() != AstroState.getInstance().isPrioritySelected()) {
            return;
        }

        if (doesThreadPassFilter(newThread)) {
            // Presence is decided by DBThread.equals, the same test used by the diff and by
            // appendToDataSet.
            int indexOf = mDataset.indexOf(newThread);
            if (indexOf >=0) {
                if (forceReplace) {
                    // Removing and inserting again lets a changed date move the row: a thread at
                    // position 5 that is now the newest lands at position 1.
                    removeThreadAtPosition(indexOf);
                    insertThread(newThread);
                } else {
                    // Without forceReplace, the row keeps its position and only its object and
                    // contents are swapped.
                    updateThreadAtIndex(indexOf, newThread);
                }
            } else {
                insertThread(newThread);
                mThreadListPresenter.maybeUpdateSelectAllButton();
            }
        }
    }

    /** Place the thread in the underlying data list, ordered newest to oldest. If it lands
     *  at the top we scroll to the top as a visual cue.
    */
    private void insertThread(final DBThread newThread) {
        // find the position by date, newest first
        int targetPosition = Collections.binarySearch(mDataset, newThread, new Comparator<DBThread>() {
            @Override
            public int compare(DBThread thread1, DBThread thread2) {
                // Newer comes first: a positive result when thread2 is newer places thread1 after
                // it. signum keeps the sign of the long difference, which a direct int cast of a
                // large difference could flip.
                long dateComp = thread2.getDate() - thread1.getDate();
                return (int)Math.signum(dateComp);
            }
        });
        // a negative result encodes the insertion point as -(insertion point) - 1
        if (targetPosition < 0) {
            // A miss returns -(insertion point) - 1. With threads dated 300, 200 and 100 at
            // positions 1 to 3, a search ending between 300 and 200 returns -3, giving position 2.
            targetPosition = -(targetPosition + 1);
        }

        // never insert above the inbox hero row
        if (targetPosition  == 0)  {
            // A thread newer than every row would land at 0; it is placed at 1, just below the
            // hero.
            targetPosition = 1;
        }

        mDataset.add(targetPosition, newThread);

        // Notifying only the inserted position lets RecyclerView animate this single row.
        notifyItemInserted(targetPosition);
        // if the thread was added at the top and we're looking at the top then scroll to it
        if (targetPosition == 1 && mRecyclerView != null) {
            final LinearLayoutManager lm = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            final int firstVisibleItemPos = lm.findFirstVisibleItemPosition();
            // Scrolls only when the first visible row is 0 or 1, so a user reading further down is
            // not moved.
            if (firstVisibleItemPos <= 1) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        }
        // check for the 'emptiness' of the dataset and update the 'empty' view accordingly
        mThreadListPresenter.updateEmptyView(isDataSetEmpty());
        // The select-all button is refreshed after every single insert, including each one in an
        // appendToDataSet batch.
        mThreadListPresenter.maybeUpdateSelectAllButton();
    }

    /**
     * Replaces only real thread rows and returns false for placeholders or out-of-range indexes,
     * so the hero and footer cannot be overwritten.
     */
    public boolean updateThreadAtIndex(int index, final DBThread updatedThread) {
        boolean result = false;

        DBThread existing = getDBThreadAtPositionOrNull(index);

        if (existing != null) {
            mDataset.set(index, updatedThread);
            notifyItemChangedAsync(index);
            result = true;
        }

        return result;
    }

    /**
     * Finds the row by thread ID string and removes it; an unknown ID is ignored.
     */
    public void removeThreadIfInDataset(String threadId) {
        if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
            mLogger.logInfo("BadNetworkingDebug - removeThreadIfInDataset threadId: " + threadId);
        }
        int threadPosition = getThreadPosition(threadId);
        if (threadPosition != -1) {
            if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                mLogger.logInfo("BadNetworkingDebug - removeThreadIfInDataset found thread");
            }
            removeThreadAtPosition(threadPosition);
        }
    }

    /**
     * Expects a valid position; the callers in this class get it from getThreadPosition or indexOf
     * first.
     */
    public void removeThreadAtPosition(int position) {
        mDataset.remove(position);
        mThreadListPresenter.updateEmptyView(isDataSetEmpty());
        // When the last thread goes, a full refresh rebinds the hero and footer, which both
        // collapse at zero threads.
        if (isDataSetEmpty()) {
            // if it made the dataset empty then we don't animate
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    /**
     * The starred view accepts any flagged thread, whatever folder IDs the event lists.
     */
    private boolean checkStarredFolderTypeMatch(DBThread newThread) {
        return newThread.getFlagged() && mFolderType == DBFolderProvider.FolderType.STARRED;
    }

    /**
     * Applies one batch of thread changes in order: new threads are filtered by account and folder
     * and then inserted, deleted ones are removed by ID, and updated ones are moved in or out by
     * folder, star and priority. Afterwards it refreshes the clear button and may request the
     * hero.
     */
    private void processContentChanges(final UITriggerEvent.ContentChangesEvent contentEvent) {
        boolean shouldShowHeroItem = false;
        PexAccountManager mgr = PexAccountManager.getInstance();
        for (UITriggerEvent.ThreadChangedEvent changeEvent : contentEvent.threadChanges) {
            if (changeEvent instanceof UITriggerEvent.NewThreadEvent) {
                UITriggerEvent.NewThreadEvent newThreadEvent = (UITriggerEvent.NewThreadEvent) changeEvent;
                if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                    mLogger.logInfo("BadNetworkingDebug - NewThreadEvent received! " + newThreadEvent);
                }
                // first we discard if it's not a reference to our view
                DBThread threadData = newThreadEvent.thread;
                // Events for other accounts are skipped; PexAccountManager decides whether the
                // thread's account belongs to the view's account.
                if (!mgr.isCurrentAccount(mAccountId, threadData.getAccountId())) {
                    if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                        mLogger.logInfo("BadNetworkingDebug - NewThreadEvent not in current account");
                    }
                    continue;
                }
                // then we discard it if it's not in this folder
                if (!isCurrentFolderInSet(newThreadEvent.folderIdSet) && !checkStarredFolderTypeMatch(threadData)) {
                    // Kept only if the event lists the current folder, or if this is the starred
                    // view and the thread is flagged.
                    continue;
                }
                // it applies to our view so we put it into our mDataset
                tryPriorityAwareInsert(threadData, true);
                // The hero is requested when the folder supports priority, the non-priority tab is
                // shown, and a priority thread arrived. tryPriorityAwareInsert just dropped such a
                // thread, so the hero is its only sign.
                if (FolderListUtils.doesFolderTypeSupportPriority(mFolderType) && !AstroState.getInstance().isPrioritySelected() && threadData.getPriority()) {
                    shouldShowHeroItem = true;
                }
            } else if (changeEvent instanceof UITriggerEvent.DeletedThreadEvent) {
                UITriggerEvent.DeletedThreadEvent deleltedThreadEvent = (UITriggerEvent.DeletedThreadEvent) changeEvent;
                if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                    mLogger.logInfo("BadNetworkingDebug - DeletedThreadEvent received! " + deleltedThreadEvent);
                }
                // remove it from our dataset if they were just deleted
                if (!mgr.isCurrentAccount(mAccountId, deleltedThreadEvent.accountId)) {
                    if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                        mLogger.logInfo("BadNetworkingDebug - DeletedThreadEvent not in current account");
                    }
                    continue;
                }
                // Deleted events carry only an account ID and a thread ID, so removal goes through
                // the thread ID lookup.
                removeThreadIfInDataset(deleltedThreadEvent.threadId);
            } else if (changeEvent instanceof UITriggerEvent.UpdatedThreadEvent) {
                UITriggerEvent.UpdatedThreadEvent updatedThreadEvent = (UITriggerEvent.UpdatedThreadEvent) changeEvent;
                if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                    mLogger.logInfo("BadNetworkingDebug - UpdatedThreadEvent received! " + updatedThreadEvent);
                }
                // first we discard if it's not a reference to our view
                DBThread threadData = updatedThreadEvent.thread;
                if (!mgr.isCurrentAccount(mAccountId, threadData.getAccountId())) {
                    if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
                        mLogger.logInfo("BadNetworkingDebug - UpdatedThreadEvent not in current account");
                    }
                    continue;
                }
                // a new message forces the thread to be re-inserted in case its date changed
                boolean forceUpdate = false;
                // Any new message in the update sets forceUpdate, so the thread is re-inserted by
                // date; a flag change alone updates the row in place.
                if (updatedThreadEvent.messageChanges != null) {
                    for (UITriggerEvent.MessageChangedEvent changeItem : updatedThreadEvent.messageChanges) {
                        if (changeItem instanceof UITriggerEvent.NewMessageEvent) {
                            forceUpdate = true;
                        }
                    }
                }
                // The starred view follows the flag: flagged threads are inserted or updated, and
                // unflagged ones are removed.
                if (mFolderType == DBFolderProvider.FolderType.STARRED) {
                    if (threadData.getFlagged()) {
                        tryPriorityAwareInsert(threadData, forceUpdate);
                    } else {
                        // no longer starred so it leaves the starred folder
                        removeThreadIfInDataset(threadData.getThreadId());
                    }
                } else {
                    // Removal is checked first, so an update that lists the current folder as both
                    // removed and added removes the row.
                    if (isCurrentFolderInSet(updatedThreadEvent.removedFolderIds)) {
                        // the update removed it from our folder
                        removeThreadIfInDataset(threadData.getThreadId());
                    } else if (isCurrentFolderInSet(updatedThreadEvent.addedFolderIds)) {
                        // the update moved it INTO our folder
                        tryPriorityAwareInsert(threadData, forceUpdate);
                    } else if (isCurrentFolderInSet(updatedThreadEvent.folderIdSet)) {
                        // just an update; remove it if it no longer matches the priority selection
                        if (FolderListUtils.doesFolderTypeSupportPriority(mFolderType) && threadData.getPriority() != AstroState.getInstance().isPrioritySelected()) {
                            // A thread whose priority no longer matches the selected tab leaves
                            // the list, and continue skips the insert below.
                            removeThreadIfInDataset(threadData.getThreadId());
                            continue;
                        }
                        tryPriorityAwareInsert(threadData, forceUpdate);
                    }
                }
            }
        }
        // Checked once after the whole batch: folder types with a clear button show it only while
        // at least one thread remains.
        if (mFolderType != null && mFolderType.hasClearButton()) {
            // only show if we have more than 0 messages
            if (getDataSetSize() > 0) {
                mThreadListPresenter.maybeShowClearButton();
            } else {
                mThreadListPresenter.hideClearButton();
            }
        }
        // Requested at most once per batch, however many priority threads arrived.
        if (shouldShowHeroItem) {
            mThreadListPresenter.maybeShowHeroItem();
        }
    }

}
