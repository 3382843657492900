// Adapter: emoji-java's EmojiManager under its renamed name; hands on to com.vdurmont.emoji.EmojiManager.
package com.f.a;

import com.vdurmont.emoji.Emoji;
import com.vdurmont.emoji.EmojiManager;

public final class c_2 {

    private c_2() {
    }

    /** getForAlias: null for an unknown alias */
    public static a_2 a(String alias) {
        Emoji emoji = EmojiManager.getForAlias(alias);
        return emoji != null ? new a_2(emoji) : null;
    }
}
