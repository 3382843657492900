/*
 * Binds the eight child views of one Slack account cell into the fields of a
 * SlackSettingsFragment.AccountViewHolder, and clears them again on unbind. The fragment creates a
 * new holder and binds it to a cell view each time it needs to change that cell. The binding keeps
 * the holder it filled so that unbind can null the same fields later.
 */
package com.melmevia.android.ux.settings;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class SlackSettingsFragment$AccountViewHolder_ViewBinding implements Unbinder {
  private SlackSettingsFragment.AccountViewHolder target;

  /**
   * Each lookup throws an exception naming the field if source has no view with that id or the
   * view has another type. The cell layout must therefore contain all eight ids.
   */
  public SlackSettingsFragment$AccountViewHolder_ViewBinding(SlackSettingsFragment.AccountViewHolder target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.user_avatar_image, "field 'avatarImage'", ImageView.class);
    target.avatarLabel = Utils.findRequiredViewAsType(source, R.id.user_avatar_label, "field 'avatarLabel'", TextView.class);
    target.displayNameText = Utils.findRequiredViewAsType(source, R.id.display_name, "field 'displayNameText'", TextView.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailText'", TextView.class);
    target.slackTeamNameText = Utils.findRequiredViewAsType(source, R.id.connected_slack_team, "field 'slackTeamNameText'", TextView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.slack_connect_spinner, "field 'loadingSpinner'", ProgressBar.class);
    target.connectButton = Utils.findRequiredViewAsType(source, R.id.connect_button, "field 'connectButton'", Button.class);
  }

  /**
   * Clearing target before the fields makes a second call throw rather than silently run again.
   * Afterwards every view field of the holder is null.
   */
  public void unbind() {
    SlackSettingsFragment.AccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.avatarImage = null;
    target.avatarLabel = null;
    target.displayNameText = null;
    target.emailText = null;
    target.slackTeamNameText = null;
    target.loadingSpinner = null;
    target.connectButton = null;
  }
}
