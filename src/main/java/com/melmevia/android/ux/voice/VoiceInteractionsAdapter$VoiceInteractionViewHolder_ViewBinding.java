/*
 * Fills the view holder's seven view fields from its item view and clears them again on unbind.
 * Each lookup goes by resource id and is required, so a layout that lacks one of these ids, or
 * holds it under another view type, fails while the holder is being built, with the quoted field
 * name in the message.
 */
package com.melmevia.android.ux.voice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class VoiceInteractionsAdapter$VoiceInteractionViewHolder_ViewBinding implements Unbinder {
  private VoiceInteractionsAdapter.VoiceInteractionViewHolder target;

  public VoiceInteractionsAdapter$VoiceInteractionViewHolder_ViewBinding(VoiceInteractionsAdapter.VoiceInteractionViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", LinearLayout.class);
    target.cardDate = Utils.findRequiredViewAsType(source, R.id.card_date, "field 'cardDate'", TextView.class);
    // The title id fills the field named cardTitle.
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'cardTitle'", TextView.class);
    target.cardContent = Utils.findRequiredViewAsType(source, R.id.card_content, "field 'cardContent'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceInteractionsAdapter.VoiceInteractionViewHolder target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.text = null;
    target.card = null;
    target.cardDate = null;
    target.cardTitle = null;
    target.cardContent = null;
    target.footer = null;
  }
}
