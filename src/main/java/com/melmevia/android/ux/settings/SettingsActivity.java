/*
 * Hosts the settings screen: it adds a SettingsFragment to the content view once asynchronous
 * setup runs, serves a lazily built feedback dialog through StartFeedbackHelper.DialogUtils, and
 * reacts to result codes from account preference screens. The priority inbox setting is read once
 * at creation and read again when the user presses back. If the two values differ, the change is
 * posted on the default EventBus, and a device settings push task is queued and sent for the first
 * account in the background.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.events.PriorityEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.settings.SettingsManager;

import org.greenrobot.eventbus.EventBus;

public class SettingsActivity extends SecondaryActivity
        implements StartFeedbackHelper.DialogUtils {
    private static final String LOG_TAG = "SettingsActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, SettingsActivity.class.getName());

    /**
     * Priority inbox value as it stood when the screen was created; checkPrioritySetting compares
     * against it.
     */
    private boolean mPriorityEnabled;
    /**
     * Null until astroPostCreateAsync runs, so result handlers must check it before use.
     */
    private SettingsFragment mFragment;
    
    public static final String INTENT_ACCOUNT_ID_KEY = "accountId";

    //result codes
    public static final int REQUEST_CODE_ACCOUNT_PREFS = 1;
    /**
     * Result codes returned by child screens and handled in onActivityResult; any other code is
     * passed to the superclass.
     */
    public static final int RESULT_CODE_REAUTH = 2;
    public static final int RESULT_CODE_DELETED_ACCOUNT = 3;

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);

        setTitle(HuskyMailUtils.getString(R.string.settings_activity_title));

        mPriorityEnabled = SettingsManager.getPriorityInboxSetting(this);
    }

    @Override
    protected void astroPostCreateAsync() {
        mFragment = SettingsFragment.newInstance();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.add(android.R.id.content, mFragment);

        transaction.commit();
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses a feedback dialog that is still showing, so it does not outlive its activity
        // window.
        dismissSubmitFeedbackDialog();
    }

    private void dismissSubmitFeedbackDialog() {
        if(mSubmitFeedbackDialog != null) {
            if(mSubmitFeedbackDialog.isShowing()) {
                mSubmitFeedbackDialog.dismiss();
            }
        }
    }

    // Begin StartFeedbackHelper.DialogUtils interface methods

    private SubmitFeedbackDialog mSubmitFeedbackDialog;

    @Override
    public SubmitFeedbackDialog getSubmitFeedbackDialog() {
        // Built on the first request and then reused, so every caller shares one dialog instance.
        if(mSubmitFeedbackDialog == null) {
            mSubmitFeedbackDialog = new SubmitFeedbackDialog(this);
        }

        return mSubmitFeedbackDialog;
    }

    @Override
    public Context getContext() {
        return this;
    }

    // End StartFeedbackHelper.DialogUtils interface methods

    @Override
    public void onBackPressed() {
        // Runs before super, which may finish the activity, so the comparison sees the setting as
        // the user left it. Only back presses call it; leaving the screen another way sends no
        // change.
        checkPrioritySetting();
        super.onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CODE_REAUTH) {
            //reauth for the same account just requires finishing
            finish();
        } else if (resultCode == RESULT_CODE_DELETED_ACCOUNT) {
            //hide the deleted account from the current settings view
            if (data == null) {
                return;
            }
            // The extra holds the deleted account's id. A missing or empty value is ignored, and
            // so is the case where the fragment has not been created yet.
            String userName = data.getStringExtra(INTENT_ACCOUNT_ID_KEY);
            if (!TextUtils.isEmpty(userName) && mFragment != null) {
                mFragment.tryHideDeletedAccount(userName);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void checkPrioritySetting() {
        // Example: the screen is created with priority off, the user turns it on, then presses
        // back. The new value true differs from false, so both the event and the push fire.
        // Turning it on and then off again before leaving sends nothing.
        boolean newPriority = SettingsManager.getPriorityInboxSetting(this);
        if (newPriority != mPriorityEnabled) {
            // announce the changed priority inbox setting
            EventBus.getDefault().post(new PriorityEvent.SettingsChanged(newPriority));
            // queue a device settings update and push it to the server
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    // The task is queued first, and then pushLocalChanges is asked to send pending
                    // changes for the same account, all off the main thread.
                    String accountId = PexAccountManager.getInstance().getFirstAccountId();
                    DBPushTaskProvider.writingProvider().createPushTask(accountId,
                            "", DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_DEVICE_SETTINGS);
                    PexServiceInteractor.getInstance().pushLocalChanges(accountId);
                    return null;
                }
            }.execute();
        }
    }
}
