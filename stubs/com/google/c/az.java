// Stand-in for protobuf's WireFormat (renamed az): a_2 names the FieldType constants generated code passes.
package com.google.c;

import com.google.protobuf.WireFormat.FieldType;

public final class az {
    private az() {
    }

    public static final class a_2 {
        public static final FieldType INT32 = FieldType.INT32;
        public static final FieldType BOOL = FieldType.BOOL;
        public static final FieldType STRING = FieldType.STRING;

        private a_2() {
        }
    }
}
