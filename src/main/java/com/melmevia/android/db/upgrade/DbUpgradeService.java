/*
 * Runs on the IntentService worker thread: it puts the service in the foreground, then opens the
 * database through the DatabaseManager singleton, logging before and after.
 */
package com.melmevia.android.db.upgrade;

import android.app.IntentService;
import android.content.Intent;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

/**
 * The foreground service for database manager
 */
public class DbUpgradeService extends IntentService {

    private static final String LOG_TAG = "AstroDBManager";

    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, this.getClass().getName());

    public DbUpgradeService() {
        super(DbUpgradeService.class.getName());
    }

    /**
     * Builds an explicit intent from the application context for starting this service.
     */
    static public Intent getTaskIntent() {
        Intent taskIntent = new Intent(HuskyMailApplication.getAppContext(), DbUpgradeService.class);
        return taskIntent;
    }

    @Override
    public void onHandleIntent(Intent taskIntent) {
        logger.logDebug("DbUpgradeService - launching");
        // Foreground is requested before the database open call.
        DbUpgradeUtils.trySetServiceForeground(this);
        DatabaseManager.getInstance().openDatabase();
        logger.logDebug("DbUpgradeService - done");
    }
}
