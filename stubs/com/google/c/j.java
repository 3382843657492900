// Stand-in for protobuf's CodedOutputStream (renamed j).
package com.google.c;

public class j extends com.google.protobuf.CodedOutputStream {
    protected j() {
    }
}
