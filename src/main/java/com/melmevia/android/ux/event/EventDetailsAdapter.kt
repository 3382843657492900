/*
 * Shows one calendar event as a scrolling list made of a header row, one row per attendee and a
 * footer row. setData stores the event and a map of calendars by id, then asks the RecyclerView to
 * rebind. getItemCount and getItemViewType work out the row layout from the event's attendee
 * count. onBindViewHolder shifts each adapter position down by one before handing it to the
 * holder, so attendee rows receive a zero-based attendee index. Every bind reads the shared mEvent
 * and mCalendars, so no rows appear until setData has been called.
 */
package com.melmevia.android.ux.event

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.widget.RecyclerView
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import astro.common.AttendeeRole
import astro.common.AttendeeStatus
import astro.common.CalendarFreeBusyStatus

import com.melmevia.android.R
import com.melmevia.android.accounts.PexAccountManager
import com.melmevia.android.common.DateUtils
import com.melmevia.android.common.RecurrenceUtils
import com.melmevia.android.db.dao.DBCalendar
import com.melmevia.android.db.dao.DBEvent
import com.melmevia.android.ux.main.AgendaUtils
import com.melmevia.android.ux.main.astroEvent
import com.melmevia.android.ux.main.getAttendeeStatus
import com.melmevia.android.ux.main.description
import com.melmevia.android.ux.main.getEmail
import com.melmevia.android.ux.main.getEndDate
import com.melmevia.android.ux.main.getStartDate
import com.melmevia.android.ux.style.StyleSheet

import kotlinx.android.synthetic.main.event_details_base.view.*
import kotlinx.android.synthetic.main.event_details_attendee_layout.view.*
import kotlinx.android.synthetic.main.event_details_footer.view.*

import java.util.HashMap

class EventDetailsAdapter() : RecyclerView.Adapter<EventDetailsAdapter.ViewHolder>() {

    /**
     * Stays null until setData is called; while it is null, getItemCount returns 0 and
     * onBindViewHolder does nothing.
     */
    private var mEvent: DBEvent? = null
    /**
     * Keyed by calendar id. onBindViewHolder looks up the event's calendarId here, and a missing
     * key gives the header a null calendar, which hides the calendar rows.
     */
    private var mCalendars: HashMap<String, DBCalendar> = java.util.HashMap()

    /**
     * View type codes are returned by getItemViewType and matched in onCreateViewHolder, so they
     * must stay distinct.
     */
    private val VIEW_TYPE_HEADER : Int = 0
    private val VIEW_TYPE_ATTENDEE : Int = 1
    private val VIEW_TYPE_FOOTER : Int = 2


