/*
 * Answers display and sort questions about a folder type for folder and thread lists. Two fixed
 * sets, filled once in the static block, decide whether a count is shown and whether it is the
 * full count. The priority check also reads the priority inbox setting from the application
 * context, and the two sort methods choose the thread property and direction.
 */
package com.melmevia.android.common;

import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBThreadDao;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.greendao.Property;

public class FolderListUtils {
    /**
     * Folder types with no count shown; any type not listed here shows one.
     */
    private static Set<DBFolderProvider.FolderType> sNoDisplayCountFolderTypes;
    private static Set<DBFolderProvider.FolderType> sFullMessageCountFolderTypes;

    static {
        sNoDisplayCountFolderTypes = new HashSet<>();
        sNoDisplayCountFolderTypes.add(DBFolderProvider.FolderType.SEARCH);
        sNoDisplayCountFolderTypes.add(DBFolderProvider.FolderType.SENT);
        sNoDisplayCountFolderTypes.add(DBFolderProvider.FolderType.JUNK);
        sNoDisplayCountFolderTypes.add(DBFolderProvider.FolderType.TRASH);
        sNoDisplayCountFolderTypes.add(DBFolderProvider.FolderType.ROOT);

        sFullMessageCountFolderTypes = new HashSet<>();
        sFullMessageCountFolderTypes.add(DBFolderProvider.FolderType.DRAFTS);
        sFullMessageCountFolderTypes.add(DBFolderProvider.FolderType.OUTBOX);
    }

    /**
     * A null folder type is not in the set, so it returns true.
     */
    public static boolean shouldDisplayCount(DBFolderProvider.FolderType folderType) {
        return !sNoDisplayCountFolderTypes.contains(folderType);
    }

    public static boolean shouldDisplayFullCount(DBFolderProvider.FolderType folderType) {
        return sFullMessageCountFolderTypes.contains(folderType);
    }

    public static boolean doesFolderTypeSupportPriority(DBFolderProvider.FolderType folderType) {
        // Reads the setting on every call, so it reflects the current value instead of caching it.
        boolean priorityInbox = SettingsManager.getPriorityInboxSetting(HuskyMailApplication.getAppContext());
        return priorityInbox && (folderType == DBFolderProvider.FolderType.INBOX);
    }

    /**
     * Works with isFolderSortOrderAscending: SNOOZED sorts ascending by SnoozeEnd, and every other
     * type sorts by Date with ascending false.
     */
    public static Property getSortPropertyByFolderType(DBFolderProvider.FolderType folderType) {
        if (folderType == DBFolderProvider.FolderType.SNOOZED) {
            return DBThreadDao.Properties.SnoozeEnd;
        } else {
            return DBThreadDao.Properties.Date;
        }
    }

    public static boolean isFolderSortOrderAscending(DBFolderProvider.FolderType folderType) {
        return folderType == DBFolderProvider.FolderType.SNOOZED;
    }
}
