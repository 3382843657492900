/*
 * Lets the user pick one reminder time for a calendar event and returns it to the host activity as
 * a serialized Event.Alarm. The choice is either a preset (at start, 30 minutes, 24 hours, one
 * week) or a custom count in minutes, hours, days or weeks. The selection is held only in the
 * visibility of the eight check icons. selectItem shows at most one of them, updateSaveButtonState
 * reads them plus the custom number to enable the save button, and generateAlarm reads them again
 * to choose the trigger offset. onCreateView wires the listeners and then applies the stored
 * default through initViews; the host hands over its save button with setSaveButton and calls
 * trySaveAndExit to finish.
 */
package com.melmevia.android.ux.compose;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import astro.calendar.Event;
import astro.common.CalendarRelativeTo;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.style.StyleSheet;

public class ComposeEventReminderFragment extends Fragment {
    private static final String LOG_TAG = "CalendarCompose";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, ComposeEventReminderFragment.class.getName());

    /**
     * Shared by every instance and tinted once when the class loads; collapseCustomLayout and
     * expandCustomLayout swap between this and sCaretDown.
     */
    private static final Drawable sCaretUp =
            HuskyMailUtils.getDrawableWithColoring(HuskyMailUtils.getColor(R.color.astroViolet500),
                    R.drawable.ic_caret_up);

    private static final Drawable sCaretDown =
            HuskyMailUtils.getDrawableWithColoring(HuskyMailUtils.getColor(R.color.astroViolet500),
                    R.drawable.ic_caret_down);

    /**
     * The visibility of these icons, together with the four custom unit icons, is the only record
     * of which reminder is selected.
     */
    @BindView(R.id.event_compose_at_time_check) ImageView mEventComposeAtTimeCheck;
    @BindView(R.id.event_compose_30_min_check) ImageView mEventCompose30MinCheck;
    @BindView(R.id.event_compose_24_hours_check) ImageView mEventCompose24HoursCheck;
    @BindView(R.id.event_compose_1_week_check) ImageView mEventCompose1WeekCheck;

    @BindView(R.id.event_compose_custom_reminder_caret) ImageView mEventComposeCustomCaret;

    @BindView(R.id.event_compose_expand_custom_reminder_layout) ConstraintLayout mEventComposeCustomLayout;

    @BindView(R.id.event_compose_custom_reminder_value) EditText mEventComposeCustomValue;

    @BindView(R.id.event_compose_custom_minutes_unit_check) ImageView mEventComposeCustomMinutesUnitCheck;
    @BindView(R.id.event_compose_custom_hours_unit_check) ImageView mEventComposeCustomHoursUnitCheck;
    @BindView(R.id.event_compose_custom_days_unit_check) ImageView mEventComposeCustomDaysUnitCheck;
    @BindView(R.id.event_compose_custom_weeks_unit_check) ImageView mEventComposeCustomWeeksUnitCheck;

    /**
     * Tapping one of these rows selects the matching preset.
     */
    @BindView(R.id.event_compose_at_time) TextView mEventComposeAtTime;
    @BindView(R.id.event_compose_30_min) TextView mEventCompose30Min;
    @BindView(R.id.event_compose_24_hours) TextView mEventCompose24Hours;
    @BindView(R.id.event_compose_1_week) TextView mEventCompose1Week;

    @BindView(R.id.event_compose_custom_minutes_unit) TextView mEventComposeCustomMinutesUnit;
    @BindView(R.id.event_compose_custom_hours_unit) TextView mEventComposeCustomHoursUnit;
    @BindView(R.id.event_compose_custom_days_unit) TextView mEventComposeCustomDaysUnit;
    @BindView(R.id.event_compose_custom_weeks_unit) TextView mEventComposeCustomWeeksUnit;

    /**
     * Text colors that updateSaveButtonState applies to the save button, enabled and disabled.
     */
    @BindColor(R.color.astroViolet500) int mAstroSaveEnabled;

    @BindColor(R.color.astroViolet100) int mAstroSaveDisabled;

    /**
     * Owned by the host. It stays null until setSaveButton is called, and updateSaveButtonState
     * then only logs an error instead of changing the button.
     */
    private TextView mSaveButton = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned to the framework, which attaches it
        // itself.
        View fragmentView = inflater.inflate(R.layout.event_composer_reminder_fragment, container, false);
        fragmentView.setBackgroundColor(StyleSheet.defaultBackgroundColor);

        // Must run before any annotated field below is touched, since until then they are all
        // null.
        ButterKnife.bind(this, fragmentView);

        mEventComposeCustomCaret.setImageDrawable(HuskyMailUtils.getDrawableWithColoring(
                HuskyMailUtils.getColor(R.color.astroViolet500), R.drawable.ic_caret_up));

        // The caret toggles on the current visibility of the custom layout, so it needs no
        // separate expanded flag.
        mEventComposeCustomCaret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEventComposeCustomLayout.getVisibility() == View.GONE) {
                    expandCustomLayout();
                } else {
                    collapseCustomLayout();
                }
            }
        });

        // Every edit re-evaluates the save button, including the setText calls in initViews, so
        // typing 15 with a custom unit selected enables saving at once.
        mEventComposeCustomValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButtonState();
            }
        });

        // Each row passes a single true flag in its own slot; the slot order is at time, 30 min,
        // 24 hours, 1 week, then custom minutes, hours, days, weeks.
        mEventComposeAtTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(true, false, false, false, false, false, false, false);
            }
        });

        mEventCompose30Min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(false, true, false, false, false, false, false, false);
            }
        });

        mEventCompose24Hours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(false, false, true, false, false, false, false, false);
            }
        });

        mEventCompose1Week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(false, false, false, true, false, false, false, false);
            }
        });

        mEventComposeCustomMinutesUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(false, false, false, false, true, false, false, false);
            }
        });

        mEventComposeCustomHoursUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(false, false, false, false, false, true, false, false);
            }
        });

        mEventComposeCustomDaysUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(false, false, false, false, false, false, true, false);
            }
        });

        mEventComposeCustomWeeksUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(false, false, false, false, false, false, false, true);
            }
        });

        // initViews runs last because it needs the bound views and relies on the text watcher
        // above to react to its setText calls.
        String defaultNotification = HuskyMailSharedPreferences.getDefaultNotification();

        initViews(defaultNotification);

        return fragmentView;
    }

    /**
     * Returns -1 for any text that is not a whole int: an empty field, letters or a number beyond
     * int range all throw and are caught. "0" gives 0 and "-3" gives -3, and every caller treats
     * values below 1 as invalid.
     */
    private int getEditValue() {
        int ret = -1;

        String editValue = mEventComposeCustomValue.getText().toString();
        try {
            ret = Integer.valueOf(editValue);
        } catch (Exception ignored) {
        }

        return ret;
    }

    public void setSaveButton(TextView saveButton) {
        mSaveButton = saveButton;
    }

    /**
     * A preset check enables saving whatever the text holds. A custom unit check enables it only
     * when the number is above zero, and no check at all disables it. Example: minutes selected
     * with an empty field gives -1, so disabled; typing 15 gives 15, so enabled.
     */
    private void updateSaveButtonState() {
        if (mSaveButton == null) {
            mLogger.logError("ReminderCompose - no save button found!!!");
        } else {
            if ((mEventComposeAtTimeCheck.getVisibility() == View.VISIBLE) ||
                    (mEventCompose30MinCheck.getVisibility() == View.VISIBLE) ||
                    (mEventCompose24HoursCheck.getVisibility() == View.VISIBLE) ||
                    (mEventCompose1WeekCheck.getVisibility() == View.VISIBLE)) {
                mSaveButton.setEnabled(true);
                mSaveButton.setTextColor(mAstroSaveEnabled);
            } else if ((mEventComposeCustomMinutesUnitCheck.getVisibility() == View.VISIBLE) ||
                    (mEventComposeCustomHoursUnitCheck.getVisibility() == View.VISIBLE) ||
                    (mEventComposeCustomDaysUnitCheck.getVisibility() == View.VISIBLE) ||
                    (mEventComposeCustomWeeksUnitCheck.getVisibility() == View.VISIBLE)) {
                if (getEditValue() > 0) {
                    mSaveButton.setEnabled(true);
                    mSaveButton.setTextColor(mAstroSaveEnabled);
                } else {
                    mSaveButton.setEnabled(false);
                    mSaveButton.setTextColor(mAstroSaveDisabled);
                }
            } else {
                mSaveButton.setEnabled(false);
                mSaveButton.setTextColor(mAstroSaveDisabled);
            }
        }
    }

    /**
     * Maps the stored default string to a DefaultNotification. Defaults that have no preset row
     * become a custom unit plus a number: FIVE_MIN is minutes with 5, TWO_HOUR is hours with 2.
     * Every case calls collapseCustomLayout or expandCustomLayout, so the caret image set in
     * onCreateView is always replaced here.
     */
    public void initViews(String defaultNotificationString) {
        ComposeEventActivity.DefaultNotification notification =
                ComposeEventActivity.DefaultNotification.fromValue(defaultNotificationString);

        switch (notification) {
            case AT_TIME:
                collapseCustomLayout();
                selectItem(true, false, false, false, false, false, false, false);
                break;
            case FIVE_MIN:
                expandCustomLayout();
                selectItem(false, false, false, false, true, false, false, false);
                // The text is set after selectItem, so selectItem's own check still sees the old
                // text. The watcher then fires on setText and recomputes: with an empty field,
                // selectItem disables saving and setText("5") enables it.
                mEventComposeCustomValue.setText("5");
                break;
            case FIFTEEN_MIN:
                expandCustomLayout();
                selectItem(false, false, false, false, true, false, false, false);
                mEventComposeCustomValue.setText("15");
                break;
            case THIRTY_MIN:
                // Preset cases leave the custom text as it was; only the default case clears it.
                collapseCustomLayout();
                selectItem(false, true, false, false, false, false, false, false);
                break;
            case ONE_HOUR:
                expandCustomLayout();
                selectItem(false, false, false, false, false, true, false, false);
                mEventComposeCustomValue.setText("1");
                break;
            case TWO_HOUR:
                expandCustomLayout();
                selectItem(false, false, false, false, false, true, false, false);
                mEventComposeCustomValue.setText("2");
                break;
            case ONE_DAY:
                collapseCustomLayout();
                selectItem(false, false, true, false, false, false, false, false);
                break;
            case ONE_WEEK:
                collapseCustomLayout();
                selectItem(false, false, false, true, false, false, false, false);
                break;
            // Reached for any other constant: nothing is selected, saving is disabled and the
            // custom text is emptied.
            default:
                collapseCustomLayout();
                selectItem(false, false, false, false, false, false, false, false);
                mEventComposeCustomValue.setText("");
                break;
        }
    }

    /**
     * Hides every check first and then shows at most one. The else-if chain means only the first
     * true flag counts, and all false leaves nothing selected.
     */
    private void selectItem(boolean atTime, boolean thirtyMin, boolean twentyFourHours, boolean oneWeek,
                            boolean customMinutesUnit, boolean customHoursUnit, boolean customDaysUnit,
                            boolean customWeeksUnit) {
        mEventComposeAtTimeCheck.setVisibility(View.GONE);
        mEventCompose30MinCheck.setVisibility(View.GONE);
        mEventCompose24HoursCheck.setVisibility(View.GONE);
        mEventCompose1WeekCheck.setVisibility(View.GONE);

        mEventComposeCustomMinutesUnitCheck.setVisibility(View.GONE);
        mEventComposeCustomHoursUnitCheck.setVisibility(View.GONE);
        mEventComposeCustomDaysUnitCheck.setVisibility(View.GONE);
        mEventComposeCustomWeeksUnitCheck.setVisibility(View.GONE);

        if (atTime) {
            mEventComposeAtTimeCheck.setVisibility(View.VISIBLE);
        } else if (thirtyMin) {
            mEventCompose30MinCheck.setVisibility(View.VISIBLE);
        } else if (twentyFourHours) {
            mEventCompose24HoursCheck.setVisibility(View.VISIBLE);
        } else if (oneWeek) {
            mEventCompose1WeekCheck.setVisibility(View.VISIBLE);
        } else if (customMinutesUnit) {
            mEventComposeCustomMinutesUnitCheck.setVisibility(View.VISIBLE);
        } else if (customHoursUnit) {
            mEventComposeCustomHoursUnitCheck.setVisibility(View.VISIBLE);
        } else if (customDaysUnit) {
            mEventComposeCustomDaysUnitCheck.setVisibility(View.VISIBLE);
        } else if (customWeeksUnit) {
            mEventComposeCustomWeeksUnitCheck.setVisibility(View.VISIBLE);
        }

        // Runs after the visibility changes because the save state is read back from the checks.
        updateSaveButtonState();
    }

    /**
     * Changes only the caret and the panel; any selected custom unit stays selected while the
     * panel is hidden.
     */
    private void collapseCustomLayout() {
        mEventComposeCustomCaret.setImageDrawable(sCaretDown);
        mEventComposeCustomLayout.setVisibility(View.GONE);
    }

    private void expandCustomLayout() {
        mEventComposeCustomCaret.setImageDrawable(sCaretUp);
        mEventComposeCustomLayout.setVisibility(View.VISIBLE);
    }

    // public interface

    public void dismissWithConfirmForSaving() {
        // Finishes without setting a result, so the caller gets whatever result was set before,
        // which is RESULT_CANCELED unless one was set.
        getActivity().finish();
    }

    /**
     * Returns null when nothing is selected or the custom number is below 1. Otherwise it builds
     * an alarm whose offset, in seconds, is measured from the event start, with negative values
     * meaning before it. getVisibility reads each icon's own flag, so a check counts even while a
     * parent view is hidden.
     */
    private Event.Alarm generateAlarm() {
        Event.Alarm finalAlarm = null;

        Event.Alarm.Builder alarmBuilder =
                Event.Alarm.newBuilder()
                        .setOffsetFrom(CalendarRelativeTo.CALENDAR_START);

        // Tested in the same order as selectItem's chain; since at most one check is visible, the
        // first match is the only one.
        if (mEventComposeAtTimeCheck.getVisibility() == View.VISIBLE) {
            // Zero means the reminder fires at the event start itself.
            alarmBuilder.setTriggerOffset(0L);
        } else if (mEventCompose30MinCheck.getVisibility() == View.VISIBLE) {
            // Triggers at minus 30 minutes before
            alarmBuilder.setTriggerOffset(-(30 * HuskyMailConstants.SECONDS_IN_MINUTE));
        } else if (mEventCompose24HoursCheck.getVisibility() == View.VISIBLE) {
            // Triggers at minus 24 hours before
            alarmBuilder.setTriggerOffset(-(24 * HuskyMailConstants.SECONDS_IN_HOUR));
        } else if (mEventCompose1WeekCheck.getVisibility() == View.VISIBLE) {
            // Triggers at minus 1 week before
            alarmBuilder.setTriggerOffset(-HuskyMailConstants.SECONDS_IN_WEEK);
        } else if (mEventComposeCustomMinutesUnitCheck.getVisibility() == View.VISIBLE) {
            // Each custom unit repeats this check, because an empty or non-numeric field yields -1
            // and zero or negative values make no reminder.
            int editValue = getEditValue();
            if (editValue < 1) {
                mLogger.logError("ComposeEventReminder - invalid edit value, failed building alarm");
                return finalAlarm;
            }

            // Multiplying by a long constant promotes the product to long, so large values do not
            // overflow int. For example, 90 minutes gives -5400.
            alarmBuilder.setTriggerOffset(-(editValue * HuskyMailConstants.SECONDS_IN_MINUTE));
        } else if (mEventComposeCustomHoursUnitCheck.getVisibility() == View.VISIBLE) {
            int editValue = getEditValue();
            if (editValue < 1) {
                mLogger.logError("ComposeEventReminder - invalid edit value, failed building alarm");
                return finalAlarm;
            }

            // Example: "2" with hours selected gives an offset of minus two times SECONDS_IN_HOUR.
            alarmBuilder.setTriggerOffset(-(editValue * HuskyMailConstants.SECONDS_IN_HOUR));
        } else if (mEventComposeCustomDaysUnitCheck.getVisibility() == View.VISIBLE) {
            int editValue = getEditValue();
            if (editValue < 1) {
                mLogger.logError("ComposeEventReminder - invalid edit value, failed building alarm");
                return finalAlarm;
            }

            // Same pattern, scaled by the seconds in a day.
            alarmBuilder.setTriggerOffset(-(editValue * HuskyMailConstants.SECONDS_IN_DAY));
        } else if (mEventComposeCustomWeeksUnitCheck.getVisibility() == View.VISIBLE) {
            int editValue = getEditValue();
            if (editValue < 1) {
                mLogger.logError("ComposeEventReminder - invalid edit value, failed building alarm");
                return finalAlarm;
            }

            // Same pattern, scaled by the seconds in a week.
            alarmBuilder.setTriggerOffset(-(editValue * HuskyMailConstants.SECONDS_IN_WEEK));
        } else {
            // returns null
            return finalAlarm;
        }

        // Reached only after one branch has set the trigger offset.
        finalAlarm = alarmBuilder.build();

        return finalAlarm;
    }

    /**
     * On failure it only logs and keeps the screen open so the user can correct the input. On
     * success it hands the alarm bytes back and closes.
     */
    public void trySaveAndExit() {
        Event.Alarm finalAlarm = generateAlarm();
        if (finalAlarm == null) {
            mLogger.logError("ComposeEventReminder - cannot generate final alarm!!!");
        } else {
            Intent rtnIntent = new Intent();

            // Just pass back to the caller and it they can attempt to parse it and make use of it.
            rtnIntent.putExtra("recurrence", finalAlarm.toByteArray());

            // The result must be set before finish for the caller to receive it.
            getActivity().setResult(Activity.RESULT_OK, rtnIntent);
            getActivity().finish();
        }
    }
}
