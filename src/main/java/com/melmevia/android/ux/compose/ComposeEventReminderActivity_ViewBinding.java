/*
 * Lets the base SecondaryActivity binding run first, then fills the activity's astroblack500 field
 * from the astroBlack500 color resource. Without an explicit root, the window's decor view is
 * searched.
 */
package com.melmevia.android.ux.compose;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.melmevia.android.R;
import com.melmevia.android.ux.settings.SecondaryActivity_ViewBinding;

public class ComposeEventReminderActivity_ViewBinding extends SecondaryActivity_ViewBinding {
  public ComposeEventReminderActivity_ViewBinding(ComposeEventReminderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComposeEventReminderActivity_ViewBinding(ComposeEventReminderActivity target,
      View source) {
    super(target, source);

    target.astroblack500 = ContextCompat.getColor(source.getContext(), R.color.astroBlack500);
  }
}
