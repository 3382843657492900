/*
 * Offers an empty registerAllExtensions hook; the private constructor prevents instances.
 */
package astro.account;

import com.google.c.s;

public final class AccountApi {
  private AccountApi() {}
  public static void registerAllExtensions(
      s registry) {
  }
}
