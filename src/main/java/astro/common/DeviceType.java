/*
 * Lists device kinds, each tied to a fixed number, and maps numbers back to constants through
 * forNumber. The deprecated valueOf and the static value map both delegate to forNumber, so all
 * three lookups agree.
 */
package astro.common;

import com.google.c.ab;

public enum DeviceType
        implements ab.c_2 {
    DEVICE_UNKNOWN(0),
    DEVICE_IOS(1),
    DEVICE_ANDROID(2),
    DEVICE_OSX(3),
    DEVICE_ALEXA(4),
    DEVICE_SLACK(5),
    DEVICE_WEB(6),
    /**
     * UNRECOGNIZED carries -1, and forNumber has no case for it, so no number lookup ever returns
     * this constant.
     */
    UNRECOGNIZED(-1);

    /**
     * These ints repeat the numbers given to the constructors. Being compile-time constants, they
     * can serve as switch case labels, which getNumber() cannot.
     */
    public static final int DEVICE_ALEXA_VALUE = 4;
    public static final int DEVICE_ANDROID_VALUE = 2;
    public static final int DEVICE_IOS_VALUE = 1;
    public static final int DEVICE_OSX_VALUE = 3;
    public static final int DEVICE_SLACK_VALUE = 5;
    public static final int DEVICE_UNKNOWN_VALUE = 0;
    public static final int DEVICE_WEB_VALUE = 6;
    private static final ab.d_2<DeviceType> internalValueMap;
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static DeviceType valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Any number outside 0 to 6 gives null, not UNRECOGNIZED; for example, forNumber(7) and
     * forNumber(-1) both return null.
     */
    public static DeviceType forNumber(int i) {
        switch (i) {
            case 0:
                return DEVICE_UNKNOWN;
            case 1:
                return DEVICE_IOS;
            case 2:
                return DEVICE_ANDROID;
            case 3:
                return DEVICE_OSX;
            case 4:
                return DEVICE_ALEXA;
            case 5:
                return DEVICE_SLACK;
            case 6:
                return DEVICE_WEB;
            default:
                return null;
        }
    }

    public static ab.d_2<DeviceType> internalGetValueMap() {
        return internalValueMap;
    }

    static {
        // Built once when the class loads; each lookup is passed to forNumber, so unknown numbers
        // give null here as well.
        internalValueMap = new ab.d_2<DeviceType>() {
            public DeviceType findValueByNumber(int i) {
                return DeviceType.forNumber(i);
            }
        };
    }

    private DeviceType(int i) {
        this.value = i;
    }
}
