package com.melmevia.android.common;

import android.content.Context;

import astro.calendar.Event;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.c.ac;
import com.melmevia.android.R;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarInviteUtils {

    /**
     *  This is a convenience method for serializing a list of calendar invites to a JSON string.
     *  Each invite is stored as its serialized protobuf bytes.
     * @param calendarInvites  list of calendar invites
     * @return  string if invites valid, null otherwise
     */
    public static String calendarInvitesToJson(List<Event> calendarInvites) {
        String json = null;

        // A null or empty list yields null, not an empty JSON array.
        if ((calendarInvites != null) && (calendarInvites.size() != 0)) {

            List<byte[]> bytes = new ArrayList<>(calendarInvites.size());
            for (int x = 0; x < calendarInvites.size(); x++) {
                // Invites are added in order, so the JSON array keeps the list order.
                bytes.add(x, calendarInvites.get(x).toByteArray());
            }

            Gson gson = new Gson();
            json = gson.toJson(bytes);

        }
        return json;
    }

    /**
     *  This is a convenience method for deserializing from JSON a list of calendar invites
     *  stored as serialized protobuf bytes.  Invites that fail to deserialize are logged and skipped.
     * @param json  json representing calendar invites
     * @return  list of deserialized calendar invites, null if the list is empty
     */
    public static List<Event> calendarInvitesListFromJson(String json) {
        Type type = new TypeToken<ArrayList<byte[]>>(){}.getType();

        Gson gson = new Gson();
        List<byte[]> bytesList = gson.fromJson(json, type);

        List<Event> calendarInvites;
        // If every entry fails to parse, the result is an empty list rather than null.
        if ((bytesList != null) && !bytesList.isEmpty()) {
            calendarInvites = new ArrayList<>(bytesList.size());
            for (int x = 0; x < bytesList.size(); x++) {
                try {
                    // An entry that fails to parse is logged and dropped, so the result can be
                    // shorter than the stored list.
                    calendarInvites.add(Event.parseFrom(bytesList.get(x)));
                } catch (ac e) {
                    HuskyMailLogger logger = new HuskyMailLogger("PexDatabase", CalendarInviteUtils.class.getName());
                    logger.logError("PexDatabase", "Failed deserializing calendar invite", e);
                }
            }
        } else {
            // An empty stored list is returned as null, so callers must check for null.
            calendarInvites = null;
        }
        return calendarInvites;
    }

    /**
     *  This is a convenience method for getting a description date string for a calendar
     *  invite.
     * @param context  android context to use
     * @param calendarInvite  calendar invite to read
     * @return  user-facing date string, null if the invite has no timing
     */
    public static String generateDescriptionDateFromCalendarInvite(Context context, Event calendarInvite) {

        // is the invite date information valid?
        if (!calendarInvite.hasTiming()) return null;

        // read in the raw date
        long dateInSeconds = calendarInvite.getTiming().getStart().getEpochSeconds();
        SimpleDateFormat dateString = new SimpleDateFormat(context.getString(R.string.message_invite_description_date_format), Locale.getDefault());
        String result;

        // All-day events, and timed events whose start is epoch 0, are formatted from the
        // year/month/day fields instead of the epoch value.
        if (!calendarInvite.getTiming().getAllDay() && (dateInSeconds != 0)) {
            // Epoch seconds are converted to milliseconds for Date. For example, 1,500,000,000 s
            // becomes 1,500,000,000,000 ms.
            result = dateString.format(new Date(1000L * calendarInvite.getTiming().getStart().getEpochSeconds()));

        } else {

            // set(year, month, day) changes only the date fields, so the hour and minute still
            // come from the current time.
            Calendar myCal = Calendar.getInstance();
            // Calendar months start at 0
            myCal.set(
                    calendarInvite.getTiming().getStart().getYear(),
                    calendarInvite.getTiming().getStart().getMonth(),
                    calendarInvite.getTiming().getStart().getDay());

            result = dateString.format(myCal.getTime());
        }

        return result;
    }

}
