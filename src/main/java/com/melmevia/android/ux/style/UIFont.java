/*
 * Bundles a typeface, a size in dp and a style flag, built by static factories, and applies them
 * together with a color to a TextView or a Paint. The custom factories load a named font through
 * FontCache and fall back to Typeface.DEFAULT when the name is null or empty. The system factories
 * always use Typeface.DEFAULT.
 */
package com.melmevia.android.ux.style;

import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.main.FontCache;
import com.melmevia.android.ux.main.HuskyMailApplication;

/**
 * Typeface, size and style applied to text views and paints.
 */

public class UIFont {
    private static final String LOG_TAG = "MainActivity";
    private static HuskyMailLogger sLogger = new HuskyMailLogger(LOG_TAG,
            UIFont.class.getName());

    public Typeface mTypeface;
    /**
     * Size in dp; both apply methods read it as dp.
     */
    public float mFontSize;
    /**
     * A Typeface style constant such as NORMAL, BOLD or ITALIC.
     */
    public int mStyle;

    private UIFont(Typeface typeface, float fontSize, int style) {
        mTypeface = typeface;
        mFontSize = fontSize;
        mStyle = style;
    }

    public static UIFont customFontOfSize(float fontSize) {
        return customFontOfSize(fontSize, null, Typeface.NORMAL);
    }

    public static UIFont customFontOfSize(float fontSize, int style) {
        return customFontOfSize(fontSize, null, style);
    }

    public static UIFont customFontOfSize(float fontSize, String fontName) {
        return customFontOfSize(fontSize, fontName, Typeface.NORMAL);
    }

    /**
     * Example: customFontOfSize(14f) arrives here with a null name, skips the cache and yields
     * DEFAULT at 14 dp in NORMAL style.
     */
    public static UIFont customFontOfSize(float fontSize, String fontName, int style) {
        Typeface typeface = Typeface.DEFAULT;

        if (!TextUtils.isEmpty(fontName)) {
            typeface = FontCache.getFontFromAsset(fontName, HuskyMailApplication.getAppContext());
        }
        return new UIFont(typeface, fontSize, style);
    }

    /**
     * Sets the TextView font, color and font size.
     *
     * @param textView the view to style
     * @param color    the text color
     */
    public void setTextViewFont(TextView textView, int color) {
        textView.setTypeface(mTypeface, mStyle);
        // Using the dip unit instead of sp means the system font-scale setting does not change the
        // size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mFontSize);
        textView.setTextColor(color);
    }

    /**
     * Sets the paint font, color and font size.
     *
     * @param paint the paint to style
     * @param color the text color
     */
    public void setPaintFont(Paint paint, int color) {
        paint.setTypeface(Typeface.create(mTypeface, mStyle));
        // The cast drops the fraction before conversion: 14.5 becomes 14 dp, and dp2px then scales
        // that to pixels.
        paint.setTextSize(HuskyMailUtils.dp2px((int) mFontSize));
        // Multiplying by 0 and adding the color replaces every drawn pixel's RGB with the color's,
        // so the glyphs take that color whatever the paint's own color is.
        paint.setColorFilter(new LightingColorFilter(0, color));
    }

    public static UIFont systemFontOfSize(float fontSize) {
        return new UIFont(Typeface.DEFAULT, fontSize, Typeface.NORMAL);
    }

    public static UIFont systemFontOfSize(float fontSize, int style) {
        return new UIFont(Typeface.DEFAULT, fontSize, style);
    }

    public static UIFont systemBoldFontOfSize(float fontSize) {
        return systemFontOfSize(fontSize, Typeface.BOLD);
    }

    public static UIFont systemItalicFontOfSize(float fontSize) {
        return systemFontOfSize(fontSize, Typeface.ITALIC);
    }

    private static float getConfigurationFontScale() {
        return HuskyMailApplication.getAppContext().getResources().getConfiguration().fontScale;
    }
}
