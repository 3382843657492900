package com.melmevia.android.db;

import org.greenrobot.greendao.async.AsyncOperation;

/**
 * Defines callback interface for receipt of notification of when an async database operation
 * has completed
 */
public interface DatabaseCallback<T> {
    /**
     * Invoked when the async database operation completes, with its outcome.
     */
    void completion(boolean success, T result, AsyncOperation error);
}
