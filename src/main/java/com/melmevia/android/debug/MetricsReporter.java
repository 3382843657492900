package com.melmevia.android.debug;

import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.db.DBMetricProvider;
import com.melmevia.android.db.dao.DBMetric;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLException;

/**
 * Counts the outcomes of backend HTTP calls as metric rows, and sends the stored counts to the
 * tracker. All database work runs on one background thread, in call order.
 */
public class MetricsReporter {

    private static final MetricsReporter sInstance = new MetricsReporter();

    // Network metrics describe the device's connection, not one account.
    private static final String NO_ACCOUNT = "";

    private static final DBMetricProvider.Metric[] NETWORK_METRICS = {
            DBMetricProvider.Metric.ClientNetwork2xx,
            DBMetricProvider.Metric.ClientNetwork4xx,
            DBMetricProvider.Metric.ClientNetwork5xx,
            DBMetricProvider.Metric.ClientNetworkTimeout,
            DBMetricProvider.Metric.ClientNetworkError,
            DBMetricProvider.Metric.ClientNetworkTLS,
    };

    private final HuskyMailLogger mLogger =
            new HuskyMailLogger(HuskyMailConstants.METRICS_LOG_TAG, MetricsReporter.class.getName());
    private final Executor mExecutor = Executors.newSingleThreadExecutor();

    public static MetricsReporter getInstance() {
        return sInstance;
    }

    /**
     * Records the HTTP status of a call; statuses outside 2xx, 4xx and 5xx are not counted.
     */
    public void createStatusMetric(int httpStatus, String methodName) {
        DBMetricProvider.Metric metric = httpStatus >= 500 && httpStatus < 600 ? DBMetricProvider.Metric.ClientNetwork5xx
                : httpStatus >= 400 && httpStatus < 500 ? DBMetricProvider.Metric.ClientNetwork4xx
                : httpStatus >= 200 && httpStatus < 300 ? DBMetricProvider.Metric.ClientNetwork2xx
                : null;
        if (metric != null) {
            record(metric, httpStatus + " " + methodName);
        }
    }

    /**
     * Records a call that failed before any HTTP status came back.
     */
    public void createMetricFromIOException(IOException ioe) {
        DBMetricProvider.Metric metric = ioe instanceof SocketTimeoutException ? DBMetricProvider.Metric.ClientNetworkTimeout
                : ioe instanceof SSLException ? DBMetricProvider.Metric.ClientNetworkTLS
                : DBMetricProvider.Metric.ClientNetworkError;
        record(metric, String.valueOf(ioe));
    }

    /**
     * Sends the count of each stored network metric as a tracker event and deletes the rows sent.
     * A limit of zero or less sends every stored row.
     */
    public void pushMetrics(final int limit) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DBMetricProvider provider = DBMetricProvider.writingProvider();
                for (DBMetricProvider.Metric metric : NETWORK_METRICS) {
                    List<DBMetric> metrics = provider.getMetricsOfType(metric, limit);
                    if (!metrics.isEmpty()) {
                        mLogger.logInfo("pushMetrics - " + metric + ": " + metrics.size());
                        HuskyMailTracker.getInstance().trackEvent(HuskyMailConstants.METRICS_LOG_TAG,
                                metric.getValue(), null, metrics.size());
                        provider.deleteMetrics(metrics);
                    }
                }
            }
        });
    }

    private void record(final DBMetricProvider.Metric metric, final String log) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DBMetricProvider.writingProvider().createMetric(NO_ACCOUNT, metric, log);
            }
        });
    }
}
