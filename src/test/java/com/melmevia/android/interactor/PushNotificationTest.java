/*
 * Signs in, runs the initial sync, then lists the inbox through a direct backend call to find the
 * thread with a known subject. Each push is simulated by putting a data bundle in a RemoteMessage
 * and handing it to a newly created AstroFcmListenerService, then idling the main looper. Tests
 * wait through Tasks.waitFor for the message to be stored locally and for a notification in
 * Robolectric's NotificationManager shadow. They then fire the archive action receiver or the
 * notification's tap intent. Opened collects the EventBus events the tap leads to.
 */
package com.melmevia.android.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import astro.common.FolderRole;
import astro.mail.ListThreadsRequest;
import astro.mail.ListThreadsResponse;
import astro.mail.Thread;

import com.google.firebase.messaging.RemoteMessage;
import com.melmevia.android.FreshApp;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.events.NotificationEvent;
import com.melmevia.android.gcm.AstroFcmListenerService;
import com.melmevia.android.notifications.PexNotificationManager;
import com.melmevia.android.server.rpc.AstroRpc;
import com.melmevia.android.server.rpc.DeltaSyncTask;
import com.melmevia.android.server.rpc.InitialSyncTask;
import com.melmevia.android.server.rpc.Tasks;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.standin.StandInServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A push for new mail, as the app receives it in the background, and the action buttons of its notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class PushNotificationTest {

    private Application app;
    private StandInServer server;
    private String accountId;
    private Thread thread;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = FreshApp.startBackend();
        accountId = Tasks.signIn("bob@corp.example", "bob-password");
        Tasks.run(InitialSyncTask.class, InitialSyncTask.getTaskIntent(accountId, null));
        Tasks.started();

        AstroRpc rpc = new AstroRpc(accountId, null);
        // Only the first 10 inbox threads are searched. If none has this subject, thread stays
        // null, and every test then fails when it first uses it.
        ListThreadsRequest request = ListThreadsRequest.newBuilder().setAccountId(accountId)
                .setFolderRole(FolderRole.FOLDER_INBOX).setLimit(10).build();
        ListThreadsResponse inbox = rpc.processBlockingCall(request, rpc.newMailServiceStub().listThreads(request),
                null, false, "test");
        for (Thread t : inbox.getThreadList()) {
            if ("Lake house projector".equals(t.getSubject())) {
                thread = t;
            }
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private DBMessage localMessage() {
        // Looks up the thread's most recent message by account and id; the result is null until
        // the push has fetched and stored it.
        return DBMessageProvider.readingProvider().getMessage(accountId, thread.getRecentMessageId(), null);
    }

    /** The notification with this title that is showing, or null. */
    private Notification showing(String title) {
        return showing(Notification.EXTRA_TITLE, title);
    }

    private Notification showing(String extra, String text) {
        // The first posted notification whose extra matches is returned. String.valueOf turns a
        // missing extra into "null" instead of throwing.
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications()) {
            if (text.equals(String.valueOf(n.extras.getCharSequence(extra)))) {
                return n;
            }
        }
        return null;
    }

    /** What the app asks the main screen to open. */
    public static final class Opened {
        final List<NotificationEvent.NotificationActionEvent> events = new CopyOnWriteArrayList<>();

        /**
         * A separate handler for each event subclass records both, so the test can tell which kind
         * the tap produced.
         */
        @Subscribe
        public void on(NotificationEvent.NotificationActionEvent.ShowMessage event) {
            events.add(event);
        }

        @Subscribe
        public void on(NotificationEvent.NotificationActionEvent.ShowThread event) {
            events.add(event);
        }
    }

    /** Delivers a new-mail push for the thread as the messaging service receives it. */
    private void receiveNewMailPush() {
        receivePush("MESSAGE_CREATE");
    }

    private void receivePush(String category) {
        // The bundle carries the category, the account, the device id from preferences, and the
        // ids of the thread and its recent message, under the keys the service reads, plus title,
        // body and snippet for the notification.
        Bundle data = new Bundle();
        data.putString("from", "sender-1");
        data.putString("category", category);
        data.putString("a", accountId);
        data.putString("d", HuskyMailSharedPreferences.getDeviceId());
        data.putString("t", thread.getId());
        data.putString("m", thread.getRecentMessageId());
        data.putString("title", "Carol Chen");
        data.putString("body", thread.getSubject());
        data.putString("snippet", thread.getSnippet());
        Robolectric.buildService(AstroFcmListenerService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));
        // Idling runs the work the service posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewMailPushFetchesTheThreadShowsItAndStartsADeltaSync() throws Exception {
        receiveNewMailPush();

        // Waits until both the fetched message is stored and a notification titled as in the push
        // is showing; only then is the subject compared.
        Tasks.waitFor(() -> localMessage() != null && showing("Carol Chen") != null);
        assertEquals("Lake house projector", localMessage().getSubject());
        Tasks.waitFor(() -> Tasks.started().contains(DeltaSyncTask.class.getName()));
    }

    @Test
    public void aSnoozeEndingPushShowsTheThreadAgain() throws Exception {
        // For an unsnooze push, the notification is matched by its text, which must equal the
        // thread subject, not by its title.
        receivePush("THREAD_UNSNOOZE");

        Tasks.waitFor(() -> localMessage() != null && showing(Notification.EXTRA_TEXT, "Lake house projector") != null);
    }

    @Test
    public void theArchiveActionOfTheNotificationArchivesTheThreadAndPushesIt() throws Exception {
        receiveNewMailPush();
        Tasks.waitFor(() -> localMessage() != null && showing("Carol Chen") != null);

        // The intent's action is the ARCHIVE enum name, with the account and message ids as
        // extras, which is how the receiver identifies the message.
        Intent archive = new Intent(app, NotificationActionReceiver.class)
                .setAction(SettingsManager.NotificationAction.ARCHIVE.name())
                .putExtra("accountId", accountId)
                .putExtra("messageId", thread.getRecentMessageId());
        new NotificationActionReceiver().onReceive(app, archive);

        String archiveId = DBFolderProvider.readingProvider().getSpecialFolder(accountId,
                DBFolderProvider.FolderType.ARCHIVE).getFolderId();
        // The message's folder set is stored as a string; parsed with toSetFromString, it must
        // contain the archive folder's id. The notification must then be gone.
        Tasks.waitFor(() -> HuskyMailUtils.toSetFromString(localMessage().getFolderIdSet()).contains(archiveId));
        assertFalse(showing("Carol Chen") != null);
        // In the background the change waits in the push queue for the app's next push.
        Tasks.waitFor(() -> !DBPushTaskProvider.readingProvider().getTasksForAccount(accountId).isEmpty());
    }

    @Test
    public void tappingTheNotificationOpensItsThread() throws Exception {
        receiveNewMailPush();
        Tasks.waitFor(() -> showing("Carol Chen") != null);
        // The subscriber is registered before the tap, so no event posted while the intent is
        // handled is missed.
        Opened opened = new Opened();
        EventBus.getDefault().register(opened);

        // The shadow gives the intent saved in the notification's content PendingIntent, which is
        // what a tap would send. maybeHandleIncomingIntent returns true when it takes the intent.
        Intent tap = shadowOf(showing("Carol Chen").contentIntent).getSavedIntent();
        assertTrue(PexNotificationManager.getInstance().maybeHandleIncomingIntent(tap));

        Tasks.waitFor(() -> !opened.events.isEmpty());
        EventBus.getDefault().unregister(opened);
        // A tap on a single-message notification produces ShowMessage rather than ShowThread, and
        // its info points at the pushed thread.
        NotificationEvent.NotificationActionEvent event = opened.events.get(0);
        assertTrue(event instanceof NotificationEvent.NotificationActionEvent.ShowMessage);
        assertEquals(thread.getId(), event.getNotificationActionInfo().mThread.getThreadId());
    }
}
