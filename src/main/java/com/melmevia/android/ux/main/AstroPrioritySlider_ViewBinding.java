/*
 * Connects an AstroPrioritySlider's view fields to child views found under a source view, and
 * stores four dimension resources on it in pixels. The constructor does all of this at once.
 * unbind later sets the view fields back to null. Only the view fields are cleared, so the int
 * dimension fields keep their values. Each binding object can be unbound only once, and a second
 * unbind throws IllegalStateException.
 */
package com.melmevia.android.ux.main;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AstroPrioritySlider_ViewBinding implements Unbinder {
  private AstroPrioritySlider target;

  public AstroPrioritySlider_ViewBinding(AstroPrioritySlider target) {
    // The target itself is the root for the child-view lookups, so AstroPrioritySlider must be a
    // View for this constructor to compile.
    this(target, target);
  }

  public AstroPrioritySlider_ViewBinding(AstroPrioritySlider target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id under source or if the view is not of
    // the given class. The quoted field name only appears in that error message.
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", RelativeLayout.class);
    target.sliderTrack = Utils.findRequiredViewAsType(source, R.id.slider_track, "field 'sliderTrack'", LinearLayout.class);
    target.sliderButton = Utils.findRequiredViewAsType(source, R.id.slider_button, "field 'sliderButton'", RelativeLayout.class);
    target.sliderPriorityText = Utils.findRequiredViewAsType(source, R.id.slider_track_left_text, "field 'sliderPriorityText'", TextView.class);
    target.sliderPriorityCount = Utils.findRequiredViewAsType(source, R.id.slider_track_left_count, "field 'sliderPriorityCount'", TextView.class);
    target.sliderOtherText = Utils.findRequiredViewAsType(source, R.id.slider_track_right_text, "field 'sliderOtherText'", TextView.class);
    target.sliderOtherCount = Utils.findRequiredViewAsType(source, R.id.slider_track_right_count, "field 'sliderOtherCount'", TextView.class);
    target.sliderButtonText = Utils.findRequiredViewAsType(source, R.id.slider_button_display_text, "field 'sliderButtonText'", TextView.class);
    target.sliderButtonCount = Utils.findRequiredViewAsType(source, R.id.slider_button_count_text, "field 'sliderButtonCount'", TextView.class);

    // Also 'cache' some dimension resources that we need
    Resources resources = source.getContext().getResources();
    // getDimensionPixelSize turns each dimension into whole pixels for the device's density. The
    // slider reads the stored fields instead of asking the resources again.
    target.maxTrackWidth = resources.getDimensionPixelSize(R.dimen.max_priority_slider_track_width);
    target.trackMargin = resources.getDimensionPixelSize(R.dimen.priority_slider_track_margin);
    target.buttonMargins = resources.getDimensionPixelSize(R.dimen.priority_slider_button_margins);
    target.sliderButtonWidth = resources.getDimensionPixelSize(R.dimen.priority_slider_button_width);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is set to null before the views are cleared,
    // so a repeated unbind finds null and fails at the check below.
    AstroPrioritySlider target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.sliderTrack = null;
    target.sliderButton = null;
    target.sliderPriorityText = null;
    target.sliderPriorityCount = null;
    target.sliderOtherText = null;
    target.sliderOtherCount = null;
    target.sliderButtonText = null;
    target.sliderButtonCount = null;
  }
}
