/*
 * Dialog with a 12-hour time picker, seeded from a start date, that reports the chosen hour and
 * minute plus a formatted time string through Callback when the set button is pressed, then
 * dismisses itself. The picker listener and the seeding in onCreate both write mHourOfDay and
 * mMinute, which the set button reads.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import com.melmevia.android.R;
import com.melmevia.android.common.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AstroTimeDialog extends AstroBadgedDialog {
    private TimePicker mTimePicker;
    private Date mStartDate;
    private Button mSetButton;
    private Callback mCallback;
    /**
     * Hour in 0-23 form, as reported by the picker and by Calendar.HOUR_OF_DAY, even though the
     * picker displays 12-hour time.
     */
    private int mHourOfDay;
    private int mMinute;

    /**
     * startDate must be non-null, as onCreate passes it to Calendar.setTime; callback may be null,
     * in which case the set button only closes the dialog.
     */
    public AstroTimeDialog(Context context, Date startDate, String dialogTitle, Callback callback) {
        super(context, ContextCompat.getColor(context, R.color.astroViolet), R.layout.dialog_time_picker);
        setDialogTitle(dialogTitle);
        setTitleColor(ContextCompat.getColor(context, R.color.white));
        mStartDate = startDate;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTimePicker = (TimePicker) findViewById(R.id.time_picker);
        mSetButton = (Button) findViewById(R.id.set_time);
        mTimePicker.setIs24HourView(false);
        mTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                mHourOfDay = hourOfDay;
                mMinute = minute;
            }
        });

        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTime(mStartDate);
        // start from the shown time in case the picker is never changed
        mHourOfDay = cal.get(Calendar.HOUR_OF_DAY);
        mMinute = cal.get(Calendar.MINUTE);
        // setHour and setMinute exist from API 23; older versions use the setCurrentHour and
        // setCurrentMinute variants.
        if (Build.VERSION.SDK_INT >= 23) {
            mTimePicker.setHour(cal.get(Calendar.HOUR_OF_DAY));
            mTimePicker.setMinute(cal.get(Calendar.MINUTE));
        } else {
            mTimePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
            mTimePicker.setCurrentMinute(cal.get(Calendar.MINUTE));
        }

        mSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the current moment and replaces only hour and minute, so the date
                // and seconds come from now. Example: a start of 14:30 with the picker untouched
                // gives onTimeSelected(14, 30, text formatted for 14:30 today).
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.MINUTE, mMinute);
                cal.set(Calendar.HOUR_OF_DAY, mHourOfDay);
                String displayText = DateUtils.getTimeScheduleString(cal.getTime());
                if(mCallback != null) {
                    mCallback.onTimeSelected(mHourOfDay, mMinute, displayText);
                }
                AstroTimeDialog.this.dismiss();
            }
        });
    }

    @Override
    public void styleTitle(TextView titleTextView) {
        // no-op -- styled at creation
    }

    /**
     * Left empty, like styleTitle, so the base dialog's subtitle styling is skipped; the title was
     * already colored in the constructor.
     */
    @Override
    public void styleSubtitle(TextView mSubTextView) {
        // no-op
    }

    public interface Callback {
        void onTimeSelected(int hour, int minute, String displayText);
    }
}
