package com.melmevia.android.content.huskymail;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.ApplicationState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class provides a singleton shared cache for mail data and account handling.
 */
public class HuskyMailCache {
  public static final String LOG_TAG = "PexMailCache";

  // const strings that define special pex folder ids for the unified folders
  public static final String UNIFIED_ASTROBOT_CHAT_ID = "unified+astrobot";
  /**
   * Every id here shares the "unified+" prefix that isUnifiedFolder tests, so any new unified id
   * must keep it. The astrobot and mailbox ids match that prefix, but getTypeForUnifiedFolderId
   * rejects them.
   */
  public static final String UNIFIED_MAILBOX_ACCOUNT_ID = "unified+mailbox";
  public static final String UNIFIED_INBOX_FOLDER_ID = "unified+inbox";
  public static final String UNIFIED_SNOOZED_FOLDER_ID = "unified+snoozed";
  public static final String UNIFIED_ARCHIVE_FOLDER_ID = "unified+archive";
  public static final String UNIFIED_TRASH_FOLDER_ID = "unified+trash";
  public static final String UNIFIED_JUNK_FOLDER_ID = "unified+junk";
  public static final String UNIFIED_SENT_FOLDER_ID = "unified+sent";
  public static final String UNIFIED_DRAFTS_FOLDER_ID = "unified+drafts";
  public static final String UNIFIED_OUTBOX_FOLDER_ID = "unified+outbox";
  public static final String UNIFIED_STARRED_FOLDER_ID = "unified+starred";
  public static final String UNIFIED_SEARCH_FOLDER_ID = "unified+search";

  // account oriented starred folder identifier
  public static final String ACCOUNT_STARRED_FOLDER_ID = "starred_folder";

  private static HuskyMailCache sInstance = null;

  private HuskyMailLogger mLogger;

  private boolean mInitialized = false;

  private final EventHandlers eventHandlers = new EventHandlers();
  private final Object syncObject = new Object();

  //
  // public methods
  //

  /**
   * Returns the singular HuskyMailCache instance.
   *
   * @return the HuskyMailCache object
   */
  public static HuskyMailCache getInstance() {
    if (sInstance == null) {
      sInstance = new HuskyMailCache();
    }
    return sInstance;
  }

  /**
   * Initializes the singleton.
   */
  public void initialize() {
    mLogger.logDebug("HuskyMailCache::initialize()");

    // The flag is set first, so a repeat call only logs and does not register the handlers a
    // second time.
    if (mInitialized) {
      mLogger.logDebug("HuskyMailCache::initialize() - already initialized");
    } else {
      mInitialized = true;
      // listen for account removal; the startup syncs are StartupManager's
      eventHandlers.register();
    }
  }

  /**
   * Starts all the sync tasks for the app.
   */
  private void startAllSyncTasks() {
    // The startup user-action task is started before any account sync is submitted.
    ApplicationState.getInstance().getPexUserActionManager().runStartupTask();

    // Each account takes one of three paths. If initial sync has not run, it is started. If it is
    // done with no batch token, a delta sync and a chat poll are started. If a batch token
    // remains, the next batch is started.
    List<String> accountIds = PexAccountManager.getInstance().getSyncableAccountIds();
    for (String accountId : accountIds) {
      if (!PexAccountManager.getInstance().isInitSyncDone(accountId)) {
        // hasn't finished initializing account yet, start initialization
        mLogger.logDebug("startAllSyncTasks() - initial sync for account: " + accountId);
        boolean succesfullySubmittedTask = ApplicationState.getInstance()
            .getPexServiceInteractor().initialSync(accountId);
        // A failed submit is only logged, and the loop goes on to the next account.
        if (!succesfullySubmittedTask) {
          mLogger.logWarn("startAllSyncTasks() - could not initial sync for account: "
              + accountId);
        }
      } else {
        // account is either in the init sync batch state or the post-sync state
        String nextBatchToken = PexAccountManager.getInstance().getInitialSyncBatchToken(accountId);
        // A null batch token means the batched initial sync has finished, so only delta sync and
        // chat polling are left.
        if (nextBatchToken == null) {
          // run the delta sync command to catch new folders and mail
          String syncToken = PexAccountManager.getInstance().getSyncToken(accountId);
          mLogger.logDebug("startAllSyncTasks() - delta sync for account: " + accountId +
              " with sync token: " + syncToken);
          ApplicationState.getInstance().getPexServiceInteractor().deltaSync(accountId,
              DBSyncTraceProvider.SyncInitReason.SYNC_REASON_APP_STARTED);
          ApplicationState.getInstance().getPexServiceInteractor().pollForNewChatEvents(accountId);
        } else {
          boolean succesfullySubmittedTask = ApplicationState.getInstance()
              .getPexServiceInteractor().initialSyncNextBatch(accountId, nextBatchToken);
          if (!succesfullySubmittedTask) {
            mLogger.logWarn("startAllSyncTasks() - could not initial sync for account: " +
                accountId + " with batch token: " + nextBatchToken);
          }
          // Ends the whole loop. Accounts after the first one with a pending batch are not synced
          // in this pass, so the order of getSyncableAccountIds decides which ones run.
          break;
        }
      }
    }
  }

