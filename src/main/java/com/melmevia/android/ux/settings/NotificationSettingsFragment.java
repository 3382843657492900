package com.melmevia.android.ux.settings;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.server.rpc.PexConnectionManager;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

/**
 * This class contains the logic for the notification settings screen in the settings tree of
 * screens
 */

public class NotificationSettingsFragment extends PreferenceFragment {
    // for the log filter
    public static final String LOG_TAG = "SettingsActivity";
    // logger for this class
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
            NotificationSettingsActivity.class.getName());
    // context used throughout this fragment
    private Context mContext;
    // the top level preference screen
    private PreferenceScreen mPreferenceScreen;
    // map for referencing the preference for account specific notification settings
    private HashMap<String, PreferenceScreen> mAccountNotificationPreferences = new HashMap<>();
    // kept in the class for easy update of the notification sound summaries
    private Preference mNotificationSound;
    private Preference mCalendarNotificationSound;
    // visual representation of the on/off state for the global notifications setting
    private Switch mGlobalNotificationsSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // mContext must be set before building the hierarchy, since every preference below is
        // created with it.
        setPreferenceScreen(createPreferenceHierarchy());

        // Without this the framework never calls onCreateOptionsMenu, and the global on/off switch
        // is never created.
        setHasOptionsMenu(true);
    }


    // handy callback provided by the activity to set up the activity title in the activity bar
    @Override
    public void onStart() {
        super.onStart();

        getActivity().setTitle(getString(R.string.settings_notifications_title));
        ((NotificationSettingsActivity)getActivity()).setSubtitle(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.tagPageLoadEvent(mContext, AstroState.getInstance().getCurrentAccountId(),
                AnalyticsManager.PageKeys.SETTINGS_NOTIFICATIONS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // so to tweak the settings list background color we need to do it here
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // The list view only exists after super builds it, so the background can only be tinted at
        // this point.
        if (view != null) view.setBackgroundColor(ContextCompat.getColor(mContext,
                R.color.astroBlack50));
        return view;
    }

    // this method gets called on the final phase of preference rendering and
    // this is the point where we can get a reference to the list view.
    // in this case we do this to disable the divider lines
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // first get root view
        final View rootView = getView();
        View listView;
        if (rootView != null) {
            // then get the list view
            listView = rootView.findViewById(android.R.id.list);
            if (listView == null || !(listView instanceof ListView)) {
                mLogger.logError(LOG_TAG, "listView null or not instance of ListView");
            } else {
                // here we configure the list view per our requirements
                ListView list = ((ListView)listView);
                list.setDivider(null);  // no dividers in the list
            }
        } else {
            mLogger.logError(LOG_TAG, "rootView null in onActivityCreated");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_notifications_settings, menu);
        // The switch lives in the action view of the menu item, not in the preference list, so it
        // only exists once the menu has been inflated.
        mGlobalNotificationsSwitch = (Switch) menu.findItem(R.id.notifications_enabled).getActionView()
                .findViewById(R.id.notifications_enabled_switch);
        // The state is synced before the listener is attached, so this initial setChecked does not
        // log analytics or rewrite the stored setting.
        updateGlobalNotificationsSwitch(SettingsManager.getGlobalNotificationsEnabledSetting(mContext));
        // The first matching state set wins: checked gives violet, and the empty set matches every
        // other state and gives black. Swapping the order would make the track always black.
        DrawableCompat.setTintList(mGlobalNotificationsSwitch.getTrackDrawable(),
                new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                        new int[]{ContextCompat.getColor(mContext, R.color.astroViolet),
                                ContextCompat.getColor(mContext, R.color.astroBlack)}));
        mGlobalNotificationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AnalyticsManager.tagActionEvent(mContext,
                        AnalyticsManager.NotificationSettingsActionItems.GLOBAL_NOTIFICATION.name()
                                .toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP,
                        AstroState.getInstance().getCurrentAccountId(),
                        AnalyticsManager.PageKeys.SETTINGS_NOTIFICATIONS.name()
                                .toLowerCase(Locale.ENGLISH),
                        Collections.singletonMap(AnalyticsManager.NotificationSettingsExtras.GLOBAL_NOTIFICATION.name()
                                        .toLowerCase(Locale.ENGLISH),
                                isChecked ? AnalyticsManager.OnOff.ON.name().toLowerCase(Locale.ENGLISH) :
                                        AnalyticsManager.OnOff.OFF.name().toLowerCase(Locale.ENGLISH)));
                // The UI is updated before the value is stored. setChecked with the value the
                // switch already has does not call this listener again.
                updateGlobalNotificationsSwitch(isChecked);
                new SettingsManager.GlobalNotificationsEnabledPreference(mContext).setValue(isChecked);
            }
        });
    }

    /**
     * Null until onCreateOptionsMenu has run, so calls made before the menu exists change nothing.
     * Turning notifications off also disables the whole preference screen below the switch.
     */
    private void updateGlobalNotificationsSwitch(boolean notificationsEnabled) {
        if (mGlobalNotificationsSwitch != null) {
            mGlobalNotificationsSwitch.setChecked(notificationsEnabled);
            mGlobalNotificationsSwitch.setText(notificationsEnabled ? R.string.on : R.string.off);
            mGlobalNotificationsSwitch.setTextColor(ContextCompat.getColor(mContext,
                    notificationsEnabled ? R.color.astroViolet : R.color.astroBlack500));
            if (mPreferenceScreen != null) mPreferenceScreen.setEnabled(notificationsEnabled);
        }
    }

    // this method sets all preferences in the primary notification screen, including specific
    // account notification summary views
    private PreferenceScreen createPreferenceHierarchy() {

        // this is a reference to the singleton settings manager that does all the Shared Preferences
        // work for us including reading and writing, and is a convenient factory for generating
        // well-configured preference objects
        SettingsManager settingsManager = SettingsManager.getInstance();

        // top level preference screen
        mPreferenceScreen = getPreferenceManager().createPreferenceScreen(mContext);

        // first see if the data saver mode is active
        if (PexConnectionManager.getInstance().isDataSaverActivated(mContext)) {
            // if active add the special informational preference that advertises the bad news
            // to the user...
            // here we get reference to a preference view that tells the sad story of data savers
            Preference dataSaverInfoView = settingsManager.getDataSaverPreference(mContext);
            // and we add it to the main settings screen
            mPreferenceScreen.addPreference(dataSaverInfoView);
        }

        /***********************
         * appearance
         ***********************/

        PreferenceCategory globalCategory = new PreferenceCategory(mContext);
        globalCategory.setLayoutResource(R.layout.settings_category_header);
        globalCategory.setTitle(R.string.settings_notifications_appearance);

        // add the category instance to the main (settings level) preference screen
        mPreferenceScreen.addPreference(globalCategory);

        // Before Oreo the app controls priority itself; from Oreo on it is left out here and
        // reached through the system settings item below.
        if (!HuskyMailUtils.hasOreo()) {
            // put a priority view
            globalCategory.addPreference(
                    settingsManager.getNotificationPriorityPreference(mContext));
        }
        // show notification preview setting
        globalCategory.addPreference(
                settingsManager.getNotificationPreviewsPreference(mContext));

        /***********************
         * email notifications
         ***********************/

        // /////////////////// category for emails below here
        PreferenceCategory emailCategory = new PreferenceCategory(mContext);
        emailCategory.setLayoutResource(R.layout.settings_category_header);
        emailCategory.setTitle(R.string.settings_notification_emails_category);

        // add the category instance to the main (settings level) preference screen
        mPreferenceScreen.addPreference(emailCategory);

        // add a preference allowing for the user to set (enable/disable) vibration
        // upon email arrival
        if (!HuskyMailUtils.hasOreo()) {
            emailCategory.addPreference(
                    settingsManager.getNotificationVibrationPreference(mContext));

            // add a preference allowing for the user to set (enable/disable) the LED
            // upon email arrival
            emailCategory.addPreference(
                    settingsManager.getNotificationLightPreference(mContext));

            // add an action sensitive preference allowing for the user to choose the
            // notification (ringtone) sound
            mNotificationSound = settingsManager.getNotificationSound(mContext,
                    (NotificationSettingsActivity)getActivity());
            emailCategory.addPreference(mNotificationSound);
        }

        // notification actions right here!
        emailCategory.addPreference(
                settingsManager.getPrimaryNotificationActionPreference(mContext));
        emailCategory.addPreference(
                settingsManager.getSecondaryNotificationActionPreference(mContext));

        // On Oreo the system's own app notification settings replace the per-app calendar category
        // and the vibration, light and sound options.
        if (HuskyMailUtils.hasOreo()) {
            // adding this spacer here for better UX on Oreo since there will
            // be lots of options below :/
            emailCategory.addPreference(new SpacerPreference(mContext));

            // advertise the systems actual notification settings for this app that allows
            // the user to setup things like notification dot settings, notification channels,
            // priority override and more
            PreferenceScreen advancedSettingsPrefs =
                    getPreferenceManager().createPreferenceScreen(mContext);
            advancedSettingsPrefs.setLayoutResource(R.layout.astro_preference);
            advancedSettingsPrefs.setTitle(R.string.more_options);
            advancedSettingsPrefs.setSummary(R.string.notifications_more_options_summary);
            // This action plus the package-name extra opens the system notification page for this
            // app rather than a generic settings page.
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE",
                    HuskyMailApplication.getAppContext().getPackageName());
            advancedSettingsPrefs.setIntent(intent);
            emailCategory.addPreference(advancedSettingsPrefs);

            // adding spacers here for better UX on Oreo since there will be lots of options below..
            emailCategory.addPreference(new SpacerPreference(mContext));

        } else {

            // /////////////////// category for calendar below here
            PreferenceCategory calendarCategory = new PreferenceCategory(mContext);

            calendarCategory.setLayoutResource(R.layout.settings_category_header);
            calendarCategory.setTitle(R.string.settings_notification_calendar_category);
            // add the category instance to the main (settings level) preference screen
            mPreferenceScreen.addPreference(calendarCategory);

            // add a preference allowing for the user to set (enable/disable) vibration
            // upon calendar event
            calendarCategory.addPreference(
                    settingsManager.getCalendarNotificationVibrationPreference(mContext));

            calendarCategory.addPreference(
                    settingsManager.getCalendarNotificationLightPreference(mContext));

            // add an action sensitive preference allowing for the user to choose the
            // notification (ringtone) sound
            mCalendarNotificationSound =
                    settingsManager.getCalendarNotificationSound(mContext,
                            (NotificationSettingsActivity) getActivity());
            calendarCategory.addPreference(mCalendarNotificationSound);


        }

        // /////////////////// accounts below here

        // this null should never really happen but considering that if we get here we are logged in
        // it's important to avoid NPEs at all cost
        PexAccountManager pexAccountManager = PexAccountManager.getInstance();
        if (pexAccountManager != null) {
            // loop through the ids of all the accounts one by one
            for (String accountId : pexAccountManager.getAllAccountIds()) {
                // to personalize the view we need DB access
                final DBAccount account =  PexAccountManager.getInstance().getAccount(accountId);
                // the should always be true case guards against possible DB issues
                if (account != null) {
                    // /////////////////// a category header for each account here
                    PreferenceCategory accountCategory = new PreferenceCategory(mContext);
                    accountCategory.setLayoutResource(R.layout.settings_category_header);
                    accountCategory.setTitle(account.getAccountEmail());
                    mPreferenceScreen.addPreference(accountCategory);

                    ///////////////////// account settings
                    PreferenceScreen viewForAllEmail =
                            getPreferenceManager().createPreferenceScreen(mContext);
                    viewForAllEmail.setLayoutResource(R.layout.astro_preference);
                    viewForAllEmail.setTitle(R.string.settings_new_emails);
                    viewForAllEmail.setSummary(
                            SettingsManager.getNotificationSetting(getActivity(), accountId).toString());
                    Intent intent = new Intent(getActivity(), IncomingEmailsSettingActivity.class);
                    // insert extra row to the intent, the account ID for which it is intended
                    intent.putExtra("accountId", account.getAccountId());
                    viewForAllEmail.setIntent(intent);
                    accountCategory.addPreference(viewForAllEmail);

                    // calendar notifications preference for this account before Oreo
                    if (!HuskyMailUtils.hasOreo()) {
                        accountCategory.addPreference(
                                settingsManager.getCalendarNotificationsPreference(mContext,
                                        accountId));
                    }

                    // keep a reference to these views as they will recur in the flow
                    mAccountNotificationPreferences.put(accountId, viewForAllEmail);
                }
            }
        }

        //// add a spacer at the bottom
        mPreferenceScreen.addPreference(new SpacerPreference(mContext, true));

        return mPreferenceScreen;
    }

    /**
     * Only valid when mNotificationSound was created, which happens only before Oreo.
     */
    public void setNotificationSoundSummary(Spannable summary) {
        mNotificationSound.setSummary(summary);
    }

    // sets a new text for the calendar notification sound summary based on arriving as a parameter
    public void setCalendarNotificationSoundSummary(Spannable summary) {
        // Only valid when the calendar category was built, which happens only before Oreo.
        mCalendarNotificationSound.setSummary(summary);
    }

    public void refreshDataSaverView() {
        // trying to handle appropriately whether data saver mode was modified live in the
        // settings screen, this method though is called regardless so we need to make sure
        // we only do something if the data saver preference screen is there and we didn't
        // do anything

        // tired of NPEs, this check is needed to avoid cryptic crashes
        if (mPreferenceScreen != null) {
            // try to get a reference to the data saver info view if it exists - it will only
            // be there if the data saver mode has been activated
            Preference dataSaverInfoView = mPreferenceScreen.
                    findPreference("dataSaverInfoView");

            // if data saver mode was just activated and the info view is not there, we
            // include it in the overall preferences hierarchy
            if (PexConnectionManager.getInstance().isDataSaverActivated(mContext)) {
                if (dataSaverInfoView == null) {
                    // Rather than inserting the info view at the top, the whole hierarchy is
                    // rebuilt. This also replaces mPreferenceScreen and re-puts every account
                    // entry in the map.
                    setPreferenceScreen(createPreferenceHierarchy());
                    updateGlobalNotificationsSwitch(
                            SettingsManager.getGlobalNotificationsEnabledSetting(mContext));
                }
                // if the data saver mode is not activated and there is an info view
                // we remove it from the preferences hierarchy
            } else if (dataSaverInfoView != null) {
                mPreferenceScreen.removePreference(dataSaverInfoView);
            }
        }
    }

    /**
     * Only accounts collected during the last hierarchy build are refreshed; accounts added since
     * then are not shown until the screen is rebuilt.
     */
    public void refreshAccountNotificationsViews() {
        for (String accountId : mAccountNotificationPreferences.keySet()) {
            PreferenceScreen preference = mAccountNotificationPreferences.get(accountId);
            if (preference != null) {
                preference.setSummary(
                        SettingsManager.getNotificationSetting(getActivity(), accountId).toString());
            }
        }
    }
}
