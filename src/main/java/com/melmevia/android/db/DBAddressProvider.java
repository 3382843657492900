/*
 * Stores email addresses in two linked tables: DBAddress rows hold usage counts, last-use time and
 * a frecency score, and FTSAddress full-text rows share a random GUID with them and store the FTS
 * row id back on the DBAddress. indexAddress is the entry point for adding or refreshing an
 * address. It looks the address up by lower-cased email, then either updates the counts in place
 * or deletes and re-creates both rows. searchAddress runs the full-text query to get GUIDs, then
 * loads the matching DBAddress rows ordered by frecency. Changes that touch both tables run inside
 * a DatabaseTx, which is committed on success and passed to abortIfNeeded in a finally block.
 */
package com.melmevia.android.db;

import android.database.SQLException;
import android.text.TextUtils;

import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.dao.DBAddress;
import com.melmevia.android.db.dao.DBAddressDao;
import com.melmevia.android.db.dao.DaoSession;
import com.melmevia.android.db.fts.FTSAddress;
import com.melmevia.android.db.fts.FTSAddressDao;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;


/**
 * Main manager/interface for dealing with DBAddresses. Also deals directly with the FTSAddress object
 */
public class DBAddressProvider extends DBObjectProvider {

    /**
     * Package-private constructor that takes an explicit session; readingProvider uses it with a
     * fresh read session from DatabaseManager.
     */
    DBAddressProvider(DaoSession daoSession) {
        super(daoSession);
    }

    // private constructor for writing providers
    private DBAddressProvider() {
    }

