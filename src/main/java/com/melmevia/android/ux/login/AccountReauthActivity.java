/*
 * Reauthenticates one account. Its id, type and email are read from the launching intent or the
 * saved state, and a login screen is started for a result. That result either ends early or hands
 * a token to PexServiceInteractor for linking. A LinkAccountCompleted event then runs
 * FinishLoginTask, whose AccountCreateCompleted event triggers preference and VIP fetches and
 * closes the screen. Every failure along the way goes through onReauthError, which posts an
 * account removal and closes the screen after one second. The three fields are the only state
 * carried across these steps, and they are written back into the saved state.
 */
package com.melmevia.android.ux.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import astro.account.Account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.melmevia.android.R;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.utils.KotlinUtilsKt;
import com.melmevia.android.ux.settings.SecondaryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This is responsible for handling reauth requests.  It expects the caller to give it the account
 * id, account type, and email address.  It then launches LoginActivity to start the process of
 * logging in.
 */
public final class AccountReauthActivity extends SecondaryActivity {
  /**
   * Null until read from the intent or the saved state; whatever it holds is the id sent in the
   * removal event on failure.
   */
  private String mAccountId;
  /**
   * Starts as UNKNOWN_ACCOUNT_TYPE rather than null, so a null intent in initializeFromIntent
   * leaves this default in place.
   */
  private PexAccountType mAccountType = PexAccountType.UNKNOWN_ACCOUNT_TYPE;

  private String mEmail;

  public final String getMAccountId() {
    return this.mAccountId;
  }

  public final void setMAccountId(String accountId) {
    this.mAccountId = accountId;
  }

  public final PexAccountType getMAccountType() {
    return this.mAccountType;
  }

  public final void setMAccountType(PexAccountType accountType) {
    this.mAccountType = accountType;
  }

  public final String getMEmail() {
    return this.mEmail;
  }

  public final void setMEmail(String email) {
    this.mEmail = email;
  }

  @Override
  protected void astroPostCreate(Bundle savedInstanceState) {
    super.astroPostCreate(savedInstanceState);

    this.setContentView(R.layout.activity_account_reauth);

    if (savedInstanceState != null) {
      this.mAccountId = savedInstanceState.getString(AccountReauthActivityKt.getKEY_ACCOUNT_ID());
      this.mAccountType = PexAccountType.fromString(savedInstanceState.getString(AccountReauthActivityKt.getKEY_ACCOUNT_TYPE()));
      this.mEmail = savedInstanceState.getString(AccountReauthActivityKt.getKEY_EMAIL());
    } else {
      this.initializeFromIntent(this.getIntent());
    }
  }

