/*
 * Binds SecondaryActivity's views through the base class, then stores the astroBlack500 color in
 * the activity's astroblack500 field. The one-argument constructor uses the window's decor view as
 * the lookup root.
 */
package com.melmevia.android.ux.compose;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.melmevia.android.R;
import com.melmevia.android.ux.settings.SecondaryActivity_ViewBinding;

public class ComposeEventRecurrenceActivity_ViewBinding extends SecondaryActivity_ViewBinding {
  public ComposeEventRecurrenceActivity_ViewBinding(ComposeEventRecurrenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComposeEventRecurrenceActivity_ViewBinding(ComposeEventRecurrenceActivity target,
      View source) {
    super(target, source);

    target.astroblack500 = ContextCompat.getColor(source.getContext(), R.color.astroBlack500);
  }
}
