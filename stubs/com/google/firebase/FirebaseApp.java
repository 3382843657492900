// Stand-in: Firebase's FirebaseApp; holds the application context for the other Firebase stand-ins.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseApp {

    private static FirebaseApp sInstance;

    private final Context mContext;

    private FirebaseApp(Context context) {
        mContext = context;
    }

    /**
     * Initializes the default app and, as Firebase does, this install's Instance
     * ID; a second call in the same process (the same application context) returns the first
     * instance.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new FirebaseApp(context.getApplicationContext());
            FirebaseInstanceId.getInstance().getToken();
        }
        return sInstance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return sInstance;
    }

    public Context getApplicationContext() {
        return mContext;
    }
}
