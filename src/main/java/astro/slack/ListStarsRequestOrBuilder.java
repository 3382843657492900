package astro.slack;

import com.google.c.ak;
import com.google.c.h;

/**
 * Implemented by both the message and its Builder. The getters return the stored value, with 0 and
 * "" meaning unset.
 */
public interface ListStarsRequestOrBuilder extends
    ak {

  /**
   * <pre>
   * ID of the Slack account to list starred items of.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <pre>
   * ID of the Slack account to list starred items of.
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  h
      getAccountIdBytes();

  /**
   * <pre>
   * How many items to return per page.
   * </pre>
   *
   * <code>int32 count = 2;</code>
   */
  int getCount();

  /**
   * <pre>
   * Page to view.
   * </pre>
   *
   * <code>int32 page = 3;</code>
   */
  int getPage();
}
