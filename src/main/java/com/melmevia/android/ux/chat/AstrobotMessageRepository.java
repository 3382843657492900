package com.melmevia.android.ux.chat;

import java.util.List;

/**
 * Source of Astrobot chat messages
 */
public interface AstrobotMessageRepository
{
  /**
   * Loads chat messages and delivers them to the handler
   */
  void getMessages(String accountId, String start, String end, AstrobotManager.ResultHandler<List<AstrobotCache.AstrobotItem>> handler);
}
