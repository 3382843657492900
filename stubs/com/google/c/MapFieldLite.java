// Stand-in for MapFieldLite under its real name in the renamed package; every map field the runtime makes is one.
package com.google.c;

import java.util.Map;

public class MapFieldLite<K, V> extends ai<K, V> {
    public MapFieldLite() {
    }

    public MapFieldLite(Map<K, V> items) {
        super(items);
    }
}
