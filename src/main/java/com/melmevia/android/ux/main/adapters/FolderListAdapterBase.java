/*
 * Builds the rows of a RecyclerView folder list off the main thread and swaps them in as one list.
 * PopulateFoldersTask reads either the unified folders or one account's special folders, then
 * walks each user-folder tree depth first, adding rows in visit order with one more indent level
 * per level of depth. Subclasses decide through shouldAddFolder, shouldAddPinnedFolder and
 * processForPins which folders become rows and which pinned rows are added. A finished list
 * replaces mDataset only while mCurrentAccountId still equals the account the task was started
 * for; onFoldersLoaded runs after that.
 */
package com.melmevia.android.ux.main.adapters;

import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.content.huskymail.HuskyMailCache;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBFolderProvider.FolderType;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of one account's folders: the special folders in their fixed order, then the user's
 * folders as a tree (children indented under their parent). Subclasses pick which folders show
 * and how pinned folders are treated.
 */
public abstract class FolderListAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected HuskyMailLogger mLogger = new HuskyMailLogger("FolderList", getClass().getName());
    protected RecyclerView mParent;
    /**
     * A finishing task compares its own account id against this field and drops its rows on a
     * mismatch, so the latest selection wins over an earlier, slower load.
     */
    protected String mCurrentAccountId;
    /**
     * Rows in display order. onPostExecute replaces the list as a whole on the main thread rather
     * than editing it in place. getItemCount reads its size.
     */
    protected List<FolderTypeInfo> mDataset = new ArrayList<>();

    /**
     * One row of the list.
     */
    public static class FolderTypeInfo {
        private final String mFolderId;
        private final FolderType mFolderType;
        private final String mDisplayName;
        /**
         * 0 for special folders, unified folders and the direct children of a root; each level
         * deeper in a user-folder tree adds one.
         */
        private final int mIndentLevel;
        /**
         * For STARRED this comes from the account's star-folder pin flag, for stored folders from
         * the folder's own flag, and for unified rows it is false.
         */
        private final boolean mPinned;

        public FolderTypeInfo(String folderId, FolderType folderType, String displayName, int indentLevel,
                              boolean pinned) {
            mFolderId = folderId;
            mFolderType = folderType;
            mDisplayName = displayName;
            mIndentLevel = indentLevel;
            mPinned = pinned;
        }

        public String getFolderId() { return mFolderId; }

        public FolderType getFolderType() { return mFolderType; }

        public String getDisplayName() { return mDisplayName; }

        public int getIndentLevel() { return mIndentLevel; }

        public boolean isPinned() { return mPinned; }

        /**
         * Several types share an icon: OUTBOX and SENT both use the send icon, and JUNK and TRASH
         * both use the trash icon. USER and every other type not listed get the move-to-folder
         * icon.
         */
        public int getIconId() {
            switch (mFolderType) {
                case INBOX:
                    return R.drawable.ic_inbox;
                case SNOOZED:
                    return R.drawable.ic_snooze;
                case ARCHIVE:
                    return R.drawable.ic_archive;
                case STARRED:
                    return R.drawable.ic_star;
                case DRAFTS:
                    return R.drawable.ic_compose;
                case OUTBOX:
                case SENT:
                    return R.drawable.ic_send;
                case JUNK:
                case TRASH:
                    return R.drawable.ic_trash;
                default:
                    return R.drawable.ic_move_to_folder;
            }
        }
    }

    /**
     * Called for every special and user folder; may add the folder to a pinned section.
     */
    abstract void processForPins(List<FolderTypeInfo> folderDataSet, DBFolder folder, DBAccount dbAccount,
                                 DBFolderProvider folderProvider);

    /**
     * Decides whether a folder of this type becomes a row. hasSubfolders is true when the folder
     * has at least one user-created child. It is always false for STARRED and unified folders.
     */
    abstract boolean shouldAddFolder(FolderType folderType, boolean hasSubfolders);

    /**
     * Whether a pinned user folder also shows in the folder tree.
     */
    abstract boolean shouldAddPinnedFolder();

    /**
     * Called on the main thread once the rows are shown.
     */
    void onFoldersLoaded() {
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Reads the account's folders in the background and shows them, unless another account was
     * selected meanwhile.
     */
    class PopulateFoldersTask extends AsyncTask<Void, Void, Void> {
        private final String mAccountId;
        /**
         * Written in doInBackground and read in onPostExecute. AsyncTask runs these in order, so
         * the field needs no lock.
         */
        private List<FolderTypeInfo> mResult;

        PopulateFoldersTask(String accountId) {
            mAccountId = accountId;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A unified account id yields a flat list from UnifiedAccountUtils; any other id is
            // looked up in the database.
            mResult = UnifiedAccountUtils.isUnifiedAccount(mAccountId) ? unifiedFolders() : accountFolders();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // TextUtils.equals treats two nulls as equal. If another account was selected while
            // this task ran, the adapter keeps its previous rows and onFoldersLoaded is not
            // called.
            if (TextUtils.equals(mAccountId, mCurrentAccountId)) {
                mDataset = mResult;
                notifyDataSetChanged();
                onFoldersLoaded();
            }
        }

        private List<FolderTypeInfo> unifiedFolders() {
            List<FolderTypeInfo> rows = new ArrayList<>();
            // Unified folders have no tree: every row has indent 0, is not pinned and never
            // reaches processForPins.
            for (String folderId : UnifiedAccountUtils.getUnifiedFolderIds()) {
                FolderType type = UnifiedAccountUtils.getTypeForUnifiedFolderId(folderId);
                if (shouldAddFolder(type, false)) {
                    rows.add(new FolderTypeInfo(folderId, type, UnifiedAccountUtils.getUnifiedFolderDisplayName(folderId), 0, false));
                }
            }
            return rows;
        }

        private List<FolderTypeInfo> accountFolders() {
            List<FolderTypeInfo> rows = new ArrayList<>();
            DBFolderProvider provider = DBFolderProvider.readingProviderNoWarning();
            DBAccount account = DBAccountProvider.readingProviderNoWarning().getAccountById(mAccountId);
            // An account missing from the database gives an empty list. If the ids still match,
            // that empty list still replaces mDataset.
            if (account == null) {
                return rows;
            }
            List<String> roots = new ArrayList<>();
            // Special folders keep the order that getVisibleSpecialFolders returns, and all of
            // them come before any user folder.
            for (FolderType type : FolderType.getVisibleSpecialFolders()) {
                // STARRED has no stored folder here. Its row uses a fixed id, a localized name and
                // the account's star pin flag, and it skips processForPins.
                if (type == FolderType.STARRED) {
                    if (shouldAddFolder(type, false)) {
                        rows.add(new FolderTypeInfo(DBFolderProvider.ACCOUNT_STARRED_FOLDER_ID, type,
                                HuskyMailUtils.getString(R.string.starred_display_name), 0, account.getIsStarFolderPinned()));
                    }
                    continue;
                }
                DBFolder folder = provider.getSpecialFolder(mAccountId, type);
                // A special type the account lacks gets no row and no pin handling.
                if (folder == null) {
                    continue;
                }
                // A PEX_ROOT folder never becomes a row. Its id is queued so that its user
                // subfolders are listed after all special folders.
                if (type == FolderType.PEX_ROOT) {
                    roots.add(folder.getFolderId());
                    continue;
                }
                // This costs one extra subfolder query per special folder, made only so that
                // shouldAddFolder knows whether children exist.
                boolean hasSubfolders = !provider.getUserCreatedSubFolders(mAccountId, folder.getFolderId()).isEmpty();
                if (shouldAddFolder(type, hasSubfolders)) {
                    rows.add(info(folder, type, 0));
                }
                // processForPins runs even when shouldAddFolder rejected the row, so a folder
                // hidden from the list can still be passed on for pinning.
                processForPins(rows, folder, account, provider);
            }
            // ROOT is appended to roots last, so its subtree follows any PEX_ROOT subtree. For
            // example, a PEX_ROOT holding folder A and a ROOT holding folder B give rows A then B,
            // both at indent 0.
            DBFolder root = provider.getSpecialFolder(mAccountId, FolderType.ROOT);
            if (root != null) {
                roots.add(root.getFolderId());
            }
            for (String rootId : roots) {
                addUserFolders(rows, provider, account, rootId, 0);
            }
            return rows;
        }

        /**
         * Depth-first, pre-order walk: each folder's row comes right before its own descendants,
         * so the rows read as a tree. With parent P holding A (which holds A1) and then B, the
         * rows are A at indent, A1 at indent+1, then B at indent. Each folder's children are
         * queried twice: once for the check and once by the recursive call.
         */
        private void addUserFolders(List<FolderTypeInfo> rows, DBFolderProvider provider, DBAccount account,
                                    String parentId, int indent) {
            for (DBFolder folder : provider.getUserCreatedSubFolders(mAccountId, parentId)) {
                List<DBFolder> children = provider.getUserCreatedSubFolders(mAccountId, folder.getFolderId());
                // Called before the visibility check, so pinned folders are handled even when they
                // are left out of the tree.
                processForPins(rows, folder, account, provider);
                if (shouldAddFolder(FolderType.USER, !children.isEmpty())
                        && (!folder.getIsPinned() || shouldAddPinnedFolder())) {
                    rows.add(info(folder, FolderType.USER, indent));
                }
                // Descends even when this folder got no row, so the children of a hidden folder
                // still appear at their normal indent.
                addUserFolders(rows, provider, account, folder.getFolderId(), indent + 1);
            }
        }
    }

    /**
     * Builds a row for a stored folder, taking its pin flag from the folder and its name from
     * getDisplayNameForFolder.
     */
    static FolderTypeInfo info(DBFolder folder, FolderType type, int indent) {
        return new FolderTypeInfo(folder.getFolderId(), type, getDisplayNameForFolder(folder),
                indent, folder.getIsPinned());
    }

    /**
     * The name of a special folder in the user's language, else the folder's own name.
     */
    public static String getDisplayNameForFolder(DBFolder folder) {
        return HuskyMailCache.getDisplayNameForFolder(folder);
    }
}
