/*
 * Fills the inbox hero holder's title, count, icon and message views from the inflated view, and
 * nulls them on unbind. The holder's fields are only valid between construction and the first
 * unbind. A later unbind throws.
 */
package com.melmevia.android.ux.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class ThreadListAdapter$InboxHeroViewHolder_ViewBinding implements Unbinder {
  private ThreadListAdapter.InboxHeroViewHolder target;

  public ThreadListAdapter$InboxHeroViewHolder_ViewBinding(ThreadListAdapter.InboxHeroViewHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    // The fully qualified R here is the same class as the imported one, so these ids resolve just
    // like the others.
    target.countView = Utils.findRequiredViewAsType(source, com.melmevia.android.R.id.count, "field 'countView'", TextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
    target.messageView = Utils.findRequiredViewAsType(source, com.melmevia.android.R.id.message, "field 'messageView'", TextView.class);
  }

  @Override
  public void unbind() {
    ThreadListAdapter.InboxHeroViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields is what makes the next unbind hit the check
    // above.
    this.target = null;

    target.titleView = null;
    target.countView = null;
    target.iconView = null;
    target.messageView = null;
  }
}
