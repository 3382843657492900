/*
 * Builds a preference screen of five check boxes, one per push-notification level, that act as a
 * single-choice group for one account. onCreate reads the account ID from the arguments set by
 * newInstance, creates that account's NotificationPreference and builds the hierarchy.
 * populatePrefs then checks the box matching the stored level. Each tap goes through a shared
 * listener: it re-checks the group so only the tapped box stays on, asks the server to update the
 * account's notification settings, stores the chosen level and tags an analytics action.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.settings.SettingsManager;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public class IncomingEmailsSettingFragment extends PreferenceFragment {
    private static final String LOG_TAG = "SettingsActivity";

    /**
     * Logs under the host activity's class name, so entries from this fragment and the activity
     * share one source name.
     */
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, IncomingEmailsSettingActivity.class.getName());

    //
    // Member variables
    //

    private String mAccountId;

    private PexAccountManager mAccountManager;

    private PreferenceScreen mPreferenceScreen;
    private SettingsManager.NotificationPreference mNotifPref;

    /**
     * These are created in createPreferenceHierarchy and are null until it runs, so the click and
     * populate methods depend on it having run first.
     */
    CheckBoxPreference mEmailAll;
    CheckBoxPreference mEmailInbox;
    CheckBoxPreference mEmailPriority;
    CheckBoxPreference mEmailVIP;
    CheckBoxPreference mEmailNone;

    private Context mContext;

    //
    // Public methods
    //

    public static IncomingEmailsSettingFragment newInstance(String accountId) {
        IncomingEmailsSettingFragment frag = new IncomingEmailsSettingFragment();
        Bundle args = new Bundle();
        args.putString(IncomingEmailsSettingActivity.ACCOUNT_ID_KEY, accountId);
        frag.setArguments(args);
        return frag;
    }

    //
    // PreferenceFragment methods
    //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getActivity();

        // Without arguments the account ID is unknown, so nothing is built and the screen stays
        // empty.
        if (getArguments() == null) {
            mLogger.logError(LOG_TAG, " - getArguments null in onCreate method. " +
                "Make sure the static 'newInstance' class is being used to create " +
                "fragments (that might be the problem)");
        }
        else {
            mAccountId = getArguments().getString(IncomingEmailsSettingActivity.ACCOUNT_ID_KEY);
            mAccountManager = PexAccountManager.getInstance();

            // The notification preference is created and the hierarchy built only when an account
            // manager instance exists; otherwise mNotifPref and every check box stay null.
            if (mAccountManager != null) {
                mNotifPref = new SettingsManager.NotificationPreference(mContext, mAccountId);
                createPreferenceHierarchy();
            }
        }
    }

    /**
     * Setting each box to whether it is the tapped preference makes the five behave like radio
     * buttons. Tapping VIP leaves only mEmailVIP checked, and re-tapping an already checked box
     * still leaves it checked.
     */
    private void onEmailPreferenceClicked(Preference preference) {
        // Shut off all the others
        mEmailAll.setChecked(preference == mEmailAll);
        mEmailInbox.setChecked(preference == mEmailInbox);
        mEmailPriority.setChecked(preference == mEmailPriority);
        mEmailVIP.setChecked(preference == mEmailVIP);
        mEmailNone.setChecked(preference == mEmailNone);

        // Update the server
        PexServiceInteractor.getInstance().updateAccountNotificationSettings(mAccountId);
    }

    public void createPreferenceHierarchy() {

        // Root Preference Screen
        mPreferenceScreen = getPreferenceManager().createPreferenceScreen(mContext);

        PreferenceCategory pushEmailsCat = new PreferenceCategory(mContext);
        pushEmailsCat.setTitle(getString(R.string.get_push_notifications_for));
        mPreferenceScreen.addPreference(pushEmailsCat);

        mEmailAll = getNotificationOption(
            getString(R.string.notifications_all),
            getString(R.string.notifications_all_summary),
            SettingsManager.EnabledNotifications.ALL,
            mContext);
        pushEmailsCat.addPreference(mEmailAll);

        mEmailInbox = getNotificationOption(
            getString(R.string.notifications_inbox),
            getString(R.string.notifications_inbox_summary),
            SettingsManager.EnabledNotifications.ALL_INBOX,
            mContext);
        pushEmailsCat.addPreference(mEmailInbox);

        mEmailPriority = getNotificationOption(
            getString(R.string.notifications_priority),
            getString(R.string.notifications_priority_summary),
            SettingsManager.EnabledNotifications.PRIORITY_INBOX,
            mContext);
        pushEmailsCat.addPreference(mEmailPriority);

        mEmailVIP = getNotificationOption(
            getString(R.string.notifications_vip),
            getString(R.string.notifications_vip_summary),
            SettingsManager.EnabledNotifications.VIP,
            mContext);
        pushEmailsCat.addPreference(mEmailVIP);

        // The none option passes a null summary, so getNotificationOption leaves its summary
        // unset.
        mEmailNone = getNotificationOption(
            getString(R.string.notifications_none),
            null,
            SettingsManager.EnabledNotifications.NONE,
            mContext);
        pushEmailsCat.addPreference(mEmailNone);

        setPreferenceScreen(mPreferenceScreen);

        // Must come after all five boxes exist, because populatePrefs and
        // enableNotificationOptions dereference each of them.
        populatePrefs();
    }

    /**
     * Creates one option. A summary, when given, is colored over its full length by a span, and
     * the widget uses the custom check box layout. The click listener captures notificationLevel,
     * so each box carries the level it stands for.
     */
    private CheckBoxPreference getNotificationOption(String title, String summary,
                                             final SettingsManager.EnabledNotifications notificationLevel, Context context) {

        CheckBoxPreference newOption = new CheckBoxPreference(context);

        newOption.setTitle(title);
        if (summary != null){
            SpannableString summaryText = new SpannableString(summary);
            summaryText.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.astroBlack600)),
                0, summaryText.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            newOption.setSummary(summaryText);
        }
        newOption.setWidgetLayoutResource(R.layout.astro_checkbox);
        newOption.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                onEmailPreferenceClicked(preference);
                // The level is stored as the decimal string of its integer value; for example, a
                // getValue() of 2 is saved as "2".
                mNotifPref.setNotificationPreference(Integer.toString(notificationLevel.getValue()));
                tagAnalytics(notificationLevel.toString());
                // Returning true reports the click as handled by this listener.
                return true;
            }
        });
        return newOption;
    }

    /**
     * Checks only the box matching the stored level and leaves the others untouched. A null or
     * unrecognized setting logs an error and checks none of them.
     */
    private void populatePrefs() {
        SettingsManager.EnabledNotifications currentSetting =
            SettingsManager.getNotificationSetting(getActivity(), mAccountId);
        if (currentSetting == SettingsManager.EnabledNotifications.ALL) {
            mEmailAll.setChecked(true);
        } else if (currentSetting == SettingsManager.EnabledNotifications.ALL_INBOX) {
            mEmailInbox.setChecked(true);
        } else if (currentSetting == SettingsManager.EnabledNotifications.PRIORITY_INBOX) {
            mEmailPriority.setChecked(true);
        } else if (currentSetting == SettingsManager.EnabledNotifications.VIP) {
            mEmailVIP.setChecked(true);
        } else if (currentSetting == SettingsManager.EnabledNotifications.NONE) {
            mEmailNone.setChecked(true);
        } else {
            mLogger.logError(LOG_TAG, " - No default value set for push notification level");
        }

        // All five are enabled whether or not a matching level was found.
        enableNotificationOptions();
    }

    private void enableNotificationOptions(){
        mEmailAll.setEnabled(true);
        mEmailInbox.setEnabled(true);
        mEmailPriority.setEnabled(true);
        mEmailVIP.setEnabled(true);
        mEmailNone.setEnabled(true);
    }

    /**
     * Keys are enum constant names lowercased with Locale.ENGLISH so they don't vary with the
     * device locale; for example, TYPE_CELL becomes "type_cell". The extras map holds exactly one
     * entry, the chosen setting.
     */
    private void tagAnalytics(String notificationSetting){
        String actionKey = AnalyticsManager.NotificationTypeActionItems.TYPE_CELL.name().toLowerCase(Locale.ENGLISH);
        AnalyticsManager.AnalyticsInteractionType interactionType =
                AnalyticsManager.AnalyticsInteractionType.TAP;
        String pageKey =  AnalyticsManager.PageKeys.SETTINGS_NOTIFICATIONS.name()
                .toLowerCase(Locale.ENGLISH);
        Map<String, String> extras = Collections.singletonMap(AnalyticsManager
                .NotificationSettingsExtras.NOTIFICATION_SETTING.name()
                .toLowerCase(Locale.ENGLISH),notificationSetting);
        AnalyticsManager.tagActionEvent(mContext,
                actionKey,
                interactionType,
                mAccountId,
                pageKey,
                extras);
    }
}
