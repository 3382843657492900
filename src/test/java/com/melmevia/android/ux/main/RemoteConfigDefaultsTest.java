/*
 * Initializes FirebaseApp and the remote config singleton in a plain Robolectric application. It
 * loads defaults from the XML resource, runs one fetch and waits for its listener, then reads the
 * values back. Every public field of FirebaseKeys is taken as a key and must resolve to a
 * non-empty string, and a set of boolean switches must have the expected values.
 */
package com.melmevia.android.ux.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melmevia.android.R;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Remote config as the application sets it up at start (defaults from the XML resource, then a
 * fetch whose listener activates): every key the app names has a default, and the switches the jobs
 * need are on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemoteConfigDefaultsTest {

    @Test
    public void defaultsHoldAfterFetchAndActivate() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        FirebaseRemoteConfig.getInstance().setDefaults(R.xml.remote_config_defaults);
        // Set inside the completion listener, which runs on the main looper, so the flag stays
        // false until the idle below lets the listener run.
        final AtomicBoolean completed = new AtomicBoolean();
        FirebaseRemoteConfig.getInstance().fetch(780L).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                completed.set(task.isSuccessful());
                FirebaseRemoteConfig.getInstance().b();
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Fails if the listener never ran or if the fetch task did not succeed.
        assertTrue(completed.get());

        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // getFields returns only public fields, and each one is read as a static String through
        // get(null), so a newly added key constant is checked automatically.
        for (Field key : FirebaseKeys.class.getFields()) {
            // The field's name is the failure message, so a key without a default is named
            // directly.
            assertFalse(key.getName(), config.getString((String) key.get(null)).isEmpty());
        }
        assertTrue(config.getBoolean(FirebaseKeys.WEBVIEW_OAUTH));
        // Sign-up throttling must be off, while the in-app OAuth switch and every feature switch
        // checked next must be on.
        assertFalse(config.getBoolean(FirebaseKeys.THROTTLED_SIGNUPS));
        assertTrue(config.getBoolean(FirebaseKeys.SLACK_ENABLED) && config.getBoolean(FirebaseKeys.ALEXA_ENABLED)
                && config.getBoolean(FirebaseKeys.VOICE_ENABLED) && config.getBoolean(FirebaseKeys.MENTION_ENABLED)
                && config.getBoolean(FirebaseKeys.UNDO_SEND));
        assertEquals(0L, com.google.firebase.b.a_2.a().a(FirebaseKeys.UPGRADE_MIN_VERSION));
    }
}
