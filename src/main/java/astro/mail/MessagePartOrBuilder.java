/*
 * Read-only accessors shared by MessagePart and its Builder, letting callers read a part without
 * knowing whether it is built or still being edited. Only the nested message has a has-method; for
 * strings, booleans and size an unset field reads as its default.
 */
package astro.mail;

import com.google.c.ak;

public interface MessagePartOrBuilder extends
    ak {
  String getContentType();
  com.google.c.h
      getContentTypeBytes();

  String getContentId();
  com.google.c.h
      getContentIdBytes();

  String getContentLocation();
  com.google.c.h
      getContentLocationBytes();

  String getAttachmentId();
  com.google.c.h
      getAttachmentIdBytes();

  boolean getInline();

  boolean getAutoArchive();

  /**
   * <code>optional string filename = 7;</code>
   */
  String getFilename();
  /**
   * <code>optional string filename = 7;</code>
   */
  com.google.c.h
      getFilenameBytes();

  /**
   * <code>optional int32 size = 8;</code>
   */
  int getSize();

  boolean hasMessage();
  MessageStructure getMessage();

  String getUrl();
  com.google.c.h
      getUrlBytes();
}
