package com.melmevia.android.ux.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import astro.calendar.Event as AstroEvent
import astro.common.RSVP
import com.melmevia.android.R
import com.melmevia.android.common.CalendarInviteUtils
import com.melmevia.android.common.DateUtils
import com.melmevia.android.common.HuskyMailLogger
import com.melmevia.android.db.dao.DBMessage
import com.melmevia.android.events.MessageEvent
import com.melmevia.android.ux.event.EventDetailsActivity
import org.greenrobot.eventbus.EventBus

/**
 * A card view for an inline invite in a message thread. It:
 * - Parses the _first_ calendar invite event from a message
 * - Allows RSVP responses to be selected
 * - Forwards user to the full Event Details activity when appropriate
 * TODO: Handle multiple calendar invites (is this even a use case?)
 */
class CalendarEventCardView : CardView {
  /**
   * CardView takes the radius in pixels, so this value is not scaled by screen density.
   */
  private val CORNER_RADIUS = 16.0f
  private val mLogger = HuskyMailLogger(CalendarEventCardView::class.java.name)
  var mMessage : DBMessage? = null

  constructor(context: Context): super(context) {
    View.inflate(context, R.layout.calendar_event_card, this)

    setRadius(CORNER_RADIUS)

    // Setup listeners
    findViewById<GothamButton>(R.id.responseActionButton).setText(R.string.agenda_rsvp_details)
    // mEventDetailsClickListener is a property, so its initializer has already run and it is set
    // by the time this constructor body runs.
    findViewById<GothamButton>(R.id.responseActionButton).setOnClickListener(mEventDetailsClickListener)
    // Taps pass true so the choice is posted as UpdateRsvp. Calls from setData use the default
    // false and only update the UI.
    findViewById<GothamButton>(R.id.buttonGoing).setOnClickListener { setResponse(RSVP.RSVP_ACCEPTED, true) }
    findViewById<GothamButton>(R.id.buttonMaybe).setOnClickListener { setResponse(RSVP.RSVP_TENTATIVE, true) }
    findViewById<GothamButton>(R.id.buttonCantGo).setOnClickListener { setResponse(RSVP.RSVP_DECLINED, true) }
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    View.inflate(context, R.layout.calendar_event_card, this)
    setRadius(CORNER_RADIUS)
    // Setup listeners
    findViewById<GothamButton>(R.id.responseActionButton).setText(R.string.agenda_rsvp_details)
    findViewById<GothamButton>(R.id.responseActionButton).setOnClickListener(mEventDetailsClickListener)
    findViewById<GothamButton>(R.id.buttonGoing).setOnClickListener { setResponse(RSVP.RSVP_ACCEPTED, true) }
    findViewById<GothamButton>(R.id.buttonMaybe).setOnClickListener { setResponse(RSVP.RSVP_TENTATIVE, true) }
    findViewById<GothamButton>(R.id.buttonCantGo).setOnClickListener { setResponse(RSVP.RSVP_DECLINED, true) }
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    View.inflate(context, R.layout.calendar_event_card, this)
    setRadius(CORNER_RADIUS)
    // Setup listeners
    findViewById<GothamButton>(R.id.responseActionButton).setText(R.string.agenda_rsvp_details)
    findViewById<GothamButton>(R.id.responseActionButton).setOnClickListener(mEventDetailsClickListener)
    findViewById<GothamButton>(R.id.buttonGoing).setOnClickListener { setResponse(RSVP.RSVP_ACCEPTED, true) }
    findViewById<GothamButton>(R.id.buttonMaybe).setOnClickListener { setResponse(RSVP.RSVP_TENTATIVE, true) }
    findViewById<GothamButton>(R.id.buttonCantGo).setOnClickListener { setResponse(RSVP.RSVP_DECLINED, true) }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // layoutParams is set by the parent once the view is attached. The card always spans the
    // parent's width and wraps its content height.
    layoutParams.width = LayoutParams.MATCH_PARENT
    layoutParams.height = LayoutParams.WRAP_CONTENT
  }

