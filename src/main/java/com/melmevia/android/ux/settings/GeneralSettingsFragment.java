/*
 * Builds and shows the general settings list: a root screen with an options group (priority inbox,
 * remote images) and a mark-as-read group (archive as read, mark read), whose preference objects
 * come from SettingsManager. Lifecycle hooks set the title, tint the background, drop list
 * dividers and tag a page-load analytics event. The priority inbox value is read in onStart and
 * again in onStop. Only when the two differ does the fragment broadcast a
 * PriorityEvent.SettingsChanged and queue a device-settings push task for the first account on a
 * background thread.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.os.AsyncTask;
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
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.events.PriorityEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.settings.SettingsManager;

import org.greenrobot.eventbus.EventBus;

public class GeneralSettingsFragment extends PreferenceFragment {

    public static final String LOG_TAG = "SettingsActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, GeneralSettingsFragment.class.getName());
    private Context mContext;
    /**
     * Priority inbox value captured in onStart, compared with the stored setting in onStop to
     * detect a change made while the screen was visible.
     */
    private boolean mPriorityEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be set here, before createPreferenceHierarchy and the later onCreateView,
        // because both use it.
        mContext = this.getActivity();
        setPreferenceScreen(createPreferenceHierarchy());
    }

    @Override
    public void onStart() {
        super.onStart();

        mPriorityEnabled = SettingsManager.getPriorityInboxSetting(getActivity());

        getActivity().setTitle(getString(R.string.settings_general));
        ((GeneralSettingsActivity)getActivity()).setSubtitle(null);

    } // onStart

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.tagPageLoadEvent(mContext, AstroState.getInstance().getCurrentAccountId(),
                AnalyticsManager.PageKeys.SETTINGS_GENERAL_VIEW);
    } // onResume

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (rootView != null) {
            // Colors the view created by PreferenceFragment; a null root is returned unchanged.
            rootView.setBackgroundColor( ContextCompat.getColor(mContext, R.color.astroBlack50));
        }
        return rootView;
    } // onCreateView

    @Override
    public void onStop() {
        super.onStop();

        // see if the setting changed and report it if so
        boolean priorityEnabled = SettingsManager.getPriorityInboxSetting(getActivity());
        // Example: on at start and switched off here gives true != false, so the event is posted
        // with false; toggling twice leaves the values equal and nothing is sent.
        if (priorityEnabled != mPriorityEnabled) {
            EventBus.getDefault().post(new PriorityEvent.SettingsChanged(priorityEnabled));

            // The database write and push run off the main thread, and the task is written before
            // pushLocalChanges is called for the same account. That account is the first account,
            // not the current one.
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    String accountId = PexAccountManager.getInstance().getFirstAccountId();
                    DBPushTaskProvider.writingProvider().createPushTask(accountId, "", DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_DEVICE_SETTINGS);
                    PexServiceInteractor.getInstance().pushLocalChanges(accountId);
                    return null;
                }
            }.execute();

        } // if
    } // onStop

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    View rootView = getView();
    if (rootView != null) {
        View listView = rootView.findViewById(android.R.id.list);

        // Removes the dividers between rows; if the list view isn't found, an error is logged and
        // the screen is left as it is.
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

    /**
     * Each category is added to the root before its children, so it is already attached to the
     * preference manager when they are added; each group ends with a SpacerPreference.
     */
    private PreferenceScreen createPreferenceHierarchy() {

        SettingsManager settingsMgr = SettingsManager.getInstance();

        // Root
        PreferenceScreen rootScreen = this.getPreferenceManager().createPreferenceScreen(mContext);

        // General Options
        PreferenceCategory generalSettingsCat = new PreferenceCategory(mContext);
        generalSettingsCat.setLayoutResource(R.layout.settings_category_header);
        generalSettingsCat.setTitle(R.string.settings_category_options);
        rootScreen.addPreference(generalSettingsCat);

        // Priority Inbox toggle
        generalSettingsCat.addPreference(settingsMgr.getPriorityInboxPreference(mContext));

        // Load Remote Images toggle
        generalSettingsCat.addPreference(settingsMgr.getLoadRemoteImagesPreference(mContext));

        generalSettingsCat.addPreference(new SpacerPreference(mContext));

        // Mark as Read Settings
        PreferenceCategory markReadSettingsCat = new PreferenceCategory(mContext);
        markReadSettingsCat.setLayoutResource(R.layout.settings_category_header);
        markReadSettingsCat.setTitle(R.string.settings_category_mark_read);
        rootScreen.addPreference(markReadSettingsCat);

        // Archive as Read toggle
        markReadSettingsCat.addPreference(settingsMgr.getArchiveAsReadPreference(mContext));

        // Mark as Read
        markReadSettingsCat.addPreference(settingsMgr.getMarkReadPreference(mContext));

        markReadSettingsCat.addPreference(new SpacerPreference(mContext, true));

        return rootScreen;
    } // createPreferenceHierarchy
}
