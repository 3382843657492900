/*
 * Sets the view, color and drawable fields of a DaysOfWeekSelectorView from a source view and its
 * context, and clears the view fields again on unbind. The one-argument constructor uses the
 * target as its own source, which matches the ButterKnife.bind(this, this) call in
 * DaysOfWeekSelectorView. Each label and image is looked up by id and cast to its field's type.
 * The quoted field name appears in the error raised when a required view is missing.
 */
package com.melmevia.android.ux.compose;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.GothamTextView;

public class DaysOfWeekSelectorView_ViewBinding implements Unbinder {
  private DaysOfWeekSelectorView target;

  public DaysOfWeekSelectorView_ViewBinding(DaysOfWeekSelectorView target) {
    this(target, target);
  }

  public DaysOfWeekSelectorView_ViewBinding(DaysOfWeekSelectorView target, View source) {
    this.target = target;

    target.mSundayImage = Utils.findRequiredViewAsType(source, R.id.sunday_image, "field 'mSundayImage'", ImageView.class);
    target.mSundayText = Utils.findRequiredViewAsType(source, R.id.sunday_text, "field 'mSundayText'", GothamTextView.class);
    target.mMondayImage = Utils.findRequiredViewAsType(source, R.id.monday_image, "field 'mMondayImage'", ImageView.class);
    target.mMondayText = Utils.findRequiredViewAsType(source, R.id.monday_text, "field 'mMondayText'", GothamTextView.class);
    target.mTuesdayImage = Utils.findRequiredViewAsType(source, R.id.tuesday_image, "field 'mTuesdayImage'", ImageView.class);
    target.mTuesdayText = Utils.findRequiredViewAsType(source, R.id.tuesday_text, "field 'mTuesdayText'", GothamTextView.class);
    target.mWednesdayImage = Utils.findRequiredViewAsType(source, R.id.wednesday_image, "field 'mWednesdayImage'", ImageView.class);
    target.mWednesdayText = Utils.findRequiredViewAsType(source, R.id.wednesday_text, "field 'mWednesdayText'", GothamTextView.class);
    target.mThursdayImage = Utils.findRequiredViewAsType(source, R.id.thursday_image, "field 'mThursdayImage'", ImageView.class);
    target.mThursdayText = Utils.findRequiredViewAsType(source, R.id.thursday_text, "field 'mThursdayText'", GothamTextView.class);
    target.mFridayImage = Utils.findRequiredViewAsType(source, R.id.friday_image, "field 'mFridayImage'", ImageView.class);
    target.mFridayText = Utils.findRequiredViewAsType(source, R.id.friday_text, "field 'mFridayText'", GothamTextView.class);
    target.mSaturdayImage = Utils.findRequiredViewAsType(source, R.id.saturday_image, "field 'mSaturdayImage'", ImageView.class);
    target.mSaturdayText = Utils.findRequiredViewAsType(source, R.id.saturday_text, "field 'mSaturdayText'", GothamTextView.class);

    // Colors and drawables come from the source view's context, so they follow that context's
    // resources and theme.
    Context context = source.getContext();
    target.mWhiteColor = ContextCompat.getColor(context, R.color.white);
    target.mSelectedColor = ContextCompat.getColor(context, R.color.astroViolet500);
    target.mUnselectedColor = ContextCompat.getColor(context, R.color.astroBlack600);

    // These drawables are plain resource instances here; the selector mutates and tints them in
    // its init, after this constructor returns.
    target.mCircleOutlineDrawable = ContextCompat.getDrawable(context, R.drawable.circle_outline_shape);
    target.mCircleDrawable = ContextCompat.getDrawable(context, R.drawable.circle_shape);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind fails the null check and throws
    // instead of running twice.
    DaysOfWeekSelectorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fourteen view references are set to null; the colors are primitives and the
    // drawable fields keep their values.
    target.mSundayImage = null;
    target.mSundayText = null;
    target.mMondayImage = null;
    target.mMondayText = null;
    target.mTuesdayImage = null;
    target.mTuesdayText = null;
    target.mWednesdayImage = null;
    target.mWednesdayText = null;
    target.mThursdayImage = null;
    target.mThursdayText = null;
    target.mFridayImage = null;
    target.mFridayText = null;
    target.mSaturdayImage = null;
    target.mSaturdayText = null;
  }
}
