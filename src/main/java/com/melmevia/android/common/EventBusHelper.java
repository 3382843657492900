package com.melmevia.android.common;

import org.greenrobot.eventbus.EventBus;

/**
 * Helper class to avoid duplicate registration exceptions by ensuring an object is only registered once.
 */

public class EventBusHelper {
    protected static final String LOG_TAG = "MainActivity";
    static protected HuskyMailLogger sLogger = new HuskyMailLogger(LOG_TAG, EventBusHelper.class.getName());

    /**
     * One lock guards both methods, so the registered check and the register or unregister after
     * it cannot interleave with another thread.
     */
    private static Object syncObject = new Object();

    public static void safeRegister(Object registerer) {
        // synchronized in case of multi threaded scenarios
        synchronized (syncObject) {
            // Any exception from EventBus is logged and swallowed, so the caller never sees it and
            // the object may remain unregistered.
            try {
                if (!EventBus.getDefault().isRegistered(registerer)) {
                    EventBus.getDefault().register(registerer);
                }
            } catch (Exception e) {
                // log it and continue
                sLogger.logError("Exception thrown registering for EventBus: " + registerer, e);
            }
        }
    }

    public static void safeUnregister(Object registerer) {
        // synchronized in case of multi threaded scenarios
        synchronized (syncObject) {
            try {
                if (EventBus.getDefault().isRegistered(registerer)) {
                    EventBus.getDefault().unregister(registerer);
                }
            } catch (Exception e) {
                // log it and continue
                sLogger.logError("Exception thrown unregistering for EventBus: " + registerer, e);
            }
        }
    }
}
