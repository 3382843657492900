package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.SlackUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.rpc.LinkSlackAccountTask;
import com.melmevia.android.ux.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import astro.account.Slack;

/** Slack settings: each account shows its linked team or a connect button; connecting signs in to Slack and links the account, and a failed link offers to connect again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class SlackSettingsActivityTest {

    @Before
    public void signedInDevice() {
        // A signed-in device: without its token and id the app removes every account.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
    }

    @Test
    public void connectSignsInAndLinksTheAccount() {
        DBAccountProvider accounts = DBAccountProvider.testWritingProvider();
        accounts.createAccount("acct-s1", "sam@example.com", "gmail", "Sam", "Sam", null, null,
                SlackUtils.slackToJson(Slack.newBuilder().setTeam("Sam's team").build()), null, true, null);
        accounts.createAccount("acct-s2", "uma@example.com", "gmail", "Uma", "Uma", null, null, null, null, true, null);

        SlackSettingsActivity activity = Robolectric.buildActivity(SlackSettingsActivity.class).setup().get();
        LinearLayout cells = activity.findViewById(R.id.multiple_accounts_connect);
        View samCell = cells.getChildAt(0);
        View umaCell = cells.getChildAt(1);
        assertEquals("Sam's team", ((TextView) samCell.findViewById(R.id.connected_slack_team)).getText().toString());
        assertEquals(View.GONE, samCell.findViewById(R.id.connect_button).getVisibility());
        assertEquals(View.VISIBLE, umaCell.findViewById(R.id.connect_button).getVisibility());

        umaCell.findViewById(R.id.connect_button).performClick();
        ShadowActivity.IntentForResult login = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals("acct-s2", login.intent.getStringExtra(LoginActivity.KEY_EXISTING_ACCOUNT_ID));

        ShadowApplication app = Shadows.shadowOf(activity.getApplication());
        while (app.getNextStartedService() != null) { }
        Shadows.shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("authToken", "slack-code"));
        Intent link = app.getNextStartedService();
        assertEquals(LinkSlackAccountTask.class.getName(), link.getComponent().getClassName());
        assertEquals(View.VISIBLE, umaCell.findViewById(R.id.slack_connect_spinner).getVisibility());

        // A failed link: an error shows and the cell offers to connect again.
        EventBus.getDefault().post(new LoginEvent.LinkSlackAccountCompleted(null, "acct-s2", null));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, umaCell.findViewById(R.id.connect_button).getVisibility());
        assertEquals(View.GONE, umaCell.findViewById(R.id.slack_connect_spinner).getVisibility());
    }
}
