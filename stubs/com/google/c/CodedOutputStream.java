// Stand-in for CodedOutputStream under its real name in the renamed package; every output the runtime makes is one.
package com.google.c;

public class CodedOutputStream extends j {
    public CodedOutputStream() {
    }
}
