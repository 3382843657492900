/*
 * Empty marker event; its class alone signals closing the welcome screen.
 */
package com.melmevia.android.events;

public class WelcomeEvent {
    public static class CloseWelcomeScreen {

    }
}
