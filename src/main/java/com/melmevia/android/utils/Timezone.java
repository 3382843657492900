/*
 * Wraps java.util.TimeZone with a label built from its raw offset, and builds a deduplicated list
 * of zones sorted by that offset. getTimezones fills a shared static list on its first call and
 * returns that same list on later calls. It filters out GMT-named and blacklisted ids, plus zones
 * whose rules or id are already present. Ordering compares raw offset only, through compareTo and
 * TimezoneComparator.
 */
package com.melmevia.android.utils;

import com.melmevia.android.common.HuskyMailLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

/**
 * Encapsulates the Timezone information from a TimeZone object.
 */
public final class Timezone {

    public static final String DISPLAY_NAME_TEMPLATE = "(GMT %.1f) %s";
    public static final String DISPLAY_NAME_TEMPLATE_NO_GMT = "(GMT) %s";
    public static final String DISPLAY_NAME_TEMPLATE_PLUS = "(GMT +%.1f) %s";
    private static final String LOG_TAG = "CalendarCompose";

    private static HuskyMailLogger sLogger =
            new HuskyMailLogger(LOG_TAG, Timezone.class.getName());

    // time zone ids left out of the list
    private static final List<String> sBlackListIds = new ArrayList<String>() {{
        add("CST6CDT");
        add("EST5EDT");
        add("MST7MDT");
        add("PST8PDT");
    }};

    /**
     * Filled once by getTimezones and handed out directly, so callers receive this list itself
     * rather than a copy.
     */
    private static final List<Timezone> mTimezones = new ArrayList<Timezone>();

    private int mRawOffsetMillis;
    private String mDisplayName;
    private String mId;
    private TimeZone mBaseTz;

    private Timezone(TimeZone base) {
        mBaseTz = base;
        mId = base.getID();
        mRawOffsetMillis = mBaseTz.getRawOffset();

        // The offset is converted to hours as a float. For example, 19800000 ms gives 5.5 and
        // "(GMT +5.5) Asia/Kolkata", -18000000 gives "(GMT -5.0) ...", and zero uses the template
        // with no number. The raw offset ignores daylight saving, and %.1f follows the default
        // locale.
        float value = mRawOffsetMillis / 3600000f;
        mDisplayName = (value == 0) ? String.format(DISPLAY_NAME_TEMPLATE_NO_GMT, base.getID()) :
                (value > 0) ? String.format(DISPLAY_NAME_TEMPLATE_PLUS, value, base.getID()) :
                        String.format(DISPLAY_NAME_TEMPLATE, value, base.getID());
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public int getOffsetMillis() {
        return mRawOffsetMillis;
    }

    public TimeZone getTz() {
        return mBaseTz;
    }

    public static Timezone getDefaultTimezone() {
        TimeZone defaultTz = TimeZone.getDefault();
        return new Timezone(defaultTz);
    }

    /**
     * Orders by raw offset alone, so distinct zones with equal offsets compare as 0.
     */
    public int compareTo(Timezone lhs) {
        return mRawOffsetMillis == lhs.getOffsetMillis() ? 0 :
                mRawOffsetMillis > lhs.getOffsetMillis() ? 1 :
                        -1;
    }

    @Override
    public int hashCode() {
        return mId.hashCode();
    }

    private static Timezone findTimezoneRulesInList(List<Timezone> list, Timezone tz) {
        for (Timezone timezone : list) {
            // hasSameRules ignores the id and compares offset and daylight-saving rules, so
            // aliases collapse to the first one seen.
            if (timezone.mBaseTz.hasSameRules(tz.mBaseTz)) {
                return timezone;
            }
        }
        return null;
    }

    private static Timezone findTimezoneIdInList(List<Timezone> list, Timezone tz) {
        for (Timezone timezone : list) {
            if (timezone.mBaseTz.getID().equalsIgnoreCase(tz.mBaseTz.getID())) {
                return timezone;
            }
        }
        return null;
    }

    public static List<Timezone> getTimezones() {
        // A non-empty list means it was already built; it is never rebuilt afterwards, even if the
        // available ids change.
        if (mTimezones.size() > 0) {
            return mTimezones;
        }

        String[] ids = TimeZone.getAvailableIDs();
        for (int i = 0; i < ids.length; i++) {
            final TimeZone base = TimeZone.getTimeZone(ids[i]);

            // anything whose display name begins with GMT is excluded from the list
            if (base.getDisplayName().startsWith("GMT")) {
                continue;
            }

            // skip blacklisted IDs
            if (sBlackListIds.contains(base.getID())) {
                continue;
            }

            // only add zones whose rules and id are not already in the list
            Timezone tz = new Timezone(base);
            // A zone is kept only if no listed zone has the same rules and no listed id matches
            // case-insensitively. Among equivalent zones, the one earliest in getAvailableIDs
            // order wins.
            if (tz != null) {
                Timezone foundTimezone = findTimezoneRulesInList(mTimezones, tz);
                if (foundTimezone == null) {
                    foundTimezone = findTimezoneIdInList(mTimezones, tz);
                    if (foundTimezone == null) {
                        mTimezones.add(tz);
                    }
                }
            }
        }
        // Collections.sort is stable, so zones with equal offsets keep their getAvailableIDs
        // order.
        Collections.sort(mTimezones, new TimezoneComparator());
        return mTimezones;
    }

    public static class TimezoneComparator implements Comparator<Timezone> {
        @Override
        public int compare(Timezone lhs, Timezone rhs) {
            return lhs.compareTo(rhs);
        }
    }
}
