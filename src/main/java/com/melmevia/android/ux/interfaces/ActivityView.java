/*
 * Declares the calls a host screen offers: tab syncing to a PexFragment, setting the current
 * account id, drawer open and close, view setup and its Context.
 */
package com.melmevia.android.ux.interfaces;

import android.content.Context;

import com.melmevia.android.ux.PexFragment;

public interface ActivityView {
  void ensureNavigationTab(PexFragment activeFragment);
  void setCurrentAccount(String accountId);

  void openDrawer();
  void closeDrawer();

  void configureView();

  Context getActivityContext();
  }
