package astro.account;

import com.google.c.ak;
import com.google.c.h;

/**
 * A read-only view shared by the message and its builder. Unset message fields read as their
 * default instance, and the token reads as "", never null.
 */
public interface RegisterDeviceResponseOrBuilder extends
    ak {

  /**
   * <code>optional .Account account = 1;</code>
   */
  boolean hasAccount();
  /**
   * <code>optional .Account account = 1;</code>
   */
  Account getAccount();

  /**
   * <code>optional .Device device = 2;</code>
   */
  boolean hasDevice();
  /**
   * <code>optional .Device device = 2;</code>
   */
  Device getDevice();

  /**
   * <code>string device_token = 3;</code>
   */
  String getDeviceToken();
  /**
   * <code>string device_token = 3;</code>
   */
  h
      getDeviceTokenBytes();
}
