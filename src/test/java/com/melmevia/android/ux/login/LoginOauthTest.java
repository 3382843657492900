/*
 * Drives LoginActivity through an in-app OAuth sign-in with Robolectric. Setup launches the
 * activity with an account type and an address, posts the backend's authorization-URL reply on the
 * EventBus, and finds the WebView the reply is loaded into. Each test then feeds a redirect to the
 * WebView's client, as if the page had navigated there, and checks how the activity finishes and
 * what result it returns. State that outlives a test is reset before each launch: the static
 * application context, the default preferences and the database singleton.
 */
package com.melmevia.android.ux.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import astro.account.GetAuthorizationUrlResponse;

import com.melmevia.android.R;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** The in-app sign-in page: it opens the provider's URL for the address and hands back the code of the redirect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginOauthTest {

    /**
     * Sent as the redirect URI in the backend reply, and used as the base of every URL the tests
     * redirect to.
     */
    private static final String REDIRECT = "https://app.example/oauth/callback";

    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;
    private WebView webView;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(HuskyMailApplication.class, "mContext", app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        // Nulling the singleton makes getInstance build a new manager, so openDatabase does not
        // reuse the one an earlier test left open.
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        DatabaseManager.getInstance().openDatabase();

        // Office 365 always signs in inside the app, as the Astrobot launches it.
        Intent launch = new Intent(app, LoginActivity.class)
                .putExtra(LoginActivity.KEY_ACCOUNT_TYPE, "office_365")
                .putExtra(LoginActivity.KEY_EMAIL, "carol@example.org");
        controller = Robolectric.buildActivity(LoginActivity.class, launch).setup();
        activity = controller.get();

        // The authorization URL comes back from the backend.
        EventBus.getDefault().post(new LoginEvent.AuthorizationUrlRequestCompleted(
                GetAuthorizationUrlResponse.newBuilder().setUrl("https://login.example/authorize?client_id=app")
                        .addRedirectUri(REDIRECT).build()));
        // Runs the main-thread work that handling the posted event queued, so the WebView has
        // loaded its URL before any test looks.
        shadowOf(Looper.getMainLooper()).idle();
        webView = activity.findViewById(R.id.login_oauth_webview);
    }

    @After
    public void tearDown() {
        // The presenter leaves the event bus when its screen is destroyed.
        controller.pause().stop().destroy();
    }

    /**
     * Calls the client's shouldOverrideUrlLoading directly. No page is loaded, so the test sees
     * only what the client does with the URL.
     */
    private void redirect(String url) {
        ShadowWebView web = shadowOf(webView);
        web.getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    @Test
    public void theCodeOfTheRedirectIsTheResult() {
        assertEquals("https://login.example/authorize?client_id=app&login_hint=carol%40example.org",
                shadowOf(webView).getLastLoadedUrl());

        // The code parameter "c0de" is the value expected in the result. The state parameter "s"
        // is not checked.
        redirect(REDIRECT + "?code=c0de&state=s");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("c0de", result.getStringExtra(LoginActivityPresenter.RESULT_EXTRA_AUTH_CODE));
        // The account type from the launch intent is handed back together with the code.
        assertEquals("office_365", result.getStringExtra(LoginActivityPresenter.RESULT_EXTRA_ACCOUNT_TYPE));
    }

    @Test
    public void aRedirectWithoutACodeCancels() {
        // An error query with no code parameter must end the sign-in as cancelled rather than
        // leave the page open.
        redirect(REDIRECT + "?error=access_denied");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
