/*
 * Shows the threads of the folder recorded in AstroState and pages more in from both the local
 * database and the server while the user scrolls. selectFolder validates the target and reads a
 * first batch from the database. When that read returns, it records the navigation state and hands
 * the batch to updateDataSet, which resets paging and starts a server sync. Each database read and
 * server sync carries a random guid kept in a field, and a result is applied only while its guid
 * still matches, so clearing or replacing the field discards stale work. Server completions arrive
 * as bus events through EventHandlers, registered only between onStart and onStop.
 */
package com.melmevia.android.ux.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.FolderListUtils;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.dbtasks.GetThreadsForFolderTask;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.events.ThreadEvent;
import com.melmevia.android.interactor.NotificationInteractor;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.bottom_navigation.AstroBottomNavigationView;
import com.melmevia.android.ux.main.presenters.ThreadListPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** This is the fragment that's responsible for rendering messages, found when we're in the "message list" view */
public class ThreadListFragment extends ThreadListBaseFragment {

	/**
	 * Receives event bus events on behalf of the fragment. It is registered in onStart and
	 * unregistered in onStop, so sync completions that arrive while the fragment is stopped are
	 * not delivered here.
	 */
	protected EventHandlers eventHandlers = new EventHandlers();

	/**
	 * Last thread handed to the adapter from the database. The next database page starts after it,
	 * and null makes a read start from the top.
	 */
	protected DBThread mLastFetchedThread = null;
	/**
	 * Scroll marker for database paging: once the last visible thread's date reaches this thread's
	 * date, another 50 threads are read. As set in this class it is either null or the last thread
	 * of the most recent batch.
	 */
	protected DBThread mReferenceThread = null;
	/**
	 * True while a database read is outstanding, which blocks a second paged read. It is cleared
	 * by the matching callback, by resetPagingState or by onStop.
	 */
	protected boolean mIsFetchingFromDb = false;
	/**
	 * Set when a paged database read returns no threads. It stops further database paging until
	 * resetPagingState clears it.
	 */
	protected boolean mDbFetchDone = false;
	/**
	 * True from the moment a server sync is requested until its completion event is handled or
	 * cancelSyncRequests or resetPagingState clears it. It prevents overlapping syncs.
	 */
	protected boolean mFetchingFromServer = false;

	/**
	 * Running total of thread counts requested from the server since the last reset, counted only
	 * when the interactor accepted the request. handleOnScrolled uses it as the expected list
	 * length for its near-end trigger.
	 */
	protected int mNumMoreThreadsFetched = 0;
	/**
	 * Set when the server reports no more results for the current folder. tryGetMoreThreads then
	 * does nothing until the paging state is reset.
	 */
	protected boolean mListThreadsDone = false;
	/**
	 * Guid of the only database read whose result is accepted. Each callback compares its own guid
	 * with this one, so null or a newer guid makes older results be ignored.
	 */
	protected String mDbFetchGuid = null;
	/**
	 * Guid of the outstanding server sync. Completion events with another guid are ignored, and
	 * cancelSyncRequests posts a cancel for this one.
	 */
	protected String mListThreadsGuid = null;
	/** Set when onStop dropped a db fetch, so onStart can load the current folder again. */
	private boolean mDbFetchInterrupted = false;

