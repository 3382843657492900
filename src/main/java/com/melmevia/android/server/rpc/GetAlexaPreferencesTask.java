/*
 * Fetches an account's Alexa preferences from the voice service and replaces the account's stored
 * quick replies with the ones returned. A job bundle or intent carries the account id, and doWork
 * checks for a device token and a local account before making one blocking RPC. It then deletes
 * every existing quick reply and inserts the new list inside one database transaction. A missing
 * token, a missing account or a null response logs and leaves the stored replies untouched.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.os.PersistableBundle;
import android.text.TextUtils;

import astro.api.voice.AlexaPreferences;
import astro.api.voice.GetAlexaPreferencesRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBQuickReplyProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBQuickReply;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.List;

public class GetAlexaPreferencesTask extends PexTaskBase {

  public GetAlexaPreferencesTask() {
    super(GetAlexaPreferencesTask.class.getName());
  }

  public static Intent getTaskIntent(String accountId) {
    Intent intent = new Intent(HuskyMailApplication.getAppContext(), GetAlexaPreferencesTask.class);
    if (intent != null) {
      intent.putExtra("accountId", accountId);
    }

    return intent;
  }

  /**
   * Uses the same "accountId" key that getTaskIntent writes, so convertJobBundleToIntent can
   * rebuild an equivalent intent from a scheduled job.
   */
  public static PersistableBundle getTaskBundle(String accountId) {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString("accountId", accountId);

    return bundle;
  }

  @Override
  public Intent convertJobBundleToIntent(PersistableBundle bundle) {
    Intent result = null;
    // A null bundle yields a null intent after logging, so callers must handle a null result.
    if (bundle == null) {
      mLogger.logError("GetAlexaPreferencesTask - no bundle to convert!");
    }
    else {
      result = getTaskIntent(bundle.getString("accountId"));
    }

    return result;
  }

  @Override
  protected void doWork(Intent intent) {
    if (intent != null) {
      mLogger.logDebug("Executing GetAlexaPreferencesTask");

      String deviceToken = SecureDeviceTokenManager.getDeviceToken();
      if (TextUtils.isEmpty(deviceToken)) {
        mLogger.logError("GetAlexaPreferencesTask - no device token for account id: " + mAccountId);
        return;
      }

      // The request uses the id stored on the account row rather than mAccountId directly, and the
      // same id keys the quick-reply reads and writes below.
      DBAccount dbAccount = DBAccountProvider.readingProvider().getAccountById(mAccountId);
      if (dbAccount == null) {
        mLogger.logError("GetAlexaPreferencesTask - no account: " + mAccountId);
        return;
      }

      GetAlexaPreferencesRequest request = GetAlexaPreferencesRequest.newBuilder()
          .setAccountId(dbAccount.getAccountId())
          .build();
      ListenableFuture<AlexaPreferences> result = mRpc.newVoiceServiceStub().getAlexaPreferences(request);

      AlexaPreferences preferences = mRpc.processBlockingCall(request, result, null, true, "GetAlexaPreferences");
      if (preferences == null) {
        mLogger.logError("GetAlexaPreferences failed!");
        return;
      }

      // Save data in local db
      DBQuickReplyProvider quickReplyProvider = DBQuickReplyProvider.writingProvider();

      // First delete old data for this account
      List<DBQuickReply> existingQuickReplies = quickReplyProvider.getQuickRepliesForAccount(dbAccount.getAccountId());

      DatabaseTx tx = DatabaseTx.getInstance();
      try {
        // Delete old data
        for (DBQuickReply reply : existingQuickReplies) {
          quickReplyProvider.deleteQuickReply(reply);
        }

        // Save new data
        if (preferences.getQuickReplyCount() < 1) {
          tx.commitAndClose();
          return;
        }

        for (AlexaPreferences.QuickReply reply : preferences.getQuickReplyList()) {
          quickReplyProvider.createQuickReply(dbAccount.getAccountId(), reply);
        }

        // Commit
        tx.commitAndClose();
      }
      finally {
        // Runs on every exit from the try block, whether after a commit or after an exception
        // thrown by a delete or an insert.
        tx.abortIfNeeded();
      }

      mLogger.logDebug("GetAlexaPreferencesTask - done!");
    }
  }
}
