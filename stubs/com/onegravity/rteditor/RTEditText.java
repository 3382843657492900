// Stand-in: Android-RTEditor's RTEditText; an EditText whose styled text goes in and out as HTML.
package com.onegravity.rteditor;

import android.content.Context;
import android.graphics.Rect;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.EditText;

import com.onegravity.rteditor.api.format.RTFormat;

public class RTEditText extends EditText {

    private RTManager mManager;
    private boolean mRichText;

    public RTEditText(Context context) {
        super(context);
    }

    public RTEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void register(RTManager manager, boolean richText) {
        mManager = manager;
        mRichText = richText;
    }

    boolean isRichText() {
        return mRichText;
    }

    /** Shows the content, read as HTML when rich. */
    public void setRichTextEditing(boolean richText, String content) {
        mRichText = richText;
        if (content == null) {
            content = "";
        }
        if (!richText) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
        // The block ends leave trailing line breaks that would pile up on each round trip.
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '\n') {
            end--;
        }
        text.delete(end, text.length());
        setText(text);
    }

    /** The text in the given format: HTML, one paragraph per line. */
    public String getText(RTFormat format) {
        return Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (mManager != null) {
            mManager.onSelectionChanged(this);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused && mManager != null) {
            mManager.onSelectionChanged(this);
        }
    }
}
