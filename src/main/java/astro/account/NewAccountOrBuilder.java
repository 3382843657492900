/*
 * Read-only accessors for a new account's name, description, time zone, type and aliases, plus
 * Exchange, Gmail, IMAP and Office 365 configs alongside getProviderCase; string fields also have
 * byte forms.
 */
package astro.account;

import astro.common.AccountType;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

public interface NewAccountOrBuilder extends ak {
  Alias getAlias(int i);

  int getAliasCount();

  List<Alias> getAliasList();

  String getDescription();

  h getDescriptionBytes();

  NewAccount.ExchangeConfig getExchange();

  NewAccount.GmailConfig getGmail();

  NewAccount.ImapConfig getImap();

  String getName();

  h getNameBytes();

  NewAccount.Office365Config getOffice365();

  NewAccount.ProviderCase getProviderCase();

  String getTimeZone();

  h getTimeZoneBytes();

  AccountType getType();

  int getTypeValue();
}
