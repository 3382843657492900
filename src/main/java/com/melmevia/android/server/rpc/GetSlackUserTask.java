/*
 * Fetches one Slack user for an account and posts the result on the EventBus. The user id comes
 * from the intent and is sent in the request. A null intent or a missing device token ends the
 * task with no post.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;

import astro.slack.GetUserRequest;
import astro.slack.User;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.events.SlackEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

public class GetSlackUserTask extends PexTaskBase {

  public GetSlackUserTask() {
    super(GetSlackUserTask.class.getName());
  }

  public static Intent getTaskIntent(String accountId, String userId) {
    Intent intent = new Intent(HuskyMailApplication.getAppContext(), GetSlackUserTask.class);
    intent.putExtra("accountId", accountId);
    intent.putExtra("userId", userId);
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

    mLogger.logDebug("Executing GetSlackUserTask");

    String userId = intent.getStringExtra("userId");

    GetUserRequest request = GetUserRequest.newBuilder()
        .setAccountId(mAccountId)
        .setUser(userId)
        .build();
    ListenableFuture<User> result = mRpc.newSlackServiceStub().getUser(request);

    User user = mRpc.processBlockingCall(request, result, null, false, "GetSlackUserTask", false);

    // The requested user id travels with the result so subscribers can match responses to
    // requests, which matters when the user is null after a failed call.
    EventBus.getDefault().post(new SlackEvent.GetUser(mAccountId, user, userId));
    mLogger.logDebug("GetSlackUserTask done");
  }

}