  /**
   * Converts an astro unified folder id to a FolderType enum value
   */
  public static DBFolderProvider.FolderType getTypeForUnifiedFolderId(String folderId) {
    DBFolderProvider.FolderType returnType;
    // A null id throws NullPointerException, because switch on a String calls hashCode. Unknown
    // ids, including the mailbox and astrobot ids, throw IllegalArgumentException. This is the
    // inverse of getUnifiedFolderIdForType for its ten types.
    switch (folderId) {
      case UNIFIED_INBOX_FOLDER_ID:
        returnType = DBFolderProvider.FolderType.INBOX;
        break;
      case UNIFIED_SNOOZED_FOLDER_ID:
        returnType = DBFolderProvider.FolderType.SNOOZED;
        break;
      case UNIFIED_ARCHIVE_FOLDER_ID:
        returnType = DBFolderProvider.FolderType.ARCHIVE;
        break;
      case UNIFIED_TRASH_FOLDER_ID:
        returnType = DBFolderProvider.FolderType.TRASH;
        break;
      case UNIFIED_JUNK_FOLDER_ID:
        returnType = DBFolderProvider.FolderType.JUNK;
        break;
      case UNIFIED_SENT_FOLDER_ID:
        returnType = DBFolderProvider.FolderType.SENT;
        break;
      case UNIFIED_DRAFTS_FOLDER_ID:
        returnType = DBFolderProvider.FolderType.DRAFTS;
        break;
      case UNIFIED_OUTBOX_FOLDER_ID:
        returnType = DBFolderProvider.FolderType.OUTBOX;
        break;
      case UNIFIED_STARRED_FOLDER_ID:
        returnType = DBFolderProvider.FolderType.STARRED;
        break;
      case UNIFIED_SEARCH_FOLDER_ID:
        returnType = DBFolderProvider.FolderType.SEARCH;
        break;
      default:
        throw new IllegalArgumentException("getTypeForUnifiedFolderId() - invalid id: " + folderId);
    }

    return returnType;
  }

  /**
   * Returns true if the folder type can be the source of a move operation.
   */
  public static boolean isSupportedMoveSourceSpecialFolder(String accountId, DBFolderProvider.FolderType folderType) {
    // A null type counts as supported. ROOT is not excluded here, although it is excluded as a
    // move target.
    return (folderType != DBFolderProvider.FolderType.SNOOZED &&
            folderType != DBFolderProvider.FolderType.STARRED &&
            folderType != DBFolderProvider.FolderType.DRAFTS &&
            folderType != DBFolderProvider.FolderType.OUTBOX &&
            folderType != DBFolderProvider.FolderType.SENT);
  }

  /**
   * This returns a set of the subset of FolderType values that cannot be targets of drag-
   * and-drop or arbitrary move operations.
   */
  public static Set<DBFolderProvider.FolderType> getUnsupportedMoveTargetSpecialFolderTypes() {
    // A new set is built on each call, so callers may modify it. It holds the five types refused
    // as move sources, plus ROOT.
    Set<DBFolderProvider.FolderType> returnSet = new HashSet<>();

    // special folders that are not supported move targets
    returnSet.add(DBFolderProvider.FolderType.SNOOZED);
    returnSet.add(DBFolderProvider.FolderType.DRAFTS);
    returnSet.add(DBFolderProvider.FolderType.OUTBOX);
    returnSet.add(DBFolderProvider.FolderType.SENT);
    returnSet.add(DBFolderProvider.FolderType.STARRED);
    returnSet.add(DBFolderProvider.FolderType.ROOT);

    return returnSet;
  }

