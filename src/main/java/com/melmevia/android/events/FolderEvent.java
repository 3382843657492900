/*
 * Three folder event types share an abstract base. ClearFolder holds a folder type and an account
 * id, NewFolderSelected holds a drawer folder selection, and PinUnpinFolder holds an account id, a
 * folder id and a pinned flag. Each stores only its constructor arguments and offers getters but
 * no setters, so an instance keeps the values it was built with.
 */
package com.melmevia.android.events;

import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.ux.main.DrawerManager;

public abstract class FolderEvent {

    /**
     * Holds a folder type and an account id, both stored as passed with no null checks.
     */
    public static class ClearFolder extends FolderEvent {
        private DBFolderProvider.FolderType mFolderType;
        private String mAccountId;

        public ClearFolder(DBFolderProvider.FolderType folderType, String accountId) {
            mFolderType = folderType;
            mAccountId = accountId;
        }

        public DBFolderProvider.FolderType getFolderType() {
            return mFolderType;
        }

        public String getAccountId() {
            return mAccountId;
        }

    }

    /**
     * NewFolderSelected is sent when a new FolderSelection is selected
     */
    public static class NewFolderSelected extends FolderEvent {
        private DrawerManager.FolderSelection folderSelection;

        public NewFolderSelected(DrawerManager.FolderSelection selection) {
            folderSelection = selection;
        }

        public DrawerManager.FolderSelection getFolderSelection() { return  folderSelection; }
    }

    public static class PinUnpinFolder extends FolderEvent {
        private String mFolderId;
        private String mAccountId;
        private boolean mIsPinned;

        /**
         * The arguments run account, then folder, then flag; both ids are Strings, so swapping
         * them still compiles and silently mixes the values.
         */
        public PinUnpinFolder(String accountId, String folderId, boolean isPinned) {
            mAccountId = accountId;
            mFolderId = folderId;
            mIsPinned = isPinned;
        }

        public String getFolderId() {
            return mFolderId;
        }

        public String getAccountId() {
            return mAccountId;
        }

        public boolean isPinned() {
            return mIsPinned;
        }
    }

}
