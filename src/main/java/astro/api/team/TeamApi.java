/*
 * Offers an empty registerAllExtensions hook; the private constructor keeps the class from being
 * instantiated.
 */
package astro.api.team;

import com.google.c.s;

public final class TeamApi {
  private TeamApi() { }
  public static void registerAllExtensions(
      s registry) {
  }
}
