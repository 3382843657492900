/*
 * Handles calendar alarm broadcasts and routes them by the "type" extra to one of two background
 * tasks, so no database reads happen on the main thread. A SCHEDULE_EVENT alarm loads the event
 * and its stored notification row, checks that the alarm is still current, clears the row's alarm
 * ID and then shows the notification. A SCHEDULE_ALARM_SYNC alarm collects every account ID and
 * starts an agenda sync for each one. Each task initializes startup state inline before touching
 * the database, and it hands results to its main-thread step through its own fields.
 */
package com.melmevia.android.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBEventNotificationProvider;
import com.melmevia.android.db.DBEventProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBEventNotification;
import com.melmevia.android.notifications.PexNotificationManager;
import com.melmevia.android.ux.main.StartupManager;

import java.util.ArrayList;
import java.util.List;

/**
 * An intent receiver for receiving incoming android calendar event alarms
 */
public final class AlarmReceiver extends BroadcastReceiver {
  
  private static final String LOG_TAG = "AstroAlarm";

  public static final String CALENDAR_SCHEDULE_EVENT = "SCHEDULE_EVENT";
  public static final String CALENDAR_SCHEDULE_ALARM_SYNC = "SCHEDULE_ALARM_SYNC";
  public static final String ACCOUNT_ID_KEY = "accountId";
  public static final String EVENT_ID_KEY = "eventId";
  public static final String CALENDAR_ID_KEY = "calendarId";
  public static final String EVENT_TIME_KEY = "eventTime";
  public static final String ALERT_TIME_KEY = "alertTime";
  public static final String ALARM_ID_KEY = "alarmId";
  public static final String TYPE_KEY = "type";

  private HuskyMailLogger mLogger = new HuskyMailLogger("AstroAlarm", AlarmReceiver.class.getName());


  /**
   * Drops the broadcast after logging if the intent, its extras or its type is missing. A type
   * that matches neither case falls through the switch and does nothing.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null) {
      mLogger.logError(LOG_TAG, "Got null intent");
      return;
    }
    Bundle extras = intent.getExtras();
    if (extras == null) {
      mLogger.logError(LOG_TAG, "Got null extras");
      return;
    }
    
    final String type = extras.getString(TYPE_KEY);

    if (type == null) {
      mLogger.logError(LOG_TAG, "Got null type");
      return;
    }
  
    mLogger.logInfo("Got AlarmReceiver type " + type);
    final String accountId = extras.getString(ACCOUNT_ID_KEY);
    
    switch (type) {
      case CALENDAR_SCHEDULE_EVENT: {
        final String eventId = extras.getString(EVENT_ID_KEY);
        final String calendarId = extras.getString(CALENDAR_ID_KEY);
        // Missing time or alarm extras default to -1. The background task later rejects negative
        // times.
        Long eventTime = extras.getLong(EVENT_TIME_KEY, -1L);
        Long alertTime = extras.getLong(ALERT_TIME_KEY, -1L);
        int alarmId = extras.getInt(ALARM_ID_KEY, -1);

        // Only the event and account IDs are checked here. The calendar ID and the times are
        // checked in the background task, because a missing value there must also stop the
        // notification.
        if (TextUtils.isEmpty(eventId) || TextUtils.isEmpty(accountId)) {
          mLogger.logError("Got empty account id or event id");
          return;
        }
  
        final FetchEventAndShowNotificationTask fetchEventsTask =
            new FetchEventAndShowNotificationTask(accountId, eventId, calendarId, eventTime,
                                                  alertTime, alarmId);
        fetchEventsTask.execute();
        break;
      }
  
      case CALENDAR_SCHEDULE_ALARM_SYNC: {
        // Account id is not relevant here
        final FetchAccountIdsAndKickOffCalendarSyncTask fetchAccountIdsAndKickOffCalendarSyncTask = new FetchAccountIdsAndKickOffCalendarSyncTask();
        fetchAccountIdsAndKickOffCalendarSyncTask.execute();
        break;
      }
    }
  }
  
  /**
   * Simple background task for kicking off a calendar sync without touching the database on
   * the main thread
   */
  private static class FetchAccountIdsAndKickOffCalendarSyncTask
      extends AsyncTask<Void, Void, Void> {

    /**
     * Filled in doInBackground and read in onPostExecute. AsyncTask runs these two steps in that
     * order, so the list is complete before the sync loop starts.
     */
    List<String> mAccountIds = new ArrayList<>();

    @Override
    protected Void doInBackground(Void... params) {
      StartupManager.initializeInline();
      List<DBAccount> allAccounts = DBAccountProvider.readingProvider().getAllAccounts(true, true);
      for (DBAccount account : allAccounts) {
        mAccountIds.add(account.getAccountId());
      }
      return null;
    }

    @Override
    protected void onPostExecute(Void result) {
      // Runs on the main thread after the database read has finished. With no accounts, no sync is
      // started.
      for (String accountId : mAccountIds) {
        PexServiceInteractor.getInstance().syncAgenda(accountId, null, true, true);
      }
    }
  }
  /**
   * Simple background task which loads event details for a certain received postponment alarm from
   * the database instead of directly from the main thread, in order to display a calendar event alarm.
   */
  private static class FetchEventAndShowNotificationTask extends AsyncTask<Void, Void, Void> {