  /**
   * Returns the display name for the specified special folder, or null if the value
   * isn't a valid special folder.
   */
  public static String getDisplayNameForSpecialFolder(DBFolderProvider.FolderType specialFolder) {
    // Returns null for a null type or a user folder. PEX_ROOT and ROOT get names here even though
    // isFolderTypeSpecial is false for them. SEARCH uses the search summary string.
    if (specialFolder == DBFolderProvider.FolderType.INBOX) {
      return HuskyMailApplication.getAppContext().getString(R.string.inbox_display_name);
    } else if (specialFolder == DBFolderProvider.FolderType.ARCHIVE) {
      return HuskyMailApplication.getAppContext().getString(R.string.archive_display_name);
    } else if (specialFolder == DBFolderProvider.FolderType.TRASH) {
      return HuskyMailApplication.getAppContext().getString(R.string.trash_display_name);
    } else if (specialFolder == DBFolderProvider.FolderType.JUNK) {
      return HuskyMailApplication.getAppContext().getString(R.string.junk_display_name);
    } else if (specialFolder == DBFolderProvider.FolderType.SENT) {
      return HuskyMailApplication.getAppContext().getString(R.string.sent_display_name);
    } else if (specialFolder == DBFolderProvider.FolderType.DRAFTS) {
      return HuskyMailApplication.getAppContext().getString(R.string.drafts_display_name);
    } else if (specialFolder == DBFolderProvider.FolderType.OUTBOX) {
      return HuskyMailApplication.getAppContext().getString(R.string.outbox_display_name);
    } else if (specialFolder == DBFolderProvider.FolderType.SNOOZED) {
      return HuskyMailApplication.getAppContext().getString(R.string.snoozed_display_name);
    } else if (specialFolder == DBFolderProvider.FolderType.STARRED) {
      return HuskyMailApplication.getAppContext().getString(R.string.starred_display_name);
    } else if (specialFolder == DBFolderProvider.FolderType.SEARCH) {
      return HuskyMailApplication.getAppContext().getString(R.string.search_summary);
    } else if (specialFolder == DBFolderProvider.FolderType.PEX_ROOT) {
      return HuskyMailApplication.getAppContext().getString(R.string.astro_display_name);
    } else if (specialFolder == DBFolderProvider.FolderType.ROOT) {
      return HuskyMailApplication.getAppContext().getString(R.string.root_display_name);
    }

    // not a special folder with a display name
    return null;
  }

  /**
   * Returns true if a folder is a special folder and not represented by a user-defined folder.
   * @param folderType the pex defined folder type
   * @return true if the folder is special, false otherwise
   */
  public static boolean isFolderTypeSpecial(DBFolderProvider.FolderType folderType) {
    // A null type throws NullPointerException, because switch on an enum calls ordinal.
    switch (folderType) {
      case INBOX:
      case SNOOZED:
      case ARCHIVE:
      case TRASH:
      case JUNK:
      case SENT:
      case DRAFTS:
      case OUTBOX:
      case STARRED:
      case SEARCH:
        return true;
      default:
        return false;
    }
  }

  /**
   * Converts a FolderType enum value to a string unified folder name
   *
   * @return String folder id; null if no match
   */
  public static String getUnifiedFolderIdForType(DBFolderProvider.FolderType type) {
    String returnId = null;
    // A null type returns null, and so does any type with no case below, such as ROOT or PEX_ROOT.
    if (type != null) {
      switch (type) {
        case INBOX:
          returnId = UNIFIED_INBOX_FOLDER_ID;
          break;
        case SNOOZED:
          returnId = UNIFIED_SNOOZED_FOLDER_ID;
          break;
        case ARCHIVE:
          returnId = UNIFIED_ARCHIVE_FOLDER_ID;
          break;
        case TRASH:
          returnId = UNIFIED_TRASH_FOLDER_ID;
          break;
        case JUNK:
          returnId = UNIFIED_JUNK_FOLDER_ID;
          break;
        case SENT:
          returnId = UNIFIED_SENT_FOLDER_ID;
          break;
        case DRAFTS:
          returnId = UNIFIED_DRAFTS_FOLDER_ID;
          break;
        case OUTBOX:
          returnId = UNIFIED_OUTBOX_FOLDER_ID;
          break;
        case STARRED:
          returnId = UNIFIED_STARRED_FOLDER_ID;
          break;
        case SEARCH:
          returnId = UNIFIED_SEARCH_FOLDER_ID;
          break;
      }
    }

    return returnId;
  }

