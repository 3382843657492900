package com.melmevia.android.ux.voice;

import android.speech.tts.UtteranceProgressListener;

/**
 * This class implements the UtteranceProgressListener for Text-To-Speech within the VoiceActivity
 * context.
 */
public class VoiceUtteranceProgressListener extends UtteranceProgressListener {

    /**
     * Text-to-speech reports progress on its own thread, not the main thread, so presenter methods
     * called from here must not touch views directly.
     */
    VoiceActivityPresenter mPresenter;

    /**
     * Create a new instance with the given presenter.
     * @param presenter the presenter.
     */
    public VoiceUtteranceProgressListener(VoiceActivityPresenter presenter) {
        super();
        mPresenter = presenter;
    }

    /**
     * Called with an id that identifies the given utterance. */
    @Override
    public void onStart(String utteranceId) {
        mPresenter.onVoiceResponseStarted(utteranceId);
    }

    /**
     * Called when the given utterance has completed.
     * @param utteranceId the completed utterance's id
     */
    @Override
    public void onDone(String utteranceId) {
        mPresenter.onVoiceResponseFinished(utteranceId);
    }

    /**
     * Called when the given utterance failed.
     *
     * @param utteranceId the id of the utterance that failed
     */
    @Override
    public void onError(String utteranceId) {
        // Delegates with -1 so both error overloads take one path. The code is not passed to the
        // presenter.
        onError(utteranceId, -1);
    }

    /**
     * Called when the given utterance failed. This is meant to be an extended version
     * of onError(String)
     *
     * @param utteranceId the id of the utterance that failed
     * @param errorCode an error code
     */
    @Override
    public void onError(String utteranceId, int errorCode) {
        mPresenter.onVoiceResponseError(utteranceId);
    }

    /**
     * Called with an id that identifies the given utterance when its playback has been stopped.
     *
     * @param utteranceId the utterance that was interrupted
     * @param interrupted true if the playback was interrupted, false otherwise
     */
    @Override
    public void onStop(String utteranceId, boolean interrupted) {
        // A stop, whether interrupted or not, is reported as finished, so the presenter gets one
        // end signal per utterance either way.
        mPresenter.onVoiceResponseFinished(utteranceId);
    }
}
