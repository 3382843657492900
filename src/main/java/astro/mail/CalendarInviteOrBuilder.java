/*
 * Declares an interface that adds no members to protobuf's MessageLiteOrBuilder.
 */
package astro.mail;

public interface CalendarInviteOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
