/*
 * Loads the Astrobot chat messages for one account off the UI thread and hands them, with the
 * matching chat id, to a callback. doInBackground fills mMessages and returns the chat id.
 * onPostExecute then passes both to the callback on the main thread. AsyncTask runs these two
 * steps in that order, which is what lets mMessages be set in one and read in the other.
 */
package com.melmevia.android.ux.chat;

import android.os.AsyncTask;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBChatMessageProvider;
import com.melmevia.android.db.DBChatProvider;
import com.melmevia.android.db.dao.DBChat;
import com.melmevia.android.db.dao.DBChatMessage;

import java.util.Collections;
import java.util.List;

public class LoadChatMessagesTask extends AsyncTask<Void,Void,String> {
	    interface LoadChatMessagesCallback {
		    void onChatMessagesLoaded(String chatId, List<DBChatMessage> messages);
	    }

		String mAccountId;
		List<DBChatMessage> mMessages;
		LoadChatMessagesCallback mCallback;

        public LoadChatMessagesTask(String accountId, LoadChatMessagesCallback callback) {
            mAccountId = accountId;
            mCallback = callback;
        }

        @Override
        protected String doInBackground(Void... params) {
	        String chatId;
	        // A unified account merges messages from every account in the unified list, and its
	        // chat id is the fixed string "unified+astrobot" rather than a database lookup.
	        if (UnifiedAccountUtils.isUnifiedAccount(mAccountId)) {
		        List<String> accountIds = PexAccountManager.getInstance().getUnifiedAccountIdList();
		        mMessages = DBChatMessageProvider.readingProvider().getAllAstroChatMessageForAccountIds(accountIds);
		        chatId = "unified+astrobot";
	        } else {
				mMessages = DBChatMessageProvider.readingProvider().getAllAstroChatMessageForAccountIds(Collections.singletonList(mAccountId));
		        final DBChat dbChat = DBChatProvider.readingProvider().getAstroChatForAccount(mAccountId);
		        // Null when the account has no Astro chat row, so the callback can receive
		        // messages with a null chat id.
		        chatId =  (dbChat != null) ? dbChat.getChatId() : null;
	        }
            return chatId;
        }

        @Override
        protected void onPostExecute(String chatId) {
            // mCallback is not null-checked, so a null callback given to the constructor fails
            // here rather than at construction.
            mCallback.onChatMessagesLoaded(chatId, mMessages);
        }
}
