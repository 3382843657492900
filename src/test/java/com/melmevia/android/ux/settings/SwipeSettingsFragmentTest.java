package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.settings.SettingsManager.SwipeAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Swipe settings: a row previews its stored action, and a choice in its dialog is stored and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class SwipeSettingsFragmentTest {

    @Test
    public void choosingStarForShortLeftSwipeStoresIt() {
        // A ButterKnife click is ignored until the looper re-enables clicks; an earlier test may have
        // left them disabled.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        SwipeSettingsActivity activity = Robolectric.buildActivity(SwipeSettingsActivity.class).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        // Rows in screen order: right short, right long, left short, left long.
        View leftShort = list.getAdapter().getView(2, null, list);
        TextView value = leftShort.findViewById(R.id.setting_value);
        assertEquals(activity.getString(R.string.archive_swipe_action_text), value.getText().toString());

        leftShort.findViewById(R.id.setting_description).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup choices = dialog.findViewById(R.id.radio_group);
        choices.getChildAt(SwipeAction.STAR_UNSTAR.getValue()).performClick();

        assertEquals(SwipeAction.STAR_UNSTAR, SettingsManager.getLeftShortSwipeSetting(activity));
        assertEquals(activity.getString(R.string.star_swipe_action_text), value.getText().toString());
    }
}
