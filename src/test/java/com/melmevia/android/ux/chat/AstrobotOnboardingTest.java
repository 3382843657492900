/*
 * AstrobotPresenter is driven through the first-run chat against a StandInServer. A RecordingView
 * records what the presenter shows, and the activity's and application's shadows show what it
 * starts. setUp resets static state (app context, database singleton, cached device token, RPC
 * channel), clears preferences, starts the server, points AstroRpc at it, and builds the presenter
 * as for an add-account launch. The presenter answers on background threads, so await polls the
 * view until a condition holds; it fails at once if an error was recorded and gives up after ten
 * seconds. Every test first calls startConversation, so the greeting has arrived before the test
 * acts.
 */
package com.melmevia.android.ux.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.InputType;

import astro.iq.Suggestion;

import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.db.dao.DBChatMessage;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.rpc.AstroRpc;
import com.melmevia.android.server.rpc.LinkAccountTask;
import com.melmevia.android.server.rpc.PostRegistrationsTask;
import com.melmevia.android.standin.StandInServer;
import com.melmevia.android.ux.login.LoginActivity;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** The first-run chat: the bot asks for an address, a Gmail address leads to sign-in, and sign-in registers or links. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AstrobotOnboardingTest {

    /** What the presenter shows, recorded from whichever thread it calls on. */
    static class RecordingView implements AstrobotView {
        /**
         * Synchronized lists, because the presenter may add to them from background threads while
         * the test thread reads them.
         */
        final List<AstrobotCache.AstrobotItem> items = Collections.synchronizedList(new ArrayList<AstrobotCache.AstrobotItem>());
        final List<Integer> inputTypes = Collections.synchronizedList(new ArrayList<Integer>());
        /**
         * volatile, so an error recorded on another thread is seen by the polling loop in await.
         */
        volatile String error;
        final Activity activity;

        RecordingView(Activity activity) {
            this.activity = activity;
        }

        @Override public void addMessageToEnd(AstrobotCache.AstrobotItem message) { items.add(message); }
        /**
         * A full redisplay replaces everything recorded so far.
         */
        @Override public void displayMessages(List<AstrobotCache.AstrobotItem> messages) { items.clear(); items.addAll(messages); }
        /**
         * The DBChatMessage overloads are ignored; only AstrobotItem messages are recorded.
         */
        @Override public void addMessageToEnd(DBChatMessage message) { }
        @Override public void displayMessages(List<DBChatMessage> messages, boolean noRefForAstro) { }
        @Override public DBChatMessage getLastChatMessageInDataset() { return null; }
        @Override public void setInput(String input) { }
        @Override public void showInput() { }
        @Override public void setNoInput() { }
        @Override public void setInputType(int inputType) { inputTypes.add(inputType); }
        @Override public void setInputHint(int hintResId) { }
        @Override public void setInputEnabled(boolean enabled) { }
        @Override public void showSuggestions(List<Suggestion> suggestions) { }
        @Override public void hideSuggestions() { }
        @Override public void showTypingIndicator() { }
        @Override public void hideTypingIndicator() { }
        @Override public void showCloseButton() { }
        /**
         * A failed message is recorded as an error, so await fails at once with its id instead of
         * running to the timeout.
         */
        @Override public void markMessageFailed(String messageId) { error = "failed: " + messageId; }
        /**
         * Returns the application context, not the activity.
         */
        @Override public Context getContext() { return activity.getApplication(); }
        @Override public Activity asActivity() { return activity; }
        @Override public void finish() { }
        /**
         * An error dialog also counts as an error; only its title resource id is kept.
         */
        @Override public void maybeShowErrorDialog(int title, int message, int ctaButtonLabel,
                AstroAlertDialog.AstroAlertDialogCallback actionCallback) { error = "error dialog " + title; }
        @Override public void focusInputField() { }

        /** The text of the newest bot bubble. */
        String lastBotText() {
            // Iterating a Collections.synchronizedList requires holding its lock, so a concurrent
            // add cannot raise ConcurrentModificationException mid-scan.
            synchronized (items) {
                // Scans from the newest item back and returns the first bubble's text of the
                // newest item whose response has bubbles; items with no response, or no bubbles,
                // are skipped.
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i).getMResponse() != null && items.get(i).getMResponse().getBubbleCount() > 0) {
                        return items.get(i).getMResponse().getBubble(0).getText();
                    }
                }
            }
            // Null until the bot has replied, which is the condition startConversation waits on.
            return null;
        }
    }

    private StandInServer server;
    private Application app;
    private Activity activity;
    private RecordingView view;
    private AstrobotPresenter presenter;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(HuskyMailApplication.class, "mContext", app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        // The singleton is reset before openDatabase, so no instance kept from an earlier test is
        // reused.
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        DatabaseManager.getInstance().openDatabase();
        // With no cached token the first-account test starts unregistered; the linking test stores
        // a token itself.
        ReflectionHelpers.setStaticField(SecureDeviceTokenManager.class, "mCacheDeviceToken", null);
        // The server is started before AstroRpc.baseUri is set from its URL, so the app's RPC
        // calls reach it; tearDown stops it.
        server = StandInServer.start(StandInServer.DEFAULT_SEED);
        AstroRpc.baseUri = server.baseUrl();
        // Cleared so that a channel cached against an earlier test's server is not kept.
        ReflectionHelpers.setStaticField(AstroRpc.class, "pexChannel", null);

        // A plain Activity stands in for the chat screen; activities started for a result are read
        // from its shadow.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new RecordingView(activity);
        // As AstrobotActivity builds it for the add-account launch: no account, no query.
        presenter = new AstrobotPresenter(view, new AstrobotMessageRepositoryImpl(), AstroState.getInstance(),
                AstrobotManager.Companion.getInstance(), PexServiceInteractor.getInstance(), null, null,
                new HuskyMailLogger("test", "AstrobotOnboardingTest"));
        // The account manager is set after construction, not passed to the constructor.
        presenter.setAccountManager(PexAccountManager.getInstance());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits for the presenter's background replies. */
    private void await(String what, java.util.concurrent.Callable<Boolean> done) throws Exception {
        // The ten-second deadline is measured on the wall clock.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            // The error is checked before the deadline on every pass, so a recorded failure ends
            // the wait early; the 20 ms sleep keeps the loop from spinning.
            if (view.error != null) {
                fail(what + ": " + view.error);
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    private void startConversation() throws Exception {
        // loadMessages starts the conversation; the greeting arrives asynchronously, hence the
        // wait.
        presenter.loadMessages();
        await("the bot's greeting", () -> view.lastBotText() != null);
    }

    @Test
    public void aGmailAddressLeadsToGmailSignIn() throws Exception {
        startConversation();
        // The greeting asks for an e-mail address, and the input is switched to the email
        // variation.
        assertTrue(view.lastBotText(), view.lastBotText().contains("e-mail address"));
        assertTrue(view.inputTypes.contains(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS));

        // Once an address is sent, the presenter starts LoginActivity for a result with request
        // code 1, passing the address and an account type as extras.
        presenter.sendMessage("alice@example.com");
        ShadowActivity shadow = shadowOf(activity);
        // peek leaves the entry in place so that the next line can take it.
        await("the sign-in screen", () -> shadow.peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
        assertEquals(1, login.requestCode);
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals("alice@example.com", login.intent.getStringExtra(LoginActivity.KEY_EMAIL));
        assertEquals("gmail", login.intent.getStringExtra(LoginActivity.KEY_ACCOUNT_TYPE));
    }

    private Intent signInResult() {
        // Builds the data a sign-in returns to handleLoginResult: an account type and an auth code
        // as extras.
        return new Intent().putExtra("accountType", "gmail").putExtra("authToken", "code-1");
    }

    @Test
    public void theFirstAccountRegistersTheDevice() throws Exception {
        startConversation();
        // Cleared so that the only service seen afterwards is the one handleLoginResult starts.
        shadowOf(app).clearStartedServices();

        // The started service is read right after this call without await, so the start is
        // expected on the calling thread.
        presenter.handleLoginResult(Activity.RESULT_OK, signInResult());

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        // With no stored device token, a sign-in result starts PostRegistrationsTask to register
        // the device.
        assertEquals(PostRegistrationsTask.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void withADeviceTokenTheAccountIsLinked() throws Exception {
        startConversation();
        // Storing a token before the result switches the started service to LinkAccountTask.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        shadowOf(app).clearStartedServices();

        presenter.handleLoginResult(Activity.RESULT_OK, signInResult());

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(LinkAccountTask.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void cancellingSignInAsksForAnAddressAgain() throws Exception {
        startConversation();
        // The count is taken before the cancel, so the wait below can tell when a new item has
        // arrived.
        int before = view.items.size();
        // Cleared so that the assertion below sees only input types set after the cancel.
        view.inputTypes.clear();

        // A cancelled sign-in returns no data intent.
        presenter.handleLoginResult(Activity.RESULT_CANCELED, null);

        await("the bot's answer to the cancel", () -> view.items.size() > before);
        // The new bot message mentions the cancel, and the input goes back to the email variation
        // to ask for an address again.
        assertTrue(view.lastBotText(), view.lastBotText().contains("cancelled"));
        assertTrue(view.inputTypes.contains(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS));
    }
}
