/*
 * Connects a feature row holder to its layout by finding the container, checkbox and label views.
 * Every checked-state change of the checkbox is routed to the holder's onCheckboxChanged. The
 * checkbox view is also kept in a field of its own, so unbind can still detach the listener after
 * it has nulled the holder's fields. As with the other bindings, a second unbind throws.
 */
package com.melmevia.android.ux.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AstrobotSettingsAdapter$AstrobotPreferenceViewHolder_ViewBinding implements Unbinder {
  private AstrobotSettingsAdapter.AstrobotPreferenceViewHolder target;

  private View checkBoxView;

  public AstrobotSettingsAdapter$AstrobotPreferenceViewHolder_ViewBinding(final AstrobotSettingsAdapter.AstrobotPreferenceViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    View view;
    target.checkBox = Utils.castView(view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onCheckboxChanged'"), R.id.checkbox, "field 'checkBox'", CheckBox.class);
    // This separate reference is what unbind uses to remove the listener, because target.checkBox
    // is already null by then.
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both listener arguments are ignored; the holder reads checkBox.isChecked() itself when
        // it records the change.
        target.onCheckboxChanged();
      }
    });
    target.label = Utils.findRequiredViewAsType(source, R.id.astrobot_settings_label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    AstrobotSettingsAdapter.AstrobotPreferenceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.checkBox = null;
    target.label = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
  }
}
