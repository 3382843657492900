/*
 * Messages go through SpannableMessageMapper.mapSlackMessage via the shown helper, and the tests
 * check the resulting text and spans for colon runs and for a quoted bold line.
 */
package com.melmevia.android.ux.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How a chat or Slack message's markup is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatMessageFormatterTest {

    private static CharSequence shown(String message) {
        // Every test passes the same false flag and null, so only the message text varies.
        return new ChatMessageFormatter.SpannableMessageMapper().mapSlackMessage(message, false, null);
    }

    @Test
    public void colonsThatNameNoEmojiStayInTheText() {
        // Time-like colon runs and an unknown :name: are left exactly as typed.
        assertEquals("Meet at 10:30:15 :nosuch:", shown("Meet at 10:30:15 :nosuch:").toString());
    }

    @Test
    public void aQuotedLineKeepsItsBold() {
        // The quote marker arrives HTML-escaped as &gt; and is shown as >, with a newline added;
        // the asterisks are dropped, and one bold StyleSpan covers the word.
        CharSequence quote = shown("&gt; *important*");

        assertEquals("> important\n", quote.toString());
        assertTrue(quote instanceof Spanned);
        StyleSpan[] spans = ((Spanned) quote).getSpans(0, quote.length(), StyleSpan.class);
        assertTrue(spans.length == 1 && spans[0].getStyle() == Typeface.BOLD);
    }
}
