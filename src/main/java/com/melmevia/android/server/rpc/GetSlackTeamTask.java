/*
 * Fetches the Slack team for an account and posts it on the EventBus with the account id. A null
 * intent or a missing device token ends the task without a post. Otherwise the result of one
 * blocking Slack call is posted, including null.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;

import astro.slack.GetTeamRequest;
import astro.slack.Team;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.events.SlackEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

public class GetSlackTeamTask extends PexTaskBase {

  public GetSlackTeamTask() {
    super(GetSlackTeamTask.class.getName());
  }

  public static Intent getTaskIntent(String accountId) {
    Intent intent = new Intent(HuskyMailApplication.getAppContext(), GetSlackTeamTask.class);
    intent.putExtra("accountId", accountId);
    return intent;
  }

  @Override
  protected boolean doesRequireDeviceToken() {
    return true;
  }

  @Override
  protected void doWork(Intent intent) {
    // Only a null token stops the task here, so an empty token still proceeds to the call.
    if (intent == null || SecureDeviceTokenManager.getDeviceToken() == null) {
      return;
    }

    mLogger.logDebug("Executing GetSlackTeamTask");

    GetTeamRequest request = GetTeamRequest.newBuilder()
        .setAccountId(mAccountId)
        .build();
    ListenableFuture<Team> result = mRpc.newSlackServiceStub().getTeam(request);

    Team team = mRpc.processBlockingCall(request, result, null, false, "GetSlackTeamTask", false);

    // Subscribers get null here when the call failed and must check for it.
    EventBus.getDefault().post(new SlackEvent.GetTeam(mAccountId, team));
    mLogger.logDebug("GetSlackTeamTask done");
  }

}
