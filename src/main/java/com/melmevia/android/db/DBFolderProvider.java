/*
 * Reads and writes mail folder rows through the greenDAO session held by the base provider, and
 * converts special-use strings to and from the FolderType enum. Readers come from readingProvider
 * or readingProviderNoWarning over a read session; writers come from writingProvider. Each write
 * reaches ensureIsWritingProvider before it touches the session. Folders are created from explicit
 * fields or from an astro.mail.Folder, and are refreshed from one only when its version is higher.
 * Successful creates, deletes and updates with postEvent set post a DBFolderChangedEvent through
 * DatabaseManager. Thread counts are kept per folder by a read-modify-write through updateFolder.
 */
package com.melmevia.android.db;

import android.database.SQLException;
import android.text.TextUtils;

import astro.common.FolderRole;
import astro.mail.Folder;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.db.dao.DBFolderDao;
import com.melmevia.android.db.dao.DaoSession;
import com.melmevia.android.events.DBEvent;
import com.melmevia.android.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;


public class DBFolderProvider extends DBObjectProvider {

    public static final String ACCOUNT_OTHER_INBOX_FOLDER_ID = "other_inbox_folder";
    /**
     * A pseudo folder id that getFolderTypeByFolderId resolves to STARRED without any database
     * lookup.
     */
    public static final String ACCOUNT_STARRED_FOLDER_ID = "starred_folder";

    DBFolderProvider(DaoSession session) {
        super(session);
    }

    private DBFolderProvider() {
        super();
    }

