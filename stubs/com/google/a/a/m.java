// Adapter: Guava's Splitter under its renamed name; hands on to com.google.common.base.Splitter.
package com.google.a.a;

import com.google.common.base.Splitter;

import java.util.List;

public final class m {
    private final Splitter splitter;

    private m(Splitter splitter) {
        this.splitter = splitter;
    }

    /** on(CharMatcher) */
    public static m a(c_2 separatorMatcher) {
        return new m(Splitter.on(separatorMatcher.matcher));
    }

    /** splitToList */
    public List<String> a(CharSequence sequence) {
        return splitter.splitToList(sequence);
    }
}
