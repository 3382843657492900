/*
 * Holds process-wide app state in one lazily created singleton that activities share instead of
 * passing values between them. Current account, folder, thread and priority tab are read from a
 * private SharedPreferences file when the instance is built, and each of their setters writes the
 * new value back. Verbose-logging and mentions flags are seeded once from
 * HuskyMailSharedPreferences and afterwards change only in memory. Per-account sync flags and
 * chat-history request counters live in concurrent collections. Compose data is handed between
 * screens through read-once getters that clear the slot they return.
 */
package com.melmevia.android.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.mail.ComposeHelper;
import com.melmevia.android.mail.DraftMessage;
import com.melmevia.android.ux.compose.ComposeInfo;
import com.melmevia.android.ux.main.FilterOptionsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.PriorityTabManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Wrapper for global state across activities (sort of a "poor man's" local model object)
 */
public class AstroState {

    /**
     * Created on the first getInstance() call and never replaced afterwards, so every caller
     * shares the same fields.
     */
    private static AstroState sInstance = null;

    // Defaults
    public static final String DEFAULT_ACCOUNT_ID = "DEFAULT_ACCOUNT_ID";
    public static final String DEFAULT_FOLDER_ID = "DEFAULT_FOLDER_ID";
    /**
     * Stored as the folder type's string value so it can be saved as a string preference and
     * turned back into a FolderType with fromValue().
     */
    public static final String DEFAULT_FOLDER_TYPE = DBFolderProvider.FolderType.USER.getValue();
    public static final String DEFAULT_THREAD_ID = "DEFAULT_THREAD_ID";

    // Stored / retrieved keys
    public static final String SHARED_PREFS_FILENAME = "AstroState";
    /**
     * Keys inside the SharedPreferences file named by SHARED_PREFS_FILENAME; changing one means
     * values saved under the old key are no longer read and the defaults are used instead.
     */
    public static final String SHARED_PREFS_CURRENT_ACCOUNT_ID = "currentAccountId";
    public static final String SHARED_PREFS_CURRENT_ACCOUNT_DESCRIPTION = "currentAccountDesc";
    public static final String SHARED_PREFS_CURRENT_FOLDER_ID = "currentFolderId";
    public static final String SHARED_PREFS_CURRENT_FOLDER_DISPLAY = "currentFolderDisplay";
    public static final String SHARED_PREFS_CURRENT_FOLDER_TYPE = "currentFolderType";
    public static final String SHARED_PREFS_CURRENT_THREAD_ID = "currentThreadId";
    public static final String SHARED_PREFS_CURRENT_PRIORITY_STATE = "currentPriorityState";

    /**
     * Opened once in the constructor; every persisting setter calls edit().apply() on it.
     */
    private SharedPreferences mPrefs = null;

    /**
     * state information
     */
    private String mCurrentAccountId;
    private String mCurrentAccountDescription;
    private String mCurrentFolderId;
    private String mCurrentFolderDisplay;
    /**
     * Unlike the other current-selection fields, this one is never saved or restored, so it is
     * null in each new process until it is set.
     */
    private String mCurrentAstrobotSessionId;
    private DBFolderProvider.FolderType mCurrentFolderType;
    private String mCurrentThreadId;
    /**
     * Persisted as an int via toValue() and read back with fromValue(), using 1 when nothing has
     * been saved yet.
     */
    private PriorityTabManager.PriorityState mPriorityState;

    /**
     * Reported as "Unsupported" until setWebViewUserAgent() supplies a real value.
     */
    private String mWevViewUserAgent = "Unsupported";
    private boolean mMainActivityActive = false;

    /**
     * These flags are copied from HuskyMailSharedPreferences only in the constructor; their
     * setters below change only this copy and save nothing.
     */
    private boolean mVerboseMessageLogging = false;
    private boolean mVerboseArchiveLogging = false;
    private boolean mVerboseSendLogging = false;
    private boolean mVerboseNotificationsLogging = false;
    private boolean mVerbosePrioritySliderLogging = false;
    private boolean mVerboseBadNetworkLogging = false;

    private boolean mMentionsEnabled = false;

    /**
     * Held only in memory; setActiveFilters() replaces the whole contents and resetState() empties
     * it.
     */
    private Set<FilterOptionsManager.FilterItem> mFilters = new HashSet<>();

    private int mJobId = 0;

