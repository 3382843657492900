/*
 * Read-only accessors for the two ids, implemented by both GetFolderRequest and its Builder.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

public interface GetFolderRequestOrBuilder extends
    ak {

  String getAccountId();
  h getAccountIdBytes();

  String getFolderId();
  h getFolderIdBytes();
}
