package com.melmevia.android.debug;

import net.hockeyapp.android.CrashManagerListener;

/**
 * The app's listener for crash reporting; it keeps the reporter's defaults.
 */
public class HockeyCrashManagerListener extends CrashManagerListener {
}
