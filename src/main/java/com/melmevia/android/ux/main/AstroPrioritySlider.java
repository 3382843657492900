/*
 * Provides a two-position switch for choosing between priority and other mode. The current mode
 * lives in the AstroState singleton, not in the view. init inflates and binds the layout, sizes
 * the track from the screen width, and moves the button to the stored mode. A tap on the view
 * flips the mode. A drag moves the button with the finger within the track and, on release,
 * settles it on the side of the midpoint it ended on. Each mode change writes AstroState first,
 * then animates the button's translationX and relabels it through populateSliderButtonViews.
 * User-driven changes also notify the SliderCallback and post an analytics event on EventBus.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.events.AnalyticEvent;
import com.melmevia.android.ux.style.StyleSheet;

import org.greenrobot.eventbus.EventBus;

/**
 * Displays as a dual-toggle switch. A user can switch between the priority and other modes by
 * clicking the switch or sliding its button.
 */
public class AstroPrioritySlider extends RelativeLayout
        implements View.OnClickListener
{
    /**
     * Receives true for priority and false for other, only after a user tap or drag.
     * ensurePriorityState never calls it.
     */
    public interface SliderCallback {
        void onSelectedChanged(boolean selected);
    }

    private SliderCallback callback;

    private HuskyMailLogger mLogger = new HuskyMailLogger(AstroPrioritySlider.class.getName());

    /**
     * Labels and counts are cached so the button's own label can be rebuilt whenever it crosses
     * the midpoint.
     */
    private String priorityText;
    private int priorityCount;
    private String otherText;
    private int otherCount;

    @BindView(R.id.slider) RelativeLayout slider;
    @BindView(R.id.slider_track_left_text) TextView sliderPriorityText;
    @BindView(R.id.slider_track_left_count) TextView sliderPriorityCount;
    @BindView(R.id.slider_track_right_text) TextView sliderOtherText;
    @BindView(R.id.slider_track_right_count) TextView sliderOtherCount;
    @BindView(R.id.slider_track) LinearLayout sliderTrack;
    @BindView(R.id.slider_button) RelativeLayout sliderButton;
    @BindView(R.id.slider_button_display_text) TextView sliderButtonText;
    @BindView(R.id.slider_button_count_text) TextView sliderButtonCount;

    /**
     * Pixel sizes filled in by ButterKnife.bind in init. They read 0 before binding, so the width
     * maths in init must come after it.
     */
    @BindDimen(R.dimen.priority_slider_button_width) int sliderButtonWidth;
    @BindDimen(R.dimen.priority_slider_button_margins) int buttonMargins;
    @BindDimen(R.dimen.priority_slider_track_margin) int trackMargin;
    @BindDimen(R.dimen.max_priority_slider_track_width) int maxTrackWidth;
    /**
     * After init, this is the inner width the button travels in. The button's left end is
     * translationX 0 and its right end is this value minus sliderButtonWidth.
     */
    private float sliderTrackWidth;

    public AstroPrioritySlider(Context context)
    {
        super(context);
        init();
    }

    public AstroPrioritySlider(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public AstroPrioritySlider(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public void setCallback(SliderCallback c ) { callback = c;}

    private void init()
    {
        View view = inflate(getContext(), R.layout.astro_priority_slider_layout, this);
        ButterKnife.bind(this, view);

        if(AstroState.getInstance().getVerbosePrioritySliderLogging()) {
            mLogger.logInfo("PrioritySliderDebug - initial state is: "+AstroState.getInstance().getPriorityState());
        }

        // System resources give the full display width, not the width of the parent view.
        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // make sure the track width is not too large
        int deviceWidth = displayMetrics.widthPixels;
        int trackWidth = deviceWidth - (trackMargin * 2);
        // Example: a 1080 px screen with a 40 px trackMargin gives 1000, and a maxTrackWidth of
        // 900 caps it at 900.
        sliderTrackWidth = Math.min(maxTrackWidth, trackWidth);

        ViewGroup.LayoutParams lp = slider.getLayoutParams();
        // Writes the width into the existing layout params object.
        lp.width = (int)sliderTrackWidth;

        // Removes the button margins on both sides. Continuing the example with a 10 px margin,
        // 900 becomes 880. With a 300 px button, the travel is 0 to 580.
        sliderTrackWidth -= buttonMargins * 2;

        // Once the travel is known, moves the button to the side matching the stored mode. The
        // true argument marks the log lines as system-initiated.
        ensurePriorityState();

        setOnClickListener(this);

        // The preview editor skips the app-context drawable and the touch listener. At run time,
        // the button background is tinted with the style sheet colour and dragging is enabled.
        if (!isInEditMode()) {
            GradientDrawable myGrad = (GradientDrawable) HuskyMailApplication.getAppContext().getResources().getDrawable(R.drawable.astro_slider_button, null);
            myGrad.setColor(StyleSheet.threadListHeaderIndicatorViewBackgroundColor);
            sliderButton.setBackground(myGrad);
            sliderButton.setOnTouchListener(new SliderOnTouchListener());
        }
    }

    @Override
    public void onClick(View v)
    {
        // Decides from the stored mode, not from where the button sits, so a tap during an
        // animation still flips the stored mode. Passing false marks the change as user-initiated
        // in the logs.
        if (AstroState.getInstance().isPrioritySelected()) {
            this.setIsOther( false);
            if (callback != null) {
                callback.onSelectedChanged( false);
            }
            // log analytic
            EventBus.getDefault().post(new AnalyticEvent.PrioritySliderClicked(false));
        } else {
            this.setIsPriority( false);
            if (callback != null) {
                callback.onSelectedChanged( true);
            }
            // log analytic
            EventBus.getDefault().post(new AnalyticEvent.PrioritySliderClicked(true));
        }
    }

    public void setPriorityText(String t) {
        priorityText = t;
        sliderPriorityText.setText(t);
        populateSliderButtonViews();
    }

    /**
     * Counts below 1, including negatives, show as blank rather than "0".
     */
    public void setPriorityCount(int count) {
        priorityCount = count;
        if (priorityCount < 1) {
            sliderPriorityCount.setText("");
        } else {
            sliderPriorityCount.setText(Integer.toString(priorityCount));
        }
        populateSliderButtonViews();
    }

    public void setOtherText(String t) {
        otherText = t;
        sliderOtherText.setText(t);
        populateSliderButtonViews();
    }

    public void setOtherCount(int count) {
        otherCount = count;
        if (otherCount < 1) {
            sliderOtherCount.setText("");
        } else {
            sliderOtherCount.setText(Integer.toString(otherCount));
        }
        populateSliderButtonViews();
    }

    /**
     * A simple algorithm to get the button to switch over labels and counts based on the button's x
     * translation.
     */
    private void populateSliderButtonViews()
    {
        String buttonTextToSet;
        int countToSet;

        // With the example travel of 580, the midpoint is 290. A translationX of 290 or less
        // labels the button as priority, and anything above labels it as other, which matches the
        // > test used on release.
        boolean isPriority = (sliderButton.getTranslationX() <= ((sliderTrackWidth - sliderButtonWidth) / 2f));
        if (isPriority) {
            buttonTextToSet = priorityText;
            countToSet = priorityCount;
        } else {
            buttonTextToSet = otherText;
            countToSet = otherCount;
        }
        sliderButtonText.setText(buttonTextToSet);

        if (countToSet < 1) {
            sliderButtonCount.setText("");
        } else {
            sliderButtonCount.setText(Integer.toString(countToSet));
        }
    }

    /**
     * Moves the button to the stored mode with callbackOnly true. No callback or analytics event
     * is sent.
     */
    public void ensurePriorityState() {
        if(AstroState.getInstance().isPrioritySelected()) {
            setIsPriority(true);
        } else {
            setIsOther(true);
        }
    }

    /**
     * The mode is stored before the animation starts, even when the button is already at 0. The
     * stack string comes from a fresh Exception and is only built when verbose logging is on.
     */
    public void setIsPriority(boolean callbackOnly) {
        AstroState.getInstance().setPriorityState(PriorityTabManager.PriorityState.PRIORITY_STATE_PRIORITY);
        if(AstroState.getInstance().getVerbosePrioritySliderLogging()) {
            final Exception exception = new Exception();
            final String stack = HuskyMailUtils.buildStackTraceString(exception.getStackTrace(), 7);
            if (callbackOnly) {
                mLogger.logInfo("PrioritySliderDebug - system setting priority mode: "+stack);
            } else {
                mLogger.logInfo("PrioritySliderDebug - user setting priority mode: "+stack);
            }
        }
        // An exact match is possible because dragging clamps to 0. The early return skips
        // relabelling, which the drag already did.
        if (sliderButton.getTranslationX() == 0f) {
            if(AstroState.getInstance().getVerbosePrioritySliderLogging()) {
                mLogger.logInfo("PrioritySliderDebug - already priority mode");
            }
            // Nothing to animate in this case....
            return;
        }

        // The animation does not relabel while it runs, so the end action refreshes the label once
        // the button comes to rest.
        ViewPropertyAnimator animator = sliderButton.animate();
        animator.translationX(0f);
        animator.setDuration(100);
        animator.withEndAction(new Runnable() {
            @Override
            public void run() {
                populateSliderButtonViews();
            }
        });
        animator.start();
    }

    public void setIsOther(boolean callbackOnly) {
        AstroState.getInstance().setPriorityState(PriorityTabManager.PriorityState.PRIORITY_STATE_OTHER);
        if(AstroState.getInstance().getVerbosePrioritySliderLogging()) {
            final Exception exception = new Exception();
            final String stack = HuskyMailUtils.buildStackTraceString(exception.getStackTrace(), 7);
            if (callbackOnly) {
                mLogger.logInfo("PrioritySliderDebug - system setting other mode: " + stack);
            } else {
                mLogger.logInfo("PrioritySliderDebug - user setting other mode: " + stack);
            }
        }
        // The right end of travel, for example 880 − 300 = 580, which is the same bound the drag
        // clamps to.
        float translationTo = sliderTrackWidth - sliderButtonWidth;
        if (sliderButton.getTranslationX() == translationTo) {
            if(AstroState.getInstance().getVerbosePrioritySliderLogging()) {
                mLogger.logInfo("PrioritySliderDebug - already other mode");
            }
            // Nothing to animate in this case....
            return;
        }

        ViewPropertyAnimator animator = sliderButton.animate();
        animator.translationX(translationTo);
        animator.setDuration(100);
        animator.withEndAction(new Runnable() {
            @Override
            public void run() {
                populateSliderButtonViews();
            }
        });
        animator.start();
    }

    /**
     * Returning true consumes every touch on the button, so a tap on the button never reaches the
     * outer onClick. A tap without movement settles on the side the button is already on, so the
     * mode does not change. Taps elsewhere on the view do reach onClick.
     */
    private class SliderOnTouchListener implements OnTouchListener
    {
        private float lastX;
        private float lastDeltaX = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Screen coordinates are used because the button itself moves under the
                    // finger, which would skew view-relative x values.
                    lastX = event.getRawX();
                    break;
                case MotionEvent.ACTION_UP: {
                    // Example: released at translationX 400 with a midpoint of 290, the button
                    // goes to other. Released at 200, it returns to priority.
                    if (sliderButton.getTranslationX() > (sliderTrackWidth - sliderButtonWidth)/2f) {
                        // Slid to other
                        setIsOther(false);
                        if (callback != null) {
                            callback.onSelectedChanged(false);
                        }
                        // log analytic
                        EventBus.getDefault().post(new AnalyticEvent.PrioritySliderSlid(false));
                    } else {
                        setIsPriority(false);
                        if (callback != null) {
                            callback.onSelectedChanged(true);
                        }
                        // log analytic
                        EventBus.getDefault().post(new AnalyticEvent.PrioritySliderSlid(true));
                    }
                    lastDeltaX = 0;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // The movement since the previous event is added to the current offset. For
                    // example, lastX 100 and raw x 130 give a delta of 30, moving the button from
                    // 50 to 80.
                    lastDeltaX = event.getRawX() - this.lastX;
                    this.lastX = event.getRawX();
                    // Clamps the result to the range 0 to the right end, so dragging past either
                    // end pins the button there.
                    float newTranslation = Math.max(0f, sliderButton.getTranslationX() + lastDeltaX);
                    newTranslation = Math.min(sliderTrackWidth - sliderButtonWidth, newTranslation);
                    sliderButton.setTranslationX(newTranslation);
                    // Relabels on every move, so the button's text switches the moment it crosses
                    // the midpoint.
                    populateSliderButtonViews();
                    break;
                }
            }

            return true;
        }

    }
}
