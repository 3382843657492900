package astro.mail;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read-only view shared by DeltaSyncRequest and its Builder, so code can accept either. Both
 * string fields are also exposed through h-typed getters.
 */
public interface DeltaSyncRequestOrBuilder extends
    ak {

  /**
   * <code>optional string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <code>optional string account_id = 1;</code>
   */
  h
      getAccountIdBytes();

  /**
   * <code>optional string token = 2;</code>
   */
  String getToken();
  /**
   * <code>optional string token = 2;</code>
   */
  h
      getTokenBytes();

  /**
   * <code>optional int32 max_items = 3;</code>
   */
  int getMaxItems();

  /**
   * <code>optional bool wait_for_result = 4;</code>
   */
  boolean getWaitForResult();

  /**
   * <code>optional int32 timeout = 5;</code>
   */
  int getTimeout();

  /**
   * <code>optional int32 mail_window = 6;</code>
   */
  int getMailWindow();
}
