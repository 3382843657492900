/*
 * Drives the app end to end under Robolectric through account jobs against the backend that
 * AppHost starts: adding the first account from the chat, adding another from settings, deleting
 * one on the server, and re-authenticating an account the server has marked. Each test gets a
 * fresh AppHost in setUp and stops it in tearDown. Every wait goes through host.runUntil, which
 * advances the looper, the app's clock and the activities it starts while polling a condition.
 * onServer reads or changes server-side records by reflection, and tapRow and signInFromTheChat
 * play the user's part on settings dialogs and the OAuth WebView.
 */
package com.melmevia.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.Preference;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.ux.chat.AstrobotActivity;
import com.melmevia.android.ux.login.LoginActivity;
import com.melmevia.android.ux.main.MainActivity;
import com.melmevia.android.ux.settings.AccountSettingsActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Accounts from the app's start, added in the chat, through Account settings
 * and push registration, against the stand-in backend. Each test has a sandbox of its own,
 * as AppStartTest's have.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {

    /**
     * One per test; it owns the backend, the activity stack and the services, so it must be
     * stopped after each test.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // false keeps AppHost's log quiet; the constructor also starts the backend and points the
        // app's server-URL setting at it.
        host = new AppHost(false);
    }

    @After
    public void tearDown() {
        // Tears down screens and services before the backend, so no screen is left running against
        // a stopped server.
        host.stop();
    }

    /** The stand-in's record of a mailbox or device, read as the stand-in holds it. */
    private Object onServer(String map, String id) {
        // Reads the server's private store by reflection, then the named map inside it (devices or
        // mailboxes here), keyed by id; get returns null when no record has that id.
        Object store = ReflectionHelpers.getField(host.server, "store");
        Map<String, ?> records = ReflectionHelpers.getField(store, map);
        return records.get(id);
    }

    /** Starts the app on the inbox and opens the account's settings as its row does. */
    private void openAccountSettings(String accountId) throws Exception {
        host.launch();
        // The launch must reach MainActivity before settings are opened on top of it.
        assertTrue(host.runUntil(30000, () -> host.top() instanceof MainActivity));
        // Started from the top activity, so AppHost's pump finds the recorded intent and pushes
        // AccountSettingsActivity onto its stack.
        host.top().startActivity(new Intent(host.app, AccountSettingsActivity.class)
                .putExtra(AccountSettingsActivity.KEY_ACCOUNT_ID, accountId));
        assertTrue(host.runUntil(10000, () -> host.top() instanceof AccountSettingsActivity));
    }

    /** Taps the settings row with the given title and returns the dialog it opens. */
    private Dialog tapRow(int title) throws Exception {
        // Settings rows are in the standard android.R.id.list ListView and are matched by their
        // title string, so the lookup follows the current locale's text.
        ListView list = host.top().findViewById(android.R.id.list);
        String text = host.app.getString(title);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && text.equals(String.valueOf(((Preference) item).getTitle()))) {
                // The click opens the row's dialog; pump runs the looper first so the dialog is
                // shown before getLatestDialog reads it.
                list.performItemClick(null, i, i);
                host.pump();
                return ShadowDialog.getLatestDialog();
            }
        }
        // Reached when no Preference row carries that title.
        throw new AssertionError("no row " + text);
    }

    /** Gives the add-account chat an address and signs in on the OAuth page it leads to. */
    private void signInFromTheChat(String email, String password) throws Exception {
        ((EditText) host.top().findViewById(R.id.chat_input)).setText(email);
        // Sending the address leads to LoginActivity; the wait needs the OAuth WebView to have
        // loaded a URL, since that URL is the page oauthCode fills in.
        host.tap(host.top().findViewById(R.id.send));
        assertTrue(host.runUntil(30000, () -> host.top() instanceof LoginActivity
                && host.top().findViewById(R.id.login_oauth_webview) != null
                && shadowOf((WebView) host.top().findViewById(R.id.login_oauth_webview)).getLastLoadedUrl() != null));
        // The browser's part: the stand-in's sign-in page filled in, its redirect handed to the WebView.
        WebView web = host.top().findViewById(R.id.login_oauth_webview);
        // The callback address comes from the API base by swapping its api/ segment, so a base
        // ending in api/ ends in oauth/callback instead.
        String callback = host.server.baseUrl().replace("api/", "oauth/callback");
        // oauthCode is private in AppHost, so it is called by reflection; it sends the sign-in
        // form as a browser would and returns the code from a redirect that starts with the
        // callback.
        String code = ReflectionHelpers.callStaticMethod(AppHost.class, "oauthCode",
                ClassParameter.from(String.class, shadowOf(web).getLastLoadedUrl()),
                ClassParameter.from(String.class, email),
                ClassParameter.from(String.class, password),
                ClassParameter.from(List.class, Collections.singletonList(callback)));
        // Hands the redirect to the app's own WebViewClient as a real page navigation would, so
        // the login screen handles the code on its usual path.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, callback + "?code=" + code);
    }

    @Test
    @Config(instrumentedPackages = "process.onboardingback")
    public void afterTheFirstAccountIsAddedInTheChatBackShowsItsInbox() throws Exception {
        // No account exists yet, so the launch is expected to land on AstrobotActivity asking for
        // an address.
        host.launch();
        assertTrue(host.runUntil(30000, () -> host.top() instanceof AstrobotActivity
                && host.texts().stream().anyMatch(t -> t.contains("Which e-mail address"))));
        signInFromTheChat("alice@example.com", "alice-password");
        // The bot confirms once the account is stored.
        assertTrue(host.texts().toString(), host.runUntil(60000, () -> host.top() instanceof AstrobotActivity
                && host.texts().stream().anyMatch(t -> t.contains("You're signed in"))));
        // Sign-in handed the stand-in this install's push token.
        String token = HuskyMailSharedPreferences.getFcmRegistrationToken();
        // The push token must already be stored locally before the server's device record is
        // compared with it.
        assertNotNull(token);
        // The device record is keyed by this install's device id; the wait ends once its pushToken
        // equals the local token.
        assertTrue(host.runUntil(20000, () -> token.equals(ReflectionHelpers.getField(
                onServer("devices", HuskyMailSharedPreferences.getDeviceId()), "pushToken"))));

        // Back from the chat after the first account is added must lead to MainActivity, shown by
        // a text ending in Quarterly numbers.
        host.top().onBackPressed();

        assertTrue(host.texts().toString(), host.runUntil(30000, () -> host.top() instanceof MainActivity
                && host.texts().stream().anyMatch(t -> t.endsWith("Quarterly numbers"))));
    }

    @Test
    @Config(instrumentedPackages = "process.addaccount")
    public void addAccountInSettingsAsksForAnAddressAndAddsTheAccount() throws Exception {
        // An account must exist first so the launch reaches the main screen; signIn returns only
        // after its initial sync has succeeded.
        host.signIn("alice");
        host.launch();
        // Each settle waits until the screen's texts stop changing, so the following tap hits a
        // laid-out view.
        host.settle(2000, 30000);
        host.tap(host.top().findViewById(R.id.action_agenda));
        host.settle(1500, 30000);
        host.tap(host.top().findViewById(R.id.action_settings));
        host.settle(1500, 30000);
        host.tap(ScreensTest.find(host.top().getWindow().getDecorView(),
                host.app.getString(R.string.settings_account_add), true));
        assertTrue(host.texts().toString(), host.runUntil(30000, () -> host.top() instanceof AstrobotActivity
                && host.texts().stream().anyMatch(t -> t.contains("Which e-mail address"))));

        signInFromTheChat("carol@example.org", "carol-password");

        assertTrue(host.texts().toString(), host.runUntil(60000, () -> host.top() instanceof AstrobotActivity
                && host.texts().stream().anyMatch(t -> t.contains("You're signed in"))));
        // Checks the account database itself for the new address, not just the chat's confirmation
        // text.
        assertTrue(host.runUntil(20000, () -> DBAccountProvider.readingProvider().getAllAccounts().stream()
                .anyMatch(a -> "carol@example.org".equals(a.getAccountEmail()))));
    }

    @Test
    @Config(instrumentedPackages = "process.deleteaccount")
    public void deletingAnAccountOnTheServerRemovesItAndLeadsBackToTheFirstRunChat() throws Exception {
        String alice = host.signIn("alice");
        openAccountSettings(alice);

        // The first pass cancels the dialog, which must leave the account in place.
        tapRow(R.string.settings_delete_account).findViewById(R.id.bottom_cancel_button).performClick();
        host.pump();
        assertNotNull(PexAccountManager.getInstance().getAccount(alice));

        Dialog dialog = tapRow(R.string.settings_delete_account);
        // delete_on_server is ticked before delete, so the deletion reaches the server's mailbox
        // record as well as the local account.
        dialog.findViewById(R.id.delete_on_server).performClick();
        dialog.findViewById(R.id.delete_button).performClick();
        // The delete button must be enabled again, with the local account gone, before the second
        // click, which is expected to lead to the add-account chat.
        assertTrue(host.runUntil(20000, () -> PexAccountManager.getInstance().getAccount(alice) == null
                && dialog.findViewById(R.id.delete_button).isEnabled()));
        dialog.findViewById(R.id.delete_button).performClick();

        assertTrue(host.runUntil(20000, () -> host.top() instanceof AstrobotActivity));
        // The chat is expected to have been started with EXTRA_ADD_ACCOUNT set.
        assertTrue(host.top().getIntent().getBooleanExtra(AstrobotActivity.EXTRA_ADD_ACCOUNT, false));
        assertTrue(host.texts().toString(), host.runUntil(20000,
                () -> host.texts().stream().anyMatch(t -> t.contains("Which e-mail address"))));
        // The server's mailbox record is expected to end up with deleted set to true.
        assertTrue(host.runUntil(20000,
                () -> (Boolean) ReflectionHelpers.getField(onServer("mailboxes", alice), "deleted")));
    }

    /** Fills the Exchange form as the user would and taps Continue. */
    private void continueWith(String email, String password) {
        ((EditText) host.top().findViewById(R.id.get_credentials_username)).setText(email);
        ((EditText) host.top().findViewById(R.id.get_credentials_password)).setText(password);
        host.top().findViewById(R.id.get_credentials_continue_button).performClick();
    }

    @Test
    @Config(instrumentedPackages = "process.reauthexchange")
    public void anExchangeReauthShowsTheServersRefusalThenMakesTheAccountValid() throws Exception {
        String bob = host.signIn("bob");
        Object mailbox = onServer("mailboxes", bob);
        // The flag is written under the store's own lock, the same object onServer reads from, so
        // the server's threads see the change.
        synchronized (ReflectionHelpers.getField(host.server, "store")) {
            ReflectionHelpers.setField(mailbox, "authRequired", true);
        }
        // The re-auth row is on the debug menu; the settings screen learns of the mark from the server.
        HuskyMailSharedPreferences.setDebugMenuEnabled(true);
        openAccountSettings(bob);
        // Until the settings screen hears of the mark, the local account still has valid
        // credentials; the wait ends once it has been marked invalid.
        assertTrue(host.runUntil(20000,
                () -> !DBAccountProvider.hasValidCredentials(DBAccountProvider.readingProvider().getAccountById(bob))));

        // The row's dialog asks for confirmation; its positive button leads to LoginActivity with
        // the credentials form.
        tapRow(R.string.settings_reauthenticate_account).findViewById(R.id.positive_button).performClick();
        assertTrue(host.runUntil(20000, () -> host.top() instanceof LoginActivity
                && host.top().findViewById(R.id.get_credentials_continue_button) != null));
        // E-mail, then password; the server's address is asked only once autodiscovery has failed.
        host.settle(1000, 20000);
        List<String> form = host.texts();
        // The e-mail hint must come before the password hint, and no server-address field may show
        // yet.
        assertTrue(form.toString(), form.indexOf("[E-mail]") >= 0 && form.indexOf("[E-mail]") < form.indexOf("[Password]")
                && !form.contains("[Server address]"));
        // A wrong password first, so the server's refusal is shown before the right one is tried.
        continueWith("bob@corp.example", "not-bobs-password");
        assertTrue(host.texts().toString(), host.runUntil(20000,
                () -> host.texts().contains("wrong e-mail or password")));
        TextView password = host.top().findViewById(R.id.get_credentials_password);
        // The rendered password text must not show the rejected password, whether the field masks
        // or clears it.
        assertFalse(password.getLayout().getText().toString().contains("bobs"));
        // A refused re-auth must not remove the account.
        assertTrue(DBAccountProvider.readingProvider().getAccountById(bob) != null);

        continueWith("bob@corp.example", "bob-password");
        // The right password leads back to AccountSettingsActivity with the account's credentials
        // valid again.
        assertTrue(host.texts().toString(), host.runUntil(20000, () -> host.top() instanceof AccountSettingsActivity
                && DBAccountProvider.hasValidCredentials(DBAccountProvider.readingProvider().getAccountById(bob))));
        // The server clears authRequired once it accepts the right password.
        assertFalse((Boolean) ReflectionHelpers.getField(mailbox, "authRequired"));
    }
}
