/*
 * Connects an AlexaAccountSettingsFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields, attaches debounced click listeners
 * that call the fragment's handlers, and reads two colors from the layout's context. unbind
 * reverses this: it nulls the fragment's view fields and detaches the listeners from the three
 * clickable views this class kept. unbind works only once; a second call throws
 * IllegalStateException.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AlexaAccountSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the click listeners can reach the fragment; null here also marks that the
   * bindings are already cleared.
   */
  private AlexaAccountSettingsFragment target;

  public AlexaAccountSettingsFragment_ViewBinding(final AlexaAccountSettingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.mPinSwitch = Utils.findRequiredViewAsType(source, R.id.alexa_settings_pin_switch, "field 'mPinSwitch'", SwitchCompat.class);
    View view;
    // This view backs both a field and a click handler, so it is found once untyped, cast for the
    // field, and kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.alexa_change_voice_pin, "field 'mChangeVoicePinView' and method 'onClickChangePin'");
    target.mChangeVoicePinView = Utils.castView(view, R.id.alexa_change_voice_pin, "field 'mChangeVoicePinView'", TextView.class);
    view2131296325 = view;
    // The debouncing listener keeps a quick burst of taps from firing the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePin();
      }
    });
    view = Utils.findRequiredView(source, R.id.alexa_require_voice_pin, "field 'mRequireVoicePinLayout' and method 'onClickRequireVoicePin'");
    target.mRequireVoicePinLayout = Utils.castView(view, R.id.alexa_require_voice_pin, "field 'mRequireVoicePinLayout'", LinearLayout.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRequireVoicePin();
      }
    });
    target.mRequireVoicePinTitle = Utils.findRequiredViewAsType(source, R.id.alexa_require_voice_pin_title, "field 'mRequireVoicePinTitle'", TextView.class);
    target.mRequireVoicePinSettingView = Utils.findRequiredViewAsType(source, R.id.alexa_require_voice_pin_value, "field 'mRequireVoicePinSettingView'", TextView.class);
    target.mQuickReplyList = Utils.findRequiredViewAsType(source, R.id.alexa_quick_reply_list, "field 'mQuickReplyList'", LinearLayout.class);
    // The unlink view is bound only for its click handler, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.alexa_unlink_account, "method 'onClickUnlinkAccount'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnlinkAccount();
      }
    });
    // Colors are resolved through the layout's context; enabledColor and disabledColor are plain
    // ints, and unbind does not reset them.
    Context context = source.getContext();
    target.enabledColor = ContextCompat.getColor(context, R.color.astroBlack);
    target.disabledColor = ContextCompat.getColor(context, R.color.astroBlack600);
  }

  @Override
  public void unbind() {
    AlexaAccountSettingsFragment target = this.target;
    // this.target is cleared before the fragment's fields, so any later unbind call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPinSwitch = null;
    target.mChangeVoicePinView = null;
    target.mRequireVoicePinLayout = null;
    target.mRequireVoicePinTitle = null;
    target.mRequireVoicePinSettingView = null;
    target.mQuickReplyList = null;

    // Removing the listeners stops these views from holding the anonymous classes that reference
    // the fragment.
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }

  /**
   * The kept views let unbind reach the clickable views even after the fragment's fields are
   * nulled, including the unlink view, which has no field.
   */
  private View view2131296325;

  private View view2131296336;

  private View view2131296350;
}
