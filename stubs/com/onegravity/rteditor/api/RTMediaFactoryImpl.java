// Stand-in: Android-RTEditor's RTMediaFactoryImpl; it stores picked images, which this editor lacks.
package com.onegravity.rteditor.api;

import android.content.Context;

public class RTMediaFactoryImpl {

    public RTMediaFactoryImpl(Context context, boolean externalStorage) {
    }
}
