// Stand-in: Android-RTEditor's Effects; bold, italic, underline and paragraph alignment.
package com.onegravity.rteditor.effects;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public final class Effects {

    public static final CharacterEffect BOLD = new CharacterEffect(Typeface.BOLD);
    public static final CharacterEffect ITALIC = new CharacterEffect(Typeface.ITALIC);
    public static final CharacterEffect UNDERLINE = new CharacterEffect(CharacterEffect.UNDERLINE);
    public static final AlignmentEffect ALIGNMENT = new AlignmentEffect();

    private Effects() {
    }

    /** A style on a run of characters; on (Boolean.TRUE) or off. */
    public static final class CharacterEffect extends Effect {

        static final int UNDERLINE = -1;

        private final int mStyle;

        CharacterEffect(int style) {
            mStyle = style;
        }

        private Object newSpan() {
            return mStyle == UNDERLINE ? new UnderlineSpan() : new StyleSpan(mStyle);
        }

        private boolean isOwn(Spanned text, Object span) {
            // Spans of the keyboard's composing text are not styling.
            if ((text.getSpanFlags(span) & Spanned.SPAN_COMPOSING) != 0) {
                return false;
            }
            return mStyle == UNDERLINE ? span.getClass() == UnderlineSpan.class
                    : span instanceof StyleSpan && ((StyleSpan) span).getStyle() == mStyle;
        }

        @Override
        public void apply(Spannable text, int start, int end, Object value) {
            // Take the style off the range, keeping it on both sides; typing right after the left
            // part no longer continues it.
            for (Object span : text.getSpans(start, end, Object.class)) {
                if (!isOwn(text, span)) {
                    continue;
                }
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                text.removeSpan(span);
                if (spanStart < start) {
                    text.setSpan(newSpan(), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (end < spanEnd) {
                    text.setSpan(newSpan(), end, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            if (Boolean.TRUE.equals(value)) {
                // At the cursor the empty span takes in what is typed next.
                text.setSpan(newSpan(), start, end,
                        start == end ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        /** Whether the style covers the cursor, or any of the selected range. */
        public boolean isIn(Spanned text, int start, int end) {
            for (Object span : text.getSpans(start, end, Object.class)) {
                if (!isOwn(text, span)) {
                    continue;
                }
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                if (start != end) {
                    if (spanStart < end && start < spanEnd) {
                        return true;
                    }
                    continue;
                }
                // At the cursor: whether text typed there would take the style.
                int flags = text.getSpanFlags(span) & Spanned.SPAN_POINT_MARK_MASK;
                boolean startInclusive = flags == Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        || flags == Spanned.SPAN_INCLUSIVE_EXCLUSIVE;
                boolean endInclusive = flags == Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        || flags == Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
                if (spanStart < start && start < spanEnd || start == spanStart && startInclusive
                        || start == spanEnd && endInclusive) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Alignment of the paragraphs the range touches; the value is a Layout.Alignment. */
    public static final class AlignmentEffect extends Effect {

        AlignmentEffect() {
        }

        @Override
        public void apply(Spannable text, int start, int end, Object value) {
            int paragraphStart = TextUtils.lastIndexOf(text, '\n', start - 1) + 1;
            int paragraphEnd = TextUtils.indexOf(text, '\n', end);
            paragraphEnd = paragraphEnd < 0 ? text.length() : paragraphEnd + 1;
            for (AlignmentSpan span : text.getSpans(paragraphStart, paragraphEnd, AlignmentSpan.class)) {
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                text.removeSpan(span);
                if (spanStart < paragraphStart) {
                    text.setSpan(new AlignmentSpan.Standard(span.getAlignment()), spanStart, paragraphStart,
                            Spanned.SPAN_PARAGRAPH);
                }
                if (paragraphEnd < spanEnd) {
                    text.setSpan(new AlignmentSpan.Standard(span.getAlignment()), paragraphEnd, spanEnd,
                            Spanned.SPAN_PARAGRAPH);
                }
            }
            text.setSpan(new AlignmentSpan.Standard((Layout.Alignment) value), paragraphStart, paragraphEnd,
                    Spanned.SPAN_PARAGRAPH);
        }

        /** The alignment of the paragraph at this position; ALIGN_NORMAL when none is set. */
        public Layout.Alignment at(Spanned text, int position) {
            int paragraphStart = TextUtils.lastIndexOf(text, '\n', position - 1) + 1;
            AlignmentSpan[] spans = text.getSpans(paragraphStart, paragraphStart, AlignmentSpan.class);
            return spans.length > 0 ? spans[spans.length - 1].getAlignment() : Layout.Alignment.ALIGN_NORMAL;
        }
    }
}
