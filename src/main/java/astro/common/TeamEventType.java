/*
 * Lists the kinds of team event with the codes 0 to 9, where TEAM_EVENT_DEFAULT is 0 and the
 * actions and their reversals follow in pairs. forNumber maps codes back to constants, and
 * valueOf(int) and internalValueMap delegate to it.
 */
package astro.common;

import com.google.c.ab;

public enum TeamEventType implements ab.c_2 {
    TEAM_EVENT_DEFAULT(0),
    TEAM_EVENT_ASSIGN(1),
    TEAM_EVENT_UNASSIGN(2),
    TEAM_EVENT_ARCHIVE(3),
    TEAM_EVENT_REOPEN(4),
    TEAM_EVENT_TRASH(5),
    TEAM_EVENT_TAG(6),
    TEAM_EVENT_UNTAG(7),
    TEAM_EVENT_SNOOZE(8),
    TEAM_EVENT_UNSNOOZE(9),
    /**
     * Its getNumber is -1. The switch in forNumber has no case for -1, so a lookup never yields
     * it.
     */
    UNRECOGNIZED(-1);
    
    /**
     * These mirror the constructor codes but are listed alphabetically; for example,
     * TEAM_EVENT_SNOOZE_VALUE 8 comes before TEAM_EVENT_TAG_VALUE 6. Edit them alongside the
     * constants above.
     */
    public static final int TEAM_EVENT_ARCHIVE_VALUE = 3;
    public static final int TEAM_EVENT_ASSIGN_VALUE = 1;
    public static final int TEAM_EVENT_DEFAULT_VALUE = 0;
    public static final int TEAM_EVENT_REOPEN_VALUE = 4;
    public static final int TEAM_EVENT_SNOOZE_VALUE = 8;
    public static final int TEAM_EVENT_TAG_VALUE = 6;
    public static final int TEAM_EVENT_TRASH_VALUE = 5;
    public static final int TEAM_EVENT_UNASSIGN_VALUE = 2;
    public static final int TEAM_EVENT_UNSNOOZE_VALUE = 9;
    public static final int TEAM_EVENT_UNTAG_VALUE = 7;
    /**
     * Delegates to forNumber, so a code such as 10 gives null through this map as well.
     */
    private static final ab.d_2<TeamEventType> internalValueMap = new ab.d_2<TeamEventType>() {

        @Override // com.google.c.ab.d_2
        public TeamEventType findValueByNumber(int number) {
            return TeamEventType.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.c.ab.c_2
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static TeamEventType valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Each code from 0 to 9 has its own case; for example, forNumber(7) returns TEAM_EVENT_UNTAG.
     * The default case returns null for everything else, including -1 and 10.
     */
    public static TeamEventType forNumber(int number) {
        switch (number) {
            case 0:
                return TEAM_EVENT_DEFAULT;
            case 1:
                return TEAM_EVENT_ASSIGN;
            case 2:
                return TEAM_EVENT_UNASSIGN;
            case 3:
                return TEAM_EVENT_ARCHIVE;
            case 4:
                return TEAM_EVENT_REOPEN;
            case 5:
                return TEAM_EVENT_TRASH;
            case 6:
                return TEAM_EVENT_TAG;
            case 7:
                return TEAM_EVENT_UNTAG;
            case 8:
                return TEAM_EVENT_SNOOZE;
            case 9:
                return TEAM_EVENT_UNSNOOZE;
            default:
                return null;
        }
    }

    public static ab.d_2<TeamEventType> internalGetValueMap() {
        return internalValueMap;
    }

    private TeamEventType(int value) {
        this.value = value;
    }
}
