/*
 * Lists Slack presence states with the fixed codes 0 to 2. forNumber turns a code back into its
 * constant, and valueOf(int) and the value map both reuse it.
 */
package astro.common;

import com.google.c.ab;

public enum SlackPresence implements ab.c_2 {
    SLACK_PRESENCE_UNKNOWN(0),
    SLACK_PRESENCE_ACTIVE(1),
    SLACK_PRESENCE_AWAY(2),
    /**
     * Its getNumber is -1, and forNumber never returns it.
     */
    UNRECOGNIZED(-1);
    
    public static final int SLACK_PRESENCE_ACTIVE_VALUE = 1;
    public static final int SLACK_PRESENCE_AWAY_VALUE = 2;
    public static final int SLACK_PRESENCE_UNKNOWN_VALUE = 0;
    /**
     * Lookup object handed out by internalGetValueMap. It delegates to forNumber, so unknown codes
     * give null here too.
     */
    private static final ab.d_2<SlackPresence> internalValueMap = new ab.d_2<SlackPresence>() {

        @Override // com.google.c.ab.d_2
        public SlackPresence findValueByNumber(int number) {
            return SlackPresence.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.c.ab.c_2
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static SlackPresence valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Codes outside 0 to 2 give null; for example, forNumber(3) and forNumber(-1) both return
     * null.
     */
    public static SlackPresence forNumber(int number) {
        if (number == 0) {
            return SLACK_PRESENCE_UNKNOWN;
        }
        if (number == 1) {
            return SLACK_PRESENCE_ACTIVE;
        }
        if (number != 2) {
            return null;
        }
        return SLACK_PRESENCE_AWAY;
    }

    public static ab.d_2<SlackPresence> internalGetValueMap() {
        return internalValueMap;
    }

    private SlackPresence(int value) {
        this.value = value;
    }
}
