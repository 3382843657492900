/*
 * Wires a ComposeFragment to its inflated layout. The constructor looks up each required view
 * under the given source view and stores it in the fragment's fields. It attaches click listeners
 * that call back into the fragment, then loads colors, drawables and strings from the source's
 * context. unbind undoes this by nulling the view fields and detaching both listeners, and it may
 * run only once per binding because a second call throws. The binding keeps the fragment and the
 * two clickable views so that unbind can still reach them after construction.
 */
package com.melmevia.android.ux.compose;

import android.content.Context;
import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.common.UndraggableEditText;
import com.melmevia.android.ux.main.TooltipTextView;

import org.apmem.tools.layouts.AstroFlowLayout;

public class ComposeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks that unbind has already run.
   */
  private ComposeFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the attach button, which the fragment
   * itself does not store.
   */
  private View attachButtonView;

  private View composerToDiscloseView;

  /**
   * Each ButterKnife findRequired lookup throws if the id is missing from source, and the AsType
   * form also throws if the view has another type. The quoted description appears in that error,
   * so source must be the root of a layout containing every id used below.
   */
  public ComposeFragment_ViewBinding(final ComposeFragment target, View source) {
    this.target = target;

    View view;
    target.fromLabel = Utils.findRequiredViewAsType(source, R.id.composer_from_label, "field 'fromLabel'", TextView.class);
    target.fromSeperator = Utils.findRequiredView(source, R.id.from_separator, "field 'fromSeperator'");
    target.toLabel = Utils.findRequiredViewAsType(source, R.id.composer_to_label, "field 'toLabel'", TextView.class);
    target.toCompletionView = Utils.findRequiredViewAsType(source, R.id.toCompletionView, "field 'toCompletionView'", AstroFlowLayout.class);
    target.toSeperator = Utils.findRequiredView(source, R.id.to_separator, "field 'toSeperator'");
    target.ccLabel = Utils.findRequiredViewAsType(source, R.id.composer_cc_label, "field 'ccLabel'", TextView.class);
    target.ccCompletionView = Utils.findRequiredViewAsType(source, R.id.ccCompletionView, "field 'ccCompletionView'", AstroFlowLayout.class);
    target.ccSeperator = Utils.findRequiredView(source, R.id.cc_separator, "field 'ccSeperator'");
    target.bccLabel = Utils.findRequiredViewAsType(source, R.id.composer_bcc_label, "field 'bccLabel'", TextView.class);
    target.bccCompletionView = Utils.findRequiredViewAsType(source, R.id.bccCompletionView, "field 'bccCompletionView'", AstroFlowLayout.class);
    target.bccSeperator = Utils.findRequiredView(source, R.id.bcc_separator, "field 'bccSeperator'");
    target.ccCompletionLayout = Utils.findRequiredViewAsType(source, R.id.composer_cc_layout, "field 'ccCompletionLayout'", RelativeLayout.class);
    target.bcctoCompletionLayout = Utils.findRequiredViewAsType(source, R.id.composer_bcc_layout, "field 'bcctoCompletionLayout'", RelativeLayout.class);
    // Looked up as a plain View first because the same view both fills toDiscloseButton and
    // receives a click listener; the typed cast follows.
    view = Utils.findRequiredView(source, R.id.composerToDisclose, "field 'toDiscloseButton' and method 'discloseOnClick'");
    target.toDiscloseButton = Utils.castView(view, R.id.composerToDisclose, "field 'toDiscloseButton'", TextView.class);
    composerToDiscloseView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap calls discloseOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.discloseOnClick();
      }
    });
    target.subjectEditText = Utils.findRequiredViewAsType(source, R.id.subjectTextView, "field 'subjectEditText'", UndraggableEditText.class);
    target.subjectSeperator = Utils.findRequiredView(source, R.id.subject_separator, "field 'subjectSeperator'");
    target.attachmentsView = Utils.findRequiredViewAsType(source, R.id.attachmentsView, "field 'attachmentsView'", AttachmentsListView.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.composeEditor, "field 'editor'", ComposeWebView.class);
    target.fromSpinner = Utils.findRequiredViewAsType(source, R.id.composer_from_spinner, "field 'fromSpinner'", Spinner.class);
    target.mentionsClose = Utils.findRequiredViewAsType(source, R.id.compose_bottom_sheet_cancel, "field 'mentionsClose'", ImageView.class);
    target.mentionsSheet = Utils.findRequiredViewAsType(source, R.id.compose_bottom_sheet, "field 'mentionsSheet'", ConstraintLayout.class);
    target.mentionsRecylcerView = Utils.findRequiredViewAsType(source, R.id.mentions_recycler_view, "field 'mentionsRecylcerView'", RecyclerView.class);
    target.tooltipSendOptions = Utils.findRequiredViewAsType(source, R.id.tooltip_send_options, "field 'tooltipSendOptions'", TooltipTextView.class);
    // The attach button is not stored in the fragment; only this binding holds it, for setting the
    // listener and later removing it.
    view = Utils.findRequiredView(source, R.id.attach_button, "method 'onAttachmentButtonClicked'");
    attachButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAttachmentButtonClicked();
      }
    });
    // Colors, drawables and strings are resolved through the source view's context, so they follow
    // that view's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.astroBlack500 = ContextCompat.getColor(context, R.color.astroBlack500);
    target.orange = ContextCompat.getColor(context, R.color.orange);
    target.orange50 = ContextCompat.getColor(context, R.color.orange50);
    target.astroViolet = ContextCompat.getColor(context, R.color.astroViolet);
    target.astroViolet50 = ContextCompat.getColor(context, R.color.astroViolet50);
    target.negativeColor = ContextCompat.getColor(context, R.color.negative);
    target.negative50Color = ContextCompat.getColor(context, R.color.negative50);
    // Drawables and strings loaded here stay on the fragment after unbind, which clears only view
    // fields.
    target.optionsIcon = ContextCompat.getDrawable(context, R.drawable.ic_options);
    target.sendIcon = ContextCompat.getDrawable(context, R.drawable.ic_send);
    target.takePhotoString = res.getString(R.string.take_photo);
    target.choosePhotoString = res.getString(R.string.choose_photo);
    target.chooseFileString = res.getString(R.string.choose_file);
  }

  @Override
  public void unbind() {
    ComposeFragment target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so any later call fails
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the color ints, drawables and strings set by the
    // constructor are left in place.
    target.fromLabel = null;
    target.fromSeperator = null;
    target.toLabel = null;
    target.toCompletionView = null;
    target.toSeperator = null;
    target.ccLabel = null;
    target.ccCompletionView = null;
    target.ccSeperator = null;
    target.bccLabel = null;
    target.bccCompletionView = null;
    target.bccSeperator = null;
    target.ccCompletionLayout = null;
    target.bcctoCompletionLayout = null;
    target.toDiscloseButton = null;
    target.subjectEditText = null;
    target.subjectSeperator = null;
    target.attachmentsView = null;
    target.editor = null;
    target.fromSpinner = null;
    target.mentionsClose = null;
    target.mentionsSheet = null;
    target.mentionsRecylcerView = null;
    target.tooltipSendOptions = null;

    // Removing the listeners drops their references to the fragment, so a view that outlives the
    // binding no longer reaches it.
    composerToDiscloseView.setOnClickListener(null);
    composerToDiscloseView = null;
    attachButtonView.setOnClickListener(null);
    attachButtonView = null;
  }
}
