// Stand-in for ExtensionRegistryLite under its real name in the renamed package; every registry the runtime makes is one.
package com.google.c;

public class ExtensionRegistryLite extends s {
    public ExtensionRegistryLite() {
    }
}
