package astro.api.voice;

import com.google.c.ak;
import com.google.c.h;

import java.util.Map;

/**
 * Implemented by both the message and its Builder. In both, a null key throws
 * NullPointerException, and getQuickReplyOrThrow throws IllegalArgumentException for an absent
 * key.
 */
public interface UpdateAlexaPreferencesRequestOrBuilder extends ak {

  /**
   * <code>string account_id = 1;</code>
   */
  String getAccountId();

  /**
   * <code>string account_id = 1;</code>
   */
  h getAccountIdBytes();

  /**
   * <code>map&lt;string, string&gt; quick_reply = 2;</code>
   */
  int getQuickReplyCount();

  /**
   * <code>map&lt;string, string&gt; quick_reply = 2;</code>
   */
  boolean containsQuickReply(
      String key);

  /**
   * Use {@link #getQuickReplyMap()} instead.
   */
  @Deprecated
  Map<String, String> getQuickReply();

  /**
   * <code>map&lt;string, string&gt; quick_reply = 2;</code>
   */
  Map<String, String> getQuickReplyMap();

  /**
   * <code>map&lt;string, string&gt; quick_reply = 2;</code>
   */

  String getQuickReplyOrDefault(
      String key,
      String defaultValue);

  /**
   * <code>map&lt;string, string&gt; quick_reply = 2;</code>
   */

  String getQuickReplyOrThrow(
      String key);
}
