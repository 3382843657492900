/*
 * Fills a FilterOptionsManager's annotated fields. Its constructor looks up the five chips by id
 * as required ChipView views under the source view and resolves the six colors through the
 * source's context. unbind() later drops the chip references. ButterKnife.bind(this, root) in
 * FilterOptionsManager is the call that creates it.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

import org.apmem.tools.views.ChipView;

public class FilterOptionsManager_ViewBinding implements Unbinder {
  private FilterOptionsManager target;

  public FilterOptionsManager_ViewBinding(FilterOptionsManager target, View source) {
    this.target = target;

    target.mUnreadChip = Utils.findRequiredViewAsType(source, R.id.search_unread_chip, "field 'mUnreadChip'", ChipView.class);
    target.mStarredChip = Utils.findRequiredViewAsType(source, R.id.search_starred_chip, "field 'mStarredChip'", ChipView.class);
    target.mVipChip = Utils.findRequiredViewAsType(source, R.id.search_vip_chip, "field 'mVipChip'", ChipView.class);
    target.mAttachmentChip = Utils.findRequiredViewAsType(source, R.id.search_attachment_chip, "field 'mAttachmentChip'", ChipView.class);
    target.mSlackChip = Utils.findRequiredViewAsType(source, R.id.search_slack_chip, "field 'mSlackChip'", ChipView.class);
    // Colors are read once here through ContextCompat and stored as plain ints.
    Context context = source.getContext();
    target.mTextColor = ContextCompat.getColor(context, R.color.astroBlack);
    target.mBorderColor = ContextCompat.getColor(context, R.color.astroBlack100);
    target.mNonSelectedBackgroundColor = ContextCompat.getColor(context, R.color.white);
    target.mSelectedBackgroundColor = ContextCompat.getColor(context, R.color.astroViolet500);
    target.mUnreadIconColor = ContextCompat.getColor(context, R.color.blue500A);
    target.mStarIconColor = ContextCompat.getColor(context, R.color.gold);
  }

  @Override
  public void unbind() {
    FilterOptionsManager target = this.target;
    // A second unbind() throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the color ints stay on the target.
    target.mUnreadChip = null;
    target.mStarredChip = null;
    target.mVipChip = null;
    target.mAttachmentChip = null;
    target.mSlackChip = null;
  }
}
