package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.internal.DebouncingOnClickListener;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Calendar settings: the working day starts at 8:00 until a time picked in the dialog is stored and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class CalendarSettingsFragmentTest {

    @Test
    public void pickingADayStartStoresIt() {
        // A ButterKnife click is ignored until the looper re-enables clicks; an earlier test may have
        // left them disabled.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        CalendarSettingsActivity activity = Robolectric.buildActivity(CalendarSettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView startsAt = activity.findViewById(R.id.day_starts_at_subtitle);
        assertEquals("8:00 AM", startsAt.getText().toString());
        // The time is shown in the row that is tapped to change it.
        assertSame(activity.findViewById(R.id.day_starts_container), startsAt.getParent());

        activity.findViewById(R.id.day_starts_container).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker picker = dialog.findViewById(R.id.time_picker);
        picker.setHour(9);
        picker.setMinute(30);
        dialog.findViewById(R.id.set_time).performClick();

        assertEquals(9 * 3600000L + 30 * 60000L, HuskyMailSharedPreferences.getDayStartsAtMillis());
        assertEquals("9:30 AM", startsAt.getText().toString());
    }
}
