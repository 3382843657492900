// Adapter: emoji-java's EmojiParser under its renamed name; hands on to com.vdurmont.emoji.EmojiParser.
package com.f.a;

import com.vdurmont.emoji.EmojiParser;

public final class d_2 {

    private d_2() {
    }

    /** removeAllEmojis */
    public static String a(String str) {
        return EmojiParser.removeAllEmojis(str);
    }
}
