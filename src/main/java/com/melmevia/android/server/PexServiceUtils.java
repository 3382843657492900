/*
 * Static factories for aq and m values. optionalStringValue returns null for null input instead of
 * building, while stringValue passes its value to a() unchecked.
 */
package com.melmevia.android.server;

import com.google.c.aq;
import com.google.c.m;

public class PexServiceUtils {

    public static aq optionalStringValue(String value) {
        return value == null ? null : aq.b().a(value).build();
    }

    public static aq stringValue(String value) {
        return aq.b().a(value).build();
    }

    public static m secondsDurationValue(long durationSeconds) {
        return m
                .b()
                .a(durationSeconds)
                .build();
    }

}
