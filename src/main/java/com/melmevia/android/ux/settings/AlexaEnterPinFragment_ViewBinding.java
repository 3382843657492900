/*
 * Binds AlexaEnterPinFragment's prompt text and four PIN fields from the inflated view in the
 * constructor, and nulls them in unbind. No click listeners are attached, so unbind only clears
 * fields; calling it a second time throws IllegalStateException.
 */
package com.melmevia.android.ux.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AlexaEnterPinFragment_ViewBinding implements Unbinder {
  private AlexaEnterPinFragment target;

  public AlexaEnterPinFragment_ViewBinding(AlexaEnterPinFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type.
    target.mTopText = Utils.findRequiredViewAsType(source, R.id.alexa_settings_enter_pin_text1, "field 'mTopText'", TextView.class);
    target.mPin1 = Utils.findRequiredViewAsType(source, R.id.alexa_settings_enter_pin_1, "field 'mPin1'", EditText.class);
    target.mPin2 = Utils.findRequiredViewAsType(source, R.id.alexa_settings_enter_pin_2, "field 'mPin2'", EditText.class);
    target.mPin3 = Utils.findRequiredViewAsType(source, R.id.alexa_settings_enter_pin_3, "field 'mPin3'", EditText.class);
    target.mPin4 = Utils.findRequiredViewAsType(source, R.id.alexa_settings_enter_pin_4, "field 'mPin4'", EditText.class);
  }

  @Override
  public void unbind() {
    AlexaEnterPinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes the one-shot check above hold for any later
    // call.
    this.target = null;

    target.mTopText = null;
    target.mPin1 = null;
    target.mPin2 = null;
    target.mPin3 = null;
    target.mPin4 = null;
  }
}
