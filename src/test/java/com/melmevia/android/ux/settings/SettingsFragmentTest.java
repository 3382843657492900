/*
 * Starts MainActivity with the show-settings action and finds rows in its RecyclerView by their
 * title text. A row is treated as hidden while its laid-out height is zero. After six clicks on
 * the build row, the test checks that the debug-menu flag is stored, that the developer row has
 * height, and that clicking it starts DeveloperToolsActivity.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.debug.DeveloperToolsActivity;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The Settings tab: tapping the build row six times reveals the developer tools row, which opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class SettingsFragmentTest {

    /**
     * Assigned inside the test before row() is first called; row() reads it and would throw while
     * it is null.
     */
    private RecyclerView rows;

    @Before
    public void signedInDevice() {
        // A signed-in device: without its token and id the app removes every account.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
    }

    /**
     * Runs pending main-looper work, then measures and lays out the list so its children exist. It
     * searches only attached children and returns the first whose R.id.title text matches, or null
     * if none does.
     */
    private View row(String title) {
        ShadowLooper.idleMainLooper();
        // A measure spec of 0 is size 0 in UNSPECIFIED mode, so children take their natural size.
        rows.measure(0, 0);
        // 4000 pixels of height keeps every settings row attached, so a row is not missed because
        // it lies off screen.
        rows.layout(0, 0, 480, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView first = rows.getChildAt(i).findViewById(R.id.title);
            if (first != null && title.equals(first.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void sixTapsOnTheBuildRowRevealDeveloperTools() {
        DBAccountProvider.testWritingProvider().createAccount("acct-h", "hal@example.com", "gmail", "Hal", "Hal",
                null, null, null, null, true, null);
        // Stored before the activity is built, so its start-up reads the value.
        new SettingsManager.WelcomeScreenPreference(RuntimeEnvironment.getApplication()).setValue(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(MainActivity.SHOW_SETTINGS_ACTION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Delivers the settings action a second time through onNewIntent, on top of the start
        // intent.
        activity.onNewIntent(intent);
        ShadowLooper.idleMainLooper();
        rows = activity.findViewById(R.id.recycler_view);
        String build = activity.getString(R.string.settings_build_title);
        String developer = activity.getString(R.string.settings_developer_tools);
        // The developer row is present but zero-height, so row() must find it here; a null result
        // would throw rather than fail the assertion.
        assertEquals(0, row(developer).getHeight());

        for (int i = 0; i < 6; i++) {
            // row() is called on every pass, so each click goes to a freshly laid-out view.
            row(build).performClick();
        }

        assertTrue(HuskyMailSharedPreferences.getDebugMenuEnabled());
        assertTrue(row(developer).getHeight() > 0);
        // The row is looked up again after the clicks, because the layout has changed since the
        // zero-height check.
        row(developer).performClick();
        assertEquals(DeveloperToolsActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
