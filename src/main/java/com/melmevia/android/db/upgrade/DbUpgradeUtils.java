package com.melmevia.android.db.upgrade;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBCalendarProvider;
import com.melmevia.android.db.DBSignatureProvider;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.db.dao.DBSignature;
import com.melmevia.android.db.dao.DaoMaster;
import com.melmevia.android.utils.FileUtil;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Utilities for helping upgrade the database from a smaller to bigger version.
 */

public class DbUpgradeUtils {

    private static final String LOG_TAG = "AstroDBManager";

    private static HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
            DbUpgradeUtils.class.getName());

    // do not attempt to do a simple cut/paste refactor here, these projections are pinned to
    // specific DB versions
    private static final String[] OLD_ACCOUNT_PROJECTION = {
            "ACCOUNT_ID",
            "ACCOUNT_EMAIL",
            "ACCOUNT_NAME",
            "ACCOUNT_DESCRIPTION",
            "ACCOUNT_TYPE"
    };
    /**
     * The first five columns keep the same order as the old projection, so indexes 0 to 4 read the
     * same fields under either schema.
     */
    private static final String[] NEW_ACCOUNT_PROJECTION = {
            "ACCOUNT_ID",
            "ACCOUNT_EMAIL",
            "ACCOUNT_NAME",
            "ACCOUNT_DESCRIPTION",
            "ACCOUNT_TYPE",
            "ACTIVITY_LAST_SEEN"
    };

    private static final String[] SIGNATURE_PROJECTION = {
            "SIGNATURE_ID",
            "ACCOUNT_ID",
            "NAME",
            "HTML"
    };

    private static final String[] CALENDAR_PROJECTION = {
            "ACCOUNT_ID",
            "CALENDAR_ID",
            "NAME",
            "SELECTED"
    };

    /**
     * Perform an upgrade of the database from lesser to greater version, careful handling
     * must be given to ensure database is never left in a bad state.
     */
    public static boolean doUpgrade(SQLiteDatabase db) {
        boolean status = true;
        mLogger.logInfo("DbUpgradeUtils - starting");
        try {
            // first we back up data, and store backed up data in our shared prefs in the event we crash on the
            // upgrade and retry
            Gson gson = new Gson();
            List<AccountData> accounts = new ArrayList<>();
            accounts.addAll(tryBackupAccountData(db));
            // Written before the wipe so a crash after it leaves the backup readable. The next
            // tryBackupAccountData call prefers this over the emptied table.
            HuskyMailSharedPreferences.setDbMigrateBackupAccounts(gson.toJson(accounts));
            List<SignatureData> signatures = new ArrayList<>();
            signatures.addAll(tryBackupSignatureData(db));
            HuskyMailSharedPreferences.setDbMigrateBackupSignatures(gson.toJson(signatures));
            List<CalendarData> calendars = new ArrayList<>();
            calendars.addAll(tryBackupCalendarData(db));
            HuskyMailSharedPreferences.setDbMigrateBackupCalendars(gson.toJson(calendars));
            mLogger.logInfo(String.format(Locale.getDefault(),
                    "DbUpgradeUtils - upgrading %d accounts and %d signatures",
                    accounts.size(), signatures.size()));
            // wipe our DB and recreate it with a full set of tables
            tryWipeAndRestoreDb(db);
            // we restore the data as best we can, ignoring failures of single entries since
            // this only represents convenience for the user (we might miss a few accounts).
            if (accounts.size() > 0) {
                // Restores go through the providers rather than the db passed in. Single-entry
                // failures are logged inside and do not stop the others.
                tryRestoreAccountsData(accounts);
            }
            if (signatures.size() > 0) {
                tryRestoreSignatureData(signatures);
            }
            if (calendars.size() > 0) {
                tryRestoreCalendarsData(calendars);
            }
        } catch (Exception ex) {
            mLogger.logError("DbUpdateUtils - doUpgrade exception: " + ex, ex);
            HuskyMailTracker.getInstance().sendException(new IllegalStateException("DbUpgradeUtils - doUpgrade - exception" +
                    " thrown: " + ex, ex));
            // allow the upgrade utils to continue - since we've saved the original contents (if possible)
            // in our shared prefs and upgraded the db at least
            try {
                // Wipes again so the schema is current even when backup or restore failed part
                // way.
                tryWipeAndRestoreDb(db);
            } catch (Exception wiperex) {
                mLogger.logError("DbUpdateUtils - doUpgrade could not wipe db on error: " + wiperex, wiperex);
                return false;
            }
        }

        mLogger.logInfo("DbUpgradeUtils - all done");
        return status;
    }

    private static final String UPGRADE_CHANNEL_ID = "channel_db_upgrade";
    private static final int UPGRADE_NOTIFICATION_ID = 1;

    /**
     * Keeps the upgrading service in the foreground with a notification. On failure it stays in
     * the background, and the upgrade still runs.
     */
    public static void trySetServiceForeground(Service service) {
        try {
            CharSequence label = service.getApplicationInfo().loadLabel(service.getPackageManager());
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = service.getSystemService(NotificationManager.class);
                manager.createNotificationChannel(new NotificationChannel(UPGRADE_CHANNEL_ID, label,
                        NotificationManager.IMPORTANCE_LOW));
                builder = new Notification.Builder(service, UPGRADE_CHANNEL_ID);
            } else {
                builder = new Notification.Builder(service);
            }
            builder.setSmallIcon(service.getApplicationInfo().icon).setContentTitle(label);
            service.startForeground(UPGRADE_NOTIFICATION_ID, builder.build());
        } catch (Exception ex) {
            mLogger.logWarn("DbUpgradeUtils - could not run the upgrade in the foreground: " + ex);
        }
    }

    /**
     * Wipe the database and create tables
     */
    private static void tryWipeAndRestoreDb(SQLiteDatabase db) {
        mLogger.logInfo("DbUpgradeUtils - dropping tables");
        // wipe the db and recreate
        DaoMaster.dropAllTables(new StandardDatabase(db), true);
        mLogger.logInfo("DbUpgradeUtils - creating tables");
        // Recreates every table on the same db handle right after dropping them.
        DatabaseManager.getInstance().getDebugOpenHelper().onCreate(db);

        // also wipe our existing content cache directory and start fresh
        ThreadUtils.runBackgroundTask(new Runnable() {
            @Override
            public void run() {
                mLogger.logInfo("DbUpgradeUtils - wiping old content");
                FileUtil.emptyFolder(HuskyMailApplication.getApplicationFilesDir() + "/content");
            }
        });
    }

    /**
     * Read account data from the existing db and store us back in a data structure for later
     * restore.
     */
    private static List<AccountData> tryBackupAccountData(SQLiteDatabase db) {
        mLogger.logInfo("DbUpgradeUtils - backing up account data");

        List<AccountData> accountData = new ArrayList<>();

        // attempt to read saved account info in the shared preferences - we might have a better
        // representation of data there than what is in the database at this point, or we might not
        // have much of anything there...
        String savedaccounts = HuskyMailSharedPreferences.getDbMigrateBackupAccounts();
        if (!TextUtils.isEmpty(savedaccounts)) {
            mLogger.logInfo("DbUpgradeUtils - parsing account info from shared preferences.");
            Type accountDataListType = new TypeToken<ArrayList<AccountData>>(){}.getType();
            Gson gson = new Gson();
            accountData.addAll((List<AccountData>)gson.fromJson(savedaccounts, accountDataListType));
            mLogger.logInfo("DbUpgradeUtils - parsed accounts: " + accountData.size());

        }
        else {

            Cursor c = null;
            String[] usedProjection;
            boolean newerSchema = false;
            // Querying a column the table lacks throws, which moves on to the older projection.
            try {
                mLogger.logInfo("DbUpgradeUtils - attempting newer schema");
                usedProjection = NEW_ACCOUNT_PROJECTION;
                c = db.query("DBACCOUNT", usedProjection, null, null, null, null, null);
                newerSchema = true;
            } catch (Exception ex) {
                // try again wtih an older schema if possible
                mLogger.logInfo("DbUpgradeUtils - attempting older schema");
                try {
                    usedProjection = OLD_ACCOUNT_PROJECTION;
                    c = db.query("DBACCOUNT", usedProjection, null, null, null, null, null);
                } catch (Exception latestex) {
                    mLogger.logError("DbUpgradeUtils - could not select from the account table");
                    HuskyMailTracker.getInstance().sendException(new IllegalStateException("DbUpgradeUtils - tryBackupAccountData - unsupported account table: " + latestex, latestex));
                    // Neither projection matched the table, so no accounts are backed up or
                    // restored.
                    return accountData;
                }
            }

            if(c == null){
                mLogger.logInfo("DbUpgradeUtils - no accounts to back up");
            }
            else {
                try {
                    for (int i = 0; i < c.getCount(); ++i) {
                        c.moveToNext();
                        AccountData account = new AccountData();
                        account.mAccountId = c.getString(0);
                        account.mAccountEmail = c.getString(1);
                        account.mAccountName = c.getString(2);
                        account.mAccountDescription = c.getString(3);
                        account.mAccountType = c.getString(4);
                        if (newerSchema) {
                            // Only the newer projection has this column, read by name rather than
                            // index.
                            account.mLastSeenActivityHistoryId = c.getLong(c.getColumnIndex("ACTIVITY_LAST_SEEN"));

                        } else {
                            // The older schema has no last-seen value, so restored accounts start
                            // from 0.
                            account.mLastSeenActivityHistoryId = 0L;
                        }
                        accountData.add(account);
                    }
                }
                finally {
                    try {
                        c.close();
                    } catch (Exception ex) {
                        // ignore
                    }
                }
                mLogger.logInfo("DbUpgradeUtils - done backing up account data");
            }
        }

        return accountData;
    }

    /**
     * Read signature data from the existing db and store us back in a data structure for later
     * restore.
     */
    private static List<SignatureData> tryBackupSignatureData(SQLiteDatabase db) {
        mLogger.logInfo("DbUpgradeUtils - backing up signature data");

        List<SignatureData> signatureData = new ArrayList<>();

        // attempt to read saved signature info in the shared preferences - we might have a better
        // representation of data there than what is in the database at this point, or we might not
        // have much of anything there...
        String savedsignatures = HuskyMailSharedPreferences.getDbMigrateBackupSignatures();
        if (!TextUtils.isEmpty(savedsignatures)) {
            mLogger.logInfo("DbUpgradeUtils - parsing signature info from shared preferences.");
            Type signatureDataListType = new TypeToken<ArrayList<SignatureData>>(){}.getType();
            Gson gson = new Gson();
            signatureData.addAll((List<SignatureData>)gson.fromJson(savedsignatures, signatureDataListType));
            mLogger.logInfo("DbUpgradeUtils - parsed signatures: " + signatureData.size());
        }
        else {

            // Unlike accounts and calendars, a failure here is not caught. It reaches doUpgrade,
            // which wipes without restoring. The account list already written to preferences is
            // what a later backup would read.
            Cursor c = db.query("DBSIGNATURE", SIGNATURE_PROJECTION, null, null, null, null, null);
            if (c == null) {
                mLogger.logInfo("DbUpgradeUtils - no signatures to back up");
            } else {
                try {
                    for (int i = 0; i < c.getCount(); ++i) {
                        c.moveToNext();
                        SignatureData signature = new SignatureData();
                        signature.mSignatureId = c.getString(0);
                        signature.mAccountId = c.getString(1);
                        signature.mName = c.getString(2);
                        signature.mHtml = c.getString(3);
                        signatureData.add(signature);
                    }
                }
                finally {
                    try {
                        c.close();
                    } catch (Exception ex) {
                        // ignore
                    }
                }

                mLogger.logInfo("DbUpgradeUtils - done backing up signature data");
            }
        }
        return signatureData;
    }

    /**
     * Read calendar data from the existing db and store us back in a data structure for later
     * restore.
     */
    private static List<CalendarData> tryBackupCalendarData(SQLiteDatabase db) {
        mLogger.logInfo("DbUpgradeUtils - backing up calendar data");

        List<CalendarData> calendarData = new ArrayList<>();
        // attempt to read saved calendar info in the shared preferences - we might have a better
        // representation of data there than what is in the database at this point, or we might not
        // have much of anything there...
        String savedcalendars = HuskyMailSharedPreferences.getDbMigrateBackupCalendars();
        if (!TextUtils.isEmpty(savedcalendars)) {
            mLogger.logInfo("DbUpgradeUtils - parsing calendar info from shared preferences.");
            Type calendarsListType = new TypeToken<ArrayList<CalendarData>>(){}.getType();
            Gson gson = new Gson();
            calendarData.addAll((List<CalendarData>)gson.fromJson(savedcalendars, calendarsListType));
            mLogger.logInfo("DbUpgradeUtils - parsed calendars: " + calendarData.size());

        }
        else {

            Cursor c = null;


                // Calendar failures are only logged. Rows read before the error are still
                // returned.
                try {
                c = db.query("DBCALENDAR", CALENDAR_PROJECTION, null, null, null, null, null);
                if (c == null) {
                    mLogger.logInfo("DbUpgradeUtils - no calendars to back up");
                    return calendarData;
                } else {
                    for (int i = 0; i < c.getCount(); ++i) {
                        c.moveToNext();
                        CalendarData calendar = new CalendarData();
                        calendar.mAccountId = c.getString(0);
                        calendar.mCalendarId = c.getString(1);
                        calendar.mName = c.getString(2);
                        // SELECTED is stored as an integer. Any value above 0 counts as selected.
                        calendar.mIsSelected = (c.getInt(3) > 0);
                        calendarData.add(calendar);
                    }
                }

            } catch (Exception ex) {
                // go ahead and ignore any failures w/ getting calendar info
                mLogger.logWarn("DbUpgradeUtils - exception thrown trying to migrate calendar: " + ex);
            } finally {
                if (c != null) {
                    try {
                        c.close();
                    } catch (Exception ex) {
                        // ignore
                    }
                }
            }

            mLogger.logInfo("DbUpgradeUtils - done backing up calendar data");
        }
        return calendarData;
    }

    /**
     * Read account data from the backup and write out using our newer DAO
     */
    private static void tryRestoreAccountsData(List<AccountData> accounts) {

        mLogger.logInfo("DbUpgradeUtils - restoring account data");

        for (AccountData account: accounts) {
            DBAccountProvider acctProvider = DBAccountProvider.writingProviderNoWarning();
            // Only identity fields and the last-seen id carry over. Photo, auth and token fields
            // are written empty and the server vendor as null.
            DBAccount newaccountid = acctProvider.createAccount(
                    account.mAccountId,  // account id
                    account.mAccountEmail,
                    account.mAccountType,
                    account.mAccountName,
                    account.mAccountDescription,
                    "", // profilephotouri
                    "",  // authenum
                    "",  // oauthrefreshtoken
                    "",  // oauthaccesstoken
                    false,  // canaddressmatchother
                    null,  // server vendor
                    account.mLastSeenActivityHistoryId);  // activity history

            // A null id means this account was not created. It is logged and the loop moves on.
            if (newaccountid == null) {
                mLogger.logError("DbUpgradeUtils - tryRestoreAccountsData - could not restore: " + account.mAccountId);
            }
        }
        mLogger.logInfo("DbUpgradeUtils - done restoring account data");
    }

    /**
     * Read signature data from the backup and write out using our current DAO
     */
    private static void tryRestoreSignatureData(List<SignatureData> signatures) {
        mLogger.logInfo("DbUpgradeUtils - restoring signature data");

        for (SignatureData signature: signatures) {
            DBSignatureProvider sigProvider = DBSignatureProvider.writingProviderNoWarning();
            DBSignature newsignatureid = sigProvider.restoreSignature(signature.mAccountId,
                    signature.mSignatureId,
                    signature.mName,
                    signature.mHtml);
            if (newsignatureid == null) {
                mLogger.logError("DbUpgradeUtils - restoreSignatureData - could not restore: " + signature.mSignatureId);
            }
        }
        mLogger.logInfo("DbUpgradeUtils - done restoring signature data");
    }

    /**
     * Read calendar data from the backup and write out using our current DAO
     */
    private static void tryRestoreCalendarsData(List<CalendarData> calendars) {
        mLogger.logInfo("DbUpgradeUtils - restoring calendar data");

        // One provider serves the whole loop, unlike the account and signature restores, which
        // fetch one per entry.
        DBCalendarProvider calendarProvider = DBCalendarProvider.writingProviderNoWarning();

        for (CalendarData calendar: calendars) {

            // Only name and selection carry over. Color is empty and ownership and permissions are
            // false.
            DBCalendar newcalendarid = calendarProvider.createCalendar(
                    calendar.mAccountId,
                    calendar.mCalendarId,
                    calendar.mName,
                    "",  // color
                    false, // is owner
                    calendar.mIsSelected,
                    false, // update permission
                    false  // write permission
            );


            if (newcalendarid == null) {
                mLogger.logError("DbUpgradeUtils - tryRestoreCalendarsData - could not restore calendar for account " +
                ": account id " + calendar.mAccountId + " , Calendar name : " + calendar.mName);
            }

        }
        mLogger.logInfo("DbUpgradeUtils - done restoring calendar data");
    }

    // simple storage structures
    private static class AccountData {

        public String mAccountId;
        public String mAccountEmail;
        public String mAccountType;
        public String mAccountName;
        public String mAccountDescription;

        /**
         * Set to 0 for rows backed up from the older account schema.
         */
        public Long mLastSeenActivityHistoryId;
    }

    private static class SignatureData {
        public String mSignatureId;
        public String mAccountId;
        public String mName;
        public String mHtml;
    }

    private static class CalendarData {
        public String mAccountId;
        public String mCalendarId;
        public String mName;
        public boolean mIsSelected;
    }


}
