/*
 * Maps the two anchor points, start and end, to codes 0 and 1 and back. getNumber returns the
 * stored code, and forNumber decodes it, which valueOf(int) and the static lookup object reuse.
 * Any other code gives null.
 */
package astro.common;

import com.google.c.ab;

public enum CalendarRelativeTo implements ab.c_2 {
    CALENDAR_START(0),
    CALENDAR_END(1),
    UNRECOGNIZED(-1);

    public static final int CALENDAR_END_VALUE = 1;
    public static final int CALENDAR_START_VALUE = 0;
    private static final ab.d_2<CalendarRelativeTo> internalValueMap;
    private final int value;

    static {
        internalValueMap = new ab.d_2<CalendarRelativeTo>() {
            public CalendarRelativeTo findValueByNumber(int i) {
                return CalendarRelativeTo.forNumber(i);
            }
        };
    }

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static CalendarRelativeTo valueOf(int i) {
        return forNumber(i);
    }

    /**
     * For example, forNumber(0) returns CALENDAR_START and forNumber(2) returns null, as does
     * forNumber(-1).
     */
    public static CalendarRelativeTo forNumber(int i) {
        switch (i) {
            case 0:
                return CALENDAR_START;
            case 1:
                return CALENDAR_END;
            default:
                return null;
        }
    }

    public static ab.d_2<CalendarRelativeTo> internalGetValueMap() {
        return internalValueMap;
    }

    private CalendarRelativeTo(int i) {
        this.value = i;
    }
}
