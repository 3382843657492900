/*
 * Declares callbacks for folder refresh, a per-account folder pin change and hiding progress.
 */
package com.melmevia.android.ux.interfaces;

public interface FolderView {
  void mayRefreshFolderChanges();
  void onPinChanged(String accountId, String folderName, boolean isPinned);
  void hideProgressBar();
}
