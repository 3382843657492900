package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.chat.ChatActionRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;
import com.melmevia.android.ux.main.HuskyMailApplication;

/**
 * Represents an asynchronous chat perform action task used to perform a chat action on a single chat message.
 */
public class PerformChatActionTask extends PexTaskBase {

    public PerformChatActionTask() {
        super(PerformChatActionTask.class.getName());
    }

    /**
     * Static factory method for retrieving an instance of this task. Does not perform
     * validation against the database in the interest of speed.
     * @param accountId account to operate on
     * @param messageId ID of the message to use
     * @param templateId ID of the template to be used with the action
     * @param actionId ID of the action to perform
     * @return the instance
     */
    public static Intent getTaskIntent(String accountId, String messageId, String templateId, String actionId) {

        // The ids are not checked here. Empty values are caught later in doWork.
        Intent retval = null;
        Intent newIntent = new Intent(HuskyMailApplication.getAppContext(), PerformChatActionTask.class);
        if (newIntent != null) {
            newIntent.putExtra("accountId", accountId);
            newIntent.putExtra("messageId", messageId);
            newIntent.putExtra("templateId", templateId);
            newIntent.putExtra("actionId", actionId);
            retval = newIntent;
        }

        return retval;
    }

    @Override
    public boolean shouldRetry() {
        return true;
    }
    @Override
    public boolean honorBackoff() { return true; }

    /**
     * Override the parent to do the actual work of issuing the RPC
     */
    @Override
    protected void doWork(Intent intent) {
        if (intent == null) {
            return;
        }

        mLogger.logDebug("Executing PerformChatActionTask");

        // Unlike MarkChatReadTask, a missing device token aborts here without sending anything.
        if (TextUtils.isEmpty(mDeviceToken)) {
            mLogger.logError("PerformChatActionTask - no device token for account id: " + mAccountId);
            return;
        }

        mLogger.logDebug("PerformChatActionTask - sending request");

        // Get the message, template and action from the task intent passed to us
        //
        String messageId = intent.getStringExtra("messageId");
        String templateId = intent.getStringExtra("templateId");
        String actionId = intent.getStringExtra("actionId");

        // All three ids are required. If any is empty, the action is dropped with only a log entry
        // and no retry.
        if (TextUtils.isEmpty(messageId) || TextUtils.isEmpty(templateId) || TextUtils.isEmpty(actionId)) {
            mLogger.logError("PerformChatActionTask - not enough data to perform the action. messageId: " +
                    messageId + " templateId: " + templateId + " actionId: " + actionId);
            return;
        }

        ChatActionRequest request =
            ChatActionRequest.newBuilder().setAccountId(mAccountId).setMessageId(messageId).setTemplateId(templateId).setActionId(actionId).build();
        ListenableFuture<Empty> future = mRpc.newChatServiceStub().chatAction(request);
        // This is a blocking call with retry passed as false, so a failure is not retried here,
        // whatever shouldRetry() returns.
        Empty response = mRpc.processBlockingCall(request, future, null, false, "PerformChatActionTask");

        if (response == null) {
        }
    }
}
