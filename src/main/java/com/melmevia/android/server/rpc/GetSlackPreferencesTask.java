/*
 * Fetches the Slack preferences for an account and posts them on the EventBus together with the
 * account id. The task declares that it needs a device token, and doWork also returns silently
 * when none is stored. Otherwise it makes one blocking call to the Slack service.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;

import astro.slack.GetPreferencesRequest;
import astro.slack.Preferences;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.events.SlackEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

public class GetSlackPreferencesTask extends PexTaskBase {

  public GetSlackPreferencesTask() {
    super(GetSlackPreferencesTask.class.getName());
  }

  public static Intent getTaskIntent(String accountId) {
    Intent intent = new Intent(HuskyMailApplication.getAppContext(), GetSlackPreferencesTask.class);
    intent.putExtra("accountId", accountId);
    return intent;
  }

  @Override
  protected boolean doesRequireDeviceToken() {
    return true;
  }

  @Override
  protected void doWork(Intent intent) {
    if (intent == null || SecureDeviceTokenManager.getDeviceToken() == null) {
      return;
    }

    mLogger.logDebug("Executing GetSlackPreferencesTask");

    GetPreferencesRequest request = GetPreferencesRequest.newBuilder()
        .setAccountId(mAccountId)
        .build();
    ListenableFuture<Preferences> result = mRpc.newSlackServiceStub().getPreferences(request);

    Preferences preferences = mRpc.processBlockingCall(request, result, null, false,
        "GetSlackPreferencesTask", false);

    // Posted even when the call returned null, so subscribers must treat a null preferences object
    // as a failed fetch.
    EventBus.getDefault().post(new SlackEvent.GetPreferences(mAccountId, preferences));
    mLogger.logDebug("GetSlackPreferencesTask done");
  }

}
