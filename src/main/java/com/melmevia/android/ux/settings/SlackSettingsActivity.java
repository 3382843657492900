/*
 * Hosts the Slack settings fragment and runs the flow that links a Slack team to an account. A
 * reauth result from the details screen stores the account id and opens LoginActivity for Slack. A
 * successful login that returns an auth token then asks PexServiceInteractor to link that account.
 * The outcome arrives as a LoginEvent on the main thread, and the fragment refreshes team data for
 * each account involved. The pending account id is saved across recreation, so the login result
 * still has its target.
 */
package com.melmevia.android.ux.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melmevia.android.R;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.slack.SlackManager;
import com.melmevia.android.ux.login.LoginActivity;
import com.melmevia.android.ux.main.AstroAlertDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SlackSettingsActivity extends SecondaryActivity {
	private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, SlackSettingsActivity.class.getName());

	private static final String LOG_TAG = "SettingsActivity";
	public static final String REFRESH_ACCOUNTS_AFTER_LINK_KEY = "REFRESH_ACCOUNTS_AFTER_LINK";
	public static final String LINKING_ACCOUNT_ID_KEY = "LINKING_ACCOUNT_ID";

	private SlackSettingsFragment fragment;
	/**
	 * Saved and restored with the instance state, together with linkingAccountId.
	 */
	private boolean refreshAccountsAfterLink;
	/**
	 * The account waiting to be linked. It is set from the details result or through
	 * setLinkingAccountId, and cleared once the link request is sent.
	 */
	private String linkingAccountId;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// request code 2: Slack login, request code 3: link confirmation
		if(requestCode == SlackSettingsFragment.LOGIN_REQUEST_CODE) {
			handleLoginResult(resultCode, data);
		} else if(requestCode == SlackSettingsFragment.DETAILS_REQUEST_CODE && resultCode == SlackSettingsFragment.REQUEST_REAUTH_RESULT) {
			// The id comes from the result extra of the details screen and is passed to
			// LoginActivity, whose result comes back under LOGIN_REQUEST_CODE.
			linkingAccountId = data.getStringExtra(LINKING_ACCOUNT_ID_KEY);
			LoginActivity.launch(SlackSettingsFragment.LOGIN_REQUEST_CODE, this, PexAccountType.SLACK_ACCOUNT_TYPE, linkingAccountId, null);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void astroPostCreate(Bundle savedInstanceState) {
		super.astroPostCreate(savedInstanceState);
		setTitle(R.string.settings_slack_title);

		// Restores the pending link target if the activity was recreated, for example while
		// LoginActivity was in front.
		if(savedInstanceState != null) {
			refreshAccountsAfterLink = savedInstanceState.getBoolean(REFRESH_ACCOUNTS_AFTER_LINK_KEY);
			linkingAccountId = savedInstanceState.getString(LINKING_ACCOUNT_ID_KEY);
		}

		// The activity stays registered from creation until onDestroy, so link results are
		// received even while it is stopped.
		EventBusHelper.safeRegister(this);
	}

	@Override
	protected void astroPostCreateAsync() {
		fragment = SlackSettingsFragment.newInstance();
		getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
	}

	@Override
	protected boolean needsEventBus() {
		return true;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putBoolean(REFRESH_ACCOUNTS_AFTER_LINK_KEY, refreshAccountsAfterLink);
		outState.putString(LINKING_ACCOUNT_ID_KEY, linkingAccountId);
	}

	@Override
	protected void onDestroy() {
		EventBusHelper.safeUnregister(this);
		super.onDestroy();
	}

	private void handleLoginResult(int result, Intent intent) {
		// A result other than RESULT_OK changes nothing and keeps linkingAccountId.
		if(result == Activity.RESULT_OK) {
			fragment.showLoadingSpinner(linkingAccountId);
			String encodedToken = intent.getStringExtra("authToken");

			String callbackUrl = getString(R.string.slack_oauth_callback_uri);

			// The link is requested only when both the token and the target account are present.
			// Clearing the id afterwards stops a later login from reusing it.
			if(!TextUtils.isEmpty(encodedToken) && !TextUtils.isEmpty(linkingAccountId)) {
				PexServiceInteractor.getInstance().linkSlackAccount(linkingAccountId, callbackUrl, encodedToken);
				linkingAccountId = null;
			}
		}
	}

	public void setLinkingAccountId(String linkingAccountId) {
		this.linkingAccountId = linkingAccountId;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void on(LoginEvent.LinkSlackAccountCompleted event) {
		// A non-null linked account counts as success; a null one is handled as a failed link.
		if(event.getLinkedAccount() != null) {
			// Clear the slackTeam cache
			SlackManager.Companion.getInstance().clearTeamCache(event.getLinkedAccount().getSlack());
			// Refresh details for the linked account and any previously linked account
			fragment.refreshSlackTeam(event.getAccountId());

			// An empty or null previous id skips the second refresh.
			if(!TextUtils.isEmpty(event.getPreviousLinkedAccountId())) {
				fragment.refreshSlackTeam(event.getPreviousLinkedAccountId());
			}
		} else {
			// Display error popup and refresh linking account
			new AstroAlertDialog.Builder(this)
					.setTitleBackgroundColorResource(R.color.negative)
					.setButtonBackgroundColorResource(R.color.negative50)
					.setTitleResource(R.string.error)
					.setBodyTextResource(R.string.slack_link_failed)
					.setPositiveButtonTextResource(R.string.ok)
					.buildAndShow();

			// The account's team is refreshed on failure as well, after the error dialog is shown.
			fragment.refreshSlackTeam(event.getAccountId());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void on(LoginEvent.UnlinkSlackAccountCompleted event) {
		// A completion event without an account id triggers no refresh.
		if(event.getAccountId() != null) {
			fragment.refreshSlackTeam(event.getAccountId());
		}
	}
}
