/*
 * Binds a ViewSyncTracesFragment to its inflated layout. bind finds the required recycler view by
 * id inside the source view and casts it into the fragment's field. It then resolves three colour
 * ints through the context's resources and theme. The returned InnerUnbinder holds the fragment
 * until unbind, which clears only the view reference and leaves the colour ints set.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import android.support.v4.content.res.ResourcesCompat;
import butterknife.internal.ViewBinder;

import com.melmevia.android.R;

public class ViewSyncTracesFragment$$ViewBinder<T extends com.melmevia.android.ux.settings.ViewSyncTracesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, so the fragment's layout must
    // contain traces_recycler_view.
    view = finder.findRequiredView(source, R.id.traces_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.traces_recycler_view, "field 'mRecyclerView'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.astroViolet = ResourcesCompat.getColor(res, R.color.astroViolet, theme);
    target.astroWhite = ResourcesCompat.getColor(res, R.color.white, theme);
    target.astroBlack = ResourcesCompat.getColor(res, R.color.astroBlack, theme);
    return unbinder;
  }

  /**
   * A subclass overriding this can return an InnerUnbinder whose unbind(T) clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.melmevia.android.ux.settings.ViewSyncTracesFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRecyclerView = null;
    }
  }
}
