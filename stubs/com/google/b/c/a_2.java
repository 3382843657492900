// Adapter: Gson's TypeToken under its renamed name; the anonymous subclasses' type argument is read by com.google.gson.reflect.TypeToken.
package com.google.b.c;

import com.google.gson.reflect.TypeToken;

public class a_2<T> extends TypeToken<T> {

    protected a_2() {
    }
}
