/*
 * Shows a dialog that lists schedule choices supplied by a subclass and reports the user's pick
 * through a caller-supplied callback. onCreate binds views, fills a RecyclerView adapter whose row
 * 0 is an optional cancel item and whose later rows map to getDelayOptionsList entries, and
 * presets a date/time picker to tomorrow at noon. Tapping a row reports a fixed choice, reports a
 * time in epoch seconds, or swaps the list for the custom picker, whose set button checks the
 * chosen time against now before reporting it. Each path that reports a result also dismisses the
 * dialog, and analytics page and tap events are tagged along the way.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.utils.ScheduleUtils;
import com.melmevia.android.ux.style.StyleSheet;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Simple dialog class for presenting schedule options and allowing new ones to
 * be picked.
 */
public abstract class SchedulePickerDialog extends AstroBadgedDialog {
    private static final String LOG_TAG = "MainActivity";

    // A few defined schedule values for easy tracking
    public static final int SNOOZE_TO_DESKTOP = 0;

    /**
     * Only position 0 uses VIEW_TYPE_CANCEL; every other position uses VIEW_TYPE_OPTION.
     */
    private static final int VIEW_TYPE_CANCEL = 0;
    private static final int VIEW_TYPE_OPTION = 1;

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, MessageListFragment.class.getName());

    private DelayItemAdapter mDelayItemAdapter;
    private ScheduleDialogCallback mCallback;
    private View.OnClickListener mCancelClickListener;
    private int mPrimaryColor;
    private int mSecondaryColor;
    private Context mContext;
    /**
     * When false, any DESKTOP entry in the options list is bound as a hidden, zero-height row.
     */
    private boolean mShowToDesktop = false;
    /**
     * Text for the cancel row; null or empty keeps row 0 in the list but collapses it to zero
     * height.
     */
    private String mCancelLabel;
    /**
     * Kept so showDelayOptions can restore the title after the custom picker replaced it.
     */
    private String mTitle;

    private static final int START_HOUR = 0;
    private static final int START_MINUTE = 0;
    private static final int NOON = 12;

    /**
     * Filled by ButterKnife.bind in onCreate; the dialog's binding looks these up as optional, so
     * any of them is null if the layout lacks its id.
     */
    @BindView(R.id.schedule_custom_time_button) Button mSetButton;
    @BindView(R.id.schedule_custom_cancel_button) Button mCancelButton;
    @BindView(R.id.schedule_custom_date) DatePicker mDatePicker;
    @BindView(R.id.custom_time_picker) FrameLayout mCustomTimeView;
    @BindView(R.id.delay_options_view) FrameLayout mDelayOptionsView;
    @BindView(R.id.schedule_custom_time) TimePicker mTimePicker;
    @BindView(R.id.delay_options_recycler) RecyclerView mRecyclerView;
    @BindView(R.id.schedule_layout) RelativeLayout mDialogContent;

    @BindColor(R.color.astroBlack500) int astroBlack500;

    // Resources
    @BindDrawable(R.drawable.ic_trash) Drawable trashIcon;

    /**
     * Callback passed in by callers of this dialog in order to handle return
     * values for operations.
     */
    public interface ScheduleDialogCallback {
        /**
         * Called for choices other than DESKTOP, PREVIOUS and CUSTOM whose item has no date value
         * (or one under one second past the epoch), so the caller resolves the time itself.
         */
        void scheduleChoicePicked(ScheduleUtils.ScheduleChoice scheduleChoice);
        /**
         * Receives epoch seconds, or SNOOZE_TO_DESKTOP (0) for the desktop choice; a custom pick
         * is never earlier than the second the set button was tapped.
         */
        void pickedNewSchedule(long timeInSeconds);
        /**
         * Called when the cancel row is tapped, just before the dialog dismisses.
         */
        void canceledExistingSchedule();
        /**
         * The first key is tagged when the list is shown or a row is tapped, the second when the
         * custom picker opens or its set button is tapped.
         */
        String getAnalyticsPageKey();
        String getAnalyticsCustomTimePageKey();
    }

    /**
     * @param dialogTitle - title displayed for the dialog overall
     * @param cancelLabel - Label for a "cancel" item. If this is an empty string or
     *                    null, then the dialog will not show an option for it.
     */
    public SchedulePickerDialog(Context context, String dialogTitle, String cancelLabel,
                                int primaryColor, int secondaryColor,
                                boolean showSnooze, ScheduleDialogCallback callback) {
        super(context, primaryColor, R.layout.schedule_action_layout);

        mContext = context;
        mCancelLabel = cancelLabel;
        mCallback = callback;
        mShowToDesktop = showSnooze;

        mPrimaryColor = primaryColor;
        mSecondaryColor = secondaryColor;
        mTitle = dialogTitle;

        // The title is applied now and also kept in mTitle so showDelayOptions can put it back.
        this.setDialogTitle(dialogTitle);
    }

    /**
     * Treats both 0, the SNOOZE_TO_DESKTOP value this dialog reports, and Integer.MAX_VALUE as
     * desktop snoozes; for example 0 gives true and 1 gives false.
     */
    public static boolean isSnoozeToDesktop(long l) {
        return (l == 0 || l == Integer.MAX_VALUE) ? true : false;
    }

    /**
     * Builds the label for a thread's snooze: the desktop string for a desktop snooze, otherwise
     * the end time as month/day/two-digit year with 12-hour time and an AM/PM marker in the
     * default locale. Returns null when the snooze state is anything but 0.
     */
    public static String getCancelSnoozeStringForThread(DBThread dbThread) {
        // Display date for snoozed items
        String strText = null;
        if (dbThread.getSnoozeState() == 0) {
            if (SchedulePickerDialog.isSnoozeToDesktop(dbThread.getSnoozeEnd())) {
                strText = HuskyMailUtils.getString(R.string.schedule_desktop);
            } else {
                // The snooze end is stored in seconds, so for example 1,500,000,000 becomes
                // 1,500,000,000,000 ms for Date.
                long millisSinceEpoch = dbThread.getSnoozeEnd() * 1000L;
                Date dateForTimestamp = new Date(millisSinceEpoch);
                SimpleDateFormat sdf = new SimpleDateFormat("M/d/yy h:mm a", Locale.getDefault());
                strText = sdf.format(dateForTimestamp);
            }
        }

        return  strText;
    }

    //
    // Generic lifecycle/etc. methods
    //

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and resources against the root layout; every later step here
        // uses those fields, so this has to come first.
        ButterKnife.bind(this, mRootLayout);

        // Add our own recycler view to this dialog
        mDelayItemAdapter = new DelayItemAdapter();

        // The options must be set before the adapter is attached, since getItemCount reads the
        // list's size.
        mDelayItemAdapter.setDelayOptions(getDelayOptionsList());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mDelayItemAdapter);

        // Shared by the cancel row: report the cancel to the caller, then close.
        mCancelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.canceledExistingSchedule();

                SchedulePickerDialog.this.dismiss();
            }
        };

        mDialogContent.setBackgroundColor(StyleSheet.defaultBackgroundColor);

        // Presets the picker's date and time and wires its buttons once here, so they are ready
        // whenever a CUSTOM row reveals the picker.
        initCustomTimePicker();
    }

    /**
     * Reached from a CUSTOM row tap; the picker's cancel button reverses it through
     * showDelayOptions.
     */
    private void showCustomTimePicker() {
        mCustomTimeView.setVisibility(View.VISIBLE);
        mDelayOptionsView.setVisibility(View.GONE);
        AnalyticsManager.tagPageLoadEvent(mContext, AstroState.getInstance().getCurrentAccountId(),
                mCallback.getAnalyticsCustomTimePageKey());

        updateSize();
        setDialogTitle(HuskyMailUtils.getString(R.string.pick_date_dialog_title));
    }

    /**
     * Restores the list and the constructor's title; the picker keeps whatever the user had
     * entered.
     */
    private void showDelayOptions() {
        mCustomTimeView.setVisibility(View.GONE);
        mDelayOptionsView.setVisibility(View.VISIBLE);

        updateSize();
        setDialogTitle(mTitle);
    }

    private void initCustomTimePicker() {
        // The default selection becomes tomorrow at 12:00.
        addOneDay();
        setTimeTo12Noon();

        mTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                System.out.println();
            }
        });

        StyleSheet.schedulePickerTitleFont.setTextViewFont(mSetButton, StyleSheet.schedulePickerTitleColor);
        StyleSheet.schedulePickerTitleFont.setTextViewFont(mCancelButton, StyleSheet.schedulePickerTitleColor);

        mSetButton.setEnabled(true);
        mCancelButton.setEnabled(true);

        // Set tags the tap, then checks and reports the picked time; the dialog stays open if that
        // time is already past.
        mSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.tagActionEvent(mContext, AnalyticsManager.ThreadViewActionItems.SAVE_BUTTON.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, AstroState.getInstance().getCurrentAccountId(),
                        mCallback.getAnalyticsCustomTimePageKey());
                handleCustomScheduleTime(mDatePicker, mTimePicker);
            }
        });

        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDelayOptions();
            }
        });
    }

    /**
     * Adds 24 hours to now and copies the resulting year, month and day into the picker, so 23:30
     * on a month's last day rolls to the 1st of the next month. It is skipped when the picker
     * wasn't bound.
     */
    private void addOneDay() {
        if (mDatePicker != null) {
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            calendar.add(Calendar.HOUR, 24);
            mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * setHour and setMinute exist from API 23; older releases use setCurrentHour and
     * setCurrentMinute. Hour 12 in 24-hour terms is noon, with minute 0.
     */
    private void setTimeTo12Noon() {
        if (mTimePicker != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mTimePicker.setHour(NOON);
                mTimePicker.setMinute(START_MINUTE);
            } else {
                mTimePicker.setCurrentHour(NOON);
                mTimePicker.setCurrentMinute(START_MINUTE);
            }
        }
    }

    @Override
    public void styleTitle(TextView titleTx) {
        StyleSheet.schedulePickerNavbarFont.setTextViewFont(titleTx, StyleSheet.schedulePickerNavbarTextColor);
    }

    @Override
    public void styleSubtitle(TextView subtitleTx) {
        subtitleTx.setVisibility(View.GONE);
    }

    /**
     * Tags the list page load before the base dialog is shown.
     */
    public void show() {
        AnalyticsManager.tagPageLoadEvent(mContext, AstroState.getInstance().getCurrentAccountId(),
                mCallback.getAnalyticsPageKey());

        super.show();
    }

    /**
     * Subclasses should provide the scheduling option items to display
     * for the user to pick from.
     */
    public abstract List<ScheduleUtils.ScheduleItem> getDelayOptionsList();

    //
    // Member object classes
    //

    /**
     * Generic view holder base class.
     */
    static class DialogItemViewHolder extends RecyclerView.ViewHolder {
        DialogItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a delay option view item displayed in the options list
     */
    static class DelayOptionViewHolder extends DialogItemViewHolder {
        @BindView(R.id.item_image) ImageView iconView;
        @BindView(R.id.item_description) TextView descView;
        @BindView(R.id.item_value) TextView valueView;

        DelayOptionViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for a trash view item displayed in the options list
     */
    static class TrashViewHolder extends DialogItemViewHolder {
        @BindView(R.id.item_image) ImageView iconView;
        @BindView(R.id.item_description) TextView descView;

        TrashViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row 0 is always the cancel row and row n (n ≥ 1) shows mDelayOptions.get(n - 1); with three
     * options there are four rows, and row 2 shows option index 1.
     */
    public class DelayItemAdapter extends RecyclerView.Adapter<DialogItemViewHolder> {
        private List<ScheduleUtils.ScheduleItem> mDelayOptions;
        /**
         * A single listener serves every option row and finds the row's item through the view tag.
         */
        private ItemClickCallback itemClickCallback = new ItemClickCallback();

        @Override
        public DialogItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            DialogItemViewHolder retval = null;

            if (viewType == VIEW_TYPE_CANCEL) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.snooze_cancel_item,
                        parent, false);
                retval = new TrashViewHolder(v);

            } else if (viewType == VIEW_TYPE_OPTION) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.snooze_action_item,
                        parent, false);
                retval = new DelayOptionViewHolder(v);
            } else {
                mLogger.logError(LOG_TAG, "Invalid view type in DelayItemAdapter");
            }

            return retval;
        }

        @Override
        public void onBindViewHolder(DialogItemViewHolder holder, int position) {

            // Position 0 always has VIEW_TYPE_CANCEL, so the cast to TrashViewHolder holds.
            if (position == 0) {
                // Special cancel item
                TrashViewHolder cancelHolder = (TrashViewHolder)holder;

                // Without a label the row is kept but collapsed to zero height, so option indices
                // stay offset by one.
                if (!TextUtils.isEmpty(mCancelLabel)) {
                    cancelHolder.iconView.setImageDrawable(trashIcon);
                    cancelHolder.descView.setText(mCancelLabel);

                    cancelHolder.itemView.setLayoutParams(
                            new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                                    RecyclerView.LayoutParams.WRAP_CONTENT));
                    cancelHolder.itemView.setOnClickListener(mCancelClickListener);
                } else {
                    // Hide the label
                    cancelHolder.itemView.setLayoutParams(
                            new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
                }

            } else {
                // All ordinary items
                DelayOptionViewHolder optionHolder = (DelayOptionViewHolder)holder;
                // Shift by one to skip past the cancel row.
                ScheduleUtils.ScheduleItem scheduleItem = mDelayOptions.get(position - 1);

                // Rows are recycled, so restore visibility and size before deciding whether to hide.
                optionHolder.itemView.setVisibility(View.VISIBLE);
                optionHolder.itemView.setLayoutParams(
                        new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT));

                // PREVIOUS is offered only when it carries a time value to show.
                if (scheduleItem.getScheduleChoice() == ScheduleUtils.ScheduleChoice.PREVIOUS) {
                    // Hide the item if no value, otherwise show it
                    if (TextUtils.isEmpty(scheduleItem.getTimeValue())) {
                        hideDelayOption(optionHolder);
                        return;
                    } else {
                        showDelayItem(optionHolder);
                    }
                }

                if (scheduleItem.getScheduleChoice() == ScheduleUtils.ScheduleChoice.DESKTOP) {
                    // Hide the item unless snoozing to desktop is offered, otherwise show it
                    if (!mShowToDesktop) {
                        hideDelayOption(optionHolder);
                        return;
                    } else {
                        showDelayItem(optionHolder);
                    }
                }

                // Icon and title come from the choice itself, while the item's time value, if any,
                // fills the second line.
                Drawable imageValue = scheduleItem.getScheduleChoice().getDrawable();
                String topLabel = scheduleItem.getScheduleChoice().getTitle();
                String bottomLabel = scheduleItem.getTimeValue();

                // Stash the entire item in the tag value
                optionHolder.itemView.setTag(scheduleItem);
                optionHolder.iconView.setImageDrawable(imageValue);
                optionHolder.descView.setText(topLabel);
                // An empty time value removes the second line so the title stands alone.
                if (TextUtils.isEmpty(bottomLabel)) {
                    optionHolder.valueView.setVisibility(View.GONE);
                } else {
                    optionHolder.valueView.setVisibility(View.VISIBLE);
                    optionHolder.valueView.setText(bottomLabel);
                }

                optionHolder.itemView.setOnClickListener(itemClickCallback);
            }
        }

        /**
         * GONE together with zero height keeps the row from taking any space in the list.
         */
        private void hideDelayOption(DelayOptionViewHolder holder) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(
                    new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
        }

        /**
         * Besides restoring full width and wrap height, this enforces the minimum height from
         * delay_dialog_item_min_height.
         */
        private void showDelayItem(DelayOptionViewHolder holder) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(
                    new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT));
            holder.itemView.setMinimumHeight(mContext.getResources()
                    .getDimensionPixelSize(R.dimen.delay_dialog_item_min_height));
        }

        @Override
        public int getItemCount() {
            // One extra row for the cancel item, counted even when it is collapsed.
            return mDelayOptions.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return ((position == 0) ? VIEW_TYPE_CANCEL : VIEW_TYPE_OPTION);
        }

        // Item setters
        public void setDelayOptions(List<ScheduleUtils.ScheduleItem> options) {
            // Stores the list as given; the adapter reads it directly on every count and bind.
            mDelayOptions = options;
        }
    }

    /**
     * Maps a tapped option row to a callback: DESKTOP reports 0, PREVIOUS reports its stored date
     * in epoch seconds, CUSTOM opens the picker and keeps the dialog open, and other choices
     * report their date in seconds or, lacking one, the choice itself.
     */
    private class ItemClickCallback implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            ScheduleUtils.ScheduleItem scheduleItem = null;
            AnalyticsManager.tagActionEvent(mContext, AnalyticsManager.ThreadViewActionItems.CELL.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, AstroState.getInstance().getCurrentAccountId(),
                    mCallback.getAnalyticsPageKey());
            try {
                // The tag holds the row's ScheduleItem, set in onBindViewHolder; a tag of any
                // other type is logged and the tap ignored.
                scheduleItem = (ScheduleUtils.ScheduleItem)v.getTag();
            } catch (ClassCastException ex) {
                mLogger.logWarn(LOG_TAG, "Stored scheduleChoice tag not of ScheduleChoice type");
                return;
            }

            ScheduleUtils.ScheduleChoice delayChoice = scheduleItem.getScheduleChoice();
            // -1 means no time to report, so the final check skips pickedNewSchedule.
            long delayInSeconds = -1;

            switch (delayChoice) {
                case DESKTOP:
                    delayInSeconds = SNOOZE_TO_DESKTOP;
                    break;
                case PREVIOUS:
                    // Milliseconds to whole seconds, so 1,700,000,000,999 ms becomes
                    // 1,700,000,000.
                    delayInSeconds = (int)(scheduleItem.getDateValue().getTime() / 1000);
                    break;
                case CUSTOM:
                    showCustomTimePicker();
                    return;//Don't dismiss dialog when custom is picked
                default:
                    // Without a date delayInSeconds stays -1, so the choice itself is reported and
                    // the dialog closes, and the time report below is skipped.
                    if(scheduleItem.getDateValue()!=null) {
                        delayInSeconds = (int) (scheduleItem.getDateValue().getTime() / 1000);
                    }
                    if(delayInSeconds<1){
                        mCallback.scheduleChoicePicked(delayChoice);
                        SchedulePickerDialog.this.dismiss();
                    }
                    break;
            }

            // Reached with 0 for DESKTOP and with the seconds of dated choices; both report a time
            // and close.
            if (delayInSeconds >= 0) {
                mCallback.pickedNewSchedule(delayInSeconds);

                SchedulePickerDialog.this.dismiss();
            }
        }
    }

    /**
     * Reads the picked date and time, builds a local-time Calendar from them and reports it in
     * epoch seconds only if it is not before now; otherwise it shows an error line and leaves the
     * dialog open so the user can adjust the time.
     */
    public void handleCustomScheduleTime(DatePicker datePicker, TimePicker timePicker){

        int day = datePicker.getDayOfMonth();
        int month = datePicker.getMonth();
        int year =  datePicker.getYear();
        int hour;
        int minute;
        // Mirrors setTimeTo12Noon: the older getters before API 23, getHour and getMinute from
        // then on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            hour = timePicker.getCurrentHour();
            minute = timePicker.getCurrentMinute();
        } else {
            hour = timePicker.getHour();
            minute = timePicker.getMinute();
        }

        Calendar calendar = Calendar.getInstance();
        // The seconds and milliseconds keep the current clock's values, since this set call
        // replaces only year through minute.
        calendar.set(year, month, day, hour, minute);
        // Milliseconds to seconds, truncated and narrowed to int.
        int scheduleTimeInSeconds = (int)(calendar.getTime().getTime()/1000);
        // Compared in whole seconds against now; for example 1,700,000,000 against a current
        // 1,700,000,050 fails and shows the error.
        if (scheduleTimeInSeconds < System.currentTimeMillis() / 1000L) {
            // The error view is looked up here and may be absent from the layout, hence the null
            // check.
            TextView error = (TextView) mDialogContent.findViewById(R.id.schedule_custom_time_error);
            if (error != null) {
                error.setText(R.string.schedule_custom_error_time);
            }
            return;
        }

        // Save this as the most recent custom schedule selection by the user
        HuskyMailSharedPreferences.saveLastScheduleSeconds(scheduleTimeInSeconds);

        mCallback.pickedNewSchedule(scheduleTimeInSeconds);
        dismiss();
    }
}
