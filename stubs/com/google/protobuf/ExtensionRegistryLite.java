// Stand-in for protobuf-lite's ExtensionRegistryLite: the extensions known while parsing.
package com.google.protobuf;

public class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new com.google.c.ExtensionRegistryLite();

    protected ExtensionRegistryLite() {
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
