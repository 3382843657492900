/*
 * Lists the states a snooze can be in, with the codes 0 to 4, starting at SNOOZE_STATE_SCHEDULED.
 * forNumber maps a code back to its constant, and valueOf(int) and the value map delegate to it.
 */
package astro.common;

import com.google.c.ab;

public enum SnoozeState implements ab.c_2 {
    SNOOZE_STATE_SCHEDULED(0),
    SNOOZE_STATE_EXPIRED(1),
    SNOOZE_STATE_INTERRUPTED(2),
    SNOOZE_STATE_CANCELLED(3),
    SNOOZE_STATE_CLEARED(4),
    /**
     * Its getNumber is -1. forNumber has no branch for -1, so this constant never comes out of a
     * lookup.
     */
    UNRECOGNIZED(-1);
    
    /**
     * These constants repeat the constructor codes and are kept in alphabetical order, not code
     * order; both places must change together.
     */
    public static final int SNOOZE_STATE_CANCELLED_VALUE = 3;
    public static final int SNOOZE_STATE_CLEARED_VALUE = 4;
    public static final int SNOOZE_STATE_EXPIRED_VALUE = 1;
    public static final int SNOOZE_STATE_INTERRUPTED_VALUE = 2;
    public static final int SNOOZE_STATE_SCHEDULED_VALUE = 0;
    private static final ab.d_2<SnoozeState> internalValueMap = new ab.d_2<SnoozeState>() {

        @Override // com.google.c.ab.d_2
        public SnoozeState findValueByNumber(int number) {
            return SnoozeState.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.c.ab.c_2
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static SnoozeState valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Checks the codes 0 to 3 in turn and then 4. Any other code, for example 5, returns null
     * rather than UNRECOGNIZED.
     */
    public static SnoozeState forNumber(int number) {
        if (number == 0) {
            return SNOOZE_STATE_SCHEDULED;
        }
        if (number == 1) {
            return SNOOZE_STATE_EXPIRED;
        }
        if (number == 2) {
            return SNOOZE_STATE_INTERRUPTED;
        }
        if (number == 3) {
            return SNOOZE_STATE_CANCELLED;
        }
        if (number != 4) {
            return null;
        }
        return SNOOZE_STATE_CLEARED;
    }

    public static ab.d_2<SnoozeState> internalGetValueMap() {
        return internalValueMap;
    }

    private SnoozeState(int value) {
        this.value = value;
    }
}
