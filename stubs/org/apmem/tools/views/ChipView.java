// Stand-in: the chips widget's ChipView; a rounded chip with an optional icon, a label and an optional delete mark.
package org.apmem.tools.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChipView extends LinearLayout {

    public enum LabelStyle {
        STRIKE_THROUGH
    }

    /** Label and icon from the layout XML; sorted, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private final ImageView mIcon;
    private final TextView mLabel;
    private final TextView mDelete;
    private final GradientDrawable mBackground;
    private boolean mAutoCompleted;
    private int mMaxWidth = Integer.MAX_VALUE;

    public ChipView(Context context) {
        this(context, null);
    }

    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mBackground = new GradientDrawable();
        mBackground.setCornerRadius(16 * density);
        mBackground.setColor(Color.LTGRAY);
        setBackground(mBackground);

        mIcon = new ImageView(context);
        mLabel = new TextView(context);
        mLabel.setSingleLine(true);
        mLabel.setEllipsize(TextUtils.TruncateAt.END);
        mDelete = new TextView(context);
        mDelete.setText("\u00d7");
        mDelete.setPadding(Math.round(6 * density), 0, 0, 0);
        mDelete.setVisibility(GONE);
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The label gives way when the chip is held to its maximum width.
        addView(mLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f));
        addView(mDelete, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable icon = a.getDrawable(0);
        mLabel.setText(a.getText(1));
        a.recycle();
        mIcon.setImageDrawable(icon);
        mIcon.setVisibility(icon == null ? GONE : VISIBLE);
    }

    /** The label, its typeface style, its size in pixels and its distance from the icon in pixels. */
    public void setLabel(String label, int typefaceStyle, int textSize, int iconSpacing) {
        mLabel.setText(label);
        mLabel.setTypeface(Typeface.defaultFromStyle(typefaceStyle));
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        ((LayoutParams) mIcon.getLayoutParams()).setMarginEnd(iconSpacing);
        requestLayout();
    }

    public void setLabelColor(int color) {
        mLabel.setTextColor(color);
        mDelete.setTextColor(color);
    }

    public void setLabelStyle(LabelStyle style) {
        if (style == LabelStyle.STRIKE_THROUGH) {
            mLabel.setPaintFlags(mLabel.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public void setChipBackgroundColor(int color) {
        mBackground.setColor(color);
    }

    /** The border's width in pixels and its colour. */
    public void a(int width, int color) {
        mBackground.setStroke(width, color);
    }

    /** Tints the icon. */
    public void a(int color, PorterDuff.Mode mode) {
        mIcon.setColorFilter(color, mode);
    }

    public void setHasAvatarIcon(boolean hasIcon) {
        mIcon.setVisibility(hasIcon ? VISIBLE : GONE);
    }

    public void setOnChipClicked(OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setOnChipLongClicked(OnLongClickListener listener) {
        setOnLongClickListener(listener);
    }

    /** The delete mark shows only while it has a listener. */
    public void setOnDeleteClicked(OnClickListener listener) {
        mDelete.setOnClickListener(listener);
        mDelete.setVisibility(listener == null ? GONE : VISIBLE);
    }

    public void setAutoCompleted(boolean autoCompleted) {
        mAutoCompleted = autoCompleted;
    }

    /** An auto-completed chip opens its details on a click; a typed one goes back to text. */
    public boolean hasDetailView() {
        return mAutoCompleted;
    }

    public void setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxWidth < Integer.MAX_VALUE && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(widthMeasureSpec) > mMaxWidth)) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(0, mMaxWidth), MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
