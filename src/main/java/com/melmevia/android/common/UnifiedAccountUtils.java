/*
 * Defines the ids of a merged mailbox account and its folders, all prefixed "unified+". It
 * converts between those ids, DBFolderProvider folder types and localized display names.
 * getUnifiedThreadSets is the query path: it gets the accounts in the merged view from
 * PexAccountManager, resolves each to its own folder of the requested type, and passes those lists
 * to DBThreadProvider's reading provider. The id-to-type mapping is not one-to-one: the
 * other-inbox id maps to INBOX, while INBOX maps back only to the plain inbox id.
 */
package com.melmevia.android.common;

import android.text.TextUtils;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.FilterOptionsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility functions for unified accounts and folders
 */
public class UnifiedAccountUtils {

    /**
     * An account id rather than a folder id, yet it starts with the "unified+" prefix, so
     * isUnifiedFolder also returns true for it.
     */
    public static final String UNIFIED_MAILBOX_ACCOUNT_ID = "unified+mailbox";

    public static final String UNIFIED_INBOX_FOLDER_ID = "unified+inbox";

    /**
     * Has no FolderType of its own: getTypeForUnifiedFolderId maps it to INBOX, and it is left out
     * of UNIFIED_FOLDER_IDS.
     */
    public static final String UNIFIED_OTHER_INBOX_FOLDER_ID = "unified+other+inbox";

    public static final String UNIFIED_SNOOZED_FOLDER_ID = "unified+snoozed";

    public static final String UNIFIED_ARCHIVE_FOLDER_ID = "unified+archive";

    public static final String UNIFIED_TRASH_FOLDER_ID = "unified+trash";

    public static final String UNIFIED_JUNK_FOLDER_ID = "unified+junk";

    public static final String UNIFIED_SENT_FOLDER_ID = "unified+sent";

    public static final String UNIFIED_DRAFTS_FOLDER_ID = "unified+drafts";

    public static final String UNIFIED_OUTBOX_FOLDER_ID = "unified+outbox";

    public static final String UNIFIED_STARRED_FOLDER_ID = "unified+starred";

    /**
     * Accepted by the type and display-name lookups but not listed in UNIFIED_FOLDER_IDS.
     */
    public static final String UNIFIED_SEARCH_FOLDER_ID = "unified+search";

    /**
     * No lookup here handles it: getTypeForUnifiedFolderId and getUnifiedFolderDisplayName both
     * throw for it, though isUnifiedFolder returns true.
     */
    public static final String UNIFIED_ASTROBOT_CHAT_ID = "unified+astrobot";

    /**
     * Nine folder ids in this order, returned by getUnifiedFolderIds. The other-inbox, search and
     * astrobot ids are not included.
     */
    private static final String[] UNIFIED_FOLDER_IDS = {
            UNIFIED_INBOX_FOLDER_ID,
            UNIFIED_SNOOZED_FOLDER_ID,
            UNIFIED_ARCHIVE_FOLDER_ID,
            UNIFIED_STARRED_FOLDER_ID,
            UNIFIED_DRAFTS_FOLDER_ID,
            UNIFIED_OUTBOX_FOLDER_ID,
            UNIFIED_SENT_FOLDER_ID,
            UNIFIED_JUNK_FOLDER_ID,
            UNIFIED_TRASH_FOLDER_ID
    };


