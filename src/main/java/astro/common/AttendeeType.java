/*
 * Maps attendee kinds to integer codes 0 to 4 and back. The constructor stores each code,
 * getNumber returns it, and forNumber reverses it, with valueOf(int) and the static lookup object
 * delegating to forNumber. Unlisted codes decode to null.
 */
package astro.common;

import com.google.c.ab;

public enum AttendeeType implements ab.c_2 {
    ATTENDEE_INDIVIDUAL(0),
    ATTENDEE_GROUP(1),
    ATTENDEE_RESOURCE(2),
    ATTENDEE_ROOM(3),
    ATTENDEE_UNKNOWN(4),
    UNRECOGNIZED(-1);

    public static final int ATTENDEE_GROUP_VALUE = 1;
    public static final int ATTENDEE_INDIVIDUAL_VALUE = 0;
    public static final int ATTENDEE_RESOURCE_VALUE = 2;
    public static final int ATTENDEE_ROOM_VALUE = 3;
    public static final int ATTENDEE_UNKNOWN_VALUE = 4;
    private static final ab.d_2<AttendeeType> internalValueMap;
    private final int value;

    static {
        internalValueMap = new ab.d_2<AttendeeType>() {
            public AttendeeType findValueByNumber(int i) {
                return AttendeeType.forNumber(i);
            }
        };
    }

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static AttendeeType valueOf(int i) {
        return forNumber(i);
    }

    /**
     * ATTENDEE_UNKNOWN is an ordinary listed code, so forNumber(4) returns it. A code with no
     * case, such as 7 or -1, returns null instead, and neither maps to UNRECOGNIZED.
     */
    public static AttendeeType forNumber(int i) {
        switch (i) {
            case 0:
                return ATTENDEE_INDIVIDUAL;
            case 1:
                return ATTENDEE_GROUP;
            case 2:
                return ATTENDEE_RESOURCE;
            case 3:
                return ATTENDEE_ROOM;
            case 4:
                return ATTENDEE_UNKNOWN;
            default:
                return null;
        }
    }

    public static ab.d_2<AttendeeType> internalGetValueMap() {
        return internalValueMap;
    }

    private AttendeeType(int i) {
        this.value = i;
    }
}
