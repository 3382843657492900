/*
 * A RecyclerView that, at construction, creates its own linear layout manager and a
 * FolderListAdapter. It reads the adapter's two display switches from XML attributes. Every public
 * setter and selection call is then forwarded straight to that adapter. The FolderListInterface
 * handler is not stored here; setClickHandler hands it to the adapter.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.melmevia.android.R;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.ux.main.adapters.FolderListAdapter;

import java.util.Set;

public class FolderListRecyclerView extends RecyclerView {

    private FolderListAdapter mAdapter;

    public interface FolderListInterface {
        void onFolderListClick(String accountId, String folderId, DBFolderProvider.FolderType type, boolean hasChildren, boolean hasChildToOpen);
        void onFolderListLongClick(String accountId, String folderId, DBFolderProvider.FolderType type, boolean hasChildren, boolean hasChildToOpen);

        void onFolderListFinishedLoading();
    }

    /**
     * Both shorter constructors chain into the three-argument one, so the adapter exists whichever
     * constructor is used.
     */
    public FolderListRecyclerView(Context context) {
        this(context, null);
    }

    public FolderListRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FolderListRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setup custom attributes
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.FolderListRecyclerView, 0, 0);

        // These defaults apply when the layout leaves an attribute out: flagged is shown and other
        // is hidden.
        boolean showFlagged = true;
        boolean showOther = false;
        try {
            // Indices 1 and 0 are positions in R.styleable.FolderListRecyclerView, so they must
            // match that styleable's attribute order.
            showFlagged = a.getBoolean(1, showFlagged);
            showOther = a.getBoolean(0, showOther);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if a read throws.
            a.recycle();
        }

        // A LinearLayoutManager built with only a context lays items out vertically.
        setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new FolderListAdapter(showFlagged, showOther);
        setAdapter(mAdapter);
    }

    /**
     * Lets code override, after construction, the showOther value that was read from XML.
     */
    public void setShowOther(boolean showOther) {
        mAdapter.setShowOther(showOther);
    }

    public void setInactiveTypes(Set<DBFolderProvider.FolderType> inactiveTypes) {
        mAdapter.setInactiveTypes(inactiveTypes);
    }

    public void selectAccount(String accountId) {
        mAdapter.selectAccount(accountId);
    }

    public void maybeRefreshFoldersForAccount(String accountId) {
        mAdapter.maybeRefreshFoldersForAccount(accountId);
    }

    public void selectFolder(String folderId) {
        mAdapter.selectFolder(folderId);
    }

    public void setClickHandler(FolderListInterface clickHandler) {
        mAdapter.setClickHandler(clickHandler);
    }
}
