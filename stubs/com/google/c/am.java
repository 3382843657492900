// Stand-in for protobuf-lite's Parser (renamed am).
package com.google.c;

public interface am<M> extends com.google.protobuf.Parser<M> {
}
