package com.melmevia.android.ux.main.adapters;

import com.melmevia.android.R;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.ux.main.AgendaItem;
import com.melmevia.android.ux.main.CalendarDayView;

import java.util.Date;
import java.util.List;

/**
 * Adapter for the day cells of the day view; each row is a CalendarDayView with the day's timed
 * events. It reports month changes and asks for more days at either end.
 */
public final class AgendaDayViewAdapter extends AgendaDayBaseAdapter {

    public AgendaDayViewAdapter(AgendaMonthChangeListener monthChangeListener,
                                AgendaAdapter.LoadMoreListener loadMoreListener) {
        super(monthChangeListener, loadMoreListener);
    }

    @Override
    public int getViewHolderLayoutResource() {
        return R.layout.agenda_day_view_list_item;
    }

    @Override
    public void bindViewHolder(AgendaDayViewHolder viewHolder,
                               List<? extends DBCalendar> calendars,
                               List<DayViewItem> events,
                               List<? extends AgendaItem> allDayEvents,
                               Date date) {
        // One day fills the list; in three-day mode each day takes a third.
        int width = getMRecyclerView() != null ? getMRecyclerView().getWidth() : 0;
        if (getMMode() != ViewMode.ONE_DAY) {
            width = (int) (width / 3.0F);
        }
        viewHolder.itemView.getLayoutParams().width = width;

        CalendarDayView dayView = (CalendarDayView) viewHolder.itemView.findViewById(R.id.calendar_day_view);
        dayView.setAgendaItems((List<DBCalendar>) calendars, events);
    }
}
