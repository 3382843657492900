/*
 * Lists thread filters with the codes 0 to 7, where THREAD_FILTER_NONE is 0. forNumber maps a code
 * back to its constant, and valueOf(int) and internalValueMap both delegate to it.
 */
package astro.common;

import com.google.c.ab;

public enum ThreadFilter implements ab.c_2 {
    THREAD_FILTER_NONE(0),
    THREAD_FILTER_UNREAD(1),
    THREAD_FILTER_PRIORITY(2),
    THREAD_FILTER_NON_PRIORITY(3),
    THREAD_FILTER_FLAGGED(4),
    THREAD_FILTER_ATTACHMENT(5),
    THREAD_FILTER_UNSNOOZED(6),
    THREAD_FILTER_VIP(7),
    /**
     * Its getNumber is -1. No case in forNumber matches -1, so this constant never comes back from
     * a lookup.
     */
    UNRECOGNIZED(-1);
    
    /**
     * These repeat the constructor codes in alphabetical rather than numeric order, so a new
     * filter needs a constructor code, a constant here and a case in forNumber.
     */
    public static final int THREAD_FILTER_ATTACHMENT_VALUE = 5;
    public static final int THREAD_FILTER_FLAGGED_VALUE = 4;
    public static final int THREAD_FILTER_NONE_VALUE = 0;
    public static final int THREAD_FILTER_NON_PRIORITY_VALUE = 3;
    public static final int THREAD_FILTER_PRIORITY_VALUE = 2;
    public static final int THREAD_FILTER_UNREAD_VALUE = 1;
    public static final int THREAD_FILTER_UNSNOOZED_VALUE = 6;
    public static final int THREAD_FILTER_VIP_VALUE = 7;
    /**
     * Delegates to forNumber, so any code outside 0 to 7 gives null through this map as well.
     */
    private static final ab.d_2<ThreadFilter> internalValueMap = new ab.d_2<ThreadFilter>() {

        @Override // com.google.c.ab.d_2
        public ThreadFilter findValueByNumber(int number) {
            return ThreadFilter.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.c.ab.c_2
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static ThreadFilter valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Each code from 0 to 7 has one case; for example, forNumber(5) returns
     * THREAD_FILTER_ATTACHMENT. Codes such as 8 fall to the default case and return null.
     */
    public static ThreadFilter forNumber(int number) {
        switch (number) {
            case 0:
                return THREAD_FILTER_NONE;
            case 1:
                return THREAD_FILTER_UNREAD;
            case 2:
                return THREAD_FILTER_PRIORITY;
            case 3:
                return THREAD_FILTER_NON_PRIORITY;
            case 4:
                return THREAD_FILTER_FLAGGED;
            case 5:
                return THREAD_FILTER_ATTACHMENT;
            case 6:
                return THREAD_FILTER_UNSNOOZED;
            case 7:
                return THREAD_FILTER_VIP;
            default:
                return null;
        }
    }

    public static ab.d_2<ThreadFilter> internalGetValueMap() {
        return internalValueMap;
    }

    private ThreadFilter(int value) {
        this.value = value;
    }
}
