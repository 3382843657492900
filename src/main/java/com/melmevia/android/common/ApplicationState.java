package com.melmevia.android.common;

import android.text.TextUtils;

import com.melmevia.android.content.huskymail.HuskyMailCache;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.rpc.PexDownloadManager;
import com.melmevia.android.server.rpc.PexServiceTaskManager;
import com.melmevia.android.server.rpc.PexUserActionManager;
import com.melmevia.android.ux.compose.ComposeInfo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The singleton instance that keeps track of important app state items not tied to UI.
 */

public class ApplicationState {

  public static final String LOG_TAG = "PexAppState";

  /**
   * Volatile so the double-checked locking in getInstance never hands out a reference before its
   * constructor has finished.
   */
  private static volatile ApplicationState sInstance = null;

  private String mCurrentSearchRequestId = null;

  private boolean mMainActivityActive = false;

  /**
   * Per-account count of outstanding chat history requests. Each add should be paired with one
   * remove.
   */
  private ConcurrentHashMap<String, Integer> activeChatHistoryRequests = new ConcurrentHashMap<>();

  /**
   * Each set holds an account id at most once, so marking twice and unmarking once clears the
   * mark. Nothing is counted, unlike activeChatHistoryRequests.
   */
  private CopyOnWriteArraySet<String> mDeltaSyncingAccounts = new CopyOnWriteArraySet();
  private CopyOnWriteArraySet<String> mInitialSyncingAccounts = new CopyOnWriteArraySet();
  private CopyOnWriteArraySet<String> mChatSyncingAccounts = new CopyOnWriteArraySet();
  private CopyOnWriteArraySet<String> mFetchingChatsAccounts = new CopyOnWriteArraySet();

  private ComposeInfo composeInfo = null;

  // service interface objects
  private PexServiceInteractor mPexServiceInteractor;
  private PexServiceTaskManager mTaskManager;
  private PexDownloadManager mDownloadManager;
  private HuskyMailCache mHuskyMailCache;
  private PexUserActionManager mUserActionManager;

  //
  // public methods
  //

  /**
   * Returns the singular ApplicationState instance.
   *
   * @return the ApplicationState object
   */
  public static ApplicationState getInstance() {
    if (sInstance == null) {
      synchronized (ApplicationState.class) {
        // Checked again under the lock so that two threads passing the outer check together still
        // create only one instance.
        if (sInstance == null) {
          sInstance = new ApplicationState();
        }
      }
    }
    return sInstance;
  }

  /**
   * Returns the interactor for the core pex service.
   */
  public PexServiceInteractor getPexServiceInteractor() {
    return mPexServiceInteractor;
  }

  /**
   * Returns the singular pex service task manager for the application.
   */
  public PexServiceTaskManager getPexServiceTaskManager() {
    return mTaskManager;
  }

  /**
   * Returns the singular pex user action manager for the application.
   */
  public PexUserActionManager getPexUserActionManager() {
    return mUserActionManager;
  }

  /**
   * Returns the singular download manager for the application.
   */
  public PexDownloadManager getDownloadManager() {
    return mDownloadManager;
  }

  /**
   * Returns the pex mail cache for the application.
   */
  public HuskyMailCache getHuskyMailCache() {
    return mHuskyMailCache;
  }

  /**
   * Sets the compose information associated with this app instance.
   */
  public void setComposeInfo(ComposeInfo composeInfo) {
    this.composeInfo = composeInfo;
  }

  /**
   * Retrieves and clears the compose information for this session, if it exists.
   *
   * @return composeInfo
   */
  public ComposeInfo getComposeInfo() {
    // One-shot read: the stored info is cleared, so a second call returns null until
    // setComposeInfo runs again.
    ComposeInfo returnValue = composeInfo;
    composeInfo = null;
    return returnValue;
  }

  /**
   * An unknown account starts at 1; a known one goes up by one. For example, two calls give a
   * count of 2.
   */
  synchronized public void addActiveChatHistoryRequestForAccount(String accountId) {
    if (activeChatHistoryRequests.containsKey(accountId)) {
      Integer activeTasks = activeChatHistoryRequests.get(accountId);
      activeTasks++;
      activeChatHistoryRequests.put(accountId, activeTasks);
    } else {
      activeChatHistoryRequests.put(accountId, 1);
    }
  }

