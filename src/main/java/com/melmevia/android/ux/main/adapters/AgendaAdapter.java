/*
 * Feeds a RecyclerView a flat list of agenda rows: day headers, events, local events, now dividers
 * and an empty-today row. It exposes that same list to the sticky-header library through
 * getAdapterData. setData swaps in a new list with a DiffUtil diff, then restores scroll position,
 * either to today on the first load or to the header that was on screen. scrollToDate uses the
 * same header lookup for any date. Binding row 0 or the last row asks the LoadMoreListener for
 * more days. Taps on event rows are posted to the default EventBus. Scrolling and clicks need
 * mParent, which is set only between attach and detach.
 */
package com.melmevia.android.ux.main.adapters;

import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import astro.common.CalendarEventStatus;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.melmevia.android.R;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.db.dao.DBEvent;
import com.melmevia.android.db.dao.DBLocalEvent;
import com.melmevia.android.ux.chat.ChatMessageFormatter;
import com.melmevia.android.ux.main.AgendaItem;
import com.melmevia.android.ux.main.AgendaUtils;
import com.melmevia.android.ux.main.EventExtensionsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter that handles showing agenda items
 */
public class AgendaAdapter extends RecyclerView.Adapter<AgendaAdapter.ViewHolder> implements StickyHeaderHandler {
    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger mLogger;
    /**
     * These are the values getItemViewType returns, and onCreateViewHolder has a case for each of
     * the five. A new row type needs both a flag mapping and a layout case.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_NOW_DIVIDER = 2;
    private static final int VIEW_TYPE_EMPTY_TODAY = 3;
    private static final int VIEW_TYPE_NOW_DIVIDER_EMPTY = 4;

    /**
     * Calendars keyed by calendar id, rebuilt on each setData and read while binding to pick a
     * row's calendar colour.
     */
    private HashMap<String, DBCalendar> mCalendarsMap = new HashMap<>();
    /**
     * Live row list. setData refills it in place instead of replacing the reference, and
     * getAdapterData hands out this same list, so the sticky-header side sees each update.
     */
    private List<AgendaItem> mItems = new ArrayList<>();
    private LoadMoreListener mLoadMoreListener;
    /**
     * Date to restore after the next setData. It is set from the header in view, or by
     * scrollToDate while there are no rows yet. Nothing here clears it, so once set, later setData
     * calls scroll back to it instead of to today.
     */
    private Date mInitialDate = null;
    /**
     * One mapper instance shared by every holder to render titles.
     */
    private ChatMessageFormatter.SpannableMessageMapper mMarkdownMapper = new ChatMessageFormatter.SpannableMessageMapper();
    /**
     * Set only while attached. setData and scrollToDate null-check it before scrolling.
     */
    private RecyclerView mParent;

    public AgendaAdapter(LoadMoreListener loadMoreListener) {
        super();
        mLogger = new HuskyMailLogger(LOG_TAG, AgendaAdapter.class.getName());
        mLoadMoreListener = loadMoreListener;
    }