    public static DBFolderProvider readingProvider() {
        return new DBFolderProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    /**
     * Identical to readingProvider except that true is passed to getNewReadSession.
     */
    public static DBFolderProvider readingProviderNoWarning() {
        return new DBFolderProvider(DatabaseManager.getInstance().getNewReadSession(true));
    }

    /**
     * Runs checkUIThread before building the writer on the private constructor; readers instead
     * receive an explicit session.
     */
    public static DBFolderProvider writingProvider() {
        HuskyMailUtils.checkUIThread();
        return new DBFolderProvider();
    }


    public List<DBFolder> getAllFoldersOfAccount(String accountId) {
        return daoSession.getDBFolderDao().queryBuilder().where(
                DBFolderDao.Properties.AccountId.eq(accountId)).build().forCurrentThread().list();
    }

    /**
     * unique() gives null when no row matches, and greenDAO throws if more than one row does, so
     * account plus folder id is expected to name exactly one folder.
     */
    public DBFolder getFolder(String accountId, String folderId) {
        return daoSession.getDBFolderDao().queryBuilder().where(
                DBFolderDao.Properties.AccountId.eq(accountId),
                DBFolderDao.Properties.FolderId.eq(folderId)).build().forCurrentThread().unique();
    }

    /**
     * Follows the same unique() rule, with the creation id as the key within the account.
     */
    public DBFolder getFolderByCreationId(String accountId, String creationId) {
        return daoSession.getDBFolderDao().queryBuilder().where(
                DBFolderDao.Properties.AccountId.eq(accountId),
                DBFolderDao.Properties.CreationId.eq(creationId)).build().forCurrentThread().unique();
    }

    /**
     * Compares the stored string with folderType.getValue(), so INBOX matches "inbox". A second
     * inbox row for the same account would make unique() throw.
     */
    public DBFolder getSpecialFolder(String accountId, FolderType folderType) {
        return daoSession.getDBFolderDao().queryBuilder().where(
                DBFolderDao.Properties.AccountId.eq(accountId),
                DBFolderDao.Properties.RawSpecialUse.eq(folderType.getValue())).build().forCurrentThread().unique();
    }

    /**
     * Returns only folders whose special use is "user" and that sit directly under parentFolderId,
     * sorted by display name.
     */
    public List<DBFolder> getUserCreatedSubFolders(String accountId, String parentFolderId) {
        return daoSession.getDBFolderDao().queryBuilder().where(
                DBFolderDao.Properties.AccountId.eq(accountId),
                DBFolderDao.Properties.ParentFolderId.eq(parentFolderId),
                DBFolderDao.Properties.RawSpecialUse.eq(FolderType.USER.getValue())).orderAsc(
                DBFolderDao.Properties.DisplayName).build().forCurrentThread().list();
    }

    /**
     * Returns the account's pinned folders in display-name order.
     */
    public List<DBFolder> getPinnedFolders(String accountId) {
        return daoSession.getDBFolderDao().queryBuilder().where(
                DBFolderDao.Properties.IsPinned.eq(true),
                DBFolderDao.Properties.AccountId.eq(accountId)).orderAsc(
                DBFolderDao.Properties.DisplayName).build().forCurrentThread().list();
    }

    /**
     * The query already excludes unpinned rows, so the result is true only for a folder that is
     * stored and pinned, and false when no such row exists.
     */
    public boolean isPinned(String accountId, String folderId) {
        DBFolder ret = daoSession.getDBFolderDao().queryBuilder().where(
                DBFolderDao.Properties.IsPinned.eq(true),
                DBFolderDao.Properties.FolderId.eq(folderId),
                DBFolderDao.Properties.AccountId.eq(accountId)).orderAsc(
                DBFolderDao.Properties.DisplayName).build().forCurrentThread().unique();
        return ret!= null && ret.getIsPinned();
    }

    /**
     * The starred pseudo id is checked first because it has no row of its own; for any other id, a
     * missing folder yields null.
     */
    public FolderType getFolderTypeByFolderId(String accountId, String folderId) {
        if (TextUtils.equals(folderId, ACCOUNT_STARRED_FOLDER_ID)) {
            return FolderType.STARRED;
        } else {
            return getFolderType(getFolder(accountId, folderId));
        }
    }

    /**
     * Gives null for a null folder or for a folder without a special-use string. Any other string
     * goes through fromValue, so an unknown string becomes USER.
     */
    public FolderType getFolderType(DBFolder folder) {
        return folder != null && folder.getRawSpecialUse() != null
                ? FolderType.fromValue(folder.getRawSpecialUse())
                : null;
    }

    /**
     * The event carries only the account and folder id, unlike create and update, which pass a
     * change type and the entity.
     */
    public void deleteFolder(DBFolder folder) {
        ensureIsWritingProvider();
        daoSession.getDBFolderDao().delete(folder);
        DatabaseManager.getInstance().postEvent(new DBEvent.DBFolderChangedEvent(folder.getAccountId(), folder.getFolderId()));
    }

    /**
     * postEvent lets callers skip the notification, as the thread-count methods do. The event is
     * posted only after a successful update; on SQLException the method logs and returns false.
     */
    public boolean updateFolder(DBFolder folder, boolean postEvent) {
        ensureIsWritingProvider();
        try { 
            daoSession.update(folder);
            if (postEvent) {
                DatabaseManager.getInstance().postEvent(new DBEvent.DBFolderChangedEvent(folder.getAccountId(), DBObjectChangedEvent.ChangeType.Updated, folder));
            }
            return true;
        } catch (SQLException e) {
            sLogger.logError("unable to update folder: " + folder.getFolderId() + " account: " + folder.getAccountId(), e);
        }
        return false;
    }

    /**
     * The string values are what RawSpecialUse stores and what getSpecialFolder matches against.
     */
    public enum FolderType {
        INBOX("inbox"),
        SNOOZED("snoozed"),
        ARCHIVE("archive"),
        TRASH("trash"),
        JUNK("junk"),
        SENT("sent"),
        DRAFTS("drafts"),
        PEX_ROOT("pex_root"),
        ROOT("root_mail"),
        USER("user"),
        SEARCH("search"),
        OUTBOX("outbox"),
        STARRED("starred");

        private final String value;

        FolderType(String value) {
            this.value = value;
        }

        /**
         * ROOT, PEX_ROOT and USER are the only types that return false.
         */
        public boolean isFolderTypeSpecial(){
            switch (this) {
                case INBOX:
                case ARCHIVE:
                case TRASH:
                case JUNK:
                case SENT:
                case DRAFTS:
                case OUTBOX:
                case SNOOZED:
                case SEARCH:
                case STARRED:
                    return true;
            }
            return false;
        }

        /**
         * Excludes snoozed, starred, drafts and outbox; every other type, including USER and both
         * roots, returns true.
         */
        public boolean isSupportedMoveSourceSpecialFolder() {
            return this != DBFolderProvider.FolderType.SNOOZED
                    && this != DBFolderProvider.FolderType.STARRED
                    && this != DBFolderProvider.FolderType.DRAFTS
                    && this != DBFolderProvider.FolderType.OUTBOX;
        }

        public String getValue() {
            return value;
        }

        /**
         * toString returns the stored string, so FolderType.USER.toString() can be compared
         * directly with a special-use value, as createFolder does.
         */
        @Override
        public String toString() {
            return getValue();
        }

        /**
         * Each equals is called on the constant, so a null value falls through to the else branch.
         * Any unmatched string, including "user" itself, maps to USER; for example, "Inbox" with a
         * capital letter gives USER, not INBOX.
         */
        public static FolderType fromValue(String value) {
            if (INBOX.getValue().equals(value)) {
                return INBOX;
            } else if (SNOOZED.getValue().equals(value)) {
                return SNOOZED;
            } else if (ARCHIVE.getValue().equals(value)) {
                return ARCHIVE;
            } else if (TRASH.getValue().equals(value)) {
                return TRASH;
            } else if (JUNK.getValue().equals(value)) {
                return JUNK;
            } else if (SENT.getValue().equals(value)) {
                return SENT;
            } else if (DRAFTS.getValue().equals(value)) {
                return DRAFTS;
            } else if (ROOT.getValue().equals(value)) {
                return ROOT;
            } else if (SEARCH.getValue().equals(value)) {
                return SEARCH;
            } else if (STARRED.getValue().equals(value)) {
                return STARRED;
            } else if (OUTBOX.getValue().equals(value)) {
                return OUTBOX;
            } else if (PEX_ROOT.getValue().equals(value)) {
                return PEX_ROOT;
            } else {
                return USER;
            }
        }

        /**
         * Builds a new mutable list on each call, in display order. PEX_ROOT is included, but
         * ROOT, USER and SEARCH are not.
         */
        public static List<FolderType> getVisibleSpecialFolders() {
            List<FolderType> ret = new ArrayList<>();
            ret.add(INBOX);
            ret.add(SNOOZED);
            ret.add(ARCHIVE);
            ret.add(STARRED);
            ret.add(DRAFTS);
            ret.add(OUTBOX);
            ret.add(SENT);
            ret.add(JUNK);
            ret.add(TRASH);
            ret.add(PEX_ROOT);
            return ret;
        }

        /**
         * Any role without a case here falls to USER, and switching on a null role throws
         * NullPointerException.
         */
        public static FolderType fromFolderRole(FolderRole folderRole) {
            switch (folderRole) {
                case FOLDER_INBOX:
                    return FolderType.INBOX;
                case FOLDER_SNOOZED:
                    return FolderType.SNOOZED;
                case FOLDER_ARCHIVE:
                    return FolderType.ARCHIVE;
                case FOLDER_TRASH:
                    return FolderType.TRASH;
                case FOLDER_JUNK:
                    return FolderType.JUNK;
                case FOLDER_SENT:
                    return FolderType.SENT;
                case FOLDER_DRAFTS:
                    return FolderType.DRAFTS;
                case FOLDER_OUTBOX:
                    return FolderType.OUTBOX;
                case FOLDER_ASTRO_ROOT:
                    return PEX_ROOT;
                case FOLDER_ROOT_MAIL:
                    return FolderType.ROOT;
                default:
                    return FolderType.USER;
            }
        }

        /**
         * Only trash and junk get the clear button; getClearButtonTextResource supplies their
         * label.
         */
        public boolean hasClearButton() {
            switch(this) {
                case TRASH:
                case JUNK:
                    return true;

                default:
                    return false;
            }
        }

        /**
         * Returns 0, meaning no string resource, for every type where hasClearButton returns
         * false.
         */
        public int getClearButtonTextResource() {
            int ret = 0;

            switch(this) {
                case TRASH:
                    ret = R.string.empty_trash;
                    break;
                case JUNK:
                    ret = R.string.empty_junk;
                    break;
                default:
                    ret = 0;
            }

            return ret;
        }
    }

    /**
     * Inserts a row only when the account exists; a missing account or an SQLException on insert
     * makes it return null. The Created event is posted only after the insert has assigned the
     * key.
     */
    public DBFolder createFolder(String accountId,
                                 String folderId,
                                 String creationId,
                                 String specialUse,
                                 String parentId,
                                 String name,
                                 int version,
                                 boolean immutable,
                                 boolean allowsMessages,
                                 boolean allowsSubfolders,
                                 boolean pinned) {

        ensureIsWritingProvider();

        // userCreated is true only for "user" folders that allow both messages and subfolders, so
        // a "user" folder with allowsSubfolders false is stored with userCreated false.
        boolean userCreated = TextUtils.equals(specialUse, FolderType.USER.toString()) && allowsMessages && allowsSubfolders;
        DBFolder folder;

        // The account provider shares this provider's session, so the account check and the insert
        // run in the same session.
        DBAccountProvider accountProvider = new DBAccountProvider(daoSession);
        if (accountProvider.getAccountById(accountId) == null) {
            // Account doesn't exist, do not create folder
            sLogger.logError("invalid account: " + accountId);
            folder = null;
        } else {
            folder = new DBFolder(null, accountId, folderId, creationId, specialUse,
                    parentId, userCreated, name,
                    version, immutable, allowsMessages, allowsSubfolders, false,
                    0, null, pinned);
            try {
                Long newFolderKey = daoSession.insert(folder);
                folder.setId(newFolderKey);
                DatabaseManager.getInstance().postEvent(new DBEvent.DBFolderChangedEvent(accountId, DBObjectChangedEvent.ChangeType.Created, folder));
            } catch (SQLException e) {
                sLogger.logError("unable to create folder: " + folderId + " account: " + accountId, e);
                folder = null;
            }
        }

        return folder;
    }

    /**
     * The role goes through fromFolderRole and toString, so FOLDER_INBOX stores "inbox" and a role
     * without a case stores "user". The creation and parent ids pass through
     * StringUtil.emptyAsNull.
     */
    public DBFolder createFromPexFolder(Folder folder) {
        return createFolder(folder.getAccountId(),
                folder.getId(),
                StringUtil.emptyAsNull(folder.getCreationId()),
                FolderType.fromFolderRole(folder.getSpecialUse()).toString(),
                StringUtil.emptyAsNull(folder.getParentId()),
                folder.getName(),
                folder.getVersion(),
                folder.getImmutable(),
                folder.getAllowsMessages(),
                folder.getAllowsSubfolders(),
                folder.getPinned());
    }

    /**
     * Applies the incoming folder only when its version is strictly greater. With a local version
     * of 3 and an incoming one of 5, it copies the id, version and parent, and a changed name also
     * makes updateFolder post an event. With 5 and 5, nothing is written and true is returned. On
     * the update path, the result is that of updateFolder.
     */
    public boolean updateWithPexFolder(DBFolder dbFolder, Folder pexFolder) {
        boolean changedFolder = false;
        boolean needsUpdate = dbFolder.getVersion() < pexFolder.getVersion();

        if (needsUpdate) {
            dbFolder.setFolderId(pexFolder.getId());
            dbFolder.setVersion(pexFolder.getVersion());
            dbFolder.setParentFolderId(StringUtil.emptyAsNull(pexFolder.getParentId()));
            // Only this name comparison decides whether listeners are notified; changes to the id,
            // version or parent alone are written without an event.
            if (!TextUtils.equals(dbFolder.getDisplayName(), pexFolder.getName())) {
                changedFolder = true;
                dbFolder.setDisplayName(pexFolder.getName());
            }
            changedFolder = updateFolder(dbFolder, changedFolder);
        } else {
            // an up-to-date folder counts as success
            changedFolder = true;
        }

        return changedFolder;
    }

    /**
     * Each deleteFolder posts its own event, so an account with 12 folders posts 12 events.
     */
    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();
        List<DBFolder> folderList = getAllFoldersOfAccount(accountId);
        for(DBFolder folder : folderList) {
            deleteFolder(folder);
        }
    }

