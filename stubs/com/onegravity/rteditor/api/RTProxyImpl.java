// Stand-in: Android-RTEditor's RTProxyImpl, the activity proxy; it serves image picking, which this editor lacks.
package com.onegravity.rteditor.api;

import android.app.Activity;

public class RTProxyImpl {

    public RTProxyImpl(Activity activity) {
    }
}
