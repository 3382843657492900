/*
 * Maps calendar reply choices to integer codes 0 to 2 and back. getNumber returns the stored code,
 * and forNumber reverses it, with valueOf(int) and the static lookup object delegating to it.
 * Unlisted codes come back null.
 */
package astro.common;

import com.google.c.ab;

public enum CalendarReply implements ab.c_2 {
    CALENDAR_REPLY_ACCEPTED(0),
    CALENDAR_REPLY_DECLINED(1),
    CALENDAR_REPLY_TENTATIVE(2),
    UNRECOGNIZED(-1);

    /**
     * Here code 0 means accepted, whereas in AttendeeStatus code 0 means needs-action and accepted
     * is 1. The two enums' numbers cannot be converted to each other directly.
     */
    public static final int CALENDAR_REPLY_ACCEPTED_VALUE = 0;
    public static final int CALENDAR_REPLY_DECLINED_VALUE = 1;
    public static final int CALENDAR_REPLY_TENTATIVE_VALUE = 2;
    private static final ab.d_2<CalendarReply> internalValueMap;
    private final int value;

    static {
        internalValueMap = new ab.d_2<CalendarReply>() {
            public CalendarReply findValueByNumber(int i) {
                return CalendarReply.forNumber(i);
            }
        };
    }

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static CalendarReply valueOf(int i) {
        return forNumber(i);
    }

    public static CalendarReply forNumber(int i) {
        switch (i) {
            case 0:
                return CALENDAR_REPLY_ACCEPTED;
            case 1:
                return CALENDAR_REPLY_DECLINED;
            case 2:
                return CALENDAR_REPLY_TENTATIVE;
            default:
                return null;
        }
    }

    public static ab.d_2<CalendarReply> internalGetValueMap() {
        return internalValueMap;
    }

    private CalendarReply(int i) {
        this.value = i;
    }
}
