/*
 * Gives read-only access to an account-update request: an account id, readable as a String or as
 * an h, then eight optional fields. Each optional field pairs a has-method, which reports whether
 * it is present, with its getter.
 */
package astro.account;

import astro.common.PushNotificationFilterValue;

import com.google.c.ak;
import com.google.c.aq;
import com.google.c.d_2;
import com.google.c.h;
import com.google.c.m;

public interface UpdateAccountRequestOrBuilder extends
    ak {

  /**
   * The account id has no has-method, so it is the one field here that is read without a presence
   * test.
   */
  String getAccountId();
  h
      getAccountIdBytes();

  boolean hasName();
  aq getName();

  boolean hasTimeZone();
  aq getTimeZone();

  boolean hasAlexaPin();
  aq getAlexaPin();

  boolean hasStarredFolderPinned();
  d_2 getStarredFolderPinned();

  boolean hasDescription();
  aq getDescription();

  boolean hasAlexaPinTimeout();
  m getAlexaPinTimeout();

  boolean hasPushNotificationFilter();
  PushNotificationFilterValue getPushNotificationFilter();

  boolean hasAliases();
  UpdateAccountRequest.AliasListValue getAliases();
}
