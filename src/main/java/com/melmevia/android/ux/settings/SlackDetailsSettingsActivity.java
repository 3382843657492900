/*
 * Hosts the Slack details fragment for the account given by the "accountId" extra, slides in from
 * the right, and adds an FAQ item to the menu. The fragment is kept in mFragment so that a
 * successful channel selection, which arrives in onActivityResult, can be handed to it.
 */
package com.melmevia.android.ux.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;

public class SlackDetailsSettingsActivity extends SecondaryActivity {

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, SlackDetailsSettingsActivity.class.getName());

    SlackDetailsSettingsFragment mFragment;

    private static final String FAQ_URL = "http://astr.to/slackfaqprefs";
    private static final String LOG_TAG = "SettingsActivity";

    @Override
    protected boolean subtitleEnabled() {
        return true;
    }

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);
        // Uses a slide in from the right for the entering screen and a slide out to the right for
        // the leaving one, replacing the default transition.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_right);
    }

    @Override
    protected void astroPostCreateAsync() {

        mFragment = SlackDetailsSettingsFragment.newInstance(getIntent().getStringExtra("accountId"));
        getFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commit();
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // request code 1: post-to channel selection
        if (requestCode == SlackDetailsSettingsFragment.REQUEST_CODE_SELECT_TARGET && resultCode == Activity.RESULT_OK) {
            mFragment.updateSelectedChannel(intent.getExtras().getString("selectedChannel"));
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_slack_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch(item.getItemId()) {
            case R.id.faq:
                launchFaq();
                result = true;
                break;
        }

        // Any item other than the FAQ item leaves result false, so the superclass handles it and
        // its answer is returned.
        if(!result) {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    private void launchFaq() {
        // The URL comes from HuskyMailUtils.getUtmTaggedUrl for the "slack_faq_url" key.
        // ACTION_VIEW lets the system choose an app to open it.
        Intent faqIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(HuskyMailUtils.getUtmTaggedUrl("slack_faq_url")));
        startActivity(faqIntent);
    }
}
