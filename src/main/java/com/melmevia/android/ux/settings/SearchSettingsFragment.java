package com.melmevia.android.ux.settings;

import android.content.Context;
import android.os.Bundle;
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
import com.melmevia.android.settings.SettingsManager;

public class SearchSettingsFragment extends PreferenceFragment {
    // for the log filter
    public static final String LOG_TAG = "SettingsActivity";
    // logger for this class
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, SearchSettingsFragment.class.getName());
    // context used throughout this fragment
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be set before the hierarchy is built, since every preference is created
        // with it.
        mContext = getActivity();
        setPreferenceScreen(createPreferenceHierarchy());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.tagPageLoadEvent(mContext, AstroState.getInstance().getCurrentAccountId(),
                AnalyticsManager.PageKeys.SETTINGS_SEARCH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // so to tweak the settings list background color we need to do it here
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // The list view only exists after super creates it, so the background tint has to be
        // applied here.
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
                // Without this the default divider lines show between the category rows.
                list.setDivider(null);  // no dividers in the list
            }
        } else {
            mLogger.logError(LOG_TAG, "rootView null in onActivityCreated");
        }
    }


    // this method sets all preferences in the search settings screen
    private PreferenceScreen createPreferenceHierarchy() {

        // this is a reference to the singleton settings manager that does all the Shared Preferences
        // work for us including reading and writing, and is a convenient factory for generating
        // well-configured preference objects
        SettingsManager settingsManager = SettingsManager.getInstance();

        // top level preference screen
        PreferenceScreen preferenceScreen = getPreferenceManager().createPreferenceScreen(mContext);

        // /////////////////// category for search below here
        PreferenceCategory searchCategory = new PreferenceCategory(mContext);
        searchCategory.setLayoutResource(R.layout.settings_category_header);
        searchCategory.setTitle(R.string.settings_search_subtitle);

        // add the category instance to the main (settings level) preference screen
        preferenceScreen.addPreference(searchCategory);

        // The trash-in-search option is the only entry in this category.
        searchCategory.addPreference(settingsManager.getIncludeTrashInSearchPreference(mContext));

        //// add a spacer at the bottom
        preferenceScreen.addPreference(new SpacerPreference(mContext, true));


        return preferenceScreen;
    }

}
