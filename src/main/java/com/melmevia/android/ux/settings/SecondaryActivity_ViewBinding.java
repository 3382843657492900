/*
 * Fills SecondaryActivity's action bar views, its tint color and its back and close drawables from
 * a source view and that view's context. unbind clears only the view fields.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.GothamTextView;

public class SecondaryActivity_ViewBinding implements Unbinder {
  private SecondaryActivity target;

  public SecondaryActivity_ViewBinding(SecondaryActivity target) {
    // With no source view given, the search runs over the activity window's decor view, so the ids
    // must already be in the window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SecondaryActivity_ViewBinding(SecondaryActivity target, View source) {
    this.target = target;

    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.action_bar_title_text, "field 'titleText'", TextView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.action_bar_subtitle_text, "field 'subtitleText'", TextView.class);
    target.mRightAction = Utils.findRequiredViewAsType(source, R.id.action_bar_right_action, "field 'mRightAction'", GothamTextView.class);

    // The color and the drawables are loaded from the source view's context rather than looked up
    // by view id.
    Context context = source.getContext();
    target.astroBlack500 = ContextCompat.getColor(context, R.color.astroBlack500);
    target.backIcon = ContextCompat.getDrawable(context, R.drawable.ic_back);
    target.closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_close);
  }

  @Override
  public void unbind() {
    SecondaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four view fields are nulled, so the color int and the two drawables stay set after
    // unbind.
    target.titleContainer = null;
    target.titleText = null;
    target.subtitleText = null;
    target.mRightAction = null;
  }
}
