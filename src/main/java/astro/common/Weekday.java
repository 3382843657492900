/*
 * Lists the days of the week with the codes 0 to 6, from MONDAY to SUNDAY. forNumber maps a code
 * back to its day, and valueOf(int) and the value map delegate to it.
 */
package astro.common;

import com.google.c.ab;

public enum Weekday implements ab.c_2 {
    MONDAY(0),
    TUESDAY(1),
    WEDNESDAY(2),
    THURSDAY(3),
    FRIDAY(4),
    SATURDAY(5),
    SUNDAY(6),
    /**
     * Its getNumber is -1, and forNumber never returns it.
     */
    UNRECOGNIZED(-1);
    
    public static final int FRIDAY_VALUE = 4;
    public static final int MONDAY_VALUE = 0;
    public static final int SATURDAY_VALUE = 5;
    public static final int SUNDAY_VALUE = 6;
    public static final int THURSDAY_VALUE = 3;
    public static final int TUESDAY_VALUE = 1;
    public static final int WEDNESDAY_VALUE = 2;
    private static final ab.d_2<Weekday> internalValueMap = new ab.d_2<Weekday>() {

        @Override // com.google.c.ab.d_2
        public Weekday findValueByNumber(int number) {
            return Weekday.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.c.ab.c_2
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static Weekday valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Codes are one less than java.time.DayOfWeek.getValue(), so
     * forNumber(DayOfWeek.FRIDAY.getValue() - 1) is forNumber(4), which is FRIDAY. Codes outside 0
     * to 6, such as 7, return null.
     */
    public static Weekday forNumber(int number) {
        if (number == 0) {
            return MONDAY;
        }
        if (number == 1) {
            return TUESDAY;
        }
        if (number == 2) {
            return WEDNESDAY;
        }
        if (number == 3) {
            return THURSDAY;
        }
        if (number == 4) {
            return FRIDAY;
        }
        if (number == 5) {
            return SATURDAY;
        }
        if (number != 6) {
            return null;
        }
        return SUNDAY;
    }

    public static ab.d_2<Weekday> internalGetValueMap() {
        return internalValueMap;
    }

    private Weekday(int value) {
        this.value = value;
    }
}
