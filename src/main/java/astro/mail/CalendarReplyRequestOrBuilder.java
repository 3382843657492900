package astro.mail;

import astro.common.CalendarReply;

import com.google.c.ak;
import com.google.c.h;

/**
 * Implemented by both the message and its Builder, so the same reads work on either.
 * getResponseValue gives the raw number; getResponse maps numbers with no constant to
 * UNRECOGNIZED.
 */
public  interface CalendarReplyRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.mail.CalendarReplyRequest)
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
   * <code>string event_id = 2;</code>
   *
   * <pre>
   * event uid
   * </pre>
   */
  String getEventId();
  /**
   * <code>string event_id = 2;</code>
   *
   * <pre>
   * event uid
   * </pre>
   */
  h
      getEventIdBytes();

  /**
   * <code>.astro.common.CalendarReply response = 3;</code>
   */
  int getResponseValue();
  /**
   * <code>.astro.common.CalendarReply response = 3;</code>
   */
  CalendarReply getResponse();

  /**
   * <code>string message_id = 4;</code>
   */
  String getMessageId();
  /**
   * <code>string message_id = 4;</code>
   */
  h
      getMessageIdBytes();
}
