/*
 * Non-instantiable holder whose extension registration adds nothing to the given registry.
 */
package astro.mail;

import com.google.c.s;

public final class MailApi {
  private MailApi() {
  }
  public static void registerAllExtensions(
      s registry) {
  }
}
