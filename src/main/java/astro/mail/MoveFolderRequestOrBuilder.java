/*
 * Read accessors for the three ids, implemented by both the message and its Builder.
 */
package astro.mail;

public interface MoveFolderRequestOrBuilder extends
    com.google.c.ak {

  String getAccountId();

  com.google.c.h
      getAccountIdBytes();

  String getFolderId();

  com.google.c.h
      getFolderIdBytes();

  String getParentId();

  com.google.c.h
      getParentIdBytes();
}
