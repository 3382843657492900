/*
 * Declares thread actions reachable by a swipe, each given one DBThread (archive also takes an
 * apply flag), plus dismissHeroSlot.
 */
package com.melmevia.android.ux.interfaces;

import com.melmevia.android.db.dao.DBThread;

public interface SwipeAdapter  {
  void moveThread(DBThread dbThread);
  void deleteThread(DBThread dbThread);
  void snoozeThread(DBThread dbThread);
  void starThread(DBThread dbThread);
  void archiveThread(DBThread dbThread, boolean apply);
  void markThreadRead(DBThread dbThread);
  void dismissHeroSlot();
}
