/*
 * Tests ActivityPresenter with a real ActivityTasksRepositoryImpl and no view, over a fresh
 * database holding one account and three activities, two of them for that account. The first test
 * loads the account's feed through a callback, then marks it seen and follows the effects into the
 * account row, the activity rows, the push-task table and the started service. The second test
 * checks that the unified account id is refused. Results arrive asynchronously, so each check
 * polls with short sleeps.
 */
package com.melmevia.android.ux.main.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBActivityProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.db.dao.DBActivity;
import com.melmevia.android.db.dao.DBPushTask;
import com.melmevia.android.server.rpc.PushTask;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The activity feed of one account, and marking what the user saw. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityPresenterTest {

    private Application mApp;
    private ActivityPresenter mPresenter;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(HuskyMailApplication.class, "mContext", mApp);
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        DatabaseManager.getInstance().openDatabase();
        DBAccountProvider.testWritingProvider().createAccount("acct-h", "ada@example.com", "", "", "Ada", "", "",
                "", "", true, null);
        DBActivityProvider activities = DBActivityProvider.writingProvider();
        // Activities 11 and 12 belong to "acct-h", with times 100 and 200. Activity 13 belongs to
        // another account and must stay out of the feed.
        activities.createActivity("acct-h", 11L, 11L, 100L, 100L, 0, null, "Newsletter from Bob", null, false, null,
                null, null);
        activities.createActivity("acct-h", 12L, 12L, 200L, 200L, 0, null, "Carol is waiting for a reply", null,
                false, null, null, null);
        activities.createActivity("acct-other", 13L, 13L, 300L, 300L, 0, null, "Not this account", null, false,
                null, null, null);
        // The view argument is null, so results reach the test only through the callbacks passed
        // to each call.
        mPresenter = new ActivityPresenter(null, new ActivityTasksRepositoryImpl());
    }

    /**
     * Polls for up to 300 rounds of 10 ms, about three seconds, idling the main looper after each
     * sleep so that callbacks posted there run. Fails if nothing was set.
     */
    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 300 && ref.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ref.get());
    }

    @Test
    public void theFeedShowsTheAccountsActivitiesAndRecordsWhatWasSeen() throws InterruptedException {
        AtomicReference<List<String>> texts = new AtomicReference<>();
        AtomicReference<HashMap<String, Long>> lastSeen = new AtomicReference<>();
        // The callback receives the account's activities and a map from account id to the latest
        // activity id.
        mPresenter.loadActivities("acct-h", (list, latest) -> {
            List<String> t = new ArrayList<>();
            for (DBActivity a : list) {
                t.add(a.getText());
            }
            lastSeen.set(latest);
            // texts is set last, so once waitFor sees it, the lastSeen map is already in place.
            texts.set(t);
        }, null);
        waitFor(texts);
        assertEquals(2, texts.get().size());
        assertTrue(texts.get().contains("Newsletter from Bob") && texts.get().contains("Carol is waiting for a reply"));
        // 12 is expected for "acct-h": of its two activities, 12 has both the larger id and the
        // later times.
        assertEquals(Long.valueOf(12L), lastSeen.get().get("acct-h"));

        // The app state is marked as having the main screen active before the update runs.
        AstroState.getInstance().setIsMainActivityActive(true);
        // Marks activity 12 as the last one seen for "acct-h", with a seen time of 5000.
        mPresenter.updateAccountActivityState("acct-h", 12L, 5000L);
        AtomicReference<DBPushTask> task = new AtomicReference<>();
        // This wait only sleeps, without idling, because it watches the database for the push task
        // the update writes.
        for (int i = 0; i < 300 && task.get() == null; i++) {
            Thread.sleep(10);
            List<DBPushTask> tasks = DBPushTaskProvider.readingProvider().getTasksForAccount("acct-h");
            if (!tasks.isEmpty()) {
                task.set(tasks.get(0));
            }
        }
        assertNotNull(task.get());
        assertEquals(DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_ACCOUNT_ACTIVITY_SEEN.getValue(), task.get().getItemType());
        // The task carries the last seen activity id, 12, as its item id in text form.
        assertEquals("12", task.get().getItemId());
        assertEquals(Long.valueOf(12L), DBAccountProvider.readingProvider().getAccountById("acct-h").getActivityLastSeen());
        // Activity 11, older than the last seen 12, also gets the seen time 5000.
        assertEquals(Long.valueOf(5000L), DBActivityProvider.readingProvider().getActivity("acct-h", 11L).getSeenTime());
        Intent push = null;
        for (int i = 0; i < 300 && push == null; i++) {
            Thread.sleep(10);
            // Started services are recorded on the application's shadow, so the loop polls there.
            push = shadowOf(mApp).getNextStartedService();
        }
        assertNotNull(push);
        assertEquals(PushTask.class.getName(), push.getComponent().getClassName());
        // The service learns which account to push for through the "accountId" extra.
        assertEquals("acct-h", push.getStringExtra("accountId"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void theUnifiedFeedCannotBeMarkedSeenAsOneAccount() {
        // Passing the unified mailbox id instead of a single account's id must throw
        // IllegalArgumentException.
        mPresenter.updateAccountActivityState(UnifiedAccountUtils.UNIFIED_MAILBOX_ACCOUNT_ID, 12L, 5000L);
    }
}
