/*
 * Declares one selection callback for each of five tabs.
 */
package com.melmevia.android.ux.interfaces;

public interface BottomTabInteractor {
  void onInboxSelected();
  void onActivitySelected();
  void onAstrobotSelected();
  void onAgendaSelected();
  void onSettingsSelected();
}
