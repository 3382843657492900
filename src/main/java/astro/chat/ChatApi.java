/*
 * Provides a protobuf extension-registration hook that registers nothing, in a class that cannot
 * be instantiated.
 */
package astro.chat;

import com.google.protobuf.ExtensionRegistryLite;

public final class ChatApi {
    private ChatApi() {}
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}
