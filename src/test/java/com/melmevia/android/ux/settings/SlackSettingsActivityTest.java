package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.SlackUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.events.SlackEvent;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.rpc.LinkSlackAccountTask;
import com.melmevia.android.slack.SlackConvPickerActivity;
import com.melmevia.android.ux.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import astro.account.Slack;
import astro.slack.Channel;
import astro.slack.Channels;
import astro.slack.Team;

/**
 * Slack settings: each account shows its linked team or a connect button; connecting signs in to Slack and links the account, and a failed link offers to connect again.
 * An account's details and its post-to picker show the team's data when it arrives, also after an earlier copy of the screen was left.
 */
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

    /** An account linked to a Slack team of its own (each test its own team, as the app caches teams). */
    private static void linkedAccount(String accountId, String team) {
        DBAccountProvider.testWritingProvider().createAccount(accountId, accountId + "@example.com", "gmail", "Kim", "Kim",
                null, null, SlackUtils.slackToJson(Slack.newBuilder().setTeam(team).setBotUserId("UBOT").build()), null, true, null);
    }

    private static Intent picker(String accountId) {
        return new Intent(RuntimeEnvironment.getApplication(), SlackConvPickerActivity.class)
                .putExtra(SlackConvPickerActivity.ACCOUNT_ID_KEY, accountId);
    }

    /** A team without a bot conversation: the picker still lists its channels. */
    @Test
    public void thePostToPickerListsTheChannelsOfATeamWithoutTheBot() {
        linkedAccount("acct-p", "Pat's team");
        SlackConvPickerActivity activity = Robolectric.buildActivity(SlackConvPickerActivity.class, picker("acct-p")).setup().get();

        EventBus.getDefault().post(new SlackEvent.ListChannels("acct-p", Channels.newBuilder()
                .addChannel(Channel.newBuilder().setId("C1").setName("design").build()).build()));

        assertEquals(View.GONE, activity.findViewById(R.id.loading_spinner).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        boolean shown = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            shown |= name != null && "design".equals(name.getText().toString());
        }
        assertTrue(shown);
    }

    /** A picker left while the channels load, then opened again: the failed load is shown on the open one. */
    @Test
    public void aPickerLeftWhileChannelsLoadLetsTheNextOneShowTheFailure() {
        linkedAccount("acct-q", "Quinn's team");
        ActivityController<SlackConvPickerActivity> left = Robolectric.buildActivity(SlackConvPickerActivity.class, picker("acct-q")).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        SlackConvPickerActivity again = Robolectric.buildActivity(SlackConvPickerActivity.class, picker("acct-q")).setup().get();

        // The one load both asked for fails.
        EventBus.getDefault().post(new SlackEvent.ListChannels("acct-q", null));

        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, again.findViewById(R.id.loading_spinner).getVisibility());
    }

    /** Details left before the team arrives, then opened again: the open screen shows the team. */
    @Test
    public void detailsLeftBeforeTheTeamArrivesLetTheReopenedOnesShowIt() {
        linkedAccount("acct-d", "Dana's team");
        Intent details = new Intent(RuntimeEnvironment.getApplication(), SlackDetailsSettingsActivity.class).putExtra("accountId", "acct-d");
        ActivityController<SlackDetailsSettingsActivity> left = Robolectric.buildActivity(SlackDetailsSettingsActivity.class, details).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        SlackDetailsSettingsActivity again = Robolectric.buildActivity(SlackDetailsSettingsActivity.class, details).setup().get();

        EventBus.getDefault().post(new SlackEvent.GetTeam("acct-d", Team.newBuilder().setName("Dana's team").setDomain("dana").build()));

        assertEquals("Dana's team", String.valueOf(again.mFragment.mTeamPreference.getTitle()));
    }
}
