/*
 * Shows seven weekdays, each as a circle image plus a text label, and keeps the choice in one
 * SelectedDays object of seven flags. Construction inflates the layout, lets ButterKnife fill the
 * annotated fields, makes this view the click listener of the seven labels and tints the two
 * circle drawables. A label click flips that day's flag, redraws the day, then hands the same
 * SelectedDays to the listener. selectToday and selectDay set flags from code without calling the
 * listener. A day's flag and its image and label are always changed together, so they stay in
 * step.
 */
package com.melmevia.android.ux.compose;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.ux.main.GothamTextView;

import java.util.Calendar;

// A horizontal row of 7 UI items that represent the days of the week.  Clients can select/deselect
// days.
public class DaysOfWeekSelectorView extends LinearLayout
        implements View.OnClickListener {
    private static final String LOG_TAG = "CalendarCompose";
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, DaysOfWeekSelectorView.class.getName());

    /**
     * Both circle drawables are shared by all seven images: every selected day shows the same
     * filled instance and every unselected day the same outline instance, tinted once in init.
     */
    @BindDrawable(R.drawable.circle_shape)
    Drawable mCircleDrawable;

    @BindDrawable(R.drawable.circle_outline_shape)
    Drawable mCircleOutlineDrawable;

    @BindView(R.id.sunday_image)
    ImageView mSundayImage;

    @BindView(R.id.sunday_text)
    GothamTextView mSundayText;

    @BindView(R.id.monday_image)
    ImageView mMondayImage;

    @BindView(R.id.monday_text)
    GothamTextView mMondayText;

    @BindView(R.id.tuesday_image)
    ImageView mTuesdayImage;

    @BindView(R.id.tuesday_text)
    GothamTextView mTuesdayText;

    @BindView(R.id.wednesday_image)
    ImageView mWednesdayImage;

    @BindView(R.id.wednesday_text)
    GothamTextView mWednesdayText;

    @BindView(R.id.thursday_image)
    ImageView mThursdayImage;

    @BindView(R.id.thursday_text)
    GothamTextView mThursdayText;

    @BindView(R.id.friday_image)
    ImageView mFridayImage;

    @BindView(R.id.friday_text)
    GothamTextView mFridayText;

    @BindView(R.id.saturday_image)
    ImageView mSaturdayImage;

    @BindView(R.id.saturday_text)
    GothamTextView mSaturdayText;

    /**
     * The selected color tints the filled circle, behind white label text. The unselected color
     * tints the outline and also colors unselected labels.
     */
    @BindColor(R.color.white)
    int mWhiteColor;

    @BindColor(R.color.astroViolet500)
    int mSelectedColor;

    @BindColor(R.color.astroBlack600)
    int mUnselectedColor;

    /**
     * This is the only selection object. It is changed in place and never replaced, so the
     * reference from getSelectedDays or given to the listener always shows the current flags.
     */
    private SelectedDays mSelectedDays = new SelectedDays();

    // Interface to be notified when a day is toggled
    public interface OnDaySelectedListener {
        void onDaySelected(SelectedDays selectedDays);
    }

    // Class that represents the set of toggled days
    public class SelectedDays {
        /**
         * The flags are package-private so the enclosing view writes them directly; false means
         * not selected.
         */
        boolean mIsSundaySelected = false;
        boolean mIsMondaySelected = false;
        boolean mIsTuesdaySelected = false;
        boolean mIsWednesdaySelected = false;
        boolean mIsThursdaySelected = false;
        boolean mIsFridaySelected = false;
        boolean mIsSaturdaySelected = false;

        /**
         * Clears only the flags; the view's own reset also redraws the days.
         */
        public void reset() {
            mIsSundaySelected = false;
            mIsMondaySelected = false;
            mIsTuesdaySelected = false;
            mIsWednesdaySelected = false;
            mIsThursdaySelected = false;
            mIsFridaySelected = false;
            mIsSaturdaySelected = false;
        }

        /**
         * True when any flag is set. The non-short-circuit | gives the same result as || here.
         */
        public boolean doesSelectionExist() {
            return mIsSundaySelected | mIsMondaySelected | mIsTuesdaySelected | mIsWednesdaySelected |
                    mIsThursdaySelected | mIsFridaySelected | mIsSaturdaySelected;
        }
    }

    /**
     * Stays null until setOnDaySelectedListener is called; while it is null, onClick notifies
     * nobody.
     */
    private OnDaySelectedListener mListener = null;

    public DaysOfWeekSelectorView(Context context) {
        super(context);
        init();
    }

    public DaysOfWeekSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DaysOfWeekSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflate view
        inflate(getContext(), R.layout.days_of_week_selector_view, this);
        // This must come before the lines below, which use the bound labels and drawables.
        // ButterKnife fills them through DaysOfWeekSelectorView_ViewBinding, with this view as
        // both target and source.
        ButterKnife.bind(this, this);

        // Only the labels take clicks, so onClick receives one of the seven label ids.
        mSundayText.setOnClickListener(this);
        mMondayText.setOnClickListener(this);
        mTuesdayText.setOnClickListener(this);
        mWednesdayText.setOnClickListener(this);
        mThursdayText.setOnClickListener(this);
        mFridayText.setOnClickListener(this);
        mSaturdayText.setOnClickListener(this);

        // mutate gives these drawables their own state, so the filter does not recolor other users
        // of the same resource. SRC_ATOP paints the color only over the shape's own pixels.
        mCircleDrawable.mutate().setColorFilter(mSelectedColor, PorterDuff.Mode.SRC_ATOP);
        mCircleOutlineDrawable.mutate().setColorFilter(mUnselectedColor, PorterDuff.Mode.SRC_ATOP);
    }

    public void setOnDaySelectedListener(OnDaySelectedListener listener) {
        mListener = listener;
    }

    private void colorDay(ImageView image, GothamTextView text, boolean isDaySelected) {
        if (isDaySelected) {
            image.setImageDrawable(mCircleDrawable);
            text.setTextColor(mWhiteColor);
        } else {
            image.setImageDrawable(mCircleOutlineDrawable);
            text.setTextColor(mUnselectedColor);
        }
    }

    /**
     * Clears every flag and draws all seven days as unselected.
     */
    private void reset() {
        mSelectedDays.reset();
        colorDay(mSundayImage, mSundayText, false);
        colorDay(mMondayImage, mMondayText, false);
        colorDay(mTuesdayImage, mTuesdayText, false);
        colorDay(mWednesdayImage, mWednesdayText, false);
        colorDay(mThursdayImage, mThursdayText, false);
        colorDay(mFridayImage, mFridayText, false);
        colorDay(mSaturdayImage, mSaturdayText, false);
    }

    /**
     * Returns the live object, not a copy, so later clicks change what the caller holds.
     */
    public SelectedDays getSelectedDays() {
        return mSelectedDays;
    }

    // Resets what is selected and selects today by default
    public void selectToday() {
        reset();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), the values selectDay switches on. On a
        // Wednesday it gives 4, so only Wednesday ends up selected.
        Calendar cal = Calendar.getInstance();
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        selectDay(dayOfWeek);
    }

    /**
     * Takes Calendar.SUNDAY (1) to Calendar.SATURDAY (7) and only ever sets a flag, never clears
     * one: calling it with 2 and then 6 leaves Monday and Friday selected. Any other value matches
     * no case and changes nothing.
     */
    public void selectDay(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                colorDay(mSundayImage, mSundayText, true);
                mSelectedDays.mIsSundaySelected = true;
                break;
            case Calendar.MONDAY:
                colorDay(mMondayImage, mMondayText, true);
                mSelectedDays.mIsMondaySelected = true;
                break;
            case Calendar.TUESDAY:
                colorDay(mTuesdayImage, mTuesdayText, true);
                mSelectedDays.mIsTuesdaySelected = true;
                break;
            case Calendar.WEDNESDAY:
                colorDay(mWednesdayImage, mWednesdayText, true);
                mSelectedDays.mIsWednesdaySelected = true;
                break;
            case Calendar.THURSDAY:
                colorDay(mThursdayImage, mThursdayText, true);
                mSelectedDays.mIsThursdaySelected = true;
                break;
            case Calendar.FRIDAY:
                colorDay(mFridayImage, mFridayText, true);
                mSelectedDays.mIsFridaySelected = true;
                break;
            case Calendar.SATURDAY:
                colorDay(mSaturdayImage, mSaturdayText, true);
                mSelectedDays.mIsSaturdaySelected = true;
                break;
        }
    }

    // Called when a day is toggled.  Informs listener.
    @Override
    public void onClick(View v) {
        // Each case flips the flag first and then draws from the new value. For example, an
        // unselected Tuesday becomes true and gets the filled circle and white text.
        switch (v.getId()) {
            case R.id.sunday_text :
                mSelectedDays.mIsSundaySelected = !mSelectedDays.mIsSundaySelected;
                colorDay(mSundayImage, mSundayText, mSelectedDays.mIsSundaySelected);
                break;
            case R.id.monday_text :
                mSelectedDays.mIsMondaySelected = !mSelectedDays.mIsMondaySelected;
                colorDay(mMondayImage, mMondayText, mSelectedDays.mIsMondaySelected);
                break;
            case R.id.tuesday_text :
                mSelectedDays.mIsTuesdaySelected = !mSelectedDays.mIsTuesdaySelected;
                colorDay(mTuesdayImage, mTuesdayText, mSelectedDays.mIsTuesdaySelected);
                break;
            case R.id.wednesday_text :
                mSelectedDays.mIsWednesdaySelected = !mSelectedDays.mIsWednesdaySelected;
                colorDay(mWednesdayImage, mWednesdayText, mSelectedDays.mIsWednesdaySelected);
                break;
            case R.id.thursday_text :
                mSelectedDays.mIsThursdaySelected = !mSelectedDays.mIsThursdaySelected;
                colorDay(mThursdayImage, mThursdayText, mSelectedDays.mIsThursdaySelected);
                break;
            case R.id.friday_text :
                mSelectedDays.mIsFridaySelected = !mSelectedDays.mIsFridaySelected;
                colorDay(mFridayImage, mFridayText, mSelectedDays.mIsFridaySelected);
                break;
            case R.id.saturday_text :
                mSelectedDays.mIsSaturdaySelected = !mSelectedDays.mIsSaturdaySelected;
                colorDay(mSaturdayImage, mSaturdayText, mSelectedDays.mIsSaturdaySelected);
                break;
        }

        // Runs after every label click, whether the day was turned on or off. doesSelectionExist
        // tells the listener whether any day is still selected.
        if (mListener != null) {
            mListener.onDaySelected(mSelectedDays);
        }
    }
}