    /**
     * account state information
     */

    // how many active chat history requests for a particular account do we have?
    private ConcurrentHashMap<String, Integer> activeChatHistoryRequests =
            new ConcurrentHashMap<String, Integer>();

    // is a particular account synchronizing? initial sync, delta sync, chat sync?
    private CopyOnWriteArraySet<String> mDeltaSyncingAccounts = new CopyOnWriteArraySet<String>();
    /**
     * Each set holds the IDs of accounts whose flag is on; adding an ID that is already present
     * changes nothing, and a single remove turns the flag off.
     */
    private CopyOnWriteArraySet<String> mInitialSyncingAccounts = new CopyOnWriteArraySet<String>();
    private CopyOnWriteArraySet<String> mChatSyncingAccounts = new CopyOnWriteArraySet<String>();
    private CopyOnWriteArraySet<String> mFetchingChatsAccounts = new CopyOnWriteArraySet<String>();

    // content type by URI string
    private ConcurrentHashMap<String, String> mUriContentTypeMap = new ConcurrentHashMap<String, String>();

    // compose state information
    private ComposeInfo composeInfo = null;
    /**
     * Compose handoff slots; each getter returns the stored object once and then sets the slot to
     * null.
     */
    private DraftMessage draftMessage = null;
    private ComposeHelper composeHelper = null;

    private AstroState() {

        // Retrieve state from shared preferences, if available
        mPrefs = HuskyMailApplication.getAppContext().
                getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
        // Each field falls back to its default when the key has never been written, for example
        // DEFAULT_ACCOUNT_ID on a fresh install.
        mCurrentAccountId = mPrefs.getString(SHARED_PREFS_CURRENT_ACCOUNT_ID, DEFAULT_ACCOUNT_ID);
        mCurrentAccountDescription = mPrefs.getString(SHARED_PREFS_CURRENT_ACCOUNT_DESCRIPTION, "");
        mCurrentFolderId = mPrefs.getString(SHARED_PREFS_CURRENT_FOLDER_ID, DEFAULT_FOLDER_ID);
        mCurrentFolderDisplay = mPrefs.getString(SHARED_PREFS_CURRENT_FOLDER_DISPLAY, "");
        mCurrentFolderType = DBFolderProvider.FolderType.fromValue(
                mPrefs.getString(SHARED_PREFS_CURRENT_FOLDER_TYPE, DEFAULT_FOLDER_TYPE));
        mCurrentThreadId = mPrefs.getString(SHARED_PREFS_CURRENT_THREAD_ID, DEFAULT_THREAD_ID);
        // The logging and mentions flags come from the separate HuskyMailSharedPreferences store,
        // not from mPrefs.
        mVerboseMessageLogging = HuskyMailSharedPreferences.getVerboseMessageLogging();
        mVerboseArchiveLogging = HuskyMailSharedPreferences.getVerboseArchiveLogging();
        mVerboseSendLogging = HuskyMailSharedPreferences.getVerboseSendLogging();
        mVerboseNotificationsLogging = HuskyMailSharedPreferences.getVerboseNotificationsLogging();
        mVerbosePrioritySliderLogging = HuskyMailSharedPreferences.getVerbosePrioritySliderLogging();
        mVerboseBadNetworkLogging = HuskyMailSharedPreferences.getVerboseBadNetworkLogging();
        mMentionsEnabled = HuskyMailSharedPreferences.getMentionsEnabled();
        // The value 1 is passed straight to fromValue() whenever no priority state has been saved.
        mPriorityState = PriorityTabManager.PriorityState.fromValue(mPrefs.getInt(SHARED_PREFS_CURRENT_PRIORITY_STATE,
                1));
    }

    // NOTE: always use this instead of calling constructor!
    public static synchronized AstroState getInstance() {
        // Builds the instance on first use; because the constructor opens SharedPreferences
        // through HuskyMailApplication.getAppContext(), that context must be available before the
        // first call.
        if (sInstance == null) {
            synchronized(AstroState.class) {
                if (sInstance == null) {
                    sInstance = new AstroState();
                }
            }
        }
        return sInstance;
    }


    /**
     * State members
     */

    public void setCurrentAccountId(String accountId) {

        // An empty ID is only reported to the tracker; the method goes on to store and persist it.
        if (TextUtils.isEmpty(accountId)) {
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("AstroState.setCurrentAccountId() - empty value - must fix"));
        }

