package astro.mail;

/**
 * Read side shared by Mention and its Builder; the Builder's getters read the instance it wraps.
 */
public interface MentionOrBuilder extends
    com.google.c.ak {

  /**
   * <code>optional string email = 1;</code>
   * @return The email.
   */
  java.lang.String getEmail();
  /**
   * <code>optional string email = 1;</code>
   * @return The bytes for email.
   */
  com.google.c.h
      getEmailBytes();

  /**
   * <code>optional string name = 2;</code>
   * @return The name.
   */
  java.lang.String getName();
  /**
   * <code>optional string name = 2;</code>
   * @return The bytes for name.
   */
  com.google.c.h
      getNameBytes();
}
