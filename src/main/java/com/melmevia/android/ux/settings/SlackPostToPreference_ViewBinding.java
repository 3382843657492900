/*
 * Fills the two view fields of SlackPostToPreference from an inflated view and clears them again
 * on unbind.
 */
package com.melmevia.android.ux.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class SlackPostToPreference_ViewBinding implements Unbinder {
  private SlackPostToPreference target;

  public SlackPostToPreference_ViewBinding(SlackPostToPreference target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type.
    target.mChannelTypeToken = Utils.findRequiredViewAsType(source, R.id.channel_type_token, "field 'mChannelTypeToken'", ImageView.class);
    target.mChannelLayout = Utils.findRequiredViewAsType(source, R.id.channel_layout, "field 'mChannelLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SlackPostToPreference target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelTypeToken = null;
    target.mChannelLayout = null;
  }
}
