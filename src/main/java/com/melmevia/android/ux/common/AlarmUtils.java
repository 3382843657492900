package com.melmevia.android.ux.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.interactor.AlarmReceiver;

/**
 * This file is for methods common to any part of the app that needs alarms
 */
public final class AlarmUtils {

    /**
     * Request code for the agenda sync alarm; it lies outside the 1..maxEventAlerts range that
     * cancelAllNotificationAlarms clears, so that loop never cancels the sync alarm.
     */
    public static int SYNC_ALARM_REQUEST_CODE = -1;

    /**
     * Helper methods
     */

    private static Intent getIntent(Context context) {
        return new Intent(context, AlarmReceiver.class);
    }

    private static PendingIntent intentToPendingIntent(Context context, Intent intent, int requestCode) {
        // PendingIntents match on intent target plus request code, not extras. FLAG_UPDATE_CURRENT
        // reuses a match and swaps in the new extras, so scheduling again with the same code
        // replaces the earlier alarm.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * schedule a notification for an event
     *
     * @param mgr
     * @param logger
     * @param context
     * @param accountId
     * @param calendarIdForView
     * @param eventId - which event
     * @param eventTimeAsMillis - time the event will fire
     * @param alertTimeAsMillis - time the notification will show
     * @param requestCode - must be unique
     */
    public static void scheduleNotificationForEvent(AlarmManager mgr, HuskyMailLogger logger, Context context, String accountId, String calendarIdForView,
                                                    String eventId, Long eventTimeAsMillis, Long alertTimeAsMillis, int requestCode) {
        if (null == mgr) {
            // we can't do this if we don't have an AlarmManager
            logger.logError("Got null alarm manager in scheduleNotificationForEvent()");
            return;
        }

        // The receiver tells alarm kinds apart by the "type" extra.
        Intent intent = getIntent(context);
        intent.putExtra("type", "SCHEDULE_EVENT");
        intent.putExtra("accountId", accountId);
        intent.putExtra("eventId", eventId);
        intent.putExtra("calendarId", calendarIdForView);
        intent.putExtra("eventTime", eventTimeAsMillis);
        intent.putExtra("alertTime", alertTimeAsMillis);
        // The receiver gets the request code back, so it can identify which slot fired.
        intent.putExtra("alarmId", requestCode);

        // Event alarms must use codes in 1..maxEventAlerts, or cancelAllNotificationAlarms cannot
        // reach them.
        PendingIntent pi = intentToPendingIntent(context, intent, requestCode);

        try {
            // From API 23 the plain exact alarm may be held back in Doze; the AllowWhileIdle form
            // still fires while the device idles.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                mgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alertTimeAsMillis, pi);
            } else {
                mgr.setExact(AlarmManager.RTC_WAKEUP, alertTimeAsMillis, pi);
            }
        } catch (SecurityException e) {
            // A refused alarm is logged and reported, never rethrown, so callers cannot tell that
            // scheduling failed.
            logger.logError("scheduleNotificationForEvent - Error scheduling alarm (requestCode=" + requestCode + ")", e);

            // report the failure to dev analytics
            HuskyMailTracker.getInstance().sendException(e);
        }
    }

    /**
     * Cancel all alarms that may have been set
     *
     * @param mgr
     * @param logger
     * @param context
     */
    public static void cancelAllNotificationAlarms(AlarmManager mgr, HuskyMailLogger logger, Context context, int maxEventAlerts) {
        if (null == mgr) {
            // we can't do this if we don't have an AlarmManager
            logger.logError("Got null alarm manager in cancelAllNotificationAlarms, could not cancel alarms");
            if (HuskyMailSharedPreferences.getCalendarAlarmDebugMode()) {
                HuskyMailTracker.getInstance().
                        sendException(new IllegalStateException("Calendar Alarm Debug: null AlarmManager when attempting to cancel event notifications"));
            }
            return;
        }

        // A bare intent is enough to cancel, since matching ignores extras; only codes 1 through
        // maxEventAlerts are cleared, and a value of 0 or less cancels nothing.
        for (int i = 1; i <= maxEventAlerts; ++i) {
            Intent intent = getIntent(context);
            PendingIntent pi = intentToPendingIntent(context, intent, i);

            mgr.cancel(pi);
        }
    }

    /**
     * Cancel any agenda sync alarms that have been scheduled.
     */
    public static void cancelAgendaSyncAlarm(Context context, AlarmManager mgr, HuskyMailLogger logger) {
        if (null == mgr) {
            // we can't do this if we don't have an AlarmManager
            logger.logError("Got null alarm manager in scheduleNotificationForEvent()");
            return;
        }

        Intent intent = getIntent(context);
        // Same intent target and SYNC_ALARM_REQUEST_CODE as scheduleAgendaSyncAlarm, so this
        // matches that alarm's PendingIntent.
        PendingIntent pi = intentToPendingIntent(context, intent, SYNC_ALARM_REQUEST_CODE);
        mgr.cancel(pi);
    }

    /**
     * Schedule an Agenda Sync alarm.
     *
     * @param context
     * @param mgr
     * @param logger
     * @param syncTimeAsMillis - time the sync will occur
     */
    public static void scheduleAgendaSyncAlarm(Context context, AlarmManager mgr, HuskyMailLogger logger, long syncTimeAsMillis) {

        if (null == mgr) {
            // we can't do this if we don't have an AlarmManager
            logger.logError("Got null alarm manager in scheduleNotificationForEvent()");
            return;
        }

        Intent intent = getIntent(context);
        intent.putExtra("type", "SCHEDULE_ALARM_SYNC");
        // There is one sync slot; scheduling again replaces the pending sync time rather than
        // adding a second alarm.
        PendingIntent pi = intentToPendingIntent(context, intent, SYNC_ALARM_REQUEST_CODE);

        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                mgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, syncTimeAsMillis, pi);
            } else {
                mgr.setExact(AlarmManager.RTC_WAKEUP, syncTimeAsMillis, pi);
            }
        } catch (SecurityException e) {
            logger.logError("ScheduleAgendaSyncAlarm - Error scheduling alarm", e);

            // report the failure to dev analytics
            HuskyMailTracker.getInstance().sendException(e);
        }
    }
}
