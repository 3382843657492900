/*
 * Stores contacts as DBContact rows and links each contact to its email addresses through a JSON
 * array of DBAddress GUIDs kept in the row. create indexes each address through DBAddressProvider,
 * collects the GUIDs that come back and inserts the contact, all inside one DatabaseTx. delete
 * parses the JSON back and removes each address before removing the contact. Labels are also
 * stored as a Gson-built JSON string. Write methods call ensureIsWritingProvider first.
 */
package com.melmevia.android.db;

import android.database.SQLException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.dao.DBAddress;
import com.melmevia.android.db.dao.DBContact;
import com.melmevia.android.db.dao.DBContactDao;
import com.melmevia.android.db.dao.DaoSession;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;


/**
 * Handles DB level operations for contacts.
 */
public class DBContactProvider extends DBObjectProvider {

    DBContactProvider(DaoSession daoSession) {
        super(daoSession);
    }

    // private constructor for writing providers
    private DBContactProvider() {
    }

    public static DBContactProvider readingProvider() {
        return new DBContactProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    public static DBContactProvider writingProvider() {
        HuskyMailUtils.checkUIThread();
        return new DBContactProvider();
    }

    /**
     * Matches the contactId column, not the row id.
     */
    public DBContact getContact(String contactId) {
        DBContactDao contactDao = daoSession.getDBContactDao();

        // single contact with this id, or null
        return contactDao.queryBuilder()
                         .where(DBContactDao.Properties.ContactId.eq(contactId))
                         .build()
                         .forCurrentThread()
                         .unique();
    }

    public DBContact create(String contactId, String accountId, String firstName, String lastName,
                            String nickname, String title, String company,
                            List<String> labels, String photoUrl, List<HuskyMailAddress> addresses,
                            String syncToken) {
        ensureIsWritingProvider();

        Gson gson = new Gson();
        String labelsString = null;
        // A null or empty label list is stored as null rather than "[]"; ["work","home"] is stored
        // as the JSON text ["work","home"].
        if (labels != null && labels.size() > 0) {
            labelsString = gson.toJson(labels);
        }

        String dbAddressGuidsString = null;
        DBAddressProvider addressProvider = DBAddressProvider.writingProvider();
        List<String> dbAddressGuids = new ArrayList<String>();
        DatabaseTx dbTx = DatabaseTx.getInstance();

        try {
            if (addresses != null && addresses.size() > 0) {
                for (HuskyMailAddress address : addresses) {
                    // Each address is indexed with a null account id, zero usage time and zero
                    // counts, so a new entry gets frecency 0.0. If the address already exists
                    // under the same or an empty name, indexAddress first resets its counts and
                    // last-use time to these zeros. It then returns null, so that address is left
                    // out of dbAddressGuids.
                    DBAddress dbAddress = addressProvider.indexAddress(address, null, contactId, 0, 0, 0);
                    if (dbAddress != null) {
                        dbAddressGuids.add(dbAddress.getGuid());
                    }
                }

                // An empty GUID list is stored as null, which delete treats as having no
                // addresses.
                if (dbAddressGuids.size() > 0) {
                    dbAddressGuidsString = gson.toJson(dbAddressGuids);
                }
            }

            // build up the contact
            DBContact contact = new DBContact(null, contactId, 0, System.currentTimeMillis(), accountId, firstName, lastName, nickname, title, company, labelsString,
                photoUrl, syncToken, dbAddressGuidsString);
            // update later raises the version through getVersion and setVersion; the id assigned
            // by the insert is copied onto the object here.
            long id = daoSession.insert(contact);
            contact.setId(id);

            // When commitAndClose reports false, null is returned even though the insert already
            // set an id on the object.
            if (!dbTx.commitAndClose()) {
                // complete batch failed
                contact = null;
            }

            return contact;
        } finally {
            // Covers exceptions from indexAddress or the insert, which reach this point without a
            // commit.
            dbTx.abortIfNeeded();
        }
    }

    public boolean update(DBContact contact) {
        boolean result;
        ensureIsWritingProvider();

        try {
            // The version is raised before the write, so the in-memory object keeps the higher
            // version even when the update fails and false is returned.
            contact.setVersion(contact.getVersion() + 1);
            daoSession.update(contact);
            result = true;
        } catch (SQLException e) {
            sLogger.logError("unable to update contact: " + contact.getContactId(), e);
            result = false;
        }

        return result;
    }

    public void delete(DBContact contact) {
        ensureIsWritingProvider();

        // The TypeToken captures ArrayList<String> so that Gson parses the stored JSON into a list
        // of strings.
        final Type listType = new TypeToken<ArrayList<String>>() {}.getType();
        DatabaseTx dbTx = DatabaseTx.getInstance();

        try {
            // delete the associated dbaddress references
            if (contact.getDBAddressGuids() != null) {
                List<String> guidList = new Gson().fromJson(contact.getDBAddressGuids(), listType);
                if (guidList != null) {
                    DBAddressProvider addressProvider = DBAddressProvider.writingProvider();
                    for (String addressGuid : guidList) {
                        // GUIDs whose address row is already gone are skipped. Each address that
                        // is found goes through DBAddressProvider.delete, which also removes its
                        // FTS row.
                        DBAddress dbAddress = addressProvider.getAddressByGuid(addressGuid);
                        if (dbAddress != null) {
                            addressProvider.delete(dbAddress);
                        }
                    }
                }
            }

            // The contact row is removed after its addresses and before the single commit; an
            // exception anywhere leaves the transaction to abortIfNeeded.
            daoSession.getDBContactDao().delete(contact);
            dbTx.commitAndClose();
        } finally {
            dbTx.abortIfNeeded();
        }
    }
}
