package astro.mail;

import com.google.c.ak;

/**
 * Shared by the message and its Builder so readers can take either.
 */
public interface UploadResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.mail.UploadResponse)
    ak {

  /**
   * <code>string id = 1;</code>
   */
  String getId();
  /**
   * <code>string id = 1;</code>
   */
  com.google.c.h
      getIdBytes();
}
