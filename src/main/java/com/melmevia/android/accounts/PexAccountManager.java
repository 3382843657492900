package com.melmevia.android.accounts;

import android.content.Context;
import android.text.TextUtils;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBFolderProvider.FolderType;
import com.melmevia.android.db.DBSignatureProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.db.dao.DBSignature;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * The accounts the app holds: their rows in the database (through DBAccountProvider), the order
 * the user gave them, and which of them the "current" (possibly unified) account stands for.
 * Rows are read on every call, so what is returned is never older than the database. Paging
 * tokens of list and search requests live here in memory only.
 */
public class PexAccountManager {

    private static final String LOG_TAG = "PexAccountManager";
    private static PexAccountManager sInstance;

    private final HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, PexAccountManager.class.getName());
    private final Map<String, String> mPageTokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> mSlackPageTokens = new ConcurrentHashMap<>();

    public static synchronized PexAccountManager getInstance() {
        if (sInstance == null) {
            sInstance = new PexAccountManager();
        }
        return sInstance;
    }

    private static Context context() {
        return HuskyMailApplication.getAppContext();
    }

    // ------------------------------------------------------------------------------------------
    // Accounts and their order
    // ------------------------------------------------------------------------------------------

    /**
     * Null for an unknown id, a null id or the unified account.
     */
    public DBAccount getAccount(String accountId) {
        if (TextUtils.isEmpty(accountId) || UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            return null;
        }
        return DBAccountProvider.readingProviderNoWarning().getAccountById(accountId);
    }

    /**
     * The account with this email, compared without case; null if none.
     */
    public DBAccount getAccountByEmail(String email) {
        for (DBAccount account : getOrderedAccounts()) {
            if (account.getAccountEmail() != null && account.getAccountEmail().equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    /**
     * Every account, in the order the user set in the settings. Accounts the order doesn't name
     * (added since) follow, in the order they were created.
     */
    public List<String> getAllAccountIds() {
        List<String> ids = new ArrayList<>();
        for (DBAccount account : getOrderedAccounts()) {
            ids.add(account.getAccountId());
        }
        return ids;
    }

    /**
     * The accounts that exist on the server and are in a valid state, in account order. Bad
     * credentials don't take an account out: it stays listed so it can be re-authenticated.
     */
    public List<String> getActiveAccountsIds() {
        List<String> ids = new ArrayList<>();
        for (DBAccount account : getOrderedAccounts()) {
            if (DBAccountProvider.doesAccountExistOnServer(account) && !DBAccountProvider.isInvalidState(account)) {
                ids.add(account.getAccountId());
            }
        }
        return ids;
    }

    /**
     * The active accounts that the unified mailbox includes.
     */
    public List<String> getUnifiedAccountIdList() {
        List<String> ids = new ArrayList<>();
        for (String accountId : getActiveAccountsIds()) {
            if (SettingsManager.getAllAccountsSetting(context(), accountId)) {
                ids.add(accountId);
            }
        }
        return ids;
    }

    public List<String> getSyncableAccountIds() {
        List<String> ids = new ArrayList<>();
        for (DBAccount account : getOrderedAccounts()) {
            if (Boolean.TRUE.equals(account.getIsSyncable())) {
                ids.add(account.getAccountId());
            }
        }
        return ids;
    }

    /**
     * The first account in account order, or null when there is none.
     */
    public String getFirstAccountId() {
        List<String> ids = getAllAccountIds();
        return ids.isEmpty() ? null : ids.get(0);
    }

    public int getNumAccounts() {
        return getAllAccountIds().size();
    }

    /**
     * Whether a change to otherAccountId shows in the view of currentAccountId: the same account,
     * or the unified mailbox when it includes the other account.
     */
    public boolean isCurrentAccount(String currentAccountId, String otherAccountId) {
        if (TextUtils.equals(currentAccountId, otherAccountId)) {
            return true;
        }
        return UnifiedAccountUtils.isUnifiedAccount(currentAccountId)
                && getUnifiedAccountIdList().contains(otherAccountId);
    }

    /**
     * The email of the account; for the unified mailbox (or an unknown id), the email of the
     * first account.
     */
    public String getCurrentOrPrimaryAccountEmail(String accountId) {
        DBAccount account = getAccount(accountId);
        if (account == null) {
            account = getAccount(getFirstAccountId());
        }
        return account == null ? null : account.getAccountEmail();
    }

    /**
     * A newly synced account joins the end of the stored order.
     */
    public void accountInitialSyncComplete(String accountId) {
        List<String> order = SettingsManager.getAccountOrder(context());
        if (!order.isEmpty() && !order.contains(accountId)) {
            order.add(accountId);
            SettingsManager.setAccountOrder(context(), order.toArray(new String[order.size()]));
        }
        mLogger.logDebug("accountInitialSyncComplete - account: " + accountId);
    }

    public void onVIPsUpdated(AccountEvent.VIPsUpdated event) {
        EventBus.getDefault().post(event);
    }

    public boolean areAnyAccountsSlackConnected() {
        for (DBAccount account : getOrderedAccounts()) {
            if (!TextUtils.isEmpty(account.getSlackAccount())) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------------------------------
    // Fields of one account
    // ------------------------------------------------------------------------------------------

    public String getEmail(String accountId) {
        DBAccount account = getAccount(accountId);
        return account == null ? null : account.getAccountEmail();
    }

    public String getDescription(String accountId) {
        DBAccount account = getAccount(accountId);
        return account == null ? null : account.getAccountDescription();
    }

    public PexAccountType getType(String accountId) {
        DBAccount account = getAccount(accountId);
        return PexAccountType.fromString(account == null ? null : account.getAccountType());
    }

    public boolean isInitSyncDone(String accountId) {
        DBAccount account = getAccount(accountId);
        return account != null && Boolean.TRUE.equals(account.getInitSyncDone());
    }

    public String getSyncToken(String accountId) {
        DBAccount account = getAccount(accountId);
        return account == null ? null : account.getSyncToken();
    }

    public String getInitialSyncBatchToken(String accountId) {
        DBAccount account = getAccount(accountId);
        return account == null ? null : account.getInitialSyncBatchToken();
    }

    /**
     * The account's own address, with its name, followed by its aliases.
     */
    public List<InternetAddress> getAllFromAddressesForAccount(DBAccount account) {
        List<InternetAddress> addresses = new ArrayList<>();
        addresses.add(new InternetAddress(account.getAccountName(), account.getAccountEmail()));
        addresses.addAll(DBAccountProvider.getAliases(account));
        return addresses;
    }

    /**
     * The account that owns the default From address; the first account when none does.
     */
    public String getAccountIdDefaultFromAddress() {
        InternetAddress defaultAddress = new InternetAddress(null, SettingsManager.getDefaultEmailAddress(context()));
        for (DBAccount account : getOrderedAccounts()) {
            if (getAllFromAddressesForAccount(account).contains(defaultAddress)) {
                return account.getAccountId();
            }
        }
        return getFirstAccountId();
    }

    /**
     * The HTML of the signature for the alias, or of the account's default signature when the
     * alias is null or has none; null when there is no signature.
     */
    public String getSignature(String accountId, String alias) {
        DBSignatureProvider provider = DBSignatureProvider.readingProviderNoWarning();
        DBSignature signature = alias == null
                ? provider.getDefaultSignatureForAccount(accountId)
                : provider.getSignatureForAliasOrDefault(accountId, alias);
        return signature == null ? null : signature.getHtml();
    }

    /**
     * Gives a new account an empty default signature, which the signature editor then edits.
     */
    /**
     * Stores the HTML as the alias's signature, or as the account's default one when alias is null.
     */
    public void setSignature(String accountId, String alias, String html) {
        DBSignatureProvider.writingProviderNoWarning().createOrUpdate(accountId, alias, html);
    }

    public void createDefaultSignatureForAccount(String accountId) {
        if (DBSignatureProvider.readingProviderNoWarning().getDefaultSignatureForAccount(accountId) == null) {
            DBSignatureProvider.writingProvider().createOrUpdate(accountId, null, "");
        }
    }

    // ------------------------------------------------------------------------------------------
    // Folders
    // ------------------------------------------------------------------------------------------

    /**
     * The id of the account's folder of this type; for the unified mailbox, the unified folder
     * id. Null when the account has no such folder.
     */
    public String getFolderIdForSpecialFolder(String accountId, FolderType type) {
        if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            return UnifiedAccountUtils.getUnifiedFolderIdForType(type);
        }
        if (type == FolderType.STARRED) {
            return DBFolderProvider.ACCOUNT_STARRED_FOLDER_ID;
        }
        DBFolder folder = DBFolderProvider.readingProviderNoWarning().getSpecialFolder(accountId, type);
        return folder == null ? null : folder.getFolderId();
    }

    public Set<String> getFolderIdsForUnifiedSpecialFolder(FolderType type) {
        Set<String> folderIds = new HashSet<>();
        for (String accountId : getUnifiedAccountIdList()) {
            String folderId = getFolderIdForSpecialFolder(accountId, type);
            if (folderId != null) {
                folderIds.add(folderId);
            }
        }
        return folderIds;
    }

    public FolderType getFolderTypeForFolderId(String accountId, String folderId) {
        if (UnifiedAccountUtils.isUnifiedFolder(folderId) && !UnifiedAccountUtils.isUnifiedAccount(folderId)) {
            return UnifiedAccountUtils.getTypeForUnifiedFolderId(folderId);
        }
        return DBFolderProvider.readingProviderNoWarning().getFolderTypeByFolderId(accountId, folderId);
    }

    /**
     * Unread priority threads in the inbox; for the unified mailbox, summed over its accounts.
     */
    public long getInboxPriorityDisplayCount(String accountId) {
        return countUnreadInbox(accountId, true);
    }

    /**
     * Unread threads in the inbox, priority or not.
     */
    public long getInboxFullDisplayCount(String accountId) {
        return countUnreadInbox(accountId, false);
    }

    private long countUnreadInbox(String accountId, boolean priorityOnly) {
        List<String> accountIds = new ArrayList<>();
        if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            accountIds.addAll(getUnifiedAccountIdList());
        } else {
            accountIds.add(accountId);
        }
        long count = 0;
        DBThreadProvider threads = DBThreadProvider.readingProviderNoWarning();
        for (String id : accountIds) {
            String inboxId = getFolderIdForSpecialFolder(id, FolderType.INBOX);
            if (inboxId != null) {
                count += threads.getNumUnreadThreadsForFolder(id, inboxId, priorityOnly);
            }
        }
        return count;
    }

    // ------------------------------------------------------------------------------------------
    // Paging tokens
    // ------------------------------------------------------------------------------------------

    public String getPageToken(String accountId) {
        return mPageTokens.get(accountId);
    }

    /**
     * A null token forgets the stored one.
     */
    public void setPageToken(String accountId, String pageToken) {
        if (pageToken == null) {
            mPageTokens.remove(accountId);
        } else {
            mPageTokens.put(accountId, pageToken);
        }
    }

    public Integer getSlackPageToken(String accountId) {
        return mSlackPageTokens.get(accountId);
    }

    public void setSlackPageToken(String accountId, int page) {
        mSlackPageTokens.put(accountId, page);
    }

    public void clearAllPageTokens() {
        mPageTokens.clear();
        mSlackPageTokens.clear();
    }

    // ------------------------------------------------------------------------------------------

    private List<DBAccount> getOrderedAccounts() {
        List<DBAccount> accounts = new ArrayList<>(DBAccountProvider.readingProviderNoWarning().getAllAccounts());
        List<String> order = SettingsManager.getAccountOrder(context());
        List<DBAccount> ordered = new ArrayList<>();
        for (String accountId : order) {
            for (DBAccount account : accounts) {
                if (TextUtils.equals(account.getAccountId(), accountId)) {
                    ordered.add(account);
                    accounts.remove(account);
                    break;
                }
            }
        }
        ordered.addAll(accounts);
        return ordered;
    }
}
