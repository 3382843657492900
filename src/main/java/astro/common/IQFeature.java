/*
 * Lists feature kinds, each tied to a fixed number, and resolves numbers back to constants through
 * forNumber. The deprecated valueOf and the static value map both forward to it, so every lookup
 * path returns the same constant or null.
 */
package astro.common;

import com.google.c.ab;

public enum IQFeature
        implements ab.c_2 {
    FEATURE_NONE(0),
    FEATURE_UNSUBSCRIBE(1),
    FEATURE_ARCHIVE(2),
    FEATURE_REFOLDER(3),
    FEATURE_SWEEP_INBOX(4),
    FEATURE_REPLY(5),
    FEATURE_VIP(6),
    /**
     * Deprecated, yet forNumber still maps 7 to it; the same holds for 11 and 12 with the two
     * digest constants below.
     */
    @Deprecated
    FEATURE_INTRO(7),
    FEATURE_SNOOZE(8),
    FEATURE_QUESTION_DETECTION(9),
    FEATURE_TIPS(10),
    @Deprecated
    FEATURE_DIGEST_DAILY(11),
    @Deprecated
    FEATURE_DIGEST_WEEKLY(12),
    /**
     * Holds -1; forNumber has no case for -1, so this constant is never produced by a number
     * lookup.
     */
    UNRECOGNIZED(-1);

    /**
     * Each int matches the number given to its constant's constructor. They are compile-time
     * constants, so they can be used as switch case labels.
     */
    public static final int FEATURE_ARCHIVE_VALUE = 2;
    public static final int FEATURE_DIGEST_DAILY_VALUE = 11;
    public static final int FEATURE_DIGEST_WEEKLY_VALUE = 12;
    public static final int FEATURE_INTRO_VALUE = 7;
    public static final int FEATURE_NONE_VALUE = 0;
    public static final int FEATURE_QUESTION_DETECTION_VALUE = 9;
    public static final int FEATURE_REFOLDER_VALUE = 3;
    public static final int FEATURE_REPLY_VALUE = 5;
    public static final int FEATURE_SNOOZE_VALUE = 8;
    public static final int FEATURE_SWEEP_INBOX_VALUE = 4;
    public static final int FEATURE_TIPS_VALUE = 10;
    public static final int FEATURE_UNSUBSCRIBE_VALUE = 1;
    public static final int FEATURE_VIP_VALUE = 6;
    private static final ab.d_2<IQFeature> internalValueMap;
    /**
     * Assigned once in the constructor and returned as-is by getNumber.
     */
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static IQFeature valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Resolves 0 to 12 with one case each, the deprecated ones included. Any other number, for
     * example 13 or -1, reaches the default branch and yields null.
     */
    public static IQFeature forNumber(int i) {
        switch (i) {
            case 0:
                return FEATURE_NONE;
            case 1:
                return FEATURE_UNSUBSCRIBE;
            case 2:
                return FEATURE_ARCHIVE;
            case 3:
                return FEATURE_REFOLDER;
            case 4:
                return FEATURE_SWEEP_INBOX;
            case 5:
                return FEATURE_REPLY;
            case 6:
                return FEATURE_VIP;
            case 7:
                return FEATURE_INTRO;
            case 8:
                return FEATURE_SNOOZE;
            case 9:
                return FEATURE_QUESTION_DETECTION;
            case 10:
                return FEATURE_TIPS;
            case 11:
                return FEATURE_DIGEST_DAILY;
            case 12:
                return FEATURE_DIGEST_WEEKLY;
            default:
                return null;
        }
    }

    public static ab.d_2<IQFeature> internalGetValueMap() {
        return internalValueMap;
    }

    static {
        // Created during class initialisation; every lookup goes through forNumber.
        internalValueMap = new ab.d_2<IQFeature>() {
            public IQFeature findValueByNumber(int i) {
                return IQFeature.forNumber(i);
            }
        };
    }

    private IQFeature(int i) {
        this.value = i;
    }
}
