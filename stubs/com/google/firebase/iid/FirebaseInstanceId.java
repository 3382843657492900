// Stand-in: Firebase Instance ID. As the service does, it gives this install one push token, kept in the app's data, and starts the app's INSTANCE_ID_EVENT service when it issues it.
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** This install's push token; the first call issues it and tells the app's token-refresh service. */
    public synchronized String getToken() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        SharedPreferences store = context.getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + ":push";
            store.edit().putString("token", token).commit();
            Intent refresh = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(context.getPackageName());
            ResolveInfo service = context.getPackageManager().resolveService(refresh, 0);
            if (service != null) {
                context.startService(refresh.setClassName(context, service.serviceInfo.name));
            }
        }
        return token;
    }
}
