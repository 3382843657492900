package astro.mail;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read access shared by ListMessagesRequest and its Builder. getByCase tells which of thread_id or
 * folder_id holds a value.
 */
public interface ListMessagesRequestOrBuilder extends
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
   * <code>string folder_id = 3;</code>
   */
  String getFolderId();
  /**
   * <code>string folder_id = 3;</code>
   */
  h
      getFolderIdBytes();

  ListMessagesRequest.ByCase getByCase();
}