  @Override
  protected void astroPostCreateAsync() {
    super.astroPostCreateAsync();

    // Kotlin-style three-argument function: the Object overload casts and forwards its arguments,
    // then returns Unit.INSTANCE as Function3 requires.
    final class LoginCallback extends Lambda implements Function3 {
      @Override
      public Object invoke(Object o, Object o2, Object o3) {
        invoke((String) o, (PexAccountType) o2, (String) o3);
        return Unit.INSTANCE;
      }

      public final void invoke(String accountId, PexAccountType accountType, String email) {
        // Launch login activity
        LoginActivity.launch(AccountReauthActivityKt.getREAUTH_LOGIN_ACTIVITY_REQUEST_CODE(),
          (Activity) AccountReauthActivity.this, accountType, accountId, email);
      }

      /**
       * The Kotlin Lambda base class takes the function's arity, here 3.
       */
      LoginCallback() {
        super(3);
      }
    }

    final Function3 loginCallback = (Function3)(new LoginCallback());
    // If any of the account id, type or email is missing, show an error.
    Object reauthResult = KotlinUtilsKt.letMultiple(mAccountId, mAccountType, mEmail, loginCallback);
    if (reauthResult == null) {
      onReauthError();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState, PersistableBundle poSis) {
    super.onSaveInstanceState(outState, poSis);
    if (outState != null) {
      outState.putString(AccountReauthActivityKt.getKEY_ACCOUNT_ID(), this.mAccountId);
    }

    if (outState != null) {
      outState.putString(AccountReauthActivityKt.getKEY_ACCOUNT_TYPE(), this.mAccountType.toString());
    }

    if (outState != null) {
      outState.putString(AccountReauthActivityKt.getKEY_EMAIL(), this.mEmail);
    }

  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(AccountReauthActivityKt.getKEY_ACCOUNT_ID(), this.mAccountId);
    outState.putString(AccountReauthActivityKt.getKEY_ACCOUNT_TYPE(), this.mAccountType.toString());
    outState.putString(AccountReauthActivityKt.getKEY_EMAIL(), this.mEmail);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only results carrying REAUTH_LOGIN_ACTIVITY_REQUEST_CODE (4) are handled here; any other
    // code goes to the superclass.
    if (requestCode == AccountReauthActivityKt.getREAUTH_LOGIN_ACTIVITY_REQUEST_CODE()) {
      this.handleReauthResult(resultCode, data);
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }

  }

  @Override
  protected boolean needsEventBus() {
    return true;
  }

  private final void initializeFromIntent(Intent intent) {
    // With a null intent the id and email stay null, so the check in astroPostCreateAsync takes
    // the error path.
    if (intent != null) {
      this.mAccountId = intent.getStringExtra(AccountReauthActivityKt.getKEY_ACCOUNT_ID());
      this.mAccountType = PexAccountType.fromString(intent.getStringExtra(AccountReauthActivityKt.getKEY_ACCOUNT_TYPE()));
      this.mEmail = intent.getStringExtra(AccountReauthActivityKt.getKEY_EMAIL());
    }
  }

  private final void handleReauthResult(int resultCode, Intent data) {
    // Any other result code, including a cancelled login, is treated as a reauth failure.
    if (resultCode == Activity.RESULT_OK) {
      ((TextView)this.findViewById(R.id.info_text)).setText(this.getString(R.string.reauth_linking_account));
      // The credentials form linked the account itself and hands back its id; AccountCreateCompleted
      // follows.
      if (data != null && data.hasExtra(LoginActivity.KEY_ACCOUNT_ID)) {
        return;
      }
      // Two-argument function given to letMultiple once the type and token are read; a false
      // return from linkAccount counts as failure.
      final class LinkCallback extends Lambda implements Function2 {
        @Override
        public Object invoke(Object o, Object o2) {
          invoke((PexAccountType) o, (String) o2);
          return Unit.INSTANCE;
        }

        public final void invoke(PexAccountType type, String token) {
          // Tell the service to do the appropriate linking and let us know when it's
          // done.
          if (!PexServiceInteractor.getInstance().linkAccount(token, type)) {
            AccountReauthActivity.this.onReauthError();
          }
        }

        LinkCallback() {
          super(2);
        }
      }

      final Function2 linkCallback = (Function2)(new LinkCallback());

      // This snippet tries to extract the authToken and account type from the resulting
      // payload.  If it doesn't have the needed information, then it handles it as an
      // error.
      Object linkingResult = KotlinUtilsKt.letMultiple(
        PexAccountType.fromString(data != null ? data.getStringExtra("accountType") : null),
          data != null ? data.getStringExtra("authToken") : null, linkCallback);

      if (linkingResult == null) {
        this.onReauthError();
      }
    } else {
      this.onReauthError();
    }

  }

  /**
   * Shared failure path: hides the spinner, shows the error text and posts RemoveAccount for
   * mAccountId, which is null if it was never supplied. The finish is posted to the main looper
   * with a 1000 ms delay, so the error text stays on screen for about a second before the screen
   * closes.
   */
  private final void onReauthError() {
    ((ProgressBar)this.findViewById(R.id.loading_spinner)).setVisibility(View.INVISIBLE);
    ((TextView)this.findViewById(R.id.info_text)).setText(this.getString(R.string.reauth_error));
    // Reauth failed, so remove the account.
    EventBus.getDefault().post(new AccountEvent.RemoveAccount(this.mAccountId, false));

    (new Handler(Looper.getMainLooper())).postDelayed((Runnable)(new Runnable() {
      @Override
      public final void run() {
        AccountReauthActivity.this.finish();
      }
    }), 1000L);
  }

  /**
   * Called from the main-thread LinkAccountCompleted handler; the task is handed to
   * ThreadUtils.runBackgroundTask instead of running inline.
   */
  private final void finishLogin(Account account) {
    ThreadUtils.runBackgroundTask((Runnable) new FinishLoginTask(account));
  }

  /**
   * No threadMode is given, so EventBus delivers this on the posting thread; for FinishLoginTask's
   * post, that is the thread running its run(). Any AccountCreateCompleted is accepted: its id is
   * not compared with mAccountId, and the fetches use the event's id.
   */
  @Subscribe
  public final void on(LoginEvent.AccountCreateCompleted event) {
    // FinishLoginTask posts this once it has stored the account in the local database.  It was
    // started after PexServiceInteractor's linkAccount() completed.
    PexServiceInteractor.getInstance().fetchPreferences(event.getAccountId());
    PexServiceInteractor.getInstance().fetchVIPs(event.getAccountId());
    this.finish();
  }

  /**
   * Delivered on the main thread, where the view changes in onReauthError must happen. wasHandled
   * is checked and set before acting, so when several subscribers get the same event only the
   * first to see it proceeds.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void on(LoginEvent.LinkAccountCompleted event) {
    if (!event.wasHandled()) {
      event.setWasHandled(true);
      Account linkedAccount = event.getLinkedAccount();
      // A completed link with no account is treated as a failure instead of starting
      // FinishLoginTask.
      if (linkedAccount != null) {
        this.finishLogin(linkedAccount);
      } else {
        this.onReauthError();
      }
    }
  }
}
