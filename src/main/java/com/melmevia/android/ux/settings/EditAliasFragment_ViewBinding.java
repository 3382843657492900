/*
 * Binds EditAliasFragment's six annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind. The constructor performs every lookup through ButterKnife's
 * Utils.findRequiredViewAsType, which fails when a required view is missing or has the wrong type.
 * The quoted field descriptions name the field in that failure.
 */
package com.melmevia.android.ux.settings;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class EditAliasFragment_ViewBinding implements Unbinder {
  private EditAliasFragment target;

  public EditAliasFragment_ViewBinding(EditAliasFragment target, View source) {
    // target is kept so unbind can later null the same fragment's fields.
    this.target = target;

    target.displayPreference = Utils.findRequiredViewAsType(source, R.id.edit_alias_display, "field 'displayPreference'", EditText.class);
    target.emailPreference = Utils.findRequiredViewAsType(source, R.id.edit_alias_email, "field 'emailPreference'", EditText.class);
    target.removeView = Utils.findRequiredViewAsType(source, R.id.alias_remove_tv, "field 'removeView'", TextView.class);
    target.notesWebView = Utils.findRequiredViewAsType(source, R.id.edit_alias_warning, "field 'notesWebView'", WebView.class);
    target.switchParentView = Utils.findRequiredViewAsType(source, R.id.alias_default_setting, "field 'switchParentView'", RelativeLayout.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.alias_edit_switch, "field 'switchView'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    EditAliasFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views from the inflated layout.
    target.displayPreference = null;
    target.emailPreference = null;
    target.removeView = null;
    target.notesWebView = null;
    target.switchParentView = null;
    target.switchView = null;
  }
}
