/*
 * Extends the badged-dialog binding by also reading radio_dialog_item_height in pixels into the
 * dialog's mItemMinHeight. The one-argument constructor uses the window's decor view as the root.
 */
package com.melmevia.android.ux.main;

import android.content.res.Resources;
import android.view.View;

import com.melmevia.android.R;

public class AstroRadioGroupDialog_ViewBinding extends AstroBadgedDialog_ViewBinding {

  public AstroRadioGroupDialog_ViewBinding(AstroRadioGroupDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AstroRadioGroupDialog_ViewBinding(AstroRadioGroupDialog target, View view) {
    super(target, view);

    Resources r = view.getContext().getResources();
    target.mItemMinHeight = r.getDimensionPixelSize(R.dimen.radio_dialog_item_height);
  }
}