    /**
     * Set the data of the agenda items
     */
    public void setData(List<DBCalendar> dbCalendars, final AgendaUtils.AgendaItemsResult result) {
        // Captured before the list is replaced. It is true when the old list is empty, and that
        // selects the scroll-to-today branch below.
        boolean didInitialize = mItems.isEmpty();
        // Save the current date
        if (mParent != null) {
            // Requires a LinearLayoutManager or subclass; any other layout manager makes this cast
            // throw.
            LinearLayoutManager layoutManager = (LinearLayoutManager) mParent.getLayoutManager();
            int firstVisibleIndex = layoutManager.findFirstVisibleItemPosition();

            // A value of -1 (NO_POSITION) means no row is laid out, so the saved date stays as it
            // was.
            if (firstVisibleIndex >= 0) {
                // Find the header we're currently before
                for (int i = firstVisibleIndex; i < mItems.size(); i++) {
                    AgendaItem item = mItems.get(i);
                    // Scans forward from the first visible row to the next header. If rows 5 to 8
                    // are events and row 9 is a header, row 9's start date is saved. If no header
                    // follows, nothing is saved.
                    if (item.getFlag() == AgendaItem.Flag.OTHER_HEADER || item.getFlag() == AgendaItem.Flag.TODAY_HEADER) {
                        mInitialDate = item.getStartDate();
                        break;
                    }
                }
            }
        }

        // Rebuilt, not merged. Rows whose calendar is missing from dbCalendars fall back to
        // astroBlack300 when bound.
        mCalendarsMap.clear();

        for (final DBCalendar calendar : dbCalendars) {
            mCalendarsMap.put(calendar.getCalendarId(), calendar);
        }

        final List<AgendaItem> newItems = result.getItems();

        // The diff must run while mItems still holds the old rows, because every callback reads it
        // as the old list. detectMoves is false, so a reordered row shows as a removal plus an
        // insertion.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return mItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                AgendaItem item = mItems.get(oldItemPosition);
                AgendaItem newItem = newItems.get(newItemPosition);

                // Reference equality only. A null event or local event matches nothing.
                // areContentsTheSame then decides whether the row is rebound.
                return item == newItem
                        || (item.getEvent() != null && item.getEvent() == newItem.getEvent())
                        || (item.getLocalEvent() != null && item.getLocalEvent() == newItem.getLocalEvent());
            }

            // DiffUtil asks this only for pairs that areItemsTheSame accepted, and any difference
            // rebinds the row. Either the event or the local event check can satisfy the first
            // clause, but id, calendar, title, duration and flag must all match as well.
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                AgendaItem item = mItems.get(oldItemPosition);
                AgendaItem newItem = newItems.get(newItemPosition);

