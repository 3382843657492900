// Stand-in: HockeyApp's crash-report listener base; apps subclass it to tune crash reporting.
package net.hockeyapp.android;

public abstract class CrashManagerListener {
}
