package com.melmevia.android.ux.voice;

import astro.api.voice.Card;

import com.melmevia.android.ux.PexActivity;

/**
 * The voice screen as its presenter drives it: the permission and interactions fragments, the
 * recognized input, spoken responses and cards, and the listening controls.
 */
public interface VoiceView {
    PexActivity asActivity();

    void showPermissionsFragment(PexActivity.FragmentReadyCallback callback);

    void updatePermissionsFragmentForPermanentDenial();

    void showInteractionsFragment(PexActivity.FragmentReadyCallback callback);

    void hideInputButton();

    void showInputButton();

    void hideAndClearChatterbox();

    void showChatterbox();

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void updateVoiceInput(String textInput);

    void setClickToResume(boolean clickToResume);

    void addCard(Card card, boolean fromUser);

    void speakResponse(String messageId, String speechResponse);

    void maybeStopSpeaking();

    void animateVoiceModulationIcon();

    void stopVoiceModulationIconAnimation();

    void showRetryButton();

    void hideRetryButton();

    void enableScreenLock();

    void disableScreenLock();
}
