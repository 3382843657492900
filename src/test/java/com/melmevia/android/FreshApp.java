package com.melmevia.android;

import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.ApplicationState;
import com.melmevia.android.content.huskymail.HuskyMailCache;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.interactor.NotificationInteractor;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.notifications.PexNotificationManager;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.rpc.AstroRpc;
import com.melmevia.android.server.rpc.AstroUserActionManager;
import com.melmevia.android.server.rpc.PexConnectionManager;
import com.melmevia.android.server.rpc.PexUserActionManager;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.standin.StandInServer;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.StartupManager;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's Application for tests. Robolectric keeps the app's singletons from one test to the
 * next in the same JVM, each holding the previous test's context, database or token; this drops
 * them, then starts as HuskyMailApplication does (context, Branch, database, background cleanup).
 */
public class FreshApp extends HuskyMailApplication {

    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        ReflectionHelpers.setStaticField(SecureDeviceTokenManager.class, "mCacheDeviceToken", null);
        for (Class<?> singleton : new Class<?>[] {PexAccountManager.class, PexServiceInteractor.class,
                AstroState.class, ApplicationState.class, SettingsManager.class, NotificationInteractor.class,
                PexNotificationManager.class, PexConnectionManager.class, HuskyMailCache.class,
                AstroUserActionManager.class, PexUserActionManager.class}) {
            ReflectionHelpers.setStaticField(singleton, "sInstance", null);
        }
        ReflectionHelpers.setStaticField(StartupManager.class, "mInited", false);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        super.onCreate();
    }

    /** Starts the stand-in backend and points the app's one channel at it. */
    public static StandInServer startBackend() throws IOException {
        StandInServer server = StandInServer.start(StandInServer.DEFAULT_SEED);
        AstroRpc.baseUri = server.baseUrl();
        ReflectionHelpers.setStaticField(AstroRpc.class, "pexChannel", null);
        return server;
    }
}
