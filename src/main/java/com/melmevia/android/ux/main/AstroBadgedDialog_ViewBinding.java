/*
 * Fills the dialog's template fields with views looked up by id under a source view, which by
 * default is the window's decor view, and resolves the white color and close icon from the
 * source's context. Every view lookup is optional, so a field stays null when its id is absent
 * from the source. unbind releases the view references once; a second call throws.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AstroBadgedDialog_ViewBinding implements Unbinder {
  private AstroBadgedDialog target;

  public AstroBadgedDialog_ViewBinding(AstroBadgedDialog target) {
    // With no source view given, the decor view of the dialog's window is searched, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AstroBadgedDialog_ViewBinding(AstroBadgedDialog target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findOptionalViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    target.mBaseLayout = Utils.findOptionalViewAsType(source, R.id.base_layout, "field 'mBaseLayout'", LinearLayout.class);
    target.mInnerLayout = Utils.findOptionalViewAsType(source, R.id.inner_layout, "field 'mInnerLayout'", RelativeLayout.class);
    target.mTitleLayout = Utils.findOptionalViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    target.mTitleTextView = Utils.findOptionalViewAsType(source, R.id.title_textview, "field 'mTitleTextView'", TextView.class);
    target.mSubtitleTextView = Utils.findOptionalViewAsType(source, R.id.subtitle_textview, "field 'mSubtitleTextView'", TextView.class);
    target.mBackButton = Utils.findOptionalViewAsType(source, R.id.back_button, "field 'mBackButton'", ImageView.class);

    Context context = source.getContext();
    // The color and drawable come from resources, not from the view tree, so they are set even
    // when view lookups return null.
    target.white = ContextCompat.getColor(context, R.color.white);
    target.closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_close);
  }

  @Override
  public void unbind() {
    AstroBadgedDialog target = this.target;
    // The cleared target marks the binding as used; calling unbind again throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released; the color and drawable fields keep their values.
    target.mRootLayout = null;
    target.mBaseLayout = null;
    target.mInnerLayout = null;
    target.mTitleLayout = null;
    target.mTitleTextView = null;
    target.mSubtitleTextView = null;
    target.mBackButton = null;
  }
}
