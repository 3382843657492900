package com.melmevia.android.ux.settings;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBQuickReplyProvider;
import com.melmevia.android.db.dao.DBQuickReply;

import java.util.Locale;

/**
 * The activity/fragment controller for the Alexa "Quick Reply" (Quicky) editor view
 *
 */

public class AlexaQuickReplyActivity extends SecondaryActivity {
    private static final String LOG_TAG = "SettingsActivity";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, AlexaQuickReplyActivity.class.getName());
    private String mAccountId;
    private String mQuickReplyKeyId;
    private DBQuickReply mQuickReply;
    private AlexaQuickReplyFragment fragment;

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);

        setTitle(R.string.alexa_settings_edit_quick_reply);

        // When saved state exists it replaces the intent extras entirely. The two sources are
        // never mixed.
        if (savedInstanceState != null) {
            mAccountId = (String) savedInstanceState.get("accountId");
            mQuickReplyKeyId = (String) savedInstanceState.get("keyId");
        }
        else {
            Intent intent = this.getIntent();
            if (null != intent) {
                mAccountId = intent.getStringExtra("accountId");
                mQuickReplyKeyId = intent.getStringExtra("keyId");
            }
        }
    }

    protected void astroPostCreateAsync() {
        // Without both ids nothing is loaded and no fragment is added. Back then falls through to
        // the default handling.
        if (TextUtils.isEmpty(mAccountId) || TextUtils.isEmpty(mQuickReplyKeyId)) {
            mLogger.logError("AlexaQuickReplyActivity - invalid parameters");
            return;
        }

        // The read runs off the main thread. The fragment is created only after it finishes, and
        // it handles a null quick reply itself. The screen may have been left or destroyed by
        // then: a left screen shows the editor when it returns, a destroyed one drops it.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                DBQuickReplyProvider quickReplyProvider = DBQuickReplyProvider.readingProvider();

                mQuickReply = quickReplyProvider.getQuickReplyForAccount(mAccountId, mQuickReplyKeyId);
                return null;
            }

            @Override
            protected void onPostExecute(Void param) {
                fragment = new AlexaQuickReplyFragment();
                fragment.setQuickReply(mQuickReply);
                getFragmentManager().beginTransaction()
                        .replace(android.R.id.content, fragment)
                        .commitAllowingStateLoss();
            }
        }.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsManager.tagPageLoadEvent(this, mAccountId, AnalyticsManager.PageKeys.ALEXA_EDIT_QUICK_REPLY);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // need to preserve the current accountId and quicky keyId
        outState.putString("accountId", mAccountId);
        outState.putString("keyId", mQuickReplyKeyId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation goes through onBackPressed, so it saves the edit just as back does.
            case android.R.id.home:
                onBackPressed();
                break;
        }

        // Returns false in every case, including home.
        return false;
    }

    @Override
    public void onBackPressed() {
        AnalyticsManager.tagActionEvent(this, AnalyticsManager.AlexaActionItems.CLOSE_BUTTON.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId,
                AnalyticsManager.PageKeys.ALEXA_EDIT_QUICK_REPLY.name().toLowerCase(Locale.ENGLISH));

        // the fragment saves only once a quick reply has been loaded and found
        if (fragment != null && mQuickReply != null) {
            // The fragment saves and then finishes the activity itself, so super.onBackPressed()
            // is not called here.
            fragment.done();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * No event bus needed for this class
     */
     protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
