package com.melmevia.android.ux;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

    /** The first layout the fragment inflated for its view; 0 before that. */
    private int mLayoutResId;

    public void setOnCreateViewListener(OnCreateViewListener listener) {
        mOnCreateViewListener = listener;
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

    /**
     * The inflater handed to onCreateView notes the first layout it inflates, which is the one
     * the listener is told.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        mLayoutResId = 0;
        return new LayoutInflater(inflater, inflater.getContext()) {
            @Override
            public LayoutInflater cloneInContext(Context newContext) {
                return inflater.cloneInContext(newContext);
            }

            // Plain tags such as "LinearLayout" are looked up the way the platform inflater does.
            @Override
            protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
                for (String prefix : new String[]{"android.widget.", "android.webkit.", "android.app."}) {
                    try {
                        return createView(name, prefix, attrs);
                    } catch (ClassNotFoundException e) {
                        // try the next package
                    }
                }
                return super.onCreateView(name, attrs);
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                if (mLayoutResId == 0) {
                    mLayoutResId = resource;
                }
                return super.inflate(resource, root, attachToRoot);
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mOnCreateViewListener != null) {
            mOnCreateViewListener.onViewCreated(mLayoutResId);
        }
    }
}
