/*
 * Lists the two card styles, BUBBLE with code 0 and MESSAGE with code 1. forNumber maps a code
 * back to its constant, and valueOf(int) and the value map reuse it.
 */
package astro.common;

import com.google.c.ab;

public enum VoiceCardStyle implements ab.c_2 {
    BUBBLE(0),
    MESSAGE(1),
    /**
     * Its getNumber is -1, and forNumber never returns it.
     */
    UNRECOGNIZED(-1);
    
    public static final int BUBBLE_VALUE = 0;
    public static final int MESSAGE_VALUE = 1;
    private static final ab.d_2<VoiceCardStyle> internalValueMap = new ab.d_2<VoiceCardStyle>() {

        @Override // com.google.c.ab.d_2
        public VoiceCardStyle findValueByNumber(int number) {
            return VoiceCardStyle.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.c.ab.c_2
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static VoiceCardStyle valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Code 0 gives BUBBLE and code 1 gives MESSAGE. Every other code, for example 2, returns null.
     */
    public static VoiceCardStyle forNumber(int number) {
        if (number == 0) {
            return BUBBLE;
        }
        if (number != 1) {
            return null;
        }
        return MESSAGE;
    }

    public static ab.d_2<VoiceCardStyle> internalGetValueMap() {
        return internalValueMap;
    }

    private VoiceCardStyle(int value) {
        this.value = value;
    }
}
