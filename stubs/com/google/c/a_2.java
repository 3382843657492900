// Stand-in for protobuf-lite's AbstractMessageLite (renamed a_2); generated code calls its static addAll.
package com.google.c;

public abstract class a_2 extends com.google.protobuf.AbstractMessageLite {
}
