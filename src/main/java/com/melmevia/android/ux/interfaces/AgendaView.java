/*
 * Declares the calendar screen's contract with its callers. Event data arrives in one call as
 * three lists: calendars, events and local events. The title follows a Calendar date, and callers
 * can switch between one-day, three-day and show-all modes, toggle the empty and welcome states
 * and tooltips, and jump to the current date or a given date. Like ActivityView, it also carries
 * tab syncing, drawer control, view setup and a Context.
 */
package com.melmevia.android.ux.interfaces;

import android.content.Context;

import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBLocalEvent;
import com.melmevia.android.ux.PexFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public interface AgendaView {
  void ensureNavigationTab(PexFragment activeFragment);

  void openDrawer();
  void closeDrawer();

  void showDayView();

  void setEventsData(List<DBCalendar> calendarList, List<DBEvent> eventList, List<DBLocalEvent> localList);

  void updateTitleDate(Calendar calendar);

  void setViewModeIfNeeded();

  void configureView();

  void hideEmptyView();

  void showEmptyView();

  void showWelcome();
  void setOneDayMode();
  void setThreeDayMode();
  void showAllView();
  void hideWelcome();

  boolean isEmpty();

  Context getActivityContext();
  void launchCreateEvent();
  void jumpToCurrentDate();

  void maybeShowDrawerTooltip();
  void maybeShowViewsTooltip();
  boolean isDayViewActive();
  void jumpAgendaListToDate(Date date);
}
