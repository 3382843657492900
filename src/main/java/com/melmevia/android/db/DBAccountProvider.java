package com.melmevia.android.db;

import android.database.SQLException;
import android.text.TextUtils;

import astro.iq.VIP;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBAccountDao;
import com.melmevia.android.db.dao.DaoSession;
import com.melmevia.android.events.DBEvent;
import com.melmevia.android.server.PexAlias;
import com.melmevia.android.utils.zimbra.InternetAddress;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/** Account provider class that interacts with a given greenDao session scope.
 *
 */
@SuppressWarnings("WeakerAccess")
public class DBAccountProvider extends DBObjectProvider {

    /**
     * A provider built on a session reads through that session. The private no-argument
     * constructor below is what every writing factory uses, and writes are checked against it
     * through ensureIsWritingProvider.
     */
    DBAccountProvider(DaoSession session) {
        super(session);
    }

    private DBAccountProvider() {
        // Used for writing providers
        super();
    }

    public static DBAccountProvider readingProvider() {
        return new DBAccountProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    /**
     * Passes true to getNewReadSession, which readingProvider does not do.
     */
    public static DBAccountProvider readingProviderNoWarning() {
        return new DBAccountProvider(DatabaseManager.getInstance().getNewReadSession(true));
    }

    /**
     * Runs HuskyMailUtils.checkUIThread before building the provider. writingProviderNoWarning and
     * testWritingProvider build the same provider without that check.
     */
    public static DBAccountProvider writingProvider() {
        HuskyMailUtils.checkUIThread();
        return new DBAccountProvider();
    }

    public static DBAccountProvider writingProviderNoWarning() {
        return new DBAccountProvider();
    }

    /**
     * Special factory for use by unit tests, allow writing to succeed without complaining
     */
    public static DBAccountProvider testWritingProvider() {
        return new DBAccountProvider();
    }

    public List<DBAccount> getAllAccounts() {
        return getAllAccounts(false, false);
    }

    /**
     * Both filters can apply at once. With both false, every account row is returned.
     */
    public List<DBAccount> getAllAccounts(boolean initSyncedOnly, boolean syncableOnly) {
        QueryBuilder<DBAccount> queryBuilder =
                daoSession.getDBAccountDao().queryBuilder();
        if (initSyncedOnly) {
            queryBuilder.where(DBAccountDao.Properties.InitSyncDone.eq(true));
        }
        if (syncableOnly) {
            queryBuilder.where(DBAccountDao.Properties.IsSyncable.eq(true));
        }
        return queryBuilder.build().forCurrentThread().list();
    }

    public DBAccount getAccountById(String accountId) {
        QueryBuilder<DBAccount> queryBuilder =
                daoSession.getDBAccountDao().queryBuilder().where(DBAccountDao.Properties.AccountId.eq(accountId));
        return queryBuilder.build().forCurrentThread().unique();
    }

    /**
     * These are single bits in one int flags column, so they combine. For example, flags 5 is bad
     * credentials (1) plus invalid state (4). Such an account fails hasValidCredentials, passes
     * doesAccountExistOnServer and is in invalid state.
     */
    public static final int ACCOUNT_BAD_CREDENTIALS = 1;
    public static final int ACCOUNT_DELETED_ON_SERVER = 1 << 1;
    public static final int ACCOUNT_INVALID_STATE = 1 << 2;

    /** Returns true if the account has good credentials
     *
     * @param account - account object to check, could be null
     * @return true if account is not null & account has good credentials
     */
    public static boolean hasValidCredentials(DBAccount account) {
        return account != null && (account.getFlags() & ACCOUNT_BAD_CREDENTIALS) == 0;
    }

    /** Returns true if the account is not deleted on server.
     *
     * @param account - account to check
     * @return true if account is not null & is not deleted on server
     */
    public static boolean doesAccountExistOnServer(DBAccount account) {
        return account != null && (account.getFlags() & ACCOUNT_DELETED_ON_SERVER) == 0;
    }

    /**
     * Returns true if the account is in invalid state.
     *
     * @param account - account to check
     * @return true if account is null or is in invalid state
     */
    public static boolean isInvalidState(DBAccount account) {
        // Unlike the two checks above, a null account counts as invalid here.
        return account == null || (account.getFlags() & ACCOUNT_INVALID_STATE) > 0;
    }

    /**
     * The change event is posted even when no row matched the id.
     */
    public void deleteAccount(String accountId) {
        ensureIsWritingProvider();
        DBAccount account = getAccountById(accountId);
        if (account != null) {
            daoSession.delete(account);
        }
        DatabaseManager.getInstance().postEvent(new DBEvent.DBAccountChangedEvent(accountId));
    }

    /**
     * Same as the full overload, with fullContactConnect left null.
     */
    public DBAccount createAccount(String accountId,
                                   String email,
                                   String aliases, String vips,
                                   String displayName,
                                   String accessToken, String disqualifiedVipsJson,
                                   String theme, String accountInfo, boolean initialSyncDone,
                                   String messageBatchToken) {
        return createAccount(accountId, email, aliases, vips, displayName, accessToken, disqualifiedVipsJson, theme,
                accountInfo, initialSyncDone, messageBatchToken, null);
    }

    public DBAccount createAccount(String accountId,
                                   String email,
                                   String aliases, String vips,
                                   String displayName,
                                   String accessToken, String disqualifiedVipsJson,
                                   String theme, String accountInfo, boolean initialSyncDone,
                                   String messageBatchToken, Long fullContactConnect) {
        ensureIsWritingProvider();
        boolean hasValidCredentials = true;
        int accountFlags = 0;
        // The oldest bound starts at 100 times the current clock and the newest at 0. Any real
        // event timestamp is then below the first and above the second. resetAccount restores the
        // same pair.
        long oldestTimestamp = 100 * System.currentTimeMillis();
        long newestTimestamp = 0;
        DBAccount account = new DBAccount(null, accountId, email, false, true, null,
                0, 0, aliases, vips, displayName, hasValidCredentials, true, accountFlags,
                null, false, 0, -1, oldestTimestamp,
                newestTimestamp, accessToken, disqualifiedVipsJson, theme, null,
                accountInfo, 0, initialSyncDone, null, fullContactConnect, messageBatchToken);
        // The event is posted only after the insert returns an id. If the insert throws, no event
        // goes out and the caller gets null.
        try {
            account.setId(daoSession.insert(account));
            DatabaseManager.getInstance().postEvent(new DBEvent.DBAccountChangedEvent(
                accountId, DBObjectChangedEvent.ChangeType.Created, account, true, false));
        } catch (SQLException e) {
            sLogger.logError("unable to create account: " + accountId, e);
            account = null;
        }

        return account;
    }

    /**
     * Expects an id that exists, because the lookup result is used directly. Needs a writing
     * provider, since updateAccount enforces it. All flag bits are cleared, including invalid
     * state, which nothing else in this class clears.
     */
    public DBAccount resetAccount(String accountId) {
        DBAccount account = getAccountById(accountId);
        account.setInitSyncDone(false);
        account.setIsSyncable(true);
        account.setSyncToken(null);
        account.setLastSyncComplete(0);
        account.setLastSyncRequest(0);
        account.setFlags(0);
        account.setInitialSyncBatchToken(null);
        account.setInteractionFetchDone(false);
        account.setInteractionLastUpdated(0);
        account.setBackfilledTo(-1L);
        account.setOldestChatEventTimestamp(100 * System.currentTimeMillis());
        account.setNewestChatEventTimestamp(0);
        account.setInteractionsToken(null);
        account.setLastModifiedTime(0);

        // Writes the row and posts the update event before the shared-preference flag is cleared.
        updateAccount(account, true);
        HuskyMailSharedPreferences.setHasInitialSyncedAgenda(accountId, false);
        return account;
    }

    /** Marks all accounts as being in invalid state and not syncable.
     *
     */
    public void setAllAccountsInvalidState() {
        // All rows are updated inside one DatabaseTx. If the loop throws before commitAndClose,
        // the finally block's abortIfNeeded handles the open transaction. With no accounts, an
        // empty transaction is committed.
        ensureIsWritingProvider();
        List<DBAccount> accounts = getAllAccounts();
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            for (DBAccount account : accounts) {
                DBAccountProvider.setInvalidState(account);
                account.setIsSyncable(false);
                updateAccount(account, true);
            }
            tx.commitAndClose();
        } finally {
            tx.abortIfNeeded();
        }
    }

