package astro.mail;

import com.google.c.ak;

/**
 * Read-only view shared by the message and its Builder, so callers can read all three fields from
 * either one without building first.
 */
public interface InitialSyncNextBatchRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.mail.InitialSyncNextBatchRequest)
    ak {

  /**
   * <code>string account_id = 1;</code>
   * @return The accountId.
   */
  String getAccountId();
  /**
   * <code>string account_id = 1;</code>
   * @return The bytes for accountId.
   */
  com.google.c.h
      getAccountIdBytes();

  /**
   * <code>string next_batch_token = 2;</code>
   * @return The nextBatchToken.
   */
  String getNextBatchToken();
  /**
   * <code>string next_batch_token = 2;</code>
   * @return The bytes for nextBatchToken.
   */
  com.google.c.h
      getNextBatchTokenBytes();

  /**
   * <code>int32 message_batch_size = 3;</code>
   * @return The messageBatchSize.
   */
  int getMessageBatchSize();
}
