/*
 * Hosts NotificationSettingsFragment as the screen's content and handles the results of two
 * ringtone pickers, one for mail notifications and one for calendar notifications. A picked URI is
 * saved through SettingsManager and then shown in the fragment as a colored summary: the default
 * sound's label, the ringtone's own title, or the "none" label when nothing usable was picked.
 * onResume asks the fragment to refresh its views each time the screen comes back.
 */
package com.melmevia.android.ux.settings;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

public class NotificationSettingsActivity extends SecondaryActivity {

    private static final String LOG_TAG = "SettingsActivity";

    /**
     * Assigned in astroPostCreateAsync; onResume, setRingToneTitle and onActivityResult all
     * dereference it, so they depend on that method having run first.
     */
    private NotificationSettingsFragment fragment;
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
            NotificationSettingsActivity.class.getName());

    public NotificationSettingsActivity() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // refresh data saver view
        fragment.refreshDataSaverView();

        // refresh account notifications settings
        fragment.refreshAccountNotificationsViews();
    }

    protected boolean subtitleEnabled()  { return true; }

    @Override
    protected void astroPostCreateAsync() {

        // create account notifications fragment
        fragment = new NotificationSettingsFragment();
        // Replacing into android.R.id.content makes the fragment fill the activity's content area.
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    protected void setRingToneTitle(String title, boolean isCalendar) {

        // The whole title is wrapped in one foreground-color span, so the summary shows entirely
        // in that color.
        Spannable spanTitle = new SpannableString(title);
        spanTitle.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(HuskyMailApplication.getAppContext(),
                                R.color.astroBlack700)),
                0,
                spanTitle.length(),
                0 /* no effect */);

        if (!isCalendar) {
            fragment.setNotificationSoundSummary(spanTitle);
        } else {
            fragment.setCalendarNotificationSoundSummary(spanTitle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 101: notification sound picker, 102: calendar notification sound picker
        if ((requestCode == SettingsManager.REQUEST_NOTIFICATION_SOUND ||
             requestCode == SettingsManager.REQUEST_CALENDAR_NOTIFICATION_SOUND)
            && resultCode == android.app.Activity.RESULT_OK) {
            Uri ringtoneUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // A null picked URI, the picker's silent choice, skips saving here and falls through
            // to clearing the sound below.
            if (ringtoneUri != null) {

                boolean isCalendar =
                        (requestCode == SettingsManager.REQUEST_CALENDAR_NOTIFICATION_SOUND);

                if (!isCalendar) {
                    SettingsManager.setNotificationSound(HuskyMailApplication.getAppContext(), ringtoneUri);
                } else {
                    SettingsManager.setCalendarNotificationSound(
                            HuskyMailApplication.getAppContext(), ringtoneUri);
                }

                // The default URI is matched first so it is labeled with the app's default-sound
                // string instead of the ringtone's own title.
                if (SettingsManager.NotificationSound.getDefaultUri().equals(ringtoneUri)) {
                    setRingToneTitle(
                            HuskyMailUtils.getString(R.string.notification_sound_default),
                            isCalendar);
                    return;
                }

                Ringtone ringtone = RingtoneManager.getRingtone(HuskyMailApplication.getAppContext(), ringtoneUri);
                if (ringtone != null) {
                    setRingToneTitle(ringtone.getTitle(HuskyMailApplication.getAppContext()),
                                     isCalendar);
                    return;
                }

                // Reaching here means the URI was already saved but no Ringtone could be loaded;
                // the code then falls through and overwrites that saved URI with null.
                mLogger.logError(
                        "NotificationSettingsActivity - could not find ringtone: " + ringtoneUri);
            }

            // no usable ringtone picked: clear the sound
            if (requestCode == SettingsManager.REQUEST_NOTIFICATION_SOUND) {
                // Mail picks clear the mail sound; the only other request code that reaches here
                // is the calendar one.
                SettingsManager.setNotificationSound(HuskyMailApplication.getAppContext(), null);
            } else {
                SettingsManager.setCalendarNotificationSound(
                        HuskyMailApplication.getAppContext(), null);
            }

            setRingToneTitle(getString(R.string.notification_sound_none),
                    requestCode == SettingsManager.REQUEST_CALENDAR_NOTIFICATION_SOUND);
        } else {
            // Any other request code, or a cancelled pick, goes to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
