/*
 * Builds EventDetailsActivity under Robolectric from two launch intents and checks that its
 * toolbar offers neither the edit item nor the delete item. One intent names a stored event by
 * account id and event id. The other names a stored message whose structure carries an invite.
 * Both tests first seed the database and the device credentials, then pass the intent to one
 * shared helper that starts the screen, waits for its background loading and inspects the menu.
 * The second test also reads the title the screen shows.
 */
package com.melmevia.android.ux.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import astro.calendar.Event;
import astro.mail.Message;
import astro.mail.MessageStructure;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBCalendarProvider;
import com.melmevia.android.db.DBEventProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.security.SecureDeviceTokenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The details of an event, opened by its stored id or from the invite in a message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class EventDetailsActivityTest {

    @Test
    public void anEventInAReadOnlyCalendarOffersNeitherEditNorDelete() throws Exception {
        // A signed-in device: without its token and id the app removes every account.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
        DBAccountProvider.testWritingProvider().createAccount("acct-e", "eve@example.com", "gmail", "Eve", "Eve",
                "", "", "", "", true, null);
        // The event below is created under the same account and names this calendar by its id,
        // "cal-shared", so the screen judges editing against this calendar.
        DBCalendarProvider.testWritingProvider().createCalendar("acct-e", "cal-shared", "Holidays", "#00ff00",
                false, true, true, false);
        DBEventProvider.testWritingProvider().createEvent("acct-e", Event.newBuilder().setId("e-1")
                .setCalendarId("cal-shared").setTitle("New Year").build());

        // The extra keys come from the activity's companion object, so the intent carries exactly
        // the names the activity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventDetailsActivity.class)
                .putExtra(EventDetailsActivity.Companion.getACCOUNT_ID_KEY(), "acct-e")
                .putExtra(EventDetailsActivity.Companion.getEVENT_ID_KEY(), "e-1");
        openAndCheckNeitherEditNorDeleteIsOffered(intent);
    }

    @Test
    public void anInviteOpenedFromItsMessageOffersNeitherEditNorDelete() throws Exception {
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
        DBAccountProvider.testWritingProvider().createAccount("acct-m", "max@example.com", "gmail", "Max", "Max",
                "", "", "", "", true, null);
        // Only the message is stored. The invite's calendar "cal-x" is never created, so the
        // screen must render the event with no stored calendar behind it.
        DBMessageProvider.writingProvider().createMessageFromPexMessage(Message.newBuilder().setId("msg-1")
                .setThreadId("thr-1").setStructure(MessageStructure.newBuilder().setSubject("Invitation: Offsite")
                        .addInvite(Event.newBuilder().setId("e-2").setCalendarId("cal-x").setTitle("Offsite")))
                .build(), "acct-m");

        // As the invite card in a message opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventDetailsActivity.class)
                .putExtra(EventDetailsActivity.Companion.getACCOUNT_ID_KEY(), "acct-m")
                .putExtra(EventDetailsActivity.Companion.getDB_MESSAGE_ID_KEY(), "msg-1")
                .putExtra(EventDetailsActivity.Companion.getLEGACY_MODE_KEY(), true);
        EventDetailsActivity screen = openAndCheckNeitherEditNorDeleteIsOffered(intent);
        // The calendarTitle view is expected to show the invite's own title, "Offsite", not the
        // message subject "Invitation: Offsite".
        assertEquals("Offsite", ((TextView) screen.findViewById(R.id.calendarTitle)).getText().toString());
    }

    /**
     * Returns the started screen so callers can make further checks once the menu has passed.
     */
    private static EventDetailsActivity openAndCheckNeitherEditNorDeleteIsOffered(Intent intent) throws Exception {
        // setup() carries the activity through create, start and resume, so the menu exists before
        // any loading finishes.
        EventDetailsActivity screen = Robolectric.buildActivity(EventDetailsActivity.class, intent).setup().get();
        // The event and its calendar are read off the main thread; the calendar's colour comes last.
        for (int i = 0; i < 500 && screen.findViewById(R.id.colorContainer).getBackground() == null; i++) {
            // Sleeping lets the background read progress in real time, and each idle then runs
            // what it posted to the main thread. The loop gives up after 500 rounds of 10 ms,
            // about five seconds, and the menu checks still run.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // One more idle runs anything queued after the colour was set, so the checks below see the
        // menu in its final state.
        ShadowLooper.idleMainLooper();

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int id : new int[] {R.id.edit_event, R.id.delete_event}) {
            MenuItem item = toolbar.getMenu().findItem(id);
            // An item missing from the menu passes just as a hidden one does. On failure the
            // message prints the item.
            assertTrue(String.valueOf(item), item == null || !item.isVisible());
        }
        return screen;
    }
}
