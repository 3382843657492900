// Stand-in for protobuf-lite's Parser under its real name in the renamed package; every parser the runtime makes is one.
package com.google.c;

public interface Parser<M> extends am<M> {
}
