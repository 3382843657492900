/*
 * Read-only accessors shared by ListEventRequest and its Builder, so code can read the fields from
 * either through this one type.
 */
package astro.calendar;

import com.google.c.at;

public  interface ListEventRequestOrBuilder extends
        com.google.c.ak {

    String getAccountId();

    com.google.c.h
    getAccountIdBytes();

    java.util.List<String>
    getCalendarIdList();

    int getCalendarIdCount();

    String getCalendarId(int index);

    com.google.c.h
    getCalendarIdBytes(int index);

    boolean hasMinTime();

    at getMinTime();

    boolean hasMaxTime();

    at getMaxTime();

    boolean getExcludeLocalEvent();
}
