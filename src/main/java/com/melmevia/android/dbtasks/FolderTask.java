/*
 * Resolves the display name of one folder in the background. For the literal account id
 * "unified+mailbox" the name comes from UnifiedAccountUtils; otherwise the folder row is loaded
 * and FolderListAdapter formats its name. The callback gets back the account and folder ids it was
 * given along with the name, so one callback can tell several requests apart.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.ux.main.adapters.FolderListAdapter;

/**
 * Serves only as a holder for the nested task class.
 */
public abstract class FolderTask
{
    public static class FolderDisplayName extends AsyncTask<Void, Void, Void> implements AstroBaseTask
    {
        public interface OnCompleteCallback
        {
            void onComplete(String accountId, String folderId, String folderName, Object context);
        }

        Object context;
        OnCompleteCallback callback;
        String accountId;
        String folderId;
        /**
         * Stays null when the folder row is missing, and the callback then receives a null name.
         */
        String displayName;

        public FolderDisplayName(String accountId, String folderId, Object context,
                                           OnCompleteCallback callback)
        {
            this.callback = callback;
            this.context = context;
            this.accountId = accountId;
            this.folderId = folderId;
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            // TextUtils.equals handles a null accountId, which falls through to the database
            // lookup.
            if (TextUtils.equals("unified+mailbox", accountId))
            {
                displayName = UnifiedAccountUtils.getUnifiedFolderDisplayName(folderId);
            }
            else
            {
                DBFolder dbFolder = DBFolderProvider.readingProvider().getFolder(accountId, folderId);
                if (dbFolder != null)
                {
                    displayName = FolderListAdapter.getDisplayNameForFolder(dbFolder);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            if (callback != null)
            {
                callback.onComplete(accountId, folderId, displayName, context);
            }
        }

        @Override
        public void invoke()
        {
            ThreadUtils.runAsyncTask(this);
        }
    }

}
