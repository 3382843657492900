/*
 * Registers the grpc, http and bid extensions declared in Error with the caller's registry.
 */
package astro;

import com.google.c.s;

public final class ErrorOuterClass {
  private ErrorOuterClass() {}
  public static void registerAllExtensions(
      s registry) {
    registry.a(Error.grpc);
    registry.a(Error.http);
    registry.a(Error.bid);
  }
}
