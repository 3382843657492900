// Stand-in for protobuf's DescriptorProtos (renamed k): only the options message (a_2) that astro.Error's custom options extend.
package com.google.c;

import java.io.IOException;

public final class k {
    private k() {
    }

    /** An options message with no fields of its own; the custom options are extensions of it. */
    public static final class a_2 extends v<k.a_2, k.a_2.Builder> {
        private static final com.google.c.k.a_2 DEFAULT_INSTANCE = new com.google.c.k.a_2();
        private static final Parser<com.google.c.k.a_2> PARSER = new b_2<>(DEFAULT_INSTANCE);

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private a_2() {
        }

        public static com.google.c.k.a_2 c() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(com.google.c.j output) throws IOException {
        }

        @Override
        public int getSerializedSize() {
            return 0;
        }

        @Override
        protected Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new com.google.c.k.a_2();
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    return this;
                // This reads the tags and keeps none of them, and writeTo above writes nothing;
                // protobuf's options messages keep and write the extensions they carry, so any
                // custom option value is lost here.
                case MERGE_FROM_STREAM: {
                    com.google.c.i input = (com.google.c.i) arg0;
                    try {
                        for (int tag = input.a(); tag != 0 && input.b(tag); tag = input.a()) {
                        }
                    } catch (ac e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ac(e.getMessage()).a(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER:
                    return PARSER;
                case MAKE_IMMUTABLE:
                    return null;
                default:
                    return DEFAULT_INSTANCE;
            }
        }

        public static final class Builder extends v.a_2<com.google.c.k.a_2, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