    /**
     * Shared base so onBindViewHolder can bind any row kind through one call. The position it
     * receives is the adapter position minus one, so the header gets -1, the first attendee 0 and
     * the footer attendeeCount.
     */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindData(event:DBEvent, calendar: DBCalendar?, position: Int)
    }

    class HeaderViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * Each optional section sets its visibility in both branches, because this holder can be
         * rebound after setData supplies a different event.
         */
        @SuppressLint("SetTextI18n")
        override fun bindData(event: DBEvent, calendar: DBCalendar?, position: Int) {
            // The !! throws if astroEvent is null. getItemCount returns 0 in that case, so rows
            // are normally bound only when astroEvent is present.
            val astroEvent = event.astroEvent!!

            // Set up the header
            calendar?.let {
                // The color comes from AgendaUtils using the calendar's stored color and its id,
                // and it tints the color swatch drawable.
                val calendarColor = AgendaUtils.getCalendarColor(it.color, it.calendarId,
                        itemView.context)

                itemView.calendarColor.visibility = View.VISIBLE
                itemView.calendarTitle.visibility = View.VISIBLE
                itemView.calendarDivider.visibility = View.VISIBLE
                DrawableCompat.setTint(itemView.calendarColor.drawable, calendarColor)
                itemView.calendarTitle.text = it.name

                // Set account
                val account = PexAccountManager.getInstance()?.getAccount(it.accountId)
                // The account is null when the manager instance or a matching account is missing,
                // and then the account label is hidden.
                account?.let {
                    itemView.calendarAccount.visibility = View.VISIBLE
                    // Shows the account email wrapped in parentheses after the calendar name.
                    itemView.calendarAccount.text = "(" + account.accountEmail + ")"
                } ?: let {
                    itemView.calendarAccount.visibility = View.GONE
                }
            } ?: let {
                itemView.calendarAccount.visibility = View.GONE
                itemView.calendarTitle.visibility = View.GONE
                itemView.calendarColor.visibility = View.GONE
                itemView.calendarDivider.visibility = View.GONE
            }

            // Set the time
            if (astroEvent.timing.allDay) {
                itemView.eventTime.text = DateUtils.formatAllDayForEventDetails(
                        getStartDate(astroEvent), getEndDate(astroEvent, true))
            } else {
                itemView.eventTime.text = DateUtils.formatForEventDetails(
                        getStartDate(astroEvent), getEndDate(astroEvent, true))
            }

            // Do we have recurrence?
            if (astroEvent.hasRecurrence() && astroEvent.recurrence.hasRecurrenceRule()) {
                itemView.recurrenceText.text = RecurrenceUtils.eventRecurrenceToString(
                        astroEvent.recurrence.recurrenceRule)
                itemView.recurrenceText.visibility = View.VISIBLE
                itemView.recurrenceDivider.visibility = View.VISIBLE
                itemView.recurrenceIcon.visibility = View.VISIBLE
            } else {
                itemView.recurrenceText.visibility = View.GONE
                itemView.recurrenceDivider.visibility = View.GONE
                itemView.recurrenceIcon.visibility = View.GONE
            }

            // Do we have alerts?
            if (astroEvent.alarmCount > 0) {
                // The container is cleared before it is refilled, so rebinding never duplicates
                // alarm views. i is the insertion index, which keeps alarms in list order.
                val inflater = LayoutInflater.from(itemView.context)
                var i = 0
                itemView.alertIcon.visibility = View.VISIBLE
                itemView.alertContainer.visibility = View.VISIBLE
                itemView.alertDivider.visibility = View.VISIBLE
                itemView.alertContainer.removeAllViews()
                for (alarm in astroEvent.alarmList) {
                    val alertTextView: TextView = inflater.inflate(R.layout.agenda_event_details_alarm_view, itemView.alertContainer, false) as TextView
                    alertTextView.text = alarm.description
                    itemView.alertContainer.addView(alertTextView, i++)
                }
            } else {
                itemView.alertIcon.visibility = View.GONE
                itemView.alertContainer.visibility = View.GONE
                itemView.alertDivider.visibility = View.GONE
            }

            // Do we have a location?
            if (!astroEvent.location.isBlank()) {
                itemView.eventLocation.text = astroEvent.location
                Linkify.addLinks(itemView.eventLocation, Linkify.ALL)
                itemView.eventLocation.setMovementMethod(LinkMovementMethod.getInstance())
                itemView.eventLocation.visibility = View.VISIBLE
                itemView.locationDivider.visibility = View.VISIBLE
                itemView.locationIcon.visibility = View.VISIBLE
            } else {
                itemView.eventLocation.visibility = View.GONE
                itemView.locationDivider.visibility = View.GONE
                itemView.locationIcon.visibility = View.GONE
            }

            // Do we have notes?
            if (!astroEvent.notes.isBlank()) {
                itemView.eventDetailsText.text = astroEvent.notes
                itemView.notesIcon.visibility = View.VISIBLE
                itemView.notesDivider.visibility = View.VISIBLE
                itemView.eventDetailsText.visibility = View.VISIBLE
            } else {
                itemView.eventDetailsText.visibility = View.GONE
                itemView.notesIcon.visibility = View.GONE
                itemView.notesDivider.visibility = View.GONE
            }
            // Links in the notes text are detected and coloured astroViolet. This runs whether or
            // not the notes view is visible.
            Linkify.addLinks(itemView.eventDetailsText, Linkify.ALL)
            itemView.eventDetailsText.setLinkTextColor(ContextCompat.getColor(itemView.eventDetailsText.context, R.color.astroViolet))

            // Set the links
            Linkify.addLinks(itemView.eventDetailsText, Linkify.ALL)
            itemView.eventDetailsText.setLinkTextColor(ContextCompat.getColor(itemView.eventDetailsText.context, R.color.astroViolet))

            // Show the attendees label if there are attendees
            itemView.attendeesLabel.visibility = if(astroEvent.attendeeCount==0) View.GONE else View.VISIBLE

        }

    }

    class AttendeeViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * The range check skips the header (-1) and footer (attendeeCount) indices. Outside the
         * range the views are left unchanged.
         */
        override fun bindData(event:DBEvent, calendar: DBCalendar?, position: Int) {
            // Is the position within the attendee list?
            if (position >= 0 && position < event.astroEvent!!.attendeeCount) {
                // Attendee piece
                val attendee = event.astroEvent!!.getAttendee(position)
                val organizer = event.astroEvent!!.organizer

                // Make sure we have something to display
                if (attendee.description.isNullOrBlank() && getEmail(attendee).isNullOrBlank()) {
                    itemView.attendeeName.text = itemView.context.getString(R.string.agenda_event_details_no_description)
                    itemView.attendeeName.visibility = View.VISIBLE
                    itemView.attendeeAvatar.setImageDrawable(ColorDrawable(ContextCompat.getColor(itemView.context, R.color.astroBlack300)))
                    itemView.attendeeAvatarLabel.text = ""
                } else {
                    // The avatar colour is derived from the email, so the same address always gets
                    // the same colour.
                    itemView.attendeeAvatar.setImageDrawable(ColorDrawable(StyleSheet.getColorForEmail(getEmail(attendee))))

                    // Name or email? If there is a description, we will promote it to the name,
                    // and push the email address down. Otherwise, just show the email
                    if (!attendee.description.isNullOrBlank()) {
                        // The name gets the host format when the role is chair or the email
                        // matches the organizer's. The == true treats a null organizer email as
                        // not the host.
                        if (attendee.role == AttendeeRole.ATTENDEE_CHAIR) {
                            itemView.attendeeName.text = itemView.context.getString(R.string.event_details_host_name, attendee.description)
                        } else if (getEmail(organizer)?.equals(getEmail(attendee)) == true) {
                            itemView.attendeeName.text = itemView.context.getString(R.string.event_details_host_name, attendee.description)
                        } else {
                            itemView.attendeeName.text = attendee.description
                        }
                        itemView.attendeeName.visibility = View.VISIBLE

                        // Create the placeholder text
                        attendee.description?.let {
                            // The initial is the uppercased first character of the description;
                            // for example, "team sync" gives "T". An empty description leaves the
                            // label unchanged.
                            it.firstOrNull()?.let {
                                itemView.attendeeAvatarLabel.text = it.toString().toUpperCase()
                            }
                        }
                    } else {
                        itemView.attendeeName.visibility = View.GONE
                    }
                    // The email goes on the secondary line. When there is no description, it also
                    // supplies the avatar initial.
                    if (!getEmail(attendee).isNullOrBlank()) {
                        itemView.attendeeExtra.text = getEmail(attendee)
                        itemView.attendeeExtra.visibility = View.VISIBLE

                        // If we dont have any description, show this as the initialls text
                        if (attendee.description.isNullOrBlank()) {
                            getEmail(attendee)?.let {
                                it.firstOrNull()?.let {
                                    itemView.attendeeAvatarLabel.text = it.toString().toUpperCase()
                                }
                            }
                        }
                    } else {
                        itemView.attendeeExtra.visibility = View.GONE
                    }
                }

                // Status
                when (attendee.status) {
                    AttendeeStatus.ATTENDEE_ACCEPTED -> {
                        itemView.attendeeStatus.setImageResource(R.drawable.ic_inline_rsvp_accept)
                        itemView.attendeeStatus.visibility = View.VISIBLE
                    }
                    AttendeeStatus.ATTENDEE_TENTATIVE -> {
                        itemView.attendeeStatus.setImageResource(R.drawable.ic_inline_rsvp_maybe)
                        itemView.attendeeStatus.visibility = View.VISIBLE
                    }
                    AttendeeStatus.ATTENDEE_DECLINED -> {
                        itemView.attendeeStatus.setImageResource(R.drawable.ic_inline_rsvp_decline)
                        itemView.attendeeStatus.visibility = View.VISIBLE
                    }
                    else -> {
                        itemView.attendeeStatus.visibility = View.GONE
                    }
                }
            }
        }   // end bind

    }

    class FooterViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * The footer divider appears only when attendee rows sit above it.
         */
        override fun bindData(event:DBEvent, calendar: DBCalendar?, position: Int) {
            // Participants and Attendees
            if (event.astroEvent!!.attendeeCount == 0) {
                itemView.participantsDivider.visibility = View.GONE
            } else {
                itemView.participantsDivider.visibility = View.VISIBLE
            }

            // Visibility
            if (event.astroEvent!!.getPrivate()) {
                itemView.visibilityString.setText(R.string.event_details_visibility_private)
            } else {
                itemView.visibilityString.setText(R.string.event_details_visibility_public)
            }

            // Free/busy
            val freeBusy = event.astroEvent!!.getFreeBusy()
            if (freeBusy == CalendarFreeBusyStatus.CALENDAR_FREEBUSY_BUSY) {
                itemView.freeString.setText(R.string.calendar_compose_show_me_as_busy)
            } else if (freeBusy == CalendarFreeBusyStatus.CALENDAR_FREEBUSY_OOO) {
                itemView.freeString.setText(R.string.calendar_compose_show_me_as_ooo)
            } else if (freeBusy == CalendarFreeBusyStatus.CALENDAR_FREEBUSY_TENTATIVE) {
                itemView.freeString.setText(R.string.calendar_compose_show_me_as_tentative)
            } else if (freeBusy == CalendarFreeBusyStatus.CALENDAR_FREEBUSY_WORKING_ELSEWHERE) {
                itemView.freeString.setText(R.string.calendar_compose_show_me_as_working_elsewhere)
            } else {
                itemView.freeString.setText(R.string.calendar_compose_show_me_as_free)
            }
        }   // end bind

    }


    /**
     * Both values are stored as given. notifyDataSetChanged then rebinds every row, which
     * recomputes the count and the view types.
     */
    fun setData(event: DBEvent, calendars: HashMap<String, DBCalendar>) {
        mEvent = event
        mCalendars = calendars

        notifyDataSetChanged()
    }

    /**
     * Returns null when there is no event or no astroEvent. Otherwise it delegates to the imported
     * two-argument getAttendeeStatus with the event and the email.
     */
    fun getAttendeeStatus(attendeeEmail: String): AttendeeStatus? {
        mEvent?.let {
            it.astroEvent?.let {
                return getAttendeeStatus(it, attendeeEmail)
            } ?: let {
                return null
            }
        } ?: let {
            return null
        }
    }

    /**
     * Returns null before setData has been called.
     */
    fun getEventCalendarId() : String? {
        mEvent?.let {
            return it.calendarId
        } ?: let {
            return null
        }
    }

    /**
     * The shift by one maps adapter positions onto attendee indices. For example, with 3 attendees
     * the rows run 0 to 4: position 2 binds attendee 1, and footer position 4 receives 3.
     */
    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        mEvent?.let {
            holder?.bindData(it, mCalendars[it.calendarId], position-1)
        }
    }

    /**
     * An unrecognised viewType leaves newView null, and that null is returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
        var newView : ViewHolder? = null
        if(viewType==VIEW_TYPE_HEADER) {
            val headerView = LayoutInflater.from(parent.context).inflate(
                    R.layout.event_details_base, parent, false)
            newView = HeaderViewHolder(headerView)
        } else if(viewType==VIEW_TYPE_ATTENDEE) {
            val attendeeView = LayoutInflater.from(parent.context).inflate(
                    R.layout.event_details_attendee_layout, parent, false)
            newView = AttendeeViewHolder(attendeeView)
        } else if(viewType==VIEW_TYPE_FOOTER) {
            val footerView = LayoutInflater.from(parent.context).inflate(
                    R.layout.event_details_footer, parent, false)
            newView = FooterViewHolder(footerView)
        }
        return newView
    }

    /**
     * The count is the attendees plus the header and the footer. For example, 0 attendees gives 2
     * rows, and a missing event or astroEvent gives 0.
     */
    override fun getItemCount(): Int {
        // Do we have an astro event?
        mEvent?.let {
            it.astroEvent?.let {
                return it.attendeeCount + 2     // for the header and footer
            } ?: let {
                return 0
            }
        } ?: let {
            return 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is checked first, so the header wins. With a count of 2, position 1 is the
        // footer and no attendee rows exist.
        return if(position==0) VIEW_TYPE_HEADER else if(position==itemCount-1) VIEW_TYPE_FOOTER else VIEW_TYPE_ATTENDEE
    }

}
