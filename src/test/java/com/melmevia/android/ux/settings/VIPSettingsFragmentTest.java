/*
 * Before each test, openTheList signs the device in and re-enables ButterKnife clicks. It then
 * creates a fresh account holding a Gson-encoded VIP list and opens the VIP settings for it. row()
 * reads the title shown at an adapter position after laying the list out; VIP names start at
 * position 1. Adding and removing run the real VIPEditActivity from the intent the list started.
 * Its result is handed back through receiveResult, so the list's own onActivityResult handles it.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import astro.iq.VIP;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.rpc.VIPTask;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** VIPs: the list is sorted by name, a VIP added in the editor lands in its place and goes to the server, and a removed one leaves the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class VIPSettingsFragmentTest {

    /** Each test has its own account: the app's start-up cleanup may still see the last test's. */
    private static int sRun;
    /**
     * Replaced by theFirstVipAddedShowsTheList with a second screen; row() always reads whichever
     * screen was assigned last.
     */
    private VIPSettingsActivity activity;

    @Before
    public void openTheList() {
        // A signed-in device: without its token and id the app removes every account.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
        // A ButterKnife click is ignored until the looper re-enables clicks; an earlier test may have
        // left them disabled.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Stored as Cy then Al, so the expected order Al, Cy can only come from sorting by name.
        String vips = new Gson().toJson(Arrays.asList(
                VIP.newBuilder().setName("Cy").setEmail("cy@example.com").build(),
                VIP.newBuilder().setName("Al").setEmail("al@example.com").build()));
        DBAccountProvider accounts = DBAccountProvider.testWritingProvider();
        // With the static counter, ids run acct-v1, acct-v2 and so on across all tests in the run,
        // and never repeat.
        String accountId = "acct-v" + (++sRun);
        DBAccount account = accounts.createAccount(accountId, "val@example.com", "gmail", "Val", "Val",
                null, null, null, null, true, null);
        // The VIP JSON is not a createAccount argument. It is set afterwards and written back with
        // updateAccount before the screen is built, so the screen loads it.
        account.setVIPs(vips);
        accounts.updateAccount(account, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VIPSettingsActivity.class)
                .putExtra(VIPSettingsActivity.ACCOUNT_ID_KEY, accountId);
        activity = Robolectric.buildActivity(VIPSettingsActivity.class, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out. The
     * looper idle, measure and 2000-pixel layout keep the requested positions bound; otherwise the
     * cast line would throw.
     */
    private String row(int position) {
        RecyclerView list = activity.findViewById(R.id.rv_common);
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void anAddedVipIsSortedInAndUploaded() {
        assertEquals("Al", row(1));
        assertEquals("Cy", row(2));

        activity.findViewById(R.id.fab).performClick();
        ShadowActivity.IntentForResult add = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // The intent the list started is used to build the editor, so the editor receives the same
        // extras the list sent.
        Activity edit = Robolectric.buildActivity(VIPEditActivity.class, add.intent).setup().get();
        ((EditText) edit.findViewById(R.id.vip_name_et)).setText("Bo");
        ((EditText) edit.findViewById(R.id.vip_email_et)).setText("bo@example.com");
        // The save menu item makes the editor set its result intent, which is handed back to the
        // list below.
        Shadows.shadowOf(edit).clickMenuItem(R.id.edit_vips_save);
        ShadowApplication app = Shadows.shadowOf(activity.getApplication());
        // getNextStartedService removes each intent it returns. This loop empties the queue, so
        // the next call after the result returns the service that the result started.
        while (app.getNextStartedService() != null) { }
        // receiveResult matches add.intent to its request code and calls the list's
        // onActivityResult with the editor's result.
        Shadows.shadowOf(activity).receiveResult(add.intent, Activity.RESULT_OK, Shadows.shadowOf(edit).getResultIntent());

        // Bo sorts between Al and Cy: position 1 stays Al, Bo takes position 2, and Cy moves to
        // position 3.
        assertEquals("Bo", row(2));
        assertEquals("Cy", row(3));
        assertEquals(VIPTask.class.getName(), app.getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aRemovedVipLeavesTheList() {
        RecyclerView list = activity.findViewById(R.id.rv_common);
        assertEquals("Al", row(1));
        // Clicking Al's row root starts the editor for Al, and editAl captures that intent.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vip_root_layout).performClick();
        ShadowActivity.IntentForResult editAl = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Activity edit = Robolectric.buildActivity(VIPEditActivity.class, editAl.intent).setup().get();
        edit.findViewById(R.id.vip_remove_tv).performClick();
        // Removal asks for confirmation first; the positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        // The editor's own result code is passed on, rather than assuming RESULT_OK.
        Shadows.shadowOf(activity).receiveResult(editAl.intent, Shadows.shadowOf(edit).getResultCode(),
                Shadows.shadowOf(edit).getResultIntent());

        // The list held three items (position 0, Al and Cy); removing Al leaves two, with Cy
        // moving up to position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Cy", row(1));
    }

    @Test
    public void theFirstVipAddedShowsTheList() {
        // A new account with no VIPs, so its screen starts with the empty view shown.
        String accountId = "acct-v" + (++sRun);
        DBAccountProvider.testWritingProvider().createAccount(accountId, "viv@example.com", "gmail", "Viv", "Viv",
                null, null, null, null, true, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VIPSettingsActivity.class)
                .putExtra(VIPSettingsActivity.ACCOUNT_ID_KEY, accountId);
        activity = Robolectric.buildActivity(VIPSettingsActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());

        activity.findViewById(R.id.empty_button).performClick();
        ShadowActivity.IntentForResult add = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Activity edit = Robolectric.buildActivity(VIPEditActivity.class, add.intent).setup().get();
        ((EditText) edit.findViewById(R.id.vip_email_et)).setText("bo@example.com");
        Shadows.shadowOf(edit).clickMenuItem(R.id.edit_vips_save);
        // No services are drained here, because this test checks only the views.
        Shadows.shadowOf(activity).receiveResult(add.intent, Activity.RESULT_OK, Shadows.shadowOf(edit).getResultIntent());

        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_common).getVisibility());
        assertEquals("bo@example.com", row(1));
    }
}
