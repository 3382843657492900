/*
 * Maps chat room event kinds, covering room changes, message changes, membership changes and
 * marking, to integer codes 0 to 7 and back. The constructor stores each code, and getNumber
 * returns it. forNumber decodes a code through a switch, and valueOf(int) and the static lookup
 * object both use that switch. Any code outside 0 to 7 yields null.
 */
package astro.common;

import com.google.c.ab;

public enum ChatEventType implements ab.c_2 {
    ROOM_NAME_UPDATED(0),
    ROOM_DESCRIPTION_UPDATED(1),
    MESSAGE_ADDED(2),
    MESSAGE_UPDATED(3),
    MESSAGE_DELETED(4),
    PARTICIPANT_LEFT(5),
    PARTICIPANT_JOINED(6),
    CHAT_MARKED(7),
    UNRECOGNIZED(-1);

    /**
     * The _VALUE constants are declared alphabetically, not in code order, but each still equals
     * its constant's constructor argument.
     */
    public static final int CHAT_MARKED_VALUE = 7;
    public static final int MESSAGE_ADDED_VALUE = 2;
    public static final int MESSAGE_DELETED_VALUE = 4;
    public static final int MESSAGE_UPDATED_VALUE = 3;
    public static final int PARTICIPANT_JOINED_VALUE = 6;
    public static final int PARTICIPANT_LEFT_VALUE = 5;
    public static final int ROOM_DESCRIPTION_UPDATED_VALUE = 1;
    public static final int ROOM_NAME_UPDATED_VALUE = 0;
    private static final ab.d_2<ChatEventType> internalValueMap;
    private final int value;

    static {
        internalValueMap = new ab.d_2<ChatEventType>() {
            public ChatEventType findValueByNumber(int i) {
                return ChatEventType.forNumber(i);
            }
        };
    }

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static ChatEventType valueOf(int i) {
        return forNumber(i);
    }

    /**
     * For example, forNumber(2) returns MESSAGE_ADDED and forNumber(7) returns CHAT_MARKED.
     * forNumber(8) and forNumber(-1) both return null, so a caller must handle null rather than
     * expect UNRECOGNIZED.
     */
    public static ChatEventType forNumber(int i) {
        switch (i) {
            case 0:
                return ROOM_NAME_UPDATED;
            case 1:
                return ROOM_DESCRIPTION_UPDATED;
            case 2:
                return MESSAGE_ADDED;
            case 3:
                return MESSAGE_UPDATED;
            case 4:
                return MESSAGE_DELETED;
            case 5:
                return PARTICIPANT_LEFT;
            case 6:
                return PARTICIPANT_JOINED;
            case 7:
                return CHAT_MARKED;
            default:
                return null;
        }
    }

    public static ab.d_2<ChatEventType> internalGetValueMap() {
        return internalValueMap;
    }

    private ChatEventType(int i) {
        this.value = i;
    }
}
