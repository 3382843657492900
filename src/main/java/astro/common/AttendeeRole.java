/*
 * Maps meeting attendee roles to integer codes 0 to 3 and back. getNumber returns the stored code,
 * and forNumber reverses it, with valueOf(int) and the static lookup object delegating to
 * forNumber. Any unlisted code decodes to null.
 */
package astro.common;

import com.google.c.ab;

public enum AttendeeRole implements ab.c_2 {
    ATTENDEE_REQUIRED(0),
    ATTENDEE_OPTIONAL(1),
    ATTENDEE_CHAIR(2),
    ATTENDEE_NONPARTICIPANT(3),
    UNRECOGNIZED(-1);

    public static final int ATTENDEE_CHAIR_VALUE = 2;
    public static final int ATTENDEE_NONPARTICIPANT_VALUE = 3;
    public static final int ATTENDEE_OPTIONAL_VALUE = 1;
    public static final int ATTENDEE_REQUIRED_VALUE = 0;
    private static final ab.d_2<AttendeeRole> internalValueMap;
    private final int value;

    static {
        internalValueMap = new ab.d_2<AttendeeRole>() {
            public AttendeeRole findValueByNumber(int i) {
                return AttendeeRole.forNumber(i);
            }
        };
    }

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static AttendeeRole valueOf(int i) {
        return forNumber(i);
    }

    /**
     * For example, forNumber(2) returns ATTENDEE_CHAIR. forNumber(-1) returns null, even though
     * UNRECOGNIZED reports -1 from getNumber.
     */
    public static AttendeeRole forNumber(int i) {
        switch (i) {
            case 0:
                return ATTENDEE_REQUIRED;
            case 1:
                return ATTENDEE_OPTIONAL;
            case 2:
                return ATTENDEE_CHAIR;
            case 3:
                return ATTENDEE_NONPARTICIPANT;
            default:
                return null;
        }
    }

    public static ab.d_2<AttendeeRole> internalGetValueMap() {
        return internalValueMap;
    }

    private AttendeeRole(int i) {
        this.value = i;
    }
}
