package astro.mail;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

/**
 * Read-only view shared by FolderContents and its Builder, so callers can read fields from either.
 */
public interface FolderContentsOrBuilder extends
    ak {

  /**
   * <code>optional .astro.mail.Folder folder = 1;</code>
   */
  boolean hasFolder();
  /**
   * <code>optional .astro.mail.Folder folder = 1;</code>
   */
  Folder getFolder();

  /**
   * <code>repeated string message_id = 2;</code>
   */
  List<String>
      getMessageIdList();
  /**
   * <code>repeated string message_id = 2;</code>
   */
  int getMessageIdCount();
  /**
   * <code>repeated string message_id = 2;</code>
   */
  String getMessageId(int index);
  /**
   * <code>repeated string message_id = 2;</code>
   */
  h
      getMessageIdBytes(int index);
}
