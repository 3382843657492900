/*
 * Shows and edits the settings of one linked Slack account as a preference screen built in code
 * when the fragment is created. Rows start with a loading title and are filled in by asynchronous
 * SlackManager callbacks for the signed-in user, the team and the server-side preferences. The
 * preferences snapshot is kept in mSlackPrefs. When the fragment stops, the chosen email level and
 * the real-names switch are compared with that snapshot, and each difference is queued as a push
 * task and sent. Tapping the post-to row opens a conversation picker. Re-authenticate and
 * disconnect both close the host activity. A single mActiveDialog field keeps error dialogs from
 * stacking.
 */
package com.melmevia.android.ux.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import astro.account.Slack;
import astro.common.SlackNotificationLevel;
import astro.slack.Preferences;
import astro.slack.Team;
import astro.slack.User;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.SlackUtils;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.slack.SlackConvItem;
import com.melmevia.android.slack.SlackConvPickerActivity;
import com.melmevia.android.slack.SlackManager;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.Collections;
import java.util.Locale;

/**
 * Fragment containing the UI for the slack account settings
 */

public class SlackDetailsSettingsFragment extends PreferenceFragment {

    /**
     * Argument key written by newInstance and read in onCreate. onCreate reads the arguments
     * without a null check, so the fragment must be created through newInstance.
     */
    public static final String EXTRA_ACCOUNT_ID = "accountId";

    public static final String LOG_TAG = "SettingsActivity";

    /**
     * Account whose Slack settings are shown. It is passed to every manager call, push task and
     * analytics event.
     */
    private String mAccountId;

    /**
     * Host activity captured in onCreate. It is used to build the preferences, dialogs and colour
     * lookups.
     */
    private Activity mContext;

    /**
     * Root screen and the team and user rows. Both rows show a loading title until their fetch
     * callbacks replace it.
     */
    PreferenceScreen mPreferenceScreen;
    IconTitleSummaryPreference mUserPreference;
    IconTitleSummaryPreference mTeamPreference;
    // current setting for post-to target
    SlackPostToPreference mChannelPreference;

    // Email preferences are single-select, so we set up custom listeners to
    // keep them in sync.
    CheckBoxPreference mEmailNonePreference;
    CheckBoxPreference mEmailVIPPreference;
    CheckBoxPreference mEmailPriorityPreference;
    CheckBoxPreference mEmailInboxPreference;

    /**
     * Real-names switch, disabled until populatePrefs enables it. onStop compares its state with
     * mSlackPrefs.
     */
    SwitchPreference mFullNamesPreference;
    /**
     * Last known server preferences. It is null until the getPreferences callback arrives.
     * updateSelectedChannel replaces it with a copy that holds the resolved target, and onStop
     * compares the UI against it.
     */
    Preferences mSlackPrefs;

    PexAccountManager mAccountManager;
    /**
     * Error dialog currently shown, or null. While it is set, showErrorDialog shows nothing new.
     * The retry and cancel buttons clear it, but the not-configured dialog never does.
     */
    AstroAlertDialog mActiveDialog;

    /**
     * Request code for the conversation picker. The picker is started from the activity, so the
     * result arrives in the host activity's onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_TARGET = 1;
    /**
     * True only after this instance's prefetch of users and channels succeeds. It is passed to the
     * picker as its "useCache" extra.
     */
    private boolean useConvCache;

    /**
     * Bundles the account id so onCreate can read it back.
     */
    public static SlackDetailsSettingsFragment newInstance(String accountId) {

        Bundle args = new Bundle();
        args.putString(EXTRA_ACCOUNT_ID, accountId);

        SlackDetailsSettingsFragment fragment = new SlackDetailsSettingsFragment();
        fragment.setArguments(args);
        return fragment;

    }


    /**
     * Captures the context and account id, starts the background prefetch, then builds the screen.
     * If the account manager instance is null, no hierarchy is built and the preference fields
     * stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getActivity();
        mAccountId = getArguments().getString(EXTRA_ACCOUNT_ID);

        mAccountManager = PexAccountManager.getInstance();

        if (null != mAccountManager) {

            // Reset before the prefetch, so the flag turns true only through this instance's own
            // success callback.
            useConvCache = false;

            // Prepopulate cache in the background so it can be leveraged for conversation picker
            prepopulateCache(mAccountId);

            createPreferenceHierarchy();

        }
    }

    /**
     * Sets the screen title, and the account email as subtitle. The cast requires the host
     * activity to be a SecondaryActivity.
     */
    @Override
    public void onStart() {
        super.onStart();
        getActivity().setTitle(getString(R.string.settings_slack_title));
        DBAccount account = mAccountManager.getAccount(mAccountId);
        if (null != account) {
            ((SecondaryActivity) getActivity()).setSubtitle(account.getAccountEmail());
        }
    }

