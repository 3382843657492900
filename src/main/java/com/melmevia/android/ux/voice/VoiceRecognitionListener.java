/*
 * Relays Android speech recognizer callbacks to the voice presenter: readiness, start and end of
 * speech, final and partial transcripts, and errors. Errors are turned into named codes, while
 * speech timeouts and missing permissions go to their own presenter methods. Level, buffer and
 * generic event callbacks are ignored. The listener keeps no state beyond the presenter reference.
 */
package com.melmevia.android.ux.voice;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

public class VoiceRecognitionListener implements RecognitionListener {

    VoiceActivityPresenter mPresenter;

    public VoiceRecognitionListener(VoiceActivityPresenter presenter) {
        super();
        mPresenter = presenter;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        mPresenter.onSpeechRecognizerReady();
    }

    @Override
    public void onBeginningOfSpeech() {
        mPresenter.onUserStartedSpeaking();
    }

    /**
     * Audio level and raw buffer callbacks are unused; the fragment's modulation icon animation
     * runs independently of them.
     */
    @Override
    public void onRmsChanged(float rmsdB) {
        // no op
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        // no op
    }

    @Override
    public void onEndOfSpeech() {
        mPresenter.onUserStoppedSpeaking();
    }

    @Override
    public void onError(int error) {
        // Maps each listed recognizer error constant to its constant name plus the raw code.
        // ERROR_SPEECH_TIMEOUT and ERROR_INSUFFICIENT_PERMISSIONS bypass the generic path, and any
        // code not listed reaches the presenter as ERROR_UNKNOWN with its number kept.
        switch (error) {
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                mPresenter.onSpeechRecognitionError("ERROR_NETWORK_TIMEOUT", error);
                break;

            case SpeechRecognizer.ERROR_NETWORK:
                mPresenter.onSpeechRecognitionError("ERROR_NETWORK", error);
                break;

            case SpeechRecognizer.ERROR_AUDIO:
                mPresenter.onSpeechRecognitionError("ERROR_AUDIO", error);
                break;

            case SpeechRecognizer.ERROR_SERVER:
                mPresenter.onSpeechRecognitionError("ERROR_SERVER", error);
                break;

            case SpeechRecognizer.ERROR_CLIENT:
                mPresenter.onSpeechRecognitionError("ERROR_CLIENT", error);
                break;

            case SpeechRecognizer.ERROR_NO_MATCH:
                mPresenter.onSpeechRecognitionError("ERROR_NO_MATCH", error);
                break;

            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                mPresenter.onSpeechRecognitionError("ERROR_RECOGNIZER_BUSY", error);
                break;

            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                mPresenter.onSpeechTimeout();
                break;

            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                mPresenter.onInsufficientPermissions();
                break;

            default:
                mPresenter.onSpeechRecognitionError("ERROR_UNKNOWN", error);
                break;
        }
    }

    @Override
    public void onResults(Bundle results) {
        // Only the first entry of the result list is submitted; an empty list submits nothing.
        ArrayList<String> list = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

        if (list.size() > 0) {
            // submit the voice input
            mPresenter.submitVoiceInput(list.get(0));
        }
    }

    /**
     * This method handles partial speech recognition results.
     * @param partialResults the partial results.
     */
    @Override
    public void onPartialResults(Bundle partialResults) {
        ArrayList<String> list = partialResults
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

        // Each non-empty entry is forwarded in list order, so with several entries the presenter
        // receives each in turn and the last one arrives latest; empty strings are skipped.
        for (String line : list) {
            if (!line.isEmpty()) {
                // update the voice input
                mPresenter.updateVoiceInput(line);
            }
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        // no op
    }
}
