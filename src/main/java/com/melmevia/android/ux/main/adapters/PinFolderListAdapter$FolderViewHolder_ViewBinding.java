/*
 * Binds a PinFolderListAdapter.FolderViewHolder to the views of one pin folder list item through
 * ButterKnife helpers. The constructor fills the holder's view fields and unread-count drawable
 * from the source view, and unbind clears those view fields exactly once.
 */
package com.melmevia.android.ux.main.adapters;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class PinFolderListAdapter$FolderViewHolder_ViewBinding implements Unbinder {
  private PinFolderListAdapter.FolderViewHolder target;

  public PinFolderListAdapter$FolderViewHolder_ViewBinding(PinFolderListAdapter.FolderViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the id, a field description and the expected class, so the helper both
    // finds and casts each view.
    target.folderIcon = Utils.findRequiredViewAsType(source, R.id.folder_list_image, "field 'folderIcon'", ImageView.class);
    target.folderTitle = Utils.findRequiredViewAsType(source, R.id.folder_list_title, "field 'folderTitle'", TextView.class);
    target.pinImage = Utils.findRequiredViewAsType(source, R.id.pin_image, "field 'pinImage'", ImageView.class);
    target.indentContainer = Utils.findRequiredViewAsType(source, R.id.indent_container, "field 'indentContainer'", LinearLayout.class);
    target.inboxUnreadBackground = ContextCompat.getDrawable(source.getContext(), R.drawable.inbox_unread_count_background);
  }

  @Override
  public void unbind() {
    PinFolderListAdapter.FolderViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.folderIcon = null;
    target.folderTitle = null;
    target.pinImage = null;
    target.indentContainer = null;
  }
}