    /**
     * The folder gets a random UUID id, no creation id, version 1 and the name "hidden_search". It
     * is immutable, holds messages but not subfolders, and is not pinned. Because its special use
     * is "search", userCreated comes out false. It returns null when the account is missing.
     */
    public DBFolder createSearchFolder(String parentFolderId, String accountId) {

        ensureIsWritingProvider();
        return createFolder(accountId, UUID.randomUUID().toString(),
                null, FolderType.SEARCH.getValue(), parentFolderId, "hidden_search", 1 /* version */,
                true /* immutable */, true /* allowsMessages */, false /* allowsSubfolders */,
                false /* pinned */);
    }

    /**
     * A read-modify-write of the stored count without an event; an unknown folder is ignored. The
     * writing check is reached through updateFolder.
     */
    public void incrementThreadCount(String accountId, String folderId) {
        DBFolder folder = getFolder(accountId, folderId);
        if (folder != null) {
            int threadCount = folder.getThreadCount();
            folder.setThreadCount(threadCount + 1);
            updateFolder(folder, false);
        }
    }

    public void decrementThreadCount(String accountId, String folderId) {
        DBFolder folder = getFolder(accountId, folderId);
        if (folder != null) {
            int threadCount = folder.getThreadCount();
            // The count is clamped at zero, so decrementing a count of 0 stores 0 rather than -1.
            --threadCount;
            if (threadCount < 0)
                threadCount = 0;
            folder.setThreadCount(threadCount);
            updateFolder(folder, false);
        }
    }
}
