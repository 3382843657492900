/*
 * Shows one RecyclerView page per calendar day and hands each day's events to a subclass for
 * drawing. setData copies the calendars, then in a main-thread coroutine runs processResults on a
 * background dispatcher to sort events into per-day buckets, all-day and timed. It then swaps in
 * the new first date, item count and buckets, and posts a refresh that keeps the same day on
 * screen. onBindViewHolder turns a position into a midnight date, asks the load-more listener for
 * more days at either end, and passes that day's buckets to bindViewHolder. A scroll listener
 * added on attach reports when the first visible day falls in a new month.
 */
package com.melmevia.android.ux.main.adapters

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import astro.calendar.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import com.melmevia.android.db.dao.DBCalendar
import com.melmevia.android.db.dao.DBEvent
import com.melmevia.android.db.dao.DBLocalEvent
import com.melmevia.android.ux.main.AgendaItem
import com.melmevia.android.ux.main.AgendaUtils
import com.melmevia.android.ux.main.astroEvent
import com.melmevia.android.ux.main.startDate
import com.melmevia.android.ux.main.getEndDate
import com.melmevia.android.ux.main.duration
import com.melmevia.android.ux.main.isAllDay
import com.melmevia.android.utils.letMultiple

import java.util.Calendar
import java.util.Date

/**
 * Subclasses supply the row layout and the binding. Both listeners may be null, and then their
 * callbacks are skipped.
 */
