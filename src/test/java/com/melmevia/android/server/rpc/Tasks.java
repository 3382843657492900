package com.melmevia.android.server.rpc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import astro.account.RegisterDeviceResponse;
import astro.common.AccountType;

import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.ux.login.FinishLoginTask;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Runs the app's task services on the test's thread, as the system would start them. */
public final class Tasks {

    private Tasks() {
    }

    public static final class Registrations {
        final List<RegisterDeviceResponse> responses = new ArrayList<>();

        @Subscribe
        public void on(LoginEvent.RegistrationsRequestCompleted event) {
            responses.add(event.getRegisterDeviceResponse());
        }
    }

    /** Runs the main looper while the app's worker threads go on, until done holds (10 s at most). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean held = done.getAsBoolean();
        for (int i = 0; i < 200 && !held; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            held = done.getAsBoolean();
        }
        assertTrue(held);
    }

    /** Creates the task service and hands it the intent. */
    public static <T extends PexTaskBase> T run(Class<T> taskClass, Intent intent) {
        T task = Robolectric.buildService(taskClass).create().get();
        task.onHandleIntent(intent);
        return task;
    }

    /** Registers this device for an Exchange account and keeps it as the app does after sign-in. */
    public static String signIn(String email, String password) {
        Registrations registrations = new Registrations();
        EventBus.getDefault().register(registrations);
        try {
            run(PostRegistrationsTask.class, PostRegistrationsTask.getTaskIntent("exchange", "android", email,
                    password, "", "Robolectric", 172800));
        } finally {
            EventBus.getDefault().unregister(registrations);
        }
        RegisterDeviceResponse response = registrations.responses.get(0);
        new FinishLoginTask(response, AccountType.ACCOUNT_EXCHANGE).run();
        return response.getAccount().getId();
    }

    /** Takes the services the app has started since the last call and returns their classes. */
    public static List<String> started() {
        List<String> names = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            names.add(intent.getComponent().getClassName());
        }
        return names;
    }

    /**
     * Runs the task services of the given class started so far; the others are dropped. What they
     * start in turn waits for the next call.
     */
    public static int runStarted(Class<? extends PexTaskBase> taskClass) {
        List<Intent> intents = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(taskClass.getName())) {
                intents.add(intent);
            }
        }
        for (Intent started : intents) {
            run(taskClass, started);
        }
        return intents.size();
    }
}
