/*
 * Read accessors shared by UpdateFolderRequest and its Builder, so either can be queried alike.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.d_2;
import com.google.c.h;

public interface UpdateFolderRequestOrBuilder extends
    
    ak {

  String getAccountId();
  h
      getAccountIdBytes();

  String getFolderId();
  h
      getFolderIdBytes();

  boolean hasPinned();
  d_2 getPinned();
}
