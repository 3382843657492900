package com.melmevia.android.ux;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Base of the fragments the main screens swap in. The host activity hands on back presses, new
 * intents and activity results, and can be told once a fragment's view exists.
 */
public abstract class PexFragment extends Fragment {

    /**
     * Told the layout resource of the fragment once its view was created.
     */
    public interface OnCreateViewListener {
        void onViewCreated(int resId);
    }

    private OnCreateViewListener mOnCreateViewListener;

    public void setOnCreateViewListener(OnCreateViewListener listener) {
        mOnCreateViewListener = listener;
    }

    /**
     * Subclasses call this with their layout once their view is created.
     */
    protected void notifyCreateViewListener(int resId) {
        if (mOnCreateViewListener != null) {
            mOnCreateViewListener.onViewCreated(resId);
        }
    }

    /**
     * Returns true when the fragment consumed the back press.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onNewIntent(Intent intent) {
    }

    /**
     * Returns true when the fragment handled the result.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
