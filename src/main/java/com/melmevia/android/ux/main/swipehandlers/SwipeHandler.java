/*
 * Base for the list's swipe actions. Each subclass sets a label, and optionally a white-tinted
 * icon through loadBitmap, in its constructor, then supplies its color, dismiss rule and action.
 * Callers read these through the getters and run performActionOnThread. An activated flag is
 * stored for callers and is not read here.
 */
package com.melmevia.android.ux.main.swipehandlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

import com.melmevia.android.R;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.interfaces.SwipeAdapter;
import com.melmevia.android.ux.main.HuskyMailApplication;

public abstract class SwipeHandler {
    private boolean mActivated = false;
    /**
     * Application context captured when the instance is created; getColor and the icon size lookup
     * in loadBitmap resolve resources through it.
     */
    private Context context = HuskyMailApplication.getAppContext();

    String mDisplayName;
    Bitmap mBitmap = null;

    SwipeAdapter mSwipeActions;
    /**
     * The constructor overwrites this default with the passed folder type, even when that is null.
     */
    DBFolderProvider.FolderType mFolderType = DBFolderProvider.FolderType.USER;


    /**
     * The thread argument is not stored; subclasses read it in their own constructors.
     */
    public SwipeHandler(SwipeAdapter actions, DBFolderProvider.FolderType folderType,
                        DBThread thread) {
        mSwipeActions = actions;
        mFolderType = folderType;
    }

    public void setActivated(boolean activated) {
        mActivated = activated;
    }

    public boolean isActivated() {
        return mActivated;
    }

    public abstract int getBackgroundColor();

    public Bitmap getIconBitmap() {
        return mBitmap;
    }

    public String getText() {
        return mDisplayName;
    }

    public abstract boolean doesRowDismiss();

    public abstract void performActionOnThread(DBThread thread);

    public abstract boolean supportsNullThreads();

    /**
     * Default true; subclasses override it with false when the row's view holder should be left
     * alone.
     */
    public boolean doesUpdateViewHolder() {
        return true;
    }

    void loadBitmap(int resourceId) {
        // Negative ids are skipped, leaving mBitmap as it was.
        if (resourceId >= 0) {
            int iconSizePixels;
            // Set up styleSheet properties for the swipe image
            Drawable dr = ContextCompat.getDrawable(HuskyMailApplication.getAppContext(), resourceId);
            iconSizePixels = context.getResources().getDimensionPixelSize(R.dimen.swipe_action_icon_size);
            // mutate gives this drawable its own state, so tinting it white does not change other
            // drawables loaded from the same resource.
            DrawableCompat.setTint(dr.mutate(), ContextCompat.getColor(HuskyMailApplication
                    .getAppContext(), R.color.white));

            // Convert the drawable into a bitmap and attach to canvas
            mBitmap = Bitmap.createBitmap(iconSizePixels, iconSizePixels, Bitmap.Config.ARGB_8888);
            Canvas floatingCanvas = new Canvas(mBitmap);
            // The drawable is stretched over the whole square bitmap, so an icon size of 24 pixels
            // yields a 24 by 24 image.
            dr.setBounds(0, 0, floatingCanvas.getWidth(), floatingCanvas.getHeight());
            dr.draw(floatingCanvas);
        }
    }

    public int getColor(int colorResourceId) {
        return ContextCompat.getColor(context, colorResourceId);
    }
}
