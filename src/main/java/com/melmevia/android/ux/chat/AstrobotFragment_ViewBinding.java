/*
 * Wires AstrobotFragment's annotated fields and listeners to views in its inflated layout, for the
 * ButterKnife.bind call in onCreateView. The constructor looks up each required view and throws if
 * one is missing or of the wrong type. The four views that get listeners are also kept here so
 * unbind can detach them. unbind clears the fields and listeners and may be called only once.
 */
package com.melmevia.android.ux.chat;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.TooltipTextView;

public class AstrobotFragment_ViewBinding implements Unbinder {
  private AstrobotFragment target;

  /**
   * Held only so unbind can remove the listeners set on these views.
   */
  private View chatInputView;
  private View voiceIconView;
  private View sendButtonView;
  private View closeButtonView;

  public AstrobotFragment_ViewBinding(final AstrobotFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.messages_view, "field 'mRecyclerView'", RecyclerView.class);
    // The description names both the field and its handler and appears in the error when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.chat_input, "field 'mChatInputView' and method 'createMessage'");
    target.mChatInputView = Utils.castView(view, R.id.chat_input, "field 'mChatInputView'", EditText.class);
    chatInputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      // Forwards only the action id; the handler's return value tells the text view whether the
      // action was consumed.
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.createMessage(p1);
      }
    });
    target.mAstrobotTypingIndicator = Utils.findRequiredViewAsType(source, R.id.typing_indicator, "field 'mAstrobotTypingIndicator'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.voice_activation, "field 'mVoiceIcon' and method 'launchVoiceInterface'");
    target.mVoiceIcon = Utils.castView(view, R.id.voice_activation, "field 'mVoiceIcon'", ImageButton.class);
    voiceIconView = view;
    // ButterKnife's debouncing listener ignores clicks that follow another one before the main
    // thread has re-enabled clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchVoiceInterface();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'mSendButton' and method 'createMessage'");
    target.mSendButton = Utils.castView(view, R.id.send, "field 'mSendButton'", ImageButton.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createMessage();
      }
    });
    target.mVoiceCoachmark = Utils.findRequiredViewAsType(source, R.id.voice_coachmark, "field 'mVoiceCoachmark'", TooltipTextView.class);
    target.mLoadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'mLoadingSpinner'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.close_button, "field 'mCloseButton' and method 'close'");
    target.mCloseButton = Utils.castView(view, R.id.close_button, "field 'mCloseButton'", ImageButton.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    AstrobotFragment target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mChatInputView = null;
    target.mAstrobotTypingIndicator = null;
    target.mVoiceIcon = null;
    target.mSendButton = null;
    target.mVoiceCoachmark = null;
    target.mLoadingSpinner = null;
    target.mCloseButton = null;

    ((TextView) chatInputView).setOnEditorActionListener(null);
    chatInputView = null;
    voiceIconView.setOnClickListener(null);
    voiceIconView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
