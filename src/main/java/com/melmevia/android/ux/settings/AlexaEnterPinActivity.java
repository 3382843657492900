/*
 * Hosts the PIN entry screen. It reads the account id from the launching intent, or from saved
 * state when the intent has none, and places an AlexaEnterPinFragment over the whole content area.
 * It tags analytics for page loads and back presses against that account. The fragment sets this
 * activity's result and finishes it; the activity itself only saves the account id across
 * recreation.
 */
package com.melmevia.android.ux.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;

import java.util.Locale;

public class AlexaEnterPinActivity extends SecondaryActivity {
    private static final String LOG_TAG = "SettingsActivity";
    private String mAccountId;
    private AlexaEnterPinFragment fragment;
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, AlexaEnterPinActivity.class.getName());

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);

        setTitle("");

        Intent intent = this.getIntent();
        if (intent != null) {
            mAccountId = intent.getStringExtra("accountId");
        }

        // The intent extra takes priority; the saved bundle is used only when the extra is absent
        // or empty.
        if(savedInstanceState != null && TextUtils.isEmpty(mAccountId)) {
            mAccountId = savedInstanceState.getString("accountId");
        }
    }

    protected void astroPostCreateAsync() {
        // Each call builds a new fragment with confirm mode off and replaces whatever sits in the
        // content container, so a half-finished entry does not carry over.
        fragment = new AlexaEnterPinFragment();

        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        AnalyticsManager.tagPageLoadEvent(this, mAccountId, AnalyticsManager.PageKeys.ALEXA_ENTER_PIN);
    }

    @Override
    public void onBackPressed()
    {
        // The reported page depends on whether the fragment has reached its second, confirming
        // pass. fragment must already have been created by astroPostCreateAsync, because it is
        // read here without a null check.
        AnalyticsManager.tagActionEvent(this, AnalyticsManager.AlexaActionItems.CLOSE_BUTTON.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId, fragment.isInConfirmMode() ?
                AnalyticsManager.PageKeys.ALEXA_CONFIRM_PIN.name().toLowerCase(Locale.ENGLISH) :
                            AnalyticsManager.PageKeys.ALEXA_ENTER_PIN.name().toLowerCase(Locale.ENGLISH));

        super.onBackPressed();
    }

    /**
     * No event bus needed for this class
     */
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // need to preserve the current account id
        outState.putString("accountId", mAccountId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
