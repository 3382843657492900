package com.melmevia.android;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.melmevia.android.ux.chat.AstrobotActivity;
import com.melmevia.android.ux.main.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app started from its launcher against the stand-in backend. Each test names
 * an instrumented package of its own, where nothing lives, so that Robolectric runs it in a
 * sandbox of its own: a new process, as a start on a device is, with no singleton of another test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost(false);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    @Config(instrumentedPackages = "process.freshinstall")
    public void aFreshInstallOpensTheAddAccountChatWithTheBotsGreeting() throws Exception {
        host.launch();

        // The greeting is the stand-in bot's first bubble for an onboarding session.
        assertTrue(host.texts().toString(), host.runUntil(30000, () -> host.top() instanceof AstrobotActivity
                && host.texts().stream().anyMatch(t -> t.contains("Which e-mail address would you like to add?"))));
        assertTrue(host.top().getIntent().getBooleanExtra(AstrobotActivity.EXTRA_ADD_ACCOUNT, false));
    }

    @Test
    @Config(instrumentedPackages = "process.signedin")
    public void aSignedInAccountOpensTheInboxWithItsThreads() throws Exception {
        host.signIn("alice");

        host.launch();
        host.settle(2000, 30000);
        assertTrue(host.texts().toString(), host.top() instanceof MainActivity
                && host.texts().contains("alice@example.com"));
        // Mail from senders alice never wrote to and who are not her VIPs is listed under the slider's other side,
        // its label seen on the strip under the toolbar.
        View other = host.top().findViewById(R.id.slider_track_right_text);
        assertTrue("Other's contrast", "Other".contentEquals(((TextView) other).getText()) && host.contrast(other) > 200);
        host.tap(other);

        // A row shows its thread's subject or that of its reply (see ThreadViewTest.openThread).
        assertTrue(host.texts().toString(), host.runUntil(30000, () -> {
            List<String> texts = host.texts();
            return texts.contains("Offsite venue") && texts.contains("This week in gardening")
                    && texts.stream().noneMatch(t -> t.endsWith("Quarterly numbers"));
        }));
        host.tap(host.top().findViewById(R.id.slider_track_left_text));
        assertTrue(host.texts().toString(), host.runUntil(30000, () -> {
            List<String> texts = host.texts();
            return texts.stream().anyMatch(t -> t.endsWith("Quarterly numbers")) && !texts.contains("Offsite venue");
        }));
    }
}
