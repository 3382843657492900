/*
 * Wires a VoiceInteractionsFragment to its inflated layout. The constructor looks up each
 * annotated view by id, casts it to the field's type, attaches click listeners for the three
 * @OnClick methods, gathers the chatterbox array, and resolves the color and dimension resources
 * into the fragment's fields. unbind reverses this by nulling those view fields and detaching the
 * listeners, which turns the fragment's null-guarded toggles into no-ops. An instance can be
 * unbound only once.
 */
package com.melmevia.android.ux.voice;

import android.content.Context;
import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class VoiceInteractionsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private VoiceInteractionsFragment target;

  /**
   * Clicked views are kept here so unbind can remove their listeners even after the fragment's
   * fields are cleared.
   */
  private View viewTriggerVoice;

  private View viewRetry;

  private View viewClose;

  public VoiceInteractionsFragment_ViewBinding(final VoiceInteractionsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the layout lacks the id and names the field in its message,
    // so a layout mismatch fails at bind time instead of as a later null dereference.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", ConstraintLayout.class);
    target.mUnpauseClickHandlerView = Utils.findRequiredView(source, R.id.unpause_click_handler, "field 'mUnpauseClickHandlerView'");
    target.mFaderView = Utils.findRequiredView(source, R.id.fader, "field 'mFaderView'");
    target.mBottomFaderView = Utils.findRequiredView(source, R.id.fader_bottom, "field 'mBottomFaderView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.trigger_voice, "field 'mVoiceTriggerButton' and method 'onVoiceTriggerActivated'");
    target.mVoiceTriggerButton = Utils.castView(view, R.id.trigger_voice, "field 'mVoiceTriggerButton'", FloatingActionButton.class);
    viewTriggerVoice = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has cycled
    // past the previous one, so a rapid double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVoiceTriggerActivated();
      }
    });
    target.mVoiceInput = Utils.findRequiredViewAsType(source, R.id.voice_input, "field 'mVoiceInput'", TextView.class);
    target.mLoadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'mLoadingSpinner'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.retry, "field 'mRetryButton' and method 'onRetryButtonClicked'");
    target.mRetryButton = Utils.castView(view, R.id.retry, "field 'mRetryButton'", Button.class);
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetryButtonClicked();
      }
    });
    target.mVoiceModulationIcon = Utils.findRequiredViewAsType(source, R.id.voice_modulation_icon, "field 'mVoiceModulationIcon'", ImageView.class);
    // The close view has no field; only its click is bound, forwarding to finishActivity.
    view = Utils.findRequiredView(source, R.id.close, "method 'finishActivity'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishActivity();
      }
    });
    // voice_input and voice_modulation_icon are looked up a second time here, so the array holds
    // the same view objects as their single fields.
    target.mChatterbox = Utils.arrayOf(Utils.findRequiredView(source, R.id.chatterbox, "field 'mChatterbox'"), Utils.findRequiredView(source, R.id.voice_input, "field 'mChatterbox'"), Utils.findRequiredView(source, R.id.voice_modulation_icon, "field 'mChatterbox'"));
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors are resolved through ContextCompat and the dimension as whole pixels, once per bind.
    target.white = ContextCompat.getColor(context, R.color.white);
    target.whiteAlpha70 = ContextCompat.getColor(context, R.color.white_alpha_70);
    target.whiteAlpha90 = ContextCompat.getColor(context, R.color.white_alpha_90);
    target.transparent = ContextCompat.getColor(context, android.R.color.transparent);
    target.mRecyclerViewBottomSpacing = res.getDimensionPixelSize(R.dimen.voice_interactions_bottom_spacing);
  }

  @Override
  public void unbind() {
    VoiceInteractionsFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mUnpauseClickHandlerView = null;
    target.mFaderView = null;
    target.mBottomFaderView = null;
    target.mRecyclerView = null;
    target.mVoiceTriggerButton = null;
    target.mVoiceInput = null;
    target.mLoadingSpinner = null;
    target.mRetryButton = null;
    target.mVoiceModulationIcon = null;
    target.mChatterbox = null;

    // The clicked views are released through the kept references, since the fragment has no field
    // for the close view at all.
    viewTriggerVoice.setOnClickListener(null);
    viewTriggerVoice = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
