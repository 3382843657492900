/*
 * Fills the header row holder's views and colours from its row view. The date text and two
 * dividers are looked up by id, and four colours are resolved once from the view's context. The
 * holder stays bound until unbind, which clears only the view references.
 */
package com.melmevia.android.ux.main.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AgendaAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private AgendaAdapter.HeaderViewHolder target;

  public AgendaAdapter$HeaderViewHolder_ViewBinding(AgendaAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view, and the message names the field.
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.header_date, "field 'mDateView'", TextView.class);
    target.mTopDivider = Utils.findRequiredView(source, R.id.top_divider, "field 'mTopDivider'");
    target.mBottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'mBottomDivider'");
    Context context = source.getContext();
    target.mAstroViolet = ContextCompat.getColor(context, R.color.astroViolet);
    target.mAstroBlack600 = ContextCompat.getColor(context, R.color.astroBlack600);
    target.mAstroViolet500A = ContextCompat.getColor(context, R.color.astroViolet500A);
    target.mAstroBlack100 = ContextCompat.getColor(context, R.color.astroBlack100);
  }

  @Override
  public void unbind() {
    AgendaAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws. The colour ints stay set because they hold no view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateView = null;
    target.mTopDivider = null;
    target.mBottomDivider = null;
  }
}
