// Stand-in: the chips widget's address check under its renamed name.
package org.apmem.tools.c;

import android.util.Patterns;

public final class c_2 {

    private c_2() {
    }

    /** Whether the text is a well-formed e-mail address. */
    public static boolean a(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
