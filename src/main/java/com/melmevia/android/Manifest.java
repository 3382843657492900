/*
 * Exposes a single permission name string as a constant for use elsewhere in the app.
 */
package com.melmevia.android;

public final class Manifest {

    public static final class permission {

        public static final java.lang.String C2D_MESSAGE = "com.melmevia.android.permission.C2D_MESSAGE";
    }
}
