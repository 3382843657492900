// Stand-in for CodedInputStream under its real name in the renamed package; every input the runtime makes is one.
package com.google.c;

public class CodedInputStream extends i {
    public CodedInputStream(byte[] buffer) {
        super(buffer);
    }
}
