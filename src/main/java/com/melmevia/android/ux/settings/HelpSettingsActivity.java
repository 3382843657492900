/*
 * Hosts the help screen and serves as the DialogUtils that the fragment's Contact Us row hands to
 * StartFeedbackHelper. It places a HelpSettingsFragment in the content area after the base
 * post-create step. It keeps one lazily created SubmitFeedbackDialog, which is dismissed if still
 * showing when the activity is destroyed. It closes itself when a SupportMessageSent event arrives
 * on the main thread.
 */
package com.melmevia.android.ux.settings;

import android.app.Fragment;
import android.content.Context;

import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.events.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HelpSettingsActivity extends SecondaryActivity implements StartFeedbackHelper.DialogUtils {
    private static final String LOG_TAG = "SettingsActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, HelpSettingsActivity.class.getName());
    private SubmitFeedbackDialog mSubmitFeedbackDialog;

    @Override
    protected boolean needsEventBus() {
        // True because this activity declares a @Subscribe handler for SupportMessageSent.
        return true;
    }

    @Override
    protected boolean subtitleEnabled() {
        return true;
    }

    @Override
    protected void astroPostCreateAsync() {
        Fragment fragment = new HelpSettingsFragment();
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit();
    }


    @Override
    public SubmitFeedbackDialog getSubmitFeedbackDialog() {
        // Created on first request and reused, so repeated calls return the same dialog instance.
        if (mSubmitFeedbackDialog == null) {
            mSubmitFeedbackDialog = new SubmitFeedbackDialog(this);
        }
        return mSubmitFeedbackDialog;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissSubmitFeedbackDialog();
    }

    public void dismissSubmitFeedbackDialog() {
        // The null check covers the case where no feedback was ever started on this screen.
        if (mSubmitFeedbackDialog != null && mSubmitFeedbackDialog.isShowing()) {
            mSubmitFeedbackDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsManager.tagPageLoadEvent(this, AstroState.getInstance().getCurrentAccountId(),
                AnalyticsManager.PageKeys.SETTINGS_HELP);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(MessageEvent.SupportMessageSent event) {
        finish();
    }
}
