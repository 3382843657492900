/*
 * Declares what the message-list screen offers its callers: showing an invite card, refreshing or
 * editing a single message, per-thread archive, snooze, delete, move and mute actions, replying,
 * exiting, a storage permission request and FAB updates, plus a Context and tooltip state.
 */
package com.melmevia.android.ux.interfaces;

import android.content.Context;

import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.ux.PexActivity;
import com.melmevia.android.ux.main.FabAction;
import com.melmevia.android.ux.main.adapters.UIMessage;

public interface MessageListView {
  void showCalendarInviteCard(DBMessage dbMessage);
  void refreshMessage(UIMessage moreUiMessage);
  void editDraftMessage(DBMessage dbMessage);
  void editOutboxMessage(DBMessage dbMessage);
  void archiveThreadAction(DBThread dbThread, boolean b);
  void snoozeThreadAction(DBThread dbThread, int snoozeOption);
  void deleteThreadAction(DBThread dbThread);
  void moveThreadAction(DBThread dbThread, String srcAccountId, String srcFolderId);
  void muteThreadAction(DBThread dbThread, boolean b);
  void replyMessage(DBMessage dbMessage, String accountId);
  void exitMessageList();

  Context getActivityContext();

  boolean isTooltipShowing();

  /**
   * Returns nothing, so the outcome of the request reaches the caller only through the given
   * PexActivity.PermissionRequestCallback.
   */
  void requestWriteExternalStoragePermission(PexActivity.PermissionRequestCallback moreListener);

  void tryUpdateFab(FabAction fabExit);
  }
