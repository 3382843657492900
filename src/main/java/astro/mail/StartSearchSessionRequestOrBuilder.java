package astro.mail;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read access shared by the message and its builder, which both implement it.
 */
public interface StartSearchSessionRequestOrBuilder extends
    ak {

  /**
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <code>string account_id = 1;</code>
   */
  public h getAccountIdBytes();
}
