package astro.slack;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read-only accessors shared by GetUserRequest and its Builder.
 */
public interface GetUserRequestOrBuilder extends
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
   * <code>optional string user = 2;</code>
   */
  String getUser();
  /**
   * <code>optional string user = 2;</code>
   */
  h
      getUserBytes();
}
