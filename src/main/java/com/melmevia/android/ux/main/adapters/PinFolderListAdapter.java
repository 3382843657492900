/*
 * Shows an account's folders in a RecyclerView so each folder can be pinned or unpinned by tapping
 * its pin image. selectAccount and mayRefreshFolderList start an async PopulateFoldersTask for the
 * current account id. onBindViewHolder then styles each FolderViewHolder from the FolderTypeInfo
 * at its position in mDataset, indenting nested folders and showing the pin state. Tapping the pin
 * reports the position, the folder id and the opposite of the current pin state to the listener
 * given to setPinClickListener. The base class filters are answered here so the inbox is left out
 * and pinned folders are included.
 */
package com.melmevia.android.ux.main.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBFolder;

import java.util.List;

/**
 * Folder list adapter that lets folders be pinned.
 */
public class PinFolderListAdapter extends FolderListAdapterBase {

    /**
     * Null until setPinClickListener is called; pin taps are ignored while it is null.
     */
    private PinFolderListAdapter.PinImageClickListener mPinClickListener;

    public interface PinImageClickListener {
        void onPinClicked(int position, String folderId, boolean pin);
    }

    public void setPinClickListener(PinImageClickListener pinClickListener) {
        mPinClickListener = pinClickListener;
    }

    /**
     * Public API
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView parent) {
        super.onAttachedToRecyclerView(parent);
        // onBindViewHolder loads folder icons from this parent's context, so attachment has to
        // happen before items with icons are bound.
        mParent = parent;
    }

    /**
     * Account changes mean folder changes.
     */
    public void selectAccount(String accountId) {
        // Stored before loading so that a later mayRefreshFolderList reloads the same account.
        mCurrentAccountId = accountId;
        populateFoldersForAccountId(accountId);
    }

    /**
     * Custom view holder
     */

    class FolderViewHolder extends RecyclerView.ViewHolder {

        @BindDrawable(R.drawable.inbox_unread_count_background)
        Drawable inboxUnreadBackground;

        @BindView(R.id.pin_image)
        ImageView pinImage;

        @BindView(R.id.indent_container)
        LinearLayout indentContainer;

        @BindView(R.id.folder_list_image)
        ImageView folderIcon;

        @BindView(R.id.folder_list_title)
        TextView folderTitle;

        String folderId;

        FolderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Rebuilds the indentation on every bind, because a recycled holder still has the spacers
         * of the folder it showed before. For indent level 2 it adds two spacers: the first uses
         * the base nested width and the second the additional width. Level 0 adds none and only
         * clears old spacers.
         */
        private void styleTextViewForCurrentFolder(FolderTypeInfo folderTypeInfo) {
            final Context context = itemView.getContext();

            // we do indent level 0 anyway because we need to make sure we reset the indentation on view restyle
            indentContainer.removeAllViews();
            for (int i = 0; i < folderTypeInfo.getIndentLevel(); i++) {
                View space = new View(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(i == 0 ? R.dimen.navigation_drawer_nested_folder_base_indentation : R.dimen.navigation_drawer_nested_folder_additional_indentation), ViewGroup.LayoutParams.MATCH_PARENT);
                space.setLayoutParams(lp);
                indentContainer.addView(space);
            }

            if (folderTypeInfo.getFolderType() == DBFolderProvider.FolderType.INBOX) {
            }

        }

        /**
         * The pin image's selected state mirrors whether the folder is pinned.
         */
        public void setSelected(boolean isSelected) {
            pinImage.setSelected(isSelected);
        }

        public void setFolderId(String folderId) {
            this.folderId = folderId;
        }

        public String getFolderId() {
            return folderId;
        }

    }

    /**
     * Methods below are required to use the FolderViewHolder as a replacement for the ViewHolder
     */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pin_folder_list_item, parent, false);

        return new FolderViewHolder(v);
    }

    @SuppressLint("RecyclerView") // we don't want to reference the holder position anyway
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final FolderTypeInfo folderTypeInfo = mDataset.get(position);
        final FolderViewHolder myHolder = (FolderViewHolder) holder;
        myHolder.pinImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, but the folder info is read from
                // mDataset again at click time. The requested state is therefore the inverse of
                // the current pin flag, so tapping a pinned folder asks for false (unpin).
                synchronized (this) {
                    if (mPinClickListener != null) {
                        FolderTypeInfo folderTypeInfo = mDataset.get(position);
                        mPinClickListener.onPinClicked(position, folderTypeInfo.getFolderId(), !folderTypeInfo.isPinned());
                    }
                }
            }
        });

        Context c = myHolder.folderIcon.getContext();
        myHolder.folderTitle.setTextColor(ContextCompat.getColorStateList(c, R.color.folder_list_text_color));

        myHolder.setFolderId(folderTypeInfo.getFolderId());

        myHolder.styleTextViewForCurrentFolder(folderTypeInfo);

        // get icon id/resource

        if ((folderTypeInfo.getFolderType() == DBFolderProvider.FolderType.ROOT) ||
                (folderTypeInfo.getIndentLevel() > 0)) {

            // get rid of top/expand icon
            myHolder.folderIcon.setVisibility(View.GONE);

        } else {
            // Only top-level folders that are not ROOT reach this branch; ROOT and nested folders
            // have their icon hidden above. mutate gives this item its own drawable state, so
            // changes to it do not spread to other users of the same resource.
            myHolder.folderIcon.setVisibility(View.VISIBLE);
            myHolder.folderIcon.setImageDrawable
                    (ContextCompat.getDrawable(mParent.getContext(), folderTypeInfo.getIconId()).mutate());
        }

        myHolder.setSelected(folderTypeInfo.isPinned());

        myHolder.folderTitle.setText(folderTypeInfo.getDisplayName());

        // Set on every bind because a recycled holder may still show another folder's pin
        // drawable.
        setPinImageResource(myHolder, folderTypeInfo.isPinned());
    }

    private void setPinImageResource(FolderViewHolder myHolder, boolean isPinned) {

        if (isPinned) {
            myHolder.pinImage.setImageResource(R.drawable.ic_stroke_pinned);
        } else {
            myHolder.pinImage.setImageResource(R.drawable.ic_no_stroke_pinned);
        }
    }

    @Override
    void processForPins(List<FolderTypeInfo> folderDataSet, DBFolder folder, DBAccount dbAccount, DBFolderProvider folderProvider) {
    }

    @Override
    boolean shouldAddFolder(DBFolderProvider.FolderType folderType, boolean hasSubfolders) {
        // Only the INBOX type is excluded; every other type is added whatever hasSubfolders says.
        boolean shouldAdd = true;

        switch(folderType) {
            case INBOX:
                shouldAdd = false;
                break;
        }

        return shouldAdd;
    }

    @Override
    boolean shouldAddPinnedFolder() {
        // Always true for this adapter, so pinned folders are kept in its list.
        return true;
    }


    /**
     * Reloads the folders for the account last passed to selectAccount.
     */
    public void mayRefreshFolderList() {
        populateFoldersForAccountId(mCurrentAccountId);
    }

    private void populateFoldersForAccountId(String accountId) {
        mLogger.logDebug("populateFoldersForAccountId - accountId: " + accountId);

        // The folder load is handed to an async task, so this method returns before the list is
        // repopulated.
        ThreadUtils.runAsyncTask(
                new PopulateFoldersTask(accountId));
    }


}
