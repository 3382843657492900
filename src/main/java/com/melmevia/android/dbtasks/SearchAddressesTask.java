/*
 * Runs an address search for one search term on a background thread and hands the matches,
 * together with the caller's context object, to a callback in onPostExecute.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBAddressProvider;
import com.melmevia.android.db.dao.DBAddress;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressesTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
{
    private static final String LOG_TAG = "MainActivity";

    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, this.getClass().getName());

    String mSearchTerm;
    /**
     * Starts empty and is never replaced, so the callback always gets a list; doInBackground
     * appends the provider's results in their order.
     */
    List<DBAddress> mAddresses = new ArrayList<>();
    Object mContext;

    public interface OnCompleteCallback {
        void onComplete(List<DBAddress> addresses, Object context);
    }
    OnCompleteCallback mCallback;

    public SearchAddressesTask(String searchTerm, OnCompleteCallback callback, Object context) {
        mCallback = callback;
        mContext = context;
        mSearchTerm = searchTerm;
    }

    @Override
    protected Void doInBackground(Void... params) {
        List<DBAddress> addresses = DBAddressProvider.readingProvider().searchAddress(mSearchTerm);
        for (DBAddress address : addresses) {
            mAddresses.add(address);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void tmpResult) {
        if (mCallback != null) {
            // The context given to the constructor is passed back as is, alongside the results.
            mCallback.onComplete(mAddresses, mContext);
        }
    }

    public void invoke() {
        ThreadUtils.runAsyncTask(this);
    }
}
