// Stand-in: HockeyApp's ExceptionHandler; handled exceptions go to the log, as there is no crash service.
package net.hockeyapp.android;

import android.util.Log;

public class ExceptionHandler {

    private ExceptionHandler() {
    }

    public static void saveException(Throwable exception, Thread thread, CrashManagerListener listener) {
        Log.w("HockeyApp", "Exception on thread " + thread.getName(), exception);
    }
}
