// Stand-in: Android-RTEditor's RTApi; it joins the proxy and media factory for image picking, which this editor lacks.
package com.onegravity.rteditor.api;

import android.content.Context;

public class RTApi {

    public RTApi(Context context, RTProxyImpl proxy, RTMediaFactoryImpl mediaFactory) {
    }
}