    /** Updates account, passing along whether it has valid credentials.
     *
     * @param account - account to update
     * @param postUpdateNotification - whether to post an update event
     * @return true if account was updated
     */
    public boolean updateAccount(DBAccount account, boolean postUpdateNotification) {
        // Derives credentialsRevoked from the flags' bad-credentials bit. initializationComplete
        // is always false on this path.
        return updateAccount(account, false, !DBAccountProvider.hasValidCredentials(account),
            postUpdateNotification);
    }

    /** Updates an account with additional info about initialization completion and
     *  whether credentials are revoked.
     *
     * @param account - account to update
     * @param initializationComplete - whether initialization is complete
     * @param credentialsRevoked - whether credentials for account are revoked
     * @param postUpdateNotification - whether to post an update event
     * @return true if account was updated
     */
    public boolean updateAccount(DBAccount account, boolean initializationComplete,
                                 boolean credentialsRevoked, boolean postUpdateNotification) {
        boolean ret = true;
        ensureIsWritingProvider();
        try {
            // The event is posted only when the update did not throw. On SQLException nothing is
            // posted and false is returned.
            daoSession.update(account);
            if (postUpdateNotification) {
                DatabaseManager.getInstance().postEvent(new DBEvent.DBAccountChangedEvent(account.getAccountId(),
                    DBObjectChangedEvent.ChangeType.Updated, account, initializationComplete,
                    credentialsRevoked));
            }
        } catch (SQLException e) {
            sLogger.logError("unable to update account: " + account.getAccountId(), e);
            ret = false;
        }

        return ret;
    }

