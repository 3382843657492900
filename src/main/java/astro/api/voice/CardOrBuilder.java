package astro.api.voice;

import astro.common.VoiceCardStyle;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

/**
 * Card and Card.Builder both implement this, so read-only code can take either one. getStyle and
 * getStyleValue read the same field, and only getStyleValue keeps numbers the enum lacks.
 */
public interface CardOrBuilder extends
        ak {

    /**
     * <p>VoiceCardStyle style = 7;</p>
     */
    VoiceCardStyle getStyle();

    /**
     * <p>date = 4;</p>
     */
    at getDate();

    /**
     * <p>string link = 5;</p>
     */
    String getLink();

    /**
     * <p>string speech_output = 1;</p>
     */
    String getSpeechOutput();

    /**
     * <p>string footer = 6;</p>
     */
    h
    getFooterBytes();

    /**
     * <p>string content = 3;</p>
     */
    h
    getContentBytes();

    /**
     * <p>string title = 2;</p>
     */
    String getTitle();

    /**
     * <p>string title = 2;</p>
     */
    h
    getTitleBytes();

    /**
     * <p>string link = 5;</p>
     */
    h
    getLinkBytes();

    /**
     * <p>string footer = 6;</p>
     */
    String getFooter();

    /**
     * <p>date = 4;</p>
     */
    boolean hasDate();

    /**
     * <p>string speech_output = 1;</p>
     */
    h
    getSpeechOutputBytes();

    /**
     * <p>string content = 3;</p>
     */
    String getContent();

    /**
     * <p>VoiceCardStyle style = 7;</p>
     */
    int getStyleValue();
}
