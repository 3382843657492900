/*
 * Declares the getters shared by Alias and its Builder: three text fields, each readable as String
 * and as h.
 */
package astro.account;

import com.google.c.ak;
import com.google.c.h;

public interface AliasOrBuilder extends
    ak {

  String getEmail();

  h
      getEmailBytes();

  String getPersonal();

  h
      getPersonalBytes();

  String getDescription();

  h
      getDescriptionBytes();
}
