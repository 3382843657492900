/*
 * Runs the add-account screen for LoginActivity, which builds one presenter, passes it the account
 * type, email and existing id from its intent, and later calls loadInitialFragment. For
 * EXCHANGE_ACCOUNT_TYPE the presenter shows a credentials form and waits for link or registration
 * events. For other types it asks PexServiceInteractor for an authorization URL; when that event
 * arrives it either loads the URL in an in-app web view fragment or hands it to the AppAuth
 * library as a browser request. Each finishing path sets the activity result, carrying the account
 * type plus an auth code or an account id. mState gates which events are acted on and is read by
 * the activity's back handling, and onDestroy must run to unregister from the event bus and
 * dispose the authorization service.
 */
package com.melmevia.android.ux.login;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import astro.account.Account;
import astro.account.GetAuthorizationUrlResponse;
import astro.account.RegisterDeviceResponse;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melmevia.android.R;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.PexDeviceType;
import com.melmevia.android.server.RpcError;
import com.melmevia.android.ux.main.AstroAlertDialog;

import java.util.HashMap;
import java.util.List;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivityPresenter {
  private static final String LOG_TAG = "LoginActivity";

  private static final String GMAIL_AUTH_ENDPOINT = "https://accounts.google.com/o/oauth2/v2/auth";
  private static final String GMAIL_TOKEN_ENDPOINT = "https://www.googleapis.com/oauth2/v4/token";
  private static final String QUERY_PARAM_SCOPE = "scope";
  private static final String QUERY_PARAM_CLIENT_ID = "client_id";
  private static final String QUERY_PARAM_RESPONSE_TYPE = "response_type";
  private static final String QUERY_PARAM_STATE = "state";
  private static final String QUERY_PARAM_REDIRECT_URI = "redirect_uri";

  /**
   * Result extra keys read by the screen that launched LoginActivity. The auth code travels under
   * the key "authToken", not "authCode".
   */
  public final static String RESULT_EXTRA_ACCOUNT_TYPE = "accountType";
  public final static String RESULT_EXTRA_AUTH_CODE     = "authToken";
  public final static String RESULT_REDIRECT_URL        = "redirectUrl";

  /**
   * Gmail and Slack both use this request code, and both build the same target intent for their
   * PendingIntent.
   */
  private static final int ADD_ACCOUNT_GMAIL_AUTH_REQUEST_CODE = 2;

  private LoginActivity mParent;
  private AuthorizationService mAuthorizationService;

  /**
   * Tracks which step of account creation is on screen. OAUTH_LOGIN is both the starting state and
   * the state resetState returns to.
   */
  public enum CreateAccountState {
    OAUTH_LOGIN(0),
    OBTAINING_CREDENTIALS(1),
    DONE(2),
    CANCELLED(3);

    private final int value;
    private CreateAccountState(int value) {
      this.value = value;
    }

    public int getValue() { return value; }

    private static CreateAccountState[] mAllValues = values();
    /**
     * Linear scan over the cached values(). Any value without a match falls back to OAUTH_LOGIN,
     * so fromValue(7) returns OAUTH_LOGIN rather than failing.
     */
    public static CreateAccountState fromValue(int value) {
      for (int i = 0; i < mAllValues.length; i++) {
        if (mAllValues[i].getValue() == value) {
          return mAllValues[i];
        }
      }
      return OAUTH_LOGIN;
    }
  }

  // member variables
  private PexAccountType mAccountType = PexAccountType.UNKNOWN_ACCOUNT_TYPE;
  private String mAccountId;
  private String mEmail;
  /**
   * Public so LoginActivity can hand it to the OAuth fragment once that fragment's view exists.
   */
  public  SpecialRedirectUriListenerImpl mRedirectUriListener = new SpecialRedirectUriListenerImpl();
  private CreateAccountState mState = CreateAccountState.OAUTH_LOGIN;
  private List<String> mRedirectUris;
  private String mAuthUrl;

  private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, LoginActivityPresenter.class.getName());

  // event handler set: all event related functionality is grouped into one place.
  private final EventHandlers eventHandlers = new EventHandlers();

  /**
   * Built by the field initializer, so the presenter is subscribed from construction until
   * onDestroy calls unregisterFromEventBus.
   */
  private class EventHandlers {
    EventHandlers() {
      EventBusHelper.safeRegister(this);
    }

    void unregisterFromEventBus() {
      EventBusHelper.safeUnregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthorizationUrlRequestCompletedEvent(LoginEvent.AuthorizationUrlRequestCompleted event) {
      // stop the waiting indicator
      stopWaitingIndicator();

      // get the response from the event and then get data
      GetAuthorizationUrlResponse response = event.getResponse();
      if (response == null) {
        onAuthorizationUrlError();
      } else {
        // The remote-config flag android_webview_oauth forces the web view path even for types
        // that support AppAuth. Types without AppAuth support always take the web view path.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("android_webview_oauth") &&
            mAccountType.supportsAppAuth()) {
          if (mAccountType == PexAccountType.GMAIL_ACCOUNT_TYPE) {
            handleGmailOauth(response.getUrl());
          } else if (mAccountType == PexAccountType.SLACK_ACCOUNT_TYPE) {
            handleSlackOauth(response.getUrl());
          }
        } else {
          mAuthUrl = response.getUrl() + "&login_hint=" + Uri.encode(mEmail);
          mRedirectUris = response.getRedirectUriList();
          mLogger.logDebug("onAuthorizationUrlRequestCompletedEvent() - authorization_url request complete: "
              + mAuthUrl);
          // add the fragment and set the state
          mParent.addOauthFlowFragment();
          mState = CreateAccountState.OAUTH_LOGIN;
        }
      }
    }

    /**
     * The outcome of the credentials form's link (and registration, below) comes while this
     * screen is on top. Priority 1 on the main thread comes before the screen that started it,
     * which stays subscribed below and skips a handled event.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onLinkAccountCompletedEvent(LoginEvent.LinkAccountCompleted event) {
      // Events that arrive while the screen is in any other state are left unhandled for the
      // launching screen. After onCredentialsAccepted sets DONE, later duplicates are skipped as
      // well.
      if (mState == CreateAccountState.OBTAINING_CREDENTIALS) {
        event.setWasHandled(true);
        Account account = event.getLinkedAccount();
        if (account == null) {
          onCredentialsRefused(event.getError());
        } else {
          onCredentialsAccepted(new FinishLoginTask(account), account.getId());
        }
      }
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onRegistrationsRequestCompletedEvent(LoginEvent.RegistrationsRequestCompleted event) {
      if (mState == CreateAccountState.OBTAINING_CREDENTIALS) {
        event.setWasHandled(true);
        RegisterDeviceResponse response = event.getRegisterDeviceResponse();
        if (response == null) {
          onCredentialsRefused(null);
        } else {
          // The task is built from the account type reported by the server, while the activity
          // result still carries mAccountType.
          onCredentialsAccepted(new FinishLoginTask(response, response.getAccount().getType()),
              response.getAccount().getId());
        }
      }
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onRegistrationsFailedEvent(LoginEvent.RegistrationsFailed event) {
      if (mState == CreateAccountState.OBTAINING_CREDENTIALS) {
        event.setWasHandled(true);
        onCredentialsRefused(event.getError());
      }
    }
  }

  /**
   * The form shows the server's error, or none when it gave none, and takes input again.
   */
  private void onCredentialsRefused(RpcError error) {
    // Substituting an RpcError with code unknown for a null error means the form always receives a
    // non-null error to show.
    stopWaitingIndicator();
    mParent.getGetCredentialsFragment().onRegistrationsError(
        error != null ? error : new RpcError().setCode(RpcError.Code.unknown));
  }

  /**
   * The account is stored as after an OAuth result, and the screen closes with the account's id:
   * the screen that started it goes on when AccountCreateCompleted arrives.
   */
  private void onCredentialsAccepted(FinishLoginTask finishLogin, String accountId) {
    // DONE is set first so that any further link or registration event fails the state checks.
    // FinishLoginTask runs off the main thread while the activity finishes.
    mState = CreateAccountState.DONE;
    ThreadUtils.runBackgroundTask(finishLogin);
    mParent.setResult(Activity.RESULT_OK, new Intent()
        .putExtra(RESULT_EXTRA_ACCOUNT_TYPE, mAccountType.getValue())
        .putExtra(LoginActivity.KEY_ACCOUNT_ID, accountId));
    mParent.finish();
  }

  /**
   * Private; instances come only from getInstance. The AuthorizationService keeps the activity as
   * its context until onDestroy disposes it.
   */
  private LoginActivityPresenter(LoginActivity parent) {
    mParent = parent;
    mAuthorizationService = new AuthorizationService(mParent);
  }

  /**
   * Receives the intent that AppAuth routes back to LoginActivity, on both create and onNewIntent.
   * On an ordinary launch both objects are null and nothing happens. A failure is only logged, so
   * the screen stays open.
   */
  void maybeHandleAuthIntent(Intent intent) {
    AuthorizationResponse resp = AuthorizationResponse.fromIntent(intent);
    AuthorizationException ex = AuthorizationException.fromIntent(intent);

    if (resp != null) {
      // authorization succeeded
      if (TextUtils.isEmpty(resp.authorizationCode)) {
        // user was authenticated but we did not get an auth token??
        mParent.setResult(Activity.RESULT_CANCELED);
        mParent.finish();
      } else {
        Intent intentResult = new Intent();
        // This result holds the type and the auth code but no account id, unlike
        // onCredentialsAccepted.
        intentResult.putExtra(LoginActivityPresenter.RESULT_EXTRA_ACCOUNT_TYPE, mAccountType.getValue());
        intentResult.putExtra(LoginActivityPresenter.RESULT_EXTRA_AUTH_CODE, resp.authorizationCode);
        mParent.setResult(Activity.RESULT_OK, intentResult);
        mParent.finish();
      }
    } else if (ex != null) {
      // authorization failed, check ex for more details
      mLogger.logWarn("Authorization Request failed");
    }
  }

  /**
   * Returns a new presenter on each call; nothing is shared between activity instances.
   */
  public static LoginActivityPresenter getInstance(LoginActivity parent) {
    return new LoginActivityPresenter(parent);
  }

  /**
   * Must be called from the activity's onDestroy. Otherwise the event handlers stay registered and
   * keep a reference to a destroyed activity.
   */
  public void onDestroy() {

    if (mAuthorizationService != null) {
      mAuthorizationService.dispose();
    }
    eventHandlers.unregisterFromEventBus();
  }

  public void setAccountType(PexAccountType accountType) {
    mLogger.logDebug("setAccountType: " + accountType);
    mAccountType = accountType;
  }

  void setExistingAccountId(String accountId) {
    mAccountId = accountId;
  }

  public void setEmail(String email) {
    mEmail = email;
  }

  /****************************************************************
   * Presenter implementation
   ***************************************************************/

  class SpecialRedirectUriListenerImpl implements LoginOauthFragment.SpecialRedirectUriListener {

    private SpecialRedirectUriListenerImpl() {
    }

    /**
     * Reads the code query parameter from the redirect the web view caught. A redirect whose query
     * has code=abc finishes with RESULT_OK, carrying abc and the full URL. A redirect with no
     * code, for example one that only carries an error, is treated as the user backing out and
     * finishes with RESULT_CANCELED.
     */
    @Override
    public void onSpecialRedirectUriDetected(String url) {

      Uri redir = Uri.parse(url);
      String token = redir.getQueryParameter("code");
      mLogger.logDebug("onSpecialRedirectUriDetected() - found token: " + token);

      // user is trying to cancel out, so don't try to use the redirect URL
      if (TextUtils.isEmpty(token)) {
        // close activity
        mParent.setResult(Activity.RESULT_CANCELED);
        mParent.finish();
      } else {
        Intent intentResult = new Intent();
        intentResult.putExtra(RESULT_EXTRA_ACCOUNT_TYPE, mAccountType.getValue());
        intentResult.putExtra(RESULT_EXTRA_AUTH_CODE, token);
        intentResult.putExtra(RESULT_REDIRECT_URL, url);
        mParent.setResult(Activity.RESULT_OK, intentResult);
        mParent.finish();
      }
    }
  }

  /**
   * Called once after creation and again from the activity's back handling after resetState.
   * OBTAINING_CREDENTIALS and CANCELLED fall into the default branch and change nothing.
   */
  void loadInitialFragment() {
    mLogger.logDebug("LoginActivityPresenter::loadInitialFragment()");

    // based on the current create account state, load the right view!
    switch (mState) {
      case OAUTH_LOGIN:

        if (mAccountType == PexAccountType.UNKNOWN_ACCOUNT_TYPE) {
          mLogger.logError("Unknown account type when initializing");
          mParent.finish();
          return;
        }

        getCredentials();
        break;
      case DONE:
        mParent.finish();
        break;
      default:

        break;
    }
  }

  public CreateAccountState getState() {
    return mState;
  }

  void resetState() {
    mState = CreateAccountState.OAUTH_LOGIN;
  }

  /**
   * Runs when the OAuth fragment's view exists, reading the URL and redirect list stored by the
   * authorization URL event.
   */
  void onOauthViewCreated() {
    mLogger.logDebug("handleMessage() - navigating to auth url: " + mAuthUrl);
    // have the oauth flow fragment load the auth URL along with the email
    mParent.loadUrlInOauthFlowFragment(mAuthUrl, mEmail, mAccountType, mRedirectUris);
  }

  /**
   * Exchange goes straight to the credentials form. Other types request an authorization URL,
   * whose answer arrives as an AuthorizationUrlRequestCompleted event. A false return or an
   * exception shows the error dialog.
   */
  private void getCredentials() {
    // based on the account type, make the appropriate behavior decision
    if (mAccountType == PexAccountType.EXCHANGE_ACCOUNT_TYPE) {
      // Exchange: just start creating the get credentials fragment and change state accordingly
      // This will load the Astro-specific Exchange login screen
      mState = CreateAccountState.OBTAINING_CREDENTIALS;
      // The state is set before the form is added, so link or registration results that arrive for
      // it pass the state checks in EventHandlers.
      mParent.addGetCredentialsFragment();

    } else {
      // These are the Oauth accounts: request the authorization url; the result arrives
      // through the event bus and is handled in EventHandlers.

      try {
        if (!PexServiceInteractor.getInstance().getAuthorizationUrl(mAccountType, PexDeviceType.ANDROID_DEVICE_TYPE)) {
          // show alert for failed
          onAuthorizationUrlError();
        }
      } catch (Exception e) {
        // In these cases, log the error and show the alert.
        mLogger.logError("Exception on getAuthorizationUrl request, timing is off", e);
        stopWaitingIndicator();
        onAuthorizationUrlError();
      }
    }
  }

  void showWaitingIndicator() {
    mParent.showWaitingIndicator();
  }

  private void stopWaitingIndicator() {
    mParent.stopWaitingIndicator();
  }

  /**
   * Converts the server-built authorization URL into an AppAuth request. The client id and scope
   * are pulled out, and every other query parameter except response_type and redirect_uri is kept
   * as an extra. For example, a query holding client_id, scope=a b, state=s and prompt=p yields
   * the scopes a and b, and the extras state=s and prompt=p.
   */
  private void handleGmailOauth(String url) {
    Uri uri = Uri.parse(url);

    // first pick out query params
    String scopesString = uri.getQueryParameter(QUERY_PARAM_SCOPE);
    final String[] scopesArray = scopesString.split(" ");

    final String clientId = uri.getQueryParameter(QUERY_PARAM_CLIENT_ID);

    final HashMap<String, String> additionalParameters = new HashMap<String, String>();

    for (String param : uri.getQueryParameterNames()) {
      if (!QUERY_PARAM_CLIENT_ID.equals(param)
          && !QUERY_PARAM_RESPONSE_TYPE.equals(param)
          && !QUERY_PARAM_SCOPE.equals(param)
          && !QUERY_PARAM_REDIRECT_URI.equals(param)) {

        additionalParameters.put(param, uri.getQueryParameter(param));
      }
    }

    // Then construct the base uri for discovery
    Uri.Builder discoveryUriBuilder = new Uri.Builder();
    // Only the scheme and host are kept; AppAuth's fetchFromIssuer looks up the OpenID discovery
    // document under that base.
    discoveryUriBuilder.scheme(uri.getScheme());
    discoveryUriBuilder.authority(uri.getAuthority());

    AuthorizationServiceConfiguration.fetchFromIssuer(
      discoveryUriBuilder.build(),
      new AuthorizationServiceConfiguration.RetrieveConfigurationCallback() {
        @Override
        public void onFetchConfigurationCompleted(
          AuthorizationServiceConfiguration serviceConfiguration,
          AuthorizationException ex) {
          if (serviceConfiguration == null) {
            // no configuration fetched: fall back to the known Gmail endpoints
             serviceConfiguration = new AuthorizationServiceConfiguration(
              Uri.parse(GMAIL_AUTH_ENDPOINT),
              Uri.parse(GMAIL_TOKEN_ENDPOINT),
              null);
          }

          launchGmailOauth(serviceConfiguration, clientId, scopesArray, additionalParameters);
        }
      });
  }

  private void launchGmailOauth(AuthorizationServiceConfiguration serviceConfiguration,
                                String clientId,
                                String[] scopesArray,
                                HashMap<String, String> additionalParameters) {

    // The redirect comes from a string resource, not from the server URL's redirect_uri, which was
    // dropped from the extras.
    Uri redirectUri = Uri.parse(mParent.getString(R.string.gmail_oauth_callback_uri));
    AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(
      serviceConfiguration,
      clientId,
      "code",
      redirectUri);

    // state and login_hint are fields of the AppAuth request itself, so they are taken out of the
    // extras map. state is set on the builder when present, and the login hint is replaced with
    // mEmail.
    String state = additionalParameters.remove(QUERY_PARAM_STATE);
    if (!TextUtils.isEmpty(state)) {
      builder.setState(state);
    }
    additionalParameters.remove("login_hint");
    builder.setAdditionalParameters(additionalParameters);
    // A null code verifier means the request carries no PKCE challenge.
    builder.setCodeVerifier(null);
    builder.setScopes(scopesArray);
    builder.setLoginHint(mEmail);

    final AuthorizationRequest authRequest = builder.build();

    // Both the completion and the cancel PendingIntent target LoginActivity with
    // FLAG_ACTIVITY_CLEAR_TOP, so AppAuth's answer arrives at maybeHandleAuthIntent.
    Intent intent = new Intent(mParent, LoginActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    final PendingIntent pendingIntent = PendingIntent.getActivity(
      mParent,
      ADD_ACCOUNT_GMAIL_AUTH_REQUEST_CODE,
      intent,
      0);
    mAuthorizationService.performAuthorizationRequest(authRequest, pendingIntent, pendingIntent);
  }

  /**
   * Same conversion as handleGmailOauth, but state is left out of the extras and not set from the
   * URL. The endpoints are fixed rather than discovered.
   */
  private void handleSlackOauth(String url) {
    Uri uri = Uri.parse(url);

    // first pick out query params
    String scopesString = uri.getQueryParameter(QUERY_PARAM_SCOPE);
    scopesString.split(" ");

    final String clientId = uri.getQueryParameter(QUERY_PARAM_CLIENT_ID);

    HashMap<String, String> additionalParameters = new HashMap<String, String>();

    for (String param : uri.getQueryParameterNames()) {
      if (!QUERY_PARAM_CLIENT_ID.equals(param)
          && !QUERY_PARAM_RESPONSE_TYPE.equals(param)
          && !QUERY_PARAM_SCOPE.equals(param)
          && !QUERY_PARAM_REDIRECT_URI.equals(param)
          && !QUERY_PARAM_STATE.equals(param)) {

        additionalParameters.put(param, uri.getQueryParameter(param));
      }
    }

    AuthorizationServiceConfiguration serviceConfiguration = new AuthorizationServiceConfiguration(
      Uri.parse("https://slack.com/oauth/authorize"),
      Uri.parse("https://slack.com/api/oauth.access"),
      null);

    Uri redirectUri = Uri.parse(mParent.getString(R.string.slack_oauth_callback_uri));
    AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(
      serviceConfiguration,
      clientId,
      "code",
      redirectUri);

    builder.setAdditionalParameters(additionalParameters);
    builder.setCodeVerifier(null);
    // the whole scope string is passed as a single scope
    builder.setScopes(new String[] { scopesString } );

    final AuthorizationRequest authRequest = builder.build();

    Intent intent = new Intent(mParent, LoginActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    final PendingIntent pendingIntent = PendingIntent.getActivity(
      mParent,
      ADD_ACCOUNT_GMAIL_AUTH_REQUEST_CODE,
      intent,
      0);

    mAuthorizationService.performAuthorizationRequest(authRequest, pendingIntent, pendingIntent);
  }

  /**
   * Only the positive button cancels and closes the screen. The negative callback is empty, so
   * dismissing that way leaves the activity open.
   */
  public void onAuthorizationUrlError() {

    // show alert for failed
    new AstroAlertDialog.Builder(mParent)
        .setTitleBackgroundColorResource(R.color.negative)
        .setButtonBackgroundColorResource(R.color.negative50)
        .setTitleResource(R.string.error_account_creation_title)
        .setBodyTextResource(R.string.error_get_auth_url)
        .setPositiveButtonTextResource(R.string.ok)
        .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
          @Override
          public void onNegativeButtonSelected() {
          }
          @Override
          public void onPositiveButtonSelected() {

            mParent.setResult(Activity.RESULT_CANCELED);
            mParent.finish();
          }
        })
        .buildAndShow();
  }
}
