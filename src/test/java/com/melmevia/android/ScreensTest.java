/*
 * Robolectric UI tests that each start the app with one account signed in, drive a single screen
 * through clicks, menu items, deep-link intents or synthetic touches, and then assert on the shown
 * texts, view geometry or stored settings. setUp builds the host, signs in, launches and settles;
 * tearDown stops it. The helpers find, tap, showAgenda and tapSave search the top activity's view
 * tree by text or id and climb to an ancestor that handles the click. Most helpers call
 * host.settle after each action so that the app's asynchronous work has run before the next
 * assertion.
 */
package com.melmevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.chat.AstrobotActivity;
import com.melmevia.android.ux.compose.ComposeEventActivity;
import com.melmevia.android.ux.compose.ComposeEventRecurrenceActivity;
import com.melmevia.android.ux.compose.ComposeEventReminderActivity;
import com.melmevia.android.ux.main.MainActivity;
import com.melmevia.android.ux.main.adapters.AgendaDayBaseAdapter;
import com.melmevia.android.ux.settings.ReadingSettingsActivity;
import com.melmevia.android.ux.settings.ViewSyncTracesActivity;
import com.melmevia.android.ux.voice.VoiceActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Screens reached from the app's start with alice signed in, each shown alone: the sync traces
 * and their account picker, the reading settings, the main tabs and Back through them, the
 * one- and three-day views, the inbox from inbox links in the chat and from outside, the event
 * reminder and recurrence editors, the microphone permission before a voice session and a chat
 * question the backend fails. Each test
 * runs in a process of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensTest {

    /**
     * A new host is created for every test, and the helpers reach the top activity, its texts and
     * the backend through it.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Signing in comes before launch, so the app starts with an account already present; the
        // settle that follows lets the first screen load before any test looks at it.
        host = new AppHost(false);
        host.signIn("alice");
        host.launch();
        host.settle(2000, 30000);
    }

    @After
    public void tearDown() {
        // JUnit runs this after failing tests too, so the host is always stopped.
        host.stop();
    }

    /** Taps the visible view showing text, or the nearest parent that takes the tap. */
    private void tap(String text) throws InterruptedException {
        // Only shown views match here; if none shows the text, find returns null and the loop
        // below fails the test with a NullPointerException.
        View view = find(host.top().getWindow().getDecorView(), text, true);
        // A row's TextView usually has no listener of its own, so the click goes to the closest
        // ancestor that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // performClick calls the listener directly and does no hit-testing, so a view covered by
        // another still receives the click.
        view.performClick();
        // Settles so that whatever the click started has finished before the caller asserts.
        host.settle(1500, 30000);
    }

    /** Opens the Agenda tab and passes its welcome. */
    private void showAgenda() throws InterruptedException {
        host.top().findViewById(R.id.action_agenda).performClick();
        host.settle(1500, 30000);
        // The agenda tab shows a welcome first, and its events appear only after this button is
        // pressed; callers then look for event titles.
        host.top().findViewById(R.id.button_go).performClick();
        host.settle(1500, 30000);
    }

    /** Taps the editor's Save on its bar, once it is seen there: some of its box stands out. */
    private void tapSave() throws Exception {
        // host.contrast must report more than 200 for Save's box, or the test fails before
        // tapping, so an action that is hard to see is not silently clicked.
        View save = host.top().findViewById(R.id.action_bar_right_action);
        int contrast = host.contrast(save);
        assertTrue("contrast " + contrast, contrast > 200);
        host.tap(save);
        host.settle(1500, 30000);
    }

    /**
     * Depth-first, pre-order search that returns the first match, so a matching TextView is
     * returned before any of its descendants is checked. contentEquals compares the plain
     * characters of any CharSequence, so styled text still matches. With shownOnly false, hidden
     * views can also match, for example rows in a closed drawer. Returns null when nothing
     * matches.
     */
    static View find(View view, String text, boolean shownOnly) {
        // isShown is true only when this view and all its ancestors are visible and attached.
        if ((view.isShown() || !shownOnly) && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, shownOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    @Config(instrumentedPackages = "process.synctraces")
    public void theSyncTracesScreenListsTheAccountsTraces() throws Exception {
        // Opening an unread thread marks it read on the server; alice's delta sync brings that
        // change back and leaves its trace.
        String accountId = PexAccountManager.getInstance().getFirstAccountId();
        // Opening the thread and going back right away is enough to start the change that the
        // later delta sync brings back.
        tap("Bob Baker & Alice Archer");
        host.top().onBackPressed();
        // Polls the trace store until some trace for the first account records at least one delta,
        // so the screen opened below has data to show.
        assertTrue(host.runUntil(60000, () -> DBSyncTraceProvider.readingProvider()
                .getSyncTracesForAccount(accountId).stream().anyMatch(t -> t.getNumDeltas() > 0)));

        // A second account, for the account picker below.
        host.signIn("carol");

        // The screen has no entry in the app's menus: it is started as a shell would start it.
        host.start(new Intent(host.app, ViewSyncTracesActivity.class));
        host.settle(1500, 30000);

        // The explicit intent must land on the traces screen itself, not on a screen the app
        // redirects to.
        assertTrue(host.top() instanceof ViewSyncTracesActivity);
        List<String> texts = host.texts();
        // The screen lists the first account's address and its delta count.
        assertTrue(texts.toString(), texts.contains("alice@example.com") && texts.contains("Deltas: 1 of 1"));

        // Switch account: the picker shows each account's address on one line, and a tap picks carol.
        shadowOf(host.top()).clickMenuItem(R.id.menu_switch_account);
        host.pump();
        // The account picker is a popup window, not a dialog, so its rows are read from the latest
        // popup's content view.
        View picker = shadowOf(host.app).getLatestPopupWindow().getContentView();
        for (String email : new String[] {"alice@example.com", "carol@example.org"}) {
            TextView row = (TextView) find(picker, email, true);
            // A height above zero shows that the row was laid out, and a single line shows that
            // the address did not wrap.
            assertTrue(email, row.getHeight() > 0 && row.getLayout().getLineCount() == 1);
        }
        host.tap(find(picker, "carol@example.org", true));
        host.settle(1500, 30000);
        // After the pick, the screen shows the second account's traces under its address.
        assertTrue(host.texts().toString(), host.texts().contains("carol@example.org"));
    }

    @Test
    @Config(instrumentedPackages = "process.reading")
    public void theReadingSettingsTurnRemoteImagesOff() throws Exception {
        // No menu leads here: the screen is started by its declared name, as a shell would start it.
        Intent intent = new Intent(host.app, ReadingSettingsActivity.class);
        // Fails if the activity is not declared in the manifest, which an explicit start from
        // outside the app would need.
        assertNotNull(host.app.getPackageManager().resolveActivity(intent, 0));
        host.start(intent);
        host.settle(1500, 30000);

        // Confirms the settings list is on screen before any toggle is tapped.
        assertTrue(host.texts().toString(), host.texts().contains("Mark as read when scrolled"));
        host.tap(find(host.top().getWindow().getDecorView(), "Load remote images", true));
        // The preference may be written after the click returns, so this polls until the stored
        // image setting reads false.
        assertTrue(host.runUntil(5000, () -> !SettingsManager.getLoadImagesSetting(host.app)));
    }

    @Test
    @Config(instrumentedPackages = "process.tabs")
    public void eachTabShowsAloneAndBackWalksBackThroughThem() throws Exception {
        // This row appears only on the inbox, so its presence or absence tells which tab is
        // showing.
        String inboxRow = "Bob Baker & Alice Archer";
        assertTrue(host.texts().contains(inboxRow));
        showAgenda();
        assertTrue(host.texts().toString(), host.texts().contains("Team standup"));
        // The inbox row must be gone, showing that the agenda replaced the inbox and is not drawn
        // over it.
        assertFalse(host.texts().toString(), host.texts().contains(inboxRow));

        // Unticking alice's calendar in the drawer empties the agenda (the drawer slides in as it is
        // drawn, which the host does not do).
        ((MainActivity) host.top()).openDrawer();
        // shownOnly is false because the drawer was never drawn in, so its checkbox does not count
        // as shown.
        CheckBox calendar = (CheckBox) find(host.top().findViewById(R.id.calendar_list_recycler_view), "alice@example.com", false);
        calendar.performClick();
        host.settle(1500, 30000);
        assertFalse(host.texts().toString(), host.texts().contains("Team standup"));

        // The first Back returns from the agenda to the inbox, and the second Back finishes the
        // activity, so no top activity is left.
        host.top().onBackPressed();
        host.settle(1500, 30000);
        assertTrue(host.texts().toString(), host.texts().contains(inboxRow));
        host.top().onBackPressed();
        host.pump();
        assertNull(host.top());
    }

    @Test
    @Config(instrumentedPackages = "process.multiselect")
    public void leavingMultiSelectLetsTheDrawerOpenAgain() throws Exception {
        // The thread text itself is not long-clickable, so the search climbs to the row that
        // handles long presses.
        View row = find(host.top().getWindow().getDecorView(), "Bob Baker & Alice Archer", true);
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        host.settle(1500, 30000);
        DrawerLayout drawer = host.top().findViewById(R.id.drawer_layout);
        // Multi-select locks the start drawer closed.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));

        host.top().onBackPressed();
        host.settle(1500, 30000);
        // Back leaves multi-select, and the same drawer must be unlocked again.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
    }

    @Test
    @Config(instrumentedPackages = "process.inboxlinks")
    public void anInboxLinkInTheChatOrSentToTheAppShowsTheInbox() throws Exception {
        String inboxRow = "Bob Baker & Alice Archer";
        // Switching to the agenda first removes the inbox row, so its return later proves that the
        // link brought the inbox back.
        host.tap(host.top().findViewById(R.id.action_agenda));
        host.settle(1500, 30000);
        assertFalse(host.texts().toString(), host.texts().contains(inboxRow));
        host.tap(host.top().findViewById(R.id.action_astrobot));
        // Waits for the chat's suggestion to arrive before tapping it.
        assertTrue(host.runUntil(30000, () -> host.texts().contains("Open my inbox")));
        host.tap(find(host.top().getWindow().getDecorView(), "Open my inbox", true));
        host.settle(1500, 30000);
        // The suggestion must return to the main activity with the inbox showing.
        assertTrue(host.texts().toString(), host.top() instanceof MainActivity && host.texts().contains(inboxRow));

        host.tap(host.top().findViewById(R.id.action_agenda));
        host.settle(1500, 30000);
        assertFalse(host.texts().toString(), host.texts().contains(inboxRow));
        // The second path: an outside VIEW intent for the app's inbox deep link, carrying an
        // account id.
        host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("astro://inbox?account_id=acct-1")));
        host.settle(1500, 30000);
        assertTrue(host.texts().toString(), host.texts().contains(inboxRow));
    }

    @Test
    @Config(instrumentedPackages = "process.dayviews")
    public void theOneAndThreeDayViewsSettleAndShowTheDaysEvents() throws Exception {
        showAgenda();
        // The same checks run once in one-day mode and once in three-day mode.
        for (int mode : new int[] {R.id.one_day, R.id.three_day}) {
            shadowOf(host.top()).clickMenuItem(mode);
            host.settle(1500, 30000);
            // The view opens at the current time; scrolled up to 8 o'clock, as a finger would.
            ScrollView hours = host.top().findViewById(R.id.day_view_scroller);
            // Scrolls to 8/24 of the hour column's height; for example, 2400 px of hours scrolls
            // to y = 800.
            hours.scrollTo(0, hours.getChildAt(0).getHeight() * 8 / 24);
            host.settle(500, 10000);
            // Today's standup, its title's first line drawn inside its box.
            TextView event = (TextView) find(host.top().getWindow().getDecorView(), "Team standup", true);
            assertTrue(host.texts().toString(), event != null && host.texts().contains("Team standup"));
            // The first line's baseline, measured from the view's top, must lie within the bottom
            // padding edge, meaning the title is not cut off inside its box.
            assertTrue(event.getPaddingTop() + event.getLayout().getLineBaseline(0) <= event.getHeight() - event.getPaddingBottom());
            // The view must show exactly 1 or 3 full columns, with the first one being today
            // (offset 0).
            assertEquals(0, datesOverTheDays(mode == R.id.one_day ? 1 : 3));
        }
        // Dragged a day to the left and held still, the dates move with their days.
        View days = host.top().findViewById(R.id.day_view_scroller);
        // Eleven events 50 ms apart: step 0 is DOWN, steps 1 to 9 are MOVE and step 10 is UP. The
        // x position is left + width × (0.9 − min(step, 8)/32), so the finger goes from 0.9 to
        // 0.65 of the width by step 8 and then holds still for steps 9 and 10, lifting with no
        // fling velocity.
        int[] at = new int[2];
        days.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            MotionEvent move = MotionEvent.obtain(now, now + 50 * step, step == 0 ? MotionEvent.ACTION_DOWN
                    : step < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, at[0] + days.getWidth() * (0.9f - Math.min(step, 8) / 32f), at[1] + 100, 0);
            // Dispatched from the root view, so the events reach the scroller through normal touch
            // routing.
            days.getRootView().dispatchTouchEvent(move);
            move.recycle();
        }
        host.settle(1500, 30000);
        // After the leftward drag settles, the first full column is tomorrow (offset 1).
        assertEquals(1, datesOverTheDays(3));
    }

    /**
     * Checks that each day column wholly in view has its own date and weekday shown over it, as wide
     * as the column; returns the first such day's distance from today.
     */
    private int datesOverTheDays(int count) {
        // Day columns and their date headers are two separate lists, and the same adapter position
        // refers to the same day in both.
        RecyclerView days = host.top().findViewById(R.id.day_view_list);
        RecyclerView dates = host.top().findViewById(R.id.day_header_list);
        LinearLayoutManager shown = (LinearLayoutManager) days.getLayoutManager();
        int first = shown.findFirstCompletelyVisibleItemPosition();
        int today = ((AgendaDayBaseAdapter) days.getAdapter()).getTodaysDateIndex();
        // The number of completely visible columns must equal count; a column that is only partly
        // visible does not count.
        assertEquals(count, shown.findLastCompletelyVisibleItemPosition() - first + 1);
        Rect inView = new Rect();
        int[] top = new int[2];
        // The scroller's top edge in window coordinates; every header must end at or above it.
        host.top().findViewById(R.id.day_view_scroller).getLocationInWindow(top);
        for (int position = first; position < first + count; position++) {
            View day = shown.findViewByPosition(position);
            View date = dates.getLayoutManager().findViewByPosition(position);
            int[] dayAt = new int[2];
            int[] dateAt = new int[2];
            day.getLocationInWindow(dayAt);
            date.getLocationInWindow(dateAt);
            // Each header must start at its column's x position and be exactly as wide as the
            // column.
            assertEquals(dayAt[0], dateAt[0]);
            assertEquals(day.getWidth(), date.getWidth());
            assertTrue(dateAt[1] + date.getHeight() <= top[1]);
            Calendar calendar = Calendar.getInstance();
            // The expected date is today plus (position − today's index); for example, position 12
            // with today at 10 is two days ahead.
            calendar.add(Calendar.DAY_OF_YEAR, position - today);
            for (int id : new int[] {R.id.date, R.id.day}) {
                TextView text = date.findViewById(id);
                // A visible rect as tall as the text view means the header text is not clipped
                // vertically.
                assertTrue(text.isShown() && text.getGlobalVisibleRect(inView) && inView.height() == text.getHeight() && inView.width() > 0);
                // "d" is the day of the month and "E" the short weekday, both in the default
                // locale, as the app formats them.
                String format = id == R.id.date ? "d" : "E";
                assertEquals(new SimpleDateFormat(format, Locale.getDefault()).format(calendar.getTime()), text.getText().toString());
            }
        }
        // Returns the first full column's offset from today, so 0 means today and 1 means
        // tomorrow.
        return first - today;
    }

    @Test
    @Config(instrumentedPackages = "process.reminder")
    public void theReminderOptionsReadAsTheirChoices() throws Exception {
        // On a device a spinner reports a selection after layout, once; Robolectric's own spinner
        // reports each setSelection at once, which the event composer's calendar spinner answers
        // with setSelection again.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            showAgenda();
            host.top().findViewById(R.id.create_fab).performClick();
            host.settle(1500, 30000);
            // Looked up through the string resource, so the tap follows the app's wording.
            tap(host.app.getString(R.string.calendar_compose_add_reminder));
            assertTrue(host.top() instanceof ComposeEventReminderActivity);
            for (int option : new int[] {R.string.event_reminder_at_time, R.string.event_reminder_30_min,
                    R.string.event_reminder_1_day, R.string.event_reminder_1_week, R.string.event_reminder_custom}) {
                assertTrue(host.texts().toString(), host.texts().contains(host.app.getString(option)));
            }

            tap(host.app.getString(R.string.event_reminder_1_week));
            tapSave();

            assertTrue(host.top() instanceof ComposeEventActivity);
            // Choosing one week must appear in the composer as a summary starting "7 days before".
            assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("7 days before")));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    @Config(instrumentedPackages = "process.recurrence")
    public void eachRecurrenceControlIsShownAndSetsTheRule() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            showAgenda();
            host.top().findViewById(R.id.create_fab).performClick();
            host.settle(1500, 30000);
            host.tap(host.top().findViewById(R.id.calendar_recurrence));
            Activity editor = host.top();
            assertTrue(editor instanceof ComposeEventRecurrenceActivity);

            // Each spinner's drop-down is played as a device's: the row picked becomes the selection.
            ((Spinner) editor.findViewById(R.id.event_compose_repeats_spinner)).setSelection(1);
            host.settle(1000, 10000);
            ((EditText) editor.findViewById(R.id.event_compose_every_value)).setText("2");
            host.settle(1000, 10000);
            // Today is picked already; tomorrow is added by a tap on its day.
            int[] days = {R.id.sunday_text, R.id.monday_text, R.id.tuesday_text, R.id.wednesday_text,
                    R.id.thursday_text, R.id.friday_text, R.id.saturday_text};
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and the array starts at
            // Sunday, so subtracting 1 indexes it; for example, a Wednesday (4) gives index 3.
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DATE, 1);
            host.tap(editor.findViewById(days[tomorrow.get(Calendar.DAY_OF_WEEK) - 1]));
            ((Spinner) editor.findViewById(R.id.event_compose_until_spinner)).setSelection(1);
            host.settle(1000, 10000);
            ((EditText) editor.findViewById(R.id.event_compose_until_unit_value)).setText("5");
            host.settle(1000, 10000);
            // Each edited control must be shown, have a non-zero height and be at least partly on
            // screen.
            for (int id : new int[] {R.id.event_compose_repeats_spinner, R.id.event_compose_every_value,
                    R.id.event_compose_until_spinner, R.id.event_compose_until_unit_value}) {
                View control = editor.findViewById(id);
                assertTrue(control.isShown() && control.getHeight() > 0 && control.getGlobalVisibleRect(new Rect()));
            }

            tapSave();
            assertTrue(host.top() instanceof ComposeEventActivity);
            // "EEEE" is the full weekday name, which the saved summary is expected to contain.
            String day = new SimpleDateFormat("EEEE", Locale.getDefault()).format(tomorrow.getTime());
            assertTrue(host.texts().toString(), host.texts().stream()
                    .anyMatch(t -> t.startsWith("Every 2 weeks") && t.contains(day) && t.contains("5 times")));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    @Config(instrumentedPackages = "process.voice")
    public void grantingTheMicrophoneLeavesTheSessionAlone() throws Exception {
        // The voice entry is reached through the chat tab.
        host.top().findViewById(R.id.action_astrobot).performClick();
        host.settle(1500, 30000);
        host.top().findViewById(R.id.voice_activation).performClick();
        host.settle(1500, 30000);
        assertTrue(host.top() instanceof VoiceActivity);
        // Before the permission is granted, the voice screen shows an Enable prompt.
        assertTrue(host.texts().toString(), host.texts().contains("Enable"));

        host.top().findViewById(R.id.enable).performClick();
        host.settle(1000, 30000);
        // The system's permission dialog, answered "Allow".
        Activity voice = host.top();
        // The shadow records the last permission request, which carries the request code the
        // callback needs.
        ShadowActivity.PermissionsRequest request = shadowOf(voice).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // Granted in the shadow first, so that later permission checks by the app agree with the
        // result delivered below.
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Delivers the result directly, as the system would after "Allow".
        voice.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        host.settle(1500, 30000);

        // With the permission granted, neither the Enable nor the Later prompt may stay on screen.
        assertTrue(host.texts().toString(), !host.texts().contains("Enable") && !host.texts().contains("Later"));
    }

    /**
     * Fills the chat input and taps Send without settling, so callers wait for the answer with
     * runUntil.
     */
    private void ask(String question) {
        ((EditText) host.top().findViewById(R.id.chat_input)).setText(question);
        host.tap(host.top().findViewById(R.id.send));
    }

    @Test
    @Config(instrumentedPackages = "process.chatfailure")
    public void aChatQuestionTheBackendFailsIsMarkedFailedAndTheNextIsAnswered() throws Exception {
        host.tap(host.top().findViewById(R.id.action_astrobot));
        // Waits for the chat activity and its greeting, which arrives asynchronously.
        assertTrue(host.runUntil(30000, () -> host.top() instanceof AstrobotActivity
                && host.texts().stream().anyMatch(t -> t.startsWith("Hi! You have"))));
        ask("What's unread?");
        // A first question answered normally shows that the backend works before a failure is
        // injected.
        assertTrue(host.runUntil(30000, () -> host.texts().stream().anyMatch(t -> t.startsWith("You have"))));

        // Only the next call to this backend method fails, so the question after it is served
        // normally.
        host.server.failNext("IQService.Bot");
        ask("Who are my VIPs?");
        // The chat's error path: the question is dimmed for a retry and the input comes back.
        assertTrue(host.texts().toString(), host.runUntil(30000, () -> {
            // The question is looked up inside the message list only; a dimmed alpha of 0.5 and a
            // visible input together mark the failed state.
            View question = find(host.top().findViewById(R.id.messages_view), "Who are my VIPs?", true);
            return question != null && question.getAlpha() == 0.5f && host.top().findViewById(R.id.chat_input).isShown();
        }));

        ask("What's on my calendar?");
        // The calendar answer has one of two openings, depending on whether any event falls in the
        // next 24 hours.
        assertTrue(host.texts().toString(), host.runUntil(30000,
                () -> host.texts().stream().anyMatch(t -> t.startsWith("In the next 24 hours") || t.startsWith("Nothing is on"))));
    }
}
