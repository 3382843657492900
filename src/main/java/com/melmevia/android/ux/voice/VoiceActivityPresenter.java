package com.melmevia.android.ux.voice;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.UtteranceProgressListener;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import astro.api.voice.Card;
import astro.api.voice.TalkResponse;
import astro.common.VoiceCardStyle;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.events.VoiceEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.utils.DeeplinkUtil;
import com.melmevia.android.ux.PexActivity;
import com.melmevia.android.ux.chat.AstrobotPresenter;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class is the presenter for {@link VoiceActivity}.
 *
 * It handles activities related to activating the TextToSpeech to read responses and
 * activating the SpeechRecognizer to attempt to recognize a voice command.
 *
 * In order to keep the UI in sync and to support the fact that the presentation of the voice
 * session is multi-threaded, this presenter stores pending {@link Card}s in-memory keyed to
 * the Id of the TTS Utterance that should prompt them to be shown on screen. When callbacks
 * from {@link #mVoiceProgressListener} notify this class of events this class first tries to map
 * them back to a {@link Card} it's waiting to show on screen before showing that card in the
 * chatterbox via {@link #addCardToView(Card, boolean)}.
 *
 * Also responsible for fetching audio permission from the user if needed and guiding the user to
 * Android settings if they permanently denied microphone access.
 */
class VoiceActivityPresenter implements VoiceDeepLinkInteractor {
    // Enum used to help track error states so we don't end up repeatedly erroring.
    private enum ErrorState {
        NO_ERROR,
        ERROR_ONCE,
        ERROR_MULTIPLE;
    }

    // Enum used to help track reprompts so we don't end up repeatedly reprompting.
    private enum RepromptState {
        NEVER_REPROMPTED,
        REPROMPTED_ONCE,
        REPROMPTED_TWICE;
    }

    // If bluetooth A2DP is on we add this delay before starting speech recognition.
    private static final int BLUETOOTH_MIC_DELAY_MILLIS = 400;

    // How long the speech timeout is in milliseconds. Passed to the SpeechRecognizer as the
    // silence length after which input is considered complete.
    private static final long SPEECH_TIMEOUT =  TimeUnit.SECONDS.toMillis(20);

    // Our interface to the view.
    private VoiceView mView;

    // Mapping of in-progress utterance ids to the Card object they are speaking.
    private HashMap<String, Card> mInProgressVoiceResponses = new HashMap<>();

    // An UtteranceProgressListener which will update our UI.
    private VoiceUtteranceProgressListener mVoiceProgressListener = new VoiceUtteranceProgressListener(this);

    // A Handler used to add multithreading support when updating the views.
    private Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    /*  =========================================================================================
     *  State Tracking Fields
     *  =========================================================================================
     */

    // Whether or not this class is displaying the initial voice message.
    private boolean mIsInitialMessage = true;

    // We track whether or not the Voice Interaction Fragment has finished initializing. This
    // happens asynchronously so we have this boolean to keep track so we can call
    // {@link PexServiceInteractor#startVoiceInteraction} at the appropriate time.
    private boolean mVoiceInteractionFragmentReady = false;

    // Record if we've actually started our voice interaction session.
    private boolean mHasStartedVoiceInteraction = false;

    // Whether or not we have audio focus.
    private boolean mHasAudioFocus = false;

    // Whether or not this activity is currently paused.
    private boolean mActivityPausing = false;

    // Whether or not we're currently in a "pause".
    private boolean mVoiceSessionPaused = false;

    // Whether or not the TextToSpeech engine has finished initializing.
    private boolean mTextToSpeechReady = false;

    // The current state of our view.
    private ViewState mInteractionsViewState = ViewState.UNINITIALIZED;

    // The acting error state.
    private ErrorState mErrorState = ErrorState.NO_ERROR;

    // The acting reprompt state.
    private RepromptState mRepromoptState = RepromptState.NEVER_REPROMPTED;

    // The logger for this class
    private HuskyMailLogger mLogger = new HuskyMailLogger("Voice", VoiceActivityPresenter.class.getName());

    // Whether or not we are waiting for the user to input speech.
    private boolean mIsTakingSpeechInput;

    // Object corresponding to the last {@link TalkResponse} received from the back end. This is
    // used to handle callbacks from the {@link TextToSpeech} engine properly and determine whether
    // our session of voice interactions has come to an end.
    private TalkResponse mLastResponse;

    // The Speech Recognizer which recognizes speech input from the user.
    private SpeechRecognizer mSpeechRecognizer;

    // The Account Id of the account we are acting against.
    private String mCurrentAccountId;

    /**
     * The same listener instance must be passed to abandonAudioFocus as to requestAudioFocus, so
     * it is kept in a field.
     */
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mAudioManagerChangeListener;

    /**
     * Used to determine what state we're currently in.
     *
     * UNINITIALIZED - The view is loading.
     * STARTUP_ERROR - The voice session failed to start; the retry button is shown.
     * SPEAKING_RESPONSE - The view is currently speaking a response.
     * WAITING_FOR_INPUT - The view is waiting for input from the user.
     * PAUSED - The view in paused state.
     */
    private static enum ViewState {
        UNINITIALIZED,
        STARTUP_ERROR,
        SPEAKING_RESPONSE,
        WAITING_FOR_INPUT,
        PAUSED;
    }

    /**
     * Special commands used in addition to regular TalkResponse data which we use to map
     * TextToSpeech utterances and SpeechRecognizer events to the right handling.
     */
    private enum SpecialCommand {
        STARTUP_ERROR("STARTUP_ERROR"),
        COMMAND_ERROR("COMMAND_ERROR"),
        SPEECH_RECOGNIZER_ERROR("SPEECH_RECOGNIZER_ERROR"),
        TIMEOUT_REPROMPT("TIMEOUT_REPROMPT"),
        RESPONSE_REPROMPT("RESPONSE_REPROMPT");

        private String mCommandId;

        SpecialCommand(String commandId) {
            mCommandId = commandId;
        }

        public String getCommandId() { return mCommandId; }

        /**
         * The match is exact and case-sensitive. A null id matches nothing.
         */
        public static boolean isSpecialId(String id) {
            boolean isSpecialId = false;
            for (SpecialCommand command : SpecialCommand.values()) {
                if (command.getCommandId().equals(id)) {
                    isSpecialId = true;
                    break;
                }
            }
            return isSpecialId;
        }

        /**
         * Returns null for unknown ids. Callers check isSpecialId first, so the switches below
         * never receive null.
         */
        public static SpecialCommand fromId(String id) {
            SpecialCommand toReturn = null;
            for (SpecialCommand command : SpecialCommand.values()) {
                if (command.getCommandId().equals(id)) {
                    toReturn = command;
                    break;
                }
            }
            return toReturn;
        }
    }

    VoiceActivityPresenter(VoiceView view, String accountId) {
        mView = view;
        mCurrentAccountId = accountId;

        mAudioManager =
                (AudioManager)HuskyMailApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        mAudioManagerChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                handleAudioFocusChange(focusChange);
            }
        };
    }

    /**
     * The runnable we use to handle the behavior of what to do when the TextToSpeech completes
     * speaking a response.
     *
     * Specifics include:
     *  - Remove the Card from the map of in-progress responses.
     *  - Check if the response is the last one from the back end (via the {@link #mLastResponse})
     *    and if so process it via {@link #processTalkResponseAfterSpeaking(TalkResponse)}. This
     *    method can close the {@link com.melmevia.android.ux.PexActivity} if the response says
     *    we should end the session.
     *  - If we should still be listening let's open the chatterbox again by starting the
     *    {@link SpeechRecognizer} via {@link #activateVoice()}.
     *
     * Note that when starting the SpeechRecognizer we add a delay if Bluetooth A2DP is on.
     */
    private class OnVoiceResponseFinishedRunnable implements Runnable {
        String mUtteranceId;

        OnVoiceResponseFinishedRunnable(String utteranceId) {
            mUtteranceId = utteranceId;
        }

        @Override
        public void run() {
            // Remove first, so the emptiness checks below only see cards from the same response
            // that are still waiting to be spoken.
            mInProgressVoiceResponses.remove(mUtteranceId);

            // Last one, might be done
            boolean isFinished = false;
            // The last response is processed only once every card it produced has finished. With
            // three cards queued, only the third completion finds the map empty and checks for end
            // of session.
            if (mInProgressVoiceResponses.isEmpty() && mLastResponse != null) {
                isFinished = processTalkResponseAfterSpeaking(mLastResponse);
            }

            // Only start up the recognizer again if we aren't paused, pausing or finished and
            // nothing else is still being spoken.
            if (!mVoiceSessionPaused && !mActivityPausing && !isFinished) {
                // If other cards are still queued, their own completion runnables restart the
                // recognizer instead.
                if (mInProgressVoiceResponses.isEmpty()) {
                    // With A2DP on, listening starts BLUETOOTH_MIC_DELAY_MILLIS (400 ms) later
                    // instead of immediately.
                    if (mAudioManager.isBluetoothA2dpOn()) {
                        mMainThreadHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activateVoice();
                            }
                        }, BLUETOOTH_MIC_DELAY_MILLIS);
                    } else {
                        activateVoice();
                    }
                }
            }
        }
    }

    //  ============================================================================================
    //  Audio Focus Management
    //  ============================================================================================

    private boolean requestAudioFocus() {
        int result =
                mAudioManager.requestAudioFocus(
                        mAudioManagerChangeListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);

        // mHasAudioFocus mirrors only the last request result. activateVoice and presentCardToUser
        // both depend on it.
        mHasAudioFocus = (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);

        mLogger.logInfo("Audio focus requested, granted=" + mHasAudioFocus);

        return mHasAudioFocus;
    }

    private void releaseAudioFocus() {
        mLogger.logInfo("Releasing audio focus");

        mAudioManager.abandonAudioFocus(mAudioManagerChangeListener);
        mHasAudioFocus = false;
    }

    /**
     * Handle when the listener notifies us of updates to our audio focus:
     *  - AUDIOFOCUS_LOSS_TRANSIENT - Unless we're taking speech input, stop whatever we're doing
     *       and pause the interaction.
     *  - AUDIOFOCUS_LOSS - Stop whatever we're doing and pause the interaction.
     *  - AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK - Stop whatever we're doing but don't pause.
     *  - AUDIOFOCUS_GAIN - Safe to start speaking again. Pickup where we left off.
     */
    private void handleAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // While the recognizer is taking input, a transient loss is ignored and listening
            // continues.
            if (!mIsTakingSpeechInput) {
                mLogger.logInfo("onAudioFocusChange(): Audio focus transiently lost");

                mHasAudioFocus = false;
                maybeStopSpeaking();
                maybeStopListening();

                // The guard keeps a second loss from sending another pause request.
                if (mHasStartedVoiceInteraction && !mVoiceSessionPaused) {
                    PexServiceInteractor.getInstance().pauseVoiceInteraction(mCurrentAccountId);
                    pauseVoiceSession();
                }
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            mLogger.logInfo("onAudioFocusChange(): Audio focus permanently lost");
            mHasAudioFocus = false;
            maybeStopSpeaking();
            maybeStopListening();

            if (mHasStartedVoiceInteraction && !mVoiceSessionPaused) {
                PexServiceInteractor.getInstance().pauseVoiceInteraction(mCurrentAccountId);
                pauseVoiceSession();
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            mLogger.logInfo("onAudioFocusChange(): Audio lost for ducking");
            mHasAudioFocus = false;
            maybeStopSpeaking();
            maybeStopListening();
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            mLogger.logInfo("onAudioFocusChange(): Audio focus gained");
            // A gain is acted on only if focus was recorded as lost, so repeated gains do nothing.
            if (!mHasAudioFocus) {
                mHasAudioFocus = true;

                if (mVoiceSessionPaused) {
                    unpauseVoiceSession();
                }
            }
        }
    }

    /* =============================================================================================
     * These methods are called directly (more or less) by the View in response to changes in the
     * View's status.
     * =============================================================================================
     */

    UtteranceProgressListener getUtteranceProgressListener() {
        return mVoiceProgressListener;
    }

    void onActivityResumed() {
        mActivityPausing = false;
        EventBusHelper.safeRegister(this);
        // Utterances queued before the pause are dropped, so their late callbacks cannot trigger
        // completion handling.
        mInProgressVoiceResponses.clear();

        // Focus is requested here only once the fragment is ready. Before that,
        // maybeStartVoiceInteraction requests it when the session starts.
        if (mVoiceInteractionFragmentReady && !mHasAudioFocus &&
                !requestAudioFocus()) {
            mLogger.logError("onActivityResumed(): Audio focus not granted");
        }

        // Activity has resumed. It's safe to initialize our voice recognizer at this point.
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(mView.asActivity());
        mSpeechRecognizer.setRecognitionListener(new VoiceRecognitionListener(this));

        // Starting is only attempted until the first utterance has started.
        if (mIsInitialMessage) {
            maybeStartVoiceInteraction();
        }
    }

    void onActivityPaused() {
        mActivityPausing = true;
        // Focus is released on every pause. On resume it is requested again.
        releaseAudioFocus();

        // Only a started, not yet paused session is paused, so the back end receives one pause
        // request.
        if (mHasStartedVoiceInteraction && !mVoiceSessionPaused) {
            PexServiceInteractor.getInstance().pauseVoiceInteraction(mCurrentAccountId);
            pauseVoiceSession();
        }

        maybeStopSpeaking();
        maybeStopListening();

        // A failure while destroying is only logged. The field is nulled either way, so
        // maybeStopListening skips it until the next resume.
        try {
            mSpeechRecognizer.destroy();
        } catch (Throwable t) {
            mLogger.logWarn("Non-fatal error while destroying speech recognizer " + t.getMessage());
        } finally {
            mSpeechRecognizer = null;
        }
    }

    void onActivityDestroyed() {
        // The recognizer may already be null if onActivityPaused ran first.
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.destroy();
        }
        // Unregister before ending the session, so no further back end events are delivered while
        // finishing.
        EventBusHelper.safeUnregister(this);
        endVoiceSession();
    }

    void onSpeechRecognizerReady() {
        setInteractionsViewState(ViewState.WAITING_FOR_INPUT);
        mIsTakingSpeechInput = true;
    }

    void onTextToSpeechReady() {
        mTextToSpeechReady = true;
        maybeStartVoiceInteraction();
    }

    boolean isTextToSpeechReady() {
        return mTextToSpeechReady;
    }

    void onViewReady() {
        // The unified account id is replaced by the first real account before anything uses it.
        // Without an account manager the activity finishes.
        maybeHandleUnifiedAccountId();

        // The permission decides which fragment is shown. Only the interactions fragment leads to
        // a voice session.
        if (ContextCompat.checkSelfPermission(mView.asActivity(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            mView.showInteractionsFragment(new PexActivity.FragmentReadyCallback() {
                @Override
                public void onFragmentViewCreated() {
                    initializeInteractionsFragment();
                }
            });
        } else {
            mView.showPermissionsFragment(new PexActivity.FragmentReadyCallback() {
                @Override
                public void onFragmentViewCreated() {
                    if (HuskyMailSharedPreferences.wasAudioPermissionPermanentlyDenied()) {
                        mView.updatePermissionsFragmentForPermanentDenial();
                    }
                }
            });
        }
    }

    private void maybeHandleUnifiedAccountId() {
        if (UnifiedAccountUtils.isUnifiedAccount(mCurrentAccountId)) {
            PexAccountManager accountManager = PexAccountManager.getInstance();
            if (accountManager == null) {
                cleanupAndFinish();
            } else {
                mCurrentAccountId = accountManager.getFirstAccountId();
            }
        }
    }

    void requestVoicePermission() {
        if (ContextCompat.checkSelfPermission(mView.asActivity(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            // The already-granted path reuses the grant handling. The other two flags are ignored
            // when access is granted.
            onPermissionsResult(true, true, true);
            HuskyMailSharedPreferences.setAudioPermissionPermanentlyDenied(false);
        } else {
            mView.asActivity().requestRecordAudioPermission(new PexActivity.PermissionRequestCallback() {
                @Override
                public void permissionGranted(int requestCode, boolean granted, boolean shouldShowRationale,
                        boolean settingsOpened) {
                    onPermissionsResult(granted, shouldShowRationale, settingsOpened);
                }
            });
        }
    }

    /**
     * Called when we get some sort of permissions result which we get because of
     * permissions being requested.
     *
     * If permission is granted we show the interactions fragment.
     *
     * If it was permanently denied we store that state in shared preferences and update the
     * permissions fragment to display messaging about how to enable permissions.
     *
     * If the user asked for the settings after a permanent denial we open the app's details
     * settings screen.
     *
     * Otherwise the denial was not permanent and we don't do anything else.
     */
    private void onPermissionsResult(boolean granted, boolean shouldShowRationale,
                                     boolean settingsOpened) {
        // Branches: granted shows interactions. Rationale with settings not opened records a
        // permanent denial. No rationale with settings not opened opens app settings. Any other
        // combination counts as not permanent.
        if (granted) {
            mLogger.logInfo("User granted audio permission");
            mView.showInteractionsFragment(new PexActivity.FragmentReadyCallback() {
                @Override
                public void onFragmentViewCreated() {
                    initializeInteractionsFragment();
                }
            });

            HuskyMailSharedPreferences.setAudioPermissionPermanentlyDenied(false);
        } else if (shouldShowRationale && !settingsOpened) {
            mLogger.logInfo("User permanently denied audio permission");
            HuskyMailSharedPreferences.setAudioPermissionPermanentlyDenied(true);
            mView.updatePermissionsFragmentForPermanentDenial();
        } else if (!shouldShowRationale && !settingsOpened) {
            mLogger.logInfo("User clicked 'Settings' after permanently denying audio permission");
            HuskyMailSharedPreferences.setAudioPermissionPermanentlyDenied(true);
            Intent settingsIntent = new Intent();
            // This is the action string of Settings.ACTION_APPLICATION_DETAILS_SETTINGS. The
            // "package:" URI selects this app's details page.
            settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            settingsIntent.setData(Uri.fromParts("package",
                    HuskyMailApplication.getAppContext().getPackageName(), null));
            mView.asActivity().startActivity(settingsIntent);
        } else {
            mLogger.logInfo("User denied audio permission but not permanently");
            HuskyMailSharedPreferences.setAudioPermissionPermanentlyDenied(false);
        }
    }

    /**
     * Start the voice session by invoking
     * {@link com.melmevia.android.interactor.PexServiceInteractor#startVoiceInteraction(String,
     * boolean)} if TTS is ready and the fragment is properly initialized.
     */
    private void maybeStartVoiceInteraction() {
        // mHasStartedVoiceInteraction is cleared only by a retry, so the back end start is sent
        // at most once per attempt.
        if (mHasStartedVoiceInteraction) {
            mLogger.logWarn("Trying to start a voice session but we've already started one");
        } else if (mTextToSpeechReady && mVoiceInteractionFragmentReady) {
            boolean hasSeenWelcome = HuskyMailSharedPreferences.hasSeenVoiceWelcome();
            mLogger.logDebug("Starting Voice Interaction");
            mHasStartedVoiceInteraction = true;
            // The second argument is true while the welcome has not been seen. The preference is
            // saved after the request, so the welcome is asked for only once.
            PexServiceInteractor.getInstance().startVoiceInteraction(mCurrentAccountId, !hasSeenWelcome);

            if (!mHasAudioFocus && !requestAudioFocus()) {
                mLogger.logError("Audio focus not granted while initializing voice interactions fragment");
            }

            if (!hasSeenWelcome) {
                HuskyMailSharedPreferences.setHasSeenVoiceWelcome(true);
            }
        } else {
            mLogger.logInfo("Tried to start our voice interaction but something wasn't ready. "
                    + "TextToSpeech ready: " + mTextToSpeechReady + ", VoiceInteractionFragmentReady: "
                    + mVoiceInteractionFragmentReady);
        }
    }

    private void initializeInteractionsFragment() {
        mVoiceInteractionFragmentReady = true;
        maybeStartVoiceInteraction();
        // The loading spinner stays until the first utterance starts.
        setInteractionsViewState(ViewState.UNINITIALIZED);
    }

    private void setInteractionsViewState(ViewState newState) {
        mInteractionsViewState = newState;
        switch(newState) {
            case UNINITIALIZED:
                mView.showLoadingSpinner();
                mView.hideInputButton();
                mView.hideAndClearChatterbox();
                mView.hideRetryButton();
                break;
            case STARTUP_ERROR:
                mView.showRetryButton();
                mView.hideAndClearChatterbox();
                mView.hideInputButton();
                mView.hideLoadingSpinner();
                break;
            case WAITING_FOR_INPUT:
                // Entering the waiting or speaking state from a paused session resumes the back
                // end session.
                if (mVoiceSessionPaused) {
                    unpauseVoiceSession();
                    mView.disableScreenLock();
                    mView.setClickToResume(false);
                }
                mView.showChatterbox();
                mView.hideInputButton();
                mView.hideRetryButton();
                mView.hideLoadingSpinner();
                break;
            case SPEAKING_RESPONSE:
                if (mVoiceSessionPaused) {
                    unpauseVoiceSession();
                    mView.disableScreenLock();
                    mView.setClickToResume(false);
                }
                mView.showInputButton();
                mView.hideAndClearChatterbox();
                mView.hideRetryButton();
                mView.hideLoadingSpinner();
                break;
            // Paused enables the screen lock and tap-to-resume.
            case PAUSED:
                mView.enableScreenLock();
                mView.setClickToResume(true);
                mView.hideRetryButton();
                mView.hideInputButton();
                mView.hideAndClearChatterbox();
                mView.hideLoadingSpinner();
            default:
                // do nothing
                break;
        }
    }

    private void resetRepromptState() {
        mRepromoptState = RepromptState.NEVER_REPROMPTED;
    }

    private void advanceRepromptState() {
        // Increment state
        switch(mRepromoptState) {
            // The counter stops at REPROMPTED_TWICE.
            case NEVER_REPROMPTED:
                mRepromoptState = RepromptState.REPROMPTED_ONCE;
                break;
            case REPROMPTED_ONCE:
                mRepromoptState = RepromptState.REPROMPTED_TWICE;
                break;
            default:
                // do nothing
                break;
        }
    }

    private void resetErrorState() {
        if (mErrorState != ErrorState.NO_ERROR) {
            mLogger.logInfo("Recovered from error state " + mErrorState.name());
        }

        mErrorState = ErrorState.NO_ERROR;
    }

    private void advanceErrorState() {
        // The counter stops at ERROR_MULTIPLE.
        switch (mErrorState) {
            case NO_ERROR:
                mErrorState = ErrorState.ERROR_ONCE;
                break;
            case ERROR_ONCE:
                mErrorState = ErrorState.ERROR_MULTIPLE;
                break;
            default:
                // do nothing
                break;
        }
    }

    void onRetryButtonClicked() {
        mLogger.logInfo("User clicked retry to attempt to restart the voice session");

        mHasStartedVoiceInteraction = false;
        maybeStartVoiceInteraction();
        maybeStopSpeaking();
        // The speaking layout hides the retry button.
        setInteractionsViewState(ViewState.SPEAKING_RESPONSE);
    }

    /**
     * Handle when a special message with id {@param id} has started via our Utterance Progress
     * Listener. Unlike most cases we do not need to coordinate displaying the message.
     * Might as well just show it.
     */
    private void handleSpecialMessageStarted(SpecialCommand id) {
        switch(id) {
            case TIMEOUT_REPROMPT:
            case SPEECH_RECOGNIZER_ERROR:
                addUnableToRecognizeSpeechCardToViewOnMainThread();
                break;
            case RESPONSE_REPROMPT:
                handleResponseRepromptStarted();
                break;
            case STARTUP_ERROR:
                handleStartupErrorStarted();
                break;
            case COMMAND_ERROR:
                addErrorMessageCardToView();
                break;
            default:
                // do nothing
                break;
        }
    }

    private void handleStartupErrorStarted() {
        addErrorMessageCardToView();
    }

    private void handleResponseRepromptStarted() {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // The reprompt text is read again from mLastResponse when the utterance starts. An
                // empty reprompt adds no card.
                if (mLastResponse != null) {
                    String reprompt = mLastResponse.getReprompt();
                    if (!TextUtils.isEmpty(reprompt)) {
                        Card card = Card.newBuilder()
                                        .setStyle(VoiceCardStyle.BUBBLE)
                                        .setSpeechOutput(reprompt)
                                        .setContent(reprompt)
                                        .build();
                        addCardToView(card, false);
                    }
                }
            }
        });
    }

    private void addUnableToRecognizeSpeechCardToViewOnMainThread() {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                addCardToView(getUnableToRecognizeSpeechCard(), false);
            }
        });
    }

    private void addErrorMessageCardToView() {
        String error = HuskyMailUtils.getString(R.string.voice_error);

        Card errorCard = Card.newBuilder()
                .setStyle(VoiceCardStyle.BUBBLE)
                .setSpeechOutput(error)
                .setContent(error)
                .build();

        addCardToView(errorCard, false);
    }

        /**
         * Handle when a special message has finished speaking via the Utterance Progress Listener.
         *
         * For timeout and recognizer reprompts we open the chatterbox once the TTS stops
         * talking, but only after the first reprompt. For response reprompts we always open it
         * again. For command errors we reprompt from the last response or open the chatterbox.
         */
        private void handleSpecialMessageFinished(SpecialCommand id) {
        switch(id) {
            case TIMEOUT_REPROMPT:
            case SPEECH_RECOGNIZER_ERROR:
                onRepromptFinished();
                break;
            case RESPONSE_REPROMPT:
                handleResponseRepromptFinished();
                break;
            case COMMAND_ERROR:
                handleCommandErrorFinished();
                break;
            default:
                 // do nothing
                break;
        }
    }

    private void handleCommandErrorFinished() {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // After an error state of ERROR_MULTIPLE nothing is restarted. Otherwise the last
                // response's reprompt is preferred, and listening restarts directly only if there
                // is none.
                if (mErrorState != ErrorState.ERROR_MULTIPLE) {
                    if (!repromptFromLastResponse()) {
                        // If we didn't have a response to reprompt for let's just start listening again
                        activateVoice();
                    }
                }
            }
        });
    }

    private void onRepromptFinished() {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                advanceRepromptState();

                // Only the step into REPROMPTED_ONCE reopens the microphone. After the second
                // reprompt the recognizer stays off until the user speaks or a new response
                // arrives, since both reset the reprompt state.
                if (mRepromoptState == RepromptState.REPROMPTED_ONCE) {
                    activateVoice();
                }
            }
        });
    }

    private void handleResponseRepromptFinished() {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                activateVoice();
            }
        });
    }

    /**
     * Attempts to reprompt the user for the last response that was received from the
     * back end.
     *
     * @return true if a reprompt was presented to the user
     */
    private boolean repromptFromLastResponse() {
        boolean repromptBegan = false;
        if (mLastResponse != null) {
            String response = mLastResponse.getReprompt();
            if (!TextUtils.isEmpty(response)) {
                Card repromptCard = Card.newBuilder()
                        .setSpeechOutput(response)
                        .setContent(response)
                        .build();

                // With the RESPONSE_REPROMPT id, the start handler shows its own bubble built from
                // mLastResponse, and the finish handler reopens the microphone.
                presentCardToUser(SpecialCommand.RESPONSE_REPROMPT.getCommandId(), repromptCard);
                repromptBegan = true;
            }
        }

        return repromptBegan;
    }

    void onVoiceResponseStarted(final String id) {
        final Card card = mInProgressVoiceResponses.get(id);

        // TTS progress callbacks can arrive off the main thread, so every view change from here is
        // posted to the main looper. The first utterance replaces the loading spinner with the
        // speaking state.
        if (mInteractionsViewState == ViewState.UNINITIALIZED) {
            mMainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    setInteractionsViewState(ViewState.SPEAKING_RESPONSE);
                }
            });
        }

        // Once any utterance has started, onActivityResumed no longer tries to start a session.
        if (mIsInitialMessage) {
            mIsInitialMessage = false;
        }

        if (SpecialCommand.isSpecialId(id)) {
            mMainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleSpecialMessageStarted(SpecialCommand.fromId(id));
                }
            });
        } else if (card != null) {
            mMainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    addCardToView(card, false);
                }
            });
        }
    }

    void onVoiceResponseFinished(String id) {
        if (SpecialCommand.isSpecialId(id)) {
            handleSpecialMessageFinished(SpecialCommand.fromId(id));
        } else {
            Card card = mInProgressVoiceResponses.get(id);
            // Ids that are neither special nor in the map are ignored. This includes utterances
            // queued before onActivityResumed cleared the map.
            if (card != null) {
                mMainThreadHandler.post(new OnVoiceResponseFinishedRunnable(id));
            }
        }
    }

    void onVoiceResponseError(final String id) {
        mLogger.logWarn("Error when attempting to use TextToSpeech to speak a response " + id);

        // A TTS error on a special message is treated like a finish, so the reprompt or microphone
        // restart still happens.
        if (SpecialCommand.isSpecialId(id)) {
            // Handle as if the speech finished.
            mMainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleSpecialMessageFinished(SpecialCommand.fromId(id));
                }
            });
        } else {
            Card card = mInProgressVoiceResponses.get(id);
            // As with a normal finish, only ids still in the map schedule the completion runnable.
            if (card != null) {
                mMainThreadHandler.post(new OnVoiceResponseFinishedRunnable(id));
            }
        }
    }

    private void addCardToView(Card card, boolean isUserCard) {
        mView.addCard(card, isUserCard);
    }

    //  ============================================================================================
    //  Methods pertaining to the SpeechRecognizer going from WAITING_FOR_SPEECH to on back to
    //  SPEAKING_RESPONSE to the user.
    //  ============================================================================================

    private void repromptForInputAfterTimeout() {
        // The first timeout speaks the "unable to recognize" card. Any later timeout before a
        // reset asks the back end to pause instead.
        if (mRepromoptState == RepromptState.NEVER_REPROMPTED) {
            // Present an error message to the user before speaking again
            presentCardToUser(SpecialCommand.TIMEOUT_REPROMPT.getCommandId(),
                    getUnableToRecognizeSpeechCard());
        } else {
            // If we've already reprompted the user let's send a pause command to the back end.
            PexServiceInteractor.getInstance().pauseVoiceInteraction(mCurrentAccountId);
        }
    }

    private void handleServiceError(String id) {
        // The error state is advanced here, and handleCommandErrorFinished reads it to decide
        // whether to reprompt.
        advanceErrorState();

        // Only a startup failure shows the retry button. Other failures use the speaking layout
        // while the error is read.
        if (SpecialCommand.STARTUP_ERROR.getCommandId().equals(id)) {
            setInteractionsViewState(ViewState.STARTUP_ERROR);
        } else {
            setInteractionsViewState(ViewState.SPEAKING_RESPONSE);
        }

        String error = HuskyMailUtils.getString(R.string.voice_error);
        Card errorCard = Card.newBuilder()
                .setContent(error)
                .setSpeechOutput(error)
                .build();

        // The special id sends this card's TTS callbacks to handleSpecialMessageStarted and
        // handleSpecialMessageFinished.
        presentCardToUser(id, errorCard);
    }

    //  ============================================================================================
    //  Methods responsible for the presentation of a response to the user.
    //  ============================================================================================

    /**
     * Helper method to process a {@link TalkResponse} from the server before actually presenting it
     * to the user for interaction.
     *
     * We do this because some elements of a {@link TalkResponse} might update local state against
     * which we are presenting or require that we pause the voice session.
     *
     * @param response the {@link TalkResponse} we want to process
     */
    private void processTalkResponseBeforeSpeaking(TalkResponse response) {
        if (response.hasSwitchAccountDirective()) {
            switchAccount(response.getSwitchAccountDirective().getAccountId());
        }

        if (response.hasPauseDirective()) {
            pauseVoiceSession();
        }
    }

    /**
     * Helper method to process a {@link TalkResponse} from the server after it has been presented
     * to the user.
     *
     * We do this because some elements of a {@link TalkResponse} may instruct us to close
     * ourselves.
     *
     * Method returns true if we're finishing the session.
     */
    private boolean processTalkResponseAfterSpeaking(TalkResponse response) {
        // End of session is ignored while the session is paused.
        boolean isFinished = response.getEndOfSession() && !mVoiceSessionPaused;
        if (isFinished) {
            mLogger.logInfo("Got end-of-session cue, finishing up.");
            cleanupAndFinish();
        }
        return isFinished;
    }

    private void switchAccount(String accountId) {
        mLogger.logInfo("Switching accounts to " + accountId);
        mCurrentAccountId = accountId;
    }

    private void maybeStopSpeaking() {
        mView.maybeStopSpeaking();
    }

    private void maybeStopListening() {
        if (mSpeechRecognizer != null && mIsTakingSpeechInput) {
            mSpeechRecognizer.cancel();
        }
    }

    void activateVoice() {
        mLogger.logDebug("Activating Voice");

        // Without focus the request is dropped, not queued. Regaining focus only unpauses.
        if (!mHasAudioFocus) {
            // Ignore this request until we have audio focus.
            mLogger.logWarn("Attempting to activate the SpeechRecognizer but we don't have audio focus. Skipping this for now");
        } else {
            if (mVoiceSessionPaused) {
                unpauseVoiceSession();
            }
            // Set before listening starts, so a transient focus loss is ignored and
            // maybeStopListening will cancel this session.
            mIsTakingSpeechInput = true;
            // Any speech still playing is cut off before listening begins.
            maybeStopSpeaking();
            Intent speechRecognizerIntent =
                    new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

            /*
             * Instruct the speech recognizer to return partial results.
             */
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
            // Both silence extras use SPEECH_TIMEOUT, which is 20000 ms.
            speechRecognizerIntent.putExtra(RecognizerIntent
                    .EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, SPEECH_TIMEOUT);
            speechRecognizerIntent.putExtra(RecognizerIntent
                    .EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, SPEECH_TIMEOUT);

            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 100);
            // Locale.US.toString() is "en_US", so recognition uses US English regardless of the
            // device locale.
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.US.toString());

            mSpeechRecognizer.startListening(speechRecognizerIntent);
        }
    }

    /**
     * Make a call to {@link VoiceView#animateVoiceModulationIcon()} so can show the user how
     * their speech is being interpreted. Make sure we reset our reprompt state too.
     */
    void onUserStartedSpeaking() {
        // Any user speech resets the reprompt count, so a later timeout reprompts again.
        mRepromoptState = RepromptState.NEVER_REPROMPTED;
        mView.animateVoiceModulationIcon();
    }

    /**
     * Make a call to {@link VoiceView#stopVoiceModulationIconAnimation()} so we can stop
     * showing the user how their speech is being interpreted.
     */
    void onUserStoppedSpeaking() {
        mView.stopVoiceModulationIconAnimation();
    }

    /**
     * Handle the timeout from the {@link SpeechRecognizer}.
     */
    void onSpeechTimeout() {
        mLogger.logInfo("Timeout while waiting for user to say something");
        mIsTakingSpeechInput = false;

        // Without audio focus a timeout only clears the listening flag. Nothing is spoken and no
        // pause is sent.
        if (mHasAudioFocus) {
            repromptForInputAfterTimeout();
        }
    }

    /**
     * Handle the event of the {@link SpeechRecognizer} attempting to get speech input from the
     * user but don't have the audio permission needed to do so.
     *
     * This can happen if the user has granted us mic access but had revoked it at the app info
     * page in the device settings. We go back through the view setup, which shows the
     * permissions fragment.
     */
    void onInsufficientPermissions() {
        mLogger.logWarn("SpeechRecognizer attempting to listen but we don't have microphone access. " +
                "This was probably caused by the user revoking our permission");
        // The permission check in onViewReady now fails, so the permissions fragment is shown.
        onViewReady();
    }

    /**
     * Handle an error message and error code from the {@link SpeechRecognizer}.
     *
     * Unless the recognizer is just busy we use TTS to read an error message to the user.
     */
    void onSpeechRecognitionError(String msg, int errorCode) {
        mLogger.logError("SpeechRecognizer error: " + msg);
        mIsTakingSpeechInput = false;

        // A busy recognizer is not reported to the user.
        if (errorCode != SpeechRecognizer.ERROR_RECOGNIZER_BUSY) {
            handleSpeechRecognitionError();
        }
    }

    private void handleSpeechRecognitionError() {
        presentCardToUser(SpecialCommand.SPEECH_RECOGNIZER_ERROR.getCommandId(),
                getUnableToRecognizeSpeechCard());
    }

    private Card getUnableToRecognizeSpeechCard() {
        String errorRecognize = HuskyMailUtils.getString(R.string.voice_recognition_error);
        return Card.newBuilder()
                .setStyle(VoiceCardStyle.BUBBLE)
                .setContent(errorRecognize)
                .setSpeechOutput(errorRecognize)
                .build();
    }

    /**
     * We can update the text displayed in the view as voice input is being "interpreted" by the
     * {@link SpeechRecognizer}. Send the input string to {@link VoiceView#updateVoiceInput(String)}
     * after we sanitize it.
     *
     * {@param input} The most interesting string we could decode from the user's input thus far.
     */
    void updateVoiceInput(String input) {
        mView.updateVoiceInput(sanitizeInput(input));
    }

    /**
     * Once we have the user's input decided on we will send it to the back end via
     * {@link PexServiceInteractor#sendVoiceCommand(String, String)} as well as present the card
     * containing the input in the view via {@link #addCardToView(Card, boolean)}
     *
     * {@param input} The final string we've decided the user has input.
     */
    void submitVoiceInput(final String input) {
        // The speaking layout hides the chatterbox and shows the input button while the back end
        // answers.
        setInteractionsViewState(ViewState.SPEAKING_RESPONSE);
        mIsTakingSpeechInput = false;
        String sanitizedInput = sanitizeInput(input);
        // The same sanitized string is sent and displayed. The user card has no speech output, so
        // it is never spoken.
        PexServiceInteractor.getInstance().sendVoiceCommand(mCurrentAccountId, sanitizedInput);
        addCardToView(Card.newBuilder()
                        .setStyle(VoiceCardStyle.BUBBLE)
                        .setContent(sanitizedInput)
                        .build(),
                true);
    }

    //  ============================================================================================
    //  Methods used to interact with the back end service. Things like sending commands,
    //  handling responses, etc.
    //  ============================================================================================

    private void pauseVoiceSession() {
        // This only changes local state and the view. Callers that need it ask the back end to
        // pause separately.
        mVoiceSessionPaused = true;
        setInteractionsViewState(ViewState.PAUSED);
    }

    void unpauseVoiceSession() {
        // The focus request result is not checked. The resume is sent either way.
        if (!mHasAudioFocus){
            requestAudioFocus();
        }

        PexServiceInteractor.getInstance().resumeVoiceInteraction(mCurrentAccountId);
        mView.disableScreenLock();
        mView.setClickToResume(false);
        mVoiceSessionPaused = false;
    }

    //  ============================================================================================
    //  Helper Methods
    //  ============================================================================================

    private String sanitizeInput(String inputString) {
        String sanitizedInput = inputString;
        if (!TextUtils.isEmpty(inputString)) {
            // Only the first character is upper-cased, for example "check mail" becomes "Check
            // mail". Null or empty input is returned unchanged.
            sanitizedInput = inputString.substring(0, 1).toUpperCase() + inputString.substring(1);
        }

        return sanitizedInput;
    }

    private void endVoiceSession() {
        // The back end session is stopped before the activity finishes.
        PexServiceInteractor.getInstance().stopVoiceInteraction(mCurrentAccountId);
        cleanupAndFinish();
    }

    private void cleanupAndFinish() {
        // Audio is stopped before finishing, and the activity slides out toward the bottom.
        maybeStopSpeaking();
        maybeStopListening();
        mView.asActivity().finish();
        mView.asActivity().overridePendingTransition(R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom);
    }


    //  ============================================================================================
    //  These methods are responsible for displaying the cards received from the
    //  voice back end.
    //  ============================================================================================

    private void presentCardToUser(Card card) {
        // A UUID string has only hex digits and hyphens, so it can never equal a SpecialCommand id
        // such as "TIMEOUT_REPROMPT". That keeps regular cards and special messages apart in the
        // progress callbacks.
        String utteranceId = UUID.randomUUID().toString();
        presentCardToUser(utteranceId, card);
    }

    private void presentCardToUser(String utteranceId, Card card) {
        // During startup the loading spinner or retry button stays visible. A paused session keeps
        // its PAUSED view while the card is presented.
        if(!mVoiceSessionPaused && mInteractionsViewState != ViewState.UNINITIALIZED &&
                mInteractionsViewState != ViewState.STARTUP_ERROR) {
            setInteractionsViewState(ViewState.SPEAKING_RESPONSE);
        }
        if (mHasAudioFocus) {
            if (!SpecialCommand.isSpecialId(utteranceId)) {
                // Special ids are never put in the map. Their completion goes through
                // handleSpecialMessageFinished, which never removes entries, so a mapped special
                // id would keep the map non-empty and OnVoiceResponseFinishedRunnable would never
                // reopen the microphone.
                mInProgressVoiceResponses.put(utteranceId, card);
            }
            mView.speakResponse(utteranceId, card.getSpeechOutput());
        } else {
            // Without audio focus the card is only shown, not spoken. No utterance callbacks
            // follow, so nothing on this path restarts the recognizer.
            mView.addCard(card, false);
        }
    }

    /**
     * Given a {@link TalkResponse}, process it and present each {@link Card} inside to the user
     *
     * {@see {@link #processTalkResponseBeforeSpeaking(TalkResponse)}}
     * {@see {@link #presentCardToUser(String, Card)}
     *
     * {@param response} The {@link TalkResponse} to process
     */
    private void handleVoiceResponse(TalkResponse response) {
        // Set before any card is presented, so completion runnables and reprompts read this
        // response and not an older one.
        mLastResponse = response;
        // Must run before the cards are presented. An account switch then applies to later
        // commands. A pause directive sets mVoiceSessionPaused first, so the view stays PAUSED,
        // end of session is not acted on, and the microphone is not reopened.
        processTalkResponseBeforeSpeaking(response);
        for (int i = 0; i < response.getCardCount(); i++) {
            presentCardToUser(response.getCard(i));
        }
    }


    //  ============================================================================================
    //  Event Bus Callbacks
    //  ============================================================================================

    /**
     * Handle processing of responses from the server.
     *
     * {@see {@link #handleVoiceResponse(TalkResponse)}
     *
     * @param response the response event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(VoiceEvent.VoiceInteractionResponse response) {
        mLogger.logDebug("on VoiceInteractionsResponse - " + response);
        // Any successful response resets both counters, so the limits only count consecutive
        // reprompts and failures.
        resetRepromptState();
        resetErrorState();
        handleVoiceResponse(response.getResponse());
    }

    /**
     * On an error, first update some internal state to indicate it so that we can avoid infinite
     * loops of bad things. We then show the retry button and present an error card to the user.
     *
     * @param response the failure event, only logged
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(VoiceEvent.StartVoiceInteractionFailed response) {
        mLogger.logError("on StartVoiceInteractionFailed - " + response);
        // A startup failure leads to the retry button and a spoken error.
        handleServiceError(SpecialCommand.STARTUP_ERROR.getCommandId());
    }

    /**
     * On an error, first update some internal state to indicate it so that we can avoid infinite
     * loops of bad things. We present an error card to the user and, once it has been spoken,
     * reprompt the user so that we can start listening again, unless we've already erred
     * multiple times.
     *
     * @param response the failure event, only logged
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(VoiceEvent.VoiceTalkInteractionFailed response) {
        mLogger.logError("on VoiceTalkInteractionFailed - " + response);
        handleServiceError(SpecialCommand.COMMAND_ERROR.getCommandId());
    }

    /**
     * Stopping the voice interaction failed. We only log it.
     *
     * @param response the failure event, only logged
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(VoiceEvent.StopVoiceInteractionFailed response) {
        mLogger.logError("on StopVoiceInteractionFailed - " + response);
        // do nothing
    }

    /**
     * We display an error dialog.
     *
     * If the user selects the positive option we will attempt to pause voice again. Otherwise we
     * will just end the conversation.
     *
     * @param response the failure event, only logged
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(VoiceEvent.PauseVoiceInteractionFailed response) {
        mLogger.logError("on PauseVoiceInteractionFailed - " + response);

        AstroAlertDialog.Builder dialogBuilder =
                new AstroAlertDialog.Builder(mView.asActivity());

        dialogBuilder.setTitleBackgroundColorResource(R.color.negative)
                .setButtonBackgroundColorResource(R.color.negative50)
                .setTitleResource(R.string.error)
                .setBodyTextResource(R.string.error_pausing)
                .setPositiveButtonTextResource(R.string.try_again)
                .setNegativeButtonTextResource(R.string.cancel)
                .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                    @Override
                    public void onPositiveButtonSelected() {
                        PexServiceInteractor.getInstance().pauseVoiceInteraction(mCurrentAccountId);
                    }

                    @Override
                    public void onNegativeButtonSelected() {
                        cleanupAndFinish();
                    }
                }).buildAndShow();
    }

    /**
     * Same as {@link #on(VoiceEvent.PauseVoiceInteractionFailed)} except for resuming a paused voice
     * interaction.
     *
     * If the user selects the positive option we will attempt to resume voice again. Otherwise we
     * will just end the conversation.
     *
     * @param response the failure event, only logged
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(VoiceEvent.ResumeVoiceInteractionFailed response) {
        mLogger.logError("on ResumeVoiceInteractionFailed - " + response);

        AstroAlertDialog.Builder dialogBuilder =
                new AstroAlertDialog.Builder(mView.asActivity());

        dialogBuilder.setTitleBackgroundColorResource(R.color.negative)
                .setButtonBackgroundColorResource(R.color.negative50)
                .setTitleResource(R.string.error)
                .setBodyTextResource(R.string.error_resuming)
                .setPositiveButtonTextResource(R.string.try_again)
                .setNegativeButtonTextResource(R.string.cancel)
                .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                    @Override
                    public void onPositiveButtonSelected() {
                        PexServiceInteractor.getInstance().resumeVoiceInteraction(mCurrentAccountId);
                    }

                    @Override
                    public void onNegativeButtonSelected() {
                        cleanupAndFinish();
                    }
                }).buildAndShow();
    }

    @Override
    public String getAccountId() {
        return mCurrentAccountId;
    }

    @Override
    public void handleDeepLink(String deeplink) {
        mLogger.logInfo("Handling link " + deeplink);
        // The activity finishes only when the link was processed. Otherwise the voice session
        // stays open.
        if (DeeplinkUtil.processDeeplink(deeplink, mView.asActivity(), mCurrentAccountId, EventBus.getDefault())) {
            mView.asActivity().setResult(AstrobotPresenter.RESULT_CODE_FINISH_ACTIVITY);
            mView.asActivity().finish();
        }
    }
}
