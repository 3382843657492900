/*
 * Declares the getters shared by an account message and its builder: AccountType and
 * PushNotificationFilter fields in int and typed forms, text fields as String and h, an indexed
 * Alias list, an int-to-int device-count map with several lookup forms, and presence checks for
 * the modified time, Alexa and Slack values.
 */
package astro.account;

import astro.common.AccountType;
import astro.common.PushNotificationFilter;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

import java.util.List;
import java.util.Map;

public interface AccountOrBuilder extends
    ak {

  int getTypeValue();

  AccountType getType();

  String getId();

  h
      getIdBytes();

  String getDescription();

  h
      getDescriptionBytes();

  String getName();

  h
      getNameBytes();

  String getEmail();

  h
      getEmailBytes();

  String getTimeZone();

  h
      getTimeZoneBytes();

  boolean getAuthRequired();

  List<Alias>
      getAliasList();

  Alias getAlias(int index);

  int getAliasCount();

  int getPushNotificationFilterValue();

  PushNotificationFilter getPushNotificationFilter();

  int getDeviceCountCount();

  boolean containsDeviceCount(
      int key);

  @Deprecated
  Map<Integer, Integer>
  getDeviceCount();
  Map<Integer, Integer>
  getDeviceCountMap();

  int getDeviceCountOrDefault(
      int key,
      int defaultValue);

  int getDeviceCountOrThrow(
      int key);

  String getPictureUrl();

  h
      getPictureUrlBytes();

  at getModifiedTime();

  boolean hasModifiedTime();

  boolean getStarredFolderPinned();

  AlexaConfig getAlexa();

  boolean hasAlexa();

  /**
   * Exchange and IMAP configs have no has-method here, unlike Alexa and Slack.
   */
  ExchangeConfig getExchange();

  ImapConfig getImap();

  Slack getSlack();

  boolean hasSlack();

  Account.ProviderCase getProviderCase();
}
