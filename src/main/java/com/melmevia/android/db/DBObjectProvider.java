/*
 * Base class for the providers, holding the greenDAO session that their queries run on. The
 * no-argument constructor binds the main session used for writing, and the other constructor binds
 * whatever session it is given.
 */
package com.melmevia.android.db;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.dao.DaoSession;

import org.greenrobot.greendao.async.AsyncSession;

public abstract class DBObjectProvider {
    public final static String LOG_TAG = "PexDatabase";
    public final static HuskyMailLogger sLogger = new HuskyMailLogger(LOG_TAG, DBObjectProvider.class.getName());

    protected DaoSession daoSession;

    protected DBObjectProvider(DaoSession session) {
        daoSession = session;
    }

    // Writing providers use the main session
    protected DBObjectProvider() {
        daoSession = DatabaseManager.getInstance().getMainSession();
    }

    /**
     * The async session is built on this provider's own session, with the callback passed through.
     */
    protected <T> AsyncSession newAsyncSession(DatabaseCallback<T> callback) {
        return DatabaseManager.getInstance().getNewAsyncSession(daoSession, callback);
    }

    protected void ensureIsWritingProvider() {
        // Compares by reference with the main session, so only a provider bound to that exact
        // session object passes.
        if (daoSession != DatabaseManager.getInstance().getMainSession()) {
            throw new IllegalStateException("Must use writing-provider in this operation");
        }
    }

}
