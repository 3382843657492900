/*
 * Provides an extension registration hook that registers nothing.
 */
package astro.iq;

import com.google.protobuf.ExtensionRegistryLite;

public final class IqApi  {
    private IqApi() {}
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

}
