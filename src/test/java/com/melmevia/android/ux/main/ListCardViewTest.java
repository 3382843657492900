/*
 * Adds a ListCardView to a visible activity and lets it lay out. Only then does it give the view a
 * seven-item card and check that the page indicator row is sized for one indicator per page.
 */
package com.melmevia.android.ux.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import astro.iq.ListCard;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The bot's list card: its items three to a page, with a row of page indicators. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class ListCardViewTest {

    @Test
    public void aCardSetOnceTheViewIsLaidOutGetsOneIndicatorPerPage() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        Activity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        // visible() attaches the window, so the card view added next goes through a real layout
        // pass.
        controller.setup().visible();
        ListCardView cardView = new ListCardView(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(cardView);
        // This idle lays the view out before any card is set, which is the order the test name
        // describes.
        shadowOf(Looper.getMainLooper()).idle();

        ListCard.Builder card = ListCard.newBuilder().setTitle("Unread");
        // Seven items split into pages of 3, 3 and 1, which gives the three indicators the width
        // check expects.
        for (int i = 0; i < 7; i++) {
            card.addItem(ListCard.Item.newBuilder().setId("item-" + i).setTitle("Item " + i));
        }
        cardView.setListCard(card.build());
        shadowOf(Looper.getMainLooper()).idle();

        View indicator = cardView.findViewById(R.id.pager_indicator);
        // The expected width is the indicator dimension resource in pixels, multiplied by the
        // three pages.
        assertEquals(3 * activity.getResources().getDimensionPixelSize(R.dimen.list_card_page_indicator_width),
                indicator.getWidth());
    }
}
