/*
 * Hosts SnoozeSettingsFragment and keeps the user from leaving while no snooze option is enabled.
 * astroPostCreateAsync creates the fragment and stores it in mFragment. onPause, onBackPressed and
 * the home button all read the fragment's enabled-option list, so they rely on that call having
 * run. Leaving through back or home shows an error dialog instead when the list is empty.
 */
package com.melmevia.android.ux.settings;

import android.os.Bundle;
import android.view.MenuItem;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.main.AstroAlertDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SnoozeSettingsActivity extends SecondaryActivity {

    private static final String LOG_TAG = "SettingsActivity";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, SnoozeSettingsActivity.class.getName());

    private SnoozeSettingsFragment mFragment;

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);
        setTitle(HuskyMailUtils.getString(R.string.snooze_settings_activity_title));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause logs the current enabled options as an extra on a checkbox tap event. The
        // extra is the list's toString, for example "[TOMORROW, SOMEDAY]".
        AnalyticsManager.tagActionEvent(this,
                AnalyticsManager.SnoozeSettingsActionItems.CHECKBOX.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP,
                AstroState.getInstance().getCurrentAccountId(),
                AnalyticsManager.PageKeys.SNOOZE_OPTIONS_CELL.name().toLowerCase(Locale.ENGLISH),
                Collections.singletonMap(
                        AnalyticsManager.GeneralSettingsExtras.SNOOZE_OPTIONS_SETTING.name().toLowerCase(Locale.ENGLISH),
                        mFragment.getEnabledDelayOptions().toString()
                )
        );
    }

    @Override
    protected void astroPostCreateAsync() {
        // Replacing android.R.id.content makes the fragment the whole content area. Keeping the
        // reference lets the activity query it later.
        mFragment = new SnoozeSettingsFragment();
        getFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, mFragment)
                .commit();
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean rval;

        int id = item.getItemId();
        // The toolbar home arrow goes through onBackPressed, so it gets the same empty-options
        // check as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            rval = true;
        } else {
            rval = super.onOptionsItemSelected(item);
        }

        return rval;
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while nothing is enabled; the dialog shown by the check explains why.
        if (ensureAtLeastOneOptionSelected()) {
            super.onBackPressed();
        }
    }

    /**
     * Returns true when at least one option is enabled. Otherwise it shows a modal error dialog
     * and returns false, so callers only need the boolean.
     */
    public boolean ensureAtLeastOneOptionSelected() {
        boolean result;

        List<String> enabledDelayOptions = mFragment.getEnabledDelayOptions();
        if (!enabledDelayOptions.isEmpty()) {
            // At least one delay option is enabled; all good!
            result = true;
        } else {
            // No delay options are enabled
            new AstroAlertDialog.Builder(this)
                    .setTitleBackgroundColorResource(R.color.negative)
                    .setButtonBackgroundColorResource(R.color.negative50)
                    .setTitleResource(R.string.error)
                    .setBodyTextResource(R.string.no_snooze_options_error)
                    .setPositiveButtonTextResource(R.string.ok)
                    .buildAndShow();
            result = false;
        }

        return result;
    }
}
