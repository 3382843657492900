/*
 * Draws one day as a vertical timeline of 48 half-hour rows, with a white band between the day
 * start and day end read from preferences, hour dividers, and a rounded block for each agenda
 * item; titles are child TextViews laid over those blocks. setAgendaItems stores calendars and
 * items and builds one cached title view per item id. Once the view has a size, updateTextViews
 * attaches and places those views. Both onDraw and updateTextViews take positions from
 * computeOverlappingEventsAndDraw, which sorts overlapping items into side-by-side columns and
 * hands each item's rectangle to a callback, so blocks and titles line up. mEvents, mCalendarsMap
 * and mEventTextViews are the state these passes share.
 */
package com.melmevia.android.ux.main

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import astro.common.EventType

import com.melmevia.android.R
import com.melmevia.android.common.DateUtils
import com.melmevia.android.common.HuskyMailSharedPreferences
import com.melmevia.android.common.HuskyMailUtils
import com.melmevia.android.db.dao.DBCalendar
import com.melmevia.android.db.dao.DBLocalEvent
import com.melmevia.android.ux.main.adapters.AgendaDayBaseAdapter
import com.melmevia.android.utils.letMultiple

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class CalendarDayView : FrameLayout {

    /**
     * One shared drawable per local event type, returned by getIcon; onDraw draws fresh copies so
     * that setting bounds never touches these instances.
     */
    private val mUnsnoozeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_inline_category_auto_snooze)
    private val mSendLaterDrawable = ContextCompat.getDrawable(context, R.drawable.ic_inline_category_send_later)
    private val mReplyByDrawable = ContextCompat.getDrawable(context, R.drawable.ic_inline_category_ml_reply)
    private val mDefaultDrawable = ContextCompat.getDrawable(context, R.drawable.ic_inline_category_calendar_event)


    /**
     * Height of one half-hour row. Every vertical position scales by it, so a time m minutes after
     * midnight sits at m / 30 × this value.
     */
    private val mHalfHourHeight = context.resources.getDimensionPixelSize(
            R.dimen.calendar_day_30_minutes_height)
    private val mDividerHeight = context.resources.getDimensionPixelSize(
            R.dimen.calendar_day_divider_height)
    private val mEventStartMargin = context.resources.getDimensionPixelSize(
            R.dimen.calendar_day_event_start_margin)
    private val mLocalEventStrokeWidth = context.resources.getDimensionPixelSize(
            R.dimen.calendar_day_local_event_stroke_width)
    private val mDividerMarginEnd = context.resources.getDimensionPixelSize(
            R.dimen.calendar_day_divider_margin_end)
    private val mTextPadding = context.resources.getDimensionPixelSize(
            R.dimen.calendar_day_event_title_padding)
    private val mLocalEventIconSize = context.resources.getDimensionPixelSize(
            R.dimen.calendar_day_local_event_icon_size)
    private val mTextPaddingTop = context.resources.getDimensionPixelSize(
            R.dimen.calendar_day_event_title_padding_top)
    private val mEventCornerRadius = context.resources.getDimensionPixelSize(
            R.dimen.calendar_day_item_radius)
    private val mDividerColor = ContextCompat.getColor(context, R.color.astroBlack100)
    private val mLocalEventBorderColor = ContextCompat.getColor(context, R.color.astroBlack400)
    private val mLocalEventFillColor = ContextCompat.getColor(context, R.color.white)
    private val mDayStartEndFillColor = ContextCompat.getColor(context, R.color.white)


    private val mTextColorCalendarEvent = ContextCompat.getColor(context, R.color.white)
    private val mDarkTextColorCalendarEvent = ContextCompat.getColor(context, R.color.astroBlack)
    private val mTextColorLocalEvent = ContextCompat.getColor(context, R.color.astroBlack800)
    /**
     * Passed to TextView.textSize, which reads it as scaled pixels.
     */
    private val mTextSize = 14f

    // screen density multiplier
    private val mScreenDensityMultiplier = context.resources.displayMetrics.density


    private val mDividerPaint = Paint()
    private val mEventPaint = Paint() // color of the event calendar
    private val mLocalEventFillPaint = Paint() // fill of the local events
    private val mLocalEventPaint = Paint() // border of the local events
    private val mDayStartEndPaint = Paint() // fill between day start and day end
    private val mEventRect = RectF()

    /**
     * Scratch calendar reused by drawEvents to read the hour and minute of each start and end
     * date; it is overwritten for every item.
     */
    private val mEventCal = Calendar.getInstance()
    private val mNowCal = Calendar.getInstance()
    /**
     * Read once when the view is built, so later changes to the day start or end preference only
     * show in a newly built view.
     */
    private val dayStart: Date = DateUtils.convertMillisToDate(HuskyMailSharedPreferences.getDayStartsAtMillis())
    private val dayEnd: Date = DateUtils.convertMillisToDate(HuskyMailSharedPreferences.getDayEndsAtMillis())

    /**
     * Calendars by id, used to look up each calendar event's color. setAgendaItems adds to it and
     * never clears it, so ids from earlier calls stay and a repeated id keeps the latest calendar.
     */
    private val mCalendarsMap = HashMap<String, DBCalendar>()
    private val mEvents = ArrayList<AgendaDayBaseAdapter.DayViewItem>()
    /**
     * Title views cached by item id across setAgendaItems calls. Entries are never removed, but
     * updateTextViews only attaches views for items currently in mEvents.
     */
    private val mEventTextViews = HashMap<String, TextView>()

    init {
        mDividerPaint.strokeWidth = mDividerHeight.toFloat()
        mDividerPaint.color = mDividerColor

        mLocalEventPaint.strokeWidth = mLocalEventStrokeWidth.toFloat()
        mLocalEventPaint.color = mLocalEventBorderColor
        // Stroke only, so this paint draws the outline of local events over the fill that
        // mLocalEventFillPaint paints first.
        mLocalEventPaint.style = Paint.Style.STROKE


        mLocalEventFillPaint.style = Paint.Style.FILL
        mLocalEventFillPaint.color = mLocalEventFillColor

        // fill color for the range between day start and day end
        mDayStartEndPaint.style = Paint.Style.FILL
        mDayStartEndPaint.color = mDayStartEndFillColor


        clipChildren = false
        clipToPadding = false
        // A ViewGroup skips onDraw unless setWillNotDraw(false) is called, and onDraw is where the
        // timeline and all event blocks are painted.
        setWillNotDraw(false);
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Maps the local event's numeric type through EventType.forNumber to a drawable. A number that
     * forNumber cannot map, or any type not listed, falls back to the default calendar drawable.
     */
    fun DBLocalEvent.getIcon(): Drawable {
        val eventTypeEnum = EventType.forNumber(eventType)
        if(eventTypeEnum != null){
            when(eventTypeEnum){
                EventType.EVENT_UNSNOOZE -> return mUnsnoozeDrawable
                EventType.EVENT_SEND_LATER -> return mSendLaterDrawable
                EventType.EVENT_REPLY_BY -> return mReplyByDrawable
                EventType.EVENT_DEFAULT -> return mDefaultDrawable
                else -> {}
            }
        }
        return mDefaultDrawable
    }

    /**
     * Replaces the item list but keeps title views from earlier calls, so repeated refreshes reuse
     * one view per item id.
     */
    fun setAgendaItems(calendars: List<DBCalendar>, dayViewItems: List<AgendaDayBaseAdapter.DayViewItem>) {
        for (calendar in calendars) {
            mCalendarsMap[calendar.calendarId] = calendar
        }

        mEvents.clear()
        for (item in dayViewItems) {
            mEvents += item

            // Items without an id stay in mEvents and are still drawn as blocks, but get no title
            // view or click handling.
            val itemId = item.itemId ?: continue
            // A view is built only the first time an id is seen. Later calls only update its text,
            // so the color, padding and size chosen here stay as they were first set.
            if (mEventTextViews[itemId] == null) {
                val eventTextView = TightWrappingTextView(context)
                eventTextView.text = item.title

                eventTextView.setPadding(mTextPadding, mTextPaddingTop, mTextPadding, mTextPadding)
                if (item.isCalendarEvent) {
                    eventTextView.setTextColor(mTextColorCalendarEvent)

                    // dark text on light calendar colors
                    val calendarColor = mCalendarsMap[item.calendarEvent?.calendarId]?.color
                    // Text turns dark when the resolved calendar color is light. calendarColor is
                    // null when the calendar is not in mCalendarsMap, and
                    // AgendaUtils.getCalendarColor also receives the calendar id and context to
                    // resolve the color.
                    item.calendarEvent?.let {
                        if(HuskyMailUtils.isColorLight(AgendaUtils.getCalendarColor(calendarColor, it.calendarId, context))){
                            eventTextView.setTextColor(mDarkTextColorCalendarEvent)
                        }
                    }
                } else {
                    eventTextView.setTextColor(mTextColorLocalEvent)
                }
                eventTextView.textSize = mTextSize

                // Height starts at 0; updateTextViews later sets the real width, height and
                // margins from the item's rectangle.
                val layoutParams =  LayoutParams(LayoutParams.WRAP_CONTENT, 0)
                eventTextView.layoutParams = layoutParams

                mEventTextViews[itemId] = eventTextView
            } else {
                mEventTextViews[itemId]?.let {
                    it.text = item.title
                }
            }
        }

        // Before the first layout there is no size to place views against; onSizeChanged runs
        // updateTextViews once a size exists.
        if (width > 0 && height > 0) {
            updateTextViews()
        }
    }

    /**
     * Width follows the parent's spec, but the height is always exactly 48 half-hour rows, one
     * full day, whatever height the parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(mHalfHourHeight * 48, View.MeasureSpec.EXACTLY))
    }

    private fun updateTextViews() {
        // Detaching every child first removes titles of items no longer in mEvents; the cached
        // views of current items are re-added below.
        removeAllViews()
        computeOverlappingEventsAndDraw { dayViewItem, l, t, r, b ->
            val itemId = dayViewItem.itemId ?: return@computeOverlappingEventsAndDraw

            mEventTextViews[itemId]?.let {
                // Tapping a calendar event posts LaunchEventDetails with its account and event ids
                // through letMultiple. Tapping any other item posts ShowAgendaOnDate with its
                // start date, or nothing if that date is null.
                it.setOnClickListener {
                    if (dayViewItem.isCalendarEvent) {
                        letMultiple(dayViewItem.calendarEvent?.accountId, dayViewItem.calendarEvent?.eventId) {
                            accountId, eventId ->
                            EventBus.getDefault().post(AgendaUtils.LaunchEventDetails(accountId, eventId))
                        }
                    } else {
                        dayViewItem.startDate?.let {
                            EventBus.getDefault().post(AgendaUtils.ShowAgendaOnDate(it))
                        }
                    }
                }
            }



            mEventTextViews[itemId]?.let {
                if (it.parent == null) {
                    addView(it)
                }
                // Size and margins are applied in a posted runnable, which runs after this pass.
                // The view takes the block's width and height and is offset by its left and top.
                it.post {
                    val params = it.layoutParams as LayoutParams
                    params.width = (r - l).toInt()
                    params.height = (b - t).toInt()
                    params.leftMargin = l.toInt()
                    params.topMargin = t.toInt()

                    val lineHeight = it.paint.fontMetrics.bottom - it.paint.fontMetrics.top
                    // Counts how many whole text lines fit inside the padded height, never fewer
                    // than one. For example, a height of 96 with top padding 8, bottom padding 4
                    // and line height 19 gives floor(84 / 19) = 4 lines.
                    val lines = Math.floor(((params.height - it.paddingTop - it.paddingBottom) / lineHeight).toDouble()).toInt()
                    it.maxLines = Math.max(1, lines)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Column x ranges depend on width through drawEvents, so a size change re-places every
        // title.
        updateTextViews()
    }

    @SuppressLint("DrawAllocation", "SimpleDateFormat")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // get the dayStart and dayEnd
        val calTemp = Calendar.getInstance()
        calTemp.time = dayStart
        val dayStartMinutes = calTemp.get(Calendar.HOUR_OF_DAY) * 60 + calTemp.get(Calendar.MINUTE)
        calTemp.time = dayEnd
        // Turns both preference times into minutes after midnight for the white band. For example,
        // 8:00 to 18:00 gives 480 and 1080, so the band runs from 16 to 36 half-hour rows down.
        val dayEndMinutes = calTemp.get(Calendar.HOUR_OF_DAY) * 60 + calTemp.get(Calendar.MINUTE)


        // draw a background in that container
        canvas?.drawRect(0f, dayStartMinutes / 30f * mHalfHourHeight, width.toFloat(),
                mHalfHourHeight * (dayEndMinutes / 30f), mDayStartEndPaint)

        // draw the hour dividers
        for (i in 0..23) {
            // Draws 24 lines, one at each full hour from 0:00 to 23:00. Each line is two half-hour
            // rows below the last and stops mDividerMarginEnd short of the right edge.
            canvas?.drawLine(0f, (mHalfHourHeight * i * 2).toFloat(),
                    (width - mDividerMarginEnd).toFloat(), (mHalfHourHeight * i * 2).toFloat(), mDividerPaint)
        }

        canvas?.apply {
            computeOverlappingEventsAndDraw { dayViewItem, l, t, r, b ->
                mEventRect.set(l, t, r, b)
                if (dayViewItem.isCalendarEvent) {


                    dayViewItem.calendarEvent?.let {calendarEvent->
                        val calId = calendarEvent.calendarId
                        val calendarColor = mCalendarsMap[calId]?.color

                        // The block takes the resolved calendar color; mEventPaint is shared, so
                        // its color is reset for every calendar event.
                        mEventPaint.color = AgendaUtils.getCalendarColor(calendarColor, calendarEvent.calendarId, context)
                        drawRoundRect(mEventRect,
                                mEventCornerRadius.toFloat(),
                                mEventCornerRadius.toFloat(), mEventPaint)
                    }

                } else {
                    // Local events get a white filled block first, then an outline on top.
                    drawRoundRect(mEventRect,
                            mEventCornerRadius.toFloat(),
                            mEventCornerRadius.toFloat(),
                            mLocalEventFillPaint)
                    // A stroke is centered on its path, so insetting the rectangle by half the
                    // stroke width keeps the outline inside the filled area. The halving is
                    // integer division, so a width of 3 insets by 1.
                    mEventRect.left += (mLocalEventStrokeWidth / 2).toFloat()
                    mEventRect.right -= (mLocalEventStrokeWidth / 2).toFloat()
                    mEventRect.top += (mLocalEventStrokeWidth / 2).toFloat()
                    mEventRect.bottom -= (mLocalEventStrokeWidth / 2).toFloat()


                    drawRoundRect(mEventRect,
                            mEventCornerRadius.toFloat(),
                            mEventCornerRadius.toFloat(),
                            mLocalEventPaint)

                    val eventTextView = dayViewItem.itemId?.let { mEventTextViews[it] }

                    eventTextView?.let { eventTV ->
                        val iconDrawables = dayViewItem.localEvents?.map { it.getIcon() }?.distinct()
                        // distinct leaves one icon per drawable, so several local events of the
                        // same type on one item show a single icon.
                        if(iconDrawables?.isNotEmpty() == true){
                            // Estimates where the title text ends, from the view's current x plus
                            // padding on both sides and the measured text width; icons are never
                            // drawn at or left of this point.
                            val textViewEnd = eventTV.x + mTextPadding * 2 +
                                    eventTV.paint.measureText(eventTV.text.toString())

                            // Icons are centered vertically in the block, mLocalEventIconSize
                            // tall.
                            val iconTop = t + (b - t)/2 - mLocalEventIconSize/ 2
                            val iconBottom = t + (b - t)/2 + mLocalEventIconSize/2

                            // Icons are laid out from the right edge leftward. For example, with r
                            // = 600, padding 8 and icon size 24, the first spans 568–592, the next
                            // 536–560, until a slot would start at or before the text end.
                            var iconRight = r - mTextPadding - mLocalEventIconSize
                            for(icon in iconDrawables){
                                if(iconRight <= textViewEnd){
                                    break
                                }

                                // Drawing a new drawable from the constant state keeps setBounds
                                // from changing the shared member drawable.
                                val iconNewDrawable = icon.constantState.newDrawable()

                                iconNewDrawable.setBounds(iconRight.toInt(), iconTop.toInt(), (iconRight + mLocalEventIconSize).toInt(), iconBottom.toInt())
                                iconNewDrawable.draw(canvas)

                                iconRight -= mLocalEventIconSize + mTextPadding
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts how many columns an item can span, starting with its own. It adds one for each
     * following column holding no item that overlaps it, and stops at the first column that has
     * one. For example, an item in column 1 of 4, with column 2 free and column 3 overlapping,
     * gets 2.
     */
    private fun expandEvent(dayViewItem: AgendaDayBaseAdapter.DayViewItem, index: Int,
                            layersList: ArrayList<ArrayList<AgendaDayBaseAdapter.DayViewItem>>): Int {
        var expandWidth = 1
        val layersCount = layersList.size
        for (futureIndex in index + 1 until layersCount) {
            layersList[futureIndex]
                    .firstOrNull { overlapsWith(dayViewItem, it) }
                    ?.let {
                        return expandWidth
                    } ?: expandWidth++
        }
        return expandWidth
    }

    /**
     * Gives the end date used for both layout and overlap tests. When the item has a start and its
     * duration is under 1800 (30 × 60), the end is start plus 30 minutes; otherwise, or with no
     * start, it is getEndDate(true).
     */
    private fun minimumDurationAwareGetEndDate(dayViewItem : AgendaDayBaseAdapter.DayViewItem): Date? {
        val minimumMinutes = MINIMUM_DISPLAY_MINUTES
        val minimumMillis = minimumMinutes * 60 * 1000
        dayViewItem.startDate?.let {
            return if (dayViewItem.duration < minimumMinutes * 60) {
                Date(it.time + minimumMillis)
            } else {
                dayViewItem.getEndDate(true)
            } ?: dayViewItem.getEndDate(true)
        }
        return dayViewItem.getEndDate(true)
    }

    /**
     * Turns each item of one overlap group into a rectangle. The group's width is split into as
     * many equal columns as there are layers, and each rectangle is passed to drawEvent.
     */
    private fun drawEvents(layersList: ArrayList<ArrayList<AgendaDayBaseAdapter.DayViewItem>>,
                           drawEvent: (dayViewItem: AgendaDayBaseAdapter.DayViewItem,
                                       l: Float, t: Float, r: Float, b: Float) -> Unit) {
        val totalWidth = layersList.size.toFloat()
        for ((layerPos, layer) in layersList.withIndex()) {
            for (dayViewItem in layer) {
                // Items without a start date cannot be placed and are skipped.
                mEventCal.time = dayViewItem.startDate ?: continue

                var eventStartMinutes = mEventCal.get(Calendar.HOUR_OF_DAY) * 60
                eventStartMinutes += mEventCal.get(Calendar.MINUTE)

                // For example, with 48-pixel rows a 9:15 start is 555 minutes, so top = 48 × 18.5
                // = 888.
                var top = mHalfHourHeight * (eventStartMinutes / 30f)
                val expandRatio = expandEvent(dayViewItem, layerPos, layersList)


                val endDate = minimumDurationAwareGetEndDate(dayViewItem);
                endDate?.let {
                    mEventCal.time = endDate
                }


                // Only the time of day is read, so an end on a later day, or a null end that
                // leaves the start time in mEventCal, reads as at or before the start. The
                // 30-minute clamp below then gives the block the minimum height.
                var eventEndMinutes = mEventCal.get(Calendar.HOUR_OF_DAY) * 60 + mEventCal.get(Calendar.MINUTE)
                if (eventEndMinutes - eventStartMinutes < MINIMUM_DISPLAY_MINUTES) {
                    eventEndMinutes = eventStartMinutes + MINIMUM_DISPLAY_MINUTES
                }


                // Ends 2 density units above the end time, leaving a gap before the next block.
                var bottom = (eventEndMinutes / 30f * mHalfHourHeight - 2 * mScreenDensityMultiplier)
                // For example, with 3 columns, width 900, density 2 and an item in column 1
                // spanning 2: left = margin + 300 + 4 and right = 896 × 3 / 3 = 896. Column 0 gets
                // no left gap because signum(0) is 0.
                var left = mEventStartMargin + width.toFloat() * layerPos / totalWidth + Math.signum(layerPos.toDouble()) * 2 * mScreenDensityMultiplier
                var right = (width - 2 * mScreenDensityMultiplier) * (expandRatio + layerPos) / totalWidth

                drawEvent(dayViewItem, left.toFloat(), top, right, bottom)


            }
        }
    }

    /**
     * Walks mEvents in list order and builds groups of chained overlapping items. Each group is
     * drawn as soon as an item starts after the latest end seen so far, so columns are only shared
     * within one group.
     */
    private fun computeOverlappingEventsAndDraw(drawEvent: (dayViewItem: AgendaDayBaseAdapter.DayViewItem,
                                                            l: Float, t: Float, r: Float, b: Float) -> Unit) {
        var latest = Date() // latest end time encountered
        latest.time = Long.MIN_VALUE
        val layersList = ArrayList<ArrayList<AgendaDayBaseAdapter.DayViewItem>>()
        for (dayViewItem in mEvents) {
            // An item starting after every end seen so far cannot overlap the current group, so
            // the group is drawn and cleared. An item with a null start never starts a new group.
            if (dayViewItem.startDate.let{startDate -> startDate?.after(latest)} == true) {
                drawEvents(layersList, drawEvent)
                layersList.clear()
                latest.time = Long.MIN_VALUE
            }
            var added = false
            // Greedy placement: an item goes into the first column whose last item it does not
            // overlap, else it opens a new column. Only the last item of each column is checked,
            // so the layout relies on the list order of mEvents.
            for (layer in layersList) {
                // add to the first layer whose last event does not overlap
                val lastInLayer = layer.lastOrNull()
                if (lastInLayer == null || !overlapsWith(dayViewItem, lastInLayer)) {
                    layer += dayViewItem
                    added = true
                    break
                }
            }
            if (!added) {
                layersList += arrayListOf(dayViewItem)
            }
            // Tracks the furthest end, with the 30-minute minimum applied, so short items still
            // block the space they are drawn in.
            val eventEndDate = minimumDurationAwareGetEndDate(dayViewItem)
            if (eventEndDate?.after(latest) == true) {
                latest = eventEndDate
            }
        }
        // Draws the final group, which no later item closed.
        if (!layersList.isEmpty()) {
            drawEvents(layersList, drawEvent)
        }
    }

    /**
     * Strict interval test: one item must start before the other ends and end after the other
     * starts. Blocks that only touch, such as 9:00–9:30 and 9:30–10:00, do not overlap, and a null
     * date on either side gives false.
     */
    private fun overlapsWith(dayViewItem: AgendaDayBaseAdapter.DayViewItem,
                             otherDayViewItem: AgendaDayBaseAdapter.DayViewItem): Boolean {
        if(dayViewItem.startDate?.before(minimumDurationAwareGetEndDate(otherDayViewItem)) == true
                && minimumDurationAwareGetEndDate(dayViewItem)?.after(otherDayViewItem.startDate) == true) {
            return true
        }
        return false
    }

    companion object {
        /**
         * Shortest span, in minutes, that any item is laid out or drawn with.
         */
        val MINIMUM_DISPLAY_MINUTES = 30
        /**
         * Returns the y position of the current time on the same scale as the view. For example,
         * 14:45 is 885 minutes, which gives 29.5 half-hour heights.
         */
        fun getNowYCoordinate(context: Context): Float {
            // For "now" line
            val halfHourHeight = context.resources.getDimensionPixelSize(R.dimen.calendar_day_30_minutes_height)
            val nowCal = Calendar.getInstance()
            nowCal.time = Date()
            var nowMinutes = nowCal.get(Calendar.HOUR_OF_DAY) * 60f + nowCal.get(Calendar.MINUTE)
            return halfHourHeight * (nowMinutes / 30)
        }
    }
}