                return (AgendaItem.Companion.areEventsSame(item.getEvent(), newItem.getEvent())
                        || AgendaItem.Companion.areLocalEventsSame(item.getLocalEvent(), newItem.getLocalEvent()))
                    && TextUtils.equals(item.getItemId(), newItem.getItemId())
                    && TextUtils.equals(item.getCalendarId(), newItem.getCalendarId())
                    && TextUtils.equals(item.getTitle(), newItem.getTitle())
                    && item.getDuration() == newItem.getDuration()
                    && item.getFlag() == newItem.getFlag();
            }
        }, false);

        // The swap happens after the diff and before dispatch, so adapter calls triggered by
        // dispatchUpdatesTo see the new list and the new count.
        mItems.clear();
        mItems.addAll(newItems);

        diffResult.dispatchUpdatesTo(this);

        // A first load with no saved date scrolls to the result's today index. Otherwise the saved
        // header date wins, including on a first load where scrollToDate stored a date while the
        // list was empty.
        if (didInitialize && mInitialDate == null) {
            // Scroll to "today" for the header
            int todayIndex = result.getTodayIndex();

            if (mParent != null) {
                final StickyLayoutManager layoutManager = (StickyLayoutManager) mParent.getLayoutManager();
                // The offset is in pixels from the top. This cast requires a StickyLayoutManager.
                layoutManager.scrollToPositionWithOffset(todayIndex, 1);
            }
        } else if (mInitialDate != null) {
            scrollToDate(mInitialDate);
        }
    }

    /**
     * Scrolls to the last header whose special date is at or before the given date, comparing with
     * seconds zeroed on both sides. With no rows yet, the date is kept in mInitialDate and applied
     * by the next setData. Headers without a special date are skipped. The scan stops at the first
     * later header, so it finds the right one only when headers are in ascending date order. For
     * example, with headers at 09:00, 12:00 and 18:00 and a target of 13:30, it picks the 12:00
     * header and stops at 18:00.
     */
    public void scrollToDate(Date date) {
        int newVisibleIndex = -1;

        if (mItems == null || mItems.isEmpty()) {
            mInitialDate = date;
        } else {
            Calendar calendar = Calendar.getInstance();
            Calendar currentDate = Calendar.getInstance();
            currentDate.setTime(date);

            for (int i = 0; i < mItems.size(); i++) {
                AgendaItem item = mItems.get(i);

                if (item.getFlag() == AgendaItem.Flag.OTHER_HEADER || item.getFlag() == AgendaItem.Flag.TODAY_HEADER) {
                    Date newDate = item.getSpecialDate();

                    if (newDate != null) {
                        calendar.setTime(newDate);
                        calendar.set(Calendar.SECOND, 0); // Ignore seconds
                        currentDate.set(Calendar.SECOND, 0); // Ignore seconds
                        Date date1 = calendar.getTime();
                        Date date2 = currentDate.getTime();
                        if (date1.before(date2) || date1.equals(date2)) {
                            // Always take the last one
                            newVisibleIndex = i;
                        } else {
                            break;
                        }
                    }
                }
            }

            if (newVisibleIndex >= 0 && mParent != null) {
                final StickyLayoutManager layoutManager = (StickyLayoutManager) mParent.getLayoutManager();
                // When every header is later than the date, newVisibleIndex stays -1 and nothing
                // scrolls.
                layoutManager.scrollToPositionWithOffset(newVisibleIndex, -1);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that setData, scrollToDate and the click listener can reach the list view and
        // its layout manager.
        mParent = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mParent = null;
    }

    @Override
    public AgendaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AgendaAdapter.ViewHolder viewHolder = null;

        // Each layout is inflated with attachToRoot false because RecyclerView attaches rows
        // itself. Both now-divider types share NowDividerViewHolder and differ only in layout.
        switch (viewType) {
            case VIEW_TYPE_NOW_DIVIDER_EMPTY: {
                viewHolder = new NowDividerViewHolder(LayoutInflater
                        .from(parent.getContext()).inflate(R.layout.agenda_now_divider_empty, parent, false));
                break;
            }

            case VIEW_TYPE_NOW_DIVIDER: {
                viewHolder = new NowDividerViewHolder(LayoutInflater
                        .from(parent.getContext()).inflate(R.layout.agenda_now_divider, parent, false));
                break;
            }

            case VIEW_TYPE_EMPTY_TODAY: {
                viewHolder = new EmptyTodayViewHolder(LayoutInflater
                        .from(parent.getContext()).inflate(R.layout.agenda_list_item_empty_today, parent, false));
                break;
            }

            case VIEW_TYPE_ITEM: {
                viewHolder = new ItemViewHolder(LayoutInflater
                        .from(parent.getContext()).inflate(R.layout.agenda_list_item, parent, false));
                break;
            }

            case VIEW_TYPE_HEADER: {
                viewHolder = new HeaderViewHolder(LayoutInflater
                        .from(parent.getContext()).inflate(R.layout.agenda_header_item, parent, false));
                break;
            }
        }

        // This is never null, because getItemViewType returns only the five values handled above.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final AgendaAdapter.ViewHolder holder, int position) {
        final AgendaItem item = mItems.get(position);

        // This fires on every bind of row 0, so scrolling back to the top can report the same date
        // more than once. With a single row, only loadMoreBefore fires, because the last-row check
        // is an else-if.
        if (position == 0) {
            // Notify the load more listener that we may need to load
            // a certain number of days before what we're currently showing
            mLoadMoreListener.loadMoreBefore(item.getStartDate());
        } else if (position == mItems.size() - 1) {
            mLoadMoreListener.loadMoreAfter(item.getStartDate());
        }

        // Divider
        boolean hideDivider = position == mItems.size() - 1
                || mItems.get(position + 1).getFlag() == AgendaItem.Flag.OTHER_HEADER
                || mItems.get(position + 1).getFlag() == AgendaItem.Flag.TODAY_HEADER;
        // hideDivider above short-circuits on the last row before position + 1 is read, and it is
        // true when the next row is a header. hideTopDivider is true when the previous row is a
        // now divider, and only HeaderViewHolder reads it.
        boolean hideTopDivider = position > 0
                && (mItems.get(position - 1).getFlag() == AgendaItem.Flag.NOW_DIVIDER
                || mItems.get(position - 1).getFlag() == AgendaItem.Flag.NOW_DIVIDER_EMPTY);

        // Calendar color
        DBCalendar calendar = null;
        // A row with no calendar id, or with an id missing from mCalendarsMap, gets astroBlack300.
        if (item.getCalendarId() != null) {
            calendar = mCalendarsMap.get(item.getCalendarId());
        }

        int color;
        if (calendar != null) {
            color = AgendaUtils.Companion.getCalendarColor(calendar.getColor(), calendar.getCalendarId(), holder.itemView.getContext());
        } else {
            color = ContextCompat.getColor(holder.itemView.getContext(), R.color.astroBlack300);
        }

        // Every holder receives the click listener, but only ItemViewHolder attaches it to its
        // row.
        holder.bindData(mMarkdownMapper, item, color, hideDivider, hideTopDivider, mItemClickListener);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        AgendaItem item = mItems.get(position);
        int viewType = VIEW_TYPE_ITEM;
        // Every flag not listed here, including the multi-day flags, becomes a plain item row.
        if (item.getFlag() == AgendaItem.Flag.TODAY_HEADER || item.getFlag() == AgendaItem.Flag.OTHER_HEADER) {
            viewType = VIEW_TYPE_HEADER;
        } else if (item.getFlag() == AgendaItem.Flag.NOW_DIVIDER) {
            viewType = VIEW_TYPE_NOW_DIVIDER;
        } else if (item.getFlag() == AgendaItem.Flag.NOW_DIVIDER_EMPTY) {
            viewType = VIEW_TYPE_NOW_DIVIDER_EMPTY;
        } else if (item.getFlag() == AgendaItem.Flag.EMPTY_TODAY_ITEM) {
            viewType = VIEW_TYPE_EMPTY_TODAY;
        }

        return viewType;
    }

    @Override
    public List<AgendaItem> getAdapterData() {
        return mItems;
    }

    private View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reads mParent, so a click needs the adapter attached. The NO_POSITION check covers
            // views no longer tied to a row.
            int position = mParent.getChildAdapterPosition(view);
            if (position != RecyclerView.NO_POSITION) {
                AgendaItem item = mItems.get(position);

                DBEvent event = item.getEvent();
                DBLocalEvent localEvent = item.getLocalEvent();

                // An item with an event opens event details by account and event id. Otherwise a
                // local event posts its link, and an item with neither posts nothing.
                if (event != null) {
                    EventBus.getDefault().post(new AgendaUtils.LaunchEventDetails(event.getAccountId(), event.getEventId()));
                } else if (localEvent != null) {
                    EventBus.getDefault().post(new AgendaUtils.HandleLocalEventLink(localEvent.getAccountId(), localEvent.getLink()));
                }
            }
        }
    };

    /**
     * Receives the start date of the first or last row as it is bound; see onBindViewHolder.
     */
    public interface LoadMoreListener {
        void loadMoreBefore(Date date);
        void loadMoreAfter(Date date);
    }

    // ViewHolder

    abstract static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView and @BindColor fields of the concrete subclass before the
            // subclass constructor body runs. Those fields have no initializers, so the bound
            // values survive; adding an initializer to one would overwrite its bound value.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Called from onBindViewHolder for every row. A holder is recycled between rows, so an
         * implementation must set everything a previous row could have changed.
         */
        abstract void bindData(ChatMessageFormatter.SpannableMessageMapper markdownMapper, AgendaItem item, int calendarColor, boolean hideDivider, boolean hideTopDivider, View.OnClickListener onClickListener);
    }

    /**
     * Row for a calendar event or a local event. One holder is recycled across both kinds, so each
     * bind path sets title colour, strike-through and the visibility of location, duration and
     * icon.
     */
    static class ItemViewHolder extends AgendaAdapter.ViewHolder {
        @BindView(R.id.time) TextView mTimeView;
        @BindView(R.id.duration) TextView mDurationView;
        @BindView(R.id.icon) ImageView mIconView;
        @BindView(R.id.title) TextView mTitleView;
        @BindView(R.id.color) View mColorView;
        @BindView(R.id.divider) View mDividerView;
        @BindView(R.id.location) TextView mLocationTextView;

        @BindColor(R.color.astroBlack400) int mBlack400;
        @BindColor(R.color.astroBlack) int mBlack;

        ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Sets the bottom divider, then branches on the item kind. An event takes priority over a
         * local event.
         */
        @Override
        void bindData(ChatMessageFormatter.SpannableMessageMapper markdownMapper, AgendaItem item, int calendarColor, boolean hideDivider, boolean hideTopDivider, View.OnClickListener onClickListener) {
            DBEvent dbEvent = item.getEvent();
            DBLocalEvent dbLocalEvent = item.getLocalEvent();

            mDividerView.setVisibility(hideDivider ? View.INVISIBLE : View.VISIBLE);

            if (dbEvent != null) {
                bindEvent(markdownMapper, dbEvent, item.getStartDate(), item.getEndDate(true), item.getFlag(), calendarColor, onClickListener);
            } else if (dbLocalEvent != null) {
                bindLocalEvent(markdownMapper, dbLocalEvent, item.getStartDate(), calendarColor);
                // The event path attaches the listener inside bindEvent; the local-event path
                // attaches it here.
                itemView.setOnClickListener(onClickListener);
            } else {
                // For an item with neither kind, resetViews clears title, time and icon and hides
                // the divider regardless of hideDivider.
                resetViews();
            }
        }

        /**
         * The title goes through the markdown mapper. Cancelled events turn astroBlack400 with
         * strike-through, and the else branch turns both back off for recycled views.
         */
        private void bindEvent(ChatMessageFormatter.SpannableMessageMapper markdownMapper, DBEvent event, Date startDate, Date endDate,
                               AgendaItem.Flag flag, int calendarColor, View.OnClickListener clickListener) {
            String title = event.getTitle();

            mTitleView.setText(markdownMapper.mapMessage(itemView.getContext(), null, null, title));

            if (EventExtensionsKt.getAstroEvent(event).getStatus() == CalendarEventStatus.CALENDAR_EVENT_CANCELLED) {
                mTitleView.setTextColor(mBlack400);
                mTitleView.getPaint().setStrikeThruText(true);
            } else {
                mTitleView.setTextColor(mBlack);
                mTitleView.getPaint().setStrikeThruText(false);
            }


            // Location
            String location = EventExtensionsKt.getAstroEvent(event).getLocation();

            // Without a location, the title gets at least two lines. With a location, the minimum
            // is cleared.
            if (TextUtils.isEmpty(location)) {
                mLocationTextView.setVisibility(View.GONE);
                mTitleView.setMinLines(2);
            } else {
                mLocationTextView.setVisibility(View.VISIBLE);
                mLocationTextView.setText(location);
                mTitleView.setMinLines(0);
            }

            // mColorView is tinted with the calendar colour. The icon is hidden because only the
            // local-event path shows one.
            mColorView.setBackgroundTintList(ColorStateList.valueOf(calendarColor));
            mIconView.setVisibility(View.GONE);

            itemView.setOnClickListener(clickListener);

            // All-day events show the all-day string and hide duration. The first day of a
            // multi-day event shows its start time and its end date. The last day shows the until
            // label and the end time. Any other row shows start and end times.
            if (EventExtensionsKt.isAllDay(event)) {
                mTimeView.setText(R.string.all_day);
                mDurationView.setVisibility(View.GONE);
            } else if (AgendaItem.Flag.MULTI_DAY_FIRST == flag) {
                mTimeView.setText(DateUtils.formatForAgendaItem(startDate));
                mDurationView.setText(DateUtils.formatForAgendaMultiDayEndDate(endDate));
                mDurationView.setVisibility(View.VISIBLE);
            } else if (AgendaItem.Flag.MULTI_DAY_LAST == flag) {
                mTimeView.setText(R.string.agenda_until);
                mDurationView.setText(DateUtils.formatForAgendaItem(endDate));
                mDurationView.setVisibility(View.VISIBLE);
            } else {
                mTimeView.setText(DateUtils.formatForAgendaItem(startDate));
                mDurationView.setText(DateUtils.formatForAgendaItem(endDate));
                mDurationView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Local events show a time and an icon but no location or duration. They restore title
         * colour and strike-through in case the holder last showed a cancelled event.
         */
        private void bindLocalEvent(ChatMessageFormatter.SpannableMessageMapper markdownMapper, DBLocalEvent localEvent, Date date, int calendarColor) {
            String title = localEvent.getTitle();

            mTitleView.setText(markdownMapper.mapMessage(itemView.getContext(), null, null, title));
            mTitleView.setTextColor(mBlack);
            mTitleView.getPaint().setStrikeThruText(false);
            mLocationTextView.setVisibility(View.GONE);
            mColorView.setBackgroundTintList(ColorStateList.valueOf(calendarColor));
            mTimeView.setText(DateUtils.formatForAgendaItem(date));
            mDurationView.setVisibility(View.GONE);
            mIconView.setImageResource(EventExtensionsKt.getIconRes(localEvent));
            mIconView.setVisibility(View.VISIBLE);
        }

        /**
         * Setting image resource 0 clears the icon image.
         */
        private void resetViews() {
            mTitleView.setText("");
            mTimeView.setText("");
            mIconView.setImageResource(0);
            mDividerView.setVisibility(View.GONE);
        }
    }

    /**
     * Used for both now-divider view types. The two layouts differ, and there is nothing to bind.
     */
    static class NowDividerViewHolder extends AgendaAdapter.ViewHolder {

        public NowDividerViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindData(ChatMessageFormatter.SpannableMessageMapper markdownMapper, AgendaItem item, int calendarColor, boolean hideDivider, boolean hideTopDivider, View.OnClickListener onClickListener) {
            // No data for this view type
        }
    }

    /**
     * Row shown for an empty today; there is nothing to bind.
     */
    static class EmptyTodayViewHolder extends AgendaAdapter.ViewHolder {

        public EmptyTodayViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindData(ChatMessageFormatter.SpannableMessageMapper markdownMapper, AgendaItem item, int calendarColor, boolean hideDivider, boolean hideTopDivider, View.OnClickListener onClickListener) {
            // No data for this view type
        }
    }

    static class HeaderViewHolder extends AgendaAdapter.ViewHolder {
        @BindView(R.id.header_date) TextView mDateView;
        @BindView(R.id.top_divider) View mTopDivider;
        @BindView(R.id.bottom_divider) View mBottomDivider;

        @BindColor(R.color.astroViolet) int mAstroViolet;
        @BindColor(R.color.astroBlack600) int mAstroBlack600;
        @BindColor(R.color.astroViolet500A) int mAstroViolet500A;
        @BindColor(R.color.astroBlack100) int mAstroBlack100;


        HeaderViewHolder(View itemView) {
            super(itemView);

        }

        /**
         * The header text comes from the special date and is blank when that date is null. Today's
         * header gets astroViolet text and an astroViolet500A bottom divider at 0.6 alpha. Other
         * headers get astroBlack600 text and an opaque astroBlack100 divider. Both cases set alpha
         * so a recycled header drops the other state.
         */
        @Override
        void bindData(ChatMessageFormatter.SpannableMessageMapper markdownMapper, AgendaItem item, int calendarColor, boolean hideDivider, boolean hideTopDivider, View.OnClickListener onClickListener) {
            Date date = item.getSpecialDate();
            if (date == null) {
                mDateView.setText("");
            } else {
                mDateView.setText(DateUtils.formatForAgendaHeader(date));
            }

            // The top divider is hidden directly below a now divider.
            mTopDivider.setVisibility(hideTopDivider ? View.INVISIBLE : View.VISIBLE);

            boolean isToday = item.getFlag() == AgendaItem.Flag.TODAY_HEADER;

            mDateView.setTextColor(isToday ? mAstroViolet : mAstroBlack600);
            mBottomDivider.setBackgroundColor(isToday ? mAstroViolet500A : mAstroBlack100);
            mBottomDivider.setAlpha(isToday ? 0.6f : 1.0f);
        }
    }

}
