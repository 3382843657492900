/*
 * Offers one static registration hook whose empty body leaves the passed registry unchanged.
 */
package astro.slack;

import com.google.c.s;

public final class SlackApi {
  /**
   * The private constructor stops instances from being created.
   */
  private SlackApi() {}
  public static void registerAllExtensions(
      s registry) {
  }
}
