/*
 * Cannot be instantiated, and registerAllExtensions leaves its registry untouched.
 */
package astro.common;

import com.google.c.s;

public final class Common {

    private Common() {
    }

    public static void registerAllExtensions(s registry) {
    }
}
