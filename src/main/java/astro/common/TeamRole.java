/*
 * Lists team roles with the codes 0 to 2: TEAM_NONE, TEAM_MEMBER and TEAM_ADMIN. forNumber maps
 * codes back to constants, and valueOf(int) and the value map reuse it.
 */
package astro.common;

import com.google.c.ab;

public enum TeamRole implements ab.c_2 {
    TEAM_NONE(0),
    TEAM_MEMBER(1),
    TEAM_ADMIN(2),
    /**
     * Its getNumber is -1, and forNumber never returns it.
     */
    UNRECOGNIZED(-1);
    
    public static final int TEAM_ADMIN_VALUE = 2;
    public static final int TEAM_MEMBER_VALUE = 1;
    public static final int TEAM_NONE_VALUE = 0;
    private static final ab.d_2<TeamRole> internalValueMap = new ab.d_2<TeamRole>() {

        @Override // com.google.c.ab.d_2
        public TeamRole findValueByNumber(int number) {
            return TeamRole.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.c.ab.c_2
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static TeamRole valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Codes are checked 0, then 1, then 2. Anything else, for example 3 or -1, returns null.
     */
    public static TeamRole forNumber(int number) {
        if (number == 0) {
            return TEAM_NONE;
        }
        if (number == 1) {
            return TEAM_MEMBER;
        }
        if (number != 2) {
            return null;
        }
        return TEAM_ADMIN;
    }

    public static ab.d_2<TeamRole> internalGetValueMap() {
        return internalValueMap;
    }

    private TeamRole(int value) {
        this.value = value;
    }
}
