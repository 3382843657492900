// Adapter: FirebaseRemoteConfig under its renamed name; hands on to the Remote Config stand-in.
package com.google.firebase.b;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    /** getInstance. */
    public static a_2 a() {
        return INSTANCE;
    }

    /** getLong: 0 when the value is missing or not a number. */
    public long a(String key) {
        try {
            return Long.parseLong(FirebaseRemoteConfig.getInstance().getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** getBoolean. */
    public boolean c(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }
}
