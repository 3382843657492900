package astro.iq;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by Image and Image.Builder. Strings read "" when unset. getGradient never
 * returns null, and hasGradient tells an empty gradient from an absent one.
 */
public interface ImageOrBuilder extends

        MessageLiteOrBuilder {

    /**
     * <pre>
     * The URL of the image.
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    String getUrl();
    /**
     * <pre>
     * The URL of the image.
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    com.google.protobuf.ByteString
    getUrlBytes();

    /**
     * <pre>
     * A description of the image.
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    String getDescription();
    /**
     * <pre>
     * A description of the image.
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    com.google.protobuf.ByteString
    getDescriptionBytes();

    /**
     * <pre>
     * Gradient for the image.
     * </pre>
     *
     * <code>.astro.iq.Image.Gradient gradient = 3;</code>
     */
    boolean hasGradient();
    /**
     * <pre>
     * Gradient for the image.
     * </pre>
     *
     * <code>.astro.iq.Image.Gradient gradient = 3;</code>
     */
    Image.Gradient getGradient();
}
