// Stand-in for protobuf-lite's AbstractMessageLite: byte-array and stream output over writeTo, and addAll for repeated fields.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;

public abstract class AbstractMessageLite implements MessageLite {
    @Override
    public byte[] toByteArray() {
        CodedOutputStream output = CodedOutputStream.newInstance();
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException.", e);
        }
        return output.toByteArray();
    }

    @Override
    public void writeTo(OutputStream output) throws IOException {
        output.write(toByteArray());
    }

    /** Repeated fields hold no nulls: a null among the values is refused. */
    public static <T> void addAll(Iterable<T> values, Collection<? super T> list) {
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
            list.add(value);
        }
    }
}
