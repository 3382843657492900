/*
 * Hosts the recurrence editor screen: it sets a title, a close icon and a Save action on the
 * toolbar, then places a new ComposeEventRecurrenceFragment in the content container. Save
 * forwards to the fragment's trySaveAndExit, and the back key goes to its
 * dismissWithConfirmForSaving instead of the default handling.
 */
package com.melmevia.android.ux.compose;

import android.os.Bundle;
import android.view.View;

import butterknife.BindColor;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.main.GothamTextView;
import com.melmevia.android.ux.settings.SecondaryActivity;

public class ComposeEventRecurrenceActivity  extends SecondaryActivity {
    @SuppressWarnings("UnusedDeclaration")
    private static final String LOG_TAG = "CalendarCompose";

    //protected log
    protected HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
            ComposeEventActivity.class.getName());

    @SuppressWarnings("unused")
    @BindColor(R.color.astroBlack500)
    int astroblack500;

    private ComposeEventRecurrenceFragment mComposeFragment;

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);

        setContentView(R.layout.activity_event_recurrence_composer);

        setTitle(HuskyMailUtils.getString(R.string.astro_compose_event_recurrence_activity_title));
        useCloseIcon();

        // The right toolbar action can be null, in which case the Save setup is skipped entirely.
        GothamTextView mSaveView = getRightActionView();
        if (mSaveView != null) {
          mSaveView.setVisibility(View.VISIBLE);
          mSaveView.setText(HuskyMailUtils.getString(R.string.save));
          mSaveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // mComposeFragment is only assigned in astroPostCreateAsync, so this click and
              // onBackPressed depend on that method having run first.
              mComposeFragment.trySaveAndExit();
            }
          });
        }
    }

    @Override
    protected void astroPostCreateAsync() {
        mComposeFragment = new ComposeEventRecurrenceFragment();
        getFragmentManager().beginTransaction().
                replace(android.R.id.content, mComposeFragment).commit();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the default back handling is replaced by the
        // fragment's.
        mComposeFragment.dismissWithConfirmForSaving();
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }
}
