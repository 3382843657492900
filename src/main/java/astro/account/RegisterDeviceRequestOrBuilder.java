/*
 * Read-only accessors that both RegisterDeviceRequest and its Builder implement, letting code read
 * the five fields from either one.
 */
package astro.account;

import astro.common.DeviceType;

import com.google.c.ak;
import com.google.c.h;

public interface RegisterDeviceRequestOrBuilder extends ak {
    String getAppId();

    h getAppIdBytes();

    NewAccount getAccount();

    String getDeviceName();

    h getDeviceNameBytes();

    DeviceType getDeviceType();

    int getDeviceTypeValue();

    int getMailWindowSeconds();

    boolean hasAccount();
}
