/*
 * Hands message loading to the shared AstrobotManager instance, passing the account id, range
 * strings and handler through unchanged, and keeps no state of its own.
 */
package com.melmevia.android.ux.chat;

import java.util.List;

public class AstrobotMessageRepositoryImpl implements AstrobotMessageRepository
{
  public AstrobotMessageRepositoryImpl()
  {
  }

  @Override
  public void getMessages(final String accountId, String start, String end, AstrobotManager.ResultHandler<List<AstrobotCache.AstrobotItem>> handler)
  {
    AstrobotManager.Companion.getInstance().getItems(accountId, start, end, handler);
  }
}
