package astro.account;

import com.google.c.ak;
import com.google.c.h;

/**
 * Implemented by both ImapConfig and its Builder, so code that only reads these four fields can
 * take either one.
 */
public interface ImapConfigOrBuilder extends
    ak {

  /**
   * <code>optional string imap_url = 1;</code>
   */
  String getImapUrl();
  /**
   * <code>optional string imap_url = 1;</code>
   */
  h
      getImapUrlBytes();

  /**
   * <code>optional string imap_username = 2;</code>
   */
  String getImapUsername();
  /**
   * <code>optional string imap_username = 2;</code>
   */
  h
      getImapUsernameBytes();

  /**
   * <code>optional string smtp_url = 3;</code>
   */
  String getSmtpUrl();
  /**
   * <code>optional string smtp_url = 3;</code>
   */
  h
      getSmtpUrlBytes();

  /**
   * <code>optional string smtp_username = 4;</code>
   */
  String getSmtpUsername();
  /**
   * <code>optional string smtp_username = 4;</code>
   */
  h
      getSmtpUsernameBytes();
}
