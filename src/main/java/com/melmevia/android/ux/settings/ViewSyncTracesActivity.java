package com.melmevia.android.ux.settings;

/**
 * Hosts ViewSyncTracesFragment, the sync traces of one account; the fragment switches accounts.
 */
public class ViewSyncTracesActivity extends SecondaryActivity {

    @Override
    protected boolean subtitleEnabled() {
        return true;
    }

    @Override
    protected void astroPostCreateAsync() {
        getFragmentManager()
            .beginTransaction()
            .replace(android.R.id.content, new ViewSyncTracesFragment().setParams(this))
            .commit();
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }
}
