package astro.iq;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read accessors shared by Bubble and its Builder. The field numbers match the parse tags.
 */
public interface BubbleOrBuilder extends
        ak {

    /**
     * <code>string text = 1;</code>
     */
    String getText();

    /**
     * <code>string text = 1;</code>
     */
    h getTextBytes();

    /**
     * <code>string speech = 2;</code>
     */
    String getSpeech();

    /**
     * <code>string speech = 2;</code>
     */
    h getSpeechBytes();
}
