/*
 * Stores message tracking data as JSON and reads it back, compares the receipt times of two
 * tracking records, and turns a receipt time into an opened or unopened label. The JSON form is a
 * Gson array of the message's encoded bytes, so trackingFromJson reads back what trackingToJson
 * writes.
 */
package com.melmevia.android.common;

import android.content.Context;
import android.text.TextUtils;

import astro.mail.Message;

import com.google.gson.Gson;
import com.google.c.ac;
import com.google.c.at;
import com.melmevia.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TrackingUtils {

    /**
     * Reverses trackingToJson. Null or empty text returns null, and bytes that fail to parse are
     * logged and also give null.
     */
    public static Message.Tracking trackingFromJson(String jsonString) {
        Message.Tracking tracking = null;
        if (!TextUtils.isEmpty(jsonString)) {
            Gson gsonObj = new Gson();
            final byte[] trackingBytes = gsonObj.fromJson(jsonString, byte[].class);

            try {
                tracking = Message.Tracking.parseFrom(trackingBytes);
            } catch (ac e) {
                final HuskyMailLogger logger = new HuskyMailLogger("PexDatabase", CalendarInviteUtils.class.getName());
                logger.logError("PexDatabase", "Failed deserializing tracking", e);
            }
        }
        return tracking;
    }

    /**
     * The message is stored as its encoded byte array written through Gson, not as named fields.
     * Null in gives null out.
     */
    public static String trackingToJson(Message.Tracking tracking) {
        if (tracking == null) {
            return null;
        }
        Gson gsonObj = new Gson();
        String jsonString = gsonObj.toJson(tracking.toByteArray());
        return jsonString;
    }

    /**
     * Two nulls are equal and one null is not. The same holds for the two receipt times, and two
     * present receipt times match only when both a() and b() agree.
     */
    public static boolean areTrackingOpenTimesEqual(final Message.Tracking left, final Message.Tracking right) {
        boolean retval = true;

        // nulls?
        if ( (left == null) || (right == null) ) {
            retval = ((left == null) && (right == null));
        } else {
            // get the open times
            final at leftDate = left.getReceiptTime();
            final at rightDate = right.getReceiptTime();

            if ((leftDate == null) || (rightDate == null)) {
                retval = ((leftDate == null) && (rightDate == null));
            } else {
                retval = (leftDate.a() == rightDate.a());
                retval = (leftDate.b() != rightDate.b()) ? false : retval;
            }
        }

        return retval;
    }


    /**
     * trackingInfo must be non-null. It counts as opened when a receipt time exists and either a()
     * or b() is positive.
     */
    public static boolean wasMessageOpened(Message.Tracking trackingInfo) {
        at receiptTime = trackingInfo.getReceiptTime();
        boolean isOpened = ((receiptTime != null) && ((receiptTime.b() > 0) || (receiptTime.a() > 0)));
        return isOpened;
    }


    public static String getOpenedTimeString(Message.Tracking trackingInfo, Context context, Locale locale) {
        String result = "";
        if (!wasMessageOpened(trackingInfo)) {
            result = context.getString(R.string.message_tracking_unopened);
        } else {
            // The pattern gives numeric month and day, a two-digit year, a literal comma, then
            // 12-hour time with the locale's AM/PM marker.
            final SimpleDateFormat formatter = new SimpleDateFormat("M/d/yy',' h:mm a", locale);
            final String openedDate = formatter.format(new Date(HuskyMailUtils.timestampToMillis(trackingInfo.getReceiptTime())));
            result = context.getString(R.string.message_tracking_opened, openedDate);
        }

        return result;
    }
}
