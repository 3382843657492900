package astro.account;

import com.google.c.ak;

/**
 * Read access shared by LinkAccountRequest and its Builder.
 */
public interface LinkAccountRequestOrBuilder extends
    ak {

  /**
   * <code>optional .astro.account.NewAccount account = 1;</code>
   */
  boolean hasAccount();
  /**
   * <code>optional .astro.account.NewAccount account = 1;</code>
   */
  NewAccount getAccount();
}