    /** Set flags to mark the account as having good credentials.
     *
     * @param account - account to modify
     * @param hasValidCredentials - whether account has valid credentials
     */
    public static void setHasValidCredentials(DBAccount account, boolean hasValidCredentials) {
        // Touches only the bad-credentials bit. For example, flags 5 with hasValidCredentials true
        // becomes 5 & ~1 = 4.
        int accountFlags = account.getFlags();
        if (hasValidCredentials) {
            accountFlags &= ~ACCOUNT_BAD_CREDENTIALS;
        } else {
            accountFlags |= ACCOUNT_BAD_CREDENTIALS;
        }
        account.setFlags(accountFlags);
    }

    /** Set account flags based on if account exists on server
     *
     * @param account - account to modify
     * @param existsOnServer - whether account is detected to exist on server.
     */
    public static void setExistsOnServer(DBAccount account, boolean existsOnServer) {
        int accountFlags = account.getFlags();
        if (existsOnServer) {
            accountFlags &= ~ACCOUNT_DELETED_ON_SERVER;
        } else {
            accountFlags |= ACCOUNT_DELETED_ON_SERVER;
        }
        account.setFlags(accountFlags);
    }

    /** Set account flags to mark the account as being in invalid state
     *
     * @param account - account to modify
     */
    public static void setInvalidState(DBAccount account) {
        // Sets the bit without clearing anything. Calling it twice leaves the same flags.
        int accountFlags = account.getFlags();
        accountFlags |= ACCOUNT_INVALID_STATE;
        account.setFlags(accountFlags);
    }

    /**
     * Returns null for a null account. Returns an empty list when the stored JSON is null or
     * empty; otherwise Gson parses the list.
     */
    public static List<PexAlias> getPexAliases(DBAccount account) {
        List<PexAlias> pexAliases = null;
        if (account != null) {
            String jsonAliases = account.getAliases();
            if (TextUtils.isEmpty(jsonAliases)) {
                pexAliases = new ArrayList<>();
            } else {
                Gson gson = new Gson();
                pexAliases = gson.fromJson(jsonAliases, new TypeToken<List<PexAlias>>() {
                }.getType());
            }
        }
        return pexAliases;
    }

    /**
     * Requires a non-null account. getPexAliases returns null for a null account, and this loop
     * iterates that result directly.
     */
    public static List<InternetAddress> getAliases(DBAccount account) {
        List<InternetAddress> addresses = new ArrayList<>();
        List<PexAlias> pexAliases = getPexAliases(account);
        for (PexAlias pexAlias : pexAliases) {
            addresses.add(new InternetAddress(pexAlias.personal, pexAlias.email));
        }
        return addresses;
    }

    /**
     * Same contract as getPexAliases: null for a null account, an empty list for empty JSON.
     */
    public static List<VIP> getVips(DBAccount account) {
        List<VIP> vips = null;
        if (account != null) {
            String jsonVips = account.getVIPs();
            if (TextUtils.isEmpty(jsonVips)) {
                vips = new ArrayList<>();
            } else {
                Gson gson = new Gson();
                vips = gson.fromJson(jsonVips, new TypeToken<List<VIP>>() {
                }.getType());
            }
        }
        return vips;
    }

    /**
     * A null column means no config and yields null. The account itself must be non-null.
     */
    public static AlexaConfig getAlexaConfig(DBAccount a) {
        String alexaConfig = a.getAlexaConfig();
        return alexaConfig == null ? (null) : AlexaConfig.fromJson(alexaConfig);
    }

    public static void setAlexaConfig(DBAccount a, AlexaConfig config) {
        if (config == null) {
            a.setAlexaConfig(null);
        } else {
            String json = AlexaConfig.toJson(config);
            a.setAlexaConfig(json);

        }
    }

    /**
     * Any stored config counts as linked, even one holding the default values. setAlexaConfig with
     * null is the way to unlink.
     */
    public static boolean hasLinkedAlexa(DBAccount a) {
        return a.getAlexaConfig() != null;
    }

    /**
     * Stored as JSON whose keys are the Java field names, so renaming a field stops older stored
     * values from mapping onto it.
     */
    public static class AlexaConfig {
        public long mSeconds = -1L;
        public boolean mIsPinEnabled = false;

        public AlexaConfig(boolean pin, long seconds) {
            this.mSeconds = seconds;
            this.mIsPinEnabled = pin;
        }

        public static String toJson(AlexaConfig a) {
            Gson gson = new Gson();
            return gson.toJson(a);
        }

        public static AlexaConfig fromJson(String json) {
            Gson gson = new Gson();
            return gson.fromJson(json, AlexaConfig.class);
        }
    }
}
