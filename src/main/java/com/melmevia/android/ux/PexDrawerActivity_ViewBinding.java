/*
 * Looks up the drawer layout, the FAB and the cover-up and progress views of a drawer activity
 * inside the given source view and stores them in the activity's fields. A view that is missing,
 * or a drawer layout or FAB of another type, fails the lookup at construction. unbind clears the
 * four fields again.
 */
package com.melmevia.android.ux;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

/**
 * Binds the drawer layout, the FAB and the cover-up and progress views of a drawer activity.
 */
public class PexDrawerActivity_ViewBinding implements Unbinder {
  private PexDrawerActivity target;

  public PexDrawerActivity_ViewBinding(PexDrawerActivity target, View source) {
    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mFab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    target.mCoverUpView = Utils.findRequiredView(source, R.id.cover_up_view, "field 'mCoverUpView'");
    target.mProgressView = Utils.findRequiredView(source, R.id.progress_view, "field 'mProgressView'");
  }

  @Override
  public void unbind() {
    PexDrawerActivity target = this.target;
    // unbind works only once: the target is cleared on the first call, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mFab = null;
    target.mCoverUpView = null;
    target.mProgressView = null;
  }
}
