/*
 * Sizes and fills the day header cells of a day list. Each cell's width is derived from the
 * RecyclerView width and the view mode, then its CalendarDayHeaderView receives the calendars,
 * all-day items and date.
 */
package com.melmevia.android.ux.main.adapters;

import kotlin.jvm.internal.Intrinsics;

import com.melmevia.android.R;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.ux.main.AgendaItem;
import com.melmevia.android.ux.main.CalendarDayHeaderView;

import java.util.Date;
import java.util.List;

public final class AgendaDayHeaderViewAdapter extends AgendaDayBaseAdapter {


    public AgendaDayHeaderViewAdapter() {
        super(null, null);
    }

    @Override
    public int getViewHolderLayoutResource() {
        return R.layout.agenda_day_header_list_item;
    }

    @Override
    public void bindViewHolder(AgendaDayViewHolder viewHolder,
                               List<? extends DBCalendar> calendars,
                               List<DayViewItem> events,
                               List<? extends AgendaItem> allDayEvents,
                               Date date) {

        CalendarDayHeaderView headerView;
        int width = 0;

        // Width is 0 when no RecyclerView is set. Any mode other than ONE_DAY, including a null
        // mode since areEqual is null-safe, splits the width in three, so 1000 px becomes 333
        // after truncation.
        width = getMRecyclerView() != null ? getMRecyclerView().getWidth(): 0;
        // Outside one-day mode each header takes a third of the list width
        if (!Intrinsics.areEqual(getMMode(),ViewMode.ONE_DAY))
            width = (int) (width / 3.0F);
        // Writes into the item view's existing layout params, so the row must already have them.
        viewHolder.itemView.getLayoutParams().width = width;

        headerView = (CalendarDayHeaderView) viewHolder.itemView.findViewById(R.id.agenda_day_header_view);
        headerView.setData(calendars, allDayEvents, date);

    }
}
