/*
 * DeeplinkUtil.processDeeplink is driven with a compose link, an add-account link, a web link with
 * no action and an app-scheme link with no action. The tests check the event it posts, the compose
 * state it leaves in AstroState, and the activity it starts or its return value. setUp points the
 * application's static context at the test application and clears the AstroState singleton, so
 * each test reads only the compose info its own link set. Each call gets a private EventBus, so
 * only the test's subscriber sees what is posted.
 */
package com.melmevia.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.melmevia.android.common.AstroState;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.ux.compose.ComposeInfo;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.MainActivity;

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
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Links into the app: what a compose link and an add-account link open, and where a link with no action goes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeeplinkUtilTest {

    /** The compose requests a link posts. */
    public static class Requests {
        /**
         * greenrobot's default posting mode delivers on the caller's thread, so this list is
         * filled before processDeeplink returns and can be checked right after it.
         */
        final List<MessageEvent.ComposeMessage> compose = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent.ComposeMessage event) {
            compose.add(event);
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The static field is set by reflection so that app code reaching the context through
        // HuskyMailApplication gets the test application.
        ReflectionHelpers.setStaticField(HuskyMailApplication.class, "mContext", app);
        ReflectionHelpers.setStaticField(AstroState.class, "sInstance", null);
        // The activity is launched with ACTION_MAIN, which the add-account test expects to see
        // again on the restarted intent.
        activity = Robolectric.buildActivity(Activity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    @Test
    public void aComposeLinkStartsANewMessageWithItsFields() {
        EventBus bus = new EventBus();
        Requests requests = new Requests();
        bus.register(requests);

        // The query values are percent-encoded: the to value holds two addresses separated by a
        // comma, and the body is encoded HTML markup. The final null is passed where the other
        // tests pass an account id.
        DeeplinkUtil.processDeeplink("astro://compose?to=alice%40example.com,bob%40corp.example"
                + "&cc=carol%40example.org&subject=Lunch&body=%3Cb%3ENoon%3C%2Fb%3E", activity, null, bus);

        // Exactly one compose request is posted for the link.
        assertEquals(1, requests.compose.size());
        ComposeInfo info = AstroState.getInstance().getComposeInfo();
        // The comma-separated to value is split into two recipients, each with %40 decoded to @.
        assertEquals(2, info.recipientsTo.size());
        assertEquals("alice@example.com", info.recipientsTo.get(0).email());
        assertEquals("bob@corp.example", info.recipientsTo.get(1).email());
        assertEquals("carol@example.org", info.recipientsCc.get(0).email());
        // With no bcc parameter, the bcc list is empty rather than null.
        assertTrue(info.recipientsBcc.isEmpty());
        assertEquals("Lunch", info.subject);
        // The body is percent-decoded and kept as HTML markup, not escaped.
        assertEquals("<b>Noon</b>", info.html);
    }

    @Test
    public void anAddAccountLinkReopensTheScreenToAddAnAccount() {
        DeeplinkUtil.processDeeplink("https://link.astro.ai/preferences/addaccount", activity, "a1", new EventBus());

        // The current activity finishes, and a new one starts with ACTION_MAIN and the addAccount
        // extra set to true.
        assertTrue(activity.isFinishing());
        Intent restarted = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, restarted.getAction());
        assertTrue(restarted.getBooleanExtra("addAccount", false));
    }

    @Test
    public void aLinkWithNoActionIsHandedOnOutsideTheApp() {
        DeeplinkUtil.processDeeplink("https://link.melmevia.com/", activity, "a1", new EventBus());

        // Handed on as a plain link, which the app's own filter no longer takes back.
        Intent handedOn = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
        assertNull(activity.getPackageManager().resolveActivity(handedOn, 0));
        // A path on the same host still resolves to MainActivity, so the app's filter covers that
        // path but not the bare root that was handed on.
        Intent inbox = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.melmevia.com/inbox"));
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().resolveActivity(inbox, 0).activityInfo.name);
    }

    @Test
    public void anAppLinkWithNoActionIsGivenUp() {
        // An app-scheme link without the double slash gives no action, and processDeeplink reports
        // this by returning false.
        assertFalse(DeeplinkUtil.processDeeplink("astro:compose", activity, "a1", new EventBus()));
    }
}
