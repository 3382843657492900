package astro.mail;

import com.google.c.ak;

/**
 * The message and its Builder both implement this, so read-only code can accept either.
 */
public interface UpdateThreadRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.mail.UpdateThreadRequest)
    ak {

  /**
   * <code>string account_id = 1;</code>
   */
  String getAccountId();
  /**
   * <code>string account_id = 1;</code>
   */
  com.google.c.h
      getAccountIdBytes();

  /**
   * <code>string thread_id = 2;</code>
   */
  String getThreadId();
  /**
   * <code>string thread_id = 2;</code>
   */
  com.google.c.h
      getThreadIdBytes();

  /**
   * <code>bool tracking_receipt_seen = 3;</code>
   */
  boolean getTrackingReceiptSeen();
}
