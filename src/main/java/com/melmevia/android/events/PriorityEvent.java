/*
 * A single event type that carries one boolean, the priority inbox setting, fixed at construction.
 */
package com.melmevia.android.events;

public abstract class PriorityEvent {

    public static class SettingsChanged extends PriorityEvent {
        private boolean priorityInboxSetting;

        public SettingsChanged(boolean priorityInboxSetting) {
            this.priorityInboxSetting = priorityInboxSetting;
        }

        public boolean getPriorityInboxSetting() {
            return this.priorityInboxSetting;
        }
    }
}
