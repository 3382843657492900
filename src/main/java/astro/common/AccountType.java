/*
 * Maps account kinds to fixed integer codes and back. Each constant keeps its code in value, and
 * getNumber returns it. forNumber switches on a code to pick the constant and returns null for any
 * code it does not list. valueOf(int) and the lookup object built in the static block both
 * delegate to forNumber, so the switch is the one place where a code is decoded.
 */
package astro.common;

import com.google.c.ab;

public enum AccountType implements ab.c_2 {
    ACCOUNT_UNKNOWN(0),
    ACCOUNT_GMAIL(1),
    ACCOUNT_EXCHANGE(2),
    ACCOUNT_IMAP(3),
    ACCOUNT_OFFICE_365(4),
    ACCOUNT_TEST(-1),
    /**
     * ACCOUNT_TEST and UNRECOGNIZED share the code -1, and forNumber(-1) returns ACCOUNT_TEST. So
     * passing UNRECOGNIZED.getNumber() back to forNumber yields ACCOUNT_TEST, not UNRECOGNIZED.
     */
    UNRECOGNIZED(-1);

    public static final int ACCOUNT_EXCHANGE_VALUE = 2;
    public static final int ACCOUNT_GMAIL_VALUE = 1;
    public static final int ACCOUNT_IMAP_VALUE = 3;
    public static final int ACCOUNT_OFFICE_365_VALUE = 4;
    public static final int ACCOUNT_TEST_VALUE = -1;
    public static final int ACCOUNT_UNKNOWN_VALUE = 0;
    private static final ab.d_2<AccountType> internalValueMap;
    private final int value;

    static {
        internalValueMap = new ab.d_2<AccountType>() {
            public AccountType findValueByNumber(int i) {
                return AccountType.forNumber(i);
            }
        };
    }

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static AccountType valueOf(int i) {
        return forNumber(i);
    }

    public static AccountType forNumber(int i) {
        switch (i) {
            case -1:
                return ACCOUNT_TEST;
            case 0:
                return ACCOUNT_UNKNOWN;
            case 1:
                return ACCOUNT_GMAIL;
            case 2:
                return ACCOUNT_EXCHANGE;
            case 3:
                return ACCOUNT_IMAP;
            case 4:
                return ACCOUNT_OFFICE_365;
            default:
                return null;
        }
    }

    public static ab.d_2<AccountType> internalGetValueMap() {
        return internalValueMap;
    }

    private AccountType(int i) {
        this.value = i;
    }
}
