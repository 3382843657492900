/*
 * Shows a calendar day's number and short weekday above a vertical list of that day's all-day
 * items. Each item is tinted with the color of the calendar it belongs to. setData records the
 * calendars by id, fills in the date labels and then passes the items to the inner adapter. The
 * adapter reads that shared calendar map whenever it binds a row. A row click is turned back into
 * its item, and if the item has an event, a LaunchEventDetails message is posted on the default
 * EventBus.
 */
package com.melmevia.android.ux.main

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.melmevia.android.R
import com.melmevia.android.common.DateUtils
import com.melmevia.android.common.HuskyMailUtils
import com.melmevia.android.db.dao.DBCalendar
import org.greenrobot.eventbus.EventBus
import java.util.Date

class CalendarDayHeaderView : FrameLayout {
  /**
   * Property initializers run before the secondary constructor bodies, so this value is already
   * set when setPadding replaces only the top padding.
   */
  private val TOP_PADDING = context.resources.getDimensionPixelSize(R.dimen.calendar_all_day_top_padding)
  private var mHeaderDate: Date = Date()
  /**
   * Calendars are keyed by calendarId and the map is never cleared, so it keeps entries from every
   * setData call and a repeated id replaces the earlier calendar.
   */
  private val mCalendarsMap = HashMap<String, DBCalendar>()
  /**
   * This is an inner class instance, so it can read mCalendarsMap and mRecyclerView from the
   * enclosing view.
   */
  private val mAllDayItemsAdapter = AllDayItemsAdapter()

  val mRecyclerView: RecyclerView

  constructor(context: Context): super(context) {
    LayoutInflater.from(context).inflate(R.layout.calendar_header_view, this)
    setPadding(paddingLeft, TOP_PADDING, paddingRight, paddingBottom)
    mRecyclerView = findViewById<RecyclerView>(R.id.all_day_items_list)
    mRecyclerView.adapter = mAllDayItemsAdapter
    mRecyclerView.layoutManager = LinearLayoutManager(context)
  }

  constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
    LayoutInflater.from(context).inflate(R.layout.calendar_header_view, this)
    setPadding(paddingLeft, TOP_PADDING, paddingRight, paddingBottom)
    mRecyclerView = findViewById<RecyclerView>(R.id.all_day_items_list)
    mRecyclerView.adapter = mAllDayItemsAdapter
    mRecyclerView.layoutManager = LinearLayoutManager(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    LayoutInflater.from(context).inflate(R.layout.calendar_header_view, this)
    setPadding(paddingLeft, TOP_PADDING, paddingRight, paddingBottom)
    mRecyclerView = findViewById<RecyclerView>(R.id.all_day_items_list)
    mRecyclerView.adapter = mAllDayItemsAdapter
    mRecyclerView.layoutManager = LinearLayoutManager(context)
  }

  /**
   * The map is filled before the adapter gets its items, because notifyDataSetChanged leads to
   * rebinding and each bind looks up its calendar by id.
   */
  fun setData(calendars: List<DBCalendar>, agendaItems: List<AgendaItem>, currentDate: Date) {
    for(calendar in calendars) {
      mCalendarsMap[calendar.calendarId] = calendar
    }
    mHeaderDate = currentDate
    findViewById<GothamTextView>(R.id.date).text = DateUtils.getDayOfMonth(mHeaderDate)
    findViewById<TextView>(R.id.day).text = DateUtils.getShortDayOfWeek(mHeaderDate)
    mAllDayItemsAdapter.setData(agendaItems)
  }

  class AllDayItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  }

  inner class AllDayItemsAdapter : RecyclerView.Adapter<AllDayItemViewHolder>() {
    var agendaItems: List<AgendaItem> = listOf()
    private val astroBlack = ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.astroBlack)
    private val astroWhite = ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.white)

    /**
     * All rows share one listener, which works out the clicked row's position when the click
     * happens.
     */
    private val itemClickListener = object: View.OnClickListener {
      override fun onClick(view: View) {
        // Notify someone about this click by looking up the AgendaItem and posting an event
        val childAdapterPosition = mRecyclerView.getChildAdapterPosition(view)
        val size = agendaItems.size
        // This rejects NO_POSITION (-1) and positions beyond a list that was replaced after
        // layout. For an empty list the range is 0..-1, so nothing matches.
        if (childAdapterPosition in 0..(size-1)) {
          val item: AgendaItem = agendaItems[childAdapterPosition]
          item.let {
            // Items without an event are ignored, so clicking them posts nothing.
            it.event?.apply {
              EventBus.getDefault().post(AgendaUtils.LaunchEventDetails(this.accountId, this.eventId))
            }
          }
        }
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllDayItemViewHolder {
      val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.agenda_day_header_all_day_item, parent, false)
      return AllDayItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: AllDayItemViewHolder, position: Int) {
      val item= agendaItems[position]

      // Set click listeners
      holder.itemView.setOnClickListener(itemClickListener)

      // Determine text color
      holder.itemView.findViewById<TextView>(R.id.all_day_text).text = item.title
      val theCalendar = mCalendarsMap?.get(item.calendarId)
      // With no matching calendar, a null color is passed along, and a null calendarId falls back
      // to the key "a".
      val calendarColor = AgendaUtils.getCalendarColor(theCalendar?.color, item.calendarId ?: "a", holder.itemView.context)
      // Dark text goes on light calendar colors and white text on dark ones, so the title stays
      // readable against the tint below.
      if (HuskyMailUtils.isColorLight(calendarColor)) {
        holder.itemView.findViewById<TextView>(R.id.all_day_text).setTextColor(astroBlack)
      } else {
        holder.itemView.findViewById<TextView>(R.id.all_day_text).setTextColor(astroWhite)
      }

      // Only the text view's background takes the tint. If it has no background, only the text
      // color is set.
      val background = holder.itemView.findViewById<TextView>(R.id.all_day_text).background
      if (background != null) {
        DrawableCompat.setTint(background, calendarColor)
      }
    }

    override fun getItemCount(): Int {
      return agendaItems.size
    }

    /**
     * This swaps in the list reference rather than a copy and rebinds every row.
     */
    fun setData(data: List<AgendaItem>) {
      agendaItems = data
      notifyDataSetChanged()
    }
  }
}
