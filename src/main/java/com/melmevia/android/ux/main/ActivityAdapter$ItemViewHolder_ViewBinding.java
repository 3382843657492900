/*
 * Looks up an item holder's views by id and resolves its colors and pixel sizes from the item
 * view's context. unbind clears only the view fields. The color and dimension fields are plain
 * ints and keep their values. Like the header binding, a binding can be unbound only once.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class ActivityAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ActivityAdapter.ItemViewHolder target;

  public ActivityAdapter$ItemViewHolder_ViewBinding(ActivityAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mStandardDivider = Utils.findRequiredView(source, R.id.standard_divider, "field 'mStandardDivider'");
    // findRequiredViewAsType throws if the id is missing or if the view found is not the given
    // class.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mAvatarInitial = Utils.findRequiredViewAsType(source, R.id.avatar_initial, "field 'mAvatarInitial'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mCategoryIcon = Utils.findRequiredViewAsType(source, R.id.category_icon, "field 'mCategoryIcon'", ImageView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mButtonScrollView = Utils.findRequiredViewAsType(source, R.id.button_scroll_view, "field 'mButtonScrollView'", HorizontalScrollView.class);
    target.mButtonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mButtonContainer'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The colors come from the item view's context, so they are resolved once for each holder
    // rather than each time a row is bound.
    target.mWhiteColor = ContextCompat.getColor(context, R.color.white);
    target.mBlack50Color = ContextCompat.getColor(context, R.color.astroBlack50);
    target.mBlack400Color = ContextCompat.getColor(context, R.color.astroBlack400);
    // getDimensionPixelSize converts the dimension to whole pixels for the device density, and the
    // button padding and spacing in bindData use these values.
    target.mButtonPaddingVert = res.getDimensionPixelSize(R.dimen.activity_button_padding_vertical);
    target.mButtonPaddingHoriz = res.getDimensionPixelSize(R.dimen.activity_button_padding_horizontal);
    target.mButtonSpacing = res.getDimensionPixelSize(R.dimen.activity_button_spacing);
  }

  @Override
  public void unbind() {
    ActivityAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.mStandardDivider = null;
    target.mAvatar = null;
    target.mAvatarInitial = null;
    target.mText = null;
    target.mCategoryIcon = null;
    target.mDate = null;
    target.mButtonScrollView = null;
    target.mButtonContainer = null;
  }
}