  /**
   * Returns true if the folder id is a unified folder representation
   *
   * @return boolean true if is unified folder
   */
  public static boolean isUnifiedFolder(String folderId) {
    // Only the prefix is checked, so an id that is not one of the constants above still returns
    // true if it starts with "unified+".
    return (folderId == null) ? false : folderId.startsWith("unified+");
  }

  /**
   * For unified manager folders, returns a human friendly folder name to be displayed
   * in the UI.
   * @param folderId a unified folder id, see getUnifiedFolderIdForType
   * @return a localized String with the unified folder display name
   */
  public static String getUnifiedFolderDisplayName(String folderId) {
    // The default is always replaced or an exception is thrown. The astrobot and null ids
    // match no branch and throw IllegalArgumentException.
    String returnName = HuskyMailApplication.getAppContext().getString(
        R.string.unified_mailbox_display_name);

    if (TextUtils.equals(folderId, HuskyMailCache.UNIFIED_INBOX_FOLDER_ID)) {
      returnName = HuskyMailApplication.getAppContext().getString(
          R.string.inbox_display_name);
    } else if (TextUtils.equals(folderId, HuskyMailCache.UNIFIED_ARCHIVE_FOLDER_ID)) {
      returnName = HuskyMailApplication.getAppContext().getString(
          R.string.archive_display_name);
    } else if (TextUtils.equals(folderId, HuskyMailCache.UNIFIED_TRASH_FOLDER_ID)) {
      returnName = HuskyMailApplication.getAppContext().getString(
          R.string.trash_display_name);
    } else if (TextUtils.equals(folderId, HuskyMailCache.UNIFIED_JUNK_FOLDER_ID)) {
      returnName = HuskyMailApplication.getAppContext().getString(
          R.string.junk_display_name);
    } else if (TextUtils.equals(folderId, HuskyMailCache.UNIFIED_SENT_FOLDER_ID)) {
      returnName = HuskyMailApplication.getAppContext().getString(
          R.string.sent_display_name);
    } else if (TextUtils.equals(folderId, HuskyMailCache.UNIFIED_DRAFTS_FOLDER_ID)) {
      returnName = HuskyMailApplication.getAppContext().getString(
          R.string.drafts_display_name);
    } else if (TextUtils.equals(folderId, HuskyMailCache.UNIFIED_SNOOZED_FOLDER_ID)) {
      returnName = HuskyMailApplication.getAppContext().getString(
          R.string.snoozed_display_name);
    } else if (TextUtils.equals(folderId, HuskyMailCache.UNIFIED_STARRED_FOLDER_ID)) {
      returnName = HuskyMailApplication.getAppContext().getString(
          R.string.starred_display_name);
    } else if (TextUtils.equals(folderId, HuskyMailCache.UNIFIED_MAILBOX_ACCOUNT_ID)) {
      returnName = HuskyMailApplication.getAppContext().getString(
          R.string.unified_mailbox_display_name);
    } else if (TextUtils.equals(folderId, HuskyMailCache.UNIFIED_SEARCH_FOLDER_ID)) {
      returnName = HuskyMailApplication.getAppContext().getString(
          R.string.search_summary);
    } else if (TextUtils.equals(folderId, HuskyMailCache.UNIFIED_OUTBOX_FOLDER_ID)) {
      returnName = HuskyMailApplication.getAppContext().getString(
          R.string.outbox_display_name);
    } else {
      throw new IllegalArgumentException("getUnifiedFolderDisplayName() - invalid folderId: " + folderId);
    }

    return returnName;
  }

  /**
   * Returns a suitable display name for a non-unified folder object.
   */
  public static String getDisplayNameForFolder(DBFolder folder) {
    // A special-folder name wins over the folder's own name, which is used only when no special
    // name exists.
    DBFolderProvider.FolderType folderType =
        DBFolderProvider.FolderType.fromValue(folder.getRawSpecialUse());
    // check for a special folder name
    String folderName = getDisplayNameForSpecialFolder(folderType);
    // or just use the folder's own display name
    if (folderName == null) {
      folderName = folder.getDisplayName();
    }
    return folderName;
  }