    @Override
    public void onResume() {
        // Records a page-load event on every resume, including returns from the conversation
        // picker.
        AnalyticsManager.tagPageLoadEvent(getActivity(), mAccountId, AnalyticsManager.PageKeys.SLACK_ACCOUNT_SETTINGS);
        super.onResume();
    }

    /**
     * Writes changed settings back when the screen leaves view. Each change becomes a local push
     * task, then pending changes are pushed for the account.
     */
    @Override
    public void onStop() {
        super.onStop();
        // If notification level was changed, update the setting on the server
        final SlackNotificationLevel selectedLevel = getSelectedNotificationLevel();
        // UNRECOGNIZED means no box is checked, so nothing is sent. If the snapshot never loaded,
        // any recognised selection is sent. Example: the server level is VIP and the user taps
        // Inbox, so INBOX differs from VIP and one update task is queued.
        if (selectedLevel != SlackNotificationLevel.UNRECOGNIZED &&
                (mSlackPrefs == null || selectedLevel != mSlackPrefs.getNotificationLevel())) {
            // The database write and the push run off the main thread. selectedLevel is final so
            // the background task can capture it.
            new AsyncTask<Void,Void,Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    // The new level travels as the decimal string of its protobuf enum number.
                    DBPushTaskProvider.writingProvider().createPushTask(mAccountId, "",
                            DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_SLACK_NOTIFICATION_LEVEL,
                            null, Integer.toString(selectedLevel.getNumber()), null, null);
                    PexServiceInteractor.getInstance().pushLocalChanges(mAccountId);
                    return null;
                }
            }.execute();
        }
        // Only compared once server preferences have loaded. The switch state is read again on the
        // background thread when the task runs.
        if (mSlackPrefs != null && mSlackPrefs.getDisplayRealNames() != mFullNamesPreference.isChecked()) {
            new AsyncTask<Void,Void,Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    // The new real-names value travels as the string "true" or "false".
                    DBPushTaskProvider.writingProvider().createPushTask(mAccountId, "",
                            DBPushTaskProvider.TaskType.PUSH_TASK_SET_SLACK_DISPLAY_REAL_NAMES,
                            null, Boolean.toString(mFullNamesPreference.isChecked()), null, null);
                    PexServiceInteractor.getInstance().pushLocalChanges(mAccountId);
                    return null;
                }
            }.execute();
        }
    }

    /**
     * Enforces single selection among the four email checkboxes and logs the choice. Any
     * preference other than None, VIP or Priority is logged as Inbox.
     */
    private void onEmailPreferenceClicked(Preference preference) {
        AnalyticsManager.NotificationLevel level;
        if (preference == mEmailNonePreference) {
            level = AnalyticsManager.NotificationLevel.NONE;
        } else if (preference == mEmailVIPPreference) {
            level = AnalyticsManager.NotificationLevel.VIP;
        } else if (preference == mEmailPriorityPreference) {
            level = AnalyticsManager.NotificationLevel.PRIORITY;
        } else {
            level = AnalyticsManager.NotificationLevel.INBOX;
        }
        // Analytics keys and values are enum names lower-cased with Locale.ENGLISH, so the result
        // does not depend on the device locale.
        AnalyticsManager.tagActionEvent(mContext, AnalyticsManager.SlackActionItems.NOTIFICATIONS_SELECT.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId, AnalyticsManager.PageKeys.SLACK_ACCOUNT_SETTINGS.name().toLowerCase(Locale.ENGLISH),
                Collections.singletonMap(AnalyticsManager.SlackExtras.NOTIFICATION_LEVEL.name().toLowerCase(Locale.ENGLISH),
                        level.name().toLowerCase(Locale.ENGLISH)));
        // Every box is reset, including the tapped one, so exactly the tapped box ends up checked
        // whatever its toggled state was. Example: VIP is checked and Priority is tapped, so VIP
        // becomes false and Priority true.
        mEmailNonePreference.setChecked(preference == mEmailNonePreference);
        mEmailVIPPreference.setChecked(preference == mEmailVIPPreference);
        mEmailPriorityPreference.setChecked(preference == mEmailPriorityPreference);
        mEmailInboxPreference.setChecked(preference == mEmailInboxPreference);
    }

    /**
     * Warms the users-and-channels cache only when the account exists and its stored Slack JSON
     * parses. On error the flag stays false and the picker is told not to use the cache.
     */
    private void prepopulateCache(String accountId) {

        DBAccount dbAccount = mAccountManager.getAccount(accountId);
        if (dbAccount != null && SlackUtils.jsonToSlack(dbAccount.getSlackAccount()) != null) {
            SlackManager.Companion.getInstance().getUsersAndChannels(accountId, false, new SlackManager.ResultHandler<SlackConvItem[]>() {
                @Override
                public void callback(SlackConvItem[] result) {
                    useConvCache = true;
                }

                @Override
                public void error(SlackManager.SlackManagerError error) {

                }
            });
        }

    }

    /**
     * Builds the whole screen in display order. The order is team, user, spacer, post-to,
     * real-names switch, spacer, email level choices with a help note, spacer, an optional
     * re-authenticate row, disconnect, and a trailing spacer. It then attaches the screen and
     * starts the fetches that fill it in.
     */
    private void createPreferenceHierarchy() {

        mPreferenceScreen = getPreferenceManager().createPreferenceScreen(mContext);

        // Team preferences
        PreferenceCategory teamCategory = new PreferenceCategory(mContext);
        teamCategory.setTitle(R.string.settings_slack_team_title);
        mPreferenceScreen.addPreference(teamCategory);
        mTeamPreference = new IconTitleSummaryPreference(mContext);
        mTeamPreference.setTitle(R.string.menu_loading);
        teamCategory.addPreference(mTeamPreference);

        // Current user
        PreferenceCategory userCategory = new PreferenceCategory(mContext);
        userCategory.setTitle(R.string.settings_slack_user_title);
        mPreferenceScreen.addPreference(userCategory);
        mUserPreference = new IconTitleSummaryPreference(mContext);
        mUserPreference.setTitle(R.string.menu_loading);
        // This account is also read by the getSelfUser error callback below. It is never
        // reassigned, which lets the anonymous class capture it.
        DBAccount account = mAccountManager.getAccount(mAccountId);
        Slack slackAccount = null;
        if (account != null) {
            slackAccount = SlackUtils.jsonToSlack(account.getSlackAccount());
            if (slackAccount != null) {
                // Shows the stored user handle before the network fetch returns. Example: a stored
                // user "jdoe" shows as "@jdoe".
                mUserPreference.setSummary("@" + slackAccount.getUser());
            }
        }
        userCategory.addPreference(mUserPreference);

        SpacerPreference filler0 = new SpacerPreference(mContext);
        filler0.setShowBottomDivider(true);
        mPreferenceScreen.addPreference(filler0);

        PreferenceCategory channelCategory = new PreferenceCategory(mContext);
        channelCategory.setTitle(R.string.settings_slack_post_to_title);
        mPreferenceScreen.addPreference(channelCategory);
        mChannelPreference = new SlackPostToPreference(mContext);
        mChannelPreference.setTitle(R.string.menu_loading);
        mChannelPreference.setSummary(R.string.settings_slack_post_to_channel_details);
        // Returning false leaves the click unconsumed. The real tap handling is installed through
        // setChannelClickListener in updateSelectedChannel.
        mChannelPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) { return false;
            }
        });
        channelCategory.addPreference(mChannelPreference);
        // The switch comes from SettingsManager for this account. It stays disabled until server
        // preferences arrive, so its initial value is never compared against a missing snapshot.
        mFullNamesPreference = new SettingsManager.SlackRealNamesPreference(mContext, mAccountId).getPreference();
        mFullNamesPreference.setEnabled(false);
        mFullNamesPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Logs the switch's current checked state as on or off. Returning false lets the
                // preference's normal click handling proceed.
                AnalyticsManager.tagActionEvent(mContext, AnalyticsManager.SlackActionItems.DISPLAY_REAL_NAMES.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId, AnalyticsManager.PageKeys.SLACK_ACCOUNT_SETTINGS.name().toLowerCase(Locale.ENGLISH),
                        Collections.singletonMap(AnalyticsManager.SlackExtras.VALUE.name().toLowerCase(Locale.ENGLISH),
                                mFullNamesPreference.isChecked() ? AnalyticsManager.OnOff.ON.name().toLowerCase(Locale.ENGLISH) :
                                        AnalyticsManager.OnOff.OFF.name().toLowerCase(Locale.ENGLISH)));
                return false;
            }
        });
        mPreferenceScreen.addPreference(mFullNamesPreference);

        SpacerPreference filler1 = new SpacerPreference(mContext);
        filler1.setShowBottomDivider(true);
        mPreferenceScreen.addPreference(filler1);

        // Emails policy preferences
        PreferenceCategory emailCategory = new PreferenceCategory(mContext);
        emailCategory.setTitle(R.string.settings_slack_email_title);
        mPreferenceScreen.addPreference(emailCategory);

        mEmailInboxPreference = new CheckBoxPreference(mContext);
        mEmailInboxPreference.setTitle(R.string.settings_slack_emails_inbox);
        // Each email choice starts unchecked and disabled. populatePrefs checks the server's level
        // and enables all four together.
        mEmailInboxPreference.setChecked(false);
        mEmailInboxPreference.setEnabled(false);
        mEmailInboxPreference.setWidgetLayoutResource(R.layout.astro_checkbox);
        // Returning true marks the click as handled after onEmailPreferenceClicked has synced the
        // four boxes.
        mEmailInboxPreference.setOnPreferenceClickListener(new CheckBoxPreference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                onEmailPreferenceClicked(preference);
                return true;
            }
        });
        emailCategory.addPreference(mEmailInboxPreference);

        mEmailPriorityPreference = new CheckBoxPreference(mContext);
        mEmailPriorityPreference.setTitle(R.string.settings_slack_emails_priority);
        mEmailPriorityPreference.setChecked(false);
        mEmailPriorityPreference.setEnabled(false);
        mEmailPriorityPreference.setWidgetLayoutResource(R.layout.astro_checkbox);
        mEmailPriorityPreference.setOnPreferenceClickListener(new CheckBoxPreference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                onEmailPreferenceClicked(preference);
                return true;
            }
        });
        emailCategory.addPreference(mEmailPriorityPreference);

        mEmailVIPPreference = new CheckBoxPreference(mContext);
        mEmailVIPPreference.setTitle(R.string.settings_slack_emails_vip);
        mEmailVIPPreference.setChecked(false);
        mEmailVIPPreference.setEnabled(false);
        mEmailVIPPreference.setWidgetLayoutResource(R.layout.astro_checkbox);
        mEmailVIPPreference.setEnabled(false);
        mEmailVIPPreference.setOnPreferenceClickListener(new CheckBoxPreference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                onEmailPreferenceClicked(preference);
                return true;
            }
        });
        emailCategory.addPreference(mEmailVIPPreference);

        mEmailNonePreference = new CheckBoxPreference(mContext);
        mEmailNonePreference.setTitle(R.string.settings_slack_emails_none);
        mEmailNonePreference.setChecked(false);
        mEmailNonePreference.setEnabled(false);
        mEmailNonePreference.setWidgetLayoutResource(R.layout.astro_checkbox);
        mEmailNonePreference.setOnPreferenceClickListener(new CheckBoxPreference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                onEmailPreferenceClicked(preference);
                return true;
            }
        });
        emailCategory.addPreference(mEmailNonePreference);

        Preference emailHelp = new Preference(mContext);
        SpannableString helpText = new SpannableString(getString(R.string.slack_notification_level_info));
        // Greys the whole help note. The span runs from 0 to the full text length.
        helpText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.astroBlack600)),
                0, helpText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        emailHelp.setSummary(helpText);
        emailCategory.addPreference(emailHelp);

        // Utility and destructive actions
        mPreferenceScreen.addPreference(new SpacerPreference(mContext));

        // If auth has been revoked, continue to prompt user to reauth
        if (slackAccount != null && slackAccount.getAuthRequired()) {
            // Reached only when the stored account is flagged as needing authentication.
            Preference reauth = new Preference(mContext);
            reauth.setTitle(R.string.slack_reauthenticate);
            reauth.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    AnalyticsManager.tagActionEvent(mContext, AnalyticsManager.SlackActionItems.REAUTHENTICATE_BUTTON.name().toLowerCase(Locale.ENGLISH),
                            AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId, AnalyticsManager.PageKeys.SLACK_ACCOUNT_SETTINGS.name().toLowerCase(Locale.ENGLISH));
                    // hand this account id back to the calling activity
                    Intent intent = new Intent();
                    // The account id travels back to the caller in the "LINKING_ACCOUNT_ID" extra,
                    // with SlackSettingsFragment.REQUEST_REAUTH_RESULT as the result code.
                    // Finishing the activity delivers that result.
                    intent.putExtra("LINKING_ACCOUNT_ID", mAccountId);
                    getActivity().setResult(SlackSettingsFragment.REQUEST_REAUTH_RESULT, intent);
                    getActivity().finish();
                    return true;
                }
            });
            mPreferenceScreen.addPreference(reauth);
        }

        Preference unlink = new Preference(mContext);
        Spannable tvSpan = new SpannableString(getString(R.string.settings_slack_disconnect));
        // The red title colour is resolved through the application context rather than mContext.
        Context ctx = HuskyMailApplication.getAppContext();
        tvSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.red500A)),
                0, tvSpan.length(), 0);
        unlink.setTitle(tvSpan);
        unlink.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                AnalyticsManager.tagActionEvent(mContext, AnalyticsManager.SlackActionItems.DISCONNECT_TEAM_BUTTON.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId, AnalyticsManager.PageKeys.SLACK_ACCOUNT_SETTINGS.name().toLowerCase(Locale.ENGLISH));
                // Disconnecting needs confirmation. Cancel does nothing, and only the positive
                // button unlinks.
                new AstroAlertDialog.Builder(mContext)
                        .setTitleBackgroundColorResource(R.color.negative)
                        .setButtonBackgroundColorResource(R.color.white)
                        .setTitleResource(R.string.settings_slack_disconnect_confirmation_title)
                        .setBodyTextResource(R.string.settings_slack_disconnect_confirmation_body)
                        .setNegativeButtonTextResource(R.string.cancel)
                        .setPositiveButtonTextResource(R.string.settings_slack_disconnect_confirm)
                        .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                            @Override
                            public void onPositiveButtonSelected() {
                                // Unlinks the account, then closes the screen, since its settings
                                // no longer apply.
                                PexServiceInteractor.getInstance().unlinkSlackAccount(mAccountId);
                                getActivity().finish();
                            }

                            @Override
                            public void onNegativeButtonSelected() {
                            }
                        }).buildAndShow();
                return true;
            }
        });
        mPreferenceScreen.addPreference(unlink);

        SpacerPreference filler = new SpacerPreference(mContext, true);
        mPreferenceScreen.addPreference(filler);

        // The screen is attached before any fetch starts, so callbacks always update rows that are
        // already shown.
        setPreferenceScreen(mPreferenceScreen);

        // Begin fetching interactive setting values
        SlackManager.Companion.getInstance().getSelfUser(mAccountId, true, new SlackManager.ResultHandler<User>() {
            @Override
            public void callback(User result) {
                populateUser(result);
            }

            @Override
            public void error(SlackManager.SlackManagerError error) {
                // if network or other error here, populate using info off account
                if (account != null) {
                    mUserPreference.setTitle(account.getAccountName());
                }
            }
        });

        // The team and preferences fetches live in their own method so the retry dialog can run
        // them again.
        fetchConfig();
    }

    /**
     * Issues the team and preferences requests independently. Both route failures to
     * showErrorDialog, so two failures still produce one dialog. A retry runs both requests again,
     * even if only one failed.
     */
    private void fetchConfig() {
        SlackManager.Companion.getInstance().getTeam(mAccountId, true, new SlackManager.ResultHandler<Team>() {
            @Override
            public void callback(Team result) {
                populateTeamSettings(result);
            }

            @Override
            public void error(SlackManager.SlackManagerError error) {
                showErrorDialog(error);
            }
        });

        SlackManager.Companion.getInstance().getPreferences(mAccountId, new SlackManager.ResultHandler<Preferences>() {
            @Override
            public void callback(Preferences result) {
                populatePrefs(result);
            }

            @Override
            public void error(SlackManager.SlackManagerError error) {
                showErrorDialog(error);
            }
        });

    }

    private void showErrorDialog(SlackManager.SlackManagerError error) {

        // While any error dialog is referenced, further errors are dropped.
        if (mActiveDialog != null) {
            return;
        }

        // After this dialog, mActiveDialog is never cleared, so no later error dialog appears
        // before OK closes the screen.
        if (error == SlackManager.SlackManagerError.SLACK_NOT_CONFIGURED) {
            // Cannot recover from this error by trying again or re-authenticating.
            // Show error, and close this screen when user dismisses the error.
            mActiveDialog = new AstroAlertDialog.Builder(mContext)
                    .setTitleBackgroundColorResource(R.color.negative)
                    .setButtonBackgroundColorResource(R.color.negative50)
                    .setTitleResource(R.string.error)
                    .setBodyTextResource(R.string.slack_error_not_configured)
                    .setPositiveButtonTextResource(R.string.ok)
                    .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                        @Override
                        public void onPositiveButtonSelected() {
                            getActivity().finish();
                        }

                        @Override
                        public void onNegativeButtonSelected() {
                        }
                    }).buildAndShow();
        }
        else {
            // The retryable dialog is stored only after buildAndShow returns. Each button clears
            // the field, so a later failure can show a fresh dialog.
            final AstroAlertDialog dialog = new AstroAlertDialog.Builder(mContext)
                    .setTitleBackgroundColorResource(R.color.negative)
                    .setButtonBackgroundColorResource(R.color.negative50)
                    .setTitleResource(R.string.error)
                    .setBodyTextResource(R.string.slack_failed_to_fetch_prefs)
                    .setNegativeButtonTextResource(R.string.cancel)
                    .setPositiveButtonTextResource(R.string.try_again)
                    .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                        @Override
                        public void onPositiveButtonSelected() {
                            // Cleared before fetchConfig, so errors from the retry can open a new
                            // dialog.
                            mActiveDialog = null;
                            fetchConfig();
                        }

                        @Override
                        public void onNegativeButtonSelected() {
                            mActiveDialog = null;
                        }
                    }).buildAndShow();
            mActiveDialog = dialog;
        }
    }

    /**
     * Skipped once the fragment is detached, so a late callback does not touch the old screen.
     */
    private void populateUser(User user) {
        if (!isDetached()) {
            mUserPreference.setIconUri(user.getImage());
            mUserPreference.setTitle(user.getFullName());
        }
    }

    /**
     * Applied only while the fragment is added, because getString needs an attached fragment.
     */
    private void populateTeamSettings(Team team) {
        if (isAdded()) {
            mTeamPreference.setIconUri(team.getIcon());
            mTeamPreference.setTitle(team.getName());
            SpannableString domain = new SpannableString(getString(R.string.slack_team_description, team.getDomain()));
            // The whole description is grey, then its first domain.length() characters are drawn
            // black. The domain stands out only when the formatted string begins with it. Example:
            // domain "acme" blackens characters 0 to 4.
            domain.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.astroBlack500)),
                    0, domain.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            domain.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.astroBlack)),
                    0, team.getDomain().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTeamPreference.setSummary(domain);
        }
    }

    /**
     * Stores the server snapshot, resolves the post-to target, and fills the real-names switch and
     * the email level. A level matching no case leaves all four boxes unchecked, so onStop sees
     * UNRECOGNIZED and sends no level.
     */
    private void populatePrefs(Preferences prefs) {

        if (!isDetached()) {
            // stash prefs
           mSlackPrefs = prefs;
            // Get target name and icon
            updateSelectedChannel(prefs.getNotificationTarget());
            // Set before enabling, so the user never sees an editable switch with a stale value.
            mFullNamesPreference.setChecked(prefs.getDisplayRealNames());
            mFullNamesPreference.setEnabled(true);

            switch (prefs.getNotificationLevel()) {
                case SLACK_NOTIFICATION_NONE:
                    mEmailNonePreference.setChecked(true);
                    break;
                case SLACK_NOTIFICATION_VIP:
                    mEmailVIPPreference.setChecked(true);
                    break;
                case SLACK_NOTIFICATION_PRIORITY:
                    mEmailPriorityPreference.setChecked(true);
                    break;
                case SLACK_NOTIFICATION_INBOX:
                    mEmailInboxPreference.setChecked(true);
                    break;
            }
            // Enabled only after a box is checked, so the user first sees the server's level.
            mEmailNonePreference.setEnabled(true);
            mEmailVIPPreference.setEnabled(true);
            mEmailPriorityPreference.setEnabled(true);
            mEmailInboxPreference.setEnabled(true);
        }

    }


    /**
     * Resolves a target id to a conversation item for the post-to row. When nothing resolves, the
     * row prompts for a channel and the snapshot is left as is. The row's click listener is
     * installed in both cases, so the picker is reachable either way. Errors go to
     * showErrorDialog.
     */
    void updateSelectedChannel(final String selection) {
        SlackManager.Companion.getInstance().getSlackConvItem(mAccountId, selection,
                new SlackManager.ResultHandler<SlackConvItem>() {

            @Override
            public void callback(SlackConvItem result) {
                if (result == null) {
                    mChannelPreference.setTitle(R.string.slack_select_channel);
                }
                else {
                    // Copies the level and real-names values from the current snapshot and stores
                    // the resolved selection as the target. mSlackPrefs must therefore already be
                    // set, which populatePrefs does before calling here.
                    Preferences newPrefs = Preferences.newBuilder()
                            .setNotificationLevel(mSlackPrefs.getNotificationLevel())
                            .setDisplayRealNames(mSlackPrefs.getDisplayRealNames())
                            .setNotificationTarget(selection)
                            .build();
                    mSlackPrefs = newPrefs;
                    mChannelPreference.setTitle(result.getTitle());
                    // The channel-type icon is fetched asynchronously and applied to the row when
                    // it arrives.
                    result.getItemDecoration(mContext, new SlackManager.Callback<Drawable>() {
                        @Override
                        public void call(Drawable result) {
                            mChannelPreference.setChannelTypeToken(result);
                        }
                    });
                }
                // Installed only after a lookup has completed, so the picker always has a loaded
                // snapshot to read the current target from.
                mChannelPreference.setChannelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsManager.tagActionEvent(mContext, AnalyticsManager.SlackActionItems.POST_TO_CELL.name().toLowerCase(Locale.ENGLISH),
                                AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId, AnalyticsManager.PageKeys.SLACK_ACCOUNT_SETTINGS.name().toLowerCase(Locale.ENGLISH));
                        launchConvPicker();
                    }
                });
            }

            @Override
            public void error(SlackManager.SlackManagerError error) {
                showErrorDialog(error);
            }
        });
    }

    /**
     * Opens the conversation picker with the current target and the cache flag, as long as the
     * account and its stored Slack data exist. The picker is started from the activity, so the
     * result reaches the activity's onActivityResult.
     */
    public void launchConvPicker() {

        // Launch activity that allows user to select a alternate notification target
        if (null != mAccountManager) {
            DBAccount account = mAccountManager.getAccount(mAccountId);
            if (account != null && account.getSlackAccount() != null) {
                // push new activity to pick conversation
                Intent launchConvPicker = new Intent(getActivity(), SlackConvPickerActivity.class);
                launchConvPicker.putExtra("accountId", mAccountId);
                // The picker receives the current target so it can show it as selected.
                launchConvPicker.putExtra("selectedChannel", mSlackPrefs.getNotificationTarget());
                launchConvPicker.putExtra("useCache", useConvCache);
                getActivity().startActivityForResult(launchConvPicker, REQUEST_CODE_SELECT_TARGET);
            }
        }
    }

    /**
     * Returns the level of the first checked box, checked in the order None, VIP, Priority, Inbox.
     * With no box checked it returns UNRECOGNIZED, which onStop treats as nothing to send.
     */
    SlackNotificationLevel getSelectedNotificationLevel() {
        if (mEmailNonePreference.isChecked()) {
            return SlackNotificationLevel.SLACK_NOTIFICATION_NONE;
        } else if (mEmailVIPPreference.isChecked()) {
            return SlackNotificationLevel.SLACK_NOTIFICATION_VIP;
        } else if (mEmailPriorityPreference.isChecked()) {
            return SlackNotificationLevel.SLACK_NOTIFICATION_PRIORITY;
        } else if (mEmailInboxPreference.isChecked()) {
            return SlackNotificationLevel.SLACK_NOTIFICATION_INBOX;
        } else {
            return SlackNotificationLevel.UNRECOGNIZED;
        }
    }



}
