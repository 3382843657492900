package com.melmevia.android.ux.chat;

/**
 * Class for retrieving Astrobot messages from database.
 */

public class AstrobotDatabaseMessagesRepository {

    /**
     * Returns an unstarted task; the caller must execute it before any messages load.
     */
    public LoadChatMessagesTask getAstrobotMessagesTask(String accountId,
            LoadChatMessagesTask.LoadChatMessagesCallback callback) {
        return new LoadChatMessagesTask(accountId, callback);
    }
}
