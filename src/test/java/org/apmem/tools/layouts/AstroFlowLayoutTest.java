/*
 * Checks, under Robolectric, that an AstroFlowLayout holding three chips and given room for two
 * puts the first two on one row, with the second to the right of the first, and starts the third
 * on a lower row at the first chip's left edge.
 */
package org.apmem.tools.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Recipient chips flow in rows: one that does not fit beside the others starts the next row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AstroFlowLayoutTest {

    @Test
    public void aChipThatDoesNotFitWrapsToTheNextRow() {
        AstroFlowLayout layout = new AstroFlowLayout(RuntimeEnvironment.getApplication());
        View first = layout.createChip("ann@example.com", false);
        layout.addChipAt(first, 0);
        // The chip is measured on its own before anything else, because the layout width below
        // comes from its measured width, and an unmeasured view reports 0.
        first.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        View second = layout.createChip("bob@example.com", false);
        layout.addChipAt(second, 1);
        View third = layout.createChip("cat@example.com", false);
        layout.addChipAt(third, 2);

        // Room for two chips side by side, not three.
        int width = first.getMeasuredWidth() * 5 / 2;
        // If the first chip measures 200 px, the layout gets 200 * 5 / 2 = 500 px, so two such
        // chips take 400 px and a third would end at 600 px.
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Child positions are set only by layout, so after measure alone every getTop and getLeft
        // would still be 0.
        layout.layout(0, 0, width, layout.getMeasuredHeight());

        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
        assertTrue(third.getTop() >= first.getBottom());
        assertEquals(first.getLeft(), third.getLeft());
        assertTrue(layout.getLines().size() >= 2);
    }
}
