/*
 * Wires VIPEditFragment's annotated fields to views and resources; ButterKnife.bind in the
 * fragment's onCreateView creates this object from the fragment and its inflated root. Each
 * required view is found by id and cast, and a missing or wrongly typed view fails with the quoted
 * field description. The remove TextView gets a debounced listener that calls deleteVIP, and both
 * colors and both drawables are resolved from the view's context. unbind clears the view fields
 * and the click listener but leaves the colors and drawables set.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class VIPEditFragment_ViewBinding implements Unbinder {
  private VIPEditFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View removeButtonView;

  public VIPEditFragment_ViewBinding(final VIPEditFragment target, View source) {
    this.target = target;

    View view;
    target.nameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.vip_name_til, "field 'nameTextInputLayout'", TextInputLayout.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.vip_name_et, "field 'nameEditText'", EditText.class);
    target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.vip_email_til, "field 'emailTextInputLayout'", TextInputLayout.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.vip_email_et, "field 'emailEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vip_remove_tv, "field 'removeButton' and method 'deleteVIP'");
    target.removeButton = Utils.castView(view, R.id.vip_remove_tv, "field 'removeButton'", TextView.class);
    removeButtonView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls deleteVIP once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVIP();
      }
    });
    Context context = source.getContext();
    target.enableColor = ContextCompat.getColor(context, R.color.astroBlack500);
    target.disableColor = ContextCompat.getColor(context, R.color.astroBlack100);
    target.enabledSaveIcon = ContextCompat.getDrawable(context, R.drawable.ic_checkmark);
    target.disabledSaveIcon = ContextCompat.getDrawable(context, R.drawable.ic_checkmark);
  }

  @Override
  public void unbind() {
    VIPEditFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextInputLayout = null;
    target.nameEditText = null;
    target.emailTextInputLayout = null;
    target.emailEditText = null;
    target.removeButton = null;

    removeButtonView.setOnClickListener(null);
    removeButtonView = null;
  }
}
