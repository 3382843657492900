/*
 * Two marker events with no fields, where the type alone carries the meaning.
 */
package com.melmevia.android.events;

public abstract class SettingsEvent {
    public static class UpdateDrawerAccountOrder extends SettingsEvent {

    }

    public static class AccountOrderUpdated extends SettingsEvent {

    }
}
