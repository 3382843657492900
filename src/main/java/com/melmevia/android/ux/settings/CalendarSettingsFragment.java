/*
 * Lets the user choose a default event notification and the times a day starts and ends. Both
 * times are held as milliseconds since midnight. They are loaded from shared preferences when the
 * view is created, shown as time strings, and saved as soon as a time dialog reports a choice. The
 * notification spinner saves the text of each selected entry.
 */
package com.melmevia.android.ux.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.main.AstroTimeDialog;

public class CalendarSettingsFragment extends PexFragment {
    public static final long MILLIS_IN_MINUTE = 1000L * 60L;
    public static final long MILLIS_IN_HOUR = MILLIS_IN_MINUTE * 60L;

    /**
     * 8 h × 3,600,000 ms = 28,800,000 ms (08:00); the end default is 18 h = 64,800,000 ms (18:00).
     */
    public static final long DEFAULT_START_DAY_AT_MILLIS = MILLIS_IN_HOUR * 8L;
    public static final long DEFAULT_END_DAY_AT_MILLIS = MILLIS_IN_HOUR * 18L;

    @BindView(R.id.default_notification_subtitle)
    Spinner mDefaultNotificationSpinner;

    @BindView(R.id.day_starts_at_subtitle)
    TextView mDayStartsAtTextView;

    @BindView(R.id.day_ends_at_subtitle)
    TextView mDayEndsAtTextView;

    /**
     * Milliseconds since midnight; both stay 0 until onViewCreated loads the stored values.
     */
    private long mStartMillis = 0;
    private long mEndMillis = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.setting_calendar_fragment, container, false);
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Populate the default notification spinner
        setupDefaultNotificationSpinner();

        mStartMillis = HuskyMailSharedPreferences.getDayStartsAtMillis();
        mEndMillis = HuskyMailSharedPreferences.getDayEndsAtMillis();

        mDayStartsAtTextView.setText(DateUtils.convertMillisToTimeString(mStartMillis));
        mDayEndsAtTextView.setText(DateUtils.convertMillisToTimeString(mEndMillis));
    }

    private void setupDefaultNotificationSpinner() {
        // Entries come from a string array resource, and the stored default is the entry text, not
        // its index.
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.settings_calendar_default_notifications_array,
                R.layout.spinner_dropdown);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mDefaultNotificationSpinner.setAdapter(adapter);
        mDefaultNotificationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                HuskyMailSharedPreferences.setDefaultNotification((String) adapterView.getItemAtPosition(index));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // nothing to do
            }
        });
        // The stored text is looked up in the adapter, and getPosition gives -1 if it is not an
        // entry. The listener is already attached, so the initial selection may report back and
        // save the same value again.
        int currentNotificationIndex = adapter.getPosition(HuskyMailSharedPreferences.getDefaultNotification());
        mDefaultNotificationSpinner.setSelection(currentNotificationIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a page-load analytics event for the current account each time the screen resumes.
        AnalyticsManager.tagPageLoadEvent(getActivity(), AstroState.getInstance()
                .getCurrentAccountId(), AnalyticsManager.PageKeys.SETTINGS_CALENDAR);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The title is reapplied and the subtitle cleared each time the fragment starts. The cast
        // requires the host to be a CalendarSettingsActivity.
        getActivity().setTitle(getString(R.string.settings_calendar));
        ((CalendarSettingsActivity) getActivity()).setSubtitle(null);
    }

    /**
     * Both rows share this handler and are told apart by view id.
     */
    @OnClick({R.id.day_ends_container, R.id.day_starts_container})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.day_ends_container:
                showDayEndsAtDialog();
                break;

            case R.id.day_starts_container:
                showDayStartsAtDialog();
                break;
        }
    }

    private void showDayStartsAtDialog() {
        String title = HuskyMailUtils.getString(R.string.settings_calendar_day_starts_at);
        // The dialog opens at the current start time, converted from milliseconds to a date.
        AstroTimeDialog dialog = new AstroTimeDialog(getContext(), DateUtils.convertMillisToDate
                (mStartMillis), title, new AstroTimeDialog.Callback() {
            @Override
            public void onTimeSelected(int hour, int minute, String description) {
                // For example, 9:30 gives 9 × 3,600,000 + 30 × 60,000 = 34,200,000 ms. Multiplying
                // by the long constants widens the ints, so the result is computed in long.
                mStartMillis = hour * MILLIS_IN_HOUR + MILLIS_IN_MINUTE * minute;
                HuskyMailSharedPreferences.setDayStartsAtMillis(mStartMillis);
                mDayStartsAtTextView.setText
                        (DateUtils.convertMillisToTimeString(mStartMillis));
            }
        });
        dialog.show();
    }

    private void showDayEndsAtDialog() {
        String title = HuskyMailUtils.getString(R.string.settings_calendar_day_ends_at);
        AstroTimeDialog dialog = new AstroTimeDialog(getContext(), DateUtils.convertMillisToDate
                (mEndMillis), title, new AstroTimeDialog.Callback() {
            @Override
            public void onTimeSelected(int hour, int minute, String description) {
                // This is the same conversion as the start dialog; for example, 18:00 gives
                // 64,800,000 ms, equal to DEFAULT_END_DAY_AT_MILLIS.
                mEndMillis = hour * MILLIS_IN_HOUR + MILLIS_IN_MINUTE * minute;
                HuskyMailSharedPreferences.setDayEndsAtMillis(mEndMillis);
                mDayEndsAtTextView.setText
                        (DateUtils.convertMillisToTimeString(mEndMillis));
            }
        });
        dialog.show();
    }
}
