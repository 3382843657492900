package com.melmevia.android.ux.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.DateUtils;

import java.util.Calendar;
import java.util.Date;

public final class CalendarTimelineView extends FrameLayout {

    /**
     * Field initializers run after the FrameLayout super constructor, so getContext() is already
     * set when these resolve.
     */
    private final int HALF_HOUR_HEIGHT = this.getContext().getResources().getDimensionPixelSize(R.dimen.calendar_day_30_minutes_height);
    private final int NOW_TOP_MARGIN = this.getContext().getResources().getDimensionPixelSize(R.dimen.calendar_day_list_top_margin);
    private final float NOW_CIRCLE_RADIUS = this.getContext().getResources().getDimensionPixelSize(R.dimen.calendar_day_list_now_circle_radius);
    private final int NOW_TEXT_MARGIN_END = this.getContext().getResources().getDimensionPixelSize(R.dimen.calendar_day_list_now_text_margin);
    private final float NOW_TEXT_SIZE = this.getContext().getResources().getDimensionPixelSize(R.dimen.calendar_day_list_now_text_size);
    private final int VIOLET_COLOR = ContextCompat.getColor(getContext(), R.color.astroViolet);
    private final Calendar mNowCal = Calendar.getInstance();
    private final Paint mNowPaint = new Paint();
    public CalendarTimelineView(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.calendar_timeline_view, this);
        mNowPaint.setColor(VIOLET_COLOR);
        // FrameLayout skips onDraw by default. Without this the "now" circle and time are never
        // drawn.
        setWillNotDraw(false);
    }

    public CalendarTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.calendar_timeline_view, this);
        mNowPaint.setColor(VIOLET_COLOR);
        setWillNotDraw(false);
    }

    public CalendarTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.calendar_timeline_view, this);
        mNowPaint.setColor(VIOLET_COLOR);
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always forced to calendar_timeline_width whatever the parent offers. Height
        // passes through unchanged.
        int w = MeasureSpec.makeMeasureSpec(getContext().getResources().getDimensionPixelSize(R.dimen.calendar_timeline_width), MeasureSpec.EXACTLY);
        super.onMeasure(w, heightMeasureSpec);
    }

    private boolean mShowNowIndicator = true;

    /**
     * invalidate() triggers onDraw, so the indicator appears or disappears on the next frame.
     */
    public final void setShowNowIndicator(boolean show) {
        mShowNowIndicator = show;
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int index;

        if (!mShowNowIndicator) {
            return;
        }

        Date currentTime = new Date();
        mNowCal.setTime(currentTime);
        // One HALF_HOUR_HEIGHT per 30 minutes, below the top margin. At 14:45 that is 885 / 30 =
        // 29.5 half-hours, so with a 40px half-hour the y is NOW_TOP_MARGIN + 1180.
        float current = NOW_TOP_MARGIN + (mNowCal.get(Calendar.HOUR_OF_DAY) * 60 +
                mNowCal.get(Calendar.MINUTE)) / 30.0F * (float) HALF_HOUR_HEIGHT;

        // draw the violet "now" circle indicator at the right edge
        if (canvas != null) {
            // The centre sits one radius in from the right edge, so the circle touches that edge.
            canvas.drawCircle(this.getWidth() - NOW_CIRCLE_RADIUS, current, NOW_CIRCLE_RADIUS, mNowPaint);
        }

        // get current minute to figure out if we should hide the "hour" marker
        int minute = mNowCal.get(Calendar.MINUTE);
        int indicatorViewToHide = -1;
        if (minute >= 45 || minute <= 15) {
            // If the current minute is within 15 minute range of the hour marker,
            // then check to see which hour we should hide. You might think that this means
            // we always need to hide current hour, but not so :-)
            //     if the minute is <= 15 it means we're close to the hour
            //         if it's 4:1x for example, then you want to hide the 4:00 label
            //     if the minute is >= 45 it means we're close to the next hour
            //         if it's 4:5x for example, then you want to hide the 5:00 label

            // determine if we're near the top of the hour or near the start of the hour
            index = mNowCal.get(Calendar.HOUR_OF_DAY);
            // if we're near the start, do nothing - proceed with current hour

            // if we're near the end, add one so that it hides the next hour
            if (minute >= 45) {
                // From 23:45 on, index becomes 24, which maps to -1, so no label is hidden.
                ++index;
            }

            // hide the hour indicator as needed...
            indicatorViewToHide = toCorrespondingTextViewId(index);
            if (indicatorViewToHide != -1) {
                // This assumes the inflated layout holds every time_0 to time_23 view.
                TextView textView = (TextView) this.findViewById(indicatorViewToHide);
                textView.setVisibility(INVISIBLE);
            }
        }

        // show again every hour label that is not the one hidden above
        for (int hour = 0; hour < 24; hour++) {
            int labelId = toCorrespondingTextViewId(hour);
            if (labelId != indicatorViewToHide) {
                this.findViewById(labelId).setVisibility(VISIBLE);
            }
        }

        // Now draw the current time (now) next to the circle
        String formattedTime = DateUtils.getTime(currentTime);
        // The same paint draws the circle, so the text size is applied here just before measuring
        // and drawing text.
        mNowPaint.setTextSize(NOW_TEXT_SIZE);
        float leftNowTextOffset = mNowPaint.measureText(formattedTime);
        if (canvas != null) {
            // The text ends NOW_TEXT_MARGIN_END left of the circle. Adding a third of the text
            // size to the baseline roughly centres the digits on the circle.
            canvas.drawText(formattedTime,
                    this.getWidth() - (leftNowTextOffset) - (NOW_CIRCLE_RADIUS * 2) - NOW_TEXT_MARGIN_END,
                    current + NOW_TEXT_SIZE / 3,
                    mNowPaint);
        }
    }

    /**
     * Maps hours 0 to 23 to their label ids. Any other value gives -1.
     */
    private int toCorrespondingTextViewId(int hour) {

        switch (hour) {
            case 0:
                return R.id.time_0;

            case 1:
                return R.id.time_1;

            case 2:
                return R.id.time_2;

            case 3:
                return R.id.time_3;

            case 4:
                return R.id.time_4;

            case 5:
                return R.id.time_5;

            case 6:
                return R.id.time_6;

            case 7:
                return R.id.time_7;

            case 8:
                return R.id.time_8;

            case 9:
                return R.id.time_9;

            case 10:
                return R.id.time_10;

            case 11:
                return R.id.time_11;

            case 12:
                return R.id.time_12;

            case 13:
                return R.id.time_13;

            case 14:
                return R.id.time_14;

            case 15:
                return R.id.time_15;

            case 16:
                return R.id.time_16;

            case 17:
                return R.id.time_17;

            case 18:
                return R.id.time_18;

            case 19:
                return R.id.time_19;

            case 20:
                return R.id.time_20;

            case 21:
                return R.id.time_21;

            case 22:
                return R.id.time_22;

            case 23:
                return R.id.time_23;

            default:
                return -1;
        }
    }

}
