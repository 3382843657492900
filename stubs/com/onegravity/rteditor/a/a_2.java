// Stand-in: Android-RTEditor's RTApi under its renamed name; it joins the proxy and media factory for image picking, which this editor lacks.
package com.onegravity.rteditor.a;

import android.content.Context;

public class a_2 {

    public a_2(Context context, e_2 proxy, c_2 mediaFactory) {
    }
}
