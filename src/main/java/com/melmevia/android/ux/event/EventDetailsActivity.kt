/*
 * Shows one calendar event with its attendees, location, calendar colour and the user's RSVP. The
 * event comes either from a stored event record or from the first calendar invite inside a stored
 * message. Creation runs in two steps: astroPostCreate reads the ids and wires the buttons, then
 * astroPostCreateAsync attaches the adapter and starts loadDBEventAndRender. That load reads the
 * database on a background dispatcher, fills the views on the main thread, and sets mCanEdit,
 * mCanDelete and mRestrictedEdit, which onCreateOptionsMenu reads after invalidateOptionsMenu.
 * RSVP choices update the response bar at once and are sent as EventBus posts; the RSVPFailed
 * subscriber reverts the bar, and EventUpdated starts a fresh load.
 */
package com.melmevia.android.ux.event

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import astro.calendar.Event
import astro.common.RSVP

import com.melmevia.android.R
import com.melmevia.android.accounts.PexAccountManager
import com.melmevia.android.common.CalendarInviteUtils
import com.melmevia.android.common.EventBusHelper
import com.melmevia.android.common.HuskyMailLogger
import com.melmevia.android.common.HuskyMailUtils
import com.melmevia.android.common.UnifiedAccountUtils
import com.melmevia.android.db.DBCalendarProvider
import com.melmevia.android.db.DBEventProvider
import com.melmevia.android.db.DBMessageProvider
import com.melmevia.android.db.dao.DBCalendar
import com.melmevia.android.db.dao.DBEvent
import com.melmevia.android.db.dao.DBMessage
import com.melmevia.android.events.CalendarEvent
import com.melmevia.android.events.MessageEvent
import com.melmevia.android.ux.PexActivity
import com.melmevia.android.ux.compose.ComposeEventActivity
import com.melmevia.android.ux.main.AgendaUtils
import com.melmevia.android.ux.main.AstroAlertDialog
import com.melmevia.android.ux.main.GothamButton
import com.melmevia.android.ux.main.HuskyMailApplication
import com.melmevia.android.ux.main.RSVPActionPopupWindow
import com.melmevia.android.ux.main.TightWrappingTextView
import com.melmevia.android.ux.main.getAstroEvent
import com.melmevia.android.ux.main.getRsvp
import com.melmevia.android.utils.letMultiple

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EventDetailsActivity : PexActivity() {

    /**
     * Set only on the event-id path. handleDeleteEvent does nothing while it is null, so delete
     * has no effect for a view built from a message.
     */
    private var mDBEvent : DBEvent? = null
    /**
     * Set only on the message path. The legacy branch of setResponse writes the reply into this
     * record, so in legacy mode without a message the RSVP error dialog is shown instead.
     */
    internal var mDBMessage : DBMessage? = null

    /**
     * Kept so onStop can dismiss a popup that is still open. Each tap on the change button
     * replaces it with a new one.
     */
    private var mRSVPChangePopup: RSVPActionPopupWindow? = null

    /**
     * True when the user owns the event's calendar. It keeps the edit item visible even when full
     * editing is refused, and handleUpdateEvent then asks the composer for a restricted edit.
     */
    internal var mRestrictedEdit = false

    /**
     * When true, setResponse stores the reply on the message and posts MessageEvent.UpdateRsvp
     * instead of sending an RSVP for the event's calendar.
     */
    private var mUseLegacyRsvpApi = false

    /**
     * These keys are read from both the launching intent and the saved state, and
     * onSaveInstanceState writes the same keys, so a recreated activity loads the same record.
     */
    companion object {
        val ACCOUNT_ID_KEY = "account_id"
        val EVENT_ID_KEY = "event_id"
        val DB_MESSAGE_ID_KEY = "message_id"
        val LEGACY_MODE_KEY = "legacy_mode"
    }

    /**
     * Empty means not supplied, since unwrapParams defaults each id to an empty string. An account
     * id and at least one of the event or message ids are required, and a non-empty message id
     * takes precedence over the event id when loading.
     */
    internal var mAccountId = ""
    internal var mEventId = ""
    internal var mDBMessageId = ""

    /**
     * Both start true. The event-id path sets them from the event and its calendar; the message
     * path lowers them, since an invite read from a message has no stored event to edit or delete.
     */
    internal var mCanEdit = true
    internal var mCanDelete = true

    /**
     * Resolved through the application context because property initialisers run before the
     * activity has a base context.
     */
    private val astroBlackColor = ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.astroBlack)

    /**
     * Built on first use and then reused, so repeated failures show one dialog instead of stacking
     * copies.
     */
    private val mRsvpErrorDialog by lazy {
        AstroAlertDialog.Builder(this)
                .setTitleBackgroundColorResource(R.color.negative)
                .setButtonBackgroundColorResource(R.color.negative50)
                .setTitleResource(R.string.error)
                .setBodyTextResource(R.string.rsvp_failed)
                .setPositiveButtonTextResource(R.string.ok).build()
    }

    /**
     * Holds the rendered event and its calendars. setResponse asks it for the event's calendar id,
     * and the RSVP reset paths ask it for the current account's attendee status.
     */
    internal val mAdapter = EventDetailsAdapter()

    private val mLogger = HuskyMailLogger(EventDetailsActivity::class.java.name)

    /**
     * Each popup choice sends the reply with notifyUser true, unlike the initial state setup,
     * which only redraws the bars.
     */
    private val mChangeRsvpClickHandler = object : RSVPActionPopupWindow.RSVPActionClickHandler {
        override fun onPositiveItemSelected() = setResponse(RSVP.RSVP_ACCEPTED, true)

        override fun onMaybeItemSelected() = setResponse(RSVP.RSVP_TENTATIVE, true)

        override fun onNegativeItemSelected() = setResponse(RSVP.RSVP_DECLINED, true)
    }

    /**
     * Saved state is checked before intent extras, so a recreated activity keeps the ids it was
     * last showing.
     */
    override fun astroPostCreate(savedInstanceState: Bundle?) {
        super.astroPostCreate(savedInstanceState)

        (savedInstanceState ?: intent.extras)?.let {
            unwrapParams(it)
        }

        if (mAccountId.isEmpty() || (mEventId.isEmpty() && mDBMessageId.isEmpty())) {
            mLogger.logError("Attempting to launch EventDetailsActivity with missing information\n  accountId: " +
                    "$mAccountId\n  eventId: $mEventId\n  dbMessageId: $mDBMessageId")
            finish()
        }

        setContentView(R.layout.activity_event_details)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The back arrow starts white; maybeFlipTextColor repaints it black later if the calendar
        // colour turns out to be light.
        tintToolbarBackIcon(ContextCompat.getColor(this, R.color.white))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Apply padding to avoid status bar overlap
        findViewById<AppBarLayout>(R.id.appBarLayout).setPadding(findViewById<AppBarLayout>(R.id.appBarLayout).paddingLeft,
                getStatusBarHeight(), findViewById<AppBarLayout>(R.id.appBarLayout).paddingRight,
                findViewById<AppBarLayout>(R.id.appBarLayout).paddingBottom)

        findViewById<GothamButton>(R.id.responseActionButton).setText(R.string.agenda_rsvp_change)

        // Each tap builds a new popup anchored to the tapped button, and its choices go through
        // mChangeRsvpClickHandler.
        findViewById<GothamButton>(R.id.responseActionButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mRSVPChangePopup = RSVPActionPopupWindow(view, mChangeRsvpClickHandler)
                mRSVPChangePopup?.show()
            }
        })

        // The three direct buttons send the reply at once through the same setResponse path the
        // popup uses.
        findViewById<GothamButton>(R.id.buttonGoing).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setResponse(RSVP.RSVP_ACCEPTED, true)
            }
        })

        findViewById<GothamButton>(R.id.buttonMaybe).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setResponse(RSVP.RSVP_TENTATIVE, true)
            }
        })

        findViewById<GothamButton>(R.id.buttonCantGo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setResponse(RSVP.RSVP_DECLINED, true)
            }
        })
    }

    /**
     * Missing keys fall back to empty strings and false, which astroPostCreate then treats as
     * absent ids.
     */
    private fun unwrapParams(bundle: Bundle) {
        mAccountId = bundle.getString(ACCOUNT_ID_KEY, "")
        mEventId = bundle.getString(EVENT_ID_KEY, "")
        mDBMessageId = bundle.getString(DB_MESSAGE_ID_KEY, "")
        mUseLegacyRsvpApi = bundle.getBoolean(LEGACY_MODE_KEY, false)
    }

    /**
     * Runs after astroPostCreate, so the ids from unwrapParams are already set when the load
     * starts.
     */
    override fun astroPostCreateAsync() {
        super.astroPostCreateAsync()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)

        loadDBEventAndRender()
    }

    /**
     * Runs on the main dispatcher so views can be touched directly. Each fetch helper moves to
     * Dispatchers.Default for its read and returns here. Called from astroPostCreateAsync and
     * again from the EventUpdated subscriber.
     */
    private fun loadDBEventAndRender() {
        GlobalScope.launch(Dispatchers.Main) {
            // The flags go off before the read, so an already built menu loses its edit and delete
            // items right away.
            if (mDBMessageId.isNotEmpty()) {
                mCanEdit = false
                mCanDelete = false
                invalidateOptionsMenu()
                mDBMessage = fetchDBMessage(mAccountId, mDBMessageId)

                // If the message has no invite, nothing is rendered, and only the RSVP bars are
                // set further down.
                val calEvent = mDBMessage?.let { getFirstCalendarEventOrNull(it) }
                if (calEvent != null) {
                    // Converts the invite into the same DBEvent shape the adapter takes on the
                    // other path, scoped to mAccountId.
                    val rndEvent = DBEventProvider.buildEventFromAstroEvent(mAccountId, calEvent)
                    val calendars = fetchAllDBCalendars(mAccountId)
                    // Maps calendar id to calendar for the adapter; when two calendars share an
                    // id, the later one wins.
                    val calRecords = hashMapOf<String, DBCalendar>()
                    calendars?.forEach {
                        calRecords.put(it.getCalendarId(), it)
                    }
                    mAdapter.setData(rndEvent, calRecords)
                    findViewById<TightWrappingTextView>(R.id.calendarTitle).setText(calEvent.title)

                    // hide location field if location is missing
                    if (TextUtils.isEmpty(getAstroEvent(rndEvent).location)) {
                        findViewById<TightWrappingTextView>(R.id.eventLocation).visibility = View.GONE
                    } else {
                        findViewById<TightWrappingTextView>(R.id.eventLocation).visibility = View.VISIBLE
                        findViewById<TightWrappingTextView>(R.id.eventLocation).setText(getAstroEvent(rndEvent).location)
                    }

                    val dbCalendar = fetchDBCalendar(rndEvent.accountId!!, calEvent.calendarId!!)
                    // The same colour paints the app bar, toolbar and colour strip, and then
                    // decides whether text and icons turn dark.
                    val calColor = AgendaUtils.getCalendarColor(dbCalendar?.getColor(), calEvent.calendarId!!, this@EventDetailsActivity)
                    findViewById<AppBarLayout>(R.id.appBarLayout).setBackgroundColor(calColor)
                    findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(calColor)
                    findViewById<ImageView>(R.id.colorContainer).setBackgroundColor(calColor)

                    maybeFlipTextColor(calColor)
                }

                // Initialize RSVP icons based on record state
                val rsvp = mDBMessage?.getRsvp() ?: -1
                // -1 is used when the message has no stored reply. setResponse is called without
                // notifyUser, so this only sets the bars and sends nothing.
                setResponse(RSVP.forNumber(rsvp))
            } else {
                // Event-id path. A null record leaves the views and flags untouched, but the RSVP
                // bars are still set below from the adapter.
                mDBEvent = fetchDBEvent(mAccountId, mEventId)

                mDBEvent?.let {
                    val calendars = fetchAllDBCalendars(mAccountId)
                    val calRecords = hashMapOf<String, DBCalendar>()
                    calendars?.forEach {
                        calRecords.put(it.getCalendarId(), it)
                    }
                    mAdapter.setData(it, calRecords)
                    findViewById<TightWrappingTextView>(R.id.calendarTitle).setText(it.getTitle())

                    // hide location field if location is missing
                    if (TextUtils.isEmpty(getAstroEvent(it).location)) {
                        findViewById<TightWrappingTextView>(R.id.eventLocation).visibility = View.GONE
                    } else {
                        findViewById<TightWrappingTextView>(R.id.eventLocation).visibility = View.VISIBLE
                        findViewById<TightWrappingTextView>(R.id.eventLocation).setText(getAstroEvent(it).location)
                    }

                    val dbCalendar = fetchDBCalendar(it.getAccountId(), it.getCalendarId())
                    val calColor = AgendaUtils.getCalendarColor(dbCalendar?.getColor(),
                            it.getCalendarId()!!, this@EventDetailsActivity)
                    findViewById<AppBarLayout>(R.id.appBarLayout).setBackgroundColor(calColor)
                    findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(calColor)
                    findViewById<ImageView>(R.id.colorContainer).setBackgroundColor(calColor)

                    maybeFlipTextColor(calColor)

                    // Example: a read-only event in a writable calendar the user owns gives
                    // mCanDelete true, mCanEdit false and mRestrictedEdit true. The menu then
                    // shows both items, and edit opens a restricted composer.
                    letMultiple(it, dbCalendar) { event, calendar ->
                        mCanDelete = !calendar.getReadOnly()
                        mCanEdit = !event.getReadOnly() && !calendar.getReadOnly()
                        mRestrictedEdit = calendar.getIsOwner()
                        // The menu may already be built from the earlier flags.
                        invalidateOptionsMenu()
                    }

                }

                // Initialize RSVP icons based on record state
                PexAccountManager.getInstance()?.getCurrentOrPrimaryAccountEmail(mAccountId)?.let { currentAccountEmail ->
                    val rsvpAttendee = mAdapter.getAttendeeStatus(currentAccountEmail)
                    // Without a current account email the bars stay as laid out. A null attendee
                    // status gives null here, which hides both bars.
                    setResponse(rsvpAttendee?.let { getRsvp(it) })
                }
            }
        }
    }

    /**
     * Only darkens. On a light colour the title, location, back arrow and overflow icon turn
     * black; on a dark colour nothing is changed.
     */
    internal fun maybeFlipTextColor(color: Int) {
        if (HuskyMailUtils.isColorLight(color)) {
            findViewById<TightWrappingTextView>(R.id.eventLocation).setTextColor(astroBlackColor)
            findViewById<TightWrappingTextView>(R.id.calendarTitle).setTextColor(astroBlackColor)
            tintToolbarBackIcon(astroBlackColor)
            tintOverflowIcon(astroBlackColor)
        }
    }

    /**
     * mutate() gives this drawable its own state, so the tint does not reach other users of the
     * same resource.
     */
    private fun tintToolbarBackIcon(color: Int) {
        val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back)
        DrawableCompat.setTint(upArrow!!.mutate(), color)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    private fun tintOverflowIcon(color: Int) {
        val overflowIcon = ContextCompat.getDrawable(applicationContext,
                R.drawable.ic_overflow_vertical)
        DrawableCompat.setTint(overflowIcon!!, color)
        findViewById<Toolbar>(R.id.toolbar).overflowIcon = overflowIcon
    }

    /**
     * Inflates the edit menu when any flag allows an action, hiding the items the flags rule out.
     * Example: mCanDelete true with both edit flags false shows only delete; all three false falls
     * through to the default menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (mCanEdit || mCanDelete || mRestrictedEdit) {
            menuInflater.inflate(R.menu.menu_edit_event, menu)
            if (!mCanDelete) {
                menu.findItem(R.id.delete_event)?.isVisible = false
            }
            if (!mCanEdit && !mRestrictedEdit) {
                menu.findItem(R.id.edit_event)?.isVisible = false
            }
            return true
        } else {
            return super.onCreateOptionsMenu(menu)
        }
    }

    /**
     * The home arrow goes back through super.onBackPressed. Unknown items return false so other
     * handlers may take them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
            return true
        } else if (item.itemId == R.id.edit_event) {
            handleUpdateEvent()
            return true
        } else if (item.itemId == R.id.delete_event) {
            handleDeleteEvent()
            return true
        } else {
            return false
        }
    }

    /**
     * getIdentifier returns 0 when the platform has no such dimen, and the app's fallback
     * dimension is used instead.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            getResources().getDimensionPixelSize(resourceId)
        } else {
            getResources().getDimensionPixelSize(R.dimen.status_bar_height_fallback)
        }
    }

    /**
     * The composer takes its ids under its own extra names, not this activity's keys.
     * restrictedEdit is added only when full editing is refused but the user owns the calendar.
     */
    private fun handleUpdateEvent() {
        val updateIntent = Intent(this, ComposeEventActivity::class.java)
        updateIntent.putExtra("accountId", mAccountId)
        updateIntent.putExtra("eventId", mEventId)
        if (!mCanEdit && mRestrictedEdit) {
            updateIntent.putExtra("restrictedEdit", true)
        }
        startActivity(updateIntent)
    }

    /**
     * Only the stored event can be deleted. For a recurring event a dialog asks first: the
     * positive button posts the delete with the flag true and the negative with false. A single
     * event posts with false at once. Each path finishes the activity right after posting, leaving
     * the deletion to the DeleteCalendarEvent subscriber.
     */
    private fun handleDeleteEvent() {
        mDBEvent?.let {
            DBEventProvider.getAstroEvent(it)?.let { astroEvent ->
                if (astroEvent.hasRecurrence()) {

                    AstroAlertDialog.Builder(this)
                            .setTitleBackgroundColorResource(R.color.astroViolet)
                            .setButtonBackgroundColorResource(R.color.astroViolet50)
                            .setTitleResource(R.string.calendar_delete_series_title)
                            .setBodyTextResource(R.string.calendar_delete_series_body)
                            .setPositiveButtonTextResource(R.string.calendar_modify_series_positive)
                            .setNegativeButtonTextResource(R.string.calendar_modify_series_negative)
                            .setCallback(object : AstroAlertDialog.AstroAlertDialogCallback {
                                override fun onPositiveButtonSelected() {
                                    EventBus.getDefault().post(AgendaUtils.DeleteCalendarEvent(it.getAccountId(),
                                            it.getEventId(),
                                            it.getCalendarId(),
                                            true))
                                    finish()
                                }

                                override fun onNegativeButtonSelected() {
                                    EventBus.getDefault().post(AgendaUtils.DeleteCalendarEvent(it.getAccountId(),
                                            it.getEventId(),
                                            it.getCalendarId(),
                                            false))
                                    finish()
                                }
                            }).build().show()

                } else {
                    EventBus.getDefault().post(AgendaUtils.DeleteCalendarEvent(it.getAccountId(),
                            it.getEventId(),
                            it.getCalendarId(),
                            false))
                    finish()
                }
            }
        }
    }

    /**
     * Subscriptions last from onStart to onStop, so failure and update posts made while the
     * activity is stopped are not handled here.
     */
    override fun onStart() {
        super.onStart()
        EventBusHelper.safeRegister(this)
    }

    override fun onStop() {
        super.onStop()
        EventBusHelper.safeUnregister(this)
        // Dismissing here keeps an open popup from outliving the visible activity.
        mRSVPChangePopup?.dismiss()
    }

    /**
     * Saved under the same keys unwrapParams reads, so astroPostCreate can restore from this
     * bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ACCOUNT_ID_KEY, mAccountId)
        outState.putString(EVENT_ID_KEY, mEventId)
        outState.putString(DB_MESSAGE_ID_KEY, mDBMessageId)
        outState.putBoolean(LEGACY_MODE_KEY, mUseLegacyRsvpApi)

        return super.onSaveInstanceState(outState)
    }

    override fun needsEventBus(): Boolean {
        return false
    }

    /**
     * Skips the show when the shared dialog is already up.
     */
    private fun notifyRsvpError() {
        if (!mRsvpErrorDialog.isShowing) {
            mRsvpErrorDialog.show()
        }
    }

    /**
     * Each fetch helper runs its provider read on Dispatchers.Default and resumes on the caller's
     * dispatcher, which is Main in loadDBEventAndRender.
     */
    internal suspend fun fetchDBEvent(accountId: String, eventId: String): DBEvent? {
        return withContext(Dispatchers.Default) {
            DBEventProvider.readingProvider().getEvent(accountId,
                    eventId)
        }
    }

    internal suspend fun fetchDBMessage(accountId: String, dbMessageId: String): DBMessage? {
        return withContext(Dispatchers.Default) {
            DBMessageProvider.readingProvider().getMessage(
                    accountId,
                    dbMessageId,
                    "")
        }
    }

    /**
     * A unified account reads calendars for every account in the unified list. If the account
     * manager is missing the result is null, and the calendar map stays empty.
     */
    internal suspend fun fetchAllDBCalendars(accountId: String): List<DBCalendar>? {
        return withContext(Dispatchers.Default) {
            if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
                PexAccountManager.getInstance()?.let {
                    DBCalendarProvider.readingProvider().getCalendars(it.getUnifiedAccountIdList())
                }
            } else {
                DBCalendarProvider.readingProvider().getCalendars(accountId)
            }
        }
    }

    internal suspend fun fetchDBCalendar(accountId: String, calendarId: String): DBCalendar? {
        return withContext(Dispatchers.Default) {
            DBCalendarProvider.readingProvider().getCalendar(accountId, calendarId)
        }
    }

    /**
     * Sends the reply only when rsvp is non-null and notifyUser is true, then updates the bars in
     * every case, before any server answer. On failure the RSVPFailed subscriber resets them.
     * Without notifyUser the call only redraws, as during loading.
     */
    private fun setResponse(rsvp: RSVP?, notifyUser: Boolean = false) {
        if (rsvp != null && notifyUser) {
            if (mUseLegacyRsvpApi) {
                mDBMessage?.let {
                    it.setRsvp(rsvp.getNumber())
                    EventBus.getDefault().post(MessageEvent.UpdateRsvp(it))
                } ?: run {
                    mLogger.logError("Legacy flag set but DBMessage is missing (accountId: $mAccountId, " +
                            "messageId:$mDBMessageId)")
                    notifyRsvpError()
                }
            } else {
                // The non-legacy send needs the calendar id from the adapter's event. With no
                // event loaded it is null, and only the error dialog appears.
                val hfCalendarId = mAdapter.getEventCalendarId()
                if (hfCalendarId != null) {
                    if (UnifiedAccountUtils.isUnifiedAccount(mAccountId)) {
                        // shouldn't be possible
                        mLogger.logError("Unsupported Action: Attempting to RSVP with unified account ID!")
                        notifyRsvpError()
                    } else {
                        EventBus.getDefault().post(AgendaUtils.SendRSVPEvent(
                                mAccountId, mEventId, hfCalendarId, rsvp))
                    }
                } else {
                    notifyRsvpError()
                }
            }
        }

        // null hides both bars; a given reply shows the response bar with its icon and label;
        // pending or unknown states show the button bar for a first answer.
        when (rsvp) {
            null -> {
                findViewById<View>(R.id.rsvpButtonBar).visibility = View.GONE
                findViewById<View>(R.id.rsvpResponseBar).visibility = View.GONE
            }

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

            RSVP.RSVP_NEEDS_ACTION,
            RSVP.RSVP_NONE,
            RSVP.UNRECOGNIZED -> {
                findViewById<View>(R.id.rsvpButtonBar).visibility = View.VISIBLE
                findViewById<View>(R.id.rsvpResponseBar).visibility = View.GONE
            }
        }
    }

    /**
     * Priority 1 makes this run before lower-priority subscribers of the same post, and wasHandled
     * marks the failure as dealt with. The bars are then rebuilt from the adapter's attendee
     * status, undoing the change setResponse made before sending.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun on(event: CalendarEvent.RSVPFailed) {
        mLogger.logDebug("RSVPFailed Event Received: $event")
        event.wasHandled = true

        notifyRsvpError()

        // Initialize RSVP icons based on record state
        PexAccountManager.getInstance()?.getCurrentOrPrimaryAccountEmail(mAccountId)?.let { currentAccountEmail ->
            val rsvpAttendee = mAdapter.getAttendeeStatus(currentAccountEmail)
            setResponse(rsvpAttendee?.let { getRsvp(it)})
        }
    }

    /**
     * Reloads only when the updated record matches this account and event id; updates to other
     * events are ignored.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun on(event: CalendarEvent.EventUpdated) {
        mLogger.logDebug("EventUpdated Event Received: $event")
        event.dbEvent.let {
            if (TextUtils.equals(it.getAccountId(), mAccountId) &&
                TextUtils.equals(it.getEventId(), mEventId)) {
                loadDBEventAndRender()
            }
        }
    }

    /**
     * Parses the message's invite JSON and takes the first invite; a null field or an empty list
     * gives null.
     */
    internal fun getFirstCalendarEventOrNull(message: DBMessage): Event? {
        message.calendarInvites?.let { invites ->
            return CalendarInviteUtils.calendarInvitesListFromJson(invites).firstOrNull()
        }

        return null
    }
}
