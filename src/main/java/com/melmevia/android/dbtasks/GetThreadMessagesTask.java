/*
 * Loads a thread and, if it exists, every message in it sorted in the requested order. Each
 * message is wrapped as a UIMessage, and its parts are loaded before the list is returned. All of
 * this runs in doInBackground, so the callback on the UI thread receives the thread and ready-made
 * messages together. Each run is logged at start and finish with a per-instance GUID and the
 * elapsed time.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.main.adapters.UIMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class GetThreadMessagesTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask
{
    // logging
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, getClass().getName());
    String instanceGuid = UUID.randomUUID().toString();
    long startTime;

    // callback definition
    public interface OnCompleteCallback
    {
        void onComplete(DBThread thread, List<UIMessage> uiMessages, Object context);
    }

    OnCompleteCallback callback;
    Object context;
    String accountId;
    String threadId;
    /**
     * Stays null when no thread row exists; the callback then receives null and an empty message
     * list.
     */
    DBThread thread = null;
    List<UIMessage> messageList = new ArrayList<UIMessage>();

    /**
     * Forwarded unchanged to getMessagesByThreadIdSorted, which decides the order.
     */
    boolean ascendingOrder;

    public GetThreadMessagesTask(String accountId, String threadId, boolean ascendingOrder, OnCompleteCallback callback,
                                 Object context)
    {
        this.callback = callback;
        this.context = context;
        this.accountId = accountId;
        this.threadId = threadId;
        this.ascendingOrder = ascendingOrder;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        startTime = System.currentTimeMillis();
        logger.logInfo("GetThreadMessagesTask - started request: " + instanceGuid);
        // we need thread details as well for rendering options
        thread = DBThreadProvider.readingProvider().getThread(accountId, threadId);
        // Messages are queried only once the thread row exists, so messages stored under an
        // unknown thread id are never returned.
        if (thread != null)
        {
            // get the messages in this thread and expose as UI messages
            List<DBMessage> messages = DBMessageProvider.readingProvider().getMessagesByThreadIdSorted(accountId, threadId, ascendingOrder);
            for (DBMessage message : messages)
            {
                UIMessage uiMessage = new UIMessage(message);
                // Part loading happens here on the background thread, before the list is handed to
                // the UI thread.
                uiMessage.tryLoadParts();
                messageList.add(uiMessage);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        // The elapsed time runs from the start of doInBackground to this point, so it includes the
        // wait for the UI thread.
        logger.logInfo("GetThreadMessagesTask - finished request: " + instanceGuid +
                       " elapsed millis: " +
                       (System.currentTimeMillis() - startTime));
        if (callback != null)
        {
            callback.onComplete(thread, messageList, context);
        }
    }

    public void invoke()
    {
        ThreadUtils.runAsyncTask(this);
    }

}
