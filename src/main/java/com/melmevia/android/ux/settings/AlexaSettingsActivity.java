/*
 * Hosts AlexaSettingsFragment as the whole content of a secondary screen, sets its title, and
 * records analytics when the page loads and when the user leaves it. The title is set in
 * astroPostCreate, and the fragment is attached later in astroPostCreateAsync. Toolbar home taps
 * are routed through onBackPressed, so both ways out log the same close event.
 */
package com.melmevia.android.ux.settings;

import android.os.Bundle;
import android.view.MenuItem;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;

import java.util.Locale;

public class AlexaSettingsActivity extends SecondaryActivity {
    
    ///////////////////////////////////////////////////////////
    // Properties
    
    private static final String LOG_TAG = "SettingsActivity";
        
    @SuppressWarnings("unused")
	private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, AlexaSettingsActivity.class.getName());
    private AlexaSettingsFragment fragment;





    ///////////////////////////////////////////////////////////
    // Activity lifecycle
    
    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);
        setTitle(R.string.settings_alexa_activity_title);
    }
    
    
    @Override
    protected void astroPostCreateAsync() {

    	// Replacing whatever occupies android.R.id.content means a repeated call swaps in a fresh
    	// fragment instead of stacking a second one.
    	fragment = new AlexaSettingsFragment();
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit();


    }
    

    @Override
    protected boolean needsEventBus() { return false; }

    @Override
    protected void onResume() {
        super.onResume();
        // The page-load event is tagged only when the account manager exists, and it is attributed
        // to the first account id.
        PexAccountManager mgr = PexAccountManager.getInstance();
        if (mgr != null) {
            AnalyticsManager.tagPageLoadEvent(this, mgr.getFirstAccountId(), AnalyticsManager.PageKeys.ALEXA_SETTINGS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home is treated as back, so the close event logged in onBackPressed fires for both
            // exits.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return false;
    }
    
    @Override
    protected void onDestroy(){
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {

                // Enum names are lower-cased with a fixed English locale so the tag text does not
                // change with the device language.
                AnalyticsManager.tagActionEvent(AlexaSettingsActivity.this,
                        AnalyticsManager.AlexaActionItems.CLOSE_BUTTON.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP, null,
                        AnalyticsManager.PageKeys.ALEXA_SETTINGS.name().toLowerCase(Locale.ENGLISH));

        super.onBackPressed();

    }

}
