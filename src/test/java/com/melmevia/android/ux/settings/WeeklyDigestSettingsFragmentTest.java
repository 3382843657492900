package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.preference.Preference;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.events.DigestEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Weekly digest, opened from its row: unsubscribing greys out the sections and blocks touches to them,
 * is stored, and asks for the digest update when the screen is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class WeeklyDigestSettingsFragmentTest {

    private final List<String> updates = new ArrayList<>();

    @Subscribe
    public void on(DigestEvent.UpdateDigestEvent event) {
        updates.add(event.getAccountId());
    }

    @Before
    public void signedInDevice() {
        // A signed-in device: without its token and id the app removes every account.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
    }

    /** A touch down and up at the view's centre, sent to its window as a finger's is. */
    private static void touch(View view) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void unsubscribingIsStoredAndSent() {
        DBAccountProvider.testWritingProvider().createAccount("acct-w", "wes@example.com", "gmail", "Wes", "Wes",
                null, null, null, null, true, null);
        // Opened from its row on the "emails from" screen of the account's settings, as the system
        // starts it: only a screen the manifest declares.
        Intent row = new Intent(RuntimeEnvironment.getApplication(), EmailsFromAstroSettingsActivity.class)
                .putExtra(EmailsFromAstroSettingsActivity.ACCOUNT_ID_KEY, "acct-w");
        EmailsFromAstroSettingsActivity emails = Robolectric.buildActivity(EmailsFromAstroSettingsActivity.class, row).setup().get();
        ShadowLooper.idleMainLooper();
        ListView rows = emails.findViewById(android.R.id.list);
        String title = emails.getString(R.string.weekly_digest);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof Preference && title.equals(String.valueOf(((Preference) item).getTitle()))) {
                rows.performItemClick(null, i, i);
            }
        }
        Intent intent = Shadows.shadowOf(emails).getNextStartedActivity();
        assertNotNull(emails.getPackageManager().resolveActivity(intent, 0));
        ActivityController<WeeklyDigestSettingsActivity> controller = Robolectric.buildActivity(WeeklyDigestSettingsActivity.class, intent).setup();
        WeeklyDigestSettingsActivity activity = controller.get();
        Switch subscribe = activity.findViewById(R.id.subscribe);
        assertEquals(View.GONE, activity.findViewById(R.id.overlay).getVisibility());

        subscribe.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.overlay).getVisibility());
        assertFalse(HuskyMailSharedPreferences.getWeeklyDigestSubscribed());

        // While it is off, a finger on a section's box meets the overlay; each toggle says what it does.
        CheckBox vips = activity.findViewById(R.id.vip_suggestions);
        boolean vipsBefore = vips.isChecked();
        touch(vips);
        assertEquals(vipsBefore, vips.isChecked());
        for (int id : new int[] {R.id.subscribe, R.id.archive_old_emails, R.id.unused_newsletters, R.id.vip_suggestions}) {
            assertTrue(((TextView) activity.findViewById(id)).getText().length() > 0);
        }

        EventBus.getDefault().register(this);
        controller.pause();
        EventBus.getDefault().unregister(this);
        assertEquals("acct-w", updates.get(0));
    }
}
