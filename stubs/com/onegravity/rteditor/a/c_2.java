// Stand-in: Android-RTEditor's media factory under its renamed name; it stores picked images, which this editor lacks.
package com.onegravity.rteditor.a;

import android.content.Context;

public class c_2 {

    public c_2(Context context, boolean externalStorage) {
    }
}
