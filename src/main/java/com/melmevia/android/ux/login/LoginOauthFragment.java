package com.melmevia.android.ux.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.chat.AstrobotPresenter;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a webview that hosts the 'oauth' experience typically presented to
 * a user when they authenticate to their mail provider.
 *
 * It receives the url to start at as an initial argument and the driving Activity
 * can listen for url changes.
 *
 * In some cases, it won't be possible to complete web-based authentication because
 * the final leg of the authentication flow returns the user to an app url that is not
 * supported by the current system. For these cases, the app can register for notification
 * when this kind of redirect uri is reached so that it can be handled directly.
 */
public class LoginOauthFragment extends PexFragment {

    /** Log tag so logs can be filtered from logcat */
    public static final String LOG_TAG = "LoginActivity";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, LoginOauthFragment.class.getName());

    private WebView                         mWebview;
    private PexAccountType                  mType = PexAccountType.UNKNOWN_ACCOUNT_TYPE;
    private String                          mEmail;
    private SpecialRedirectUriListener      mListener;
    List<String>                            mSpeciaRedirectlUris = new ArrayList<>();

    public LoginOauthFragment() {
    }

    private boolean canSystemHandleUrl(String urlString) {
        PackageManager packageManager =
                HuskyMailApplication.getAppContext().getPackageManager();
        Intent testIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
        List list =
                packageManager.queryIntentActivities(
                        testIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0) {
            return true;
        }
        else {
            return false;
        }
    }

    private void setDOMAttributesForGMail(WebView webview, String id, String email) {
        // Quote the email as a JS string literal so its characters can't break the script
        String quotedEmail = JSONObject.quote(email);
        webview.evaluateJavascript("javascript:{document.getElementById('" + id + "').focus()};", null);
        webview.evaluateJavascript("javascript:{document.getElementById('" + id + "').value = " + quotedEmail + "};", null);
        webview.evaluateJavascript("javascript:{document.getElementById('" + id + "').setAttribute('data-initial-value', " + quotedEmail + ")};", null);
        webview.evaluateJavascript("javascript:{document.getElementsByClassName(\"rFrNMe uIZQNc og3oZc sdJrJc Tyc9J\")[0].classList.add('Tyc9J')};", null);
        webview.evaluateJavascript("javascript:{document.getElementsByClassName(\"rFrNMe uIZQNc og3oZc sdJrJc Tyc9J\")[0].classList.add('IYewr')};", null);
        webview.evaluateJavascript("javascript:{document.getElementsByClassName(\"rFrNMe uIZQNc og3oZc sdJrJc Tyc9J\")[0].classList.add('CDELXb')};", null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        mLogger.logDebug("LoginOauthFragment::onCreateView()");

        final RelativeLayout rootView;

        try {
            rootView = (RelativeLayout) inflater.inflate(
                    R.layout.login_oauth_fragment, container, false);
        }
        catch(Exception exception) {
            // Inflation failed and is not recoverable here; finish the activity
            getActivity().setResult(AstrobotPresenter.LOGIN_FAILURE_DEVICE_NOT_SUPPORTED);
            getActivity().finish();
            return null;
        }

        mWebview = (WebView) rootView.findViewById(R.id.login_oauth_webview);

        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);

        mWebview.setWebViewClient(new SpecialRedirectUriWebViewClient(getActivity()));
        mWebview.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android " +
                Build.VERSION.RELEASE + "; " + Build.MODEL +
                " Build/" + Build.DISPLAY + ") AppleWebKit/535.19 (KHTML, like Gecko) " +
                "Chrome/56.0.2924.87 Mobile Safari/537.16");

        // Start the login without any stored cookies
        CookieManager.getInstance().removeAllCookies(null);

        notifyCreateViewListener(R.layout.login_oauth_fragment);

        return rootView;
    }

    public interface SpecialRedirectUriListener {
        abstract void onSpecialRedirectUriDetected(String url);
    }

    private class SpecialRedirectUriWebViewClient extends WebViewClient {
        private Activity parent;

        public SpecialRedirectUriWebViewClient(Activity activity) {
            parent = activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean hasHandledUrl = false;

            mLogger.logDebug("LoginOauthFragment::shouldOverrideUrlLoading() - url: " + url);

            // The app is responsible for setting up the 'special' redirect uris
            if ((mSpeciaRedirectlUris.size() < 1) || (mListener == null)) {
                // fire off the warning and move on
                mLogger.logWarn("LoginOauthFragment::shouldOverrideUrlLoading() - needs setup");
                return hasHandledUrl;
            }

            // If this url matches the special redirect uri,
            //  then send the URI to the callback
            boolean foundSpecial = false;
            for (int i = 0; i < mSpeciaRedirectlUris.size(); i++) {
                if (url.startsWith(mSpeciaRedirectlUris.get(i))) {
                    mLogger.logDebug("LoginOauthFragment::shouldOverrideUrlLoading() - found special url");
                    foundSpecial = true;
                    break;
                }
            }
            if (foundSpecial) {
                mListener.onSpecialRedirectUriDetected(url);
                hasHandledUrl = true;
            }
            else if (!canSystemHandleUrl(url)) {
                // No app can handle this url, so load its scheme-specific part over https: instead
                mLogger.logWarn("LoginOauthFragment::shouldOverrideUrlLoading() - hacking login url");
                Uri foo = Uri.parse(url);
                view.loadUrl("https:" + foo.getSchemeSpecificPart());

                hasHandledUrl = true;
            }

            return hasHandledUrl;
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            new SSLConfirmDialog(getActivity(), error, new SSLConfirmDialog.Callback() {

                @Override
                public void onProceed() {
                    handler.proceed();
                }

                @Override
                public void onCancel() {
                    handler.cancel();

                    // Pull the rug out and force it all to stop
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }

            }).show();
        }

        @Override
        public void onPageFinished(WebView view, String urlString) {

            if (mType != PexAccountType.UNKNOWN_ACCOUNT_TYPE && !TextUtils.isEmpty(mEmail)) {
                // Set gmail's email entry field if we are going to that form state
                //      Email is for the entry page
                //      identifierId is for the 'choose account' page
                if (mType == PexAccountType.GMAIL_ACCOUNT_TYPE) {
                    setDOMAttributesForGMail(view, "Email", mEmail);
                    setDOMAttributesForGMail(view, "identifierId", mEmail);
                }
            }
        }
    }

    public WebView getWebview() { return mWebview; }

    public void setSpecialRedirectUriListener(SpecialRedirectUriListener listener) {
        mListener = listener;
    }

    public void loadUrl(String urlString,
                        String email,
                        PexAccountType type,
                        List<String> specialUris) {
        mLogger.logDebug("LoginOauthFragment::loadUrl() url: " + urlString);
        mEmail = email;
        mType = type;
        mSpeciaRedirectlUris.addAll(specialUris);
        mWebview.loadUrl(urlString);
    }

}
