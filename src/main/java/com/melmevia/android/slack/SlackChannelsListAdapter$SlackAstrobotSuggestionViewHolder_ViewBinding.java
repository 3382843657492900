/*
 * Connects the suggestion row's holder to its text view: the constructor looks up the
 * recommendation text view in the inflated row and stores it in the holder, and unbind drops that
 * reference again.
 */
package com.melmevia.android.slack;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class SlackChannelsListAdapter$SlackAstrobotSuggestionViewHolder_ViewBinding implements Unbinder {
  private SlackChannelsListAdapter.SlackAstrobotSuggestionViewHolder target;

  public SlackChannelsListAdapter$SlackAstrobotSuggestionViewHolder_ViewBinding(SlackChannelsListAdapter.SlackAstrobotSuggestionViewHolder target,
      View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.recommendation_text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    SlackChannelsListAdapter.SlackAstrobotSuggestionViewHolder target = this.target;
    // Clearing target before the fields are nulled makes a second unbind call throw instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
