/*
 * Fills the AddressDialog's two TextView fields from views in the dialog and clears them again.
 * bind makes two Finder calls per id, passing the id and a field description, then casts the
 * result to TextView and assigns it to the target. It returns an InnerUnbinder built by
 * createUnbinder, which a subclass can override. unbind nulls both fields, then drops its target,
 * so each unbinder works once.
 */
package com.melmevia.android.ux.compose;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melmevia.android.R;

// Generated code from Butter Knife. Do not modify!
public class RecipientsCompletionView$AddressDialog$$ViewBinder<T extends RecipientsCompletionView.AddressDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the layout's view with this id is not a TextView, the cast on the next line throws
    // ClassCastException.
    view = finder.a((View) finder.a(source, R.id.display_email_text, "field 'emailTextView'"), R.id.display_email_text, "field 'emailTextView'");
    target.emailTextView = (TextView) view;
    view = finder.a((View) finder.a(source, R.id.address_remove_text, "field 'removeTextView'"), R.id.address_remove_text, "field 'removeTextView'");
    target.removeTextView = (TextView) view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /** Unbinder that holds a reference to the bound target. */
  protected static class InnerUnbinder<T extends RecipientsCompletionView.AddressDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call fails here because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears only the two fields that bind set, in the same pairing.
     */
    protected void unbind(T target) {
      target.emailTextView = null;
      target.removeTextView = null;
    }
  }
}
