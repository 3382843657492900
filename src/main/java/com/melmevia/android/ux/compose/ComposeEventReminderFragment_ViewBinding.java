/*
 * Connects the reminder fragment's annotated fields to the views in its inflated layout;
 * ButterKnife.bind(this, view) in onCreateView delegates that work here. The constructor fills
 * every view field by ID and resolves the two save-button colors from the view's context. unbind
 * later clears the view fields and drops the target.
 */
package com.melmevia.android.ux.compose;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class ComposeEventReminderFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as already cleared.
     */
    private ComposeEventReminderFragment target;

    public ComposeEventReminderFragment_ViewBinding(ComposeEventReminderFragment target,
                                                    View source) {
        this.target = target;

        // findRequiredViewAsType throws when the ID is absent from the layout or the view has a
        // different type, and the quoted field name goes into that message. A layout that drops
        // any of these IDs therefore fails during onCreateView.
        target.mEventComposeAtTimeCheck =
                Utils.findRequiredViewAsType(source, R.id.event_compose_at_time_check,
                        "field 'mEventComposeAtTimeCheck'", ImageView.class);
        target.mEventCompose30MinCheck =
                Utils.findRequiredViewAsType(source, R.id.event_compose_30_min_check,
                        "field 'mEventCompose30MinCheck'", ImageView.class);
        target.mEventCompose24HoursCheck =
                Utils.findRequiredViewAsType(source, R.id.event_compose_24_hours_check,
                        "field 'mEventCompose24HoursCheck'", ImageView.class);
        target.mEventCompose1WeekCheck =
                Utils.findRequiredViewAsType(source, R.id.event_compose_1_week_check,
                        "field 'mEventCompose1WeekCheck'", ImageView.class);

        target.mEventComposeCustomCaret =
                Utils.findRequiredViewAsType(source, R.id.event_compose_custom_reminder_caret,
                        "field 'mEventComposeCustomCaret'", ImageView.class);

        // Bound as a ConstraintLayout, so the layout element with this ID must keep that type.
        target.mEventComposeCustomLayout =
                Utils.findRequiredViewAsType(source, R.id.event_compose_expand_custom_reminder_layout,
                        "field 'mEventComposeCustomLayout'", ConstraintLayout.class);

        // The custom number field that getEditValue parses and the text watcher observes.
        target.mEventComposeCustomValue =
                Utils.findRequiredViewAsType(source, R.id.event_compose_custom_reminder_value,
                        "field 'mEventComposeCustomValue'", EditText.class);

        target.mEventComposeCustomMinutesUnitCheck =
                Utils.findRequiredViewAsType(source, R.id.event_compose_custom_minutes_unit_check,
                        "field 'mEventComposeCustomMinutesUnitCheck'", ImageView.class);
        target.mEventComposeCustomHoursUnitCheck =
                Utils.findRequiredViewAsType(source, R.id.event_compose_custom_hours_unit_check,
                        "field 'mEventComposeCustomHoursUnitCheck'", ImageView.class);
        target.mEventComposeCustomDaysUnitCheck =
                Utils.findRequiredViewAsType(source, R.id.event_compose_custom_days_unit_check,
                        "field 'mEventComposeCustomDaysUnitCheck'", ImageView.class);
        target.mEventComposeCustomWeeksUnitCheck =
                Utils.findRequiredViewAsType(source, R.id.event_compose_custom_weeks_unit_check,
                        "field 'mEventComposeCustomWeeksUnitCheck'", ImageView.class);

        // These rows receive the fragment's click listeners that call selectItem.
        target.mEventComposeAtTime =
                Utils.findRequiredViewAsType(source, R.id.event_compose_at_time,
                        "field 'mEventComposeAtTime'", TextView.class);
        target.mEventCompose30Min =
                Utils.findRequiredViewAsType(source, R.id.event_compose_30_min,
                        "field 'mEventCompose30Min'", TextView.class);
        target.mEventCompose24Hours =
                Utils.findRequiredViewAsType(source, R.id.event_compose_24_hours,
                        "field 'mEventCompose24Hours'", TextView.class);
        target.mEventCompose1Week =
                Utils.findRequiredViewAsType(source, R.id.event_compose_1_week,
                        "field 'mEventCompose1Week'", TextView.class);

        target.mEventComposeCustomMinutesUnit =
                Utils.findRequiredViewAsType(source, R.id.event_compose_custom_minutes_unit,
                        "field 'mEventComposeCustomMinutesUnit'", TextView.class);
        target.mEventComposeCustomHoursUnit =
                Utils.findRequiredViewAsType(source, R.id.event_compose_custom_hours_unit,
                        "field 'mEventComposeCustomHoursUnit'", TextView.class);
        target.mEventComposeCustomDaysUnit =
                Utils.findRequiredViewAsType(source, R.id.event_compose_custom_days_unit,
                        "field 'mEventComposeCustomDaysUnit'", TextView.class);
        target.mEventComposeCustomWeeksUnit =
                Utils.findRequiredViewAsType(source, R.id.event_compose_custom_weeks_unit,
                        "field 'mEventComposeCustomWeeksUnit'", TextView.class);

        // The colors are resolved from the view's context at bind time and fill the @BindColor
        // ints; the IDs must stay in step with the annotations on the fragment.
        Context context = source.getContext();
        target.mAstroSaveEnabled = ContextCompat.getColor(context, R.color.astroViolet500);
        target.mAstroSaveDisabled = ContextCompat.getColor(context, R.color.astroViolet100);
    }

    /**
     * One-shot: a second call throws instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        ComposeEventReminderFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated call fails the null check above.
        this.target = null;

        // Only view references are cleared; the two color ints and the fragment's other fields
        // keep their values.
        target.mEventComposeAtTimeCheck = null;
        target.mEventCompose30MinCheck = null;
        target.mEventCompose24HoursCheck = null;
        target.mEventCompose1WeekCheck = null;

        target.mEventComposeCustomCaret = null;

        target.mEventComposeCustomLayout = null;

        target.mEventComposeCustomValue = null;

        target.mEventComposeCustomMinutesUnitCheck = null;
        target.mEventComposeCustomHoursUnitCheck = null;
        target.mEventComposeCustomDaysUnitCheck = null;
        target.mEventComposeCustomWeeksUnitCheck = null;

        target.mEventComposeAtTime = null;
        target.mEventCompose30Min = null;
        target.mEventCompose24Hours = null;
        target.mEventCompose1Week = null;

        target.mEventComposeCustomMinutesUnit = null;
        target.mEventComposeCustomHoursUnit = null;
        target.mEventComposeCustomDaysUnit = null;
        target.mEventComposeCustomWeeksUnit = null;
    }
}
