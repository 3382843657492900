/*
 * Sends one voice request per intent to the voice service on behalf of a single account. The
 * static builders create intents that carry the account id plus one command flag or a text. doWork
 * reads these extras and dispatches to one of four senders, checked in the order start, pause,
 * resume, text. Each sender builds a TalkRequest, makes a talk call through mRpc and posts the
 * outcome on the EventBus: a VoiceInteractionResponse on success, or a command-specific failure
 * event when the call returns null. Startup and service errors raised by the base class are turned
 * into failure events as well.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.api.voice.TalkRequest;
import astro.api.voice.TalkResponse;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.VoiceEvent;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PerformVoiceInteractionTask extends PexTaskBase {

    public static final String KEY_START_INTERACTION = "startInteraction";
    public static final String KEY_TEXT = "text";
    public static final String KEY_NEEDS_WELCOME = "needsWelcome";
    public static final String KEY_RESUME = "resume";
    public static final String KEY_PAUSE = "pause";

    private  HuskyMailLogger  mLogger;

    /**
     * Intent for the start command; needsWelcome travels as KEY_NEEDS_WELCOME and becomes the
     * welcome flag of the Launch message.
     */
    public static Intent getStartInteractionIntent(String accountId, boolean needsWelcome) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(),
                PerformVoiceInteractionTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra(KEY_START_INTERACTION, true);
        intent.putExtra(KEY_NEEDS_WELCOME, needsWelcome);
        return intent;
    }

    /**
     * Intent carrying free text; doWork only sends it when none of the start, pause or resume
     * flags is set and the text is non-empty.
     */
    public static Intent getSendCommandIntent(String accountId, String command) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(),
                PerformVoiceInteractionTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra(KEY_TEXT, command);
        return intent;
    }

    public static Intent getPauseCommandIntent(String accountId) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(),
                PerformVoiceInteractionTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra(KEY_PAUSE, true);
        return intent;
    }

    public static Intent getResumeCommandIntent(String accountId) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(),
                PerformVoiceInteractionTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra(KEY_RESUME, true);
        return intent;
    }

    /**
     * The class name is handed to the base constructor; the logger uses the PexSync tag.
     */
    public PerformVoiceInteractionTask() {
        super(PerformVoiceInteractionTask.class.getName());
        mLogger = new HuskyMailLogger("PexSync", PerformVoiceInteractionTask.class.getName());
    }

    @Override
    void doWork(Intent intent) {
        mLogger.logDebug("Executing PerformVoiceInteractionTask");

        // A null intent is reported to the tracker as an exception and no request is sent.
        if (intent == null) {
            HuskyMailTracker.getInstance().sendException(
                    new IllegalArgumentException("PerformVoiceInteractionTask given a null intent!"));
            return;
        }

        boolean startInteraction = intent.getBooleanExtra(KEY_START_INTERACTION, false);
        boolean needsWelcome = intent.getBooleanExtra(KEY_NEEDS_WELCOME, false);
        boolean resume = intent.getBooleanExtra(KEY_RESUME, false);
        boolean pause = intent.getBooleanExtra(KEY_PAUSE, false);
        String postedText;

        // The branches are exclusive and ordered. An intent with both start and pause set only
        // starts, and a text extra is ignored whenever any flag is true. A null account id stops
        // everything before any request is built.
        if (mAccountId == null) {
            mLogger.logError("PerformVoiceInteractionTask - no account ID provided!");
        } else if (startInteraction) {
            startVoiceInteraction(needsWelcome);
        } else if (pause) {
            pauseVoiceInteraction();
        } else if (resume) {
            resumeVoiceInteraction();
        } else if (!TextUtils.isEmpty(postedText = intent.getStringExtra(KEY_TEXT))) {
            sendVoiceCommand(postedText);
        } else {
            mLogger.logError("PerformVoiceInteractionTask - no command specified for a voice command request");
        }
    }

    /**
     * The Launch message lists every known account id, while the request itself is addressed to
     * mAccountId alone.
     */
    private void startVoiceInteraction(boolean needsWelcome) {
        PexAccountManager accountManager = PexAccountManager.getInstance();
        List<String> allAccountIds;
        // When the account manager singleton is null, it falls back to reading every account row
        // from the database and collecting their ids.
        if (accountManager != null) {
            allAccountIds = accountManager.getAllAccountIds();
        } else {
            List<DBAccount> allAccts = DBAccountProvider.readingProvider().getAllAccounts();
            allAccountIds = new ArrayList<>();
            for(DBAccount currAcct : allAccts) {
                allAccountIds.add(currAcct.getAccountId());
            }
        }


        TalkRequest.Launch launch = TalkRequest.Launch.newBuilder().
                addAllAccountId(allAccountIds).setWelcome(needsWelcome).build();

        TalkRequest request = TalkRequest.newBuilder()
                .setAccountId(mAccountId)
                .setLaunch(launch)
                .build();

        mLogger.logDebug("PerformVoiceInteractionTask - startInteraction sending request");
        ListenableFuture<TalkResponse> respGenerator = mRpc.newVoiceServiceStub().talk(request);
        // A null response is the only failure signal checked here: it posts
        // StartVoiceInteractionFailed; otherwise the response goes to handleResponse.
        TalkResponse response = mRpc.processBlockingCall(request, respGenerator, null, false, "PerformVoiceInteractionTask");

        if (response == null) {
            EventBus.getDefault().post(new VoiceEvent.StartVoiceInteractionFailed(mAccountId));
        } else {
            handleResponse(response);
        }
    }

    private void pauseVoiceInteraction() {
        TalkRequest request = TalkRequest.newBuilder()
                .setAccountId(mAccountId)
                .setPause(true)
                .build();

        mLogger.logDebug("PerformVoiceInteractionTask - sending request");
        ListenableFuture<TalkResponse> respGenerator = mRpc.newVoiceServiceStub().talk(request);
        TalkResponse response = mRpc.processBlockingCall(request, respGenerator, null, false, "PerformVoiceInteractionTask");

        if (response == null) {
            EventBus.getDefault().post(new VoiceEvent.PauseVoiceInteractionFailed(mAccountId));
        } else {
            handleResponse(response);
        }
    }

    private void resumeVoiceInteraction() {
        // Resume is sent as a Launch carrying the resume flag, not as a top-level field like
        // pause, and this Launch carries no account ids or welcome flag.
        TalkRequest request = TalkRequest.newBuilder()
                .setAccountId(mAccountId)
                .setLaunch(TalkRequest.Launch.newBuilder().setResume(true).build())
                .build();

        mLogger.logDebug("PerformVoiceInteractionTask - sending request");
        ListenableFuture<TalkResponse> respGenerator = mRpc.newVoiceServiceStub().talk(request);
        TalkResponse response = mRpc.processBlockingCall(request, respGenerator, null, false, "PerformVoiceInteractionTask");

        if (response == null) {
            EventBus.getDefault().post(new VoiceEvent.ResumeVoiceInteractionFailed(mAccountId));
        } else {
            handleResponse(response);
        }
    }



    private void sendVoiceCommand(String command) {
        TalkRequest request = TalkRequest.newBuilder()
                .setAccountId(mAccountId)
                .setTextInput(command)
                .build();

        mLogger.logDebug("PerformVoiceInteractionTask - sending request");
        ListenableFuture<TalkResponse> respGenerator = mRpc.newVoiceServiceStub().talk(request);
        TalkResponse response = mRpc.processBlockingCall(request, respGenerator, null, false, "PerformVoiceInteractionTask");

        if (response == null) {
            EventBus.getDefault().post(new VoiceEvent.VoiceTalkInteractionFailed(mAccountId));
        } else {
            handleResponse(response);
        }
    }

    /**
     * Every successful command posts this same event, so subscribers must inspect the TalkResponse
     * to tell which request it answers.
     */
    private void handleResponse(TalkResponse response) {
        EventBus.getDefault().post(new VoiceEvent.VoiceInteractionResponse(mAccountId, response));
    }

    /**
     * Only two failure events come from here. A start intent maps to StartVoiceInteractionFailed,
     * and every other intent, including pause and resume, maps to VoiceTalkInteractionFailed. When
     * mIntent is null, nothing is posted.
     */
    private void handleError() {
        if (mIntent != null) {
            if (mIntent.getBooleanExtra(KEY_START_INTERACTION, false)) {
                EventBus.getDefault().post(new VoiceEvent.StartVoiceInteractionFailed(mAccountId));
            } else {
                EventBus.getDefault().post(new VoiceEvent.VoiceTalkInteractionFailed(mAccountId));
            }
        }
    }

    /**
     * Both base-class error hooks go through handleError, so startup and service failures look the
     * same to subscribers.
     */
    @Override
    protected void handleStartupError() {
        handleError();
    }

    @Override
    protected void handleServiceError() {
        handleError();
    }
}
