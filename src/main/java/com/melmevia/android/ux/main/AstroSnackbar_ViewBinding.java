/*
 * Connects an AstroSnackbar to its inflated layout. The constructor looks up five views by id,
 * casts each into the matching target field and attaches a debouncing click listener that forwards
 * to target.onClick. Each view is also kept in its own field, so unbind can later detach the
 * listeners and null the target fields; a second unbind throws IllegalStateException.
 */
package com.melmevia.android.ux.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AstroSnackbar_ViewBinding implements Unbinder {
  private AstroSnackbar target;

  /**
   * Each of these view fields is kept only so unbind can remove the listener from the same view it
   * was set on.
   */
  private View view2131296370;

  private View view2131296373;

  private View view2131296371;

  private View view2131296372;

  private View view2131296374;

  public AstroSnackbar_ViewBinding(final AstroSnackbar target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and goes into the library's error text if
    // the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.astro_snackbar_main_layout, "field 'mainLayout' and method 'onClick'");
    target.mainLayout = Utils.castView(view, R.id.astro_snackbar_main_layout, "field 'mainLayout'", RelativeLayout.class);
    view2131296370 = view;
    // All five listeners forward to the same target.onClick, so a tap on any part of the bar
    // dismisses the current bar as a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.astro_snackbar_text_layout, "field 'textLayout' and method 'onClick'");
    target.textLayout = Utils.castView(view, R.id.astro_snackbar_text_layout, "field 'textLayout'", LinearLayout.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.astro_snackbar_primary_text, "field 'title' and method 'onClick'");
    target.title = Utils.castView(view, R.id.astro_snackbar_primary_text, "field 'title'", TextView.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.astro_snackbar_secondary_text, "field 'subtitle' and method 'onClick'");
    target.subtitle = Utils.castView(view, R.id.astro_snackbar_secondary_text, "field 'subtitle'", TextView.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.astro_snackbar_undo, "field 'undo' and method 'onClick'");
    target.undo = Utils.castView(view, R.id.astro_snackbar_undo, "field 'undo'", TextView.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AstroSnackbar target = this.target;
    // target is nulled right after this check, so unbind works once and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the snackbar's references to the views.
    target.mainLayout = null;
    target.textLayout = null;
    target.title = null;
    target.subtitle = null;
    target.undo = null;

    // Listeners are removed from the views themselves so they stop forwarding taps to the
    // snackbar.
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
