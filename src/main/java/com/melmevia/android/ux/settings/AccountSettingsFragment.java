/*
 * Builds the settings screen for one account as a preference hierarchy. It has three categories:
 * general fields, rows that open per-account settings activities, and account management with
 * reauthenticate, reset and delete. The account must be supplied through setAccount before
 * onCreate runs, because the hierarchy builder returns null without it and onStart reads the
 * account's email. The reset flow keeps its dialog in mResyncAccountDialog, which the click
 * handler and the SyncEvent subscribers both update in turn. Most row taps are logged through
 * tagAnalyticsAction under the account's id.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.melmevia.android.R;
import com.melmevia.android.accounts.AccountDeleteDialog;
import com.melmevia.android.accounts.AccountReauthDialog;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("deprecation")     // all settings uses deprecated preference functions
public class AccountSettingsFragment extends PreferenceFragment {

    /**
     * Account whose settings are shown; it is read by every builder step, click handler and
     * analytics call, so it must be set via setAccount before the fragment is created.
     */
    private DBAccount mAccount;
    private Preference mManageAliasesPreference;
    /**
     * Reset dialog, built on the first reset tap and reused while non-null; it is set back to null
     * after Cancel or after OK on the finished state, so the next tap builds a fresh dialog with
     * its original buttons and callback.
     */
    private AstroAlertDialog mResyncAccountDialog;
    /**
     * Hosting activity, captured in onCreate; null until then, and used to construct every
     * preference and resolve colors.
     */
    private Context mContext;
    /**
     * Also handed to the background data deletion in the reset flow; LOG_TAG is static, so it is
     * already set when this instance field initializes.
     */
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, AccountSettingsFragment.class.getName());

    public static final String LOG_TAG = "SettingsActivity";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mContext = getActivity();
        setPreferenceScreen(createPreferenceHierarchy());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);

        if (view != null) {
            // Colors the list view returned by the base class.
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.astroBlack50));
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        View rootView = getView();
        if( null != rootView) {
            View listView = rootView.findViewById(android.R.id.list);
            if (null != listView && listView instanceof ListView) {
                ((ListView)listView).setDivider(null);
            } else {
                mLogger.logError(LOG_TAG, "listView null or not instance of ListView");
            }
        } else {
            mLogger.logError(LOG_TAG, "rootView null in onActivityCreated");
        }
    }

    /**
     * Takes effect only if called before onCreate; a later call changes what analytics and click
     * handlers read but does not rebuild the rows already created.
     */
    public void setAccount(DBAccount account) {
        mAccount = account;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from start on and kept until destroy, so the SyncEvent handlers still update
        // the reset dialog while this screen is stopped. Paired with the unregister in onDestroy.
        EventBusHelper.safeRegister(this);

        getActivity().setTitle(getString(R.string.huskymail_account_settings_activity_title));
        // The cast requires the host to be an AccountSettingsActivity; any other host throws
        // ClassCastException here.
        AccountSettingsActivity accountSettingsActivity = (AccountSettingsActivity) getActivity();
        accountSettingsActivity.setSubtitle(mAccount.getAccountEmail());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusHelper.safeUnregister(this);
    }

    @SuppressWarnings("deprecation")
    // all settings uses deprecated preference functions
    private PreferenceScreen createPreferenceHierarchy() {
        if (mAccount == null)
            return null;

        SettingsManager settingsManager = SettingsManager.getInstance();

        // Root
        PreferenceScreen root = getPreferenceManager().createPreferenceScreen(mContext);

        // General category: account-wide toggles and the description and display-name fields, all
        // supplied by SettingsManager for this account id.
        PreferenceCategory inlinePrefCat = new PreferenceCategory(mContext);
        inlinePrefCat.setTitle(R.string.settings_general);
        inlinePrefCat.setLayoutResource(R.layout.settings_category_header);
        root.addPreference(inlinePrefCat);
        inlinePrefCat.addPreference(
                settingsManager.getAllAccountsPreference(mContext, mAccount.getAccountId()));
        inlinePrefCat.addPreference(settingsManager.getDescriptionPreference(mContext, mAccount.getAccountId()));
        inlinePrefCat.addPreference(settingsManager.getDisplayNamePreference(mContext, mAccount.getAccountId()));
        inlinePrefCat.addPreference(new SpacerPreference(mContext));

        // The same local is reused for each new category; rows added below go to whichever
        // category it currently holds.
        inlinePrefCat = new PreferenceCategory(mContext);
        inlinePrefCat.setTitle(R.string.settings_account_preferences_title);
        inlinePrefCat.setLayoutResource(R.layout.settings_category_header);
        root.addPreference(inlinePrefCat);

        Preference pref = getPreferenceManager().createPreferenceScreen(mContext);
        Intent i = new Intent(getActivity(), FolderSettingsActivity.class);
        // Each target activity reads its own extra key: this one comes from the activity's
        // companion object, while later rows use literal keys such as "aliasAccountId",
        // "astrobotAccountId" and "accountId".
        i.putExtra(FolderSettingsActivity.Companion.getKEY_ACCOUNT_ID(),mAccount.getAccountId());
        pref.setIntent(i);
        pref.setTitle(R.string.settings_folder_title);
        pref.setLayoutResource(R.layout.astro_preference);
        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The analytics cell name is the enum constant lower-cased, e.g. FOLDER_CELL
                // becomes "folder_cell".
                String cellName = AnalyticsManager.AccountSettingsActionItems.FOLDER_CELL.name().toLowerCase(Locale.ENGLISH);
                tagAnalyticsAction(cellName);
                // False lets the framework launch the folder settings Intent after logging.
                return false;
            }
        });
        inlinePrefCat.addPreference(pref);

        pref = getPreferenceManager().createPreferenceScreen(mContext);
        i = new Intent(getActivity(), SignatureEditorActivity.class);
        i.putExtra(SignatureEditorActivity.Companion.getKEY_ACCOUNT_ID(),mAccount.getAccountId());
        pref.setIntent(i);
        pref.setTitle(R.string.settings_signature_title);
        pref.setLayoutResource(R.layout.astro_preference);
        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String cellName = AnalyticsManager.AccountSettingsActionItems.SIGNATURE_CELL.name().toLowerCase(Locale.ENGLISH);
                tagAnalyticsAction(cellName);
                return false;
            }
        });
        inlinePrefCat.addPreference(pref);

        mManageAliasesPreference = getPreferenceManager().createPreferenceScreen(mContext);
        mManageAliasesPreference.setLayoutResource(R.layout.astro_preference);
        mManageAliasesPreference.setTitle(HuskyMailUtils.getString(R.string.settings_edit_aliases_title));
        Intent intent = new Intent(getActivity(), ManageAliasesActivity.class);
        intent.putExtra("aliasAccountId", mAccount.getAccountId());
        mManageAliasesPreference.setIntent(intent);
        mManageAliasesPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String cellName = AnalyticsManager.AccountSettingsActionItems.ALIASES_CELL.name().toLowerCase(Locale.ENGLISH);
                tagAnalyticsAction(cellName);
                return false;
            }
        });
        inlinePrefCat.addPreference(mManageAliasesPreference);

        PreferenceScreen astrobotPreference = getPreferenceManager().createPreferenceScreen(mContext);
        astrobotPreference.setLayoutResource(R.layout.astro_preference);
        astrobotPreference.setTitle(HuskyMailUtils.getString(R.string.settings_insights_title));
        Intent astrobotIntent = new Intent(getActivity(), AstrobotSettingsActivity.class);
        astrobotIntent.putExtra("astrobotAccountId", mAccount.getAccountId());
        astrobotPreference.setIntent(astrobotIntent);
        astrobotPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String cellName = AnalyticsManager.AccountSettingsActionItems.ASTROBOT_CELL.name().toLowerCase(Locale.ENGLISH);
                tagAnalyticsAction(cellName);
                return false;
            }
        });
        inlinePrefCat.addPreference(astrobotPreference);

        PreferenceScreen vipListPreference = getPreferenceManager().createPreferenceScreen(mContext);
        vipListPreference.setLayoutResource(R.layout.astro_preference);
        vipListPreference.setTitle(R.string.vip_list);
        Intent vipListIntent = new Intent(getActivity(), VIPSettingsActivity.class);
        vipListIntent.putExtra("accountId", mAccount.getAccountId());
        vipListPreference.setIntent(vipListIntent);
        vipListPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String cellName = AnalyticsManager.AccountSettingsActionItems.VIPS_CELL.name().toLowerCase(Locale.ENGLISH);
                tagAnalyticsAction(cellName);
                return false;
            }
        });
        inlinePrefCat.addPreference(vipListPreference);

        PreferenceScreen filtersPreference = getPreferenceManager().createPreferenceScreen(mContext);
        filtersPreference.setLayoutResource(R.layout.astro_preference);
        filtersPreference.setTitle(R.string.automation_filters_title);
        Intent filtersIntent = new Intent(getActivity(), FilterSettingsActivity.class);
        filtersIntent.putExtra("accountId", mAccount.getAccountId());
        // The filters and emails screens also receive the account email in addition to the id.
        filtersIntent.putExtra("accountEmail", mAccount.getAccountEmail());
        filtersPreference.setIntent(filtersIntent);
        filtersPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String cellName = AnalyticsManager.AccountSettingsActionItems.FILTERS_CELL.name().toLowerCase(Locale.ENGLISH);
                tagAnalyticsAction(cellName);
                return false;
            }
        });
        inlinePrefCat.addPreference(filtersPreference);

        // The human-readable account type fills in the reauthenticate and delete dialog texts.
        // Exchange, Gmail and Office 365 map to localized strings; any other type falls back to
        // the literal "email", e.g. an IMAP-style type would read "email".
        String prettyAccountType;
        PexAccountType type = PexAccountType.fromString(mAccount.getAccountType());
        switch (type) {
            case EXCHANGE_ACCOUNT_TYPE:
                prettyAccountType = getString(R.string.account_type_exchange);
                break;
            case GMAIL_ACCOUNT_TYPE:
                prettyAccountType = getString(R.string.account_type_gmail);
                break;
            case OFFICE_365_ACCOUNT_TYPE:
                prettyAccountType = getString(R.string.account_type_office);
                break;
            default:
                prettyAccountType = "email";
                break;
        }

        PreferenceScreen emailsFromAstroPreference = getPreferenceManager().createPreferenceScreen(mContext);
        emailsFromAstroPreference.setLayoutResource(R.layout.astro_preference);
        emailsFromAstroPreference.setTitle(R.string.emails_from_astro);
        Intent astroEmailsIntent = new Intent(getActivity(), EmailsFromAstroSettingsActivity.class);
        astroEmailsIntent.putExtra("accountId", mAccount.getAccountId());
        astroEmailsIntent.putExtra("accountEmail", mAccount.getAccountEmail());
        emailsFromAstroPreference.setIntent(astroEmailsIntent);
        emailsFromAstroPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Unlike the other rows, this one logs no analytics; returning false just lets the
                // Intent open.
                return false;
            }
        });
        inlinePrefCat.addPreference(emailsFromAstroPreference);
        inlinePrefCat.addPreference(new SpacerPreference(mContext));

        inlinePrefCat = new PreferenceCategory(mContext);
        inlinePrefCat.setLayoutResource(R.layout.settings_category_header);
        inlinePrefCat.setTitle(mContext.getString(R.string.settings_manage_account));
        root.addPreference(inlinePrefCat);

        // Copied into a final local so the anonymous listeners below can capture it.
        final String finalPrettyAccountType = prettyAccountType;
        // The reauthenticate row exists only while the debug menu is enabled.
        if (HuskyMailSharedPreferences.getDebugMenuEnabled()) {
            Preference reauth = new Preference(mContext);
            reauth.setLayoutResource(R.layout.astro_preference);
            reauth.setTitle(R.string.settings_reauthenticate_account);
            reauth.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    tagAnalyticsAction(AnalyticsManager.AccountSettingsActionItems.REAUTH_CELL.name().toLowerCase(Locale.ENGLISH));
                    new AccountReauthDialog(getActivity(), mAccount.getAccountId(), getString(R.string.account_reauth_primary_text, mAccount.getAccountEmail()), getString(R.string.account_reauth_secondary_text, finalPrettyAccountType), false, null).show();
                    // True consumes the click, since this row has no Intent and shows its own
                    // dialog.
                    return true;
                }
            });

            inlinePrefCat.addPreference(reauth);
        }

        Preference resetPreference = new Preference(mContext);
        resetPreference.setLayoutResource(R.layout.astro_preference);
        resetPreference.setTitle(R.string.settings_reset_account_title);

        Spannable summary = new SpannableString(getString(R.string.settings_reset_account_details));
        // Colors the whole summary text, from index 0 to its full length.
        summary.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.astroBlack600)), 0, summary.length(), 0);
        resetPreference.setSummary(summary);
        resetPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String cellName = AnalyticsManager.AccountSettingsActionItems.RESYNC_CELL.name().toLowerCase(Locale.ENGLISH);
                tagAnalyticsAction(cellName);
                AnalyticsManager.tagPageLoadEvent(mContext,
                        mAccount.getAccountId(),
                    AnalyticsManager.PageKeys.SETTINGS_RESYNC_ACCOUNT);
                // Builds the dialog only when none exists, so repeated taps during a reset reuse
                // the dialog that is already showing progress.
                if (mResyncAccountDialog == null) {
                    mResyncAccountDialog = new AstroAlertDialog.Builder(getActivity())
                            .setTitleBackgroundColorResource(R.color.astroViolet)
                            .setButtonBackgroundColorResource(R.color.astroViolet50)
                            .setTitleResource(R.string.settings_reset_account_dialog_title)
                            .setBodyTextResource(R.string.settings_reset_account_dialog_body)
                            .setNegativeButtonTextResource(R.string.cancel)
                            .setPositiveButtonTextResource(R.string.settings_reset_account_dialog_positive)
                            .setOnDismissCallback(false)
                            .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                                @Override
                                public void onPositiveButtonSelected() {

                                    String actionName = AnalyticsManager.ResyncAccountActionItems.RESYNC_ACCOUNT_BUTTON.name().toLowerCase(Locale.ENGLISH);
                                    tagAnalyticsAction(actionName);

                                    // Posting to the main looper keeps these view changes on the
                                    // UI thread whichever thread invokes the callback; the buttons
                                    // are hidden so the reset cannot be started or cancelled
                                    // twice.
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mResyncAccountDialog.setDescription(getString(R.string.settings_reset_account_dialog_clearing_data));
                                            mResyncAccountDialog.hideButtonBar();
                                        }
                                    });

                                    // Runs off the UI thread in a fixed order: local data for the
                                    // account is deleted, the account record is reset, then an
                                    // initial sync starts, so the sync begins from an emptied
                                    // account. The dialog's later text comes from the SyncEvent
                                    // handlers at the end of this class.
                                    ThreadUtils.runBackgroundTask(new Runnable() {
                                        @Override
                                        public void run() {
                                            PexSyncUtils.tryDeleteDataForAccount(mAccount.getAccountId(), false, mLogger);
                                            DBAccountProvider.writingProvider().resetAccount(mAccount.getAccountId());
                                            PexServiceInteractor.getInstance().initialSync(mAccount.getAccountId());
                                        }
                                    });
                                }

                                @Override
                                public void onNegativeButtonSelected() {

                                    String actionName = AnalyticsManager.ResyncAccountActionItems.CANCEL_BUTTON.name().toLowerCase(Locale.ENGLISH);
                                    tagAnalyticsAction(actionName);

                                    // Clearing the field after dismissing means the next reset tap
                                    // builds a new dialog.
                                    if (mResyncAccountDialog != null) {
                                        mResyncAccountDialog.dismiss();
                                        mResyncAccountDialog = null;
                                    }
                                }
                            })
                            .build();
                }

                // Skips show() when the dialog is already visible.
                if (mResyncAccountDialog != null && !mResyncAccountDialog.isShowing())
                    mResyncAccountDialog.show();

                return true;
            }
        });

        inlinePrefCat.addPreference(resetPreference);

        Preference deletePreference = new Preference(mContext);
        deletePreference.setLayoutResource(R.layout.astro_preference);
        Spannable deleteTitle = new SpannableString(getString(R.string.settings_delete_account));
        // The delete title is drawn red across its full length to mark it as destructive.
        deleteTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HuskyMailApplication.getAppContext(), R.color.red500A)), 0, deleteTitle.length(), 0);
        deletePreference.setTitle(deleteTitle);
        deletePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                tagAnalyticsAction(AnalyticsManager.AccountSettingsActionItems.DELETE_ACCOUNT_CELL.name().toLowerCase(Locale.ENGLISH));
                AnalyticsManager.tagPageLoadEvent(mContext,
                        mAccount.getAccountId(),
                    AnalyticsManager.PageKeys.SETTINGS_DELETE_FROM_ACCOUNT);
                String prefix = getString(R.string.account_delete_primary_text, mAccount.getAccountEmail());
                String helperText = getString(R.string.account_delete_secondary_text_expanded, finalPrettyAccountType);
                new AccountDeleteDialog(
                        getActivity(),
                        mAccount.getAccountId(),
                        prefix,
                        helperText,
                        true,
                        false,
                        new AccountDeleteDialog.DeleteCallback() {
                            @Override
                            public void onDelete(String accountId) {
                                // After the account is deleted, the host activity is finished so
                                // the settings screen for the removed account closes.
                                getActivity().finish();
                            }
                        }).show();
                return true;
            }
        });

        inlinePrefCat.addPreference(deletePreference);

        root.addPreference(new SpacerPreference(mContext, true));

        return root;
    }

    /**
     * Logs a TAP action for the given cell under the SETTINGS_ACCOUNT page key, lower-cased the
     * same way as the cell names, e.g. "settings_account". It requires mAccount to be set because
     * it reads the account id.
     */
    public void tagAnalyticsAction(String cellName) {
        AnalyticsManager.AnalyticsInteractionType interactionType = AnalyticsManager.AnalyticsInteractionType.TAP;
        String pageKey = AnalyticsManager.PageKeys.SETTINGS_ACCOUNT.name().toLowerCase(Locale.ENGLISH);
        AnalyticsManager.tagActionEvent(mContext, cellName, interactionType, mAccount.getAccountId(), pageKey, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(SyncEvent.StartingInitialSync event) {
        if (mResyncAccountDialog != null) {
            mResyncAccountDialog.setDescription(getString(R.string.am_onboarding_process_sync));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(SyncEvent.InitialSyncDone event) {
        if (mResyncAccountDialog != null) {
            mResyncAccountDialog.setDescription(getString(R.string.settings_reset_account_dialog_done));
            mResyncAccountDialog.showButtonBar();
            mResyncAccountDialog.removeNegativeButton();
            mResyncAccountDialog.setPositiveButtonText(getString(R.string.ok));
            mResyncAccountDialog.setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                @Override
                public void onPositiveButtonSelected() {
                    mResyncAccountDialog.dismiss();
                    mResyncAccountDialog = null;
                }

                @Override
                public void onNegativeButtonSelected() {
                }
            });
        }
    }
}
