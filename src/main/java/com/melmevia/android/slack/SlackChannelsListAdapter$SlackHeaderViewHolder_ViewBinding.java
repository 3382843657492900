/*
 * Attaches a section header holder to its title text view when the holder is created, and detaches
 * it on unbind so the holder no longer keeps the view.
 */
package com.melmevia.android.slack;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class SlackChannelsListAdapter$SlackHeaderViewHolder_ViewBinding implements Unbinder {
  private SlackChannelsListAdapter.SlackHeaderViewHolder target;

  public SlackChannelsListAdapter$SlackHeaderViewHolder_ViewBinding(SlackChannelsListAdapter.SlackHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    SlackChannelsListAdapter.SlackHeaderViewHolder target = this.target;
    // Throws on the second unbind because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
  }
}