        mCurrentAccountId = accountId;
        // The field is updated before apply() schedules the background write, so
        // getCurrentAccountId() returns the new value right away.
        mPrefs.edit().putString(SHARED_PREFS_CURRENT_ACCOUNT_ID, mCurrentAccountId).apply();
    }

    public String getCurrentAccountId() {

        // Reports an empty value but still returns it, so callers can receive "" or null.
        if (TextUtils.isEmpty(mCurrentAccountId)) {
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("AstroState.getCurrentAccountId() - empty value - must fix"));
        }

        return mCurrentAccountId;
    }

    public boolean isRelevantAccount(String accountId) {

        // True when the IDs match, when the given ID is the unified account and the current
        // account is in the unified mailbox, or the other way round. For example, with current
        // "acc1" inside the unified mailbox, both "acc1" and the unified ID are relevant, while
        // another plain account ID is not.
        return TextUtils.equals(accountId, mCurrentAccountId) ||
               (UnifiedAccountUtils.isUnifiedAccount(accountId) && UnifiedAccountUtils.isAccountIncludedInUnifiedMailbox(mCurrentAccountId)) ||
               (UnifiedAccountUtils.isUnifiedAccount(mCurrentAccountId) && UnifiedAccountUtils.isAccountIncludedInUnifiedMailbox(accountId));

    }

    public void setCurrentAccountDescription(String accountDesc) {
        mCurrentAccountDescription = accountDesc;
        mPrefs.edit().putString(SHARED_PREFS_CURRENT_ACCOUNT_DESCRIPTION, mCurrentAccountDescription).apply();
    }

    /**
     * May return "" when no description has been saved.
     */
    public String getCurrentAccountDescription() { return mCurrentAccountDescription; }

    public void setCurrentFolderId(String folderId) {
        mCurrentFolderId = folderId;
        mPrefs.edit().putString(SHARED_PREFS_CURRENT_FOLDER_ID, mCurrentFolderId).apply();
    }

    public String getCurrentFolderId() {
        return mCurrentFolderId;
    }

    public void setCurrentFolderDisplay(String folderDisplay) {
        mCurrentFolderDisplay = folderDisplay;
        mPrefs.edit().putString(SHARED_PREFS_CURRENT_FOLDER_DISPLAY, mCurrentFolderDisplay).apply();
    }

    public String getCurrentFolderDisplay() { return mCurrentFolderDisplay; }

    public void setCurrentAstrobotSessionId(String sessionID) {
        mCurrentAstrobotSessionId = sessionID;
    }

    public String getCurrentAstrobotSessionId() { return mCurrentAstrobotSessionId; }

    public void setCurrentFolderType(DBFolderProvider.FolderType folderType) {
        mCurrentFolderType = folderType;
        // getValue() is called on the argument, so passing null throws before anything is saved.
        String folderTypeStr = mCurrentFolderType.getValue();
        mPrefs.edit().putString(SHARED_PREFS_CURRENT_FOLDER_TYPE, folderTypeStr).apply();
    }

    public DBFolderProvider.FolderType getCurrentFolderType() { return mCurrentFolderType; }

    public void setCurrentThreadId(String threadId) {
        mCurrentThreadId = threadId;
        mPrefs.edit().putString(SHARED_PREFS_CURRENT_THREAD_ID, mCurrentThreadId).apply();
    }

    public String getCurrentThreadId() {
        return mCurrentThreadId;
    }

    public void setPriorityState(PriorityTabManager.PriorityState priorityState) {
        mPriorityState = priorityState;
        // As with the folder type, a null priority state throws when toValue() is called.
        mPrefs.edit().putInt(SHARED_PREFS_CURRENT_PRIORITY_STATE, mPriorityState.toValue()).apply();
    }

    public PriorityTabManager.PriorityState getPriorityState() {
        return mPriorityState;
    }

    /**
     * False for every state except PRIORITY_STATE_PRIORITY.
     */
    public boolean isPrioritySelected() { return mPriorityState == PriorityTabManager.PriorityState.PRIORITY_STATE_PRIORITY; }

    public void setActiveFilters(Set<FilterOptionsManager.FilterItem> filters) {
        // Clears first and then copies, so passing null leaves no filters, and later changes to
        // the caller's set do not affect this one.
        mFilters.clear();
        if (filters != null) mFilters.addAll(filters);
    }

    public Set<FilterOptionsManager.FilterItem> getActiveFilters() {
        // The returned set is a read-only view, so it reflects any later setActiveFilters() or
        // resetState() call.
        return Collections.unmodifiableSet(mFilters);
    }

    /**
     * True as soon as at least one filter item is held.
     */
    public boolean areFiltersActive() {
        return !mFilters.isEmpty();
    }

    public void setComposeInfo(ComposeInfo info) {
        composeInfo = info;
    }

    //
    // NOTE: getComposeInfo() is a call with side effects--it returns the composeInfo
    //       but clears it DOES NOT RETURN CORRECT RESULTS WHEN CALLED MULTIPLE TIMES
    //
    public ComposeInfo getComposeInfo() {
        // The first call after setComposeInfo() returns the object; a second call returns null
        // until it is set again.
        ComposeInfo info = composeInfo;
        composeInfo = null;
        return info;
    }

    public void setDraftMessage(DraftMessage m) {
        draftMessage = m;
    }

    //
    // NOTE: getDraftMessage() is a call with side effects--it returns the draft message
    //       but clears it.
    //
    public DraftMessage getDraftMessage() {
        // Same read-once handoff as getComposeInfo(): the draft is returned and the slot is
        // cleared.
        DraftMessage info = draftMessage;
        draftMessage = null;
        return info;
    }

    public void setComposeHelper(ComposeHelper helper) { composeHelper = helper; }

    public ComposeHelper getComposeHelper() {
        // Also read-once: the helper is returned and the field is cleared, so a second call gets
        // null.
        ComposeHelper info = composeHelper;
        composeHelper = null;
        return info;
    }

    /**
     * The method is synchronized, so the containsKey/get/put sequence cannot interleave with
     * another add or remove; for example, counts go 0, then 1 after the first add, then 2 after
     * the second.
     */
    public synchronized void addActiveChatHistoryRequestForAccount(String accountId) {

        // how many currently pending chat history requests do we have
        // for this account?
        if (activeChatHistoryRequests.containsKey(accountId)) {
            Integer activeChatHistoryRequestCount = activeChatHistoryRequests.get(accountId);
            activeChatHistoryRequestCount++;
            activeChatHistoryRequests.put(accountId, activeChatHistoryRequestCount);
        } else {
            activeChatHistoryRequests.put(accountId, 1);
        }
    }

    /**
     * Returns the count left after decrementing, never below zero; an account with no entry
     * returns 0 and the map is left unchanged.
     */
    public synchronized int removeActiveChatHistoryRequestForAccount(String accountId) {

        int activeChatHistoryRequestCount = 0;

        // how many currently pending chat history requests do we have
        // for this account?
        if (activeChatHistoryRequests.containsKey(accountId)) {
            // With a stored count of 1 this gives 0, which is stored and returned; with a stored 0
            // the -1 is clamped back to 0. The key stays in the map at 0.
            activeChatHistoryRequestCount = activeChatHistoryRequests.get(accountId);
            activeChatHistoryRequestCount--;
            activeChatHistoryRequests.put(accountId, Math.max(activeChatHistoryRequestCount, 0));
        }

        return Math.max(activeChatHistoryRequestCount, 0);
    }

    /**
     * true adds the account to the delta-sync set and false removes it; the other three mark
     * methods below follow the same pattern for their own sets.
     */
    public void markAccountDeltaSyncing(String accountId, boolean syncing) {
        if (syncing) {
            mDeltaSyncingAccounts.add(accountId);

        } else {
            mDeltaSyncingAccounts.remove(accountId);

        }
    }

    public void markAccountInitialSyncing(String accountId, boolean syncing) {
        if (syncing) {
            mInitialSyncingAccounts.add(accountId);

        } else {
            mInitialSyncingAccounts.remove(accountId);

        }
    }

    public void markAccountChatSyncing(String accountId, boolean syncing) {
        if (syncing) {
            mChatSyncingAccounts.add(accountId);

        } else {
            mChatSyncingAccounts.remove(accountId);

        }
    }

    public void markAccountFetchingChats(String accountId, boolean syncing) {
        if (syncing) {
            mFetchingChatsAccounts.add(accountId);

        } else {
            mFetchingChatsAccounts.remove(accountId);

        }
    }

    /**
     * Reads only the in-memory set, so it is false for every account after a process restart until
     * the account is marked again.
     */
    public boolean isAccountDeltaSyncing(String accountId) {
        return mDeltaSyncingAccounts.contains(accountId);
    }

    public boolean isAccountInitialSyncing(String accountId) {
        return mInitialSyncingAccounts.contains(accountId);
    }

    public boolean isAccountChatSyncing(String accountId) {
        return mChatSyncingAccounts.contains(accountId);
    }

    public boolean isAccountFetchingChats(String accountId) {
        return mFetchingChatsAccounts.contains(accountId);
    }

    /**
     * Main activity is active?
     */
    public void setIsMainActivityActive(boolean isActive) {
        // An in-memory flag only, with no persistence, which the activity is expected to set and
        // clear as it becomes active or inactive.
        mMainActivityActive = isActive;
    }

    public boolean isMainActivityActive() { return mMainActivityActive; }

    public void setWebViewUserAgent(String userAgent) {
        mWevViewUserAgent = userAgent;
    }

    public String getWebViewUserAgent() {
        return mWevViewUserAgent;
    }

    /**
     * None of these logging setters writes to HuskyMailSharedPreferences, so a change lasts only
     * for this process.
     */
    public void setVerboseMessageLogging(boolean verboseMessageLogging) { mVerboseMessageLogging = verboseMessageLogging; }

    public boolean getVerboseMessageLogging() { return mVerboseMessageLogging; }

    public void setVerboseArchiveLogging(boolean verboseArchiveLogging) { mVerboseArchiveLogging = verboseArchiveLogging; }

    public boolean getVerboseArchiveLogging() { return mVerboseArchiveLogging; }

    public void setVerboseSendLogging(boolean verboseSendLogging) { mVerboseSendLogging = verboseSendLogging; }

    public boolean getVerboseSendLogging() { return mVerboseSendLogging; }

    public boolean getVerbosePrioritySliderLogging() { return mVerbosePrioritySliderLogging; }

    public void setVerbosePrioritySliderLogging(boolean verbosePrioritySliderLogging) { mVerbosePrioritySliderLogging = verbosePrioritySliderLogging; }

    public boolean getVerboseBadNetworkLogging() { return mVerboseBadNetworkLogging; }

    public void setVerboseBadNetworkLogging(boolean verboseBadNetworkLogging) { mVerboseBadNetworkLogging = verboseBadNetworkLogging; }

    public void setVerboseNotificationsLogging(boolean verboseNotificationsLogging) { mVerboseNotificationsLogging = verboseNotificationsLogging; }

    public boolean getVerboseNotificationsLogging() { return mVerboseNotificationsLogging; }

    public boolean getMentionsEnabled() { return mMentionsEnabled; }

    public void setMentionsEnabled(boolean mentionsEnabled) { mMentionsEnabled = mentionsEnabled; }

    public String getContentTypeForUri(Uri uri) {
        // Looks up by the URI's string form and returns null for a URI that was never registered;
        // a null uri throws.
        return mUriContentTypeMap.get(uri.toString());
    }

    public void setContentTypeForUri(Uri uri, String contentType) {
        // ConcurrentHashMap rejects null values, so passing a null contentType throws.
        mUriContentTypeMap.put(uri.toString(), contentType);
    }

    /*
     *  This function simply resets the in-memory state members to their defaults.  It does not
     *  touch the stored prefs.
     */
    public void resetState() {
        // Leaves the session ID, the sync sets, the chat-history counters, the compose slots and
        // the logging flags unchanged. Because mPrefs is not rewritten, a new process still starts
        // from the previously saved selections.
        mCurrentAccountId = DEFAULT_ACCOUNT_ID;
        mCurrentAccountDescription = "";
        mCurrentFolderId = DEFAULT_FOLDER_ID;
        mCurrentFolderDisplay = "";
        mCurrentFolderType = DBFolderProvider.FolderType.fromValue(DEFAULT_FOLDER_TYPE);
        mCurrentThreadId = DEFAULT_THREAD_ID;
        // Sets the priority state directly to PRIORITY_STATE_PRIORITY instead of going through
        // fromValue(1) as the constructor does.
        mPriorityState = PriorityTabManager.PriorityState.PRIORITY_STATE_PRIORITY;

        mFilters.clear();
    }
}
