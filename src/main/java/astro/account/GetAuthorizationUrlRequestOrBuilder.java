/*
 * Read-only accessor contract shared by the message and its Builder, giving each enum a typed and
 * a raw-int getter and each string a String and a byte-form getter.
 */
package astro.account;

import astro.common.AccountType;
import astro.common.DeviceType;

import com.google.c.ak;
import com.google.c.h;

public interface GetAuthorizationUrlRequestOrBuilder extends ak {
    AccountType getAccountType();

    int getAccountTypeValue();

    DeviceType getDeviceType();

    int getDeviceTypeValue();

    String getLoginHint();

    h getLoginHintBytes();

    String getPrompt();

    h getPromptBytes();

    String getRedirectUri();

    h getRedirectUriBytes();

    String getState();

    h getStateBytes();
}
