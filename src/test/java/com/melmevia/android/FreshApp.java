package com.melmevia.android;

import android.app.Application;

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
import com.melmevia.android.server.rpc.PexConnectionManager;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.standin.StandInServer;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric keeps the app's singletons from one test to the next in the same JVM, each holding
 * the previous test's context, database or token. For tests run under a plain Application, this
 * drops them, sets the context HuskyMailApplication.onCreate would set and opens this test's
 * database.
 */
public final class FreshApp {

    private FreshApp() {
    }

    public static Application reset() {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(HuskyMailApplication.class, "mContext", app);
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        ReflectionHelpers.setStaticField(SecureDeviceTokenManager.class, "mCacheDeviceToken", null);
        for (Class<?> singleton : new Class<?>[] {PexAccountManager.class, PexServiceInteractor.class,
                AstroState.class, ApplicationState.class, SettingsManager.class, NotificationInteractor.class,
                PexNotificationManager.class, PexConnectionManager.class, HuskyMailCache.class}) {
            ReflectionHelpers.setStaticField(singleton, "sInstance", null);
        }
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        DatabaseManager.getInstance().openDatabase();
        return app;
    }

    /** Starts the stand-in backend and points the app's one channel at it. */
    public static StandInServer startBackend() throws IOException {
        StandInServer server = StandInServer.start(StandInServer.DEFAULT_SEED);
        AstroRpc.baseUri = server.baseUrl();
        ReflectionHelpers.setStaticField(AstroRpc.class, "pexChannel", null);
        return server;
    }
}
