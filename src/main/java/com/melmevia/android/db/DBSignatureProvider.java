/*
 * Keeps HTML email signatures per account in the DBSignature table, each identified by a name
 * built from the account id and a send-as alias. Lookups go by account plus that built name, and
 * getSignatureForAliasOrDefault falls back to the account's default-named row when the alias has
 * none. createOrUpdate finds the row for an alias, or for the default when the alias is null, and
 * either edits its HTML or builds a new row before insertOrReplace writes it. restoreSignature
 * inserts a row with a caller-given signature id and name as they are. Writers come from the
 * writing factories and readers from a new read session.
 */
package com.melmevia.android.db;

import android.database.SQLException;

import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBSignature;
import com.melmevia.android.db.dao.DBSignatureDao.Properties;
import com.melmevia.android.db.dao.DaoSession;

import java.util.List;
import java.util.UUID;

public class DBSignatureProvider extends DBObjectProvider {

    public static final String DEFAULT_NAME = "Default";

    /**
     * Joins the account id and alias with an underscore, e.g. account "a1" and alias "work" give
     * "a1_work".
     */
    private static final String NAME_BUILDER = "%s_%s";

    DBSignatureProvider(DaoSession sess) {
        super(sess);
    }

    private DBSignatureProvider() {
        super();
    }

    public static DBSignatureProvider readingProvider() {
        return new DBSignatureProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    /**
     * Passes true to getNewReadSession, which is the only difference from readingProvider.
     */
    public static DBSignatureProvider readingProviderNoWarning() {
        return new DBSignatureProvider(DatabaseManager.getInstance().getNewReadSession(true));
    }

    public static DBSignatureProvider writingProvider() {
        HuskyMailUtils.checkUIThread();
        return new DBSignatureProvider();
    }

    /**
     * Same as writingProvider but skips HuskyMailUtils.checkUIThread.
     */
    public static DBSignatureProvider writingProviderNoWarning() {
        return new DBSignatureProvider();
    }


    /**
     * Get the full name of the default signature for the account.
     */
    public static String getDefaultSignatureName(String accountId) {
        // For account "a1" this yields "a1_Default", so an alias literally named "Default" maps to
        // the same row.
        return getSignatureName(accountId, DEFAULT_NAME);
    }

    /**
     * Creates the full name for the signature of an account
     */
    public static String getSignatureName(String accountId, String alias) {
        return String.format(NAME_BUILDER, accountId, alias);
    }

    public DBSignature getSignatureForAliasOrDefault(String accountId, String alias) {
        DBSignature signature = getSignatureForAlias(accountId, alias);
        if (signature != null) {
            return signature;
        }

        // If the account id and alias did not return anything, then return the default signature
        return getDefaultSignatureForAccount(accountId);
    }

    private DBSignature getSignatureForAlias(String accountId, String alias) {
        String sigName = getSignatureName(accountId, alias);
        return daoSession.getDBSignatureDao().queryBuilder().where(
                Properties.AccountId.eq(accountId),
                Properties.Name.eq(sigName)).
                build().forCurrentThread().unique();
    }

    public DBSignature getDefaultSignatureForAccount(String accountId) {
        String sigName = getDefaultSignatureName(accountId);

        return daoSession.getDBSignatureDao().queryBuilder().where(
                Properties.AccountId.eq(accountId),
                Properties.Name.eq(sigName)).
                build().forCurrentThread().unique();
    }

    public List<DBSignature> getAllSignaturesForAccount(String accountId) {
        return daoSession.getDBSignatureDao().queryBuilder().where(
                Properties.AccountId.eq(accountId)).
                build().forCurrentThread().list();
    }

    /**
     * Create (if not existing) or update (if exists) a signature for the specified alias and the account.
     */
    public DBSignature createOrUpdate(String accountId, String sendAsAlias, String sigHtml) {
        DBSignature signature = null;
        ensureIsWritingProvider();

        if (sendAsAlias != null) {
            signature = getSignatureForAlias(accountId, sendAsAlias);
        } else {
            signature = getDefaultSignatureForAccount(accountId);
        }
        // A new row gets a random UUID as its signature id and a null row id. Its name follows the
        // same alias-or-default choice as the lookup above, so a later call finds this row.
        if (signature == null) {
            // we need to make a new one
            String sigId = UUID.randomUUID().toString();
            String sigName;
            if (sendAsAlias != null) {
                sigName = getSignatureName(accountId, sendAsAlias);
            } else {
                sigName = getDefaultSignatureName(accountId);
            }

            signature = new DBSignature(
                    null,
                    sigId,
                    accountId,
                    sigName,
                    sigHtml);
        } else {
            // just update
            signature.setHtml(sigHtml);
        }

        try {
            // insertOrReplace covers both branches: a new entity is inserted, and a found one has
            // its row replaced with the new HTML. On SQLException the method returns null.
            daoSession.insertOrReplace(signature);
        } catch (SQLException ex) {
            sLogger.logError("unable to insert or update signature: " + signature.getSignatureId(), ex);
            signature = null;
        }
        return signature;
    }

    /** Restore a signature with the given id, name and html */
    public DBSignature restoreSignature(String accountId, String sigId, String sigName, String sigHtml) {
        // Uses a plain insert with no lookup by name, so the caller supplies the full stored name,
        // such as one from getSignatureName, and the given signature id is kept.
        DBSignature signature = new DBSignature(
                null /* ID generated for us */,
                sigId,
                accountId,
                sigName,
                sigHtml);

        try {
            long id = daoSession.insert(signature);
            signature.setId(id);
        } catch (SQLException ex) {
            sLogger.logError("unable to insert or replace signature: " + signature.getSignatureId(), ex);
            signature = null;
        }
        return signature;
    }

    /**
     * Lists the matching rows first and then deletes them one at a time; an account with no
     * signatures leaves the table unchanged.
     */
    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();
        List<DBSignature> signatures = daoSession.getDBSignatureDao().queryBuilder().where(
                Properties.AccountId.eq(accountId)).build().forCurrentThread().list();
        for (DBSignature signature : signatures) {
            daoSession.delete(signature);
        }
    }
}
