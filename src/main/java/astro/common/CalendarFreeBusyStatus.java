/*
 * Maps free/busy states to integer codes 0 to 5 and back. The constructor stores each code, and
 * getNumber returns it. forNumber decodes a code through a switch, and valueOf(int) and the static
 * lookup object delegate to that switch. A code with no case yields null.
 */
package astro.common;

import com.google.c.ab;

public enum CalendarFreeBusyStatus implements ab.c_2 {
    CALENDAR_FREEBUSY_NONE(0),
    CALENDAR_FREEBUSY_BUSY(1),
    CALENDAR_FREEBUSY_FREE(2),
    CALENDAR_FREEBUSY_OOO(3),
    CALENDAR_FREEBUSY_TENTATIVE(4),
    CALENDAR_FREEBUSY_WORKING_ELSEWHERE(5),
    /**
     * CALENDAR_FREEBUSY_NONE holds code 0 and is a real state, distinct from UNRECOGNIZED's -1.
     * forNumber(-1) returns null, not UNRECOGNIZED.
     */
    UNRECOGNIZED(-1);

    public static final int CALENDAR_FREEBUSY_BUSY_VALUE = 1;
    public static final int CALENDAR_FREEBUSY_FREE_VALUE = 2;
    public static final int CALENDAR_FREEBUSY_NONE_VALUE = 0;
    public static final int CALENDAR_FREEBUSY_OOO_VALUE = 3;
    public static final int CALENDAR_FREEBUSY_TENTATIVE_VALUE = 4;
    public static final int CALENDAR_FREEBUSY_WORKING_ELSEWHERE_VALUE = 5;
    private static final ab.d_2<CalendarFreeBusyStatus> internalValueMap;
    private final int value;

    static {
        internalValueMap = new ab.d_2<CalendarFreeBusyStatus>() {
            public CalendarFreeBusyStatus findValueByNumber(int i) {
                return CalendarFreeBusyStatus.forNumber(i);
            }
        };
    }

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static CalendarFreeBusyStatus valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Cases 0 through 5 are contiguous. For example, forNumber(5) returns
     * CALENDAR_FREEBUSY_WORKING_ELSEWHERE, and forNumber(6) returns null. Adding a state needs a
     * new case here in addition to a constant and a _VALUE field.
     */
    public static CalendarFreeBusyStatus forNumber(int i) {
        switch (i) {
            case 0:
                return CALENDAR_FREEBUSY_NONE;
            case 1:
                return CALENDAR_FREEBUSY_BUSY;
            case 2:
                return CALENDAR_FREEBUSY_FREE;
            case 3:
                return CALENDAR_FREEBUSY_OOO;
            case 4:
                return CALENDAR_FREEBUSY_TENTATIVE;
            case 5:
                return CALENDAR_FREEBUSY_WORKING_ELSEWHERE;
            default:
                return null;
        }
    }

    public static ab.d_2<CalendarFreeBusyStatus> internalGetValueMap() {
        return internalValueMap;
    }

    private CalendarFreeBusyStatus(int i) {
        this.value = i;
    }
}
