/*
 * Tracks which threads the user has selected in the thread list while multi-select mode is on, and
 * turns that selection into bulk actions. setIsMultiSelect switches the mode, always clears the
 * selection, and reconfigures the toolbar, drawer, menu items and swipe refresh through the
 * presenter and the fragment. The inner click listeners for mark, move, delete, archive and snooze
 * share the selection list. Each one tags an analytics tap, then either hands a copy of the
 * selected threads to the presenter or changes the threads locally and posts an EventBus event.
 * Every completed action ends by calling setIsMultiSelect(false), which empties the selection, so
 * the threads must be copied or read before that call.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.ThreadEvent;
import com.melmevia.android.server.rpc.PexUserActionManager;
import com.melmevia.android.utils.ScheduleUtils;
import com.melmevia.android.ux.main.adapters.ThreadListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

public class ThreadListMultiSelectManager {
    private static final String LOG_TAG = "MainActivity";

    private ThreadListFragment mFragment;
    private boolean mEnabled = false;
    /**
     * A copy-on-write list lets the try* loops and listeners iterate a snapshot, so adding or
     * removing a thread during iteration does not throw ConcurrentModificationException.
     */
    private List<DBThread> mSelected = new CopyOnWriteArrayList<>();
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, PexUserActionManager.class.getName());
    private MainActivityPresenter mPresenter = MainActivityPresenter.getInstance();

    private ThreadListAdapter mAdapter;

    public ThreadListMultiSelectManager(ThreadListFragment fragment, ThreadListAdapter adapter) {
        mFragment = fragment;
        mAdapter = adapter;
    }

    /**
     * Does nothing when the requested mode equals the current one, so repeated calls do not clear
     * the selection or reset the toolbar. On a real change the selection is cleared in both
     * directions, and the two branches are mirror images: entering hides the priority tab, locks
     * the drawer closed, shows select-all and a back indicator and disables swipe refresh; leaving
     * restores each of these.
     */
    public void setIsMultiSelect(boolean enabled) {
        if (enabled != mEnabled) {
            mEnabled = enabled;
            mSelected.clear();
            if (!mEnabled) {
                mPresenter.maybeChangeToolbarColor(true, R.color.white);
                mPresenter.showPriorityTab(true);
                mPresenter.unlockDrawer();
                mPresenter.hideSelectAllButton();
                mPresenter.maybeUpdateSelectAllButton();
                showToolbarTitles(true, true);
                mPresenter.ensureCurrentlySelectedFolderInTitle();
                mPresenter.setBackIndicatorEnabled(false);
                // Menu visibility depends on the current folder type, so it is recomputed on every
                // mode change rather than once.
                loadMenuItems(false);
                mFragment.swipeRefreshEnable();
            } else {
                mPresenter.maybeChangeToolbarColor(false, R.color.astroBlack);
                mPresenter.showPriorityTab(false);
                mPresenter.lockDrawerClosed();
                mPresenter.showSelectAllButton();
                showToolbarTitles(true, false);
                mPresenter.setTitle(Integer.toString(1));
                mPresenter.setBackIndicatorEnabled(true);
                loadMenuItems(true);
                mFragment.swipeRefreshDisable();
            }
            // A full rebind is needed because every visible row may show a different selection
            // state after the mode flips and the list is cleared.
            mAdapter.notifyDataSetChanged();
        }
    }

    private void showToolbarTitles(boolean requestOnly, boolean on) {
        mPresenter.showToolbarTitles(requestOnly, on);
    }

    private List<DBThread> getSelectedThreads() {
        return new ArrayList<>(mSelected);
    }

    /**
     * Only visibility changes here; a menu item the fragment has not created yet (null) is skipped
     * rather than failing. When the mode is on, search and filter are hidden, delete, snooze and
     * mark are shown, and move and archive follow folderSupportsMove. When the mode is off, search
     * and filter are shown and all five action items are hidden.
     */
    private void loadMenuItems(boolean multiSelectModeOn) {

        DBFolderProvider.FolderType folderType = AstroState.getInstance().getCurrentFolderType();
        // Defaults to true so that a missing folder type still offers move and archive instead of
        // hiding them.
        boolean folderSupportsMove = true;

        if (folderType != null) {

            // set move and archive menu options unavailable if we're in a special strange folder
            folderSupportsMove = folderType.isSupportedMoveSourceSpecialFolder();

        } else {
            // mark move and archive possible since this is unexpected condition upstream
            mLogger.logError(LOG_TAG, " - folderType is null since mPresenter.getCurrentFolderType() is null");
        }

        MenuItem searchItem = mFragment.getSearchItem();
        MenuItem filterItem = mFragment.getFilterItem();
        MenuItem deleteItem = mFragment.getDeleteItem();
        MenuItem moveItem = mFragment.getMoveItem();
        MenuItem archiveItem = mFragment.getArchiveItem();
        MenuItem snoozeItem = mFragment.getSnoozeItem();
        MenuItem markItem = mFragment.getMarkItem();

        if (multiSelectModeOn) {
            if (searchItem != null) {
                searchItem.setVisible(false);
            }
            if (filterItem != null) {
                filterItem.setVisible(false);
            }
            if (deleteItem != null) {
                deleteItem.setVisible(true);
            }
            if (snoozeItem != null) {
                snoozeItem.setVisible(true);
            }
            if (markItem != null) {
                markItem.setVisible(true);
            }
            if (moveItem != null) {
                moveItem.setVisible(folderSupportsMove);
            }
            if (archiveItem != null) {
                archiveItem.setVisible(folderSupportsMove);
            }
        } else {
            if (searchItem != null) {
                searchItem.setVisible(true);
            }
            if (filterItem != null) {
                filterItem.setVisible(true);
            }
            if (deleteItem != null) {
                deleteItem.setVisible(false);
            }
            if (snoozeItem != null) {
                snoozeItem.setVisible(false);
            }
            if (markItem != null) {
                markItem.setVisible(false);
            }
            if (moveItem != null) {
                moveItem.setVisible(false);
            }
            if (archiveItem != null) {
                archiveItem.setVisible(false);
            }
        }
    }

    /**
     * True between setIsMultiSelect(true) and the next setIsMultiSelect(false).
     */
    public boolean isMultiSelect() {
        return mEnabled;
    }

    /**
     * Membership uses DBThread equality through the list's contains.
     */
    public boolean isSelected(DBThread thread) {
        return mSelected.contains(thread);
    }

    /**
     * Appends the set's threads in the set's iteration order.
     */
    public void addAll(Set<DBThread> threads) {
        mSelected.addAll(threads);
    }

    public void clear() {
        mSelected.clear();
    }

    /**
     * Skips a thread that is already selected, so toggling the same row twice cannot inflate
     * getCount.
     */
    public void add(DBThread thread) {
        if (!mSelected.contains(thread)) {
            mSelected.add(thread);
        }
    }

    public void remove(DBThread thread) {
        mSelected.remove(thread);
    }

    /**
     * The toolbar's selected-count title and the select-all state can be driven from this value.
     */
    public int getCount() {
        return mSelected.size();
    }

    /**
     * Returns a new list, so callers cannot change the selection through it.
     */
    public List<DBThread> getSelected() {
        return new ArrayList<>(mSelected);
    }

    /**
     * Only threads that are currently unread are changed, so the posted event lists just the
     * threads whose state actually moved. For example, with three selected threads of which two
     * are unread, two rows are refreshed and the event carries those two with the flag true. If
     * none are unread, no event is posted.
     */
    private void tryMarkSelectedThreadsRead() {

        List<DBThread> markedReadThreads = new ArrayList<>();
        for (DBThread thread : mSelected) {
            if (thread.getUnread()) {
                thread.setUnread(false);

                // The row is refreshed by adapter position, so the thread must still be present in
                // the adapter for the right row to redraw.
                int chosenThreadIndex = mAdapter.getThreadPosition(thread);
                mAdapter.notifyItemChanged(chosenThreadIndex);

                markedReadThreads.add(thread);
            }
        }

        if (markedReadThreads.size() > 0) {
            EventBus.getDefault().post(new ThreadEvent.MarkReadUnread(markedReadThreads, true));
        }
    }

    /**
     * Mirror of tryMarkSelectedThreadsRead: only read threads are flipped to unread, and the
     * event's flag is false.
     */
    private void tryMarkSelectedThreadsUnread() {

        List<DBThread> markedUnreadThreads = new ArrayList<>();
        for (DBThread thread : mSelected) {
            if (!thread.getUnread()) {

                thread.setUnread(true);

                int chosenThreadIndex = mAdapter.getThreadPosition(thread);
                mAdapter.notifyItemChanged(chosenThreadIndex);

                markedUnreadThreads.add(thread);
            }
        }

        if (markedUnreadThreads.size() > 0) {
            EventBus.getDefault().post(new ThreadEvent.MarkReadUnread(markedUnreadThreads, false));
        }
    }

    /**
     * Uses the flagged field as the star state; only unflagged threads are starred, and the Star
     * event is posted with true only when at least one changed.
     */
    private void tryStarSelectedThreads() {

        List<DBThread> starredThreads = new ArrayList<>();
        for (DBThread thread : mSelected) {
            if (!thread.getFlagged()) {

                thread.setFlagged(true);

                int chosenThreadIndex = mAdapter.getThreadPosition(thread);
                mAdapter.notifyItemChanged(chosenThreadIndex);

                starredThreads.add(thread);
            }
        }

        if (starredThreads.size() > 0) {
            EventBus.getDefault().post(new ThreadEvent.Star(starredThreads, true));
        }
    }

    /**
     * Unstars only flagged threads and posts Star with false, skipping the post when nothing
     * changed.
     */
    private void tryUnstarSelectedThreads() {

        List<DBThread> unstarredThreads = new ArrayList<>();
        for (DBThread thread : mSelected) {
            if (thread.getFlagged()) {

                thread.setFlagged(false);

                int chosenThreadIndex = mAdapter.getThreadPosition(thread);
                mAdapter.notifyItemChanged(chosenThreadIndex);

                unstarredThreads.add(thread);
            }
        }

        if (unstarredThreads.size() > 0) {
            EventBus.getDefault().post(new ThreadEvent.Star(unstarredThreads, false));
        }

    }

    /**
     * Enum names are lowercased with Locale.ENGLISH, so MARK_BUTTON becomes "mark_button" whatever
     * the device locale is. The context is null when no fragment is attached, and tagActionEvent
     * receives that null as is.
     */
    private void tagEvent(AnalyticsManager.ThreadListActionItems actionItem, AnalyticsManager.PageKeys pageKey) {
        Context context = (mFragment != null) ? mFragment.getContext() : null;
        AnalyticsManager.tagActionEvent(context, actionItem.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP,
                AstroState.getInstance().getCurrentAccountId(), pageKey.name().toLowerCase(Locale.ENGLISH));
    }


    /**
     * Opens the mark action sheet anchored to the tapped view. The selection is only read when the
     * user picks an option, and each option leaves multi-select mode after applying its change.
     */
    public class MarkClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View view) {

            tagEvent(AnalyticsManager.ThreadListActionItems.MARK_BUTTON, AnalyticsManager.PageKeys.THREAD_LIST);

            // Logs that the action sheet page is being shown, separately from the tap on the mark
            // button itself.
            AnalyticsManager.tagPageLoadEvent(mFragment.getActivity(),
                                              AstroState.getInstance().getCurrentAccountId(),
                                              AnalyticsManager.PageKeys.THREAD_LIST_ACTION_SHEET);

            MarkActionPopupWindow popup = new MarkActionPopupWindow(view, new MarkActionPopupWindow.MarkActionClickListener() {
                @Override
                public void onReadSelected() {
                    // try to set only those threads unread==true as read
                    tagEvent(AnalyticsManager.ThreadListActionItems.MARK_READ_BUTTON, AnalyticsManager.PageKeys.THREAD_LIST_ACTION_SHEET);

                    tryMarkSelectedThreadsRead();
                    // Called after the local change so that the selection still holds the threads
                    // while they are updated.
                    setIsMultiSelect(false);

                }

                @Override
                public void onUnreadSelected() {
                    tagEvent(AnalyticsManager.ThreadListActionItems.MARK_UNREAD_BUTTON, AnalyticsManager.PageKeys.THREAD_LIST_ACTION_SHEET);

                    tryMarkSelectedThreadsUnread();
                    setIsMultiSelect(false);
                }

                @Override
                public void onStarSelected() {
                    tagEvent(AnalyticsManager.ThreadListActionItems.STAR_BUTTON, AnalyticsManager.PageKeys.THREAD_LIST_ACTION_SHEET);

                    tryStarSelectedThreads();
                    setIsMultiSelect(false);
                }

                @Override
                public void onUnstarSelected() {
                    tagEvent(AnalyticsManager.ThreadListActionItems.UNSTAR_BUTTON, AnalyticsManager.PageKeys.THREAD_LIST_ACTION_SHEET);

                    tryUnstarSelectedThreads();
                    setIsMultiSelect(false);
                }


            });

            popup.show();

        }
    }

    /**
     * Opens the folder picker for the selected threads; with an empty selection the tap is only
     * tagged and nothing else happens.
     */
    public class MoveClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View view) {

            tagEvent(AnalyticsManager.ThreadListActionItems.MOVE_BUTTON, AnalyticsManager.PageKeys.THREAD_LIST);

            if (!mSelected.isEmpty()) {

                // Check if we are in a summary folder
                String accountId = AstroState.getInstance().getCurrentAccountId();

                // In a unified account the selected threads can come from several accounts. If
                // they all share one account id the dialog is opened for that account, so its
                // folders can be listed. For example, threads from accounts A and A give A, while
                // threads from A and B keep the unified id.
                if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {

                    // check if all threads have same account id
                    String firstAccountId = mSelected.get(0).getAccountId();
                    boolean allSame = true;
                    // Starts at index 1 because index 0 supplies the comparison value, and stops
                    // at the first mismatch.
                    for (int i = 1; i < mSelected.size(); i++) {
                        if (!TextUtils.equals(firstAccountId, mSelected.get(i).getAccountId())) {
                            allSame = false;
                            break;
                        }
                    }

                    // then go with the concrete account id
                    if (allSame) {
                        accountId = firstAccountId;
                    }
                }

                // Copied before the dialog opens, so both callbacks act on the threads selected at
                // click time, even after setIsMultiSelect(false) clears mSelected.
                final List<DBThread> threadsToMove = getSelectedThreads();

                MoveThreadDialog dialog =
                        new MoveThreadDialog(MainActivity.getInstance(),
                                accountId,
                                null,
                                new MoveThreadDialog.MoveThreadCallback() {
                                    @Override
                                    public void onFolderSelected(String selectedAccountId, String folderId) {
                                        mPresenter.userThreadsMoveAction(threadsToMove, folderId, selectedAccountId);
                                        setIsMultiSelect(false);
                                    }

                                    @Override
                                    public void onPriorityChanged(boolean priorityOn) {
                                        mPresenter.userPriorityThreadsAction(threadsToMove, priorityOn);
                                        setIsMultiSelect(false);
                                    }
                                }
                        );

                dialog.show();
            }
        }
    }

    /**
     * The copy is taken before setIsMultiSelect(false) runs, because that call clears mSelected.
     */
    public class DeleteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            tagEvent(AnalyticsManager.ThreadListActionItems.DELETE_BUTTON, AnalyticsManager.PageKeys.THREAD_LIST);

            mPresenter.userDeleteThreadsAction(getSelectedThreads());
            setIsMultiSelect(false);
        }
    }

    public class ArchiveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            tagEvent(AnalyticsManager.ThreadListActionItems.ARCHIVE_BUTTON, AnalyticsManager.PageKeys.THREAD_LIST);

            // The flag is true in every folder except the archive folder, including when the
            // current folder type is null; in the archive folder it is false.
            mPresenter.userArchiveThreadsAction(getSelectedThreads(),
                    AstroState.getInstance().getCurrentFolderType() != DBFolderProvider.FolderType.ARCHIVE);
            setIsMultiSelect(false);

        }
    }


    /**
     * Offers a snooze time or cancelling existing snoozes for all selected threads. The selection
     * is read when the user confirms, not at click time, and both outcomes leave multi-select
     * mode.
     */
    public class SnoozeClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View view) {

            tagEvent(AnalyticsManager.ThreadListActionItems.SNOOZE_BUTTON, AnalyticsManager.PageKeys.THREAD_LIST);

            String cancelContent = HuskyMailUtils.getString(R.string.snooze_cancel_all);

            SchedulePickerDialog.ScheduleDialogCallback scheduleDialogCallback = new SchedulePickerDialog.ScheduleDialogCallback() {

                @Override
                public void pickedNewSchedule(long scheduleTime) {
                    // The picked time is narrowed from long to int before it is passed to the
                    // presenter.
                    mPresenter.userThreadsSnoozeAction(getSelectedThreads(), (int)scheduleTime);
                    setIsMultiSelect(false);
                }

                // Picking a preset choice has no effect here; only pickedNewSchedule and
                // canceledExistingSchedule act on the threads.
                @Override
                public void scheduleChoicePicked(ScheduleUtils.ScheduleChoice scheduleChoice) {

                }

                @Override
                public void canceledExistingSchedule() {
                    mPresenter.userThreadsUnsnoozeAction(getSelectedThreads());
                    setIsMultiSelect(false);
                }

                // Both page keys are lowercased the same way as in tagEvent, so the dialog's
                // analytics names match the button events.
                @Override
                public String getAnalyticsPageKey() {
                    return AnalyticsManager.PageKeys.THREAD_SNOOZE_VIEW.name().toLowerCase(Locale.ENGLISH);
                }

                @Override
                public String getAnalyticsCustomTimePageKey() {
                    return AnalyticsManager.PageKeys.THREAD_SNOOZE_CUSTOM_VIEW.name().toLowerCase(Locale.ENGLISH);
                }

            };

            // The cancel text is the all-threads variant, which matches a bulk selection.
            SnoozeDialog snoozeDialog = new SnoozeDialog(MainActivity.getInstance(),
                                                         cancelContent,
                                                         true,
                                                         scheduleDialogCallback);

            snoozeDialog.show();

        }
    }
}
