/*
 * Lists event kinds, each tied to a fixed number, and maps numbers back to constants through
 * forNumber. The deprecated valueOf and the static value map both delegate to it.
 */
package astro.common;

import com.google.c.ab;

public enum EventType
        implements ab.c_2 {
    EVENT_DEFAULT(0),
    EVENT_UNSNOOZE(1),
    EVENT_SEND_LATER(2),
    EVENT_REPLY_BY(3),
    EVENT_REMINDER(4),
    /**
     * Holds -1, which forNumber does not map, so this constant never comes from a number lookup.
     */
    UNRECOGNIZED(-1);

    /**
     * Compile-time copies of the constructor numbers, usable as switch case labels.
     */
    public static final int EVENT_DEFAULT_VALUE = 0;
    public static final int EVENT_REMINDER_VALUE = 4;
    public static final int EVENT_REPLY_BY_VALUE = 3;
    public static final int EVENT_SEND_LATER_VALUE = 2;
    public static final int EVENT_UNSNOOZE_VALUE = 1;
    private static final ab.d_2<EventType> internalValueMap;
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static EventType valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Covers only 0 to 4; for example, forNumber(5) returns null rather than UNRECOGNIZED.
     */
    public static EventType forNumber(int i) {
        switch (i) {
            case 0:
                return EVENT_DEFAULT;
            case 1:
                return EVENT_UNSNOOZE;
            case 2:
                return EVENT_SEND_LATER;
            case 3:
                return EVENT_REPLY_BY;
            case 4:
                return EVENT_REMINDER;
            default:
                return null;
        }
    }

    public static ab.d_2<EventType> internalGetValueMap() {
        return internalValueMap;
    }

    static {
        // Created during class initialisation; every lookup forwards to forNumber.
        internalValueMap = new ab.d_2<EventType>() {
            public EventType findValueByNumber(int i) {
                return EventType.forNumber(i);
            }
        };
    }

    private EventType(int i) {
        this.value = i;
    }
}