  //
  // private methods & classes
  //

  private void removeAndRecreateAccount(String accountId) {
    // Read before removeAccount, because the reauth event needs them after the account's local
    // data has been deleted.
    PexAccountType accountType = PexAccountManager.getInstance().getType(accountId);
    String email = PexAccountManager.getInstance().getEmail(accountId);

    // remove the account locally, unlinking it instead of deleting it on the server
    removeAccount(accountId, false);

    // now tell the UI layer to re-add the account
    mLogger.logDebug("removeAndRecreateAccount - adding account of type: " + accountType);
    EventBus.getDefault().post(new UITriggerEvent.ReauthAccount(accountType, accountId, email));
  }

  /**
   * Removes the given account from the app.
   *
   * @param accountId    the account id
   * @param deleteOnServer   if true, account is deleted on server;
   *                         otherwise, link gets removed.
   */
  private void removeAccount(String accountId, boolean deleteOnServer) {
    mLogger.logDebug("removeAccount() - email: " + accountId);
    DBAccount dbAccount = null;

    // The non-syncable flag is saved before the server request and before the local data is
    // deleted.
    DBAccountProvider accountProvider = DBAccountProvider.writingProvider();
    dbAccount = accountProvider.getAccountById(accountId);
    if (dbAccount != null) {
      dbAccount.setIsSyncable(false);
      accountProvider.updateAccount(dbAccount, true);
      if (deleteOnServer) {
        // Delete the account on server.
        ApplicationState.getInstance().getPexServiceInteractor()
            .deleteAccount(dbAccount.getAccountId());
      } else {
        ApplicationState.getInstance().getPexServiceInteractor()
            .unlinkAccount(dbAccount.getAccountId());
      }
    }
    // Local data is deleted and AccountDeleted is posted even when no row was found, so a partly
    // removed account is still cleaned up.
    PexSyncUtils.tryDeleteDataForAccount(accountId, true, mLogger);
    EventBus.getDefault().post(new AccountEvent.AccountDeleted(accountId));

    // Tracked only when a row existed, because the account type comes from that row.
    if (dbAccount != null) {
      HuskyMailTracker.getInstance().trackDeleteAccount(dbAccount.getAccountType(),
          deleteOnServer);
    }

    mLogger.logDebug("removeAccount() - done deleting account: " + accountId);
  }

  /**
   * Registers the event handlers off the main thread. Syncing starts in onPostExecute, on the main
   * thread, only after registration has finished, so remove-account events raised during sync have
   * a subscriber.
   */
  private class FinishInitializingTask extends AsyncTask<Void, Void, Void> {

    public FinishInitializingTask() {
      super();
    }

    @Override
    protected Void doInBackground(Void... nothing) {
      // start listening to events
      eventHandlers.register();

      return null;
    }

    @Override
    protected void onPostExecute(Void voidResult) {
      // kick off all the init-sync tasks
      startAllSyncTasks();
    }
  }

  /**
   * The subscriber registered with EventBus is this inner object, not the cache.
   */
  private class EventHandlers {
    public void register() {
      // Checked first because EventBus throws if the same subscriber is registered twice.
      if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
      }
    }

    /**
     * Delivered on a background thread. syncObject serializes both handlers, so two account
     * removals never run at the same time.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onRequestRemoveAccountEvent(AccountEvent.RemoveAccount event) {
      mLogger.logDebug("onRequestRemoveAccountEvent() - event: " + event);
      synchronized (syncObject) {
        removeAccount(event.getAccountId(), event.shouldDeleteOnServer());
      }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onRequestRemoveAndRecreateAccountEvent(AccountEvent.RemoveAndRecreateAccount event) {
      mLogger.logDebug("onRequestRemoveAndRecreateAccountEvent() - event: " + event);
      synchronized (syncObject) {
        removeAndRecreateAccount(event.getAccountId());
      }
    }
  }

  private HuskyMailCache() {
    // The logger is created here because every method, including initialize, uses it.
    mLogger = new HuskyMailLogger(LOG_TAG, this.getClass().getName());
  }
}
