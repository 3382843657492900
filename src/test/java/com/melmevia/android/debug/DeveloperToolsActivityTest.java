/*
 * Switches the debug menu preference on, launches DeveloperToolsActivity under Robolectric and
 * drives its list with simulated item clicks. Each row's label is compared with string resources,
 * and the state it changes is read back from AstroState and HuskyMailSharedPreferences. Row 0
 * toggles verbose message logging, and its label names the action the next click will take. The
 * last row switches the debug menu preference off and closes the screen.
 */
package com.melmevia.android.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Developer tools, public menu: a logging toggle flips its state and its label, and the last row turns the menu off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class DeveloperToolsActivityTest {

    @Test
    public void verboseLoggingTogglesAndDeveloperToolsTurnOff() {
        HuskyMailSharedPreferences.setDebugMenuEnabled(true);
        DeveloperToolsActivity activity = Robolectric.buildActivity(DeveloperToolsActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.developer_tools_list);
        // Before any click, logging is off and the row reads "on", so the label names what a click
        // will do, not the current state.
        assertEquals(activity.getString(R.string.developer_tools_developer_verbose_message_on), list.getAdapter().getItem(0));

        list.performItemClick(null, 0, 0);
        assertTrue(AstroState.getInstance().getVerboseMessageLogging());
        assertEquals(activity.getString(R.string.developer_tools_developer_verbose_message_off), list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        assertFalse(AstroState.getInstance().getVerboseMessageLogging());

        // The last row is located from the adapter's count, so the check holds however many rows
        // come before it.
        int last = list.getAdapter().getCount() - 1;
        assertEquals(activity.getString(R.string.developer_tools_developer_tools_off), list.getAdapter().getItem(last));
        list.performItemClick(null, last, last);
        assertFalse(HuskyMailSharedPreferences.getDebugMenuEnabled());
        // isFinishing shows that turning the tools off also closes the activity.
        assertTrue(activity.isFinishing());
    }
}
