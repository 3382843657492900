/*
 * Lists why a snooze ended, with the codes 0 to 2, where SNOOZE_EXPIRED is 0. forNumber maps codes
 * back to constants, and valueOf(int) and the value map delegate to it.
 */
package astro.common;

import com.google.c.ab;

public enum UnsnoozeCause implements ab.c_2 {
    SNOOZE_EXPIRED(0),
    SNOOZE_INTERRUPTED(1),
    SNOOZE_CANCELLED(2),
    /**
     * Its getNumber is -1, and forNumber never returns it.
     */
    UNRECOGNIZED(-1);
    
    public static final int SNOOZE_CANCELLED_VALUE = 2;
    public static final int SNOOZE_EXPIRED_VALUE = 0;
    public static final int SNOOZE_INTERRUPTED_VALUE = 1;
    private static final ab.d_2<UnsnoozeCause> internalValueMap = new ab.d_2<UnsnoozeCause>() {

        @Override // com.google.c.ab.d_2
        public UnsnoozeCause findValueByNumber(int number) {
            return UnsnoozeCause.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.c.ab.c_2
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static UnsnoozeCause valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Only 0, 1 and 2 match; for example, forNumber(2) is SNOOZE_CANCELLED and forNumber(3) is
     * null. Callers get null, not UNRECOGNIZED, for unknown codes.
     */
    public static UnsnoozeCause forNumber(int number) {
        if (number == 0) {
            return SNOOZE_EXPIRED;
        }
        if (number == 1) {
            return SNOOZE_INTERRUPTED;
        }
        if (number != 2) {
            return null;
        }
        return SNOOZE_CANCELLED;
    }

    public static ab.d_2<UnsnoozeCause> internalGetValueMap() {
        return internalValueMap;
    }

    private UnsnoozeCause(int value) {
        this.value = value;
    }
}
