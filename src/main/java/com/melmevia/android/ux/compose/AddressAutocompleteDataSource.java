/*
 * Looks up stored addresses that match a search term off the main thread, and hands the matches
 * back through a Callback as a list of a_2 items built from name and email. Each search() call
 * creates and runs a new QueryTask, because an AsyncTask instance can run only once.
 */
package com.melmevia.android.ux.compose;

import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.melmevia.android.db.DBAddressProvider;
import com.melmevia.android.db.dao.DBAddress;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.b.a_2;
import org.apmem.tools.b.b_2;

public class AddressAutocompleteDataSource {

    private static String[] CONTACT_PROJECTION = new String[] {
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
    };

    public AddressAutocompleteDataSource() {}

    private class QueryTask extends AsyncTask<String, Void, List<b_2>> {
        private String term;
        private Callback callback;
        public void runQuery(String term, Callback callback) {
            this.term = term;
            this.callback = callback;
            this.execute(term);
        }

        protected List<b_2> doInBackground(String... terms) {
            List<b_2> contacts = new ArrayList<>();

            for (DBAddress address : DBAddressProvider.readingProvider().searchAddress(term)) {
                String email = address.getEmail();
                String name = address.getName();
                if (TextUtils.isEmpty(name)) {
                    name = email;
                }
                a_2 item = new a_2(name,email);
                contacts.add(item);
            }
            return contacts;
        }

        /**
         * Runs on the main thread once the search finishes. It passes the term back so the
         * receiver can tell which search these results belong to.
         */
        protected void onPostExecute(List<b_2> contacts) {
            if (null != callback) {
                callback.searchResults(term, contacts);
            }
        }
    }

    public interface Callback {
        void searchResults(String term, List<b_2> result);
    }

    /**
     * Searches the stored addresses for the term and calls the callback on completion
     * @param term
     * @param callback
     */
    public void search(String term, Callback callback) {
        QueryTask task = new QueryTask();
        task.runQuery(term, callback);
    }

}
