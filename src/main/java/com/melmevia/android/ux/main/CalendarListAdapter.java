/*
 * Feeds a RecyclerView with a flat list of CalendarItem entries. The list has three kinds of
 * entry: the Astro calendar as a checkbox at position 0, a header row for each run of calendars
 * from one account, and a checkbox row for each calendar. setData rebuilds the list from the
 * database calendars. Toggling a checkbox marks the DBCalendar as selected and posts a SelectEvent
 * on the EventBus. EventHandlers, registered in the constructor and unregistered when the adapter
 * leaves its RecyclerView, apply selection updates arriving from elsewhere and ask for a calendar
 * refresh. Positions always index into mDBCalendars, whose view type field decides both the holder
 * created and the bind path taken.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.events.CalendarEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapter for the RecyclerView displaying the calendar list.
 */
public final class CalendarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String LOG_TAG = "Calendar";

    private static final HuskyMailLogger sLogger = new HuskyMailLogger(LOG_TAG,
            CalendarListAdapter.class.getName());

    /**
     * The default header text
     */
    private String mDefaultHeader;

    /**
     * The calendar list items and the headers
     */
    private List<CalendarItem> mDBCalendars = new ArrayList<>();

    private EventHandlers mEventHandlers;

    /**
     * Starts as the unified account id until newAccountSelected replaces it. It controls which
     * header text bindHeaderViewHolder shows.
     */
    private String mCurrentAccountId = "unified+mailbox";

    private CalendarListRecyclerView mRecyclerView;

    public CalendarListAdapter(Context context, CalendarListRecyclerView recyclerView) {
        mDefaultHeader = context.getResources().getString(R.string.calendars);
        mEventHandlers = new EventHandlers();
        // Subscribes to the EventBus right away; the matching unregister happens in
        // onDetachedFromRecyclerView.
        mEventHandlers.register();
        mRecyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        View view;
        // viewType comes from getItemViewType, so it is always 0 or 1. Any other value would make
        // toType throw.
        CalendarItem.Type type = CalendarItem.Type.toType(viewType);

        switch(type) {
            case HEADER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.calendar_header_item, parent, false);
                holder = new CalendarListAdapter.CalendarHeaderViewHolder(view);
                break;
            case CHECKBOX:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.calendar_list_item, parent, false);
                holder = new CalendarListAdapter.CalendarListViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CalendarItem.Type type = CalendarItem.Type.toType(getItemViewType(position));

        switch (type) {
            case HEADER:
                bindHeaderViewHolder(holder, position);
                break;
            case CHECKBOX:
                bindItemViewHolder(holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mDBCalendars.get(position).getType().type();
    }

    @Override
    public int getItemCount() {
        // mDBCalendars is created at declaration and never reassigned, so the null branch only
        // guards against a change to that.
        return mDBCalendars == null ? 0 : mDBCalendars.size();
    }


    private void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            CalendarListAdapter.CalendarHeaderViewHolder calendarHeaderViewHolder = (CalendarListAdapter.CalendarHeaderViewHolder) holder;

            // For a single account the header always reads the calendars string. For the unified
            // account it shows the account description stored in the header item, or the default
            // header when there is none.
            if (!UnifiedAccountUtils.isUnifiedAccount(mCurrentAccountId)) {
                calendarHeaderViewHolder.calendarTextView.setText(calendarHeaderViewHolder.calendarTextView.getContext().getResources().getString(R.string.calendars));
            } else if (mDBCalendars.size() != 0) {
                calendarHeaderViewHolder.calendarTextView.setText(mDBCalendars.get(position).getHeader());
            }
        } catch (ClassCastException e) {
            sLogger.logError(LOG_TAG, "Could not cast view holder to CalendarHeaderViewHolder " + position);
            HuskyMailTracker.getInstance().sendException(e);
        }
    }

    private void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            CalendarListAdapter.CalendarListViewHolder calendarListViewHolder = (CalendarListAdapter.CalendarListViewHolder) holder;

            // position came from this same list via getItemViewType, so the empty check only
            // covers a list cleared between those calls.
            if (mDBCalendars.size() != 0) {
                CalendarItem item = mDBCalendars.get(position);
                if(item != null) {
                    calendarListViewHolder.bindDataForPosition(item, position);
                    // The listener is attached after bindDataForPosition has set the checked
                    // state.
                    calendarListViewHolder.checkBox.setOnCheckedChangeListener(mOnCheckedChangeListener);
                }
            }
        } catch (ClassCastException e) {
            sLogger.logError(LOG_TAG, "Could not cast view holder to CalendarListViewHolder " + position);
            HuskyMailTracker.getInstance().sendException(e);
        }
    }

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Find the list item containing the checkbox
            View itemView = mRecyclerView.findContainingItemView(compoundButton);
            int position = mRecyclerView.getChildAdapterPosition(itemView);

            // Rejects NO_POSITION, for example while a row is being removed, and any index outside
            // the current list.
            if ( position != RecyclerView.NO_POSITION && position >= 0 && position < mDBCalendars.size()) {
                CalendarItem item = mDBCalendars.get(position);
                DBCalendar dbCalendar = item.getData();

                if (dbCalendar != null) {
                    // The DBCalendar object held in the list is updated, so a later rebind shows
                    // the new state without a reload.
                    dbCalendar.setSelected(isChecked); // Update the selection state
                    EventBus.getDefault().post(new CalendarEvent.SelectEvent(
                            dbCalendar.getAccountId(),
                            dbCalendar.getCalendarId(),
                            isChecked,
                            position == 0 // The first item is the Astro calendar
                            ));
                }
            }
        }
    };

    // ViewHolder for the header.
    static final class CalendarHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.calendar_text) TextView calendarTextView;

        CalendarHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // ViewHolder for the list item.
    static final class CalendarListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.calendar_checkbox)
        CheckBox checkBox;

        @BindView(R.id.calendar_title_container)
        View container;

        CalendarListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.calendar_title_container, R.id.checkbox_parent})
        void onClick(View view) {
            // A tap on the title area or on the checkbox parent toggles the checkbox, which in
            // turn fires the adapter's OnCheckedChangeListener.
            checkBox.performClick();
        }

        void setCheckBoxColor(String colorCode, String itemName, Context context) {
            int color = AgendaUtils.Companion.getCalendarColor(colorCode, itemName, context);
            // The unchecked and checked states get the same color, so the calendar color shows
            // whether or not the box is ticked.
            ColorStateList colorStateList = new ColorStateList(new int[][]{
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_checked}
            }, new int[]{
                    color,
                    color
            });
            checkBox.setButtonTintList(colorStateList);
        }

        void bindDataForPosition(final CalendarItem item, int position) {

            // Position 0, the Astro calendar, shows an empty checkbox label and reveals the
            // separate title container. Every other row puts the calendar name on the checkbox and
            // hides that container.
            if (position != 0) {
                checkBox.setText(item.getHeader());
                container.setVisibility(View.GONE);
            } else {
                checkBox.setText("");
                container.setVisibility(View.VISIBLE);
            }

            if(item != null && item.getData() != null) {
                if(item.getData() == null) {
                    setCheckBoxColor(null, item.getHeader(), checkBox.getContext());
                } else {
                    setCheckBoxColor(item.getData().getColor(), item.getData().getCalendarId(), checkBox.getContext());
                    // The checkbox is only set when the item has data; otherwise it keeps whatever
                    // state the recycled view had.
                    checkBox.setChecked(item.getData().getSelected());
                }
            }
        }
    }

    private class EventHandlers {

        public void register() {
            EventBusHelper.safeRegister(this);
        }

        public void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(CalendarEvent.CalendarSelectionUpdateEvent ev) {
            // The Astro calendar row is updated directly through its view holder at layout
            // position 0. If that row is not currently laid out, the list update below still
            // records the state.
            if(ev.isAstroCalendar()) {
                RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForLayoutPosition(0);
                if(viewHolder instanceof CalendarListViewHolder) {
                    ((CalendarListViewHolder) viewHolder).checkBox.setChecked(ev.getDBCalendar().getSelected());
                }
            }

            // Update the checkbox state in the adapter list
            updateCalendarSelection(ev.getDBCalendar(), ev.getDBCalendar().getSelected());
            // The refresh is posted for the adapter's current account id, not for the calendar's
            // own account.
            EventBus.getDefault().post(new CalendarEvent.RefreshCalendarEvent(getCurrentAccountId()));
        }
    }

    /**
     * Finds the first item whose account id and calendar id both match (TextUtils.equals also
     * treats two nulls as equal), sets its selection and rebinds only that row. If nothing
     * matches, the method does nothing.
     */
    private void updateCalendarSelection(DBCalendar dbCalendar, boolean isSelected) {
        for (int i=0; i<mDBCalendars.size(); i++) {
            CalendarItem item = mDBCalendars.get(i);
            DBCalendar calendar = item.getData();
            if (TextUtils.equals(dbCalendar.getAccountId(), calendar.getAccountId())
                    && TextUtils.equals(dbCalendar.getCalendarId(), calendar.getCalendarId())) {
                calendar.setSelected(isSelected);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Group calendars by account id, and add the AccountId header
     */
    private List<CalendarItem> toCalendarItems(List<DBCalendar> dbCalendars) {
        // Inserts a header whenever the account id differs from the previous calendar's. The input
        // should therefore already be ordered by account; otherwise one account gets a header for
        // each separate run. Example: calendars [a1(A), a2(A), b1(B)] give Header A, a1, a2,
        // Header B, b1.
        List<CalendarItem> items = new ArrayList<>();
        String prevAccountId = null;
        int i = 0;
        while (i < dbCalendars.size()) {
            DBCalendar dbCalendar = dbCalendars.get(i);
            // Null entries are skipped and add neither a header nor a row.
            if (dbCalendar == null) {
                i++;
                continue;
            }

            // Each matching calendar also passes its selection state to any equal entry still in
            // mDBCalendars, the list being replaced.
            if (TextUtils.equals(prevAccountId, dbCalendar.getAccountId())) {
                updateCalendarSelection(dbCalendar, dbCalendar.getSelected());
                items.add(new CalendarItemImpl(dbCalendar, CalendarItem.Type.CHECKBOX));
                i++;
            } else {
                // Add the header; the same calendar is added under it on the next pass
                DBCalendar headerCalendar = new DBCalendar();
                headerCalendar.setAccountId(dbCalendar.getAccountId());
                String accountDescription = getAccountDescription(dbCalendar.getAccountId());
                if (accountDescription == null) {
                    accountDescription = mDefaultHeader;
                }
                headerCalendar.setName(accountDescription);
                items.add(new CalendarItemImpl(headerCalendar, CalendarItem.Type.HEADER));
                prevAccountId = dbCalendar.getAccountId();
            }
        }
        return items;
    }

    public void newAccountSelected(String accountId) {
        // The list is cleared and redrawn at once, so no calendars from the previous account stay
        // visible while the new ones load.
        mDBCalendars.clear();
        notifyDataSetChanged();
        mCurrentAccountId = accountId;
    }

    public String getCurrentAccountId() {
        return mCurrentAccountId;
    }

    public void setData(List<DBCalendar> calendars, DBCalendar astroCalendar) {
        // Add astro calendar to the first of the list.
        List<CalendarItem> calendarItems = new ArrayList<>();
        // The Astro calendar is always the first item, which the position checks in the checkbox
        // listener, in bindDataForPosition and in the event handler all depend on.
        calendarItems.add(new CalendarItemImpl(astroCalendar, CalendarItem.Type.CHECKBOX));

        // Add calendar items
        calendarItems.addAll(toCalendarItems(calendars));
        // Items are copied into the existing list instead of replacing it, so the field always
        // refers to one list object.
        mDBCalendars.clear();
        mDBCalendars.addAll(calendarItems);
        notifyDataSetChanged();
    }

    /**
     * Returns null when the account manager or the account is missing. toCalendarItems then falls
     * back to the default header.
     */
    private String getAccountDescription(String accountId) {
        String accountDescription = null;
        PexAccountManager accountManager = PexAccountManager.getInstance();

        if (accountManager != null) {
            DBAccount dbAccount = accountManager.getAccount(accountId);
            if (dbAccount != null) {
                accountDescription = dbAccount.getAccountDescription();
            }
        }

        return accountDescription;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops event delivery once the adapter leaves its RecyclerView. The constructor is the
        // only place that registers.
        mEventHandlers.unregister();
    }

    public interface CalendarItem {

        public enum Type {
            HEADER(0),
            CHECKBOX(1);

            int mType;

            Type(int type) {
                mType = type;
            }

            public int type() {
                return mType;
            }

            // Converts an int value to its Type
            static Type toType(int type) {
                // The ints must match the values given to the enum constants above;
                // getItemViewType sends type() and the adapter reads it back through this method.
                switch (type) {
                    case 0:
                        return Type.HEADER;
                    case 1:
                        return Type.CHECKBOX;
                }
                throw new IllegalArgumentException("Invalid type of calendar item");
            }
        }

        DBCalendar getData();

        Type getType();

        String getHeader();
    }

    /**
     * Implementation of the CalendarItem interface
     */
    public class CalendarItemImpl implements CalendarItem {

        private DBCalendar mDBCalendar;
        private Type mType;

        public CalendarItemImpl(DBCalendar calendar, Type type) {
            mDBCalendar = calendar;
            mType = type;
        }

        @Override
        public Type getType() {
            return mType;
        }

        @Override
        public DBCalendar getData() {
            return mDBCalendar;
        }

        @Override
        public String getHeader() {
            // The name falls back to the default header when either the calendar or its name is
            // null. A header item therefore shows the calendars string when no account description
            // was found.
            return mDBCalendar != null ?
                    (mDBCalendar.getName() != null ? mDBCalendar.getName() : mDefaultHeader) : mDefaultHeader;
        }
    }

}
