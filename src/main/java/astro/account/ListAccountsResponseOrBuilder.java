/*
 * Read-only view of the account list, shared by the message and its Builder.
 */
package astro.account;

import com.google.c.ak;

import java.util.List;

public interface ListAccountsResponseOrBuilder extends ak {
  Account getAccount(int i);

  int getAccountCount();

  List<Account> getAccountList();
}
