/*
 * Loads quick replies for an account and always delivers them as one list. A null or empty key
 * selects every reply for the account; any other key selects only the matching reply. In keyed
 * mode a missing reply leaves the list empty, so callers handle both modes the same way.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBQuickReplyProvider;
import com.melmevia.android.db.dao.DBQuickReply;

import java.util.ArrayList;
import java.util.List;

public class GetQuickReplyTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
{
    // logging
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, getClass().getName());

    // callback definition
    public interface Callback
    {
        void onComplete(List<DBQuickReply> quickReplies, Object context);
    }

    private Callback callback;
    private Object context;
    private String accountId;
    private String key;
    /**
     * Starts empty so the callback receives a list even when nothing was found.
     */
    private List<DBQuickReply> quickReplies = new ArrayList<DBQuickReply>();

    public GetQuickReplyTask(String accountId, String key, Callback callback, Object context)
    {
        this.callback = callback;
        this.context = context;
        this.accountId = accountId;
        this.key = key;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        // TextUtils.isEmpty treats null and "" alike, so either one selects the load-all branch.
        if (TextUtils.isEmpty(key))
        {
            List<DBQuickReply> replies = DBQuickReplyProvider.readingProvider().getQuickRepliesForAccount(accountId);
            quickReplies.addAll(replies);
        }
        else
        {
            DBQuickReply reply = DBQuickReplyProvider.readingProvider().getQuickReplyForAccount(accountId, key);
            // A keyed miss adds nothing rather than adding a null entry.
            if (reply != null)
            {
                quickReplies.add(reply);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        if (callback != null)
        {
            callback.onComplete(quickReplies, context);
        }
    }

    public void invoke()
    {
        ThreadUtils.runAsyncTask(this);
    }
}
