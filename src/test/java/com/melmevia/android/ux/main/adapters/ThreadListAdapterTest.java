/*
 * Runs ThreadListAdapter inside a RecyclerView against a real database. Setup opens a fresh
 * database with one account, builds a proxy ThreadListView and a FilterOptionsManager from the
 * inflated main layout, and binds an adapter driven by a ThreadListPresenter. Helpers write
 * threads mapped to folders and load one folder into the list, laying the list out so its rows are
 * bound synchronously. The tests check which threads become rows, that a reload shows changed
 * data, how appending counts, which swipe handlers a draft row gets, how a chip combines with
 * restored filters, and what a move hands to the view.
 */
package com.melmevia.android.ux.main.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBFolderProvider.FolderType;
import com.melmevia.android.db.DBThreadFolderMappingProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.DatabaseManager;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.interfaces.ThreadListView;
import com.melmevia.android.ux.main.FilterOptionsManager;
import com.melmevia.android.ux.main.FolderListRecyclerView;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.presenters.ThreadListPresenter;
import com.melmevia.android.ux.main.swipehandlers.DeleteSwipeHandler;
import com.melmevia.android.ux.main.swipehandlers.EmptySwipeHandler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.branch.referral.Branch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** A folder's threads as rows of the thread list, and the swipes a row offers there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreadListAdapterTest {

    /**
     * The themed activity. It serves as the context for inflating layouts and building views, so
     * they resolve the app's theme.
     */
    private Context mThemed;
    /**
     * Each entry is the argument array of one moveThreadsAction call made on the proxy view: the
     * threads, then the folder id, then the account id.
     */
    private final List<Object[]> mMoves = new ArrayList<>();
    private ThreadListAdapter mAdapter;
    private RecyclerView mList;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(HuskyMailApplication.class, "mContext", app);
        // As the application's start does; the dialogs' analytics read the referring link.
        Branch.getAutoInstance(app);
        // Nulling the singleton makes getInstance create a new manager for this test instead of
        // reusing the previous test's manager.
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
        DatabaseManager.getInstance().openDatabase();
        DBAccountProvider.testWritingProvider().createAccount("acct-t", "ada@example.com", "", "", "Ada", "", "",
                "", "", true, null);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        final Activity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        mThemed = activity;
        // A one-slot array lets the proxy's handler return a manager that can only be built after
        // the proxy exists, because the manager's constructor takes the view.
        final Object[] filters = new Object[1];
        ThreadListView view = (ThreadListView) Proxy.newProxyInstance(ThreadListView.class.getClassLoader(),
                new Class<?>[] {ThreadListView.class}, (proxy, method, args) -> {
                    // Methods are matched by name alone, so every overload of a name gets the same
                    // answer.
                    switch (method.getName()) {
                        case "getActivityContext": return activity;
                        case "getFilterOptionsManager": return filters[0];
                        case "moveThreadsAction": mMoves.add(args); return null;
                        // Every other method does nothing. Methods returning a primitive boolean
                        // get false, because a null result could not be unboxed.
                        default: return method.getReturnType() == boolean.class ? false : null;
                    }
                });
        View main = LayoutInflater.from(mThemed).inflate(R.layout.activity_main, null);
        // Built on the search options container of a freshly inflated main layout, the container
        // the chip test below also clicks in.
        filters[0] = new FilterOptionsManager(view, (LinearLayout) main.findViewById(R.id.search_options_container));
        mAdapter = new ThreadListAdapter(new ThreadListPresenter(view));
        mList = new RecyclerView(mThemed);
        mList.setLayoutManager(new LinearLayoutManager(mThemed));
        mList.setAdapter(mAdapter);
    }

    @After
    public void tearDown() {
        mAdapter.destroy();
    }

    /**
     * Writes one thread for "acct-t" with the given subject and message count and a sender list
     * naming Bob. The remaining arguments are the same for every thread.
     */
    private static void thread(String threadId, String folderId, String subject, int messageCount) {
        DBThreadProvider.writingProvider().createThread("acct-t", threadId, 1, messageCount, 1600000000L, subject,
                "snippet", "[{\"name\":\"Bob\",\"email\":\"bob@example.com\"}]", false, false, false, false,
                false, false, true, null, false, -1, -1, -1, -1, 0, false, false, null, null);
        // Threads are read back per folder through this mapping: "t-3" below is mapped only to
        // "f-archive" and does not appear among the inbox rows.
        DBThreadFolderMappingProvider.writingProvider().createMapping("acct-t", folderId, threadId);
    }

    /**
     * Replaces the adapter's data with the folder's threads and an empty filter set, then lays the
     * list out at 1080 by 1920 pixels. A RecyclerView creates and binds child rows only during
     * layout, so without this step the tests would find no children.
     */
    private void show(String folderId, FolderType type) {
        List<DBThread> threads = DBThreadProvider.readingProvider().getThreadsForFolder("acct-t", folderId);
        mAdapter.updateDataSet(threads, "acct-t", folderId, type, new HashSet<FilterOptionsManager.FilterItem>(), true);
        mList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        mList.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theFoldersThreadsAreTheRows() {
        thread("t-1", "f-inbox", "Lunch on Friday", 3);
        thread("t-2", "f-inbox", "Quarterly report", 1);
        thread("t-3", "f-archive", "Old news", 1);

        show("f-inbox", FolderType.INBOX);

        List<String> subjects = new ArrayList<>();
        for (int i = 0; i < mList.getChildCount(); i++) {
            // Children without a subject view are skipped rather than counted as rows.
            TextView subject = mList.getChildAt(i).findViewById(R.id.subject);
            if (subject != null) {
                subjects.add(subject.getText().toString());
                if (subject.getText().toString().equals("Lunch on Friday")) {
                    View row = mList.getChildAt(i);
                    // The thread was written with a message count of 3, and the row shows that
                    // count as text.
                    assertEquals("3", ((TextView) row.findViewById(R.id.message_count_text)).getText().toString());
                    assertTrue(((TextView) row.findViewById(R.id.sender)).getText().toString().contains("Bob"));
                }
            }
        }
        // Only the two inbox threads become rows. "Old news" is mapped to the archive folder only.
        assertEquals(2, subjects.size());
        assertTrue(subjects.contains("Lunch on Friday") && subjects.contains("Quarterly report"));
    }

    @Test
    public void aThreadChangedBetweenTwoLoadsShowsItsNewSubject() {
        // No animations, so the rows are settled once the list is laid out.
        mList.setItemAnimator(null);
        thread("t-1", "f-inbox", "Lunch on Friday", 3);
        thread("t-2", "f-inbox", "Quarterly report", 1);
        show("f-inbox", FolderType.INBOX);
        // The thread is read back, changed and written again, so the second load sees the same id
        // with a new subject.
        DBThread report = DBThreadProvider.readingProvider().getThread("acct-t", "t-2");
        report.setSubject("Quarterly report, revised");
        DBThreadProvider.writingProvider().updateThread(report);

        // Loading the same folder again must rebind the existing row rather than keep its old
        // text.
        show("f-inbox", FolderType.INBOX);

        List<String> subjects = new ArrayList<>();
        for (int i = 0; i < mList.getChildCount(); i++) {
            TextView subject = mList.getChildAt(i).findViewById(R.id.subject);
            if (subject != null) {
                subjects.add(subject.getText().toString());
            }
        }
        assertTrue(subjects.contains("Quarterly report, revised"));
    }

    @Test
    public void aThreadAddedBeforeTheFirstLoadCountsAsTheListsThread() {
        thread("t-6", "f-inbox", "Early news", 1);

        // Appending to an adapter that has never had updateDataSet called still counts the thread:
        // one thread in gives a size of one.
        mAdapter.appendToDataSet(DBThreadProvider.readingProvider().getThreadsForFolder("acct-t", "f-inbox"));

        assertEquals(1, mAdapter.getDataSetSize());
    }

    @Test
    public void inDraftsTheArchiveSwipeGivesWayToTheLongSwipesDelete() {
        thread("t-4", "f-drafts", "Unsent note", 1);
        show("f-drafts", FolderType.DRAFTS);

        ThreadListAdapter.SwipableItemViewHolder row = null;
        for (int i = 0; i < mList.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = mList.getChildViewHolder(mList.getChildAt(i));
            if (holder instanceof ThreadListAdapter.ThreadListItemViewHolder) {
                // The cast relies on ThreadListItemViewHolder being a SwipableItemViewHolder. If
                // several rows match, the last one found is used.
                row = (ThreadListAdapter.SwipableItemViewHolder) holder;
            }
        }
        // The adapter sets the row's handlers for the folder type it was last loaded with, here
        // DRAFTS.
        mAdapter.setSwipeHandlers(row);

        assertTrue(row.leftSwipeHandlerLong instanceof DeleteSwipeHandler);
        assertTrue(row.leftSwipeHandlerShort instanceof EmptySwipeHandler);
        // The short swipe shows the same label as the long delete, so a swipe of either length
        // reads as delete.
        assertEquals(row.leftSwipeHandlerLong.getText(), row.leftSwipeHandlerShort.getText());
    }

    @Test
    public void aChipTappedAfterTheFiltersAreRestoredKeepsTheRestoredOnes() {
        // A second proxy that answers only getActivityContext, so this manager is independent of
        // the adapter built in setUp.
        ThreadListView view = (ThreadListView) Proxy.newProxyInstance(ThreadListView.class.getClassLoader(),
                new Class<?>[] {ThreadListView.class},
                (proxy, method, args) -> method.getName().equals("getActivityContext") ? mThemed : null);
        View main = LayoutInflater.from(mThemed).inflate(R.layout.activity_main, null);
        FilterOptionsManager filters = new FilterOptionsManager(view, (LinearLayout) main.findViewById(R.id.search_options_container));
        List<Set<FilterOptionsManager.FilterItem>> reported = new ArrayList<>();
        // initialize runs before the callback is attached and before the filters are restored.
        filters.initialize();
        filters.setCallback(reported::add);
        // The list comes back with the unread filter still in force.
        filters.showFilterOptions(EnumSet.of(FilterOptionsManager.FilterItem.UNREAD), false);

        // Tapping the starred chip must add STARRED to the restored UNREAD rather than replace it.
        // Only the last reported set is checked.
        main.findViewById(R.id.search_starred_chip).performClick();

        assertEquals(EnumSet.of(FilterOptionsManager.FilterItem.UNREAD, FilterOptionsManager.FilterItem.STARRED),
                reported.get(reported.size() - 1));
    }

    /**
     * Depth-first search of a view tree. It checks a view before its children, returns the first
     * FolderListRecyclerView it meets, and returns null if there is none.
     */
    private static FolderListRecyclerView findFolderList(View view) {
        if (view instanceof FolderListRecyclerView) {
            return (FolderListRecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FolderListRecyclerView found = findFolderList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void movingAThreadHandsTheChosenFolderAndItsAccountOn() throws InterruptedException {
        DBFolderProvider folders = DBFolderProvider.writingProvider();
        folders.createFolder("acct-t", "f-inbox", null, FolderType.INBOX.getValue(), null, "Inbox", 1, true, true, false, false);
        folders.createFolder("acct-t", "f-root", null, FolderType.ROOT.getValue(), null, "", 1, true, false, true, false);
        folders.createFolder("acct-t", "f-work", null, FolderType.USER.getValue(), "f-root", "Work", 1, false, true, true, false);
        thread("t-5", "f-inbox", "Move me", 1);
        show("f-inbox", FolderType.INBOX);
        DBThread toMove = DBThreadProvider.readingProvider().getThread("acct-t", "t-5");

        // ThreadSwipeAdapter is an inner class, so it is created through the adapter instance it
        // belongs to.
        mAdapter.new ThreadSwipeAdapter().moveThread(toMove);
        Dialog dialog = null;
        // Polls for up to 300 rounds of 10 ms, about three seconds. The sleep gives work off the
        // main thread time to finish, and each idle runs what that work posted, so the dialog can
        // appear.
        for (int i = 0; i < 300 && dialog == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        FolderListRecyclerView folderList = findFolderList(dialog.getWindow().getDecorView());
        // The dialog's list is laid out by hand, as show does for the thread list, so its rows
        // exist to be clicked.
        folderList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        folderList.layout(0, 0, 1080, 1920);
        for (int i = 0; i < folderList.getChildCount(); i++) {
            View row = folderList.getChildAt(i);
            // Rows are picked by their visible title, and only "Work" is clicked, so exactly one
            // move is expected.
            if ("Work".equals(((TextView) row.findViewById(R.id.folder_list_title)).getText().toString())) {
                row.performClick();
            }
        }

        assertEquals(1, mMoves.size());
        // The proxy stored the raw argument array: the moved thread as a one-element list, then
        // "f-work", then "acct-t".
        assertEquals(Collections.singletonList(toMove), mMoves.get(0)[0]);
        assertEquals("f-work", mMoves.get(0)[1]);
        assertEquals("acct-t", mMoves.get(0)[2]);
    }
}
