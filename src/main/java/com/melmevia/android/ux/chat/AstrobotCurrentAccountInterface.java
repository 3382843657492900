package com.melmevia.android.ux.chat;

/**
 * Interface for connecting account info to other UI
 */
public interface AstrobotCurrentAccountInterface
{
  /**
   * Get the current user's account Id
   * @return String account ID
   */
  String getCurrentAccountId();
}
