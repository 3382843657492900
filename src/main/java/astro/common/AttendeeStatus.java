/*
 * Maps attendee response states to integer codes 0 to 4 and back. getNumber returns the code
 * stored by the constructor. forNumber decodes it through a switch, and valueOf(int) and the
 * static lookup object rely on that switch. Codes without a case come back as null.
 */
package astro.common;

import com.google.c.ab;

public enum AttendeeStatus implements ab.c_2 {
    ATTENDEE_NEEDS_ACTION(0),
    ATTENDEE_ACCEPTED(1),
    ATTENDEE_DECLINED(2),
    ATTENDEE_TENTATIVE(3),
    ATTENDEE_DELEGATED(4),
    UNRECOGNIZED(-1);

    public static final int ATTENDEE_ACCEPTED_VALUE = 1;
    public static final int ATTENDEE_DECLINED_VALUE = 2;
    public static final int ATTENDEE_DELEGATED_VALUE = 4;
    public static final int ATTENDEE_NEEDS_ACTION_VALUE = 0;
    public static final int ATTENDEE_TENTATIVE_VALUE = 3;
    private static final ab.d_2<AttendeeStatus> internalValueMap;
    private final int value;

    static {
        internalValueMap = new ab.d_2<AttendeeStatus>() {
            public AttendeeStatus findValueByNumber(int i) {
                return AttendeeStatus.forNumber(i);
            }
        };
    }

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static AttendeeStatus valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Code 0 is ATTENDEE_NEEDS_ACTION, so a zero code decodes to the "needs action" state rather
     * than to null. For example, forNumber(3) returns ATTENDEE_TENTATIVE, and forNumber(5) returns
     * null.
     */
    public static AttendeeStatus forNumber(int i) {
        switch (i) {
            case 0:
                return ATTENDEE_NEEDS_ACTION;
            case 1:
                return ATTENDEE_ACCEPTED;
            case 2:
                return ATTENDEE_DECLINED;
            case 3:
                return ATTENDEE_TENTATIVE;
            case 4:
                return ATTENDEE_DELEGATED;
            default:
                return null;
        }
    }

    public static ab.d_2<AttendeeStatus> internalGetValueMap() {
        return internalValueMap;
    }

    private AttendeeStatus(int i) {
        this.value = i;
    }
}
