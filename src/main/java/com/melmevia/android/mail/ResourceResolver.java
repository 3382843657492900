package com.melmevia.android.mail;

import java.io.IOException;
import java.io.InputStream;

/**
 * Supplies the content of resources (inline images) that a composed message refers to, such as
 * "cid:" URIs, while it is shown in the editor.
 */
public interface ResourceResolver {

    /**
     * The stream for the URI, or null when the resolver has none.
     */
    ResourceStream getResource(String uriString);

    /**
     * An open stream with its MIME type and transfer encoding.
     */
    class ResourceStream {
        public final String contentType;
        public final String encoding;
        public final InputStream stream;

        public ResourceStream(String contentType, String encoding, InputStream stream) {
            this.contentType = contentType;
            this.encoding = encoding;
            this.stream = stream;
        }

        /**
         * Closes the stream; a failure to close is of no consequence here.
         */
        public void close() {
            try {
                stream.close();
            } catch (IOException e) {
                // nothing left to release
            }
        }
    }
}
