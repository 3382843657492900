/*
 * Binds AlexaQuickReplyFragment's text field and command label from the inflated view, and routes
 * taps on the reset view through a debounced listener to onClickReset. unbind nulls the two
 * fields, removes the listener from the kept reset view and drops that view. unbind works only
 * once; calling it again throws IllegalStateException.
 */
package com.melmevia.android.ux.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AlexaQuickReplyFragment_ViewBinding implements Unbinder {
  private AlexaQuickReplyFragment target;

  public AlexaQuickReplyFragment_ViewBinding(final AlexaQuickReplyFragment target, View source) {
    this.target = target;

    target.mCustomText = Utils.findRequiredViewAsType(source, R.id.alexa_quick_reply_edittext, "field 'mCustomText'", EditText.class);
    target.mCommand = Utils.findRequiredViewAsType(source, R.id.alexa_quick_reply_command, "field 'mCommand'", TextView.class);
    View view;
    // The reset view has no fragment field, so it is kept here so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.alexa_quick_reply_reset, "method 'onClickReset'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
  }

  @Override
  public void unbind() {
    AlexaQuickReplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any later unbind call fail the check above.
    this.target = null;

    target.mCustomText = null;
    target.mCommand = null;

    view2131296334.setOnClickListener(null);
    view2131296334 = null;
  }

  private View view2131296334;
}
