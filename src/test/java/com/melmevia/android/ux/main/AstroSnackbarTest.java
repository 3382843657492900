/*
 * Builds a bare themed activity whose content is a CoordinatorLayout carrying the main screen's
 * layout id. It attaches an AstroSnackbar to that layout, shows a standard undo for two
 * conversations, and reads back the two text lines the snackbar puts on screen.
 */
package com.melmevia.android.ux.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.design.widget.CoordinatorLayout;
import android.widget.TextView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The undo snackbar at the foot of the main screen, set up as MainActivity sets it up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class AstroSnackbarTest {

    @Test
    public void theCatchAllUndoReadsAsAnUndoOfItsConversations() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        Activity activity = controller.get();
        // The theme is set before setup so that views inflated later resolve the app's theme
        // attributes.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        CoordinatorLayout root = new CoordinatorLayout(activity);
        // initialize receives this id, so the root must carry it before the snackbar looks for its
        // parent.
        root.setId(R.id.main_activity_layout);
        activity.setContentView(root);
        AstroSnackbar snackbar = new AstroSnackbar(activity, HuskyMailConstants.SNACKBAR_TIMEOUT_MILLIS);
        snackbar.initialize(R.id.main_activity_layout);

        // An empty label with a count of 2 is expected to read "Conversation updated" above "2
        // conversations". The callbacks stay empty because only the text is checked.
        snackbar.showUndo(AstroSnackbar.SnackbarType.UndoStandard, "", 2, new AstroSnackbar.SnackbarCallback() {
            @Override public void onClick() { }
            @Override public void onTimeout() { }
        });

        assertEquals("Conversation updated",
                ((TextView) activity.findViewById(R.id.astro_snackbar_primary_text)).getText().toString());
        assertEquals("2 conversations",
                ((TextView) activity.findViewById(R.id.astro_snackbar_secondary_text)).getText().toString());
    }
}
