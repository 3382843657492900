/*
 * Cannot be instantiated, and registerAllExtensions leaves the given registry unchanged.
 */
package astro.api.voice;

import com.google.c.s;

public final class VoiceApi {

  private VoiceApi() {
  }

  public static void registerAllExtensions(s registry) {
  }
}
