package com.melmevia.android.ux.main

import java.util.Calendar
import java.util.Date

/**
 * True when both dates fall on the same calendar day (same year and day of year) in the default
 * time zone.
 */
fun isSameDayAs(first: Date, second: Date): Boolean {
    val firstCal = Calendar.getInstance().apply { time = first }
    val secondCal = Calendar.getInstance().apply { time = second }
    return firstCal.get(Calendar.YEAR) == secondCal.get(Calendar.YEAR)
            && firstCal.get(Calendar.DAY_OF_YEAR) == secondCal.get(Calendar.DAY_OF_YEAR)
}

/**
 * The flag of the day header for headerDate: TODAY_HEADER on the day of today, OTHER_HEADER on
 * any other day.
 */
fun getHeaderFlagForDate(headerDate: Date, today: Date): AgendaItem.Flag =
        if (isSameDayAs(headerDate, today)) AgendaItem.Flag.TODAY_HEADER else AgendaItem.Flag.OTHER_HEADER
