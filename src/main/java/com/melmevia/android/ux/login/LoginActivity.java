package com.melmevia.android.ux.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.ux.PexActivity;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.main.AstroAlertDialog;

import java.util.List;

/**
 * Hosts the login flow. It reads the account type, email and existing account id from the
 * launching intent and hands them to its own LoginActivityPresenter. It then shows the OAuth or
 * credentials fragment as the presenter directs, and the outcome goes back to the launcher through
 * setResult.
 */
public class LoginActivity extends PexActivity
    implements PexFragment.OnCreateViewListener {

  public static final String KEY_EMAIL = "pexEmail";
  public static final String KEY_ACCOUNT_TYPE = "pexAccountType";
  public static final String KEY_EXISTING_ACCOUNT_ID = "pexAccountId";
  public static final String KEY_ACCOUNT_ID = "accountId";
  public static final String LOG_TAG = "LoginActivity";

  private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, LoginActivity.class.getName());
  private LoginActivityPresenter mPresenter;

  private LoginOauthFragment mLoginOauthFragment;
  private LoginExchangeCredentialsFragment mLoginGetCredentialsFragment;

  private ProgressBar mWaitingIndicatorView;

  /**
   * Starts login for a result. accountType must be non-null because its value is read here. A
   * failed start is retried once; if the retry also throws, the error is reported and an alert is
   * shown, so callers never see the exception.
   */
  public static void launch(int requestCode, final Activity launchingActivity,
                            PexAccountType accountType, String extistingAccountId, String email) {
    Intent intent = new Intent(launchingActivity, LoginActivity.class);
    intent.putExtra(KEY_EXISTING_ACCOUNT_ID, extistingAccountId);
    intent.putExtra(KEY_EMAIL, email);
    intent.putExtra(KEY_ACCOUNT_TYPE, accountType.getValue());

    try {
      launchingActivity.startActivityForResult(intent, requestCode);
    } catch (Exception e) {
      // juuust in case startActivity() throws an exception, try one more time.
      try {
        launchingActivity.startActivityForResult(intent, requestCode);
      } catch (Exception e2) {
        HuskyMailTracker.getInstance().sendException(
            new IllegalStateException("LoginActivity.launch - 2 exceptions in a row: " + e));
        // Dialogs must be shown on the UI thread; runOnUiThread runs the block at once when
        // already on it.
        launchingActivity.runOnUiThread(new Runnable() {
          public void run() {
            new AstroAlertDialog.Builder(launchingActivity)
                .setTitleBackgroundColorResource(R.color.astroViolet)
                .setButtonBackgroundColorResource(R.color.astroViolet50)
                .setTitleResource(R.string.warning)
                .setBodyTextResource(R.string.error_account_provision_internal_error)
                .setPositiveButtonTextResource(R.string.ok)
                .buildAndShow();
          }
        });
      }
    }
  }

  @Override
  protected void astroPostCreate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_login);

    // get the intent
    String accountType = getIntent().getStringExtra(KEY_ACCOUNT_TYPE);
    String email = getIntent().getStringExtra(KEY_EMAIL);
    String accountId = getIntent().getStringExtra(KEY_EXISTING_ACCOUNT_ID);

    // initialize the presenter
    mPresenter = LoginActivityPresenter.getInstance(this);

    // finish() only schedules the close, so setup below still runs with this type, and
    // loadInitialFragment checks for UNKNOWN_ACCOUNT_TYPE again.
    PexAccountType tmpType = PexAccountType.fromString(accountType);
    if (tmpType == PexAccountType.UNKNOWN_ACCOUNT_TYPE) {
      mLogger.logError("Got unknown account type when initializing presenter. Giving up");
      finish();
    }
    mPresenter.setAccountType(tmpType);

    if (TextUtils.isEmpty(email)) {
      mLogger.logWarn("No email when initializing presenter!");
    } else {
      mPresenter.setEmail(email);
    }

    if (!TextUtils.isEmpty(accountId)) {
      mPresenter.setExistingAccountId(accountId);
    }

    // create a bunch of fragments!
    mLoginOauthFragment = new LoginOauthFragment();
    mLoginOauthFragment.setOnCreateViewListener(this);

    mLoginGetCredentialsFragment = new LoginExchangeCredentialsFragment();
    mLoginGetCredentialsFragment.setPresenter(mPresenter);
    mLoginGetCredentialsFragment.setOnCreateViewListener(this);

    // The spinner stays up until the authorization URL event arrives, where the presenter stops
    // it.
    mWaitingIndicatorView = (ProgressBar) findViewById(R.id.login_waiting_indicator);
    // start the wait-thingy that will spin to indicate we're waiting for the auth url
    showWaitingIndicator();

    // The AppAuth PendingIntent uses FLAG_ACTIVITY_CLEAR_TOP without single-top, so its response
    // can arrive on a fresh instance here as well as through onNewIntent.
    mPresenter.maybeHandleAuthIntent(getIntent());

    }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    mPresenter.maybeHandleAuthIntent(intent);
  }

  @Override
  protected void astroPostCreateAsync() {
    // tell the presenter ot load the initial fragment
    mPresenter.loadInitialFragment();
  }

  @Override
  protected boolean needsEventBus() {
    // Important! Read before setting to true!!
    // This activity (and associated fragments) use the Event bus heavily (and correctly) to maintain
    // interim state.
    // You need to be *really* careful if you want to turn this on because it'll introduce bugs
    // that are due to race conditions between the asynchronous grandmanager and instantiation of
    // all the fragments.
    // So, do NOT turn this on unless you already know what you're doing in this system.
    return false;
  }

  /****************************************************************
   * Implementation of PexFragment.OnCreateViewListener interface
   ***************************************************************/

  @Override
  public void onViewCreated(int layoutId) {
    // whatever the fragment is that just got created, let the presenter take the next step

    switch(layoutId) {
      // The OAuth fragment's webview exists only once this callback fires, so the redirect
      // listener and the URL load wait for it. The credentials fragment has no case here and only
      // logs a warning.
      case R.layout.login_oauth_fragment:
        mLoginOauthFragment.setSpecialRedirectUriListener(mPresenter.mRedirectUriListener);
        mPresenter.onOauthViewCreated();
        break;
      default:
        mLogger.logWarn("onViewCreated() - some fragment is not being initialized.");
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mPresenter.onDestroy();
  }

  /****************************************************************
   * Fragment setter/getter access methods
   ***************************************************************/

  public void addOauthFlowFragment() {
    mLogger.logDebug("addOauthFlowFragment()");
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    transaction.add(R.id.login_activity_fragment, mLoginOauthFragment);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  public void addGetCredentialsFragment() {
    mLogger.logDebug("addGetCredentialsFragment()");

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    transaction.add(R.id.login_activity_fragment, mLoginGetCredentialsFragment);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  public LoginExchangeCredentialsFragment getGetCredentialsFragment() {
    return mLoginGetCredentialsFragment;
  }

  public void loadUrlInOauthFlowFragment(String authUrl, String email, PexAccountType actType,
                                         List<String> redirectUris) {
    mLoginOauthFragment.loadUrl(authUrl, email, actType, redirectUris);
  }

  /**
   * Back depends on presenter state. In OBTAINING_CREDENTIALS it cancels the login. In OAUTH_LOGIN
   * it steps back in webview history when possible, otherwise it closes the activity. In any other
   * state it resets to OAUTH_LOGIN and reloads the first fragment.
   */
  @Override
  public void onBackPressed() {
    // Stopped before branching so no path leaves the spinner visible.
    stopWaitingIndicator();

    if (mPresenter.getState() == LoginActivityPresenter.CreateAccountState.OBTAINING_CREDENTIALS) {
      setResult(RESULT_CANCELED);
      finish();
    } else if ((mPresenter.getState() == LoginActivityPresenter.CreateAccountState.OAUTH_LOGIN)
        && (mLoginOauthFragment.getWebview() != null)
        && (mLoginOauthFragment.getWebview().canGoBack())) {
      mLoginOauthFragment.getWebview().goBack();

      // in some cases, the Oauth URL will not open a webview and remain in the same activity.
      // in those cases, back should not show the login screen again, but rather close
      // the current activity.
    } else if (mPresenter.getState() == LoginActivityPresenter.CreateAccountState.OAUTH_LOGIN) {
      finish();
      } else {
      mPresenter.resetState();
      mPresenter.loadInitialFragment();
    }
  }

  /****************************************************************
   * Waiting indicator helpers
   ***************************************************************/

  public void showWaitingIndicator() {
    // The view is null until astroPostCreate looks it up.
    if (mWaitingIndicatorView != null) {
      mWaitingIndicatorView.setVisibility(View.VISIBLE);
      mWaitingIndicatorView.bringToFront();
    }
  }

  public void stopWaitingIndicator() {
    if (mWaitingIndicatorView != null) {
      mWaitingIndicatorView.setVisibility(View.GONE);
    }
  }
}
