/*
 * Declares the settings screen's navigation targets, one call per page or action; these take no
 * arguments except accountPage, which takes an account id. It also declares tab syncing, view
 * setup and a Context.
 */
package com.melmevia.android.ux.interfaces;

import android.content.Context;

import com.melmevia.android.ux.PexFragment;

public interface SettingsView {
  void ensureNavigationTab(PexFragment activeFragment);

  Context getActivityContext();

  void addAccount();

  void generalSettings();

  void accountPage(String accountId);

  void calendarSettings();

  void composeSettings();

  void searchSettings();

  void swipeSettings();

  void snoozeSettings();

  void helpSettings();

  void notificationSettings();

  void alexaSettings();

  void slackSettings();

  void submitFeedback();

  void reviewAstro();

  void inviteFriends();

  void configureView();

  void devTools();
  }
