package com.melmevia.android.gcm;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melmevia.android.interactor.AstroFcmReceiver;

/**
 * Class used to receive incoming GCM notifications.  All it does is send a broadcast
 * to our FCM receiver
 */
public class AstroFcmListenerService extends FirebaseMessagingService {
  
  public static final String DATA_KEY = "data";
  
  @Override
  public void onMessageReceived(RemoteMessage message) {
    super.onMessageReceived(message);
    // An explicit intent, so only AstroFcmReceiver gets it. The whole RemoteMessage travels under
    // DATA_KEY, which the receiver must read.
    Intent intent = new Intent(getApplicationContext(), AstroFcmReceiver.class);
    intent.putExtra(DATA_KEY, message);
    sendBroadcast(intent);
  }
}
