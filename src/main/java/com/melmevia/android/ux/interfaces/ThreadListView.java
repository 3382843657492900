/*
 * Declares the thread-list screen's contract with its callers, a wider set than ActivityView's. It
 * covers drawer open, close, lock and unlock, title and search setup, select-all and clear
 * buttons, multiselect and filter styling, priority and other tabs, the hero item, empty and
 * cover-up views, and swipe-refresh toggling. Bulk actions take the selected threads as one
 * List<DBThread>, while message editing and replying identify a message by string ids rather than
 * DB objects. It also hands out the snackbar and the priority-tab, drawer and filter-option
 * managers, so callers can work with those objects directly.
 */
package com.melmevia.android.ux.interfaces;

import android.content.Context;
import android.view.View;

import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.mail.DraftMessage;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.main.AstroSnackbar;
import com.melmevia.android.ux.main.DrawerManager;
import com.melmevia.android.ux.main.FilterOptionsManager;
import com.melmevia.android.ux.main.PriorityTabManager;

import java.util.List;

public interface ThreadListView {
  void ensureNavigationTab(PexFragment activeFragment);
  void ensureSearchNavigationTab(PexFragment fragment);

  void openDrawer();
  void closeDrawer();
  void lockDrawerClosed();
  void unlockDrawer();

  void refreshHomeIconUnreadState();

  void refreshPrioritySliderCounts();
  void addThreadListFragment();

  void configureView();

  void configureMenuForMultiselect();

  void configureSearchView();

  void setTitle(String title);

  void deselectAllThreads();

  void selectAllThreads();

  void selectAll();

  void tryHideFilterSoftKeyboard();
  void clearHeroItem();

  void emptyFolder();

  /**
   * Bulk counterpart of MessageListView's archiveThreadAction: the whole selection goes in one
   * call with a single archived flag.
   */
  void archiveThreadsAction(List<DBThread> selectedItems, boolean archived);

  void snoozeThreadsAction(List<DBThread> selectedItems, int ID);

  void deleteThreadsAction(List<DBThread> selectedItems);

  void moveThreadsAction(List<DBThread> selectedItems, String accountId, String folderId);

  void threadListItemSwiped();

  void showMessageActivity(DBThread threadDB, String accountId);

  void hideSelectAllButton();

  void setSelectAllButtonText(int id);

  void showSelectAllButton();

  boolean areAllThreadsSelected();

  void maybeShowClearButton();

  void hideClearButton();

  void showCoverUpView();

  void hideCoverUpView();

  void swipeRefreshEnable();
  void swipeRefreshDisable();

  void setFilterStyling(boolean toChange);
  void setMultiSelectStyling(boolean toChange);

  void showPriorityTab(boolean toShow);
  void selectPriorityTab(boolean toSelect);
  void selectOtherTab(boolean toSelect);

  AstroSnackbar getSnackbar();
  void updateEmptyView(boolean toShow);

  PriorityTabManager getPriorityTabManager();
  DrawerManager getDrawerManager();
  FilterOptionsManager getFilterOptionsManager();
  boolean isLastFragment();
  void showHeroItem(int flipViewItemAlertIcon, int priority_setup, int set_priorities_now, String from, View.OnClickListener listener);

  void notifyActivityMaybeShowHeroItem();

  void cancelRefreshProgressSpinner();

  /**
   * Unlike MessageListView's version, which takes a DBMessage, this and editDraftMessage name the
   * message by its id and account id.
   */
  void editOutboxMessage(String messageId, String accountId);

  void editDraftMessage(String messageId, String accountId);

  void threadListPriorityChange(boolean b);

  void tooltipScrollThresholdReached();

  void selectFolderInThreadListFragment(String accountId, String folderName);

  void replyMessage(String messageId, String accountId, String replyType);

  void sendMessage(DraftMessage draft);

  Context getActivityContext();

  }
