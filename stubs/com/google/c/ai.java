// Stand-in for protobuf-lite's MapFieldLite (renamed ai).
package com.google.c;

import java.util.Map;

public class ai<K, V> extends com.google.protobuf.MapFieldLite<K, V> {
    protected ai() {
    }

    protected ai(Map<K, V> items) {
        super(items);
    }
}
