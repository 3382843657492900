/*
 * Small string helpers: content-ID generation, byte-size formatting, null and empty conversion,
 * and SHA-256 hashing.
 */
package com.melmevia.android.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

public class StringUtil {

    public static String makeContentId() {
        // A random UUID with a fixed domain suffix gives a new value on each call, shaped like an
        // address.
        return UUID.randomUUID().toString() + "@mail.example";
    }

    /**
     * Returns size of a file in format of " KB/MB/GB", not in KiB/MiB/GiB.
     */
    public static String humanReadableByteCount(long bytes) {

        if (bytes < 1024) {
            return bytes + " bytes";
        } else {
            // exp is the floor of the base-1024 logarithm. For example, 1536 bytes gives exp 1,
            // prefix K and 1536 / 1024 = 1.5, so the result is "1.5 KB". Long.MAX_VALUE gives exp
            // 6 and E, the last letter.
            int exp = (int) (Math.log(bytes) / Math.log(1024));
            String prefix = String.valueOf("KMGTPE".charAt(exp - 1));

            // The decimal separator follows the default locale.
            return String.format(Locale.getDefault(), "%.1f %sB", bytes / Math.pow(1024, exp), prefix);
        }

    }

    /**
     * go from "" -> null if necessary
     */
    public static String emptyAsNull(String s) {
        return TextUtils.isEmpty(s) ? null : s;
    }

    /**
     * go from null -> "" if necessary
     */
    public static String nullAsEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Hash string with SHA-256 algorithm
     */
    public static byte[] SHA256(String str) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException exc) {
            // If SHA-256 is unavailable, the result is a one-byte zero array instead of a 32-byte
            // digest.
            return new byte[1];
        }
        digest.reset();
        // The string is encoded as UTF-8 before hashing, and a null str throws
        // NullPointerException.
        byte[] input = digest.digest(str.getBytes(StandardCharsets.UTF_8));
        return input;
    }

}
