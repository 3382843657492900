/*
 * Maps calendar alarm actions to integer codes 0 to 3 and back. getNumber returns the stored code,
 * and forNumber decodes it, with valueOf(int) and the static lookup object both calling forNumber.
 * Any code outside 0 to 3 gives null.
 */
package astro.common;

import com.google.c.ab;

public enum CalendarAlarmAction implements ab.c_2 {
    CALENDAR_ALARM_DISPLAY(0),
    CALENDAR_ALARM_EMAIL(1),
    CALENDAR_ALARM_AUDIO(2),
    CALENDAR_ALARM_SMS(3),
    UNRECOGNIZED(-1);

    public static final int CALENDAR_ALARM_AUDIO_VALUE = 2;
    public static final int CALENDAR_ALARM_DISPLAY_VALUE = 0;
    public static final int CALENDAR_ALARM_EMAIL_VALUE = 1;
    public static final int CALENDAR_ALARM_SMS_VALUE = 3;
    private static final ab.d_2<CalendarAlarmAction> internalValueMap;
    private final int value;

    static {
        internalValueMap = new ab.d_2<CalendarAlarmAction>() {
            public CalendarAlarmAction findValueByNumber(int i) {
                return CalendarAlarmAction.forNumber(i);
            }
        };
    }

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static CalendarAlarmAction valueOf(int i) {
        return forNumber(i);
    }

    /**
     * For example, forNumber(1) returns CALENDAR_ALARM_EMAIL and forNumber(4) returns null.
     * UNRECOGNIZED's -1 also decodes to null, so it cannot be recovered from its number.
     */
    public static CalendarAlarmAction forNumber(int i) {
        switch (i) {
            case 0:
                return CALENDAR_ALARM_DISPLAY;
            case 1:
                return CALENDAR_ALARM_EMAIL;
            case 2:
                return CALENDAR_ALARM_AUDIO;
            case 3:
                return CALENDAR_ALARM_SMS;
            default:
                return null;
        }
    }

    public static ab.d_2<CalendarAlarmAction> internalGetValueMap() {
        return internalValueMap;
    }

    private CalendarAlarmAction(int i) {
        this.value = i;
    }
}
