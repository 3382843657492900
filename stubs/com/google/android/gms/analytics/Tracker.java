// Stand-in: Google Analytics' Tracker; settings are accepted and hits are dropped, nothing leaves the device.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void enableExceptionReporting(boolean enabled) {
    }

    public void enableAutoActivityTracking(boolean enabled) {
    }

    public void setAppVersion(String version) {
    }

    public void send(Map<String, String> hit) {
    }
}
