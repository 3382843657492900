/*
 * Read accessors for the account id and repair flag, shared by the message and its Builder.
 */
package astro.mail;

public interface MsckRequestOrBuilder extends
    com.google.c.ak {

  String getAccountId();

  com.google.c.h
      getAccountIdBytes();

  boolean getRepair();
}
