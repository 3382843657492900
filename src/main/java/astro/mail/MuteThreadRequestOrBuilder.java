package astro.mail;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read-only view shared by the message and its Builder, so code can read account_id, thread_id and
 * mute from either one.
 */
public interface MuteThreadRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.mail.MuteThreadRequest)
    ak {

  /**
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <code>string account_id = 1;</code>
   */
  h
      getAccountIdBytes();

  /**
   * <code>string thread_id = 2;</code>
   */
  String getThreadId();
  /**
   * <code>string thread_id = 2;</code>
   */
  h
      getThreadIdBytes();

  /**
   * <code>bool mute = 3;</code>
   */
  boolean getMute();
}
