package com.melmevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import astro.common.FolderRole;
import astro.mail.ListThreadsRequest;
import astro.mail.ListThreadsResponse;

import com.melmevia.android.server.rpc.AstroRpc;
import com.melmevia.android.ux.main.MessageListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A thread opened from alice's inbox (jobs D1, D9, D2): its bodies, a link in it, and its archive reaching the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ThreadViewTest {

    private AppHost host;
    private String accountId;

    @Before
    public void setUp() throws Exception {
        host = new AppHost(false);
        accountId = host.signIn("alice");
        host.launch();
        assertTrue(host.texts().toString(), host.runUntil(30000, () -> {
            RecyclerView list = host.top().findViewById(R.id.thread_list_recycler_view);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i), new ArrayList<>()).contains("Quarterly numbers")) {
                    return list.getChildAt(i).performClick();
                }
            }
            return false;
        }));
        assertTrue(host.runUntil(30000, () -> host.top() instanceof MessageListActivity));
        host.settle(2000, 30000);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static List<WebView> webViews(View view, List<WebView> out) {
        if (view instanceof WebView) {
            out.add((WebView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            webViews(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    @Config(instrumentedPackages = "process.threadbodies")
    public void theThreadShowsEachOpenMessagesBodyAndALinkInItOpensOutsideTheApp() {
        String first = null;
        String last = null;
        for (WebView web : webViews(host.top().getWindow().getDecorView(), new ArrayList<>())) {
            String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
            if (page.contains("<a href=") && page.contains("The quarterly numbers are attached")) {
                first = page;
                // A tap on the link: the WebView hands the address to its client, as on a device.
                Matcher href = Pattern.compile("<a href=\"([^\"]+)\"").matcher(page);
                assertTrue(href.find());
                shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, href.group(1));
                Intent view = shadowOf(host.app).peekNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertEquals("https://reports.example.com/quarterly", view.getDataString());
            } else if (page.contains("10am is perfect, see you then.")) {
                last = page;
            }
        }
        assertTrue(host.texts().toString(), first != null && last != null);
    }

    private List<String> onServer(FolderRole folder) {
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
        shadowOf(host.top()).clickMenuItem(R.id.menu_archive_action_item);

        for (int i = 0; i < 120 && onServer(FolderRole.FOLDER_INBOX).contains("Quarterly numbers"); i++) {
            host.runUntil(500, () -> false);
        }
        assertTrue(onServer(FolderRole.FOLDER_ARCHIVE).contains("Quarterly numbers"));
        assertTrue(!onServer(FolderRole.FOLDER_INBOX).contains("Quarterly numbers"));
    }
}
