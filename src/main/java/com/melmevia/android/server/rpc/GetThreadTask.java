/*
 * Fetches a mail thread from the mail service, stores it locally and, for deep links, asks the UI
 * to select it. doWork needs a device token and makes one blocking call. It writes the thread
 * through the thread provider while collecting change notifications in the event publisher, then
 * reads the thread back under both its own id and its trash id. If the call returns null, nothing
 * is stored, logged or posted.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.mail.GetThreadRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.events.ThreadEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * Asynchronous task to handle a request for a thread.
 */
public class GetThreadTask extends PexTaskBase {

  public GetThreadTask() {
    super(GetThreadTask.class.getName());
  }

  /**
   * Lets subclasses pass their own name to the base class.
   */
  protected GetThreadTask(String test) {
    super(test);
  }

  public static Intent getTaskIntent(String accountId, String threadId, String messageId, boolean isDeepLinkRequest) {
    Intent intent = new Intent(HuskyMailApplication.getAppContext(), GetThreadTask.class);
    intent.putExtra("accountId", accountId);
    intent.putExtra("threadId", threadId);
    intent.putExtra("messageId", messageId);
    intent.putExtra("isDeepLinkRequest", isDeepLinkRequest);

    return intent;
  }

  @Override
  void doWork(Intent intent) {
    if (intent == null) {
      mLogger.logError("GetThreadTask - intent is null");
      return;
    }

    String threadId = intent.getStringExtra("threadId");
    String messageId = intent.getStringExtra("messageId");
    boolean isDeepLinkRequest = intent.getBooleanExtra("isDeepLinkRequest",false);

    // Check if we have a device Token
    String deviceToken = SecureDeviceTokenManager.getDeviceToken();
    // An empty or missing token ends the task before any request is built.
    if (TextUtils.isEmpty(deviceToken)) {
      mLogger.logError("handleThreadLink - no device token!!!");
      return;
    }

    GetThreadRequest getThreadRequest = GetThreadRequest.newBuilder()
            .setAccountId(mAccountId)
            .setThreadId(threadId).build();

    AstroRpc mRpcGetThread = new AstroRpc(mAccountId, null);
    ListenableFuture<astro.mail.Thread> result = mRpcGetThread.newMailServiceStub().getThread(getThreadRequest);

    astro.mail.Thread mPexThreadRequest = mRpcGetThread.processBlockingCall(getThreadRequest, result, null, false, "GetThreadTask");
    if(mPexThreadRequest != null) {
      EventPublisher eventPublisher = EventPublisher.getInstance();
      // Changes from the write are gathered in the publisher and sent out only by publish, after
      // the write finishes.
      DBThreadProvider.writingProvider().createOrUpdateFromPexThread(mPexThreadRequest, mAccountId, eventPublisher);
      eventPublisher.publish();


      //now try to find whether it's in trash or not and whether it's exists after creation or not!!!
      DBThread newThread = DBThreadProvider.readingProvider().getThread(mAccountId, threadId);
      // The same thread may be stored under a trash-derived id, so both ids are looked up after
      // the write.
      DBThread trashThread = DBThreadProvider.readingProvider().getThread(mAccountId, PexSyncUtils.getTrashThreadIdFromThreadId(threadId));

      if(isDeepLinkRequest) {
        // The regular copy wins, and the trash copy is used only when the regular one is missing.
        // With neither present, nothing is posted.
        if (newThread != null)
          EventBus.getDefault().post(new ThreadEvent.ThreadSelectedDeepLink(newThread, messageId));
        else if (trashThread != null)
          EventBus.getDefault().post(new ThreadEvent.ThreadSelectedDeepLink(trashThread, messageId));
      }
    }
  }
}
