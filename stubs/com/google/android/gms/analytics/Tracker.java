// Stand-in: Google Analytics' Tracker; settings are accepted and hits are dropped, nothing leaves the device.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    /** enableExceptionReporting. */
    public void a(boolean enabled) {
    }

    /** enableAutoActivityTracking. */
    public void b(boolean enabled) {
    }

    /** setAppVersion. */
    public void a(String version) {
    }

    /** send. */
    public void a(Map<String, String> hit) {
    }
}
