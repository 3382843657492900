/*
 * Lets the user enter an email, a password and, when needed, a server URL so an Exchange account
 * can be created or linked. Each field's text watcher copies the typed text into a string field
 * and calls refreshWidgetState, which rebuilds the continue button, URL row and error label from
 * those fields alone. Pressing continue first checks the email with InternetAddress. It then posts
 * a registration if no account exists yet, or a link request otherwise, and hands off to the
 * presenter's waiting indicator. Errors come back through onRegistrationsError, which can also
 * reveal the URL field.
 */
package com.melmevia.android.ux.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.PexDeviceType;
import com.melmevia.android.server.RpcError;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.PexFragment;

/**
 * Gets username/password/url from the user for 'manual' exchange account creation
 */
public class LoginExchangeCredentialsFragment extends PexFragment {

    /** Log tag so logs can be filtered from logcat */
    public static final String LOG_TAG = "LoginActivity";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
            LoginExchangeCredentialsFragment.class.getName());

    /**
     * Must be set through setPresenter before continue is pressed, since the click handler calls
     * showWaitingIndicator on it without a null check.
     */
    private LoginActivityPresenter  mPresenter;

    private Button                  mContinueButton;
    private TextView                mErrorTextView;
    private LinearLayout            mUrlTableRow;

    /**
     * These start as null; TextUtils.isEmpty treats null as empty, so the button stays disabled
     * until both email and password have been typed.
     */
    private String                  mEmailText;
    private String                  mPasswordText;
    private String                  mUrlText;
    private String                  mErrorText;

    /**
     * Once set by an autodiscover failure, nothing here sets it back to false, so the URL row
     * stays visible for the rest of this fragment's life.
     */
    private boolean                 mRequiresUrl = false;

    public LoginExchangeCredentialsFragment() {
    }

    public void setPresenter(LoginActivityPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * By default the server message is shown as it is. An autodiscover_failed code replaces it
     * with a localized prompt and reveals the URL field, so the next attempt can send a URL
     * explicitly. It must run after onCreateView, because refreshWidgetState touches the views.
     */
    public void onRegistrationsError(RpcError error) {
        mErrorText = error.getMessage();

        if (error.getCode() == RpcError.Code.autodiscover_failed) {
            mErrorText = HuskyMailUtils.getString(R.string.login_credentials_auth_error_url);
            mRequiresUrl = true;
        }

        refreshWidgetState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        mLogger.logDebug("LoginOauthFragment::onCreateView()");

        final LinearLayout rootView = (LinearLayout) inflater.inflate(
                R.layout.login_get_credentials_fragment, container, false);

        mContinueButton             = (Button)rootView.findViewById(R.id.get_credentials_continue_button);
        mContinueButton.setOnClickListener(new ContinueOnClickListener());

        mErrorTextView              = (TextView)rootView.findViewById(R.id.get_credentials_error_text);
        mUrlTableRow                = (LinearLayout)rootView.findViewById(R.id.get_credentials_url_layout);

        EditText userText           = (EditText)rootView.findViewById(R.id.get_credentials_username);
        userText.addTextChangedListener(new GetCredentialsTextWatcher(R.id.get_credentials_username));

        EditText pwdText            = (EditText)rootView.findViewById(R.id.get_credentials_password);
        pwdText.addTextChangedListener(new GetCredentialsTextWatcher(R.id.get_credentials_password));

        EditText urlText            = (EditText) rootView.findViewById(R.id.get_credentials_url);
        urlText.addTextChangedListener(new GetCredentialsTextWatcher(R.id.get_credentials_url));

        notifyCreateViewListener(R.layout.login_get_credentials_fragment);

        // Make sure everything is set as expected
        refreshWidgetState();

        return rootView;
    }

    private void refreshWidgetState() {
        // The URL is never part of this check, so continue is enabled even while the visible URL
        // field is still empty.
        boolean enabled = !TextUtils.isEmpty(mEmailText) && !TextUtils.isEmpty(mPasswordText);
        mContinueButton.setEnabled(enabled);

        if (mRequiresUrl) {
            mUrlTableRow.setVisibility(View.VISIBLE);
        }
        else {
            mUrlTableRow.setVisibility(View.GONE);
        }

        // An error message stays on screen until mErrorText changes; typing does not clear it.
        if (!TextUtils.isEmpty(mErrorText)) {
            mErrorTextView.setText(mErrorText);
            mErrorTextView.setVisibility(View.VISIBLE);
        }
        else {
            mErrorTextView.setVisibility(View.GONE);
        }
    }

    /**
     * One watcher class serves all three fields, and the view id passed in picks which string
     * field receives the text.
     */
    private class GetCredentialsTextWatcher implements TextWatcher {
        int mViewId;

        public GetCredentialsTextWatcher(int viewId) {
            mViewId = viewId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // nothing happens before
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (mViewId) {
                case R.id.get_credentials_username:
                    mEmailText = s.toString();
                    break;
                case R.id.get_credentials_password:
                    mPasswordText = s.toString();
                    break;
                case R.id.get_credentials_url:
                    mUrlText = s.toString();
                    break;
                default:
                    mLogger.logError("onTextChanged - unknown id");
                    break;
            }

            // Runs on every keystroke, so the button state follows the fields immediately.
            refreshWidgetState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // nothing happens after
        }

    }

    private class ContinueOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // make sure entered email stands a chance of working
            InternetAddress emailAddress = new InternetAddress(mEmailText);
            // A null address means the text could not be parsed as an email. The error is shown
            // and no request is sent, and the button stays enabled so the user can correct the
            // entry.
            if (emailAddress.email() == null) {
                mErrorText = HuskyMailUtils.getString(R.string.login_invalid_email);
                refreshWidgetState();
                return;
            }

            // Need to run through API to create or link the new account
            if (PexAccountManager.getInstance().getNumAccounts() < 1) {
                // no other accounts yet (this is first), so create new...
                if (!PexServiceInteractor.getInstance()
                    .postExchangeRegistrations(mEmailText, mPasswordText, mUrlText,
                                                PexAccountType.EXCHANGE_ACCOUNT_TYPE,
                                                PexDeviceType.ANDROID_DEVICE_TYPE,
                                                HuskyMailUtils.getDeviceModel(),
                                                HuskyMailUtils.getMailSyncWindow())) {
                    // A false return ends the login activity with RESULT_CANCELED instead of
                    // showing the waiting state. mUrlText is passed as it stands and may be null
                    // if the URL field was never edited.
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                    return;
                }
            }
            else {
                // other accounts already exist; add
                if (!PexServiceInteractor.getInstance()
                    .linkExchangeAccount(mEmailText, mPasswordText, mUrlText,
                                                PexAccountType.EXCHANGE_ACCOUNT_TYPE)) {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                    return;
                }
            }

            // Update the button so it can't be pressed again until there is a result
            mContinueButton.setEnabled(false);

            // Kick the transition to the 'waiting' state
            mPresenter.showWaitingIndicator();
        }
    }


}
