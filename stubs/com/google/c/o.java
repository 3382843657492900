// Stand-in for google.protobuf.Empty under its renamed name (o): the class every Empty is made as, with the renamed members.
package com.google.c;

import com.google.protobuf.Empty;

public final class o extends Empty {
    public o() {
    }

    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 extends Empty.Builder {
        public a_2() {
        }

        @Override
        public o build() {
            return (o) super.build();
        }
    }
}
