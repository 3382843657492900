package com.melmevia.android.events;

import com.melmevia.android.db.DBObjectChangedEvent;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBFolder;

/**
 * Change events for database rows, posted through DatabaseManager.postEvent. The constructor with
 * only ids is used for deletions.
 */
public abstract class DBEvent {

    public static class DBAccountChangedEvent extends DBObjectChangedEvent<DBAccount> {
        public DBAccountChangedEvent(String accountId) {
            super(accountId, ChangeType.Deleted, accountId);
        }

        public DBAccountChangedEvent(String accountId, ChangeType type, DBAccount account,
                                     boolean initializationComplete, boolean credentialsRevoked) {
            // No subscriber reads the two flags; the account row carries the same state.
            super(accountId, type, account);
        }
    }

    public static class DBFolderChangedEvent extends DBObjectChangedEvent<DBFolder> {
        public DBFolderChangedEvent(String accountId, String folderId) {
            super(accountId, ChangeType.Deleted, folderId);
        }

        public DBFolderChangedEvent(String accountId, ChangeType type, DBFolder folder) {
            super(accountId, type, folder);
        }
    }
}
