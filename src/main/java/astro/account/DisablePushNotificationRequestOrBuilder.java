/*
 * Read-side view shared by the device-id request message and its builder.
 */
package astro.account;

import com.google.c.ak;
import com.google.c.h;

public abstract interface DisablePushNotificationRequestOrBuilder
  extends ak
{
  public abstract String getDeviceId();
  
  public abstract h getDeviceIdBytes();
}
