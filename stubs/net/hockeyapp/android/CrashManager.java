// Stand-in: HockeyApp's CrashManager; registration is accepted and no crash report is ever sent.
package net.hockeyapp.android;

import android.content.Context;

public class CrashManager {

    private CrashManager() {
    }

    public static void register(Context context, String appIdentifier, CrashManagerListener listener) {
    }
}
