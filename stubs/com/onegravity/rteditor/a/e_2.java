// Stand-in: Android-RTEditor's activity proxy under its renamed name; it serves image picking, which this editor lacks.
package com.onegravity.rteditor.a;

import android.app.Activity;

public class e_2 {

    public e_2(Activity activity) {
    }
}
