// Stand-in for protobuf-lite's ExtensionRegistryLite (renamed s): keeps the extensions registered with it.
package com.google.c;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

public class s extends com.google.protobuf.ExtensionRegistryLite {
    private final List<GeneratedMessageLite.GeneratedExtension<?, ?>> extensions = new ArrayList<>();

    protected s() {
    }

    public void a(GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        extensions.add(extension);
    }
}
