package com.melmevia.android.db;

import android.app.Application;

import com.melmevia.android.ux.main.HuskyMailApplication;

import org.robolectric.util.ReflectionHelpers;

/**
 * The Application of the store tests: the app's context and a database of this test's own, without
 * the app's start-up, whose background clean-up removes the accounts of a device that has no token.
 */
public class StoreApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ReflectionHelpers.setStaticField(HuskyMailApplication.class, "mContext", this);
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
    }
}
