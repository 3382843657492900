/*
 * Sets ComposeActivity's bound fields by hand. The single-argument constructor searches from the
 * window's decor view. The two-argument form finds each view by id and fails if it is missing or
 * of the wrong type, then reads the color and drawable from the source view's context. unbind
 * clears the view fields and then drops the target, so calling it twice throws.
 */
package com.melmevia.android.ux.compose;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class ComposeActivity_ViewBinding implements Unbinder {
  private ComposeActivity target;

  public ComposeActivity_ViewBinding(ComposeActivity target) {
    // The decor view is the window's root, so every view in the set layout is found;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ComposeActivity_ViewBinding(ComposeActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view has
    // another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_custom, "field 'mToolbar'", Toolbar.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_custom_title, "field 'mTitleView'", TextView.class);
    target.mSendOptionsBanner = Utils.findRequiredViewAsType(source, R.id.send_options_banner, "field 'mSendOptionsBanner'", RelativeLayout.class);
    target.mSendOptionsIcon = Utils.findRequiredViewAsType(source, R.id.send_options_icon, "field 'mSendOptionsIcon'", ImageView.class);
    target.mSendOptionsText = Utils.findRequiredViewAsType(source, R.id.send_options_text, "field 'mSendOptionsText'", TextView.class);

    Context context = source.getContext();
    // Resources are read through the source view's context, not the activity, so they follow that
    // view's theme.
    target.astroblack500 = ContextCompat.getColor(context, R.color.astroBlack500);
    target.backIcon = ContextCompat.getDrawable(context, R.drawable.ic_back);
  }

  @Override
  public void unbind() {
    ComposeActivity target = this.target;
    // target is nulled at the end, so this check turns a second unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only views are cleared; the color and the back icon stay on the activity.
    target.mToolbar = null;
    target.mTitleView = null;
    target.mSendOptionsBanner = null;
    target.mSendOptionsIcon = null;
    target.mSendOptionsText = null;

    this.target = null;
  }
}
