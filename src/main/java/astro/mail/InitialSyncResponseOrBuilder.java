package astro.mail;

import com.google.c.at;

/**
 * Read-only view shared by the message and its Builder, so code that only reads fields can accept
 * either. Message getters never return null; the has methods tell unset from default.
 */
public interface InitialSyncResponseOrBuilder extends
    com.google.c.ak {

  /**
   * <code>optional string token = 1;</code>
   */
  String getToken();
  /**
   * <code>optional string token = 1;</code>
   */
  com.google.c.h
      getTokenBytes();

  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  java.util.List<FolderContents> 
      getFolderList();
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  FolderContents getFolder(int index);
  /**
   * <code>repeated .astro.mail.FolderContents folder = 2;</code>
   */
  int getFolderCount();

  /**
   * <code>optional .astro.mail.Mailbox mailbox = 4;</code>
   */
  boolean hasMailbox();
  /**
   * <code>optional .astro.mail.Mailbox mailbox = 4;</code>
   */
  Mailbox getMailbox();

  /**
   * <code>sync_window_cutoff = 5;</code>
   */
  boolean hasSyncWindowCutoff();
  /**
   * <code>sync_window_cutoff = 5;</code>
   */
  at getSyncWindowCutoff();

  /**
   * <code>optional string next_batch_token = 7;</code>
   */
  String getNextBatchToken();
  /**
   * <code>optional string next_batch_token = 7;</code>
   */
  com.google.c.h
      getNextBatchTokenBytes();
}
