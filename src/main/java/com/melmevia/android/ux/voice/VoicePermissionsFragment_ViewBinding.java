/*
 * Binds a VoicePermissionsFragment to its layout. It assigns the enable button to the fragment and
 * forwards its clicks to requestPermission, forwards clicks on the later view to
 * requestPermissionsLater, and loads the settings string resource. unbind clears the button field
 * and detaches both listeners; calling it twice throws.
 */
package com.melmevia.android.ux.voice;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class VoicePermissionsFragment_ViewBinding implements Unbinder {
  private VoicePermissionsFragment target;

  private View viewEnable;

  private View viewLater;

  public VoicePermissionsFragment_ViewBinding(final VoicePermissionsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.enable, "field 'mEnablePermissionButton' and method 'requestPermission'");
    target.mEnablePermissionButton = Utils.castView(view, R.id.enable, "field 'mEnablePermissionButton'", Button.class);
    viewEnable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.requestPermission();
      }
    });
    // The later view has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.later, "method 'requestPermissionsLater'");
    viewLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.requestPermissionsLater();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The fragment compares the enable button's label against this string, and it is loaded in the
    // constructor, before any click listener can fire.
    target.mSettingsString = res.getString(R.string.settings);
  }

  @Override
  public void unbind() {
    VoicePermissionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnablePermissionButton = null;

    viewEnable.setOnClickListener(null);
    viewEnable = null;
    viewLater.setOnClickListener(null);
    viewLater = null;
  }
}
