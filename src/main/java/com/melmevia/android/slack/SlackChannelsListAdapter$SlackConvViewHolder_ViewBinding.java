/*
 * Wires a conversation row's holder to its three views: the constructor finds the type icon, the
 * name text and the check mark in the row by id, failing at once if any is missing or of another
 * type, and unbind releases all three.
 */
package com.melmevia.android.slack;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class SlackChannelsListAdapter$SlackConvViewHolder_ViewBinding implements Unbinder {
  private SlackChannelsListAdapter.SlackConvViewHolder target;

  public SlackChannelsListAdapter$SlackConvViewHolder_ViewBinding(SlackChannelsListAdapter.SlackConvViewHolder target,
      View source) {
    this.target = target;

    target.mTypeToken = Utils.findRequiredViewAsType(source, R.id.channel_type_token, "field 'mTypeToken'", ImageView.class);
    target.mChannelName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mChannelName'", TextView.class);
    target.mSelected = Utils.findRequiredViewAsType(source, R.id.check, "field 'mSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    SlackChannelsListAdapter.SlackConvViewHolder target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeToken = null;
    target.mChannelName = null;
    target.mSelected = null;
  }
}
