/*
 * Gives card rendering the current account id and a way to open deep-link urls.
 */
package com.melmevia.android.ux.voice;

public interface VoiceDeepLinkInteractor {
    String getAccountId();

    void handleDeepLink(String url);
}
