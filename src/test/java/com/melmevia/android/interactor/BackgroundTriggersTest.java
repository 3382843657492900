/*
 * Signs in against the backend server that FreshApp.startBackend returns, then calls the app's
 * receivers and SyncAdapter directly, as the system would, and checks which task classes they
 * start. Starts are read through Tasks.started(). The tests call it right after sign-in and after
 * each initial sync, discarding what those steps started, so later checks see only what the
 * trigger caused. The server is stopped after each test.
 */
package com.melmevia.android.interactor;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.melmevia.android.FreshApp;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.server.rpc.DeltaSyncTask;
import com.melmevia.android.server.rpc.EnablePushNotificationTask;
import com.melmevia.android.server.rpc.InitialSyncTask;
import com.melmevia.android.server.rpc.PushTask;
import com.melmevia.android.server.rpc.SyncAgendaTask;
import com.melmevia.android.server.rpc.Tasks;
import com.melmevia.android.server.sync.SyncAdapter;
import com.melmevia.android.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What the system starts the app for in the background: the agenda alarm, the package update, the sync adapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class BackgroundTriggersTest {

    private Application app;
    private StandInServer server;
    private String accountId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = FreshApp.startBackend();
        // signIn returns the account id that the task intents below are built for.
        accountId = Tasks.signIn("alice@example.com", "alice-password");
        Tasks.started();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Collects the classes of the services the app starts until one of the given class shows up. */
    private static List<String> startedUntil(Class<?> service) throws InterruptedException {
        // Each evaluation of the condition appends the starts reported in that pass, so the list
        // keeps every start seen while waiting, not only the last batch. The caller also gets the
        // other services started alongside.
        List<String> started = new ArrayList<>();
        Tasks.waitFor(() -> {
            started.addAll(Tasks.started());
            return started.contains(service.getName());
        });
        return started;
    }

    @Test
    public void anAppUpdateRegistersForPushAgain() throws Exception {
        // The receiver gets the package-replaced intent directly, as the system delivers it after
        // an app update.
        new AppUpdateReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));

        assertTrue(startedUntil(EnablePushNotificationTask.class).contains(EnablePushNotificationTask.class.getName()));
    }

    @Test
    public void theSystemSyncPushesAndSyncsEachAccount() throws Exception {
        // The initial sync is run to completion, and the next started() call discards the task
        // starts it caused.
        Tasks.run(InitialSyncTask.class, InitialSyncTask.getTaskIntent(accountId, null));
        Tasks.started();
        // The main activity is marked active before the sync runs, and the test then expects both
        // a push task and a delta sync.
        AstroState.getInstance().setIsMainActivityActive(true);
        new SyncAdapter(app, true).onPerformSync(null, new Bundle(), "com.melmevia.android.provider", null, null);

        List<String> started = startedUntil(DeltaSyncTask.class);
        // The whole list serves as the failure message, so a failure shows every start that was
        // seen.
        assertTrue(started.toString(), started.contains(PushTask.class.getName()));
    }

    @Test
    public void theAgendaSyncAlarmResyncsTheAgenda() throws Exception {
        Tasks.run(InitialSyncTask.class, InitialSyncTask.getTaskIntent(accountId, null));
        Tasks.started();
        // The alarm type extra selects the calendar schedule sync case of AlarmReceiver.
        Intent alarm = new Intent(app, AlarmReceiver.class).putExtra(AlarmReceiver.TYPE_KEY,
                AlarmReceiver.CALENDAR_SCHEDULE_ALARM_SYNC);
        new AlarmReceiver().onReceive(app, alarm);

        // The wait for a SyncAgendaTask start is itself the check; no further assertion follows.
        startedUntil(SyncAgendaTask.class);
    }
}
