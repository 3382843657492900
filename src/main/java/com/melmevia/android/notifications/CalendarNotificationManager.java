package com.melmevia.android.notifications;

import android.app.AlarmManager;
import android.content.Context;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBEventNotificationProvider;
import com.melmevia.android.db.dao.DBEventNotification;
import com.melmevia.android.ux.common.AlarmUtils;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.Date;
import java.util.List;

/**
 * Manages the lifetime of calendar event notifications.
 *
 *
 */

//
// This manager is designed to perform all alarm management for event notifications instead of doing
// any kind of incremental adds and removes.  This should keep the event notification alarms in a
// known state.
//

public final class CalendarNotificationManager {

  // The event notifications are reloaded at least every three days via the agenda sync alarm
  private static final int EVENT_NOTIFICATION_REFRESH_DAYS = 3;
  /**
   * This is 86,400,000 ms per day. The window is computed in int arithmetic: 3 days gives
   * 259,200,000, but 25 or more days would overflow int.
   */
  private static final int MSEC_IN_DAY = 86400000;

  private static final int MAX_EVENT_NOTIFICATION_COUNT = 450; // cap on scheduled notification alarms

  private static volatile CalendarNotificationManager sInstance = null;
  private HuskyMailLogger mLogger;

  // NB: Private constructor
  private CalendarNotificationManager() {
    mLogger = new HuskyMailLogger("CalendarNotifications");
  }

  public static CalendarNotificationManager getInstance() {
    if (sInstance == null) {
      synchronized (CalendarNotificationManager.class) {
        if (sInstance == null) {
          sInstance = new CalendarNotificationManager();
        }
      }
    }
    return sInstance;
  }

  //   if event notification alarm count > 0, clear all event notification alarms
  //   clear the refresh alarm
  //   get the notifications within the refresh window
  //   set new event notification alarms
  //   set next refresh alarm

  public synchronized void refreshNotifications(DBEventNotificationProvider dbEventNotificationProvider,
                                                AlarmManager alarmManager) {

    // Without an alarm manager nothing is cancelled or rescheduled, so the stored count and the
    // refresh alarm stay as they were.
    if (alarmManager == null) {
      mLogger.logError("Null alarm manager passed to refreshNotifications, can't doanything");
      return;
    }

    // save off current date for reuse in searches for notifications or scheduling alarms
    Date currentDate = new Date();

    Context context = HuskyMailApplication.getAppContext();
    int eventNotificationAlarmCount = HuskyMailSharedPreferences.getCalendarAlarmCount();
    // Uses the count saved by the previous refresh. Zero means no alarms are outstanding.
    if (eventNotificationAlarmCount > 0) {
      // clear all current notification alarms
      AlarmUtils.cancelAllNotificationAlarms(alarmManager, mLogger, context,
          eventNotificationAlarmCount);
    }
    // clear next refresh alarm
    AlarmUtils.cancelAgendaSyncAlarm(context, alarmManager, mLogger);

    // Everything was cleared above, so all notifications in the window are scheduled anew and the
    // state is fresh and consistent overall.

    Date endRefreshDate = new Date(currentDate.getTime() +
        (EVENT_NOTIFICATION_REFRESH_DAYS * MSEC_IN_DAY));
    List<DBEventNotification> notifications = dbEventNotificationProvider.getAllNotificationsInRange(
        currentDate.getTime(), endRefreshDate.getTime());

    // Limit the number of scheduled notifications. If the list is cut, the next refresh happens at
    // the alert time of the last scheduled notification instead of the end of the window.
    long updatedEndEpoch = endRefreshDate.getTime();
    if (notifications.size() > MAX_EVENT_NOTIFICATION_COUNT) {
      notifications = notifications.subList(0, MAX_EVENT_NOTIFICATION_COUNT);
      // also need to update the time for the next refresh
      updatedEndEpoch = notifications.get(MAX_EVENT_NOTIFICATION_COUNT - 1).getAlertTime();
    }

    eventNotificationAlarmCount = scheduleNotifications(notifications, dbEventNotificationProvider, alarmManager);

    // The count must be saved after scheduling. The next refresh cancels IDs 1 through this count,
    // so a stale value would leave alarms behind or cancel too few.
    HuskyMailSharedPreferences.setCalendarAlarmCount(eventNotificationAlarmCount);

    // we have to reschedule our refresh agenda sync alarm here now that we know when the last
    // outstanding event notification is.
    AlarmUtils.scheduleAgendaSyncAlarm(HuskyMailApplication.getAppContext(), alarmManager,
         mLogger,updatedEndEpoch);
  }

  /**
   * Alarm IDs run from 1 to N and restart at 1 on every refresh, which lets the stored count
   * cancel all earlier alarms. Returns N, or 0 for a null or empty list.
   */
  private int scheduleNotifications(List<DBEventNotification> notifications,
                        DBEventNotificationProvider dbEventNotificationProvider,
                        AlarmManager alarmManager) {

    int nextUniqueNotificationId = 0;

    if (null != notifications && !notifications.isEmpty()) {
      for (DBEventNotification eventNotification : notifications) {
        mLogger.logInfo("Scheduling alarm for calendar event notification " +
          eventNotification.getTitle() + " trigger time: " + eventNotification.getAlertTime() +
          " : " + new Date(eventNotification.getAlertTime()));
        nextUniqueNotificationId++;
        AlarmUtils.scheduleNotificationForEvent(alarmManager, mLogger,
            HuskyMailApplication.getAppContext(),eventNotification.getAccountId(),
            eventNotification.getCalendarId(), eventNotification.getEventId(),
            eventNotification.getEventTime(), eventNotification.getAlertTime(),
            nextUniqueNotificationId);
        // Each row records the ID of the alarm scheduled for it.
        eventNotification.setAlarmId(Integer.toString(nextUniqueNotificationId));
        dbEventNotificationProvider.updateEventNotification(eventNotification);
      }
    }
    return nextUniqueNotificationId;
  }

}
