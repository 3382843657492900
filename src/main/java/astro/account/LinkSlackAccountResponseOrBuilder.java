/*
 * Read-only accessors shared by the message and its Builder, so callers can inspect either one.
 */
package astro.account;

import com.google.c.ak;
import com.google.c.h;

public interface LinkSlackAccountResponseOrBuilder extends ak {
  Account getAccount();

  String getPreviousAccountId();

  h getPreviousAccountIdBytes();

  boolean hasAccount();
}
