/*
 * Builds the help screen as a preference list: a Help group with Quick Start, FAQ, Contact Us and
 * Status rows, then an About group with Privacy Policy, Terms of Service and Software Licenses
 * rows. Every row records a tap action in analytics. All rows but Contact Us carry a VIEW intent
 * for a URL from HuskyMailUtils.getUtmTaggedUrl and let the click fall through so that intent is
 * launched. Contact Us consumes the click and starts the feedback flow through the hosting
 * HelpSettingsActivity. The other hooks set the title, tint the background, remove list dividers
 * and tag a page-load event.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;

import java.util.Locale;

public class HelpSettingsFragment extends PreferenceFragment {

    public static final String LOG_TAG = "SettingsActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, HelpSettingsFragment.class.getName());
    /**
     * Hosting activity, set in onCreate; every preference and click listener below uses it as its
     * context.
     */
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before createPreferenceHierarchy, which passes mContext to every preference it
        // builds.
        mContext = this.getActivity();
        setPreferenceScreen(createPreferenceHierarchy());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast on the next line requires the fragment to be hosted by HelpSettingsActivity;
        // any other host throws ClassCastException.
        getActivity().setTitle(getString(R.string.help));
        ((HelpSettingsActivity)getActivity()).setSubtitle(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // HelpSettingsActivity.onResume tags the same page key, so a resume with this fragment
        // attached records the page load from both places.
        AnalyticsManager.tagPageLoadEvent(mContext, AstroState.getInstance().getCurrentAccountId(),
                AnalyticsManager.PageKeys.SETTINGS_HELP);
    } // onResume

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (rootView != null) {
            // Paints over the default background; a null view from the superclass is passed back
            // as is.
            rootView.setBackgroundColor( ContextCompat.getColor(mContext, R.color.astroBlack50));
        }
        return rootView;
    } // onCreateView

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View rootView = getView();
        if (rootView != null) {
            View listView = rootView.findViewById(android.R.id.list);

            // Strips row dividers; a missing list only logs an error and leaves the screen as it
            // is.
            if (listView != null && listView instanceof ListView) {
                ((ListView) listView).setDivider(null);
            }
            else {
                // bad path
                mLogger.logError(LOG_TAG, "listView null or not instance of ListView");
            }
        }
        else {
            // very bad path
            mLogger.logError(LOG_TAG, "rootView null in onActivityCreated");
        }
    } // onActivityCreated

    private PreferenceScreen createPreferenceHierarchy() {

        // Root
        PreferenceScreen rootScreen = this.getPreferenceManager().createPreferenceScreen(mContext);

        // Group: Help
        PreferenceCategory generalSettingsCat = new PreferenceCategory(mContext);
        generalSettingsCat.setLayoutResource(R.layout.settings_category_header);
        generalSettingsCat.setTitle(HuskyMailUtils.getString(R.string.help));
        rootScreen.addPreference(generalSettingsCat);

        // Quick Start
        PreferenceScreen quickStartScreen = this.getPreferenceManager().createPreferenceScreen(mContext);
        quickStartScreen.setLayoutResource(R.layout.astro_preference);
        quickStartScreen.setTitle(R.string.settings_quick_start_title);
        // Tapping this row opens the URL because the listener below returns false, which lets the
        // framework start this intent.
        quickStartScreen.setIntent(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(HuskyMailUtils.getUtmTaggedUrl("android_quick_start_guide_url"))));
        quickStartScreen.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Action names are enum names lowercased with Locale.ENGLISH, e.g.
                // QUICK_START_CELL becomes quick_start_cell regardless of device locale; the page
                // name is lowercased the same way.
                String analyticsActionName = AnalyticsManager.HelpSettingsActionItems.QUICK_START_CELL.name().toLowerCase(Locale.ENGLISH);
                AnalyticsManager.tagActionEvent(mContext, analyticsActionName,
                        AnalyticsManager.AnalyticsInteractionType.TAP, AstroState.getInstance().getCurrentAccountId(),
                        AnalyticsManager.PageKeys.SETTINGS_HELP.name().toLowerCase(Locale.ENGLISH), null);
                // False leaves the click unconsumed, so the preference's VIEW intent is launched
                // after analytics is tagged.
                return false;
            }
        });
        generalSettingsCat.addPreference(quickStartScreen);

        // FAQ
        PreferenceScreen FAQScreen = this.getPreferenceManager().createPreferenceScreen(mContext);
        FAQScreen.setLayoutResource(R.layout.astro_preference);
        FAQScreen.setTitle(R.string.settings_faq_title);
        FAQScreen.setIntent(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(HuskyMailUtils.getUtmTaggedUrl("astro_faq_url"))));
        FAQScreen.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String analyticsActionName = AnalyticsManager.HelpSettingsActionItems.FAQ_CELL.name().toLowerCase(Locale.ENGLISH);
                AnalyticsManager.tagActionEvent(mContext, analyticsActionName,
                        AnalyticsManager.AnalyticsInteractionType.TAP, AstroState.getInstance().getCurrentAccountId(),
                        AnalyticsManager.PageKeys.SETTINGS_HELP.name().toLowerCase(Locale.ENGLISH), null);
                return false;
            }
        });
        generalSettingsCat.addPreference(FAQScreen);

        // Contact Us
        PreferenceScreen contactUsScreen = this.getPreferenceManager().createPreferenceScreen(mContext);
        contactUsScreen.setLayoutResource(R.layout.astro_preference);
        contactUsScreen.setTitle(HuskyMailUtils.getString(R.string.settings_contact_us));
        // Unlike the other rows, Contact Us has no intent; its listener is the whole action.
        contactUsScreen.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String analyticsActionName = AnalyticsManager.HelpSettingsActionItems.CONTACT_US_CELL.name().toLowerCase(Locale.ENGLISH);
                AnalyticsManager.tagActionEvent(mContext, analyticsActionName,
                        AnalyticsManager.AnalyticsInteractionType.TAP, AstroState.getInstance().getCurrentAccountId(),
                        AnalyticsManager.PageKeys.SETTINGS_HELP.name().toLowerCase(Locale.ENGLISH), null);
                // getActivity() is cast to DialogUtils, which HelpSettingsActivity implements by
                // handing out its single SubmitFeedbackDialog and itself as context.
                new StartFeedbackHelper((StartFeedbackHelper.DialogUtils)getActivity(), null, null).startFeedback();
                // True consumes the click; with no intent set there is nothing further for the
                // framework to start.
                return true;
            }
        });
        generalSettingsCat.addPreference(contactUsScreen);

        // Status
        PreferenceScreen statusScreen = this.getPreferenceManager().createPreferenceScreen(mContext);
        statusScreen.setLayoutResource(R.layout.astro_preference);
        statusScreen.setTitle(R.string.settings_health_title);
        // Same pattern as Quick Start and FAQ: the tap is tagged in analytics, then the VIEW
        // intent opens this URL.
        statusScreen.setIntent(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(HuskyMailUtils.getUtmTaggedUrl("astro_health_url"))));
        statusScreen.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String analyticsActionName = AnalyticsManager.HelpSettingsActionItems.STATUS_CELL.name().toLowerCase(Locale.ENGLISH);
                AnalyticsManager.tagActionEvent(mContext, analyticsActionName,
                        AnalyticsManager.AnalyticsInteractionType.TAP, AstroState.getInstance().getCurrentAccountId(),
                        AnalyticsManager.PageKeys.SETTINGS_HELP.name().toLowerCase(Locale.ENGLISH), null);
                return false;
            }
        });
        generalSettingsCat.addPreference(statusScreen);


        // Closes the Help group; the About group follows as a separate category.
        generalSettingsCat.addPreference(new SpacerPreference(mContext));

        // Group: About
        PreferenceCategory aboutCat = new PreferenceCategory(mContext);
        aboutCat.setLayoutResource(R.layout.settings_category_header);
        aboutCat.setTitle(HuskyMailUtils.getString(R.string.settings_about_category_title));
        rootScreen.addPreference(aboutCat);

        // Privacy Policy
        PreferenceScreen privacyScreen = this.getPreferenceManager().createPreferenceScreen(mContext);
        privacyScreen.setLayoutResource(R.layout.astro_preference);
        privacyScreen.setTitle(R.string.settings_privacy_policy_title);
        privacyScreen.setIntent(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(HuskyMailUtils.getUtmTaggedUrl("privacy_url"))));
        privacyScreen.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String analyticsActionName = AnalyticsManager.HelpSettingsActionItems.PRIVACY_CELL.name().toLowerCase(Locale.ENGLISH);
                AnalyticsManager.tagActionEvent(mContext, analyticsActionName,
                        AnalyticsManager.AnalyticsInteractionType.TAP, AstroState.getInstance().getCurrentAccountId(),
                        AnalyticsManager.PageKeys.SETTINGS_HELP.name().toLowerCase(Locale.ENGLISH), null);
                return false;
            }
        });
        aboutCat.addPreference(privacyScreen);

        // Terms of Service
        PreferenceScreen tosScreen = this.getPreferenceManager().createPreferenceScreen(mContext);
        tosScreen.setLayoutResource(R.layout.astro_preference);
        tosScreen.setTitle(R.string.settings_terms_of_use_title);
        tosScreen.setIntent(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(HuskyMailUtils.getUtmTaggedUrl("terms_of_use_url"))));
        tosScreen.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String analyticsActionName = AnalyticsManager.HelpSettingsActionItems.TOS_CELL.name().toLowerCase(Locale.ENGLISH);
                AnalyticsManager.tagActionEvent(mContext, analyticsActionName,
                        AnalyticsManager.AnalyticsInteractionType.TAP, AstroState.getInstance().getCurrentAccountId(),
                        AnalyticsManager.PageKeys.SETTINGS_HELP.name().toLowerCase(Locale.ENGLISH), null);
                return false;
            }
        });
        aboutCat.addPreference(tosScreen);

        // Software Licences
        PreferenceScreen licensesScreen = this.getPreferenceManager().createPreferenceScreen(mContext);
        licensesScreen.setLayoutResource(R.layout.astro_preference);
        licensesScreen.setTitle(R.string.settings_software_licenses_title);
        // Privacy, Terms and Licenses all follow the same flow: tag the tap, return false, and let
        // the intent open the URL.
        licensesScreen.setIntent(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(HuskyMailUtils.getUtmTaggedUrl("android_software_license"))));
        licensesScreen.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String analyticsActionName = AnalyticsManager.HelpSettingsActionItems.SOFTWARE_CELL.name().toLowerCase(Locale.ENGLISH);
                AnalyticsManager.tagActionEvent(mContext, analyticsActionName,
                        AnalyticsManager.AnalyticsInteractionType.TAP, AstroState.getInstance().getCurrentAccountId(),
                        AnalyticsManager.PageKeys.SETTINGS_HELP.name().toLowerCase(Locale.ENGLISH), null);
                return false;
            }
        });
        aboutCat.addPreference(licensesScreen);

        // The final spacer is added to the root after the About group rather than inside it, and
        // uses the two-argument constructor.
        rootScreen.addPreference(new SpacerPreference(mContext, true));

        return rootScreen;
    } // createPreferenceHierarchy
}
