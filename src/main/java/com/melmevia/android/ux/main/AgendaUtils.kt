package com.melmevia.android.ux.main

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import astro.common.RSVP
import com.melmevia.android.R
import com.melmevia.android.db.calendar.DraftCalendarEvent
import com.melmevia.android.db.dao.DBEvent
import com.melmevia.android.db.dao.DBLocalEvent
import com.melmevia.android.ux.style.StyleSheet
import java.util.Calendar
import java.util.Date

/**
 * Utilities for agenda item stuff
 */

class AgendaUtils {

    data class AgendaItemsResult(val items: List<AgendaItem>, val todayIndex: Int)

    companion object {

        /**
         * Convert a list of events into a list of items suitable for AgendaFragment
         */
        fun eventsToAgendaItems(date: Date, events: List<DBEvent>, localEvents: List<DBLocalEvent>): AgendaItemsResult {

            // builds up the list of items we'll use to create the agenda adapter
            val agendaItems = ArrayList<AgendaItem>()
            // the list we'll return. contains agendaItems + headers. is sorted.
            val finalItems = ArrayList<AgendaItem>()

            // turn all DBEvent and DBLocalEvent entries into agenda items
            agendaItems.addAll(events.map { AgendaItem(it) })
            agendaItems.addAll(localEvents.map { AgendaItem(it) })

            // find placeholder spots for the "Now" and "no events today"
            val hasTodayItem = agendaItems.any { isSameDayAs(it.startDate, date) }
            // Either branch leaves at least one item dated on `date`, so the sorted list always
            // has a day for `date`.
            if (!hasTodayItem) {
                agendaItems.add(GenericDateItem(date, AgendaItem.Flag.EMPTY_TODAY_ITEM))
                // "now" divider needs to go at the end for empty placeholder
                agendaItems.add(GenericDateItem(date, AgendaItem.Flag.NOW_DIVIDER_EMPTY))
            } else {
                // if we're having a 'now' divider and it's not relative to an empty placeholder,
                // then we need to sort out proper placement relative to events
                agendaItems.add(GenericDateItem(date, AgendaItem.Flag.NOW_DIVIDER))
            }

            // look for events that span multiple days
            val multiDayEvents = ArrayList<AgendaItem>()
            agendaItems.forEach { item ->
                // check if this one is a multi-day event
                val endDateForMultiday = item.getEndDate(false)
                val isMultiDay = if (endDateForMultiday != null) {
                    val startDateCal = Calendar.getInstance()
                    val endDateCal = Calendar.getInstance()
                    startDateCal.time = item.startDate
                    endDateCal.time = endDateForMultiday
                    // Multi-day means the end falls on a different calendar day than the start,
                    // using the default time zone. Comparing DAY_OF_YEAR alone would treat the
                    // same date in different years as the same day.
                    !(startDateCal.get(Calendar.YEAR) == endDateCal.get(Calendar.YEAR)
                            && startDateCal.get(Calendar.DAY_OF_YEAR) == endDateCal.get(Calendar.DAY_OF_YEAR))
                } else {
                    false
                }

                if (isMultiDay) {
                    multiDayEvents.add(item)
                }
            }
            // The scan above only collects items, and these calls run afterwards, so anything they
            // do with agendaItems does not happen while that list is being iterated.
            multiDayEvents.forEach { it.handleMultiDayEvent(agendaItems) }

            // sort by start date, then duration, then title
            val sortedItems = agendaItems.sortedWith(compareBy({it.startDate}, {it.duration}, {it.title}))

            // Stays 0 when today is the first day in the list, because the header for i == 0 is
            // inserted at index 0 without updating this.
            var todayIndex = 0
            // finalItems starts as the sorted items, and headers are then inserted in place.
            finalItems.addAll(sortedItems)

            // walk through the sorted list and add headers
            sortedItems.forEachIndexed { i, agendaItem ->
                if (i == 0) {
                    finalItems.add(i, HeaderAgendaItem(agendaItem.startDate,
                            getHeaderFlagForDate(agendaItem.startDate, date)))
                } else if (i > 0 && !isSameDayAs(sortedItems[i-1].startDate, agendaItem.startDate)) {
                    val headerDate = agendaItem.startDate
                    val flag = getHeaderFlagForDate(headerDate, date)
                    // Every earlier header shifted this item right by one, so finalItems.size -
                    // sortedItems.size counts the headers inserted so far. For example, with two
                    // headers already in, sorted index 5 lands at final index 7.
                    val headerPosition = i + (finalItems.size - sortedItems.size)
                    if (flag == AgendaItem.Flag.TODAY_HEADER) {
                        todayIndex = headerPosition
                    }
                    finalItems.add(headerPosition,
                            HeaderAgendaItem(headerDate, flag))
                }
            }

            return AgendaItemsResult(finalItems, todayIndex)
        }


        fun getCalendarColor(color: String?, calendarId: String, context: Context): Int {
            val calColor = if (color != null && !color.isEmpty()) {
                        // parseColor throws IllegalArgumentException on a string it cannot parse.
                        Color.parseColor(color)
                    } else {
                        val avatarColor = StyleSheet.getColorForEmail(calendarId)
                        // The avatar_d colour is never returned; avatar_a is used instead.
                        if (ContextCompat.getColor(context, R.color.avatar_d) == avatarColor) {
                            ContextCompat.getColor(context, R.color.avatar_a)
                        } else {
                            avatarColor
                        }
                    }
            return calColor
        }

    }

    data class LaunchAgenda(val accountId: String, val date: Date)
    data class LaunchEventDetails(val accountId: String, val eventId: String)
    data class ShowAgendaOnDate(val date: Date)

    data class HandleLocalEventLink(val accountId: String, val uri: String)

    data class SendRSVPEvent(val accountId: String, val eventId: String, val calendarId: String,
                             val rsvp: RSVP)

    data class RSVPWrapper(val accountId: String, val eventId: String, val calendarId: String,
                           val rsvp: RSVP)

    data class CreateCalendarEvent(val dbEvent: DraftCalendarEvent)
    data class UpdateCalendarEvent(val dbEvent: DraftCalendarEvent)
    data class DeleteCalendarEvent(val accountId: String, val eventId: String, val calendarId: String,
                                   val series: Boolean)

}
