package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Weekly digest: unsubscribing greys out the sections, is stored, and asks for the digest update when the screen is left. */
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

    @Test
    public void unsubscribingIsStoredAndSent() {
        DBAccountProvider.testWritingProvider().createAccount("acct-w", "wes@example.com", "gmail", "Wes", "Wes",
                null, null, null, null, true, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeeklyDigestSettingsActivity.class)
                .putExtra(WeeklyDigestSettingsActivity.ACCOUNT_ID_KEY, "acct-w");
        ActivityController<WeeklyDigestSettingsActivity> controller = Robolectric.buildActivity(WeeklyDigestSettingsActivity.class, intent).setup();
        WeeklyDigestSettingsActivity activity = controller.get();
        Switch subscribe = activity.findViewById(R.id.subscribe);
        assertEquals(View.GONE, activity.findViewById(R.id.overlay).getVisibility());

        subscribe.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.overlay).getVisibility());
        assertFalse(HuskyMailSharedPreferences.getWeeklyDigestSubscribed());

        EventBus.getDefault().register(this);
        controller.pause();
        EventBus.getDefault().unregister(this);
        assertEquals("acct-w", updates.get(0));
    }
}
