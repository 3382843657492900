/*
 * Hosts the send-and-reply settings screen, with no event bus and with a subtitle enabled. When
 * astroPostCreateAsync runs, it places a new SendAndReplySettingsFragment into the window content.
 */
package com.melmevia.android.ux.settings;

import com.melmevia.android.common.HuskyMailLogger;

public class SendAndReplySettingsActivity extends SecondaryActivity {

	private static final String LOG_TAG = "SettingsActivity";

	private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, SendAndReplySettingsActivity.class.getName());

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected boolean subtitleEnabled() {
        return true;
    }

    @Override
    protected void astroPostCreateAsync() {
        SendAndReplySettingsFragment fragment = new SendAndReplySettingsFragment();
        // replace removes any fragment already in android.R.id.content before adding this one.
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
