/*
 * Checks humanReadableByteCount's choice of unit and rounding, and the swaps between empty and
 * null strings.
 */
package com.melmevia.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Attachment sizes and optional fields as the message views show them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringUtilTest {

    @Test
    public void sizesUseTheLargestUnitWithOneDecimal() {
        // The default locale is fixed so that the decimal separator is a dot.
        Locale.setDefault(Locale.US);
        assertEquals("1023 bytes", StringUtil.humanReadableByteCount(1023));
        // 1536 / 1024 = 1.5, so 1536 becomes 1.5 KB while 1023 stays in bytes; 5 × 1024³ comes out
        // as exactly 5.0 GB, still with one decimal.
        assertEquals("1.5 KB", StringUtil.humanReadableByteCount(1536));
        assertEquals("5.0 GB", StringUtil.humanReadableByteCount(5L * 1024 * 1024 * 1024));
    }

    @Test
    public void emptyAndNullSwapBothWays() {
        assertNull(StringUtil.emptyAsNull(""));
        assertEquals("", StringUtil.nullAsEmpty(null));
    }
}
