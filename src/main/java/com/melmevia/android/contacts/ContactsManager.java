/*
 * Copies device contacts into the app's contact database through one shared instance.
 * importContacts runs on the main thread and asks for read-contacts permission through the
 * activity when needed. Once permission is granted it starts an ImportAsyncTask, whose background
 * work is doImport. doImport reads only contacts changed since the saved timestamp, gathers each
 * contact's phones and emails, replaces any stored copy and advances the saved timestamp. The
 * grant and decline flags live on the singleton and steer later calls.
 */
package com.melmevia.android.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.util.Log;

import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.DBContactProvider;
import com.melmevia.android.db.dao.DBContact;
import com.melmevia.android.ux.PexActivity;

import java.util.ArrayList;
import java.util.List;

public class ContactsManager {
    private final static String TAG = ContactsManager.class.getCanonicalName();

    private static ContactsManager instance;

    /**
     * Column order here fixes the indices doImport reads: 0 is the id, 1 the display name, 2 the
     * thumbnail URI and 3 the last-updated time.
     */
    private static String[] CONTACT_PROJECTION = {
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
            ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP
    };

    /**
     * Both flags are set only from the permission callback and are held only on this instance.
     * Once a decline is recorded, importContacts returns early even when asked to prompt.
     */
    private boolean contactsPermGranted = false;
    private boolean contactsPermDeclined = false;

    private ContactsManager() {}

    /**
     * Creates the instance lazily on the first call, so every later caller shares the same object
     * and the same permission flags.
     */
    public static ContactsManager getInstance() {
        if (instance == null) {
            instance = new ContactsManager();
        }

        return instance;
    }

    /**
     * Has four outcomes. Off the main thread, or after a recorded decline, it does nothing. With
     * permission granted it starts a background import. Otherwise it prompts only when
     * promptForPermissionIfNeeded is true, and without that flag it simply returns.
     */
    public void importContacts(final PexActivity activity, boolean promptForPermissionIfNeeded) {

        // Contacts must be imported in the main thread so we can request permission if needed
        if (!HuskyMailUtils.isCurrentTheMainThread()) {
            return;
        }

        // If contacts permission is not yet granted, check if they previously denied the permission
        // to avoid asking for permission over and over again
        if (!contactsPermGranted) {
            if (contactsPermDeclined) {
                // The user previously declined to import contacts - thus we don't prompt again
                return;
            }
        }

        if (contactsPermGranted) {
            ImportAsyncTask importTask = new ImportAsyncTask();
            importTask.execute(activity);
        } else if (promptForPermissionIfNeeded) {

            // The callback records the answer. On a grant it calls importContacts again, which now
            // sees contactsPermGranted and starts the import task instead of prompting.
            activity.requestReadContactsPermission (
                    new PexActivity.PermissionRequestCallback() {
                        @Override
                        public void permissionGranted(int requestCode, boolean granted, boolean callAgain, boolean wasDenied) {
                            if (granted) {
                                contactsPermGranted = true;
                                importContacts(activity, true);
                            } else {
                                contactsPermDeclined = true;
                            }
                        }
                    });
        }
    }

    /**
     * Runs doImport off the main thread and uses only the first Context passed to execute, which
     * is the activity from importContacts.
     */
    public class ImportAsyncTask extends AsyncTask<Context, Void, Void> {

        @Override
        protected Void doInBackground(Context... params) {
            Context context = params[0];

            doImport(context);
            return null;
        }

    }

    /**
     * Imports incrementally by querying only contacts updated after the stored time, in ascending
     * time order, so each saved timestamp is at least the previous one. Example: with 1000 stored
     * and rows at 1200 and 1500, they are read in that order and the stored value ends at 1500.
     */
    private void doImport(Context context) {
        ContentResolver cr = context.getContentResolver();
        DBContactProvider contactProvider = DBContactProvider.writingProvider();

        long lastUpdateTime = HuskyMailSharedPreferences.getLastContactUpdatedTime();
        String selection = ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP + " > ?";
        String[] selectionArgs = new String[] {
                Long.toString(lastUpdateTime)
        };

        Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, CONTACT_PROJECTION, selection, selectionArgs,
                ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP + " ASC", null);

        // A null cursor ends the import and leaves the stored timestamp unchanged.
        if (cursor == null) {
            Log.i(TAG, "cursor is null - contact import stopped");
            return;
        }

        while (cursor.moveToNext()) {
            String contact_id = cursor.getString(0);
            String name = cursor.getString(1);
            String photo = cursor.getString(2);
            long updateTime = cursor.getLong(3);

            // Retrieve the phones and emails for this person
            List<String> phones = getPhones(cr, contact_id);
            List<HuskyMailAddress> emails = getEmails(cr, name, contact_id);

            // To support updating contacts, we delete the previously existing contact
            // based on the key and add it back.
            DBContact existingContact = contactProvider.getContact(contact_id);
            if (existingContact != null) {
                contactProvider.delete(existingContact);
            }

            // Save to the db
            DBContact importedContact = contactProvider.create(
                    contact_id,
                    null,   //prefix
                    null,   //first
                    name,   //last
                    null,   //suffix
                    null,   //company
                    null,   //middle
                    phones,
                    null,   //emails
                    emails,
                    photo);

            // The timestamp advances only after a contact is written, so a run that stops partway
            // resumes after the last saved contact.
            if (importedContact != null) {
                HuskyMailSharedPreferences.saveContactUpdatedTime(updateTime);
            }
        }

        cursor.close();
    }

    /**
     * The query requests all columns, so NUMBER is looked up by name. It yields an empty list when
     * the contact has no phones or the cursor is null.
     */
    private List<String> getPhones(ContentResolver cr, String contact_id) {
        List<String> phones = new ArrayList<>();

        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?";
        String[] selectionArgs = new String[] {
                contact_id
        };

        Cursor cursor = cr.query(uri, null, selection, selectionArgs, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                phones.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
            }
            cursor.close();
        }
        return phones;
    }

    /**
     * Each email row becomes one address carrying the contact's display name. The projection holds
     * only DATA, which is why index 0 is read, and a null cursor gives an empty list.
     */
    private List<HuskyMailAddress> getEmails(ContentResolver cr, String name, String contact_id) {
        List<HuskyMailAddress> emails = new ArrayList<>();

        Uri uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
        String[] projection = new String[] {
                ContactsContract.CommonDataKinds.Email.DATA
        };
        String selection = ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?";
        String[] selectionArgs = new String[] {
                contact_id
        };

        Cursor cursor = cr.query(uri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                emails.add(new HuskyMailAddress(name, cursor.getString(0)));
            }
            cursor.close();
        }
        return emails;
    }
}
