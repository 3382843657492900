package astro.mail;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

/**
 * These are the read accessors shared by the message and its Builder, so callers can read either
 * the same way. Unset fields read as an empty string, an empty list and zero.
 */
public interface GetThreadsRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.mail.GetThreadsRequest)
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
   * <code>repeated string thread_id = 2;</code>
   */
  List<String>
      getThreadIdList();
  /**
   * <code>repeated string thread_id = 2;</code>
   */
  int getThreadIdCount();
  /**
   * <code>repeated string thread_id = 2;</code>
   */
  String getThreadId(int index);
  /**
   * <code>repeated string thread_id = 2;</code>
   */
  h
      getThreadIdBytes(int index);

  /**
   * <code>optional int32 recent_message_count = 3;</code>
   */
  int getRecentMessageCount();
}
