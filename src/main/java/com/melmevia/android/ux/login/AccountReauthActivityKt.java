/*
 * Holds the string keys shared by the reauth intent extras and the saved instance state, plus the
 * request code that matches the login result; the values are reached only through static getters.
 */
package com.melmevia.android.ux.login;

// Intent/state keys and request code used by AccountReauthActivity.
public final class AccountReauthActivityKt {
    private static String KEY_ACCOUNT_ID = "account_id";
    private static String KEY_ACCOUNT_TYPE = "account_type";
    private static String KEY_EMAIL = "email";
    private static int REAUTH_LOGIN_ACTIVITY_REQUEST_CODE = 4;

    public static final String getKEY_ACCOUNT_ID() {
        return KEY_ACCOUNT_ID;
    }

    public static final String getKEY_ACCOUNT_TYPE() {
        return KEY_ACCOUNT_TYPE;
    }

    public static final String getKEY_EMAIL() {
        return KEY_EMAIL;
    }

    public static final int getREAUTH_LOGIN_ACTIVITY_REQUEST_CODE() {
        return REAUTH_LOGIN_ACTIVITY_REQUEST_CODE;
    }
}
