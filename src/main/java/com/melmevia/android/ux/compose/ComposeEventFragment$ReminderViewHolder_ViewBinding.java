/*
 * Fills the four view fields of a ReminderViewHolder from its row view by resource id, and nulls
 * them again in unbind. Utils.findRequiredViewAsType throws if a view is missing or has the wrong
 * type, and puts the quoted field name in its message.
 */
package com.melmevia.android.ux.compose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class ComposeEventFragment$ReminderViewHolder_ViewBinding implements Unbinder {
  private ComposeEventFragment.ReminderViewHolder target;

  public ComposeEventFragment$ReminderViewHolder_ViewBinding(ComposeEventFragment.ReminderViewHolder target,
      View source) {
    this.target = target;

    target.mReminderText = Utils.findRequiredViewAsType(source, R.id.calendar_reminder_text, "field 'mReminderText'", TextView.class);
    target.mDummyText = Utils.findRequiredViewAsType(source, R.id.calendar_dummy_text, "field 'mDummyText'", TextView.class);
    target.mReminderDelete = Utils.findRequiredViewAsType(source, R.id.calendar_reminder_cancel_icon, "field 'mReminderDelete'", ImageView.class);
    target.mReminderIcon = Utils.findRequiredViewAsType(source, R.id.calendar_reminder_icon, "field 'mReminderIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ComposeEventFragment.ReminderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any second unbind call fails the null check above
    // instead of running again.
    this.target = null;

    target.mReminderText = null;
    target.mDummyText = null;
    target.mReminderDelete = null;
    target.mReminderIcon = null;
  }
}
