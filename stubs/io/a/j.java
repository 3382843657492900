// Adapter: gRPC's Metadata under its renamed name; hands on to io.grpc.Metadata.
package io.a;

import io.grpc.Metadata;

public final class j {

    public static final Metadata.BinaryMarshaller<byte[]> a = Metadata.BINARY_BYTE_MARSHALLER;
    public static final Metadata.AsciiMarshaller<String> b = Metadata.ASCII_STRING_MARSHALLER;

    /** Metadata.Key under its renamed name. */
    public static final class e_2<T> {
        private final Metadata.Key<T> key;

        private e_2(Metadata.Key<T> key) {
            this.key = key;
        }

        public static <T> e_2<T> a(String name, Metadata.BinaryMarshaller<T> marshaller) {
            return new e_2<>(Metadata.Key.of(name, marshaller));
        }

        public static <T> e_2<T> a(String name, Metadata.AsciiMarshaller<T> marshaller) {
            return new e_2<>(Metadata.Key.of(name, marshaller));
        }

        public String a() {
            return key.originalName();
        }

        public Metadata.Key<T> unwrap() {
            return key;
        }
    }

    private final Metadata metadata;

    public j() {
        this(new Metadata());
    }

    public j(Metadata metadata) {
        this.metadata = metadata;
    }

    public <T> void a(e_2<T> key, T value) {
        metadata.put(key.key, value);
    }

    public <T> T a(e_2<T> key) {
        return metadata.get(key.key);
    }

    public void a(j other) {
        metadata.merge(other.metadata);
    }

    public Metadata unwrap() {
        return metadata;
    }
}
