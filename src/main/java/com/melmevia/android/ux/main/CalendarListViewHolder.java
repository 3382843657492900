/*
 * Binds one row of a calendar checklist. Row 0 is a fixed astronomy-events entry, and each later
 * row shows the header one index back in the list. The checkbox gets a two-state tint (unchecked,
 * checked). Both states start at the astroBlack800 color and are both replaced by the item's own
 * color string when it has one.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;

import java.util.List;

public final class CalendarListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.calendar_checkbox)
    CheckBox checkBox;

    CalendarListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Returns without touching the view when headers is null or empty, so a recycled row keeps its
     * earlier text and tint in that case.
     */
    void bindData(List<CalendarListAdapter.CalendarItem> headers, int position) {
        if (headers == null || headers.size() == 0) {
            return;
        }
        ColorStateList colorStateList;
        Context context = checkBox.getContext();

        // Row 0 is not backed by the list. It always shows the astro events string with the
        // default tint for both states.
        if (position == 0) {
            checkBox.setText(checkBox.getContext().getResources().getString(R.string.calendar_astro_events));
            colorStateList = new ColorStateList(getStateList(), getDefaultColorList(context));
            CompoundButtonCompat.setButtonTintList(checkBox, colorStateList);
            return;
        }

        // Shifted by one because row 0 is the fixed entry; for example, position 3 shows
        // headers.get(2). Position must be at most headers.size(), or get throws.
        CalendarListAdapter.CalendarItem header = headers.get(position - 1);
        checkBox.setText(header.getHeader());

        // With no data the text is updated but the tint is left as the recycled view had it.
        if (header.getData() == null) {
            return;
        }

        int[] colorList = getDefaultColorList(context);

        if (!TextUtils.isEmpty(header.getData().getColor())) {
            // Color.parseColor throws on a malformed string. A value such as "#FF0000" gives one
            // opaque red, used for both unchecked and checked.
            int color = Color.parseColor(header.getData().getColor());
            colorList[0] = color;
            colorList[1] = color;
        }

        colorStateList = new ColorStateList(getStateList(), colorList);

        CompoundButtonCompat.setButtonTintList(checkBox, colorStateList);
    }

    /**
     * Index 0 (negated attribute) is the unchecked state and index 1 the checked state; they must
     * line up with the color array indices.
     */
    private int[][] getStateList() {
        return new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
    }

    /**
     * Built fresh on each call, so writing an item's color into it never changes another row's
     * defaults.
     */
    private int[] getDefaultColorList(Context context) {
        return new int[]{
                ContextCompat.getColor(context, R.color.astroBlack800),
                ContextCompat.getColor(context, R.color.astroBlack800)
        };
    }
}