  /**
   * Returns the count left after one decrement, floored at 0. For example, 2 becomes 1, and 0
   * stays 0. An account with no entry returns 0 and no entry is added. An entry that reaches 0
   * stays in the map.
   */
  synchronized public int removeActiveChatHistoryRequestForAccount(String accountId) {
    int remaining = 0;
    if (activeChatHistoryRequests.containsKey(accountId)) {
      Integer activeTasks = activeChatHistoryRequests.get(accountId);
      activeTasks--;
      activeChatHistoryRequests.put(accountId, Math.max(activeTasks, 0));
      remaining = Math.max(activeTasks,0);
    }

    return remaining;
  }

  /**
   * Marks the account as being delta syncing, thus requiring UI updates. This should always
   * be true before invoking deltaSync. Note, be sure to mark the account again as being NOT
   * delta syncing after the sync call returns or an exception occurs.
   *
   * @param accountId  the id of the account
   * @param isSyncing  true if it is sync'ing
   */
  public void markAccountDeltaSyncing(String accountId, boolean isSyncing) {
    if (isSyncing) {
      mDeltaSyncingAccounts.add(accountId);
    } else {
      mDeltaSyncingAccounts.remove(accountId);
    }
  }

  /**
   * Marks the account as being initial syncing or not. This is the initial scan to synchronize
   * folders and messages for an account.
   *
   * @param accountId  the id of the account
   * @param isSyncing  true if it is sync'ing
   */
  public void markAccountInitialSyncing(String accountId, boolean isSyncing) {
    if (isSyncing) {
      mInitialSyncingAccounts.add(accountId);
    } else {
      mInitialSyncingAccounts.remove(accountId);
    }
  }

  /**
   * Marks the account as being chat syncing or not. This is the initial scan to collect all the
   * chat message
   *
   * @param accountId  the id of the account
   * @param isSyncing  true if it is sync'ing
   */
  public void markAccountChatSyncing(String accountId, boolean isSyncing) {
    if (isSyncing) {
      mChatSyncingAccounts.add(accountId);
    } else {
      mChatSyncingAccounts.remove(accountId);
    }
  }

  /**
   * Marks the account as being in the middle of fetching chats for the response to the
   * ChatNewEvent handler.
   */
  public void markAccountFetchingChats(String accountId, boolean isFetchingChats) {
    if (isFetchingChats) {
      mFetchingChatsAccounts.add(accountId);
    } else {
      mFetchingChatsAccounts.remove(accountId);
    }
  }

  /**
   * Returns true if the account is in delta syncing stage
   */
  public boolean isAccountDeltaSyncing(String accountId) {
    return mDeltaSyncingAccounts.contains(accountId);
  }

  /**
   * Returns true if the account is in initial syncing stage
   */
  public boolean isAccountInitialSyncing(String accountId) {
    return mInitialSyncingAccounts.contains(accountId);
  }

  /**
   * Returns true if the account is in chat syncing stage
   */
  public boolean isAccountChatSyncing(String accountId) {
    return mChatSyncingAccounts.contains(accountId);
  }

  /**
   * Returns true if the account is fetching chats for a chat-new event.
   */
  public boolean isAccountFetchingChats(String accountId) {
    return mFetchingChatsAccounts.contains(accountId);
  }

  /**
   * The repository of the currently running search guid. If nothing is running, returns null.
   */
  synchronized public String getSearchId() {
    return mCurrentSearchRequestId;
  }

  /**
   * Allows setting of the search guid whenever a search is running.
   */
  synchronized public void setSearchId(String guid) {
    mCurrentSearchRequestId = guid;
  }

  /**
   * Returns whether or not a search is in progress.
   *
   * @return true if a search is currently in progress, false otherwise
   */
  synchronized public boolean isSearching() {
    // Both null and an empty id count as no search running. This is synchronized with setSearchId,
    // so it sees the latest id.
    return !TextUtils.isEmpty(mCurrentSearchRequestId);
  }

  /**
   * Mark the main activity active or not. This helps us in determining what type of notifications
   * we need to send.
   *
   * @param isActive  true if it is active
   */
  public void setIsMainActivityActive(boolean isActive) {
    mMainActivityActive = isActive;
  }

  /**
   * Returns true if the main activity is running, false otherwise
   */
  public boolean isMainActivityActive() {
    return mMainActivityActive;
  }

  //
  // private methods
  //

  /**
   * Private class constructor for singleton support.
   */
  private ApplicationState() {
    // Each manager is created once here, and the getters return these same objects for the life of
    // the singleton.
    mPexServiceInteractor = PexServiceInteractor.getInstance();
    mTaskManager = PexServiceTaskManager.getInstance();
    mDownloadManager = PexDownloadManager.getInstance();
    mHuskyMailCache = HuskyMailCache.getInstance();
    mUserActionManager = PexUserActionManager.getInstance();
  }

}
