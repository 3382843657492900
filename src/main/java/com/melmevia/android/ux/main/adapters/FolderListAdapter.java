/*
 * Supplies RecyclerView rows for one account's folders, on top of FolderListAdapterBase.
 * selectAccount stores the account in mCurrentAccountId and populates the folders in a background
 * task. The overridden hooks add the Other and pinned rows, filter starred folders and pass the
 * end of loading to the click handler. onBindViewHolder applies the selected folder, the inactive
 * types and the click handler, and builds the indentation of nested folders.
 */
package com.melmevia.android.ux.main.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBFolderProvider.FolderType;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.ux.main.FolderListRecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The folders of one account for the drawer and the move dialog. Pinned folders are repeated at
 * the top of the user folders. With showOther, an "Other" row under the inbox stands for the
 * non-priority part of the inbox. Rows of an inactive type are shown greyed and do nothing.
 */
public class FolderListAdapter extends FolderListAdapterBase {

    private final boolean mShowFlagged;
    private boolean mShowOther;
    /**
     * Never null: setInactiveTypes replaces null with an empty set, which onBindViewHolder relies
     * on.
     */
    private Set<FolderType> mInactiveTypes = new HashSet<>();
    private FolderListRecyclerView.FolderListInterface mClickHandler;
    /**
     * Matched by id in onBindViewHolder. It is kept across account changes until selectFolder is
     * called again.
     */
    private String mSelectedFolderId;

    public FolderListAdapter(boolean showFlagged, boolean showOther) {
        mShowFlagged = showFlagged;
        mShowOther = showOther;
    }

    /**
     * Only stored, with no redraw; it takes effect when processForPins runs again, for example
     * after selectAccount.
     */
    public void setShowOther(boolean showOther) {
        mShowOther = showOther;
    }

    public void setInactiveTypes(Set<FolderType> inactiveTypes) {
        mInactiveTypes = inactiveTypes == null ? new HashSet<FolderType>() : inactiveTypes;
        notifyDataSetChanged();
    }

    public void setClickHandler(FolderListRecyclerView.FolderListInterface clickHandler) {
        mClickHandler = clickHandler;
    }

    public void selectAccount(String accountId) {
        // Set before the task starts, so refresh checks and click reports use the new account even
        // while loading.
        mCurrentAccountId = accountId;
        ThreadUtils.runAsyncTask(new PopulateFoldersTask(accountId));
    }

    /**
     * Marks the folder's row as the one shown.
     */
    public void selectFolder(String folderId) {
        mSelectedFolderId = folderId;
        notifyDataSetChanged();
    }

    public void maybeRefreshFoldersForAccount(String accountId) {
        // Reloads only when the given account is the one on display.
        if (TextUtils.equals(accountId, mCurrentAccountId)) {
            selectAccount(accountId);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mParent = recyclerView;
    }

    @Override
    void processForPins(List<FolderTypeInfo> folderDataSet, DBFolder folder, DBAccount dbAccount,
                        DBFolderProvider folderProvider) {
        FolderType type = folderProvider.getFolderType(folder);
        if (type == FolderType.INBOX && mShowOther) {
            // The Other row carries the reserved UNIFIED_OTHER_INBOX_FOLDER_ID, which the row's
            // click listener checks to flag it. It is added only for the inbox type and only while
            // mShowOther is set.
            folderDataSet.add(new FolderTypeInfo(UnifiedAccountUtils.UNIFIED_OTHER_INBOX_FOLDER_ID, FolderType.INBOX,
                    HuskyMailUtils.getString(R.string.other_inbox_display_name), 1, false));
        } else if (type == FolderType.USER && folder.getIsPinned()) {
            // Finds the first USER row. For [Inbox, Sent, Work], top is 2 and the pinned copy goes
            // before Work; with no USER row yet, it is appended at the end.
            int top = 0;
            while (top < folderDataSet.size() && folderDataSet.get(top).getFolderType() != FolderType.USER) {
                top++;
            }
            folderDataSet.add(top, info(folder, FolderType.USER, 0));
        }
    }

    @Override
    boolean shouldAddFolder(FolderType folderType, boolean hasSubfolders) {
        // Starred folders pass only with mShowFlagged; every other type passes whether or not it
        // has subfolders.
        return folderType != FolderType.STARRED || mShowFlagged;
    }

    @Override
    boolean shouldAddPinnedFolder() {
        return true;
    }

    @Override
    void onFoldersLoaded() {
        if (mClickHandler != null) {
            // DrawerManager hides its spinner and disabler overlay in this callback.
            mClickHandler.onFolderListFinishedLoading();
        }
    }

    static class FolderViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout indentContainer;
        final ImageView folderIcon;
        final TextView folderTitle;

        FolderViewHolder(View v) {
            super(v);
            indentContainer = v.findViewById(R.id.indent_container);
            folderIcon = v.findViewById(R.id.folder_list_image);
            folderTitle = v.findViewById(R.id.folder_list_title);
            // The pin icon is hidden on every row of this list.
            v.findViewById(R.id.pin_image).setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pin_folder_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FolderTypeInfo info = mDataset.get(position);
        FolderViewHolder row = (FolderViewHolder) holder;
        // Holders are recycled, so old spacers go before info.getIndentLevel() new ones are added.
        // Level 2 gives one base indentation followed by one additional indentation.
        row.indentContainer.removeAllViews();
        for (int i = 0; i < info.getIndentLevel(); i++) {
            View space = new View(row.itemView.getContext());
            space.setLayoutParams(new LinearLayout.LayoutParams(row.itemView.getResources().getDimensionPixelSize(
                    i == 0 ? R.dimen.navigation_drawer_nested_folder_base_indentation
                            : R.dimen.navigation_drawer_nested_folder_additional_indentation),
                    ViewGroup.LayoutParams.MATCH_PARENT));
            row.indentContainer.addView(space);
        }
        row.folderIcon.setImageResource(info.getIconId());
        row.folderTitle.setText(info.getDisplayName());
        final boolean active = !mInactiveTypes.contains(info.getFolderType());
        // Inactive rows are dimmed to 40% and get a null listener, which also drops any listener
        // left from recycling.
        row.itemView.setAlpha(active ? 1f : 0.4f);
        row.itemView.setSelected(TextUtils.equals(info.getFolderId(), mSelectedFolderId));
        row.itemView.setOnClickListener(!active ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickHandler != null) {
                    // The Other row is reported in the callback's isPriorityItem slot, and
                    // isPriority is always false.
                    boolean isOther = UnifiedAccountUtils.UNIFIED_OTHER_INBOX_FOLDER_ID.equals(info.getFolderId());
                    mClickHandler.onFolderListClick(mCurrentAccountId, info.getFolderId(),
                            info.getFolderType(), isOther, false);
                }
            }
        });
    }
}
