// Stand-in for protobuf-lite's MessageLiteOrBuilder: the common type of generated messages and their builders.
package com.google.protobuf;

public interface MessageLiteOrBuilder {
}