	/**
	 * Pixel offset the list must scroll past before the presenter is told to show a tooltip. It is
	 * read from a dimension resource when the fragment is constructed.
	 */
	protected int mTooltipScrollThreshold = HuskyMailApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.tooltip_scroll_threshold);

	@Override
	public void onStart() {
		super.onStart();
		cancelMultiSelectIfNeeded();
		eventHandlers.register();
		mThreadListPresenter.startup();
		// A database read dropped by onStop never delivers its result, so the folder is loaded
		// again here. The flag is cleared first so the reload happens once.
		if (mDbFetchInterrupted) {
			mDbFetchInterrupted = false;
			trySelectStartupFolder();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// The flag stays set if it already was and becomes set when a read is outstanding. Nulling
		// the guid makes any read still running have its result dropped by the guid check.
		mDbFetchInterrupted = mDbFetchInterrupted || mIsFetchingFromDb;
		mDbFetchGuid = null;
		mIsFetchingFromDb = false;
		cancelMultiSelectIfNeeded();
		eventHandlers.unregister();
		mThreadListPresenter.shutdown();
	}

	@Override
	public void onResume() {
		super.onResume();
		mThreadListPresenter.ensureNavigationTab(this);
		AnalyticsManager.tagPageLoadEvent(getActivity(), AstroState.getInstance().getCurrentAccountId(),
				AnalyticsManager.PageKeys.THREAD_LIST_VIEW);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mAdapter.destroy();
	}

	@Override
	protected void handleSwipeRefresh() {
		mLogger.logDebug("handleSwipeRefresh(TL)");
		cancelSyncRequests(); // This will enable more threads to be fetched at the head. Any outstanding "more" idle fetches will get signaled to abort.
		resetPagingState(); // This will enable more threads to be fetched at the foot.
		mLogger.logDebug("handleSwipeRefresh(TL) - tryGetMoreThreads");
		tryGetMoreThreads(HuskyMailConstants.FOLDER_PAGE_BATCH_SIZE); // kick off another sync
		// If the sync never completes, we have to cancel the refreshing state after a few seconds.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				// Runs on the main looper after 2000 ms whatever the sync outcome. Database
				// callbacks elsewhere also clear the spinner when a read finishes, so it may stop
				// sooner.
				setSwipeLayoutRefreshing(false);
			}
		}, 2000L);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Folder selection starts right after the base class builds the view, so every view
		// creation begins a startup folder load.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Bootstrap the navigation state for the thread fragment.
		trySelectStartupFolder();
		return view;
	}

	@Override
	void ensureNavigationSection() {
		mThreadListPresenter.ensureNavigationTab(this);
	}

	@Override
	public boolean onBackPressed() {
		// Back is handled in priority order. Multi-select is cancelled first, then any non-inbox
		// folder returns to an inbox, and only from the inbox, or with no folder type recorded,
		// does the activity get a chance to close.
		String currentAccountId = AstroState.getInstance().getCurrentAccountId();
		DBFolderProvider.FolderType currentFolderType = AstroState.getInstance().getCurrentFolderType();
		boolean backKeyWasHandled = false;

		if (isMultiSelectEnabled()) {
			// Cancel multi-select when back is pressed
			mLogger.logDebug("onBackPressed(TL) - cancelling multiselect");
			cancelMultiSelectIfNeeded();
			backKeyWasHandled = true;
		} else if (currentFolderType != null && !DBFolderProvider.FolderType.INBOX.equals(currentFolderType)) {
			// Navigate back to the inbox, whatever inbox is appropriate based on account selection
			mLogger.logDebug("onBackPressed(TL) - user pressed back, selecting the inbox");
			// The unified mailbox uses the unified inbox id, while a single account looks up its
			// own inbox folder id. Going through selectFolder means the usual account checks apply
			// and navigation state changes only when the load returns.
			selectFolder(
					currentAccountId,
					(TextUtils.equals(currentAccountId, "unified+mailbox")
							? "unified+inbox"
							: PexAccountManager.getInstance().getFolderIdForSpecialFolder(currentAccountId, DBFolderProvider.FolderType.INBOX))
			);
			backKeyWasHandled = true;
		} else {
			// Otherwise call all the way up to the parent activity to see if he wants to intercept back
			mLogger.logDebug("onBackPressed(TL) - user pressed back, possibly closing activity");
			((MainActivity) getActivity()).deselectTab(AstroBottomNavigationView.Tab.INBOX);
			// The inbox tab is deselected even if the presenter then reports that back was not
			// consumed. A false result lets the default back handling run.
			backKeyWasHandled = mThreadListPresenter.closeActivityIfNeeded();
		}

		return backKeyWasHandled;
	}

	/**
	 * Returns both paging pipelines to their initial state: cursors cleared, in-flight flags
	 * dropped and both guids nulled. Any outstanding database read or server completion is
	 * therefore ignored when it arrives.
	 */
	private void resetPagingState() {
		mLogger.logInfo("resetPagingState(TL)");
		mLastFetchedThread = null;
		mReferenceThread = null;
		mIsFetchingFromDb = false;
		mFetchingFromServer = false;
		mNumMoreThreadsFetched = 0;
		mDbFetchGuid = null;
		mListThreadsGuid = null;
		mDbFetchDone = false;
		mListThreadsDone = false;
		// This will enable full sync to run again
		PexAccountManager.getInstance().clearAllPageTokens();
	}

	/**
	 * Empties the adapter and stops paging. The server request is cancelled before the reset
	 * because cancelSyncRequests needs mListThreadsGuid, which resetPagingState nulls. With no
	 * adapter nothing happens at all, including the paging reset.
	 */
	public void clearDataset() {
		mLogger.logInfo("clearDataset(TL)");
		if (mAdapter == null) {
			return;
		}
		mAdapter.clearDataset();
		cancelSyncRequests();
		resetPagingState();
		// Hides the empty view while a new list is being loaded.
		updateEmptyViewInternal(false);
	}

	/**
	 * Replaces the list with a fresh first page. clearDataset runs first so the server sync
	 * started next is the only one in flight. The cursors are set afterwards because clearing
	 * would null them.
	 */
	public void updateDataSet(List<DBThread> dataSet) {
		mLogger.logDebug("updateDataSet(TL) - num elements: " + dataSet.size());
		tryConfigureActionBarMenuState();

		clearDataset();

		// Kick off a server request for more threads
		tryGetMoreThreads(HuskyMailConstants.FOLDER_PAGE_BATCH_SIZE);

		// The adapter gets a copy, kept separate from the caller's list.
		List<DBThread> setCopy = new ArrayList<>(dataSet);
		updateEmptyViewInternal(setCopy.isEmpty());
		if (dataSet.size() > 0) {
			mLastFetchedThread = dataSet.get(dataSet.size() - 1);
			// (size - 1) * 2 / 2 equals size - 1, so both cursors point at the last thread. With
			// 50 threads, 49 * 2 / 2 = 49.
			mReferenceThread = dataSet.get(((dataSet.size() - 1) * 2)/2);
		} else {
			mLastFetchedThread = null;
			mReferenceThread = null;
		}
		if (mAdapter != null) {
			// Account, folder, folder type and filters come from AstroState, so callers must
			// record the new navigation state before calling this.
			mAdapter.updateDataSet(
					setCopy, AstroState.getInstance().getCurrentAccountId(),
					AstroState.getInstance().getCurrentFolderId(),
					AstroState.getInstance().getCurrentFolderType(),
					AstroState.getInstance().getActiveFilters(),
					true);
		}
	}

	public void clearHeroItem() {
		mAdapter.clearInboxHeroItem();
	}

	public void showInboxHeroItem(final int imageResId, final int titleResId, final int buttonResId, final String explanatoryText, final View.OnClickListener buttonClickListener) {
		mAdapter.setInboxHeroItem(imageResId, titleResId, buttonResId, explanatoryText, buttonClickListener);
	}

	/** Private helper to kick off a request that gets threads from server */
	private void tryGetMoreThreads(int count) {
		// Starts at most one server sync at a time for the current AstroState folder, priority
		// state and filters. It tags the sync with a new guid that the completion handler matches.
		// The analytics event is tagged on every call, including calls that the guards below turn
		// into no-ops.
		mLogger.logDebug("tryGetMoreThreads(TL)");
		String currentAccountId = AstroState.getInstance().getCurrentAccountId();

		AnalyticsManager.tagActionEvent(getActivity(), AnalyticsManager.ThreadListActionItems.VIEW_MORE.name().toLowerCase(Locale.ENGLISH),
				AnalyticsManager.AnalyticsInteractionType.SCROLL,
				AstroState.getInstance().getCurrentAccountId(),
				AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));

		if (mFetchingFromServer) {
			mLogger.logDebug("tryGetMoreThreads(TL) - already fetching");

		} else if (mListThreadsDone) {
			mLogger.logDebug("tryGetMoreThreads(TL) - got everything from the server already");
		} else {
			mFetchingFromServer = true;
			mListThreadsGuid = UUID.randomUUID().toString();
			mLogger.logDebug("tryGetMoreThreads(TL) - list threads guid: " + mListThreadsGuid);
			// mNumMoreThreadsFetched grows only when the interactor accepts the request. For
			// example, two accepted batches of 25 give 50, which moves the scroll trigger to index
			// 47.
			if (!PexServiceInteractor.getInstance().syncThreadsForFolder(
					currentAccountId, mListThreadsGuid, AstroState.getInstance().getCurrentFolderId(),
					AstroState.getInstance().getPriorityState(), AstroState.getInstance().getActiveFilters(),
					count)) {
				mLogger.logError("tryGetMoreThreads(TL) - paged request failed.");
			} else {
				mLogger.logDebug("tryGetMoreThreads(TL) - requesting more threads");
				mNumMoreThreadsFetched += count;
			}
		}
	}

	/** Private helper to kick off a request that tries to extract more threads from the db */
	private void tryGetMoreThreadsFromDb(int count) {
		// Reads the next page of up to count threads from the local database, starting after
		// mLastFetchedThread, and appends it to the adapter. Only one read runs at a time, and
		// none runs once a read has come back empty.
		mLogger.logDebug("tryGetMoreThreadsFromDb(TL)");
		String currentAccountId = AstroState.getInstance().getCurrentAccountId();
		String currentFolderId = AstroState.getInstance().getCurrentFolderId();
		if (mIsFetchingFromDb) {
			mLogger.logDebug("tryGetMoreThreadsFromDb(TL) - already fetching");
		} else if (mDbFetchDone) {
			mLogger.logDebug("tryGetMoreThreadsFromDb(TL) - already have everything from db");
		} else {
			mIsFetchingFromDb = true;
			GetThreadsForFolderTask.OnCompleteCallback cb = new GetThreadsForFolderTask.OnCompleteCallback() {
				@Override
				public void onComplete(DBFolderProvider.FolderType folderType, List<DBThread>threads, String folderDisplayName, Object requestGuid) {
					String guid = (String) requestGuid;
					// A result whose guid no longer matches belongs to a read replaced or dropped
					// by selectFolder, a priority change, resetPagingState or onStop. It is
					// discarded without touching any state.
					if (!TextUtils.equals(guid, mDbFetchGuid)) {
						mLogger.logWarn("tryGetMoreThreadsFromDb(TL) - not the current request: + " + guid + " vs. " + mDbFetchGuid);
					} else {
						if (AstroState.getInstance().getVerbosePrioritySliderLogging()) {
							mLogger.logInfo("PrioritySliderDebug - tryGetMoreThreadsFromDb done -  folderType: "
									+ folderType + " isPriority: "
									+ AstroState.getInstance().isPrioritySelected());
						}
						setSwipeLayoutRefreshing(false);
						mIsFetchingFromDb = false;
						mDbFetchGuid = null;
						// A null or empty page ends database paging for this folder, and the
						// cursors keep their previous values.
						if (threads == null || threads.size() < 1) {
							mLogger.logDebug("tryGetMoreThreadsFromDb(TL) - no more db results for folder");
							mDbFetchDone = true;
						} else {
							mLogger.logDebug("tryGetMoreThreadsFromDb(TL) - pulled more results from db: " + threads.size());
							List<DBThread> setCopy = new ArrayList<>(threads);

							// Appending and then moving both cursors to the last new thread makes
							// the next scroll trigger and the next read start from the end of this
							// page.
							mAdapter.appendToDataSet(setCopy);
							mLastFetchedThread = setCopy.get(setCopy.size() - 1);
							mReferenceThread = threads.get(((threads.size() - 1) * 2)/2);
						}
					}
				}

				@Override
				public void onFolderDoesNotExist() {
					mLogger.logError("tryGetMoreThreadsFromDb(TL) - no folder found");
					mIsFetchingFromDb = false;
					mDbFetchGuid = null;
				}
			};
			// The guid is assigned before invoke so it is already current if the callback runs
			// during that call.
			mDbFetchGuid = UUID.randomUUID().toString();

			mLogger.logError("tryGetMoreThreadsFromDb(TL) - fetch from db guid: " + mDbFetchGuid);
			// Passing mLastFetchedThread makes the read continue after the last loaded thread
			// instead of starting from the top.
			new GetThreadsForFolderTask(
					currentAccountId,
					currentFolderId,
					AstroState.getInstance().isPrioritySelected(),
					count,
					mLastFetchedThread,
					cb,
					mDbFetchGuid,
					AstroState.getInstance().getActiveFilters(),
					true).invoke();
		}
	}

	/** Called when the user toggles the priority slider switch in the ui */
	public void threadListPriorityChange(boolean priorityEnabled) {
		// Reloads the current folder from the top with the new priority setting. The list is
		// cleared, a 50-thread batch is requested, and the result goes through updateDataSet,
		// which also restarts the server sync.
		mLogger.logDebug("threadListPriorityChange(TL) - priorityEnabled: " + priorityEnabled);
		final String accountId = AstroState.getInstance().getCurrentAccountId();
		String folderId = AstroState.getInstance().getCurrentFolderId();

		clearDataset();
		// Set after clearDataset because its paging reset clears the flag. The same holds for the
		// guid assigned further down.
		mIsFetchingFromDb = true;
		GetThreadsForFolderTask.OnCompleteCallback cb = new GetThreadsForFolderTask.OnCompleteCallback() {
			@Override
			public void onComplete(DBFolderProvider.FolderType folderType, List<DBThread>threads, String folderDisplayName, Object requestGuid) {
				String guid = (String) requestGuid;
				if (!TextUtils.equals(guid, mDbFetchGuid)) {
					mLogger.logWarn("threadListPriorityChange(TL) - not the current request: + " + guid + " vs. " + mDbFetchGuid);
				} else {
					if (AstroState.getInstance().getVerbosePrioritySliderLogging()) {
						mLogger.logInfo("PrioritySliderDebug - threadListPriorityChange done -  folderType: "
								+ folderType + " isPriority: "
								+ priorityEnabled);
					}
					setSwipeLayoutRefreshing(false);
					mIsFetchingFromDb = false;
					mDbFetchGuid = null;
					List<DBThread> setCopy = new ArrayList<>(threads);
					mLogger.logDebug("threadListPriorityChange(TL) - pulled more results from db: " + setCopy.size());

					// Tabs are switched only after the reload returns, so a reload dropped by the
					// guid check never moves the tab.
					if (priorityEnabled) {
						mThreadListPresenter.selectPriorityTab(false);
					} else {
						mThreadListPresenter.selectOtherTab(false);
					}

					// For folders that support priority, the date of the first thread in the new
					// list is saved as the last seen priority time. For a unified account it is
					// saved under every member account id.
					if (FolderListUtils.doesFolderTypeSupportPriority(folderType)) {
						if (priorityEnabled && threads.size() > 0) {
							// Mark as having seen the first threads in the folder
							long timestamp = threads.get(0).getDate();
							if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
								PexAccountManager manager = PexAccountManager.getInstance();
								if (manager != null) {
									List<String> unifiedAccounts = manager.getUnifiedAccountIdList();
									for (String unifiedAccount : unifiedAccounts) {
										HuskyMailSharedPreferences.setLastSeenPriorityTimestamp(unifiedAccount, timestamp);
									}
								}
							} else {
								HuskyMailSharedPreferences.setLastSeenPriorityTimestamp(accountId, timestamp);
							}
						}
					}

					updateDataSet(setCopy);
				}
			}

			@Override
			public void onFolderDoesNotExist() {
				mLogger.logError("threadListPriorityChange(TL) - folder doesn't exist");
				mIsFetchingFromDb = false;
				mDbFetchGuid = null;
				// These two ids are the values trySelectStartupFolder compares against to take its
				// reset branch, so the call below falls back to the first account's inbox.
				AstroState.getInstance().setCurrentAccountId("DEFAULT_ACCOUNT_ID");
				AstroState.getInstance().setCurrentFolderId("DEFAULT_FOLDER_ID");
				trySelectStartupFolder();
			}
		};
		mDbFetchGuid = UUID.randomUUID().toString();
		new GetThreadsForFolderTask(
				accountId,
				folderId,
				priorityEnabled,
				50,
				null,
				cb,
				mDbFetchGuid,
				AstroState.getInstance().getActiveFilters(),
				true).invoke();
	}

	@Override
	public void applyFilters(Set<FilterOptionsManager.FilterItem> filters) {
		// The new filters reach AstroState only when the folder load returns. Until then
		// AstroState still holds the previous filters.
		mLogger.logDebug("applyFilters(TL) - filters: " + filters);
		// Re-request the presently selected folder with the newly chosen filters
		selectFolder(
				AstroState.getInstance().getCurrentAccountId(),
				AstroState.getInstance().getCurrentFolderId(),
				null,
				filters);
	}

	/** Called to imperatively select folder (from various different places in the UX that may want to select a folder programmatically */
	public void selectFolder(final String selectedAccountId, final String selectedFolderId) {
		// Keeps the currently active filters and passes no completion callback.
		this.selectFolder(
				selectedAccountId,
				selectedFolderId,
				null,
				AstroState.getInstance().getActiveFilters()
		);
	}

	/** Called to imperatively select folder (from various different places in the UX that may want to select a folder programmatically */
	public void selectFolder(final String selectedAccountId, final String selectedFolderId, final ThreadListPresenter.SelectFolderCallback postOpCallback, final Set<FilterOptionsManager.FilterItem> filters) {
		// Validates the target, clears the list and reads the first batch for the target folder
		// from the database. Navigation state in AstroState is written only in the completion
		// callback, so a selection replaced by a newer one before its read returns records
		// nothing.
		mLogger.logDebug("selectFolder(TL) - folder selection, accountId: " + selectedAccountId + " folderId: " + selectedFolderId);
		final String currentAccountId = AstroState.getInstance().getCurrentAccountId();

		// Basic validity checks
		if (UnifiedAccountUtils.isUnifiedAccount(selectedAccountId)) {
			// For a unified account the folder id must parse as a unified folder. Any id that
			// throws IllegalArgumentException is reported and the selection is abandoned before
			// any state is cleared.
			try {
				UnifiedAccountUtils.getTypeForUnifiedFolderId(selectedFolderId);
			} catch (IllegalArgumentException e) {
				mLogger.logError("selectFolder() - unified account w/o unified folder...");
				HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("selectFolder - accountId: " + selectedAccountId
						+ " folderId: " + selectedFolderId));
				return;
			}
		} else {
			// A regular account must exist locally and on the server. Failing the second check
			// also shows the deleted-account dialog.
			DBAccount account = PexAccountManager.getInstance().getAccount(selectedAccountId);
			if (account == null) {
				mLogger.logError("selectFolder() - the selected account is not valid.");
				return;
			} else if (!DBAccountProvider.doesAccountExistOnServer(account)) {
				mLogger.logError("selectFolder() - the selected account does not exist on server.");
				// The dialog is shown for the selected account.
				HuskyMailUtils.showAccountDeletedDialog(getActivity(), selectedAccountId);
				return;
			}
		}

		final String selectedAccountDescription = HuskyMailUtils.getDescriptionForAccount(selectedAccountId);
		// Every check runs before clearDataset, so a rejected selection leaves the current list on
		// screen.
		if (selectedAccountDescription == null) {
			mLogger.logError("selectFolder() - could not look up account description, error!");
			return;
		}

		clearDataset();
		// The flag and the guid below are set after clearDataset because its paging reset would
		// otherwise clear them.
		mIsFetchingFromDb = true;
		// Priority is captured now, and the callback uses this value even if the priority setting
		// changes while the read runs.
		final boolean priority = AstroState.getInstance().isPrioritySelected();
		GetThreadsForFolderTask.OnCompleteCallback cb = new GetThreadsForFolderTask.OnCompleteCallback() {
			@Override
			public void onComplete(DBFolderProvider.FolderType folderType, List<DBThread> threads, String folderDisplayName, Object requestGuid) {
				// If this isn't the current request, don't bother to do anything
				String guid = (String) requestGuid;
				if (!TextUtils.equals(guid, mDbFetchGuid)) {
					mLogger.logWarn("selectFolder(TL) - not the current request: + " + guid + " vs. " + mDbFetchGuid);
				} else {
					if (AstroState.getInstance().getVerbosePrioritySliderLogging()) {
						mLogger.logInfo("PrioritySliderDebug - selectFolder done - folderType: "
								+ folderType + " isPriority: " + priority);
					}
					mIsFetchingFromDb = false;
					mDbFetchGuid = null;
					mLogger.logDebug("selectFolder(TL) - pulled more results from db: " + threads.size());
					setSwipeLayoutRefreshing(false);

					// Record the navigation state.
					AstroState.getInstance().setCurrentFolderType(folderType);
					// Folder id, type and filters are stored before updateDataSet below, because
					// updateDataSet and the server sync it starts read them from AstroState.
					AstroState.getInstance().setActiveFilters(filters);
					AstroState.getInstance().setCurrentFolderId(selectedFolderId);

					// Record the current account id and its display if it changed
					if (!TextUtils.equals(currentAccountId, selectedAccountId)) {
						// currentAccountId was read when selectFolder was called, so the
						// comparison is against the account active at that moment, not at
						// completion.
						AstroState.getInstance().setCurrentAccountId(selectedAccountId);
						AstroState.getInstance().setCurrentAccountDescription(selectedAccountDescription);
						if (mThreadListPresenter.getDrawerManager() != null) {
							mThreadListPresenter.getDrawerManager().selectDrawerAccount(selectedAccountId, selectedFolderId);
						}
						mThreadListPresenter.refreshHomeIconUnreadState();
					}

					// Updates the thread list with our latest results
					updateDataSet(threads);

					// Update the toolbar state depending on our presently selected folder
					if ((folderType.hasClearButton()) && !threads.isEmpty()) {
						mThreadListPresenter.maybeShowClearButton();
					} else {
						mThreadListPresenter.hideClearButton();
					}

					AstroState.getInstance().setCurrentFolderDisplay(folderDisplayName);
					mThreadListPresenter.setTitle(folderDisplayName);

					// Configure the priority tab manager if it exists
					if (!mIsFilterMode) {
						// Priority tabs are configured only outside filter mode, since
						// setFilterModeStyling hides the priority tab there.
						PriorityTabManager manager = mThreadListPresenter.getPriorityTabManager();
						if (manager != null) {
							manager.setFolderType(folderType);
							if (priority) {
								manager.selectPriorityTab(true);
							} else {
								manager.selectOtherTab(true);
							}
						}
					}

					// Mark the top-most item as seen if the folder supports priority
					if (FolderListUtils.doesFolderTypeSupportPriority(folderType)) {
						// Same last-seen bookkeeping as in threadListPriorityChange, keyed on the
						// selected account.
						if (priority && threads.size() > 0) {
							// Mark as having seen the first threads in the folder
							long timestamp = threads.get(0).getDate();
							if (UnifiedAccountUtils.isUnifiedAccount(selectedAccountId)) {
								PexAccountManager manager = PexAccountManager.getInstance();
								if (manager != null) {
									List<String> unifiedAccounts = manager.getUnifiedAccountIdList();
									for (String unifiedAccount : unifiedAccounts) {
										HuskyMailSharedPreferences.setLastSeenPriorityTimestamp(unifiedAccount, timestamp);
									}
								}
							} else {
								HuskyMailSharedPreferences.setLastSeenPriorityTimestamp(selectedAccountId, timestamp);
							}
						}
					}

					// Refresh priority tab state
					mThreadListPresenter.refreshPrioritySliderCounts();

					// Select the navigation that corresponds to the current folder if we have a drawer loaded
					if (mThreadListPresenter.getDrawerManager() != null) {
						mThreadListPresenter.getDrawerManager().selectFolder(selectedFolderId);
					}

					// maybeShowHeroItem runs only when the host is a MainActivity. A fragment with
					// no activity skips it.
					FragmentActivity activity = getActivity();
					if (activity != null && activity instanceof MainActivity) {
						((MainActivity)activity).maybeShowHeroItem();
					}

					// Perform some other standard book-keeping when we change folders
					if (folderType == DBFolderProvider.FolderType.INBOX) {
						if (AstroState.getInstance().getVerboseNotificationsLogging()) {
							mLogger.logInfo(String.format("NotificationsDebug - selectFolder - selected inbox, clearing all new message notifications for account: %s", selectedAccountId));
						}
						// Opening an inbox clears that account's new-message notifications, and
						// opening drafts clears its failed-draft notifications. Other folder types
						// leave notifications alone.
						NotificationInteractor.getInstance().clearAllNewMessageNotificationsForAccount(selectedAccountId);
					} else if (folderType == DBFolderProvider.FolderType.DRAFTS) {
						if (AstroState.getInstance().getVerboseNotificationsLogging()) {
							mLogger.logInfo(String.format("NotificationsDebug - selectFolder - selected draft, clearing draft failed notifications for account: %s", selectedAccountId));
						}
						NotificationInteractor.getInstance().clearAllFailedDraftNotifications(selectedAccountId);
					}

					// The callback fires only after all the state above is recorded. A result
					// dropped by the guid check never calls it.
					if (postOpCallback != null) {
						postOpCallback.onSelectFolderSuccess(selectedAccountId, selectedFolderId);
					}
				}
			}
			@Override
			public void onFolderDoesNotExist() {
				// This path has no guid check, so it runs for any request that reports a missing
				// folder. onSelectFolderFailure is called after trySelectStartupFolder has begun a
				// new selection.
				mLogger.logError("selectFolder(TL) - folder doesn't exist");
				mIsFetchingFromDb = false;
				mDbFetchGuid = null;
				AstroState.getInstance().setCurrentAccountId("DEFAULT_ACCOUNT_ID");
				AstroState.getInstance().setCurrentFolderId("DEFAULT_FOLDER_ID");
				trySelectStartupFolder();
				if (postOpCallback != null) {
					postOpCallback.onSelectFolderFailure();
				}
			}
		};
		mDbFetchGuid = UUID.randomUUID().toString();
		// The read starts from the top with SELECT_FOLDER_BATCH_SIZE threads and uses the filters
		// passed in, not the ones in AstroState.
		new GetThreadsForFolderTask(selectedAccountId, selectedFolderId, priority, HuskyMailConstants.SELECT_FOLDER_BATCH_SIZE, null, cb, mDbFetchGuid, filters, true).invoke();
	}

	/** Called to select the first (interesting) folder if there exists no current folder navigation state */
	public void trySelectStartupFolder() {
		// Restores the folder recorded in AstroState, or falls back to the first account's inbox
		// when the recorded ids are the reset values.
		mLogger.logDebug("trySelectStartupFolder(TL)");
		mThreadListPresenter.maybePopulateSlackCacheForCurrentAccount();

		String currentAccountId = AstroState.getInstance().getCurrentAccountId();
		String currentFolderId = AstroState.getInstance().getCurrentFolderId();
		DrawerManager drawerManager = mThreadListPresenter.getDrawerManager();

		// In the case that we get _here_ without an active account, just select the first one (if it exists)
		if (TextUtils.isEmpty(currentAccountId)) {
			// This fallback account is used only in the first branch below. The else branch looks
			// up the first account again on its own.
			currentAccountId = PexAccountManager.getInstance().getFirstAccountId();
			if (TextUtils.isEmpty(currentAccountId)) {
				// We're in an error case...
				HuskyMailTracker.getInstance().sendException(new NullPointerException("trySelectStartupFolder - Got null/empty account id. (Should be fixed)"));
				return;
			}
		}

		// Both ids must differ from their reset values; if either matches, the stored state is
		// ignored and the first account's inbox is chosen. After onFolderDoesNotExist both are
		// reset values, so the else branch runs.
		if (!TextUtils.equals(currentAccountId, "DEFAULT_ACCOUNT_ID")
				&& !TextUtils.equals(currentFolderId, "DEFAULT_FOLDER_ID")) {
			// If we have both a current account and folder id from a previous navigation state go ahead and select that
			mLogger.logInfo("trySelectStartupFolder(TL) - previous folder information exists");
			if (drawerManager != null) {
				// The drawer is pointed at the target before the load starts. selectFolder updates
				// it again on completion if the account changed.
				drawerManager.selectDrawerAccount(currentAccountId, currentFolderId);
			}
			selectFolder(currentAccountId, currentFolderId, null, AstroState.getInstance().getActiveFilters());

		} else {
			// We either have no active account at all or a default folder id, so either way this is the "reset" case
			mLogger.logInfo("trySelectStartupFolder(TL) - generating default information");
			String accountId = PexAccountManager.getInstance().getFirstAccountId();
			if (TextUtils.isEmpty(accountId)) {
				mLogger.logError("trySelectStartupFolder(TL) - can't find a first account");
				return;
			}
			String folderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.INBOX);
			if (TextUtils.isEmpty(folderId)) {
				mLogger.logError("trySelectStartupFolder(TL) - can't find the inbox folder for: " + accountId);
				return;
			}

			if (drawerManager != null) {
				drawerManager.selectDrawerAccount(accountId, folderId);
			}
			selectFolder(accountId, folderId);
		}
	}

	/** Handles the show message action coming from a push notification */
	public void handleNotificationActionShowThread(DBThread thread, String messageId) {
		// Switches to the inbox that should contain the notified thread and then asks for that
		// thread to be shown.
		mLogger.logDebug("handleNotificationActionShowMessage(TL) - threadId: " + thread.getThreadId() + " messageId: " + messageId);
		// This assumes the thread is in the inbox
		final String currentAccountId = AstroState.getInstance().getCurrentAccountId();
		String targetAccountId = thread.getAccountId();
		String targetFolderId;
		// The unified inbox is kept only when the user is already in the unified view and the
		// thread's account belongs to it. Otherwise the thread's own account inbox is used, which
		// may switch accounts.
		if (UnifiedAccountUtils.isUnifiedAccount(currentAccountId)
				&& UnifiedAccountUtils.isAccountIncludedInUnifiedMailbox(targetAccountId)) {
			targetFolderId = "unified+inbox";
			targetAccountId = "unified+mailbox";
		} else {
			targetFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(targetAccountId, DBFolderProvider.FolderType.INBOX);
		}
		// With no inbox id, nothing is selected or shown.
		if (TextUtils.isEmpty(targetFolderId)) {
			mLogger.logError("handleNotificationActionShowMessage(TL) - no inbox for account: " + thread.getAccountId());
			return;
		}

		// Clear search before enabling the right folder to match what will show up there
		if (isSearchExpanded()) {
			mSearchItem.collapseActionView();
		}

		// The tab follows the thread's own priority flag and is chosen before the folder is
		// selected.
		if (thread.getPriority()) {
			mThreadListPresenter.selectPriorityTab(false);
		} else {
			mThreadListPresenter.selectOtherTab(false);
		}

		// Select the inbox of the account that corresponds with this notification.
		selectFolder(targetAccountId, targetFolderId, null, AstroState.getInstance().getActiveFilters());

		// Show the requested thread wherever it is in the inbox...
		handleSelectedThread(thread, null);
	}

	/** Handles the show inbox action coming from a push notification */
	public void handleNotificationActionShowInbox(String accountId) {
		mLogger.logDebug("handleNotificationActionShowInbox(TL) - accountId: " + accountId);
		// An empty account id is reported to the tracker and ignored.
		if (TextUtils.isEmpty(accountId)) {
			mLogger.logError("handleNotificationActionShowInbox(TL) - invalid parameters");
			HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("handleNotificationActionShowMessage(TL) - invalid parameters, accountId: " + accountId));
			return;
		}

		String folderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.INBOX);
		if (TextUtils.isEmpty(folderId)) {
			mLogger.logError("handleNotificationActionShowMessage(TL) - no inbox for account: " + accountId);
			return;
		}

		// Clear search before enabling the right folder to match what will show up there
		if (isSearchExpanded()) {
			mSearchItem.collapseActionView();
		}

		// If there are priority items select the priority tab. Otherwise, select "other".
		long numPriority = PexAccountManager.getInstance().getInboxPriorityDisplayCount(accountId);
		// An inbox priority display count of 3 selects the priority tab, while 0 selects the other
		// tab.
		if (numPriority > 0) {
			mThreadListPresenter.selectPriorityTab(false);
		} else {
			mThreadListPresenter.selectOtherTab(false);
		}

		selectFolder(accountId, folderId, null, AstroState.getInstance().getActiveFilters());
	}

	/** Configures any empty view logic that we have */
	@Override
	public void updateEmptyViewInternal(boolean isEmpty) {
		// Sets the empty view's illustration, text and button for the current filters and folder
		// type on every call. The whole view is shown only when isEmpty is true, and nothing
		// happens before the empty view exists.
		mLogger.logDebug("updateEmptyViewInternal(TL) - isEmpty: " + isEmpty);
		if (emptyView != null) {
			// Active filters take precedence over any folder-specific content.
			if (AstroState.getInstance().areFiltersActive()) {
				// If we're in filter mode we shouldn't show the illustration
				mLogger.logDebug("updateEmptyViewInternal(TL) - filters are active");
				emptyViewNoIllustrationSpacer.setVisibility(View.VISIBLE);
				emptyViewIllustration.setVisibility(View.GONE);
				emptyViewMessage.setVisibility(View.VISIBLE);
				emptyViewMessage.setText(R.string.empty_filters_message);
			} else {
				// Choose the proper message and image based on folder
				DBFolderProvider.FolderType folderType = AstroState.getInstance().getCurrentFolderType();
				if (folderType == DBFolderProvider.FolderType.INBOX) {
					emptyViewNoIllustrationSpacer.setVisibility(View.GONE);
					emptyViewIllustration.setVisibility(View.VISIBLE);
					emptyViewMessage.setVisibility(View.VISIBLE);
					emptyViewButton.setVisibility(View.GONE);
					// Activate a random string (for the inbox others tab) or random illustration/text (for the priority tab)
					// randomize the illustration as well in the priority tab
					int randomOtherStringIndex = ThreadLocalRandom.current().nextInt(0, 4);
					int randomPriorityIllustrationIndex = ThreadLocalRandom.current().nextInt(0, 3);
					boolean priorityMode = AstroState.getInstance().isPrioritySelected();
					// Priority mode pairs a random illustration with a fixed message, and the
					// other tab pairs a fixed illustration with a random message.
					if (priorityMode) {
						emptyViewIllustration.setImageResource(emptyPriorityIllustrations[randomPriorityIllustrationIndex]);
					} else {
						emptyViewIllustration.setImageResource(R.drawable.ic_empty_states_inbox);
					}
					emptyViewMessage.setText(priorityMode
							? R.string.empty_inbox_message_priority
							: emptyOtherStrings[randomOtherStringIndex]);
				} else if (folderType == DBFolderProvider.FolderType.ARCHIVE) {
					emptyViewMessage.setVisibility(View.VISIBLE);
					emptyViewNoIllustrationSpacer.setVisibility(View.VISIBLE);
					emptyViewIllustration.setVisibility(View.GONE);
					emptyViewButton.setVisibility(View.GONE);
					emptyViewMessage.setText(R.string.empty_archive_message);
				} else if (folderType == DBFolderProvider.FolderType.SNOOZED) {
					emptyViewMessage.setVisibility(View.VISIBLE);
					emptyViewNoIllustrationSpacer.setVisibility(View.VISIBLE);
					emptyViewIllustration.setVisibility(View.GONE);
					emptyViewButton.setVisibility(View.VISIBLE);
					emptyViewButton.setText(R.string.empty_snoozed_button_text);
					emptyViewButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mThreadListPresenter.tryOpenLink(HuskyMailUtils.getUtmTaggedUrl("snooze_help_url"));
							HuskyMailUtils.getUtmTaggedUrl("send_later_help_url");
						}
					});
					emptyViewMessage.setText(R.string.empty_snoozed_message);
				} else if (folderType == DBFolderProvider.FolderType.SENT) {
					emptyViewMessage.setVisibility(View.VISIBLE);
					emptyViewNoIllustrationSpacer.setVisibility(View.VISIBLE);
					emptyViewIllustration.setVisibility(View.GONE);
					emptyViewButton.setVisibility(View.GONE);
					emptyViewMessage.setText(R.string.empty_sent_message);
				} else if (folderType == DBFolderProvider.FolderType.OUTBOX) {
					emptyViewMessage.setVisibility(View.VISIBLE);
					emptyViewButton.setVisibility(View.VISIBLE);
					emptyViewNoIllustrationSpacer.setVisibility(View.VISIBLE);
					emptyViewIllustration.setVisibility(View.GONE);
					emptyViewMessage.setText(R.string.empty_outbox_message);
					emptyViewButton.setText(R.string.empty_outbox_button_text);
					emptyViewButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mThreadListPresenter.tryOpenLink(HuskyMailUtils.getUtmTaggedUrl("send_later_help_url"));
						}
					});
				} else if (folderType == DBFolderProvider.FolderType.DRAFTS) {
						emptyViewMessage.setVisibility(View.VISIBLE);
						emptyViewNoIllustrationSpacer.setVisibility(View.VISIBLE);
						emptyViewIllustration.setVisibility(View.GONE);
						emptyViewButton.setVisibility(View.GONE);
						emptyViewMessage.setText(R.string.empty_drafts_message);
				} else {
					// Any other folder type, including null when no type has been recorded yet,
					// gets the generic folder illustration and message.
					emptyViewNoIllustrationSpacer.setVisibility(View.GONE);
					emptyViewIllustration.setVisibility(View.VISIBLE);
					emptyViewMessage.setVisibility(View.VISIBLE);
					emptyViewButton.setVisibility(View.GONE);
					emptyViewIllustration.setImageResource(R.drawable.ic_empty_states_folders);
					emptyViewMessage.setText(R.string.empty_folder_message);
				}
			}

			// Visibility is applied last, so the content is refreshed even when the view stays
			// hidden.
			emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
		}
	}

	/** Event Bus events end up here */
	private class EventHandlers {
		public void register() {
			EventBusHelper.safeRegister(this);
		}
		public void unregister() {
			EventBusHelper.safeUnregister(this);
		}

		@Subscribe(threadMode = ThreadMode.MAIN)
		public void on(SyncEvent.SyncThreadsForFolderComplete event) {
			// Only the completion for the current sync counts. Completions from cancelled or
			// replaced syncs, whose guids were cleared, are ignored.
			if (TextUtils.equals(event.getRequestGuid(), mListThreadsGuid)) {
				mLogger.logDebug("tryGetMoreThreads(TL) - request done - event: " + event);
				// No more server results ends server paging and tells the adapter that loading is
				// complete.
				if (!event.moreResults()) {
					mLogger.logDebug("tryGetMoreThreads(TL) - no more results on the server");
					mListThreadsDone = true;
					if (mAdapter != null) {
						mAdapter.setIsLoadComplete(true);
					}
				}
				mFetchingFromServer = false;
				mListThreadsGuid = null;
				// The empty view is shown only when the adapter exists, holds no threads and this
				// sync added none. For example, 0 threads and 0 new results shows it, while 0
				// threads and 5 new results keeps it hidden.
				if (mAdapter == null) {
					updateEmptyViewInternal(false);
				} else if (mAdapter.getDataSetSize() > 0) {
					updateEmptyViewInternal(false);
				} else {
					updateEmptyViewInternal(event.getNumNewResults() < 1);
				}
			}
		}
	}

	/**
	 * Posts a cancel event for the outstanding sync, if there is one, and clears the local
	 * in-flight state either way so a new sync can start at once.
	 */
	protected void cancelSyncRequests() {
		if (!TextUtils.isEmpty(mListThreadsGuid)) {
			mLogger.logDebug("cancelSyncRequests(TL) - list threads guid: " + mListThreadsGuid);
			EventBus.getDefault().post(new SyncEvent.CancelSyncThreadsForFolder(mListThreadsGuid));
		} else {
			mLogger.logDebug("cancelSyncRequests(TL) - no current request");
		}
		mListThreadsGuid = null;
		mFetchingFromServer = false;
	}

	@Override
	public void handleOnScrolled(RecyclerView recyclerView, int dx, int dy, int previousScrollOffset, int newScrollOffset) {
		// Drives all scroll-based paging: a one-time tooltip when crossing the threshold, server
		// syncs near or at the end of the list, and database reads once the reference thread is
		// reached while scrolling down.
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		if (layoutManager == null) {
			mLogger.logError("handleOnScrolled(TL) - no layout manager");
			return;
		}

		// If we've scrolled past a set amount, pop a tooltip
		if (previousScrollOffset < mTooltipScrollThreshold && newScrollOffset >= mTooltipScrollThreshold) {
			mThreadListPresenter.tooltipScrollThresholdReached();
		}

		// Nothing to do if the last visible item isn't a thread
		int lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition();
		DBThread thread = mAdapter.getDBThreadAtPositionOrNull(lastVisibleItemIndex);
		// When the last visible row past index 0 is not a thread, this scroll does no paging and
		// no analytics tag. Index 0 or below continues with a null thread, which skips the
		// database step.
		if (lastVisibleItemIndex > 0 && thread == null) {
			return;
		}

		// See if we're close to the end
		int visibleThreshold = Math.max(0, mNumMoreThreadsFetched - 3);
		if (lastVisibleItemIndex > 0 && lastVisibleItemIndex >= visibleThreshold) {
			// User has scrolled into the bottom few items in the dataset
			mLogger.logDebug("handleOnScrolled(TL) - getting more threads from server (scroll)");
			tryGetMoreThreads(HuskyMailConstants.FOLDER_PAGE_BATCH_SIZE);
		} else if (!recyclerView.canScrollVertically(1) && dy > 0){
			// User has gotten to the end of the threads in the adapter
			mLogger.logDebug("handleOnScrolled(TL) - getting more threads from server (end)");
			// Reached when the list cannot scroll further down during a downward scroll, covering
			// cases where the index threshold was not met.
			tryGetMoreThreads(HuskyMailConstants.FOLDER_PAGE_BATCH_SIZE);
		}

		// Additionally, try and get more threads from the local db
		// Fetch 50 messages at a time, whenever we reach the reference thread
		if (thread != null && mReferenceThread != null && dy > 0) {
			// Database reads need a thread at the last visible row, a reference thread and a
			// downward scroll. The comparison direction follows the folder's sort order, so in a
			// descending folder a date at or before the reference triggers a read.
			DBFolderProvider.FolderType folderType = AstroState.getInstance().getCurrentFolderType();
			boolean sortOrderAscending = FolderListUtils.isFolderSortOrderAscending(folderType);
			if (sortOrderAscending) {
				// Requested sort order is ascending
				if (thread.getDate() >= mReferenceThread.getDate()) {
					mLogger.logDebug("handleOnScrolled(TL) - getting more threads from db (asc)");
					tryGetMoreThreadsFromDb(50);
				}
			} else {
				// Requested sort order is descending
				if (thread.getDate() <= mReferenceThread.getDate()) {
					mLogger.logDebug("handleOnScrolled(TL) - getting more threads from db (desc)");
					tryGetMoreThreadsFromDb(50);
				}
			}
		}

		// Tagged on every scroll that gets this far, in addition to the tag inside
		// tryGetMoreThreads.
		AnalyticsManager.tagActionEvent(getActivity(), AnalyticsManager.ThreadListActionItems.VIEW_MORE.name().toLowerCase(Locale.ENGLISH),
				AnalyticsManager.AnalyticsInteractionType.SCROLL, AstroState.getInstance().getCurrentAccountId(),
				AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
	}

	@Override
	public void maybeHandleSearchIntent(Intent intent) {
		// A non-empty "query" extra is posted as a thread search for the current account. Anything
		// else is logged and ignored.
		if (intent == null) {
			mLogger.logInfo("maybeHandleSearchIntent(TL) - no intent");
			return;
		}

		String query = intent.getStringExtra("query");
		if (TextUtils.isEmpty(query)) {
			mLogger.logInfo("maybeHandleSearchIntent(TL) - not a search intent");
		} else {
			EventBus.getDefault().post(new ThreadEvent.SearchThreads(AstroState.getInstance().getCurrentAccountId(), query));
		}

	}

	/**
	 * Reloading the current folder replaces the search results with the folder's threads and keeps
	 * the active filters.
	 */
	@Override
	public void onSearchItemCollapse() {
		// Re-select current folder
		selectFolder(AstroState.getInstance().getCurrentAccountId(), AstroState.getInstance().getCurrentFolderId());
	}

	@Override
	protected void setFilterModeStyling() {
		// The priority tab is hidden here, and selectFolder skips priority tab setup while
		// mIsFilterMode is set.
		mThreadListPresenter.getFilterOptionsManager().showFilterOptions(AstroState.getInstance().getActiveFilters(), false);
		mThreadListPresenter.showPriorityTab(false);
		mThreadListPresenter.setFilterStyling(true);
	}
}
