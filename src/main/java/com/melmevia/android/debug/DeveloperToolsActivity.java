/*
 * Builds a developer menu of text rows and runs the action tied to the tapped row. Actions include
 * toggling logging and feature flags, forcing crashes, simulating account errors, posting test
 * notifications and copying the database out. On creation the screen shows the internal entries
 * followed by the public ones when any account's address ends in an allowed domain, and only the
 * public entries otherwise. Each two-state option is one row whose label a toggle method swaps in
 * place in currentValues, while it also persists the new state. Startup calls those toggles with
 * notify false so labels match stored state; clicks call them with notify true. Clicks are routed
 * by comparing the tapped label with the static label strings.
 */
package com.melmevia.android.debug;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.RatingHelper;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.dbtasks.CopyDatabaseTask;
import com.melmevia.android.interactor.NotificationInteractor;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.notifications.PexNotificationManager;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.PexActivity;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.AstroServerDialog;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.MainActivity;
import com.melmevia.android.ux.settings.DebugDbActivity;
import com.melmevia.android.ux.settings.DeltaSyncLoggingDialog;
import com.melmevia.android.ux.settings.SecondaryActivity;
import com.melmevia.android.ux.upgrade.UpgradeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeveloperToolsActivity extends SecondaryActivity implements
    AstroServerDialog.AstroServerDialogCallback {

  /**
   * Labels are resolved once, when the class is first loaded. They serve both as row text and as
   * the keys the click handler matches with TextUtils.equals. If two labels had identical text,
   * the earlier branch in the handler would always win.
   */
  static String  deviceInfo = HuskyMailUtils.getString(R.string.developer_tools_device_info);
  static String  deltaSync = HuskyMailUtils.getString(R.string.developer_tools_delta_sync_logging);
  static String  dbConnections = HuskyMailUtils.getString(R.string.developer_tools_db_connections);
  static String  clearSharedPrefs = HuskyMailUtils.getString(R.string.developer_tools_clear_shared_prefs);
  static String  crashMe = HuskyMailUtils.getString(R.string.developer_tools_crash_me);
  static String  silentCrashMe = HuskyMailUtils.getString(R.string.developer_tools_silent_crash_me);
  static String  anrMe = HuskyMailUtils.getString(R.string.developer_tools_anr_me);
  static String  invalidCredentials = HuskyMailUtils.getString(R.string.developer_tools_simulate_invalid_credentials);
  static String  acctNotFound = HuskyMailUtils.getString(R.string.developer_tools_simulate_account_not_found);
  /**
   * Some labels are literal strings rather than resources, so they stay the same whatever the
   * device locale.
   */
  static String upgradeDialog = "Launch Upgrade Dialog";
  static String forcedUpgradeDialog = "Forced Upgrade Dialog";
  static String alexaIntro = HuskyMailUtils.getString(R.string.developer_tools_enable_alexa_intro);
  static String customUrl = HuskyMailUtils.getString(R.string.developer_tools_set_custom_url);
  static String enableStetho = HuskyMailUtils.getString(R.string.developer_tools_enable_stetho);
  /**
   * Two-state options come in pairs, such as enableStetho and disableSteho. Only one label of each
   * pair is placed in the lists; the other shows up only when a toggle method swaps it in.
   */
  static String disableSteho = HuskyMailUtils.getString(R.string.developer_tools_disable_stetho);
  static String useGcmDeltaSync = HuskyMailUtils.getString(R.string.developer_tools_use_gcm);
  static String useLongpollDeltaSync = HuskyMailUtils.getString(R.string.developer_tools_always_longpoll);
  static String devToolsOff = HuskyMailUtils.getString(R.string.developer_tools_developer_tools_off);
  static String playStoreRating = HuskyMailUtils.getString(R.string.developer_tools_launch_play_store_rating_prompt);
  static String newFeatureBanner = HuskyMailUtils.getString(R.string.developer_tools_show_new_feature_banners);
  static String verboseMessageOn = HuskyMailUtils.getString(R.string.developer_tools_developer_verbose_message_on);
  static String verboseMessageOff = HuskyMailUtils.getString(R.string.developer_tools_developer_verbose_message_off);
  static String verboseArchiveOn = HuskyMailUtils.getString(R.string.developer_tools_developer_verbose_archive_on);
  static String verboseArchiveOff = HuskyMailUtils.getString(R.string.developer_tools_developer_verbose_archive_off);
  static String verboseNotificationsOn = HuskyMailUtils.getString(R.string.developer_tools_developer_verbose_notifications_on);
  static String verboseNotificationsOff = HuskyMailUtils.getString(R.string.developer_tools_developer_verbose_notifications_off);
  static String verboseBadNetworkOn = "Turn Verbose Bad Networking Logging On";
  static String verboseBadNetworkOff = "Turn Verbose Bad Networking Logging Off";
  static String verbosePrioritySliderOn = "Turn Verbose Priority Slider Logging On";
  static String verbosePrioritySliderOff = "Turn Verbose Priority Slider Logging Off";
  static String verboseSendOn = "Turn Verbose Send Logging On";
  static String verboseSendOff = "Turn Verbose Send Logging Off";
  static String resetVoiceFlags = "Reset Voice Welcome Flags";
  static String registerPush = HuskyMailUtils.getString(R.string.developer_tools_developer_register_push);
  static String unknownNotification = HuskyMailUtils.getString(R.string.developer_tools_developer_unknown_notification);
  static String settingsIntent = " Send Settings Intent";
  static String resetAgendaWelcome = "Reset Agenda Welcome Flag";
  static String failedSendNotifications = "Show Failed Send Notifications";
  static String resetTooltips = "Reset Tooltip Flags";
  static String resetWelcomeFlag = "Reset Welcome Splash Screen Flag";
  static String saveDbExternal = "Save Database to External Storage";
  static String mentionsOn = "Turn Mentions Feature On";
  static String mentionsOff = "Turn Mentions Feature Off";
  static String enableCalendarNotificationDebugMode = "Enable Calendar Notification Debug Mode";
  static String disableCalendarNotificationDebugMode = "Disable Calendar Notification Debug Mode";
  static String heroSlotTimeStampClear = "Clear hero slot timestamp for all accounts";

  /**
   * Filled by the static block below. Static initialisers run in textual order, so every label
   * field above is set before this array is built. It holds 28 entries, shown only in the full
   * menu.
   */
  static String[] internalValues;

  /**
   * The eight entries every user of this screen sees. In the public-only case currentValues points
   * at this very array, so label swaps write into it and remain for later instances in the same
   * process.
   */
  static String[] publicValues = new String[] {
    verboseMessageOn,
    verboseArchiveOn,
    verboseSendOn,
    verboseNotificationsOn,
    verbosePrioritySliderOn,
    registerPush,
    saveDbExternal,
    devToolsOff
  };

  static {
    // Order here is display order. In the full menu these take positions 0 to 27 and the public
    // entries follow at 28 to 35; for example, a tap at position 28 resolves to verboseMessageOn.
    internalValues = new String[]{
        deviceInfo,
        deltaSync,
        dbConnections,
        customUrl,
        useLongpollDeltaSync,
        enableStetho,
        crashMe,
        silentCrashMe,
        anrMe,
        clearSharedPrefs,
        invalidCredentials,
        acctNotFound,
        upgradeDialog,
        forcedUpgradeDialog,
        alexaIntro,
        playStoreRating,
        newFeatureBanner,
        resetVoiceFlags,
        unknownNotification,
        settingsIntent,
        resetAgendaWelcome,
        failedSendNotifications,
        verboseBadNetworkOn,
        resetTooltips,
        resetWelcomeFlag,
        mentionsOn,
        enableCalendarNotificationDebugMode,
        heroSlotTimeStampClear
    };
  }

  // only accounts on these domains will see the full menu
  private static final String[] whiteListDomains = new String[] {
      "corp.example",
      "labs.example",
      "mail.example",
      "ai.example",
      "app.example"
  };

  ListView listView;
  ArrayAdapter<String> adapter;
  /**
   * The array the adapter displays and the click handler indexes. Toggle methods rewrite its
   * elements in place, so row position i and currentValues[i] stay the same label.
   */
  String[] currentValues;

  @Override
  protected boolean needsEventBus() {
    return false;
  }

  /**
   * Runs the base class's post-create step, sets the layout and title, chooses the menu, creates
   * the adapter, syncs toggle labels with stored state, and only then attaches the adapter and
   * installs the click router.
   */
  @Override
  protected void astroPostCreate(Bundle savedInstanceState) {
    super.astroPostCreate(savedInstanceState);

    setContentView(R.layout.activity_developer_tools_list);
    setTitle(HuskyMailUtils.getString(R.string.developer_tools_activity_title));

    if (shouldShowFullMenu()) {
      // Copies both static arrays into a new 36-element array, so label swaps in the full menu
      // never touch internalValues or publicValues.
      List<String> values = new ArrayList<>(internalValues.length + publicValues.length);
      Collections.addAll(values, internalValues);
      Collections.addAll(values, publicValues);
      currentValues = values.toArray(new String[values.size()]);
    } else {
      // No copy is made here: swaps edit the static publicValues array directly.
      currentValues = publicValues;
    }

    listView = (ListView) findViewById(R.id.developer_tools_list);
    // ArrayAdapter wraps an array through Arrays.asList, a fixed-size list backed by that array.
    // In-place element changes therefore show after notifyDataSetChanged without rebuilding the
    // adapter.
    adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, currentValues);

    // Each startup toggle passes notify false: it only sets the label and rewrites the stored
    // value, because the adapter is attached afterwards. Trace with Stetho stored true:
    // enableStetho(true, false) finds the enableStetho row and replaces it with disableSteho, so
    // the menu offers to disable. With Stetho stored false, it looks for disableSteho, finds no
    // such row, and leaves the label unchanged.
    if (HuskyMailSharedPreferences.getStethoEnabled()) {
      enableStetho(true, false);
    } else {
      enableStetho(false, false);
    }
    // The list starts with the longpoll row. With GCM stored false, that row is swapped for the
    // useGcmDeltaSync row. With GCM stored true, no row matches and the longpoll row stays.
    if (HuskyMailSharedPreferences.getUseGcmBackgroundDeltaSync()) {
      useGcmBackgroundDeltaSync(true, false);
    } else {
      useGcmBackgroundDeltaSync(false, false);
    }
    // The verbose flags are read from AstroState. The toggle then writes the value back to both
    // shared preferences and AstroState.
    if (AstroState.getInstance().getVerboseMessageLogging()) {
      enableVerboseMessageLogging(true, false);
    } else {
      enableVerboseMessageLogging(false, false);
    }
    if (AstroState.getInstance().getVerboseArchiveLogging()) {
      enableVerboseArchiveLogging(true, false);
    } else {
      enableVerboseArchiveLogging(false, false);
    }
    if (AstroState.getInstance().getVerboseSendLogging()) {
      enableVerboseSendLogging(true, false);
    } else {
      enableVerboseSendLogging(false, false);
    }
    if (AstroState.getInstance().getVerboseNotificationsLogging()) {
      enableVerboseNotificationsLogging(true, false);
    } else {
      enableVerboseNotificationsLogging(false, false);
    }
    if (AstroState.getInstance().getVerbosePrioritySliderLogging()) {
      enableVerbosePrioritySliderLogging(true, false);
    } else {
      enableVerbosePrioritySliderLogging(false, false);
    }
    if (AstroState.getInstance().getVerboseBadNetworkLogging()) {
      enableVerboseBadNetworkLogging(true, false);
    } else {
      enableVerboseBadNetworkLogging(false, false);
    }
    if (AstroState.getInstance().getMentionsEnabled()) {
      enableMentions(true, false);
    } else {
      enableMentions(false, false);
    }
    if (AstroState.getInstance().getMentionsEnabled()) {
      enableMentions(true, false);
    } else {
      enableMentions(false, false);
    }
    // The calendar debug flag lives only in shared preferences, unlike the verbose flags above.
    if (HuskyMailSharedPreferences.getCalendarAlarmDebugMode()) {
      enableCalendarNotificationsDebug(true, false);
    } else {
      enableCalendarNotificationsDebug(false, false);
    }

    // Attached only after every startup swap, so the first drawn list already shows the synced
    // labels.
    listView.setAdapter(adapter);

    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes currentValues directly, and the label text picks the branch. A label
        // that matches no branch does nothing.
        String val = currentValues[i];
        if (TextUtils.equals(deltaSync, val)) {
          new DeltaSyncLoggingDialog(DeveloperToolsActivity.this).show();
        } else if (TextUtils.equals(deviceInfo, val)) {
          // Each field is joined with plain string concatenation, so a null value appears as the
          // text "null" in the dialog.
          StringBuffer sb = new StringBuffer()
              .append("ID: " + HuskyMailSharedPreferences.getDeviceId() + "\n\n")
              .append("Name: " + HuskyMailSharedPreferences.getDeviceName() + "\n\n")
              .append("Token: " + SecureDeviceTokenManager.getDeviceToken() + "\n\n")
              .append("FCM: " + HuskyMailSharedPreferences.getFcmRegistrationToken() + "\n\n");
          new AstroAlertDialog.Builder(DeveloperToolsActivity.this)
              .setTitleBackgroundColorResource(R.color.astroViolet)
              .setButtonBackgroundColorResource(R.color.astroViolet50)
              .setTitle(deviceInfo)
              .setBodyText(sb.toString())
              .setPositiveButtonTextResource(R.string.ok)
              .buildAndShow();
        } else if (TextUtils.equals(dbConnections, val)) {
          // Opens the database connections screen with no extras.
          Intent i2 = new Intent(DeveloperToolsActivity.this, DebugDbActivity.class);
          startActivity(i2);
        } else if (TextUtils.equals(clearSharedPrefs, val)) {
          clearDeviceSharedPrefs();
        } else if (TextUtils.equals(crashMe, val)) {
          onCrashMe();
        } else if (TextUtils.equals(silentCrashMe, val)) {
          onSilentCrashMe();
        } else if (TextUtils.equals(anrMe, val)) {
          onAnRMe();
        } else if (TextUtils.equals(invalidCredentials, val)) {
          simulateInvalidCredentials();
        } else if (TextUtils.equals(acctNotFound, val)) {
          simulateAccountNotFound();
        } else if (TextUtils.equals(customUrl, val)) {
          launchCustomServerDialog();
        } else if (TextUtils.equals(enableStetho, val)) {
          enableStetho(true, true);
        } else if (TextUtils.equals(disableSteho, val)) {
          enableStetho(false, true);
        } else if (TextUtils.equals(useGcmDeltaSync, val)) {
          useGcmBackgroundDeltaSync(true, true);
        } else if (TextUtils.equals(useLongpollDeltaSync, val)) {
          useGcmBackgroundDeltaSync(false, true);
        } else if (TextUtils.equals(alexaIntro, val)) {
          // Only sets the stored flag; the user gets no visible feedback.
          HuskyMailSharedPreferences.setShowAlexaIntro(true);
        } else if (TextUtils.equals(devToolsOff, val)) {
          // Clears the stored debug-menu flag and closes this screen in the same tap.
          HuskyMailSharedPreferences.setDebugMenuEnabled(false);
          finish();
        } else if (TextUtils.equals(playStoreRating, val)) {
          launchPlayStoreRatingPrompt();
        } else if (TextUtils.equals(newFeatureBanner, val)) {
          // Resets three drawer banner preferences to false through the application context, then
          // stores -1 as the Play Store rating submission value.
          SettingsManager.AlexaDrawerBannerPreference alexaDrawerBannerPref =
              new SettingsManager.AlexaDrawerBannerPreference(HuskyMailApplication.getAppContext());
          alexaDrawerBannerPref.setValue(false);
          SettingsManager.SlackDrawerBannerPreference slackDrawerBannerPref =
              new SettingsManager.SlackDrawerBannerPreference(HuskyMailApplication.getAppContext());
          slackDrawerBannerPref.setValue(false);
          SettingsManager.InviteFriendsDrawerBannerPreference inviteFriendDrawerBannerPref =
              new SettingsManager.InviteFriendsDrawerBannerPreference(HuskyMailApplication.getAppContext());
          inviteFriendDrawerBannerPref.setValue(false);
          HuskyMailSharedPreferences.setPostivePlayStoreRatingSubmitted(-1);
        } else if (TextUtils.equals(verboseMessageOn, val)) {
          // Click toggles pass notify true, so the swapped label shows at once. Tapping
          // verboseMessageOn enables logging and turns the row into verboseMessageOff; tapping
          // that row disables logging and swaps it back.
          enableVerboseMessageLogging(true, true);
        } else if (TextUtils.equals(verboseMessageOff, val)) {
          enableVerboseMessageLogging(false, true);
        } else if (TextUtils.equals(verboseArchiveOn, val)) {
          enableVerboseArchiveLogging(true, true);
        } else if (TextUtils.equals(verboseArchiveOff, val)) {
          enableVerboseArchiveLogging(false, true);
        } else if (TextUtils.equals(verboseSendOn, val)) {
          enableVerboseSendLogging(true, true);
        } else if (TextUtils.equals(verboseSendOff, val)) {
          enableVerboseSendLogging(false, true);
        } else if (TextUtils.equals(verboseNotificationsOn, val)) {
          enableVerboseNotificationsLogging(true, true);
        } else if (TextUtils.equals(verboseNotificationsOff, val)) {
          enableVerboseNotificationsLogging(false, true);
        } else if (TextUtils.equals(verboseBadNetworkOn, val)) {
          enableVerboseBadNetworkLogging(true, true);
        } else if (TextUtils.equals(verboseBadNetworkOff, val)) {
          enableVerboseBadNetworkLogging(false, true);
        } else if (TextUtils.equals(verbosePrioritySliderOn, val)) {
          enableVerbosePrioritySliderLogging(true, true);
        } else if (TextUtils.equals(verbosePrioritySliderOff, val)) {
          enableVerbosePrioritySliderLogging(false, true);
        } else if (TextUtils.equals(resetVoiceFlags, val)) {
          // Clears the three voice-related seen flags together.
          HuskyMailSharedPreferences.setHasSeenVoiceWelcome(false);
          HuskyMailSharedPreferences.setHasSeenAstrobotVoiceCoachmark(false);
          HuskyMailSharedPreferences.setHasSeenMainActivityVoiceCoachmark(false);
        } else if (TextUtils.equals(registerPush, val)) {
          forceRegisterPushNotifications();
        } else if (TextUtils.equals(unknownNotification, val)) {
          showUnknownNotification();
        } else if (TextUtils.equals(upgradeDialog, val)) {
          Intent i2 = new Intent(DeveloperToolsActivity.this, UpgradeActivity.class);
          // The "upgradeDate" extra holds the current epoch milliseconds plus 86400 milliseconds.
          i2.putExtra("upgradeDate", System.currentTimeMillis() + 86400L);
          startActivity(i2);
        } else if (TextUtils.equals(forcedUpgradeDialog, val)) {
          Intent i2 = new Intent(DeveloperToolsActivity.this, UpgradeActivity.class);
          // Sets only the "forcedUpgrade" extra to true; no date extra is sent here.
          i2.putExtra("forcedUpgrade", true);
          startActivity(i2);
        } else if (TextUtils.equals(settingsIntent, val)) {
          Intent intent = new Intent(DeveloperToolsActivity.this, MainActivity.class);
          // Opens MainActivity with the "astro_show_settings" action and leaves it to that
          // activity to act on it.
          intent.setAction("astro_show_settings");
          startActivity(intent);
        } else if (TextUtils.equals(resetAgendaWelcome, val)) {
          HuskyMailSharedPreferences.setHasSeenAgendaWelcome(false);
        } else if (TextUtils.equals(failedSendNotifications, val)) {
          showFailedSendNotifications();
        } else if (TextUtils.equals(resetTooltips, val)) {
          resetToolTips();
        } else if (TextUtils.equals(resetWelcomeFlag, val)) {
          resetWelcomeFlag();
        } else if (TextUtils.equals(saveDbExternal, val)) {
          copyDatabaseToExternalStorage();
        } else if (TextUtils.equals(mentionsOn, val)) {
          enableMentions(true, true);
        } else if (TextUtils.equals(mentionsOff, val)) {
          enableMentions(false, true);
        } else if (TextUtils.equals(enableCalendarNotificationDebugMode, val)) {
          enableCalendarNotificationsDebug(true, true);
        } else if (TextUtils.equals(disableCalendarNotificationDebugMode, val)) {
          enableCalendarNotificationsDebug(false, true);
        }
        else if(TextUtils.equals(heroSlotTimeStampClear, val)) {
          // Runs on the main thread within the click, like most branches here.
          clearHeroSlotTimestamp();
        }
      }
    });
  }

  /**
   * Walks every account id and writes 0 as the last dismissed activity timestamp. Ids that resolve
   * to no account record are skipped.
   */
  protected void clearHeroSlotTimestamp() {
    List<String> accountIds = PexAccountManager.getInstance().getAllAccountIds();
    for(String accountId : accountIds) {
      DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
      if(account!=null) {
        HuskyMailSharedPreferences.setLastDismissedActivityTimeStamp(accountId, 0);
      }
    }
  }

  /**
   * Shared toggle pattern: listEntry is the label shown for the old state and updateListEntry its
   * counterpart. Only the first matching row is swapped, and the value is stored whether or not
   * any row matched. When notify is true, the list is refreshed and a restart-required dialog is
   * shown; this method is the only toggle that shows a dialog.
   */
  private void enableStetho(boolean enable, boolean notify) {
    String listEntry;
    String updateListEntry;
    if (enable) {
      listEntry = enableStetho;
      updateListEntry = disableSteho;
    } else {
      listEntry = disableSteho;
      updateListEntry = enableStetho;
    }
    // The break ensures only one row changes, even if a label somehow appeared twice.
    for (int i = 0; i < currentValues.length; i++) {
      if (TextUtils.equals(currentValues[i], listEntry)) {
        currentValues[i] = updateListEntry;
        break;
      }
    }
    // Stored even when no row matched, for example in the public menu, which has no Stetho rows.
    HuskyMailSharedPreferences.setStethoEnabled(enable);
    if (notify) {
      adapter.notifyDataSetChanged();
      // Shown only after a tap (notify true), never during startup syncing.
      new AstroAlertDialog.Builder(DeveloperToolsActivity.this)
              .setTitle(getString(R.string.error_restart_required))
              .setBodyTextResource(R.string.developer_tools_reboot_required_message)
              .setPositiveButtonText(getString(R.string.error_dismiss))
              .setTitleBackgroundColorResource(R.color.red500)
              .setButtonBackgroundColorResource(R.color.red50)
              .buildAndShow();
    }
  }

  /**
   * Same swap-and-store pattern with no dialog. Trace: tapping the useGcmDeltaSync row calls this
   * with true, which turns that row back into the longpoll label and stores true.
   */
  private void useGcmBackgroundDeltaSync(boolean enable, boolean notify) {
    String listEntry;
    String updateListEntry;
    if (enable) {
      listEntry = useGcmDeltaSync;
      updateListEntry = useLongpollDeltaSync;
    } else {
      listEntry = useLongpollDeltaSync;
      updateListEntry = useGcmDeltaSync;
    }
    for (int i = 0; i < currentValues.length; i++) {
      if (TextUtils.equals(currentValues[i], listEntry)) {
        currentValues[i] = updateListEntry;
        break;
      }
    }
    HuskyMailSharedPreferences.setUseGcmBackgroundDeltaSync(enable);
    if (notify) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Writes the flag to shared preferences first and then to AstroState, keeping the stored and
   * in-memory values equal.
   */
  private void enableVerboseMessageLogging(boolean enable, boolean notify) {
    String listEntry;
    String updateListEntry;
    if (enable) {
      listEntry = verboseMessageOn;
      updateListEntry = verboseMessageOff;
    } else {
      listEntry = verboseMessageOff;
      updateListEntry = verboseMessageOn;
    }
    for (int i = 0; i < currentValues.length; i++) {
      if (TextUtils.equals(currentValues[i], listEntry)) {
        currentValues[i] = updateListEntry;
        break;
      }
    }
    HuskyMailSharedPreferences.setVerboseMessageLogging(enable);
    AstroState.getInstance().setVerboseMessageLogging(enable);
    if (notify) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Same pattern; note the preference setter is setVerboseArchivingLogging while the AstroState
   * setter is setVerboseArchiveLogging.
   */
  private void enableVerboseArchiveLogging(boolean enable, boolean notify) {
    String listEntry;
    String updateListEntry;
    if (enable) {
      listEntry = verboseArchiveOn;
      updateListEntry = verboseArchiveOff;
    } else {
      listEntry = verboseArchiveOff;
      updateListEntry = verboseArchiveOn;
    }
    for (int i = 0; i < currentValues.length; i++) {
      if (TextUtils.equals(currentValues[i], listEntry)) {
        currentValues[i] = updateListEntry;
        break;
      }
    }
    HuskyMailSharedPreferences.setVerboseArchivingLogging(enable);
    AstroState.getInstance().setVerboseArchiveLogging(enable);
    if (notify) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Same pattern for send logging, whose on label is in the public list.
   */
  private void enableVerboseSendLogging(boolean enable, boolean notify) {
    String listEntry;
    String updateListEntry;
    if (enable) {
      listEntry = verboseSendOn;
      updateListEntry = verboseSendOff;
    } else {
      listEntry = verboseSendOff;
      updateListEntry = verboseSendOn;
    }
    for (int i = 0; i < currentValues.length; i++) {
      if (TextUtils.equals(currentValues[i], listEntry)) {
        currentValues[i] = updateListEntry;
        break;
      }
    }
    HuskyMailSharedPreferences.setVerboseSendLogging(enable);
    AstroState.getInstance().setVerboseSendLogging(enable);
    if (notify) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Same pattern for notifications logging, whose on label is in the public list.
   */
  private void enableVerboseNotificationsLogging(boolean enable, boolean notify) {
    String listEntry;
    String updateListEntry;
    if (enable) {
      listEntry = verboseNotificationsOn;
      updateListEntry = verboseNotificationsOff;
    } else {
      listEntry = verboseNotificationsOff;
      updateListEntry = verboseNotificationsOn;
    }
    for (int i = 0; i < currentValues.length; i++) {
      if (TextUtils.equals(currentValues[i], listEntry)) {
        currentValues[i] = updateListEntry;
        break;
      }
    }
    HuskyMailSharedPreferences.setVerboseNotificationsLogging(enable);
    AstroState.getInstance().setVerboseNotificationsLogging(enable);
    if (notify) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Both labels are literal strings. The on label is only in the internal list, so in the public
   * menu this only stores the value.
   */
  private void enableVerboseBadNetworkLogging(boolean enable, boolean notify) {
    String listEntry;
    String updateListEntry;
    if (enable) {
      listEntry = verboseBadNetworkOn;
      updateListEntry = verboseBadNetworkOff;
    } else {
      listEntry = verboseBadNetworkOff;
      updateListEntry = verboseBadNetworkOn;
    }
    for (int i = 0; i < currentValues.length; i++) {
      if (TextUtils.equals(currentValues[i], listEntry)) {
        currentValues[i] = updateListEntry;
        break;
      }
    }
    HuskyMailSharedPreferences.setVerboseBadNetworkLogging(enable);
    AstroState.getInstance().setVerboseBadNetworkLogging(enable);
    if (notify) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Same pattern for priority slider logging, whose on label is in the public list.
   */
  private void enableVerbosePrioritySliderLogging(boolean enable, boolean notify) {
    String listEntry;
    String updateListEntry;
    if (enable) {
      listEntry = verbosePrioritySliderOn;
      updateListEntry = verbosePrioritySliderOff;
    } else {
      listEntry = verbosePrioritySliderOff;
      updateListEntry = verbosePrioritySliderOn;
    }
    for (int i = 0; i < currentValues.length; i++) {
      if (TextUtils.equals(currentValues[i], listEntry)) {
        currentValues[i] = updateListEntry;
        break;
      }
    }
    HuskyMailSharedPreferences.setVerbosePrioritySliderLogging(enable);
    AstroState.getInstance().setVerbosePrioritySliderLogging(enable);
    if (notify) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Same pattern for the mentions flag, stored both in preferences and in AstroState.
   */
  private void enableMentions(boolean enable, boolean notify) {
    String listEntry;
    String updateListEntry;
    if (enable) {
      listEntry = mentionsOn;
      updateListEntry = mentionsOff;
    } else {
      listEntry = mentionsOff;
      updateListEntry = mentionsOn;
    }
    for (int i = 0; i < currentValues.length; i++) {
      if (TextUtils.equals(currentValues[i], listEntry)) {
        currentValues[i] = updateListEntry;
        break;
      }
    }
    HuskyMailSharedPreferences.setMentionsEnabled(enable);
    AstroState.getInstance().setMentionsEnabled(enable);
    if (notify) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Same pattern, but the value goes only to shared preferences, with no AstroState update.
   */
  private void enableCalendarNotificationsDebug(boolean enable, boolean notify) {
    String listEntry;
    String updateListEntry;
    if (enable) {
      listEntry = enableCalendarNotificationDebugMode;
      updateListEntry = disableCalendarNotificationDebugMode;
    } else {
      listEntry = disableCalendarNotificationDebugMode;
      updateListEntry = enableCalendarNotificationDebugMode;
    }
    for (int i = 0; i < currentValues.length; i++) {
      if (TextUtils.equals(currentValues[i], listEntry)) {
        currentValues[i] = updateListEntry;
        break;
      }
    }
    HuskyMailSharedPreferences.setCalendarAlarmDebugMode(enable);
    if (notify) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Throws from inside the click handler on the main thread. Nothing here catches it, so it
   * reaches the thread's uncaught-exception handling.
   */
  private void onCrashMe(){
    throw new RuntimeException(HuskyMailUtils.getString(R.string.developer_tools_crash_me));
  }

  /**
   * Reports a built exception through the tracker without throwing it, so the app keeps running.
   */
  private void onSilentCrashMe(){
    HuskyMailTracker.getInstance().sendException(new RuntimeException(HuskyMailUtils.getString(R.string.developer_tools_silent_crash_me)));
  }

  /**
   * Called from the click handler, which runs on the UI thread. In that case runOnUiThread
   * executes the runnable immediately, so the endless loop blocks the main thread and this method
   * never returns.
   */
  private void onAnRMe(){
    this.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        while(1==1){}
      }
    });
  }

  /**
   * Asks for confirmation first; Cancel leaves the account untouched.
   */
  private void simulateInvalidCredentials() {
    new AstroAlertDialog.Builder(this)
        .setTitleBackgroundColorResource(R.color.warning)
        .setButtonBackgroundColorResource(R.color.warning50)
        .setTitleResource(R.string.warning)
        .setBodyTextResource(R.string.developer_tools_simulate_invalid_credentials_message)
        .setNegativeButtonTextResource(R.string.cancel)
        .setPositiveButtonTextResource(R.string.ok)
        .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
          @Override
          public void onPositiveButtonSelected() {
            String firstAccountId = PexAccountManager.getInstance().getFirstAccountId();
            // Acts only on the first account. An empty id or a missing database row ends the
            // action with nothing changed.
            if (!TextUtils.isEmpty(firstAccountId)) {
              DBAccountProvider provider = DBAccountProvider.testWritingProvider();
              DBAccount dbAccount = provider.getAccountById(firstAccountId);
              if (dbAccount != null) {
                // The flags are set on the loaded object, then updateAccount persists them, and
                // only then is the dialog shown for that account id.
                dbAccount.setIsSyncable(false);
                DBAccountProvider.setHasValidCredentials(dbAccount, false);
                provider.updateAccount(dbAccount, false);

                // trigger invalid credentials dialog
                HuskyMailUtils.showInvalidCredentialsDialog(DeveloperToolsActivity.this, dbAccount.getAccountId());
              }
            }
          }

          @Override
          public void onNegativeButtonSelected() {
            // do nothing
          }
        }).buildAndShow();
  }

  /**
   * Mirrors simulateInvalidCredentials, but marks the account as not existing on the server
   * instead of having invalid credentials.
   */
  private void simulateAccountNotFound() {
    new AstroAlertDialog.Builder(this)
        .setTitleBackgroundColorResource(R.color.warning)
        .setButtonBackgroundColorResource(R.color.warning50)
        .setTitleResource(R.string.warning)
        .setBodyTextResource(R.string.developer_tools_simulate_account_not_found_message)
        .setNegativeButtonTextResource(R.string.cancel)
        .setPositiveButtonTextResource(R.string.ok)
        .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
          @Override
          public void onPositiveButtonSelected() {
            String firstAccountId = PexAccountManager.getInstance().getFirstAccountId();
            if (!TextUtils.isEmpty(firstAccountId)) {
              DBAccountProvider provider = DBAccountProvider.testWritingProvider();
              DBAccount dbAccount = provider.getAccountById(firstAccountId);
              if (dbAccount != null) {
                dbAccount.setIsSyncable(false);
                // Besides the sync flag, the only field changed is existsOnServer, set to false.
                DBAccountProvider.setExistsOnServer(dbAccount, false);
                provider.updateAccount(dbAccount, false);

                // trigger account deleted dialog
                HuskyMailUtils.showAccountDeletedDialog(DeveloperToolsActivity.this, dbAccount.getAccountId());
              }
            }
          }

          @Override
          public void onNegativeButtonSelected() {
            // do nothing
          }
        }).buildAndShow();
  }

  private void launchPlayStoreRatingPrompt() {
    // Starts the rating flow with an empty second argument.
    RatingHelper.startAppRatingFlow(this, "");
  }

  /**
   * Maps the stored server URL to a dialog option index: 0 and 1 for the two fixed URLs, 2 for
   * anything else.
   */
  private void launchCustomServerDialog() {
    SettingsManager.ServerUrlPreference pref = new SettingsManager.ServerUrlPreference(this);
    String serverUrl = pref.getSettingValue();
    int index;

    // For example, a stored URL equal to the staging string yields index 1, while any other
    // non-matching value, including an unset one, yields 2.
    if ("https://api.example/api/".equals(serverUrl)) {
      index = 0;
    } else if ("https://staging.api.example/api/".equals(serverUrl)) {
      index = 1;
    } else {
      index = 2;
    }

    // The current URL is passed only for index 2; the fixed options get null.
    new AstroServerDialog(this, index, index == 2 ? serverUrl : null, this).show();
  }

  /**
   * Called back by AstroServerDialog with the chosen URL, which is stored as given, with no check
   * here.
   */
  @Override
  public void onServerOptionSelected(String serverUrl) {
    new SettingsManager.ServerUrlPreference(this).setValue(serverUrl);
  }

  /**
   * After confirmation, overwrites only the device token and the device id, each with an empty
   * string. No other preference is touched.
   */
  private void clearDeviceSharedPrefs() {
    new AstroAlertDialog.Builder(this)
        .setTitleBackgroundColorResource(R.color.warning)
        .setButtonBackgroundColorResource(R.color.warning50)
        .setTitleResource(R.string.warning)
        .setBodyTextResource(R.string.developer_tools_clear_shared_prefs_message)
        .setNegativeButtonTextResource(R.string.cancel)
        .setPositiveButtonTextResource(R.string.ok)
        .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
          @Override
          public void onPositiveButtonSelected() {
            SecureDeviceTokenManager.secureAndStoreDeviceToken("");
            HuskyMailSharedPreferences.saveDeviceId("");
          }

          @Override
          public void onNegativeButtonSelected() {
            // nop
          }
        }).buildAndShow();
  }

  /**
   * Does nothing when there are no accounts. Otherwise the stored last FCM registration time is
   * set to 0 before the registration request is made.
   */
  private void forceRegisterPushNotifications() {
    if (PexAccountManager.getInstance().getNumAccounts() > 0) {
      HuskyMailSharedPreferences.setLastFcmRegistrationTime(0);
      PexServiceInteractor.getInstance().registerPushNotifications();
    }
  }

  /**
   * Needs at least one syncable account, because the first id is reused in two of the
   * notifications.
   */
  private void showUnknownNotification() {
    List<String> accounts = PexAccountManager.getInstance().getSyncableAccountIds();
    if (accounts.isEmpty()) {
      return;
    }

    // Four notifications cover the combinations: account id only, nothing, thread and message ids
    // without an account, and everything set.
    NotificationInteractor.getInstance().notifyOther(accounts.get(0), null, null, "with only account id title", "with account id body");
    NotificationInteractor.getInstance().notifyOther(null, null, null, "with no account id title", "with account id body");
    NotificationInteractor.getInstance().notifyOther(null, "123", "abc", "with thread and message id no account id title", "with account id body");
    NotificationInteractor.getInstance().notifyOther(accounts.get(0), "123", "abc", "with everything title", "with account id body");
  }

  /**
   * Returns true at the first account whose address ends in an allowed domain. Null accounts and
   * empty addresses are skipped, and no accounts means false, which gives the public menu.
   */
  private boolean shouldShowFullMenu() {
    List<String> allAccountIds = PexAccountManager.getInstance().getAllAccountIds();

    for (String accountId : allAccountIds) {
      DBAccount acct = PexAccountManager.getInstance().getAccount(accountId);
      if (acct != null) {
        String userAddress = acct.getAccountEmail();
        if (!TextUtils.isEmpty(userAddress)) {
          for (String domain : whiteListDomains) {
            // A plain string suffix test, so addresses on subdomains of an allowed domain also
            // qualify.
            if (userAddress.endsWith(domain)) {
              return true;
            }
          }
        }
      }
    }

    return false;
  }

  /**
   * Reads a message off the main thread, then posts the notifications in onPostExecute, which runs
   * on the main thread.
   */
  private void showFailedSendNotifications() {
    new AsyncTask<Void, Void, Void>() {
      // Held on the task instance so the result of doInBackground can reach onPostExecute.
      DBMessage dbMessage = null;
      @Override
      protected Void doInBackground(Void... params) {
        // get(0) needs the unified account id list to be non-empty.
        String accountId = PexAccountManager.getInstance().getUnifiedAccountIdList().get(0);
        dbMessage = DBMessageProvider.readingProvider().getFirstMessage(accountId);
        return null;
      }

      @Override
      protected void onPostExecute(Void aVoid) {
        // If no message was found, nothing is posted.
        if (dbMessage != null) {
          // Posts thirteen notifications for the same message, six failed-save and seven
          // failed-send, each with a different reason string.
          PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbMessage, HuskyMailUtils.getString(R.string.failed_draft_reason));
          PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbMessage, HuskyMailUtils.getString(R.string.failed_draft_reason_no_reply_thread));
          PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbMessage, HuskyMailUtils.getString(R.string.failed_draft_reason_create_message_issue));
          PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbMessage, HuskyMailUtils.getString(R.string.failed_draft_reason_not_a_draft));
          PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbMessage, HuskyMailUtils.getString(R.string.failed_draft_reason_create_text_part_issue));
          PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbMessage, HuskyMailUtils.getString(R.string.failed_draft_reason_create_html_part_issue));
          PexNotificationManager.getInstance().tryNotifyFailedSaveDraft(dbMessage, HuskyMailUtils.getString(R.string.failed_draft_reason_copy_attachment_locally));
          PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbMessage, HuskyMailUtils.getString(R.string.failed_draft_reason_database_problem));
          PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbMessage, HuskyMailUtils.getString(R.string.failed_draft_reason_retry_failure));
          PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbMessage, HuskyMailUtils.getString(R.string.failed_draft_reason_fatal_server_error));
          PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbMessage, HuskyMailUtils.getString(R.string.failed_draft_reason_corrupt_draft));
          PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbMessage, HuskyMailUtils.getString(R.string.failed_draft_reason_corrupt_part));
          PexNotificationManager.getInstance().tryNotifyFailedSendDraft(dbMessage, HuskyMailUtils.getString(R.string.failed_draft_reason_part_upload_fatal));
        }
      }
    }.execute();
  }

  /**
   * Stores -1 for each of the thirteen tooltip seen-time preferences.
   */
  private void resetToolTips() {
    HuskyMailSharedPreferences.setTooltipSeenTimeMainActivityMultiSelect(-1);
    HuskyMailSharedPreferences.setTooltipSeenTimeMainActivityNotificationSettings(-1);
    HuskyMailSharedPreferences.setTooltipSeenTimeMainActivitySwipeSettings(-1);
    HuskyMailSharedPreferences.setTooltipSeenTimeMainActivitySwipe(-1);
    HuskyMailSharedPreferences.setTooltipSeenTimeMainActivityDrawer(-1);
    HuskyMailSharedPreferences.setTooltipSeenTimeMainActivityAstrobot(-1);
    HuskyMailSharedPreferences.setTooltipSeenTimeMainActivitySearch(-1);
    HuskyMailSharedPreferences.setTooltipSeenTimeCalendarViews(-1);
    HuskyMailSharedPreferences.setTooltipSeenTimeCalendarDrawer(-1);
    HuskyMailSharedPreferences.setTooltipSeenTimeThreadSlack(-1);
    HuskyMailSharedPreferences.setTooltipSeenTimeThreadSnooze(-1);
    HuskyMailSharedPreferences.setTooltipSeenTimeComposeSendOptions(-1);
    HuskyMailSharedPreferences.setTooltipSeenTimeInsightsSwipe(-1);
  }

  private void resetWelcomeFlag() {
    // Sets the welcome screen preference to false.
    SettingsManager.WelcomeScreenPreference pref = new SettingsManager.WelcomeScreenPreference(this);
    pref.setValue(false);
  }

  private void copyDatabaseToExternalStorage() {
    // Asks for the write storage permission and does the copy only inside the result callback.
    requestWriteExternalStoragePermission(new PexActivity.PermissionRequestCallback() {
      @Override
      public void permissionGranted(int requestCode, boolean isAllowed, boolean shouldShowRationale, boolean isPermanentlyDenied) {
        // When granted, runs CopyDatabaseTask and shows a long toast saying whether the save
        // succeeded.
        if (isAllowed) {
          (new CopyDatabaseTask(new CopyDatabaseTask.OnCompleteCallback() {
            @Override
            public void onComplete(boolean success) {
              String message;
              if (success) {
                message = HuskyMailUtils.getString(R.string.developer_tools_save_complete);
              } else {
                message = HuskyMailUtils.getString(R.string.developer_tools_save_failed);
              }
              Toast.makeText(DeveloperToolsActivity.this, message, Toast.LENGTH_LONG).show();
            }
          }, null)).invoke();
        } else {
        // The settings dialog is offered only when the denial is neither permanent nor one that
        // calls for a rationale; in both of those cases nothing is shown.
        if (!isPermanentlyDenied && !shouldShowRationale) {
          new AstroAlertDialog.Builder(DeveloperToolsActivity.this)
              .setTitleBackgroundColorResource(R.color.astroViolet)
              .setButtonBackgroundColorResource(R.color.astroViolet50)
              .setTitleResource(R.string.store_permissions_dialog_title)
              .setBodyTextResource(R.string.store_permissions_dialog_description_db)
              .setPositiveButtonTextResource(R.string.action_settings)
              .setNegativeButtonTextResource(R.string.cancel)
              .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                @Override
                public void onPositiveButtonSelected() {
                  // Opens the system app-details settings page for the package named in the URI,
                  // where the permission can be granted by hand.
                  Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                      Uri.parse("package:com.melmevia.android"));
                  startActivity(intent);
                }

                @Override
                public void onNegativeButtonSelected() {

                }
              }).buildAndShow();
        }
        }
      }
    });
  }
}
