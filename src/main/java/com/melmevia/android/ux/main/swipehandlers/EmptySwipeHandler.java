/*
 * Inert swipe action that keeps the row and does nothing when performed. Unlike the other handlers
 * it loads no icon or label itself, so callers fill them through setDisplayName and setBitmap.
 */
package com.melmevia.android.ux.main.swipehandlers;

import android.graphics.Bitmap;

import com.melmevia.android.R;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.interfaces.SwipeAdapter;

public class EmptySwipeHandler extends SwipeHandler {
    public EmptySwipeHandler(SwipeAdapter actions, DBFolderProvider.FolderType folderType,
                              DBThread thread) {
        super(actions, folderType, thread);
    }

    @Override
    public boolean doesRowDismiss() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return getColor(R.color.astroBlack300);
    }

    @Override
    public void performActionOnThread(DBThread thread) {
        // Do nothing
    }

    @Override
    public boolean supportsNullThreads() {
        return false;
    }

    /**
     * Writes the base label field read by getText; until it is called, getText returns null.
     */
    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    /**
     * Stores the bitmap as given, without loadBitmap's white tint or sizing.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }
}
