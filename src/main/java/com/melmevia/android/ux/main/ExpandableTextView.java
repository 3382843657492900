/*
 * A text view that shows a shortened copy of its text ending in a clickable span, and switches to
 * the full text when that span is tapped. setText stores the full text and, once the span exists,
 * builds the short copy; the current state then picks which copy is displayed. Clicking the span
 * flips the state and redisplays without rebuilding either copy.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.melmevia.android.R;

/**
 * Expand text view that allows more
 */
public final class ExpandableTextView extends AppCompatTextView {

    private static final int DEFAULT_TRIM_LENGTH = 70;
    private final ClickableSpan CLICKABLE_SPAN;
    private CharSequence mFullText;
    private CharSequence mShortText;
    private TextView.BufferType mBufferType;
    private int mTrimLength;
    private Spannable mMoreSpannable;
    private ExpandableTextView.State mCurrentState;

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        this.mFullText = text;
        this.mBufferType = type;
        // The superclass constructor can call setText before this constructor has built the span,
        // so text is then shown plainly and reapplied at the end of the constructor.
        if (this.mMoreSpannable == null) {
            super.setText(text, type);
            return;
        }
        this.mShortText = this.getShortText();
        super.setText(this.getDisplayableText(), this.mBufferType);
    }

    private void setText() {
        super.setText(this.getDisplayableText(), this.mBufferType);
    }

    private CharSequence getDisplayableText() {
        return this.mCurrentState == ExpandableTextView.State.COLLAPSED ? this.mShortText : this.mFullText;
    }

    private CharSequence getShortText() {
        // Keeps characters 0 through mTrimLength, one more than the trim length, then appends the
        // span: with the default 70, a 100-character text shows 71 characters plus the span. Text
        // no longer than the trim length is shown whole.
        return this.mFullText != null && this.mFullText.length() > this.mTrimLength ? (new SpannableStringBuilder(this.mFullText, 0, this.mTrimLength + 1)).append(this.mMoreSpannable) : this.mFullText;
    }

    /**
     * Only records the state; the display changes on the next setText.
     */
    public void setState(ExpandableTextView.State state) {
        this.mCurrentState = state;
    }

    public ExpandableTextView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCurrentState = ExpandableTextView.State.COLLAPSED;
        CLICKABLE_SPAN = new ClickableSpan() {
            public void onClick(View widget) {
                if (mCurrentState == ExpandableTextView.State.COLLAPSED) {
                    mCurrentState = ExpandableTextView.State.EXPANDED;
                } else {
                    mCurrentState = ExpandableTextView.State.COLLAPSED;
                }

                setText();
            }

            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.blue500));
                ds.setUnderlineText(false);
            }
        };
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        this.mTrimLength = a.getInt(0, DEFAULT_TRIM_LENGTH);
        String moreText = this.getResources().getString(R.string.message_recipients_list);
        this.mMoreSpannable = new SpannableString(moreText);
        this.mMoreSpannable.setSpan(this.CLICKABLE_SPAN, 0, moreText.length(), 33);
        // LinkMovementMethod is what routes taps on the text to the clickable span.
        this.setMovementMethod(LinkMovementMethod.getInstance());
        a.recycle();
        if (this.mFullText != null) {
            this.setText(this.mFullText, this.mBufferType);
        }
    }

    public enum State {
        EXPANDED,
        COLLAPSED;

        State() {
        }
    }
}
