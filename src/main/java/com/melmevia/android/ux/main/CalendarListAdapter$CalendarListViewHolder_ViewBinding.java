/*
 * Wires a calendar list row: it binds the checkbox and the title container, and sends clicks on
 * the title container and on the checkbox parent to the holder's onClick. The clickable views are
 * kept in fields so unbind can remove their listeners after it clears the holder's fields.
 */
package com.melmevia.android.ux.main;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public final class CalendarListAdapter$CalendarListViewHolder_ViewBinding implements Unbinder {
  private CalendarListAdapter.CalendarListViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from the title container.
   */
  private View view2131296477;

  /**
   * Kept only so unbind can detach the click listener from the checkbox parent, which has no
   * matching field on the holder.
   */
  private View view2131296509;

  public CalendarListAdapter$CalendarListViewHolder_ViewBinding(final CalendarListAdapter.CalendarListViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.calendar_checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.calendar_title_container, "field 'container' and method 'onClick'");
    target.container = view;
    view2131296477 = view;
    // DebouncingOnClickListener ignores a click that follows too closely after another, so a fast
    // double tap does not toggle the checkbox twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_parent, "method 'onClick'");
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarListAdapter.CalendarListViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.container = null;

    // Listeners are removed from the stored views because the holder's fields have already been
    // nulled above.
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
  }
}
