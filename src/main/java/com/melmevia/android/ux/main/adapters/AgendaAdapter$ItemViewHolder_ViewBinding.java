/*
 * Binds the event row holder when ButterKnife.bind in AgendaAdapter.ViewHolder runs for an
 * ItemViewHolder. The constructor looks up seven views by id in the row view and resolves two
 * colours from its context. unbind drops the view references and the link to the holder.
 */
package com.melmevia.android.ux.main.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AgendaAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AgendaAdapter.ItemViewHolder target;

  public AgendaAdapter$ItemViewHolder_ViewBinding(AgendaAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A typed lookup casts to TextView or ImageView. A missing id or a view of the wrong type
    // throws, and the message names the field.
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeView'", TextView.class);
    target.mDurationView = Utils.findRequiredViewAsType(source, com.melmevia.android.R.id.duration, "field 'mDurationView'", TextView.class);
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIconView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mColorView = Utils.findRequiredView(source, com.melmevia.android.R.id.color, "field 'mColorView'");
    target.mDividerView = Utils.findRequiredView(source, com.melmevia.android.R.id.divider, "field 'mDividerView'");
    target.mLocationTextView = Utils.findRequiredViewAsType(source, com.melmevia.android.R.id.location, "field 'mLocationTextView'", TextView.class);
    // Colours are read from the row view's context, so they follow that context's theme and
    // configuration.
    Context context = source.getContext();
    target.mBlack400 = ContextCompat.getColor(context, com.melmevia.android.R.color.astroBlack400);
    target.mBlack = ContextCompat.getColor(context, com.melmevia.android.R.color.astroBlack);
  }

  @Override
  public void unbind() {
    AgendaAdapter.ItemViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail fast with the message above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeView = null;
    target.mDurationView = null;
    target.mIconView = null;
    target.mTitleView = null;
    target.mColorView = null;
    target.mDividerView = null;
    target.mLocationTextView = null;
  }
}
