// Stand-in: the chips widget's ChipDetailView; a chip's details (initial, label, address) with a delete mark.
package org.apmem.tools.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.apmem.tools.models.ChipObject;

public class ChipDetailView extends LinearLayout {

    private final TextView mDelete;

    private ChipDetailView(Context context, ChipObject chip, int avatarColor, int textColor, float labelSize) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int pad = Math.round(12 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(Color.WHITE);

        String label = chip.getLabel() == null ? "" : chip.getLabel();
        TextView avatar = new TextView(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(avatarColor);
        avatar.setBackground(circle);
        avatar.setGravity(Gravity.CENTER);
        avatar.setTextColor(Color.WHITE);
        avatar.setText(label.isEmpty() ? "" : label.substring(0, 1).toUpperCase());
        int size = Math.round(40 * density);
        LayoutParams avatarParams = new LayoutParams(size, size);
        avatarParams.setMarginEnd(pad);
        addView(avatar, avatarParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TextView name = new TextView(context);
        name.setText(label);
        name.setTextColor(textColor);
        name.setTextSize(labelSize);
        texts.addView(name);
        if (!TextUtils.equals(label, chip.getInputText())) {
            TextView address = new TextView(context);
            address.setText(chip.getInputText());
            address.setTextColor(textColor);
            texts.addView(address);
        }
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mDelete = new TextView(context);
        mDelete.setText("\u00d7");
        mDelete.setTextColor(textColor);
        mDelete.setTextSize(labelSize * 1.5f);
        mDelete.setPadding(pad, 0, 0, 0);
        addView(mDelete);
    }

    public void setOnDeleteClicked(OnClickListener listener) {
        mDelete.setOnClickListener(listener);
    }

    public static class Builder {

        private final Context mContext;
        private ChipObject mChip;
        private int mAvatarColor = Color.GRAY;
        private int mTextColor = Color.BLACK;
        private float mLabelSize = 14;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setChipObject(ChipObject chip) {
            mChip = chip;
            return this;
        }

        public Builder setAvatarColor(int color) {
            mAvatarColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            mTextColor = color;
            return this;
        }

        /** In sp. */
        public Builder setLabelSize(float size) {
            mLabelSize = size;
            return this;
        }

        public ChipDetailView build() {
            return new ChipDetailView(mContext, mChip, mAvatarColor, mTextColor, mLabelSize);
        }
    }
}
