package astro.account;

import com.google.c.ak;

/**
 * Read access shared by the message and its Builder, so callers can accept either.
 */
public  interface ExchangeConfigOrBuilder extends
    ak {

  /**
   * <code>string url = 1;</code>
   */
  String getUrl();
  /**
   * <code>string url = 1;</code>
   */
  com.google.c.h
      getUrlBytes();
}