abstract class AgendaDayBaseAdapter(private val mMonthChangeListener: AgendaDayBaseAdapter.AgendaMonthChangeListener?,
                                    private val mLoadMoreListener: AgendaAdapter.LoadMoreListener?)
    : RecyclerView.Adapter<AgendaDayBaseAdapter.AgendaDayViewHolder>() {

    enum class ViewMode {
        ONE_DAY,
        THREE_DAY
    }

    interface AgendaMonthChangeListener {
        fun onMonthChanged(month: Calendar)
    }

    /**
     * Null until the first setData coroutine finishes. While it is null, getTodaysDateIndex
     * returns 0, so today maps to position 0.
     */
    internal var mFirstDate: Date? = null
    /**
     * Whole days from firstDate to lastDate. For example, dates 30 days apart give 30 pages.
     */
    internal var mItemCount = 0

    protected var mRecyclerView: RecyclerView? = null
    private var mScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Reused by every getDateForPosition call instead of creating a Calendar per bind.
     */
    private val mWorkingCalendar = Calendar.getInstance()

    private val mTodaysDate = Date()
    /**
     * The month last reported to the month listener. It starts at the current time, so nothing is
     * reported until scrolling reaches a different month.
     */
    internal var mCurrentActiveDate = Calendar.getInstance()

    protected var mMode = ViewMode.ONE_DAY
    private val mCalendars = mutableListOf<DBCalendar>()
    /**
     * Keys are local midnights built in processResults. onBindViewHolder looks them up with
     * getDateForPosition's midnight, so both must truncate a date the same way.
     */
    protected var mBucketedAllDayEvents = hashMapOf<Date, MutableList<AgendaItem>>()
    internal var mBucketedNonAllDayEvents = hashMapOf<Date, MutableList<DayViewItem>>()

    companion object {
        // Milliseconds in 24 hours (86,400,000). Every day count here divides by this value.
        val ONE_DAY_MILLIS = 1000 * 60 * 60 * 24
    }

    abstract fun getViewHolderLayoutResource(): Int

    abstract fun bindViewHolder(holder: AgendaDayBaseAdapter.AgendaDayViewHolder,
                                calendars: List<DBCalendar>,
                                nonAllDayEvents: List<DayViewItem>,
                                allDayEvents: List<AgendaItem>,
                                date: Date)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaDayBaseAdapter.AgendaDayViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getViewHolderLayoutResource(), parent, false)
        return AgendaDayViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mItemCount
    }

    override fun onBindViewHolder(holder: AgendaDayViewHolder, position: Int) {
        val date = getDateForPosition(position)

        // A missing bucket becomes an empty list, so bindViewHolder always receives non-null
        // lists.
        val nonAllDayEvents = mBucketedNonAllDayEvents[date] ?: ArrayList<AgendaDayBaseAdapter.DayViewItem>()
        val allDayEvents = mBucketedAllDayEvents[date] ?: ArrayList()

        // Position 0 is checked first, so with a single page only loadMoreBefore fires.
        if (position == 0) {
            mLoadMoreListener?.loadMoreBefore(date)
        } else if (position == itemCount-1) {
            mLoadMoreListener?.loadMoreAfter(date)
        }

        bindViewHolder(holder, mCalendars, nonAllDayEvents, allDayEvents, date)
    }

    /**
     * Counts days from today, not from mFirstDate. If today's index is 10, position 12 gives today
     * plus 2 days at 00:00:00.000 and position 7 gives three days ago.
     */
    internal fun getDateForPosition(position: Int) : Date {
        mWorkingCalendar.time = Date()
        mWorkingCalendar.add(Calendar.DAY_OF_YEAR, position - getTodaysDateIndex())

        mWorkingCalendar.set(Calendar.HOUR_OF_DAY, 0)
        mWorkingCalendar.set(Calendar.MINUTE, 0)
        mWorkingCalendar.set(Calendar.SECOND, 0)
        mWorkingCalendar.set(Calendar.MILLISECOND, 0)
        return mWorkingCalendar.time
    }


    /**
     * Keeps the view for later posts and notifies, and adds the month listener only when one was
     * given.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView?) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView

        // The listener is stored in mScrollListener so onDetachedFromRecyclerView can remove it
        // again.
        mMonthChangeListener?.let { recyclerView?.let {mRecyclerView ->
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView?.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                        val firstVisibleDate = Calendar.getInstance()

                        firstVisibleDate.time = getDateForPosition(firstVisiblePosition)

                        // Year is compared as well as month, so January of a different year still
                        // counts as a change.
                        if (firstVisibleDate.get(Calendar.YEAR) != mCurrentActiveDate.get(Calendar.YEAR) ||
                                firstVisibleDate.get(Calendar.MONTH) != mCurrentActiveDate.get(Calendar.MONTH)) {
                            mCurrentActiveDate = firstVisibleDate
                            mMonthChangeListener.onMonthChanged(firstVisibleDate)
                        }
                    }
                }
            }.also { mScrollListener = it })}
        }
    }

    /**
     * Clears both references so later setData or setMode posts do nothing after detach.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView?) {
        super.onDetachedFromRecyclerView(recyclerView)
        mScrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        mScrollListener = null
        mRecyclerView = null
    }

    /**
     * Whole days from mFirstDate to now, truncated. A first date three and a half days ago gives
     * 3.
     */
    fun getTodaysDateIndex() : Int {
        val now = Date()
        return mFirstDate?.let { ((now.time - it.time) / ONE_DAY_MILLIS).toInt() } ?: 0
    }

    /**
     * Calendars are replaced at once, while the range and buckets change only after processing.
     * The old first date is saved just before it is overwritten so the refresh can work out how
     * far the range moved.
     */
    fun setData(calendars: List<DBCalendar>,
                firstDate: Date,
                lastDate: Date,
                results: AgendaUtils.AgendaItemsResult) {

        mCalendars.clear()
        mCalendars.addAll(calendars)

        GlobalScope.async(Dispatchers.Main) {
            var oldFirstDate: Date?

            var combinedResult = processResults(results)
            oldFirstDate = mFirstDate
            mFirstDate = firstDate
            // Same rounding as getTodaysDateIndex: any partial last day is dropped.
            mItemCount = ((lastDate.time - firstDate.time) / ONE_DAY_MILLIS).toInt()

            mBucketedAllDayEvents = combinedResult.allDayEvents
            mBucketedNonAllDayEvents = combinedResult.nonAllDayEvents

            // Posted so the refresh runs on the view's message queue after the swap.
            // positionAwareNotifyDatasetChanged posts again for the notify itself.
            mRecyclerView?.post {
                positionAwareNotifyDatasetChanged(oldFirstDate)
            }
        }
    }

    internal data class ProcessedCalendarItems(val allDayEvents: HashMap<Date, MutableList<AgendaItem>>,
                                               val nonAllDayEvents: HashMap<Date, MutableList<DayViewItem>>)

    /**
     * Wraps either one calendar event or the local events that start in the same minute.
     */
    class DayViewItem(val calendarEvent: DBEvent? = null,
                      val localEvents: List<DBLocalEvent>? = null) {
        /**
         * The calendar event wins; otherwise the first local event's start is used.
         */
        val startDate : Date? get() {
            calendarEvent?.startDate?.let { return it }
            localEvents?.firstOrNull()?.startDate?.let { return it }
            return null
        }

        /**
         * Local groups get a fixed end 30 minutes after the first event's start.
         */
        fun getEndDate(includeTime: Boolean) : Date? {
            calendarEvent?.let { return it.astroEvent.getEndDate(includeTime) }
            localEvents?.firstOrNull()?.let { return Date(it.startDate.time + 1000 * 60 * 30)}
            return null
        }

        /**
         * A calendar event's own duration, otherwise 1800 (60 × 30). This is used as the second
         * sort key.
         */
        val duration : Int get() {
            calendarEvent?.let { return it.duration }
            return 60 * 30
        }

        /**
         * For a local group, the title is the number of events as text, for example "3".
         */
        val title : String get() {
            return calendarEvent?.title ?: localEvents?.size.toString()
        }

        val itemId : String? get() {
            calendarEvent?.eventId?.let { return it }
            localEvents?.firstOrNull()?.let { return it.eventId.toString() }
            return null
        }

        val isCalendarEvent : Boolean get() {
            return calendarEvent != null
        }
    }

    /**
     * Runs on Dispatchers.Default and returns both bucket maps. setData's coroutine swaps them
     * into the adapter's fields.
     */
    internal suspend fun processResults(result: AgendaUtils.AgendaItemsResult) : ProcessedCalendarItems {
        // Grouping runs on Dispatchers.Default; the caller resumes on its own dispatcher with the result.
        return withContext(Dispatchers.Default) {
            val calendar = Calendar.getInstance()

            // Group local events by start minute
            val localEventsByMinute = HashMap<Date, MutableList<DBLocalEvent>>()
            result.items.asSequence()
                .mapNotNull { it.localEvent }
                .forEach {
                    // Drops seconds and milliseconds, so 10:15:42.300 becomes 10:15:00.000. Events
                    // in the same minute then share a key.
                    val date = Date(it.startDate.time / (1000 * 60) * 1000 * 60)
                    val curList = localEventsByMinute[date] ?: ArrayList<DBLocalEvent>()
                    curList.add(it)
                    localEventsByMinute[date] = curList
                }
            // Each minute's list becomes one DayViewItem.
            val groupedLocalEvents = localEventsByMinute.values.map { DayViewItem(localEvents = it) }

            // Process multi-day continuous events
            var adjustedCalendarEvents = result.items
                .mapNotNull {
                    item ->
                    when (item.flag) {
                        // Cuts the first day of a multi-day event to end at the last millisecond
                        // of its start day. The event's blob is rewritten in place. A 22:00 start
                        // gives 7,199,999 ms, stored as 7199 seconds.
                        AgendaItem.Flag.MULTI_DAY_FIRST -> {
                            item.event?.let {
                                val astroEvent = it.astroEvent
                                calendar.time = astroEvent.startDate
                                calendar.add(Calendar.DAY_OF_YEAR, 1)
                                calendar.set(Calendar.HOUR_OF_DAY, 0)
                                calendar.set(Calendar.MINUTE, 0)
                                calendar.set(Calendar.SECOND, 0)
                                calendar.set(Calendar.MILLISECOND, 0)
                                val endDate = calendar.time.time - 1 // last millisecond of the start day

                                it.eventBlob = Event.newBuilder(astroEvent)
                                    .setTiming(
                                    Event.Timing.newBuilder(astroEvent.timing)
                                        .setDuration(((endDate - astroEvent.startDate.time) / 1000).toInt())
                                ).build().toByteArray()
                            }
                        }
                        // Middle days are rewritten as all-day events so they land in the all-day
                        // bucket below.
                        AgendaItem.Flag.MULTI_DAY_MIDDLE -> {
                            item.event?.let {
                                val astroEvent = it.astroEvent
                                it.eventBlob = Event.newBuilder(astroEvent)
                                    .setTiming(Event.Timing.newBuilder(astroEvent.timing)
                                        .setAllDay(true)
                                    ).build().toByteArray()
                            }
                        }
                        else -> {}
                    }
                    // Items without a calendar event are dropped here; their local events were
                    // grouped above.
                    item.event?.let { AgendaDayBaseAdapter.DayViewItem(calendarEvent = it) }
                }

            // DayViewItem does not override equals, so the union keeps every item from both lists.
            val allItems = groupedLocalEvents.union(adjustedCalendarEvents)

            // Group items by start-day
            var allDayEvents = hashMapOf<java.util.Date, MutableList<AgendaItem>>()
            var nonAllDayEvents = hashMapOf<Date, MutableList<DayViewItem>>()
            // Sorts by start, then duration, then title, so each day's bucket is filled in that
            // order.
            allItems
                .asSequence()
                .sortedWith(compareBy<AgendaDayBaseAdapter.DayViewItem>({ it.startDate },
                                                                        { it.duration },
                                                                        { it.title }))
                .forEach {
                    calendar.time = it.startDate
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    val startDateOnly = calendar.time

                   // Only all-day calendar events become AgendaItems. Local groups and timed
                   // events go to nonAllDayEvents.
                   if (it.isCalendarEvent && it.calendarEvent?.isAllDay == true) {
                       var bucket = allDayEvents[startDateOnly] ?: java.util.ArrayList<AgendaItem>()
                       if (it.calendarEvent != null) {
                           bucket.add(AgendaItem(it.calendarEvent))
                       }
                       allDayEvents[startDateOnly] = bucket

                   } else {
                       val bucket = nonAllDayEvents[startDateOnly] ?: ArrayList<AgendaDayBaseAdapter.DayViewItem>()
                       bucket.add(it)
                       nonAllDayEvents[startDateOnly] = bucket
                   }
                }

            ProcessedCalendarItems(allDayEvents, nonAllDayEvents)
        }
    }

    /**
     * Keeps the current first date as the reference, so the refresh leaves the same day in view.
     */
    fun setMode(mode: ViewMode) {
        mMode = mode
        mRecyclerView?.post {
            positionAwareNotifyDatasetChanged(mFirstDate)
        }
    }

    /**
     * Posted so the scroll happens after any pending layout or notify already queued.
     */
    fun scrollToToday() {
        mRecyclerView?.post {
            mRecyclerView?.scrollToPosition(getTodaysDateIndex())
        }
    }

    /**
     * Reads the first visible position before notifying. If there is no old first date, nothing is
     * visible or there are no items, it jumps to today. Otherwise it shifts by the change in first
     * date: old first date Mar 10, new Mar 3 and first visible 5 give (7 + 5) = 12, the same day.
     */
    internal fun positionAwareNotifyDatasetChanged(currentFirstDate: Date?) {
        val firstVisibilePosition = (mRecyclerView?.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: -1

        val initialLoad = currentFirstDate == null || firstVisibilePosition == -1 || itemCount == 0
        mRecyclerView?.post {
            notifyDataSetChanged()
            if (initialLoad) {
                (mRecyclerView?.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(getTodaysDateIndex(), 0)
            } else {
                // Keep the same day in view after the first loaded date has moved
                letMultiple(currentFirstDate, mFirstDate) { oldDate: Date, newDate: Date ->
                    val newFirstVisiblePosition = ((oldDate.time - newDate.time) / ONE_DAY_MILLIS + firstVisibilePosition).toInt()
                    (mRecyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(newFirstVisiblePosition, 0)
                }
            }
        }
    }

    /**
     * Holds only the inflated view; subclasses bind it through bindViewHolder.
     */
    class AgendaDayViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

}