    private HuskyMailLogger mLogger = new HuskyMailLogger("AstroAlarm", AlarmReceiver.class
        .getName());
    private String mAccountId;
    private String mEventId;
    private String mCalendarId;
    private long mEventTime;
    private long mAlertTime;
    private int mAlarmId;
    /**
     * Also acts as the success flag. Every rejection path in doInBackground resets it to null, so
     * onPostExecute shows a notification only when all checks have passed.
     */
    private DBEvent mDBEvent;
    
    FetchEventAndShowNotificationTask(String accountId,
                                                     String eventId,
                                                     String calendarId,
                                                     long eventTime,
                                                     long alertTime,
                                                     int alarmId) {
      mAccountId = accountId; mEventId = eventId; mCalendarId = calendarId;
      mEventTime = eventTime; mAlertTime = alertTime; mAlarmId = alarmId;
    }

    @Override
    protected Void doInBackground(Void... p) {
      StartupManager.initializeInline();

      // Find the corresponding DB event
      mDBEvent = DBEventProvider.readingProvider().getEvent(mAccountId, mEventId);
  
      if (mDBEvent == null) {
        mLogger.logError("Null DB Event found when processing calendar event alarm eventId: " +
                         mEventId + " accountId: " + mAccountId);
        return null;
      }
  
      // Verify and clear the event notification corresponding to this alarm: read the current
      // state of the event notification associated with this event in the DB, and then overwrite
      // it with the alarm ID set to null.  This checks that a stale received alarm doesn't display
      // a redundant notification, and marks the event notification as already displayed.
      DBEventNotificationProvider writeTx = DBEventNotificationProvider.writingProvider();
    
      // Rejects the alarm before any notification lookup. A time extra that was absent arrives
      // here as -1 and fails this check.
      if (mCalendarId == null || mAlertTime < 0 || mEventTime < 0) {
        mLogger.logError("Missing data in received alarm for event notification" +
                         " accountId: " + mAccountId +
                         " eventId: " + mEventId +
                         " calendarId: " + mCalendarId +
                         " alertTime: " + mAlertTime +
                         " eventTime: " + mEventTime);
        mDBEvent = null;
        return null;
      }
      
      // The lookup is keyed on all five values, so an alarm whose event or alert time no longer
      // matches a stored row finds nothing.
      DBEventNotification eventNotification =
          writeTx.getEventNotification(mAccountId, mCalendarId, mEventId, mEventTime, mAlertTime);

      if (eventNotification == null) {
        mLogger.logError("No event notification found in DB for received alarm accountId: " +
                         mAccountId +
                         " eventId: " + mEventId +
                         " alertTime: " + mAlertTime);
        mDBEvent = null;
        return null;
      }

      // A null alarm ID means an earlier delivery already cleared this row. A repeated alarm
      // therefore shows no second notification.
      if (eventNotification.getAlarmId() == null) {
        mLogger.logError("Event notification alarm ID is null, this notification has" +
                         "already been fired accountId: " + mAccountId +
                         " eventId: " + mEventId +
                         " alertTime: " + mAlertTime);
        mDBEvent = null;
        return null;
      }
  
      try {
        int dbAlarmId = Integer.parseInt(eventNotification.getAlarmId());
        // Example: the row stores "12" and the intent carries 7, so the alarm belongs to an older
        // schedule and is discarded. An absent alarmId extra arrives as -1 and is compared the
        // same way.
        if (dbAlarmId != mAlarmId) {
          mLogger.logError("Event notification alarm ID does not match the alarm ID received" +
                           " in this intent. accountId: " + mAccountId +
                           " eventId: " + mEventId +
                           " alertTime: " + mAlertTime +
                           " alarmId: " + mAlarmId);
          mDBEvent = null;
          return null;
        }
      } catch (NumberFormatException e) {
        // A stored ID that is not numeric is only logged. Processing then continues, and the row
        // is cleared below.
        mLogger.logError("NumberFormatException when parsing event notification alarm ID " +
                         "accountId: " + mAccountId +
                         " eventId: " + mEventId +
                         " alertTime: " + mAlertTime +
                         " alarmId: " + eventNotification.getAlarmId());
      }

      // Now clear the alarm ID and update the DB.
      eventNotification.setAlarmId(null);
      // Writing the null alarm ID marks this notification as fired. Any later delivery of the same
      // alarm stops at the null check above.
      writeTx.updateEventNotification(eventNotification);
    
      return null;
    }

    @Override
    protected void onPostExecute(Void v) {
      // An alert time of exactly 0 passes the background check, which rejects only negative
      // values, but it is filtered here. That row is still cleared, yet nothing is shown.
      if (mDBEvent != null && mAlertTime > 0) {
        PexNotificationManager.getInstance().tryNotifyCalendarEvent(mDBEvent, mAlertTime);
      }
    }
  }
}
