/*
 * Connects AlexaSettingsFragment to its inflated layout. The constructor looks up five required
 * views into the fragment's fields and wires three help rows to the fragment's click methods;
 * unbind reverses all of it. Utils reports a missing view, or one of the wrong type, using the
 * quoted field or method name in its message. The three row views are kept here so unbind can
 * detach their listeners. unbind may run only once, because a second call finds target null and
 * throws.
 */
package com.melmevia.android.ux.settings;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AlexaSettingsFragment_ViewBinding implements Unbinder {
  private AlexaSettingsFragment target;

  private View gettingStartedView;
  private View voiceCommandsView;
  private View quickRepliesView;

  public AlexaSettingsFragment_ViewBinding(final AlexaSettingsFragment target, View source) {
    this.target = target;

    View view;
    target.mGettingStartedLayout = Utils.findRequiredViewAsType(source, R.id.get_started_info, "field 'mGettingStartedLayout'", LinearLayout.class);
    target.mGetStartedButton = Utils.findRequiredViewAsType(source, R.id.get_started_button, "field 'mGetStartedButton'", Button.class);
    target.mVisitSkillLayout = Utils.findRequiredViewAsType(source, R.id.alexa_visit_skill_page, "field 'mVisitSkillLayout'", RelativeLayout.class);
    target.mAccountsLayout = Utils.findRequiredViewAsType(source, R.id.alexa_enabled_accounts, "field 'mAccountsLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.alex_settings_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.alexa_getting_started, "method 'onClickHelpGetStarted'");
    gettingStartedView = view;
    // DebouncingOnClickListener sends taps to doClick and drops a repeat tap that arrives before
    // the first is handled, so a double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHelpGetStarted();
      }
    });
    view = Utils.findRequiredView(source, R.id.alexa_voice_commands, "method 'onClickHelpVoiceCommands'");
    voiceCommandsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHelpVoiceCommands();
      }
    });
    view = Utils.findRequiredView(source, R.id.alexa_quick_replies, "method 'onClickHelpQuickReplies'");
    quickRepliesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHelpQuickReplies();
      }
    });
  }

  @Override
  public void unbind() {
    AlexaSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the guard above rejects any later call.
    this.target = null;

    target.mGettingStartedLayout = null;
    target.mGetStartedButton = null;
    target.mVisitSkillLayout = null;
    target.mAccountsLayout = null;
    target.mRefreshLayout = null;

    // Removing the listeners stops the views from holding references to the fragment after
    // unbinding.
    gettingStartedView.setOnClickListener(null);
    gettingStartedView = null;
    voiceCommandsView.setOnClickListener(null);
    voiceCommandsView = null;
    quickRepliesView.setOnClickListener(null);
    quickRepliesView = null;
  }
}
