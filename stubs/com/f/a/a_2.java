// Adapter: emoji-java's Emoji under its renamed name; hands on to com.vdurmont.emoji.Emoji.
package com.f.a;

import com.vdurmont.emoji.Emoji;

public final class a_2 {
    private final Emoji emoji;

    a_2(Emoji emoji) {
        this.emoji = emoji;
    }

    /** getUnicode */
    public String c() {
        return emoji.getUnicode();
    }
}
