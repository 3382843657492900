/*
 * Read-side contract shared by a device message and its builder, so callers can inspect either one
 * through the same methods. Text fields each pair a String getter with an h getter, the type has
 * an enum getter beside a raw int getter, and the string-to-boolean map can be fetched whole,
 * counted, tested for a key or read per key.
 */
package astro.account;

import astro.common.DeviceType;

import com.google.c.ak;
import com.google.c.h;
import com.google.c.m;

import java.util.Map;

public abstract interface DeviceOrBuilder
  extends ak
{
  public abstract boolean containsUnifiedInbox(String key);
  
  public abstract String getAppId();
  
  public abstract h getAppIdBytes();
  
  public abstract String getId();
  
  public abstract h getIdBytes();
  
  public abstract int getMailWindow();
  
  public abstract String getName();
  
  public abstract h getNameBytes();
  
  public abstract boolean getPriorityInbox();
  
  public abstract String getPushNotificationSound();
  
  public abstract h getPushNotificationSoundBytes();
  
  public abstract DeviceType getType();
  
  public abstract int getTypeValue();
  
  public abstract m getUndoSendGracePeriod();
  
  @Deprecated
  public abstract Map<String, Boolean> getUnifiedInbox();
  
  public abstract int getUnifiedInboxCount();
  
  public abstract Map<String, Boolean> getUnifiedInboxMap();
  
  public abstract boolean getUnifiedInboxOrDefault(String key, boolean defaultValue);
  
  public abstract boolean getUnifiedInboxOrThrow(String key);
  
  public abstract boolean hasUndoSendGracePeriod();
}
