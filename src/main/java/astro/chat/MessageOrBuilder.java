/*
 * Empty interface shared by Message and its Builder; it adds nothing.
 */
package astro.chat;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilder extends
    MessageLiteOrBuilder {

}