  fun setData(dbMessage: DBMessage) {
    mMessage = dbMessage
    val calInvites = CalendarInviteUtils.calendarInvitesListFromJson(dbMessage.calendarInvites)
    // mMessage is already set here, so the stored RSVP is written back and the buttons are
    // restored without posting an update.
    setResponse(RSVP.forNumber(dbMessage.rsvp))

    // Only the first invite is shown. A null or empty invite list hides the whole card.
    if (calInvites?.firstOrNull() != null) {
      var event: AstroEvent = calInvites.firstOrNull()!!
      findViewById<TextView>(R.id.title).text = event.title
      val organizerAddressDisplay = event.organizer.getDisplayString()
      if (organizerAddressDisplay != null) {
        findViewById<TextView>(R.id.host).text = context.getString(R.string.hosted_by, organizerAddressDisplay)
      } else {
        findViewById<TextView>(R.id.host).visibility = View.GONE
      }
      findViewById<TextView>(R.id.time).text = DateUtils.formatForEventDetails(
              event.getStartDate(), event.getEndDate(true))
    } else {
      // TODO: If there are no events we should probably log as an error somewhere?
      visibility = View.GONE
    }
  }

  /**
   * The RSVP is copied into mMessage when one exists. The update event is posted only when
   * saveToMessage is true. The buttons are toggled even when there is no message.
   */
  fun setResponse(rsvp: RSVP, saveToMessage: Boolean=false) {
    // Check for a valid message and save the state of the response - we may not have a message
    // depending on where we are in the flow
    if (mMessage != null) {
      mMessage?.rsvp = rsvp.number
      if (saveToMessage) {
        EventBus.getDefault().post(MessageEvent.UpdateRsvp(mMessage!!))
      }
    } else {
      mLogger.logError("Setting response with null message, response will not be saved")
    }

    // Toggle button states
    when (rsvp) {
      RSVP.RSVP_ACCEPTED -> {
        findViewById<View>(R.id.rsvpButtonBar).visibility = View.GONE
        findViewById<View>(R.id.rsvpResponseBar).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.responseIcon).setImageResource(R.drawable.ic_inline_rsvp_accept)
        findViewById<TextView>(R.id.responseText).setText(R.string.agenda_rsvp_going)
      }
      RSVP.RSVP_DECLINED -> {
        findViewById<View>(R.id.rsvpButtonBar).visibility = View.GONE
        findViewById<View>(R.id.rsvpResponseBar).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.responseIcon).setImageResource(R.drawable.ic_inline_rsvp_decline)
        findViewById<TextView>(R.id.responseText).setText(R.string.agenda_rsvp_cant_go)
      }
      RSVP.RSVP_TENTATIVE -> {
        findViewById<View>(R.id.rsvpButtonBar).visibility = View.GONE
        findViewById<View>(R.id.rsvpResponseBar).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.responseIcon).setImageResource(R.drawable.ic_inline_rsvp_maybe)
        findViewById<TextView>(R.id.responseText).setText(R.string.agenda_rsvp_maybe)
      }
      RSVP.UNRECOGNIZED,
      RSVP.RSVP_NONE,
      RSVP.RSVP_NEEDS_ACTION -> {
        findViewById<View>(R.id.rsvpButtonBar).visibility = View.VISIBLE
        findViewById<View>(R.id.rsvpResponseBar).visibility = View.GONE
      }
    }
  }

  /**
   * When pressed, the CalEventCard will try to launch the event details activity
   */
  private val mEventDetailsClickListener = View.OnClickListener {
    // If a valid message id is supplied, cool, just launch the event details activity - if not
    // we will still attempt to process the first inline invite.
    // Revisit to display warning as necessary.
    context.let {
      // If there is no message, the account and message extras are put as null.
      val eventIntent = Intent(it, EventDetailsActivity::class.java)
      eventIntent.putExtra(EventDetailsActivity.ACCOUNT_ID_KEY, mMessage?.accountId)
      eventIntent.putExtra(EventDetailsActivity.DB_MESSAGE_ID_KEY, mMessage?.messageId)

      // Revisit this: we should get rid of the legacy mode bit since we should only launch
      // the event details from a calendar event...right?
      eventIntent.putExtra(EventDetailsActivity.LEGACY_MODE_KEY, true)

      // Starting an activity from a context that is not an Activity requires
      // FLAG_ACTIVITY_NEW_TASK.
      if (it !is Activity) {
        eventIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        it.startActivity(eventIntent)
      } else {
        it.startActivity(eventIntent)
      }
    }
  }
}
