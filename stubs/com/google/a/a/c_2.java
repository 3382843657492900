// Adapter: Guava's CharMatcher under its renamed name; hands on to com.google.common.base.CharMatcher.
package com.google.a.a;

import com.google.common.base.CharMatcher;

public final class c_2 {
    final CharMatcher matcher;

    private c_2(CharMatcher matcher) {
        this.matcher = matcher;
    }

    /** whitespace() */
    public static c_2 c() {
        return new c_2(CharMatcher.whitespace());
    }

    /** trimFrom */
    public String f(CharSequence sequence) {
        return matcher.trimFrom(sequence);
    }
}