    public static DBAddressProvider readingProvider() {
        return new DBAddressProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    /**
     * Calls HuskyMailUtils.checkUIThread and then builds the provider through the private
     * no-argument constructor; every mutating method here begins with ensureIsWritingProvider.
     */
    public static DBAddressProvider writingProvider() {
        HuskyMailUtils.checkUIThread();
        return new DBAddressProvider();
    }

    /**
     * Scores an address as its last-use time plus a bonus for each send: every To adds 43200 (12
     * hours in seconds) and every Cc adds 21600 (6 hours). Example: lastUsage 1000, toCount 2,
     * ccCount 1 gives 1000 + 86400 + 21600 = 109000. An address with lastUsage 0 scores 0.0
     * whatever its counts.
     */
    private double computeFrecency(long toCount, long ccCount, long lastUsage) {
        if (lastUsage == 0)
            return 0.0;

        long toWeight = 12 * 60 * 60;
        long ccWeight = 6 * 60 * 60;
        double frecency = lastUsage + toCount * toWeight + ccCount * ccWeight;
        return frecency;
    }

    /**
     * Inserts with a null id so the DAO assigns one, then copies that id onto the object. The
     * email is lower-cased so getAddressByEmail matches it regardless of case. On SQLException it
     * logs and returns null; the FTS row the caller already inserted is left as it is.
     */
    private DBAddress create(String guid, String accountId, String contactId, String name, String email, long toCount, long ccCount, long lastUsage, long ftsRowId) {
        ensureIsWritingProvider();
        DBAddress dbAddress = new DBAddress(null, guid, accountId, contactId, computeFrecency(toCount, ccCount, lastUsage), name, email.toLowerCase(), toCount, ccCount, lastUsage, ftsRowId);

        try {
            long id = daoSession.insert(dbAddress);
            dbAddress.setId(id);
        } catch (SQLException e) {
            sLogger.logError("unable to create address", e);
            dbAddress = null;
        }

        return dbAddress;
    }

    public boolean update(DBAddress address) {
        boolean result;
        ensureIsWritingProvider();

        // Frecency is recomputed from the current counts before every write, so the stored score
        // matches the stored counts; SQLException gives false instead of propagating.
        address.setFrecency(computeFrecency(address.getToCount(), address.getCcCount(), address.getLastUsageTime()));
        try {
            daoSession.update(address);
            result = true;
        } catch (SQLException e) {
            sLogger.logError("unable to update address", e);
            result = false;
        }

        return result;
    }

    public void delete(DBAddress address) {
        ensureIsWritingProvider();

        // Both deletes share one DatabaseTx so they are committed together; if either throws,
        // control reaches abortIfNeeded in the finally block without a commit.
        DatabaseTx databaseTx = DatabaseTx.getInstance();
        try {
            DBAddressDao addressDao = daoSession.getDBAddressDao();
            addressDao.delete(address);
            ftsAddressDao().delete(address.getFtsRowId());
            databaseTx.commitAndClose();
        } finally {
            databaseTx.abortIfNeeded();
        }
    }

    /*
        Adds the FTSAddress data if not present, and may add a new DBObject corresponding to the FTSAddress
     */
    public DBAddress indexAddress(HuskyMailAddress address, String accountId, String contactId, long usageTime, long toContactedCount, long ccContactedCount) {
        String email = address.mEmail;
        DBAddress retDbAddress = null;

        // A null or empty email returns null at once; an email that fails isValidEmail also ends
        // with null because retDbAddress is never set.
        if (email == null || email.length() == 0) {
            return null;
        }

        if (HuskyMailUtils.isValidEmail(email)) {
            String name = address.getName();

            int atIndex = email.indexOf('@');
            if (atIndex < 0 || atIndex == (email.length() - 1)) {
                return null;
            }

            DatabaseTx databaseTx = DatabaseTx.getInstance();
            try {
                DBAddress dbAddress = getAddressByEmail(email);
                if (dbAddress != null) {
                    // An empty incoming name counts as a match, so a sighting without a name never
                    // replaces a stored name. The counts and last-use time are replaced with the
                    // passed values, not added to them. The method then commits and returns null,
                    // so the caller gets no DBAddress or GUID for an address that already existed.
                    if (TextUtils.isEmpty(name) || TextUtils.equals(name, dbAddress.getName())) {
                        // only update the contacted values if the entry exists, and bail quickly
                        dbAddress.setToCount(toContactedCount);
                        dbAddress.setCcCount(ccContactedCount);
                        dbAddress.setLastUsageTime(usageTime);
                        update(dbAddress);
                        databaseTx.commitAndClose();
                        return null;
                    }

                    // new name, delete old one
                    delete(dbAddress);
                }

                // add to FTS
                String localPart = email.substring(0, atIndex);
                String domainPart = email.substring(atIndex + 1);
                // The GUID is the only link searchAddress uses to map full-text hits back to
                // DBAddress rows.
                String guid = UUID.randomUUID().toString();

                // The FTS row keeps the email in its original case; only the DBAddress copy is
                // lower-cased in create.
                FTSAddress ftsAddress = new FTSAddress(name, localPart, domainPart, email, guid);
                FTSAddress result = ftsAddressDao().insert(ftsAddress);
                // This return skips commitAndClose, which leaves any delete done earlier in this
                // call to abortIfNeeded in the finally block.
                if (result == null) {
                    // failure while inserting, dont continue
                    sLogger.logError("indexAddress - could not create ftsAddress entry!");
                    return null;
                }

                // add to DB
                retDbAddress = create(guid, accountId, contactId, name, email, toContactedCount, ccContactedCount, usageTime, result.getRowId());
                databaseTx.commitAndClose();

            } finally {
                databaseTx.abortIfNeeded();
            }
        }

        return retDbAddress;
    }

    /*
        Returns the addresses matching the query
     */
    public List<DBAddress> searchAddress(String user_query) {
        // Two-step search: the FTS DAO turns the user's text into matching GUIDs, and the GUIDs
        // select DBAddress rows.
        List<String> guidResults = ftsAddressDao().query(user_query);

        // Returns early when nothing matched, so getAddressesForGuids is not run with an empty
        // GUID list.
        if (guidResults.size() == 0) {
            return new ArrayList<>();
        }

        return getAddressesForGuids(guidResults);
    }

    /**
     * GUIDs that have no DBAddress row do not appear in the result; no null entries are added for
     * them.
     */
    List<DBAddress> getAddressesForGuids(List<String> guidList) {
        DBAddressDao addressDao = daoSession.getDBAddressDao();
        // guid in list, ordered by frecency descending, then by name
        return addressDao.queryBuilder()
                .where(DBAddressDao.Properties.Guid.in(guidList))
                .orderDesc(DBAddressDao.Properties.Frecency)
                .orderAsc(DBAddressDao.Properties.Name)
                .build()
                .forCurrentThread()
                .list();
    }

    public DBAddress getAddressByGuid(String guid) {
        DBAddressDao addressDao = daoSession.getDBAddressDao();
        // single address with this guid, or null
        return addressDao.queryBuilder()
                .where(DBAddressDao.Properties.Guid.eq(guid))
                .build()
                .forCurrentThread()
                .unique();
    }

    public DBAddress getAddressByEmail(String email) {
        DBAddressDao addressDao = daoSession.getDBAddressDao();
        // single address with this (lower-cased) email, or null
        return addressDao.queryBuilder()
                .where(DBAddressDao.Properties.Email.eq(email.toLowerCase()))
                .build()
                .forCurrentThread()
                .unique();
    }

    /**
     * Fetched from DatabaseManager's FTS manager on each call, not from this provider's
     * daoSession.
     */
    private FTSAddressDao ftsAddressDao() {
        return DatabaseManager.getInstance().getFTSManager().getFTSAddressDao();
    }

    /**
     * Loads every DBAddress of the account and deletes them one at a time. Unlike delete, it
     * leaves the FTS rows alone and opens no DatabaseTx. Addresses indexed from contacts carry a
     * null accountId, so they are never matched here.
     */
    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();
        List<DBAddress> addressList = daoSession.getDBAddressDao().queryBuilder()
                .where(DBAddressDao.Properties.AccountId.eq(accountId))
                .build()
                .forCurrentThread()
                .list();
        for (DBAddress address: addressList) {
            daoSession.delete(address);
        }
    }
}
