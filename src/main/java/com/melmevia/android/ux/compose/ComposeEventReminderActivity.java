/*
 * Hosts the reminder editor: it sets a title, close icon and Save action on the toolbar over the
 * activity_event_recurrence_composer layout, then places a new ComposeEventReminderFragment in the
 * content container. The fragment receives the same right action view through setSaveButton before
 * its transaction is committed. Save clicks call the fragment's trySaveAndExit, and back presses
 * call its dismissWithConfirmForSaving in place of the default back handling.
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

public class ComposeEventReminderActivity extends SecondaryActivity {
    @SuppressWarnings("UnusedDeclaration")
    private static final String LOG_TAG = "CalendarCompose";

    //protected log
    protected HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
                                                            ComposeEventActivity.class.getName());



    @SuppressWarnings("unused")
    @BindColor(R.color.astroBlack500)
    int astroblack500;

    private ComposeEventReminderFragment mReminderFragment;

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);

        setContentView(R.layout.activity_event_recurrence_composer);

        setTitle(HuskyMailUtils.getString(R.string.astro_compose_event_reminder_activity_title));
        useCloseIcon();

        GothamTextView mSaveView = getRightActionView();
        if (mSaveView != null) {
            mSaveView.setVisibility(View.VISIBLE);
            mSaveView.setText(HuskyMailUtils.getString(R.string.save));
            mSaveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mReminderFragment is set only in astroPostCreateAsync, so Save and
                    // onBackPressed require that method to have run first.
                    mReminderFragment.trySaveAndExit();
                }
            });
        }
    }

    @Override
    protected void astroPostCreateAsync() {
        mReminderFragment = new ComposeEventReminderFragment();
        // The button is handed over before commit(), so the fragment has it before any of its own
        // lifecycle callbacks run.
        mReminderFragment.setSaveButton(getRightActionView());
        getFragmentManager().beginTransaction().
                replace(android.R.id.content, mReminderFragment).commit();
    }

    @Override
    public void onBackPressed() {
        mReminderFragment.dismissWithConfirmForSaving();
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

}
