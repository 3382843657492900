/*
 * Stores and reads metric rows through greenDAO. Each row holds an account id, the string value of
 * a Metric constant as its name, a payload string and a creation time in milliseconds.
 * readingProvider binds a fresh read session. writingProvider calls HuskyMailUtils.checkUIThread
 * and then binds the main session. The inherited ensureIsWritingProvider guard makes createMetric,
 * deleteMetrics and deleteAllOfAccount throw IllegalStateException on a reading instance. Queries
 * match on the stored name string, so each Metric value is the persisted key for its rows.
 */
package com.melmevia.android.db;

import android.database.SQLException;

import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBMetric;
import com.melmevia.android.db.dao.DBMetricDao;
import com.melmevia.android.db.dao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBMetricProvider extends DBObjectProvider {
    /**
     * Reached only through readingProvider, so the session passed in is never the main one.
     */
    private DBMetricProvider(DaoSession daoSession) {
        super(daoSession);
    }

    // Provide a public getter that returns a new reading (non-main SQL session) provider
    public static DBMetricProvider readingProvider() {
        // Each call asks DatabaseManager for a new read session rather than sharing one between
        // readers.
        DaoSession session = DatabaseManager.getInstance().getNewReadSession();
        return new DBMetricProvider(session);
    }

    // Writing providers use the main session
    private DBMetricProvider() {
        super();
    }

    // Static to get a writing provider which should be on the main session
    public static DBMetricProvider writingProvider() {
        // Runs the UI-thread check before the main-session provider is built.
        HuskyMailUtils.checkUIThread();
        return new DBMetricProvider();
    }

    /**
     * Each constant's string is what createMetric writes to the Name column and what
     * getMetricsOfType matches on. Rows stored under an earlier string would no longer match if a
     * value changed.
     */
    public enum Metric {
        // HTTP network stats.
        ClientNetwork2xx("Client/Network/2xx"),
        ClientNetwork4xx("Client/Network/4xx"),
        ClientNetwork5xx("Client/Network/5xx"),
        ClientNetworkTimeout("Client/Network/Timeout"),
        ClientNetworkError("Client/Network/Error"),
        ClientNetworkTLS("Client/Network/TLS"),
        // Analytics stats.
        SignupSuccess("signup_success"),
        SignupFailed("signup_failed"),
        SlackLinkedSuccess("slack_linked_success"),
        SlackLinkedFailed("slack_linked_failed");

        private final String value;

        Metric(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Tests the constants in declaration order with a case-sensitive equals. For example,
         * "Client/Network/4xx" gives ClientNetwork4xx, while "client/network/4xx", null or any
         * unknown string gives null.
         */
        public static Metric fromValue(String value) {
            return ClientNetwork2xx.getValue().equals(value) ? ClientNetwork2xx :
                    ClientNetwork4xx.getValue().equals(value) ? ClientNetwork4xx :
                            ClientNetwork5xx.getValue().equals(value) ? ClientNetwork5xx :
                                    ClientNetworkTimeout.getValue().equals(value) ? ClientNetworkTimeout :
                                            ClientNetworkError.getValue().equals(value) ? ClientNetworkError :
                                                    ClientNetworkTLS.getValue().equals(value) ? ClientNetworkTLS :
                                                            SignupSuccess.getValue().equals(value) ? SignupSuccess :
                                                                    SignupFailed.getValue().equals(value) ? SignupFailed :
                                                                            SlackLinkedSuccess.getValue().equals(value) ? SlackLinkedSuccess :
                                                                                    SlackLinkedFailed.getValue().equals(value) ? SlackLinkedFailed : null;
        }

        /**
         * Returns the stored string, so string concatenation prints "signup_success" rather than
         * the constant name SignupSuccess.
         */
        @Override
        public String toString() {
            return getValue();
        }
    }

    // PUBLIC getters, modifiers
    public void deleteMetrics(List<DBMetric> metrics) {
        ensureIsWritingProvider();
        // greenDAO's deleteInTx removes the whole list in a single transaction.
        daoSession.getDBMetricDao().deleteInTx(metrics);
    }

    /**
     * This method has no write guard, so reading providers may call it. Only a positive limit caps
     * the result: limit 5 returns at most 5 rows, while 0 or a negative value returns every row
     * with that name. No sort order is set.
     */
    public List<DBMetric> getMetricsOfType(Metric metric, int limit) {
        DBMetricDao dao = daoSession.getDBMetricDao();
        QueryBuilder<DBMetric> queryBuilder = dao.queryBuilder()
                .where(DBMetricDao.Properties.Name.eq(metric.getValue()));
        if (limit > 0) {
            queryBuilder.limit(limit);
        }
        return queryBuilder.build()
                .forCurrentThread()
                .list();
    }

    public DBMetric createMetric(String accountId, Metric metricName, String pexMetric) {
        ensureIsWritingProvider();
        // A null id lets the insert assign the primary key, and the timestamp is taken at
        // creation.
        DBMetric metric = new DBMetric(null, accountId,
                metricName.getValue(),
                pexMetric,
                System.currentTimeMillis());
        try {
            // insert returns the new row id, which is stored back so the returned object matches
            // its row.
            metric.setId(daoSession.insert(metric));
        } catch (SQLException sqlException) {
            sLogger.logError("unable to create metric", sqlException);
            // When the insert fails, the error is logged and null is returned, so callers must
            // check for null.
            metric = null;
        }

        return metric;
    }

    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();
        DBMetricDao dao = daoSession.getDBMetricDao();
        QueryBuilder<DBMetric> queryBuilder = dao.queryBuilder()
                .where(DBMetricDao.Properties.AccountId.eq(accountId));
        // Loads every row of the account and passes the list to deleteMetrics, which deletes them
        // in one transaction.
        deleteMetrics(queryBuilder.build().forCurrentThread().list());
    }

}
