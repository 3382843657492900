/*
 * Re-exposes the event helpers of EventExtensionsKt as Kotlin extension properties and functions
 * and as plain top-level functions. Each is a one-line delegation with no logic of its own. The
 * file compiles to a JVM class named EventExtensions, and the JvmName annotations give members
 * distinct JVM names where two would otherwise clash.
 */
@file:JvmName("EventExtensions")

package com.melmevia.android.ux.main

import astro.calendar.Event
import astro.common.AttendeeStatus
import astro.common.RSVP
import com.melmevia.android.db.dao.DBEvent
import com.melmevia.android.db.dao.DBLocalEvent
import java.util.Date

// Kotlin forms of the helpers in EventExtensionsKt, which hold the logic.

val DBEvent.astroEvent: Event @JvmName("astroEventOf") get() = EventExtensionsKt.getAstroEvent(this)
/**
 * The astroEvent getter above would compile to getAstroEvent(DBEvent), the same JVM signature as
 * this function, so that getter is named astroEventOf.
 */
fun getAstroEvent(event: DBEvent): Event = EventExtensionsKt.getAstroEvent(event)
/**
 * The three startDate getters share the JVM name startDateOf and stay apart as overloads by
 * receiver type.
 */
val DBEvent.startDate: Date @JvmName("startDateOf") get() = EventExtensionsKt.getStartDate(this)
val DBLocalEvent.startDate: Date @JvmName("startDateOf") get() = EventExtensionsKt.getStartDate(this)
val Event.startDate: Date @JvmName("startDateOf") get() = EventExtensionsKt.getStartDate(this)
fun getStartDate(event: Event): Date = EventExtensionsKt.getStartDate(event)
/**
 * As an extension, this would compile to getStartDate(Event), the same signature as the function
 * above, hence the name startDateOfEvent; endDateOf below avoids the same clash with getEndDate.
 */
@JvmName("startDateOfEvent") fun Event.getStartDate(): Date = EventExtensionsKt.getStartDate(this)
@JvmName("endDateOf") fun Event.getEndDate(exclusive: Boolean): Date = EventExtensionsKt.getEndDate(this, exclusive)
fun getEndDate(event: Event, exclusive: Boolean): Date = EventExtensionsKt.getEndDate(event, exclusive)
val DBEvent.duration: Int get() = EventExtensionsKt.getDuration(this)
val DBEvent.isAllDay: Boolean get() = EventExtensionsKt.isAllDay(this)
val Event.Alarm.description: String? get() = EventExtensionsKt.getDescription(this)
fun getAttendeeStatus(event: Event, email: String): AttendeeStatus? = EventExtensionsKt.getAttendeeStatus(event, email)
fun getEmail(attendee: Event.Attendee): String? = EventExtensionsKt.getEmail(attendee)
fun getEmail(participant: Event.Participant): String? = EventExtensionsKt.getEmail(participant)
fun Event.Participant.getDisplayString(): String? = EventExtensionsKt.getDisplayString(this)
fun getRsvp(status: AttendeeStatus): RSVP? = EventExtensionsKt.getRsvp(status)
