package com.melmevia.android.events;

/**
 * UI interactions that are only reported to analytics.
 */
public abstract class AnalyticEvent {

    private boolean mWasPriority;

    private AnalyticEvent(boolean wasPriority) {
        mWasPriority = wasPriority;
    }

    /**
     * Whether the priority slider was on priority before the interaction.
     */
    public boolean wasPriority() { return mWasPriority; }

    public static class PrioritySliderClicked extends AnalyticEvent {
        public PrioritySliderClicked(boolean wasPriority) {
            super(wasPriority);
        }
    }

    public static class PrioritySliderSlid extends AnalyticEvent {
        public PrioritySliderSlid(boolean wasPriority) {
            super(wasPriority);
        }
    }
}
