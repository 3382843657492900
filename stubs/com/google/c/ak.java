// Stand-in for protobuf-lite's MessageLiteOrBuilder (renamed ak).
package com.google.c;

public interface ak extends com.google.protobuf.MessageLiteOrBuilder {
}
