/*
 * Maps recurrence frequencies to integer codes 0 to 3 and back. getNumber returns the stored code,
 * and forNumber decodes it, with valueOf(int) and the static lookup object calling forNumber.
 * Unlisted codes decode to null.
 */
package astro.common;

import com.google.c.ab;

public enum CalendarFrequency implements ab.c_2 {
    /**
     * Codes do not follow the length of the period: weekly is 0, monthly 1, yearly 2 and daily 3.
     * Comparing codes therefore does not rank frequencies.
     */
    CALENDAR_WEEKLY(0),
    CALENDAR_MONTHLY(1),
    CALENDAR_YEARLY(2),
    CALENDAR_DAILY(3),
    UNRECOGNIZED(-1);

    public static final int CALENDAR_DAILY_VALUE = 3;
    public static final int CALENDAR_MONTHLY_VALUE = 1;
    public static final int CALENDAR_WEEKLY_VALUE = 0;
    public static final int CALENDAR_YEARLY_VALUE = 2;
    private static final ab.d_2<CalendarFrequency> internalValueMap;
    private final int value;

    static {
        internalValueMap = new ab.d_2<CalendarFrequency>() {
            public CalendarFrequency findValueByNumber(int i) {
                return CalendarFrequency.forNumber(i);
            }
        };
    }

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static CalendarFrequency valueOf(int i) {
        return forNumber(i);
    }

    public static CalendarFrequency forNumber(int i) {
        switch (i) {
            case 0:
                return CALENDAR_WEEKLY;
            case 1:
                return CALENDAR_MONTHLY;
            case 2:
                return CALENDAR_YEARLY;
            case 3:
                return CALENDAR_DAILY;
            default:
                return null;
        }
    }

    public static ab.d_2<CalendarFrequency> internalGetValueMap() {
        return internalValueMap;
    }

    private CalendarFrequency(int i) {
        this.value = i;
    }
}
