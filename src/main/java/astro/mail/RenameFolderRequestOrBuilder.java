package astro.mail;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read-only view shared by the message and its Builder, so code can read account_id, folder_id and
 * name from either one without building.
 */
public interface RenameFolderRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.mail.RenameFolderRequest)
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
   * <code>string folder_id = 2;</code>
   */
  String getFolderId();
  /**
   * <code>string folder_id = 2;</code>
   */
  h
      getFolderIdBytes();

  /**
   * <code>string name = 3;</code>
   */
  String getName();
  /**
   * <code>string name = 3;</code>
   */
  h
      getNameBytes();
}
