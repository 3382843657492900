package com.melmevia.android.db;

import org.greenrobot.a.a.b_2;

/**
 * Defines callback interface for receipt of notification of when an async database operation
 * has completed
 */
public interface DatabaseCallback<T> {
    /**
     * Invoked when the async database operation completes, with its outcome.
     */
    void completion(boolean success, T result, b_2 error);
}
