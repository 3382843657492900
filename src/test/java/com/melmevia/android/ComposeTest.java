/*
 * Drives the composer end to end in a Robolectric sandbox for each test: alice is signed in
 * through AppHost, the composer is opened from the inbox FAB or from a share intent, and the test
 * plays the WebView page's part. Helpers find and tap views by their exact visible text, looking
 * in a showing dialog before the top screen. Results are checked by reading the app's database for
 * a message with a given account, subject and special folder. Each test names its own instrumented
 * package, so every test starts in a new process; setUp creates the host and tearDown stops it.
 */
package com.melmevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.ux.compose.ComposeActivity;
import com.melmevia.android.ux.main.MainActivity;
import com.melmevia.android.ux.main.MessageListActivity;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;

/**
 * The composer from the app's start signed in as alice: sending, drafts, undo and removing
 * attachments, against the stand-in backend. Robolectric runs no JavaScript, so the test plays the
 * composer page's part: it finishes loading the page and answers the app's request for the page's
 * HTML with the loaded page and what the user typed in its editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ComposeTest {

    /**
     * One host per test; tests reach the app, the top screen and the backend through it.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost(false);
        // The device's part for the send sound: any sound plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, including one whose assertion failed, so the host is
        // stopped each time.
        host.stop();
    }

    /** The inbox FAB opens the composer, whose page the WebView loads. */
    private void openComposer() throws Exception {
        host.launch();
        // The FAB is looked up on the top screen, so the inbox must be showing first; that is why
        // settling comes before the click.
        host.settle(2000, 30000);
        host.top().findViewById(R.id.fab).performClick();
        // runUntil polls for up to 10 seconds; the assertion message is the visible texts, so a
        // failure shows which screen was open instead.
        assertTrue(host.texts().toString(), host.runUntil(10000, () -> host.top() instanceof ComposeActivity));
        // Robolectric never finishes a page load on its own, so this calls the WebViewClient's
        // load callbacks and pump runs whatever they posted.
        page().performSuccessfulPageLoadClientCallbacks();
        host.pump();
    }

    private ShadowWebView page() {
        // Looks the WebView up on whatever screen is on top at the time of the call, so it works
        // only while ComposeActivity is on top.
        return shadowOf((WebView) host.top().findViewById(R.id.composeEditor));
    }

    /** The page's answer to the app's request for its HTML: the page, with the typed text in its editor. */
    private void answerPage(String typed) throws Exception {
        // Inserts the typed text right after the editor div's opening tag of the HTML the app last
        // loaded; for example, typing "<div>Hi</div>" gives "<div id=\"editor\"><div>Hi</div>"
        // followed by the rest of the page.
        String html = page().getLastLoadDataWithBaseURL().data.replace("<div id=\"editor\">", "<div id=\"editor\">" + typed);
        // The result of evaluateJavascript arrives as a JSON string literal, hence the quotes.
        // URLEncoder writes a space as "+", which some decoders keep as "+"; "%20" turns back into
        // a space with any decoder. Only the most recently evaluated callback is answered, so each
        // call answers the app's latest request.
        page().getLastEvaluatedJavascriptCallback().onReceiveValue(
                "\"" + URLEncoder.encode(html, "UTF-8").replace("+", "%20") + "\"");
        host.pump();
    }

    /** Types into a recipient field's input, as the keyboard does. */
    private void typeRecipients(int field, String text) {
        // The field is a layout whose last child is the text input; appending fires its text
        // watchers as typing does.
        ViewGroup flow = host.top().findViewById(field);
        ((AutoCompleteTextView) flow.getChildAt(flow.getChildCount() - 1)).append(text);
        host.pump();
    }

    private static List<String> texts(View view, List<String> out) {
        // Empty texts are skipped. Unlike find, hidden views are also collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Depth-first in child order, so the list keeps screen order; the attachments test
        // compares the list in that exact order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Taps the visible text on the top screen or its dialog, as a finger does: its nearest clickable view. */
    private void tap(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog counts only while it is showing; a dismissed latest dialog is passed over and
        // the top screen is searched.
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        view = view != null ? view : find(host.top().getWindow().getDecorView(), text);
        assertTrue(text + " in " + host.texts(), view != null);
        // The matched view is often a label inside a clickable row, so the loop climbs parents to
        // the first clickable one, as a touch would reach it.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.pump();
    }

    private static View find(View view, String text) {
        // Both conditions are needed: the view must be shown, and its whole text must equal the
        // text given. A partial text or a view inside a hidden parent never matches.
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        View found = null;
        // The loop stops at the first match, so the earliest view in depth-first order wins.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    private static DBMessage message(String accountId, String subject, DBFolderProvider.FolderType folder) {
        // The folder id is resolved once per call; the folder set stored on each message is a
        // string that toSetFromString splits into ids.
        String folderId = DBFolderProvider.readingProvider().getSpecialFolder(accountId, folder).getFolderId();
        // Each call opens a new read session and loads every message, so lookups polled by
        // runUntil see rows written since the last poll.
        for (DBMessage m : DatabaseManager.getInstance().getNewReadSession().getDBMessageDao().loadAll()) {
            if (m.getAccountId().equals(accountId) && subject.equals(m.getSubject())
                    && HuskyMailUtils.toSetFromString(m.getFolderIdSet()).contains(folderId)) {
                return m;
            }
        }
        return null;
    }

    @Test
    @Config(instrumentedPackages = "process.composesend")
    public void sendDeliversToEachRecipientAndFilesTheMessageInSent() throws Exception {
        // signIn returns the account id that message lookups filter on.
        String alice = host.signIn("alice");
        openComposer();
        ((EditText) host.top().findViewById(R.id.subjectTextView)).setText("Lunch on Friday");

        // No recipient: the composer says so and stays.
        host.top().findViewById(R.id.composer_send_button).performClick();
        host.pump();
        // The latest dialog is the one the send click just opened; its texts include the error
        // message looked up from resources.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView(), new ArrayList<>())
                .contains(host.app.getString(R.string.composer_error_no_recipients)));
        dialog.dismiss();
        assertTrue(host.top() instanceof ComposeActivity);

        typeRecipients(R.id.toCompletionView, "bob@corp.example, carol@example.org,");
        host.top().findViewById(R.id.composer_send_button).performClick();
        // The send click makes the app ask the page for its HTML, and this answers that request;
        // the order matters because only the last request can be answered.
        answerPage("<div>Shall we meet at noon?</div>");

        // Undo is the snackbar's action text, which appears once the send is queued.
        assertTrue(host.texts().toString(), host.runUntil(10000, () -> host.texts().contains("Undo")));
        // Sent once the undo grace period is over; bob and carol find it in their inboxes when they sign in here.
        assertTrue(host.runUntil(60000, () -> message(alice, "Lunch on Friday", DBFolderProvider.FolderType.SENT) != null));
        for (String who : new String[] {"bob", "carol"}) {
            // Each recipient's account id comes from signing them in, and their inbox is then
            // polled for up to 30 seconds.
            String account = host.signIn(who);
            assertTrue(who, host.runUntil(30000, () -> message(account, "Lunch on Friday", DBFolderProvider.FolderType.INBOX) != null));
            assertTrue(message(account, "Lunch on Friday", DBFolderProvider.FolderType.INBOX).getSnippet().contains("Shall we meet at noon?"));
        }
    }

    @Test
    @Config(instrumentedPackages = "process.composedraft")
    public void leavingWithTextSavesADraftThatReopensWithItsRecipientsAndBody() throws Exception {
        String alice = host.signIn("alice");
        openComposer();
        typeRecipients(R.id.toCompletionView, "bob@corp.example,");
        ((EditText) host.top().findViewById(R.id.subjectTextView)).setText("Budget draft");
        host.top().onBackPressed();
        // The back press asks for the page once, to see whether there is text to keep; tapping
        // Save asks again, so the page is answered twice with the same body.
        answerPage("<div>Numbers by Monday</div>");
        tap(host.app.getString(R.string.save));
        answerPage("<div>Numbers by Monday</div>");
        assertTrue(host.runUntil(30000, () -> host.top() instanceof MainActivity
                && message(alice, "Budget draft", DBFolderProvider.FolderType.DRAFTS) != null));

        // Drafts, from the drawer; the draft's thread; its edit button.
        ((DrawerLayout) host.top().findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The drawer opens without animation; settling lets its folder list lay out before it is
        // tapped.
        host.settle(1000, 10000);
        tap(host.app.getString(R.string.drafts_display_name));
        host.settle(1000, 10000);
        // The thread row is found by its subject.
        tap("Budget draft");
        assertTrue(host.runUntil(10000, () -> host.top() instanceof MessageListActivity));
        host.settle(1000, 10000);
        host.top().findViewById(R.id.draft_edit_button).performClick();
        assertTrue(host.texts().toString(), host.runUntil(10000, () -> host.top() instanceof ComposeActivity));
        assertTrue(host.texts().toString(), host.texts().contains("bob@corp.example"));
        assertEquals("Budget draft", ((EditText) host.top().findViewById(R.id.subjectTextView)).getText().toString());
        // The reopened draft's body is loaded into the editor div; (?s) lets the pattern span line
        // breaks in the page.
        assertTrue(page().getLastLoadDataWithBaseURL().data.matches("(?s).*<div id=\"editor\">.*Numbers by Monday.*"));
    }

    @Test
    @Config(instrumentedPackages = "process.composesubject")
    public void leavingWithOnlyASubjectAsksToSaveIt() throws Exception {
        String alice = host.signIn("alice");
        openComposer();
        ((EditText) host.top().findViewById(R.id.subjectTextView)).setText("Just a subject");
        host.top().onBackPressed();
        // An empty answer leaves the editor empty, so the subject is the only content.
        answerPage("");
        tap(host.app.getString(R.string.save));
        answerPage("");
        assertTrue(host.runUntil(30000, () -> message(alice, "Just a subject", DBFolderProvider.FolderType.DRAFTS) != null));
    }

    @Test
    @Config(instrumentedPackages = "process.composeundo")
    public void undoTakesTheSendBackAndReopensTheMessageInTheComposer() throws Exception {
        String alice = host.signIn("alice");
        openComposer();
        typeRecipients(R.id.toCompletionView, "bob@corp.example,");
        ((EditText) host.top().findViewById(R.id.subjectTextView)).setText("Second thoughts");
        host.top().findViewById(R.id.composer_send_button).performClick();
        answerPage("<div>On reflection</div>");
        assertTrue(host.texts().toString(), host.runUntil(10000, () -> host.texts().contains("Undo")));
        // The stand-in holds it in the outbox (the app has its answer: the server's id).
        assertTrue(host.runUntil(10000, () -> {
            DBMessage held = message(alice, "Second thoughts", DBFolderProvider.FolderType.OUTBOX);
            return held != null && !held.getMessageId().equals(held.getCreationId());
        }));

        // A touch at the snackbar's Undo, as a finger gives it: whatever covers it takes it.
        host.tap(find(host.top().getWindow().getDecorView(), "Undo"));

        assertTrue(host.texts().toString(), host.runUntil(10000, () -> host.top() instanceof ComposeActivity));
        assertTrue(host.texts().toString(), host.texts().contains("bob@corp.example"));
        assertEquals("Second thoughts", ((EditText) host.top().findViewById(R.id.subjectTextView)).getText().toString());
        // The reopened composer is a new page load, checked the same way as a reopened draft.
        assertTrue(page().getLastLoadDataWithBaseURL().data.matches("(?s).*<div id=\"editor\">.*On reflection.*"));
        // The stand-in held it back and made it a draft again.
        assertTrue(host.runUntil(30000, () -> message(alice, "Second thoughts", DBFolderProvider.FolderType.DRAFTS) != null));
    }

    @Test
    @Config(instrumentedPackages = "process.composeattachments")
    public void eachRemoveTakesOffItsOwnAttachmentAfterAnEarlierRemoval() throws Exception {
        host.signIn("alice");
        // Four files shared from another app, with the storage permission granted.
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A new temporary directory holds four files whose contents are their own names.
        File dir = Files.createTempDirectory("shared").toFile();
        ArrayList<Uri> files = new ArrayList<>();
        for (String name : new String[] {"one.txt", "two.txt", "three.txt", "four.txt"}) {
            File file = new File(dir, name);
            Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
            files.add(Uri.fromFile(file));
        }
        // The share intent starts the composer directly, without the launcher or the inbox.
        host.start(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/plain")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, files));
        assertTrue(host.texts().toString(), host.runUntil(10000, () -> host.top() instanceof ComposeActivity));
        // Opened this way, the page still needs its load finished by hand.
        page().performSuccessfulPageLoadClientCallbacks();
        host.pump();
        ViewGroup rows = host.top().findViewById(R.id.attachmentsView);
        assertEquals(Arrays.asList("one.txt", "two.txt", "three.txt", "four.txt"), texts(rows, new ArrayList<>()));

        // The first row, then the row that was second, then the last one.
        for (String name : new String[] {"one.txt", "two.txt", "four.txt"}) {
            // find returns the name's label, whose parent is its row; searching only that row
            // gives that attachment's own remove button. One.txt goes first, then two.txt, which
            // is now the first row, then four.txt, which is now the last, leaving three.txt.
            host.tap(((View) find(rows, name).getParent()).findViewById(R.id.attachment_remove_image));
        }
        // One text per row remains, so a single name means the three removals took off exactly the
        // files they named.
        assertEquals(Arrays.asList("three.txt"), texts(rows, new ArrayList<>()));
    }
}
