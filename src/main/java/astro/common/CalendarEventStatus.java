/*
 * Maps calendar event states to integer codes 0 to 2 and back. getNumber returns the stored code,
 * and forNumber reverses it through a switch, which valueOf(int) and the static lookup object
 * reuse. Codes it does not list become null.
 */
package astro.common;

import com.google.c.ab;

public enum CalendarEventStatus implements ab.c_2 {
    CALENDAR_EVENT_CONFIRMED(0),
    CALENDAR_EVENT_TENTATIVE(1),
    CALENDAR_EVENT_CANCELLED(2),
    UNRECOGNIZED(-1);

    public static final int CALENDAR_EVENT_CANCELLED_VALUE = 2;
    public static final int CALENDAR_EVENT_CONFIRMED_VALUE = 0;
    public static final int CALENDAR_EVENT_TENTATIVE_VALUE = 1;
    private static final ab.d_2<CalendarEventStatus> internalValueMap;
    private final int value;

    static {
        internalValueMap = new ab.d_2<CalendarEventStatus>() {
            public CalendarEventStatus findValueByNumber(int i) {
                return CalendarEventStatus.forNumber(i);
            }
        };
    }

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static CalendarEventStatus valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Code 0 is CALENDAR_EVENT_CONFIRMED, so a zero code reads as confirmed. For example,
     * forNumber(2) gives CALENDAR_EVENT_CANCELLED and forNumber(3) gives null.
     */
    public static CalendarEventStatus forNumber(int i) {
        switch (i) {
            case 0:
                return CALENDAR_EVENT_CONFIRMED;
            case 1:
                return CALENDAR_EVENT_TENTATIVE;
            case 2:
                return CALENDAR_EVENT_CANCELLED;
            default:
                return null;
        }
    }

    public static ab.d_2<CalendarEventStatus> internalGetValueMap() {
        return internalValueMap;
    }

    private CalendarEventStatus(int i) {
        this.value = i;
    }
}
