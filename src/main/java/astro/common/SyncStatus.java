/*
 * Lists sync outcomes with fixed codes: SYNC_OK is 0, SYNC_ERROR is 1 and SYNC_INVALID_CREDENTIALS
 * is 2. forNumber maps codes back to constants, and valueOf(int) and the value map delegate to it.
 */
package astro.common;

import com.google.c.ab;

public enum SyncStatus implements ab.c_2 {
    SYNC_OK(0),
    SYNC_ERROR(1),
    SYNC_INVALID_CREDENTIALS(2),
    /**
     * Its getNumber is -1, and forNumber never returns it.
     */
    UNRECOGNIZED(-1);
    
    public static final int SYNC_ERROR_VALUE = 1;
    public static final int SYNC_INVALID_CREDENTIALS_VALUE = 2;
    public static final int SYNC_OK_VALUE = 0;
    private static final ab.d_2<SyncStatus> internalValueMap = new ab.d_2<SyncStatus>() {

        @Override // com.google.c.ab.d_2
        public SyncStatus findValueByNumber(int number) {
            return SyncStatus.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.c.ab.c_2
    public final int getNumber() {
        return this.value;
    }

    @Deprecated
    public static SyncStatus valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Only 0, 1 and 2 match; forNumber(3) returns null. Callers must handle null themselves,
     * because no fallback to UNRECOGNIZED happens here.
     */
    public static SyncStatus forNumber(int number) {
        if (number == 0) {
            return SYNC_OK;
        }
        if (number == 1) {
            return SYNC_ERROR;
        }
        if (number != 2) {
            return null;
        }
        return SYNC_INVALID_CREDENTIALS;
    }

    public static ab.d_2<SyncStatus> internalGetValueMap() {
        return internalValueMap;
    }

    private SyncStatus(int value) {
        this.value = value;
    }
}
