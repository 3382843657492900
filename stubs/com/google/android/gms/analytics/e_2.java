// Stand-in: Google Analytics' HitBuilders under its renamed name; builds event hits as maps.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class e_2 {

    /** EventBuilder. */
    public static class a_2 {

        private final Map<String, String> mHit = new HashMap<>();

        public a_2() {
            mHit.put("type", "event");
        }

        /** setCategory. */
        public a_2 a(String category) {
            mHit.put("category", category);
            return this;
        }

        /** setAction. */
        public a_2 b(String action) {
            mHit.put("action", action);
            return this;
        }

        /** setLabel. */
        public a_2 c(String label) {
            mHit.put("label", label);
            return this;
        }

        /** setValue. */
        public a_2 a(long value) {
            mHit.put("value", Long.toString(value));
            return this;
        }

        /** build. */
        public Map<String, String> a() {
            return new HashMap<>(mHit);
        }
    }
}
