/*
 * Binds UpgradeActivity's fields to views under a root view and routes clicks on the cancel and
 * upgrade views to onCancel and onClick through debouncing listeners. Both clicked views are kept
 * so that unbind, which may run only once, can detach their listeners and drop every reference.
 */
package com.melmevia.android.ux.upgrade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.GothamTextView;

public class UpgradeActivity_ViewBinding implements Unbinder {
  private UpgradeActivity target;

  private View cancelView;
  private View buttonView;

  public UpgradeActivity_ViewBinding(UpgradeActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeActivity_ViewBinding(final UpgradeActivity target, View source) {
    this.target = target;

    View view;
    // This view serves both as mCancelButton and as the onCancel click target, and it is stored in
    // cancelView for unbind.
    view = Utils.findRequiredView(source, R.id.upgrade_cancel, "field 'mCancelButton' and method 'onCancel'");
    target.mCancelButton = Utils.castView(view, R.id.upgrade_cancel, "field 'mCancelButton'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.upgrade_title, "field 'mTitleText'", GothamTextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.upgrade_text, "field 'mMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upgrade_button, "method 'onClick'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UpgradeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelButton = null;
    target.mTitleText = null;
    target.mMessage = null;

    // Listeners are removed from the kept views, as well as the fields being cleared.
    cancelView.setOnClickListener(null);
    cancelView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