    /**
     * Exact, case-sensitive match against the unified account id; null gives false.
     */
    public static boolean isUnifiedAccount(String accountId) {
        if (UNIFIED_MAILBOX_ACCOUNT_ID.equals(accountId)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * The unified account itself always counts. Any other account defers to
     * SettingsManager.getAllAccountsSetting for that account id.
     */
    public static boolean isAccountIncludedInUnifiedMailbox(String accountId) {
        if (isUnifiedAccount(accountId)) {
            return true;
        }
        return SettingsManager.getAllAccountsSetting(HuskyMailApplication.getAppContext(), accountId);
    }


    /**
     * Returns the threads of the given special folder type across all unified accounts.
     */
    public static List<DBThread> getUnifiedThreadSets(
            DBFolderProvider.FolderType ft,
            boolean priorityOnly,
            int limit,
            long offset,
            FilterOptionsManager.FilterItem[] filters) {

        // Folder ids are gathered for every account in the unified list. Accounts with no folder
        // of this type are skipped rather than failing the query.
        List<String> folderIdList = new ArrayList<String>();
        List<String> unifiedAccountIdList = PexAccountManager.getInstance().getUnifiedAccountIdList();
        for (String unifiedAccountId : unifiedAccountIdList) {
            final String folderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(unifiedAccountId, ft);
            if (folderId != null) {
                folderIdList.add(folderId);
            }
        }

        // Starred threads are queried by account ids alone, so the folder list built above plays
        // no part for STARRED. An empty account list returns Collections.emptyList, which is
        // immutable.
        if (ft == DBFolderProvider.FolderType.STARRED) {
            if (unifiedAccountIdList.size() == 0) {
                return Collections.emptyList();
            } else {
                return DBThreadProvider.readingProvider().getStarredThreads(unifiedAccountIdList, limit, offset, filters);
            }
        } else {
            // Every other type needs at least one resolved folder. Three accounts of which one has
            // no TRASH folder still query two folder ids, while zero resolved folders return an
            // empty list with no database call.
            if (folderIdList.size() == 0) {
                return Collections.emptyList();
            } else {
                return DBThreadProvider.readingProvider()
                        .getThreadsForFolderWithPriority(unifiedAccountIdList, folderIdList, ft, priorityOnly, limit, offset, filters);
            }
        }
    }


    /**
     * Throws IllegalArgumentException for any id without a case, including the account id and the
     * astrobot id. A null id makes the string switch throw NullPointerException.
     */
    public static DBFolderProvider.FolderType getTypeForUnifiedFolderId(final String unifiedFolderId) {
        DBFolderProvider.FolderType ft;
        switch (unifiedFolderId) {
            case UnifiedAccountUtils.UNIFIED_INBOX_FOLDER_ID:
                ft = DBFolderProvider.FolderType.INBOX;
                break;
            case UnifiedAccountUtils.UNIFIED_OTHER_INBOX_FOLDER_ID:
                ft = DBFolderProvider.FolderType.INBOX;
                break;
            case UnifiedAccountUtils.UNIFIED_SNOOZED_FOLDER_ID:
                ft = DBFolderProvider.FolderType.SNOOZED;
                break;
            case UnifiedAccountUtils.UNIFIED_ARCHIVE_FOLDER_ID:
                ft = DBFolderProvider.FolderType.ARCHIVE;
                break;
            case UnifiedAccountUtils.UNIFIED_TRASH_FOLDER_ID:
                ft = DBFolderProvider.FolderType.TRASH;
                break;
            case UnifiedAccountUtils.UNIFIED_JUNK_FOLDER_ID:
                ft = DBFolderProvider.FolderType.JUNK;
                break;
            case UnifiedAccountUtils.UNIFIED_SENT_FOLDER_ID:
                ft = DBFolderProvider.FolderType.SENT;
                break;
            case UnifiedAccountUtils.UNIFIED_DRAFTS_FOLDER_ID:
                ft = DBFolderProvider.FolderType.DRAFTS;
                break;
            case UnifiedAccountUtils.UNIFIED_OUTBOX_FOLDER_ID:
                ft = DBFolderProvider.FolderType.OUTBOX;
                break;
            case UnifiedAccountUtils.UNIFIED_STARRED_FOLDER_ID:
                ft = DBFolderProvider.FolderType.STARRED;
                break;
            case UnifiedAccountUtils.UNIFIED_SEARCH_FOLDER_ID:
                ft = DBFolderProvider.FolderType.SEARCH;
                break;
            default:
                throw new IllegalArgumentException("getTypeForUnifiedFolderId() - invalid id: " + unifiedFolderId);
        }

        return ft;
    }


    /**
     * Reverse lookup from a folder type. Null, or a type without a case, gives null, and INBOX
     * always yields the plain inbox id, never the other-inbox id.
     */
    public static String getUnifiedFolderIdForType(DBFolderProvider.FolderType ft) {
        String unifiedFolderId = null;
        if (ft != null) {
            switch (ft) {
                case INBOX:
                    unifiedFolderId = UnifiedAccountUtils.UNIFIED_INBOX_FOLDER_ID;
                    break;
                case SNOOZED:
                    unifiedFolderId = UnifiedAccountUtils.UNIFIED_SNOOZED_FOLDER_ID;
                    break;
                case ARCHIVE:
                    unifiedFolderId = UnifiedAccountUtils.UNIFIED_ARCHIVE_FOLDER_ID;
                    break;
                case TRASH:
                    unifiedFolderId = UnifiedAccountUtils.UNIFIED_TRASH_FOLDER_ID;
                    break;
                case JUNK:
                    unifiedFolderId = UnifiedAccountUtils.UNIFIED_JUNK_FOLDER_ID;
                    break;
                case SENT:
                    unifiedFolderId = UnifiedAccountUtils.UNIFIED_SENT_FOLDER_ID;
                    break;
                case DRAFTS:
                    unifiedFolderId = UnifiedAccountUtils.UNIFIED_DRAFTS_FOLDER_ID;
                    break;
                case OUTBOX:
                    unifiedFolderId = UnifiedAccountUtils.UNIFIED_OUTBOX_FOLDER_ID;
                    break;
                case STARRED:
                    unifiedFolderId = UnifiedAccountUtils.UNIFIED_STARRED_FOLDER_ID;
                    break;
                case SEARCH:
                    unifiedFolderId = UnifiedAccountUtils.UNIFIED_SEARCH_FOLDER_ID;
                    break;
                default:
                    break;
            }
        }

        return unifiedFolderId;
    }


    /**
     * Prefix test only: "unified+inbox" and "unified+mailbox" both pass, and null gives false.
     */
    public static boolean isUnifiedFolder(String folderId) {
        return folderId == null ? false : folderId.startsWith("unified+");
    }


    /**
     * Starts from the unified mailbox name, which stays the result only for the account id. Each
     * folder id swaps in its own name. Anything else, null included, throws
     * IllegalArgumentException, since TextUtils.equals never matches null to a non-null constant.
     */
    public static String getUnifiedFolderDisplayName(String folderId) {
        String result = HuskyMailApplication.getAppContext().getString(R.string.unified_mailbox_display_name);
        if (TextUtils.equals(folderId, UNIFIED_INBOX_FOLDER_ID)) {
            result = HuskyMailApplication.getAppContext().getString(R.string.inbox_display_name);
        } else if (TextUtils.equals(folderId, UNIFIED_OTHER_INBOX_FOLDER_ID)) {
            result = HuskyMailApplication.getAppContext().getString(R.string.other_inbox_display_name);
        } else if (TextUtils.equals(folderId, UNIFIED_ARCHIVE_FOLDER_ID)) {
            result = HuskyMailApplication.getAppContext().getString(R.string.archive_display_name);
        } else if (TextUtils.equals(folderId, UNIFIED_TRASH_FOLDER_ID)) {
            result = HuskyMailApplication.getAppContext().getString(R.string.trash_display_name);
        } else if (TextUtils.equals(folderId, UNIFIED_JUNK_FOLDER_ID)) {
            result = HuskyMailApplication.getAppContext().getString(R.string.junk_display_name);
        } else if (TextUtils.equals(folderId, UNIFIED_SENT_FOLDER_ID)) {
            result = HuskyMailApplication.getAppContext().getString(R.string.sent_display_name);
        } else if (TextUtils.equals(folderId, UNIFIED_DRAFTS_FOLDER_ID)) {
            result = HuskyMailApplication.getAppContext().getString(R.string.drafts_display_name);
        } else if (TextUtils.equals(folderId, UNIFIED_SNOOZED_FOLDER_ID)) {
            result = HuskyMailApplication.getAppContext().getString(R.string.snoozed_display_name);
        } else if (TextUtils.equals(folderId, UNIFIED_STARRED_FOLDER_ID)) {
            result = HuskyMailApplication.getAppContext().getString(R.string.starred_display_name);
        } else if (TextUtils.equals(folderId, UnifiedAccountUtils.UNIFIED_MAILBOX_ACCOUNT_ID)) {
            // just go with the "unified mailbox" result
        } else if (TextUtils.equals(folderId, UnifiedAccountUtils.UNIFIED_SEARCH_FOLDER_ID)) {
            result = HuskyMailApplication.getAppContext().getString(R.string.search_summary);
        } else if (TextUtils.equals(folderId, UnifiedAccountUtils.UNIFIED_OUTBOX_FOLDER_ID)) {
            result = HuskyMailApplication.getAppContext().getString(R.string.outbox_display_name);
        } else {
            throw new IllegalArgumentException("getUnifiedFolderDisplayName() - invalid folderId: " + folderId);
        }

        return result;
    }


    /**
     * Returns the array held in the static field, so every call gets the same instance.
     */
    public static String[] getUnifiedFolderIds() {
        return UNIFIED_FOLDER_IDS;
    }

}
