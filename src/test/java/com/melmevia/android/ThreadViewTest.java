/*
 * Robolectric tests that open a thread from the signed-in account's inbox and check its message
 * screen: the WebView bodies and how links in them are handled, archiving confirmed by listing the
 * server's folders over RPC, a message shared to a Slack channel confirmed by a direct HTTP
 * search, and one attachment tap producing one VIEW intent. setUp signs in and launches, keeping
 * the account id for those server calls. views collects shown views of one type, and tap, tappable
 * and openThread build on it to find and click by text. Waits poll through host.runUntil rather
 * than sleeping.
 */
package com.melmevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import astro.common.FolderRole;
import astro.mail.ListThreadsRequest;
import astro.mail.ListThreadsResponse;
import astro.slack.MessageMatch;
import astro.slack.MessageMatches;
import astro.slack.SearchMessagesRequest;

import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.rpc.AstroRpc;
import com.melmevia.android.ux.compose.ComposeActivity;
import com.melmevia.android.ux.login.LoginActivity;
import com.melmevia.android.ux.main.MainActivity;
import com.melmevia.android.ux.main.MessageListActivity;
import com.melmevia.android.ux.settings.SlackSettingsActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A thread opened from alice's inbox: its bodies, a link in it, its archive
 * reaching the server, a message of it shared to a Slack channel, and its attachment opened.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ThreadViewTest {

    private AppHost host;
    /**
     * Returned by signIn, and used to build the RPC and HTTP requests that check the server
     * directly.
     */
    private String accountId;

    @Before
    public void setUp() throws Exception {
        host = new AppHost(false);
        accountId = host.signIn("alice");
        host.launch();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Pre-order walk that adds only shown views of the given type. Children of a hidden group are
     * still visited, but their isShown is false, so none is added. The caller's list is filled and
     * returned.
     */
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view) && view.isShown()) {
            out.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    /** Taps the row or button showing the text; false when none shows it. */
    private static boolean tap(View root, String text) {
        // Matches the full text exactly, and the first match in tree order is the only one tried.
        for (TextView view : views(root, TextView.class, new ArrayList<>())) {
            if (view.getText().toString().equals(text)) {
                View target = view;
                // Climbs to the nearest clickable ancestor and stops at the root, whose parent is
                // not a View. performClick returns false when no listener handled the click, so a
                // polling caller retries.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                return target.performClick();
            }
        }
        return false;
    }

    /** The shown view whose text starts so, or the nearest parent that takes the tap. */
    private View tappable(String start) {
        // Prefix match, so rows whose text continues past the snippet still match.
        for (TextView view : views(host.top().getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (view.getText().toString().startsWith(start)) {
                View target = view;
                while (!target.hasOnClickListeners()) {
                    target = (View) target.getParent();
                }
                return target;
            }
        }
        // Failing with the screen's texts in the message shows what was on screen instead.
        throw new AssertionError("no " + start + " in " + host.texts());
    }

    /**
     * Taps the thread's row. Depending on whether the server page or the message fetch wrote the
     * thread last, its row shows the thread's subject or that of its reply ("Re: ...").
     */
    private void openThread(String subject) throws InterruptedException {
        // Polls because the list may not exist yet or may not have loaded the thread; either
        // subject form counts as a hit.
        boolean tapped = host.runUntil(30000, () -> {
            RecyclerView list = host.top().findViewById(R.id.thread_list_recycler_view);
            return list != null && (tap(list, subject) || tap(list, "Re: " + subject));
        });
        assertTrue(host.texts().toString(), tapped);
        // The tap starts the message screen asynchronously, so the test waits for it to become the
        // top activity.
        assertTrue(host.runUntil(30000, () -> host.top() instanceof MessageListActivity));
        host.settle(2000, 30000);
    }

    @Test
    @Config(instrumentedPackages = "process.threadbodies")
    public void theThreadShowsEachOpenMessagesBodyAndALinkInItOpensOutsideTheApp() throws Exception {
        openThread("Quarterly numbers");

        String first = null;
        String last = null;
        for (WebView web : views(host.top().getWindow().getDecorView(), WebView.class, new ArrayList<>())) {
            // The HTML last passed to loadDataWithBaseURL, which is how each message body reaches
            // its WebView.
            String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
            if (page.contains("<a href=") && page.contains("The quarterly numbers are attached")) {
                first = page;
                // A tap on the link: the WebView hands the address to its client, as on a device.
                Matcher href = Pattern.compile("<a href=\"([^\"]+)\"").matcher(page);
                assertTrue(href.find());
                shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, href.group(1));
                // peekNextStartedActivity reads the intent without removing it from the queue.
                Intent view = shadowOf(host.app).peekNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertEquals("https://reports.example.com/quarterly", view.getDataString());
            } else if (page.contains("10am is perfect, see you then.")) {
                last = page;
            }
        }
        // Both the first and the last message bodies must have been loaded into WebViews.
        assertTrue(host.texts().toString(), first != null && last != null);
    }

    @Test
    @Config(instrumentedPackages = "process.threadmailto")
    public void aMailtoLinkInAMessageStartsAMessageToItsPlusTaggedAddress() throws Exception {
        openThread("Quarterly numbers");
        // Any body's WebView will do, because the mailto address is handed to its client directly.
        WebView web = views(host.top().getWindow().getDecorView(), WebView.class, new ArrayList<>()).get(0);
        // The plus tag in the address must survive into the composer's recipients.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:bob+reports@corp.example");
        assertTrue(host.runUntil(30000, () -> host.top() instanceof ComposeActivity));
        host.settle(1000, 30000);
        assertTrue(host.texts().toString(), host.texts().toString().contains("bob+reports@corp.example"));
    }

    private List<String> onServer(FolderRole folder) {
        // Sends a blocking ListThreads request for one folder role and returns the subjects in the
        // order the server lists them.
        AstroRpc rpc = new AstroRpc(accountId, null);
        ListThreadsRequest request = ListThreadsRequest.newBuilder().setAccountId(accountId).setFolderRole(folder).build();
        ListThreadsResponse response = rpc.processBlockingCall(request, rpc.newMailServiceStub().listThreads(request),
                null, false, "test");
        List<String> subjects = new ArrayList<>();
        for (astro.mail.Thread thread : response.getThreadList()) {
            subjects.add(thread.getSubject());
        }
        return subjects;
    }

    @Test
    @Config(instrumentedPackages = "process.threadarchive")
    public void archivingFromTheThreadMenuMovesTheThreadToTheArchiveOnTheServer() throws Exception {
        openThread("Quarterly numbers");
        shadowOf(host.top()).clickMenuItem(R.id.menu_archive_action_item);

        // Up to 120 rounds while the thread is still in the inbox; runUntil with a condition that
        // is never true serves as a 500-per-round wait.
        for (int i = 0; i < 120 && onServer(FolderRole.FOLDER_INBOX).contains("Quarterly numbers"); i++) {
            host.runUntil(500, () -> false);
        }
        // The thread must both appear in the archive and be gone from the inbox.
        assertTrue(onServer(FolderRole.FOLDER_ARCHIVE).contains("Quarterly numbers"));
        assertTrue(!onServer(FolderRole.FOLDER_INBOX).contains("Quarterly numbers"));
    }

    /** What the stand-in's Slack search finds, asked over its protocol with the app's device token. */
    private List<MessageMatch> slackSearch(String query) throws Exception {
        // POSTs to the search method path under the server's base URL, because setDoOutput makes
        // the connection a POST.
        HttpURLConnection post = (HttpURLConnection) new URL(host.server.baseUrl() + "v2/SlackService.SearchMessages")
                .openConnection();
        post.setDoOutput(true);
        // The device token makes the search run as the app's own device.
        post.setRequestProperty("Authorization", "Bearer " + SecureDeviceTokenManager.getDeviceToken());
        try (OutputStream out = post.getOutputStream()) {
            // The request body is the serialized protobuf message, and the reply stream is parsed
            // back as MessageMatches.
            out.write(SearchMessagesRequest.newBuilder().setAccountId(accountId).setQuery(query).build().toByteArray());
        }
        try (InputStream in = post.getInputStream()) {
            return MessageMatches.parseFrom(in).getMatchesList();
        }
    }

    @Test
    @Config(instrumentedPackages = "process.slackshare")
    public void aMessageSharedToASlackChannelWithACommentIsPostedThere() throws Exception {
        // Slack connected from Settings, its sign-in page filled in as the login WebView's user would.
        assertTrue(host.runUntil(30000, () -> host.top() instanceof MainActivity));
        host.tap(host.top().findViewById(R.id.action_settings));
        // Polls because the settings screen's Slack row may not be laid out yet; tap returns false
        // until it is.
        assertTrue(host.runUntil(30000, () -> tap(host.top().getWindow().getDecorView(),
                host.app.getString(R.string.settings_slack_title))));
        assertTrue(host.runUntil(30000, () -> host.top() instanceof SlackSettingsActivity));
        host.settle(1000, 30000);
        host.top().findViewById(R.id.one_account_connect).performClick();
        assertTrue(host.runUntil(30000, () -> host.top() instanceof LoginActivity
                && host.top().findViewById(R.id.login_oauth_webview) != null));
        WebView login = host.top().findViewById(R.id.login_oauth_webview);
        assertTrue(host.runUntil(30000, () -> shadowOf(login).getLastLoadedUrl() != null));
        // Hands the client the sign-in redirect built from the page's URL and the test
        // credentials, as if the login page had redirected.
        shadowOf(login).getWebViewClient().shouldOverrideUrlLoading(login,
                AppHost.oauthRedirect(shadowOf(login).getLastLoadedUrl(), "alice@example.com", "alice-password"));
        // The team name appears once the connection has completed.
        assertTrue(host.runUntil(30000, () -> host.texts().contains("Stand-in team")));
        host.top().onBackPressed();
        // performClick inside the poll is true only once the inbox tab handled the click.
        assertTrue(host.runUntil(30000, () -> host.top() instanceof MainActivity
                && host.top().findViewById(R.id.action_inbox).performClick()));
        openThread("Quarterly numbers");

        // Collects every shown view, keeps only the share buttons and clicks the last one, the
        // bottom message's.
        List<View> shareButtons = views(host.top().getWindow().getDecorView(), View.class, new ArrayList<>());
        shareButtons.removeIf(v -> v.getId() != R.id.slack_share_button);
        shareButtons.get(shareButtons.size() - 1).performClick();
        host.pump();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // Share stays disabled until a channel is picked.
        assertFalse(root.findViewById(R.id.share_button).isEnabled());
        assertTrue(views(root, TextView.class, new ArrayList<>()).stream()
                .anyMatch(v -> v.getText().toString().equals("Notify the e-mail's participants")));
        root.findViewById(R.id.channel_select_row).performClick();
        // Polls until the channel list has loaded a row named general, then taps it.
        assertTrue(host.runUntil(30000, () -> tap(root, "general")));
        ((EditText) root.findViewById(R.id.comment_input_field)).setText("Numbers for Thursday");
        root.findViewById(R.id.share_button).performClick();

        // The dialog closes once the share is sent.
        assertTrue(host.runUntil(30000, () -> !dialog.isShowing()));
        List<MessageMatch> posts = slackSearch("Numbers for Thursday");
        // Up to 60 more searches, 500 apart, because the post may reach the server after the
        // dialog closes.
        for (int i = 0; i < 60 && posts.isEmpty(); i++) {
            host.runUntil(500, () -> false);
            posts = slackSearch("Numbers for Thursday");
        }
        // Exactly one post with the comment, in the chosen channel, with the reply's subject as
        // its attachment title.
        assertEquals(1, posts.size());
        assertEquals("general", posts.get(0).getChannel().getName());
        assertEquals("Re: Quarterly numbers", posts.get(0).getCurrent().getAttachment(0).getTitle());
    }

    @Test
    @Config(instrumentedPackages = "process.attachment")
    public void oneTapOnAnAttachmentInTheSecondThreadOpenedOpensItOnce() throws Exception {
        // Opening another thread and going back first makes the attachment's thread the second one
        // opened.
        openThread("Quarterly numbers");
        host.top().onBackPressed();
        openThread("Bob Baker & Alice Archer");
        // Read now, the first message shows folded; a tap unfolds it with its attachment.
        host.tap(tappable("Hi Alice"));
        host.settle(1500, 30000);

        host.tap(tappable("numbers.csv"));
        List<Intent> views = new ArrayList<>();
        // Drains every started activity, keeps the VIEW intents and returns true once there is at
        // least one.
        BooleanSupplier opened = () -> {
            for (Intent next; (next = shadowOf(host.app).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(next.getAction())) {
                    views.add(next);
                }
            }
            return !views.isEmpty();
        };
        assertTrue(host.runUntil(30000, opened));
        // After settling further, draining again catches any late second VIEW intent, so the count
        // below is checked after it.
        host.settle(3000, 30000);
        opened.getAsBoolean();
        assertEquals(1, views.size());
        // The MIME type for a CSV file.
        assertEquals("text/comma-separated-values", views.get(0).getType());
    }
}
