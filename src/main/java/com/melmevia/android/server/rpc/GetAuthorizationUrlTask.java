/*
 * Requests an OAuth authorization URL for an account type and device type and broadcasts the
 * outcome on the EventBus. onHandleIntent parses the account type into mAccountType before the
 * base class runs, which lets doesRequireDeviceToken answer per request. doWork then validates
 * both extras. Slack accounts go to a separate endpoint keyed by a redirect URI, while every other
 * type uses the generic request with both types set. Both paths post
 * AuthorizationUrlRequestCompleted whether or not the call succeeded.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.account.GetAuthorizationUrlRequest;
import astro.account.GetAuthorizationUrlResponse;
import astro.account.GetSlackAuthorizationUrlRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.R;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.PexDeviceType;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * Asynchronous task to handle a request for a new authorization URL.
 */
public class GetAuthorizationUrlTask extends PexTaskBase {

  public static final String INTENT_ACCOUNT_TYPE = "accountType";
  public static final String INTENT_DEVICE_TYPE = "deviceType";

  /**
   * Set only in onHandleIntent, and read by both doesRequireDeviceToken and doWork, so it holds
   * the type of the intent currently being handled.
   */
  private PexAccountType mAccountType;

  public GetAuthorizationUrlTask() {
    super(GetAuthorizationUrlTask.class.getName());
  }

  public static Intent getTaskIntent(String accountType, String deviceType) {
    Intent intent = new Intent(HuskyMailApplication.getAppContext(), GetAuthorizationUrlTask.class);
    if (intent != null) {
      intent.putExtra(INTENT_ACCOUNT_TYPE, accountType);
      intent.putExtra(INTENT_DEVICE_TYPE, deviceType);
    }

    return intent;
  }

  @Override
  protected boolean doesRequireDeviceToken() {
    // Only slack accounts need a device token here
    if (mAccountType == PexAccountType.SLACK_ACCOUNT_TYPE) {
      return true;
    }

    return false;
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // Assigned before the intent goes to the base class, so any later call to
    // doesRequireDeviceToken or doWork sees this request's type.
    mAccountType =  PexAccountType.fromString(intent.getStringExtra(INTENT_ACCOUNT_TYPE));
    super.onHandleIntent(intent);
  }

  @Override
  protected void doWork(Intent intent) {
    if (intent != null) {
      mLogger.logDebug("Executing GetAuthorizationUrlTask");

      String accountType = intent.getStringExtra(INTENT_ACCOUNT_TYPE);
      String deviceTypeStr = intent.getStringExtra(INTENT_DEVICE_TYPE);

      // Missing extras throw rather than log. The raw account type string is only checked here;
      // the request itself uses the parsed value held in mAccountType.
      if (TextUtils.isEmpty(accountType)) {
        throw new IllegalArgumentException("GetAuthorizationUrlTask - INTENT_ACCOUNT_TYPE is empty ");
      }

      if (TextUtils.isEmpty(deviceTypeStr)) {
        throw new IllegalArgumentException("GetAuthorizationUrlTask - INTENT_DEVICE_TYPE is empty ");
      }

      // Parsed only after the emptiness check; the Slack branch never uses it.
      PexDeviceType deviceType = PexDeviceType.fromString(deviceTypeStr);

      // Special case for slack which has its own endpoint.
      if (mAccountType == PexAccountType.SLACK_ACCOUNT_TYPE) {
        handleSlackRequest();
      } else {
        GetAuthorizationUrlRequest request = GetAuthorizationUrlRequest.newBuilder()
                .setAccountType(mAccountType.toProtoAccountType())
                .setDeviceType(deviceType.toProtoDeviceType())
                .build();

        ListenableFuture<GetAuthorizationUrlResponse> result = mRpc.newAccountServiceStub().getAuthorizationUrl(request);
        GetAuthorizationUrlResponse response = mRpc.processBlockingCall(request, result, null, false, "GetAuthorizationUrlTask");
        // A null response is still posted below, so subscribers receive a completion event
        // carrying null on failure and must check for it.
        if (response == null) {
          mLogger.logWarn("GetAuthorizationUrlTask failed");
        } else {
          mLogger.logDebug("GetAuthorizationUrlTask done: " + response);
        }

        EventBus.getDefault().post(new LoginEvent.AuthorizationUrlRequestCompleted(response));
      }
    }
  }

  /**
   * Handles Slack-specific retrieval of access URL
   */
  private void handleSlackRequest() {
    // The Slack request carries only the redirect URI taken from a string resource; no account or
    // device type is sent.
    GetSlackAuthorizationUrlRequest request = GetSlackAuthorizationUrlRequest.newBuilder()
            .setRedirectUri(getString(R.string.slack_oauth_callback_uri))
            .build();

    ListenableFuture<GetAuthorizationUrlResponse> result =
            mRpc.newAccountServiceStub().getSlackAuthorizationUrl(request);
    GetAuthorizationUrlResponse response = mRpc.processBlockingCall(request, result, null, false,
            "GetAuthorizationUrlTask");

    if (response == null) {
      mLogger.logWarn("GetAuthorizationUrlTask failed");
    } else {
      mLogger.logDebug("GetAuthorizationUrlTask done: " + response);
    }

    EventBus.getDefault().post(new LoginEvent.AuthorizationUrlRequestCompleted(response));
  }
}
